/*
 * Two emulator tests of the settings form. The first moves each list with RIGHT, goes DOWN to the
 * button and fires it. It expects RepelForm to take the chosen duration as killTime and the chosen
 * sound as its private soundPath, read by reflection. The second opens help from the options menu
 * and goes back. It expects the same settings object to return with its first list still on the
 * item it was moved to.
 */
package com.jaldario.photoeditor.lwuit;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import unnamed.Form;
import unnamed.Phone;

public class SettingsFormTest {

    @Test
    public void keysChooseItemsAndTheButtonOpensRepelWithThem() throws Exception {
        Phone.start();
        Phone.waitFor(SettingsForm.class);
        Phone.pressAction(Canvas.RIGHT);
        Phone.pressAction(Canvas.RIGHT);
        // RIGHT twice on the first list, then DOWN and one RIGHT on the second.
        Phone.pressAction(Canvas.DOWN);
        Phone.pressAction(Canvas.RIGHT);
        assertEquals("Sóng cao", Phone.choice(0));
        assertEquals("30 giây", Phone.choice(1));
        Phone.pressAction(Canvas.DOWN);
        Phone.pressAction(Canvas.FIRE);
        RepelForm repel = (RepelForm) Phone.waitFor(RepelForm.class);
        // The 30-second choice is expected to give 31000 ms.
        assertEquals(31000L, RepelForm.killTime);
        java.lang.reflect.Field sound = RepelForm.class.getDeclaredField("soundPath");
        sound.setAccessible(true);
        assertEquals("/height.mp3", sound.get(repel));
    }

    @Test
    public void helpOpensFromTheMenuAndReturnsToTheSameSettings() throws Exception {
        Phone.start();
        Form settings = Phone.waitFor(SettingsForm.class);
        Phone.pressAction(Canvas.RIGHT);
        Phone.press(Phone.LEFT_SOFT_KEY);
        assertArrayEquals(new String[] {"Chọn", "Hủy"}, Phone.softKeys());
        Phone.pressAction(Canvas.DOWN);
        Phone.press(Phone.LEFT_SOFT_KEY);
        Form help = Phone.waitFor(HelpForm.class);
        assertEquals("Trợ giúp", Phone.title());
        // The help text's first component fills the height left between the bars, 320 less 47.
        assertEquals(320 - 47, help.getComponentAt(0).getHeight());
        assertArrayEquals(new String[] {"", "Quay lại"}, Phone.softKeys());
        Phone.press(Phone.RIGHT_SOFT_KEY);
        // assertSame shows that the earlier instance is shown again, not a new form.
        assertSame(settings, Phone.waitFor(SettingsForm.class));
        assertEquals("Sóng vừa", Phone.choice(0));
    }
}
