import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/** The start: does the server's part for iCTrade, one command a line from standard input (see README). */
public class Console {
    public static void main(String[] args) {
        PluginLoader loader = etc.getLoader();
        loader.addCustomListener(new iSettings());
        loader.addCustomListener(new iBalance());
        loader.addCustomListener(new iLogging());
        iCTrade plugin = new iCTrade();
        plugin.initialize();
        plugin.enable();

        Server server = etc.getServer();
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] word = in.nextLine().trim().split(" +");
            boolean byPlayer = word[0].equals("click") || word[0].equals("open");
            int at = byPlayer ? 2 : 1;
            int x = Integer.parseInt(word[at]), y = Integer.parseInt(word[at + 1]), z = Integer.parseInt(word[at + 2]);
            Player player = byPlayer ? players.computeIfAbsent(word[1], Player::new) : null;
            ComplexBlock placed = server.getComplexBlock(x, y, z);
            Chest chest = placed instanceof Chest ? (Chest) placed : null;

            if (word[0].equals("chest"))
                server.place(new Chest(x, y, z));
            else if (word[0].equals("sign")) {
                Sign sign = new Sign(x, y, z);
                sign.setText(0, word[4]);
                server.place(sign);
            } else if (word[0].equals("put"))
                chest.setSlot(Integer.parseInt(word[4]), Integer.parseInt(word[5]), chest.getEmptySlot());
            else if (word[0].equals("click"))
                loader.callHook(PluginLoader.Hook.BLOCK_CREATED, player, server.getBlockAt(x, y, z), server.getBlockAt(x, y, z), 0);
            else if (word[0].equals("open")) {
                loader.callHook(PluginLoader.Hook.OPEN_INVENTORY, player, chest);
                System.out.print("chest " + chest.getName() + ":");
                for (Item item : chest.getContents())
                    if (item != null)
                        System.out.print(" " + item.getAmount() + " of item " + item.getItemId());
                System.out.println();
            }
        }
        plugin.disable();
    }
}
