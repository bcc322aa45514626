/*
 * Titled etched panel that places device checkboxes 2 to 4 in its centre. When checkbox 4 is
 * checked, it adds a logical-device section in the south, which nests a type panel (checkboxes 5
 * and 6) and a copy-services panel (checkboxes 7 to 10). The array therefore needs at least 11
 * entries. Every size is computed from the small checkbox height, and the panel switches between
 * 290 and 330 pixels wide as the section is added or removed. The south section is always built,
 * so addLcuFilterAttributes and removeLcuFilterAttributes can toggle it later.
 */
package renroZo;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

class rsFilterControlUnitsCenterPanel extends rsEchedBorderedPanel
{
  private int PANEL_WIDTH = 290;
  private int PANEL_WIDEWIDTH = 330;
  private int panelWidth;
  private int panelHeight;
  private final int H_GAP = 5;
  private final int V_GAP = 2;
  private static Color bgColor = rsAppletCommon.windowBgColor;
  private static Color txtColor = rsAppletCommon.txtColor;
  private static Font txt12Font = rsAppletCommon.plain12Font;
  private Font txt10Font = rsAppletCommon.plain10Font;
  private Checkbox[] filterCBs;
  private int smallCheckboxHeight;
  rsBasePanel devicesPanel;
  rsEchedBorderedPanel lcuFilterPanel;
  rsEchedBorderedPanel typePanel;
  rsEchedBorderedPanel copyServicesPanel;
  private int devicesPanelHeight;  
  private int lcuFilterPanelHeight;  
  private int typePanelHeight;
  private int copyServicesPanelHeight;
  

  public rsFilterControlUnitsCenterPanel(Checkbox[] fcbs, int smCbh)
  {
    super("Filter attributes:", txt12Font, txtColor, bgColor);
    filterCBs = fcbs;
    smallCheckboxHeight = smCbh;
    
    devicesPanel = new rsBasePanel();
    // With smallCheckboxHeight 20: (22 * 3) + 10 = 76.
    devicesPanelHeight = ((smallCheckboxHeight + 2) * 3) + 10;
    devicesPanel.setNewSize(PANEL_WIDTH - (LEFT_INSET + RIGHT_INSET), devicesPanelHeight);
    devicesPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 7, 2));
    devicesPanel.add(fcbs[2]);
    devicesPanel.add(fcbs[3]);
    devicesPanel.add(fcbs[4]);
    
    // Set the layout manager and add the components
    this.setLayout(new BorderLayout());
    this.setNewInsets(TOP_INSET, LEFT_INSET, BOTTOM_INSET, RIGHT_INSET);
    this.add(devicesPanel, "Center");  

    getLcuFilterPanel();
    
    // The initial state of checkbox 4 decides whether the panel starts expanded or collapsed.
    if(fcbs[4].getState())
    {
      addLcuFilterAttributes();
    }
    else
    {
      // Collapsed height without the section, e.g. 76 + 20 + 10 = 106.
      panelHeight = devicesPanelHeight + TOP_INSET + BOTTOM_INSET;
      this.setNewSize(PANEL_WIDTH, panelHeight);
    }
  }

  public void getLcuFilterPanel()
  {  
    typePanel = new rsEchedBorderedPanel("Type attributes:", txt10Font, txtColor, bgColor);
    // With smallCheckboxHeight 20 this gives 22*2 + 30 = 74; the copy-services panel gets 22*4 +
    // 30 = 118, and the section 74+2+118+2+30+5 = 231.
    typePanelHeight = ((smallCheckboxHeight + 2) * 2) + TOP_INSET + BOTTOM_INSET;
    typePanel.setBorderInsets(5,0,0,0);
    // Nested panels are 330 - 20 - 30 = 280 wide, leaving room inside the 310-wide section.
    typePanel.setNewSize(PANEL_WIDEWIDTH - (LEFT_INSET + RIGHT_INSET) - 30, typePanelHeight);
    typePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 3, 2));
    typePanel.add(filterCBs[5]);
    typePanel.add(filterCBs[6]);

    copyServicesPanel = new rsEchedBorderedPanel("Copy Services:", txt10Font, txtColor, bgColor);
    copyServicesPanelHeight = ((smallCheckboxHeight + 2) * 4) + TOP_INSET + BOTTOM_INSET;
    copyServicesPanel.setBorderInsets(5,0,0,0);
    copyServicesPanel.setNewSize(PANEL_WIDEWIDTH - (LEFT_INSET + RIGHT_INSET) - 30, copyServicesPanelHeight);
    copyServicesPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 3, 2));
    copyServicesPanel.add(filterCBs[7]);
    copyServicesPanel.add(filterCBs[8]);
    copyServicesPanel.add(filterCBs[9]);
    copyServicesPanel.add(filterCBs[10]);
    
    lcuFilterPanel = new rsEchedBorderedPanel("Logical Device attributes:", txt10Font, txtColor, bgColor);
    lcuFilterPanelHeight = typePanelHeight + 2 + copyServicesPanelHeight + 2 + TOP_INSET + BOTTOM_INSET + 5;
    lcuFilterPanel.setNewSize(PANEL_WIDEWIDTH - (LEFT_INSET + RIGHT_INSET), lcuFilterPanelHeight);
    lcuFilterPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 2));
    lcuFilterPanel.add(typePanel);
    lcuFilterPanel.add(copyServicesPanel);
  }
  
  public void addLcuFilterAttributes()
  {
    this.add(lcuFilterPanel, "South");

    // Continuing the example: 76 + 2 + 231 + 2 + 30 = 341 high at width 330.
    panelHeight = devicesPanelHeight + 2 + lcuFilterPanelHeight + 2 + TOP_INSET + BOTTOM_INSET;
    this.setNewSize(PANEL_WIDEWIDTH, panelHeight);
    // Only the left inset is subtracted here, giving 320.
    devicesPanel.setNewSize(PANEL_WIDEWIDTH - LEFT_INSET, devicesPanelHeight);
  }

  public void removeLcuFilterAttributes()
  {
    this.remove(lcuFilterPanel);
    
    // Includes a 2-pixel gap, so in the example the collapsed height becomes 108 rather than the
    // constructor's 106.
    panelHeight = devicesPanelHeight + 2 + TOP_INSET + BOTTOM_INSET;
    this.setNewSize(PANEL_WIDTH, panelHeight);
    // Restores the narrow 290 - 20 = 270 width.
    devicesPanel.setNewSize(PANEL_WIDTH - (LEFT_INSET + RIGHT_INSET), devicesPanelHeight);
  }  
}
