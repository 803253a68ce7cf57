/** Stand-in for hMod's complex block: a block with more to it, as chests and signs are. */
public interface ComplexBlock {
    int getX();
    int getY();
    int getZ();
}
