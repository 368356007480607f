/*
 * A focusable selector that steps through its items with left and right, wrapping at both ends.
 * Its preferred width fits the widest item plus both arrow strings. Paint draws the selected item
 * centred between the arrows, inside a one-pixel border.
 */
package unnamed;

import java.util.Vector;

/**
 * Shows the chosen one of its items between two arrows; left and right choose the one before or
 * after while the list has the focus.
 */
public class ChoiceList extends Component {

    private static final String LEFT = "< ";
    private static final String RIGHT = " >";

    final Vector items = new Vector();
    private int selected;

    public ChoiceList() {
        getStyle().setPadding(3, 3, 3, 3);
        getStyle().setMargin(1, 1, 1, 1);
    }

    public void addItem(Object item) {
        this.items.addElement(item);
    }

    public void setSelectedIndex(int index) {
        this.selected = index;
    }

    public int getSelectedIndex() {
        return this.selected;
    }

    boolean isFocusable() {
        return true;
    }

    void keyPressed(int action) {
        int count = this.items.size();
        if (action == javax.microedition.lcdui.Canvas.LEFT) {
            // Adding count before subtracting keeps the result non-negative: with 3 items and
            // selected 0, (0 + 3 - 1) % 3 gives 2, the last item.
            this.selected = (this.selected + count - 1) % count;
        } else if (action == javax.microedition.lcdui.Canvas.RIGHT) {
            this.selected = (this.selected + 1) % count;
        }
    }

    Size calcPreferredSize() {
        Font font = getStyle().getFont();
        int width = 0;
        for (int i = 0; i < this.items.size(); i++) {
            width = Math.max(width, font.stringWidth(this.items.elementAt(i).toString()));
        }
        // The height is one line of the font; the width fits the widest item with both arrows
        // beside it.
        return padded(width + font.stringWidth(LEFT + RIGHT), font.getHeight());
    }

    public void paint(Graphics g) {
        super.paint(g);
        Style style = getStyle();
        Font font = style.getFont();
        int left = style.getPadding(false, 1);
        int right = getWidth() - style.getPadding(false, 3);
        int y = style.getPadding(false, 0);
        String item = this.items.elementAt(this.selected).toString();
        g.setFont(font);
        g.setColor(style.fgColor);
        g.drawString(LEFT, left, y);
        // Centres the item between the left and right padding edges: with left 3, right 97 and an
        // item 30 wide, x is (3 + 97 - 30) / 2 = 35.
        g.drawString(item, (left + right - font.stringWidth(item)) / 2, y);
        g.drawString(RIGHT, right - font.stringWidth(RIGHT), y);
        g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
    }
}
