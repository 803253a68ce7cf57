/** Stand-in for hMod's double chest: two chests side by side. */
public class DoubleChest {
    public final Chest first, second;

    public DoubleChest(Chest first, Chest second) {
        this.first = first;
        this.second = second;
    }
}
