/*
 * Menu command that goes back to a stored form: choosing it shows the form given as returnForm at
 * construction.
 */
package com.jaldario.photoeditor.lwuit;

import unnamed.ActionEvent;
import unnamed.Command;
import unnamed.Form;

final class BackCommand extends Command {

    private final Form form;

    BackCommand(HelpForm form, String name, Form returnForm) {
        super(name);
        this.form = returnForm;
    }

    public final void actionPerformed(ActionEvent evt) {
        this.form.show();
    }
}
