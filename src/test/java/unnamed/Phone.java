package unnamed;

import java.util.Vector;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.RecordStoreManager;
import org.microemu.app.Common;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet in MicroEmulator without a window, presses keys as the emulator does, and
 * reads the shown form.
 */
public final class Phone {

    public static final int LEFT_SOFT_KEY = Menu.LEFT_SOFT_KEY;
    public static final int RIGHT_SOFT_KEY = Menu.RIGHT_SOFT_KEY;

    private static RecordStoreManager recordStores;

    private Phone() {
    }

    /**
     * Starts the MIDlet on a new 240x320 phone.
     */
    public static void start() {
        recordStores = null;
        restart();
    }

    /**
     * Starts the MIDlet again on the same phone. Each start makes a new emulator; the record
     * stores of the first are handed on to it (the splash reads them only after 1.5 s).
     */
    public static void restart() {
        Headless.main(new String[] {"--resizableDevice", "240", "320", "--appclassloader", "system",
                "com.jaldario.photoeditor.lwuit.Midlet"});
        if (recordStores == null) {
            recordStores = MIDletBridge.getMicroEmulator().getRecordStoreManager();
        } else {
            ((Common) MIDletBridge.getMicroEmulator()).setRecordStoreManager(recordStores);
        }
    }

    /**
     * Presses a key and waits until the emulator's event thread has handed it on.
     */
    public static void press(int keyCode) throws InterruptedException {
        DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        display.keyPressed(keyCode);
        final boolean[] done = {false};
        display.getDisplay().callSerially(new Runnable() {
            public void run() {
                done[0] = true;
            }
        });
        for (int i = 0; i < 250 && !done[0]; i++) {
            Thread.sleep(20);
        }
    }

    /**
     * Presses the key of a game action (Canvas.UP, FIRE...).
     */
    public static void pressAction(int action) throws InterruptedException {
        press(Bootstrap.screen.getKeyCode(action));
    }

    public static Form shown() {
        return Bootstrap.current;
    }

    /**
     * Waits up to ten seconds for a form of the given class to be shown, and returns it.
     */
    public static Form waitFor(Class type) throws InterruptedException {
        for (int i = 0; i < 200 && !type.isInstance(Bootstrap.current); i++) {
            Thread.sleep(50);
        }
        if (!type.isInstance(Bootstrap.current)) {
            throw new AssertionError("shown: " + Bootstrap.current + ", not a " + type.getName());
        }
        return Bootstrap.current;
    }

    /**
     * Paints the shown form and returns its pixels, row by row.
     */
    public static int[] screen() {
        javax.microedition.lcdui.Image image = javax.microedition.lcdui.Image.createImage(240, 320);
        Bootstrap.current.paint(new Graphics(image.getGraphics()));
        int[] rgb = new int[240 * 320];
        image.getRGB(rgb, 0, 240, 0, 0, 240, 320);
        return rgb;
    }

    public static String title() {
        return shown().getTitleComponent().text;
    }

    /**
     * The chosen item of the shown form's list number n (0 is the first).
     */
    public static String choice(int n) {
        Vector lists = new Vector();
        shown().collectFocusables(lists);
        ChoiceList list = (ChoiceList) lists.elementAt(n);
        return list.items.elementAt(list.getSelectedIndex()).toString();
    }

    /**
     * The soft-key labels of the shown form: left, then right.
     */
    public static String[] softKeys() {
        return new String[] {shown().menu.leftLabel(), shown().menu.rightLabel()};
    }
}
