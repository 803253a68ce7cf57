/**
 * Looks up item names and checks or takes items in a player's inventory. Names come from the
 * plugin's in-memory item map when present, else from the server data source. setName writes both
 * the map and the flatfile database, and validate turns a typed number or name into an item id, or
 * -1.
 */
public class Items {

    public static String name(int id) {
        return iCTrade.items.containsKey(id) ? iCTrade.items.get(id) :
                etc.getDataSource().getItem(id);
    }

    public static void setName(int id, String name) {
        iCTrade.items.put(id, name);
        // Writing the database as well keeps the name after setupItems reloads the map from it.
        iCTrade.IncDB.setString(Misc.string(id), name);
    }

    public static boolean has(Player player, int itemId, int amount) {
        PlayerInventory inventory = new PlayerInventory(player);
        Item[] items = inventory.getContents();

        int total = 0;

        // Sums every matching stack, so stacks of 4 and 6 together satisfy a request for 10.
        for (Item item : items) {
            if (item != null &&
                    item.getItemId() == itemId && item.getAmount() > 0)
                total += item.getAmount();
        }

        return (total >= amount);
    }

    public static void remove(Player player, int item, int amount) {
        PlayerInventory inventory = new PlayerInventory(player);
        Item[] items = inventory.getContents();
        int counter = amount, leftover = 0;

        for (Item current : items) {
            if (current == null || current.getAmount() <= 0)
                continue;

            if (current.getItemId() == item) {
                // Example: taking 5 from a stack of 8 sets leftover to 3. The whole stack is
                // removed, then 3 go into an empty slot, or are dropped at the player if no slot
                // is free.
                if (current.getAmount() > counter)
                    leftover = current.getAmount() - counter;

                if (leftover != 0) {
                    inventory.removeItem(current);

                    if (inventory.getEmptySlot() == -1)
                        player.giveItemDrop(item, leftover);
                    else
                        inventory.setSlot(item, leftover, inventory.getEmptySlot());

                    counter = 0;

                    inventory.update();
                    break;
                }

                // A stack no bigger than what is still owed is removed whole and its size
                // subtracted from counter.
                counter -= current.getAmount();
                inventory.removeItem(current);
                inventory.update();
            }
        }
    }

    public static int validate(String item) {
        int itemId;

        try {
            itemId = Integer.parseInt(item);
        } catch (NumberFormatException n) {
            itemId = etc.getDataSource().getItem(item);
        }

        // Ids the item table rejects can still match a custom name in the item map, compared
        // case-insensitively.
        if (!Item.isValidItem(itemId)) {
            if (!iCTrade.items.containsValue(item))
                return -1;

            for (int id : iCTrade.items.keySet()) {
                if (iCTrade.items.get(id).equalsIgnoreCase(item))
                    return id;
            }
        }

        return itemId > 0 ? itemId : -1;
    }
}
