import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

/** Stand-in for the iLogging plug-in: writes the entries of the logs turned on to the console log. */
public class iLogging implements PluginInterface {
    private final Set<String> enabled = new HashSet<>();

    public String getName() {
        return "iLogging";
    }

    public Object run(Object[] parameters) {
        String log = (String) parameters[1];
        if (parameters[0].equals("enabled"))
            enabled.add(log);
        else if (enabled.contains(log))
            Logger.getLogger(log).info((String) parameters[2]);
        return null;
    }
}
