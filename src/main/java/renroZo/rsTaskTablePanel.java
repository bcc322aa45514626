/*
 * Stacks task rows in a single-column grid with no gaps, asking for 17 pixels of height per row.
 */
package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;

/**
 * Produces task table.
 *
 */
class rsTaskTablePanel extends Panel {

  private Color displayBgColor = rsAppletCommon.displayBgColor;

  private int numberRows = 16;

	public rsTaskTablePanel() {

    super();

    setLayout(new GridLayout(0,1,0,0));

    super.setBackground(displayBgColor);
	}

	/**
   * Enforces computation of size.
   *
	 */
 public Dimension getPreferredSize() {

    // With the default 16 rows this is 580 by 272; setNumRows changes the height reported
    // afterwards.
    return new Dimension(580, 17*numberRows);
 }

  public void setNumRows(int rowNum) {

    numberRows = rowNum;
  }
}
