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
            int at = word[1].matches("-?\\d+") ? 1 : 2;
            int x = Integer.parseInt(word[at]), y = Integer.parseInt(word[at + 1]), z = Integer.parseInt(word[at + 2]);
            Block block = server.getBlockAt(x, y, z);
            ComplexBlock placed = server.getComplexBlock(x, y, z);

            if (word[0].equals("chest"))
                server.place(new Chest(x, y, z));
            else if (word[0].equals("sign")) {
                Sign sign = new Sign(x, y, z);
                sign.setText(0, word[4]);
                server.place(sign);
            } else if (word[0].equals("put"))
                ((Chest) placed).setSlot(Integer.parseInt(word[4]), Integer.parseInt(word[5]), ((Chest) placed).getEmptySlot());
            else if (word[0].equals("click"))
                loader.callHook(PluginLoader.Hook.BLOCK_CREATED, players.computeIfAbsent(word[1], Player::new), block, block, 0);
            else if (word[0].equals("open")) {
                loader.callHook(PluginLoader.Hook.OPEN_INVENTORY, players.computeIfAbsent(word[1], Player::new), placed);
                System.out.print("chest " + ((Chest) placed).getName() + ":");
                for (Item item : ((Chest) placed).getContents())
                    if (item != null)
                        System.out.print(" " + item.getAmount() + " of item " + item.getItemId());
                System.out.println();
            }
        }
        plugin.disable();
    }
}
