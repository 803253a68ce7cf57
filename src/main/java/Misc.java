/**
 * Turns ints into text; formatCurrency(2, "Coins") gives "2 Coins".
 */
public class Misc {
    public static String string(int number) {
        return String.valueOf(number);
    }

    public static String formatCurrency(int amount, String currency) {
        return amount + " " + currency;
    }
}
