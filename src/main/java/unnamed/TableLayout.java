package unnamed;

/**
 * Puts the components in a grid, row by row, columns cells to a row. Each column is as wide as
 * its widest cell, and the last one takes the width left over; each row is as high as its
 * highest cell.
 */
public class TableLayout extends Layout {

    private final int columns;

    /**
     * The rows follow from the number of components.
     */
    public TableLayout(int rows, int columns) {
        this.columns = columns;
    }

    private int[] columnWidths(Container container) {
        int[] widths = new int[this.columns];
        for (int i = 0; i < container.getComponentCount(); i++) {
            widths[i % this.columns] = Math.max(widths[i % this.columns], outerWidth(container.getComponentAt(i)));
        }
        return widths;
    }

    private int rowHeight(Container container, int row) {
        int height = 0;
        for (int i = row * this.columns; i < Math.min(container.getComponentCount(), (row + 1) * this.columns); i++) {
            height = Math.max(height, outerHeight(container.getComponentAt(i)));
        }
        return height;
    }

    private int rowCount(Container container) {
        return (container.getComponentCount() + this.columns - 1) / this.columns;
    }

    public void layoutContainer(Container container) {
        Style style = container.getStyle();
        int[] widths = columnWidths(container);
        int left = style.getPadding(false, 1);
        int room = container.innerWidth();
        for (int i = 0; i < this.columns; i++) {
            room -= widths[i];
        }
        widths[this.columns - 1] += Math.max(room, 0);
        int y = style.getPadding(false, 0);
        for (int row = 0; row < rowCount(container); row++) {
            int x = left;
            int height = rowHeight(container, row);
            for (int i = row * this.columns; i < Math.min(container.getComponentCount(), (row + 1) * this.columns); i++) {
                place(container.getComponentAt(i), x, y, widths[i % this.columns], height);
                x += widths[i % this.columns];
            }
            y += height;
        }
    }

    public Size getPreferredSize(Container container) {
        int[] widths = columnWidths(container);
        int width = 0;
        int height = 0;
        for (int i = 0; i < this.columns; i++) {
            width += widths[i];
        }
        for (int row = 0; row < rowCount(container); row++) {
            height += rowHeight(container, row);
        }
        return container.padded(width, height);
    }
}
