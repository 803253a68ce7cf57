/** Stand-in for hMod's custom hook: a plug-in that others call by its name. */
public interface PluginInterface {
    String getName();
    Object run(Object[] parameters);
}
