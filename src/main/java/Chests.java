/**
 * Holds one chest in the static current, set by validate only when the complex block at the given
 * position is a chest; every other method reads or changes that chest.
 */
public class Chests {
    public static Chest current = null;

    public DoubleChest doubleChest() {
        return current.findAttachedChest();
    }

    public String name() {
        return current.getName();
    }

    public void name(String name) {
        current.setName(name);
    }

    public Item[] contents() {
        return current.getContents();
    }

    public void clean() {
        current.clearContents();
    }

    public int[] position() {
        return new int[] {current.getX(), current.getY(), current.getZ()};
    }

    public Chest validate(Block block) {
        ComplexBlock theblock =
                etc.getServer().getComplexBlock(
                        block.getX(), block.getY(), block.getZ());

        if (!(theblock instanceof Chest))
            return null;

        // Static, so calling any other method before a successful validate acts on null, and all
        // instances share the last chest found.
        current = (Chest) theblock;
        return current;
    }
}
