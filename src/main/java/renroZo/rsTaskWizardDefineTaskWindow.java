/*
 * Popup wizard window that collects a name and description and reports the outcome to the panel
 * that opened it. windowType picks the labels, default text, field-panel height and buttons:
 * DEFINE_GROUP gets Cancel and OK, TASK_PANEL gets Back, Cancel, Replace, New and Run, and any
 * other type gets Back, Cancel, Save and Run. showWindow disables the applet, and the overridden
 * setVisible(false) enables it again. Each button closes the window, stores the trimmed text in
 * the shared wizard object where its path does so, and calls the matching handler on mainPanel,
 * cast to the group or task action interface. Replace, New, Save and OK first check the name and
 * keep the window open if the check fails.
 */
package renroZo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

class rsTaskWizardDefineTaskWindow 
  extends rsPopupWindow implements ActionListener
{
  /**
   * Window types: they choose the header and labels, the default field text, the field-panel
   * height and which buttons are built.
   */
  public static final int REGULAR = 0;
  public static final int TASK_PANEL = 1;
  public static final int DEFINE_GROUP = 2;

  private int windowType;
  /**
   * Passed to the sub-panel as its insets; topGap also holds the painted header.
   */
  private int topGap = 45;
  private int bottomGap = 20;
  private int xGap = 15;

  private static final Color bgColor = 
    rsAppletCommon.windowBgColor;

  private Color buttonColor = bgColor;

  private Font mono12Font = 
    rsAppletCommon.mono12Font;

  private Color txtColor = 
    rsAppletCommon.txtColor;

  private rsPprcApplet pprcApplet;
  private Panel mainPanel;
  private rsTaskWizardObject taskWizardObj;
  private String headerString;
  private String nameString;
  private String desString;
  private TextField taskNameTF;
  private TextField taskDesTF;

  private rsBaseButton backBtn;
  private String backBtnAC = "backBtnAC";

  private rsBaseButton cancelBtn;
  private String cancelBtnAC = "cancelBtnAC";

  private rsBaseButton replaceBtn;
  private String replaceBtnAC = "replaceBtnAC";

  private rsBaseButton newBtn;
  private String newBtnAC = "newBtnAC";

  private rsBaseButton saveBtn;
  private String saveBtnAC = "saveBtnAC";

  private rsBaseButton runBtn;
  private String runBtnAC = "runBtnAC";

  private rsBaseButton okBtn;
  private String okBtnAC = "okBtnAC";
  
  private rsTaskWizardDefineTaskSubPanel subPanel;

  private Panel buttonPanel = new Panel();

  
  /**
   * Closing the window from its frame reports a cancel to mainPanel exactly as the Cancel button
   * does, choosing the group or task handler by windowType.
   */
  public void windowClosing(WindowEvent e)
  {
    if (windowType == DEFINE_GROUP)
    {
      ((rsGtDefineGroupWindowActions) mainPanel).
         handleGenericTaskDefineGroupWindowCancel();
    }
    else
    {
      ((rsTwDefineTaskWindowActions) mainPanel). 
        handleTaskWizardDefineTaskWindowCancel();
    }
    
    super.windowClosing(e);
  }
  
  public void actionPerformed(ActionEvent e)
  {
    Object source = null;

    // Events whose source is not a java.awt.Button are ignored.
    if (e.getSource() instanceof Button)
    {
      source = e.getSource();

      String ac = ((Button) source).getActionCommand();

      if (ac == backBtnAC)
      {
        setVisible(false);
        dispose();

        // Back stores the text without validating it, so the entries are kept when the wizard
        // returns to the previous step.
        taskWizardObj.setTaskName(taskNameTF.getText().trim());
        taskWizardObj.setTaskDes(taskDesTF.getText().trim());

        ((rsTwDefineTaskWindowActions) mainPanel).
          handleTaskWizardDefineTaskWindowBack();
   
	return;
      }
      if (ac == cancelBtnAC)
      {
        setVisible(false);
        dispose();
        
        if (windowType == DEFINE_GROUP)
        {
          ((rsGtDefineGroupWindowActions) mainPanel).
             handleGenericTaskDefineGroupWindowCancel();
	}
	else
	{  
          ((rsTwDefineTaskWindowActions) mainPanel). 
            handleTaskWizardDefineTaskWindowCancel();
	}
      
	return;
      }
      if (ac == replaceBtnAC)
      {
        String taskNameString = taskNameTF.getText().trim();

        // On a bad name, taskNameOk has already shown a status message; returning here keeps the
        // window open for correction.
        if (!taskNameOk(taskNameString)) {
          return;}
        
      
        setVisible(false);
        dispose();
      
        taskWizardObj.setTaskName(taskNameString);
        taskWizardObj.setTaskDes(taskDesTF.getText().trim());
  
        ((rsTwDefineTaskWindowActions) mainPanel). 
          handleTaskWizardDefineTaskWindowReplace();
      
	return;
      }
      if (ac == newBtnAC)
      {
        String taskNameString = taskNameTF.getText().trim();
        if (!taskNameOk(taskNameString)) {
          return;}
        
        setVisible(false);
        dispose();
  
        taskWizardObj.setTaskName(taskNameString);
        taskWizardObj.setTaskDes(taskDesTF.getText().trim());
        
          ((rsTwDefineTaskWindowActions) mainPanel). 
            handleTaskWizardDefineTaskWindowNew();
      
	  return;
      }
      if (ac == saveBtnAC)
      {
        String taskNameString = taskNameTF.getText().trim();
        if (!taskNameOk(taskNameString)) {
          return;}
        
        setVisible(false);
        dispose();
  
        taskWizardObj.setTaskName(taskNameString);
        taskWizardObj.setTaskDes(taskDesTF.getText().trim());
        
        ((rsTwDefineTaskWindowActions) mainPanel). 
          handleTaskWizardDefineTaskWindowSave();
      
	return;
      }
      // Run stores whatever was typed without calling taskNameOk, so an empty name or "undefined"
      // reaches the wizard object.
      if (ac == runBtnAC)
      {
        setVisible(false);
        dispose();
      
        taskWizardObj.setTaskName(taskNameTF.getText().trim());
        taskWizardObj.setTaskDes(taskDesTF.getText().trim());
        
        ((rsTwDefineTaskWindowActions) mainPanel). 
          handleTaskWizardDefineTaskWindowRun();
  
	return;
      }
      // OK reads the fields again after validation and hands them straight to the group handler
      // instead of storing them in taskWizardObj.
      if (ac == okBtnAC)
      {
	if (!taskNameOk(taskNameTF.getText().trim())) {
          return;}

	setVisible(false);
        dispose();
        
        ((rsGtDefineGroupWindowActions) mainPanel). 
          handleGenericTaskDefineGroupWindowOk(
            taskNameTF.getText().trim(), taskDesTF.getText().trim());
	return;
      }
    }
  }

  public rsTaskWizardDefineTaskWindow(
    rsPprcApplet pprcApplet, Panel mainPanel, int windowType, boolean saveDisabled)
  {
    super(pprcApplet.parentFrame, false);

    this.pprcApplet = pprcApplet;

    this.mainPanel = mainPanel; 
    this.windowType = windowType;

    taskWizardObj = pprcApplet.taskWizardObj;
  
    setTitle("Task Wizard");
   
    taskNameTF = new TextField(30);
    taskNameTF.setFont(mono12Font);
    taskNameTF.setForeground(txtColor);
    taskNameTF.setBackground(Color.white);
    
    taskDesTF = new TextField(30);
    taskDesTF.setFont(mono12Font);
    taskDesTF.setForeground(txtColor);
    taskDesTF.setBackground(Color.white);
    
    // The group default "undefined" is rejected by taskNameOk, so OK succeeds only after the user
    // types a real name.
    if (windowType == DEFINE_GROUP)
    {
      headerString = "Define Group";
      nameString = "Group Name:";
      desString = "Group Description:";
      
      taskNameTF.setText("undefined");    // Defaults.
      taskDesTF.setText("undefined");
    }
    else
    {
      headerString = "Define Task";
      nameString = "Task Name:";
      desString = "Task Description:";
      
      taskNameTF.setText(taskWizardObj.taskNameString);
      taskDesTF.setText(taskWizardObj.taskDesString);
    }
  
    // Group windows use a shorter field panel (120) because the field panel paints no note for
    // DEFINE_GROUP.
    int textFieldsPanelHeight = 200;
    
    if (windowType == DEFINE_GROUP)
    {
      textFieldsPanelHeight = 120;
    }
    
    subPanel = new rsTaskWizardDefineTaskSubPanel(
      windowType, 
      bgColor, headerString, nameString, desString, 
      taskNameTF, taskDesTF, 
      textFieldsPanelHeight, topGap, bottomGap, xGap);
    
    // Draws the sub-panel's border 10 pixels inside the top and bottom gaps and 5 pixels inside
    // the side gaps.
    subPanel.setBorderInsets(topGap-10, xGap-5, bottomGap-10, xGap-5);
  
  
    // Button panel.

    buttonPanel.setBackground(bgColor);
    
    if (windowType == DEFINE_GROUP)
    {
      // Cancel.
    
      cancelBtn = new rsBaseButton("Cancel", cancelBtnAC, buttonColor);
      cancelBtn.addActionListener(this);
      buttonPanel.add(cancelBtn);
      
      // Ok.
    
      okBtn = new rsBaseButton("OK", okBtnAC, buttonColor);
      okBtn.addActionListener(this);
      buttonPanel.add(okBtn);
    }
    else
    {
      // Back.

      backBtn = new rsBaseButton("Back", backBtnAC, buttonColor);
      backBtn.addActionListener(this);
      buttonPanel.add(backBtn);
   
      // Cancel.

      cancelBtn = new rsBaseButton("Cancel", cancelBtnAC, buttonColor);
      cancelBtn.addActionListener(this);
      buttonPanel.add(cancelBtn);
   
      // Replace/new/save/run.

      if (windowType == TASK_PANEL)
      {
        // Replace.

        replaceBtn = new rsBaseButton("Replace", replaceBtnAC, buttonColor);
        replaceBtn.addActionListener(this);
        buttonPanel.add(replaceBtn);

        // New.
      
        newBtn = new rsBaseButton("New", newBtnAC, buttonColor);
        newBtn.addActionListener(this);
        buttonPanel.add(newBtn);
      }
      else
      {
        // Save.

        saveBtn = new rsBaseButton("Save", saveBtnAC, buttonColor);
        saveBtn.addActionListener(this);
        
        // Only windows that are neither TASK_PANEL nor DEFINE_GROUP build a Save button, so
        // saveDisabled has no effect on those two types.
        if (saveDisabled)
        { 
          saveBtn.setEnabled(false);
        }
      
        buttonPanel.add(saveBtn);
      }
      
      // Run.

      runBtn = new rsBaseButton("Run", runBtnAC, buttonColor);
      runBtn.addActionListener(this);
      buttonPanel.add(runBtn);
    }
    
    // Panel.

    setBackground(bgColor);
    setLayout(new BorderLayout());
    add(subPanel, BorderLayout.CENTER);
    add(buttonPanel, BorderLayout.SOUTH);
  }
  
  /**
   * The applet is disabled first, pack sizes the window from the preferred sizes, and the name
   * field gets focus before the window is shown.
   */
  public void showWindow()
  {
    pprcApplet.setEnabled(false);
   
    pack();
    
    taskNameTF.requestFocus();
    
    show();
  }

  /**
   * Every hide, including each button path in actionPerformed, enables the applet again, which
   * pairs with the disable in showWindow.
   */
  public void setVisible(boolean isVisible)
  {
    if (! isVisible) // Close window.
    {
      pprcApplet.setEnabled(true);
    }

    super.setVisible(isVisible);
  }

  /**
   * A name passes if it has at most 16 characters, is not "undefined", and uses only A-Z, a-z,
   * 0-9, '_' and '-'. The empty string passes every check. Only the first rejected character is
   * reported: "my task" gets the blank message, while "a.b" reports '.'.
   */
  private boolean taskNameOk(String taskNameString)
  {
    Object source = null;
     
    // Check length.

    int maxlen = 16;

    if (taskNameString.length() > maxlen)
    {
      String message = "Task name cannot exceed " + 
	maxlen + " characters.";
      
      showStatusWindow(this, message);

      return false;
    }
    
    // Cannot be the constant "undefined".

    if (taskNameString.equals("undefined"))
    {
      String message = "Task name cannot be undefined.  " +
	"Please choose another name.";
      
      showStatusWindow(this, message);

      return false;
    }
      
    // Check all characters; allowed are 0-9 A-Z a-z _ -.

    char c;

    for (int ii = 0; ii < taskNameString.length(); ii++)
    {

      c = taskNameString.charAt(ii);
      
      if (
	   (c >= 'A' && c <= 'Z') ||
	   (c >= 'a' && c <= 'z') ||
	   (c >= '0' && c <= '9') ||
	    c == '_' || 
	    c == '-')
      {
	continue;
      }

      // Invalid char.

      String message;

      if (c == ' ')
      {
        message = "Task name cannot contain blanks.";
      }
      else
      {
        message = "'" + " " + c + " '" + " is not " + 
	  "an acceptable character for task name. " +
          "Acceptable characters are: alphanumeric characters, " +
          "hyphen(-), and underscore(_).";
      }
      
      showStatusWindow(this, message); 
      
      return false; 
    }

    return true;    
  }

  private void showStatusWindow(rsPopupWindow window, String message)
  { 
    // The status window is given this popup as its parent, and it opens while this window stays
    // open.
    new rsStatusWindow(pprcApplet, window, message).showWindow();
  }
}
