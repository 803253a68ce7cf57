import java.util.*;

/** Stand-in for hMod's loader: keeps the listeners of each hook and the plug-ins called by name. */
public class PluginLoader {
    public enum Hook { OPEN_INVENTORY, BLOCK_CREATED }

    private final Map<Hook, List<PluginListener>> listeners = new EnumMap<>(Hook.class);
    private final Map<String, PluginInterface> custom = new HashMap<>();

    public void addListener(Hook hook, PluginListener listener, Plugin plugin, PluginListener.Priority priority) {
        listeners.computeIfAbsent(hook, h -> new ArrayList<>()).add(listener);
    }

    public void addCustomListener(PluginInterface plugin) {
        custom.put(plugin.getName(), plugin);
    }

    public Object callCustomHook(String name, Object[] parameters) {
        PluginInterface plugin = custom.get(name);
        return plugin == null ? null : plugin.run(parameters);
    }

    /** Fires a hook on its listeners, as the server does when a player acts. */
    public void callHook(Hook hook, Object... parameters) {
        for (PluginListener listener : listeners.getOrDefault(hook, new ArrayList<>())) {
            if (hook == Hook.OPEN_INVENTORY)
                listener.onOpenInventory((Player) parameters[0], (Inventory) parameters[1]);
            else
                listener.onBlockCreate((Player) parameters[0], (Block) parameters[1], (Block) parameters[2], (Integer) parameters[3]);
        }
    }
}
