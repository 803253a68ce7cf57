/** Stand-in for hMod's plug-in base: the server calls initialize(), enable() and disable(). */
public abstract class Plugin {
    public abstract void enable();
    public abstract void disable();

    public void initialize() { }
}
