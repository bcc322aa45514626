/*
 * Shows the user's tasks as rows in a scrolling table with a fixed header, and lets the user
 * select rows with plain, ctrl, shift and double clicks. Six buttons act on the selection: run it,
 * edit its properties, group it, ungroup it, remove it, or show it in the shared information
 * window. Selection is shared state: the taskItems vector plus two indices into it, which must be
 * reset or rebuilt each time the vector is fetched again. Editing runs through a chain of wizard
 * windows that call back into the handle methods here. Each of them reads and writes the shared
 * wizard object and the task that was last double-clicked. Every server call goes through the
 * applet's task manager, and a successful call ends with the applet refreshing its tasks.
 */
package renroZo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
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
import java.awt.Point;
import java.awt.ScrollPane;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Listens to its own buttons and is also the callback target for the wizard, group-definition,
 * server-selection and warning windows. Each such window is built with this panel as an argument
 * and later calls one of the handle methods below.
 */
public class rsTasksMainPanel extends Panel implements ActionListener,
                                                       rsTwSelectTaskWindowActions, 
                                                       rsTwSelectPathWindowActions, 
                                                       rsTwSelectCopyWindowActions,
                                                       rsTwSpecifyCuWindowActions, 
                                                       rsTwDefineTaskWindowActions,
                                                       rsGtSelectServerWindowActions, 
                                                       rsGtDefineGroupWindowActions,
                                                       rsWarningWindowActions
{

    private final static int VOLSER_LENGTH       = 8;

    /**
     * Fixed pixel size of the Run, Properties, Group, Ungroup and Remove buttons; the information
     * button keeps this height but sizes its width to its label.
     */
    private final static int BUTTON_WIDTH             = 70;
    private final static int BUTTON_HEIGHT            = 23;
            
            
    private rsBaseButton     runButton;
    private rsBaseButton     propertiesButton;
    private rsBaseButton     groupButton;
    private rsBaseButton     ungroupButton;
    private rsBaseButton     removeButton;
    private rsBaseButton     infoPanelButton;

    /**
     * actionPerformed compares these commands by reference (==), so a match depends on the button
     * reporting the very String object it was given here.
     */
    private String               runButtonAC        = "runButtonAC";
    private String               propertiesButtonAC = "propertiesButtonAC";
    private String               groupButtonAC      = "groupButtonAC";
    private String               ungroupButtonAC    = "ungroupButtonAC";
    private String               removeButtonAC     = "removeButtonAC";
    private String               infoPanelButtonAC  = "infoPanelButtonAC";

    /**
     * Holds taskTablePanel; refresh, asynchronousRefresh and fixPanel take the table out of it and
     * put it back.
     */
    private ScrollPane           taskTableScrollPane;
    private rsTaskTableHeaderCanvas     tableHeaderCanvas;

    private rsBasePanel groupUngroupButtonPanel;
    private rsBasePanel runAndPropertiesButtonPanel;
    private rsBasePanel removeButtonPanel;

    
    /**
     * Source of the task and applet managers, the control unit maps, localized resource text and
     * the refresh suspend calls used throughout.
     */
    private rsPprcApplet        pprcApplet;
    private Frame               parentFrame;
    /**
     * Wizard state shared with the wizard windows: showTaskWizardSelectTaskWindow loads it from
     * curTask, and updateTaskOk copies its name, description, type and options onto a task.
     */
    private rsTaskWizardObject  taskWizardObj;
    /**
     * Task last opened for editing by a double click or by Properties; it is null when that item
     * was a group. The wizard handlers clone or update it.
     */
    private rsSkelTask          curTask;

    private Color                hdrColor       = rsAppletCommon.hdrColor;
    private Color                txtColor       = rsAppletCommon.txtColor;
    private Color                bgColor        = rsAppletCommon.bgColor;
    private Color                buttonColor    = bgColor;
    private Color                displayBgColor = rsAppletCommon.displayBgColor;
            
    private static Font          plain20Font    = rsAppletCommon.plain20Font;
    private static Font          plain12Font    = rsAppletCommon.plain12Font;

    private rsTaskTablePanel     taskTablePanel;

    /**
     * Vector of rsTaskVisualItem fetched from the applet manager; every selection index in this
     * class points into it, so each replacement of the vector must also reset or recompute those
     * indices.
     */
    private Vector               taskItems;
    /**
     * Filler rows added below the real tasks, cleared and refilled on each table rebuild.
     */
    private Vector               blankTasksInDisplay;
    /**
     * Anchor row for shift-click ranges and the single row Run and Ungroup act on; -1 means no
     * anchor.
     */
    private int                  lastHiLitedTaskIndex    = -1;
    /**
     * Set only by a plain left click; Properties opens the item at this index, and -1 means no
     * such click since the last ctrl, shift or refresh.
     */
    private int                  curLeftClickedTaskIndex = -1;

    /**
     * Filled by hiLitedTasksGroupOk or removeTasks and passed to the server by groupTasks or
     * deleteGroup; groupTasks relies on the group check having filled it just before.
     */
    private rsSkelTask[]         hiLitedTasks;
    /**
     * Group identifiers of the highlighted group rows, collected by removeTasks for the same
     * delete call as hiLitedTasks.
     */
    private int[]                hiLitedGroupTaskIds;

    /**
     * A new status window is created for every message; these fields only keep the latest one.
     */
    private rsStatusWindow       statusWindow;
    private rsStatusWindow       warningWindow;

    /**
     * Information window shared through the applet; the four sizes below are the defaults it is
     * reset to in processAfterPanelSwitch, and the width also places it at the screen's right
     * edge.
     */
    private rsInfoWindow         infoWindow;
    private int                  INFO_WINDOW_WIDTH        = 500;
    private int                  INFO_WINDOW_HEIGHT       = 300;
    private int                  INFO_TEXTAREA_ROWS       = 10;
    private int                  INFO_TEXTAREA_COLUMNS    = 66;     

    private rsTaskWizardSelectTaskWindow taskWizardSelectTaskWindow;
    private rsTaskWizardSelectCopyWindow taskWizardSelectCopyWindow;
    private rsTaskWizardSelectPathWindow taskWizardSelectPathWindow;
    private rsTaskWizardSpecifyCuWindow taskWizardSpecifyCuWindow;
    private rsTaskWizardDefineTaskWindow taskWizardDefineTaskWindow;
    private rsTaskWizardDefineTaskWindow genericTaskDefineGroupWindow;
        private rsGenericTaskSelectServerWindow genericTaskSelectServerWindow;

        /**
         * Cursors swapped on both this panel and the applet by setWaitCursor and setDefaultCursor.
         */
        private Cursor               waitCursor             = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
        private Cursor               defaultCursor          = Cursor.getDefaultCursor();
    /**
     * Reset to false each time the select-task window opens and set true only for a suspend or
     * terminate task with option bit 0x8000; it feeds getTaskOptionsInfo and the define window's
     * manageLsss flag.
     */
    private boolean                  singleDoubleClick      = false;
    private int[]                    csAttributes;

    /**
     * BorderLayout holder with the header canvas on top and the scroll pane below, so the column
     * header stays in place while the rows scroll.
     */
    private Panel                taskTableScrollPaneHeaderPanel;







    /**
     * The steps run in a fixed order: the applet fields are copied first, getAllComponents builds
     * the buttons and sub-panels the layout adds, and initPanel needs the scroll pane made below.
     * The GridBag grid has a spacer in row 0, the table in row 1, three button groups in row 2 and
     * the information button in row 3. Any Throwable raised while building is handed to
     * handleException, and the constructor still returns normally.
     */
    public rsTasksMainPanel(rsPprcApplet applet) {

        super();

        try {

        pprcApplet      = applet;
        parentFrame     = applet.parentFrame;
        taskWizardObj   = applet.taskWizardObj;
        infoWindow      = applet.infoWindow;
            
        getAllComponents();

        GridBagConstraints  gridBagConstraints = new GridBagConstraints ();

        setLayout (new GridBagLayout  ());

        // Spacer in row 0 whose top inset of 40 pixels leaves room for the title that paint draws
        // near the top of the panel.
        Panel dummyPanel = new Panel  ();
            dummyPanel.setBackground  (bgColor);
        gridBagConstraints.gridx       = 0;
        gridBagConstraints.gridy     = 0;
        gridBagConstraints.gridwidth    = 3;
        gridBagConstraints.gridheight   = 1;
        gridBagConstraints.fill         = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor       = GridBagConstraints.CENTER;
        gridBagConstraints.anchor       = GridBagConstraints.NORTH;
        gridBagConstraints.weightx      = 1;
        gridBagConstraints.weighty      = 0;
        gridBagConstraints.insets       = new Insets  (40, 10,  0, 10);
        ((GridBagLayout)(this.getLayout ())).setConstraints 
                                (dummyPanel, gridBagConstraints);
        add                     (dummyPanel);

        // The three button groups share row 2 with equal weightx 0.33, so extra width is split
        // evenly; the side insets of 40 keep the groups apart.
        gridBagConstraints.gridx     = 0;
        gridBagConstraints.gridy   = 2;
        gridBagConstraints.gridwidth  = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor     = GridBagConstraints.WEST;
        gridBagConstraints.weightx    = 0.33;
        gridBagConstraints.weighty    = 0.0;
        gridBagConstraints.insets     = new Insets (  2, 6,  0, 40);
        ((GridBagLayout)(this.getLayout ())).setConstraints 
                                (runAndPropertiesButtonPanel, gridBagConstraints);
        add                     (runAndPropertiesButtonPanel);

        gridBagConstraints.gridx    = 1;
        gridBagConstraints.gridy  = 2;
        gridBagConstraints.gridwidth  = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor     = GridBagConstraints.CENTER;
        gridBagConstraints.weightx    = 0.33;
        gridBagConstraints.weighty    = 0.0;
        gridBagConstraints.insets     = new Insets (  2, 0,  0,  0);
        ((GridBagLayout)(this.getLayout ())).setConstraints 
                                (groupUngroupButtonPanel, gridBagConstraints);
        add                     (groupUngroupButtonPanel);

        gridBagConstraints.gridx    = 2;
        gridBagConstraints.gridy  = 2;
        gridBagConstraints.gridwidth  = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor     = GridBagConstraints.EAST;
        gridBagConstraints.weightx    = 0.33;
        gridBagConstraints.weighty    = 0.0;
        gridBagConstraints.insets     = new Insets (  2, 40, 0, 10);
        ((GridBagLayout)(this.getLayout ())).setConstraints 
                                (removeButtonPanel, gridBagConstraints);
        add                     (removeButtonPanel);

        // fill NONE with an east anchor keeps the information button at its label-based width in
        // the bottom right corner.
        gridBagConstraints.gridx     = 2;
        gridBagConstraints.gridy   = 3;
        gridBagConstraints.gridwidth  = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.fill       = GridBagConstraints.NONE;
        gridBagConstraints.anchor     = GridBagConstraints.EAST;
        gridBagConstraints.weightx    = 0.0;
        gridBagConstraints.weighty    = 0.0;
        gridBagConstraints.insets     = new Insets ( 5, 0,   5, 10);
        ((GridBagLayout)(this.getLayout ())).setConstraints    (infoPanelButton,
                                                                gridBagConstraints);
        add                     (infoPanelButton);

        // The table spans all three columns and is the only cell with weighty 1.0, so it receives
        // all spare vertical space as the panel grows.
        gridBagConstraints.gridx    = 0;
        gridBagConstraints.gridy     = 1;
        gridBagConstraints.gridwidth    = 3;
        gridBagConstraints.gridheight   =1;
        gridBagConstraints.fill         = GridBagConstraints.BOTH;
        gridBagConstraints.anchor       = GridBagConstraints.CENTER;
        gridBagConstraints.weightx      = 1.0;
        gridBagConstraints.weighty      = 1.0;
        gridBagConstraints.insets        = new Insets  (  0, 10, 5, 10);
            
        // With runOnMSIE set, the scroll bars are always shown; otherwise the ScrollPane default
        // policy shows them only when needed.
        if (applet.runOnMSIE) {
            taskTableScrollPane = new ScrollPane(ScrollPane.SCROLLBARS_ALWAYS);
        }
        else {
            taskTableScrollPane         = new ScrollPane();
        }
        taskTableScrollPane.setSize (400, 200);
        taskTableScrollPane.setBackground (rsTaskVisualItem.lineColor);
         
        // Scroll one task row at a time
        taskTableScrollPane.getVAdjustable().setUnitIncrement(17);
            

        // The header panel is filled here, after the scroll pane exists, and only then added to
        // the grid.
        taskTableScrollPaneHeaderPanel.setLayout (new BorderLayout());
        taskTableScrollPaneHeaderPanel.add ("North", tableHeaderCanvas);
        taskTableScrollPaneHeaderPanel.add ("Center", taskTableScrollPane);

        ((GridBagLayout)(this.getLayout ())).setConstraints (taskTableScrollPaneHeaderPanel, 
                                                                gridBagConstraints);
        add                         (taskTableScrollPaneHeaderPanel);

        setBackground  (bgColor);
            
        initWindowComponents ();            
            
        // initPanel must come after the scroll pane is created because it adds the task table into
        // it.
        initPanel ();
            
        }
        catch (Throwable thrown) {

            handleException (thrown);
        }

        return;

    } // end rsTasksMainPanel()






    /**
     * Creates every button with this panel as its listener and groups them in three FlowLayout
     * panels: left-aligned Run and Properties, centered Group and Ungroup, and right-aligned
     * Remove. Properties starts disabled and is enabled only by handleLeftClick.
     */
    private void getAllComponents () {

        try {

        tableHeaderCanvas = new rsTaskTableHeaderCanvas ();
            
        taskTableScrollPaneHeaderPanel = new Panel ();
            
        runButton = new rsBaseButton (
            "Run", runButtonAC, buttonColor, BUTTON_WIDTH, BUTTON_HEIGHT);
        runButton.addActionListener (this);

        propertiesButton = new rsBaseButton (
            "Properties", 
            propertiesButtonAC, buttonColor, BUTTON_WIDTH, BUTTON_HEIGHT);
        propertiesButton.addActionListener (this);
        propertiesButton.setEnabled (false);

        groupButton = new rsBaseButton (
            "Group", groupButtonAC, buttonColor, BUTTON_WIDTH, BUTTON_HEIGHT);
        groupButton.addActionListener (this);

        ungroupButton = new rsBaseButton 
            ("Ungroup", 
             ungroupButtonAC, buttonColor, BUTTON_WIDTH, BUTTON_HEIGHT);
        ungroupButton.addActionListener (this);

        removeButton = new rsBaseButton (
            "Remove", removeButtonAC, buttonColor, BUTTON_WIDTH, BUTTON_HEIGHT);
        removeButton.addActionListener (this);

        String label = "Information Panel";
        // The width is the label's pixel width in the 12-point font plus 8; a label measuring 100
        // pixels gives a 108-pixel button.
        infoPanelButton = new rsBaseButton (label, infoPanelButtonAC, buttonColor, 
                          getFontMetrics(rsAppletCommon.plain12Font).stringWidth(label) + 8, 
                          BUTTON_HEIGHT);
        infoPanelButton.addActionListener (this);

        runAndPropertiesButtonPanel = new rsBasePanel (200, 24);
        runAndPropertiesButtonPanel.setBackground  (bgColor);
        runAndPropertiesButtonPanel.setLayout  (new FlowLayout (FlowLayout.LEFT, 4, 0));
        runAndPropertiesButtonPanel.add (runButton);
        runAndPropertiesButtonPanel.add (propertiesButton);

        groupUngroupButtonPanel = new rsBasePanel (200, 24);
        groupUngroupButtonPanel.setBackground (bgColor);
        groupUngroupButtonPanel.setLayout  (new FlowLayout (FlowLayout.CENTER, 4, 0));
        groupUngroupButtonPanel.add (groupButton);
        groupUngroupButtonPanel.add (ungroupButton);

        removeButtonPanel = new rsBasePanel (200, 24);
        removeButtonPanel.setBackground (bgColor);
        // Zero gaps with right alignment put Remove flush with the panel's right edge, lined up
        // with the table's right inset.
        removeButtonPanel.setLayout  (new FlowLayout (FlowLayout.RIGHT, 0, 0));
        removeButtonPanel.add (removeButton);

        }
        catch (Throwable thrown) {

            handleException (thrown);
        }

        return;

    } // end rsTasksMainPanel.getAllComponents()


    /**
     * Receives any Throwable caught by the constructor or getAllComponents; its body is empty.
     */
    private void handleException (Throwable thrown) {}


    /**
     * First load of the table. blankTasksInDisplay must exist before addTasksToTaskTablePanel
     * runs, because that method clears it; the fresh table is then placed in the scroll pane and
     * validated.
     */
    private void initPanel () {

        this.taskItems = pprcApplet.appletManager.getTasks ();
        blankTasksInDisplay = new Vector ();
        addTasksToTaskTablePanel ();

        taskTableScrollPane.add (taskTablePanel);
        taskTableScrollPane.validate ();

        return;

    } // end initPanel ()


    /**
     * Takes the current table out of the scroll pane and puts it back unchanged, forcing a new
     * layout without fetching tasks or rebuilding rows.
     */
    public void fixPanel () {

        taskTableScrollPane.remove(taskTablePanel);
        taskTableScrollPane.add(taskTablePanel);
        taskTableScrollPane.validate ();

    }

    /**
     * Fetches the task list again and rebuilds the table, keeping the scroll position. The fetch
     * is wrapped in doRefresh and cancelRefresh only when the old list holds more than 20 task
     * requests, counted over all items with getNumberOfTasks. For example, three groups of 8 tasks
     * make 24 and are wrapped, while exactly 20 are not. All selection indices are dropped
     * afterwards, and Properties is disabled.
     */
    public void refresh () {         
        
        boolean refreshSuspend = false;

        int numTaskRequests = 0;
        for (int i=0; i<taskItems.size(); i++) {
            rsTaskVisualItem tempTaskVisualItem = (rsTaskVisualItem)taskItems.elementAt(i);
            numTaskRequests += tempTaskVisualItem.getNumberOfTasks();
        }
        if (numTaskRequests > 20) {
            pprcApplet.doRefresh();               
            refreshSuspend = true;
        }
                
        taskItems = pprcApplet.appletManager.getTasks ();

        if (refreshSuspend) {
            pprcApplet.cancelRefresh();
        }

        // The position is read before the old table is removed, while it still reflects what the
        // user was looking at.
        Point curScrollPosition = taskTableScrollPane.getScrollPosition ();

        taskTableScrollPane.remove (taskTablePanel);

        addTasksToTaskTablePanel ();

        taskTableScrollPane.add (taskTablePanel);
        // Scrolls to the origin and then back to the saved point; ScrollPane adjusts a point
        // beyond the new table's range to fit, so a shorter list still ends in a legal position.
        taskTableScrollPane.setScrollPosition(new Point(0, 0));
        taskTableScrollPane.setScrollPosition(curScrollPosition);
        taskTableScrollPane.validate ();

        // Both indices pointed into the vector that was just replaced, so they can no longer be
        // trusted.
        lastHiLitedTaskIndex    = -1;
        curLeftClickedTaskIndex = -1;

        propertiesButton.setEnabled (false);

        return;

    } // end refresh ()

    /**
     * Refreshes while keeping the selection. Before the fetch it saves the real ids of the anchor
     * row, the left-clicked row and every highlighted row, keeping group rows apart. After the
     * fetch it re-highlights each row whose real id matches a saved id and marks that id as used.
     * Any saved id left unmatched means a highlighted row vanished; in that case every highlight
     * is cleared and a message is shown. For example, saved ids {12, 15} against a new list
     * holding only 12 leave 15 unmatched, so all highlights are cleared.
     */
    public void asynchronousRefresh () {

        // The main aim of this refresh is to check whether any 
        // of the hilighted tasks have been removed and if so
        // to de-hilight the tasks
        
        boolean removal = false;
        // Marks a saved id as matched; this works only as long as no real task id or group id
        // equals -1.
        int dummyTaskId = -1;

        // Store the real task ids of last hilited and 
        // current left clicked items
        int lastHiLitedTaskId    = -1;
        int curLeftClickedTaskId = -1;

        rsTaskVisualItem doubleClickTempItem = null;
                
        // These lookups use the old vector and its indices, so they must run before taskItems is
        // replaced below.
        if (lastHiLitedTaskIndex >= 0) {
            lastHiLitedTaskId = ((rsTaskVisualItem)(taskItems.elementAt(lastHiLitedTaskIndex))).getRealTaskId();
        }

        if (curLeftClickedTaskIndex >= 0) {
            curLeftClickedTaskId = ((rsTaskVisualItem)(taskItems.elementAt(curLeftClickedTaskIndex))).getRealTaskId();
        }
       
        // Store the real task ids and group task ids of hilited tasks
        Vector hiLitedTaskItems = new Vector();
        Vector hiLitedGroupItems = new Vector();
        for (int i=0; i<taskItems.size(); i++) {

            rsTaskVisualItem tempTaskVisualItem = (rsTaskVisualItem)taskItems.elementAt(i);

            // A row with no task is a group row; its id comes from getSuperSuperTaskIdentification
            // instead of getRealTaskId.
            if (tempTaskVisualItem.isHiLited()) {
                if (tempTaskVisualItem.getTask() != null) {
                    hiLitedTaskItems.addElement(tempTaskVisualItem);
                }
                else {
                    hiLitedGroupItems.addElement(tempTaskVisualItem);
                }
            }
        }


        int [] hiLitedTaskIds = new int [hiLitedTaskItems.size()];
        int [] hiLitedGroupIds = new int [hiLitedGroupItems.size()];

        for (int i=0; i<hiLitedTaskItems.size(); i++) {
            rsTaskVisualItem tempItem = (rsTaskVisualItem)hiLitedTaskItems.elementAt(i);
            hiLitedTaskIds[i] = tempItem.getRealTaskId();
        }
        for (int i=0; i<hiLitedGroupItems.size(); i++) {
            rsTaskVisualItem tempItem = (rsTaskVisualItem)hiLitedGroupItems.elementAt(i);
            // In the restore loop these group ids are compared with getRealTaskId of the new rows,
            // so a group is found again only if its row reports the same number from both methods.
            hiLitedGroupIds[i] = tempItem.getSuperSuperTaskIdentification();
        }
        
        // Actually do the refresh
        boolean refreshSuspend = false;
        // Here the fetch is wrapped in doRefresh and cancelRefresh whenever the old list has more
        // than one row, whatever the task count.
        if (taskItems.size() > 1) { 
            pprcApplet.doRefresh();               
            refreshSuspend = true;
        }
        taskItems = pprcApplet.appletManager.getTasks ();
        // Cleared before the restore loop sets them again; if the anchor or left-clicked row is
        // gone, its index stays -1.
        lastHiLitedTaskIndex = -1;
        curLeftClickedTaskIndex = -1;
        if (refreshSuspend) {
            pprcApplet.cancelRefresh();
        }

        // Restore the selection state of the refreshed tasks
        for (int i=0; i<taskItems.size(); i++) {

            rsTaskVisualItem tempTaskVisualItem = (rsTaskVisualItem)taskItems.elementAt(i);
            int realId = tempTaskVisualItem.getRealTaskId();
            if (realId == lastHiLitedTaskId) {
                lastHiLitedTaskIndex = i;
            }
            if (realId == curLeftClickedTaskId) {
                curLeftClickedTaskIndex = i;
            }

            // taskFound stops a row from consuming more than one saved id, and marking each
            // matched id stops one id from matching two rows.
            boolean taskFound = false;
            // Go through the hilited task ids and see if the current rsTaskVisualItem
            // is found
            for (int j=0; j<hiLitedTaskIds.length && !taskFound; j++) {
                if (hiLitedTaskIds[j] == realId) {
                    taskFound = true;
                    hiLitedTaskIds[j] = dummyTaskId;
                    tempTaskVisualItem.hiLite();
                }
            }
            for (int j=0; j<hiLitedGroupIds.length && !taskFound; j++) {
                if (hiLitedGroupIds[j] == realId) {
                    taskFound = true;
                    hiLitedGroupIds[j] = dummyTaskId;
                    tempTaskVisualItem.hiLite();
                }
            }
        }
        
        // Find out whether there was a removal
        for (int i=0; i<hiLitedTaskIds.length; i++) {
            if (hiLitedTaskIds[i] != dummyTaskId) {
                removal = true;
                break;
            }
        }
        for (int i=0; i<hiLitedGroupIds.length; i++) {
            if (hiLitedGroupIds[i] != dummyTaskId) {
                removal = true;
                break;
            }
        }


        // Same table rebuild and scroll restore as in refresh, done after the highlight flags are
        // set so the new table shows them.
        Point curScrollPosition = taskTableScrollPane.getScrollPosition ();
        taskTableScrollPane.remove (taskTablePanel);
        addTasksToTaskTablePanel ();
        taskTableScrollPane.add (taskTablePanel);
        taskTableScrollPane.setScrollPosition(new Point(0, 0));
        taskTableScrollPane.setScrollPosition(curScrollPosition);
        taskTableScrollPane.validate ();

        // If a hilited task has been removed then de-hilite all tasks
        if (removal) {
            for (int i=0; i<taskItems.size(); i++) {

                rsTaskVisualItem tempTaskVisualItem = (rsTaskVisualItem)taskItems.elementAt(i);
                if (tempTaskVisualItem.isHiLited()) {
                    tempTaskVisualItem.deHiLite();
                }
            }
            lastHiLitedTaskIndex = -1;
            curLeftClickedTaskIndex = -1;
            propertiesButton.setEnabled (false);

            showStatusWindow(null, "One or more tasks has been removed. All tasks de-hilighted.");

            return;
        }



        return;
    } // end asynchronousRefresh ()



    /**
     * Rebuilds the information text only while the window is showing, so a hidden window is never
     * touched.
     */
    public void refreshInfoWindow () {

        if (infoWindow.isVisible ()) {

            infoWindow.setInfoText (getInfoText ());            
        }
    }            



    /**
     * Builds a new rsTaskTablePanel holding every task item, padded with 580x17 filler rows up to
     * 17 rows. The row count is set to the larger of 17 and the number of items. For example, 5
     * items get 12 fillers and 17 rows, while 20 items get no fillers and 20 rows. The field is
     * replaced, so callers remove the old table from the scroll pane first and add the new one
     * afterwards.
     */
    private void addTasksToTaskTablePanel () {

        int lastTaskIndex = 0, blankSpacesNum = 17, taskItemsSize = taskItems.size  ();
            
        taskTablePanel = new rsTaskTablePanel ();      

        // Clearing first keeps the filler list limited to the rows of the table being built now.
        blankTasksInDisplay.removeAllElements  ();
            

        for (int i = 0; i < taskItems.size  (); i += 1) {

            taskTablePanel.add ((rsTaskVisualItem)taskItems.elementAt (i));
        }
        
        if (taskItemsSize <= blankSpacesNum) {
            for (int i = 0; i < blankSpacesNum - taskItemsSize; i += 1) {

                rsBasePanel   dummyPanel = new rsBasePanel (580, 17);
                    dummyPanel.setBackground  (displayBgColor);
                taskTablePanel.add      (dummyPanel);
                blankTasksInDisplay.addElement (dummyPanel);
            }
        }
        else
            blankSpacesNum = taskItemsSize;

        taskTablePanel.setNumRows (blankSpacesNum);
        taskTablePanel.validate     ();

        return;

    } // end addTasksToTaskTablePanel ()




    /**
     * Draws the localized TASKS title at x 10, with its baseline one font height plus 2 pixels
     * from the top, inside the gap kept by the spacer row's 40-pixel inset.
     */
    public void paint (Graphics graphics) {

        String titleString = null;
            
        graphics.setColor (hdrColor);
        graphics.setFont (plain20Font);
            
        FontMetrics fontMetrics = getFontMetrics (plain20Font);
        titleString = pprcApplet.getResourceText("TASKS");
        graphics.drawString (titleString,  10, 
                             fontMetrics.getHeight () + 2);

        return;

    } // end paint ()





    /**
     * Handles only events whose source is a Button and dispatches on its action command. Run first
     * checks that no highlighted row other than the anchor exists. If one does, it clears every
     * highlight and both indices and runs nothing. Otherwise it runs the anchor row, as a group
     * when the row has no task and as a single task when it does.
     */
    public void actionPerformed (ActionEvent event) {

        String actionCommand;
        boolean more;
        if (event.getSource () instanceof Button) {
        
            actionCommand = ((Button)event.getSource ()).getActionCommand ();

            // first check to see if more than one task is selected.
            // if so, the run is refused and all tasks are de-hilited
            if (actionCommand == runButtonAC) {
                more = false;
                // The loop stops at the first highlighted row that is not the anchor; with anchor
                // 3 and rows 3 and 5 highlighted, row 5 sets more and Run is refused.
                for (int i = 0; i < taskItems.size () && !more; i += 1) {
                    if (((rsTaskVisualItem)taskItems.elementAt (i)).isHiLited () &&
                        (lastHiLitedTaskIndex != i))
                        more = true;
                }
                if (more) {
                    showStatusWindow (null, "Only one task may be selected.");
                    for (int i = 0; i < taskItems.size (); i += 1) {
                        if (((rsTaskVisualItem)taskItems.elementAt (i)).isHiLited ()) 
                           ((rsTaskVisualItem)taskItems.elementAt (i)).deHiLite ();
                    }
                    lastHiLitedTaskIndex    = -1;
                    curLeftClickedTaskIndex = -1;
                    return;
                }
            }

            if (actionCommand == runButtonAC) {

                // Without an anchor, Run does nothing and shows no message.
                if (lastHiLitedTaskIndex < 0)
                    return;
                    
                rsTaskVisualItem hiLitedTaskItem = 
                    (rsTaskVisualItem)taskItems.elementAt (lastHiLitedTaskIndex);
                rsSkelTask hiLitedTask = hiLitedTaskItem.getTask ();
                if (hiLitedTask == null) {// A group task is hilited
                    runGroupTask(hiLitedTaskItem);
                }
                else {
                    runTask (hiLitedTask);
                }
            }
            else if (actionCommand == propertiesButtonAC) {
                
                // treat the left clicked task as if it was double clicked
                rsTaskVisualItem hiLitedTaskItem = 
                    (rsTaskVisualItem)taskItems.elementAt (curLeftClickedTaskIndex);
                rsSkelTask hiLitedTask = hiLitedTaskItem.getTask ();
                handleDoubleClick (hiLitedTask);
            }
            else if (actionCommand == groupButtonAC) {
                // The group window opens only after hiLitedTasksGroupOk has filled hiLitedTasks,
                // which its Ok callback then sends through groupTasks.
                if (hiLitedTasksGroupOk ())
                    showGenericTaskDefineGroupWindow (false);
            }
            else if (actionCommand == ungroupButtonAC) {
                ungroupTasks ();
            }
            else if (actionCommand == removeButtonAC) {
                // Removal waits for the confirmation window; its Yes answer calls
                // handleWarningWindowYes, which runs removeTasks.
                showWarningWindow ();
            }
            // show info window
            else if (actionCommand == infoPanelButtonAC) {

                showInfoPanelWindow ();
            }
        }

        return;

    } // end actionPerformed ()


    /**
     * Hides and disposes the information window if it is showing. It then resets the window's
     * out-of-sync volumes panel with -1 and restores the default window and text area sizes.
     */
    public void processAfterPanelSwitch () {

        if (infoWindow.isVisible ()) {

            infoWindow.setVisible (false);
            infoWindow.dispose    ();                
        }

        infoWindow.addOutOfSyncVolumesPanel   (-1);
        infoWindow.reSizeWindow               (INFO_WINDOW_WIDTH, INFO_WINDOW_HEIGHT, 
                                               INFO_TEXTAREA_ROWS, INFO_TEXTAREA_COLUMNS);

        return;

    } // end processAfterPanelSwitch ()




    /**
     * Submits the task under the current user's identification. For an rsServerException with code
     * 4, the server's failureReason is shown through the resource text lookup; any other failure
     * shows a generic server error. The task list is refreshed only when the submit succeeds.
     */
    private void runTask (rsSkelTask task) {

        // run the hilited task
            
        String statWndTxt = null;
        
        try {
            pprcApplet.taskManager.submitTask 
                                (task, pprcApplet.appletManager.getIdentification ());

            }
        catch (rsServerException exc) {
                    
                    if (exc.exceptionCode == 4) {
   
                statWndTxt = "Task submit failed: " + 
                             pprcApplet.getResourceText (exc.failureReason);                  
                    }
            else {
                    statWndTxt = "Task submit failed: Server Error";
            }
            
                    showStatusWindow (null, statWndTxt);
            return;
        }
        catch (Exception exc) {
                
            statWndTxt = "Task submit failed: Server Error";
            showStatusWindow (null, statWndTxt);

            return;
        }
        pprcApplet.refreshTasks();
        return;

    } // end runTask ()

    /**
     * Schedules a whole group by its group identification for the current user; errors are
     * reported the same way as in runTask, and the exception code and reason are also printed to
     * standard output.
     */
    private void runGroupTask (rsTaskVisualItem taskItem) {
        String statWndTxt = null;
        int userId = pprcApplet.appletManager.getIdentification ();
        int superSuperTaskId = taskItem.getSuperSuperTaskIdentification();
        try {
            pprcApplet.taskManager.scheduleSuperSuperTask(userId, superSuperTaskId);
        }
        catch(rsServerException exc){
                    System.out.println("at Taskmainpanel exception code is"+exc.exceptionCode);
                    System.out.println("at Taskmainpanel the failure reason is"+exc.failureReason);
                    if (exc.exceptionCode == 4) {
                       statWndTxt = "Group task submit failed: " + 
                             pprcApplet.getResourceText (exc.failureReason);   
                    }
                    else {
                statWndTxt = "Group task submit failed: Server Error";
            }
                    showStatusWindow (null, statWndTxt);
                    return;
        }
        catch (Exception exc) {
            statWndTxt = "Group task submit failed: Server Error";
        showStatusWindow (null, statWndTxt);

        return;
        }
        pprcApplet.refreshTasks();
        return;
    } // end runGroupTask ()

    /**
     * Checks the highlighted rows before grouping. A group row or a task with extended option bit
     * 0x0002 set makes the check fail, and so do fewer than two tasks. On success the tasks are
     * copied into hiLitedTasks in display order. If reading the options throws, opt stays 0 and
     * that task is accepted.
     */
    private boolean hiLitedTasksGroupOk () {

        String statWndTxt;
        rsSkelTask tempTask = null;
        Vector hiLitedTasksTemp = new Vector();
        for (int i=0; i<taskItems.size(); i++) {
            rsTaskVisualItem tempTaskItem = (rsTaskVisualItem)taskItems.elementAt(i);
            if (tempTaskItem.isHiLited()) {
                tempTask = tempTaskItem.getTask();
                if (tempTask == null) {
                    statWndTxt = "Group tasks can not be grouped. Please select again.";
                    showStatusWindow (null, statWndTxt);
                    return false;
                }
                else {
                    int opt = 0;
                    try {opt = tempTask.getExtendedOptions();}
                    catch (Exception e) {
System.out.println("rsTasksMainPanel: Failure communicating with server");
                    }
                    if ((opt & 0x0002) > 0) { // storage server to storage server copy task
                        statWndTxt = "A Storage Server to Storage Server copy task can not be grouped. Please select again.";
                        showStatusWindow (null, statWndTxt);
                        return false;
                    }
                }  
                hiLitedTasksTemp.addElement(tempTask);
            }
        }
            
        // Have more than one tasks in hiLitedTasks for task group
        if (hiLitedTasksTemp.size() < 2) {
            statWndTxt = "Please select more than one task for task group.";
            showStatusWindow (null, statWndTxt);
                    return false;
        }

        hiLitedTasks = new rsSkelTask [hiLitedTasksTemp.size()];
        for (int i=0; i<hiLitedTasksTemp.size(); i++) {
            hiLitedTasks[i] = (rsSkelTask)hiLitedTasksTemp.elementAt(i);
        }
        return true;

    } // end hiLitedTasksGroupOk ()



    /**
     * Sends the name, description and the hiLitedTasks array from the last group check to the
     * server, then refreshes on success.
     */
    private void groupTasks (String taskName, String description) {

        String statWndTxt = null;
        
        try {

            pprcApplet.taskManager.groupTasks 
                                (taskName, description, hiLitedTasks, 
                                 pprcApplet.appletManager.getIdentification ());
        }
        catch (rsServerException exc) {
            
                    if (exc.exceptionCode == 4) {
                statWndTxt = "Group task failed: " + 
                             pprcApplet.getResourceText (exc.failureReason);
                    }
            else {
                statWndTxt = "Group task failed: Server Error";
            }

            showStatusWindow (null, statWndTxt);
            return;
        }
        catch (Exception exc) {

            statWndTxt = "Group task failed: Server Error";
            showStatusWindow (null, statWndTxt);

            return;
        }
        pprcApplet.refreshTasks();
        return;

    } // end groupTasks ()






    /**
     * Works on the anchor row only. A row that has a task is refused with its name in the message;
     * the name is "undefined" if fetching it fails. A group row is ungrouped by its group
     * identification, and any exception is reported as lost contact.
     */
    private void ungroupTasks () {

        // ungroup the hilited task if it is a group task

        String statWndTxt = null;

        if (lastHiLitedTaskIndex < 0)
            return;

        rsTaskVisualItem hiLitedTaskItem = 
            (rsTaskVisualItem)taskItems.elementAt (lastHiLitedTaskIndex);
        rsSkelTask hiLitedTask = hiLitedTaskItem.getTask ();
            if (hiLitedTask != null) {
            String taskName = "undefined";
                try {taskName = hiLitedTask.getName();}
                catch (Exception e) {
System.out.println("rsTasksMainPanel: Failure communicating with server");
                }
                statWndTxt = "Task (" + taskName + ") is not a group task. It can not be ungrouped.";
                showStatusWindow (null, statWndTxt);
                return;
        }
        
        int supersupertaskid = hiLitedTaskItem.getSuperSuperTaskIdentification();
        try {
            pprcApplet.taskManager.ungroupTasks
                (supersupertaskid,
                 pprcApplet.appletManager.getIdentification ());
        }
        catch (Exception ex) {
            statWndTxt =  "Lost contact with server";
                    showStatusWindow (null, statWndTxt);
                    return;
        }
        pprcApplet.refreshTasks();
        return;

    } // end ungroupTasks ()





    /**
     * Sends every highlighted single task and every highlighted group in one deleteGroup call, the
     * tasks as objects and the groups as identifications. With nothing highlighted, both arrays
     * are empty and the call is still made.
     */
    private void removeTasks () {

        // remove the hilited tasks and groups
            
        String statWndTxt = null;
        rsTaskVisualItem tempTaskItem;
        rsSkelTask tempTask = null;
        Vector hiLitedTasksTemp =  new Vector();
        Vector hiLitedSuperSuperTaskIdsTemp = new Vector();
        for (int i=0; i<taskItems.size (); i++) {
            tempTaskItem = (rsTaskVisualItem)taskItems.elementAt (i);
            if (tempTaskItem.isHiLited()) {
                tempTask = tempTaskItem.getTask();
                if (tempTask == null) {
                    hiLitedSuperSuperTaskIdsTemp.addElement(tempTaskItem);
                }
                else {
                    hiLitedTasksTemp.addElement(tempTask);
                }
            }
        }
            
        hiLitedTasks = new rsSkelTask[hiLitedTasksTemp.size()];
        hiLitedGroupTaskIds = new int[hiLitedSuperSuperTaskIdsTemp.size()];
        
        for (int i=0; i<hiLitedTasksTemp.size(); i++) {
            hiLitedTasks[i] = (rsSkelTask)hiLitedTasksTemp.elementAt(i);
        }
        for (int i=0; i<hiLitedSuperSuperTaskIdsTemp.size(); i++) {
            hiLitedGroupTaskIds[i] = ((rsTaskVisualItem)hiLitedSuperSuperTaskIdsTemp.elementAt(i)).getSuperSuperTaskIdentification();
        }

        try {
            pprcApplet.taskManager.deleteGroup 
                                (hiLitedTasks, hiLitedGroupTaskIds, 
                                 pprcApplet.appletManager.getIdentification ());
        }
        catch (rsServerException exc) {
                    if (exc.exceptionCode == 4) {
                statWndTxt = "Task remove failed: " + 
                             pprcApplet.getResourceText (exc.failureReason);
                    }
            else {
                    statWndTxt = "Task remove failed: Server Error";
            }

            showStatusWindow (null, statWndTxt);
            return;
        }
        catch (Exception exc) {

            statWndTxt = "Task remove failed: Server Error";
            showStatusWindow (null, statWndTxt);
            return;
        }
        pprcApplet.refreshTasks();        
        return;

    } // end removeTasks ()





        private void initWindowComponents () {



        return;

        } // end initWindowComponents ()





    /**
     * Toggles one row without touching the others. The anchor moves to the clicked row even when
     * the click removes its highlight. The left-click index is cleared and Properties disabled, so
     * Properties needs a plain click again.
     */
    public  void  handleCtrlClick (int taskItemIndex) {

        propertiesButton.setEnabled (false);
        if (((rsTaskVisualItem)taskItems.elementAt (taskItemIndex)).isHiLited()) 
           ((rsTaskVisualItem)taskItems.elementAt (taskItemIndex)).deHiLite ();
            else 
           ((rsTaskVisualItem)taskItems.elementAt (taskItemIndex)).hiLite ();

        lastHiLitedTaskIndex = taskItemIndex;
        curLeftClickedTaskIndex = -1;
            
        if (infoWindow.isVisible ())
            infoWindow.setInfoText (getInfoText ());            
            

    } // end handleCtrlClick ()




    /**
     * Highlights every row from the anchor to the clicked row inclusive and clears all others;
     * with no anchor, the range starts at row 0. For example, anchor 7 and a click on row 3 leave
     * rows 3 to 7 highlighted. The anchor then becomes 3, so the next shift-click measures from
     * there.
     */
    public  void  handleShiftClick (int taskItemIndex) {

        propertiesButton.setEnabled (false);
        int from, to;
            
        if (lastHiLitedTaskIndex < 0) {
            from = 0;
            to = taskItemIndex;
        }
        else if (lastHiLitedTaskIndex > taskItemIndex) { 
            from = taskItemIndex;
            to = lastHiLitedTaskIndex;
        }
        else {
            from = lastHiLitedTaskIndex;
            to = taskItemIndex;
        }

        for (int i = 0; i < from ; i += 1) {
            if (((rsTaskVisualItem)taskItems.elementAt (i)).isHiLited ()) 
               ((rsTaskVisualItem)taskItems.elementAt (i)).deHiLite ();            
        }

        for (int i = from; i < to + 1; i += 1) {
            if (!((rsTaskVisualItem)taskItems.elementAt (i)).isHiLited ()) 
               ((rsTaskVisualItem)taskItems.elementAt (i)).hiLite ();            
        }

        for (int i = to + 1; i < taskItems.size (); i += 1) {
            if (((rsTaskVisualItem)taskItems.elementAt (i)).isHiLited ()) 
               ((rsTaskVisualItem)taskItems.elementAt (i)).deHiLite ();            
        }

        lastHiLitedTaskIndex = taskItemIndex;
        curLeftClickedTaskIndex = -1;
            
        if (infoWindow.isVisible ())
            infoWindow.setInfoText (getInfoText ());            
            

    } // end handleShiftClick ()





    /**
     * curTask is stored even when the click hit a group row, whose task is null; the information
     * window is updated before that case is rejected. For a single task the wizard opens with
     * defaults loaded from curTask.
     */
    public  void  handleDoubleClick (rsSkelTask doubleClickedTask) {

        this.curTask = doubleClickedTask;

        if (infoWindow.isVisible ())
            infoWindow.setInfoText (getInfoText ());            
            
        if (doubleClickedTask == null) {
            String statWndTxt = "You can not change the property of a group task. Ungroup it first.";
            showStatusWindow (null, statWndTxt);
            return;
        }

        showTaskWizardSelectTaskWindow (true);


    } // end handleDoubleClick ()





    /**
     * Clears every highlight, highlights only the clicked row, makes it both the anchor and the
     * left-clicked row, and enables Properties.
     */
    public  void  handleLeftClick (int taskItemIndex) {

        propertiesButton.setEnabled (true);
        
        for (int i = 0; i < taskItems.size (); i += 1) {
            if (((rsTaskVisualItem)taskItems.elementAt (i)).isHiLited()) 
               ((rsTaskVisualItem)taskItems.elementAt (i)).deHiLite ();            
        }

        ((rsTaskVisualItem)taskItems.elementAt (taskItemIndex)).hiLite ();

        lastHiLitedTaskIndex = taskItemIndex;
        curLeftClickedTaskIndex = taskItemIndex;
            
        if (infoWindow.isVisible ())
            infoWindow.setInfoText (getInfoText ());            
            

    } // end handleLeftClick ()





    /**
     * For each highlighted row in display order, appends a separator of 2 spaces and 63 dashes,
     * then that row's single or group description. If no row is highlighted, the text is only the
     * no-selection message; otherwise a heading is put in front.
     */
    private String  getInfoText () {

        String infoText = "";
            
        for (int i = 0; i < taskItems.size (); i += 1) {

            rsTaskVisualItem tempTaskItem = null;
            rsSkelTask tempTask = null;
                
            tempTaskItem = (rsTaskVisualItem)taskItems.elementAt (i);
            if (tempTaskItem.isHiLited()) {
                tempTask = tempTaskItem.getTask();

                infoText += getBlankString (2);
                for (int j = 0; j < 63; j += 1) {
                    infoText += "-";
                }
                infoText += "\n";

                if (tempTask != null) {
                    infoText += singleTaskInfoText (tempTaskItem, 0);
                }
                else {
                    infoText += groupTaskInfoText (tempTaskItem);
                }

            }
        }

        if (infoText.equals (""))
            infoText = "No task has been selected." + "\n";
        else
            infoText = "Task Information\n\n" + infoText;

        return infoText;

    } // end getInfoText ()






    /**
     * Builds one task's block: the name, the type label chosen by type code, the option lines,
     * then volume pairs or paths depending on the type. A failure report follows when the running
     * state is 2. indentingSpaces shifts every line; group members use 2.
     */
    private String singleTaskInfoText (rsTaskVisualItem taskItem, int indentingSpaces) {

        String taskInfoText = "";
        String taskName = taskItem.getTaskName ();
        String[] failureReports = taskItem.getTextStatus ();
        int taskTypeCode = taskItem.getTaskType ();
        int taskStateCode = taskItem.getRunningState ();
        Vector options;
        int taskOptions = taskItem.getOptions ();
            
        // The option text depends on singleDoubleClick as left by the last opening of the
        // select-task window, not only on this task.
        options = taskWizardObj.getTaskOptionsInfo (taskOptions, taskTypeCode, singleDoubleClick);
            
        // The continuation indent of 18 equals 4 spaces plus the 14 characters of "Task options:
        // ", so later options line up under the first when indentingSpaces is 0.
        String optionsText = getBlankString (indentingSpaces) +
                        getBlankString (4) +
            "Task options: " ;
        if (options.size () > 0) {
            optionsText += (String)options.elementAt (0) + "\n";
            for (int i = 1; i < options.size (); i += 1) {
                optionsText += 
                getBlankString (18) +
                (String)options.elementAt (i) + "\n";
            }
        }
        else
            optionsText += "none\n";
        optionsText += "\n";
            
        taskInfoText = getBlankString (indentingSpaces) +
                       getBlankString (2) +
                       "Task(" + taskName + ")" + "\n\n" + 
                       getBlankString (indentingSpaces)+
                       getBlankString (4) +
            "Task type: ";

        // A type code not listed below, such as 2, adds no label, no options and no detail lines,
        // leaving "Task type: " empty.
        switch (taskTypeCode) {

            case 1: // establish copy pair

                taskInfoText += "Establish copy pair" + "\n" + "\n" + optionsText;
                taskInfoText += getTaskPairInfoText (taskItem, indentingSpaces);
                break;

            case 3: // suspend copy pair

                taskInfoText += "Suspend copy pair" + "\n" + "\n" + optionsText;
                taskInfoText += getTaskPairInfoText (taskItem, indentingSpaces);
                break;

            case 4: // terminate copy pair

                taskInfoText += "Terminate copy pair" + "\n" + "\n" + optionsText;
                taskInfoText += getTaskPairInfoText (taskItem, indentingSpaces);
                break;

            case 5: // FlashCopy establish

                taskInfoText += "FlashCopy establish" + "\n" + "\n" + optionsText;
                taskInfoText += getTaskPairInfoText (taskItem, indentingSpaces);
                break;

            case 6: // establish copy paths

                taskInfoText += "Establish copy paths" + "\n" + "\n" + optionsText;
                taskInfoText += getTaskPathInfoText (taskItem, indentingSpaces);
                break;

            case 7: // remove copy paths

                taskInfoText += "Remove copy paths" + "\n" + "\n" + optionsText;
                taskInfoText += getTaskPathInfoText (taskItem, indentingSpaces);
                break;

            case 8: // FlashCopy withdraw

                taskInfoText += "FlashCopy withdraw" + "\n" + "\n" + optionsText;
                taskInfoText += getTaskPairInfoText (taskItem, indentingSpaces);
                break;
                        
            case 9: // freeze consistency group
                
                taskInfoText += "Freeze PPRC consistency group" + "\n" + "\n" + optionsText;
                taskInfoText += getTaskPairInfoText (taskItem, indentingSpaces);
                break;

            case 10: // consistency created
                
                taskInfoText += "PPRC consistency created" + "\n" + "\n" + optionsText;
                taskInfoText += getTaskPairInfoText (taskItem, indentingSpaces);
                break;
        }

        // Each failure report entry other than "undefined" is treated as a resource key and shown
        // as its localized text.
        if (taskStateCode == 2) { // failed at server

                    taskInfoText += 
                        "\n" + getBlankString (indentingSpaces) +
                                getBlankString (4) +
                        "Failure Report:" + "\n";
                    
                    for (int i = 0; i < failureReports.length; i += 1) {
                    if (!failureReports[i].equals ("undefined"))
                            taskInfoText += 
                            getBlankString (indentingSpaces) +
                            getBlankString (4) +
                            pprcApplet.getResourceText (failureReports[i]) + "\n";
            }
        }

        taskInfoText += "\n";

        return taskInfoText;
            
    } // end singleTaskInfoText ()





    /**
     * Prints the group heading, then each member task's block indented by 2 spaces, in the order
     * getGroupTasks returns them.
     */
    private String groupTaskInfoText (rsTaskVisualItem groupTaskItem) {

        String groupName = groupTaskItem.getTaskName ();
        int superSuperTaskIdentification = groupTaskItem.getSuperSuperTaskIdentification();
        
        rsTaskVisualItem[] childTaskItems = groupTaskItem.getGroupTasks ();

        String groupTaskInfoText = "";
        groupTaskInfoText += "  Group Task(" + groupName + ")" + "\n\n";

        for (int i = 0; i < childTaskItems.length; i += 1) {

            groupTaskInfoText += singleTaskInfoText (childTaskItems[i], 2);
        }

        return groupTaskInfoText;
            
    } // end groupTaskInfoText ()
        




    /**
     * Lists a task's source and target control unit and volumes in two 26-character columns. The
     * first count array gives the source and target volume counts and sizes the arrays
     * getBulkTaskData fills. If fetching the counts throws, both counts stay 0 and no volume rows
     * are printed. Control unit keys are the unit name, a colon and the unit number as two-digit
     * lowercase hex: unit 5 gives ":05" and unit 26 gives ":1a".
     */
    private String getTaskPairInfoText (rsTaskVisualItem taskItem, int indentingSpaces) {

        // get the task
        // get the counts from the task using getTaskCounts ()
        // get and process the data using getBulkTaskData 
        
        String taskPairsInfoText = "";
        String leftColumn2 = getBlankString (8);
        rsSkelTask task = taskItem.getTask ();
        String[] luNames;
        int[] lcus;
        int[] srcVolsNo;
        int[] trgVolsNo;
        int taskOptions;
        int[] counts = new int[2];
            counts[0] = 0; counts[1] = 0;
            try {task.getTaskCounts(counts, null);}
            catch (Exception e) {
System.out.println("rsTasksMainPanel: Communication failure with server duing info1");
            }
            
        rsClientLogicalControlUnit srcLcu, trgLcu;
        String srcLcuId, trgLcuId;
            
        luNames = new String[2];
        lcus = new int[2];
        srcVolsNo = new int[counts[0]];
        trgVolsNo = new int[counts[1]];
        
        task.getBulkTaskData (luNames, lcus, srcVolsNo, trgVolsNo, null, null, null);  
        taskOptions = task.getExtendedOptions ();
        // When extended option bit 0x0001 or 0x0002 is set, both volume lists are replaced by
        // empty arrays, so only the control unit line is printed.
        if ((taskOptions & 0x0001) > 0 || (taskOptions & 0x0002) > 0) {
            srcVolsNo = trgVolsNo = new int[0];
        }

        String issid = luNames[0];
        issid += ":";
        srcLcu = null;
        String[] srcVolsLabel = null;
        if (luNames[0].equals("undefined")) {
            srcLcuId = luNames[0];
        } else {
                    if (lcus[0] < 16) 
                            srcLcuId =  issid + "0" + Integer.toHexString (lcus[0]);
                    else
                            srcLcuId =  issid + Integer.toHexString (lcus[0]);
            // Volume labels are built only when the key is found in the applet's logical control
            // unit map; otherwise srcLcu stays null and the source column is left blank below.
            srcLcu = (rsClientLogicalControlUnit)pprcApplet.lControlUnits.get       (srcLcuId);
            if (srcLcu != null) {
                    srcVolsLabel = new String[srcVolsNo.length];
                Vector srcVolsTemp = srcLcu.getVolumes();
                    rsClientVolume tempVol = null;
                // For each volume number, the search starts at the smaller of that number and the
                // last index and walks down until a volume with that number is found; it relies on
                // no volume sitting at an index below its own number. With 64 volumes and number
                // 32 it starts at index 32. If no match is found, l reaches -1 and the outer loop
                // stops, leaving the remaining labels null.
                for(int k=0; k<srcVolsNo.length; k++) {
                        int l = srcVolsTemp.size();
                        if (srcVolsNo[k] < l) l = srcVolsNo[k]; else l--;
                        for (; l>=0; l--) {
                                    tempVol = (rsClientVolume)srcVolsTemp.elementAt(l);
                                    if (tempVol.getVolumeNumber() == srcVolsNo[k]) {
                                        break;
                                    }
                        }
                        if (l<0) break;
                        // The label is used when the volume's LCU type is 1 and its label is
                        // defined; in every other case the volser is shown.
                        if ((tempVol.getLcuType() == 1) && !tempVol.getLabel().equals("undefined")) {
                                srcVolsLabel[k] = "(" + tempVol.getLabel() + ")";
                            } else {
                                    srcVolsLabel[k] = "(" + tempVol.getVolser() + ")";
                            }
                }
            }
            }
        
        // get lcu labels
        issid = luNames[1];
            issid += ":";
        trgLcu = null;
        String[] trgVolsLabel = null;
        trgLcuId = null;
        if (luNames[1].equals("undefined")){
                    trgLcuId = luNames[1];
            } else {
                    if (lcus[1]<16) 
                            trgLcuId =  issid + "0" + Integer.toHexString (lcus[1]);
                    else
                            trgLcuId =  issid + Integer.toHexString (lcus[1]);
                    // Same key format, map lookup and label search as the source side, applied to
                    // the target unit.
                    trgLcu = (rsClientLogicalControlUnit)pprcApplet.lControlUnits.get       (trgLcuId);
            if (trgLcu != null) {
                        trgVolsLabel = new String[trgVolsNo.length];
                Vector trgVolsTemp = trgLcu.getVolumes();
                    rsClientVolume tempVol = null;
                    for(int k=0; k<trgVolsNo.length; k++) {
                            int l = trgVolsTemp.size();
                            if (trgVolsNo[k] < l) 
                                    l = trgVolsNo[k];
                            else 
                                    l--;
                            for (; l>=0; l--) {
                                        tempVol = (rsClientVolume)trgVolsTemp.elementAt(l);
                                    if (tempVol.getVolumeNumber() == trgVolsNo[k]) {
                                            break;
                                        }
                            }
                            if (l<0) break;
                            if ((tempVol.getLcuType() == 1) && !tempVol.getLabel().equals("undefined")) {
                                    trgVolsLabel[k] = "(" + tempVol.getLabel() + ")";
                            } else {
                                    trgVolsLabel[k] = "(" + tempVol.getVolser() + ")";
                            }
                }
            }
            }
            
        // getBlankString returns an empty string for a negative count, so text longer than 26
        // characters simply runs into the next column with no padding.
        int leftColumn1Length = 26;
        String srcLabel = "Source:";
        taskPairsInfoText += 
                getBlankString (indentingSpaces) +
                                getBlankString (4) +
                                srcLabel + 
                                getBlankString (leftColumn1Length - srcLabel.length ()) +
                            "Target:" + 
                    getBlankString (leftColumn1Length - "Target:".length ()) +
                            "\n" + 
                    getBlankString (indentingSpaces)+
                    getBlankString (4);

        String srcLine, dstLine;
        // The source column shows the found unit's key; without one, the raw unit name is shown
        // when option bit 0x0002 is set, and "Not available" otherwise.
        if( srcLcu != null ) {
                srcLine = srcLcuId;
        } else {
            if ((taskOptions & 0x0002) > 0) {
                    srcLine = (String)(luNames[0]);
            }
            else {
                    srcLine = "Not available";
            }
        }
        taskPairsInfoText += srcLine + getBlankString (leftColumn1Length - srcLine.length ());
        if( trgLcu != null ) {
                dstLine = trgLcuId;
        }
        else {
            if ((taskOptions & 0x0002) > 0) {
                    dstLine = (String)(luNames[0]);
            }
            else {
                    dstLine = "Not available";
            }
        }
            taskPairsInfoText += dstLine + getBlankString (leftColumn1Length- dstLine.length ());

        taskPairsInfoText += "\n";

        // One row per index up to the longer of the two volume lists.
        int loop = ((srcVolsNo.length > trgVolsNo.length) ? srcVolsNo.length : trgVolsNo.length);
        String srcVol, dstVol;
        for (int i = 0; i < loop; i += 1) {
            
            taskPairsInfoText += getBlankString (indentingSpaces) +
                        getBlankString (4);
            
            // an undefined source leaves the source column blank
            if (srcLcu == null || ((String)(luNames[0])).equals("undefined"))
            {srcVol = "";} else {
                                
                                srcVol = (String)(luNames[0]);

                // Units numbered below 16 show volumes as two-digit hex after " 0x"; others as
                // three-digit decimal. Unit 3 with volume 10 gives "volume:  0x0a", and unit 20
                // with volume 7 gives "volume: 007", each followed by the label in parentheses.
                String volData = "volume: ";
                    if (lcus[0] < 16) {
                            if (srcVolsNo[i] < 16)
                                    volData = volData + " 0x0";
                            else
                                    volData = volData + " 0x";

                    volData += Integer.toHexString (srcVolsNo[i]);
                            } else {
                            if (srcVolsNo[i] < 10) volData = volData + "00" + Integer.toString(srcVolsNo[i]);
                            else if (srcVolsNo[i] < 100) volData = volData + "0" + Integer.toString(srcVolsNo[i]);
                            else  volData = volData + Integer.toString(srcVolsNo[i]);
                    }
                    volData += " " + srcVolsLabel[i];
                    srcVol = volData;
            }           
            taskPairsInfoText += srcVol + getBlankString(leftColumn1Length - srcVol.length());              


            // an undefined target is left out
            if (trgLcu != null && !((String)(luNames[1])).equals("undefined")) {

                dstVol = "volume: ";
                    if (lcus[1] < 16) {
                            if (trgVolsNo[i] < 16)
                                    dstVol += " 0x0";
                            else
                                    dstVol  += "0x";

                    dstVol += Integer.toHexString (trgVolsNo[i]);
                            } else {
                    if (trgVolsNo[i] < 10) dstVol = dstVol + "00" + Integer.toString(trgVolsNo[i]);
                    else if (trgVolsNo[i] < 100) dstVol = dstVol + "0" + Integer.toString(trgVolsNo[i]);
                    else  dstVol = dstVol + Integer.toString(trgVolsNo[i]);
                    }
                    dstVol += " " + trgVolsLabel[i];
                taskPairsInfoText += dstVol + getBlankString(leftColumn1Length - dstVol.length());
            }
            taskPairsInfoText += "\n";
        }
            
        return taskPairsInfoText;
            
    } // end getTaskPairInfoText()




    /**
     * Lists a path task's source address, SAID, route and target in columns of 13, 8 and 30
     * characters. Here the second count array is requested: counts[0] sizes the SAID and switch
     * arrays and counts[1] sizes the port array. The loop indexes all three up to the SAID count,
     * so it needs at least as many ports as SAIDs. If fetching the counts throws, both stay 0 and
     * no path rows appear.
     */
    private String getTaskPathInfoText (rsTaskVisualItem taskItem, int indentingSpaces) {

        String text = "";
        int leftColumn1Length = 13, leftColumn2Length = 8, leftColumn3Length = 30;
            
        rsSkelTask task = taskItem.getTask ();
        String[] luNames;
        int[] lcus;
        String [] saids, portNumbers, switchIds;
        int [] counts = new int[2];
            counts[0] = 0;
            counts[1] = 0;
            try {task.getTaskCounts(null, counts);}
            catch (Exception e) {
System.out.println("rsTasksMainPanel: Communication failure with server duing info2");
            }
        String issid;
        String trgLcuId;

        luNames = new String[2];
        lcus = new int[2];

        saids = new String[counts[0]];
        portNumbers = new String[counts[1]];
        switchIds = new String[counts[0]];

        task.getBulkTaskData (luNames, lcus, null, null, saids, portNumbers, switchIds);

        String srcLogAddr = "";
        
        issid = luNames[0];
            issid += ":";
        // Same colon and two-digit lowercase hex key format as in getTaskPairInfoText, but built
        // without a map lookup or an undefined check.
        if (lcus[0] < 16)
                    srcLogAddr =  issid + "0" + Integer.toHexString (lcus[0]);
            else
                    srcLogAddr =  issid + Integer.toHexString (lcus[0]);

        String srcLabel = "Source:";
        text = text + 
           getBlankString (indentingSpaces) +
                          getBlankString (4) +
           srcLabel + getBlankString (leftColumn1Length - srcLabel.length ());
        // Only type 6 gets the SAID and Through headings; type 7 rows below hold just the source
        // and target.
        if (taskItem.getTaskType () == 6) { // establish copy paths
            String heading1 = "SAID";
            text += heading1 + getBlankString (leftColumn2Length - heading1.length ());
            String heading2 = "Through";
            text += heading2 + getBlankString (leftColumn3Length - heading2.length ());
        }

        text = text + "Target:" + "\n";

        int loopEnd = saids.length ;

        issid = luNames[1];

        issid += ":";
        if (lcus[1] < 16) trgLcuId =  issid + "0" + Integer.toHexString (lcus[1]);
        else trgLcuId =  issid + Integer.toHexString (lcus[1]);

        rsClientPhysicalControlUnit srcPcu = null;

        srcPcu = (rsClientPhysicalControlUnit)pprcApplet.pControlUnits.get (luNames[0]);

        // A type 7 task prints a single source-to-target line, and setting loopEnd to 0 skips the
        // per-path rows.
        if (taskItem.getTaskType () == 7) { // remove copy paths
            String line = srcLogAddr;
            text += getBlankString (indentingSpaces) +
                    getBlankString (4) +
                    line + getBlankString (leftColumn1Length - line.length ());
            line = trgLcuId;
            text += line + "\n";
            loopEnd = 0;
        }
        for (int i = 0; i < loopEnd; i += 1) {

            String via;
            // Port "0" means a direct connection; any other port is shown with its switch, and the
            // port string is prefixed with "0x" as it stands.
            if ("0".equals (portNumbers[i]))
                via = "DIRECT-CONNECTION";
            else {
                via = "Switch ";
                via += switchIds[i];
                via += ", Port ";
                via += "0x";
                via += portNumbers[i];
            }

            String line = srcLogAddr;
            text += getBlankString (indentingSpaces) +
                    getBlankString (4) +
                    line + getBlankString (leftColumn1Length - line.length ());
            
            line = "0x";
            line = line + saids[i];

            text += line + getBlankString (leftColumn2Length - line.length ());

            line = via;
            
            text += line + getBlankString (leftColumn3Length - line.length ());

            line = trgLcuId;
            text += line;
            text += "\n";

        }
        
        return text;

    } // end getTaskPathInfoText ()








    /**
     * Returns num spaces; a zero or negative num returns an empty string, which the column padding
     * relies on.
     */
    private String  getBlankString (int num) {

        String blankString = "";
            
        for (int i = 0; i < num; i += 1) {
            blankString = blankString + " ";
        }

        return blankString;

    }


        
        /**
         * Places the window at the top right of the screen: x is the screen width minus 510, so a
         * 1280-pixel screen gives x 770. The text is filled in before the window is shown.
         */
        private void showInfoPanelWindow () {

        infoWindow.setLocation (Toolkit.getDefaultToolkit().getScreenSize().width - 
                        (INFO_WINDOW_WIDTH + 10), 0);
            
        infoWindow.setInfoText (getInfoText ());
            
        infoWindow.showWindow ();

        return;

        } // end showInfoPanelWindow ()

    

        

    /**
     * parentWindow may be null, as in every call in this class.
     */
    private void showStatusWindow (rsPopupWindow parentWindow, String statusMsg) {

        statusWindow = new rsStatusWindow(pprcApplet, parentWindow, statusMsg);

        statusWindow.showWindow ();

        return;

    } // end showStatusWindow ()





    /**
     * Passing this panel lets the window route its Yes and No answers to handleWarningWindowYes
     * and handleWarningWindowNo.
     */
    private void showWarningWindow () {

        warningWindow = new rsStatusWindow(pprcApplet, null, this, "Are you sure that you want to remove the highlighted task(s)?");
        
        warningWindow.showWindow ();

        return;

    } // end showWarningWindow ()

    private void showGenericTaskSelectServerWindow (rsSkelTask task) {
        genericTaskSelectServerWindow = new rsGenericTaskSelectServerWindow (pprcApplet, null, this, task);
        genericTaskSelectServerWindow.showWindow ();
        return;
    }


        
        /**
         * Opens the first wizard step. setDefaults is true only when coming from a double click,
         * which loads the wizard from curTask; Back handlers pass false so values already edited
         * are kept. The mode is 4 for a suspend or terminate task with option bit 0x8000, 1 for
         * the two path types and 2 for types 9 and 10; any other type, or those two without the
         * bit, gets 0.
         */
        public void	showTaskWizardSelectTaskWindow (boolean setDefaults) {

        int taskSelMode = 0;
        
        // check and set defaults for grouped suspend and terminate tasks

        if (setDefaults) {
            taskWizardObj.setValues (curTask);
        }
        singleDoubleClick = false;
        switch (taskWizardObj.getTaskType ()) {

                case 3: // suspend copy pair
                case 4: // terminate copy pair
                    // Reads curTask directly, so reaching these cases requires curTask to hold a
                    // task.
                    if ((curTask.getOptions() & 0x8000) > 0) {
                        singleDoubleClick = true;
                        taskSelMode = 4;
                    }
                    break;
                case 6: // establish copy paths
                case 7: // remove copy paths
                    taskSelMode = 1;
                    break;
                case 9: // freeze consistency group
                case 10: // consistency created
                    taskSelMode = 2;
                    break;
                default:
                    break;
        }
            
        taskWizardSelectTaskWindow = new rsTaskWizardSelectTaskWindow (pprcApplet, this, taskSelMode);
        taskWizardSelectTaskWindow.showWindow ();

        return;

    } // end showTaskWizardSelectTaskWindow ()




    /**
     * isIisa is true only for type 5, and isFixedBlock when the task's source logical address is
     * below 16, the same split the volume formatting uses.
     */
    private void showTaskWizardSelectCopyWindow () {

        boolean isIisa = false;
        boolean isFixedBlock = false;

        if (taskWizardObj.getTaskType () == 5) { // FlashCopy establish
            isIisa = true;
        }

        if (curTask.getSourceLogicalAddress() < 16) {
                isFixedBlock = true;
        }    
        taskWizardSelectCopyWindow = new rsTaskWizardSelectCopyWindow (pprcApplet, this, isIisa, 
                                                                       isFixedBlock);
        taskWizardSelectCopyWindow.showWindow ();

        return;

    }






    private void showTaskWizardSelectPathWindow () {

        taskWizardSelectPathWindow = new rsTaskWizardSelectPathWindow (pprcApplet, this);
        taskWizardSelectPathWindow.showWindow ();

        return;

    } // end showTaskWizardSelectPathWindow ()





    private void showTaskWizardSpecifyCuWindow () {

        taskWizardSpecifyCuWindow = new rsTaskWizardSpecifyCuWindow (pprcApplet, this);
        taskWizardSpecifyCuWindow.showWindow ();

        return;

    } // end showTaskWizardSpecifyCuWindow ()

    private void showTaskWizardDefineTaskWindow (boolean manageLsss) {

        // mode 1: regular task
        taskWizardDefineTaskWindow = new rsTaskWizardDefineTaskWindow (pprcApplet, this, 1,
                                                                       manageLsss);
        taskWizardDefineTaskWindow.showWindow ();

        return;

    } // end showTaskWizardDefineTaskWindow ()

    private void showGenericTaskDefineGroupWindow (boolean manageLsss) {

        // mode 2: group task
        genericTaskDefineGroupWindow = new rsTaskWizardDefineTaskWindow (pprcApplet, this, 2,
                                                                         manageLsss);
        genericTaskDefineGroupWindow.showWindow ();

        return;

    } // end showGenericTaskDefineGroupWindow ()

    public void handleWarningWindowNo () {

        return;
    }

    /**
     * The confirmation answer is what finally removes the highlighted rows.
     */
    public void handleWarningWindowYes () {
        removeTasks ();
    }


        /**
         * Picks the wizard step after task selection by type: 1 and 5 go to copy selection, 3 and
         * 4 to control unit entry, 6 to path selection, and 7 to 10 straight to the define step.
         * Any other type opens nothing.
         */
        public void handleTaskWizardSelectTaskWindowNext () {
        
        switch (taskWizardObj.getTaskType ()) {

            case 1: // establish copy pair
            case 5: // FlashCopy establish
                showTaskWizardSelectCopyWindow ();
                return;

            case 3: // suspend copy pair
            case 4: // terminate copy pair
                showTaskWizardSpecifyCuWindow ();
                return;
                    
            case 6: // establish copy paths
                showTaskWizardSelectPathWindow ();
                return;
            case 7: // remove copy paths
            case 8: // FlashCopy withdraw
                showTaskWizardDefineTaskWindow (false);
                return;

            case 9: // freeze consistency group
            case 10: // consistency created
                showTaskWizardDefineTaskWindow (false);

            default : break;
        }
            
        return;

    } 





        public void handleTaskWizardSelectTaskWindowCancel () {
                
                return;

        } // end handleTaskWizardSelectTaskWindowCancel ()




        public void handleTaskWizardSelectCopyWindowBack () {

        showTaskWizardSelectTaskWindow (false);

        return;
    }

        public void handleTaskWizardSelectCopyWindowNext () {

        showTaskWizardDefineTaskWindow (false);

        return;
    }

        public void handleTaskWizardSelectCopyWindowCancel () {
                
                return;

        }

    public void handleTaskWizardSpecifyCuWindowBack () {

        showTaskWizardSelectTaskWindow (false); 
    }

    public void handleTaskWizardSpecifyCuWindowNext () {

        showTaskWizardDefineTaskWindow (singleDoubleClick);
        return;
    }


        public void handleTaskWizardSpecifyCuWindowCancel () {
                
                return;

        }

    
    public void handleTaskWizardSelectPathWindowBack () {

        showTaskWizardSelectTaskWindow (false);

        return;
    }

    public void handleTaskWizardSelectPathWindowNext () {

        showTaskWizardDefineTaskWindow (false);

        return;
    }

    public void handleTaskWizardSelectPathWindowCancel () {
                
        return;

    }




    /**
     * Goes back to the step that Next led from for this type; types 7 to 10 skipped the middle
     * steps, so they go back to task selection.
     */
    public void handleTaskWizardDefineTaskWindowBack () {
        
        switch (taskWizardObj.getTaskType ()) {

            case 1: // establish copy pair
            case 5: // FlashCopy establish
                showTaskWizardSelectCopyWindow ();
                return;

            case 3: // suspend copy pair
            case 4: // terminate copy pair
                showTaskWizardSpecifyCuWindow ();
                return;
                    
            case 6: // establish copy paths
                showTaskWizardSelectPathWindow ();
                return;
                    
            case 7: // remove copy paths
            case 8: // FlashCopy withdraw
            case 9: // freeze consistency group
            case 10: // consistency created
                showTaskWizardSelectTaskWindow (false);
                return;

            default : break;
        }
            
        return;

    } 





    public void handleTaskWizardDefineTaskWindowCancel () {
                
        return;

    }

    /**
     * Writes the wizard values onto curTask itself; updateTaskOk has already reported any failure,
     * so only success reaches the refresh.
     */
    public void handleTaskWizardDefineTaskWindowReplace () {

        if (!updateTaskOk (curTask))
            return;

        // refresh the task panel
        pprcApplet.refreshTasks();

    }

    /**
     * Creates a new task by cloning curTask on the server, applying the wizard values to the clone
     * and committing it, so curTask is left as it was. With exception code 4, the define window is
     * reopened along with the localized reason.
     */
    public void handleTaskWizardDefineTaskWindowNew () {

        // talk to the server
        String statWndTxt = null;
        rsSkelTask task = null;

        if ((task = getTaskClone (curTask)) == null)
            return;
            
        if (!updateTaskOk (task))
            return;
            
        try {
            
            pprcApplet.taskManager.commitTask 
                                (task, pprcApplet.appletManager.getIdentification ());
        }
        catch (rsServerException exc) {
            
            if (exc.exceptionCode == 4) {
                
                statWndTxt = pprcApplet.getResourceText (exc.failureReason);
                showTaskWizardDefineTaskWindow (false);
            }
            else {
                statWndTxt = "Lost contact with server";
            }
            
            showStatusWindow (null, statWndTxt);
            return;
        }
        catch (Exception exc) {
            
            statWndTxt = "Group task submit failed: Server Error";
            showStatusWindow (null, statWndTxt);
            
            return;
        }
        
        pprcApplet.refreshTasks();


    }

    public void handleTaskWizardDefineTaskWindowSave () {

    }

    /**
     * Like New, this works on a clone of curTask, but it submits the clone for running instead of
     * committing it.
     */
    public void handleTaskWizardDefineTaskWindowRun () {

        rsSkelTask task = null;
        if ((task = getTaskClone (curTask)) == null)
            return;

        if (!updateTaskOk (task))
            return;
            
        // run the task
        runTask (task);


    }

        /**
         * The task is run only when run is true; otherwise nothing happens.
         */
        public void handleGenericTaskSelectServerWindowOk (rsSkelTask task, boolean run) {

        if (run) {
            runTask (task);
        }


    }

        public void handleGenericTaskSelectServerWindowCancel () {

        return;

        } // handleGenericTaskSelectServerWindowCancel ()

        public void	handleGenericTaskDefineGroupWindowCancel () {

            return;

        }

        /**
         * The group members are those saved by hiLitedTasksGroupOk when the Group button was
         * pressed.
         */
        public void	handleGenericTaskDefineGroupWindowOk (String groupName, String groupDesc) {

        // talk to the server

            groupTasks (groupName, groupDesc);

    }




        /**
         * Returns the server's clone of the task, or null after showing a message; callers must
         * stop when they get null.
         */
        private rsSkelTask getTaskClone (rsSkelTask task) {

        String statWndTxt = null;
        rsSkelTask emptyTask = null;
        
        try {
            
            return pprcApplet.taskManager.cloneTask (task);
        }
        catch (rsServerException exc) {
            
            if (exc.exceptionCode == 4) {
                statWndTxt = pprcApplet.getResourceText (exc.failureReason);
            }
            else {
                statWndTxt = "Lost contact with server";
            }
            
            showStatusWindow (null, statWndTxt);
            return emptyTask;
        }
            
        catch (Exception exc) {

                statWndTxt = "Lost contact with server";
            showStatusWindow (null, statWndTxt);

            return emptyTask;
        }


    }

        /**
         * Copies the wizard's name, description, type and options onto the task on the server and
         * returns true only when that call does not throw. For type 8, the establish options are
         * cleared first. A user exception code of 10 reopens the define window along with the
         * localized reason; other server errors are shown as a failed save, and any other
         * exception as lost contact.
         */
        private boolean updateTaskOk (rsSkelTask task) {

        String statWndTxt;

            if (taskWizardObj.getTaskType () == 8) // FlashCopy withdraw
                taskWizardObj.clearInstantImageEstOptions ();

        try {
            
            task.updateBulk (taskWizardObj.getTaskName (), taskWizardObj.getTaskDes (), 
                                     taskWizardObj.getTaskType (), taskWizardObj.getTaskOptions ());
        }
        catch (rsServerException exc) {
            
                    if (exc.userExceptionCode == 10) {
                statWndTxt = pprcApplet.getResourceText (exc.failureReason);

                showTaskWizardDefineTaskWindow (false);
                    }

                    else 
                    statWndTxt = "Save task failed: " +
                pprcApplet.getResourceText (exc.failureReason);

                    
            showStatusWindow (null, statWndTxt);
                    return false;

        }
        catch (Exception exc) {
                
            statWndTxt = "Lost contact with server";
            showStatusWindow (null, statWndTxt);

                    return false;
        }

        return true;

        } // end updateTaskOk ()


        private void setWaitCursor () {

        setCursor (waitCursor);
        pprcApplet.setCursor (waitCursor);

        return;
    }

        /**
         * Restores the default cursor on this panel and on the applet, undoing setWaitCursor.
         */
        private void setDefaultCursor () {

        setCursor (defaultCursor);
        pprcApplet.setCursor (defaultCursor);

        return;

    } // end setDefaultCursor ()



} // end RsTasksMainPanel class
