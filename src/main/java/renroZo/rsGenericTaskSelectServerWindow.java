package renroZo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Non-modal popup where the user picks a source and a target pcu for tempTask; the result goes
 * back to mainPanel through rsGtSelectServerWindowActions.
 */
public class rsGenericTaskSelectServerWindow extends rsPopupWindow
                                          implements ActionListener,
                                          			 ItemListener
{
	public static final int SUBPANEL_WIDTH 		= 360;

	private static final Color bgColor 			= rsAppletCommon.windowBgColor;
	private Color txtColor 						= rsAppletCommon.txtColor;
	private Color buttonColor 						= bgColor;

	private Font mono12Font 						= rsAppletCommon.mono12Font;

	private rsPprcApplet pprcApplet;							// reference to the pprcApplet
	private rsPopupWindow popupWindow;						// reference to the calling popupWindow
	private Panel	mainPanel;									// reference to the main applet panel

	private rsSkelTask tempTask;

	private rsBaseButton cancelBtn;									// Cancel button to back out of processing
	private String cancelBtnAC = "cancelBtnAC";						// Action command string for cancel button
	private rsBaseButton okBtn;										// OK button
	private String okBtnAC = "okBtnAC";							// Action command string for OK button

	private rsGenericTaskSelectServerTopPanel topPanel;

	private rsGenericTaskSelectServerSubPanel subPanel;

	private Panel buttonPanel;										// Panel to hold the buttons

	private Vector pcus;												// Vector of client side versions of pcu objects

	private Choice sourcePcusChoice;
	private Choice targetPcusChoice;

	private String hdrString;

	private rsStatusWindow statusWindow;

	public rsGenericTaskSelectServerWindow(rsPprcApplet pprcApplet, rsPopupWindow popupWindow, Panel mainPanel, rsSkelTask tempTask)
	{
		super(pprcApplet.parentFrame, false); 	// super must be called first!! - not modal

		this.buttonPanel = new Panel();

		this.pprcApplet = pprcApplet;
		this.popupWindow = popupWindow;

		this.mainPanel = mainPanel;

		this.tempTask = tempTask;

		pcus = new Vector();				// Vector of client side versions of pcu objects

		// Must run before subPanel is built, because subPanel receives the two Choice objects
		// created here.
		this.initPcusChoices();

		hdrString = "Select source and target storage servers for task.";

		// Each constructor call builds its own header panel, so the text above must be set before
		// this line.
		topPanel = new rsGenericTaskSelectServerTopPanel(hdrString);

		subPanel = new rsGenericTaskSelectServerSubPanel("Source:", "Target:", sourcePcusChoice, targetPcusChoice);

		this.setTitle("Generic Task");

		cancelBtn = new rsBaseButton("Cancel", cancelBtnAC, buttonColor);						// Cancel button
		cancelBtn.addActionListener(this);													// Set action listener

		okBtn = new rsBaseButton("OK", okBtnAC, buttonColor);									// OK button
		okBtn.addActionListener(this);															// Set action listener

		buttonPanel.add(cancelBtn);							// Add Cancel button to buttonPanel
		buttonPanel.add(okBtn);								// Add OK button to buttonPanel

		buttonPanel.setBackground(bgColor);
		this.setBackground(bgColor);

		this.setLayout(new BorderLayout());						// Set layout manager

		this.add(topPanel, "North");						// Add topPanel to North area
		this.add(subPanel, "Center");					// Add subPanel to Center area
		this.add(buttonPanel, "South");					// Add buttonPanel to South area
	}
	/**
	 * windowClosing method. 	 	(Overridden method from rsPopupWindow)
	 *
	 * @param evt   WindowEvent from popupWindow.
	 *<br>
	 */
	public void windowClosing(WindowEvent evt)
	{
		// call superclass windowClosing method
		super.windowClosing(evt);

		// call callback method in mainPanel for handling processing of window closing
		((rsGtSelectServerWindowActions)mainPanel).handleGenericTaskSelectServerWindowCancel();
	}
	/**
	 * itemStateChanged method for itemListeners.
	 *
	 * @param ItemEvent  itemEvent.
	 *<br>
	 */
	public void itemStateChanged(ItemEvent event)
	{
	}
	/**
	 * actionPerformed method for handling button push actions.
	 *
	 * @param evt   ActionEvent object passed from AWT.
	 *<br>
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource(); // Get source of event

		String actionCommand;

		if (source instanceof Button)
		{
			actionCommand = ((Button)event.getSource()).getActionCommand();

			// Compared by identity, not equals, so the button must carry this exact String object
			// as its action command.
			if (actionCommand == this.okBtnAC)
			{
					// Define the source and target for task creation
					if (sourcePcusChoice.getSelectedIndex() < 0)
					{
						// The status window is parented to this window, so these checks must run
						// before it is disposed.
						this.showStatusWindow(this, "You must select a source Shark.");
						return;
					}

					if (targetPcusChoice.getSelectedIndex() < 0)
					{
						this.showStatusWindow(this, "You must select a target Shark.");
						return;
					}


					// Hiding first lets the setVisible override re-enable the applet before
					// mainPanel's callback runs.
					this.setVisible(false);		// Make this window invisible
					this.dispose();				// Release all resources for popupWindow

					((rsGtSelectServerWindowActions)mainPanel).handleGenericTaskSelectServerWindowOk(tempTask, this.defineSourceTargetOk(tempTask));	// Call mainPanel limited action method
																	// with task passed as parameter
			}
			else if (actionCommand == this.cancelBtnAC)
			{
				this.setVisible(false);		// Make this window invisible

				this.dispose();				// Release all resources for popupWindow

				// call callback method in mainPanel for handling processing of window closing

				((rsGtSelectServerWindowActions)mainPanel).handleGenericTaskSelectServerWindowCancel();	// Call mainPanel limited action method

				// The window is disposed at this point, so nothing after here may touch its
				// components.
				return;					// Return directly, could be no more widgets to use
			}
		} // end if on button push action
	}

	/**
	 * Fills both choices with the same "machineType:displayId" entries, in the same order, one per
	 * pcu in pprcApplet.pControlUnits.
	 */
	private void initPcusChoices()
	{
		int sourceChoiceIndex 	= -1;
		int targetChoiceIndex 	= -1;

		String tmpString = null;

		this.sourcePcusChoice = new Choice();
		this.sourcePcusChoice.setFont(mono12Font);
		this.sourcePcusChoice.setForeground(txtColor);
		this.sourcePcusChoice.addItemListener(this);

		this.targetPcusChoice = new Choice();
		this.targetPcusChoice.setFont(mono12Font);
		this.targetPcusChoice.setForeground(txtColor);
		this.targetPcusChoice.addItemListener(this);

		// Use this reference to the pcu objects to populate the the choice menua
		Hashtable tmpPcuHash = pprcApplet.pControlUnits;

		// Hashtable key order is unspecified, so the list order can differ between runs.
		Enumeration e = tmpPcuHash.keys();

		while (e.hasMoreElements())
		{
			String key = (String) e.nextElement();

			rsClientPhysicalControlUnit tmpPcu = (rsClientPhysicalControlUnit) tmpPcuHash.get(key);

			pcus.addElement(tmpPcu); 	// Add this pcu to the vector
		}

		// A pcu is preselected only if its displayId equals these strings. Otherwise the first
		// added item stays selected.
		String tmpSourceId = "undefined";
		String tmpTargetId = "undefined";

		for (int i = 0; i < this.pcus.size(); i++)
		{
			rsClientPhysicalControlUnit tmpPcu = (rsClientPhysicalControlUnit) pcus.elementAt(i);

			tmpString = new StringBuffer().append(tmpPcu.getMachineType()).append(":").append(tmpPcu.displayId).toString();

			if (tmpPcu.displayId.equals(tmpSourceId))
			{
				sourceChoiceIndex = i;									// Get the index for the default choice
			}

			if (tmpPcu.displayId.equals(tmpTargetId))
			{
				targetChoiceIndex = i;							// Get the index for the default choice
			}

			sourcePcusChoice.addItem(tmpString);
			targetPcusChoice.addItem(tmpString);
		}

		if (sourceChoiceIndex >= 0)
			sourcePcusChoice.select(sourceChoiceIndex);
		if (targetChoiceIndex >= 0)
			targetPcusChoice.select(targetChoiceIndex);
	}
	/**
	 * Keeps only the latest status window in the field. An earlier one is replaced, not closed.
	 */
	private void showStatusWindow(rsPopupWindow popupWindow, String labelText)
	{
		statusWindow = new rsStatusWindow(pprcApplet, popupWindow, labelText);
		statusWindow.showWindow();  	// Called from AWT-EventThread
	}
	/**
	 * Returns true for any task. The result is passed to the OK callback as updateDataBase.
	 */
	private boolean defineSourceTargetOk(rsSkelTask task)
	{
		boolean goodValues = true;

		return goodValues;
	}
	/**
	 * The applet is disabled only when no popupWindow opened this one. setVisible(false) undoes it
	 * under the same condition.
	 */
	public void showWindow() // Called by mainPanel, only when called by a mainPanel
	{
		if (popupWindow == null)									// Will be true only when called from mainPanel
		{
			pprcApplet.setEnabled(false); 							// Set parent applet non-active
		}

		this.pack();												// Pack dynamic size components
		this.show(); 												// Called from AWT-EventThread
	}
	public void setVisible(boolean state)
	{
		// Only a hide with no popupWindow re-enables the applet, which mirrors showWindow.
		if ((state != true) && (popupWindow == null) )
		{
			pprcApplet.setEnabled(true); 		// Set the applet active again
		}

		super.setVisible(state);
	}
}
