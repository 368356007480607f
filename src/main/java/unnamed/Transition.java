package unnamed;

/**
 * How a form comes in or goes out: the new form slides over the screen and pushes the old one
 * out, while the theme enables animation.
 */
public final class Transition {

    /**
     * 0 slides sideways, any other type up and down.
     */
    final int type;
    /**
     * true: the new form comes from the right (or the bottom); false: from the left (or the top).
     */
    final boolean forward;
    final int duration;

    private Transition(int type, boolean forward, int duration) {
        this.type = type;
        this.forward = forward;
        this.duration = duration;
    }

    public static Transition slide(int type, boolean forward, int duration) {
        return new Transition(type, forward, duration);
    }
}
