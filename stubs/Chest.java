/** Stand-in for hMod's chest: an inventory of 27 slots placed in the world. */
public class Chest extends Inventory implements ComplexBlock {
    private final Block block;

    public Chest(int x, int y, int z) {
        super(new Item[27]);
        block = new Block(x, y, z);
    }

    public int getX() { return block.getX(); }
    public int getY() { return block.getY(); }
    public int getZ() { return block.getZ(); }

    public DoubleChest findAttachedChest() {
        for (int[] side : new int[][] { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } }) {
            ComplexBlock beside = etc.getServer().getComplexBlock(getX() + side[0], getY(), getZ() + side[1]);
            if (beside instanceof Chest)
                return new DoubleChest(this, (Chest) beside);
        }
        return null;
    }
}
