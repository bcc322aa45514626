/*
 * Stacks user rows in one column of any length and asks for room for a set number of them. The
 * default of six rows gives 160 by 102 pixels.
 */
package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;

class rsUsersPanel extends Panel {
  private Color displayBgColor = rsAppletCommon.displayBgColor;

  private int   numberRows = 6;

  public rsUsersPanel() {
    setLayout(new GridLayout(0, 1, 0, 0));
    setBackground(displayBgColor);
  }

  public Dimension getPreferredSize() {
    return new Dimension(rsUserVisualItem.WIDTH, rsUserVisualItem.HEIGHT * numberRows);
  }

  public void setNumRows(final int numberRows) {
    this.numberRows = numberRows;
  }

}
