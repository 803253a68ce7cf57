/** Stand-in for hMod's sign: four lines of text, printed on update(). */
public class Sign extends Block implements ComplexBlock {
    private final String[] text = { "", "", "", "" };
    public Sign(int x, int y, int z) { super(x, y, z); }
    public String getText(int line) { return text[line]; }
    public void setText(int line, String text) { this.text[line] = text; }
    public void update() { System.out.println("sign " + getX() + " " + getY() + " " + getZ() + ": " + String.join(" | ", text)); }
}
