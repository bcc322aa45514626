package renroZo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

/*
 * Class: rsGenericTaskCreateTaskWindow
 *
 * Description:
 *	This class displays a window asking the user whether
 *	he wants to create a generic task or not.
 *
 * Attributes:
 *	bgColor => background color
 *	buttonColor => color of the Yes and No buttons
 *
 *	pprcApplet => reference to the parent applet
 *	popupWindow => top level popup
 *	mainPanel => parent panel
 *
 *	yesBtn => Yes button
 *	yesBtnAC => action command for the Yes button
 *	
 *	noBtn => No button
 *	noBtnAC => action command for the No button
 *
 *	subPanel => Panel that displays the prompt message
 *	buttonPanel => Panel that contains the buttons
 *
 *	hdrString => header msg
 *	msgString => message msg
 *
 * Interfaces Implemented:
 *	ActionListener
 *
 * Interfaces Used:
 *	rsPopupWindow
 *	rsBaseButton
 *	rsGenericTaskCreateTaskSubPanel
 *
 */
public class rsGenericTaskCreateTaskWindow extends rsPopupWindow
	implements ActionListener {
	
	// colors
	private static final Color bgColor = rsAppletCommon.windowBgColor;
	private Color buttonColor =  bgColor;

	// instance variables
	private rsPprcApplet pprcApplet;
	private rsPopupWindow popupWindow;

	private Panel mainPanel;

	// yes button
	private rsBaseButton yesBtn;
	private String yesBtnAC = "yesBtnAC";

	// no button
	private rsBaseButton noBtn;
	private String noBtnAC = "noBtnAC";

	// other panels
	private rsGenericTaskCreateTaskSubPanel subPanel;
	private Panel buttonPanel = new Panel();
		
	private String hdrString, msgString;

	/*
	 * Method Name: windowClosing
	 *
	 * <P> Description:
	 * This method performs cleanup and calls the generic task create task window no
	 *
	 * <P> Parameters:
	 *	event => the window event
	 *
	 * <P> Returned Value: None
	 */
	public void windowClosing(WindowEvent event) {

		// Closing the window is handled the same as pressing No.
		super.windowClosing(event);     // Let window do some cleanup

		((rsGtCreateTaskWindowActions)mainPanel).handleGenericTaskCreateTaskWindowNo();
	}

	/*
	 * Method Name: actionPerformed
	 *
	 * <P> Description:
	 * This method performs cleanup and calls the generic task create task window yes if the Yes button 
	 * is clicked, else performs cleanup and calls the generic task create task window no if 
	 * the No button is clicked.
	 *
	 * <P> Parameters:
	 *	e => action event
	 *
	 * <P> Returned Value: None
	 */
	public void actionPerformed(ActionEvent e)  {
		if (e.getSource() instanceof Button) {
			String btnName = ((Button)(e.getSource())).
				getActionCommand();

			// The action command is compared with the field string that was given to the button
			// when it was created.
			if (btnName == yesBtnAC) {
				// Hide before disposing so the setVisible override re-enables the applet for a
				// top-level popup.
				setVisible(false);
				dispose();
				((rsGtCreateTaskWindowActions)mainPanel).handleGenericTaskCreateTaskWindowYes();

			} else if (btnName == noBtnAC) {
				setVisible(false);
				dispose();
				((rsGtCreateTaskWindowActions)mainPanel).handleGenericTaskCreateTaskWindowNo();
			}
		}
	}

	/*
	 * Constructor
	 *
	 * <P> Description:
	 * This constructor constructs the rsGenericTaskCreateTaskWindow
	 *
	 * <P> Parameters:
	 *	app	=> reference to the parent applet
	 *	popup => reference to the top level popup
	 *	panel => reference to the parent panel
	 *
	 * <P> Returned Value: None
	 *
	 * <P> Comments: None
	 */
	public rsGenericTaskCreateTaskWindow(rsPprcApplet app,
		rsPopupWindow popup,
		Panel panel) {
		super(app.parentFrame, false);

		pprcApplet = app;
		popupWindow = popup;
		// A null popup means this window is top level. showWindow then disables the applet, and
		// hiding the window enables it again.
		mainPanel = panel;

		hdrString = "A generic task is a task that can be used with an arbitrary pair of storage servers or logical storage servers. You can specify the exact storage servers or logical storage servers to use when running the task.";
		msgString = "Do you want this task to be generic?";

		subPanel = new rsGenericTaskCreateTaskSubPanel (
			hdrString, msgString);

		setTitle("Generic Task");

		// initialize the yesBtn
		yesBtn = new rsBaseButton("Yes", yesBtnAC, buttonColor);
		yesBtn.addActionListener(this);

		// initialize the noBtn
		noBtn = new rsBaseButton("No", noBtnAC, buttonColor);
		noBtn.addActionListener(this);

		// add the buttons to the button panel
		buttonPanel.add(yesBtn);
		buttonPanel.add(noBtn);
		buttonPanel.setBackground(bgColor);

		setBackground(bgColor);

		setLayout(new BorderLayout());

		add(subPanel, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);
	}

	/*
	 * Method Name: showWindow
	 *
	 * <P> Description:
	 * This method packs and displays the rsGenericTaskCreateTaskWindow 
	 *
	 * <P> Parameters: None
	 *
	 * <P> Returned Value: None
	 */	
	public void showWindow() {
		// before we pop up, disable this application's frame
                if (popupWindow == null)
			pprcApplet.setEnabled(false);

		// pack and show the popup window
		pack();
		show();
	}

	/*
	 * Method Name: setVisible
	 *
	 * <P> Description:
	 * This method shows or hides the rsGenericTaskCreateTaskWindow 
	 *
	 * <P> Parameters:
	 *	visibleP => true to show, false to hide
	 *
	 * <P> Returned Value: None
	 */	
	public void setVisible(boolean visibleP) {
                // re-enable the applet when hiding a top level popup
                if (visibleP == false && popupWindow == null)
                        pprcApplet.setEnabled(true);

                // let my superclass handle everything else
                super.setVisible(visibleP);
        }


}
