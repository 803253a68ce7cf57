/** Stand-in for hMod's etc: the one server, data source and loader. */
public class etc {
    private static final Server server = new Server();
    private static final DataSource dataSource = new DataSource();
    private static final PluginLoader loader = new PluginLoader();

    public static Server getServer() { return server; }
    public static DataSource getDataSource() { return dataSource; }
    public static PluginLoader getLoader() { return loader; }
}
