/*
 * Waits 1.5 seconds after the splash appears, then either lets a TrialForm take over or opens
 * SettingsForm with the first level and time; any exception there ends the MIDlet.
 */
package com.jaldario.photoeditor.lwuit;

import unnamed.TrialForm;

final class SplashThread extends Thread {
    
    SplashThread(SplashForm splashForm) {
    }
    
    public final void run() {
        try {
            // An interrupted sleep is only printed and the thread moves on early.
            Thread.sleep(1500L);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        try {
            TrialForm trialForm;
            if ((trialForm = new TrialForm(1, 360)).isRequired()) {
                trialForm.initialize();
            } else {
                new SettingsForm(0, 0);
            }
        } catch (Exception exception) {
            Midlet.midlet.notifyDestroyed();
        }
    }
}
