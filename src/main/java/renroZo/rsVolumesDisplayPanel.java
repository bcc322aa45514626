package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;

/**
 * class rsVolumesDisplayPanel
 * Panel to display the Volumes.
 */

class rsVolumesDisplayPanel extends Panel {

  private Color    displayBgColor   = rsAppletCommon.displayBgColor;
  public  static final int NUMBER_COLUMNS   = 3;
  private int      numberRows  = 5;     //TODO what is the default, what's max

  /**
   * Constructor for rsVolumesDisplayPanel.
   */
  public rsVolumesDisplayPanel()
  {
    super();
    // Zero rows lets GridLayout add rows as volumes are added, always three per row.
    setLayout(new GridLayout(0, NUMBER_COLUMNS, 0, 0));

    setBackground(displayBgColor);
  } // rsVolumesDisplayPanel()


  // getPreferredSize
  public Dimension getPreferredSize()
  {
    // number of columns * maximum width of a volume
    // number of rows * panel height of a volume

    return new Dimension(NUMBER_COLUMNS * 85, numberRows * 62);
  } // getPreferredSize()


  //----------------------------------------------------------------------
  // setNumRows
  //----------------------------------------------------------------------
  public void setNumRows(int numberRows) {

    // Only the preferred size uses this; the layout itself is not limited. With the default of 5
    // the preferred size is 255 by 310.
    this.numberRows = numberRows;

  } // setNumRows()

} // class rsVolumesDisplayPanel()
