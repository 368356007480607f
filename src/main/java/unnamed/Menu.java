package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * The soft-key bar of a form. The right key holds the first command added. With two commands
 * the left key holds the second; with more, it reads the "menu" resource and opens the list of
 * the others, whose keys read "select" and "cancel".
 */
public class Menu {

    static final int HEIGHT = 25;
    static final int LEFT_SOFT_KEY = -6;
    static final int RIGHT_SOFT_KEY = -7;

    Form form;
    private boolean open;
    private int selected;

    public Menu() {
    }

    String leftLabel() {
        int count = this.form.commands.size();
        if (this.open) {
            return UiManager.getInstance().getString("select");
        }
        return count == 2 ? command(1).name : count > 2 ? UiManager.getInstance().getString("menu") : "";
    }

    String rightLabel() {
        if (this.open) {
            return UiManager.getInstance().getString("cancel");
        }
        return this.form.commands.isEmpty() ? "" : command(0).name;
    }

    private Command command(int index) {
        return (Command) this.form.commands.elementAt(index);
    }

    /**
     * Takes the soft keys, and every key while the list is open. Returns whether the key was
     * taken.
     */
    boolean keyPressed(int keyCode, int action) {
        int count = this.form.commands.size();
        if (this.open) {
            if (keyCode == RIGHT_SOFT_KEY) {
                this.open = false;
            } else if (keyCode == LEFT_SOFT_KEY || action == Canvas.FIRE) {
                this.open = false;
                this.form.dispatch(command(this.selected + 1));
            } else if (action == Canvas.UP) {
                this.selected = (this.selected + count - 2) % (count - 1);
            } else if (action == Canvas.DOWN) {
                this.selected = (this.selected + 1) % (count - 1);
            }
        } else if (keyCode == RIGHT_SOFT_KEY && count > 0) {
            this.form.dispatch(command(0));
        } else if (keyCode == LEFT_SOFT_KEY && count == 2) {
            this.form.dispatch(command(1));
        } else if (keyCode == LEFT_SOFT_KEY && count > 2) {
            this.open = true;
            this.selected = 0;
        } else {
            return false;
        }
        this.form.repaint();
        return true;
    }

    /**
     * Paints the bar at the bottom of the form and, while it is open, the list above it.
     */
    void paint(Graphics g) {
        Theme theme = UiManager.getInstance().getTheme();
        Font font = this.form.getTitleComponent().getStyle().getFont();
        int width = this.form.getWidth();
        int top = this.form.getHeight() - HEIGHT;
        g.setFont(font);
        if (this.open) {
            int row = font.getHeight() + 4;
            int count = this.form.commands.size() - 1;
            for (int i = 0; i < count; i++) {
                int y = top - (count - i) * row;
                g.setColor(i == this.selected ? theme.selColor : theme.bgColor);
                g.fillRect(0, y, width, row);
                g.setColor(theme.fgColor);
                g.drawString(command(i + 1).name, 4, y + 2);
            }
            g.drawRect(0, top - count * row, width - 1, count * row);
        }
        g.setColor(theme.barColor);
        g.fillRect(0, top, width, HEIGHT);
        g.setColor(theme.barFgColor);
        int y = top + (HEIGHT - font.getHeight()) / 2;
        g.drawString(leftLabel(), 4, y);
        g.drawString(rightLabel(), width - 4 - font.stringWidth(rightLabel()), y);
    }
}
