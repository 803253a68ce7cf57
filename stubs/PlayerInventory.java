/** Stand-in for hMod's player inventory: the slots of what a player carries. */
public class PlayerInventory extends Inventory {
    public PlayerInventory(Player player) {
        super(player.items);
    }
}
