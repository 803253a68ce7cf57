/** Stand-in for hMod's listener: each hook does nothing unless a plug-in overrides it. */
public class PluginListener {
    public enum Priority { MEDIUM }

    public boolean onOpenInventory(Player player, Inventory inventory) {
        return false;
    }

    public boolean onBlockCreate(Player player, Block blockPlaced, Block blockClicked, int itemInHand) {
        return false;
    }
}
