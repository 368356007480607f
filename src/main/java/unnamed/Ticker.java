package unnamed;

/**
 * Shows TimerCanvas's frames 0 to 15 in turn, the next each interval while its form is shown.
 * Once set, it stops at frame 15; else it starts again at frame 0. It stops for good when its
 * form, once shown, is no longer shown.
 */
public class Ticker extends Component implements Runnable {

    private static final int LAST_FRAME = 15;

    private final long interval;
    private final boolean once;
    private final TimerCanvas canvas = new TimerCanvas();
    private int index;
    private Image frame;

    public Ticker(long interval, boolean once) {
        this.interval = interval;
        this.once = once;
        this.frame = this.canvas.createFrame(0);
        new Thread(this).start();
    }

    public void run() {
        boolean shown = false;
        while (!(this.once && this.index == LAST_FRAME)) {
            try {
                Thread.sleep(this.interval);
            } catch (InterruptedException ex) {
                return;
            }
            Component form = this;
            while (form.parent != null) {
                form = form.parent;
            }
            if (Bootstrap.current != form) {
                if (shown) {
                    return;
                }
                continue;
            }
            shown = true;
            this.index = this.index == LAST_FRAME ? 0 : this.index + 1;
            this.frame = this.canvas.createFrame(this.index);
            repaint();
        }
    }

    Size calcPreferredSize() {
        return new Size(this.frame.getWidth(), this.frame.getHeight());
    }

    public void paint(Graphics g) {
        g.drawImage(this.frame, 0, 0);
    }
}
