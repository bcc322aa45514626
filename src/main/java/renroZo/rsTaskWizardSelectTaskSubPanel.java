/*
 * Builds the task-type step of the task wizard. Each of the three constructors picks a subset of
 * the caller's shared checkbox array and places it in an etched, titled group laid out left to
 * right. The group's height is then computed from how many checkboxes were added. getPreferredSize
 * reuses that height so a window's pack leaves room for the group plus the title band that
 * getInsets reserves at the top, where paint draws the header. The array must reach every index a
 * constructor reads, up to 8.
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

/** The panel used to show the task type options. */
class rsTaskWizardSelectTaskSubPanel extends Panel
{
	// layout and color constants
	private final int TOP_GAP = 30, BOTTOM_GAP = 10, X_GAP = 5, H_GAP = 2,
	                  V_GAP=2;
	private final Color bgColor = rsAppletCommon.windowBgColor;
	private final Color txtColor = rsAppletCommon.txtColor;
	private final Font headerFont = rsAppletCommon.plain14Font;
	private final Font checkboxFont = rsAppletCommon.plain10Font;
	private final int panelWidth = 340;
	private int taskTypePanelHeight, checkboxHeight;
	private rsEchedBorderedPanel taskTypePanel;

	private int selectionType;
	private rsBaseCheckbox taskTypeCBs[];
	private int taskTypes[];
	private Panel mPanel;

	public rsTaskWizardSelectTaskSubPanel (int selectionType, rsBaseCheckbox taskTypeCBs[], int taskTypes[], int checkboxHeight)
	{
		super ();
		this.selectionType = selectionType;
		this.taskTypeCBs = taskTypeCBs;
		this.taskTypes = taskTypes;
		this.checkboxHeight = checkboxHeight;

		setBackground (bgColor);

		// create the task type panel
		taskTypePanel = new rsEchedBorderedPanel ("Task type", checkboxFont, txtColor, bgColor);
		taskTypePanel.setLayout (new FlowLayout (FlowLayout.LEFT, H_GAP, V_GAP));
		// If selectionType is zero, or has bit 0x2 or bit 0x4 set, the adjustable list below is
		// used; any other value, such as 1, shows only checkboxes 5 and 6 in the else branch.
		if ((selectionType == 0) || ((selectionType & 0x2) > 0) ||
			((selectionType & 0x4) > 0))
		{
			int count=0;
			// Bit 0x4 drops checkbox 0, and either bit drops checkboxes 3 and 4. For example,
			// selectionType 0 adds five checkboxes, 2 adds three and 4 adds two.
			if ((selectionType & 0x4)==0){
				taskTypePanel.add (taskTypeCBs[0]);
				count++;
			}
			taskTypePanel.add (taskTypeCBs[1]);
			taskTypePanel.add (taskTypeCBs[2]);
			count+=2;
			if (((selectionType & 0x2)==0) && ((selectionType & 0x4)==0)){
				taskTypePanel.add (taskTypeCBs[3]);
				taskTypePanel.add (taskTypeCBs[4]);
				count+=2;
			}

			// One row more than the checkbox count, plus 20 for the border title and BOTTOM_GAP.
			// With five checkboxes and checkboxHeight 20 this gives 6 * 22 + 20 + 10 = 162.
			taskTypePanelHeight = ((count+1) * (checkboxHeight + V_GAP)) +
				20 + BOTTOM_GAP;
			taskTypePanel.setNewSize (330, taskTypePanelHeight);
		}
		else
		{
			// Fixed at three rows, which is the two checkboxes added below plus the same spare row
			// the other branch adds.
			taskTypePanelHeight = ((3) * (checkboxHeight + V_GAP)) +
				20 + BOTTOM_GAP;
			taskTypePanel.setNewSize (330, taskTypePanelHeight);
			taskTypePanel.add (taskTypeCBs[5]);
			taskTypePanel.add (taskTypeCBs[6]);
		}

		// create the panel
		setLayout (new FlowLayout ());
		add (taskTypePanel);
	}
	public rsTaskWizardSelectTaskSubPanel (int windowType, int selectionType, rsBaseCheckbox taskTypeCBs[],
		int taskTypes[], int checkboxHeight)
	{
		super ();
		this.selectionType = selectionType;
		this.taskTypeCBs = taskTypeCBs;
		this.taskTypes = taskTypes;
		this.checkboxHeight = checkboxHeight;

		setBackground (bgColor);

		// create the task type panel
		taskTypePanel = new rsEchedBorderedPanel ("Task type", checkboxFont, txtColor, bgColor);
		taskTypePanel.setLayout (new FlowLayout (FlowLayout.LEFT, H_GAP, V_GAP));
		int count=0;
		// Here windowType alone chooses the checkboxes; selectionType is only stored. A windowType
		// outside the listed cases leaves the group empty with count 0, giving height
		// checkboxHeight + 2 + 30.
		switch (windowType){
			case 1:
			case 3:
			case 4:
				taskTypePanel.add (taskTypeCBs[0]);
				taskTypePanel.add (taskTypeCBs[1]);
				taskTypePanel.add (taskTypeCBs[2]);
				count=3;
			break;
			case 5:
			case 8:
				taskTypePanel.add (taskTypeCBs[3]);
				taskTypePanel.add (taskTypeCBs[4]);
				count=2;
			break;
			case 6:
				taskTypePanel.add (taskTypeCBs[5]);
				taskTypePanel.add (taskTypeCBs[6]);
				count=2;
			break;
			case 7:
				taskTypePanel.add (taskTypeCBs[6]);
				count=1;
			break;
			case 9:
			case 10:
				taskTypePanel.add (taskTypeCBs[7]);
				taskTypePanel.add (taskTypeCBs[8]);
				count=2;
			break;
		}

		taskTypePanelHeight = ((count+1) * (checkboxHeight + V_GAP)) +
		20 + BOTTOM_GAP;
		taskTypePanel.setNewSize (330, taskTypePanelHeight);


		// create the panel
		setLayout (new FlowLayout ());
		add (taskTypePanel);
	}

	public rsTaskWizardSelectTaskSubPanel (Panel mPanel, int selectionType, rsBaseCheckbox taskTypeCBs[], int taskTypes[], int checkboxHeight)
	{
		super ();
		this.mPanel = mPanel;

		this.selectionType = selectionType;
		this.taskTypeCBs = taskTypeCBs;
		this.taskTypes = taskTypes;
		this.checkboxHeight = checkboxHeight;

		setBackground (bgColor);

		// create the task type panel
		taskTypePanel = new rsEchedBorderedPanel ("Task type", checkboxFont, txtColor, bgColor);
		taskTypePanel.setLayout (new FlowLayout (FlowLayout.LEFT, H_GAP, V_GAP));
		// When this test fails, for example with selectionType 1, no checkbox is added and
		// taskTypePanelHeight keeps its default of 0, so the preferred height is only the two
		// gaps.
		if ((selectionType == 0) || ((selectionType & 0x2) > 0) ||
			((selectionType & 0x4) > 0))
		{
			int count=0;
			// Value 5 has bit 0x4 set, so it passes the outer test. It is checked first so that it
			// shows checkboxes 7, 8 and 6 instead of the 1, 2 and 6 of the plain 0x4 branch.
			if (selectionType == 5){

				taskTypePanel.add (taskTypeCBs[7]);
				taskTypePanel.add (taskTypeCBs[8]);
				taskTypePanel.add (taskTypeCBs[6]);
				count=3;
			}else{

				if ((selectionType & 0x4)==0){
					taskTypePanel.add (taskTypeCBs[0]);
					taskTypePanel.add (taskTypeCBs[1]);
					taskTypePanel.add (taskTypeCBs[2]);
					taskTypePanel.add (taskTypeCBs[7]);
					taskTypePanel.add (taskTypeCBs[8]);
					taskTypePanel.add (taskTypeCBs[6]);
					count+=6;
				}else{
					taskTypePanel.add (taskTypeCBs[1]);
					taskTypePanel.add (taskTypeCBs[2]);
					taskTypePanel.add (taskTypeCBs[6]);
					count=3;
				}
			}

			taskTypePanelHeight = ((count+1) * (checkboxHeight + V_GAP)) + 20 + BOTTOM_GAP;
			taskTypePanel.setNewSize (330, taskTypePanelHeight);
		}

		// create the panel
		setLayout (new FlowLayout ());
		add (taskTypePanel);
	}




	// override/implement methods of Panel methods
	public Insets getInsets ()
	{
		// The TOP_GAP inset keeps the FlowLayout from placing the group in the band where paint
		// draws the header.
		return (new Insets (TOP_GAP, X_GAP, BOTTOM_GAP, X_GAP));
	}


	public Dimension getPreferredSize ()
	{
		// The width is fixed at 340 whatever the group contains. The height adds the top band and
		// bottom gap to the group height computed in the constructor.
		return (new Dimension (panelWidth,
			TOP_GAP + taskTypePanelHeight + BOTTOM_GAP));
	}


	public void paint (Graphics g)
	{
		// init
		g.setColor (txtColor);
		g.setFont (headerFont);
		FontMetrics fm = getFontMetrics (headerFont);

		// draw the title string, centered horizontally and vertically
		String s = "Select task type";
		int width = fm.stringWidth (s);
		// The baseline centers the text's full height in the TOP_GAP band; a font height of 18
		// gives (30 - 18) / 2 + 18 = 24. The x position centers against panelWidth, not the actual
		// panel width.
		g.drawString (s, ((panelWidth - width) / 2),
			((TOP_GAP - fm.getHeight ()) / 2) + fm.getHeight ());
	}
}   // end of rsTaskWizardSelectTaskSubPanel class definition
