/*
 * Checks that a new phone first shows the splash with the logo's colours, then the settings form
 * with its title and soft-key labels.
 */
package com.jaldario.photoeditor.lwuit;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.Phone;

public class StartTest {

    @Test
    public void splashGivesWayToSettingsOnANewPhone() throws Exception {
        Phone.start();
        assertTrue(Phone.shown() instanceof SplashForm);
        // the logo (120x80) in the middle of the screen
        assertEquals(0x336633, Phone.screen()[160 * 240 + 120] & 0xFFFFFF);
        assertEquals(0xEEF8E6, Phone.screen()[100 * 240 + 40] & 0xFFFFFF);
        Phone.waitFor(SettingsForm.class);
        assertEquals("Đuổi Muỗi", Phone.title());
        assertArrayEquals(new String[] {"Tùy chọn", "Thoát"}, Phone.softKeys());
    }
}
