/*
 * Runs a sell-to-chest trade. Placing a block against a sign whose first line is [trade] renames
 * the chest below it. Opening an inventory with that name then pays the player, through iBalance,
 * a configured price per item for each priced stack inside, and removes the stack. Negative prices
 * charge the player instead. The price table, item map, databases and message template are static
 * fields set up in initialize, which also registers the listener.
 */
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Registers one listener for inventory opening and block creation, and keeps the shared settings
 * as statics.
 */
public class iCTrade extends Plugin {
    private Listener listener = new Listener(this);
    protected final static Logger log = Logger.getLogger("Minecraft");
    private String name = "iCTrade";
    private String version = "1.0";

    /**
     * Read from the iSettings plugin when the class loads. Paths are joined by plain
     * concatenation, so this value needs its own trailing separator.
     */
    public static String main_directory =
            Hooked.getString("iSettings", "directory");
    public static String temp_directory = "templates/";
    public static String currency =
            Hooked.getString("iSettings", "currency");

    /**
     * Item id to custom name, filled by setupItems and changed by Items.setName.
     */
    public static HashMap<Integer, String> items;
    /**
     * Maps an item id string to the money per item; a negative value charges instead of paying.
     */
    public static iProperty Trade;
    public static iProperty IncDB;
    public static boolean debugging =
            Hooked.getBoolean("iSettings", "debugging");

    public static Template Template;

    public void enable() {
        log.info("[" + name + "] v" + version + " loaded.");
    }

    public void disable() { }

    public void initialize() {
        etc.getLoader().addListener(
                PluginLoader.Hook.OPEN_INVENTORY, this.listener, this, PluginListener.Priority.MEDIUM);
        etc.getLoader().addListener(
                PluginLoader.Hook.BLOCK_CREATED, this.listener, this, PluginListener.Priority.MEDIUM);

        // setup must come first, because setupItems reads the IncDB it creates.
        this.setup();
        this.setupItems();
    }

    public void setup() {
        new File(main_directory).mkdir();
        new File(main_directory+temp_directory).mkdir();

        Trade = new iProperty(main_directory+"trade.settings");
        IncDB = new iProperty(main_directory+"items.db");

        Template = new Template("trade.tpl");
        // +item, +id and +money are replaced with values in onOpenInventory.
        Template.raw("tag", "<rose>[<white>Trade<rose>]<white> ");
        Template.raw("eat",
                "Chest eats the <rose>+item<white> and gives you <rose>+money<white>.");
        Template.raw("nasty",
                "Chest eats the <rose>+item<white> and throws up, you lose <rose>+money<white>.");

        Hooked.silent("iLogging", "enabled", "trade");
    }

    public void setupItems() {
        Map mappedItems = null;
        items = new HashMap<Integer, String>();

        try {
            // A failed read is only logged. items then stays empty, and Items.name falls back to
            // the data source.
            mappedItems = IncDB.returnMap();
        } catch (Exception ex) {
            log.info(Messaging.bracketize(this.name + " Flatfile")
            + " could not grab item list!");
        }

        if (mappedItems != null) {
            for (Object item : mappedItems.keySet()) {
                // Keys are parsed back to ints; a non-numeric key throws NumberFormatException out
                // of initialize.
                int id = Integer.valueOf((String)item);
                String itemName = (String)mappedItems.get(item);

                if (debugging)
                    log.info("Item #[" + id
                            + "] loaded as [" + itemName + "]");

                items.put(id, itemName);
            }
        }
    }

    public class Listener extends PluginListener {
        iCTrade plugin;

        Signs Signs = new Signs();
        Chests Chests = new Chests();

        public Listener(iCTrade plugin) {
            this.plugin = plugin;
        }

        /**
         * Returns false on every path.
         */
        public boolean onOpenInventory(Player player, Inventory inventory) {
            Messaging.save(player);
            String name = inventory.getName();

            // Trade chests are named trade-chest,x.y.z, so a null or comma-free name cannot be
            // one.
            if (name == null || !name.contains(","))
                return false;

            String[] data = name.split(",");
            if (data[0].equals("trade-chest")) {
                Item[] items = inventory.getContents();

                if (items == null)
                    return false;

                boolean updated = false;
                for (Item item : items) {
                    if (item != null) {
                        String id = Misc.string(item.getItemId());
                        String itemName = Items.name(item.getItemId());

                        // Items without a price stay in the chest untouched.
                        if (!Trade.keyExists(id))
                            continue;

                        // Example: a price of 2 and a stack of 10 deposits 20. A price of -2
                        // withdraws 20 and sends the nasty message.
                        int amount = Trade.getInt(id);
                        int gained = 0, lost = 0, balance =
                                Hooked.getInt("iBalance",
                                        "balance", player.getName());

                        // Lets the balance be shown once after the loop instead of once per stack.
                        updated = true;

                        if (amount < 0) {
                            amount *= -1;
                            lost = (amount * item.getAmount());

                            Hooked.silent("iBalance",
                                    "withdraw", player.getName(), lost);

                            Messaging.send(Template.color("tag") +
                                    Template.parse("nasty",
                                            new String[] { "+item", "+id", "+money" },
                                            new String[] { itemName,
                                                    id, Misc.formatCurrency(lost, currency) }));
                            balance -= lost;
                        } else {
                            gained = (amount * item.getAmount());

                            Hooked.silent("iBalance",
                                    "deposit", player.getName(), gained);

                            Messaging.send(Template.color("tag") +
                                    Template.parse("eat",
                                            new String[] { "+item", "+id", "+money" },
                                            new String[] { itemName,
                                                    id, Misc.formatCurrency(gained, currency) }));

                            balance += gained;
                        }

                        // One JSON-like record per stack. Its amount is the unit price, not the
                        // stack size.
                        Hooked.silent("iLogging", "log", "trade",
                                "{'action': 'trade', 'player': '" + player.getName() + "', 'local': " +
                                        "'chest', 'executed': 1, 'data': { 'item-id': " + id + ", 'item-name': '" +
                                                itemName + "', 'amount': " + amount + ", 'gained': "
                                                + gained + ", 'lost': " + lost + ", 'balance': "
                                                + balance + " }}");

                        // Removing each paid stack keeps a later opening from paying for it again.
                        inventory.removeItem(item);
                        inventory.update();
                    }
                }

                if (updated)
                    Hooked.silent("iBalance", "show", player.getName());
            }

            return false;
        }

        public boolean onBlockCreate(Player player, Block blockPlaced, Block blockClicked, int itemInHand) {
            // The clicked block must be the sign, and the chest must sit directly below it at y -
            // 1.
            Sign sign = Signs.validate(blockClicked);
            int x = blockClicked.getX(), y = blockClicked.getY(), z = blockClicked.getZ();

            // Compared case-insensitively and untrimmed, so [Trade] matches but padded text does
            // not.
            if (sign != null && Signs.line.equals(1, "[trade]")) {
                Chest chest = Chests.validate(etc.getServer().getBlockAt(x, y - 1, z));
                if (chest != null) {
                    // onOpenInventory checks only the part before the first comma; the coordinates
                    // follow it.
                    Chests.name("trade-chest," + x + "." + (y - 1) + "." + z);
                    // Writes text index 2 of the sign to confirm the setup.
                    Signs.line.set(3, "Chest is Ready");
                }
            }

            return false;
        }
    }
}
