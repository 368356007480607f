/*
 * Measures and paints a padded line of text, with an icon to its left when one is set. The icon
 * and the text are each centred vertically within the inner height.
 */
package unnamed;

/**
 * A line of text with an optional icon before it.
 */
public class Label extends Component {

    String text;
    private Image icon;

    public Label(String text) {
        this.text = text;
        getStyle().setPadding(3, 3, 3, 3);
    }

    void setText(String text) {
        this.text = text;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    /**
     * What ChoiceList.addItem takes for this label: its text.
     */
    public Object toItem() {
        return this.text;
    }

    Size calcPreferredSize() {
        Font font = getStyle().getFont();
        int width = font.stringWidth(this.text);
        int height = font.getHeight();
        if (this.icon != null) {
            // A 2-pixel gap separates the icon from the text, the same gap that paint adds.
            width += this.icon.getWidth() + 2;
            height = Math.max(height, this.icon.getHeight());
        }
        return padded(width, height);
    }

    public void paint(Graphics g) {
        super.paint(g);
        Style style = getStyle();
        int x = style.getPadding(false, 1);
        int top = style.getPadding(false, 0);
        int height = innerHeight();
        if (this.icon != null) {
            // Vertical centring: with top 3, an inner height of 20 and an icon 14 high, the icon
            // is drawn at 3 + (20 - 14) / 2 = 6.
            g.drawImage(this.icon, x, top + (height - this.icon.getHeight()) / 2);
            x += this.icon.getWidth() + 2;
        }
        g.setFont(style.getFont());
        g.setColor(style.fgColor);
        g.drawString(this.text, x, top + (height - style.getFont().getHeight()) / 2);
    }
}
