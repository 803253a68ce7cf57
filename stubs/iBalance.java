import java.util.HashMap;
import java.util.Map;

/** Stand-in for the iBalance plug-in: keeps each player's balance in memory. */
public class iBalance implements PluginInterface {
    private final Map<String, Integer> balances = new HashMap<>();

    public String getName() {
        return "iBalance";
    }

    public Object run(Object[] parameters) {
        String player = (String) parameters[1];
        int balance = balances.getOrDefault(player, 0);
        if (parameters[0].equals("deposit"))
            balances.put(player, balance + (Integer) parameters[2]);
        if (parameters[0].equals("withdraw"))
            balances.put(player, balance - (Integer) parameters[2]);
        if (parameters[0].equals("show"))
            System.out.println(player + " <- Balance: " + balance);
        return balances.getOrDefault(player, 0);
    }
}
