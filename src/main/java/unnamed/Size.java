package unnamed;

/**
 * A width and a height, as layouts report a container's preferred size.
 */
public final class Size {

    final int width;
    final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
