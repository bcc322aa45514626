/*
 * Opens the GUI once for the whole class and checks its Volumes, Storage Servers, Paths, Tasks and
 * Configuration panels, help and Exit against what the server reports. No test order is set, so
 * each test first reaches its panel through gui.menu and then reads the panel's private fields,
 * such as focus choices and display panels, through rsGui.field. Helpers choose a focus item by
 * suffix, list or find the tiles of a display panel by a name function, and read the Information
 * Panel text. Exit is checked in a separate program started from this class's main, since pressing
 * Yes ends the program that runs it.
 */
package renroZo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;

/** The GUI's panels, help and Exit, each from the GUI's start: server, simulated agent, both proxies, then rsPprcApplet.main. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class rsGuiPanelsTest {
    rsGui gui;
    rsPprcApplet applet;

    @BeforeAll
    void start() throws Exception {
        gui = new rsGui();
        applet = gui.open();
    }

    @AfterAll
    void stop() throws Exception {
        // The null check covers a start that failed before the GUI object was created.
        if (gui != null) gui.close();
    }

    /** Presses menu button NAME (a field of the applet) and returns the panel it shows. */
    /** Selects the focus item that ends with SUFFIX. */
    static void focus(Object panel, String choice, String suffix) throws Exception {
        // Picks the first item ending with SUFFIX, e.g. ":02" selects an address ending in ":02";
        // fail throws when none does.
        Choice c = (Choice) rsGui.field(panel, choice);
        for (int i = 0; i < c.getItemCount(); i++)
            if (c.getItem(i).endsWith(suffix)) {
                rsGui.choose(c, c.getItem(i));
                return;
            }
        fail("no focus item " + suffix);
    }

    /** NAME of each tile of TYPE in panel field DISPLAY. */
    static <T extends Component> List<String> tiles(Object panel, String display, Class<T> type, Function<T, String> name) throws Exception {
        List<String> names = new ArrayList<>();
        // Names follow the order in which rsGui.find returns the tiles, and the assertions compare
        // them as exact lists.
        for (T t : rsGui.find((Container) rsGui.field(panel, display), type)) names.add(name.apply(t));
        return names;
    }

    /** The tile of TYPE in panel field DISPLAY whose NAME is WANTED. */
    static <T extends Component> T tile(Object panel, String display, Class<T> type, Function<T, String> name, String wanted) throws Exception {
        // Returns the first tile whose name equals WANTED; fail throws otherwise, so null is never
        // actually returned.
        for (T t : rsGui.find((Container) rsGui.field(panel, display), type)) if (wanted.equals(name.apply(t))) return t;
        fail("no tile " + wanted);
        return null;
    }

    static void type(Window w, String text) throws Exception {
        // Types into the first text field of the window.
        rsGui.type(rsGui.find(w, TextField.class).get(0), text);
    }

    static String info(Container panel) throws Exception {
        // Presses Information Panel and returns the text-area text of the window it opens, leaving
        // that window open.
        rsGui.press(rsGui.button(panel, "Information Panel"));
        return rsGui.textAreas(rsGui.window("Information Panel"));
    }

    @Test
    void volumesPanelShowsFindsFiltersAndDescribesTheSimulatedVolumes() throws Exception {
        rsVolumesMainPanel panel = gui.menu("volumesBtn", "volumesPanel");
        // Source focus :02 and target focus :10 fix which volumes the two display panels list
        // below.
        focus(panel, "sourceFocusChoice", ":02");
        focus(panel, "targetFocusChoice", ":10");
        assertEquals(List.of("G0200000", "G0200001", "G0200002", "G0200003", "G0200004", "G0200005", "G0200006"),
                     tiles(panel, "sourceVolumesDisplayPanel", rsClientVolume.class, rsClientVolume::getVolser));
        assertEquals(List.of("G1600000", "G1600001", "G1600002", "G1600003", "G1600004", "G1600005"),
                     tiles(panel, "targetVolumesDisplayPanel", rsClientVolume.class, rsClientVolume::getVolser));

        rsGui.press(rsGui.button(panel, "Find"));
        Window find = rsGui.window("Find Volume");
        // Five characters are rejected with a status message while the Find window stays open for
        // a second try.
        type(find, "G1800");
        rsGui.press(rsGui.button(find, "OK"));
        Window status = rsGui.window("Status");
        assertTrue(rsGui.message(status).contains("Volume id must be 6 or 8 digits."), rsGui.message(status));
        rsGui.press(rsGui.button(status, "OK"));
        // An eight-character id is accepted: the dialog closes, the source focus moves to :12 and
        // that volume's tile is highlighted.
        type(find, "G1800004");
        rsGui.press(rsGui.button(find, "OK"));
        assertFalse(find.isShowing());
        assertTrue(((Choice) rsGui.field(panel, "sourceFocusChoice")).getSelectedItem().endsWith(":12"));
        assertTrue(tile(panel, "sourceVolumesDisplayPanel", rsClientVolume.class, rsClientVolume::getVolser, "G1800004").hiLite);

        rsGui.press(rsGui.button(panel, "Filter"));
        Window filter = rsGui.window("Filter");
        rsGui.check(rsGui.checkbox(filter, "Filter volumes"), true);
        rsGui.check(rsGui.checkbox(rsGui.window("Filter"), "Show Open System volumes"), false);
        rsGui.press(rsGui.button(rsGui.window("Filter"), "OK"));
        // With the filter on and that checkbox off, the :12 source display lists no volumes, while
        // :04 still lists 7.
        assertEquals(List.of(), tiles(panel, "sourceVolumesDisplayPanel", rsClientVolume.class, rsClientVolume::getVolser));
        focus(panel, "sourceFocusChoice", ":04");
        assertEquals(7, tiles(panel, "sourceVolumesDisplayPanel", rsClientVolume.class, rsClientVolume::getVolser).size());

        rsGui.click(tile(panel, "sourceVolumesDisplayPanel", rsClientVolume.class, rsClientVolume::getVolser, "G0400003"));
        String text = info(panel);
        // The Information text for the clicked tile must give volume number 0x03 and its serial.
        assertTrue(text.contains("Volume number:               0x03") && text.contains("Serial number:               G0400003"), text);
    }

    @Test
    void storageServersPanelShowsFindsFiltersAndDescribesTheLsss() throws Exception {
        rsControlUnitsMainPanel panel = gui.menu("ctlUnitsBtn", "controlUnitsPanel");
        focus(panel, "focusChoice", "ESS01");
        Function<rsClientLogicalControlUnit, String> address = rsClientLogicalControlUnit::getLcuDisplayAddress;
        assertEquals(List.of("ESS01:02", "ESS01:04", "ESS01:06", "ESS01:10", "ESS01:12"),
                     tiles(panel, "controlUnitsDisplayPanel", rsClientLogicalControlUnit.class, address));

        rsGui.press(rsGui.button(panel, "Find"));
        Window find = rsGui.window("Find Storage Server");
        type(find, "ESS01:12");
        rsGui.press(rsGui.button(find, "OK"));
        assertFalse(find.isShowing());
        // Find highlights the found tile: the panel's curHiLitedControlUnit must be that same
        // object.
        assertSame(tile(panel, "controlUnitsDisplayPanel", rsClientLogicalControlUnit.class, address, "ESS01:12"),
                   rsGui.field(panel, "curHiLitedControlUnit"));

        rsGui.press(rsGui.button(panel, "Filter"));
        rsGui.check(rsGui.checkbox(rsGui.window("Filter"), "Filter devices"), true);
        rsGui.check(rsGui.checkbox(rsGui.window("Filter"), "Show S/390 storage devices"), false);
        rsGui.press(rsGui.button(rsGui.window("Filter"), "OK"));
        // With the second box unticked only :10 and :12 remain.
        assertEquals(List.of("ESS01:10", "ESS01:12"), tiles(panel, "controlUnitsDisplayPanel", rsClientLogicalControlUnit.class, address));

        rsGui.click(tile(panel, "controlUnitsDisplayPanel", rsClientLogicalControlUnit.class, address, "ESS01:10"));
        String text = info(panel);
        assertTrue(text.contains("Logical address: 0x10") && text.contains("Open System device") && text.contains("Number of volumes defined: 6"), text);

        rsGui.press(rsGui.button(panel, "Properties"));
        Window properties = rsGui.window("Logical Storage Server Properties");
        assertFalse(rsGui.checkbox(properties, "PPRC Critical Heavy mode").getState());
        assertFalse(rsGui.checkbox(properties, "PPRC Consistency Group").getState());
        List<String> timeouts = new ArrayList<>();
        for (TextField f : rsGui.find(properties, TextField.class)) timeouts.add(f.getText());
        // Both mode checkboxes must be unticked and the three text fields, in find order, must
        // hold 300, 300 and 120; Cancel then closes the window.
        assertEquals(List.of("300", "300", "120"), timeouts);
        rsGui.press(rsGui.button(properties, "Cancel"));
    }

    @Test
    void pathsPanelShowsTheAdaptersOfAnLss() throws Exception {
        rsPathsMainPanel panel = gui.menu("pathsBtn", "pathsPanel");
        focus(panel, "focusChoice", ":02");
        // Focus :02 lists three adapters; clicking the second selects it for the Information
        // Panel.
        assertEquals(List.of("0001", "0002", "0003"), tiles(panel, "adaptersDisplayPanel", rsClientAdapter.class, rsClientAdapter::getSaId));
        rsGui.click(tile(panel, "adaptersDisplayPanel", rsClientAdapter.class, rsClientAdapter::getSaId, "0002"));
        String text = info(panel);
        assertTrue(text.startsWith("Adapters Information\n  SAID: 0002\n    Serial number:       FC88110\n"), text);
    }

    @Test
    void tasksPanelListsTheSavedTasksAndConfigurationShowsTheServer() throws Exception {
        rsTaskManager tasks = rsTaskManagerHelper.narrow(gui.programs.server().getTaskManager());
        // Defines and commits a task through the server's task manager rather than the GUI, so the
        // panel must pick it up by itself.
        rsTask task = tasks.defineTask();
        task.updateName("paneltask", "saved elsewhere");
        task.updateType(5, 4097);
        task.defineSource("ESS01", 2, new int[] {0}, 0);
        task.defineTarget("ESS01", 2, new int[] {1}, 0);
        tasks.commitTask(task, 0);
        rsTasksMainPanel panel = gui.menu("tasksBtn", "tasksPanel");
        // Polls every 200 ms for up to 20 seconds, rebuilding the list of row names on each pass.
        long end = System.currentTimeMillis() + 20000;
        List<String> names;
        do {
            Thread.sleep(200);
            names = new ArrayList<>();
            for (rsTaskVisualItem item : rsGui.find(panel, rsTaskVisualItem.class)) names.add(item.getTaskName());
        } while (!names.contains("paneltask") && System.currentTimeMillis() < end);
        assertTrue(names.contains("paneltask"), names.toString());

        rsConfigMainPanel config = gui.menu("configBtn", "configPanel");
        rsVSServer server = gui.programs.server();
        // The server and last-update fields must show exactly the server's own strings, and the
        // first log item the error log name.
        assertEquals(server.getWhichServer(), ((TextField) rsGui.field(config, "serverField")).getText());
        assertTrue(server.getWhichServer().startsWith("Primary:  "));
        assertEquals(server.getLastUpdate(), ((TextField) rsGui.field(config, "lastUpdateField")).getText());
        Choice logs = (Choice) rsGui.field(config, "errorLogChoice");
        assertEquals(server.getErrorLogName(), logs.getItem(0));
        assertTrue(logs.getItem(1).endsWith("rsCStiming.log"), logs.getItem(1));
    }

    @Test
    void helpOpensTheCurrentPanelsPage() throws Exception {
        gui.menu("tasksBtn", "tasksPanel");
        rsHeaderPanel header = (rsHeaderPanel) rsGui.field(applet, "headerPanel");
        long end = System.currentTimeMillis() + 20000;
        while (rsGui.field(header, "questionRect") == null && System.currentTimeMillis() < end) Thread.sleep(100);
        Rectangle question = (Rectangle) rsGui.field(header, "questionRect");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer during the click to capture the line naming the help
        // page; finally restores it so later output still reaches the console.
        System.setOut(new PrintStream(printed, true));
        try {
            rsGui.clickAt(header, question.x + question.width / 2, question.y + question.height / 2);
        } finally {
            System.setOut(out);
        }
        Matcher open = Pattern.compile("rsAppFrame: Open (\\S+) in a browser").matcher(printed.toString());
        assertTrue(open.find(), printed.toString());
        // The captured URL must end in the Tasks help page and, through toURI, name an existing
        // file.
        URL page = new URL(open.group(1));
        assertTrue(page.getPath().endsWith("/renroZo/rsHtml/rsTasksHelp.html"), page.toString());
        assertTrue(new File(page.toURI()).isFile(), page.toString());
    }

    @Test
    void exitAsksAndThenEndsTheProgram() throws Exception {
        // Runs this class's main as a separate program in the working directory with the GUI's
        // arguments; its output must contain the warning text and its exit code must be 0.
        rsPrograms.Result r = gui.programs.runIn(new File(System.getProperty("user.dir")), "rsGuiPanelsTest", gui.args);
        assertTrue(r.out.contains("Warning window: After you exit Copy Services"), r.out);
        assertEquals(0, r.exit, r.out);
    }

    /** The Exit job in a program of its own, as Yes ends the program: starts the GUI, presses Exit, then Yes. */
    public static void main(String[] args) throws Exception {
        rsPprcApplet.main(args);
        rsGui.settle();
        // exitBtn is clicked on the static applet instance that rsPprcApplet.main created.
        rsGui.click((Component) rsGui.field(rsPprcApplet.arsPprcApplet, "exitBtn"));
        Window warning = rsGui.window("Warning");
        // Printed so the parent test can find the warning text in this program's output.
        System.out.println("Warning window: " + rsGui.message(warning));
        rsGui.press(rsGui.button(warning, "Yes"));
        // If Yes ended the program nothing below runs; otherwise after 10 seconds it prints a
        // reason and exits with code 1, failing the parent's exit-code check.
        Thread.sleep(10000);
        System.out.println("Yes did not end the program");
        System.exit(1);
    }
}
