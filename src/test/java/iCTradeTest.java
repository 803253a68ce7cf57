/*
 * Runs the iCTrade plug-in on the in-memory server and checks its files and templates, how trade
 * signs mark chests, what opening a trade chest pays or charges, and its item, chest and sign
 * helpers. All tests share one server, loader, plug-in and told, so each test builds at its own
 * coordinates.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import org.junit.*;

public class iCTradeTest {
    static iCTrade plugin;
    static Server server = etc.getServer();
    static String told = "";

    @BeforeClass
    public static void start() throws Exception {
        Files.createDirectories(Paths.get("iCTrade"));
        // The trade test expects 5 of item 3 plus 2 of item 4 to give 5×2 + 2×(−1) = 8 Coins.
        Files.write(Paths.get("iCTrade/trade.settings"), "3=2\n4=-1\n".getBytes());
        // Registered first, since the loader gives null for any name not yet added.
        etc.getLoader().addCustomListener(new iSettings());
        etc.getLoader().addCustomListener(new iBalance());
        etc.getLoader().addCustomListener(new iLogging());
        plugin = new iCTrade();
        plugin.initialize();
    }

    static Chest chest(int x, int y) {
        Chest chest = new Chest(x, y, 0);
        server.place(chest);
        return chest;
    }

    static Sign sign(int x, String text) {
        // y 65 puts the sign one above the chests at y 64.
        Sign sign = new Sign(x, 65, 0);
        sign.setText(0, text);
        server.place(sign);
        etc.getLoader().callHook(PluginLoader.Hook.BLOCK_CREATED, new Player("Notch"), sign, sign, 0);
        return sign;
    }

    static int open(String player, Chest chest) {
        // Messages go to told rather than the console, and the player's iBalance balance is
        // returned.
        etc.getLoader().callHook(PluginLoader.Hook.OPEN_INVENTORY, new Player(player) {
            public void sendMessage(String message) {
                // told is never cleared, so checks use endsWith.
                told += message;
            }
        }, chest);
        return Hooked.getInt("iBalance", "balance", player);
    }

    @Test
    public void loadingKeepsFilesAndEditedMessages() throws Exception {
        for (String file : new String[] { "trade.settings", "items.db", "templates/trade.tpl" })
            assertTrue(file, new File("iCTrade/" + file).exists());
        // With only tag left in the file, setup is expected to use the edited tag while eat keeps
        // its default.
        Files.write(Paths.get("iCTrade/templates/trade.tpl"), "tag=<white>Shop\n".getBytes());
        plugin.setup();
        assertEquals("\u00a7fShop", iCTrade.Template.color("tag"));
        // <rose> becomes §c and <white> becomes §f, then +item and +money are swapped pair by
        // pair.
        assertEquals("Chest eats the \u00a7cdirt\u00a7f and gives you \u00a7c2 Coins\u00a7f.", iCTrade.Template.parse("eat",
                new String[] { "+item", "+money" }, new String[] { "dirt", "2 Coins" }));
    }

    @Test
    public void tradeSignMakesTradeChest() {
        Chest chest = chest(0, 64), other = chest(5, 64);
        Sign sign = sign(0, "[trade]"), shop = sign(5, "[shop]"), alone = sign(9, "[trade]");
        // Only the [trade] sign right above a chest names that chest, with its x.y.z, and marks
        // its own third line.
        assertEquals("trade-chest,0.64.0", chest.getName());
        assertEquals("Chest is Ready", sign.getText(2));
        assertNull(other.getName());
        assertEquals("", shop.getText(2));
        assertEquals("", alone.getText(2));
    }

    @Test
    public void tradeChestPaysAndCharges() {
        Chest chest = chest(20, 64), plain = chest(30, 64);
        sign(20, "[trade]");
        // setSlot takes id, amount, slot.
        chest.setSlot(3, 5, 0);
        chest.setSlot(4, 2, 1);
        chest.setSlot(1, 7, 2);
        plain.setSlot(3, 5, 0);
        assertEquals(8, open("Alex", chest));
        assertTrue(told.endsWith("throws up, you lose \u00a7c2 Coins\u00a7f."));
        // Without a trade sign the balance stays 8 and the items stay.
        assertEquals(8, open("Alex", plain));
        assertEquals(1, chest.getContents()[2].getItemId());
        assertNull(chest.getContents()[0]);
        assertNull(chest.getContents()[1]);
        assertNotNull(plain.getContents()[0]);
    }

    @Test
    public void itemCalls() {
        Items.setName(4, "cobble");
        plugin.setup();
        plugin.setupItems();
        assertEquals("cobble", Items.name(4));
        assertEquals(3, Items.validate("3"));
        assertEquals(3, Items.validate("dirt"));
        assertEquals(4, Items.validate("cobble"));
        assertEquals(-1, Items.validate("gold"));

        Player steve = new Player("Steve");
        // PlayerInventory wraps Steve's own item array, so a new one made later sees this slot.
        new PlayerInventory(steve).setSlot(3, 10, 0);
        assertTrue(Items.has(steve, 3, 10));
        assertFalse(Items.has(steve, 3, 11));
        Items.remove(steve, 3, 4);
        assertEquals(6, new PlayerInventory(steve).getContents()[0].getAmount());
    }

    @Test
    public void chestAndSignCalls() {
        Chests chests = new Chests();
        Chest chest = chest(40, 64);
        chest.setSlot(3, 1, 0);
        assertNull(chests.validate(new Block(40, 1, 0)));
        assertSame(chest, chests.validate(new Block(40, 64, 0)));
        chests.name("box");
        assertEquals("box", chests.name());
        assertArrayEquals(new int[] { 40, 64, 0 }, chests.position());
        assertNull(chests.doubleChest());
        chest(41, 64);
        assertNotNull(chests.doubleChest());
        assertEquals(3, chests.contents()[0].getItemId());
        chests.clean();
        assertNull(chest.getContents()[0]);

        Signs signs = new Signs();
        Sign sign = sign(40, "[Trade]");
        signs.validate(sign);
        // Lines count from 1: equals(1, …) matches the sign's [Trade] against [trade], and set(2,
        // …) writes getText(1).
        assertTrue(signs.line.equals(1, "[trade]"));
        signs.line.set(2, "price");
        assertEquals("price", sign.getText(1));
    }
}
