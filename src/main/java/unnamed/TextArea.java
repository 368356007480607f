package unnamed;

import java.util.Vector;

/**
 * Text of several lines, wrapped at spaces to the area's width. It has at least rows lines and
 * grows to hold the whole text; it is at least cols characters wide.
 */
public class TextArea extends Component {

    String text;
    private final int rows;
    private final int columns;
    private boolean editable = true;

    public TextArea(String text, int rows, int columns) {
        super(255);
        this.text = text;
        this.rows = rows;
        this.columns = columns;
        getStyle().setPadding(3, 3, 3, 3);
    }

    public TextArea(int rows, int columns) {
        this("", rows, columns);
    }

    /**
     * Only an editable text area takes the focus.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    boolean isFocusable() {
        return this.editable;
    }

    public void setText(String text) {
        this.text = text;
        if (this.parent != null) {
            this.parent.invalidate();
        }
    }

    Size calcPreferredSize() {
        Font font = getStyle().getFont();
        int width = this.columns * font.stringWidth("0");
        Vector paragraphs = wrap(this.text, font, Integer.MAX_VALUE);
        for (int i = 0; i < paragraphs.size(); i++) {
            width = Math.max(width, font.stringWidth((String) paragraphs.elementAt(i)));
        }
        int lines = getWidth() > 0 ? wrap(this.text, font, innerWidth()).size() : paragraphs.size();
        return padded(width, Math.max(this.rows, lines) * font.getHeight());
    }

    /**
     * Breaks text at its newlines, and each paragraph at the last space that lets a line fit
     * width (inside a word when none does).
     */
    static Vector wrap(String text, Font font, int width) {
        Vector lines = new Vector();
        int start = 0;
        while (start <= text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String paragraph = text.substring(start, end);
            while (paragraph.length() > 1 && font.stringWidth(paragraph) > width) {
                int cut = paragraph.length() - 1;
                while (cut > 1 && font.stringWidth(paragraph.substring(0, cut)) > width) {
                    cut--;
                }
                int space = paragraph.lastIndexOf(' ', cut);
                if (space > 0 && paragraph.substring(0, space).trim().length() > 0) {
                    lines.addElement(paragraph.substring(0, space));
                    paragraph = paragraph.substring(space + 1);
                } else {
                    lines.addElement(paragraph.substring(0, cut));
                    paragraph = paragraph.substring(cut);
                }
            }
            lines.addElement(paragraph);
            start = end + 1;
        }
        return lines;
    }

    public void paint(Graphics g) {
        super.paint(g);
        Style style = getStyle();
        Font font = style.getFont();
        g.setFont(font);
        g.setColor(style.fgColor);
        Vector lines = wrap(this.text, font, innerWidth());
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), style.getPadding(false, 1),
                    style.getPadding(false, 0) + i * font.getHeight());
        }
    }
}
