/*
 * Drives the MIDlet end to end in the emulator. It opens the repel form from the settings menu,
 * checks its player and two pixel colours, and returns with the right soft key, which should close
 * the player. It then sets the second list to "30 giây", opens the form again and shortens
 * killTime to one second. The form should go back to settings on its own, keep the choice and stay
 * there.
 */
package com.jaldario.photoeditor.lwuit;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;

import org.junit.Test;

import unnamed.Form;
import unnamed.Phone;

public class RepelFormTest {

    @Test
    public void repelAnimatesAndBackStopsTheToneAndTheTimeLimitEndsIt() throws Exception {
        Phone.start();
        Phone.waitFor(SettingsForm.class);
        // the menu's last entry: "Đuổi muỗi"
        Phone.press(Phone.LEFT_SOFT_KEY);
        // UP from the first menu entry lands on the last one.
        Phone.pressAction(Canvas.UP);
        Phone.pressAction(Canvas.FIRE);
        RepelForm repel = (RepelForm) Phone.waitFor(RepelForm.class);
        assertNotNull(repel.player);
        Thread.sleep(600);
        int[] screen = Phone.screen();
        // The index is y*240+x on the 240-wide screen, here x 10 and y 32. The mask drops the
        // alpha byte.
        assertEquals(0x99FF99, screen[(22 + 10) * 240 + 10] & 0xFFFFFF);
        assertEquals(0x999900, screen[(22 + 270) * 240 + 5] & 0xFFFFFF);
        Phone.press(Phone.RIGHT_SOFT_KEY);
        Phone.waitFor(SettingsForm.class);
        assertEquals(Player.CLOSED, repel.player.getState());

        // "30 giây", then the limit cut short
        Phone.pressAction(Canvas.DOWN);
        Phone.pressAction(Canvas.RIGHT);
        Phone.pressAction(Canvas.DOWN);
        Phone.pressAction(Canvas.FIRE);
        repel = (RepelForm) Phone.waitFor(RepelForm.class);
        // The static field is changed after the form is shown, so the test relies on the form
        // reading it while it runs.
        RepelForm.killTime = 1000;
        Form settings = Phone.waitFor(SettingsForm.class);
        assertEquals(Player.CLOSED, repel.player.getState());
        assertEquals("30 giây", Phone.choice(1));
        Thread.sleep(500);
        // Half a second later settings is still the shown form, so nothing has reopened the repel
        // form.
        assertSame(settings, Phone.shown());
    }
}
