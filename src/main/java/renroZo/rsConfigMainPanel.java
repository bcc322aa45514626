/*
 * Builds an AWT configuration panel that shows server details and lets the user email a summary,
 * view or clear a log, request a refresh of one storage server and switch host-command password
 * protection. The constructor first creates and fills every component from calls through
 * pprcApplet.appletManager.server, then places them in a two-column GridBagLayout, then fills the
 * two Choice lists. User input arrives through actionPerformed for the four buttons and through
 * itemStateChanged for both Choices and both checkboxes; these share the cached indices
 * curErrorLogIndex and curPcuIndex and the curSecurityState string. Row labels are not components;
 * paint draws them beside each field using the fields' laid-out positions. Server calls during
 * construction, refresh, log access and security changes sit in try blocks that fall back to
 * placeholder text or leave state as it was.
 */
package renroZo;

import java.awt.Button;
import java.awt.Canvas;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/* This the config panel on the main panel of the applet */
public class rsConfigMainPanel extends Panel implements ActionListener,
                                                        ItemListener,
                                                        rsWarningWindowActions
{
  /**
   * Size of the log view window; the constructor creates the window 10 pixels smaller each way,
   * while showViewWindow centres it using these full values.
   */
  private final int VIEW_WINDOW_WIDTH = 600;
  private final int VIEW_WINDOW_HEIGHT = 400;

  // components
  private TextField serverField;
  private TextField lastUpdateField;

  private Choice errorLogChoice;
  /**
   * Selected index in errorLogChoice, which maps directly into errorLogNames; it starts at 0, the
   * first log.
   */
  private int curErrorLogIndex;
  private Vector errorLogNames = new Vector(0);

  private Choice pcuChoice;
  /**
   * Selected index in pcuChoice. Index 0 is the firstPcuChoice placeholder, so a nonzero value k
   * refers to pcuNames element k - 1.
   */
  private int curPcuIndex;
  /**
   * Storage server names taken from the keys of pprcApplet.pControlUnits, in the Hashtable's
   * enumeration order.
   */
  private Vector pcuNames = new Vector(0);
  private String firstPcuChoice = "Select Enterprise Storage Server to refresh";

  private TextField emailAddrField;

  private final Font checkboxFont = rsAppletCommon.plain12Font;
  private int checkboxWidth = 160;
  private int checkboxHeight;
  private CheckboxGroup passwordCBGroup;
  private Checkbox noPasswordProtectionCB;
  private Checkbox passwordProtectionCB;

  private rsBaseButton viewButton;
  private rsBaseButton emailButton;
  private rsBaseButton authorizeButton;
  private rsBaseButton resetButton;

  private String viewButtonAC = "viewButtonAC";
  private String emailButtonAC = "emailButtonAC";
  private String authorizeButtonAC = "authorizeButtonAC";
  private String resetButtonAC = "resetButtonAC";

  private rsBasePanel viewButtonPanel;
  private rsBasePanel emailButtonPanel;
  private rsBasePanel authorizeButtonPanel;
  private rsBasePanel hostCommandPanel;
  private rsBasePanel resetButtonPanel;

  /**
   * Last security state applied or read; itemStateChanged compares the selected item text with it
   * to skip changes that need no server call.
   */
  private String curSecurityState;

  private rsPprcApplet pprcApplet;
  private Frame parentFrame;

  // colors
  private Color hdrColor = rsAppletCommon.hdrColor;
  private Color txtColor = rsAppletCommon.txtColor;
  private Color bgColor = rsAppletCommon.bgColor;
  private Color buttonColor = bgColor;

  // fonts
  private static Font plain20Font = rsAppletCommon.plain20Font;
  private static Font plain12Font = rsAppletCommon.plain12Font;
  private static Font mono12Font = rsAppletCommon.mono12Font;

  private rsStatusWindow statusWindow;
  private rsInfoWindow infoWindow;
  private rsInfoWindow viewWindow;
  private rsAuthorizedUserPopupWindow authorizeUserWindow;

  // Default and wait cursor properties
  private Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
  private Cursor defaultCursor = Cursor.getDefaultCursor();


  /**
   * Builds the whole panel; any Throwable raised here goes to handleException, which ignores it,
   * so construction does not fail outright but may leave later components unadded.
   */
  public rsConfigMainPanel(rsPprcApplet applet)
  {
    try
    {
      //save caller...each panel gets a ref to the main applet
      pprcApplet = applet;

      //save parent
      parentFrame = applet.parentFrame;

      //save browser's infowindow
      infoWindow = applet.infoWindow;

      // create popup window even though no data has been populated
      viewWindow = new rsInfoWindow(applet, this, "View Log",
				    1,
				    VIEW_WINDOW_WIDTH - 10,
				    VIEW_WINDOW_HEIGHT - 10);

      // get all components
      getAllComponents();

      // The components must already exist here, because getAllComponents above creates them;
      // labelled inputs go in column 0 and their buttons in column 1.
      GridBagConstraints constraints = new GridBagConstraints();
      setLayout(new GridBagLayout());

      // add all components with proper contraints
      constraints.gridx = 0;
      constraints.gridy = 0;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.EAST;
      // Column 0 takes 0.9 of spare width and column 1 takes 0.1, so text fields and choices
      // stretch while the button panels stay narrow.
      constraints.weightx = 0.9;
      constraints.weighty = 0.0;
      // The 200-pixel left inset leaves a blank strip where paint draws the row labels at x = 30,
      // and the 80-pixel top inset leaves room for the painted header.
      constraints.insets = new Insets(80, 200, 0, 10);
      ((GridBagLayout)this.getLayout()).setConstraints(serverField, constraints);
      this.add(serverField);

      constraints.gridx = 0;
      constraints.gridy = 1;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.EAST;
      constraints.weightx = 0.9;
      constraints.weighty = 0.0;
      constraints.insets = new Insets(20, 200, 0, 10);
      ((GridBagLayout)this.getLayout()).setConstraints(lastUpdateField, constraints);
      this.add(lastUpdateField);

      constraints.gridx = 0;
      constraints.gridy = 2;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.EAST;
      constraints.weightx = 0.9;
      constraints.weighty = 0.0;
      constraints.insets = new Insets(20, 200, 0, 10);
      ((GridBagLayout)this.getLayout()).setConstraints(emailAddrField, constraints);
      this.add(emailAddrField);

      constraints.gridx = 1;
      constraints.gridy = 2;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      constraints.weightx = 0.1;
      constraints.weighty = 0.0;
      // A zero left inset keeps the button next to its field; the top inset of 20 matches the
      // field in the same row so both line up.
      constraints.insets = new Insets(20, 0, 0, 10);
      ((GridBagLayout)this.getLayout()).setConstraints(emailButtonPanel, constraints);
      this.add(emailButtonPanel);


      constraints.gridx = 0;
      constraints.gridy = 3;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.EAST;
      constraints.weightx = 0.9;
      constraints.weighty = 0.0;
      constraints.insets = new Insets(20, 200, 0, 10);
      ((GridBagLayout)this.getLayout()).setConstraints(errorLogChoice, constraints);
      this.add(errorLogChoice);

      constraints.gridx = 1;
      constraints.gridy = 3;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      constraints.weightx = 0.1;
      constraints.weighty = 0.0;
      constraints.insets = new Insets(20, 0, 0, 10);
      ((GridBagLayout)this.getLayout()).setConstraints(viewButtonPanel, constraints);
      this.add(viewButtonPanel);

      constraints.gridx = 0;
      constraints.gridy = 4;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.EAST;
      constraints.weightx = 0.9;
      constraints.weighty = 0.0;
      constraints.insets = new Insets(20, 200, 0, 10);
      ((GridBagLayout)this.getLayout()).setConstraints(pcuChoice, constraints);
      this.add(pcuChoice);

      constraints.gridx = 1;
      constraints.gridy = 4;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      constraints.weightx = 0.1;
      constraints.weighty = 0.0;
      constraints.insets = new Insets(20, 0, 0, 10);
      ((GridBagLayout)this.getLayout()).setConstraints(resetButtonPanel, constraints);
      this.add(resetButtonPanel);


      constraints.gridx = 0;
      constraints.gridy = 5;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.EAST;
      constraints.weightx = 0.9;
      constraints.weighty = 0.0;
      constraints.insets = new Insets(20, 200, 0, 10);
      ((GridBagLayout)this.getLayout()).setConstraints(hostCommandPanel, constraints);
      this.add(hostCommandPanel);

      constraints.gridx = 1;
      constraints.gridy = 5;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      constraints.weightx = 0.1;
      constraints.weighty = 0.0;
      constraints.insets = new Insets(20, 0, 0, 10);
      ((GridBagLayout)this.getLayout()).setConstraints(authorizeButtonPanel, constraints);
      this.add(authorizeButtonPanel);


      // Row 6 is an empty Canvas spanning both columns with weighty 1.0; it takes all extra
      // height, so rows 0 to 5 stay packed at the top.
      constraints.gridx = 0;
      constraints.gridy = 6;
      constraints.gridwidth = 2;
      constraints.gridheight = 1;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.anchor = GridBagConstraints.CENTER;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      constraints.insets = new Insets(0, 10, 50, 10);
      Canvas canvas = new Canvas();
      canvas.setSize(300, 10);
      canvas.setBackground(bgColor);
      ((GridBagLayout)this.getLayout()).setConstraints(canvas, constraints);
      this.add(canvas);

      setBackground(bgColor);
      initWindowComponents();
      // Runs last because it fills the two Choice lists from the vectors that getAllComponents
      // populated.
      initPanel();

    }

    catch (Throwable t)
    {
      handleException(t);
    }
  }

  // get all components (create)
  private void getAllComponents()
  {
    // Size of each panel that wraps one button; the 64 x 23 buttons sit inside with FlowLayout
    // gaps of zero.
    int panelWidth = 80;
    int panelHeight = 24;

    serverField = getTextField();
    lastUpdateField = getTextField();
    emailAddrField = getEditableTextField();

    // server calls may fail
    try
    {
      errorLogChoice = new Choice();
      pcuChoice = new Choice();

      // Fills pcuNames here; the Choice itself is populated later in initFocusChoice.
      addPcus(pprcApplet.pControlUnits);
      // The code reads four strings from this array: server name, last update, then two log names
      // used by errorLogChoice.
      String[] configInfo = pprcApplet.appletManager.server.getConfigInfo();

      serverField.setText(configInfo[0]); // server name
      lastUpdateField.setText(configInfo[1]); // last update

      errorLogNames.addElement(configInfo[2]);
      errorLogNames.addElement(configInfo[3]);
      emailAddrField.setText("user@system"); // email
    }

    catch (Exception e)
    {
      // A failure in the server calls above lands here and replaces the values with the localized
      // not-available text, adding two placeholder log names in place of the real ones.
      serverField.setText(pprcApplet.getResourceText("NOTAVAILABLE"));
      lastUpdateField.setText(pprcApplet.getResourceText("NOTAVAILABLE"));
      errorLogNames.addElement(pprcApplet.getResourceText("NOTAVAILABLE"));
      errorLogNames.addElement(pprcApplet.getResourceText("NOTAVAILABLE"));
      emailAddrField.setText("user@system");
    }

    viewButton = new rsBaseButton("View", viewButtonAC,
				  buttonColor, 64, 23);
    viewButton.addActionListener(this);

    emailButton = new rsBaseButton("Email", emailButtonAC,
				   buttonColor, 64, 23);
    emailButton.addActionListener(this);

    authorizeButton = new rsBaseButton("Authorize", authorizeButtonAC,
				       buttonColor, 64, 23);
    authorizeButton.addActionListener(this);

    resetButton = new rsBaseButton("Refresh", resetButtonAC,
				   buttonColor, 64, 23);
    resetButton.addActionListener(this);

    viewButtonPanel = new rsBasePanel(panelWidth, panelHeight);
    viewButtonPanel.setBackground(bgColor);
    viewButtonPanel.setLayout(new FlowLayout(
	    FlowLayout.LEFT, 0, 0));
    viewButtonPanel.add(viewButton);

    emailButtonPanel = new rsBasePanel(panelWidth, panelHeight);
    emailButtonPanel.setBackground(bgColor);
    emailButtonPanel.setLayout(new FlowLayout(
	    FlowLayout.LEFT, 0, 0));
    emailButtonPanel.add(emailButton);

    authorizeButtonPanel = new rsBasePanel(panelWidth, panelHeight);
    authorizeButtonPanel.setBackground(bgColor);
    authorizeButtonPanel.setLayout(new FlowLayout(
	    FlowLayout.LEFT, 0, 0));
    authorizeButtonPanel.add(authorizeButton);

    resetButtonPanel = new rsBasePanel(panelWidth, panelHeight);
    resetButtonPanel.setBackground(bgColor);
    resetButtonPanel.setLayout(new FlowLayout(
	    FlowLayout.LEFT, 0, 0));
    resetButtonPanel.add(resetButton);

    // Putting both checkboxes in one CheckboxGroup makes them radio buttons, so at most one is
    // selected; the branch further down selects one of them.
    passwordCBGroup = new CheckboxGroup();
    checkboxHeight = pprcApplet.getFontMetrics(checkboxFont).
        getHeight() + 4;

    noPasswordProtectionCB = new rsBaseCheckbox(
	    "No password protection", false,
	    passwordCBGroup, checkboxFont,
	    checkboxWidth,
	    checkboxHeight,
	    bgColor);
    noPasswordProtectionCB.addItemListener(this);

    passwordProtectionCB = new rsBaseCheckbox(
	    "Password protection", false, passwordCBGroup,
	    checkboxFont, checkboxWidth, checkboxHeight,
	    bgColor);
    passwordProtectionCB.addItemListener(this);

    // server call may fail; security is then assumed off
    boolean secStatus = false;
    // A failed isSecurityOn call leaves secStatus false, so the panel then starts in the
    // no-protection state.
    try
    {
      secStatus = pprcApplet.appletManager.server.isSecurityOn();
    }

    catch (Exception e)
    {
    }

    // Sets the initial radio selection and the matching curSecurityState string that
    // itemStateChanged compares against.
    if (secStatus == true)
    {
      passwordProtectionCB.setState(true);
      curSecurityState = "Password Protection";
    }

    else
    {
      noPasswordProtectionCB.setState(true);
      curSecurityState = "No password Protection";
    }

    // add checkboxes to panel
    hostCommandPanel = new rsBasePanel(
	checkboxWidth * 2 + 20, checkboxHeight);
    // The panel just created is 160 * 2 + 20 = 340 pixels wide, enough for both checkboxes on one
    // line with FlowLayout's zero horizontal gap; its height is one checkbox, the font height plus
    // 4.
    hostCommandPanel.setBackground(bgColor);
    hostCommandPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 6));
    hostCommandPanel.add(noPasswordProtectionCB);
    hostCommandPanel.add(passwordProtectionCB);
  }


  private void handleException(Throwable exception)
  {
    /* exceptions are ignored */
  }


  /**
   * Fills both Choice lists; called once from the constructor after the vectors are loaded.
   */
  private void initPanel()
  {
    initErrorLogChoice();
    initFocusChoice();
  }

  /**
   * Registers the panel as listener, adds every log name in order and selects curErrorLogIndex,
   * which is 0 at startup.
   */
  private void initErrorLogChoice()
  {
    errorLogChoice.addItemListener(this);

    for (int errorLog = 0; errorLog < errorLogNames.size();
         errorLog++)
    {
      errorLogChoice.addItem((String)
	     errorLogNames.elementAt(errorLog));
    }

    errorLogChoice.select(curErrorLogIndex);
  }


  /**
   * Puts the placeholder first so real names start at index 1, matching the curPcuIndex - 1
   * lookups used elsewhere.
   */
  private void initFocusChoice()
  {
    pcuChoice.addItemListener(this);

    pcuChoice.addItem(firstPcuChoice);
    for (int pcu = 0; pcu < pcuNames.size(); pcu++)
      pcuChoice.addItem((String) pcuNames.elementAt(pcu));

    pcuChoice.select(curPcuIndex);
  }


  // re-get storage servers names into choice list
  public void reinitFocusChoice()
  {
    String prevFocusName = null;
    // Local copy that shadows the field; it holds the new Choice index for the old name and is
    // only written back to the field when a match is found.
    int curPcuIndex = 0;
    boolean found = false;
    if (this.curPcuIndex != 0)
    {
      prevFocusName = (String) pcuNames.elementAt(
	      this.curPcuIndex - 1);
    }

    pcuNames.removeAllElements();
    pcuChoice.removeAll();

    addPcus(pprcApplet.pControlUnits);

    pcuChoice.addItem(firstPcuChoice);
    for (int pcu = 0; pcu < pcuNames.size(); pcu++)
    {
      try
      {
	// When nothing was selected before, prevFocusName is null, this call throws and the catch
	// ignores it, so found stays false. Example: old selection B at choice index 2, new names A,
	// C, B match at pcu 2, giving new index 3.
	if (prevFocusName.equals((String)pcuNames.elementAt(pcu)))
	{
	  found = true;
	  curPcuIndex = pcu + 1;
	}
      }
      catch (Exception e)
      {
      }
      pcuChoice.addItem((String) pcuNames.elementAt(pcu));
    }

    // If the previous server is no longer listed or none was chosen, the selection falls back to
    // the placeholder at index 0.
    if (found)
    {
      this.curPcuIndex = curPcuIndex;
      pcuChoice.select(curPcuIndex);
    }
    else
    {
      this.curPcuIndex = 0;
      pcuChoice.select(this.curPcuIndex);
    }
  }


  /**
   * Draws the header and the row labels directly on the panel; each label's baseline is its
   * component's y plus the 20-point font height minus 6, so a relayout moves the labels with their
   * components.
   */
  public void paint(Graphics g)
  {
    // paint header
    g.setColor(hdrColor);
    g.setFont(plain20Font);
    FontMetrics fontMetrics = getFontMetrics(plain20Font);

    g.drawString(pprcApplet.getResourceText("CONFIGURATION"), 10,
		 fontMetrics.getHeight() + 2);

    g.setFont(plain12Font);
    int x = 30;
    g.drawString("Server:", x, serverField.getLocation().y +
		 fontMetrics.getHeight() - 6);

    g.drawString("Last configuration update:", x, lastUpdateField.getLocation().y +
		 fontMetrics.getHeight() - 6);

    g.drawString("Send summary to:", x, emailAddrField.getLocation().y +
		 fontMetrics.getHeight() - 6);

    g.drawString("Logs:", x, errorLogChoice.getLocation().y +
		 fontMetrics.getHeight() - 6);

    g.drawString("Refresh ESS:", x, pcuChoice.getLocation().y +
		 fontMetrics.getHeight() - 6);

    // The host commands label is placed one row spacing below pcuChoice, using the gap between
    // errorLogChoice and pcuChoice. Example: logs at y 200 and pcu at y 240 give 240 - 200 + 240 =
    // 280 plus the font offset.
    g.drawString("Host commands:", x,
		 pcuChoice.getLocation().y -
		 errorLogChoice.getLocation().y +
		 pcuChoice.getLocation().y +
		 fontMetrics.getHeight() - 6);
  }


  /**
   * Handles the four buttons by matching the source Button's action command against the command
   * strings given to each rsBaseButton; events whose source is not a Button are ignored.
   */
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() instanceof Button)
    {
      String ac = ((Button)event.getSource()).getActionCommand();
      if (ac == viewButtonAC)
      {
        // The wait cursor covers the log read done inside showViewWindow and is reset once that
        // call returns.
        setWaitCursor();
        showViewWindow();
        setDefaultCursor();
      }

      else
      {
        if (ac == emailButtonAC)
        {
          // The report is only requested when the applet manager exists; the status message echoes
          // the address as typed in the field.
          if (pprcApplet.appletManager != null)
          {
            pprcApplet.appletManager.
		    generateReport(emailAddrField.getText());

            String statusMsg = new StringBuffer(
		   "Configuration summary emailed to: ").
		   append(emailAddrField.getText()).toString();

            rsStatusWindow statusWindow = new
	        rsStatusWindow(pprcApplet, null, statusMsg);
            // pack sizes the window first so getSize below gives its real height; the window is
            // then placed at the left edge, one window height down.
            statusWindow.pack();
            statusWindow.addNotify();

            statusWindow.setLocation(
		0, statusWindow.getSize().height);
            statusWindow.showWindow();
          }
        }

        else
        {
          if (ac == authorizeButtonAC)
          {
	    showAuthorizeUserWindow();
	  }

          else
          {
            if (ac == resetButtonAC)
            {
              /* refresh the pcu when the resetButton is pressed */

	      String statusMsg = null;
	      try
	      {
		// Index 0 is the placeholder, so only a real selection sends a request; the name is
		// pcuNames element curPcuIndex - 1, so choice index 2 gives the second name.
		if (curPcuIndex != 0)
		{
		  String pcuName =
		    (String) pcuNames.elementAt(curPcuIndex - 1);

		  // A false result from requestReset is reported as a refresh already in progress, with a
		  // different message.
		  if (((rsClientPhysicalControlUnit) pprcApplet.
		       pControlUnits.get(pcuName)).requestReset())
		  {
		    statusMsg = new StringBuffer("Refresh request sent " +
					  "to Enterprise Storage Server ").
				    append(pcuName).
				    append(". It may take a few mintes " +
					  "before server reloads data.").
				    toString();
		  }
		  else
		  {
		    statusMsg = new StringBuffer("A refresh request for " +
					  "Enterprise Storage Server ").
				    append(pcuName).
				    append(" is already in progress.").
				    toString();
		  }

		  showStatusWindow(null, statusMsg);
		}

		else
		{
		  statusMsg = "You have not selected an Enterprise Storage Server " +
			      "out of the list. Please select an Enterprise " +
			      "Storage Server and press the refresh button.";

		  showStatusWindow(null, statusMsg);
		}
	      }
	      catch (Exception e)
	      {
		// Any exception in this branch is only printed to standard output; no status window
		// appears.
		System.out.println("rsConfigMainPanel: exception occured");
	      }
            }
          }
        }
      }
    }
  }


  /**
   * One listener serves both Choices and both checkboxes. It tells them apart by comparing each
   * Choice's selected index with its cached index; only when neither differs is the event handled
   * as a checkbox change. Example: with curErrorLogIndex 0, picking the second log makes the index
   * 1, so only that cache is updated.
   */
  public void itemStateChanged(ItemEvent event)
  {
    String txt = (String)event.getItem();

    if (errorLogChoice.getSelectedIndex() != curErrorLogIndex)
    {
      curErrorLogIndex = errorLogChoice.getSelectedIndex();
    }

    else
    {
      if (pcuChoice.getSelectedIndex() != curPcuIndex)
      {
        curPcuIndex = pcuChoice.getSelectedIndex();
      }

      else
      {
        // Returns early when the item text equals the stored state string, so no server call is
        // made.
        if (txt.equals(curSecurityState)) return;
        if (noPasswordProtectionCB.getState())
        {
          // Authorizing users is disabled while protection is off; the state string changes only
          // if the server call succeeds.
          authorizeButton.setEnabled(false);
          try
          {
            // Passes this machine's host name from getHostName, which is null if the lookup
            // failed.
            pprcApplet.appletManager.server.setSecurityOff(
    	        "<USER_ID>", "<PASSWORD>", getHostName());
    	    curSecurityState = "No password Protection";
          }
          catch (Exception e)
          {
            System.out.println("rsConfigMainPanel: " +
  		       "Communication failure with server");
          }
        }

        else
        {
          if (passwordProtectionCB.getState())
          {
	    authorizeButton.setEnabled(true);
            try
            {
              pprcApplet.appletManager.server.setSecurityOn(
                  "<USER_ID>", "<PASSWORD>");
    	      curSecurityState = "Password Protection";
            }
            catch (Exception e)
            {
	      // On failure the screen is rolled back: Authorize is disabled again and the group's
	      // selection returns to no protection, matching the unchanged curSecurityState.
	      authorizeButton.setEnabled(false);
	      noPasswordProtectionCB.setState(true);
	      System.out.println("rsConfigMainPanel: " +
	   		         "Communication failure with server");
            }
          }
        }
      }
    }
  }


  /**
   * Appends every key of the given table to pcuNames without clearing it and without touching
   * pcuChoice; reinitFocusChoice clears the vector before calling this so names are not doubled.
   */
  public void addPcus(Hashtable pcus)
  {
    Enumeration pcuEnum = pcus.keys();
    String pcuName = null;

    while (pcuEnum.hasMoreElements())
    {
      pcuName = (String)pcuEnum.nextElement();
      pcuNames.addElement(pcuName);
    }
  }


  // hide the info window after switching panels
  public void processAfterPanelSwitch()
  {
    // Hides and disposes the applet's shared info window only when it is showing.
    if (infoWindow.isVisible() == true)
    {
      infoWindow.setVisible(false);
      infoWindow.dispose();
    }
  }


  // initialize window components
  private void initWindowComponents()
  {
  }


  // get a TextField for data
  private TextField getTextField()
  {
    // Twenty-four columns wide, white and read-only; getEditableTextField reuses this and only
    // turns editing back on.
    TextField tf = new TextField(24);
    tf.setBackground(Color.white);
    tf.setEditable(false);

    return (tf);
  }


  // get a TextField for email address
  private TextField getEditableTextField()
  {
    TextField tf = getTextField();
    tf.setEditable(true);

    return (tf);
  }


  // get text for showing in viewWindow. Returns null if
  // errors
  private String getViewText()
  {
    // Stays null when readLogFile throws, and that null is then passed on to the view window.
    String viewText = null;

    try
    {
      // Reads the log whose name is at curErrorLogIndex, the index last chosen in errorLogChoice.
      viewText = pprcApplet.taskManager.
	readLogFile((String) errorLogNames.
	  elementAt(curErrorLogIndex));
    }

    catch (Exception e)
    {
    }

    return (viewText);
  }


  // show rsInfoWindow for viewing info
  private void showViewWindow()
  {
    // determine where to put window
    int dlgLeft = (int)
      ((Toolkit.getDefaultToolkit().getScreenSize().
	  width - VIEW_WINDOW_WIDTH) / 2);
    // Centres the window: on a 1024 x 768 screen the left edge is (1024 - 600) / 2 = 212 and the
    // top is (768 - 400) / 2 = 184.
    int dlgTop = (int)
      ((Toolkit.getDefaultToolkit().getScreenSize().
          height - VIEW_WINDOW_HEIGHT) / 2);
    viewWindow.setLocation(dlgLeft, dlgTop);
    // The text is read again on each View press, so the window shows the log as it is at that
    // moment.
    viewWindow.setInfoText(getViewText());
    viewWindow.showWindow();
  }


  // show rsStatusWindow
  private void showStatusWindow(rsPopupWindow parentWindow,
				String statusStr)
  {
    // A new status window is built on each call, and the field keeps only the latest one.
    statusWindow = new rsStatusWindow(pprcApplet, parentWindow, statusStr);
    statusWindow.showWindow();
  }


  // show rsAuthorizedUserPopupWindow
  private void showAuthorizeUserWindow()
  {
    // A fresh window is built on every Authorize press, with the applet and this panel passed in.
    authorizeUserWindow = new
      rsAuthorizedUserPopupWindow(pprcApplet, this, false);
    authorizeUserWindow.showWindow();
  }


  // show warning window before clearing the log
  public void handleClearLog()
  {
    // This panel is passed in as the handler, so the user's answer comes back through
    // handleWarningWindowYes or handleWarningWindowNo.
    rsStatusWindow statusWindow = new rsStatusWindow(pprcApplet,
			  null, this,
			  "Are you sure that you want to clear the entire log?");
    statusWindow.showWindow();
  }


  // no action
  public void handleWarningWindowNo()
  {
    /* take no action when user doesn't wish to clear log */
  }


  // clear the log
  public void handleWarningWindowYes()
  {
    // Clears the log currently selected in errorLogChoice; on failure it returns early and the
    // view window text is left as it was.
    try
    {
      pprcApplet.taskManager.
	clearLogFile((String) errorLogNames.
	  elementAt(curErrorLogIndex));
    }

    catch (Exception e)
    {
      return;
    }

    // After a successful clear the view window is emptied so it no longer shows the removed
    // entries.
    viewWindow.setInfoText(null);
  }


  // set all frames to wait cursor
  private void setWaitCursor()
  {
    // Sets the cursor on both this panel and the applet so it shows wherever the pointer is over
    // the applet.
    this.setCursor(waitCursor);
    pprcApplet.setCursor(waitCursor);
  }


  // set all frames to default cursor
  private void setDefaultCursor()
  {
    this.setCursor(defaultCursor);
    pprcApplet.setCursor(defaultCursor);
  }


  /**
   * Returns the local host's name from InetAddress, or null when the lookup or any step before it
   * throws.
   */
  private String getHostName()
  {
    String hostName = null;

    try
    {
      InetAddress inetAddr = InetAddress.getLocalHost();
      String addrName = inetAddr.toString();

      StringTokenizer st = new StringTokenizer(addrName, "/");
      st.nextToken();
      st.nextToken();
      hostName = inetAddr.getHostName();
    }

    catch (Exception e)
    {
    }

    return (hostName);
  }
}
