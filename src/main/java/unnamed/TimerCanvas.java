/*
 * Draws one frame of an animation as an off-screen image. The top part is a bordered green field
 * with concentric circles and a mosquito picture whose place depends on the frame index i. The
 * bottom 55-pixel band shows the run time and, if set, the remaining time. Both times are read
 * from the static startTime and killTime of RepelForm and formatted by formatElapsed.
 */
package unnamed;

import com.jaldario.photoeditor.lwuit.RepelForm;

public final class TimerCanvas extends Form {
  private int width = getWidth();
  /**
   * Both sizes are read once, when the form is built, so later changes to the form's size are not
   * reflected in frames.
   */
  private int height = getHeight()-47;
	
  public final Image createFrame(int i) {
      Image image = Image.createImage(width, height, 0xFFFFFFFF);
      Graphics graphics2d = image.getGraphics();
      graphics2d.setColor(0x999900);
      graphics2d.fillRect(0, 0, this.width, this.height);
      graphics2d.setColor(0x99FF99);
      // Only the top height-55 rows get the light fill, which leaves the 55-pixel band below in
      // the darker colour for the two text lines.
      graphics2d.fillRect(0, 0, this.width, this.height-55);
      graphics2d.setColor(0xFFDD33);
      graphics2d.drawRect(0,0,this.width-1, this.height-55);
      // The clip keeps the circles and the mosquito inside the border; it is reset before the text
      // is drawn.
      graphics2d.setClip(1,1,this.width-2, this.height-55);
      graphics2d.setColor(0xFF);
      Image bigMosquito = Image.createImage("/bigMosquito.png");
      Image smallMosquito = Image.createImage("/smallMosquito.png");
      // The fixed circles have radii 7, 22 and 50 around (width/2, (height-54)/2). Each one is
      // skipped in a single frame: 0, 3 and 7 respectively.
      if (i != 0)
          graphics2d.drawArc(this.width / 2 - 7, (this.height - 54) / 2 - 7,
                  14, 14, 0, 360);
      if (i != 3)
          graphics2d.drawArc(this.width / 2 - 22, (this.height - 54) / 2 - 22,
                  44, 44, 0, 360);
      if (i != 7)
          graphics2d.drawArc(this.width / 2 - 50, (this.height - 54) / 2 - 50,
                  100, 100, 0, 360);
      // These three rings grow with i and have radii i*7, i*7+4 and i*7+8; for example, i=2 gives
      // diameters 28, 36 and 44.
      graphics2d.drawArc(this.width / 2 - i * 7, (this.height - 54) / 2 - i * 7,
              i * 14, i * 14, 0, 360);
      graphics2d.drawArc(this.width / 2 - i * 7 - 4, (this.height - 54) / 2 - i * 7 - 4,
              i * 14 + 8, i * 14 + 8, 0, 360);
      graphics2d.drawArc(this.width / 2 - i * 7 - 8, (this.height - 54) / 2 - i * 7 - 8,
              i * 14 + 16, i * 14 + 16, 0, 360);
      // The 16 frames form four runs of four. Each run starts at the centre and steps 10, 20 and
      // 30 pixels diagonally: up-left, up-right, down-left, then down-right. Steps 0–1 use the
      // small image and steps 2–3 the big one. The base y is (height-160)/2+45, so height 300
      // gives 115. Any i outside 0–15 draws no mosquito.
      if (i == 0)
          graphics2d.drawImage(smallMosquito, this.width / 2, (this.height - 100-60) / 2+45);
      else if (i == 1)
          graphics2d.drawImage(smallMosquito, this.width / 2 - 10, (this.height - 100-60) / 2 - 10+45);
      else if (i == 2)
          graphics2d.drawImage(bigMosquito, this.width / 2 - 20, (this.height - 100-60) / 2 - 20+45);
      else if (i == 3)
          graphics2d.drawImage(bigMosquito, this.width / 2 - 30, (this.height - 100-60) / 2 - 30+45);
      else if (i == 4)
          graphics2d.drawImage(smallMosquito, this.width / 2, (this.height - 100-60) / 2+45);
      else if (i == 5)
          graphics2d.drawImage(smallMosquito, this.width / 2 + 10, (this.height - 100-60) / 2 - 10+45);
      else if (i == 6)
          graphics2d.drawImage(bigMosquito, this.width / 2 + 20, (this.height - 100-60) / 2 - 20+45);
      else if (i == 7)
          graphics2d.drawImage(bigMosquito, this.width / 2 + 30, (this.height - 100-60) / 2 - 30+45);
      else if (i == 8)
          graphics2d.drawImage(smallMosquito, this.width / 2, (this.height - 100-60) / 2+45);
      else if (i == 9)
          graphics2d.drawImage(smallMosquito, this.width / 2 - 10, (this.height - 100-60) / 2 + 10+45);
      else if (i == 10)
          graphics2d.drawImage(bigMosquito, this.width / 2 - 20, (this.height - 100-60) / 2 + 20+45);
      else if (i == 11)
          graphics2d.drawImage(bigMosquito, this.width / 2 - 30, (this.height - 100-60) / 2 + 30+45);
      else if (i == 12)
          graphics2d.drawImage(smallMosquito, this.width / 2, (this.height - 100-60) / 2+45);
      else if (i == 13)
          graphics2d.drawImage(smallMosquito, this.width / 2 + 10, (this.height - 100-60) / 2 + 10+45);
      else if (i == 14)
          graphics2d.drawImage(bigMosquito, this.width / 2 + 20, (this.height - 100-60) / 2 + 20+45);
      else if (i == 15)
          graphics2d.drawImage(bigMosquito, this.width / 2 + 30, (this.height - 100-60) / 2 + 30+45);
      graphics2d.setClip(0, 0, width, height);
      graphics2d.setColor(0xFF0000);
      Font font = ThemeLoader.load("/theme.res").getFont(ThemeLoader.load("/theme.res").getNames()[0]);
      graphics2d.setFont(font);
      // Centring on the widest label, the one with "00:00:00", makes both lines start at the same
      // x.
      int xText = (width - font.stringWidth("Thời gian chạy: 00:00:00")) / 2;
      // With font height h, the gap g=(55-2h)/3 is split evenly around the two lines. For h=15,
      // line one sits 8 pixels and line two 31 pixels below the band top.
      int yText1 = height - 55
              + (55 - 2 * font.getHeight()) / 3;
      int yText2 = height - 55
              + 2 * (55 - 2 * font.getHeight()) / 3 + font.getHeight();
      graphics2d.drawString("Thời gian chạy: "+formatElapsed(System.currentTimeMillis() - RepelForm.startTime), xText, yText1);
      // killTime is treated as a duration counted from startTime, so the remaining time is
      // killTime minus the time elapsed. A zero killTime hides this line.
      if (RepelForm.killTime!=0) graphics2d.drawString("Thời gian còn  : "+formatElapsed(RepelForm.killTime - System.currentTimeMillis() + RepelForm.startTime), xText, yText2);
      return image;
      
  }
  /**
   * Truncates milliseconds to whole seconds and pads each part to two digits; 3725000 gives
   * "01:02:05". Hours above 99 print in full.
   */
  private static String formatElapsed(long time) {
      time /= 1000; //sencond
      long hour, minute, second;
      hour = time / 3600;
      minute = (time - hour * 3600) / 60;
      second = time - hour*3600 - minute*60;
      String elapsed=(hour>9 ? Long.toString(hour) : "0"+Long.toString(hour))+":";
      elapsed += (minute>9 ? Long.toString(minute) : "0"+Long.toString(minute))+":";
      elapsed += (second>9 ? Long.toString(second) : "0"+Long.toString(second));
      return elapsed;
  }
}
