package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.util.Vector;

/**
 * List the options for Path processing and allow the user to select
 * one or more. rsTaskWizardSelectPathSubPanel is embedded into a Task
 * Wizard window which manages this panel.
 */
class rsTaskWizardSelectPathSubPanel extends Panel {
  // vertical gaps
  private final int TOP_GAP = 30;
  private final int TOP_WARNING_GAP = 10;
  private int topAreaHeight = TOP_GAP;
  private final int BOTTOM_GAP = 10;
  // horizontal gap
  private final int X_GAP = 5;
  // inside panel gaps
  private final int H_GAP=2;
  private final int V_GAP=2;

  // colors
  private final Color bgColor = rsAppletCommon.windowBgColor;
  private final Color txtColor = rsAppletCommon.txtColor;
  private final Color warningColor = Color.blue;

  // fonts
  private final Font headerFont = rsAppletCommon.plain14Font;
  private final Font checkboxFont = rsAppletCommon.plain10Font;

  // main window width
  private final int panelWidth = 340;

  // warning
  private Vector warningStringLines;
  private String WARNING_STRING = "WARNING: ";
  private String WARNING_TEXT = "The source and target physical storage servers must be ESCON accessable to each other. To see what physical paths exist between two physical storage servers or to set up paths directly, go to the Paths panel.";

  // panel heights
  private int consistencyGrpPanelHeight;
  private int forcePathsPanelHeight;

  // heights
  private int checkboxHeight;

  private rsPprcApplet pprcApplet;
  private rsBaseCheckbox taskOptionCBs[];

  private rsEchedBorderedPanel consistencyGrpPanel;
  private rsEchedBorderedPanel forcePathsPanel;


  /**
   * Constructor
   *
   * @param pprcApplet      the PPRC applet
   * @param taskOptionCBs   the checkboxes for the task options
   * @param checkboxHeight  how high is a checkbox
   */
  public rsTaskWizardSelectPathSubPanel(rsPprcApplet pprcApplet, 
			       rsBaseCheckbox taskOptionCBs[],
			       int checkboxHeight) {
    // save the pointer and options checkbox array
    this.pprcApplet = pprcApplet;
    this.taskOptionCBs = taskOptionCBs;
    this.checkboxHeight = checkboxHeight;

    // create a label embossed panel with a flow layout
    // to display the force paths options
    forcePathsPanel = new rsEchedBorderedPanel("Force paths", 
					       checkboxFont, txtColor, bgColor);
    forcePathsPanelHeight = (checkboxHeight+2)*4 + 20 + 10;
    forcePathsPanel.setNewSize(330, forcePathsPanelHeight);
    forcePathsPanel.setLayout(new FlowLayout(FlowLayout.LEFT,H_GAP,V_GAP));

    forcePathsPanel.add(taskOptionCBs[11]);
    forcePathsPanel.add(taskOptionCBs[12]);
    forcePathsPanel.add(taskOptionCBs[15]);

    // panels add to main Panel
    // define how the panel is to laid out
    setBackground(bgColor);
    setLayout(new FlowLayout());

    // add the embossed panels
    add(forcePathsPanel);

    // for task type 0, display a warning above the first panel
    if (pprcApplet.taskWizardObj.getTaskType() == 0) {
      warningStringLines = new Vector();
      FontMetrics fm = getFontMetrics(checkboxFont);
      int warningWidth =
	panelWidth - fm.stringWidth(WARNING_STRING) - TOP_WARNING_GAP*2;
      rsAppletCommon.getLines(WARNING_TEXT, fm, warningWidth,
			      warningStringLines);
      int warningHeight =
	fm.getHeight() * warningStringLines.size() + 2*TOP_WARNING_GAP;
      topAreaHeight += warningHeight;
    }
  }


  /**
   * Get the Insets
   */
  public Insets getInsets() {
    return(new Insets(topAreaHeight,X_GAP,BOTTOM_GAP,X_GAP));
  }


  /**
   * Get the Dimension
   */
  public Dimension getPreferredSize() {
    return(new Dimension(panelWidth,
			 topAreaHeight+forcePathsPanelHeight+BOTTOM_GAP));
  }


  /**
   * Paint the header and any warning text.
   */
  public void paint(Graphics g) {

    // draw the centered header text
    g.setColor(txtColor);
    g.setFont(headerFont);
    FontMetrics fm = getFontMetrics(headerFont);
    String headerTxt = "Select path options";
    g.drawString(headerTxt, (panelWidth-fm.stringWidth(headerTxt))/2,
		 (TOP_GAP-fm.getHeight())/2 + fm.getHeight());

    // display any warning text
    if (warningStringLines != null) {
      g.setColor(warningColor);
      g.setFont(checkboxFont);
      FontMetrics fm2 = getFontMetrics(checkboxFont);

      // warning label, then the wrapped lines to its right
      int xWarning = X_GAP*2;
      int yWarning = TOP_GAP + TOP_WARNING_GAP + fm2.getHeight();
      g.drawString(WARNING_STRING, xWarning, yWarning);
      xWarning += fm2.stringWidth(WARNING_STRING);
      for (int ii=0; ii<warningStringLines.size(); ii++) {
	g.drawString((String) warningStringLines.elementAt(ii),
		     xWarning, yWarning);
	yWarning += fm2.getHeight();
      }
    }
  } // paint
}
