/*
 * Lays out the "show all" and "filter" radio pair of the volume filter window in a left-aligned
 * flow panel whose preferred size is fixed in advance.
 */
package renroZo;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Panel;

class rsFilterVolumesUpperPanel
    extends Panel {

  private final int H_GAP = 5;
  private final int V_GAP = 5;
  private int panelWidth = 290;
  private int panelHeight;


  private static Color bgColor = rsAppletCommon.windowBgColor;
  private int largeCheckboxHeight;

  public rsFilterVolumesUpperPanel(Checkbox[] checkboxes, int largeCheckboxHeight){
    this.largeCheckboxHeight = largeCheckboxHeight;
    // The height covers two rows plus the gaps; a checkbox height of 21 gives (21+5)*2+5 = 57.
    panelHeight = (largeCheckboxHeight + V_GAP) * 2 + V_GAP;
    setBackground(bgColor);
    setLayout(new FlowLayout(FlowLayout.LEFT, H_GAP, V_GAP));
    add(checkboxes[0]);
    add(checkboxes[1]);
  } //contructor

  /**
   * The fixed size makes pack and the AIX sizing always get these numbers, whatever the content.
   */
  public Dimension getPreferredSize() {
    return new Dimension(panelWidth, panelHeight);
  }
} //class rsFilterVolumesUpperPanel
