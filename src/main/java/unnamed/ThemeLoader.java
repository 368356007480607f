/*
 * Parses a UTF-8 theme resource into named Theme objects, keeping the names in order of appearance
 * and the themes in a table by name. load gathers characters up to each newline or the end of the
 * stream, trims the line and hands it to readLine with the theme being filled. readLine returns
 * the theme that later lines belong to, so the parse state is passed along between calls and no
 * field holds it. A repeated header adds its name twice, and the table keeps only the later theme.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Reads a theme resource: a "[name]" line starts a theme, and each "key=value" line below sets
 * one of its colours (RGB in hex) or its font ("face style size", as in "proportional bold
 * medium"). Lines starting with # are comments.
 */
public final class ThemeLoader {

    private final Vector names = new Vector();
    private final Hashtable themes = new Hashtable();

    private ThemeLoader() {
    }

    public static ThemeLoader load(String path) {
        InputStream in = ThemeLoader.class.getResourceAsStream(path);
        if (in == null) {
            throw new RuntimeException("no theme resource " + path);
        }
        ThemeLoader loader = new ThemeLoader();
        try {
            InputStreamReader reader = new InputStreamReader(in, "UTF-8");
            StringBuffer line = new StringBuffer();
            Theme theme = null;
            int c;
            do {
                c = reader.read();
                // End of stream also falls through to readLine, so a last line without a newline
                // is still read. trim also strips a trailing carriage return.
                if (c != -1 && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                theme = loader.readLine(line.toString().trim(), theme);
                line.setLength(0);
            } while (c != -1);
            reader.close();
        } catch (IOException ex) {
            // Read failures surface as unchecked exceptions, so callers of load declare nothing.
            throw new RuntimeException(ex.toString());
        }
        return loader;
    }

    private Theme readLine(String line, Theme theme) {
        if (line.startsWith("[") && line.endsWith("]")) {
            theme = new Theme();
            String name = line.substring(1, line.length() - 1);
            this.names.addElement(name);
            this.themes.put(name, theme);
            return theme;
        }
        int equals = line.indexOf('=');
        // Lines before the first header are dropped, as are comments and lines without "=". An
        // empty line passes here only because it has no "=".
        if (theme == null || line.startsWith("#") || equals < 0) {
            return theme;
        }
        String key = line.substring(0, equals).trim();
        String value = line.substring(equals + 1).trim();
        if (key.equals("font")) {
            // Each part is found by substring search, checked in word order. "proportional bold
            // medium" gives face 64, style 1, size 0, which are the MIDP proportional, bold and
            // medium constants. Parts that are missing fall back to system, plain and medium.
            theme.font = new Font(javax.microedition.lcdui.Font.getFont(
                    fontValue(value, new String[] {"system", "monospace", "proportional"}, new int[] {0, 32, 64}),
                    fontValue(value, new String[] {"plain", "bold", "italic"}, new int[] {0, 1, 2}),
                    fontValue(value, new String[] {"medium", "small", "large"}, new int[] {0, 8, 16})));
            return theme;
        }
        // Any other key must still have a hex value. A bad value throws NumberFormatException out
        // of load, and an unknown key is parsed and then ignored.
        int color = Integer.parseInt(value, 16);
        if (key.equals("fgColor")) {
            theme.fgColor = color;
        } else if (key.equals("bgColor")) {
            theme.bgColor = color;
        } else if (key.equals("selColor")) {
            theme.selColor = color;
        } else if (key.equals("barColor")) {
            theme.barColor = color;
        } else if (key.equals("barFgColor")) {
            theme.barFgColor = color;
        }
        return theme;
    }

    /**
     * The value of the first word of the font spec that is among words; the first value when none
     * is.
     */
    private static int fontValue(String spec, String[] words, int[] values) {
        for (int i = 0; i < words.length; i++) {
            if (spec.indexOf(words[i]) >= 0) {
                return values[i];
            }
        }
        return values[0];
    }

    public String[] getNames() {
        // Gives a copy, so callers cannot change the loader's list.
        String[] result = new String[this.names.size()];
        this.names.copyInto(result);
        return result;
    }

    public Theme getTheme(String name) {
        // Null for an unknown name, so getFont then throws NullPointerException.
        return (Theme) this.themes.get(name);
    }

    public Font getFont(String name) {
        return getTheme(name).font;
    }
}
