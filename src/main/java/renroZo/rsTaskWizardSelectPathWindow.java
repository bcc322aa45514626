package renroZo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

/**
 * Top level window for the Select Path part of the Task Wizard. This
 * window holds the rsTaskWizardSelectPathSubPanel which manages the
 * selection of Path processing options.
 */
class rsTaskWizardSelectPathWindow
  extends rsPopupWindow
  implements ActionListener {

  // colors
  private static final Color bgColor = rsAppletCommon.windowBgColor;
  private Color buttonColor = rsTaskWizardSelectPathWindow.bgColor;

  // pointers to key objects
  private rsPprcApplet pprcApplet;
  private Panel mainPanel;
  private rsTaskWizardObject taskWizardObj;
  
  // buttons
  private rsBaseButton nextBtn; /* Define the Next button  */
  private String backBtnAC = "backBtnAC";
  private rsBaseButton backBtn; /* Define the Back button  */
  private String nextBtnAC = "nextBtnAC";
  private rsBaseButton cancelBtn; /* Define the cancel button  */
  private String cancelBtnAC = "cancelBtnAC";

  // panels
  private rsTaskWizardSelectPathSubPanel subPanel; // center panel, options
  private Panel buttonPanel = new Panel(); // bottom panel, buttons

  // checkboxes
  private rsBaseCheckbox taskOptionCBs[];


  /**
   * Perform processing for the Close window button.  Notify the main
   * panel that the wizard was cancelled.
   *
   * @param evt the WindowEvent object
   */
  public void windowClosing(WindowEvent evt) {
    // cancel this wizard action
    ((rsTwSelectPathWindowActions) mainPanel).
      handleTaskWizardSelectPathWindowCancel();

    super.windowClosing(evt);
  }


  /**
   * Perform processing based on the button pressed.
   *
   * @param evt the ActionEvent object
   */
  public void actionPerformed(ActionEvent evt) {

    if (evt.getSource() instanceof Button) {       // if button pressed
      String evtCommand = ((Button) (evt.getSource())).
	getActionCommand();                                // what button pressed?

      if (evtCommand == backBtnAC) {
	// remove this window
	setVisible(false);
	dispose();

	// back up to the previous Task Wizard view
	((rsTwSelectPathWindowActions) mainPanel).
	  handleTaskWizardSelectPathWindowBack();
      } else if (evtCommand == nextBtnAC) {
	// remove this window
	setVisible(false);
	dispose();

	// go to the next Task Wizard view
	((rsTwSelectPathWindowActions) mainPanel).
	  handleTaskWizardSelectPathWindowNext();
      } else if (evtCommand == cancelBtnAC) {
	// remove this window
	setVisible(false);
	dispose();

	// cancel this wizard action
	((rsTwSelectPathWindowActions) mainPanel).
	  handleTaskWizardSelectPathWindowCancel();
      }
    }
  } // actionPerformed


  /**
   * Constructor
   *
   * @param pprcApplet    the PPRC applet
   * @param mainPanel     top level PPRC Applet panel
   */
  public rsTaskWizardSelectPathWindow(rsPprcApplet pprcApplet, 
				      Panel mainPanel) {
    // set parent frame for the window
    super(pprcApplet.parentFrame, false);

    // save pointers
    this.pprcApplet = pprcApplet;
    this.mainPanel = mainPanel;
    taskWizardObj = pprcApplet.taskWizardObj;

    // title
    setTitle("Task Wizard");

    // buttons
    backBtn = new rsBaseButton("Back", backBtnAC, buttonColor);
    backBtn.addActionListener(this);
    nextBtn = new rsBaseButton("Next", nextBtnAC, buttonColor);
    nextBtn.addActionListener(this);
    cancelBtn = new rsBaseButton("Cancel", cancelBtnAC, buttonColor);
    cancelBtn.addActionListener(this);

    // bottom button panel
    buttonPanel.setBackground(bgColor);
    buttonPanel.add(backBtn);
    buttonPanel.add(nextBtn);
    buttonPanel.add(cancelBtn);

    // define how the panel is to be laid out
    setLayout(new BorderLayout());
    setBackground(bgColor);

    // taskOptionsCBs (selected by the user for the various tasks)
    taskOptionCBs = taskWizardObj.taskOptionCBs;

    // center panel
    // pass the checkbox array and checkbox height so that we can create the panel
    subPanel = new rsTaskWizardSelectPathSubPanel(pprcApplet, taskOptionCBs,
						  taskWizardObj.checkboxHeight);
    // add panels to main Panel
    add(subPanel, BorderLayout.CENTER);
    add(buttonPanel, BorderLayout.SOUTH);
  } // rsTaskWizardSelectPathWindow



  /**
   * Public method used to show this window.
   */
  public void showWindow() {
    pprcApplet.setEnabled(false);  // disable main window
    pack();
    show();                        // show the popup window
  }


  /**
   * Override the rsPopupWindow's setVisible method. Also re-enables the
   * applet window when this window is hidden.
   *
   * @param show true if we make the window visible, else false
   */
  public void setVisible(boolean show) {
    if (!show) pprcApplet.setEnabled(true);    // enable the main window
    super.setVisible(show);
  }
}
