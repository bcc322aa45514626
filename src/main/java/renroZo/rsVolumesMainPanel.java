/*
 * Shows two side-by-side grids of storage volumes, a source side and a target side, each filled
 * from the control unit or host picked in its matching Choice, and turns left and right clicks on
 * those volumes into source/target selections for a task wizard. The focus list, filter flags and
 * the two grid vectors are shared state: a choice change runs updateVolumesDisplayPanel, which
 * calls one of the display methods, and each of those fetches, filters and lays out volumes
 * through addVolumesToPanel. Clicks go through leftClickVolume and rightClickVolume. In single
 * mode they keep the picks in curLeftClickedVol and curRightClickedVol; in multiple selection mode
 * they use the leftClickVols, rightClickVols and bothClickVols vectors, and in both modes they
 * keep the info window and its monitor thread in step. The wizard callbacks then lead through the
 * task windows, and defineTask packs the selection vectors into one pair-task submission before
 * clearing the selection.
 */
package renroZo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Container;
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
import java.util.Vector;

//---- RoboCINST: EndJavaImports --------------

public   class               rsVolumesMainPanel
	extends                  Panel
	implements               ActionListener,
	                         ItemListener,
	                         rsFindWindowActions,
	                         rsTwSelectTaskWindowActions,
	                         rsTwSelectCopyWindowActions,
	                         rsTwSelectPathWindowActions,
	                         rsTwSpecifyCuWindowActions,
	                         rsTwDefineTaskWindowActions,
	                         rsGtCreateTaskWindowActions
{

	//---- RoboCINST: BeginVariablesAndComponents --------------

	/**
   * This is the width in characters for the source and target focus choices
   */
	public static final int CHOICE_WIDTH = 27;
    
  /**
   * This is the number of filter states we have.
   * There will be a flag distinguishing whether the filtered volumes will be
   * visible or invisible in the display.
   */
	public static final int NUM_FILTER_STATES = 9;

  /**
   * This is the index into the filterStates array for
   * whether all volumes will be show regardless of type and state.
   * The only filtering which will occur will be lcu (ps/es) type.
   */
	public static final int SHOW_ALL_VOLUMES = 0;

  /**
   * This is the index into the filterStates array for
   * whether any of the next series of filters will have
   * non-default values.
   */
	public static final int FILTER_VOLUMES = 1;

  /**
   * This is the index into the filterStates array for
   * whether csa volumes will be displayed.
   */
	public static final int SHOW_CKD_VOLUMES = 2;

  /**
   * This is the index into the filterStates array for
   * whether fba volumes will be displayed.
   */
	public static final int SHOW_FB_VOLUMES = 3;

  /**
   * This is the index into the filterStates array for
   * whether normal (non suspended) volumes will be displayed.
   */
	public static final int SHOW_NORMAL_VOLUMES = 4;

  /**
   * This is the index into the filterStates array for
   * whether source volumes will be displayed.
   */
	public static final int SHOW_SOURCE_VOLUMES = 5;

  /**
   * This is the index into the filterStates array for
   * whether target volumes will be displayed.
   */
	public static final int SHOW_TARGET_VOLUMES = 6;

  /**
   * This is the index into the filterStates array for
   * whether suspended volumes will be displayed.
   */
	public static final int SHOW_SUSPENDED_VOLUMES = 7;

  /**
   * This is the index into the filterStates array for
   * whether non suspended volumes will be displayed.
   */
	public static final int SHOW_NON_SUSPENDED_VOLUMES = 8;

	private static final int SERIALNUMBER_LENGTH = 8;
	private static final int LABEL_LENGTH = 6;
	/**
	 * Fixed pixel size for the Find and Filter buttons; the two wider buttons instead size
	 * themselves to their label's width in plain12Font plus 8 pixels.
	 */
	private static final int BUTTON_WIDTH = 70;
	private static final int BUTTON_HEIGHT = 23;
	/**
	 * The source and target windows can each have 1 volume right clicked upon at once.
	 */
	private static final int MAX_RIGHTCLICKS = 1;


	private rsBaseButton filterButton;
	private rsBaseButton findButton;
	private rsBaseButton multipleModeButton;
	private rsBaseButton infoPanelButton;
	private rsPprcApplet pprcApplet;
	private Frame parentFrame;
	private rsTaskWizardObject taskWizardObj;
	/**
	 * Bit flags handed unchanged to submitPairTask; the click handlers reset it to 0 just before
	 * opening the wizard, and handleGenericTaskCreateTaskWindowYes ORs in bit 4.
	 */
	private int extendedOptions = 0;

	/**
	 * Colours and fonts are read once from rsAppletCommon when the panel is built; buttonColor
	 * simply reuses the background colour.
	 */
	private Color hdrColor                = rsAppletCommon.hdrColor;
	private Color txtColor                = rsAppletCommon.txtColor;
	private Color bgColor                 = rsAppletCommon.bgColor;
	private Color sourceUnitColor         = rsAppletCommon.sourceUnitColor;
	private Color targetUnitColor         = rsAppletCommon.targetUnitColor;
	private Color normalUnitColor         = rsAppletCommon.normalUnitColor;
	private Color buttonColor             = bgColor;
	private Color displayBgColor          = rsAppletCommon.displayBgColor;
	private Font  plain10Font             = rsAppletCommon.plain10Font;
	private Font  plain14Font             = rsAppletCommon.plain14Font;
	private Font  plain12Font             = rsAppletCommon.plain12Font;
	private Font  plain20Font             = rsAppletCommon.plain20Font;
	private Font  mono12Font              = rsAppletCommon.mono12Font;
    
	/**
	 * Action command strings for the four buttons; actionPerformed matches a button's command
	 * against these same objects by identity, so each button has to be built with its field and
	 * not with an equal literal.
	 */
	private String findButtonAC                = "findButtonAC";
	private String filterButtonAC              = "filterButtonAC";
	private String multipleModeButtonAC        = "multipleModeButtonAC";
	private String infoPanelButtonAC           = "infoPanelButtonAC";
	private rsBasePanel findFilterButtonPanel;
	private rsBasePanel multipleModeButtonPanel;
	private rsBasePanel infoPanelButtonPanel;
	private rsBasePanel buttonsPanel;
    
	/**
	 * Sorted rsFocus entries for every control unit and host. Focus index i is choice index i once
	 * the placeholder has been removed from a choice, or i+1 while the placeholder is still its
	 * first item.
	 */
	private Vector focusItems;

	/**
	 * Current single-mode picks: the volume highlighted as source and its state at click time, and
	 * the volume highlighted as target; curClickedVol is whichever volume the info window should
	 * describe.
	 */
	private rsClientVolume curLeftClickedVol;
	private int curLeftClickedVolumeState;
	private rsClientVolume curRightClickedVol;
	private rsClientVolume curClickedVol;
	/**
	 * Display addresses of the lss that every source pick, and every target pick, in multiple
	 * selection mode must share; null means no pick has been made yet.
	 */
	private String curSourceLcuId;
	private String curTargetLcuId;

	/**
	 * Multiple-mode selections: leftClickVols and rightClickVols hold source and target volumes at
	 * matching indexes, and bothClickVols holds volumes clicked as both source and target of one
	 * relation.
	 */
	private Vector leftClickVols;
	private Vector rightClickVols;
	private Vector bothClickVols;

	private Choice sourceFocusChoice;
	private ScrollPane sourceVolumesScrollPane;
	private rsVolumesSelectFocusPanel sourceVolumesSelectFocusPanel;
	private rsVolumesDisplayPanel sourceVolumesDisplayPanel;
	/**
	 * Volumes laid out in the source grid, plus the blank filler panels added after them;
	 * refreshVolumes walks both vectors to repaint.
	 */
	private Vector sourceVolumesInDisplay;
	private Vector sourceBlankVolumesInDisplay;

	private Choice targetFocusChoice;
	private ScrollPane targetVolumesScrollPane;
	private rsVolumesSelectFocusPanel targetVolumesSelectFocusPanel;
	private rsVolumesDisplayPanel targetVolumesDisplayPanel;
	/**
	 * Target grid contents, which hold rsClientVolumeClone entries beside plain rsClientVolume
	 * ones while a cloned or shared view is shown.
	 */
	private Vector targetVolumesInDisplay;
	private Vector targetBlankVolumesInDisplay;

  /**
   * Filter flags indexed by the SHOW_ and FILTER_ constants; initPanel sets them and
   * handleFilterWindowOk overwrites them from the filter window.
   */
  private boolean filterStates[] = new boolean[NUM_FILTER_STATES];
	/**
	 * Placeholder first item of both focus choices until the first real focus is picked; several
	 * methods test for it by identity.
	 */
	private String firstFocusChoice = "Select Focus Here";


	private rsStatusWindow statusWindow;
	private rsInfoWindow infoWindow;
	/**
	 * Size handed to infoWindow.reSizeWindow on every panel switch; the width also places the
	 * window against the right edge of the screen.
	 */
	private int INFO_WINDOW_WIDTH                = 380;
	private int INFO_WINDOW_HEIGHT               = 240;
    private int INFO_TEXTAREA_ROWS             = 10;
    private int INFO_TEXTAREA_COLUMNS           = 50;

	private rsFindWindow findWindow;
	private rsFilterVolumesWindow filterWindow;
	private rsTaskWizardSelectTaskWindow taskWizardSelectTaskWindow;
	private rsTaskWizardSelectCopyWindow taskWizardSelectCopyWindow;
	private rsTaskWizardSelectPathWindow taskWizardSelectPathWindow;
	private rsTaskWizardSpecifyCuWindow taskWizardSpecifyCuWindow;
	private rsTaskWizardDefineTaskWindow taskWizardDefineTaskWindow;
	private rsGenericTaskCreateTaskWindow genericTaskCreateTaskWindow;
	private Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
	private Cursor defaultCursor = Cursor.getDefaultCursor();

	/**
	 * The one monitor thread feeding the info window, or null; stopMonitorThread always stops the
	 * old thread before updateInfoWindow starts another.
	 */
	private rsVolumesMonitorThread currentMonitorThread;
	/**
	 * Set when the same volume was left and then right clicked as one pick, so the wizard opens in
	 * its single-click form (option 4) and Save or Run files the volume under bothClickVols.
	 */
	private boolean singleDoubleClick = false;
	//---- RoboCINST: EndVariablesAndComponents --------------

	private static final int NONE_CLICK = 0;
	/**
	 * Last kind of click in multiple selection mode; a right click forms a pair only while the
	 * last click was LEFT_CLICK.
	 */
	private static final int LEFT_CLICK = 1;
	private static final int RIGHT_CLICK = 2;
	private int lastClick = NONE_CLICK;

	private static final int NONE = 0;
	private static final int SOURCE_TARGET = 1;
	private static final int SOURCE_SINGLE = 2;
	private static final int TARGET_SINGLE = 3;
	private static final int SOURCE_PAIR = 4;

	private String enterMultipleModeString;
	private String exitMultipleModeString;

	private boolean inMultipleSelectionMode = false;

	private int volumeSelection;
	/**
	 * When set, processAfterPanelSwitch does a full state reload instead of a repaint pass;
	 * asynchronousRefreshVolumes clears it when done.
	 */
	public boolean reloadVolumeStates = false;
	private boolean forceReloadSource = false;
	private boolean forceReloadTarget = false;

  /**
   * True once a monitor thread was started for curClickedVol; click handlers clear it so
   * updateInfoWindow restarts monitoring for the newly clicked volume.
   */
  boolean monitorFlag = false;
  /**
   * Set when a save is rejected with user exception code 10, so the next Save or Run keeps the
   * selection vectors as they are instead of appending the current picks a second time.
   */
  boolean retrySave = false;
  /**
   * True when the current left pick came from the target grid; a right click must then hit that
   * same volume.
   */
  boolean targetSource = false;
  /**
   * Set when source and target lie in different control units; showTaskWizardSelectTaskWindow then
   * opens the wizard with option 2 instead of 0.
   */
  boolean pprcOnly = false;
  /**
   * True while the target grid holds clones of source volumes, so every highlight change is
   * mirrored onto the volume's clone.
   */
  private boolean cloneFlag = false;
  /**
   * False only while a click on a clone is being forwarded to its original volume; the click
   * handlers then treat the target grid as the clicked side.
   */
  private boolean origVolumeClickedFlag = true;
  /**
   * Clone whose highlight follows the volume currently being clicked.
   */
  rsClientVolumeClone newlyClickedCloneVol;
  /**
   * Set when the target grid shows a shared view in which some target volumes are also in the
   * source grid; updateVolumesDisplayPanel then empties and rebuilds both grids.
   */
  private boolean prevHostShareFlag = false;

	/**
	 * Takes the parent frame, wizard object and info window from the applet, builds the buttons
	 * and choices, then lays out a GridBagLayout: the two focus choices in row 0, the two scroll
	 * panes side by side in row 1, and the button bar across all four columns of row 2. initPanel
	 * runs last because it places the select-focus panels into the scroll panes created here.
	 */
	public rsVolumesMainPanel(rsPprcApplet pprcAppl)
	{
		try {
			//---- RoboCINST: BeginConstructor --------------
			pprcApplet = pprcAppl;
			parentFrame = pprcApplet.parentFrame;
			taskWizardObj = pprcApplet.taskWizardObj;
			infoWindow = pprcApplet.infoWindow;
			// Create instances of our components and set any dimension properties
			getAllComponents();

			GridBagConstraints gbc = new GridBagConstraints();
			// Set our layout manager
			setLayout(new GridBagLayout());
			// Size our components and add them in their proper locations

			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.gridwidth = 2;
			gbc.gridheight = 1;
			gbc.fill = java.awt.GridBagConstraints.NONE;
			gbc.anchor = java.awt.GridBagConstraints.EAST;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			// The 40-pixel top inset leaves room above the choices for the title and colour legend
			// that paint draws there.
			gbc.insets = new Insets(40, 0, 0, 5);
			((GridBagLayout)getLayout()).setConstraints(this.sourceFocusChoice, gbc);
			this.add(this.sourceFocusChoice);

			gbc.gridx = 2;
			gbc.gridy = 0;
			gbc.gridwidth = 2;
			gbc.gridheight = 1;
			gbc.fill = java.awt.GridBagConstraints.NONE;
			gbc.anchor = java.awt.GridBagConstraints.EAST;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.insets = new Insets(40, 5, 0, 10);
			((GridBagLayout)getLayout()).setConstraints(this.targetFocusChoice, gbc);
			this.add(this.targetFocusChoice);

			gbc.gridx = 0;
			gbc.gridy = 2;
			gbc.gridwidth = 4;
			gbc.gridheight = 1;
			gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbc.anchor = java.awt.GridBagConstraints.CENTER;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
			gbc.insets = new Insets(0, 6, 5, 10);
			((GridBagLayout)getLayout()).setConstraints(this.buttonsPanel, gbc);
			this.add(this.buttonsPanel);

			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.gridwidth = 2;
			gbc.gridheight = 1;
			gbc.fill = java.awt.GridBagConstraints.BOTH;
			gbc.anchor = java.awt.GridBagConstraints.CENTER;
			// Both panes get weightx 0.5 and weighty 1.0, so they split extra width evenly and
			// take all extra height.
			gbc.weightx = 0.5;
			gbc.weighty = 1.0;
			gbc.insets = new Insets(10, 10, 5, 5);

			// With pprcApplet.runOnMSIE set the pane always shows scroll bars; otherwise it uses
			// the ScrollPane default of showing them only as needed.
			if (pprcApplet.runOnMSIE) {
				sourceVolumesScrollPane = new ScrollPane(ScrollPane.SCROLLBARS_ALWAYS);
			} else {
				sourceVolumesScrollPane = new ScrollPane();
			}

			sourceVolumesScrollPane.setSize(150,100);
			// One scroll step of 62 pixels equals the height of the 85x62 blank cells that
			// addVolumesToPanel uses to pad the grid.
			sourceVolumesScrollPane.getVAdjustable().setUnitIncrement(62);
			((GridBagLayout)getLayout()).setConstraints(this.sourceVolumesScrollPane, gbc);
			this.add(this.sourceVolumesScrollPane);


			gbc.gridx = 2;
			gbc.gridy = 1;
			gbc.gridwidth = 2;
			gbc.gridheight = 1;
			gbc.fill = java.awt.GridBagConstraints.BOTH;
			gbc.anchor = java.awt.GridBagConstraints.CENTER;
			gbc.weightx = 0.5;
			gbc.weighty = 1.0;
			gbc.insets = new Insets(10, 5, 5, 10);

			if (pprcApplet.runOnMSIE) {
				targetVolumesScrollPane = new ScrollPane(ScrollPane.SCROLLBARS_ALWAYS);
			} else {
				targetVolumesScrollPane = new ScrollPane();
			}

			targetVolumesScrollPane.setSize(150,100);
			targetVolumesScrollPane.getVAdjustable().setUnitIncrement(62);
			((GridBagLayout)getLayout()).setConstraints(this.targetVolumesScrollPane, gbc);
			this.add(this.targetVolumesScrollPane);

			// Set the panel's background color
			this.setBackground(bgColor);
			//---- RoboCINST: EndConstructor --------------

			initPanel();
		}catch (Throwable th){
			handleException(th);
		}
	}

	//---- RoboCINST: BeginMethods --------------

	//---- RoboCINST: BeginEventMethods --------------

	//---- RoboCINST: EndEventMethods --------------


	//---- RoboCINST: BeginCallbackMethods --------------

	//---- RoboCINST: EndCallbackMethods --------------


	private void  getAllComponents()
	{
		try {
			// Builds the four buttons with this panel as their listener and nests them in a
			// BorderLayout bar: Find and Filter on the west, the mode toggle in the centre, the
			// info button on the east. Both choices use the monospaced font.
			enterMultipleModeString = "Enter Multiple Selection Mode";
			exitMultipleModeString = "Exit Multiple Selection Mode";
			filterButton = new rsBaseButton("Filter",filterButtonAC,buttonColor,BUTTON_WIDTH,BUTTON_HEIGHT);
			filterButton.addActionListener(this);
			findButton = new rsBaseButton("Find",findButtonAC,buttonColor,BUTTON_WIDTH,BUTTON_HEIGHT);
			findButton.addActionListener(this);
			// The mode button is sized to the enter-mode label; its label later switches to the
			// exit string, and actionPerformed reads that label to decide which way to switch.
			multipleModeButton = new rsBaseButton(enterMultipleModeString,
				multipleModeButtonAC,buttonColor,getFontMetrics(rsAppletCommon.plain12Font).stringWidth(enterMultipleModeString)+8,BUTTON_HEIGHT);
			multipleModeButton.addActionListener(this);
			String ss3 = "Information Panel";
			infoPanelButton = new rsBaseButton(ss3,
				infoPanelButtonAC,buttonColor,getFontMetrics(rsAppletCommon.plain12Font).stringWidth(ss3)+8,BUTTON_HEIGHT);
			infoPanelButton.addActionListener(this);

			findFilterButtonPanel = new rsBasePanel(180,24);
			findFilterButtonPanel.setBackground(bgColor);
			findFilterButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT,4,0));
			findFilterButtonPanel.add(findButton);
			findFilterButtonPanel.add(filterButton);

			multipleModeButtonPanel = new rsBasePanel(80,24);
			multipleModeButtonPanel.setBackground(bgColor);
			multipleModeButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER,0,0));
			multipleModeButtonPanel.add(multipleModeButton);

			infoPanelButtonPanel = new rsBasePanel(180,24);
			infoPanelButtonPanel.setBackground(bgColor);
			infoPanelButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT,0,0));
			infoPanelButtonPanel.add(infoPanelButton);

			buttonsPanel = new rsBasePanel(440,24);
			buttonsPanel.setBackground(bgColor);
			buttonsPanel.setLayout(new BorderLayout());
			buttonsPanel.add(findFilterButtonPanel,BorderLayout.WEST);
			buttonsPanel.add(multipleModeButtonPanel,BorderLayout.CENTER);
			buttonsPanel.add(infoPanelButtonPanel,BorderLayout.EAST);

			sourceFocusChoice = new Choice();
			sourceFocusChoice.setFont(mono12Font);
			sourceFocusChoice.setForeground(txtColor);
			targetFocusChoice = new Choice();
			targetFocusChoice.setFont(mono12Font);
			targetFocusChoice.setForeground(txtColor);
		}catch (Throwable th){
			handleException(th);
		}

	}


	private void  handleException (Throwable th )
	{
		// ToDo: Can you add your own exception handling here ? 
	}

	/**
	 * Resets the filters, creates both display panels and their select-focus placeholders, fills
	 * the focus choices and clears all selection state; both scroll panes start out showing the
	 * select-focus panel.
	 */
	private void initPanel(){

		for (int i = 0; i < NUM_FILTER_STATES; i++) {
			filterStates[i] = true;
		}
		// With every other flag true, SHOW_ALL_VOLUMES makes filterVolumesInDisplay return at
		// once; FILTER_VOLUMES alone starts false.
		filterStates[FILTER_VOLUMES] = false;

		sourceVolumesDisplayPanel = new rsVolumesDisplayPanel();
		sourceVolumesDisplayPanel.setBackground(displayBgColor);
		sourceVolumesDisplayPanel.setSize(400, 500);
		sourceVolumesSelectFocusPanel = new rsVolumesSelectFocusPanel(pprcApplet.getResourceText("SELECT_FOCUS_FROM_ABOVE"),plain12Font)	;

		targetVolumesDisplayPanel = new rsVolumesDisplayPanel();
		targetVolumesDisplayPanel.setBackground(displayBgColor);
		targetVolumesDisplayPanel.setSize(400, 500);
		targetVolumesSelectFocusPanel = new rsVolumesSelectFocusPanel(pprcApplet.getResourceText("SELECT_FOCUS_FROM_ABOVE"),plain12Font);

		initFocusChoices();

		sourceVolumesInDisplay = new Vector();
		sourceBlankVolumesInDisplay = new Vector();
		sourceVolumesScrollPane.add(sourceVolumesSelectFocusPanel);

		targetVolumesInDisplay = new Vector();
		targetBlankVolumesInDisplay = new Vector();
		targetVolumesScrollPane.add(targetVolumesSelectFocusPanel);

		inMultipleSelectionMode = false;
		curSourceLcuId = null;
		curTargetLcuId = null;
		pprcOnly = false;
		lastClick = NONE_CLICK;
		leftClickVols = new Vector();
		rightClickVols = new Vector();
		bothClickVols = new Vector();

	}


	/**
	 * Builds focusItems from the control-unit and host tables, sorts it, and fills both choices
	 * with the placeholder followed by each display name, so choice index i+1 maps to focus index
	 * i.
	 */
	private void initFocusChoices(){

		focusItems = new Vector();

		addHashItemsToFocusItems(pprcApplet.lControlUnits);
		addHashItemsToFocusItems(pprcApplet.hosts);
		rsAppletCommon.sort(focusItems);

		sourceFocusChoice.addItemListener(this);
		sourceFocusChoice.addItem(firstFocusChoice);
		targetFocusChoice.addItemListener(this);
		targetFocusChoice.addItem(firstFocusChoice);

		for (int i=0;i<focusItems.size();i++){
			String sTemp = ((rsFocus)focusItems.elementAt(i)).displayName;
			// Names longer than CHOICE_WIDTH are cut to that many characters and get an ellipsis;
			// a 30-character name shows its first 27 characters followed by "...".
			if (sTemp.length() > CHOICE_WIDTH) {
				sourceFocusChoice.addItem(sTemp.substring(0,CHOICE_WIDTH)+"...");
				targetFocusChoice.addItem(sTemp.substring(0,CHOICE_WIDTH)+"...");
			} else {
				sourceFocusChoice.addItem(sTemp);
				targetFocusChoice.addItem(sTemp);
			}
		}

		sourceFocusChoice.select(0);
		targetFocusChoice.select(0);

	}

	// Rebuilds both focus choices, keeping the current selections where they still exist
	public void reinitFocusChoices(){
		int sIndex = 0;
		boolean sFound = false;
		String soldstr=null;
		String toldstr=null;
		int tIndex = 0;
		boolean tFound = false;

		//retrieve selected old choice name, calc the index correspondenly after new choices are added
		try {
			// The old selection is kept by rsFocus name rather than index because the rebuilt,
			// resorted list may order items differently. The selected index is used directly as a
			// focus index, which lines up once the placeholder is gone; any failure here leaves
			// the name null.
			if(!sourceFocusChoice.getSelectedItem().equals(firstFocusChoice)){
				soldstr = ((rsFocus)focusItems.elementAt(sourceFocusChoice.getSelectedIndex())).name;
			}
		} catch(Exception e) {}

		try {
		if(!targetFocusChoice.getSelectedItem().equals(firstFocusChoice)){
			toldstr = ((rsFocus)focusItems.elementAt(targetFocusChoice.getSelectedIndex())).name;
		}
		} catch(Exception e) {}

		// Rebuilds focusItems in place from the current tables, so control units or hosts added or
		// removed since the last build show up.
		focusItems.removeAllElements();

		addHashItemsToFocusItems(pprcApplet.lControlUnits);
		addHashItemsToFocusItems(pprcApplet.hosts);
		rsAppletCommon.sort(focusItems);

		sourceFocusChoice.removeAll();
		if (soldstr!=null){
			for (int i=0;!sFound&&i<focusItems.size();i++){
				if ( ((rsFocus)focusItems.elementAt(i)).name.equals(soldstr)){
					sFound = true;
					sIndex = i;
				}
			}
		}
		// The placeholder returns only when the old focus no longer exists, and the choice then
		// starts at index 0; when it was found, sIndex is an index into a list without the
		// placeholder.
		if (!sFound){
			sourceFocusChoice.addItem(firstFocusChoice);
			sIndex = 0;
		}


		targetFocusChoice.removeAll();
		if (toldstr!=null){
			for (int i=0;!tFound&&i<focusItems.size();i++){
				if ( ((rsFocus)focusItems.elementAt(i)).name.equals(toldstr)){
					tFound = true;
					tIndex = i;
				}
			}
		}
		if (!tFound){
			targetFocusChoice.addItem(firstFocusChoice);
			tIndex = 0;
		}


		for (int i=0;i<focusItems.size();i++){
			String sTemp = ((rsFocus)focusItems.elementAt(i)).displayName;
			if (sTemp.length() > CHOICE_WIDTH) {
				sourceFocusChoice.addItem(sTemp.substring(0,CHOICE_WIDTH)+"...");
				targetFocusChoice.addItem(sTemp.substring(0,CHOICE_WIDTH)+"...");
			} else {
				sourceFocusChoice.addItem(sTemp);
				targetFocusChoice.addItem(sTemp);
			}
		}

		// A surviving source focus gets its grid rebuilt from fresh data; otherwise the display
		// panel is swapped back for the select-focus panel.
		sourceFocusChoice.select(sIndex);
		if (sFound){
			setWaitCursor();
			displaySourceVolumesInPanel();
			setDefaultCursor();
		}

		//select firstFocusChoice , and refresh the display panel
		if(!sFound){
			sourceVolumesScrollPane.remove(sourceVolumesDisplayPanel);
			sourceVolumesSelectFocusPanel.repaint();
			sourceVolumesScrollPane.add(sourceVolumesSelectFocusPanel);
			sourceVolumesScrollPane.validate();

		}

		targetFocusChoice.select(tIndex);
		if (tFound){
			// The target grid is rebuilt in the view it last had, shared, cloned or plain, and
			// clones are re-highlighted from the current picks.
			if (cloneFlag){
				if (prevHostShareFlag){
					setWaitCursor();
					displaySharedTargetVolumesInPanel();
					setDefaultCursor();
				}else{
					setWaitCursor();
					displayClonedTargetVolumesInPanel();
					setDefaultCursor();
				}
				hiLiteClones();
			}else{
				setWaitCursor();
				displayTargetVolumesInPanel();
				setDefaultCursor();
			}
		}

		if(!tFound){
			targetVolumesScrollPane.remove(targetVolumesDisplayPanel);
			targetVolumesSelectFocusPanel.repaint();
			targetVolumesScrollPane.add(targetVolumesSelectFocusPanel);
			targetVolumesScrollPane.validate();

		}


	}


	/**
	 * Adds one rsFocus per table entry, built from the visual's machine type joined to the key
	 * with ':', the key itself, and the visual object; checkHostView later searches the shown
	 * choice text for "host".
	 */
	private  void addHashItemsToFocusItems(Hashtable ht){
		for (Enumeration e = ht.keys();e.hasMoreElements();) {
			String sTemp = (String)e.nextElement();
			String iTemp = ((rsClientVisual)ht.get(sTemp)).getMachineType() + ":" + sTemp;
			rsFocus focItem = new rsFocus(iTemp, sTemp, ((rsClientVisual)ht.get(sTemp)));
			focusItems.addElement(focItem);
		}
	}

	/**
	 * Draws the title, right-aligns "Source:" and "Target:" 2 pixels left of each focus choice,
	 * and draws a three-entry colour legend starting at x=240 with entries 60 pixels apart, each a
	 * 10x10 filled and outlined square.
	 */
	public void paint(Graphics g){
		g.setColor(hdrColor);
		g.setFont(plain20Font);
		FontMetrics fm = getFontMetrics(plain20Font);
		g.drawString(pprcApplet.getResourceText("VOLUMES"), 10, fm.getHeight()+2);
		g.setFont(plain14Font);
		fm = getFontMetrics(plain14Font);
		String sTemp = "Source:";
		g.drawString(sTemp, sourceFocusChoice.getLocation().x - 2 - fm.stringWidth(sTemp),
			sourceFocusChoice.getLocation().y + fm.getHeight());
		sTemp = "Target:";
		g.drawString(sTemp, targetFocusChoice.getLocation().x - 2 - fm.stringWidth(sTemp),
			targetFocusChoice.getLocation().y + fm.getHeight());
		g.setFont(plain10Font);
		fm = getFontMetrics(plain10Font);
		// initial x value
		int iX = 240;
		// initial y value
		int iY = 10;
		g.setColor(sourceUnitColor);
		g.fillRect(iX,iY+4,10,10);
		g.setColor(hdrColor);
		g.drawRect(iX,iY+4,10,10);
		g.drawString("source", iX+14, iY + fm.getHeight());
		// move over for the next legend
		iX += 60;
		iY = 10;
		g.setColor(targetUnitColor);
		g.fillRect(iX,iY+4,10,10);
		g.setColor(hdrColor);
		g.drawRect(iX,iY+4,10,10);
		g.drawString("target", iX+14, iY + fm.getHeight());
		// move over for the next legend
		iX += 60;
		iY = 10;
		g.setColor(normalUnitColor);
		g.fillRect(iX,iY+4,10,10);
		g.setColor(hdrColor);
		g.drawRect(iX,iY+4,10,10);
		g.drawString("simplex", iX+14, iY + fm.getHeight());
	}


	/**
	 * Resets the cached states of every control unit, then refreshes the displayed volumes. When
	 * both grids together hold more than 100 volumes, for example 60 source plus 45 target, the
	 * work is bracketed by pprcApplet.doRefresh and cancelRefresh.
	 */
	public void asynchronousRefreshVolumes(){
		boolean cancelFlag = false;
		if (sourceVolumesInDisplay.size()+targetVolumesInDisplay.size()>100){
			pprcApplet.doRefresh();
			cancelFlag=true;
		}
		for (Enumeration e = pprcApplet.lControlUnits.keys();e.hasMoreElements();) {
			String sTemp = (String)e.nextElement();
			((rsClientLogicalControlUnit)pprcApplet.lControlUnits.get(sTemp)).resetStates();
		}
		refreshVolumes();
		if (cancelFlag==true){
			pprcApplet.cancelRefresh();
		}
		// Clears the flag that processAfterPanelSwitch checks, so the next switch only repaints.
		reloadVolumeStates = false;

	}

	/**
	 * Refreshes and repaints every displayed volume, repaints the blank fillers, and rewrites the
	 * info window if it is open. Target entries are dispatched by class because they may be
	 * clones.
	 */
	public void refreshVolumes(){

		for (int i = 0;i < sourceVolumesInDisplay.size();i++) {

			( (rsClientVolume) sourceVolumesInDisplay.elementAt(i)).refresh();
			( (rsClientVolume)sourceVolumesInDisplay.elementAt(i)).repaint();
		}

		for (int i = 0; i < sourceBlankVolumesInDisplay.size(); i++) {
			( (rsBasePanel) sourceBlankVolumesInDisplay.elementAt(i)).repaint();
		}

		for (int i = 0; i < targetVolumesInDisplay.size(); i++) {
			if (targetVolumesInDisplay.elementAt(i) instanceof rsClientVolume){
				( (rsClientVolume)targetVolumesInDisplay.elementAt(i)).refresh();
				( (rsClientVolume)targetVolumesInDisplay.elementAt(i)).repaint();
			}else{
				( (rsClientVolumeClone)targetVolumesInDisplay.elementAt(i)).refresh();
				( (rsClientVolumeClone)targetVolumesInDisplay.elementAt(i)).repaint();
			}
		}

		for (int i = 0; i < targetBlankVolumesInDisplay.size(); i++) {
			( (rsBasePanel) targetBlankVolumesInDisplay.elementAt(i)).repaint();
		}


		if (infoWindow.isVisible()) {
			updateInfoWindow();
		}

	}

	/**
	 * Called when this panel is shown again: closes and resizes the info window. It then stops if
	 * no source focus is chosen, does a full reload if reloadVolumeStates is set, and otherwise
	 * does a repaint pass.
	 */
	public void processAfterPanelSwitch() {
		if (infoWindow.isVisible()) {
			infoWindow.setVisible(false);
			infoWindow.dispose();
		}
		infoWindow.reSizeWindow(INFO_WINDOW_WIDTH,INFO_WINDOW_HEIGHT,INFO_TEXTAREA_ROWS,INFO_TEXTAREA_COLUMNS);

		// Identity test against the placeholder string; updateVolumesDisplayPanel removes the
		// placeholder from a choice once a real focus is picked.
		if (sourceFocusChoice.getSelectedItem() == firstFocusChoice) {
			return;
		}

		if (reloadVolumeStates) {
			asynchronousRefreshVolumes();
			return;
		} else {
			refreshVolumes();
		}
	}

	/**
	 * Lays volumes out three per row in the source grid (panel 1) or the target grid (any other
	 * value), padding with blank cells to at least 4 rows. The panel is hidden while its children
	 * are replaced and shown again after validation.
	 */
	private void addVolumesToPanel(Vector volumes, int panel){
		int minRows = 4;
		int rows = 0;
		int count = volumes.size();
		int i = 0;

		rsVolumesDisplayPanel displayPanel;
		Vector blankVolumesInDisplay;
		Container volumesScrollPane;
		if (panel == 1) {
			displayPanel = sourceVolumesDisplayPanel;
			blankVolumesInDisplay = sourceBlankVolumesInDisplay;
			volumesScrollPane = sourceVolumesScrollPane;
		}
		else {
			displayPanel = targetVolumesDisplayPanel;
			blankVolumesInDisplay = targetBlankVolumesInDisplay;
			volumesScrollPane = targetVolumesScrollPane;
		}

		displayPanel.setVisible(false);

		// three volumes per row
		rows = count / 3;
		// Rows round up: 7 volumes give 2 full rows plus a partial one, so 3 rows.
		if (count % 3 > 0) {
			rows++;
		}
		displayPanel.removeAll();

		for (i = 0; i < count; i++) {
			if (volumes.elementAt(i) instanceof rsClientVolumeClone){
				displayPanel.add( (rsClientVolumeClone) volumes.elementAt(i));
				}
			else{
			displayPanel.add( (rsClientVolume) volumes.elementAt(i));
			}
			( (rsClientVisual) volumes.elementAt(i)).refresh();
		}

		blankVolumesInDisplay.removeAllElements();

		// With 4 rows or fewer the grid is padded to exactly 12 cells; 7 volumes get 5 blanks and
		// 4 rows. Larger sets get no padding, so a short last row stays short.
		if (rows <= minRows) {
			// fill in blank panels
			for (i = 0; i < (3*minRows) - count; i++) {
				rsBasePanel blankPanel = new rsBasePanel(85,62);
				blankPanel.setBackground(displayBgColor);
				displayPanel.add(blankPanel);
				blankVolumesInDisplay.addElement(blankPanel);
			}
			rows = minRows;
		}

		displayPanel.setNumRows(rows);

		displayPanel.validate();
		displayPanel.setVisible(true);
		volumesScrollPane.validate();

		// The repaint comes after validation, once every volume has its final location.
		for (i = 0; i < volumes.size(); i++) {
			if (volumes.elementAt(i) instanceof rsClientVolumeClone){
				((rsClientVolumeClone)volumes.elementAt(i)).repaint();
			}else{
			( (rsClientVolume) volumes.elementAt(i)).repaint();
				}
		}

	}

	/**
	 * Removes in place every volume the filter flags hide, walking backwards so a removal does not
	 * shift entries not yet checked; all entries are cast to rsClientVolume, so it is only used on
	 * vectors of real volumes.
	 */
	private void filterVolumesInDisplay(Vector volumes) {

		if (filterStates[SHOW_ALL_VOLUMES] == true) {
			return;
		}

		// lcu type 0 is open system (fixed block), 1 is S/390 (CKD);
		// volume state 0 is simplex, 1 source, 2 target
		for (int i = volumes.size() - 1; i >= 0; i--) {
			rsClientVolume vol = (rsClientVolume) volumes.elementAt(i);
			// A volume is dropped when its control-unit type or its state is switched off; a
			// state-1 volume goes whenever SHOW_SOURCE_VOLUMES is false, whatever its type.
			if ( (vol.getLcuType() == 0 &&
			      filterStates[SHOW_FB_VOLUMES] == false) ||
			     (vol.getLcuType() == 1 &&
			      filterStates[SHOW_CKD_VOLUMES] == false) ||
			     (vol.getState() == 0 &&
			      filterStates[SHOW_NORMAL_VOLUMES] == false) ||
			     (vol.getState() == 1 &&
			      filterStates[SHOW_SOURCE_VOLUMES] == false) ||
			     (vol.getState() == 2 &&
			      filterStates[SHOW_TARGET_VOLUMES] == false)) {
				volumes.removeElementAt(i);
			} else {
				// Only paired volumes (state not 0) face the suspended test, where copy states 2
				// and 3 count as suspended. The test applies only while at least one of the two
				// flags is on: with both off every paired volume stays, and with only
				// SHOW_SUSPENDED_VOLUMES on a volume in copy state 1 is removed.
				if (vol.getState() != 0) {
				  int copyState = vol.getCopyState();
				  boolean suspended = false;
				  if (copyState == 3 ||
				  	copyState == 2) {
				  		suspended = true;
				  	}
					if ( (filterStates[SHOW_SUSPENDED_VOLUMES] == true ||
					      filterStates[SHOW_NON_SUSPENDED_VOLUMES] == true) &&
					    ( (suspended == true &&
					       filterStates[SHOW_SUSPENDED_VOLUMES] == false) ||
					     (suspended == false &&
					      filterStates[SHOW_NON_SUSPENDED_VOLUMES] == false))) {
						volumes.removeElementAt(i);
					}
				}
			}
		}
	}

	/**
	 * Uses the source choice's selected index directly as a focusItems index, so it may only run
	 * once the placeholder is gone; asks that focus object for its volumes, then filters them and
	 * lays them out.
	 */
	private void displaySourceVolumesInPanel() {

		rsClientBaseFuncs ptr;
		int index = sourceFocusChoice.getSelectedIndex();
		ptr = (rsClientBaseFuncs) ( (rsFocus) focusItems.elementAt(index)).obj;
		sourceVolumesInDisplay.removeAllElements();
		ptr.getListOfVolumes(sourceVolumesInDisplay);
		filterVolumesInDisplay(sourceVolumesInDisplay);
		addVolumesToPanel(sourceVolumesInDisplay, 1);

	}
	/**
	 * Plain target view: clears the clone link on every source volume and both view flags, then
	 * fills the grid from the target focus. With no selection (index -1) the grid is laid out with
	 * 12 blank cells.
	 */
	private void displayTargetVolumesInPanel() {
		rsClientBaseFuncs ptr;
		prevHostShareFlag=false;
		cloneFlag=false;

		for (int i = 0; i < sourceVolumesInDisplay.size(); i++) {
			((rsClientVolume)sourceVolumesInDisplay.elementAt(i)).setVolumeClone(null);
		}

		int index = targetFocusChoice.getSelectedIndex();
		targetVolumesInDisplay.removeAllElements();
		if (index != -1) {
			ptr = (rsClientBaseFuncs) ( (rsFocus) focusItems.elementAt(index)).obj;
			ptr.getListOfVolumes(targetVolumesInDisplay);
			filterVolumesInDisplay(targetVolumesInDisplay);
		}
		addVolumesToPanel(targetVolumesInDisplay, 0);

	}

	/**
	 * Cloned view, used when both choices show the same focus: the target grid gets one new
	 * rsClientVolumeClone per source volume, in the same order, and each source volume is linked
	 * to its clone so highlights can be mirrored.
	 */
	private void displayClonedTargetVolumesInPanel() {
		prevHostShareFlag=false;
		cloneFlag=true;
		rsClientVisual vol;

		for (int i = 0; i < sourceVolumesInDisplay.size(); i++) {
			((rsClientVolume)sourceVolumesInDisplay.elementAt(i)).setVolumeClone(null);
		}

		targetVolumesInDisplay.removeAllElements();

		String newName = null;

		int index=checkHostView();

		for (int i = 0;i< sourceVolumesInDisplay.size(); i++) {
			vol = (rsClientVolume)sourceVolumesInDisplay.elementAt(i);
			rsClientVolumeClone newVolume = null;
			// With no host on either side (checkHostView 0) a clone is named by the volume's
			// display id; with any host involved it takes the vpath name.
			if(index==0){
				newName=((rsClientVolume)vol).getDisplayId();
			}else
				newName=((rsClientVolume) vol).getVpathName();
			newVolume = new rsClientVolumeClone(pprcApplet, ((rsClientVolume)vol), newName);
			((rsClientVolume)vol).setVolumeClone(newVolume);
			targetVolumesInDisplay.addElement(newVolume);
		}
		addVolumesToPanel(targetVolumesInDisplay, 0);
		hiLiteClones();
	}

	/**
	 * Shared view: lists the target focus's filtered volumes, but any volume the source grid also
	 * contains is replaced by a clone named by its vpath name. cloneFlag and prevHostShareFlag end
	 * true only if at least one volume was shared.
	 */
	private void displaySharedTargetVolumesInPanel() {
		prevHostShareFlag=false;
		cloneFlag=false;
		for (int i = 0; i < sourceVolumesInDisplay.size(); i++) {
			((rsClientVolume)sourceVolumesInDisplay.elementAt(i)).setVolumeClone(null);
		}

		int index = targetFocusChoice.getSelectedIndex();
		Vector allTargetVolumes = new Vector();
		rsClientBaseFuncs ptr;
		rsClientVolume vol;

		if (index != -1) {
			ptr = (rsClientBaseFuncs) ( (rsFocus) focusItems.elementAt(index)).obj;
			ptr.getListOfVolumes(allTargetVolumes);
			filterVolumesInDisplay(allTargetVolumes);
		}

		targetVolumesInDisplay.removeAllElements();

		for (int i = 0;i < allTargetVolumes.size(); i++) {
			vol = (rsClientVolume) allTargetVolumes.elementAt(i);
			if (sourceVolumesInDisplay.contains(vol)){

				String newName = vol.getVpathName();
				rsClientVolumeClone newVolume = new rsClientVolumeClone(pprcApplet, vol, newName);
				vol.setVolumeClone(newVolume);
				targetVolumesInDisplay.addElement(newVolume);
				cloneFlag=true;
				prevHostShareFlag=true;

			}else{
				targetVolumesInDisplay.addElement(vol);
			}
		}

		addVolumesToPanel(targetVolumesInDisplay, 0);
		if (cloneFlag){
			hiLiteClones();
		}
	}

	/**
	 * Classifies both focus picks by whether their shown text contains "host": 1 for both, 2 for
	 * target only, 3 for source only. It returns 0 when neither does, when either choice shows the
	 * placeholder, or when the target has no selection. A source text with "host" and a target
	 * text without it yields 3.
	 */
	public int checkHostView() {
		String sourceName=null;
		String targetName=null;
		boolean sourceVolFlag = false;
		boolean targetVolFlag = false;
		int returnFlag = 0;

		if ((sourceFocusChoice.getSelectedItem()).equals(firstFocusChoice)) {
			return returnFlag;
		}
		sourceName=sourceFocusChoice.getSelectedItem();
		if (targetFocusChoice.getSelectedIndex() != -1) {
			if ((targetFocusChoice.getSelectedItem()).equals(firstFocusChoice)) {
				return returnFlag;
			}
			targetName=targetFocusChoice.getSelectedItem();
			if (sourceName.indexOf("host")!=-1){
				sourceVolFlag=true;
			}
			if (targetName.indexOf("host")!=-1){
				targetVolFlag=true;
			}
			if(sourceVolFlag==true && targetVolFlag==true){
				return 1;
			}
			else if (sourceVolFlag==false && targetVolFlag==true){
				return 2;
			}
			else if (sourceVolFlag==true && targetVolFlag==false){
				return 3;
			}
		}
		return 0;
	}



	//---- RoboCINST: BeginEventMethods --------------

	public void actionPerformed(ActionEvent event)
	{
		// Routes the four button commands; events whose source is not a Button are ignored.
		Object object = event.getSource();
		if (object instanceof Button) {
			String command = ((Button) object).getActionCommand();
			if (command == findButtonAC) {
				showFindVolumeWindow();
				return;
			}
			else if (command == filterButtonAC) {
				showFilterWindow();
				return;
			}
			else if (command == infoPanelButtonAC) {
				showInfoPanelWindow();
				return;
			}
			else if (command == multipleModeButtonAC) {
				// The mode button's current label decides whether multiple selection mode is
				// entered or left.
				if (multipleModeButton.getLabel().equals(enterMultipleModeString)) {
					enterMultipleMode();
				}
				else {
					exitMultipleMode();
				}
				return;
			}
		}
	}

	/**
	 * Switches the label, clears the lss constraints and every highlight, and disables both focus
	 * choices and Find so neither grid's focus changes while several pairs are being collected.
	 */
	private void enterMultipleMode()
	{
		multipleModeButton.setLabel(exitMultipleModeString);
		inMultipleSelectionMode = true;
		curSourceLcuId = null;
		curTargetLcuId = null;
		pprcOnly = false;
		sourceFocusChoice.setEnabled(false);
		targetFocusChoice.setEnabled(false);
		findButton.setEnabled(false);
		clearAllHiLites();
	}
	/**
	 * Reverses enterMultipleMode; clearAllHiLites also empties the three selection vectors.
	 */
	private void exitMultipleMode()
	{
		multipleModeButton.setLabel(enterMultipleModeString);
		inMultipleSelectionMode = false;
		curSourceLcuId = null;
		curTargetLcuId = null;
		pprcOnly = false;
		sourceFocusChoice.setEnabled(true);
		targetFocusChoice.setEnabled(true);
		findButton.setEnabled(true);
		clearAllHiLites();
	}

	/**
	 * Builds the peer's lss key from getPeerInformation: element 0 with its leading '0' characters
	 * stripped, then ':' and element 2 read as a decimal int and written as two-digit lowercase
	 * hex. {"00123", x, "10"} gives "123:0a". A null array, an "undefined" serial or any parse
	 * failure gives "undefined"; the key is later matched against focus names.
	 */
	private String getPeerLcuId(rsClientVolume vol) {
		String[] peerInfo = null;
		String peerLcuId = null;

		try {
			peerInfo = vol.getPeerInformation();
				if ((peerInfo != null) &&
				    (peerInfo[0] != null) &&
				    (!peerInfo[0].equals("undefined"))) {
				    int i = 0;
				while ((i < peerInfo[0].length()) &&
				       (peerInfo[0].charAt(i) == '0')) {
					i++;
				}
				peerLcuId = peerInfo[0].substring(i);
				String ssidHexString = Integer.toHexString(Integer.parseInt(peerInfo[2]));
				if (ssidHexString.length() < 2) {
					peerLcuId += ":0"+ ssidHexString;
				} else {
					peerLcuId += ":"+ ssidHexString;
				}
			} else {
				peerLcuId = "undefined";
			}
		}

		catch(Exception ex) {
			peerLcuId = "undefined";
		}

		return peerLcuId;
	}

	/**
	 * Forwards a click on a clone to its original volume with origVolumeClickedFlag false, so
	 * leftClickVolume treats the target grid as the clicked side and highlights this clone; -1
	 * leaves the scroll position alone.
	 */
	public void leftClickCloneVolume(rsClientVolumeClone clone) {
		newlyClickedCloneVol=clone;
		rsClientVolume originalVol = newlyClickedCloneVol.getOrigVolume();
		cloneFlag=true;
		origVolumeClickedFlag = false;
		leftClickVolume(originalVol, -1);
		origVolumeClickedFlag = true;
	}

	/**
	 * A left click picks a source. In multiple selection mode it toggles highlighted volumes off,
	 * or adds the volume as the pending source if it is in the same lss as earlier sources. In
	 * single mode it replaces the previous pick and toggles off on a second click. It also scrolls
	 * when scrollPosition is 0 or more, and, for a volume with a PPRC peer, switches the other
	 * grid's focus to the peer's lss.
	 */
	public void leftClickVolume(rsClientVolume clickedVol, int scrollPosition) {
		targetSource=false;
	    ScrollPane scrollPane;
	    singleDoubleClick=false;

		int state = clickedVol.getState();
		String clickedLcuId = (clickedVol.getParentLcu()).getLcuDisplayAddress();

		int iIndex = -1;
		rsClientVolume curVol = null;
		rsClientVolume vol = null;

		// When a real volume is clicked in clone mode, its clone is looked up so the clone's
		// highlight can follow.
		if(cloneFlag) {
			if (origVolumeClickedFlag) {
				newlyClickedCloneVol = clickedVol.getVolumeClone();
			}
		}

	  // The clicked side is the grid whose vector contains the volume; a forwarded clone click
	  // always counts as the target grid.
	  if (origVolumeClickedFlag == true) {
		  if (sourceVolumesInDisplay.contains(clickedVol)) {
			  scrollPane = sourceVolumesScrollPane;
			}
		  else {
		  	scrollPane = targetVolumesScrollPane;
			}
		} else {
			scrollPane = targetVolumesScrollPane;
		}

		if (inMultipleSelectionMode) {
			//in multiple selection mode
			if( clickedVol.hiLite){
				// Clicking a highlighted volume in multiple mode removes it: first as part of a
				// left/right pair, found in leftClickVols or else rightClickVols and removed from
				// both at that one index since a pair shares its index; then from bothClickVols;
				// otherwise only the pending highlight is dropped.
				iIndex = leftClickVols.indexOf(clickedVol);
				if (iIndex == -1) {
					iIndex = rightClickVols.indexOf(clickedVol);
				}
				if(iIndex>=0){
					curVol = (rsClientVolume)leftClickVols.elementAt(iIndex);
					curVol.deHiLite();
					if (cloneFlag) {
						rsClientVisual clone = curVol.getVolumeClone();
						if (clone != null) {
							clone.deHiLite();
						}
					}

					leftClickVols.removeElement(curVol);
					curClickedVol = null;

					if(leftClickVols.size()==0){
						if (curLeftClickedVol == null) {
							curRightClickedVol = null;
							lastClick = NONE_CLICK;
							curSourceLcuId = null;
							curTargetLcuId = null;
							pprcOnly = false;
						}
					}
					// If the partner vector has no entry at that index, nothing more is removed
					// and the click ends here.
					try{
						vol = (rsClientVolume)rightClickVols.elementAt(iIndex);
					}
					catch (ArrayIndexOutOfBoundsException e) {
						lastClick = NONE_CLICK;
						if (infoWindow.isVisible()) {
							monitorFlag = false;
							updateInfoWindow();
						}
						return;
					}
					vol.deHiLite();
					if (cloneFlag) {
						rsClientVisual clone = vol.getVolumeClone();
						if (clone != null) {
							clone.deHiLite();
						}
					}

					rightClickVols.removeElement(vol);
					if (infoWindow.isVisible()) {
					monitorFlag = false;
					updateInfoWindow();
				}
					return;
				}

				if(bothClickVols.contains(clickedVol)){
					bothClickVols.removeElement(clickedVol);
					clickedVol.deHiLite();
					if (cloneFlag && newlyClickedCloneVol != null) {
						newlyClickedCloneVol.deHiLite();
					}
					curClickedVol = null;
					if (bothClickVols.size() == 0) {
						curLeftClickedVol = null;
						curRightClickedVol = null;
						lastClick = NONE_CLICK;
						curSourceLcuId = null;
						curTargetLcuId = null;
						pprcOnly = false;
					}
				if (infoWindow.isVisible()) {
					monitorFlag = false;
					updateInfoWindow();
				}
					return;
				}
				clickedVol.deHiLite();
				if (cloneFlag && newlyClickedCloneVol != null) {
					newlyClickedCloneVol.deHiLite();
				}
				// After dropping an unpaired pending pick, lastClick becomes RIGHT_CLICK so the
				// next right click acts on completed pairs instead of pairing; it falls to
				// NONE_CLICK only when no selections remain.
				lastClick = RIGHT_CLICK;
				curClickedVol = null;
				if (leftClickVols.size() == 0 &&
				    rightClickVols.size() == 0 &&
				    bothClickVols.size() == 0) {
					curRightClickedVol = null;
					curLeftClickedVol = null;
					lastClick = NONE_CLICK;
					curSourceLcuId = null;
					curTargetLcuId = null;
					pprcOnly = false;
				}
				if (infoWindow.isVisible()) {
					monitorFlag = false;
					updateInfoWindow();
				}
				return;
			}

			// A new left click replaces an unpaired pending source and drops its highlight; the
			// lss constraint is released only if no pairs have been collected yet.
			if(lastClick == LEFT_CLICK){
				if (clickedVol != curLeftClickedVol) {
					curLeftClickedVol.deHiLite();
					if (cloneFlag) {
						rsClientVisual clone = curLeftClickedVol.getVolumeClone();
						if (clone != null) {
							clone.deHiLite();
						}
					}
					if(leftClickVols.size()==0) {
						curSourceLcuId = null;
						pprcOnly = false;
						curLeftClickedVol = null;
						lastClick=NONE_CLICK;
						}
					}
			}

      if (scrollPane == targetVolumesScrollPane) {
	      	targetSource=true;
      }

			// The first source in multiple mode fixes curSourceLcuId; after a pick in lss A, a
			// volume in lss B is refused with a status message and nothing changes.
			if (curSourceLcuId == null) {
				curSourceLcuId = clickedLcuId;
				}
			if (!clickedLcuId.equals(curSourceLcuId)){
				showStatusWindow(null, "The volume selected is not in the same lss as the previously selected source volumes.  All source volumes must be in the same lss.");
				return;
			}
			clickedVol.hiLiteSource();
			curLeftClickedVol = clickedVol;
			curLeftClickedVolumeState = state;
			curClickedVol = curLeftClickedVol;
			if (cloneFlag && newlyClickedCloneVol != null) {
				newlyClickedCloneVol.hiLiteSource();
			}
			lastClick = LEFT_CLICK;
			if (infoWindow.isVisible()) {
				monitorFlag = false;
				updateInfoWindow();
				}
			}

			else {
				//not in multiple selection mode
				pprcOnly = false;
				//if a volume has been right clicked then remove its highlight
				if(curRightClickedVol != null){
					// Single mode keeps at most one source and one target, so a new left click
					// first clears any target pick.
					curRightClickedVol.deHiLite();
					if (cloneFlag) {
						rsClientVisual clone = curRightClickedVol.getVolumeClone();
						if (clone != null) {
							clone.deHiLite();
						}
					}
					curRightClickedVol = null;
				}
				if((curLeftClickedVol!=null)&&(curLeftClickedVol!=clickedVol)){
					curLeftClickedVol.deHiLite();
					if (cloneFlag) {
						rsClientVisual clone = curLeftClickedVol.getVolumeClone();
						if (clone != null) {
							clone.deHiLite();
						}
					}
				}
				  //if the cur volume already has been left clicked, and the user has left clicked again on the volume then turn off highilite (toggle)
				else if (curLeftClickedVol == clickedVol) {
					curLeftClickedVol.deHiLite();
					if (cloneFlag) {
						rsClientVisual clone = curLeftClickedVol.getVolumeClone();
						if (clone != null) {
							clone.deHiLite();
						}
					}
					curClickedVol = null;
					curLeftClickedVol = null;
					if (infoWindow.isVisible()) {
						monitorFlag = false;
						updateInfoWindow();
					}
					return;
				}


				if (scrollPane == targetVolumesScrollPane) {
					targetSource=true;
				}

				clickedVol.hiLiteSource();
				curLeftClickedVol = clickedVol;
				curLeftClickedVolumeState = state;
				curClickedVol = curLeftClickedVol;
				if (cloneFlag && newlyClickedCloneVol != null) {
					newlyClickedCloneVol.hiLiteSource();
				}

			  //If the information panel is visible then update.
			   	if (infoWindow.isVisible()) {
				monitorFlag = false;
				updateInfoWindow();
				}
			  // volumeFoundInDisplay passes the volume's y location here and leftClickCloneVolume
			  // passes -1 to leave the pane where it is.
			  if (scrollPosition >= 0) {
			  	scrollPane.setScrollPosition(0, scrollPosition);
				}
			  //if the volume has a PPRC peer, bring the peer's lss into the other panel
			   String peerLcuId = getPeerLcuId(curLeftClickedVol);
			   if (!peerLcuId.equals("undefined")) {
      		   	// A source-state volume clicked in the source grid pulls its peer's lss into the
      		   	// target choice unless the peer is unknown or already shown on either side; the +1
      		   	// skips the placeholder while it is still the choice's first item.
      		   	if ( (state == 1) &&
				      (scrollPane == sourceVolumesScrollPane)) {

					//a source volume: show the peer lss in the target panel
					iIndex = getFocusChoiceIndex(peerLcuId);

					String sourceFocusChoiceString = ( (rsFocus)
						focusItems.elementAt(sourceFocusChoice.getSelectedIndex())).name;
					String targetFocusChoiceString = firstFocusChoice;
					if (!targetFocusChoice.getSelectedItem().equals(firstFocusChoice)) {
						targetFocusChoiceString = ( (rsFocus) focusItems.elementAt(targetFocusChoice.getSelectedIndex())).name;
					}

					if ( (iIndex == -1) || (sourceFocusChoiceString.equals(peerLcuId)) ||
					    (targetFocusChoiceString.equals(peerLcuId))) {
					} else {
						if (targetFocusChoice.getItem(0) == firstFocusChoice) {
							targetFocusChoice.select(iIndex + 1);
						}
						else {
							targetFocusChoice.select(iIndex);
						}

						// Selecting a Choice item from code fires no item event, so the grid is
						// rebuilt directly.
						updateVolumesDisplayPanel(targetFocusChoice,targetVolumesScrollPane,
							targetVolumesSelectFocusPanel, targetVolumesDisplayPanel);
					}
				} else {
					// Mirrors the case above for a target-state volume clicked in the target grid,
					// pulling its peer's lss into the source choice.
					if ( (state == 2) &&
					    (scrollPane == targetVolumesScrollPane)) {

						//a target volume: show the peer lss in the source panel
						int index = getFocusChoiceIndex(peerLcuId);
						String sourceFocusChoiceString;
						String targetFocusChoiceString;
						sourceFocusChoiceString = firstFocusChoice;
						targetFocusChoiceString = ( (rsFocus)focusItems.elementAt(( (targetFocusChoice.getSelectedIndex())))).name;
						if (!sourceFocusChoice.getSelectedItem().equals(firstFocusChoice)) {
							sourceFocusChoiceString = ( (rsFocus)focusItems.elementAt((sourceFocusChoice.getSelectedIndex()))).name;
						}

						if ( (index == -1) || ( (targetFocusChoiceString.equals(peerLcuId))) ||
						    (sourceFocusChoiceString.equals(peerLcuId))) {
						} else {
							if (sourceFocusChoice.getItem(0) == firstFocusChoice) {
								sourceFocusChoice.select(index + 1);
							}
							else {
								sourceFocusChoice.select(index);
								}
							updateVolumesDisplayPanel(sourceFocusChoice,sourceVolumesScrollPane,
								sourceVolumesSelectFocusPanel, sourceVolumesDisplayPanel);
						}
					}
				}
			}
		}
	}

	/**
	 * Right-click counterpart of leftClickCloneVolume: forwards to the original volume with
	 * origVolumeClickedFlag false, then restores it.
	 */
	public void rightClickCloneVolume(rsClientVolumeClone clone) {
		newlyClickedCloneVol=clone;
		rsClientVolume originalVol = newlyClickedCloneVol.getOrigVolume();
		cloneFlag=true;
		origVolumeClickedFlag = false;
		rightClickVolume(originalVol);
		origVolumeClickedFlag = true;
	}

	/**
	 * A right click picks the target to pair with the pending source or, when repeated on the last
	 * target, opens the task wizard. Pairs are checked with volumePairCompatible and refused with
	 * a status message on a type mismatch or when the source is larger.
	 */
	public void rightClickVolume(rsClientVolume clickedVol) {
		String clickedLcuId = (clickedVol.getParentLcu()).getLcuDisplayAddress();
		ScrollPane scrollPane = null;
		if(cloneFlag) {
			if (origVolumeClickedFlag) {
				newlyClickedCloneVol = clickedVol.getVolumeClone();
			}
		}

	  if(origVolumeClickedFlag){
		if (sourceVolumesInDisplay.contains(clickedVol)) {
			scrollPane = sourceVolumesScrollPane;
		}
		else {
			scrollPane = targetVolumesScrollPane;
		}
	  }else{
		  scrollPane = targetVolumesScrollPane;
	  }


		if(inMultipleSelectionMode){
			//if in multiple select mode
			if (lastClick == NONE_CLICK) {
				//no previous clicks - cannot do anything
				return;
			}
			// After a completed pair, right-clicking the last target, or the last both-clicked
			// volume, opens the wizard with a fresh wizard object; a right click on any other
			// volume does nothing.
			if (lastClick == RIGHT_CLICK) {
				//right click on the last selected target - open the task wizard
				if(bothClickVols.size() > 0){
					if(clickedVol == (rsClientVolume) bothClickVols.lastElement()){
						singleDoubleClick = true;
						extendedOptions = 0;
						showTaskWizardSingleClickWindow(true);
					}
					return;
				}
				else{
					if (clickedVol != (rsClientVolume) rightClickVols.lastElement()) {
						return;
					}
				}
				extendedOptions = 0;
				showTaskWizardSelectTaskWindow(true);
			}
			if(lastClick==LEFT_CLICK){
				if(rightClickVols.contains(clickedVol)){
					return;
				}
				// The first target fixes curTargetLcuId, and later targets must share it.
				if(curTargetLcuId==null){
					curTargetLcuId=clickedLcuId;
				}
				if (clickedLcuId.equals(curTargetLcuId)) {
					int compCheck = volumePairCompatible(curLeftClickedVol, clickedVol);
					if (compCheck == 2) {
						showStatusWindow(null, "Target type does not match source type.");
						return;
					}
					if (compCheck == 1) {
						showStatusWindow(null, "Source is larger than target.");
						return;
					}
					// If the source was picked in the target grid, the target must be that same
					// volume.
					if (targetSource == true) {
						if (clickedVol != curLeftClickedVol) {
							showStatusWindow(null, "You can only select the same volume in the target panel.");
							return;
						}
					}
				}
				else {
					showStatusWindow(null, "The volume selected is not in the same lss as the previously selected target volumes.  All target volumes must be in the same lss.");
					return;
				}
			  // In the source's own lss, the pending source right-clicked before any pair exists
			  // becomes a both-clicked volume. Reusing the source in other cases, or mixing with
			  // both-clicked volumes, is refused, and a distinct volume forms a pair. A target in
			  // another lss forms a pair and sets pprcOnly.
			  if(clickedLcuId.equals(curSourceLcuId)){
			  	if(clickedVol==curLeftClickedVol && leftClickVols.size()==0 && rightClickVols.size()==0 ){
			  		bothClickVols.addElement(curLeftClickedVol);
			  		lastClick=RIGHT_CLICK;
			  		clickedVol.hiLiteBoth();
						if (cloneFlag && newlyClickedCloneVol != null) {
							newlyClickedCloneVol.hiLiteBoth();
						}
			  		curLeftClickedVol=null;
			  		return;
			  		}
			  	if(bothClickVols.size()!=0 || clickedVol==curLeftClickedVol){
			  		showStatusWindow(null,"Invalid source/target pair");
			  		return;
			  		}
			  	else{
			  		leftClickVols.addElement(curLeftClickedVol);
			  		rightClickVols.addElement(clickedVol);

			  	}
			  }
			  else {
						//left and right clicked volumes are not in the same lss
						leftClickVols.addElement(curLeftClickedVol);
						rightClickVols.addElement(clickedVol);
						pprcOnly = true;
					}
				}
				// The target is highlighted and becomes the info window's volume, and the pending
				// source slot is emptied for the next pair.
				lastClick = RIGHT_CLICK;
				clickedVol.hiLiteTarget();
				if (cloneFlag && newlyClickedCloneVol != null) {
					newlyClickedCloneVol.hiLiteTarget();
				}
				curClickedVol = clickedVol;
				curLeftClickedVol = null;
				if (infoWindow.isVisible()) {
					monitorFlag = false;
					updateInfoWindow();
					}
			return;
		  }
		  else{
			// not inMultipleSelectionMode - one volume was probably left clicked
			// and a volume has been right clicked
		  	if (curLeftClickedVol == null) {
				//cannot do anything - return
				return;
				}
			if(targetSource==true){
			if(clickedVol!=curLeftClickedVol){
				showStatusWindow(null,"You can only select the same volume in the target panel.");
				return;
				}
			}
			//if the cur left clicked volume is the same as the cur right clicked (double click)
			if(curLeftClickedVol==clickedVol && curRightClickedVol == null){
				// Right-clicking the source itself before any target marks it as both source and
				// target and sets singleDoubleClick; no compatibility check is needed for one
				// volume.
				singleDoubleClick = true;
				clickedVol.hiLiteBoth();
				curRightClickedVol = clickedVol;
				if (cloneFlag && newlyClickedCloneVol != null) {
					newlyClickedCloneVol.hiLiteBoth();
				}
				return;
			}
			// compCheck 2 means incompatible types and 1 means the source is larger; a type 9
			// source against a type 0 target gives 2.
			int compCheck = volumePairCompatible(curLeftClickedVol, clickedVol);
			if(compCheck==2){
				showStatusWindow(null,"Target type does not match source type.");
				return;
				}
				if(compCheck==1){
					showStatusWindow(null,"Source is larger than target.");
					return;
					}
				// Once a target is set, only a repeat right click on it opens the wizard, in its
				// single-click form when singleDoubleClick is set; a right click on any other
				// volume is ignored.
				if(curRightClickedVol!=null){
					if(curRightClickedVol==clickedVol){
						extendedOptions=0;
						if (singleDoubleClick) {
							showTaskWizardSingleClickWindow(true);
						}
						else {
							showTaskWizardSelectTaskWindow(true);
						}
						return;
					}
					//else cannot do anything
					return;
				}
					// Source and target in different control units set pprcOnly, so
					// showTaskWizardSelectTaskWindow passes 2 instead of 0.
					if (curLeftClickedVol.getParentLcu() != clickedVol.getParentLcu()) {
						pprcOnly = true;
					}
					curRightClickedVol = clickedVol;
					clickedVol.hiLiteTarget();
					if (cloneFlag && newlyClickedCloneVol != null) {
						newlyClickedCloneVol.hiLiteTarget();
					}
					curClickedVol = curRightClickedVol;
					if (infoWindow.isVisible()) {
						monitorFlag = false;
						updateInfoWindow();
					}
			}
	}

	/**
	 * Returns 2 when the target's type lies outside the source type's group, 1 when the types fit
	 * but the source capacity exceeds the target capacity, else 0. Groups are {0,1,4}, {2,3,5},
	 * {6,7,8,10..19} and {9}; any other source type skips the type test. A type 1 source of 2000
	 * against a type 4 target of 1500 gives 1.
	 */
	public int volumePairCompatible(rsClientVolume source, rsClientVolume target){
		int sourceType = source.getVolumeType();
		int targetType = target.getVolumeType();

		//Checks that the volume types are compatible
		switch(sourceType){
			// 3390 types
			case 0 :
			case 1 :
			case 4 :
				if(targetType!=0 && targetType!=1 && targetType!=4){return 2;}
				break;
			// 3380 track emulation types
			case 2 :
			case 3 :
			case 5 :
				if(targetType!=2 && targetType!=3 && targetType!=5){return 2;}
				break;
			// 9337 types
			case 6 :
			case 7 :
			case 8 :
			case 10 :
			case 11 :
			case 12 :
			case 13 :
			case 14 :
			case 15 :
			case 16 :
			case 17 :
			case 18 :
			case 19 :
				if(targetType != 6 && targetType != 7 && targetType != 8 && targetType != 10 && targetType != 11 && targetType != 12 && targetType != 13 && targetType != 14 && targetType != 15 && targetType != 16 && targetType != 17 && targetType != 18 && targetType != 19){return 2;}
				break;
			// fixed block
			case 9 :
				if(targetType != 9){return 2;}
				break;
			}

		//checks that the source volume's capacity is <= the targe volume's capacity
		int sourceSize = source.getVolumeCapacity();
		int targetSize = target.getVolumeCapacity();
		if(sourceSize>targetSize){
			return 1;
		}else return 0;
	}

	/**
	 * Re-applies the current highlights to clones after the target grid is rebuilt: the left
	 * pick's clone as source, the right pick's as target, and the clone of each source volume with
	 * bothHiLite set as both.
	 */
	public void hiLiteClones(){
		rsClientVisual clone;

		if (curLeftClickedVol!=null) {
			clone = curLeftClickedVol.getVolumeClone();
			if (clone != null) {
				clone.hiLiteSource();
				}
			}

		if (curRightClickedVol!=null) {
			clone = curRightClickedVol.getVolumeClone();
			if (clone != null) {
				clone.hiLiteTarget();
				}
			}

		for (int j=0; j<sourceVolumesInDisplay.size(); j++) {
			rsClientVolume vol = (rsClientVolume)sourceVolumesInDisplay.elementAt(j);
			if (vol.bothHiLite == true) {
				clone = vol.getVolumeClone();
				if (clone != null) {
					clone.hiLiteBoth();
					}
				}
			}
		}


/**
 * Drops every highlight, plus clone highlights while cloneFlag is set, empties all three selection
 * vectors, resets the lss constraints and click state, and rewrites the info window if it is open.
 */
public void clearAllHiLites() {
	rsClientVisual clone;
	singleDoubleClick = false;
	if(curLeftClickedVol!=null){
		curLeftClickedVol.deHiLite();
		if(cloneFlag) {
			clone = curLeftClickedVol.getVolumeClone();
			if (clone != null) {
				clone.deHiLite();
			}
		}
		curLeftClickedVol = null;
	}
	if(curRightClickedVol!=null){
		curRightClickedVol.deHiLite();
		if (cloneFlag) {
			clone = curRightClickedVol.getVolumeClone();
			if (clone != null) {
				clone.deHiLite();
			}
		}
		curRightClickedVol = null;
	}
	curClickedVol = null;
	for (int i=0; i<leftClickVols.size(); i++){
		( (rsClientVolume) leftClickVols.elementAt(i)).deHiLite();

		if (cloneFlag) {
			clone = ( (rsClientVolume) leftClickVols.elementAt(i)).getVolumeClone();
			if (clone != null) {
				clone.deHiLite();
			}
		}
	}

	for (int i=0; i<rightClickVols.size(); i++){
		( (rsClientVolume) rightClickVols.elementAt(i)).deHiLite();

		if (cloneFlag) {
			clone = ( (rsClientVolume) rightClickVols.elementAt(i)).getVolumeClone();
			if (clone != null) {
				clone.deHiLite();
			}
		}
	}

	for (int i=0; i<bothClickVols.size(); i++){
		( (rsClientVolume) bothClickVols.elementAt(i)).deHiLite();

		if (cloneFlag) {
			clone = ( (rsClientVolume) bothClickVols.elementAt(i)).getVolumeClone();
			if (clone != null) {
				clone.deHiLite();
			}
		}
	}
	leftClickVols.removeAllElements();
	rightClickVols.removeAllElements();
	bothClickVols.removeAllElements();
	lastClick = NONE_CLICK;
	curSourceLcuId = null;
	curTargetLcuId = null;
	pprcOnly = false;
  if (infoWindow.isVisible()) {
  	monitorFlag = false;
  	updateInfoWindow();
  }
}

/**
 * Resets after a task: leaving multiple mode already clears the highlights, so clearAllHiLites is
 * called directly only in single mode; retrySave is cleared so the next save adds fresh picks.
 */
public void clearForNewTask(){
	retrySave = false;
	if(multipleModeButton.getLabel().equals(exitMultipleModeString)){
		exitMultipleMode();
	}
	else
		clearAllHiLites();
}



/**
 * Returns the focusItems index whose name equals key, or -1 when none matches; callers add 1 while
 * the choice still starts with the placeholder.
 */
private int getFocusChoiceIndex(String key) {
	int i;
	for (i=0;i<focusItems.size();i++){
		if ( key.equals(((rsFocus)focusItems.elementAt(i)).name)){
			break;
		}
	}

	if (i>=focusItems.size()){
		return -1;
	}
	return i;
}

	/**
	 * Finds a volume by volser or label. A match in the chosen grid is simply clicked. Otherwise
	 * every control unit is searched, and on a match the chosen side's focus is switched to the
	 * owning lss and its grid rebuilt. An id found nowhere produces a status message over the find
	 * window.
	 */
	public void handleFindVolume(rsPopupWindow window, String volser){
		Choice focusChoice = null;
		boolean volumeFound = false;
		ScrollPane scrollPane = null;
		rsVolumesSelectFocusPanel selectFocusPanel = null;
		rsVolumesDisplayPanel displayPanel = null;
		Vector volumesInDisplay = null;

		if ( ( (rsFindWindow) window).displayInSourceArea()) {
			focusChoice = sourceFocusChoice;
			scrollPane = sourceVolumesScrollPane;
			selectFocusPanel = sourceVolumesSelectFocusPanel;
			displayPanel = sourceVolumesDisplayPanel;
			volumesInDisplay = sourceVolumesInDisplay;
		}
		else {
			focusChoice = targetFocusChoice;
			scrollPane = targetVolumesScrollPane;
			selectFocusPanel = targetVolumesSelectFocusPanel;
			displayPanel = targetVolumesDisplayPanel;
			volumesInDisplay = targetVolumesInDisplay;
		}

		//See if the volume is already displayed
		volumeFound = volumeFoundInDisplay(volser, volumesInDisplay);

		if (volumeFound == true) {
			findWindow.setVisible(false);
			findWindow.dispose();
			return;
		}
		Hashtable ht = pprcApplet.lControlUnits;
		Enumeration enu = ht.keys();
		rsClientVolume vol;
		while (enu.hasMoreElements()) {
			String key = (String) enu.nextElement();
			rsClientLogicalControlUnit lcu = (rsClientLogicalControlUnit) ht.get(
				key);
			Vector vols = lcu.getVolumes();
			int j =0;
			while (j<vols.size() && !volumeFound) {
				vol = (rsClientVolume) vols.elementAt(j);
				// A match hidden by the type or source/target filters ends the search in that
				// control unit only; the enumeration then moves on to the next one.
				if (volser.equals(vol.getVolser()) || volser.equals(vol.getLabel())) {
					// skip the lss if the volume is hidden by the filters
					if ( (vol.getLcuType() == 0 &&
					      filterStates[SHOW_FB_VOLUMES] == false) ||
					     (vol.getLcuType() == 1 &&
					      filterStates[SHOW_CKD_VOLUMES] == false) ||
					     (vol.getState() == 1 &&
					      filterStates[SHOW_SOURCE_VOLUMES] == false) ||
					     (vol.getState() == 2 &&
					      filterStates[SHOW_TARGET_VOLUMES] == false)) {

						break;

					}

					volumeFound = true;

					findWindow.setVisible(false);

					findWindow.dispose();

					int selectedIndex = getFocusChoiceIndex(lcu.getLcuDisplayAddress());
					if (focusChoice.getItem(0) == firstFocusChoice) {
						focusChoice.select(selectedIndex + 1);
					}
					else {
						focusChoice.select(selectedIndex);
					}

					// The grid is rebuilt directly because select fires no item event, then the
					// vector is scanned again so the volume gets clicked and scrolled into view.
					updateVolumesDisplayPanel(focusChoice, scrollPane,
						selectFocusPanel, displayPanel);

					//Finally, now that we have the focus source specified, the panel filled with vols, select the volume and show the information panel.
					volumeFoundInDisplay(volser, volumesInDisplay);
					return;
				}
				j++;
			}
		  }

		  if (volumeFound == false) {
			showStatusWindow(window, "volume " + volser + " not found.");
			}
		}

/**
 * Scans a grid's vector, mapping clones back to their originals, and left-clicks the first volume
 * whose volser or label equals the id, scrolling to its y location; returns whether one was found.
 */
private boolean volumeFoundInDisplay(String volser, Vector volumesInDisplay) {
	boolean volumeFound = false;
	int i=0;
	rsClientVolume vol;
		while(i<volumesInDisplay.size() && !volumeFound) {
			if (volumesInDisplay.elementAt(i) instanceof rsClientVolume) {
				vol = (rsClientVolume)volumesInDisplay.elementAt(i);
			}
			else {
				vol = ((rsClientVolumeClone)volumesInDisplay.elementAt(i)).getOrigVolume();
			}
			if (volser.equals(vol.getVolser()) || volser.equals(vol.getLabel())) {
				volumeFound=true;
				leftClickVolume(vol,vol.getLocation().y);
				return volumeFound;
			}
			i++;
		}
		return volumeFound;
	}


	public void itemStateChanged(ItemEvent event)
	{
		Choice item = (Choice) event.getSource();

		//if the first choice ("Select Focus Here") was selected then for now just return
		//don't do anything

		if (item.getSelectedItem().equals(firstFocusChoice)) {
			return;
		}

		// Only the two focus choices registered in initFocusChoices send item events here, so any
		// source other than the source choice is treated as the target choice.
		if (item == sourceFocusChoice) {
		    updateVolumesDisplayPanel(item, sourceVolumesScrollPane,
				sourceVolumesSelectFocusPanel, sourceVolumesDisplayPanel);

		}
		else { //item == targetFocusChoice
			updateVolumesDisplayPanel(item, targetVolumesScrollPane,
				targetVolumesSelectFocusPanel, targetVolumesDisplayPanel);
		}
	}

	/**
	 * Rebuilds a grid after its focus changes and keeps the other grid's view in step. On the
	 * first real pick it removes the placeholder from that choice, shifting the selection down by
	 * one, and swaps the select-focus panel for the display panel.
	 */
	private void updateVolumesDisplayPanel(Choice choice, ScrollPane scrollPane,
		rsVolumesSelectFocusPanel selectFocusPanel, rsVolumesDisplayPanel displayPanel) {
		int index = choice.getSelectedIndex();
		//If the first choice was selected when they clicked. Rebuild the choice list.
		if (choice.getItem(0) == firstFocusChoice) {
			choice.removeAll();
			for (int i = 0; i < focusItems.size(); i++) {
				String id = ( (rsFocus) focusItems.elementAt(i)).displayName;
				if (id.length() > CHOICE_WIDTH) {
					choice.addItem(id.substring(0, CHOICE_WIDTH) + "...");
				}
				else {
					choice.addItem(id);
				}
			}

			// Picking item 3 with the placeholder at 0 becomes item 2 of the rebuilt list, which
			// is focus index 2.
			choice.select(index-1);

			scrollPane.remove(selectFocusPanel);
			scrollPane.add(displayPanel);
			scrollPane.validate();
		}

		// Computed once, before either grid is rebuilt, from the current texts of both choices.
		int targetExist = checkHostView();
		// After a shared view both vectors and display panels are emptied, since that view links
		// source volumes to target clones and both grids are rebuilt below.
		if(prevHostShareFlag){
			sourceVolumesInDisplay.removeAllElements() ;
			targetVolumesInDisplay.removeAllElements();
			sourceVolumesDisplayPanel.removeAll();
			targetVolumesDisplayPanel.removeAll();
		}
		// For a source change, the same focus on both sides gives the cloned view and any host
		// involved gives the shared view. A plain target view is redrawn only when the target had
		// been showing clones or a shared view; any other target grid is left as it is.
		if (choice==sourceFocusChoice){
			setWaitCursor();
			displaySourceVolumesInPanel();
			setDefaultCursor();
			if (targetFocusChoice.getItem(0)!= firstFocusChoice && (choice.getSelectedIndex()==targetFocusChoice.getSelectedIndex())) {
				setWaitCursor();
				displayClonedTargetVolumesInPanel();
				setDefaultCursor();
			}else if (targetExist!=0){
				setWaitCursor();
				displaySharedTargetVolumesInPanel();
				setDefaultCursor();
			}else if((prevHostShareFlag)||(cloneFlag)){
				setWaitCursor();
				displayTargetVolumesInPanel();
				setDefaultCursor();
			}
		}else{
			// For a target change, the source grid is rebuilt first only after a shared view. Then
			// the same focus as the source gives the cloned view, no host gives the plain view,
			// and otherwise the shared view is used.
			if(prevHostShareFlag){
				setWaitCursor();
				displaySourceVolumesInPanel();
				setDefaultCursor();
			}
			if (sourceFocusChoice.getItem(0)!= firstFocusChoice && (choice.getSelectedIndex()==sourceFocusChoice.getSelectedIndex())) {
				setWaitCursor();
				displayClonedTargetVolumesInPanel();
				setDefaultCursor();

			}else if (targetExist==0){
				setWaitCursor();
				displayTargetVolumesInPanel();
				setDefaultCursor();
			}else{
				setWaitCursor();
				displaySharedTargetVolumesInPanel();
				setDefaultCursor();
			}
		}
	}



	/**
	 * Formats a multi-line description of curClickedVol for the info window: location, number,
	 * type, capacity, then PPRC, FlashCopy, XRC and concurrent-copy status from getVolumeStates,
	 * then peer details for any FlashCopy or PPRC relation.
	 */
	private String getInfoText() {

		if (curClickedVol == null) {
			return "No volume has been selected.\n";
		}
		String text = "";
		String []lcuTypes = {"Open System", "S/390"};
		// Indexed by getVolumeType, so entry i names volume type i, the same numbering
		// volumePairCompatible groups.
		String []volumeTypes = {"3390-2",
			"3390-3",
			"3380 Track Emulation",
			"3380 Track Emulation",
			"3390-9",
			"3380 Track Emulation",
			"9337-240",
			"9337-480",
			"9337-590",
			"Fixed-block",
			"9337-5AC",
			"9337-5BC",
			"9337-48A",
			"9337-59A",
			"9337-5AA",
			"9337-5BA",
			"9337-A04",
			"9337-A84",
			"9337-5CC",
			"9337-5CA"
		};

		rsClientVolume volume = curClickedVol;
		int rawPpType = volume.getLcuType();
		int volumeType = volume.getVolumeType();
		text += "Volume Information\n";

		int[] volumeStates = volume.getVolumeStates();
		rsClientLogicalControlUnit rsLcu = volume.getParentLcu();
		rsClientPhysicalControlUnit rsPcu = rsLcu.getParentPcu();
		String serialNumber = rsPcu.getSerialNumber();
		text += "  Storage server:              " + serialNumber + "\n";
		text += "  Logical subsystem:           " +
			rsLcu.getLcuDisplayAddress() + "\n";

		int volumeNumber = volume.getVolumeNumber();
		String volumeNumberString = "";
		// S/390 volume numbers print as two-digit hex after 0x, so 10 becomes 0x0a; open-system
		// numbers print as three decimal digits, so 7 becomes 007 and 42 becomes 042.
		if (rawPpType == 1) { // If System/390 volume

			if (volumeNumber < 16) {
				volumeNumberString += "0x0" + (Integer.toHexString(volumeNumber));
			}
			else {
				volumeNumberString += "0x" + (Integer.toHexString(volumeNumber));
			}
		}
		else { //If Open System volume

			if (volumeNumber < 10) {
				volumeNumberString += "00" + (Integer.toString(volumeNumber) );
			}
			else {
				if (volumeNumber < 100) {
					volumeNumberString += "0" + (Integer.toString(volumeNumber));
				}
				else {
					volumeNumberString += (Integer.toString(volumeNumber) );
				}
			}
		}

		String volumeTypeString = volumeTypes[volumeType];
		//A 3390-9 type volume with no more than 3390-3 capacity is shown as a 3390-3.
		String capacityString = "";
		int capacity = volume.getVolumeCapacity();
		if(volumeType==4 && capacity <= 5609520){
			volumeTypeString=volumeTypes[1];
		}
		// S/390 capacity is turned into cylinders, divided by 1560 for types 2, 3 and 5 and by
		// 1680 otherwise; 5609520 / 1680 gives 3339 cylinders. Open-system capacity is shown
		// unchanged as sectors.
		if (rawPpType == 1 ){
			//S/390
			switch(volumeType){
				case 0 :
				case 1 :
				case 4 :
					capacity /= 1680;
					break;
				case 2 :
				case 3 :
				case 5 :
					capacity /= 1560;
					break;
				default:
					capacity /= 1680;
					break;
			}
		capacityString += capacity + " "+"cylinders";
		}
		else{
			capacityString =capacity+ " "+"sectors";
		}

		text += "  Volume number:               " + volumeNumberString + "\n";
		text += "  Serial number:               " + volume.getVolser() + "\n";
		if (rawPpType == 1) {
			text += "  Volume label:                " + volume.getLabel() + "\n";
		}
		text += "  Logical Storage Server type: " + lcuTypes[rawPpType] + "\n";
		text += "  Volume type:                 " + volumeTypeString + "\n";
		text += "  Capacity:                    " + capacityString + "\n";
		text += "  Peer status:                 ";

		// volumeStates[0] gives the PPRC role (1 source, 2 target) and volumeStates[2] its copy
		// state, with 2 and 3 both shown as suspended; getBlankString(31) indents the second line
		// under the value column.
		switch(volumeStates[0]) {
			case 1:
				text += "Source volume,\n";
				text += getBlankString(31);
				switch (volumeStates[2]) {
					case 1:
						text += "copy pending\n";
						break;
		      case 2:
					case 3:
						text += "suspended\n";
						break;
					case 4:
						text += "full copy mode\n";
						break;
					default:
						text += "none\n";
						break;

				}
				break;

			case 2:
				text += "Target volume,\n";
				text += getBlankString(31);
				switch (volumeStates[2]) {
					case 1:
						text += "copy pending\n";
						break;
		      case 2:
					case 3:
						text += "suspended\n";
						break;
					case 4:
						text += "full copy mode\n";
						break;
					default:
						text += "none\n";
						break;
				}
				break;
			default: // simplex
				text += "None\n";
				break;
		}



		switch(volumeStates[1]) {
			case 1:
				text += "  FlashCopy:                   Source volume\n";
				break;

			case 2:
				text += "  FlashCopy:                   Target volume\n";
				break;

			default: // no FlashCopy relation
				text += "  FlashCopy:                   None\n";
				break;
		}

		// volumeStates[4] is read as bits: 1, 2 and 4 are tested in that order for the XRC line,
		// so only the first set bit is reported; 0x10 gives concurrent copy, and for open-system
		// volumes 0x1000 gives SCSI host connection.
		int xrcStatus = volumeStates[4];
		if ( (xrcStatus&1) > 0) {
	    text += "  XRC:                         Pending\n";
		} else if ( (xrcStatus&2) > 0) {
	    text += "  XRC:                         Duplex\n";
		} else if ( (xrcStatus&4) > 0) {
	    text += "  XRC:                         Suspended\n";
		} else {
	    text += "  XRC:                         None\n";
		}

	  if ( (xrcStatus&0x10) > 0) {
	    text += "  Concurrent copy:             Active\n";
		} else {
	    text += "  Concurrent copy:             Not active\n";
		}

  	if (rawPpType == 0) {
  		if ( (xrcStatus&0x1000) > 0) {
	      text += "  SCSI host connected:         Yes\n";
  		} else {
	      text += "  SCSI host connected:         No\n";
  		}
		}

		// The FlashCopy peer is reported in the same server and lss as the volume; volumeStates[5]
		// is the peer's volume number, -1 when undefined, formatted like the volume number above.
		if (volumeStates[1] != 0) {
			text += "\nFlashCopy Peer Volume Information\n";
			text += "  Serial number:               " + serialNumber + "\n";
			text += "  Logical subsystem:           " + rsLcu.getLcuDisplayAddress() + "\n";

			if (volumeStates[5] != -1) {
				String peerIndexString = "";
				if (rawPpType == 1) {
					if (volumeStates[5] < 16) {
						peerIndexString += "0x0" + (Integer.toHexString(volumeStates[5]));
					}
					else {
						peerIndexString += "0x" + (Integer.toHexString(volumeStates[5]));
					}
				}
				else {
					if (volumeStates[5] < 10) {
						peerIndexString += "00" + (Integer.toString(volumeStates[5]));
					}
					else {
						if (volumeStates[5] < 100) {
							peerIndexString += "0" + (Integer.toString(volumeStates[5]));
						}
						else {
							peerIndexString += (Integer.toString(volumeStates[5]));
						}
					}
				}
				text += "  Logical volume:              " + peerIndexString + "\n";
			} else {
				text += "  Logical volume:              " + "Not defined\n";

			}
		}

		// Simplex volumes end here; paired volumes get a PPRC peer block, preceded by a blank line
		// only when no FlashCopy block was written.
		if (volumeStates[0] == 0) {
			return text;
		}

		String[] peerInfo = volume.getPeerInformation();

		if (volumeStates[1] == 0) {
			text += "\n";
		}

		// A null peer array or an "undefined" serial ends the text with a not-available note; the
		// catch handles the null case.
		try {
			text += "PPRC Peer Volume Information\n";
			if (peerInfo[0].equals("undefined")) {
				text += "  Not available at this time...\n";
				return text;
			}
		}

		catch(Exception ex) {
			text += "  Not available at this time...\n";
			return text;
		}

		// peerInfo[2] is a decimal string shown as two-digit hex, so "5" becomes 0x05. For S/390,
		// peerInfo[3] is parsed and shown the same way; for open systems it is zero-padded as text
		// to three characters.
		String ssidHexString = Integer.toHexString(
			Integer.parseInt(peerInfo[2]));
		String peerSsidString;
		if (ssidHexString.length() < 2) {
			peerSsidString = "0x0" + ssidHexString;
		}
		else {
			peerSsidString = "0x" + ssidHexString;
		}

		String peerVolumeString = "";

		if (rawPpType == 1) {
			int peerVolumeNumber = Integer.parseInt(peerInfo[3]);
			if (peerVolumeNumber < 16) {
		        peerVolumeString += "0x0" + (Integer.toHexString(peerVolumeNumber));
			}
			else {
		        peerVolumeString += "0x" + (Integer.toHexString(peerVolumeNumber));
			}
		}
		else {
			if (peerInfo[3].length() == 1) {
				peerVolumeString += "00" + peerInfo[3];
			}
			else {
				if (peerInfo[3].length() == 2) {
					peerVolumeString += "0" + peerInfo[3];
				}
				else {
					peerVolumeString += peerInfo[3];
				}
			}
		}
		text += "  Serial number:               " + peerInfo[0] + "\n";
		// peerInfo[1] is printed as given after a literal 0x, without conversion.
		text += "  SSID:                        0x" + peerInfo[1] +"\n";
		text += "  Logical subsystem:           " + peerSsidString + "\n";
		text += "  Logical volume:              " + peerVolumeString + "\n";

		return text;
	}

	/**
	 * Returns count spaces; a count of zero or less gives an empty string.
	 */
	private String getBlankString(int count) {
		String blank = "";
		for (int i = 0; i < count; i++) {
			blank += " ";
		}
		return blank;
	}

	/**
	 * Synchronized on this panel. It detaches the thread from the info window, resets the
	 * out-of-sync panel with -1, stops the thread and clears the field; it does nothing when no
	 * thread is running.
	 */
	public synchronized void stopMonitorThread() {
		if (currentMonitorThread != null) {
      		infoWindow.setMonitorThreadRunning(null);
      		infoWindow.addOutOfSyncVolumesPanel(-1);
	      	currentMonitorThread.setStopFlag(false);
			currentMonitorThread.stop();
			currentMonitorThread = null;
		}
	}

	/**
	 * Writes the info text and, unless monitorFlag shows monitoring already started, restarts
	 * monitoring. monitor() is tried first and monitorII() is the fallback when it returns -1, and
	 * a new rsVolumesMonitorThread starts only when the chosen option is not -1. With no clicked
	 * volume only the text is updated.
	 */
	private void updateInfoWindow() {

		boolean monitorRunning;
		int monitorOption;

	  infoWindow.setInfoText(getInfoText());
	  if (curClickedVol == null) {
		  return;
		}
	  if (monitorFlag == false) {
	  	stopMonitorThread();
	    monitorOption = curClickedVol.monitor();
	    if (monitorOption != -1) {
	      monitorRunning = true;
		}
		else {
			monitorOption = curClickedVol.monitorII();
			monitorRunning = false;
		}
	    boolean oldVolumesAvail = false;
	    // The boolean passed to the out-of-sync panel is true only for control-unit type 0.
	    if (curClickedVol.getLcuType() == 0) {
	      oldVolumesAvail = true;
	    } else {
	      oldVolumesAvail = false;
	    }

	    infoWindow.addOutOfSyncVolumesPanel(monitorRunning, oldVolumesAvail,
	    	monitorOption);
	            infoWindow.validate();
		    if (monitorOption != -1) {
	      currentMonitorThread = new rsVolumesMonitorThread(monitorRunning,
	      	infoWindow, curClickedVol, monitorOption);
	      infoWindow.setMonitorThreadRunning(this);
	      currentMonitorThread.start();
	      monitorFlag = true;
		    }
		}

	}

	/**
	 * A new find window is built on each press; handleFindVolume closes it through this field.
	 */
	private void showFindVolumeWindow(){
		findWindow = new rsFindWindow(pprcApplet, this, 0);
		findWindow.showWindow();
	}

	/**
	 * Places the info window 10 pixels in from the right screen edge, at x = 1024 - 390 = 634 on a
	 * 1024-wide screen, and forces a monitor restart before showing it.
	 */
	private void showInfoPanelWindow(){
		int iScreenX = Toolkit.getDefaultToolkit().getScreenSize().width - (INFO_WINDOW_WIDTH+10);
		infoWindow.setLocation(iScreenX,0);
		monitorFlag = false;
		updateInfoWindow();
		infoWindow.showWindow();
	}

	/**
	 * Each message gets a new status window, given the calling popup or null as its parent popup.
	 */
	private void showStatusWindow(rsPopupWindow parentPopupWindow, String status){
		statusWindow = new rsStatusWindow(pprcApplet, parentPopupWindow, status);
		statusWindow.showWindow();
	}

	/**
	 * Opens the yes/no window; with this panel as its handler, the answer comes back through
	 * handleGenericTaskCreateTaskWindowYes or No.
	 */
	private void showGenericTaskCreateTaskWindow(rsPopupWindow parentPopupWindow){
		genericTaskCreateTaskWindow = new rsGenericTaskCreateTaskWindow(pprcApplet, parentPopupWindow, this);
		genericTaskCreateTaskWindow.showWindow();
	}

  /**
   * The filter window receives the live filterStates array and reports back through
   * handleFilterWindowOk.
   */
  private void showFilterWindow(){
		filterWindow = new rsFilterVolumesWindow(pprcApplet, this, filterStates);
		filterWindow.setResizable(false);
		filterWindow.showWindow();
	}

  /**
   * The window is briefly made resizable and hidden so pack can recompute its size, then it is
   * fixed in size and shown again.
   */
  public void refreshFilterWindow(){
    	filterWindow.setResizable(true);
			filterWindow.setVisible(false);
			filterWindow.pack();
			filterWindow.setResizable(false);
			filterWindow.setVisible(true);
	 }

	/**
	 * pairTasks resets the wizard object with option 0 for a fresh start, and Back handlers pass
	 * false to skip the reset. The window gets option 2 when pprcOnly is set, else 0.
	 */
	public void showTaskWizardSelectTaskWindow(boolean pairTasks){
		if(pairTasks){
			taskWizardObj.setValues(0);
		}
		if (pprcOnly) {
			taskWizardSelectTaskWindow = new rsTaskWizardSelectTaskWindow(pprcApplet, this, 2);
		}
		else {
			taskWizardSelectTaskWindow = new rsTaskWizardSelectTaskWindow(pprcApplet, this, 0);
		}
		taskWizardSelectTaskWindow.showWindow();
	}

	/**
	 * Same as showTaskWizardSelectTaskWindow but always with option 4, used after one volume was
	 * both left and right clicked.
	 */
	public void showTaskWizardSingleClickWindow(boolean pairTasks){
		int singleClick = 4;
		if(pairTasks){
			taskWizardObj.setValues(singleClick);
		}
		taskWizardSelectTaskWindow = new rsTaskWizardSelectTaskWindow(pprcApplet, this, singleClick);
		taskWizardSelectTaskWindow.showWindow();
	}

	/**
	 * Takes the source volume from the single-mode pick or, in multiple mode, from the first
	 * collected pair; task type 5 sets copyOnly, and a type 1 control unit sets ckdAvail.
	 */
	private void showTaskWizardSelectCopyWindow(){
		rsClientVolume vol;
		boolean copyOnly = false;
		boolean ckdAvail = false;
		if (curLeftClickedVol == null) {
			vol = (rsClientVolume)leftClickVols.elementAt(0);
		} else {
			vol = curLeftClickedVol;
		}
		if ((taskWizardObj.getTaskType() == 5)) {
			copyOnly = true;
		}
		if (vol.getLcuType() == 1) {
			ckdAvail = true;
		}
		taskWizardSelectCopyWindow = new rsTaskWizardSelectCopyWindow(pprcApplet, this, copyOnly, ckdAvail);
		taskWizardSelectCopyWindow.showWindow();
	}
	private void showTaskWizardSelectPathWindow(){
		taskWizardSelectPathWindow = new rsTaskWizardSelectPathWindow(pprcApplet, this);
		taskWizardSelectPathWindow.showWindow();
	}
	private void showTaskWizardSpecifyCuWindow() {
		taskWizardSpecifyCuWindow = new rsTaskWizardSpecifyCuWindow(pprcApplet, this);
		taskWizardSpecifyCuWindow.showWindow();
	}

	/**
	 * singleClick is forwarded unchanged, and the window option is always 0.
	 */
	private void showTaskWizardDefineTaskWindow(boolean singleClick){
		taskWizardDefineTaskWindow = new rsTaskWizardDefineTaskWindow(pprcApplet, this, 0, singleClick);
		taskWizardDefineTaskWindow.showWindow();
	}

	//---- RoboCINST: EndMethods --------------

	public void handleFindWindowOk(rsPopupWindow window,String volser)
	{
		// Only ids of exactly 6 or 8 characters are searched; a 7-character id gets a status
		// message over the find window.
		if(volser.length()!=8 && volser.length()!=6){
			showStatusWindow(window, "Volume id must be 6 or 8 digits.");
		}
		else{
			handleFindVolume(window, volser);
		}
	}

	/**
	 * Copies the new filter flags, rebuilds both grids in their current view, and closes the
	 * filter window. The left pick is dropped if the new filters hid it from both grids, including
	 * as a clone's original.
	 */
	public void handleFilterWindowOk(boolean isChecked[])
	{
		setWaitCursor();
		for (int i = 0; i < NUM_FILTER_STATES; i++) {
			filterStates[i] = isChecked[i];
		}

		displaySourceVolumesInPanel();
		// The cloned view is kept only with no host involved; any host gives the shared view, and
		// otherwise the plain target view is used.
		if (cloneFlag && checkHostView()==0){
			displayClonedTargetVolumesInPanel();
		}else if(checkHostView()!=0){
			displaySharedTargetVolumesInPanel();
		}else
			displayTargetVolumesInPanel();
		filterWindow.setVisible(false);
		filterWindow.dispose();
		if (curLeftClickedVol == null) {
			setDefaultCursor();
			return;
		}

		boolean found = false;
		for (int i = 0; i < sourceVolumesInDisplay.size() && found == false; i++) {
			if (curLeftClickedVol == (rsClientVolume)sourceVolumesInDisplay.elementAt(i)) {
				found = true;
				}
			}
		for (int i = 0; i < targetVolumesInDisplay.size() && found == false; i++) {
			if (targetVolumesInDisplay.elementAt(i) instanceof rsClientVolume){
				if (curLeftClickedVol == (rsClientVolume)targetVolumesInDisplay.elementAt(i)) {
					found = true;
				}
			}else{
				rsClientVolumeClone vol = ((rsClientVolumeClone)targetVolumesInDisplay.elementAt(i));
				if(curLeftClickedVol==vol.getOrigVolume()){
					found=true;
				}
			}
		}

		if (found == false) {
			curLeftClickedVol.deHiLite();
			if (cloneFlag) {
				rsClientVisual clone = curLeftClickedVol.getVolumeClone();
				if (clone != null) {
					clone.deHiLite();
				}
			}
			curLeftClickedVol = null;
  	  if (infoWindow.isVisible()) {
  	  	monitorFlag = false;
  	  	updateInfoWindow();
  	  }
		}
		setDefaultCursor();
	}


	//---- RoboCINST: BeginMethods --------------
	public void handleTaskWizardSelectTaskWindowNext()
	{
		// Branches on the chosen task type: 1 and 5 go to the copy window, 3 and 4 to the
		// control-unit window, 8 straight to the define window; any other type opens nothing.
		switch(taskWizardObj.getTaskType()){
			case 1:
			case 5:
				showTaskWizardSelectCopyWindow();
				break;
			case 3:
			case 4:
				showTaskWizardSpecifyCuWindow();
				break;
			case 8:{
				showTaskWizardDefineTaskWindow(false);
				break;
			}
		}
	}

	/**
	 * Cancel resets the selection only in single mode, so pairs collected in multiple mode survive
	 * a cancelled wizard.
	 */
	public void handleTaskWizardSelectTaskWindowCancel()
	{
		if(inMultipleSelectionMode==false){
			clearForNewTask();
		}
	}

	/**
	 * Back from the copy window returns to task selection without resetting the wizard object.
	 */
	public void handleTaskWizardSelectCopyWindowBack()
	{
		showTaskWizardSelectTaskWindow(false);
	}

	/**
	 * Next goes straight to the define window, always without the single-click form.
	 */
	public void handleTaskWizardSelectCopyWindowNext()
	{
		showTaskWizardDefineTaskWindow(false);
	}

	public void handleTaskWizardSelectCopyWindowCancel()
	{
		if(inMultipleSelectionMode==false){
			clearForNewTask();
		}
	}

	public void handleTaskWizardSelectPathWindowBack()
	{
		showTaskWizardSelectCopyWindow();
	}

	public void handleTaskWizardSelectPathWindowNext()
	{
		showTaskWizardDefineTaskWindow(false);
	}

	public void handleTaskWizardSelectPathWindowCancel()
	{
		if(inMultipleSelectionMode==false){
			clearForNewTask();
		}
	}

	/**
	 * Back returns to whichever task window started this wizard, chosen by singleDoubleClick.
	 */
	public void handleTaskWizardSpecifyCuWindowBack()
	{
			if (singleDoubleClick){
					showTaskWizardSingleClickWindow(false);
			}else{
				showTaskWizardSelectTaskWindow(false);
		}
	}

	/**
	 * singleDoubleClick is passed on so the define window knows the single-click form was used.
	 */
	public void handleTaskWizardSpecifyCuWindowNext()
	{
		showTaskWizardDefineTaskWindow(singleDoubleClick);
	}

	public void handleTaskWizardSpecifyCuWindowCancel()
	{
		if(inMultipleSelectionMode==false){
			clearForNewTask();
		}
	}

	/**
	 * Back retraces the Next path for the same task types; type 8 returns to task selection.
	 */
	public void handleTaskWizardDefineTaskWindowBack()
	{
		switch(taskWizardObj.getTaskType()){
			case 1:
			case 5:
				showTaskWizardSelectCopyWindow();
				break;
			case 3:
			case 4:
				showTaskWizardSpecifyCuWindow();
				break;
			case 8:{
				showTaskWizardSelectTaskWindow(false);
				break;
			}
		}
	}

	public void handleTaskWizardDefineTaskWindowCancel()
	{
		if(inMultipleSelectionMode==false){
			clearForNewTask();
		}
	}

	public void handleTaskWizardDefineTaskWindowReplace()
	{

	}

	public void handleTaskWizardDefineTaskWindowNew()
	{

	}
	//---- RoboCINST: EndMethods --------------

	public void handleGenericTaskCreateTaskWindowYes() {
		// Yes ORs bit 4 into extendedOptions before saving, while No saves with the options as
		// they are; both refresh the task list and do not submit.
		extendedOptions = extendedOptions | 4;
		defineTask(true, false);
	}

	public void handleGenericTaskCreateTaskWindowNo() {
		defineTask(true, false);
	}

	/**
	 * In single mode the current picks are first copied into the selection vectors, as one
	 * both-clicked volume or a left/right pair, because defineTask reads only the vectors; a
	 * retried save skips this so the picks are not added twice. Save refreshes the task list
	 * without submitting.
	 */
	public void handleTaskWizardDefineTaskWindowSave()
	{
		if( (inMultipleSelectionMode==false) &&
		    (retrySave == false)) {
			if (singleDoubleClick) {
				bothClickVols.addElement(curLeftClickedVol);
		  	}
		  	else {
		  		leftClickVols.addElement(curLeftClickedVol);
				rightClickVols.addElement(curRightClickedVol);
		  	}
		}
		defineTask(true, false);
	}

	/**
	 * Run fills the vectors the same way, then submits, and pprcApplet.refresh is called
	 * afterwards instead of refreshTasks.
	 */
	public void handleTaskWizardDefineTaskWindowRun()
	{
		if( (inMultipleSelectionMode==false) &&
		    (retrySave == false)) {
			if (singleDoubleClick) {
				bothClickVols.addElement(curLeftClickedVol);
		  	}
		  	else {
		  		leftClickVols.addElement(curLeftClickedVol);
				rightClickVols.addElement(curRightClickedVol);
		  	}
		}

		defineTask(false, true);
	}
	//---- RoboCINST: EndMethods --------------

  private void defineTask(boolean refresh, boolean submit) {
	// Gathers the wizard values, normalises the selection vectors by task type, packs the source
	// and target volume numbers with their control unit's address, serial and SSID, and calls
	// submitPairTask. An empty vector leaves an empty array and an "undefined" serial. Every
	// outcome except a save rejected with user code 10 ends by clearing the selection.
	String taskName,taskDes;
	int taskType,taskOptions,sourceLogicalAddress=0,targetLogicalAddress=0,ownerID=0,sourceSsid=0, targetSsid=0;
	int sourceVolumeNumbers[] = new int[0];
	int targetVolumeNumbers[] = new int[0];
	String sourcePcuSerial = "undefined";
	String targetPcuSerial = "undefined";
	String errorMessage = null;
	// stays false when the save is retried, so the selection is kept
	boolean clearAfterTask = true;

	taskName = taskWizardObj.getTaskName();
	taskDes = taskWizardObj.getTaskDes();
	taskType = taskWizardObj.getTaskType();
    taskOptions = taskWizardObj.getTaskOptions();
    ownerID = pprcApplet.appletManager.getIdentification();

	switch(taskType) {
	  case 3:
	  case 4:{
	  	// For types 3 and 4, a both-clicked selection sets option bit 0x8000, and
	  	// defineSuspendTerminateType moves those volumes into the source or target vector.
	  	if (bothClickVols.size() > 0) {
	  		taskOptions |= 0x8000;
	  		}
		defineSuspendTerminateType(taskOptions);
			break;
	  }
	  // Type 8 resolves both-clicked volumes into FlashCopy pairs; if that fails the selection is
	  // cleared and nothing is sent.
	  case 8 : {
		if (!definePeers()) {
			clearForNewTask();
			return;
		}
		break;
	  }
	}

	if(leftClickVols.size()>0){

		sourceVolumeNumbers = new int[leftClickVols.size()];
		// Sources share one lss because the click handlers require it, so the first volume
		// supplies the control-unit fields for the whole array.
		rsClientVolume vol=(rsClientVolume)leftClickVols.elementAt(0);
		rsClientLogicalControlUnit lcu=vol.getParentLcu();
		// An S/390 source whose attribute 5 is 0 blocks a submit but not a save.
		if (check390Switch(lcu, submit) == false) {
			if (clearAfterTask) {
				clearForNewTask();
			}
			return;
		}
		rsClientPhysicalControlUnit pcu=(rsClientPhysicalControlUnit)lcu.getParentPcu();
		sourceLogicalAddress=lcu.getLogicalAddress();
		sourcePcuSerial=pcu.getSerialNumber();
		sourceSsid=lcu.getSSID();
		for(int i=0;i<leftClickVols.size();i++){
			vol=(rsClientVolume) leftClickVols.elementAt(i);
			sourceVolumeNumbers[i] = vol.getVolumeNumber();
		}
	}
	if(rightClickVols.size()>0){
		targetVolumeNumbers = new int[rightClickVols.size()];
		rsClientVolume vol=(rsClientVolume)rightClickVols.elementAt(0);
		rsClientLogicalControlUnit lcu=vol.getParentLcu();
		rsClientPhysicalControlUnit pcu=(rsClientPhysicalControlUnit)lcu.getParentPcu();
		targetLogicalAddress=lcu.getLogicalAddress();
		targetPcuSerial=pcu.getSerialNumber();
		targetSsid=lcu.getSSID();
		for(int i=0;i<rightClickVols.size();i++){
			vol=(rsClientVolume) rightClickVols.elementAt(i);
			targetVolumeNumbers[i] = vol.getVolumeNumber();
		}
	}

	try {
		pprcApplet.taskManager.submitPairTask(ownerID,
			 taskName,taskDes,taskType,taskOptions, extendedOptions,
			 sourcePcuSerial, sourceLogicalAddress, sourceVolumeNumbers, sourceSsid,
			 targetPcuSerial, targetLogicalAddress, targetVolumeNumbers, targetSsid,
			 refresh, submit);

	}
	catch (rsServerException se) {
		// Exception code 4 carries a resource key in failureReason. On a save, user code 10
		// reopens the define window, sets retrySave and keeps the selection for the retry; any
		// other failure shows a message and clears the selection.
		if (se.exceptionCode == 4) {
			if (submit) {
				errorMessage = "Task submit failed: " +
					pprcApplet.getResourceText(se.failureReason);
			}
			else {
				if (se.userExceptionCode == 10) {
					errorMessage = pprcApplet.getResourceText(se.failureReason);
					retrySave = true;
					showTaskWizardDefineTaskWindow(false);
					clearAfterTask = false;
				}
				else {
					errorMessage = "Task save failed: " + pprcApplet.getResourceText(
						se.failureReason);
				}
			}
		}
		else { // any other server failure
			if (submit) {
				errorMessage = "Task submit failed: Server Error";
			}
			else {
				errorMessage = "Task save failed: Server Error";
			}
		}
		showStatusWindow(null, errorMessage);
		if (clearAfterTask) {
			clearForNewTask();
		}
		return;
	}
	catch (Exception e) {
		if (submit) {
			errorMessage = "Task submit failed: Server Error";
		}
		else {
			errorMessage = "Task save failed: Server Error";
		}
		showStatusWindow(null, errorMessage);
		if (clearAfterTask) {
			clearForNewTask();
		}
		return;
	}

	// On success the selection is cleared, then a submit refreshes the applet and a save refreshes
	// the task list.
	if (clearAfterTask) {
		clearForNewTask();
	}

	if (submit) {
		pprcApplet.refresh();
	}

    if (refresh == true) {
		pprcApplet.refreshTasks();
	}
  }

	/**
	 * Moves the both-clicked volumes into rightClickVols when option bit 0x80 is set, else into
	 * leftClickVols, replacing that vector, and always returns true. Options 0x8080 with one
	 * both-clicked volume send it as a target.
	 */
	private boolean defineSuspendTerminateType(int taskOptions) {

  	if(bothClickVols.size()>0){
  		if((taskOptions&0x80) > 0) {
  			rightClickVols = bothClickVols;
  		}
  		else {
  			leftClickVols = bothClickVols;
  		}
  		bothClickVols = new Vector();
		}

		return true;
	}

	/**
	 * Returns false, after showing a status message, only for a submit on a type 1 control unit
	 * whose attribute 5 is 0.
	 */
	private boolean check390Switch(rsClientLogicalControlUnit lcu, boolean submit) {

		boolean retCode = false;
		int[] lcuAttributes;

		lcuAttributes = lcu.getAttributes();
	if (submit && lcu.getLcuType() == 1 && lcuAttributes[5] == 0) {
			showStatusWindow(null, " Can not copy S390 Volumes while S390 Switch is off");
	} else {
	  	retCode = true;
		}
	return(retCode);
	}

	  /**
	   * Turns each both-clicked volume into a FlashCopy pair by its state: a source (1) is paired
	   * with the volume at its peer index, and a target (2) the other way round. An unknown peer
	   * (-1) or any other state stops with a message and returns false; otherwise it returns true,
	   * also when there were no both-clicked volumes.
	   */
	  private boolean definePeers() {
        boolean errorsFlag=true;
        int flashCopyPeer, flashCopyState;
        rsClientVolume vol;
        Vector  srcVols = new Vector();
        Vector  tgtVols = new Vector();
        String errorMessage=null;
        Vector lcuVolumes = null;

        //Support for double clicking to create a flashcopy pair
        if(bothClickVols.size()>0){
            for(int i=0;i<bothClickVols.size();i++){
                vol = (rsClientVolume) bothClickVols.elementAt(i);
                if (i ==0 ) {
                    // The peer index of every entry is looked up in the first volume's control
                    // unit.
                    lcuVolumes = vol.getParentLcu().getVolumes();
                }
                flashCopyPeer = vol.getFlashCopyPeer();
                flashCopyState = vol.getFlashCopyState();
                // flashcopy state 1 is source, 2 is target
                if ( flashCopyPeer == -1 ){
                    switch ( flashCopyState ) {
                    case 1:
                        errorMessage = "FlashCopy target not known to server";
                        break;
                    case 2:
                        errorMessage = "FlashCopy source not known to server";
                        break;
                    default:
                        errorMessage = "FlashCopy peer cannot be identified";
                        break;
                    }
                    showStatusWindow(null, errorMessage);
                    return false;
                }
                if ( flashCopyState == 1 ) {
                    srcVols.addElement(vol);
                    tgtVols.addElement(lcuVolumes.elementAt(flashCopyPeer));
                } else if ( flashCopyState == 2 ) {
                    srcVols.addElement(lcuVolumes.elementAt(flashCopyPeer));
                    tgtVols.addElement(vol);
                } else {
                    errorMessage = "FlashCopy peer cannot be determined";
                    showStatusWindow(null, errorMessage);
                    return false;
                }
            }
        leftClickVols = srcVols;
        rightClickVols = tgtVols;
        bothClickVols= new Vector();
        }//end of if(bothClickVols>0)
        return (errorsFlag);
    }



	/**
	 * Sets the cursor on both this panel and the applet; each grid rebuild is wrapped between this
	 * and setDefaultCursor.
	 */
	private void setWaitCursor() {
		setCursor(waitCursor);
		pprcApplet.setCursor(waitCursor);
	}
	private void setDefaultCursor() {
		setCursor(defaultCursor);
		pprcApplet.setCursor(defaultCursor);
	}
}

//---- RoboCINST: EndJavaClass --------------
