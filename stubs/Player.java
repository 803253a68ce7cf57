/** Stand-in for hMod's player: a name and the items carried; what he is shown is printed. */
public class Player {
    final Item[] items = new Item[36];
    private final String name;
    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public void giveItemDrop(int id, int amount) { System.out.println(name + " drops " + amount + " of item " + id); }
    public void sendMessage(String message) { System.out.println(name + " <- " + message); }
}
