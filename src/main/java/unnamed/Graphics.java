/*
 * Wraps a phone graphics context and passes each call straight through. Strings and images are
 * anchored at their top-left corner, so x and y give the top-left point, as the painting code in
 * the other classes expects.
 */
package unnamed;

/**
 * Draws on the screen or on an image, through the phone's graphics.
 */
public final class Graphics {

    /**
     * The phone's anchor for top-left placement, made by combining TOP and LEFT.
     */
    private static final int TOP_LEFT = javax.microedition.lcdui.Graphics.TOP
            | javax.microedition.lcdui.Graphics.LEFT;

    /**
     * Open to the package so that containers, forms and the canvas can translate and clip it
     * directly.
     */
    final javax.microedition.lcdui.Graphics g;

    Graphics(javax.microedition.lcdui.Graphics g) {
        this.g = g;
    }

    public void drawImage(Image image, int x, int y) {
        this.g.drawImage(image.image, x, y, TOP_LEFT);
    }

    public void setColor(int rgb) {
        this.g.setColor(rgb);
    }

    public void fillRect(int x, int y, int width, int height) {
        this.g.fillRect(x, y, width, height);
    }

    public void drawRect(int x, int y, int width, int height) {
        this.g.drawRect(x, y, width, height);
    }

    public void setClip(int x, int y, int width, int height) {
        this.g.setClip(x, y, width, height);
    }

    public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        this.g.drawArc(x, y, width, height, startAngle, arcAngle);
    }

    public void setFont(Font font) {
        this.g.setFont(font.font);
    }

    public void drawString(String text, int x, int y) {
        this.g.drawString(text, x, y, TOP_LEFT);
    }
}
