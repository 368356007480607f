/*
 * Background thread that ends a timed repel session. It polls until killTime milliseconds have
 * passed since RepelForm.startTime, then closes the form's player and opens a SettingsForm; if
 * stopped is set first, the loop ends quietly.
 */
package com.jaldario.photoeditor.lwuit;

final class KillTimerThread extends Thread {

    private final RepelForm playForm;
    private final int power;
    private final int time;

    KillTimerThread(RepelForm playForm, int power, int time) {

        this.playForm = playForm;
        this.power = power;
        this.time = time;
    }

    public final void run() {
        super.run();
        while (!this.playForm.stopped) {
            if (System.currentTimeMillis() - RepelForm.startTime > RepelForm.killTime) {
                try {
                    this.playForm.player.close();
                } catch (Exception exception) {
                }
                Thread.yield();
                // power and time hold the level and time indexes RepelForm passed in, so the ended
                // session's choices are selected again.
                new SettingsForm(this.power, this.time);
                break;
            }
        }
    }
}
