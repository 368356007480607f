package unnamed;

import java.util.Vector;

/**
 * A component that holds others, placed by its layout; WrapLayout when none is given.
 */
public class Container extends Component {

    private final Vector components = new Vector();
    private Layout layout;
    private boolean valid;

    public Container() {
        this(new WrapLayout());
    }

    public Container(Layout layout) {
        this.layout = layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
        invalidate();
    }

    public void addComponent(Component cmp) {
        this.components.addElement(cmp);
        cmp.parent = this;
        invalidate();
    }

    /**
     * Adds a component with a constraint for the layout, such as BorderLayout's "Center".
     */
    public void addComponent(Object constraint, Component cmp) {
        this.layout.addLayoutComponent(constraint, cmp);
        addComponent(cmp);
    }

    public int getComponentCount() {
        return this.components.size();
    }

    public Component getComponentAt(int index) {
        return (Component) this.components.elementAt(index);
    }

    public int getLayoutWidth() {
        return getWidth();
    }

    /**
     * Room kept beside the components, as for a scroll bar; none here.
     */
    public int getGap() {
        return 0;
    }

    /**
     * Marks the layout out of date, up to the form, which lays it out again before painting.
     */
    public void invalidate() {
        this.valid = false;
        if (this.parent != null) {
            this.parent.invalidate();
        }
    }

    Size calcPreferredSize() {
        return this.layout.getPreferredSize(this);
    }

    /**
     * Places the components for the current size, and those of the containers among them.
     */
    void layout() {
        this.layout.layoutContainer(this);
        this.valid = true;
        for (int i = 0; i < getComponentCount(); i++) {
            if (getComponentAt(i) instanceof Container) {
                ((Container) getComponentAt(i)).layout();
            }
        }
    }

    boolean isValid() {
        return this.valid;
    }

    /**
     * Adds the focusable components, in the order they stand, to focusables.
     */
    void collectFocusables(Vector focusables) {
        for (int i = 0; i < getComponentCount(); i++) {
            Component cmp = getComponentAt(i);
            if (cmp.isFocusable()) {
                focusables.addElement(cmp);
            }
            if (cmp instanceof Container) {
                ((Container) cmp).collectFocusables(focusables);
            }
        }
    }

    public void paint(Graphics g) {
        super.paint(g);
        paintComponents(g);
    }

    void paintComponents(Graphics g) {
        javax.microedition.lcdui.Graphics lg = g.g;
        for (int i = 0; i < getComponentCount(); i++) {
            Component cmp = getComponentAt(i);
            int clipX = lg.getClipX();
            int clipY = lg.getClipY();
            int clipWidth = lg.getClipWidth();
            int clipHeight = lg.getClipHeight();
            lg.translate(cmp.getX(), cmp.getY());
            lg.clipRect(0, 0, cmp.getWidth(), cmp.getHeight());
            cmp.paint(g);
            lg.translate(-cmp.getX(), -cmp.getY());
            lg.setClip(clipX, clipY, clipWidth, clipHeight);
        }
    }
}
