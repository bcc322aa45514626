package renroZo;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Produces canvas used for the heading for the task table
 *
 * @see rsTaskTablePanel
 */
class rsTaskTableHeaderCanvas extends Canvas {

  //
  // Constants
  //

  private static int WIDTH = 300;

  private static int HEIGHT = 20;

  private static Font plain12Font = rsAppletCommon.plain12Font;

  //
  // Data
  //
  private Color txtColor = rsAppletCommon.hdrShadeTextColor;
  private Color hdrShadeColor = rsAppletCommon.hdrShadeColor;

  public rsTaskTableHeaderCanvas() {

    super();

    // The header shade is painted as the canvas background, so only the text is drawn in paint().
    super.setBackground(hdrShadeColor);
  }

	/**
	 * Enforces calculation of size.
	 *
	 */
  public Dimension getPreferredSize() {

    return new Dimension(WIDTH, HEIGHT);
  }

	/**
   * Draws the heading and column headings
   *
	 */
  public void paint(Graphics g) {

    FontMetrics     fm = null;

    g.setColor(txtColor);

    g.setFont(plain12Font);

    fm = super.getFontMetrics(plain12Font);

    // Column x offsets are 5, 125 and 465 pixels. Each baseline sits 2 pixels below one font
    // height from the top.
    g.drawString("Task Name", 5, fm.getHeight() + 2);

    g.drawString("Task Description", 125, fm.getHeight()+2);

    g.drawString("Task State", 465, fm.getHeight() + 2);
  }
}
