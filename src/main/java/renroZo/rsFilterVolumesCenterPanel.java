/*
 * Builds the bordered "Filter attributes" box for the volume filter window from checkboxes the
 * window has already created. Indexes 2 and 3 go into a type sub-panel, and 4 through 8 into a
 * copy-services sub-panel. Heights are computed from the small checkbox height rather than
 * measured, and the outer size is the sum of both sub-panels plus fixed gaps.
 */
package renroZo;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

class rsFilterVolumesCenterPanel
    extends rsEchedBorderedPanel {

  private final int H_GAP = 5;
  private final int V_GAP = 2;

  private int panelWidth = 290;
  private int panelHeight;

  private int typePanelHeight;

  private int copyServicesPanelHeight;

  private static final Color bgColor = rsAppletCommon.windowBgColor;
  private static final Color txtColor = rsAppletCommon.txtColor;

  private static final Font txtFont = rsAppletCommon.plain10Font;

  private Checkbox[] filterCBs;

  private int smallCheckboxHeight;

  private rsEchedBorderedPanel typePanel;
  private rsEchedBorderedPanel copyServicesPanel;

  public rsFilterVolumesCenterPanel(Checkbox[] filterCBs, int smallCheckboxHeight){

    super("Filter attributes:", txtFont, txtColor, bgColor);

    this.filterCBs = filterCBs;
    this.smallCheckboxHeight = smallCheckboxHeight;

    //type attributes panel
    typePanel = new rsEchedBorderedPanel("Type attributes:", txtFont, txtColor,
        bgColor);
    // There are two rows of checkbox height plus 2, then 30 extra pixels; with a height of 17 this
    // gives 19*2+30 = 68.
    typePanelHeight = (smallCheckboxHeight + 2) * 2 + 20 + 10;

    typePanel.setBorderInsets(5, 0, 0, 0);
    // Both sub-panels are 290-30 = 260 pixels wide, which leaves a margin inside the outer box.
    typePanel.setNewSize(panelWidth - 20 - 10, typePanelHeight);
    typePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 3, 2));

    typePanel.add(filterCBs[2]);
    typePanel.add(filterCBs[3]);

    typePanel.validate();
    typePanel.repaint();

    //copy services attributes panel
    copyServicesPanel = new rsEchedBorderedPanel("Copy Services attributes:",
        txtFont, txtColor, bgColor);
    // There are five rows; with a height of 17 this gives 19*5+30 = 125.
    copyServicesPanelHeight = (smallCheckboxHeight + 2) * 5 + 20 + 10;

    copyServicesPanel.setBorderInsets(5, 0, 0, 0);
    copyServicesPanel.setNewSize(panelWidth - 20 - 10, copyServicesPanelHeight);
    copyServicesPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 3, 2));

    copyServicesPanel.add(filterCBs[4]);
    copyServicesPanel.add(filterCBs[5]);
    copyServicesPanel.add(filterCBs[6]);
    copyServicesPanel.add(filterCBs[7]);
    copyServicesPanel.add(filterCBs[8]);

    copyServicesPanel.validate();
    copyServicesPanel.repaint();

    // top-level panel
    panelHeight = typePanelHeight + 2 + copyServicesPanelHeight + 2 + 20 + 10 +
                  5;
    setNewSize(panelWidth, panelHeight);
    setLayout(new FlowLayout(FlowLayout.CENTER, H_GAP, V_GAP));

    add(typePanel);
    add(copyServicesPanel);

  } // constructor

} //class rsFilterVolumesCenterPanel
