package unnamed;

/**
 * Puts the components one after another: top to bottom for Y_AXIS, each as wide as the
 * container; left to right for any other axis, each as high as the container.
 */
public class AxisLayout extends Layout {

    static final int Y_AXIS = 2;

    private final boolean vertical;

    public AxisLayout(int axis) {
        this.vertical = axis == Y_AXIS;
    }

    public void layoutContainer(Container container) {
        Style style = container.getStyle();
        int x = style.getPadding(false, 1);
        int y = style.getPadding(false, 0);
        int width = container.innerWidth();
        int height = container.innerHeight();
        for (int i = 0; i < container.getComponentCount(); i++) {
            Component cmp = container.getComponentAt(i);
            if (this.vertical) {
                place(cmp, x, y, width, outerHeight(cmp));
                y += outerHeight(cmp);
            } else {
                place(cmp, x, y, outerWidth(cmp), height);
                x += outerWidth(cmp);
            }
        }
    }

    public Size getPreferredSize(Container container) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < container.getComponentCount(); i++) {
            Component cmp = container.getComponentAt(i);
            width = this.vertical ? Math.max(width, outerWidth(cmp)) : width + outerWidth(cmp);
            height = this.vertical ? height + outerHeight(cmp) : Math.max(height, outerHeight(cmp));
        }
        return container.padded(width, height);
    }
}
