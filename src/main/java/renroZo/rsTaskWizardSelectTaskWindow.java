package renroZo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

/** The popup window containing the main panel, where to select a
 *  task or task type.
 */
class rsTaskWizardSelectTaskWindow extends rsPopupWindow
   implements ActionListener
{
	private static final Color bgColor = rsAppletCommon.windowBgColor;
	private Color buttonColor = bgColor;

	/**
	 * In the sub-panel, 2 and 4 are the bits tested on selectionType, and 5 is the value checked
	 * before them.
	 */
	public static final int PAIR = 0,PATH = 1,NO_INSTANT_IMAGE = 2,
	                        SINGLECLICK = 4,FREEZE_ONLY = 5;
	// variables
	private rsPprcApplet pprcApplet;
	private Panel mainPanel;    // window with Next and Cancel actions
	private rsTaskWizardObject taskWizardObj;
	private int selectionType;

	// controls for Next button
	private rsBaseButton nextBtn;
	private String nextBtnAC = "nextBtnAC";

	// controls for Cancel button
	private rsBaseButton cancelBtn;
	private String cancelBtnAC = "cancelBtnAC";

	// sub-panel
	private rsTaskWizardSelectTaskSubPanel subPanel;

	private Panel buttonPanel = new Panel ();

	private rsBaseCheckbox taskTypeCBs[];
	private int taskTypes[];


	/**
	 * mainPanel must implement rsTwSelectTaskWindowActions or this cast throws ClassCastException.
	 * The cancel handler runs before the superclass handles the close.
	 */
	public void windowClosing (WindowEvent we)
	{
		// handle window close message
		((rsTwSelectTaskWindowActions) mainPanel).
			handleTaskWizardSelectTaskWindowCancel ();
		super.windowClosing (we);
	}


	/** The action listener method. */
	public void actionPerformed (ActionEvent e)
	{
		// validate the source
		if (!(e.getSource () instanceof Button)) return;
		String ac = ((Button) e.getSource ()).getActionCommand ();

		// Commands are compared by reference, so only the same String instance that was given to
		// the button matches.
		if (ac == cancelBtnAC)
		{
 			// Hiding comes first because setVisible(false) re-enables the applet. If the handler
 			// then opens another wizard window that disables the applet, that state is kept.
 			setVisible (false);
			dispose ();
			((rsTwSelectTaskWindowActions) mainPanel).
				handleTaskWizardSelectTaskWindowCancel ();
			return;
		}

		if (ac == nextBtnAC)
		{
 			setVisible (false);
			dispose ();
			((rsTwSelectTaskWindowActions) mainPanel).
				handleTaskWizardSelectTaskWindowNext ();
			return;
		}
	}


	/** Constructor method. */
	public rsTaskWizardSelectTaskWindow (rsPprcApplet pprcApplet, Panel mainPanel, int selectionType)
	{
		super (pprcApplet.parentFrame, false);
		this.pprcApplet = pprcApplet;
		this.mainPanel = mainPanel;
		this.selectionType = selectionType;
		taskWizardObj = pprcApplet.taskWizardObj;
		// These checkboxes belong to taskWizardObj and are shared between windows. Adding one to a
		// new panel removes it from its old one, so its state carries over.
		taskTypeCBs = taskWizardObj.taskTypeCBs;
		taskTypes = taskWizardObj.taskTypes;

		setTitle("Task Wizard");


		// create buttons and add listeners
		nextBtn = new rsBaseButton ("Next", nextBtnAC, buttonColor);
		nextBtn.addActionListener (this);
		cancelBtn = new rsBaseButton ("Cancel", cancelBtnAC, buttonColor);
		cancelBtn.addActionListener (this);

		// create the button panel
		buttonPanel.setBackground (bgColor);
		buttonPanel.add (nextBtn);
		buttonPanel.add (cancelBtn);

		// create the main panel
		setLayout (new BorderLayout ());
		setBackground (bgColor);
		// The sub-panel constructor is chosen by the type of mainPanel. Any other panel type gets
		// the selectionType-only layout.
		if (mainPanel instanceof rsControlUnitsMainPanel)
		{
			subPanel = new rsTaskWizardSelectTaskSubPanel (
				mainPanel, selectionType, taskTypeCBs,
				taskTypes, taskWizardObj.checkboxHeight);
		}
		else if (mainPanel instanceof rsTasksMainPanel)
		{
			subPanel = new rsTaskWizardSelectTaskSubPanel (
				taskWizardObj.getTaskType (), selectionType, taskTypeCBs,
				taskTypes, taskWizardObj.checkboxHeight);
		}
		else
		{
			subPanel = new rsTaskWizardSelectTaskSubPanel (
				selectionType, taskTypeCBs,
				taskTypes, taskWizardObj.checkboxHeight);
		}

		add (subPanel, BorderLayout.CENTER);
		add (buttonPanel, BorderLayout.SOUTH);
	}   // end of rsTaskWizardSelectTaskWindow constructor method


	/** Method to set window visible. */
   public void showWindow ()
   {
      // disable the applet
   	pprcApplet.setEnabled (false);


      // pack sizes the window from the sub-panel's preferred size. The applet stays disabled until
      // setVisible(false) is called.
      pack ();
      show ();
   }


   /** Method to make window visible or invisible. */
   public void setVisible (boolean b)
   {
      // enable the applet, if hiding the window
      if (!b) {pprcApplet.setEnabled (true);}

      // continue with the setVisible processing
      super.setVisible (b);
   }
}   // end of rsTaskWizardSelectTaskWindow class definition
