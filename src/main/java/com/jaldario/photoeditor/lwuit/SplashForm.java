/*
 * Shows a centred logo while SplashThread waits, after which that thread opens the next screen.
 * The constructor loads /logo.png and computes its position once before showing the form; paint
 * draws the background and the image at that fixed spot.
 */
package com.jaldario.photoeditor.lwuit;

import java.io.IOException;

import unnamed.Form;
import unnamed.Graphics;
import unnamed.Image;

public final class SplashForm extends Form {
    private Image logo;
    private int logoX;
    private int logoY;
    
    public SplashForm() {
        try {
            // Image.createImage declares no IOException; this keeps the catch below legal
            if (false) {
                throw (IOException) null;
            }
            logo = Image.createImage("/logo.png");
            // Centring halves the spare space: a 240-pixel-wide form and a 100-pixel logo give
            // logoX = 70; a logo larger than the form gives a negative offset.
            logoX = (this.getWidth() - logo.getWidth()) / 2;
            logoY = (this.getHeight() - logo.getHeight()) / 2;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        this.show();
        (new SplashThread(this)).start();
    }
    
    public final void paint(Graphics g) {
        super.paintBackground(g);
        g.drawImage(logo, logoX, logoY);
    }
}
