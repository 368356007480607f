/*
 * Plays a looping audio clip for one session and can schedule its end. The constructor shows the
 * form, maps optionIndex to one of three bundled MP3 resources and starts the player at full
 * volume. It then maps timeIndex to a duration in killTime and, for any timeIndex other than 0,
 * starts a KillTimerThread. The session ends through the back command or through that thread; both
 * close the player and open a SettingsForm with the same two indexes.
 */
package com.jaldario.photoeditor.lwuit;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import unnamed.ActionEvent;
import unnamed.ActionListener;
import unnamed.Command;
import unnamed.Form;
import unnamed.Ticker;

public final class RepelForm extends Form implements ActionListener {

    /**
     * Package-visible so KillTimerThread can close it; stays null if creating the player throws.
     */
    Player player;
    private String soundPath = "";
    private Command backCommand = new Command("Quay lại");
    /**
     * Static and volatile because KillTimerThread reads both from its own thread; startTime is set
     * before show, realize and prefetch, so the countdown includes their time.
     */
    public static volatile long startTime = 0L;
    public static volatile long killTime = 0L;
    private int optionIndex;
    private int timeIndex;
    /**
     * Set by the back command so a running KillTimerThread leaves its polling loop without opening
     * a second SettingsForm.
     */
    volatile boolean stopped = false;

    public RepelForm(int optionIndex, int timeIndex) {
        super("Đuổi muỗi");
        this.optionIndex = optionIndex;
        this.timeIndex = timeIndex;
        RepelForm.startTime = System.currentTimeMillis();
        this.addCommand(this.backCommand);
        this.addCommandListener(this);
        this.addComponent(new Ticker(500L, false));
        this.show();

        System.out.println("optionIndex = " + optionIndex);

        // An index outside 0 to 2 leaves soundPath empty.
        switch (optionIndex) {
            case 0:
                this.soundPath = "/low.mp3";
                break;
            case 1:
                this.soundPath = "/normal.mp3";
                break;
            case 2:
                this.soundPath = "/height.mp3";
                break;
        }
        try {
            this.player = Manager.createPlayer(getClass().getResourceAsStream(this.soundPath), "audio/mpeg");
            this.player.realize();
            this.player.prefetch();
            // A loop count of -1 repeats the clip until the player is closed; the volume control
            // is optional, so the level is set only when the player provides one.
            this.player.setLoopCount(-1);
            VolumeControl vc;
            if ((vc = (VolumeControl) this.player.getControl("VolumeControl")) != null) {
                vc.setLevel(100);
            }
            this.player.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Each duration is one second over a round figure, e.g. index 1 gives 31L * 1000 = 31 000
        // ms and index 14 gives 43 201 000 ms; an index above 14 leaves the static killTime at its
        // previous session's value.
        switch (timeIndex) {
            case 0:
                RepelForm.killTime = 0L;
                break;
            case 1:
                RepelForm.killTime = 31L * 1000;
                break;

            case 2:
                RepelForm.killTime = 61L * 1000;
                break;

            case 3:
                RepelForm.killTime = 181L * 1000;
                break;

            case 4:
                RepelForm.killTime = 301L * 1000;
                break;

            case 5:
                RepelForm.killTime = 481L * 1000;
                break;

            case 6:
                RepelForm.killTime = 601L * 1000;
                break;

            case 7:
                RepelForm.killTime = 901L * 1000;
                break;

            case 8:
                RepelForm.killTime = 1801L * 1000;
                break;

            case 9:
                RepelForm.killTime = 2701L * 1000;
                break;

            case 10:
                RepelForm.killTime = 3601L * 1000;
                break;

            case 11:
                RepelForm.killTime = 10801L * 1000;
                break;

            case 12:
                RepelForm.killTime = 18001L * 1000;
                break;

            case 13:
                RepelForm.killTime = 28801L * 1000;
                break;

            case 14:
                RepelForm.killTime = 43201L * 1000;
                break;
        }

        System.out.println("killTime = " + RepelForm.killTime);
         
        // Index 0 starts no timer, so playback runs until the back command.
        if (timeIndex != 0) {
            (new KillTimerThread(this, optionIndex, timeIndex)).start();
        }
    }

    /**
     * stopped is set before the player is closed so KillTimerThread does not react as well; the
     * new SettingsForm reselects the indexes this session started with.
     */
    public final void actionPerformed(ActionEvent evt) {
        if (evt.getCommand() == this.backCommand) {
            this.stopped = true;
            try {
                this.player.close();
            } catch (Exception exception) {
                // ignore
            }
            new SettingsForm(this.optionIndex, this.timeIndex);
        }
    }
}
