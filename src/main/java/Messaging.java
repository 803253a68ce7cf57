/** Tells the player who last acted. */
public class Messaging {
    /**
     * Set by save and read by send, so save must come first.
     */
    private static Player player;

    public static void save(Player player) {
        Messaging.player = player;
    }

    public static void send(String message) {
        player.sendMessage(message);
    }

    /**
     * bracketize("trade") gives "[trade]".
     */
    public static String bracketize(String text) {
        return "[" + text + "]";
    }
}
