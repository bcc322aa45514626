/*
 * Panel that shows the first two filter checkboxes in a left-aligned flow, with a preferred size
 * 290 wide and tall enough for two rows.
 */
package renroZo;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Panel;

class rsFilterControlUnitsUpperPanel extends Panel
{
  private final int H_GAP = 5;
  private final int V_GAP = 5;
  private int panelWidth = 290;
  private int panelHeight;
  private Color bgColor = rsAppletCommon.windowBgColor;
  private int largeCheckboxHeight;

  public rsFilterControlUnitsUpperPanel(Checkbox[] fcbs, int lgCbh)
  {
    largeCheckboxHeight = lgCbh;
    // With lgCbh 20: (20 + 5) * 2 + 5 = 55.
    panelHeight = (largeCheckboxHeight + V_GAP) * 2 + V_GAP;
 
    setBackground(bgColor);
    setLayout(new FlowLayout(FlowLayout.LEFT, H_GAP, V_GAP));
    add(fcbs[0]);
    add(fcbs[1]);
  }

 public Dimension getPreferredSize()
 {
    return new Dimension(panelWidth, panelHeight);
 }
}
