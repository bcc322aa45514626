/*
 * Shows the replication paths of one chosen source logical control unit in three scrollable
 * columns, and starts a task wizard from them. Picking a focus in the drop-down loads that unit's
 * system adapters into the first column. Left- and right-clicking adapters fills the second column
 * with the physical control units that every highlighted adapter reaches. Clicking one of those
 * fills the third column with its logical units of the same type as the focus. Right-clicking the
 * chosen logical unit opens a chain of wizard windows, and their callbacks end in defineTask
 * submitting a path task. The adapters, pcus and lcus vectors and the curHiLited fields are shared
 * by all handlers, and each click resets the state of the columns after its own before refilling
 * them.
 */
package renroZo;

import java.awt.Button;
import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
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

/**
 * Implements the wizard and warning window callback interfaces so those windows, built with this
 * panel as their handler, can report Next, Back, Cancel, Yes and No back here.
 */
public class rsPathsMainPanel extends Panel
					implements ActionListener, ItemListener,
							   rsTwSelectTaskWindowActions,
							   rsTwSelectDevicePortWindowActions,
							   rsTwSelectPathWindowActions,
							   rsTwDefineTaskWindowActions,
							   rsWarningWindowActions {

	public static final int PATH_SCROLLPANE_WIDTH = 222;
	public static final int LCU_SCROLLPANE_WIDTH = 190;
	public static final int SCROLLPANE_HEIGHT = 312;

	/**
	 * Index 0 holds firstFocusChoice until the first real pick; after itemStateChanged removes it,
	 * Choice index i shows focusItems entry i, and handlers rely on that mapping.
	 */
	private Choice focusChoice;

	private rsBaseButton infoPanelButton;
	/**
	 * actionPerformed compares the button's command to this field with ==, so a match needs the
	 * very String object given to the button.
	 */
	private String infoPanelButtonAC = "infoPanelButtonAC";	// action command

	private rsBaseButton refreshButton;
	private String refreshButtonAC = "refreshButtonAC";	// action command

	private ScrollPane pathScrollPane;
	private ScrollPane ccuScrollPane;
	private ScrollPane lcuScrollPane;

	/**
	 * rsFocus entries for every logical control unit, sorted so their order matches the Choice
	 * entries.
	 */
	private Vector focusItems;

	/**
	 * Starts empty so addAdaptersToAdaptersPanel can run during initPanel before any focus exists.
	 * refreshPaths and reinitFocusChoice replace it with the vector returned by getSystemAdapters.
	 */
	private Vector adapters = new Vector (0);
	/**
	 * Filler canvases added so the adapter grid shows at least four rows; cleared on every
	 * rebuild.
	 */
	private Vector blankAdaptersInDisplay;
	private rsAdaptersDisplayPanel adaptersDisplayPanel;
	private rsBasePanel blankAdaptersDisplayPanel;
	/**
	 * The adapter picked by left-click. hiLitedAdapters holds it first, followed by any adapters
	 * added by right-click.
	 */
	private rsClientAdapter curHiLitedAdapter;
	private Vector hiLitedAdapters;

	/**
	 * Clones of the physical control units reachable through every highlighted adapter. A
	 * left-click sets the list and each right-click narrows it.
	 */
	private Vector pcus;
	private Vector blankPcusInDisplay;
	private rsPcusDisplayPanel pcusDisplayPanel;
	private rsBasePanel blankPcusDisplayPanel;
	private rsClientPcuClone curHiLitedPcu;

	/**
	 * Clones of the logical units of curHiLitedPcu whose type equals the focus unit's type.
	 */
	private Vector lcus;
	private Vector blankLcusInDisplay;
	private rsLcusDisplayPanel lcusDisplayPanel;
	private rsPathsSelectFocusPanel blankLcusDisplayPanel;
	private rsClientLcuClone curHiLitedLcu;

	private rsPprcApplet pprcApplet;
	private Frame parentFrame;

	private rsTaskWizardObject taskWizardObj;
	private rsSkelTask newTask;
	/**
	 * rsDeviceAndPort entries built when the first wizard window is left; null means not computed
	 * for this wizard run yet.
	 */
	private Vector switchStorageDevices;

	private Color hdrColor = rsAppletCommon.hdrColor;
	private Color txtColor = rsAppletCommon.txtColor;
	private Color bgColor = rsAppletCommon.bgColor;
	private Color displayBgColor = rsAppletCommon.displayBgColor;
	private Color buttonColor = bgColor;
	private Color sourceUnitColor = rsAppletCommon.sourceUnitColor;
	private Color targetUnitColor = rsAppletCommon.targetUnitColor;
	private Font plain20Font = rsAppletCommon.plain20Font;
	private Font plain14Font = rsAppletCommon.plain14Font;
	private Font plain12Font = rsAppletCommon.plain12Font;
	private Font plain10Font = rsAppletCommon.plain10Font;
	private Font mono12Font = rsAppletCommon.mono12Font;

	/**
	 * Placeholder Choice entry meaning no source is chosen; several handlers return early while it
	 * is selected.
	 */
	private String firstFocusChoice = "Select Focus Here";

	private rsStatusWindow statusWindow;
	private rsInfoWindow infoWindow;
	private rsStatusWindow warningWindow;

// Warning window ID self assigned here.
	private static int ASYNCHRONOUS_REFRESH_PATHS = 0;
	private static int REQUEST_REFRESH_PATHS = 1;
	private int warningWindowId = rsPathsMainPanel.ASYNCHRONOUS_REFRESH_PATHS;

	/**
	 * Size that processAfterPanelSwitch restores on the shared info window; showInfoPanelWindow
	 * also uses the width to place it.
	 */
	private int INFO_WINDOW_WIDTH = 380;
	private int INFO_WINDOW_HEIGHT = 300;
	private int INFO_TEXTAREA_ROWS = 10;
	private int INFO_TEXTAREA_COLUMNS = 50;

	private rsTaskWizardSelectTaskWindow taskWizardSelectTaskWindow;
	private rsTaskWizardSelectDevicePortWindow taskWizardSelectDevicePortWindow;
	private rsTaskWizardSelectPathWindow taskWizardSelectPathWindow;
	private rsTaskWizardDefineTaskWindow taskWizardDefineTaskWindow;

	private Cursor waitCursor = Cursor.getPredefinedCursor(Frame.WAIT_CURSOR);
	private Cursor defaultCursor = Cursor.getDefaultCursor();

	/**
	 * Set true by getSwitchStorageDevices when any highlighted adapter has connection type 0, and
	 * reset only when the wizard starts fresh; it decides whether the device/port window appears.
	 */
	private boolean switchExists;
	/**
	 * True after the user declines an asynchronous refresh; processAfterPanelSwitch then
	 * refreshes, and refreshPaths clears it.
	 */
	private boolean refreshPending;

	/**
	 * When true, the next refreshPaths asks the focus unit's parent to reload before adapters are
	 * read; reloadPathData clears it.
	 */
	public boolean reloadData = false;

	/**
	 * Builds a three-column GridBag layout. The Choice sits at the right of row 0, the scroll
	 * panel spans row 1 and takes all extra space, and the refresh and info buttons sit at the
	 * left and right of row 2. getAllComponents must run first because the Choice and buttons are
	 * placed here, and initPanel must run last because it fills the scroll panes created here. A
	 * Throwable is passed to handleException, whose body is empty.
	 */
	public rsPathsMainPanel(rsPprcApplet pprcApplet) {
	try {
		this.pprcApplet = pprcApplet;
		this.parentFrame = pprcApplet.parentFrame;
		this.taskWizardObj = pprcApplet.taskWizardObj;
		this.refreshPending = false;
		this.infoWindow = pprcApplet.infoWindow;

		getAllComponents();

		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		setLayout(new GridBagLayout());

// Add focusChoice combo box

		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets = new Insets(30, 0, 0, 10);
		((GridBagLayout)getLayout()).setConstraints(focusChoice, gridBagConstraints1);
		add(focusChoice);

// Add pathScrollPane

		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.gridwidth = 3;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.anchor = GridBagConstraints.CENTER;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 1.0;
		gridBagConstraints1.insets = new Insets(0, 10, 0, 10);

		// On MSIE the panes get permanent scrollbars and keep their default background; elsewhere
		// they use automatic scrollbars and displayBgColor.
		if (pprcApplet.runOnMSIE) {
			this.pathScrollPane = new ScrollPane(ScrollPane.SCROLLBARS_ALWAYS );
			this.ccuScrollPane = new ScrollPane(ScrollPane.SCROLLBARS_ALWAYS );
			this.lcuScrollPane = new ScrollPane(ScrollPane.SCROLLBARS_ALWAYS );
		}
		else {
			this.pathScrollPane = new ScrollPane();
			this.ccuScrollPane = new ScrollPane();
			this.lcuScrollPane = new ScrollPane();
			pathScrollPane.setBackground(displayBgColor);
			ccuScrollPane.setBackground(displayBgColor);
			lcuScrollPane.setBackground(displayBgColor);
		}

		// These steps match the row heights of the filler canvases (66 for adapters, 62 for
		// control units), so one arrow click scrolls one row.
		this.pathScrollPane.getVAdjustable().setUnitIncrement(66);
		this.ccuScrollPane.getVAdjustable().setUnitIncrement(62);
		this.lcuScrollPane.getVAdjustable().setUnitIncrement(62);

		rsPathsScrollPanel pathsScrollPanel = new rsPathsScrollPanel(pprcApplet, pathScrollPane, ccuScrollPane, lcuScrollPane);

		((GridBagLayout)getLayout()).setConstraints(pathsScrollPanel, gridBagConstraints1);
		add(pathsScrollPanel);

// Add infoPanelButton

		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets = new Insets(0, 30, 5, 10);
		((GridBagLayout)getLayout()).setConstraints(infoPanelButton, gridBagConstraints1);
		add(infoPanelButton);

// Add refreshButton

		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets = new Insets(0, 10, 5, 30);
		((GridBagLayout)getLayout()).setConstraints(refreshButton, gridBagConstraints1);
		add(refreshButton);

		setBackground(bgColor);
		initWindowComponents();
		initPanel();
	} catch (Throwable ex) {
		handleException(ex);
	}
	}

	private void getAllComponents() {
	try {
		focusChoice = new Choice();
		focusChoice.setFont(mono12Font);
		focusChoice.setForeground(txtColor);

		String text = "Display Direct Connect Paths";
		// The button is sized to its label in the 12-point font plus 8 pixels of padding, with a
		// fixed height of 23.
		int buttonWidth = getFontMetrics(rsAppletCommon.plain12Font).stringWidth(text) + 8;

		refreshButton = new rsBaseButton(text, refreshButtonAC, buttonColor, buttonWidth, 23);
		refreshButton.addActionListener(this);
		// Stays disabled until a real focus is chosen; itemStateChanged enables it.
		refreshButton.setEnabled(false);

		text = "Information Panel";
		buttonWidth = getFontMetrics(rsAppletCommon.plain12Font).stringWidth(text) + 8;

		infoPanelButton = new rsBaseButton(text, infoPanelButtonAC, buttonColor, buttonWidth, 23);
		infoPanelButton.addActionListener(this);
	} catch (Throwable ex) {
		handleException(ex);
	}
	}

	private void handleException(Throwable ex) {
	}

	/**
	 * Each scroll pane first shows a blank placeholder panel, and itemStateChanged swaps in the
	 * real display panels on the first real pick. Calling addAdaptersToAdaptersPanel with no
	 * adapters pre-fills the hidden adapter panel with four filler rows.
	 */
	private void initPanel() {
		initFocusChoice();

		blankAdaptersInDisplay = new Vector ();
		blankPcusInDisplay = new Vector ();
		blankLcusInDisplay = new Vector ();
		hiLitedAdapters = new Vector();

		adaptersDisplayPanel = new rsAdaptersDisplayPanel();
		blankAdaptersDisplayPanel = new rsBasePanel(200, 250);
		blankAdaptersDisplayPanel.setBackground(rsAppletCommon.selectFocusBgColor);

		pcusDisplayPanel = new rsPcusDisplayPanel();
		blankPcusDisplayPanel = new rsBasePanel(60, 250);
		blankPcusDisplayPanel.setBackground(rsAppletCommon.selectFocusBgColor);

		lcusDisplayPanel = new rsLcusDisplayPanel();
		blankLcusDisplayPanel = new rsPathsSelectFocusPanel(pprcApplet.getResourceText("SELECT_FOCUS_FROM_ABOVE"), plain12Font);

		pcus = new Vector();
		lcus = new Vector();

		pathScrollPane.add(blankAdaptersDisplayPanel);
		ccuScrollPane.add(blankPcusDisplayPanel);
		lcuScrollPane.add(blankLcusDisplayPanel);
		addAdaptersToAdaptersPanel();
		pathScrollPane.validate();
	}

	private void initFocusChoice() {
		String displayName;

		focusItems = new Vector();
		focusChoice.addItemListener(this);

		focusChoice.addItem(firstFocusChoice);
		addHashItemsToFocusItems(pprcApplet.lControlUnits);
		// Sorting happens before the Choice is filled, so Choice entry i+1 (after the placeholder)
		// shows focusItems entry i.
		rsAppletCommon.sort(focusItems);

		for (int i=0; i < focusItems.size(); i++) {
			displayName = ((rsFocus)focusItems.elementAt(i)).displayName; 
			// Names longer than 32 characters are cut to 32 plus "...", so a 40-character name
			// shows as 35 characters. Lookups go by index, not by the displayed text.
			if (displayName.length() > 32)
				focusChoice.addItem(displayName.substring (0,32) + "...");
			else
				focusChoice.addItem((displayName));
			   }

		focusChoice.select(0);
	}

	/**
	 * Rebuilds the Choice from the current unit table and keeps the old selection when its key
	 * still exists. On a match the placeholder is not re-added, so Choice and focusItems indexes
	 * stay aligned. Without a match the placeholder returns at index 0 and every column is
	 * emptied.
	 */
	public void reinitFocusChoice() {
		String displayName;
		rsClientLogicalControlUnit lcu;
		boolean match;
		String focusName = null;

// First save the current selection, if any
		
		if (!focusChoice.getSelectedItem().equals(firstFocusChoice))
			focusName = ((rsFocus)focusItems.elementAt(focusChoice.getSelectedIndex())).name;

// Refresh focusChoice and focusItems

		int selectedIndex = 0;
		focusItems.removeAllElements();
		focusChoice.removeAll();
		addHashItemsToFocusItems(pprcApplet.lControlUnits);
		rsAppletCommon.sort(focusItems);

// Determine if original focus is still in list

		match = false;
		// The loop stops at the first entry with an equal key.
		if (focusName != null)
			for (int i = 0; match == false && i < focusItems.size(); i++) {
				if (((rsFocus)focusItems.elementAt(i)).name.equals(focusName)) {
					match = true;
					selectedIndex = i;
				}
			}

// Restore the original or default focus

		if (match == false) {
			focusChoice.addItem(firstFocusChoice);
			selectedIndex = 0;
		}

		for (int i=0; i < focusItems.size(); i++) {
			displayName = ((rsFocus)focusItems.elementAt(i)).displayName; 
			if (displayName.length() > 32)
				focusChoice.addItem(displayName.substring (0,32) + "...");
			else
				focusChoice.addItem((displayName));
			   }

			// On a match selectedIndex is a focusItems index, which equals the Choice index
			// because no placeholder was added.
			focusChoice.select(selectedIndex);

// Fix up scrollPanes and invalidated entities

	if (match) {
		lcu = (rsClientLogicalControlUnit)pprcApplet.lControlUnits.get(focusName);
		int lcuId = lcu.getLogicalAddress();
		String serialNumber = lcu.getParentPcu().getSerialNumber();
		adapters = pprcApplet.appletManager.getSystemAdapters(serialNumber,
									      Integer.toString(lcuId));
		addAdaptersToAdaptersPanel();
	}
	else {
		adapters.removeAllElements();
		pcus.removeAllElements();
		lcus.removeAllElements();
		this.curHiLitedAdapter = null;
		this.hiLitedAdapters.removeAllElements();
		this.curHiLitedPcu = null;
		this.curHiLitedLcu = null;
		addPcusToPcusPanel();
		addLcusToLcusPanel();
		addAdaptersToAdaptersPanel();
	}
	}

	/**
	 * Makes one rsFocus per table entry, with display text "<machine type>:<key>" and the key kept
	 * as the name used for later lookups.
	 */
	private void addHashItemsToFocusItems(Hashtable hash) {
	rsFocus focusItem;
	Enumeration lControlUnitsEnum = hash.keys();
	String name, displayName;
	rsClientVisual lcu;
	
	while (lControlUnitsEnum.hasMoreElements()) {
		name = (String)lControlUnitsEnum.nextElement();
		lcu = (rsClientVisual)hash.get(name);
		displayName = new StringBuffer()
					.append(lcu.getMachineType())
					.append(":")
					.append(name)
					.toString();
		focusItem = new rsFocus(displayName, name, lcu);
		focusItems.addElement(focusItem);
	}
	}

	/**
	 * Events from sources other than a Button are ignored. The refresh command only opens a
	 * confirmation; a Yes answer reaches requestRefresh through handleWarningWindowYes.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof Button) {
			String ac = ((Button)(e.getSource())).getActionCommand();

// Process information Panel window
			
			if (ac == infoPanelButtonAC) {
				showInfoPanelWindow();
				return;
			}
			
			if (ac == refreshButtonAC) {

// If no selection be made yet, just ignore the refresh request

				if (focusChoice.getSelectedItem().equals(firstFocusChoice))
						return;

				warningWindow =
					new rsStatusWindow(
						pprcApplet,
						null,		// parent is the Applet
						this,
						"This will collect path information for SAIDs with directly connected paths only."
						+"  It may take a while to refresh"
						+" all of the SAIDs. Do you want to proceed? If yes, the panel will refresh automatically when all updates are received from server."
					);

				// The id is set before the window is shown so the Yes/No handler knows which
				// question was answered.
				warningWindowId = rsPathsMainPanel.REQUEST_REFRESH_PATHS;
				warningWindow.showWindow();

				return;
			}
		}
	}

	/**
	 * Selecting the placeholder does nothing. Every real pick runs refreshPaths under a wait
	 * cursor.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (focusChoice.getSelectedItem().equals(firstFocusChoice))
				return;

		setWaitCursor();

		// Item 0 still being the placeholder marks the first real pick since the Choice was built
		// with it. The Choice is then rebuilt without it, and the selection shifts down by one:
		// picking item 3 (focusItems entry 2) re-selects index 2, which shows the same entry.
		if (focusChoice.getItem(0) == firstFocusChoice) {
			int selectedIndex = focusChoice.getSelectedIndex();
			String displayItem;

			focusChoice.removeAll();
			for (int i=0; i < focusItems.size(); i++) {
				displayItem = ((rsFocus)focusItems.elementAt(i)).displayName; 
				if (displayItem.length() > 32)
					focusChoice.addItem(displayItem.substring (0,32) + "...");
				else
					focusChoice.addItem(displayItem);
				}
			focusChoice.select(selectedIndex - 1);


			// The blank placeholder panels are swapped for the real display panels only on this
			// first pick.
			pathScrollPane.remove(blankAdaptersDisplayPanel);
			pathScrollPane.add(adaptersDisplayPanel);
			ccuScrollPane.remove(blankPcusDisplayPanel);
			ccuScrollPane.add(pcusDisplayPanel);
			lcuScrollPane.remove(blankLcusDisplayPanel);
			lcuScrollPane.add(lcusDisplayPanel);
			refreshButton.setEnabled(true);
		}


		refreshPaths();
		setDefaultCursor();
	}

	/**
	 * Does nothing unless reloadData is set and a real focus is chosen. A thrown Exception is only
	 * printed, and the flag is cleared either way, so the next refresh does not retry the reload.
	 */
	public void reloadPathData() {
	rsFocus focus;
	rsClientLogicalControlUnit lcu;

		if (focusChoice.getSelectedItem().equals(firstFocusChoice))
				return;

		if (reloadData) {
			focus = (rsFocus)focusItems.elementAt(focusChoice.getSelectedIndex());
			lcu = (rsClientLogicalControlUnit)pprcApplet.lControlUnits.get(focus.name);
			try {
				lcu.getParentPcu().reloadData();
			}
			catch (Exception e) {
				System.out.println("rsPathsMainPanel: Communication failure reloading path data");
			}

			reloadData = false;
		}
	}

	/**
	 * Loads the focus unit's adapters by parent serial number and decimal logical address, for
	 * example address 16 is passed as "16". It then drops all adapter, control unit and logical
	 * unit selections, redraws the columns, and updates the info window if it is open.
	 * refreshPending is cleared even when the placeholder makes it return early.
	 */
	public void refreshPaths() {
	rsFocus focus;
	rsClientLogicalControlUnit lcu;

		refreshPending = false;

		if (focusChoice.getSelectedItem().equals(firstFocusChoice))
				return;

// May need to reload client split path data

		reloadPathData();

		focus = (rsFocus)focusItems.elementAt(focusChoice.getSelectedIndex());
		lcu = (rsClientLogicalControlUnit)pprcApplet.lControlUnits.get(focus.name);
		int lcuId = lcu.getLogicalAddress();
		String serialNumber = lcu.getParentPcu().getSerialNumber();
		adapters = pprcApplet.appletManager.getSystemAdapters(serialNumber,
									      Integer.toString(lcuId));
		pathScrollPane.validate();
		ccuScrollPane.validate();
		lcuScrollPane.validate();

		this.curHiLitedAdapter = null;
		clearHiLitedAdapters();
		pcus.removeAllElements();
		lcus.removeAllElements();
		this.curHiLitedLcu = null;
		addPcusToPcusPanel();
		addLcusToLcusPanel();
		// When getSystemAdapters returns null, the adapter column keeps its earlier drawing while
		// the other two columns are emptied.
		if (adapters != null) {	// there are adapters for this focus choice
			addAdaptersToAdaptersPanel();
			}
		
		if (infoWindow.isVisible())
			infoWindow.setInfoText(getInfoText());
	}

	/**
	 * Reacts to a change in path data without throwing away a selection the user built. If a
	 * warning window is already open, the call is dropped; with no highlighted adapters it
	 * refreshes at once. Otherwise it asks first, and a No answer only sets refreshPending.
	 */
	public void asynchronousRefreshPaths() {

// If warningWindow is already visible, then just skip.

	if (warningWindow != null && warningWindow.isVisible()) {
		return;
		}

// If no adapter is hilited, simply refresh the paths.
		
	if (hiLitedAdapters == null || hiLitedAdapters.size() == 0) {
		refreshPaths();
		return;
		}

	warningWindow =
		new rsStatusWindow(
			pprcApplet,
			null,		// parent is the Applet
			this,
			"Path information has changed. Do you want to refresh the screen now?"
		);

	warningWindowId = rsPathsMainPanel.ASYNCHRONOUS_REFRESH_PATHS;
	warningWindow.showWindow();
	}

	/**
	 * Declining the manual refresh question has no effect; only the asynchronous question records
	 * a pending refresh.
	 */
	public void handleWarningWindowNo() {
		if (warningWindowId == rsPathsMainPanel.ASYNCHRONOUS_REFRESH_PATHS)
			refreshPending = true;
	}
		
	public void handleWarningWindowYes() {
		if (warningWindowId == rsPathsMainPanel.ASYNCHRONOUS_REFRESH_PATHS)
			refreshPaths();
		else
			requestRefresh();
	}

	/**
	 * Hides and disposes the shared info window, then resets its out-of-sync panel and its size to
	 * this panel's values. It then runs any refresh that was declined earlier or is waiting on
	 * reloadData.
	 */
	public void processAfterPanelSwitch() {

		if (infoWindow.isVisible()) {
			infoWindow.setVisible(false);
			infoWindow.dispose();
		}
		infoWindow.addOutOfSyncVolumesPanel(-1);
		infoWindow.reSizeWindow(INFO_WINDOW_WIDTH, INFO_WINDOW_HEIGHT, INFO_TEXTAREA_ROWS, INFO_TEXTAREA_COLUMNS);

		if (refreshPending || reloadData)
			refreshPaths();
	}

	private void initWindowComponents() {
	}

	/**
	 * Hides the panel while rebuilding it, sorts adapters in place, and pads with 198x66 filler
	 * canvases up to four rows. For example, one adapter gets three fillers and 4 rows, while six
	 * adapters get no fillers and 6 rows. Adapters are repainted after layout.
	 */
	private void addAdaptersToAdaptersPanel() {
	int minRows = 4;
	int canvasWidth = 0;
	int prefRows;
	int numAdapters = adapters.size();

		adaptersDisplayPanel.setVisible(false);
		adaptersDisplayPanel.removeAll();
		blankAdaptersInDisplay.removeAllElements();
		rsAppletCommon.sort(adapters);
		for (int i=0; i < adapters.size(); i ++)
			adaptersDisplayPanel.add((rsClientAdapter)adapters.elementAt(i));

		if (numAdapters < minRows) {	// add some canvases
		   Canvas blankCanvas;
		   canvasWidth = 198;
		   for (int i=0; i < minRows - numAdapters; i++) {
			blankCanvas = new Canvas();
			blankCanvas.setBackground(displayBgColor);
			blankCanvas.setSize(canvasWidth, 66);
			adaptersDisplayPanel.add(blankCanvas);
			blankAdaptersInDisplay.addElement(blankCanvas);
			}
		   prefRows = minRows;
		}
		else
		   prefRows = numAdapters;


		adaptersDisplayPanel.setNumRows(prefRows);
		adaptersDisplayPanel.validate();
		adaptersDisplayPanel.setVisible(true);
		pathScrollPane.validate();

		for (int i=0; i < adapters.size(); i++) {
			((rsClientAdapter)(adapters.elementAt(i))).repaint();
		}
	}

	/**
	 * Like the adapter rebuild but with 85x62 fillers, no sorting, and <= in the test, so exactly
	 * four units add zero fillers and pcus keep the order in which they were added.
	 */
	private void addPcusToPcusPanel() {
	int minRows = 4;
	int canvasWidth = 0;
	int prefRows;
	int numPcus = pcus.size();

		pcusDisplayPanel.setVisible(false);
		pcusDisplayPanel.removeAll();
		blankPcusInDisplay.removeAllElements();
		for (int i=0; i < pcus.size(); i ++)
			pcusDisplayPanel.add((rsClientPcuClone)pcus.elementAt(i));

		if (numPcus <= minRows) {	// add some canvases
		   Canvas blankCanvas;

		   for (int i=0; i < minRows - numPcus; i++) {
			blankCanvas = new Canvas();
			blankCanvas.setBackground(displayBgColor);
			blankCanvas.setSize(85, 62);
			pcusDisplayPanel.add(blankCanvas);
			blankPcusInDisplay.addElement(blankCanvas);
			}
		   prefRows = minRows;
	
		}
		else
		   prefRows = numPcus;


		pcusDisplayPanel.setNumRows(prefRows);
		pcusDisplayPanel.validate();
		pcusDisplayPanel.setVisible(true);
		ccuScrollPane.validate();

		for (int i=0; i < pcus.size(); i++) {
			((rsClientPcuClone)(pcus.elementAt(i))).repaint();
		}
	}

	/**
	 * Lays logical units two per row, so rows = ceil(n/2); five units give 3 rows. Up to four
	 * rows, the grid is padded to eight cells: five units get three fillers and 4 rows. Nine units
	 * give 5 rows with no fillers.
	 */
	private void addLcusToLcusPanel() {
	int minRows = 4;
	int canvasWidth = 0;
	int prefRows;
	int numLcus = lcus.size();
	
		lcusDisplayPanel.setVisible(false);

		prefRows = numLcus / 2;
		if (numLcus % 2 > 0)
			prefRows++;

		lcusDisplayPanel.removeAll();
		for (int i=0; i < numLcus; i ++)
			lcusDisplayPanel.add((rsClientLcuClone)lcus.elementAt(i));

		blankLcusInDisplay.removeAllElements();
		if (prefRows <= minRows) {	// add some canvases
		   Canvas blankCanvas;

		   for (int i=0; i < 2*minRows - numLcus; i++) {
			blankCanvas = new Canvas();
			blankCanvas.setBackground(displayBgColor);
			blankCanvas.setSize(85, 62);
			lcusDisplayPanel.add(blankCanvas);
			blankLcusInDisplay.addElement(blankCanvas);
			}
		   prefRows = minRows;
		}

		lcusDisplayPanel.setNumRows(prefRows);
		lcusDisplayPanel.validate();
		lcusDisplayPanel.setVisible(true);
		lcuScrollPane.validate();

		for (int i=0; i < lcus.size(); i++) {
			((rsClientLcuClone)(lcus.elementAt(i))).repaint();
		}
	}


	/**
	 * The header is drawn at x 10 with its baseline one font height plus 2 below the top. The
	 * label ends 2 pixels left of the Choice and shares its top, so it depends on the Choice
	 * already being laid out. The legend uses fixed x positions 190 and 330, and its colored "***
	 * " marker sits 2 pixels below the label text.
	 */
	public void paint(Graphics g) {
	String text1;
	FontMetrics fontMetrics;
	int offset = 0;
	int xPos, yPos;

// Draw hdrString

		g.setColor(hdrColor);
		g.setFont(plain20Font);
		fontMetrics = getFontMetrics(plain20Font);
		g.drawString(pprcApplet.getResourceText("PATHS"), 10, fontMetrics.getHeight() + 2);

// Draw Select Source Subsystem text

		g.setFont(plain14Font);
		fontMetrics = getFontMetrics(plain14Font);
		text1 = "Select Source Subsystem: ";
		offset = focusChoice.getLocation().x - 2 - fontMetrics.stringWidth(text1);
		g.drawString(text1,
			     offset,
			     focusChoice.getLocation().y + fontMetrics.getHeight()
		);

// Draw legend entry "*** PPRC Path Established"

		xPos = 190;
		yPos = 10;
		g.setFont(plain10Font);
		fontMetrics = getFontMetrics(plain10Font);
		yPos = yPos + fontMetrics.getHeight();
		g.setColor(sourceUnitColor);
		g.drawString("*** ",
			     xPos,
			     yPos + 2
		);	
		g.setColor(hdrColor);
		g.drawString("PPRC Path Established",
			     xPos + 15,
			     yPos
		);

// Draw legend entry "*** PPRC Path Failed"

		xPos = 330;
		g.setColor(targetUnitColor);
		g.drawString("*** ",
			     xPos,
			     yPos + 2
		);	
		g.setColor(hdrColor);
		g.drawString("PPRC Path Failed",
			     xPos + 15,
			     yPos
		);
		
	}

	/**
	 * Makes the clicked adapter the only highlighted one, replacing any right-click additions, and
	 * rebuilds pcus from its connected control unit serials. Serials missing from pControlUnits
	 * are skipped. A second left-click on the current adapter does nothing.
	 */
	public void leftClickAdapter(rsClientAdapter adapter) {

		// The else binds to the inner if, so deHiLite runs only when a different adapter was
		// highlighted.
		if (this.curHiLitedAdapter != null)
			if (this.curHiLitedAdapter == adapter)
				return;
			else
				this.curHiLitedAdapter.deHiLite();
		
// Clear previously hilited adapters before hiliting the clicked one

		clearHiLitedAdapters();
		this.curHiLitedAdapter = adapter;
		this.curHiLitedAdapter.hiLite();
		hiLitedAdapters.addElement(curHiLitedAdapter);

		pcus.removeAllElements();
		lcus.removeAllElements();
		this.curHiLitedLcu = null;
		String[] ccuMvs =
			adapter.getConnectedPhysicalControlUnits();
		rsClientPhysicalControlUnit pcu;
		rsClientPcuClone pcuClone;
		if (ccuMvs != null)
			for (int i=0; i < ccuMvs.length; i++) {
				pcu = (rsClientPhysicalControlUnit)pprcApplet.pControlUnits.get(ccuMvs[i]);
				if (pcu != null) {
					pcuClone = new rsClientPcuClone(pprcApplet,
									pcu.getSerialNumber());
					pcus.addElement(pcuClone);
				}
			}

		addPcusToPcusPanel();
		addLcusToLcusPanel();
		if (infoWindow.isVisible())
			infoWindow.setInfoText(getInfoText());
	}
	
	/**
	 * Adds an adapter to the selection only after a left-click, and only when the left-clicked
	 * adapter's connection type is 0 or 1; the clicked adapter's own type is not checked. An
	 * adapter that is right-clicked again is appended to hiLitedAdapters again.
	 */
	public void rightClickAdapter(rsClientAdapter adapter) {
	
		if (this.curHiLitedAdapter == null || this.curHiLitedAdapter == adapter)
			return;

		int ct = this.curHiLitedAdapter.getConnectionType();
		
		// only connection types 0 and 1 may be combined
		if (ct == 0
			|| ct == 1) {
			adapter.hiLite();
			hiLitedAdapters.addElement(adapter);
		} else {
			return;
		}

		getPcusIntersection(adapter);

		addPcusToPcusPanel();
		if (infoWindow.isVisible())
			infoWindow.setInfoText(getInfoText());
	}

	/**
	 * Keeps only the pcus whose serial appears in the adapter's connected list; a null list
	 * removes them all. After a removal, i-- re-checks the element shifted into slot i. For
	 * example, pcus [A,B,C] with connections [B,D] leave [B]. If the highlighted control unit did
	 * not survive, or none was highlighted, the logical unit column is emptied.
	 */
	public void getPcusIntersection(rsClientAdapter adapter) {
	String[] ccuMvs =
		adapter.getConnectedPhysicalControlUnits();
	boolean match, curPcMatch;
	String pcuSerial;
	curPcMatch = false;
	
	for (int i=0; i < pcus.size(); i++) {
		pcuSerial = ((rsClientPcuClone)pcus.elementAt(i)).getSerialNumber();
		match = false;
		if (ccuMvs != null)
			for (int j=0; j < ccuMvs.length; j++) {
				if (pcuSerial.equals(ccuMvs[j])) {
					match = true;
					break;
				}
			}
		if (match) {
			if (curHiLitedPcu != null) {
			if (pcuSerial.equals(curHiLitedPcu.getSerialNumber()))
				curPcMatch = true;
			}
		}
		else {
			pcus.removeElementAt(i);
			i--;
		}
	}

	if (curPcMatch == false) {
		curHiLitedPcu = null;
		lcus.removeAllElements();
		this.curHiLitedLcu = null;
		addLcusToLcusPanel();
	}

	}
	
	/**
	 * Removes the highlight from every listed adapter and empties the list; curHiLitedAdapter is
	 * left as is, and clearAllHiLitedAdapters also resets it.
	 */
	public void clearHiLitedAdapters() {

		if (hiLitedAdapters == null || hiLitedAdapters.size() == 0)
			return;
	
		for(int i=0; i < hiLitedAdapters.size(); i++)
			((rsClientAdapter)hiLitedAdapters.elementAt(i)).deHiLite();

		hiLitedAdapters.removeAllElements();
	}
	
	public void clearAllHiLitedAdapters() {
		this.curHiLitedAdapter = null;	
		clearHiLitedAdapters();
	}
	
	/**
	 * Records the clicked logical unit as current; only the previous one is de-highlighted here.
	 */
	public void leftClickLcu(rsClientLcuClone lcu) {
		if (this.curHiLitedLcu == lcu)
			return;

		if (this.curHiLitedLcu != null)
			this.curHiLitedLcu.deHiLite();

		this.curHiLitedLcu = lcu;
	}

	/**
	 * The wizard opens only on a right-click of the logical unit that is already left-clicked, as
	 * a fresh run.
	 */
	public void rightClickLcu(rsClientLcuClone lcu) {
		if (this.curHiLitedLcu == null)
			return;

		if (lcu == this.curHiLitedLcu) {
			showTaskWizardSelectTaskWindow(true);
		}
	}

	/**
	 * Called by every wizard Cancel. Dropping switchStorageDevices makes the next wizard run
	 * recompute it.
	 */
	public void clearAllHiLitedLcus() {
		if (this.curHiLitedLcu != null)
			this.curHiLitedLcu.deHiLite();
		this.curHiLitedLcu = null;

		this.switchStorageDevices = null;
	}

	/**
	 * The else binds to the inner if, as in leftClickAdapter. The method fills lcus with clones of
	 * the real unit's logical units whose type equals the focus unit's type, which needs a real
	 * focus selected so the Choice index maps into focusItems.
	 */
	public void leftClickPcu(rsClientPcuClone pcu) {
	rsFocus focus;
	rsClientLogicalControlUnit sourceLcuClient;

		if (this.curHiLitedPcu != null)
			if (this.curHiLitedPcu == pcu)
				return;
			else
				this.curHiLitedPcu.deHiLite();

		this.curHiLitedPcu = pcu;
		lcus.removeAllElements();
		this.curHiLitedLcu = null;

		String serial = pcu.getSerialNumber();
		rsClientPhysicalControlUnit realPcu;

		realPcu = (rsClientPhysicalControlUnit)pprcApplet.pControlUnits.get(serial);
		Vector clientLcus = realPcu.getClientLogicalControlUnits();

		focus = (rsFocus)focusItems.elementAt(focusChoice.getSelectedIndex());
		sourceLcuClient = (rsClientLogicalControlUnit)pprcApplet.lControlUnits.get(focus.name);
		
		for (int i=0; i < clientLcus.size(); i++) {
			rsClientLogicalControlUnit aClientLcu = (rsClientLogicalControlUnit)clientLcus.elementAt(i);

			if (aClientLcu.getLcuType() == sourceLcuClient.getLcuType()) {
				rsClientLcuClone aClientLcuClone = new rsClientLcuClone(pprcApplet,
						aClientLcu.getLcuDisplayAddress(),
						aClientLcu.getLogicalAddress(),
						aClientLcu.getSSID());
				lcus.addElement(aClientLcuClone);
				}
			}

		addLcusToLcusPanel();
	}

	/**
	 * Builds the info window text from every highlighted adapter. The connection type name appears
	 * only for types below 6: type 2 gives "Channel Converter", type 7 gives no line. Type 0 adds
	 * the port, 1 the remote SAID, 5 the CHPID; types 0 and 5 add logical paths; types 0 and 1 add
	 * the PPRC path list for the focus unit.
	 */
	private String getInfoText() {
	int ct, lcuId;
	String connectionTypeNames[] = {"ESCON Storage Director", 
					"Storage Server", 
					"Channel Converter",
					"Channel Extender",
					"Unknown",
					"Host Processor"};
	String text = null;
	rsFocus focus;
	rsClientLogicalControlUnit focusLcu;

		if (curHiLitedAdapter == null) {
			return ("No adapter has been selected.\n");
		}

		focus = (rsFocus)focusItems.elementAt(focusChoice.getSelectedIndex());
		focusLcu = (rsClientLogicalControlUnit)pprcApplet.lControlUnits.get(focus.name);
		focusLcu.getParentPcu();
		lcuId = focusLcu.getLogicalAddress();

		text = "Adapters Information\n";

		for (int i=0; i < hiLitedAdapters.size(); i++) {
		// This local shadows the field, so each pass of the loop describes one entry of
		// hiLitedAdapters.
		rsClientAdapter curHiLitedAdapter = (rsClientAdapter)hiLitedAdapters.elementAt(i);

		ct = curHiLitedAdapter.getConnectionType();

		String said = curHiLitedAdapter.getSaId();

		text =	new StringBuffer().append(text).append("  SAID: ").append(said).append("\n").toString();

		text =	new StringBuffer().append(text)
					  .append("    Serial number:       ")
					  .append(curHiLitedAdapter.getSequenceNumber())
					  .append("\n")
					  .toString();
		text =	new StringBuffer().append(text)
					  .append("    Manufacturer:        ")
					  .append(curHiLitedAdapter.getManufacturer())
					  .append("\n")
					  .toString();
		text =	new StringBuffer().append(text)
					  .append("    Type:                ")
					  .append(curHiLitedAdapter.getTypeName())
					  .append("\n")
					  .toString();
		text =	new StringBuffer().append(text)
					  .append("    Model number:        ")
					  .append(curHiLitedAdapter.getModelNumber())
					  .append("\n")
					  .toString();
		if (ct < connectionTypeNames.length) {
			text =	new StringBuffer().append(text)
						  .append("    Connection type:     ")
						  .append(connectionTypeNames[ct])
						  .append("\n")
						  .toString();
		}
		if (ct == 0) {
			text =	new StringBuffer().append(text)
						  .append("    Port connected to:   0x")
						  .append(curHiLitedAdapter.getPortName())
						  .append("\n")
						  .toString();
		}
		if (ct == 1) {
			text =	new StringBuffer().append(text)
						  .append("    Remote SAID:         ")
						  .append(curHiLitedAdapter.getPortTag())
						  .append("\n")
						  .toString();
		}
		if (ct == 5) {
			text =	new StringBuffer().append(text)
						  .append("    CHPID:               ")
						  .append(curHiLitedAdapter.getPortTag())
						  .append("\n")
						  .toString();
		}
		if (ct == 5
			|| ct == 0) {
			text =	new StringBuffer().append(text)
						  .append("    Logical Paths:       ")
						  .append(curHiLitedAdapter.getLogicalPath())
						  .append("\n")
						  .toString();
		}
		if (ct == 0
			|| ct == 1) {

			text =	new StringBuffer().append(text)
						  .append("    Total PPRC Paths:    ")
						  .append(curHiLitedAdapter.getPprcPath())
						  .append("\n")
						  .toString();


		// Each path takes six entries: destination, SSID, switch port, target LSS, status and
		// source LSS, in that order. At most 32 paths (192 entries) are read.
		String sources[] = curHiLitedAdapter.getPathInformation(Integer.toString(lcuId));

		// each path takes 6 entries; "undefined" marks the end of the list
		int j;
		for (j=0; j < 32; j++) {
			if (sources[j * 6].equals("undefined"))
				break;

			if (j == 0)
				text =	new StringBuffer().append(text).append("    PPRC Source Paths:\n").toString();

			// The LSS values arrive as decimal strings and are shown as two-digit hex: "5" gives
			// 0x05, and "26" gives 1a, shown as 0x1a.
			String sourceLss = Integer.toHexString(Integer.parseInt(sources[j * 6 + 5]));
			String targetLss = Integer.toHexString(Integer.parseInt(sources[j * 6 + 3]));

			String sourceLssWithZero, targetLssWithZero;

			if (sourceLss.length() < 2)
				sourceLssWithZero = new StringBuffer()
						.append("0x0")
						.append(sourceLss)
						.toString();
			else
				sourceLssWithZero = new StringBuffer()
						.append("0x")
						.append(sourceLss)
						.toString();

			if (targetLss.length() < 2)
				targetLssWithZero = new StringBuffer()
						.append("0x0")
						.append(targetLss)
						.toString();
			else
				targetLssWithZero = new StringBuffer()
						.append("0x")
						.append(targetLss)
						.toString();

				text =	new StringBuffer().append(text).append("      ")
											.append(j)
											.append(": ")
											.append("destination:              ")
											.append(sources[j * 6])
											.append("\n")
		 									.append("         SSID:                     ")
											.append(sources[j * 6 + 1])
											.append("\n")
		 									.append("         status of path:           ")
											.append(sources[j * 6 + 4])
											.append("\n")
		 									.append("         switch port destination:  ")
											.append(sources[j * 6 + 2])
											.append("\n")
		 									.append("         logical subsystem source: ")
											.append(sourceLssWithZero)
											.append("\n")
		 									.append("         logical subsystem target: ")
											.append(targetLssWithZero)
 											.append("\n")
											.toString();

		}
		// j of 0 means the first group was already the end marker, so no path was listed.
		if (j == 0)
			text =	new StringBuffer().append(text)
						  .append("    PPRC Paths:          None defined\n")
						  .toString();
		}
	}

	return (text);
}

	/**
	 * Asks the focus unit's parent physical unit to refresh; it runs when Yes is answered to the
	 * manual refresh question.
	 */
	private void requestRefresh() {
		rsFocus focus;
		rsClientLogicalControlUnit clientLcu;

		focus = (rsFocus)focusItems.elementAt(focusChoice.getSelectedIndex());
		clientLcu = (rsClientLogicalControlUnit)pprcApplet.lControlUnits.get(focus.name);
		clientLcu.getParentPcu().requestRefresh();

	}

	/**
	 * Places the info window at the top right of the screen with a 10-pixel margin: on a
	 * 1024-pixel-wide screen, x is 1024 - 390 = 634.
	 */
	private void showInfoPanelWindow() {
	Dimension screenSize;
	int xLoc, yLoc;

		screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		xLoc = screenSize.width - (INFO_WINDOW_WIDTH + 10);
		yLoc = 0;
		infoWindow.setLocation(xLoc, yLoc);
		infoWindow.setInfoText(getInfoText());
		infoWindow.showWindow();
	}

	/**
	 * Each call replaces the statusWindow field with a new window.
	 */
	private void showStatusWindow(rsPopupWindow parentWindow, String msg) {
		statusWindow = new rsStatusWindow(pprcApplet, parentWindow, msg);
		statusWindow.showWindow();
	}

	/**
	 * A fresh run (firstTime) resets the wizard object and forgets the device list and switch
	 * flag; Back passes false so the earlier choices are kept. A new window object is built on
	 * every call.
	 */
	public void showTaskWizardSelectTaskWindow(boolean firstTime) {
	
		if (firstTime) {
			taskWizardObj.setValues(1);
			this.switchStorageDevices = null;
			this.switchExists = false;
		}

		taskWizardSelectTaskWindow =
			new rsTaskWizardSelectTaskWindow(
				pprcApplet,
				this,
				1
				    );
		taskWizardSelectTaskWindow.showWindow();
	}

	public void showTaskWizardSelectDevicePortWindow() {
		taskWizardSelectDevicePortWindow =
			new rsTaskWizardSelectDevicePortWindow(
				pprcApplet,
				this,
				this.switchStorageDevices
				    );
		taskWizardSelectDevicePortWindow.showWindow();
	}

	private void showTaskWizardSelectPathWindow() {
		taskWizardSelectPathWindow =
			new rsTaskWizardSelectPathWindow(
				pprcApplet,
				this
				    );
		taskWizardSelectPathWindow.showWindow();
	}

	private void showTaskWizardDefineTaskWindow() {
		taskWizardDefineTaskWindow = new rsTaskWizardDefineTaskWindow(pprcApplet,
								      this,
								      0,
								      false
							      );
		taskWizardDefineTaskWindow.showWindow();
	}

	public void handleTaskWizardSelectTaskWindowNext() {
		// devices and ports must be known before going to the next window
		if (this.switchStorageDevices == null)
			this.switchStorageDevices = getSwitchStorageDevices();
		// With checkbox 6 checked the path steps are skipped; otherwise the device/port window
		// appears only when a type-0 adapter is highlighted.
		if (taskWizardObj.taskTypeCBs[6].getState())
			showTaskWizardDefineTaskWindow();

		else {
			if (switchExists)
				showTaskWizardSelectDevicePortWindow();
			else
				showTaskWizardSelectPathWindow();
		}
	}

	public void handleTaskWizardSelectTaskWindowCancel() {
		clearAllHiLitedLcus();
	}

	public void handleTaskWizardSelectDevicePortWindowBack() {
		showTaskWizardSelectTaskWindow(false);
	}

	public void handleTaskWizardSelectDevicePortWindowNext() {
		showTaskWizardSelectPathWindow();
	}

	public void handleTaskWizardSelectDevicePortWindowCancel() {
		clearAllHiLitedLcus();
	}

	public void handleTaskWizardSelectPathWindowBack() {
		// Back from the path window retraces the forward route chosen in
		// handleTaskWizardSelectTaskWindowNext.
		if (switchExists)
			showTaskWizardSelectDevicePortWindow();
		else
			showTaskWizardSelectTaskWindow(false);
	}

	public void handleTaskWizardSelectPathWindowNext() {
		showTaskWizardDefineTaskWindow();
	}

	public void handleTaskWizardSelectPathWindowCancel() {
		clearAllHiLitedLcus();
	}

	public void handleTaskWizardDefineTaskWindowBack() {
		// Back returns to whichever window led here, using the same checkbox 6 test as the forward
		// step.
		if (taskWizardObj.taskTypeCBs[6].getState())
			showTaskWizardSelectTaskWindow(false);
		else
			showTaskWizardSelectPathWindow();
	}

	public void handleTaskWizardDefineTaskWindowCancel() {
		clearAllHiLitedLcus();
	}

	public void handleTaskWizardDefineTaskWindowReplace() {
	}

	public void handleTaskWizardDefineTaskWindowNew() {
	}

	public void handleTaskWizardDefineTaskWindowSave() {
		// Save passes beforeRun, so the task list is refreshed afterwards.
		defineTask(true, false);
	}

	public void handleTaskWizardDefineTaskWindowRun() {
		// Run passes afterRun, so the path columns are refreshed afterwards.
		defineTask(false, true);
	}

	/**
	 * Submits a task from the focus unit (source) to curHiLitedPcu and curHiLitedLcu (proposed
	 * target). Index i of connectedSaIds and connectedPorts describes the same device entry. On
	 * rsServerException code 4, a run reports "Task submit failed", a save with user code 10
	 * reopens the define window and shows only the reason, and other saves report "Task save
	 * failed"; any other code gives a Server Error message. The refreshes at the end run whether
	 * or not the submit succeeded.
	 */
	private void defineTask( boolean beforeRun, boolean afterRun) {
		String name = taskWizardObj.getTaskName();
		String des = taskWizardObj.getTaskDes();
		int type = taskWizardObj.getTaskType();
		int options = taskWizardObj.getTaskOptions();
		int identification = pprcApplet.appletManager.getIdentification();
		int httpPort = 0;
	
		String[] connectedSaIds = new String[switchStorageDevices.size()];
		String[] connectedPorts = new String[switchStorageDevices.size()];
		String focusName = ((rsFocus)focusItems.elementAt(focusChoice.getSelectedIndex())).name;
		rsClientLogicalControlUnit focusLcu = (rsClientLogicalControlUnit)pprcApplet.lControlUnits.get(focusName);
		String lcuSerialNumber = focusLcu.getParentPcu().getSerialNumber();
		int lcuLogicalAddress = focusLcu.getLogicalAddress();
		int lcaSSID = focusLcu.getSSID();
		String proposedSerialNumber = curHiLitedPcu.getSerialNumber();
		int proposedLogicalAddress = curHiLitedLcu.getLogicalAddress();
		int proposedSSID = curHiLitedLcu.getSSID();

		for (int i=0; i < switchStorageDevices.size(); i++) {
			connectedSaIds[i] = ((rsDeviceAndPort)switchStorageDevices.elementAt(i)).getSaId();
			connectedPorts[i] = ((rsDeviceAndPort)switchStorageDevices.elementAt(i)).getSelectedPort();
			}

		try {
		pprcApplet.taskManager.submitPathTask(
			identification,
			name,
			des,
			type,
			options,
			httpPort,
			lcuSerialNumber,
			lcuLogicalAddress,
			lcaSSID,
			proposedSerialNumber,
			proposedLogicalAddress,
			proposedSSID,
			connectedSaIds,
			connectedPorts,
			beforeRun,
			afterRun
			);
			
		} catch (rsServerException e) {
			String messageString = null;

			if (e.exceptionCode == 4) {
				if (afterRun == true)
					messageString = "Task submit failed: "
						+ pprcApplet.getResourceText(e.failureReason);
				else if (e.userExceptionCode == 10) {

					messageString = pprcApplet.getResourceText(e.failureReason);
					showTaskWizardDefineTaskWindow();
				}
				else
					messageString = "Task save failed: " 
						+ pprcApplet.getResourceText(e.failureReason);
			}
			else if (afterRun == true)
					messageString = "Task submit failed: Server Error";
			else
					messageString = "Task save failed: Server Error";


			showStatusWindow(null, messageString);
		}

		if (afterRun)
			refreshPaths();
		if (beforeRun)
			pprcApplet.refreshTasks();
	}

	/**
	 * First collects "sequence:port" for each highlighted type-0 adapter, marking ports already
	 * driven by a selected adapter. It then finds the target unit's parent and makes one
	 * rsDeviceAndPort per type-0 or type-1 adapter; other types are left out. Type 0 is offered
	 * its parent's free switch ports minus driven ones, while type 1 gets an empty list.
	 */
	private Vector getSwitchStorageDevices() {
		Vector returnVector = new Vector ();
		boolean found;
		Vector drivenSwitchPortDest = new Vector();
		String said;
		rsClientAdapter adapter;

		for (int i=0; i < hiLitedAdapters.size(); i++) {
			adapter = ((rsClientAdapter)hiLitedAdapters.elementAt(i));
			if (adapter.getConnectionType() == 0) {
				drivenSwitchPortDest.addElement(new StringBuffer()
								    .append(adapter.getSequenceNumber())
								    .append(":")
								    .append(adapter.getPortName())
								    .toString());
			}
		}

		if (drivenSwitchPortDest.size() > 0)
			this.switchExists = true;
		
		String serialNumber = curHiLitedPcu.getSerialNumber();
		int lcuId = curHiLitedLcu.getLogicalAddress();

		serialNumber = new StringBuffer()
					.append(serialNumber)
					.append(":")
					.toString();
		// Builds the lookup key "serial:" plus the logical address in hex, padded to two digits:
		// 10 gives "0a", 31 gives "1f".
		if (lcuId > 15)
			serialNumber = new StringBuffer()
						.append(serialNumber)
						.append(Integer.toHexString(lcuId))
						.toString();
		else
			serialNumber = new StringBuffer()
						.append(serialNumber)
						.append("0")
						.append(Integer.toHexString(lcuId))
						.toString();

		rsClientPhysicalControlUnit parentPcu = ((rsClientLogicalControlUnit)(pprcApplet.lControlUnits.get(serialNumber))).getParentPcu();

		for (int i=0; i < hiLitedAdapters.size(); i++ ) {
		Vector freeSwitchPorts = new Vector ();
		adapter = ((rsClientAdapter)hiLitedAdapters.elementAt(i));
		int ct =  adapter.getConnectionType();

		if (ct == 0
			|| ct == 1) {
			String adapterSequenceNumber = adapter.getSequenceNumber();
			if (ct == 0) {
			String[] devicePorts =
				parentPcu.getFreeSwitchPorts(adapterSequenceNumber);

			for (int j=0; j < devicePorts.length; j++) {
				said = new StringBuffer()
						.append(adapterSequenceNumber)
						.append(":")
						.append(devicePorts[j])
						.toString();
				found = false;
				// A port is dropped when its "sequence:port" string equals one already driven by a
				// highlighted adapter.
				for (int k=0; k < drivenSwitchPortDest.size() && found == false; k++) {
					if (((String)drivenSwitchPortDest
								.elementAt(k))
								.equals(said))
						found = true;
				}
				if (found == false)
					freeSwitchPorts
						.addElement(devicePorts[j]);
			}
			}
		said = adapter.getSaId();
		returnVector.addElement(new rsDeviceAndPort(
						pprcApplet,
						said, 
						adapterSequenceNumber,
						ct,
						freeSwitchPorts ));
		}
	}
		return (returnVector);
	}

	/**
	 * Sets the cursor on both the panel and the applet so the wait shows wherever the pointer is.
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
