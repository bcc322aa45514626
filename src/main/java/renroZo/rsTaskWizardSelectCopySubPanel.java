package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

/**
 * List the options for Copy processing and allow the user to select
 * one or more. rsTaskWizardSelectCopySubPanel is embedded into a Task
 * Wizard window which manages this panel.
 */
class rsTaskWizardSelectCopySubPanel extends Panel {
  // vertical gaps
  private final int TOP_GAP = 30;
  private final int BOTTOM_GAP = 10;
  //horizontal gap
  private final int X_GAP = 5;
  // inside panel gaps
  private final int H_GAP = 2;
  private final int V_GAP = 2;

  // colors
  private final Color bgColor = rsAppletCommon.windowBgColor;
  private final Color txtColor = rsAppletCommon.txtColor;

  // fonts
  private final Font headerFont = rsAppletCommon.plain14Font;
  private final Font checkboxFont = rsAppletCommon.plain10Font;

  // main window width
  private final int panelWidth = 340;

  // panel heights
  private int volInitPanelHeight;
  private int copyOptionPanelHeight;

  // heights
  private int checkboxHeight;

  private rsBaseCheckbox[] taskOptionCBs;

  private rsEchedBorderedPanel volInitPanel;
  private rsEchedBorderedPanel copyOptionPanel;


  /**
   * Constructor
   *
   * @param taskOptionCBs   the checkboxes for the task options
   * @param checkboxHeight  the height of a checkbox
   * @param hideInit        is the volume initialization checkboxes to be hidden?
   * @param multiPathSupported  are the copy option checkboxes enabled?
   *
   */
  public rsTaskWizardSelectCopySubPanel(rsBaseCheckbox taskOptionCBs[], 
					int checkboxHeight, boolean hideInit,
					boolean multiPathSupported) {
    // save the options checkbox array
    this.taskOptionCBs = taskOptionCBs;
    this.checkboxHeight = checkboxHeight;

    // create a label embossed panel with a flow layout
    // to display the volume operation options only if hideInit is false.
    volInitPanel = new rsEchedBorderedPanel("Copy initialization", 
					    checkboxFont, txtColor, bgColor);
    volInitPanel.setLayout(new FlowLayout(FlowLayout.LEFT,H_GAP,V_GAP));
    if (hideInit) volInitPanelHeight = 0;
    else {
      volInitPanelHeight = (checkboxHeight+2)*4 + 20 + 10;
      volInitPanel.add(taskOptionCBs[0]);
      volInitPanel.add(taskOptionCBs[1]);
      volInitPanel.add(taskOptionCBs[2]);
    }
    volInitPanel.setNewSize(330,volInitPanelHeight);

    // create a label embossed panel with a flow layout
    // to display the copy options
    copyOptionPanel = new rsEchedBorderedPanel("Copy options", 
					       checkboxFont, txtColor, bgColor);
    copyOptionPanel.setLayout(new FlowLayout(FlowLayout.LEFT,H_GAP,V_GAP));

    // if we hide the copy init opts, then a different set of
    // copy option checkboxes is shown
    if (hideInit) {
      copyOptionPanelHeight = (checkboxHeight+2)*4 + 20 + 10;
      copyOptionPanel.add(taskOptionCBs[6]);
      copyOptionPanel.add(taskOptionCBs[8]);
      copyOptionPanel.add(taskOptionCBs[5]);
      if (multiPathSupported) {
	taskOptionCBs[5].setEnabled(true);
      } else {
	taskOptionCBs[5].setEnabled(false);
      }
    } else {
      copyOptionPanelHeight=(checkboxHeight+2)*3+20+10;
      copyOptionPanel.add(taskOptionCBs[4]);
      copyOptionPanel.add(taskOptionCBs[5]);
      if (multiPathSupported) {
	taskOptionCBs[4].setEnabled(true);
	taskOptionCBs[5].setEnabled(true);
      } else {
	taskOptionCBs[4].setEnabled(false);
	taskOptionCBs[5].setEnabled(false);
      }
    }
    copyOptionPanel.setNewSize(330, copyOptionPanelHeight);

    // define how the panel is to laid out
    setBackground(bgColor);
    setLayout(new FlowLayout());

    // add the label embossed panels
    if (!hideInit) add(volInitPanel);
    add(copyOptionPanel);
  }


  /**
   * Get the Insets
   */
  public Insets getInsets() {
    return(new Insets(TOP_GAP,X_GAP,BOTTOM_GAP,X_GAP));
  }


  /**
   * Get the Dimension
   */
  public Dimension getPreferredSize() {
    return(new Dimension(panelWidth,
			 TOP_GAP+volInitPanelHeight+copyOptionPanelHeight+BOTTOM_GAP));
  }


  /**
   * Paint.
   */
  public void paint(Graphics g) {

    // draw the centered header text
    g.setColor(txtColor);
    g.setFont(headerFont);
    FontMetrics fm = getFontMetrics(headerFont);
    String headerTxt = "Select copy options";
    g.drawString(headerTxt, (panelWidth-fm.stringWidth(headerTxt))/2,
		 (TOP_GAP-fm.getHeight())/2 + fm.getHeight());

  } // paint
}
