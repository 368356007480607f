package unnamed;

import java.io.IOException;

/**
 * An image of the phone: loaded from a resource, or blank and drawn on.
 */
public final class Image {

    final javax.microedition.lcdui.Image image;

    private Image(javax.microedition.lcdui.Image image) {
        this.image = image;
    }

    /**
     * Loads a resource image, or returns null when it cannot be loaded.
     */
    public static Image createImage(String path) {
        try {
            return new Image(javax.microedition.lcdui.Image.createImage(path));
        } catch (IOException ex) {
            return null;
        }
    }

    /**
     * A blank image of the given size filled with a colour. Phone images are opaque, so the alpha
     * byte is not kept.
     */
    public static Image createImage(int width, int height, int argb) {
        Image image = new Image(javax.microedition.lcdui.Image.createImage(width, height));
        Graphics g = image.getGraphics();
        g.setColor(argb & 0xFFFFFF);
        g.fillRect(0, 0, width, height);
        return image;
    }

    public Graphics getGraphics() {
        return new Graphics(this.image.getGraphics());
    }

    public int getWidth() {
        return this.image.getWidth();
    }

    public int getHeight() {
        return this.image.getHeight();
    }
}
