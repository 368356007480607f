package unnamed;

/**
 * A rectangle of a form that paints itself. x and y are relative to the parent; paint draws with
 * the origin at the component's top left corner.
 */
public class Component {

    private int x;
    private int y;
    private int width;
    private int height;
    private final Style style;
    Container parent;
    boolean focused;

    public Component() {
        this(0);
    }

    Component(int bgTransparency) {
        this.style = new Style(bgTransparency);
    }

    public Style getStyle() {
        return this.style;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPreferredWidth() {
        return calcPreferredSize().width;
    }

    public int getPreferredHeight() {
        return calcPreferredSize().height;
    }

    /**
     * The size the component would like, padding included.
     */
    Size calcPreferredSize() {
        return padded(0, 0);
    }

    Size padded(int width, int height) {
        return new Size(width + this.style.getPadding(false, 1) + this.style.getPadding(false, 3),
                height + this.style.getPadding(false, 0) + this.style.getPadding(false, 2));
    }

    /**
     * The size inside the padding.
     */
    int innerWidth() {
        return this.width - this.style.getPadding(false, 1) - this.style.getPadding(false, 3);
    }

    int innerHeight() {
        return this.height - this.style.getPadding(false, 0) - this.style.getPadding(false, 2);
    }

    public boolean isRtl() {
        return false;
    }

    /**
     * Whether the keys can move the focus to this component.
     */
    boolean isFocusable() {
        return false;
    }

    /**
     * Takes a key's game action while the component has the focus.
     */
    void keyPressed(int action) {
    }

    /**
     * Paints the background, in the focus colour while the component has the focus.
     */
    public void paint(Graphics g) {
        if (this.focused) {
            g.setColor(UiManager.getInstance().getTheme().selColor);
        } else if (this.style.bgTransparency != 0) {
            g.setColor(this.style.bgColor);
        } else {
            return;
        }
        g.fillRect(0, 0, this.width, this.height);
    }

    public void repaint() {
        Bootstrap.repaintScreen();
    }
}
