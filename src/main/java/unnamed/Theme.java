package unnamed;

/**
 * Colours and font that new styles start from, read from /theme.res by ThemeLoader. The values
 * here are used until a theme is set.
 */
public final class Theme {

    int fgColor = 0x000000;
    int bgColor = 0xFFFFFF;
    /**
     * The background of the focused component and of the chosen menu entry.
     */
    int selColor = 0xFFDD33;
    /**
     * The title bar and soft-key bar, and their text.
     */
    int barColor = 0x336633;
    int barFgColor = 0xFFFFFF;
    Font font = new Font(javax.microedition.lcdui.Font.getDefaultFont());
    boolean animation;

    /**
     * Switches the screen transitions on or off.
     */
    public void enableAnimation(boolean animation) {
        this.animation = animation;
    }
}
