/*
 * Keeps one properties file in memory, creating it empty when it is absent. Each setString writes
 * every entry back to the file at once. Read and write failures are only logged.
 */
import java.io.*;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** A properties file, created when missing; what is set is saved at once. */
public class iProperty {
    private final Properties properties = new Properties();
    private final File file;

    public iProperty(String file) {
        this.file = new File(file);

        try {
            // createNewFile leaves an existing file untouched, so its entries are kept and then
            // loaded.
            this.file.createNewFile();
            returnMap();
        } catch (IOException ex) {
            iCTrade.log.severe("Could not read " + file);
        }
    }

    public Map returnMap() throws IOException {
        try (Reader in = new FileReader(file)) {
            // load merges into the entries already held, so keys that are missing from the file
            // stay.
            properties.load(in);
        }
        return new HashMap<Object, Object>(properties);
    }

    public boolean keyExists(String key) {
        return properties.containsKey(key);
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }

    public int getInt(String key) {
        // Trims first, so " 3" parses as 3.
        return Integer.parseInt(getString(key).trim());
    }

    public void setString(String key, String value) {
        properties.setProperty(key, value);

        try (Writer out = new FileWriter(file)) {
            properties.store(out, null);
        } catch (IOException ex) {
            iCTrade.log.severe("Could not save " + file);
        }
    }
}
