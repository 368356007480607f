package unnamed;

/**
 * A font of the phone, as the theme names it.
 */
public final class Font {

    final javax.microedition.lcdui.Font font;

    Font(javax.microedition.lcdui.Font font) {
        this.font = font;
    }

    public int stringWidth(String text) {
        return this.font.stringWidth(text);
    }

    public int getHeight() {
        return this.font.getHeight();
    }
}
