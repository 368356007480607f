package unnamed;

/**
 * Places the components of a container and tells the size it would like.
 */
public abstract class Layout {

    public abstract void layoutContainer(Container container);

    public abstract Size getPreferredSize(Container container);

    /**
     * Takes the constraint given with Container.addComponent(Object, Component). Only
     * BorderLayout reads it.
     */
    void addLayoutComponent(Object constraint, Component cmp) {
    }

    /**
     * The preferred width of a component with its side margins.
     */
    static int outerWidth(Component cmp) {
        return cmp.getPreferredWidth() + cmp.getStyle().getMargin(false, 1) + cmp.getStyle().getMargin(false, 3);
    }

    static int outerHeight(Component cmp) {
        return cmp.getPreferredHeight() + cmp.getStyle().getMargin(false, 0) + cmp.getStyle().getMargin(false, 2);
    }

    /**
     * Puts a component in the cell x, y, width, height, its margins inside the cell.
     */
    static void place(Component cmp, int x, int y, int width, int height) {
        Style style = cmp.getStyle();
        cmp.setX(x + style.getMargin(false, 1));
        cmp.setY(y + style.getMargin(false, 0));
        cmp.setWidth(width - style.getMargin(false, 1) - style.getMargin(false, 3));
        cmp.setHeight(height - style.getMargin(false, 0) - style.getMargin(false, 2));
    }
}
