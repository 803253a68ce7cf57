/**
 * Keeps the last validated sign in the static current. validate also caches its four trimmed lines
 * and clears updated, while the inner line class reads and writes that sign by line number.
 */
public class Signs {
    line line = new line();

    public static Sign current = null;

    public class line {
        String[] lines = { "", "", "", "" };
        boolean updated = false;

        /**
         * Line numbers are 1-based, so grab(1) reads text index 0.
         */
        public String grab(int line) {
            return Signs.current.getText(line - 1);
        }

        public boolean equals(int line, String text) {
            return grab(line).equalsIgnoreCase(text);
        }

        public void set(int line, String with) {
            Signs.current.setText(line - 1, with);
            Signs.current.update();
            updated = true;
        }
    }

    public Sign validate(Block block) {
        ComplexBlock theblock =
                etc.getServer().getComplexBlock(
                        block.getX(), block.getY(), block.getZ());

        if (!(theblock instanceof Sign))
            return null;

        current = (Sign) theblock;
        // The cache holds trimmed text, but grab and equals read the sign directly, untrimmed.
        line.lines[0] = current.getText(0).trim();
        line.lines[1] = current.getText(1).trim();
        line.lines[2] = current.getText(2).trim();
        line.lines[3] = current.getText(3).trim();
        line.updated = false;

        return current;
    }
}
