package renroZo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

/** The popup window containing the main panel, where to specify the
 *  storage server to execute the task.
 */
class rsTaskWizardSpecifyCuWindow extends rsPopupWindow
   implements ActionListener
{
	private static final Color bgColor = rsAppletCommon.windowBgColor;
	private Color buttonColor = bgColor;

	// variables
	private rsPprcApplet pprcApplet;
	private Panel mainPanel;    // window with Back, Next and Cancel actions
	private rsTaskWizardObject taskWizardObj;

	// controls for Back button
	private rsBaseButton backBtn;
	private String backBtnAC = "backBtnAC";

	// controls for Next button
	private rsBaseButton nextBtn;
	private String nextBtnAC = "nextBtnAC";

	// controls for Cancel button
	private rsBaseButton cancelBtn;
	private String cancelBtnAC = "cancelBtnAC";

	// sub-panel
	private rsTaskWizardSpecifyCuSubPanel subPanel;

	private Panel buttonPanel = new Panel ();

	private rsBaseCheckbox taskOptionCBs[];


	/**
	 * mainPanel must implement rsTwSpecifyCuWindowActions or this cast throws ClassCastException.
	 * The cancel handler runs before the superclass handles the close.
	 */
	public void windowClosing (WindowEvent we)
	{
		// handle window close message
		((rsTwSpecifyCuWindowActions) mainPanel).
			handleTaskWizardSpecifyCuWindowCancel ();
		super.windowClosing (we);
	}


	/** The action listener method. */
	public void actionPerformed (ActionEvent e)
	{
		// validate the source
		if (!(e.getSource () instanceof Button)) return;
		String ac = ((Button) e.getSource ()).getActionCommand ();

		// Action commands are compared by reference, so only the String instances given to the
		// buttons match.
		if (ac == backBtnAC)
		{
 			// Each branch hides the window first, which re-enables the applet, then disposes it,
 			// then calls the handler. A window opened by the handler can disable the applet again
 			// without that being undone here.
 			setVisible (false);
			dispose ();
			((rsTwSpecifyCuWindowActions) mainPanel).
				handleTaskWizardSpecifyCuWindowBack ();
			return;
		}

		if (ac == nextBtnAC)
		{
 			setVisible (false);
			dispose ();
			((rsTwSpecifyCuWindowActions) mainPanel).
				handleTaskWizardSpecifyCuWindowNext ();
			return;
		}

		if (ac == cancelBtnAC)
		{
 			setVisible (false);
			dispose ();
			((rsTwSpecifyCuWindowActions) mainPanel).
				handleTaskWizardSpecifyCuWindowCancel ();
			return;
		}
	}


	/** Constructor method. */
	public rsTaskWizardSpecifyCuWindow (rsPprcApplet pprcApplet, Panel mainPanel)
	{
		super (pprcApplet.parentFrame, false);
		this.pprcApplet = pprcApplet;
		this.mainPanel = mainPanel;
		taskWizardObj = pprcApplet.taskWizardObj;

		setTitle("Task Wizard");


		// create buttons and add listeners
		backBtn = new rsBaseButton ("Back", backBtnAC, buttonColor);
		backBtn.addActionListener (this);
		nextBtn = new rsBaseButton ("Next", nextBtnAC, buttonColor);
		nextBtn.addActionListener (this);
		cancelBtn = new rsBaseButton ("Cancel", cancelBtnAC, buttonColor);
		cancelBtn.addActionListener (this);

		// create the button panel
		buttonPanel.setBackground (bgColor);
		buttonPanel.add (backBtn);
		buttonPanel.add (nextBtn);
		buttonPanel.add (cancelBtn);

		// create the main panel
		setLayout (new BorderLayout ());
		setBackground (bgColor);
		// The checkboxes are owned by taskWizardObj. Adding them here removes them from any panel
		// that held them before, so their state carries over.
		taskOptionCBs = taskWizardObj.taskOptionCBs;
		subPanel = new rsTaskWizardSpecifyCuSubPanel (taskOptionCBs, taskWizardObj.checkboxHeight);


		add (subPanel, BorderLayout.CENTER);
		add (buttonPanel, BorderLayout.SOUTH);
	}   // end of rsTaskWizardSpecifyCuWindow constructor method


	/** Method to set window visible. */
   public void showWindow ()
   {
      // disable the applet
   	pprcApplet.setEnabled (false);


      // pack uses the sub-panel's preferred size. The applet stays disabled until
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
}   // end of rsTaskWizardSpecifyCuWindow class definition
