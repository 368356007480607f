package unnamed;

/**
 * Colours, font, padding and margin of a component. Sides are indexed 0 top, 1 left, 2 bottom,
 * 3 right. A new style starts from the theme's colours and font.
 */
public final class Style {

    private final int[] padding = new int[4];
    private final int[] margin = new int[4];
    int fgColor;
    int bgColor;
    /**
     * 0 paints no background; any other value paints it in bgColor.
     */
    int bgTransparency;
    private Font font;

    Style(int bgTransparency) {
        Theme theme = UiManager.getInstance().getTheme();
        this.fgColor = theme.fgColor;
        this.bgColor = theme.bgColor;
        this.font = theme.font;
        this.bgTransparency = bgTransparency;
    }

    public int getPadding(boolean rtl, int side) {
        return this.padding[mirror(rtl, side)];
    }

    public int getMargin(boolean rtl, int side) {
        return this.margin[mirror(rtl, side)];
    }

    /**
     * Padding and margin together on one side.
     */
    public int getSpacing(int side) {
        return this.padding[side] + this.margin[side];
    }

    private static int mirror(boolean rtl, int side) {
        return rtl && side % 2 == 1 ? 4 - side : side;
    }

    public void setPadding(int top, int left, int bottom, int right) {
        set(this.padding, top, left, bottom, right);
    }

    public void setMargin(int top, int left, int bottom, int right) {
        set(this.margin, top, left, bottom, right);
    }

    private static void set(int[] sides, int top, int left, int bottom, int right) {
        sides[0] = top;
        sides[1] = left;
        sides[2] = bottom;
        sides[3] = right;
    }

    public void setBgTransparency(int bgTransparency) {
        this.bgTransparency = bgTransparency;
    }

    public void setFgColor(int fgColor) {
        this.fgColor = fgColor;
    }

    public Font getFont() {
        return this.font;
    }

    public void setFont(Font font) {
        this.font = font;
    }
}
