package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The full-screen canvas the forms are shown on. It paints the shown form, hands it the keys,
 * and slides from one form to the next while the theme enables animation.
 */
public final class Bootstrap extends Canvas {

    static Bootstrap screen;
    static Form current;
    private Form previous;
    private Transition transition;
    private long transitionStart;

    private Bootstrap() {
        setFullScreenMode(true);
    }

    public static void init(MIDlet midlet) {
        screen = new Bootstrap();
        current = null;
        Display.getDisplay(midlet).setCurrent(screen);
    }

    static int screenWidth() {
        return screen == null ? 0 : screen.getWidth();
    }

    static int screenHeight() {
        return screen == null ? 0 : screen.getHeight();
    }

    static void repaintScreen() {
        if (screen != null) {
            screen.repaint();
        }
    }

    /**
     * Shows form, with the new form's transition in, else the old form's transition out.
     */
    static synchronized void showForm(Form form) {
        Transition transition = form.transitionIn;
        if (transition == null && current != null) {
            transition = current.transitionOut;
        }
        if (current != null && current != form && transition != null
                && UiManager.getInstance().getTheme().animation) {
            screen.previous = current;
            screen.transition = transition;
            screen.transitionStart = System.currentTimeMillis();
        }
        current = form;
        repaintScreen();
    }

    protected void paint(javax.microedition.lcdui.Graphics g) {
        Form form = current;
        if (form == null) {
            return;
        }
        Graphics graphics = new Graphics(g);
        Transition transition = this.transition;
        long elapsed = System.currentTimeMillis() - this.transitionStart;
        if (transition == null || elapsed >= transition.duration) {
            this.transition = null;
            this.previous = null;
            form.paint(graphics);
            return;
        }
        // the old form moves out by offset while the new one comes in behind it
        int size = transition.type == 0 ? getWidth() : getHeight();
        int offset = (int) (size * elapsed / transition.duration) * (transition.forward ? -1 : 1);
        int sign = transition.forward ? 1 : -1;
        paintAt(graphics, this.previous, transition.type, offset);
        paintAt(graphics, form, transition.type, offset + sign * size);
        repaint();
    }

    private void paintAt(Graphics graphics, Form form, int type, int offset) {
        int dx = type == 0 ? offset : 0;
        int dy = type == 0 ? 0 : offset;
        graphics.g.translate(dx, dy);
        form.paint(graphics);
        graphics.g.translate(-dx, -dy);
        graphics.g.setClip(0, 0, getWidth(), getHeight());
    }

    protected void keyPressed(int keyCode) {
        Form form = current;
        if (form == null) {
            return;
        }
        int action = 0;
        if (keyCode != Menu.LEFT_SOFT_KEY && keyCode != Menu.RIGHT_SOFT_KEY) {
            try {
                action = getGameAction(keyCode);
            } catch (IllegalArgumentException ex) {
                // a key with no game action
            }
        }
        form.keyPressed(keyCode, action);
    }
}
