import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

/** Stand-in for the iSettings plug-in: answers from iSettings.settings, with plain defaults. */
public class iSettings implements PluginInterface {
    public String getName() {
        return "iSettings";
    }

    public Object run(Object[] parameters) {
        Properties settings = new Properties();
        try (FileReader in = new FileReader("iSettings.settings")) {
            settings.load(in);
        } catch (IOException ex) { }
        String key = (String) parameters[0];
        if (key.equals("debugging"))
            return Boolean.valueOf(settings.getProperty(key));
        return settings.getProperty(key, key.equals("directory") ? "iCTrade/" : "Coins");
    }
}
