/*
 * Builds the storage-server step of the wizard as an etched, titled group holding entries 13 and
 * 14 of the shared option checkbox array. The group's height is fixed at three rows. getInsets and
 * getPreferredSize reserve a 30-pixel band above the group, where paint centers the header text.
 */
package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

/** The panel used to show the schedule task options. */
class rsTaskWizardSpecifyCuSubPanel extends Panel
{
	// layout and color constants
	private final int TOP_GAP = 30, BOTTOM_GAP = 10, X_GAP = 5, H_GAP = 2, V_GAP=2;
	private final Color bgColor = rsAppletCommon.windowBgColor;
	private final Color txtColor = rsAppletCommon.txtColor;
	private final Font headerFont = rsAppletCommon.plain14Font;
	private final Font checkboxFont = rsAppletCommon.plain10Font;
	private final int panelWidth = 340;
	private int scheduleTaskPanelHeight, checkboxHeight;
	private rsEchedBorderedPanel scheduleTaskPanel;

	private int selectionType;
	private rsBaseCheckbox taskOptionCBs[];

	public rsTaskWizardSpecifyCuSubPanel (rsBaseCheckbox taskOptionCBs[], int checkboxHeight)
	{
		super ();
		this.taskOptionCBs = taskOptionCBs;
		this.checkboxHeight = checkboxHeight;

		setBackground (bgColor);

		// create the schedule task panel
		scheduleTaskPanel = new rsEchedBorderedPanel ("Schedule task", checkboxFont, txtColor, bgColor);
		// Two checkboxes plus one spare row. With checkboxHeight 20 this gives 3 * 22 + 20 + 10 =
		// 96, so getPreferredSize reports 30 + 96 + 10 = 136.
		scheduleTaskPanelHeight = ((3) * (checkboxHeight + V_GAP)) + 20 + BOTTOM_GAP;
		scheduleTaskPanel.setNewSize (330, scheduleTaskPanelHeight);
		scheduleTaskPanel.setLayout (new FlowLayout (FlowLayout.LEFT, H_GAP, V_GAP));
		scheduleTaskPanel.add (taskOptionCBs[13]);
		scheduleTaskPanel.add (taskOptionCBs[14]);

		// create the panel
		setLayout (new FlowLayout ());
		add (scheduleTaskPanel);
	}

	public Insets getInsets ()
	{
		return (new Insets (TOP_GAP, X_GAP, BOTTOM_GAP, X_GAP));
	}


	public Dimension getPreferredSize ()
	{
		return (new Dimension (panelWidth, TOP_GAP + scheduleTaskPanelHeight + BOTTOM_GAP));
	}


	public void paint (Graphics g)
	{
		// init
		g.setColor (txtColor);
		g.setFont (headerFont);
		FontMetrics fm = getFontMetrics (headerFont);

		// draw the title string, centered horizontally and vertically
		String s = "Specify storage server to execute task";
		int width = fm.stringWidth (s);
		// The centering uses the fixed panelWidth of 340. A header wider than that gives a
		// negative x and is cut off on the left.
		g.drawString (s, ((panelWidth - width) / 2),
			((TOP_GAP - fm.getHeight ()) / 2) + fm.getHeight ());
	}
}   // end of rsTaskWizardSpecifyCuSubPanel class definition
