/** The plug-in's messages, kept in the templates folder so that a server owner can edit them. */
public class Template {
    private final iProperty messages;

    public Template(String file) {
        messages = new iProperty(iCTrade.main_directory + iCTrade.temp_directory + file);
    }

    public void raw(String key, String text) {
        if (!messages.keyExists(key))
            messages.setString(key, text);
    }

    public String color(String key) {
        return messages.getString(key).replace("<rose>", "\u00a7c").replace("<white>", "\u00a7f");
    }

    public String parse(String key, String[] find, String[] replace) {
        String text = color(key);
        for (int i = 0; i < find.length; i++)
            text = text.replace(find[i], replace[i]);
        return text;
    }
}
