/*
 * MIDlet entry point that sets up the UI library, loads the first theme in /theme.res with
 * animation enabled, registers Vietnamese soft-key labels and then shows the splash screen. The
 * instance is kept in a static field so forms can end the application or make platform requests.
 */
package com.jaldario.photoeditor.lwuit;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

import unnamed.Bootstrap;
import unnamed.ThemeLoader;
import unnamed.UiManager;

public class Midlet extends MIDlet {

    /**
     * Set in startApp before any form exists; SettingsForm and SplashThread call notifyDestroyed
     * and platformRequest through it.
     */
    public static MIDlet midlet;

    public void startApp() {
        midlet = this;
        Bootstrap.init(this);

        try {
            ThemeLoader themeLoader = ThemeLoader.load("/theme.res");
            UiManager.getInstance().setTheme(themeLoader.getTheme(themeLoader.getNames()[0]));
            UiManager.getInstance().getTheme().enableAnimation(true);
            
            // Labels go into the manager's existing resource table, or into a new one installed
            // when none exists.
            Hashtable resources = UiManager.getInstance().getResources();
            if (resources == null) {
                resources = new Hashtable();
                UiManager.getInstance().setResources(resources);
            }
            resources.put("menu", "Tùy chọn");
            resources.put("cancel", "Hủy");
            resources.put("ok", "Đồng ý");
            resources.put("select", "Chọn");

        } catch (Exception ex) {
            ex.printStackTrace();
       }
        // Reached even if theme or resource setup threw, since that failure is only printed.
        new SplashForm();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
}
