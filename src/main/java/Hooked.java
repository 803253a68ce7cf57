/** Calls another plug-in by its name through the server's loader, and gives its answer as the type asked for. */
public class Hooked {
    public static String getString(String plugin, Object... parameters) {
        return (String) etc.getLoader().callCustomHook(plugin, parameters);
    }

    public static boolean getBoolean(String plugin, Object... parameters) {
        return (Boolean) etc.getLoader().callCustomHook(plugin, parameters);
    }

    public static int getInt(String plugin, Object... parameters) {
        return (Integer) etc.getLoader().callCustomHook(plugin, parameters);
    }

    public static void silent(String plugin, Object... parameters) {
        etc.getLoader().callCustomHook(plugin, parameters);
    }
}
