/*
 * Paints one text string centered horizontally and vertically on a panel with a fixed preferred
 * size, using the font given at construction and the shared select-focus background color.
 */
package renroZo;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * class rsVolumesSelectFocusPanel
 */

class rsVolumesSelectFocusPanel extends rsBasePanel {

  /**
   * These sizes feed only getPreferredSize; paint centers against the panel's actual size,
   * whatever the layout gives it.
   */
  private int PANEL_WIDTH = 250;
  private int PANEL_HEIGHT = 200;

  public String txtString;
  private Font txtFont;


  //----------------------------------------------------------------------
  // constructor
  //----------------------------------------------------------------------
  public rsVolumesSelectFocusPanel(String txtString, Font txtFont)
  {
    super();

    this.txtString = txtString;
    this.txtFont = txtFont;

    setBackground(rsAppletCommon.selectFocusBgColor);
  }


  //----------------------------------------------------------------------
  // getPreferredSize -
  //----------------------------------------------------------------------
  public Dimension getPreferredSize()
  {
    return new Dimension(PANEL_WIDTH, PANEL_HEIGHT);
  }


  //----------------------------------------------------------------------
  // paint
  //----------------------------------------------------------------------
  public void paint(Graphics g)
  {

    FontMetrics fm = getFontMetrics(txtFont);

    g.setColor(rsAppletCommon.txtColor);
    g.setFont(txtFont);

    // Example: on a 250 by 200 panel, a string 100 pixels wide in a font 20 pixels high gives x =
    // (250 - 100) / 2 = 75 and baseline y = (200 - 20) / 2 + 20 = 110, the bottom edge of the
    // centered text box.
    int x = (getSize().width - fm.stringWidth(txtString)) / 2;
    int y = (getSize().height - fm.getHeight()) / 2 + fm.getHeight();

    g.drawString(txtString, x, y);

  }  // paint()


}
