import java.util.HashMap;
import java.util.Map;

/** Stand-in for hMod's server: an in-memory world of the chests and signs placed in it. */
public class Server {
    private final Map<String, ComplexBlock> blocks = new HashMap<>();
    public void place(ComplexBlock block) { blocks.put(block.getX() + "," + block.getY() + "," + block.getZ(), block); }
    public ComplexBlock getComplexBlock(int x, int y, int z) { return blocks.get(x + "," + y + "," + z); }
    public Block getBlockAt(int x, int y, int z) { return new Block(x, y, z); }
}
