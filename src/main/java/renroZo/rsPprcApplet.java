/*
 * Builds and drives the main window of a copy-services client that runs either as an applet in a
 * browser or, through main(), as a stand-alone application inside a frame. init() loads the text
 * bundle and every image, builds the button column and the card-layout function panel, connects to
 * the server through rsAppletManager and picks a layout from the JVM vendor and version.
 * actionPerformed switches cards when a navigation button is clicked, while refresh, refreshTasks,
 * asynchronousRefreshTasks and reinitialize forward server updates to the panels. Those four
 * methods only record a pending flag while initHappening is true, and init() replays each recorded
 * request once setup is done. The static arsPprcApplet field, the public images and the panel
 * getters give other classes shared access to this one instance.
 */
package renroZo;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Serves as the listener for every navigation button and as the handler for the exit confirmation,
 * so both kinds of callback land on this one object.
 */
public class rsPprcApplet extends Applet implements ActionListener, rsWarningWindowActions
{
    /**
     * Set to true by main() before init() runs; init() then skips reading the Origin parameter,
     * and imageLoaded() reads images through the toolkit from relative file paths instead of the
     * code base URL.
     */
    public static boolean runningApplication = false;
    /**
     * The single running instance, assigned in main() in application mode or at the start of
     * init() in applet mode, so other classes can reach it without being passed a reference.
     */
    public static rsPprcApplet arsPprcApplet;

    // manages the tasks and collects task information
    public rsSkelTaskManager taskManager;

    /**
     * Outermost Frame ancestor found by getFrame() during init(); null if the applet sits inside
     * no Frame.
     */
    public Frame parentFrame;  // the applet's parent

    /**
     * Only the first entry, Locale.US, is passed to ResourceBundle.getBundle in init().
     */
    private final Locale[] localeSupported =
    {
        Locale.US,
        Locale.UK
    };
    private final String resourceName = "renroZo.rsPprcResource";
    /**
     * Stays null if the bundle cannot be loaded; init() then stops early and getResourceText()
     * falls back to returning the keys themselves.
     */
    public ResourceBundle textResource;

    public Image volSourceImage;
    public Image volTargetImage;
    public Image volSourceInstImage;        // source volume with copy in progress
    public Image volTargetInstImage;        // target volume with copy in progress
    public Image volSourceSuspendedImage;        // source volume with suspended copy
    public Image volTargetSuspendedImage;        // target volume with suspended copy
    public Image volNormalImage;            // volume not involved in copy pair
    public Image lcuSourceImage;        // LCU with all volumes source of copy
    public Image lcuTargetImage;        // LCU with all volumes target of copy
    public Image lcuSourceInstImage;    // LCU with all volumes source of copy with copy in progress
    public Image lcuTargetInstImage;    // LCU with all volumes target of copy with copy in progress
    public Image lcuSourceSuspendedImage;     // LCU with all volumes source of copy with copy suspended
    public Image lcuTargetSuspendedImage;     // LCU with all volumes target of copy with copy suspended
    public Image lcuMixedSuspendedImage;     // LCU with volumes source of copy suspended mixed with target volumes
    public Image lcuNormalImage;        // all volumes in LCU not involved in copy pairs
    public Image lcuMixedImage;         // LCU with volumes in more than one state
    public Image pcuImage;              // PCU
    public Image switchImage;             // switch
    public Image sourceArrowImage;  // arrow for a task where all connected volumes are source volumes
    public Image targetArrowImage;  // arrow for a task where all connected volumes are target volumes
    public Image normalArrowImage;  // arrow to be used with no volume volume colors;
                             // volumes not involved in pairs
    public Image mixedArrowImage;   // arrow for a task with connected volumes in different copy roles;
                             // either source and target, or either source (or target) and role not pair
    public Image adapterImage;             // adapter
    public Image converterImage;             // converter
    public Image extenderImage;             // extender
    public Image storageImage;             // storage
    public Image unknownDeviceImage;
    public Image hostImage;
    public Image mastheadImage;
    public Image pprcheadImage;
    public Image questionImage;
    public Image ibmIconImage;
    public Image splashImage;
    public Image introBtnImage;
    public Image volumesBtnImage;
    public Image ctlUnitsBtnImage;
    public Image pathsBtnImage;
    public Image tasksBtnImage;
    public Image configBtnImage;
    public Image introBtnPresImage;
    public Image volumesBtnPresImage;
    public Image ctlUnitsBtnPresImage;
    public Image pathsBtnPresImage;
    public Image tasksBtnPresImage;
    public Image configBtnPresImage;
    public Image exitBtnImage;
    public Image exitBtnPresImage;
    public Image plainBtnImage;

    /**
     * Copied from rsAppletCommon so the button column, the filler canvas and the applet background
     * share one color, while bgColor fills the function panel.
     */
    private final Color appletBgColor = rsAppletCommon.appletBgColor;
    private final Color bgColor = rsAppletCommon.bgColor;

    /**
     * Relative folder put in front of each help file name; showHelpHTML resolves the result
     * against the code base.
     */
    private String HTML_DIR = "renroZo/rsHtml/";
    private final String CONSISTENCY_GROUP_HTML = "rsConsistencyGroupHelp.html";
    private final String CONFIGURATION_HTML = "rsConfigurationHelp.html";
    private final String CONTROL_UNITS_HTML = "rsControlUnitsHelp.html";
    private final String MAIN_MENU_HTML = "rsMainMenuHelp.html";
    private final String PATHS_HTML = "rsPathsHelp.html";
    private final String TASKS_HTML = "rsTasksHelp.html";
    private final String VOLUMES_HTML = "rsVolumesHelp.html";

    /**
     * Relative folder put in front of each image file name; read as a file path in application
     * mode and resolved against the code base in applet mode.
     */
    private String GIF_DIR = "renroZo/rsGraphics/";
    private final String VOL_SOURCE_GIF  = "rsVolSource.gif"; // volume with copy roles
    private final String VOL_TARGET_GIF  = "rsVolTarget.gif";
    private final String VOL_SOURCE_INST_GIF  = "rsVolSourceInst.gif"; // source volume with copy in progress
    private final String VOL_TARGET_INST_GIF  = "rsVolTargetInst.gif"; // target volume with copy in progress
    private final String VOL_SOURCE_SUSPENDED_GIF  = "rsVolSourceSuspended.gif";
    private final String VOL_TARGET_SUSPENDED_GIF  = "rsVolTargetSuspended.gif";
    private final String VOL_NORMAL_GIF  = "rsVolNormal.gif";
    private final String LCU_SOURCE_GIF  = "rsLcuSource.gif";       // LCU with copy roles
    private final String LCU_TARGET_GIF  = "rsLcuTarget.gif";
    private final String LCU_SOURCE_INST_GIF  = "rsLcuSourceInst.gif";  // LCU with copy pairs in progress
    private final String LCU_TARGET_INST_GIF  = "rsLcuTargetInst.gif";
    private final String LCU_SOURCE_SUSPENDED_GIF = "rsLcuSourceSuspended.gif";
    private final String LCU_TARGET_SUSPENDED_GIF = "rsLcuTargetSuspended.gif";
    private final String LCU_MIXED_SUSPENDED_GIF = "rsLcuMixedSuspended.gif";
    private final String LCU_NORMAL_GIF  = "rsLcuNormal.gif";
    private final String LCU_MIXED_GIF  = "rsLcuMixed.gif";
    private final String PCU_GIF = "rsPcu.gif";
    private final String SWITCH_GIF = "rsSwitch.gif";
    private final String ARROW_SOURCE_GIF = "rsArrowSource.gif";
    private final String ARROW_TARGET_GIF = "rsArrowTarget.gif";
    private final String ARROW_NORMAL_GIF = "rsArrowNormal.gif";
    private final String ARROW_MIXED_GIF = "rsArrowMixed.gif";
    private final String ADAPTER_GIF = "rsAdapter.gif";
    private final String CONVERTER_GIF = "rsConverter.gif";
    private final String EXTENDER_GIF = "rsExtender.gif";
    private final String STORAGE_GIF = "rsStorage.gif";
    private final String UNKNOWN_DEVICE_GIF = "rsUnknownDevice.gif";
    private final String HOST_GIF = "rsHost.gif";
    private final String MASTHEAD_GIF = "rsPprcMasthead.gif";;
    private final String PPRCHEAD_GIF = "rsPprchead.gif";
    private final String QUESTION_JPG = "rsQuestion.jpg";
    private final String IBMICON_GIF = "rsPprcIbmIcon.gif";
    private final String SPLASH_JPG = "rsPprcSplash.jpg";
    private final String VOLBTN_GIF = "rsVolBtn.gif";
    private final String INTROBTN_GIF = "rsIntroBtn.gif";
    private final String CTLBTN_GIF = "rsCtlBtn.gif";
    private final String PATHBTN_GIF = "rsPathBtn.gif";
    private final String TASKBTN_GIF = "rsTaskBtn.gif";
    private final String CONFIGBTN_GIF = "rsConfigBtn.gif";
    private final String INTROBTNPRES_GIF = "rsIntroBtnPres.gif";
    private final String VOLBTNPRES_GIF = "rsVolBtnPres.gif";
    private final String CTLBTNPRES_GIF = "rsCtlBtnPres.gif";
    private final String PATHBTNPRES_GIF = "rsPathBtnPres.gif";
    private final String TASKBTNPRES_GIF = "rsTaskBtnPres.gif";
    private final String CONFIGBTNPRES_GIF = "rsConfigBtnPres.gif";
    private final String EXITBTN_GIF = "rsExitBtn.gif";
    private final String EXITBTNPRES_GIF = "rsExitBtnPres.gif";
    private final String PLAINBTN_GIF = "rsButton.gif";
    private int IMAGEID;

    /**
     * Set only in application mode by loadImages(), and read by imageLoaded() only in that mode.
     */
    private Toolkit defaultTk;
    /**
     * Every image is registered under ID 0, so one waitForID(0) call in loadImages() blocks until
     * all of them are done.
     */
    private MediaTracker imageTracker;

    private rsImageCanvas masthead;
    private rsImageCanvas pprchead;
    private rsImageCanvas question;
    private rsImageCanvas ibmIcon;
    private rsImageButton introBtn;
    private rsImageButton volumesBtn;
    private rsImageButton ctlUnitsBtn;
    private rsImageButton pathsBtn;
    private rsImageButton tasksBtn;
    private rsImageButton configBtn;
    private rsImageButton exitBtn;
    /**
     * Command strings set on each navigation button in init(); actionPerformed compares the
     * event's command with these same fields to decide which card to show.
     */
    private final String introBtnAC = "introBtnAC";
    private final String volumesBtnAC = "volumesBtnAC";
    private final String ctlUnitsBtnAC = "ctlUnitsBtnAC";
    private final String pathsBtnAC = "pathsBtnAC";
    private final String tasksBtnAC = "tasksBtnAC";
    private final String configBtnAC = "configBtnAC";
    private final String exitBtnAC = "exitBtnAC";
    /**
     * Button drawn pressed for the card now showing; a second click on it is ignored by
     * actionPerformed, and it is raised again when another button takes over.
     */
    private rsImageButton curPressedBtn;

    private rsImageCanvas plainBtn;

    private rsBasePanel buttonsPanel;
    private rsMainPanel mainPanel;
    private rsHeaderPanel headerPanel;
    private rsBasePanel functionPanel;
    private rsSplashPanel splashPanel;
    private rsVolumesMainPanel volumesPanel;
    private rsControlUnitsMainPanel controlUnitsPanel;
    private rsPathsMainPanel pathsPanel;
    private rsTasksMainPanel tasksPanel;
    private rsConfigMainPanel configPanel;

    /**
     * Card names under which init() adds each function panel to functionPanel, and which
     * actionPerformed passes to cardLO.show.
     */
    private final String SPLASH = "Splash";
    private final String VOLUMES = "Volumes";
    private final String CONTROL_UNITS = "Control Units";
    private final String PATHS = "Paths";
    private final String TASKS = "Tasks";
    private final String CONFIGURATION = "Configuration";


    public Hashtable lControlUnits;
    public Hashtable pControlUnits;
    public Hashtable switches;
    public Hashtable hosts;

    public rsAppletManager appletManager;
    public String args[];  // command-line arguments

    public rsInfoWindow infoWindow;

    /**
     * Centered message frames: the wait window spans init() to start(), the reinit window one
     * reinitialize() call, and the refresh window lasts until cancelRefresh() hides it.
     */
    public Frame waitWindow;
    public Frame reInitWindow;
    public Frame refreshWindow;

    public String originName;  // the calling server name

    // true when the main server changed during PPRC Copy Services operation
    public boolean serverChanged = false;

    /**
     * Set in init() when the java.vendor property equals vendorMicrosoft; only in that case is the
     * JVM version compared to choose the layout.
     */
    public boolean runOnMSIE = false;  // true running on internet explorer
    private static String vendorKey = "java.vendor";
    private static String vendorMicrosoft = "Microsoft Corp.";
    private static String vendorNetscape = "Netscape Communication Corporation";
    private static String versionKey = "java.version";
    private String versionVM;

    /**
     * Set in init() when the os.name property equals osAIX; it is public so other classes can read
     * it.
     */
    public boolean runOnAIX = false;
    private static String osNameKey = "os.name";
    private static String osAIX = "AIX";

    /**
     * Created in init() only once the server connection succeeds and the function panels exist.
     */
    private CardLayout cardLO;

    // contains a pointer to the main panel that is showing so it
    // can be repainted after the info window is closed
    private Panel currentDisplayPanel;
    /**
     * Created in init() after the server connection is up and taskManager has been read.
     */
    public rsTaskWizardObject taskWizardObj;

    private Cursor waitCursor =
            Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    private Cursor defaultCursor =
            Cursor.getDefaultCursor();

    // set to true when the task panel is displayed the first time
    // so it can be fixed to avoid problems with spacing of its components
    private boolean taskPanelPreviouslyDisplayed = false;


    // used by refresh(), indicates that once the initialize process is completed,
    // that a refresh request occurred, and this is still pending.
    private boolean initHappening = true;
    /**
     * Deferred-request flags: each is set when its method is called while initHappening is true,
     * init() replays the matching call once setup ends, and each method clears its own flag after
     * it has run.
     */
    private boolean refreshRequested = false;
    private boolean asynchronousRefreshTasksRequested = false;
    private boolean reinitializeRequested = false;
    private boolean refreshTasksRequested = false;

    // main() for the stand-alone application
    public static void main (String args[])
    {
        // Runs the same init() then start() sequence a browser would, but inside a frame created
        // here; runningApplication must be set before init() so images come from local files and
        // the Origin parameter is not read.
        try
        {
            // create an instance of my Applet
            arsPprcApplet = new rsPprcApplet();
            arsPprcApplet.args = args;
            runningApplication = true;

            // define my applet's parent frame
            rsAppFrame frame = new rsAppFrame (arsPprcApplet);

            // define the default Frame size, if BorderLayout used, otherwise
            // default layout will probably not work
            frame.setSize (800, 450);
            // The applet is added before init() so it already has a parent chain when getFrame()
            // walks it.
            frame.add ("Center", arsPprcApplet);

            // invoke init() and start()
            arsPprcApplet.init ();
            // start() disposes the wait window that init() opened, so it has to follow init().
            arsPprcApplet.start ();

            // show the frame
            frame.setVisible (true);
        }
        catch (Throwable t)
        {
            // Any Throwable from construction, init() or start() ends here with only this fixed
            // message; the exception itself is not printed.
            System.err.println( "Exception occurred in main() of java.applet.Applet" );
        }
    }

    /**
     * Ends the whole JVM with status 0; reached from the exit confirmation in application mode.
     */
    public void exitApplet ()
    {
        System.exit (0);
    }

    private void handleException (Throwable t)
    {
    }


    /**
     * Only rsImageButton events are handled, and a click on the button already pressed does
     * nothing. Any other navigation button is pressed, the previous one raised, and the matching
     * card shown with its panel told about the switch.
     */
    public void actionPerformed (ActionEvent event)
    {
        if (event.getSource () instanceof rsImageButton &&
                event.getSource () != curPressedBtn)
        {
            String actionCommand = ((rsImageButton) event.getSource ()).getActionCommand ();
            // Exit switches no card: it opens a confirmation whose answer arrives in
            // handleWarningWindowYes or handleWarningWindowNo and returns before any button state
            // changes, so the exit button never becomes curPressedBtn.
            if (actionCommand == exitBtnAC) 
            {
            	rsStatusWindow exitConfirmation = 
                        new rsStatusWindow (this, null, this, "After you exit Copy Services, all the tasks that you have submitted will continue running in the background until completion. Do you want to exit Copy Services now?");
                  exitConfirmation.showWindow ();
               return;
            }
            rsImageButton source = (rsImageButton) event.getSource ();
            // The new button is pressed and repainted first, then the previous one raised;
            // curPressedBtn is null only before init() sets it to introBtn.
            source.pressButton ();
            source.repaint ();
            if (curPressedBtn != null)
            {
                curPressedBtn.raiseButton ();
                curPressedBtn.repaint ();
            }

            if (actionCommand == introBtnAC)
            {
                curPressedBtn = introBtn;
                cardLO.show (functionPanel, SPLASH);
                // currentDisplayPanel tracks the visible card so refresh(), refreshTasks() and
                // showHelpHTML() can act on it.
                currentDisplayPanel = splashPanel;
            }
            else if (actionCommand == volumesBtnAC)
            {
                curPressedBtn = volumesBtn;
                cardLO.show (functionPanel, VOLUMES);
                currentDisplayPanel = volumesPanel;
                // Each function panel gets processAfterPanelSwitch() right after it becomes
                // visible; the splash card has no such call.
                volumesPanel.processAfterPanelSwitch ();
            }
            else if (actionCommand == ctlUnitsBtnAC)
            {
                curPressedBtn = ctlUnitsBtn;
                cardLO.show (functionPanel, CONTROL_UNITS);
                currentDisplayPanel = controlUnitsPanel;
                controlUnitsPanel.processAfterPanelSwitch ();
            }
            else if (actionCommand == pathsBtnAC)
            {
                curPressedBtn = pathsBtn;
                cardLO.show (functionPanel, PATHS);
                currentDisplayPanel = pathsPanel;
                pathsPanel.processAfterPanelSwitch ();
            }
            else if (actionCommand == tasksBtnAC)
            {
                curPressedBtn = tasksBtn;
                cardLO.show (functionPanel, TASKS);
                currentDisplayPanel = tasksPanel;
                tasksPanel.processAfterPanelSwitch ();

                // fixPanel() runs only on the first display of the tasks card, after the card is
                // shown; later visits skip it through taskPanelPreviouslyDisplayed.
                if (!taskPanelPreviouslyDisplayed)
                {
                    tasksPanel.fixPanel ();
                    taskPanelPreviouslyDisplayed = true;
                }
            }
            else if (actionCommand == configBtnAC)
            {
                curPressedBtn = configBtn;
                cardLO.show (functionPanel, CONFIGURATION);
                currentDisplayPanel = configPanel;
                configPanel.processAfterPanelSwitch ();
            }
        }
    }


    /**
     * While init() runs the request is only recorded for later replay. Otherwise all three data
     * panels are marked to reload, but only the visible one is updated now; with the paths card
     * showing, for example, only asynchronousRefreshPaths() runs and the volumes and control units
     * panels just keep their reload flags set. With the splash or configuration card showing, only
     * the flags change.
     */
    public void refresh ()
    {
        if (initHappening)
        {
            refreshRequested = true;
            return;
        }

        // all panels are refreshed when the refresh event happens,
        // but only the current panel is displayed
        volumesPanel.reloadVolumeStates = true;
        controlUnitsPanel.reloadLcuStates = true;
        pathsPanel.reloadData = true;
        // The tasks card is refreshed through refreshTasks(), which also updates its information
        // window.
        if (currentDisplayPanel instanceof rsVolumesMainPanel)
            volumesPanel.asynchronousRefreshVolumes ();
        else if (currentDisplayPanel instanceof rsControlUnitsMainPanel)
            controlUnitsPanel.asynchronousRefreshControlUnits ();
        else if (currentDisplayPanel instanceof rsPathsMainPanel)
            pathsPanel.asynchronousRefreshPaths ();
        else if (currentDisplayPanel instanceof rsTasksMainPanel)
            refreshTasks ();

        // Clears a request recorded during init(), so the replay in init() does not run it a
        // second time.
        refreshRequested = false;
    }

    /**
     * Refreshes the task panel whichever card is showing, but refreshes its information window
     * only when the tasks card is visible; deferred during init() like refresh().
     */
    public void refreshTasks ()
    {
        if (initHappening)
        {
            refreshTasksRequested = true;
            return;
        }

        tasksPanel.refresh ();
        if (currentDisplayPanel instanceof rsTasksMainPanel)
            tasksPanel.refreshInfoWindow ();
        refreshTasksRequested = false;
    }

    // refreshes the tasks panel and, when it is showing,
    // its information window
    public void asynchronousRefreshTasks ()
    {
        // Same deferral rule as refresh(): during init() the call is only recorded in
        // asynchronousRefreshTasksRequested.
        if (initHappening)
        {
            asynchronousRefreshTasksRequested = true;
            return;
        }

        // Unlike refreshTasks(), this calls the panel's asynchronousRefresh().
        tasksPanel.asynchronousRefresh ();
        if (currentDisplayPanel instanceof rsTasksMainPanel)
            tasksPanel.refreshInfoWindow ();
        asynchronousRefreshTasksRequested = false;
    }

    public void refreshConsistencyGroups ()
    {

    }

    /**
     * Reloads configuration from the server behind a reinit window: the manager is initialized
     * again and tasks fetched, path data reloaded at once, and the focus choices of every function
     * panel rebuilt. The window is shown first so it stays visible during these calls, and is
     * removed at the end. Deferred while init() runs, like refresh().
     */
    public void reinitialize ()
    {
        if (initHappening)
        {
            reinitializeRequested = true;
            return;
        }

        showReInitWindow ();
        appletManager.initialize ();
        appletManager.getTasks ();

        pathsPanel.reloadData = true;
        pathsPanel.reloadPathData ();

        volumesPanel.reinitFocusChoices ();
        controlUnitsPanel.reinitFocusChoice ();
        pathsPanel.reinitFocusChoice ();
        configPanel.reinitFocusChoice ();

        // Resets the volume and LCU reload flags that refresh() sets to true.
        volumesPanel.reloadVolumeStates = false;
        controlUnitsPanel.reloadLcuStates = false;

        reInitWindow.setVisible (false);
        reInitWindow.dispose ();

        reinitializeRequested = false;
    }

    // allows only one refresh to happen at the same time; cannot
    // be re-entered once the refresh is in progress;  if a refresh
    // is requested when the refresh window is still showing,
    // refresh requests are ignored
    public void doRefresh ()
    {
        // Opens a new refresh window only when none exists yet or the last one is hidden, so a
        // call while one is showing does nothing; this method starts no data update itself.
        if (refreshWindow == null ||
                (refreshWindow != null && !refreshWindow.isVisible ()))
        {
            showRefreshWindow ("Updating data with server");
        }
    }

    /**
     * Hides and disposes the refresh window if it is showing; after that doRefresh() may open a
     * new one.
     */
    public void cancelRefresh ()
    {
        if (refreshWindow != null && refreshWindow.isVisible ())
        {
            refreshWindow.setVisible (false);
            refreshWindow.dispose ();
        }
    }

    /**
     * The status message appears only on the first call, guarded by serverChanged, but every call
     * goes on to destroy(), which disconnects from the server.
     */
    public void refreshServer ()
    {
        if (!serverChanged)
        {
            serverChanged = true;
            rsStatusWindow statusWindow =
                    new rsStatusWindow (this, null, "Server changed, please reconnect");
            statusWindow.showWindow();
        }

        destroy ();
    }

    /**
     * Order matters: the bundle must load before showWaitWindow() reads PPRC_WAIT, images must
     * finish before the masthead and buttons are built from them, and the server connection must
     * succeed before any function panel, card layout or normal layout is created. Every early
     * return leaves initHappening true, so later refresh requests are only recorded.
     */
    public void init ()
    {
        initHappening = true;
        
        System.out.println ("rsPprcApplet: Start of init()");

        super.init();

        if (!runningApplication)  // running in Applet mode
        {
            // save a pointer to the applet so that other classes
            // can access applet methods
            arsPprcApplet = this;
            // In applet mode the Origin page parameter, when present, becomes a URL string by
            // putting the http scheme in front of it; handleWarningWindowYes later navigates back
            // to it.
            originName = getParameter ("Origin");
            if (originName != null)
                originName = new StringBuffer("http://").append(originName).toString();
            System.out.println("Origin Name: "+originName);
        }
        // Without the bundle init() returns here, before the wait window or any component has been
        // created.
        try
        {
            // text resources for the first supported locale
            textResource = ResourceBundle.getBundle (resourceName,
                    localeSupported [0]);
        }
        catch (MissingResourceException missingRE)
        {
            System.out.println ("Failed to get ResourceBundle.");
            return;  // applet cannot continue
        }

        showWaitWindow ();

        try
        {
            parentFrame = getFrame (this);  // will be used as parent for other Frames

            loadImages ();
            System.out.println("init(): Images loaded successfully");

            // construct the masthead panel with buttons for Copy Services main functions
            masthead = new rsImageCanvas (mastheadImage);
            introBtn = new rsImageButton(introBtnImage, introBtnPresImage);
            volumesBtn = new rsImageButton(volumesBtnImage, volumesBtnPresImage);
            ctlUnitsBtn = new rsImageButton(ctlUnitsBtnImage, ctlUnitsBtnPresImage);
            pathsBtn = new rsImageButton(pathsBtnImage, pathsBtnPresImage);
            tasksBtn = new rsImageButton(tasksBtnImage, tasksBtnPresImage);
            configBtn = new rsImageButton(configBtnImage, configBtnPresImage);
            exitBtn = new rsImageButton (exitBtnImage, exitBtnPresImage);
            plainBtn = new rsImageCanvas(plainBtnImage);
            setBackground (appletBgColor);   // default color for buttons, masthead, status bar panels

            // Each button gets its own command string and this applet as listener, which is how
            // actionPerformed tells them apart.
            introBtn.setActionCommand (introBtnAC);
            introBtn.addActionListener (this);
            volumesBtn.setActionCommand (volumesBtnAC);
            volumesBtn.addActionListener (this);
            ctlUnitsBtn.setActionCommand (ctlUnitsBtnAC);
            ctlUnitsBtn.addActionListener (this);
            pathsBtn.setActionCommand (pathsBtnAC);
            pathsBtn.addActionListener (this);
            tasksBtn.setActionCommand (tasksBtnAC);
            tasksBtn.addActionListener (this);
            configBtn.setActionCommand (configBtnAC);
            configBtn.addActionListener (this);
             exitBtn.setActionCommand (exitBtnAC);
            exitBtn.addActionListener (this);

            headerPanel = new rsHeaderPanel (this);

            // all the function panels are added to this panel
            functionPanel = new rsBasePanel (660, 390);
            functionPanel.setBackground (bgColor);

            // The main panel combines the header and function panels; it must exist before either
            // layout method or handleErrorConnection() places it.
            mainPanel = new rsMainPanel (this, headerPanel, functionPanel);
        }
        catch (Exception e)
        {
            // Any exception while loading images or building components stops init() here, with no
            // layout set and initHappening still true.
            System.out.println ("rsPprcApplet: Exception detected during init()");
            return;
        }

        // Uses the static instance, which is this applet in both modes at this point.
        appletManager = new rsAppletManager (arsPprcApplet);

        // On failure the error-connection view replaces the normal layout, and no function panels,
        // task manager or card layout are created.
        if (! appletManager.connectToServer ())
        {
            System.out.println ("rsPprcApplet: Failed to connect, cannot continue");
            handleErrorConnection ();
            return;
        }

        versionVM = System.getProperty (versionKey);
        System.out.println ("rsPprcApplet: Java VM version " + versionVM);

        // check for browsers vendor and version, allows some minor adjustments
        // for microsoft browsers using old microsoft VMs
        if (System.getProperty (vendorKey).equals (vendorMicrosoft))
        {
            runOnMSIE = true;
            // Only the exact version string 1.1 selects the alternate layout; any other version
            // with that vendor gets the standard one.
            if (versionVM.equals ("1.1"))
                setMicrosoftVM4Layout ();
            else
                setStandardLayout ();
        }
        else  // other browsers and appletviewer
        {
            setStandardLayout ();
        }

        // check for operating system name
        if (System.getProperty (osNameKey).equals (osAIX))
            runOnAIX = true;

        // initialize() runs before getTaskManager() is read and before any function panel is
        // constructed.
        appletManager.initialize ();
        taskManager = appletManager.getTaskManager ();

        taskWizardObj = new rsTaskWizardObject (this);

        infoWindow = new rsInfoWindow (this, "Information Panel",
                0, 240, 200);

        splashPanel = new rsSplashPanel (splashImage);
        volumesPanel = new rsVolumesMainPanel (this);
        controlUnitsPanel = new rsControlUnitsMainPanel (this);
        pathsPanel = new rsPathsMainPanel (this);
        tasksPanel = new rsTasksMainPanel (this);
        configPanel = new rsConfigMainPanel (this);

        // Cards are added under the same names actionPerformed uses; the splash card is shown
        // first with the intro button pressed, matching curPressedBtn.
        cardLO = new CardLayout ();
        functionPanel.setLayout (cardLO);
        functionPanel.add (SPLASH, splashPanel);
        functionPanel.add (VOLUMES, volumesPanel);
        functionPanel.add (CONTROL_UNITS, controlUnitsPanel);
        functionPanel.add (PATHS, pathsPanel);
        functionPanel.add (TASKS, tasksPanel);
        functionPanel.add (CONFIGURATION, configPanel);
        curPressedBtn = introBtn;
        introBtn.pressButton ();
        introBtn.repaint ();
        cardLO.show (functionPanel, SPLASH);
        currentDisplayPanel = splashPanel;

        System.out.println ("rsPprcApplet: End of init()");

        // Cleared only after every panel exists; then each request recorded during init() is
        // replayed once, in this fixed order: refresh, asynchronous task refresh, task refresh,
        // reinitialize.
        initHappening = false;
        if (refreshRequested)
            refresh ();
        if (asynchronousRefreshTasksRequested)
            asynchronousRefreshTasks ();
        if (refreshTasksRequested)
            refreshTasks ();
        if (reinitializeRequested)
        	reinitialize() ;
    }

    /**
     * Closes the wait window opened in init(); relies on init() having reached showWaitWindow().
     */
    public void start()
    {
        waitWindow.setVisible (false);
        waitWindow.dispose ();
    }

    public void paint (Graphics g)
    {

    }

    /**
     * Disconnects from the server through appletManager before the standard applet teardown;
     * refreshServer() also ends up here.
     */
    public void destroy ()
    {
        appletManager.disconnect ();
        super.destroy();
    }

    // for error connection, sets a different layout for the applet
    // and shows a message panel in the function panel;
    // the only functions available to the user in this case
    // are the buttons under the buttons panel
    private void handleErrorConnection ()
    {
        // Builds the same vertical button column as setMicrosoftVM4Layout(), but places it with a
        // BorderLayout: buttons on the west, main panel in the center.
        buttonsPanel = new rsBasePanel (144, 420);
        buttonsPanel.setBackground (appletBgColor);
        buttonsPanel.setLayout (new FlowLayout (FlowLayout.CENTER, 0, 0));
        buttonsPanel.add (masthead);
        buttonsPanel.add (introBtn);
        buttonsPanel.add (volumesBtn);
        buttonsPanel.add (ctlUnitsBtn);
        buttonsPanel.add (pathsBtn);
        buttonsPanel.add (tasksBtn);
        buttonsPanel.add (configBtn);
        buttonsPanel.add (exitBtn);
        
        setLayout (new BorderLayout ());
        add (buttonsPanel, BorderLayout.WEST);
        add (mainPanel, BorderLayout.CENTER);
        rsErrorConnectionMsgPanel errorMsgPanel = new rsErrorConnectionMsgPanel ();
        // The function panel gets a BorderLayout here instead of the card layout, holding only the
        // connection error message.
        functionPanel.setLayout (new BorderLayout ());
        functionPanel.add (errorMsgPanel, BorderLayout.CENTER);
    }


    // buttons in the first column, main panel filling the second column
    private void setStandardLayout ()
    {
        // Two GridBag columns: column 0 holds the masthead in row 0 and the seven buttons in rows
        // 2 to 8; row 1 has no component, so it takes no height. Column 1 holds mainPanel spanning
        // all ten rows.
        GridBagConstraints constraints = new GridBagConstraints ();
        setLayout (new GridBagLayout ());

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets = new Insets (0, 0, 0, 0);
        ((GridBagLayout) getLayout ()).setConstraints (masthead, constraints);
        add (masthead);

        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets = new Insets (0, 0, 0, 0);
        ((GridBagLayout) getLayout ()).setConstraints (introBtn, constraints);
        add (introBtn);

        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets = new Insets (0, 0, 0, 0);
        ((GridBagLayout) getLayout ()).setConstraints (volumesBtn, constraints);
        add (volumesBtn);

        constraints.gridx = 0;
        constraints.gridy = 4;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets = new Insets (0, 0, 0, 0);
        ((GridBagLayout) getLayout ()).setConstraints (ctlUnitsBtn, constraints);
        add (ctlUnitsBtn);

        constraints.gridx = 0;
        constraints.gridy = 5;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets = new Insets (0, 0, 0, 0);
        ((GridBagLayout) getLayout ()).setConstraints (pathsBtn, constraints);
        add (pathsBtn);

        constraints.gridx = 0;
        constraints.gridy = 6;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets = new Insets (0, 0, 0, 0);
        ((GridBagLayout) getLayout ()).setConstraints (tasksBtn, constraints);
        add (tasksBtn);

        constraints.gridx = 0;
        constraints.gridy = 7;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets = new Insets (0, 0, 0, 0);
        ((GridBagLayout) getLayout ()).setConstraints (configBtn, constraints);
        add (configBtn);
        
        constraints.gridx = 0;
        constraints.gridy = 8;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets = new Insets (0, 0, 0, 0);
        ((GridBagLayout) getLayout ()).setConstraints (exitBtn, constraints);
        add (exitBtn);

        constraints.gridx = 0;
        constraints.gridy = 9;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        // The filler canvas in row 9 is the only column-0 cell with weighty 1, so it takes all
        // extra height and keeps the buttons packed at the top; setConstraints copies the values,
        // so reusing one constraints object is allowed, and fill stays BOTH from here on.
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 0.0;
        constraints.weighty = 1.0;
        constraints.insets = new Insets (0, 0, 0, 0);
        Canvas canvas = new Canvas();
        canvas.setSize(20,10);
        canvas.setBackground(appletBgColor);
        ((GridBagLayout) getLayout ()).setConstraints (canvas, constraints);
        add (canvas);

        // weightx 1 gives all extra width to mainPanel, so column 0 keeps the width of its widest
        // component.
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 10;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.insets = new Insets (0, 0, 0, 0);
        ((GridBagLayout) getLayout ()).setConstraints (mainPanel, constraints);
        add (mainPanel);
    }

    // used by Microsoft browsers running on jvm version 1.1;
    // the buttons are grouped in a flow-layout panel placed
    // beside the main panel
    private void setMicrosoftVM4Layout ()
    {
        // A FlowLayout panel with zero gaps holds the masthead and the seven buttons in this
        // order, built with the same arguments as in handleErrorConnection().
        buttonsPanel = new rsBasePanel (144, 420);
        buttonsPanel.setBackground (appletBgColor);
        buttonsPanel.setLayout (new FlowLayout (FlowLayout.CENTER, 0, 0));
        buttonsPanel.add (masthead);
        buttonsPanel.add (introBtn);
        buttonsPanel.add (volumesBtn);
        buttonsPanel.add (ctlUnitsBtn);
        buttonsPanel.add (pathsBtn);
        buttonsPanel.add (tasksBtn);
        buttonsPanel.add (configBtn);
        buttonsPanel.add (exitBtn);
        
        GridBagConstraints constraints = new GridBagConstraints ();
        setLayout (new GridBagLayout ());

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        // Here column 0 takes the extra width and mainPanel only stretches vertically, the reverse
        // of the standard layout.
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.insets = new Insets (0, 0, 0, 0);
        ((GridBagLayout) getLayout ()).setConstraints (buttonsPanel, constraints);
        add (buttonsPanel);

        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.fill = GridBagConstraints.VERTICAL;
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.weightx = 0.0;
        constraints.weighty = 1.0;
        constraints.insets = new Insets (0, 0, 0, 0);
        ((GridBagLayout) getLayout ()).setConstraints (mainPanel, constraints);
        add (mainPanel);
    }

    /**
     * Starts loading one image and registers it with imageTracker under ID 0; the image need not
     * be complete on return. Application mode reads a path relative to the working directory
     * through the toolkit; applet mode resolves GIF_DIR plus the name against the code base.
     */
    private Image imageLoaded (String nameOfFile)
    {
        Image image = null;
        if (runningApplication)
            image = defaultTk.getImage (GIF_DIR + nameOfFile);
        else try
        {
            image = getImage (new URL (getCodeBase (), GIF_DIR + nameOfFile));
        }
        catch (MalformedURLException muE)
        {
            muE.printStackTrace ();
        }
        imageTracker.addImage (image, 0);

        return image;
    }

    private void loadImages ()
    {
        // The toolkit is needed only in application mode; applet mode loads through
        // Applet.getImage.
        if (runningApplication)
            defaultTk = Toolkit.getDefaultToolkit ();

        // the tracker does not need to be invoked through the toolkit
        imageTracker = new MediaTracker (this);

        volSourceImage  = imageLoaded (VOL_SOURCE_GIF);
        volTargetImage  = imageLoaded (VOL_TARGET_GIF);
        volSourceInstImage = imageLoaded (VOL_SOURCE_INST_GIF);
        volTargetInstImage = imageLoaded (VOL_TARGET_INST_GIF);
        volSourceSuspendedImage = imageLoaded (VOL_SOURCE_SUSPENDED_GIF);
        volTargetSuspendedImage  = imageLoaded (VOL_TARGET_SUSPENDED_GIF);
   
        volNormalImage = imageLoaded (VOL_NORMAL_GIF);
       
        lcuSourceImage = imageLoaded (LCU_SOURCE_GIF);
        lcuTargetImage = imageLoaded (LCU_TARGET_GIF);
        lcuSourceInstImage = imageLoaded (LCU_SOURCE_INST_GIF);
        lcuTargetInstImage = imageLoaded (LCU_TARGET_INST_GIF);
        lcuSourceSuspendedImage = imageLoaded (LCU_SOURCE_SUSPENDED_GIF);
        lcuTargetSuspendedImage = imageLoaded (LCU_TARGET_SUSPENDED_GIF);
        lcuMixedSuspendedImage = imageLoaded (LCU_MIXED_SUSPENDED_GIF);
        lcuNormalImage = imageLoaded (LCU_NORMAL_GIF);
        lcuMixedImage = imageLoaded (LCU_MIXED_GIF);
        pcuImage      = imageLoaded (PCU_GIF);
        switchImage      = imageLoaded (SWITCH_GIF);
        sourceArrowImage    = imageLoaded (ARROW_SOURCE_GIF);
        targetArrowImage    = imageLoaded (ARROW_TARGET_GIF);
        normalArrowImage    = imageLoaded (ARROW_NORMAL_GIF);
        mixedArrowImage     = imageLoaded (ARROW_MIXED_GIF);
        adapterImage        = imageLoaded (ADAPTER_GIF);
        converterImage        = imageLoaded (CONVERTER_GIF);
        extenderImage        = imageLoaded (EXTENDER_GIF);
        storageImage        = imageLoaded (STORAGE_GIF);
        unknownDeviceImage  = imageLoaded (UNKNOWN_DEVICE_GIF);
        hostImage           = imageLoaded (HOST_GIF);
        mastheadImage           = imageLoaded (MASTHEAD_GIF);
        pprcheadImage           = imageLoaded (PPRCHEAD_GIF);
        questionImage           = imageLoaded (QUESTION_JPG);
        ibmIconImage           = imageLoaded (IBMICON_GIF);
        splashImage = imageLoaded (SPLASH_JPG);
        introBtnImage = imageLoaded (INTROBTN_GIF);
        volumesBtnImage = imageLoaded (VOLBTN_GIF);
        ctlUnitsBtnImage = imageLoaded (CTLBTN_GIF);
        pathsBtnImage = imageLoaded (PATHBTN_GIF);
        tasksBtnImage = imageLoaded (TASKBTN_GIF);
        configBtnImage = imageLoaded (CONFIGBTN_GIF);
        introBtnPresImage = imageLoaded (INTROBTNPRES_GIF);
        volumesBtnPresImage = imageLoaded (VOLBTNPRES_GIF);
        ctlUnitsBtnPresImage = imageLoaded (CTLBTNPRES_GIF);
        pathsBtnPresImage = imageLoaded (PATHBTNPRES_GIF);
        tasksBtnPresImage = imageLoaded (TASKBTNPRES_GIF);
        configBtnPresImage = imageLoaded (CONFIGBTNPRES_GIF);
        exitBtnImage = imageLoaded (EXITBTN_GIF);
        exitBtnPresImage = imageLoaded (EXITBTNPRES_GIF);
        plainBtnImage = imageLoaded (PLAINBTN_GIF);   
        // Blocks until every image under ID 0 has loaded or failed; if interrupted, the trace is
        // printed and init() goes on with whatever has loaded.
        try
        {
            imageTracker.waitForID (0);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace ();
        }
    }

    /**
     * Walks every ancestor and keeps overwriting the result, so it returns the outermost Frame
     * rather than the nearest; returns null when no ancestor is a Frame.
     */
    private static Frame getFrame (Component component)
    {
        Frame mostRecentFound = null;

        while ((component = component.getParent ()) != null)
        {
            if (component instanceof Frame)
            {
                mostRecentFound = (Frame) component;
            }
        }
        return mostRecentFound;
    }

    /**
     * Centers a packed frame on the screen: for a 1024-pixel-wide screen and a 300-pixel-wide
     * window, x = (1024 - 300) / 2 = 362, and y is found the same way from the heights. The label
     * text comes from the PPRC_WAIT resource key.
     */
    private void showWaitWindow ()
    {
        waitWindow = new Frame ("Copy Services");
        waitWindow.setBackground (Color.lightGray);
        waitWindow.setLayout (new FlowLayout (FlowLayout.CENTER, 20, 40));
        Label label = new Label (getResourceText("PPRC_WAIT"));
        label.setBackground (Color.lightGray);
        waitWindow.add (label);
        waitWindow.pack ();
        int x = (Toolkit.getDefaultToolkit ().getScreenSize ().width -
                waitWindow.getSize ().width) / 2;
        int y = (Toolkit.getDefaultToolkit ().getScreenSize ().height -
                waitWindow.getSize ().height) / 2;
        waitWindow.setLocation (x, y);
        waitWindow.show ();
    }

    /**
     * Same centered frame as showWaitWindow(), labeled from PPRC_REINIT; each call creates a new
     * Frame, which reinitialize() hides and disposes when finished.
     */
    private void showReInitWindow ()
    {
        reInitWindow = new Frame ("Copy Services");
        reInitWindow.setBackground (Color.lightGray);
        reInitWindow.setLayout (new FlowLayout (FlowLayout.CENTER, 20, 40));
        Label label = new Label (getResourceText("PPRC_REINIT"));
        label.setBackground (Color.lightGray);
        reInitWindow.add (label);
        reInitWindow.pack ();
        int x = (Toolkit.getDefaultToolkit ().getScreenSize ().width -
                reInitWindow.getSize ().width) / 2;
        int y = (Toolkit.getDefaultToolkit ().getScreenSize ().height -
                reInitWindow.getSize ().height) / 2;
        reInitWindow.setLocation (x, y);
        reInitWindow.show ();
    }

    /**
     * Replaces refreshWindow with a new centered frame showing the given message; doRefresh()
     * keeps a second one from opening while the first is visible.
     */
    private void showRefreshWindow (String message)
    {
        refreshWindow = new Frame ("Copy Services");
        refreshWindow.setBackground (Color.lightGray);
        refreshWindow.setLayout (new FlowLayout (FlowLayout.CENTER, 20, 40));
        Label label = new Label (message);
        label.setBackground (Color.lightGray);
        refreshWindow.add (label);
        refreshWindow.pack ();
        int x = (Toolkit.getDefaultToolkit ().getScreenSize ().width -
                refreshWindow.getSize ().width) / 2;
        int y = (Toolkit.getDefaultToolkit ().getScreenSize ().height -
                refreshWindow.getSize ().height) / 2;
        refreshWindow.setLocation (x, y);
        refreshWindow.show ();
    }

    /**
     * The panel getters return null until init() has created the panels, and stay null if the
     * server connection failed.
     */
    public rsVolumesMainPanel getVolumesPanel ()
    {
        return volumesPanel;
    }

    public rsControlUnitsMainPanel getControlUnitsPanel ()
    {
        return controlUnitsPanel;
    }

    public rsPathsMainPanel getPathsPanel ()
    {
        return pathsPanel;
    }


    public rsTasksMainPanel getTasksPanel ()
    {
        return tasksPanel;
    }
    
    public rsConfigMainPanel getConfigPanel ()
    {
        return configPanel;
    }
    
    // Utility methods

    public final String getResourceText(String resourceKey)
    {
        // Returns the localized text, or the key itself when the bundle is missing or lacks the
        // key; a missing PPRC_WAIT entry, for example, leaves the wait window showing the literal
        // PPRC_WAIT.
        if (textResource != null)
        {
            try
            {
                return textResource.getString(resourceKey);
            }
            catch (Exception e)
            {
                System.out.println("Resource for key word "+resourceKey+" not found.");
            }
        }
        else
        {
            System.out.println("No Resource Bundle");
        }
        return resourceKey;
    }

    /**
     * Picks the help page that matches the card now showing and opens it, resolved against the
     * code base, in a new browser window through the applet context.
     */
    public void showHelpHTML ()
    {
        String curHTMLFile = null;

        if (currentDisplayPanel instanceof rsVolumesMainPanel)
            curHTMLFile = VOLUMES_HTML;
        else if (currentDisplayPanel instanceof rsControlUnitsMainPanel)
            curHTMLFile = CONTROL_UNITS_HTML;
        else if (currentDisplayPanel instanceof rsPathsMainPanel)
            curHTMLFile = PATHS_HTML;
        else if (currentDisplayPanel instanceof rsTasksMainPanel)
            curHTMLFile = TASKS_HTML;
        else if (currentDisplayPanel instanceof rsConfigMainPanel)
            curHTMLFile = CONFIGURATION_HTML;
        else if (currentDisplayPanel instanceof rsSplashPanel)
            curHTMLFile = MAIN_MENU_HTML;

        try
        {
            URL htmlURL = new URL (getCodeBase (),
                    HTML_DIR + curHTMLFile);
            getAppletContext().showDocument (htmlURL, "_blank");
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace ();
        }
    }


	/**
	 * Answer "no" to the exit confirmation: the exit button is raised again and the current card
	 * stays as it was.
	 */
	public void handleWarningWindowNo() {
		exitBtn.raiseButton();
		exitBtn.repaint();
	}

	/**
	 * In application mode the JVM exits here and nothing below runs; in applet mode the browser is
	 * sent back to the origin page in the same window when an Origin parameter was given, and any
	 * failure while doing so is ignored.
	 */
	public void handleWarningWindowYes() {
		exitBtn.raiseButton();
		exitBtn.repaint();
		if (runningApplication)
			exitApplet ();
		if (originName != null)
		{
			try
			{
				URL connectURL = new URL (originName);
				getAppletContext().showDocument (connectURL, "_self");
			}
			catch (Exception e)
			{
			}
		}
		
	}
}
