/*
 * Draws a status message, optionally preceded by a header with a small warning image, inside a
 * panel of fixed text width. The constructors fill line vectors through rsAppletCommon.getLines.
 * getPreferredSize sums line heights from those vectors and paint draws them top to bottom, so
 * both must agree on fonts and gaps.
 */
package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.util.Vector;

class rsStatusSubPanel extends Panel {
   /**
    * X_GAP pads the text on the left and right. Y_GAP sits above the first line, and twice its
    * value is added to the preferred height.
    */
   private final int X_GAP = 10, Y_GAP = 20;

   private static final int TEXT_WIDTH  = 200,
                            TEXT_HEIGHT = 100;

   private Vector msgLines, hdrLines;

   private Image  warningImage;

   private static final Font  hdrFont       = rsAppletCommon.bold12Font;
   private static final Color hdrColor      = rsAppletCommon.hdrColor;
   private static final Font  txtFont       = rsAppletCommon.plain12Font;
   private static final Color txtColor      = rsAppletCommon.txtColor;
   private static final Color bgColor       = rsAppletCommon.windowBgColor;

   // Message info

   public rsStatusSubPanel(String messageText) {
      setBackground(bgColor);

      // A null header vector marks the plain message form, and both getPreferredSize and paint
      // test it to skip the header and image.
      hdrLines = null;

      msgLines = new Vector();

      rsAppletCommon.getLines(messageText, getFontMetrics(txtFont),
                              TEXT_WIDTH, msgLines);
   }

   // Warning info

   public rsStatusSubPanel(String headerText, String messageText, Image warningImage) {
      setBackground(bgColor);

      getFontMetrics(hdrFont).getHeight();

      this.warningImage = warningImage;

      hdrLines = new Vector();
      msgLines = new Vector();

      rsAppletCommon.getLines(headerText, getFontMetrics(hdrFont),
                              TEXT_WIDTH, hdrLines);

      rsAppletCommon.getLines(messageText, getFontMetrics(txtFont),
                              TEXT_WIDTH, msgLines);
   }

   // Let the Layout manager know that we have a preferred size

   public Dimension getPreferredSize() {
      // Default size

      int totalHeight = 0;

      if (msgLines != null) {
         totalHeight = getFontMetrics(txtFont).getHeight() * msgLines.size();

         if (hdrLines != null) {
            totalHeight += getFontMetrics(hdrFont).getHeight() * hdrLines.size();
         }

         totalHeight += 2 * Y_GAP;
      }

      // Width is fixed at 220, and height never drops below TEXT_HEIGHT. For example, three
      // message lines of a 15-pixel font with no header give 45 + 40 = 85, so the height returned
      // is 100.
      return new Dimension(TEXT_WIDTH+(2*X_GAP), Math.max(TEXT_HEIGHT, totalHeight));
   }

   public void paint(Graphics g) {
      int x = 0, y = Y_GAP, lineHeight;

      if (msgLines == null) return;

      // Show warning image and/or warning message

      if (hdrLines != null) {
         g.setColor(hdrColor);
         g.setFont(hdrFont);

         FontMetrics fm = g.getFontMetrics();

         lineHeight = fm.getHeight();

         // The image is scaled to a square one line high, and the header text starts lineHeight +
         // 5 to its right so the two do not overlap.
         g.drawImage(warningImage, X_GAP, y, lineHeight, lineHeight, this);

         for (int j = 0; j < hdrLines.size(); j++) {
            // y is advanced before drawing because drawString places the text's baseline at y.
            y += fm.getHeight();

            g.drawString((String) hdrLines.elementAt(j), X_GAP+(lineHeight+5), y);
         }
      }

      // Show comments, if any

      g.setColor(txtColor);
      g.setFont(txtFont);

      FontMetrics fm = g.getFontMetrics();

      for (int j = 0; j < msgLines.size(); j++) {
         y += fm.getHeight();

         g.drawString((String) msgLines.elementAt(j), x+X_GAP, y);
      }
   }
}
