/*
 * Fixed-size panel that shows one connection-failure message. The text is wrapped into lines once,
 * at construction, and painted centred vertically and left-aligned at X_GAP.
 */
package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.util.Vector;

class rsErrorConnectionMsgPanel extends Panel
{
  private final int PANEL_WIDTH = 620;
  private final int PANEL_HEIGHT = 380;
  private int X_GAP = 40;
  private Font txtFont = rsAppletCommon.plain20Font;
  private Color txtColor = rsAppletCommon.txtColor;
  private Color bgColor = rsAppletCommon.displayBgColor;
  private String msgString = "Failed to connect to Copy Services Server. Server may be down or not configured.";

  public rsErrorConnectionMsgPanel()
  {
    // Wraps to 620 - 2*40 = 540 pixels. msgLines is declared below but is already non-null here,
    // because field initializers run before the constructor body.
    rsAppletCommon.getLines(msgString, getFontMetrics(txtFont), PANEL_WIDTH - X_GAP * 2, msgLines);
    this.setBackground(bgColor);
  }

  //***************************************************************************
  // Instance variables
  //***************************************************************************
  private Vector msgLines = new Vector();

  //***************************************************************************
  // Methods
  //***************************************************************************
  public Dimension getPreferredSize()
  {
    return new Dimension(PANEL_WIDTH, PANEL_HEIGHT);
  }

  public void paint(Graphics g)
  {
    Graphics2D g2 = null;
    g.setColor(txtColor);
    g.setFont(txtFont);
    FontMetrics txt12FM = g.getFontMetrics();
    // Centres the block of lines. With a 24-pixel line height and 2 lines, y starts at (380 - 48)
    // / 2 = 166.
    int y = (PANEL_HEIGHT - (txt12FM.getHeight() * msgLines.size())) / 2;
    for (int i = 0 ; i < msgLines.size() ; i++)
    {
      // drawString places text by its baseline, so y is advanced before each line; the first
      // baseline in the example is 190.
      y += txt12FM.getHeight();
      g.drawString((String)msgLines.elementAt(i), X_GAP, y);
    }
  }
}
