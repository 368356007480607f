/*
 * Only the component added with "Center" is placed. It gets the whole inner area, and the
 * container's preferred size is that component's size with margins, plus the container's padding.
 */
package unnamed;

/**
 * Lets the component added as "Center" fill the container, inside its padding.
 */
public class BorderLayout extends Layout {

    private Component center;

    public BorderLayout() {
    }

    /**
     * This layout ignores any other constraint, so such a component is never placed by it.
     */
    void addLayoutComponent(Object constraint, Component cmp) {
        if ("Center".equals(constraint)) {
            this.center = cmp;
        }
    }

    public void layoutContainer(Container container) {
        if (this.center == null) {
            return;
        }
        Style style = container.getStyle();
        place(this.center, style.getPadding(false, 1), style.getPadding(false, 0),
                container.innerWidth(), container.innerHeight());
    }

    public Size getPreferredSize(Container container) {
        int width = this.center == null ? 0 : outerWidth(this.center);
        int height = this.center == null ? 0 : outerHeight(this.center);
        return container.padded(width, height);
    }
}
