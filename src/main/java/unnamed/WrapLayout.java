/*
 * Flow layout that places components left to right and wraps them onto new rows when the available
 * width runs out, mirroring placement for right-to-left containers. layoutContainer walks the
 * components once, sizes each to its preferred size capped by the inner width, and hands each
 * finished row to placeRow, which applies the alignment shift and the row's top edge.
 * getPreferredSize estimates the size the same wrapping needs, using the container's current width
 * as the wrap limit.
 */
package unnamed;

// Style sides are indexed 0 top, 1 left, 2 bottom, 3 right.
public final class WrapLayout extends Layout {

    /**
     * Read only by placeRow; with the value 1 neither the centre nor the end case applies, so rows
     * stay at the start edge.
     */
    private int alignment = 1;

    public final void layoutContainer(Container container) {
        // Inner width available to rows: layout width minus the gap and the left and right
        // padding.
        int preferredWidth = container.getLayoutWidth()
                - container.getGap()
                - container.getStyle().getPadding(container.isRtl(), 1)
                - container.getStyle().getPadding(container.isRtl(), 3);
        int x = container.getStyle().getPadding(container.isRtl(), 1);

        if (container.isRtl()) {
            x += container.getGap();
        }
        // xCache remembers the row origin so each new row and the right-to-left mirroring measure
        // from the same point.
        int xCache = x;
        int y = container.getStyle().getPadding(false, 0);
        int rowHeight = 0;
        int startIndex = 0;
        int count = container.getComponentCount();
        for (int i = 0; i < count; i++) {
            Component cmp = container.getComponentAt(i);
            Style style = cmp.getStyle();
            // The cap shrinks a component wider than the row, margins included: with 200
            // available, margins of 2 and 2 and a preferred width of 250, it gets 196.
            cmp.setWidth(Math.min(preferredWidth
                    - (style.getMargin(false, 1)
                    + style.getMargin(false, 3)), cmp.getPreferredWidth()));
            cmp.setHeight(cmp.getPreferredHeight());
            // the component no longer fits: close the current row and start a new one
            if (x != container.getStyle().getPadding(container.isRtl(), 1) &&
                    x + cmp.getPreferredWidth() >= preferredWidth) {
                // The flushed row covers indexes startIndex to i - 1 and gets the unused width
                // preferredWidth - x for alignment.
                placeRow(container, container.getStyle().getPadding(container.isRtl(), 1),
                        y, preferredWidth - x, startIndex, i);
                // The component opening the new row starts at the row origin plus its left margin,
                // below the previous row.
                int t = xCache + cmp.getStyle().getMargin(false, 1);
                y += rowHeight;

                if (container.isRtl()) {
                    // Right-to-left mirrors the offset from the origin: with preferredWidth 200,
                    // xCache 4, t 6 and a 50-wide component, X is 200 + 4 - 2 - 50 = 152, and
                    // never less than the left margin.
                    cmp.setX(Math.max(preferredWidth + xCache - (t - xCache) - cmp.getPreferredWidth(),
                            style.getMargin(false, 1)));
                } else {
                    cmp.setX(t);
                }
                cmp.setY(y + cmp.getStyle().getMargin(false, 0));
                // The new row's height restarts from this component alone, top and bottom margins
                // included.
                rowHeight = cmp.getPreferredHeight() + cmp.getStyle().getMargin(false, 0)
                        + cmp.getStyle().getMargin(false, 2);
                startIndex = i;
                x = t + cmp.getPreferredWidth() + cmp.getStyle().getMargin(false, 3);
            } else {
                int t = x + cmp.getStyle().getMargin(false, 1);

                if (container.isRtl()) {
                    cmp.setX(Math.max(preferredWidth + xCache - (t - xCache) - cmp.getPreferredWidth(),
                            style.getMargin(false, 1)));
                } else {
                    cmp.setX(t);
                }

                cmp.setY(y + cmp.getStyle().getMargin(cmp.isRtl(), 0));
                x = t + cmp.getPreferredWidth() + cmp.getStyle().getMargin(false, 3);
                // rowHeight keeps the tallest component in the row so the next row starts below
                // it.
                rowHeight = Math.max(rowHeight, cmp.getPreferredHeight() + cmp.getStyle().getMargin(false, 0)
                        + cmp.getStyle().getMargin(false, 2));
            }
        }
        // The last row is never flushed inside the loop, so it is placed here; with no components
        // the range is empty.
        placeRow(container, container.getStyle().getPadding(container.isRtl(), 1),
                y, preferredWidth - x, startIndex, count);
    }

    /**
     * Shifts components startIndex (inclusive) to endIndex (exclusive) by the alignment offset and
     * sets each Y to the row top plus the component's top margin.
     */
    private void placeRow(Container container, int xOffset, int yOffset, int spaceInRow, int startIndex, int endIndex) {
        // alignment 4 centres the row, 3 pushes it to the end
        switch (this.alignment) {
            case 4:
                if (container.isRtl()) {
                    // Centring moves the row by half the spare width, e.g. 40 spare pixels shift
                    // it by 20, leftwards for right-to-left.
                    xOffset -= spaceInRow / 2;
                } else {
                    xOffset += spaceInRow / 2;
                }
                break;

            case 3:
                xOffset += spaceInRow;
                break;
        }
        Style style = container.getStyle();
        int maxCmp = container.getWidth() - (style.getSpacing(1) + style.getSpacing(3));
        for (int i = startIndex; i < endIndex; i++) {
            Component cmp = container.getComponentAt(i);
            Style styleRow = cmp.getStyle();
            int margin = styleRow.getMargin(false, 1) + styleRow.getMargin(false, 3);
            // A component that, with margins, is as wide as the container's inner width or wider
            // keeps its X unshifted.
            if (cmp.getWidth() + margin < maxCmp) {
                cmp.setX(cmp.getX() + xOffset);
            }
            cmp.setY(yOffset + cmp.getStyle().getMargin(false, 0));
        }
    }

    /**
     * Adds each component's width plus margins to a running row width; once that reaches the
     * container width, a row break adds that component's height and the running width restarts
     * from it.
     */
    public final Size getPreferredSize(Container container) {
        int maxSize = container.getWidth();

        // A zero width means no layout yet; with non-negative spacing the wrap test below cannot
        // fire, so all components count as one row.
        if (maxSize == 0) {
            container.invalidate();
        }
        int maxSoFar = 0;
        int preferredWidth = 0;
        int y = 0;
        int componentCount = container.getComponentCount();
        Style style = container.getStyle();
        int spacing = style.getSpacing(1) + style.getSpacing(3);
        for (int i = 0; i < componentCount; i++) {
            Component cmp = container.getComponentAt(i);
            y = Math.max(y, cmp.getPreferredHeight() + cmp.getStyle().getMargin(false, 0)
                    + cmp.getStyle().getMargin(false, 2));
            int pw = cmp.getPreferredWidth() + cmp.getStyle().getMargin(false, 3) + cmp.getStyle().getMargin(false, 1);
            preferredWidth += pw;
            // i > 0 keeps the first component from breaking; e.g. width 100, no spacing and three
            // 40-wide, 20-high components break at the third, giving height 40 and width 120,
            // since the width that triggered the break is recorded before the reset.
            if (maxSize > spacing && preferredWidth >= maxSize && i > 0) {
                y += cmp.getPreferredHeight() + cmp.getStyle().getMargin(false, 0) + cmp.getStyle().getMargin(false, 2);
                maxSoFar = Math.max(preferredWidth, maxSoFar);
                preferredWidth = pw;
            }
        }
        // The widest recorded row, or the final running row if wider, becomes the width before
        // padding is added.
        preferredWidth = Math.max(preferredWidth, maxSoFar);

        return new Size(preferredWidth + container.getStyle().getPadding(false, 1)
                + container.getStyle().getPadding(false, 3),
                y + container.getStyle().getPadding(false, 0)
                + container.getStyle().getPadding(false, 2));
    }
}
