/*
 * A focusable Label that draws a one-pixel frame round itself and, on the FIRE game action, calls
 * each registered ActionListener in the order added.
 */
package unnamed;

import java.util.Vector;

/**
 * A button with a text; fire sends its listeners an ActionEvent whose source is the button.
 */
public class TextButton extends Label {

    private final Vector listeners = new Vector();

    public TextButton(String text) {
        super(text);
        getStyle().setMargin(1, 1, 1, 1);
    }

    public void addActionListener(ActionListener listener) {
        this.listeners.addElement(listener);
    }

    boolean isFocusable() {
        return true;
    }

    void keyPressed(int action) {
        if (action != javax.microedition.lcdui.Canvas.FIRE) {
            return;
        }
        // One event object is shared by all listeners, and any other game action returns before it
        // is made.
        ActionEvent evt = new ActionEvent(this, null);
        for (int i = 0; i < this.listeners.size(); i++) {
            ((ActionListener) this.listeners.elementAt(i)).actionPerformed(evt);
        }
    }

    public void paint(Graphics g) {
        super.paint(g);
        // Subtracting one keeps the right and bottom edges inside the component's own area.
        g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
    }
}
