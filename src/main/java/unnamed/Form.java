package unnamed;

import java.util.Vector;

/**
 * A screen: a title bar, the content, and the soft-key bar of its menu. It is sized to the screen
 * when made; the content lies between the two bars.
 */
public class Form extends Container {

    /**
     * The title bar and the soft-key bar take TITLE_HEIGHT + Menu.HEIGHT = 47 px together.
     */
    static final int TITLE_HEIGHT = 22;

    private final Label title = new Label("");
    final Vector commands = new Vector();
    private final Vector commandListeners = new Vector();
    Menu menu;
    private boolean scrollable = true;
    private int scrollY;
    Transition transitionIn;
    Transition transitionOut;
    private final Vector focusables = new Vector();
    private Component focused;

    public Form() {
        getStyle().setBgTransparency(255);
        this.title.getStyle().bgColor = UiManager.getInstance().getTheme().barColor;
        this.title.getStyle().setBgTransparency(255);
        this.title.getStyle().setFgColor(UiManager.getInstance().getTheme().barFgColor);
        this.title.setWidth(Bootstrap.screenWidth());
        this.title.setHeight(TITLE_HEIGHT);
        setWidth(Bootstrap.screenWidth());
        setHeight(Bootstrap.screenHeight());
        setMenu(new Menu());
    }

    public Form(String title) {
        this();
        setTitle(title);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public Label getTitleComponent() {
        return this.title;
    }

    public void addCommand(Command command) {
        this.commands.addElement(command);
    }

    public void addCommandListener(ActionListener listener) {
        this.commandListeners.addElement(listener);
    }

    /**
     * A form that does not scroll gives its content the height between the bars; one that
     * scrolls gives it the height it prefers and keeps the focused component in view.
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setTransitionIn(Transition transition) {
        this.transitionIn = transition;
    }

    public void setTransitionOut(Transition transition) {
        this.transitionOut = transition;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
        menu.form = this;
    }

    public void show() {
        layout();
        Bootstrap.showForm(this);
    }

    /**
     * Runs a command: first its own actionPerformed, then the form's command listeners.
     */
    void dispatch(Command command) {
        ActionEvent evt = new ActionEvent(command, command);
        command.actionPerformed(evt);
        for (int i = 0; i < this.commandListeners.size(); i++) {
            ((ActionListener) this.commandListeners.elementAt(i)).actionPerformed(evt);
        }
    }

    private int contentHeight() {
        return getHeight() - TITLE_HEIGHT - Menu.HEIGHT;
    }

    /**
     * Lays out the content between the bars and finds the components the focus moves among.
     */
    void layout() {
        int height = getHeight();
        int area = contentHeight();
        setHeight(this.scrollable ? Math.max(area, getPreferredHeight()) : area);
        super.layout();
        setHeight(height);
        this.focusables.removeAllElements();
        collectFocusables(this.focusables);
        if (this.focused == null || !this.focusables.contains(this.focused)) {
            setFocused(this.focusables.isEmpty() ? null : (Component) this.focusables.elementAt(0));
        }
    }

    private void setFocused(Component cmp) {
        if (this.focused != null) {
            this.focused.focused = false;
        }
        this.focused = cmp;
        if (cmp == null) {
            return;
        }
        cmp.focused = true;
        int top = 0;
        for (Component c = cmp; c != this; c = c.parent) {
            top += c.getY();
        }
        if (this.scrollable) {
            this.scrollY = Math.min(top, Math.max(this.scrollY, top + cmp.getHeight() - contentHeight()));
        }
    }

    /**
     * Soft keys go to the menu; up and down move the focus; other keys go to the focused
     * component.
     */
    void keyPressed(int keyCode, int action) {
        if (this.menu.keyPressed(keyCode, action)) {
            return;
        }
        int index = this.focusables.indexOf(this.focused);
        if (action == javax.microedition.lcdui.Canvas.UP && index > 0) {
            setFocused((Component) this.focusables.elementAt(index - 1));
        } else if (action == javax.microedition.lcdui.Canvas.DOWN && index >= 0
                && index < this.focusables.size() - 1) {
            setFocused((Component) this.focusables.elementAt(index + 1));
        } else if (this.focused != null) {
            this.focused.keyPressed(action);
        }
        repaint();
    }

    public void paintBackground(Graphics g) {
        g.setColor(getStyle().bgColor);
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    public void paint(Graphics g) {
        if (!isValid()) {
            layout();
        }
        paintBackground(g);
        this.title.paint(g);
        javax.microedition.lcdui.Graphics lg = g.g;
        lg.setClip(0, TITLE_HEIGHT, getWidth(), contentHeight());
        lg.translate(0, TITLE_HEIGHT - this.scrollY);
        paintComponents(g);
        lg.translate(0, this.scrollY - TITLE_HEIGHT);
        lg.setClip(0, 0, getWidth(), getHeight());
        this.menu.paint(g);
    }

    public void repaint() {
        Bootstrap.repaintScreen();
    }
}
