package renroZo;

import java.awt.Button;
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
import java.awt.ScrollPane;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class rsControlUnitsMainPanel extends Panel implements ActionListener, ItemListener, rsFindWindowActions,
															  	rsTwSelectTaskWindowActions, rsTwSelectCopyWindowActions,
															  	rsTwSelectPathWindowActions, rsTwSpecifyCuWindowActions,
															  	rsTwDefineTaskWindowActions, rsGtCreateTaskWindowActions, rsTwRemovePathWindowActions {


	//  GUI objects
	//
	private rsBaseButton	filterButton;
	private rsBaseButton	findButton;
	private rsBaseButton	propertiesButton;
	private Choice			focusChoice;
	private rsBaseButton	infoPanelButton;
	
	private ScrollPane		controlUnitsScrollPane;

	private rsBasePanel		findFilterPropertiesButtonPanel;	// this panel
												// contains find, filter, and properties
												// buttons, and is added to the
												// rsControlUnits panel
	private rsBasePanel		infoPanelButtonPanel;				// this panel
												// contains the info panel button,
												// and is added to the rsControlUnits panel

	//  Other misc objects
	//
	private rsPprcApplet				pprcApplet;
	private Frame						parentFrame;
	private rsTaskWizardObject			taskWizardObj;

	// Filters for storage server selection
	//
	public static final int		NUM_FILTER_STATES	= 11;

	/**
	 * Indices into filterStates, shared with the filter window. NUM_FILTER_STATES must stay one
	 * more than the highest index.
	 */
	public static final int		SHOW_ALL_DEVICES	= 0;
	public static final int		FILTER_DEVICES		= 1;
	public static final int		SHOW_SWITCH_DEVICES	= 2;
	public static final int		SHOW_PCU_DEVICES	= 3;
	public static final int		SHOW_LCU_DEVICES	= 4;
	public static final int		SHOW_CKD_DEVICES	= 5;
	public static final int		SHOW_FB_DEVICES		= 6;
	public static final int		SHOW_NORMAL_DEVICES	= 7;
	public static final int		SHOW_SOURCE_DEVICES	= 8;
	public static final int		SHOW_TARGET_DEVICES	= 9;
	public static final int		SHOW_MIXED_DEVICES	= 10;

	// Variables for common values used on the panel
	//
	private static final int	BUTTON_HEIGHT		= 23;
	private static final int	BUTTON_WIDTH		= 70;

	// Right Click Categories for Tasks
	// This is the maximum number of right mouse clicks for paired
	// storage servers in a PPRC task
	//
	private static final int	MAX_RIGHTCLICKS		= 1;
	/**
	 * Set to 1 for an LCU pair and 3 for a PCU pair by right clicks.
	 * handleGenericTaskCreateTaskWindowYes ORs in 4.
	 */
	private int					extendedOptions		= 0;

	// Variables for font color and font used on the panel
	//
	private Color				hdrColor			= rsAppletCommon.hdrColor;
	private Color				txtColor			= rsAppletCommon.txtColor;
	private Color				bgColor				= rsAppletCommon.bgColor;
	private Color				sourceUnitColor		= rsAppletCommon.sourceUnitColor;
	private Color				targetUnitColor		= rsAppletCommon.targetUnitColor;
	private Color				normalUnitColor		= rsAppletCommon.normalUnitColor;
	private Color				mixedUnitColor		= rsAppletCommon.mixedUnitColor;
	private Color				buttonColor			= bgColor;
	private Color				displayBgColor		= rsAppletCommon.displayBgColor;

	private Font				plain10Font			= rsAppletCommon.plain10Font;
	private Font				plain14Font			= rsAppletCommon.plain14Font;
	private Font				plain20Font         = rsAppletCommon.plain20Font;

	private Font				mono12Font			= rsAppletCommon.mono12Font;

	// Action commands for buttons
	//
	private String				findButtonAC		= "findButtonAC";
	private String				infoPanelButtonAC	= "infoPanelButtonAC";
	private String				filterButtonAC		= "filterButtonAC";
	private String				propertiesButtonAC = "propertiesButtonAC";

	// Vector which lists items in the storage server Choice list
	//
	private Vector				focusItems;

	// GUI objects for displaying list of storage servers
	//
	private rsControlUnitsDisplayPanel			controlUnitsDisplayPanel;
	private rsControlUnitsSelectFocusPanel		controlUnitsSelectFocusPanel;

	// Vector objects for storing the currently displayed items
	// in the control units storage servers panel
	//
	private Vector				controlUnitsInDisplay;
	private Vector				blankControlUnitsInDisplay;

	// Currently Hilighted storage server
	// This is used for the information panel
	//
	private rsClientVisual		curHiLitedControlUnit;

	// Right Click items
	//
	private rsClientLogicalControlUnit	 curRightClickedLcu;
	private rsClientLogicalControlUnit	 newHiLitedLcu;
	private Vector						 newHiLitedLcus;
	private rsClientPhysicalControlUnit	 newHiLitedPcu;

	// Misc items
	//
	private String				firstFocusChoice		= "Select Focus Here";
	private rsStatusWindow		statusWindow;
	private rsInfoWindow		infoWindow;
	private int					INFO_WINDOW_WIDTH	= 380;
	private int					INFO_WINDOW_HEIGHT	= 180;
	private int					INFO_TEXTAREA_ROWS = 10;
	private int					INFO_TEXTAREA_COLUMNS = 50;

	// Popup Windows
	//
    private rsFindWindow					findWindow;
	private rsFilterControlUnitsWindow		filterWindow;
	private rsLssPropertiesWindow	propertiesWindow;
	
	// Task Wizard Popup windows
	//
	private rsTaskWizardSelectTaskWindow		taskWizardSelectTaskWindow;
	private rsTaskWizardSelectCopyWindow		taskWizardSelectCopyWindow;
	private rsTaskWizardSelectPathWindow		taskWizardSelectPathWindow;
	private rsTaskWizardSpecifyCuWindow			taskWizardSpecifyCuWindow;
	private rsTaskWizardDefineTaskWindow		taskWizardDefineTaskWindow;
	private rsTaskWizardRemovePathWindow		taskWizardRemovePathWindow;
	private rsGenericTaskCreateTaskWindow		genericTaskCreateTaskWindow;

	// Boolean array which holds the state of the storage server filter checkboxes
	//
	private boolean[]			filterStates		= new boolean[NUM_FILTER_STATES];

	// csAttributes is where storage server attribute data is stored.  This is space
	// needed while changing information in the properties panel.
	//
	private int[]                       csAttributes;	

	private Cursor				waitCursor		= Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    private Cursor				defaultCursor	= Cursor.getDefaultCursor();

    /**
     * True when the wizard was opened from a right click on the selected unit itself. Back and
     * Next then route through the suspend/terminate and remove path windows.
     */
    private boolean				singleDoubleClick	= false;
    public boolean				reloadLcuStates	= false;
    /**
     * Marks the first of the two right clicks on the source LCU that open the remove path choices.
     */
    private boolean bothClicked		= false;
    /**
     * Set after a count or volume-number mismatch. It switches the wizard to request 5 and skips
     * later compatibility checks.
     */
    private boolean freezeTask		= false;

    // fields used for creating the path task
    //
    private String			pathTargetName;
    private int				pathTargetSsid;
    private int				pathTargetLogicalAddress;
    

	public rsControlUnitsMainPanel (rsPprcApplet pprcApplet) {

		try {
			// Get pointer to parent applet and Frame
			//
			this.pprcApplet	= pprcApplet;
			this.parentFrame	= this.pprcApplet.parentFrame;
			this.taskWizardObj	= this.pprcApplet.taskWizardObj;
			this.infoWindow		= this.pprcApplet.infoWindow;

			getAllComponents ();

			// Reserve space for the scrolling panel, but do not fill in
			// cells yet.  That will be done when changes are made
			// to the filter status
			//
			GridBagConstraints	gridConstraints = new GridBagConstraints();

			// Layout: the focus choice is at column 3 of row 0, the scroll pane spans row 2 and
			// takes all extra space, and row 3 holds the two button panels at half width each. The
			// free top area is used by paint for headings and the legend.
			this.setLayout(new GridBagLayout());

			gridConstraints.gridx		= 3;						// col 3
			gridConstraints.gridy		= 0;						// row 0
			gridConstraints.gridwidth	= 1;
			gridConstraints.gridheight	= 1;
			gridConstraints.fill		= GridBagConstraints.NONE;
			gridConstraints.anchor		= GridBagConstraints.EAST;
			gridConstraints.weightx		= 0.0;
			gridConstraints.weighty		= 0.0;
			gridConstraints.insets      = new Insets(10, 0, 0, 10);
			((GridBagLayout)this.getLayout()).setConstraints(this.focusChoice, gridConstraints);
			this.add(this.focusChoice);

			gridConstraints.gridx		= 0;						// col 0
			gridConstraints.gridy		= 3;						// row 3
			gridConstraints.gridwidth	= 2;
			gridConstraints.gridheight	= 1;
			gridConstraints.fill		= GridBagConstraints.HORIZONTAL;
			gridConstraints.anchor		= GridBagConstraints.WEST;
			gridConstraints.weightx		= 0.5;
			gridConstraints.weighty		= 0.0;
			gridConstraints.insets      = new Insets (0, 6, 5, 5);
			((GridBagLayout)this.getLayout()).setConstraints(this.findFilterPropertiesButtonPanel, gridConstraints);
			this.add(this.findFilterPropertiesButtonPanel);

			gridConstraints.gridx		= 2;						// col 2
			gridConstraints.gridy		= 3;						// row 3
			gridConstraints.gridwidth	= 2;
			gridConstraints.gridheight	= 1;
			gridConstraints.fill		= GridBagConstraints.HORIZONTAL;
			gridConstraints.anchor		= GridBagConstraints.EAST;
			gridConstraints.weightx		= 0.5;
			gridConstraints.weighty		= 0.0;
			gridConstraints.insets      = new Insets(0, 0, 5, 10);
			((GridBagLayout)this.getLayout()).setConstraints(this.infoPanelButtonPanel, gridConstraints);
			this.add(this.infoPanelButtonPanel);

			gridConstraints.gridx		= 0;						// col 0
			gridConstraints.gridy		= 2;						// row 2
			gridConstraints.gridwidth	= 4;						// col span 4
			gridConstraints.gridheight	= 1;
			gridConstraints.fill		= GridBagConstraints.BOTH;
			gridConstraints.anchor		= GridBagConstraints.CENTER;
			gridConstraints.weightx		= 1.0;
			gridConstraints.weighty		= 1.0;
			gridConstraints.insets      = new Insets (10, 10, 5, 10);
			// Under MSIE the scroll bars are always shown.
			if (this.pprcApplet.runOnMSIE == true) {
				this.controlUnitsScrollPane = new ScrollPane (ScrollPane.SCROLLBARS_ALWAYS);
			}
			else {
				this.controlUnitsScrollPane = new ScrollPane ();
			}
			this.controlUnitsScrollPane.setSize(400, 200);
			// 62 pixels is the height of one grid row, matching the blank cells.
			this.controlUnitsScrollPane.getVAdjustable().setUnitIncrement(62);	// one row of storage server images
			((GridBagLayout)this.getLayout()).setConstraints(this.controlUnitsScrollPane, gridConstraints);
			this.add(this.controlUnitsScrollPane);

			// Set Background color
			//
			this.setBackground (this.bgColor);

			initPanel();										// Load Focus choice list
		}
		catch(Throwable e) {
			// handleException takes no action, so any Throwable here skips the rest of
			// construction without notice.
			this.handleException(e);
		}

	}

	public void actionPerformed (ActionEvent e) {

		if (e.getSource() instanceof Button) {
			String actionCommand = ((Button)e.getSource()).getActionCommand();

			if (actionCommand == this.findButtonAC) {
			    showFindControlUnitWindow();
			}
			else if (actionCommand == this.filterButtonAC) {
				showFilterWindow();
			}
			else if (actionCommand == this.propertiesButtonAC) {
				showPropertiesWindow();
			}
			else if (actionCommand == this.infoPanelButtonAC) {
			    showInfoPanelWindow();
			}
			return;
		}

	}

	public void itemStateChanged(ItemEvent e) {

		// Selecting the title changes nothing.
		if (this.focusChoice.getSelectedItem().equals(this.firstFocusChoice) == true) {
			return;													// do nothing if on title
		}

		setWaitCursor();

		// The title sits at index 0 only until the first real selection. Removing it makes each
		// choice index equal its focusItems index, which displayControlUnitsInPanel relies on.
		if (this.focusChoice.getItem(0) == this.firstFocusChoice) {
			// Recreate the choice without the firstFocusChoice.
			// Keep the currently selected item
			//
			int						selectedIndex	= this.focusChoice.getSelectedIndex();
			this.focusChoice.removeAll();
			for (int x = 0; x < this.focusItems.size(); x++) {
				String focusItemName = ((rsFocus)this.focusItems.elementAt(x)).displayName;
			        // verify that item is not too long
			        if (focusItemName.length() > 32) {
				        // Names over 32 characters are cut. A 40-character name shows as its first
				        // 32 characters plus "...", 35 in all.
				        this.focusChoice.addItem(focusItemName.substring(0, 32) + "...");
			        } else {
				        this.focusChoice.addItem(focusItemName);
			        }
			}
			// Shifted by one because the title is gone: choice index 3 becomes 2.
			this.focusChoice.select(selectedIndex - 1);

			this.controlUnitsScrollPane.remove(this.controlUnitsSelectFocusPanel);
			this.controlUnitsScrollPane.add(this.controlUnitsDisplayPanel);
			this.controlUnitsScrollPane.validate();

		}

		displayControlUnitsInPanel();

		setDefaultCursor();
		return;
	}

	private void getAllComponents() {

		try {
			// Create the buttons
			//
			this.filterButton	= new rsBaseButton ("Filter", this.filterButtonAC,
			            this.buttonColor, BUTTON_WIDTH, BUTTON_HEIGHT);
			this.filterButton.addActionListener(this);

			this.findButton		= new rsBaseButton ("Find", this.findButtonAC, this.buttonColor, 
				        BUTTON_WIDTH,  BUTTON_HEIGHT);
			this.findButton.addActionListener(this);

			this.propertiesButton = new rsBaseButton ("Properties", this.propertiesButtonAC,
						this.buttonColor, BUTTON_WIDTH, BUTTON_HEIGHT);
			this.propertiesButton.addActionListener(this);
			// Stays disabled until an LCU is left-clicked.
			this.propertiesButton.setEnabled(false);

			// Create the Find/Filter/Properties button panel, add the buttons to it,
			// and add the panel to the main panel
			//
			this.findFilterPropertiesButtonPanel = new rsBasePanel (300, 24);
			this.findFilterPropertiesButtonPanel.setBackground(this.bgColor);
			this.findFilterPropertiesButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 0));
			// add the buttons to the panel
			//
			this.findFilterPropertiesButtonPanel.add(this.findButton);
			this.findFilterPropertiesButtonPanel.add(this.filterButton);
			this.findFilterPropertiesButtonPanel.add(this.propertiesButton);

			// Create the info panel button and add to a panel
			//
			final String				infoPanelLabel = "Information Panel";
			this.infoPanelButton = new rsBaseButton (infoPanelLabel, this.infoPanelButtonAC,
				        this.buttonColor,
						(this.getFontMetrics(rsAppletCommon.plain12Font).stringWidth(infoPanelLabel) + 8), BUTTON_HEIGHT);
			this.infoPanelButton.addActionListener(this);

			this.infoPanelButtonPanel = new rsBasePanel(300, 24);
			this.infoPanelButtonPanel.setBackground(this.bgColor);
			this.infoPanelButtonPanel.setLayout (new FlowLayout(FlowLayout.RIGHT, 0, 0));
			// add the button to the panel
			//
			this.infoPanelButtonPanel.add (this.infoPanelButton);

			// Create the focus choice list.  It will be inserted into the panel by
			// the constructor
			//
			this.focusChoice		= new Choice();
			this.focusChoice.setFont(this.mono12Font);
			this.focusChoice.setForeground(this.txtColor);
		}
		catch(Throwable e) {
			this.handleException(e);
		}

	}

	private void handleException(Throwable e) {
		return;
	}

	private void initPanel () {

		// Set the initial states of the filter checkboxes to show
		// all storage servers, with filtering turned off
		//
		for (int x = 0; x < NUM_FILTER_STATES; x++) {
			// Everything is shown at start, with filtering itself off.
			this.filterStates[x] = true;
		}
		this.filterStates[FILTER_DEVICES] = false;

		// Create the storage server panels
		//
		this.controlUnitsDisplayPanel = new rsControlUnitsDisplayPanel();
		this.controlUnitsDisplayPanel.setBackground(this.displayBgColor);
		this.controlUnitsDisplayPanel.setSize(400, 500);
		this.controlUnitsSelectFocusPanel = new rsControlUnitsSelectFocusPanel(
											pprcApplet.getResourceText("SELECT_FOCUS_FROM_ABOVE"),
											this.plain14Font);

		// Set other misc items
		//
		this.newHiLitedLcus = new Vector();							// Vector which holds the
																	// LCUs to which a task
																	// is to be submitted to
		// Load the focus choice list
		//
		initFocusChoice();

		this.controlUnitsInDisplay		= new Vector ();			// Holds the storage servers in display
		this.blankControlUnitsInDisplay	= new Vector ();			// Holds the blank spaces in display

		// Current display is nothing but the focus panel
		//
		this.controlUnitsScrollPane.add(this.controlUnitsSelectFocusPanel);

	}

	private void initFocusChoice() {

		// Add the first item and the listener for the item
		//
		this.focusItems = new Vector();
		this.focusChoice.addItemListener(this);
		this.focusChoice.addItem(this.firstFocusChoice);

		// Add switches to the focus items
		//
		addHashItemsToFocusItems (pprcApplet.switches);

		// Add physical control units to the focus items
		//
		addHashItemsToFocusItems (pprcApplet.pControlUnits);

		// Sort the items
		//
		rsAppletCommon.sort (this.focusItems);

		// Add the items to the choice
		//
		for (int x = 0; x < this.focusItems.size(); x++) {
 			String txt = ((rsFocus)this.focusItems.elementAt(x)).displayName;
				
			// verify that the string is not too big
		       if (txt.length() > 32) {
			       this.focusChoice.addItem(txt.substring(0, 32) + "...");
		       } else {
			       this.focusChoice.addItem(txt);
		       }
		}

		this.focusChoice.select(0);
		return;
	}


	public void reinitFocusChoice() {
	    
		// get the original storage server name so that it can be preselected
		
		String selectedName = null;
	    if ((this.focusChoice.getSelectedItem().equals(this.firstFocusChoice)) == false) {
	        // Valid only while the title is absent, when choice and focusItems indices coincide.
	        // The match uses name, not the display text, which may be truncated.
	        selectedName = ((rsFocus)this.focusItems.elementAt(this.focusChoice.getSelectedIndex())).name;
	    }
	    
	    // Empty the items vector and choice list
		//
	    
	    this.focusItems.removeAllElements();
	    this.focusChoice.removeAll();
	    
		// Add switches to the focus items
		//
		addHashItemsToFocusItems (pprcApplet.switches);

		// Add physical control units to the focus items
		//
		addHashItemsToFocusItems (pprcApplet.pControlUnits);

		// Sort the items
		//
		rsAppletCommon.sort (this.focusItems);
		
		// see if the newly created items contain the old selection
		
		boolean found = false;
		int selectedIndex = 0;
		if (selectedName != null) {
		    for (int x = 0; found == false && x < this.focusItems.size(); x++) {
		        if (((rsFocus)this.focusItems.elementAt(x)).name.equals(selectedName) == true) {
        		    selectedIndex = x;
		            found = true;
		        }
		    }
		}
		
		// if the selection was not found, then have it reset to default selection
		
		if (found == false) {
		    // If the old focus is gone or was the title, the title goes back at index 0 and
		    // nothing is redisplayed. Adding it before the items keeps the index shift handled by
		    // itemStateChanged.
		    this.focusChoice.addItem(this.firstFocusChoice);
		    selectedIndex = 0;
		}

		// Add the items to the choice
		//
		for (int x = 0; x < this.focusItems.size(); x++) {
 			String txt = ((rsFocus)this.focusItems.elementAt(x)).displayName;
				
			// verify that the string is not too big
		       if (txt.length() > 32) {
			       this.focusChoice.addItem(txt.substring(0, 32) + "...");
		       } else {
			       this.focusChoice.addItem(txt);
		       }
		}

		this.focusChoice.select(selectedIndex);
		
	    // reinit the storage servers display, get the storage server data from the applet
		// which was just updated, then force a refresh of the display
		
		if (found == true) {  // do not update if the top item
			// Redrawn only when the earlier focus survived the reload.
			setWaitCursor();

			displayControlUnitsInPanel();

			setDefaultCursor();
		}
	}


	private void addHashItemsToFocusItems (Hashtable hashItems) {

		// Go through the hash table and add objects to the focus items
		//
		Enumeration		e;
		String			key;
		rsClientVisual	object;
		rsFocus			focusObject;
		String			objectType;

		// Hashtable order is unspecified; both callers sort focusItems afterwards.
		e = hashItems.keys();
		while (e.hasMoreElements()) {
			key		= (String)e.nextElement();
			// The type label is "<machine type>:<key>"; machine type 2105 with key "12345" gives
			// "2105:12345".
			object	= (rsClientVisual)hashItems.get (key);

			// Get the object type
			//
			objectType = String.valueOf(object.getMachineType()) + ":" + (String)key;

			// Create a focus object
			//
			focusObject = new rsFocus (objectType, (String)key, object);

			// Add focus object to focus items
			//
			this.focusItems.addElement(focusObject);

		}

		return;
	}

	public void asynchronousRefreshControlUnits() {
	    
	    // This procedure resets the lcu states and refreshes the display.
	    // If there are a lot of storage servers in the current display,
	    // the applet's refresh indicator is shown while this is done.
	    
	    boolean cursorReset = false;
	    // The refresh indicator is shown only when more than 100 units are on display.
	    if (this.controlUnitsInDisplay.size() > 100) {
	    	this.pprcApplet.doRefresh();
	    	cursorReset = true;
	    }
	    
	    // reset the states of the pcus
	    
	    Enumeration e = this.pprcApplet.pControlUnits.keys();
	    String key;
	    rsClientPhysicalControlUnit pcu;
	    // Resets every PCU known to the applet, not only those on display.
	    while (e.hasMoreElements()) {
	        key = (String)e.nextElement();
	        pcu = (rsClientPhysicalControlUnit)this.pprcApplet.pControlUnits.get(key);
	        pcu.resetStates();
	    }
	    
	    // update the lcus states in the GUI objects
	    
	    refreshControlUnits();
	    
	    if (cursorReset == true) {
	    	this.pprcApplet.cancelRefresh();
	    }
	    
	    // Reset the Reload flag
	    this.reloadLcuStates = false;
	}

	public void refreshControlUnits() {

		// Refresh and re-paint the storage server objects, don't
		// revalidate
		//
		int				numControlUnits, numBlankControlUnits;
		rsClientVisual  controlUnit;

		// Repaints only, without relayout; the set of displayed units must already be current.
		numControlUnits = this.controlUnitsInDisplay.size();
		for (int y = 0; y < numControlUnits; y++) {
		    controlUnit = (rsClientVisual)this.controlUnitsInDisplay.elementAt(y);
		    controlUnit.refresh();
		    controlUnit.repaint();
		}
		numBlankControlUnits = this.blankControlUnitsInDisplay.size();
		for (int y = 0; y < numBlankControlUnits; y++) {
		    ((rsBasePanel)this.blankControlUnitsInDisplay.elementAt(y)).repaint();
		}

		// Refresh the info panel if it is being displayed
		//
		if (this.infoWindow.isVisible() == true) {
			this.infoWindow.setInfoText(this.getInfoText());
		}

		return;
	}

	public void processAfterPanelSwitch() {

		// This method is run when the GUI changes displays from one
		// panel to another
		//

		// Do not display info panel, even if one exists
		//
		if (this.infoWindow.isVisible() == true) {
			this.infoWindow.setVisible(false);
			this.infoWindow.dispose();
		}

		// Set the panel back to it's default size
		//
		this.infoWindow.addOutOfSyncVolumesPanel(-1);
		this.infoWindow.reSizeWindow (INFO_WINDOW_WIDTH, INFO_WINDOW_HEIGHT, INFO_TEXTAREA_ROWS, INFO_TEXTAREA_COLUMNS);

		// If focus selection is not "Select focus", update the
		// currently diplayed objects
		//
		if (this.focusChoice.getSelectedItem() == this.firstFocusChoice) {
			return;
		}
		else if (this.reloadLcuStates == true) {
		    // reloadLcuStates asks for the full state reset instead of a repaint;
		    // asynchronousRefreshControlUnits clears it.
		    asynchronousRefreshControlUnits();
		    return;
		}
		else {
			refreshControlUnits();
		}

		return;
	}

	private void addControlUnitsToPanel (Vector controlUnits) {

		// Add the control units vector to the panel
		//
		int				numControlUni;
		int				numRows;
		// The grid is six columns wide and shows at least four rows.
		int				numCols			= 6;
		int				minNumRows		= 4;
		rsBasePanel		blank;

		numControlUni = controlUnits.size();

		// Hidden while children are removed and re-added, and shown again after validate.
		this.controlUnitsDisplayPanel.setVisible(false);	// temporarily shut off visibility
															// of the display panel

		// Figure out number of rows
		//
		numRows		= (numControlUni / numCols);
		// Rows round up: 13 units give 2 full rows plus 1, so 3 rows.
		if ((numControlUni % numCols) > 0) {
			numRows++;
		}

		// Add all storage server visuals other than pcus to the cell display
		//
		this.controlUnitsDisplayPanel.removeAll();
		for (int x = 0; x < numControlUni; x++) {
			// PCUs never go into the grid, although they count in the row and blank arithmetic
			// above and below.
			if ((controlUnits.elementAt(x) instanceof rsClientPhysicalControlUnit) == false) {
				this.controlUnitsDisplayPanel.add((rsClientVisual)controlUnits.elementAt(x));
				((rsClientVisual)controlUnits.elementAt(x)).refresh();
			}
		}
		
		// Add blank panels as necessary, but do not set visibility
		
		this.blankControlUnitsInDisplay.removeAllElements();
		// Up to four rows, the grid is padded to 24 cells; 13 units get 11 blanks. Each blank is
		// 85 by 62, matching the 62-pixel scroll unit. Past four rows no blanks are added.
		if (numRows <= minNumRows) {
		    int numBlanks = ((minNumRows * numCols) - numControlUni);
		    for (int n = 0; n < numBlanks; n++) {
		        blank = new rsBasePanel(85, 62);
		        blank.setBackground(this.displayBgColor);
		        this.controlUnitsDisplayPanel.add(blank);
		        this.blankControlUnitsInDisplay.addElement(blank);
		    }
		    numRows = minNumRows;
		}

		// Set the number of rows and visibility of the storage server display
		//
		this.controlUnitsDisplayPanel.setNumRows(numRows);
		this.controlUnitsDisplayPanel.validate();
		this.controlUnitsDisplayPanel.setVisible(true);

		// Validate the scrolling pane
		//
		this.controlUnitsScrollPane.validate();
		
		// Re-paint the storage server images
		//
		int		numControlUnits;
		numControlUnits = this.controlUnitsInDisplay.size();
	    for (int y = 0; y < numControlUnits; y++) {
	        ((rsClientVisual)this.controlUnitsInDisplay.elementAt(y)).repaint();
	    }
	    
		return;
	}

	private void filterControlUnitsInDisplay() {

		// SHOW_ALL_DEVICES overrides every other flag. FILTER_DEVICES is not read here.
		if (this.filterStates[SHOW_ALL_DEVICES] == true) {
			return;														// do nothing if showing all storage servers
		}

		// Remove appropriate storage servers from the display vector
		//
		rsClientVisual				controlUnitVisual;

		// Runs backwards so removing an element does not shift the ones still to be checked.
		for (int x = (this.controlUnitsInDisplay.size() - 1); x >= 0; x--) {
            controlUnitVisual = (rsClientVisual)this.controlUnitsInDisplay.elementAt(x);
            // pcu
            if (controlUnitVisual instanceof rsClientPhysicalControlUnit) {
                if (this.filterStates[SHOW_PCU_DEVICES] == false) {
                    this.controlUnitsInDisplay.removeElementAt(x);
                }
            }
            // switch
            if (controlUnitVisual instanceof rsClientSwitch) {
                if (this.filterStates[SHOW_SWITCH_DEVICES] == false) {
                    this.controlUnitsInDisplay.removeElementAt(x);
                }
            }
            // lcu
            if (controlUnitVisual instanceof rsClientLogicalControlUnit) {
                int lcuType = ((rsClientLogicalControlUnit)controlUnitVisual).getLcuType();
                int lcuState = ((rsClientLogicalControlUnit)controlUnitVisual).getLcuState();
                // An LCU is dropped if any flag that applies to it is off. Type 0 maps to FB and
                // type 1 to CKD. State 0 maps to normal, 1 to source, 2 to target and -1 to mixed.
                // SHOW_LCU_DEVICES off drops all LCUs.
                if ((lcuType == 0 &&
                			this.filterStates[SHOW_FB_DEVICES] == false) ||
                            (lcuType == 1 &&
                            	this.filterStates[SHOW_CKD_DEVICES] == false) ||

                            (lcuState == 0 &&
                            	this.filterStates[SHOW_NORMAL_DEVICES] == false) ||

                            (lcuState == 1 &&
                            	this.filterStates[SHOW_SOURCE_DEVICES] == false) ||

                            (lcuState == 2 &&
                            	this.filterStates[SHOW_TARGET_DEVICES] == false) ||

                            (lcuState == -1 &&
                            	this.filterStates[SHOW_MIXED_DEVICES] == false) ||
                            
                            (this.filterStates[SHOW_LCU_DEVICES] == false)) {
						this.controlUnitsInDisplay.removeElementAt(x);
				}
            }
		}

		return;
	}
	
	private boolean controlUnitFoundInDisplay(String controlUnitId) {
        
		int				numControlUnits;
    	rsClientVisual  controlUnit;
    	String			controlUnitSerNum;
    	boolean			found = false;
    	
    	/*
    	 * search all control units in the current display
    	 * if a pcu, switch, or lcu serial number is found, select it
    	 */
    	
		numControlUnits = this.controlUnitsInDisplay.size();
		// Only the currently filtered display is searched, and the first match ends it.
		for (int y = 0; y < numControlUnits && found == false; y++) {
		    controlUnit = (rsClientVisual)this.controlUnitsInDisplay.elementAt(y);
		    controlUnitSerNum = null;
		        /*
		         * if pcu, check the serial number
		         */
		        if (controlUnit instanceof rsClientPhysicalControlUnit) {
		            controlUnitSerNum = ((rsClientPhysicalControlUnit)controlUnit).getSerialNumber();
		        }
		        /*
		         * if switch, check the serial number
		         */
		        else if (controlUnit instanceof rsClientSwitch) {
		            controlUnitSerNum = ((rsClientSwitch)controlUnit).getSerialNumber();
		        }
		        /*
		         * if lcu, check the display address
		         */
		        else if (controlUnit instanceof rsClientLogicalControlUnit) {
		            controlUnitSerNum = ((rsClientLogicalControlUnit)controlUnit).getLcuDisplayAddress();
		        }
		        if (controlUnitId.equals(controlUnitSerNum) == true) {
		            found = true; // will force the loop to stop
		            // select the control units
		            controlUnit.hiLiteSource();
		            // If the match is already the highlighted unit, leftClickControlUnit takes
		            // this as a second click and dehighlights it.
		            leftClickControlUnit (controlUnit, controlUnit.getLocation().y);
		        }
		}
		
		return found;
	}

	private void displayControlUnitsInPanel () {

		// Get the storage servers vector from the object referred to in
		// the focus items vector object
		//
		rsClientBaseFuncs				baseObj = null;
		int								ndx;

		ndx = this.focusChoice.getSelectedIndex();
		baseObj	= (rsClientBaseFuncs)((rsFocus)this.focusItems.elementAt(ndx)).obj;

		//  Clear the controlUnitsInDisplay Vector and refresh it
		//  with the new data.
		//  Filter the storage servers, and load the storage servers into
		//  the panel
		//
		this.controlUnitsInDisplay.removeAllElements();				// empty the vector
		baseObj.getListOfControlUnits (this.controlUnitsInDisplay);	// retrieve storage servers and place in vector
		filterControlUnitsInDisplay();								// remove unneeded storage servers
		addControlUnitsToPanel (this.controlUnitsInDisplay);

		return;
	}

	public void paint (Graphics g) {

		FontMetrics				fm = null;
		String					displayText;

			// Paint the headings
			//
			g.setColor (this.hdrColor);

			// Storage Subsystems Heading
			//
			g.setFont (this.plain20Font);
			fm				= getFontMetrics (this.plain20Font);
			displayText		= this.pprcApplet.getResourceText("STORAGE_SERVERS");
			g.drawString (displayText, 10, fm.getHeight() + 2);

			// Select Heading
			//
			int    startX, startY;
			g.setFont (this.plain14Font);
			fm				= getFontMetrics (this.plain14Font);
			displayText		= "Select: ";
			// "Select: " ends 2 pixels left of the choice, so this must run after layout has
			// placed the choice.
			startX = this.focusChoice.getLocation().x - 2 - fm.stringWidth (displayText);
			g.drawString (displayText, startX, fm.getHeight() + 12);

			// Legend display
			//
			g.setFont(this.plain10Font);
			fm = getFontMetrics(this.plain10Font);
			displayText = "simplex";
			// The legend uses two columns left of the label. Simplex and mixed start 100 pixels
			// left of it, source and target 60 pixels further left.
			startX = startX - 100;
			startY = this.focusChoice.getLocation().y - 4;
			// normal
			g.setColor (this.normalUnitColor);
			g.fillRect (startX, startY + 4, 10, 10);
			g.setColor (this.hdrColor);
			g.drawRect (startX, startY + 4, 10, 10);
			startY += fm.getHeight();
			g.drawString (displayText, startX + 14, startY);
			// mixed
			startY += 2;
			displayText = "mixed";
			g.setColor (this.mixedUnitColor);
			g.fillRect (startX, startY + 4, 10, 10);
			g.setColor (this.hdrColor);
			g.drawRect (startX, startY + 4, 10, 10);
			g.drawString (displayText, startX + 14, startY + fm.getHeight()); 
			// source
			startX = startX - 60;
			startY = this.focusChoice.getLocation().y - 4;
			displayText = "source";
			g.setColor (this.sourceUnitColor);
			g.fillRect (startX, startY + 4, 10, 10);
			g.setColor (this.hdrColor);
			g.drawRect (startX, startY + 4, 10, 10);
			startY += fm.getHeight();
			g.drawString (displayText, startX + 14, startY);
			// target
			startY += 2;
			displayText = "target";
			g.setColor (this.targetUnitColor);
			g.fillRect (startX, startY + 4, 10, 10);
			g.setColor (this.hdrColor);
			g.drawRect (startX, startY + 4, 10, 10);
			g.drawString (displayText, startX + 14, startY + fm.getHeight()); 
	}

	//***************  Storage Server Right Click Processing  *****************
	//
	/**
	 * This method performs processing when a control unit on the GUI
	 * is clicked.  Clicking the currently hilited control unit again
	 * dehilites it.
	 *
	 * @param		cs a reference to the clicked control unit
	 * @param		buttonLevel vertical scroll position to move to, ignored if negative
	 */

	public void leftClickControlUnit (rsClientVisual cs, int buttonLevel) {
	    
	    // Reset state variables
		this.freezeTask = false;
		// Every left click drops the frozen-task and single-unit wizard modes set by earlier right
		// clicks.
		this.singleDoubleClick = false;
		
	    // Clear right clicks which may have been set
	    	this.clearRightClicks(cs);
	    
	    // If control unit has been previously clicked, dehilite it.  Otherwise
	    // dehilite the previous control unit and hilite the new one
	    //
	    	if (this.curHiLitedControlUnit == cs) {
	    	    // Clear the reference, and tell the control unit not to hilite
	    	    this.curHiLitedControlUnit.deHiLite();
	    	    this.curHiLitedControlUnit = null;
				
	    	    // Re-display information panel, if needed
	    	    if (this.infoWindow.isVisible() == true) {
					this.infoWindow.setInfoText (this.getInfoText());
				}
				// Deselecting returns early, skipping the scroll and the Properties button update
				// below.
				return;
			}
			else {
				if (this.curHiLitedControlUnit != null) {
					this.curHiLitedControlUnit.deHiLite();
				}
				this.curHiLitedControlUnit = cs;
			}

			// Re-display information window, if needed
			//
		if (this.infoWindow.isVisible() == true) {
				this.infoWindow.setInfoText (this.getInfoText());
			}

			// Set the scroll pane's vertical scroll bar value to the panel's y position.  This
			// assumes that the panels do not extend beyond the limit of the visible space.
			//
		if (buttonLevel >= 0) {
			// Callers pass a negative value to leave the scroll position alone.
			this.controlUnitsScrollPane.setScrollPosition(0, buttonLevel);
		}

		// Enable Properties button if only it is an LCU
		//
		if (cs instanceof rsClientLogicalControlUnit) {
		    // Properties applies only to LCUs, and showPropertiesWindow casts the selection on
		    // that basis.
		    this.propertiesButton.setEnabled(true);
		}
		else {
		    this.propertiesButton.setEnabled(false);
		}

		return;
	}  // end of leftClickControlUnit method

	// search a control unit in the current display
	public void handleFindControlUnit(rsPopupWindow popupWindow, String controlUnitSerNum) {
	    
    	boolean							found			= false;
    	
	    setWaitCursor();
	    
	    // The find window closes only on success. On failure the status window is shown over it
	    // and it stays open.
	    if (controlUnitFoundInDisplay(controlUnitSerNum) == true) {
	        popupWindow.setVisible(false);
	        popupWindow.dispose();
	        
			setDefaultCursor();
			
	        return;
	    }
			
	    // if nothing was found, display error message
		
	    if (found == false) {
	        showStatusWindow(popupWindow, "storage server " + controlUnitSerNum + " not found.");
	    }
		
	    setDefaultCursor();
	}
	
	// helper process to find a pcu or lcu among the given pcus
	public boolean findControlUnitInPcus(rsPopupWindow popupWindow, String controlUnitSerNum, rsClientBaseFuncs baseObj, Vector pcusForThisObj) {
	    
    	boolean							found			= false;
    	rsClientPhysicalControlUnit		pcuObj			= null;
	    
	    for (int y = 0; found == false && y < pcusForThisObj.size(); y++) {
	        pcuObj = (rsClientPhysicalControlUnit)pcusForThisObj.elementAt(y);
	        
	        // if pcu with this serial number was found, then change the focus to the switch
	        if (controlUnitSerNum.equals(pcuObj.getSerialNumber()) == true) {
		        found = true;
		        popupWindow.setVisible(false);
		        popupWindow.dispose();
				
		        // Requires baseObj to be an rsClientSwitch; a PCU match moves the focus to that
		        // switch.
		        this.focusChoice.select(((rsClientSwitch)baseObj).getSerialNumber());
		        displayControlUnitsInPanel();

				// Find control unit (with appropriate filters) and highlite it
				//
			    controlUnitFoundInDisplay(controlUnitSerNum);

			    return found;
	        }
	        else {
				// get all lcus for this pcu and check them
				Vector lcusForThisObj = pcuObj.getClientLogicalControlUnits();
				for (int z = 0; found == false && z < lcusForThisObj.size(); z++) {
	                rsClientLogicalControlUnit lcuObj = (rsClientLogicalControlUnit)lcusForThisObj.elementAt(z);
				    if (controlUnitSerNum.equals(lcuObj.getLcuDisplayAddress()) == true) {
				        found = true;
						popupWindow.setVisible(false);
						popupWindow.dispose();
				
						this.focusChoice.select(pcuObj.getSerialNumber());
						displayControlUnitsInPanel();

						// Find control unit (with appropriate filters) and highlite it
						//
					    controlUnitFoundInDisplay(controlUnitSerNum);

					    return found;
					}
				}
	        }
	    }
	    
	    return found;
	}
	
	public void rightClickLcu(rsClientLogicalControlUnit newHiLitedLcu) {
	    
	    // Return if another lcu has already been right clicked
	    //
	    boolean		returnProcess = false;

	    // Once one LCU has been right-clicked, right clicks on any other LCU are ignored. A right
	    // click on the source after a target has been chosen is ignored as well.
	    if (this.curRightClickedLcu != newHiLitedLcu) {
	        if (this.curRightClickedLcu != null) {
	            returnProcess = true;
	        }
	    }
		// Disable the properties button while right clicking
		//
		if (returnProcess == false) {
			this.propertiesButton.setEnabled(false);
		}
		else {
		    return;
		}
		if (this.curHiLitedControlUnit == null) {
		    return;
		}
	    	else if (this.curHiLitedControlUnit instanceof rsClientLogicalControlUnit == false) {
	        return;
	    }
		else {
			int x;
			// Do pair testing on the LCU selected and the target
			// (3 means the pair is compatible)
			//
			if ((x = lcuPairCompatible((rsClientLogicalControlUnit)this.curHiLitedControlUnit, newHiLitedLcu)) != 3 && this.freezeTask == false) {

				String		text;

				// Only codes 4 and 6 let processing go on, with freezeTask set, so the wizard
				// opens with request 5 instead of 2. Every other code stops here. While freezeTask
				// is true, later right clicks skip the compatibility check until a left click
				// resets it.
				switch (x) {
					case 5: {
						text = "The type of the target is different than the type of the source.";
						showStatusWindow (null, text);
						return;
					}

					case 1: {
						text = "One or more volumes on the source are larger than the corresponding volume(s) on the target.";
						showStatusWindow (null, text);
						return;
					}

					case 2: {
						text = "One or more volumes on the target are different types than the corresponding volume(s) on the source.";
						showStatusWindow (null, text);
						return;
					}
					
					case 4: {
						text = "The source and target have different numbers of volumes.  You cannot create PPRC tasks between this source and target, however you may create consistency group tasks by a subsequent right click on the target.";
						this.freezeTask = true;
						showStatusWindow (null, text);
						break;
					}

					case 6: {
						text = "One or more volumes on the target have volume numbers that are different than the corresponding volume(s) on the source.  You cannot create PPRC tasks between this source and target, however you may create consistency group tasks by a subsequent right click on the target.";
			                	this.freezeTask = true;
	                			showStatusWindow (null, text);
						break;
					}
					
					default : {
					    	text = "Invalid source/target pair.";
					    	showStatusWindow (null, text);
					    	return;
					}
				}
			 }  // end of if paired Lcus are incompatible
			
			 // Add the source;  this is complicated by the fact that the Remove Path task
			 // can be performed for a single right click, or for two right clicks on the same lcu
			 //
			 if (this.curHiLitedControlUnit == newHiLitedLcu) {
			     // A right click on the highlighted source marks it both source and target. Only
			     // the second such click goes on; the first just sets bothClicked. With no target
			     // yet, the source becomes its own single target and the suspend/terminate wizard
			     // opens.
			     newHiLitedLcu.hiLiteBoth();
			 	this.curRightClickedLcu = newHiLitedLcu;
			 	if (this.bothClicked == false) {
			 		this.bothClicked = true;
			 		return;
			 	}
			 	this.bothClicked = false;
			 	this.extendedOptions = 1;
		 		if (this.newHiLitedLcus.size() == 0) {
		 		    this.newHiLitedLcus.addElement(newHiLitedLcu);
		 			this.singleDoubleClick = true;
		 			showTaskWizardSelectSuspendTerminateTaskWindow(true);
		 			return;
		 		}
		 		showTaskWizardSelectTaskWindow(true);
			 }
			 else {
			     // A second right click on the existing target reopens the task wizard instead of
			     // adding it again.
			     for (int y = 0; y < this.newHiLitedLcus.size() && this.newHiLitedLcus.size() <= MAX_RIGHTCLICKS; y++) {
			         if (newHiLitedLcu == (rsClientLogicalControlUnit)this.newHiLitedLcus.elementAt(y)) {
			         	this.extendedOptions = 1;
					showTaskWizardSelectTaskWindow(true);
					return;
			         }
			     }
			     // do not allow anymore selections if max has been reached
				if (this.newHiLitedLcus.size() > 0) {
			         return;
			     }
				// Reached only with an empty target list, so at most MAX_RIGHTCLICKS (one) target
				// LCU is kept.
				newHiLitedLcu.hiLiteTarget();
				this.curRightClickedLcu = newHiLitedLcu;
				this.newHiLitedLcus.addElement(newHiLitedLcu);
			 }

		}  // end of if source LCU is not null
	}

	public void rightClickPcu (rsClientPhysicalControlUnit pcu) {

		// Only process if a physical Control Unit is the current selection
		//
		if (this.curHiLitedControlUnit != null) {
		    // PCU right clicks count only while a PCU is the left-click selection. With a target
		    // already set, a right click on that target or on the source opens the task wizard
		    // with extendedOptions 3; other PCUs are ignored.
		    if ((this.curHiLitedControlUnit instanceof rsClientPhysicalControlUnit) == false) {
		        return;
     		    }
		    // if a target has already been identified, verify that this is the same pair and start task
			else if (this.newHiLitedPcu != null) {
			    // only process if same control unit
			    if (pcu == this.newHiLitedPcu || this.curHiLitedControlUnit == pcu) {
			        pcu.hiLiteTarget();   // force repainting of pcu
					this.extendedOptions = 3;
					showTaskWizardSelectTaskWindow(true);
			    }

			    return;
			}
			// set the source/target
			else {
			        // if current selection, display single pcu tasks
			        if (pcu == this.curHiLitedControlUnit) {
					// A right click on the selected PCU itself opens the single-unit
					// suspend/terminate wizard.
					this.singleDoubleClick = true;
	                			showTaskWizardSelectSuspendTerminateTaskWindow(true);
			        }
			        else {
		    			pcu.hiLiteTarget();  // force repainting of pcu
		    			this.newHiLitedPcu = pcu;
			        }
	                		return;
        	                }
				    
		}  // end of pcu not null
	}

	/**
	 * Checks run in a fixed order and the first failure wins: type (5), then volume count (4),
	 * then each volume pair by index (6 for a volume number mismatch, or any nonzero code from
	 * volumePairCompatible). 3 means compatible.
	 */
	private int lcuPairCompatible (rsClientLogicalControlUnit pair1,
												rsClientLogicalControlUnit pair2) {

		// Comparison of LCUs: their types must be the same, both LCUs
		// must have the same number of volumes, and each pair of volumes
		// must have the same volume number and be compatible
		//
		if (pair1.getLcuType() != pair2.getLcuType()) {
			return (5);		// LCU types must be equal
		}

		Vector		volume1 = pair1.getVolumes();
		Vector		volume2 = pair2.getVolumes();
		int			volPairResponse;
		
		if (volume1.size() != volume2.size()) {
			return (4);		// Number of volumes in
							// LCU must be the same
		}
		else {
			rsClientVolume vol1;
			rsClientVolume vol2;
			
    		// Volumes are compared by position, so both vectors must list corresponding volumes in
    		// the same order.
    		for (int x = 0; x < volume1.size(); x++) {
    		    vol1 = (rsClientVolume)volume1.elementAt(x);
    		    vol2 = (rsClientVolume)volume2.elementAt(x);
                /* Check if target's volume number matches source's volume number */
				if (vol1.getVolumeNumber() != vol2.getVolumeNumber()) {
					return (6);		// each volume must have
				}					// same vol number

				// pair volumes, checking are done in pair volumes
				//
    			volPairResponse = this.pprcApplet.getVolumesPanel().volumePairCompatible(vol1, vol2);
				// A nonzero result from the volumes panel is returned unchanged. rightClickLcu
				// treats 1 and 2 as size and type mismatches and any other value as an invalid
				// pair.
				if (volPairResponse != 0) {
				    return volPairResponse;
				}
    		}
		}

		return (3);	// if this point is reached,
					// LCUs are compatible
	}

	// Clear all right click objects
	//
	public void clearRightClicks (rsClientVisual cs) {

	        // Clear Lcus
	        this.curRightClickedLcu = null;
		this.bothClicked = false;                // processing for removing path
	        // Clear Pcus
	        if (this.newHiLitedPcu != null) {
	            // PCU and LCU targets are not expected together. When a PCU target existed, the
	            // early return leaves newHiLitedLcus untouched.
	            this.newHiLitedPcu.deHiLite();
	            this.newHiLitedPcu = null;
	            return;
	        }
            
	        // Clear Multi Lcus
		    if (this.newHiLitedLcus.size() == 0) {
		        return;
		    }
		    rsClientLogicalControlUnit lcu;
		    // cs keeps its highlight if it is in the list, but it is still removed from the list
		    // below.
		    for (int x = 0; x < this.newHiLitedLcus.size(); x++) {
		    	lcu = (rsClientLogicalControlUnit)this.newHiLitedLcus.elementAt(x);
		    	// make sure that the new lcu is not dehilited
		    	if ((cs instanceof rsClientLogicalControlUnit) == false || lcu != (rsClientLogicalControlUnit)cs) {
		    	    lcu.deHiLite();
		    	}
		    }
		    this.newHiLitedLcus.removeAllElements();
		    
		    return;
	}

	public void clearAllHiLites() {

		this.singleDoubleClick = false;
	    // Reset hilite for current source control unit
	    //
		this.curRightClickedLcu = null;
		this.bothClicked = false;
	    // Requires a highlighted unit; it is dereferenced without a null check.
	    this.curHiLitedControlUnit.deHiLite();
	    this.curHiLitedControlUnit = null;
		    
	    // Re-display information panel, if needed
	    //
		if (this.infoWindow.isVisible() == true) {
		    this.infoWindow.setInfoText (this.getInfoText());
		}

	    // Clear right click selections
	    //
		    this.clearRightClicks(null);
		    return;
	}

	private String getInfoText () {

		String			text = null;

		if (this.curHiLitedControlUnit == null) {
			return ("No storage server has been selected.");
		}

		// Branch based on type of control unit
		//
		if (this.curHiLitedControlUnit instanceof rsClientLogicalControlUnit) {
			return (getLcuInfoText());
		}
		else if (this.curHiLitedControlUnit instanceof rsClientPhysicalControlUnit) {
			return (getPcuInfoText());
		}
		else if (this.curHiLitedControlUnit instanceof rsClientSwitch) {
			return (getSwitchInfoText());
		}

		return (text);
	}


	private String getLcuInfoText () {

		String							text				= null;
		String							lcuAddress			= null;
		rsClientLogicalControlUnit		lcuObj;
		int								clusterNum;
		int								ssid;
		int								numSourceVolumes;
		int								numTargetVolumes;
		int				x;

				String deviceTypes[] =
				{
					"Open System device",
					"S/390 storage device"
				};

			lcuObj				= (rsClientLogicalControlUnit)this.curHiLitedControlUnit;
		int[]	volumeStateCounters	= lcuObj.getVolumeStateStatus();
		int[]	volumeIICounters	= lcuObj.getVolumeIIStatus();

		x = lcuObj.getLogicalAddress();
		// The address is padded to two hex digits: 10 gives "0a" and 31 gives "1f". Values over
		// 255 print three or more digits.
		if (x > 15) {
			lcuAddress = Integer.toHexString(x);
		}
		else {
			lcuAddress = "0" + String.valueOf(Integer.toHexString(x));
		}
		
		// Counter arrays hold the source count at index 0 and the target count at index 1
		text = "Logical Storage Server Information\n";
		text += "  Logical address: 0x" + lcuAddress + "\n";
		clusterNum = lcuObj.getClusterNumber();
		text += "  Owned by:        cluster" + clusterNum + "\n";
		// LCU type indexes this two-entry array, so only 0 and 1 are valid; any other value
		// throws.
		text += "  Type:            " + deviceTypes[lcuObj.getLcuType()] + "\n";
		ssid = lcuObj.getSSID();
		// SSID is shown in hex without padding, so 0x0012 prints as "12".
		text += "  SSID:            " + Integer.toHexString(ssid) + "\n";
		text += "  Number of volumes defined: " + lcuObj.getNumberOfVolumes() + "\n";
		text += "  PPRC:\n";
		numSourceVolumes = volumeStateCounters[0];
		text += "      Source volumes defined: " + numSourceVolumes + "\n";
		numTargetVolumes = volumeStateCounters[1];
		text += "      Target volumes defined: " + numTargetVolumes + "\n";
		text += "  FlashCopy:\n";
		numSourceVolumes = volumeIICounters[0];
		text += "      Source volumes defined: " + numSourceVolumes + "\n";
		numTargetVolumes = volumeIICounters[1];
		text += "      Target volumes defined: " + numTargetVolumes + "\n";
			
		return (text);
	}

	private String getPcuInfoText() {
	    
		String							text		= null;
		rsClientPhysicalControlUnit pcuObj;

		pcuObj = (rsClientPhysicalControlUnit)this.curHiLitedControlUnit;

		text = "Physical Storage Server Information\n";
		text += "  Machine type:  " + pcuObj.getMachineType() + "\n";
		text += "  Serial number: " + pcuObj.getSerialNumber() + "\n";

		return (text);
	}

	private String getSwitchInfoText() {

		String			text = null;
		rsClientSwitch	switchObj;

		switchObj = (rsClientSwitch)this.curHiLitedControlUnit;
		text = "Switch Information\n";
		text += "Machine type:  " + switchObj.getMachineType() + "\n";
		text += "Model number:  " + switchObj.getModelNumber() + "\n";
		text += "Manufacturer:  " + switchObj.getManufacturer() + "\n";
		text += "Serial number: " + switchObj.getSerialNumber() + "\n";

		return (text);
	}

	private void showFindControlUnitWindow() {
	    	
	    	this.findWindow = new rsFindWindow (this.pprcApplet, this, 1);
	    	this.findWindow.showWindow();
	}

	private void showInfoPanelWindow() {
	    
		// Move the information window to the upper right, then show
	    // it
	    //
	    int             infoWindowX = 0;
	    int				infoWindowY = 0;

	    // Right edge minus 390 pixels: a 1024-pixel screen puts the window at x 634, y 0.
	    infoWindowX = Toolkit.getDefaultToolkit().getScreenSize().width - (INFO_WINDOW_WIDTH + 10);
	    this.infoWindow.setLocation (infoWindowX, infoWindowY);
	    this.infoWindow.setInfoText (this.getInfoText());
	    this.infoWindow.showWindow();
	    
	    return;
	}

	private void showStatusWindow(rsPopupWindow curPopupWindow, String text) {
	    
		this.statusWindow = new rsStatusWindow(this.pprcApplet, curPopupWindow, text);
	    this.statusWindow.showWindow();
	}

	private void showGenericTaskCreateTaskWindow (rsPopupWindow popupWindow) {
	    
		this.genericTaskCreateTaskWindow = new rsGenericTaskCreateTaskWindow(this.pprcApplet, popupWindow, this);
	    this.genericTaskCreateTaskWindow.showWindow();
	}

	private void showFilterWindow() {
	    
		this.filterWindow = new rsFilterControlUnitsWindow (this.pprcApplet, this, this.filterStates);
	    this.filterWindow.setResizable (false);
	    this.filterWindow.showWindow();
	}

	/**
	 * Requires showFilterWindow to have created the window. It is made resizable only while pack
	 * recomputes its size, then locked again.
	 */
	public void refreshFilterWindow() {

		// Repack the filter panel and show it
	//
	this.filterWindow.setResizable (true);
	this.filterWindow.setVisible (false);
	this.filterWindow.pack();
	this.filterWindow.setResizable (false);
	this.filterWindow.setVisible (true);
	}

	/**
	 * Requires an LCU to be highlighted, which is the only case where the Properties button is
	 * enabled.
	 */
	private void showPropertiesWindow() {
	
		// Get the attributes from the Logical control unit, and send
		// them to the create properties panel
	//
		this.csAttributes = ((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getAttributes();

	this.propertiesWindow = new rsLssPropertiesWindow (this.pprcApplet, this, csAttributes);
		this.propertiesWindow.setResizable (false);
		this.propertiesWindow.showWindow();

	}
	
	public void showTaskWizardSelectTaskWindow (boolean createNewTask) {

		// Request 2 is the normal pair wizard. Request 5 is used after a count or volume-number
		// mismatch, where the status text allows only consistency group tasks.
		int			taskWizTaskRequest = 2;

		if (this.freezeTask == true) {
		    		taskWizTaskRequest = 5;
	    }
	
		// Back navigation passes false so the values already entered in the wizard are kept.
		if (createNewTask == true) {
		    	this.taskWizardObj.setValues(taskWizTaskRequest);
		}

		// Create a new select task panel, and instantiate it
		//
	    this.taskWizardSelectTaskWindow = new rsTaskWizardSelectTaskWindow (this.pprcApplet, this, taskWizTaskRequest);
	    this.taskWizardSelectTaskWindow.showWindow();

	}

	public void showTaskWizardRemovePathWindow (boolean createNewTask) {

		// Create the RemovePath panel, and show it
		//
	    if (createNewTask == true) {
		// With false the earlier window is reused, so it must have been created before.
		this.taskWizardRemovePathWindow = new rsTaskWizardRemovePathWindow(this.pprcApplet, this.curRightClickedLcu, this);
	    }
	    this.taskWizardRemovePathWindow.showWindow();

	}

	public void showTaskWizardSelectSuspendTerminateTaskWindow (boolean createNewTask) {

		int		taskWizTaskRequest = 6;
	
	    	if (createNewTask == true) {
		    	this.taskWizardObj.setValues(taskWizTaskRequest);
	    	}

		// Create a new select task panel, and instantiate it
		//
		this.taskWizardSelectTaskWindow = new rsTaskWizardSelectTaskWindow(this.pprcApplet, this, taskWizTaskRequest);
		this.taskWizardSelectTaskWindow.showWindow();

	}

	private void showTaskWizardSelectCopyWindow() {

		// Create a new select copy panel, and instantiate it
		//
		boolean		fromS390System	= false;
		boolean		toS390System	= false;

		// The first flag is set for task type 5, the second
		// when the selected LCU is an S/390 LCU
		//
		if (this.taskWizardObj.getTaskType() == 5) {
			fromS390System = true;
		}
		else {
			fromS390System = false;
		}

		if (this.curHiLitedControlUnit instanceof rsClientLogicalControlUnit) {
			if (((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getLcuType() == 1) {
				toS390System = true;
			}
			else {
				toS390System = false;
			}
		}

	    this.taskWizardSelectCopyWindow = new rsTaskWizardSelectCopyWindow(this.pprcApplet, this, fromS390System, toS390System);
	    this.taskWizardSelectCopyWindow.showWindow();

	}

	private void showTaskWizardSelectPathWindow() {

		this.taskWizardSelectPathWindow = new rsTaskWizardSelectPathWindow(this.pprcApplet, this);
	    this.taskWizardSelectPathWindow.showWindow();

	}

	private void showTaskWizardSpecifyCuWindow() {

		this.taskWizardSpecifyCuWindow = new rsTaskWizardSpecifyCuWindow(this.pprcApplet, this);
	    this.taskWizardSpecifyCuWindow.showWindow();

	}

	private void showTaskWizardDefineTaskWindow(boolean multipleTaskRequest) {

		this.taskWizardDefineTaskWindow = new rsTaskWizardDefineTaskWindow(this.pprcApplet, this, 0, multipleTaskRequest);
	    this.taskWizardDefineTaskWindow.showWindow();

	}

	public void handleFindWindowOk(rsPopupWindow curPopupWindow, String findText) {
	    
		handleFindControlUnit (curPopupWindow, findText);
			return;
	}

	public void handleControlUnitsFilterWindowOk (rsPopupWindow popupWindow, boolean[] filterStates) {

		int			ndx;

		setWaitCursor();

		// Copy the filter states to where this class obtains the values
		// from
		//
		for (ndx = 0; ndx < NUM_FILTER_STATES; ndx++) {
			// Values are copied, so later changes to the caller's array have no effect. The array
			// must hold at least NUM_FILTER_STATES entries.
			this.filterStates[ndx] = filterStates[ndx];
		}

		// Recreate the control units display panel
		//
		displayControlUnitsInPanel();
	    
	    // Close the filter window
	    popupWindow.setVisible(false);
	    popupWindow.dispose();
	    
	    //  If no control unit is highlighted, there is nothing more to do
	    //
	    if (this.curHiLitedControlUnit == null) {
			setDefaultCursor();

			return;
		}
	    
	    // look for current object in displayed subset.  If not displayed
	    // clear the info window and curHiLitedControlUnit.
	    //
	    boolean found = false;
	    // A highlighted unit hidden by the new filters is deselected, and the info text is updated
	    // to match.
	    for (int x = 0; found == false && x < this.controlUnitsInDisplay.size(); x++) {
	        if (this.curHiLitedControlUnit == (rsClientVisual)this.controlUnitsInDisplay.elementAt(x)) {
	            found = true;
	        }
	    }
	    
	    // If not found, then clear the current selection
		
	    if (found == false) {
	        // dehilite
	        this.curHiLitedControlUnit.deHiLite();
	        this.curHiLitedControlUnit = null;
	        if (this.infoWindow.isVisible() == true) {
			    this.infoWindow.setInfoText(this.getInfoText());
			}
	    }
	    
		setDefaultCursor();

		return;
	}

	public void handleLssPropertiesWindowCancel() {
		return;
	}


	public void handleLssPropertiesWindowOk() {
		return;
	}

	/**
	 * attributes layout: [0] and [1] are flags where only 1 means true; [2] cache size, [3] link
	 * timeout, [4] control data set size, [5] consistency group timeout. At least six entries are
	 * required.
	 */
	public void handleLssPropertiesWindowOk(int[] attributes) {

		boolean	allowAllCsEnabled		= false;
		boolean	allowWriteToTarget 		= false;
		int		arrayCacheSize;
		int		linkTimeoutValue;
		int		controlDataSetSize;
		int		consistencyGroupTimeout;

		// get data from int array and assign values
		//
		if (attributes[0] == 1) {
			allowAllCsEnabled = true;
		}
		if (attributes[1] == 1) {
			allowWriteToTarget = true;
		}
		arrayCacheSize = attributes[2];
		linkTimeoutValue = attributes[3];
		controlDataSetSize = attributes[4];
		consistencyGroupTimeout = attributes[5];


		// Assign the values to the LCU
		//
		((rsClientLogicalControlUnit)this.curHiLitedControlUnit).assignAttributes (allowAllCsEnabled,
									allowWriteToTarget, arrayCacheSize,
									linkTimeoutValue, controlDataSetSize, consistencyGroupTimeout);
	}

	public void handleTaskWizardSelectTaskWindowNext() {

		// Task types not listed here leave the wizard where it is.
		int			taskType = this.taskWizardObj.getTaskType();

		// Branch based on task type
		//
		switch (taskType) {

			// Tasks that need a control unit specified
			//
			case	3:
			case	4:
				this.showTaskWizardSpecifyCuWindow();
				break;

			// Copy tasks
			//
			case	5:
			case	1:
				this.showTaskWizardSelectCopyWindow();
				break;

			// Path task
			//
			case	7:
				// singleDoubleClick routes path tasks through the remove path window, which
				// supplies the target fields itself.
				if (this.singleDoubleClick == true) {
					this.showTaskWizardRemovePathWindow(true);
					return;
				}
				else {
				    // Non-remove path task: the target is the right-clicked LCU, so
				    // curRightClickedLcu must be set.
				    this.pathTargetName = this.curRightClickedLcu.getParentPcu().getSerialNumber();
				    this.pathTargetLogicalAddress = this.curRightClickedLcu.getLogicalAddress();
					this.pathTargetSsid = this.curRightClickedLcu.getSSID();
					this.showTaskWizardDefineTaskWindow (false);
				}
				break;

			// Tasks that go straight to the define task window
			case	8:
			case    9:
			case	10:
				this.showTaskWizardDefineTaskWindow(false);
				break;

			default :
		}
		return;
	}

	public void handleTaskWizardSelectTaskWindowCancel() {
		this.clearAllHiLites();
	}

	public void handleTaskWizardSelectCopyWindowBack() {

		this.showTaskWizardSelectTaskWindow(false);

	}

	public void handleTaskWizardSelectCopyWindowNext() {
		this.showTaskWizardDefineTaskWindow(false);
	}

	public void handleTaskWizardSelectCopyWindowCancel() {
		this.clearAllHiLites();
	}

	public void handleTaskWizardSelectPathWindowBack() {
		this.showTaskWizardSelectCopyWindow();
	}

	public void handleTaskWizardSelectPathWindowNext() {
		this.showTaskWizardDefineTaskWindow(false);
	}

	public void handleTaskWizardSelectPathWindowCancel() {
		this.clearAllHiLites();
	}

	public void handleTaskWizardSpecifyCuWindowBack() {
	    if (this.singleDoubleClick == true) {
		this.showTaskWizardSelectSuspendTerminateTaskWindow(false);
	    }
	    else {
		this.showTaskWizardSelectTaskWindow(false);
		}
	}

	public void handleTaskWizardSpecifyCuWindowNext() {
	    	this.showTaskWizardDefineTaskWindow(this.singleDoubleClick);
	}

	public void handleTaskWizardSpecifyCuWindowCancel() {
		this.clearAllHiLites();
	}

	public void handleTaskWizardDefineTaskWindowCancel() {
		this.clearAllHiLites();
	}

	public void handleTaskWizardDefineTaskWindowBack() {
		int taskType = this.taskWizardObj.getTaskType();

		// Branch based on the type of task
		//
		switch (taskType) {

			// Copy tasks
			//
			case	5:
			case	1:
				this.showTaskWizardSelectCopyWindow();
				break;

			// Tasks that need a control unit specified
			//
			case	3:
			case	4:
				this.showTaskWizardSpecifyCuWindow();
				break;

			// Tasks that may come from the remove path window
			case	7:
			case	8:
				// Types 7 and 8 go back to the remove path window only when that window was part
				// of the path forward.
				if (this.singleDoubleClick == true) {
					this.showTaskWizardRemovePathWindow(false);
				}
				else {
					this.showTaskWizardSelectTaskWindow(false);
				}
				break;

			case    9:
			case    10:
				this.showTaskWizardSelectTaskWindow(false);
			        break;
			        
			default : break;
		}
		return;
	}

	public void handleTaskWizardDefineTaskWindowReplace() {
	}

	public void handleTaskWizardDefineTaskWindowNew() {
	}

	public void handleTaskWizardDefineTaskWindowSave() {
	    // Special processing for path task
		if (this.taskWizardObj.getTaskType() == 7) {
			this.definePathTask(true, false);
		}
		else {
			this.defineTask (true, false);
		}
	    
		return;
	}

	public void handleTaskWizardDefineTaskWindowRun() {
	    // Special processing for path task
		if (this.taskWizardObj.getTaskType() == 7) {
			this.definePathTask(false, true);
		}
		else {
			this.defineTask (false, true);
		}
	    
	    return;
	}

	public void handleTaskWizardRemovePathWindowNext (String taskParms) {

		// data format is target serial number, target SSID (hex), target logical address

		StringTokenizer		tokens = new StringTokenizer(taskParms);

		// Input is whitespace-separated triples: serial number, SSID in hex, logical address in
		// decimal. For example "12345 1a2b 17" gives SSID 6699 and address 17. Only the last
		// triple is kept. A token count not divisible by three throws NoSuchElementException, and
		// a non-numeric field throws NumberFormatException.
		while (tokens.hasMoreTokens()) {
			this.pathTargetName = tokens.nextToken();
			this.pathTargetSsid = Integer.valueOf(tokens.nextToken(), 16).intValue();
			this.pathTargetLogicalAddress = Integer.valueOf(tokens.nextToken()).intValue();
		}
	    this.showTaskWizardDefineTaskWindow (true);

	}

	public void handleTaskWizardRemovePathWindowCancel() {
		this.clearAllHiLites();
	}

	public void handleTaskWizardRemovePathWindowBack() {

		// don't clear any hilited objects, just move back to the previous panel
		showTaskWizardSelectSuspendTerminateTaskWindow(false);

	}

	private void defineTask (boolean refreshTaskList, boolean newTaskRun) {

		// Get the information from the wizard task and submit
		// it for processing on the server
		//
		String					taskName;							// The task specific parameters
		String					taskDescription;
		int						taskType;
		int						taskOptions;
		String					sourceSerialNumber;
		int						sourceLogicalAddress;
		int[]					sourceVolumeNumbers;
		Vector					sourceVolumes;
		String					targetSerialNumber;
		int						targetLogicalAddress;
		int						sourceSsid;
		int[]					targetVolumeNumbers;
		Vector					targetVolumes;
		int						targetSsid;
		int						identification;
		rsClientVolume			volume1;

		// Initialize the source values
		//
		sourceLogicalAddress = 0;
		sourceVolumeNumbers = new int[0];
		sourceSsid = 0;
		targetVolumeNumbers = new int[0];

		taskName		= this.taskWizardObj.getTaskName();
		taskDescription	= this.taskWizardObj.getTaskDes();
		taskType		= this.taskWizardObj.getTaskType();
		taskOptions     = this.taskWizardObj.getTaskOptions();

		identification = this.pprcApplet.appletManager.getIdentification();

		// false when the define task window is reopened after a failed save
		boolean		clearHiLites = true;

			// If the only target is the source itself for a task of type 3 or 4,
			// the task is a PowerUp task
			//
			boolean isPowerUpTask = false;
	        // A PowerUp task comes only from the double right click on the source LCU in
	        // rightClickLcu. That path leaves the source itself as the single entry of
	        // newHiLitedLcus. Bit 0x8000 is then ORed into the options sent to the server.
	        if ((taskType == 3 || taskType == 4) && this.newHiLitedLcus.size() == 1 && (rsClientLogicalControlUnit)this.newHiLitedLcus.elementAt(0) == this.curHiLitedControlUnit) {
			isPowerUpTask = true;
			taskOptions |= 0x8000;
			}

			// Types 9 and 10 send an empty source volume list. Other non-PowerUp tasks send one
			// volume number per volume, in the LCU's volume order.
			if (isPowerUpTask == false) {
				sourceLogicalAddress = ((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getLogicalAddress();
				sourceSsid = ((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getSSID();
				sourceSerialNumber = ((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getParentPcu().getSerialNumber();

		        if (taskType != 9 && taskType != 10) {
					sourceVolumes = ((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getVolumes();
					sourceVolumeNumbers = new int[((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getNumberOfVolumes()];
			    for (int x = 0; x < sourceVolumeNumbers.length; x++) {
			        volume1 = ((rsClientVolume)sourceVolumes.elementAt(x));
						sourceVolumeNumbers[x] = volume1.getVolumeNumber();
			    }
		        }
			}
		        else if ((taskOptions & 0x80) == 0) {
				// PowerUp with option bit 0x80 clear: the source is described in full.
				sourceLogicalAddress = ((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getLogicalAddress();
				sourceSsid = ((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getSSID();
				sourceSerialNumber = ((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getParentPcu().getSerialNumber();			// Set the serial number of the LCU
				sourceVolumes = ((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getVolumes();
				sourceVolumeNumbers = new int[((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getNumberOfVolumes()];
			for (int x = 0; x < sourceVolumeNumbers.length; x++) {
			        volume1 = ((rsClientVolume)sourceVolumes.elementAt(x));
					sourceVolumeNumbers[x] = volume1.getVolumeNumber();
			    }
		        }
		        else {
				// PowerUp with bit 0x80 set: no source is sent, and address and SSID stay at the 0
				// they were initialised to.
				sourceSerialNumber = "undefined";
			}
			// get the attributes for the cu
			this.csAttributes = ((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getAttributes();
			// cannot run a task on S/390 volumes while the S/390 switch is off
	        	if (newTaskRun == true && ((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getLcuType() == 1 && this.csAttributes[5] == 0) {
					// Only Run is refused, for a CKD LCU (type 1) whose attribute 5 is 0; Save
					// still goes through. clearHiLites is always true at this point, so the method
					// clears highlights and returns.
					String failStatus = "Can not copy CKD volumes while S390 switch is off";
					showStatusWindow (null, failStatus);
					if (clearHiLites == true) {
						// clear hilites, return
						clearAllHiLites();
						return;
					}
			}

		if (isPowerUpTask == false) {
		    rsClientLogicalControlUnit lcuObj;
		    // Needs at least one right-clicked target; elementAt(0) throws on an empty vector.
		    lcuObj = (rsClientLogicalControlUnit)this.newHiLitedLcus.elementAt(0);
			targetLogicalAddress = lcuObj.getLogicalAddress();
			targetSsid = lcuObj.getSSID();
			targetSerialNumber = lcuObj.getParentPcu().getSerialNumber();

		        if (taskType != 9 && taskType != 10) {
					targetVolumes = lcuObj.getVolumes();
						targetVolumeNumbers = new int[lcuObj.getNumberOfVolumes()];
						for (int y = 0; y < targetVolumeNumbers.length; y++) {
			            volume1 = ((rsClientVolume)targetVolumes.elementAt(y));
						    targetVolumeNumbers[y] = volume1.getVolumeNumber();
			        }
		        }
		}
		else if ((taskOptions & 0x80) > 0) {
				// Use the source lcu as the target
				//
				targetLogicalAddress = ((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getLogicalAddress();
				// PowerUp with bit 0x80: the source LCU also serves as the target, while the
				// source side goes out as "undefined".
				targetSsid = ((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getSSID();
		        rsClientPhysicalControlUnit pcu1 = ((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getParentPcu();
		        int[] targetIds = new int[0];
				targetSerialNumber = pcu1.getSerialNumber();
				targetVolumes = ((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getVolumes();
						targetVolumeNumbers = new int[((rsClientLogicalControlUnit)this.curHiLitedControlUnit).getNumberOfVolumes()];
				for (int y = 0; y < targetVolumeNumbers.length; y++) {
			            volume1 = ((rsClientVolume)targetVolumes.elementAt(y));
					targetVolumeNumbers[y] = volume1.getVolumeNumber();
			        }
		}
		else {
				// PowerUp without bit 0x80 sends a placeholder target with no volumes.
				targetVolumeNumbers = new int[0];
				targetLogicalAddress = 0;
				targetSsid = 0;
				targetSerialNumber = "undefined";
		}

			// Create the task and fill in the parameters, the create an iteration
			// for the current task
		try {
			this.pprcApplet.taskManager.submitPairTask (identification, taskName, taskDescription, taskType, taskOptions,
			       this.extendedOptions, sourceSerialNumber, sourceLogicalAddress, sourceVolumeNumbers, sourceSsid,
				targetSerialNumber, targetLogicalAddress, targetVolumeNumbers, targetSsid, refreshTaskList, newTaskRun);

		} catch (rsServerException e) {

			String failStatus;

			// Code 4 carries a resource key in failureReason. Any other code is reported as a
			// generic server error.
			if (e.exceptionCode == 4) {
			    	if (newTaskRun == true) {
					failStatus = "Task submit failed: " + this.pprcApplet.getResourceText(e.failureReason);
			    	}
			        else {
					if (e.userExceptionCode == 10) {
						// stay open so we can update it
						failStatus = this.pprcApplet.getResourceText(e.failureReason);
						// A save rejected with user code 10 reopens the define window and keeps
						// the highlights, so the user can edit and retry with the same selection.
						clearHiLites = false;
						showTaskWizardDefineTaskWindow(false);
					}
					else {
							failStatus = "Task save failed: " + this.pprcApplet.getResourceText(e.failureReason);
					}
				}
			}
			else {
			    	if (newTaskRun == true) {
					failStatus = "Task submit failed: Server Error";
			    }
			    else {
					failStatus = "Task save failed: Server Error";
				}
			}
			// Display failure string
			//
	        	showStatusWindow (null, failStatus);

			// Clear hilited storage servers
			//
			if (clearHiLites == true) {
			    	clearAllHiLites();

			}
			return;
		}
		// Clear hilited storage servers
		//
		if (clearHiLites == true) {
		    	clearAllHiLites();
		}

		// Refresh LCUs, if needed
		//
		if (newTaskRun == true) {
			// After a run, LCU data is reloaded from the applet. After a save it is not.
			this.pprcApplet.refresh();
		}

		// Refresh task list
		//
		if (refreshTaskList == true) {
			this.pprcApplet.refreshTasks();
		}

		return;
	}

	// Create a path task
	//
	private void definePathTask (boolean refreshTaskList, boolean newTaskRun) {

		// Get the information from the wizard task and submit
		// it for processing on the server
		//
		String						taskName;				// The task specific parameters
		String						taskDescription;
		int						taskType;
		int						taskOptions;
		int						pathExtendedOptions;
		int						identification;
		String						sourceSerialNumber;
		int						sourceLogicalAddress;
		String						sourceVolumeNumbers[];
		int						sourceSsid;
		String						targetSerialNumber;
		int						targetLogicalAddress;
		String						targetVolumeNumbers[];
		int						targetSsid;

		// false when the define task window is reopened after a failed save
		boolean					clearHiLites = true;

		taskName		    = this.taskWizardObj.getTaskName();
		taskDescription	    = this.taskWizardObj.getTaskDes();
        	taskType                    = this.taskWizardObj.getTaskType();
		taskOptions                 = this.taskWizardObj.getTaskOptions();

		identification = this.pprcApplet.appletManager.getIdentification();

		// Path tasks always send extended options 0 and empty volume lists, whatever
		// extendedOptions holds.
		pathExtendedOptions = 0;
		sourceVolumeNumbers = new String[0];
		targetVolumeNumbers = new String[0];

		// Get the information about the source point of the path
		//
		rsClientLogicalControlUnit lcuObj;
		lcuObj = (rsClientLogicalControlUnit)this.curHiLitedControlUnit;
		sourceSerialNumber = lcuObj.getParentPcu().getSerialNumber();
		sourceLogicalAddress = lcuObj.getLogicalAddress();

		// Get the source's ssid
		//
		sourceSsid = lcuObj.getSSID();
		
		// Get the information about the target point of the path
		targetSerialNumber = this.pathTargetName;
		// The pathTarget fields were set either from the right-clicked LCU in
		// handleTaskWizardSelectTaskWindowNext or parsed in handleTaskWizardRemovePathWindowNext.
		targetLogicalAddress = this.pathTargetLogicalAddress;
		targetSsid = this.pathTargetSsid;

		try {
			// Create the task and fill in the parameters, then
			// create an iteration for the current task
			//
			this.pprcApplet.taskManager.submitPathTask (identification, taskName, taskDescription, taskType, taskOptions,
				       pathExtendedOptions, sourceSerialNumber, sourceLogicalAddress, sourceSsid, targetSerialNumber, targetLogicalAddress, 
				       targetSsid, sourceVolumeNumbers, targetVolumeNumbers, refreshTaskList, newTaskRun);

		} catch (rsServerException e) {

			String failStatus;

			if (e.exceptionCode == 4) {
			    if (newTaskRun == true) {
					failStatus = "Task submit failed: " + this.pprcApplet.getResourceText(e.failureReason);
			    }
			    else {
					if (e.userExceptionCode == 10) {
						// stay open so we can update it
						failStatus = this.pprcApplet.getResourceText(e.failureReason);
						clearHiLites = false;
						showTaskWizardDefineTaskWindow(false);
					}
					else {
							failStatus = "Task save failed: " + this.pprcApplet.getResourceText(e.failureReason);
					}
			    }
			}
			else {
				if (newTaskRun == true) {
					failStatus = "Task submit failed: Server Error";
				}
				else {
					failStatus = "Task save failed: Server Error";
				}
			}

			// Display failure string
			//
			showStatusWindow (null, failStatus);

	        	// clear hilited stor servers
	        	if (clearHiLites == true) {
	        		clearAllHiLites();
	        	}

			return;
		}

		// Clear hilited storage servers
		//
		clearAllHiLites();

		// Refresh path data, if needed
		//
		if (newTaskRun == true) {
			// A path run refreshes the paths panel, not the LCUs.
			this.pprcApplet.getPathsPanel().refreshPaths();
		}

		// Refresh task list
		//
		if (refreshTaskList == true) {
			this.pprcApplet.refreshTasks();
		}
	}

	/**
	 * Bit 4 stays set in extendedOptions for later tasks until a right click reassigns the field
	 * to 1 or 3.
	 */
	public void handleGenericTaskCreateTaskWindowYes() {

		// Set the extended option flag and create the task
		//
		this.extendedOptions |= 4;

		// Save instead of running task
		//
		this.defineTask (true, false);
		return;
	}

	public void handleGenericTaskCreateTaskWindowNo() {

		// Save instead of running task, without adding the flag
		//
		this.defineTask (true, false);
		return;
	}

	private void setWaitCursor() {
	    // Both the panel and the applet get the cursor, so it shows over either.
	    this.setCursor (this.waitCursor);
	    this.pprcApplet.setCursor (this.waitCursor);
        }
	
	private void setDefaultCursor() {
	    this.setCursor(this.defaultCursor);
	    this.pprcApplet.setCursor(this.defaultCursor);
	}
}
