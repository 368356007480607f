/*
 * Main screen where the user picks a wave level and a running time and starts a session. The
 * constructor builds three panels (level list, time list, start button), preselects the indexes it
 * was given and shows itself. actionPerformed routes the four menu commands and the button: exit
 * ends the MIDlet through the static Midlet.midlet, info asks the platform to open a web page,
 * help opens a HelpForm that returns here, and start hands both selected indexes to a new
 * RepelForm. RepelForm and KillTimerThread create a fresh SettingsForm with the same indexes when
 * a session ends.
 */
package com.jaldario.photoeditor.lwuit;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;

import unnamed.ActionEvent;
import unnamed.ActionListener;
import unnamed.AxisLayout;
import unnamed.ChoiceList;
import unnamed.Command;
import unnamed.Container;
import unnamed.Form;
import unnamed.Graphics;
import unnamed.Image;
import unnamed.Label;
import unnamed.TableLayout;
import unnamed.TextButton;
import unnamed.Transition;

public final class SettingsForm extends Form implements ActionListener {

    private Command exitCommand = new Command("Thoát");
    private Command helpCommand = new Command("Trợ giúp");
    private Command infoCommand = new Command("Thông tin");
    private Command repelCommand = new Command("Đuổi muỗi");
    private Container buttonPanel = new Container(new TableLayout(1, 2));
    private Container timePanel = new Container(new TableLayout(1, 2));
    private Container levelPanel = new Container(new TableLayout(1, 2));
    private ChoiceList levelList = new ChoiceList();
    private ChoiceList timeList = new ChoiceList();
    private TextButton repelButton = new TextButton("Đuổi muỗi");

    public SettingsForm(int optionIndex, int timeIndex) {
        super("Đuổi Muỗi");

        try {
            // Transition failures are ignored so the form still shows, only without sliding.
            this.setTransitionIn(Transition.slide(0, true, 250));
            this.setTransitionOut(Transition.slide(0, false, 250));
        } catch (Exception exception) {
            // ignore
        }
        this.addCommand(this.exitCommand);
        this.addCommand(this.infoCommand);
        this.addCommand(this.helpCommand);
        this.addCommand(this.repelCommand);
        this.addCommandListener(this);
        this.setLayout(new AxisLayout(2));

        // If the image cannot be loaded, icon stays null and both labels are given null.
        Image icon = null;
        try {
            // Image.createImage declares no IOException; this keeps the catch below legal
            if (false) {
                throw (IOException) null;
            }
            icon = Image.createImage("/head.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Label label1;
        (label1 = new Label("Chế Độ:")).setIcon(icon);
        this.levelPanel.addComponent(label1);
        // Item order is the optionIndex RepelForm maps to a sound: positions 0, 1 and 2 select
        // /low.mp3, /normal.mp3 and /height.mp3.
        this.levelList.addItem((Object) new Label("Sóng thấp").toItem());
        this.levelList.addItem((Object) new Label("Sóng vừa").toItem());
        this.levelList.addItem((Object) new Label("Sóng cao").toItem());
        // Restores the level of the session just ended, or the first level when coming from the
        // splash.
        this.levelList.setSelectedIndex(optionIndex);
        this.levelPanel.addComponent(this.levelList);
        this.addComponent(this.levelPanel);

        Label label2;
        (label2 = new Label("Thời gian:")).setIcon(icon);
        this.timePanel.addComponent(label2);

        // The 15 positions must stay in step with the 15 cases of RepelForm's timeIndex switch;
        // position 0 starts no timer there.
        this.timeList.addItem((Object) new Label("Mãi mãi").toItem());
        this.timeList.addItem((Object) new Label("30 giây").toItem());
        this.timeList.addItem((Object) new Label("1 phút").toItem());
        this.timeList.addItem((Object) new Label("3 phút").toItem());
        this.timeList.addItem((Object) new Label("5 phút").toItem());
        this.timeList.addItem((Object) new Label("8 phút").toItem());
        this.timeList.addItem((Object) new Label("10 phút").toItem());
        this.timeList.addItem((Object) new Label("15 phút").toItem());
        this.timeList.addItem((Object) new Label("30 phút").toItem());
        this.timeList.addItem((Object) new Label("45 phút").toItem());
        this.timeList.addItem((Object) new Label("1 tiếng").toItem());
        this.timeList.addItem((Object) new Label("3 tiếng").toItem());
        this.timeList.addItem((Object) new Label("5 tiếng").toItem());
        this.timeList.addItem((Object) new Label("8 tiếng").toItem());
        this.timeList.addItem((Object) new Label("12 tiếng").toItem());
        this.timeList.setSelectedIndex(timeIndex);
        this.timePanel.addComponent(this.timeList);
        this.addComponent(this.timePanel);

        // The empty label fills the first cell of the two-cell panel so the button takes the
        // second, matching the label-then-list rows above.
        this.buttonPanel.addComponent(new Label(""));
        this.buttonPanel.addComponent(this.repelButton);
        this.repelButton.addActionListener(this);
        this.addComponent(this.buttonPanel);
        this.show();
    }

    /**
     * Menu commands are told apart by identity; the button is recognised by the event source,
     * since it is not one of the commands.
     */
    public final void actionPerformed(ActionEvent evt) {
        if (evt.getCommand() == this.exitCommand) {
            Midlet.midlet.notifyDestroyed();
        } else if (evt.getCommand() == this.infoCommand) {
            try {
                // platformRequest throws ConnectionNotFoundException when the device cannot handle
                // the request; it is only printed and the form stays.
                Midlet.midlet.platformRequest("http://vendor.example");
            } catch (ConnectionNotFoundException exception) {
                exception.printStackTrace();
            }
        } else if (evt.getCommand() == this.helpCommand) {
            new HelpForm(this);
        } else if (evt.getCommand() == this.repelCommand || evt.getSource() == this.repelButton) {
            try {
                // RepelForm declares no IOException; this keeps the catch below legal
                if (false) {
                    throw (IOException) null;
                }
                // RepelForm shows itself and starts playback in its constructor, so creating it is
                // the whole action.
                new RepelForm(this.levelList.getSelectedIndex(), this.timeList.getSelectedIndex());
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    public final void paint(Graphics g) {
        super.paint(g);
    }
}
