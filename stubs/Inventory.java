import java.util.Arrays;

/** Stand-in for hMod's inventory: a named row of item slots. */
public class Inventory {
    private final Item[] slots;
    private String name;

    public Inventory(Item[] slots) { this.slots = slots; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Item[] getContents() { return slots.clone(); }

    public void removeItem(Item item) {
        for (int i = 0; i < slots.length; i++)
            if (slots[i] == item)
                slots[i] = null;
    }

    public int getEmptySlot() { return Arrays.asList(slots).indexOf(null); }
    public void setSlot(int id, int amount, int slot) { slots[slot] = new Item(id, amount); }
    public void clearContents() { Arrays.fill(slots, null); }
    /**
     * Does nothing in this stub, while hMod's update() sends the changed contents of the inventory
     * out to the game.
     */
    public void update() { }
}
