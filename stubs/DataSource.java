import java.util.Arrays;
import java.util.List;

/** Stand-in for hMod's data source: a small table of the game's item names, indexed by id. */
public class DataSource {
    private final List<String> names = Arrays.asList("air", "stone", "grass", "dirt", "cobblestone", "wood");
    public String getItem(int id) { return id >= 0 && id < names.size() ? names.get(id) : null; }
    public int getItem(String name) { return Math.max(names.indexOf(name.toLowerCase()), 0); }
}
