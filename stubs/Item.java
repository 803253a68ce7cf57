/** Stand-in for hMod's item: an id and an amount. */
public class Item {
    private final int id, amount;

    public Item(int id, int amount) {
        this.id = id;
        this.amount = amount;
    }

    public int getItemId() { return id; }
    public int getAmount() { return amount; }
    public static boolean isValidItem(int id) { return id > 0 && etc.getDataSource().getItem(id) != null; }
}
