/*
 * Drives the running GUI through its Tasks and Configuration panels and checks each effect both on
 * screen and on the server side, through a task manager handle, the server's output and the
 * gui.programs helper. One GUI, applet and task manager are opened in start, shared by every test
 * and closed in stop. The tests run in their Order numbers and build on each other: fc2r from test
 * 3 is grouped in test 4, that group is split in test 5, and fc2n from test 3 is removed in test
 * 6. Helpers wrap single lookups of the task rows in polling loops with deadlines, since rows
 * change some time after each action.
 */
package renroZo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.TestMethodOrder;

/** Managing saved tasks, the Configuration panel and the notifications, from the GUI's start. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class rsGuiManageTest {
    /**
     * Filled once in start and reused by every test; the per-class lifecycle is what keeps these
     * fields between tests and lets start and stop be instance methods.
     */
    rsGui gui;
    rsPprcApplet applet;
    rsTaskManager tasks;

    @BeforeAll
    void start() throws Exception {
        gui = new rsGui();
        applet = gui.open();
        // Server-side task manager, used to check what the GUI's actions stored independently of
        // what the panel shows.
        tasks = rsTaskManagerHelper.narrow(gui.programs.server().getTaskManager());
        // saved through the applet request port as the task wizard saves them; the GUI hears of them
        try (rsRequestPort requests = new rsRequestPort("127.0.0.1", Integer.parseInt(gui.args[1].split("=")[1]))) {
            // Each row is a task name followed by three integers passed unchanged to
            // saveFlashCopy; test 1 shows fc1's 2, 0 and 1 as address :02 with volumes 0x00 and
            // 0x01. Each save must return with exceptionRequired unset.
            for (String[] t : new String[][] {{"fc1", "2", "0", "1"}, {"fc2", "2", "2", "3"}, {"fc3", "4", "0", "1"}, {"fc4", "4", "2", "3"}})
                assertFalse(requests.saveFlashCopy(t[0], Integer.parseInt(t[1]), Integer.parseInt(t[2]), Integer.parseInt(t[3])).exceptionRequired);
        }
        gui.menu("tasksBtn", "tasksPanel");
        // Waiting for fc4, the last task saved, keeps the first test from starting before the
        // saves have reached the panel.
        row("fc4");
    }

    @AfterAll
    void stop() throws Exception {
        gui.close();
    }

    Container panel(String name) throws Exception {
        return (Container) rsGui.field(applet, name);
    }

    /**
     * Scans the Tasks panel's taskItems vector for the row whose task name equals NAME and returns
     * null when none matches; it does not wait, so row and gone wrap it in polling loops.
     */
    rsTaskVisualItem find(String name) throws Exception {
        return rsGui.onEdt(() -> {
            for (Object o : (Vector<?>) rsGui.field(panel("tasksPanel"), "taskItems"))
                if (name.equals(((rsTaskVisualItem) o).getTaskName())) return (rsTaskVisualItem) o;
            return null;
        });
    }

    /** The row of task NAME in the Tasks panel, waiting for it to appear. */
    rsTaskVisualItem row(String name) throws Exception {
        // Polls every 200 ms for up to 30 seconds; fail throws, so the trailing return null only
        // satisfies the compiler.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(200)) {
            rsTaskVisualItem r = find(name);
            if (r != null) return r;
        }
        fail("no task row " + name);
        return null;
    }

    void gone(String name) throws Exception {
        // The presence check runs before the deadline check, so a row that vanishes right at the
        // deadline still passes; otherwise fail ends the wait after about 30 seconds.
        for (long end = System.currentTimeMillis() + 30000; find(name) != null; Thread.sleep(200))
            if (System.currentTimeMillis() > end) fail("task row " + name + " still there");
    }

    /** Selects the row of NAME with a left click, once the task list has stopped changing (each refresh clears the selection). */
    rsTaskVisualItem select(String name) throws Exception {
        // Compares the taskItems reference with the one read 1.5 seconds earlier and stops only
        // when it is the same object, so a refresh that swaps in a new vector cannot clear the
        // selection after the click; unless the field is null, the first pass always sleeps once
        // because items starts null.
        for (Object items = null; items != rsGui.field(panel("tasksPanel"), "taskItems"); Thread.sleep(1500))
            items = rsGui.field(panel("tasksPanel"), "taskItems");
        rsTaskVisualItem r = row(name);
        rsGui.click(r);
        // The click must leave the row highlighted before any toolbar button is pressed.
        assertTrue(r.isHiLited());
        return r;
    }

    /** Waits until the row of NAME shows Successful. */
    void successful(String name) throws Exception {
        // Looks the row up again on every pass and waits up to 60 seconds for running state 3; the
        // failure message reports the state seen last.
        for (long end = System.currentTimeMillis() + 60000; row(name).getRunningState() != 3; Thread.sleep(200))
            if (System.currentTimeMillis() > end) fail("task " + name + " state " + row(name).getRunningState());
    }

    Button tasksButton(String label) throws Exception {
        return rsGui.button(panel("tasksPanel"), label);
    }

    /** The text of the status window, closed with OK. */
    String status() throws Exception {
        // Presses OK after reading the message so the next test does not find the Status dialog
        // still open.
        Window w = rsGui.window("Status");
        String text = rsGui.message(w);
        rsGui.press(rsGui.button(w, "OK"));
        return text;
    }

    @Test @Order(1)
    void informationPanelDescribesTheSelectedTask() throws Exception {
        select("fc1");
        rsGui.press(tasksButton("Information Panel"));
        Window info = rsGui.window("Information Panel");
        String text = rsGui.textAreas(info);
        // The (?s) flag lets .* span line breaks, so the pattern matches the address line
        // followed, anywhere later, by volume 0x00 and then volume 0x01.
        assertTrue(text.contains("Task(fc1)") && text.contains("Task type: FlashCopy establish")
                   && text.matches("(?s).*ESS01:02 +ESS01:02 *\n +volume: +0x00 .*volume: +0x01 .*"), text);
        rsGui.press(rsGui.button(info, "Close"));
    }

    @Test @Order(2)
    void runRunsASavedTaskToCompletion() throws Exception {
        select("fc1");
        rsGui.press(tasksButton("Run"));
        successful("fc1");
        // Completion status is checked on the server as well as the row state shown in the panel.
        assertEquals(3, tasks.findTask("fc1").getCompletionStatus());
    }

    @Test @Order(3)
    void propertiesReplaceOrCopyATask() throws Exception {
        // The first pass renames fc2 to fc2r with Replace; the second starts from fc2r and saves a
        // copy named fc2n with New, so fc2r must survive the second pass.
        for (String[] change : new String[][] {{"fc2", "fc2r", "Replace"}, {"fc2r", "fc2n", "New"}}) {
            select(change[0]);
            rsGui.press(tasksButton("Properties"));
            // Two Next presses move the wizard to the page whose first text field holds the task
            // name.
            rsGui.press(rsGui.button(rsGui.window("Task Wizard"), "Next"));
            rsGui.press(rsGui.button(rsGui.window("Task Wizard"), "Next"));
            Window define = rsGui.window("Task Wizard");
            rsGui.type(rsGui.find(define, TextField.class).get(0), change[1]);
            rsGui.press(rsGui.button(define, change[2]));
            row(change[1]);
            rsTask changed = tasks.findTask(change[1]);
            // Type, options and target volumes must carry over through both Replace and New, e.g.
            // fc2, saved with last value 3, keeps target volumes [3].
            assertEquals("5 4097 [3]", changed.getTaskType() + " " + changed.getOptions() + " " + Arrays.toString(changed.getTargetVolumes()));
        }
        assertNull(tasks.findTask("fc2"));
        assertNotNull(tasks.findTask("fc2r"));
        // the new task is in the repository with the others
        Matcher saved = Pattern.compile("Task Repository updated with (\\d+) tasks").matcher(gui.programs.out("server.out"));
        String count = null;
        while (saved.find()) count = saved.group(1);
        assertEquals(String.valueOf(tasks.getNumberOfTasks()), count);
    }

    @Test @Order(4)
    void groupTwoTasksAndRunTheGroup() throws Exception {
        select("fc1");
        // Ctrl-click adds fc2r to the selection without clearing fc1.
        rsGui.ctrlClick(row("fc2r"));
        rsGui.press(tasksButton("Group"));
        Window define = rsGui.window("Task Wizard");
        rsGui.type(rsGui.find(define, TextField.class).get(0), "grp1");
        rsGui.press(rsGui.button(define, "OK"));
        select("grp1");
        // Grouping replaces its members: fc1 can no longer be found by name, only grp1.
        assertNull(tasks.findTask("fc1"));
        assertNotNull(tasks.findTask("grp1"));
        rsGui.press(tasksButton("Run"));
        successful("grp1");
        assertEquals(3, tasks.findTask("grp1").getCompletionStatus());
    }

    @Test @Order(5)
    void ungroupSplitsTheGroup() throws Exception {
        select("grp1");
        rsGui.press(tasksButton("Ungroup"));
        // Ungrouping removes the group row and restores its members as separate rows and tasks.
        gone("grp1");
        row("fc1");
        row("fc2r");
        assertNull(tasks.findTask("grp1"));
        assertNotNull(tasks.findTask("fc1"));
    }

    @Test @Order(6)
    void removeAsksAndRemoves() throws Exception {
        select("fc2n");
        rsGui.press(tasksButton("Remove"));
        Window warning = rsGui.window("Warning");
        assertEquals("Are you sure that you want to remove the highlighted task(s)?", rsGui.message(warning));
        rsGui.press(rsGui.button(warning, "Yes"));
        // The row must disappear from the panel as well as from the server's task list.
        gone("fc2n");
        assertNull(tasks.findTask("fc2n"));
    }

    @Test @Order(7)
    void groupWithOneTaskAsksForMore() throws Exception {
        select("fc1");
        rsGui.press(tasksButton("Group"));
        // With only fc1 selected, Group shows a status message instead of opening the wizard.
        assertEquals("Please select more than one task for task group.", status());
    }

    @Test @Order(8)
    void aFailedTaskIsReported() throws Exception {
        // Count of task requests gui.programs has received so far, so receivedTask can pick out
        // the one sent by this Run.
        int before = gui.programs.received();
        select("fc3");
        rsGui.press(tasksButton("Run"));
        String[] task = gui.programs.receivedTask(before);
        // Reports that task as failed; the GUI must then show the failure and the server record
        // completion status 2.
        gui.programs.reportFailure(task[0], task[1]);
        assertEquals("Task fc3 failed", status());
        assertEquals(2, tasks.findTask("fc3").getCompletionStatus());
    }

    @Test @Order(9)
    void aConfigurationChangeReloadsTheVisiblePanel() throws Exception {
        Choice source = rsGui.find(gui.menu("volumesBtn", "volumesPanel"), Choice.class).get(0);
        // Before the priming run, no item of the Volumes panel's first Choice contains "host:".
        assertFalse(rsGui.onEdt(() -> Arrays.toString(items(source))).contains("host:"));
        Object before = applet.pControlUnits;
        // Runs rsPrimeServer as a separate program against the local server; exit code 0 is
        // required and its output is shown on failure.
        rsPrograms.Result r = gui.programs.run("rsPrimeServer", "-s", "127.0.0.1", "-l", "hdisk1", "-r", "G0200000", "-v");
        assertEquals(0, r.exit, r.out);
        // Polls the Choice for up to 30 seconds until an item contains "host:", showing that the
        // visible panel reloaded.
        for (long end = System.currentTimeMillis() + 30000; !rsGui.onEdt(() -> Arrays.toString(items(source))).contains("host:"); Thread.sleep(200))
            if (System.currentTimeMillis() > end) fail(Arrays.toString(items(source)));
        // The applet must now hold a different control units object from the one read before the
        // change.
        assertNotSame(before, applet.pControlUnits);
        // The reinit window's first component is a Label that must show the applet's resource text
        // for that key.
        assertEquals(applet.getResourceText("PPRC_REINIT"), ((Label) ((Frame) rsGui.field(applet, "reInitWindow")).getComponent(0)).getText());
    }

    /**
     * Copies a Choice's items into an array in index order, for comparison and messages through
     * Arrays.toString.
     */
    static String[] items(Choice c) {
        String[] items = new String[c.getItemCount()];
        for (int i = 0; i < items.length; i++) items[i] = c.getItem(i);
        return items;
    }

    Container configPanel() throws Exception {
        return gui.menu("configBtn", "configPanel");
    }

    Button configButton(String label) throws Exception {
        return rsGui.button(configPanel(), label);
    }

    @Test @Order(10)
    void viewAndClearTheErrorLog() throws Exception {
        rsGui.press(configButton("View"));
        Window view = rsGui.window("View Log");
        assertTrue(rsGui.textAreas(view).contains("committed"), rsGui.textAreas(view));
        rsGui.press(rsGui.button(view, "Clear"));
        Window warning = rsGui.window("Warning");
        assertEquals("Are you sure that you want to clear the entire log?", rsGui.message(warning));
        rsGui.press(rsGui.button(warning, "Yes"));
        // Clearing empties both the text in the view window and the server's error log file.
        assertEquals("", rsGui.textAreas(view));
        assertEquals("", tasks.readLogFile(gui.programs.server().getErrorLogName()));
        rsGui.press(rsGui.button(view, "Close"));
    }

    @Test @Order(11)
    void emailSummaryReachesTheServer() throws Exception {
        rsGui.press(configButton("Email"));
        assertEquals("Configuration summary emailed to: user@system", status());
        // Waits for the server's output to record the email being sent.
        gui.programs.waitFor("server.out", "Email sent to user@system via ESS01", 30);
    }

    @Test @Order(12)
    void refreshEss() throws Exception {
        rsGui.press(configButton("Refresh"));
        // Pressing Refresh before a server is chosen only shows this reminder.
        assertEquals("You have not selected an Enterprise Storage Server out of the list. Please select an Enterprise Storage Server and press the refresh button.", status());
        Choice ess = null;
        // Finds the Choice whose first item is the prompt; if several match, the last one found is
        // kept.
        for (Choice c : rsGui.find(configPanel(), Choice.class))
            if (c.getItem(0).equals("Select Enterprise Storage Server to refresh")) ess = c;
        assertEquals("[Select Enterprise Storage Server to refresh, ESS01]", Arrays.toString(items(ess)));
        rsGui.choose(ess, "ESS01");
        rsGui.press(configButton("Refresh"));
        // the server refuses a refresh within 2 minutes of the last one or of the unit's start
        String shown = status(), server = gui.programs.out("server.out");
        // The expected reply is chosen from the server's output, so either answer the server may
        // give passes, and the server output is shown on a mismatch.
        if (server.contains("rsPhysicalControlUnitImpl: Refresh request sent to ESS01."))
            assertEquals("Refresh request sent to Enterprise Storage Server ESS01. It may take a few mintes before server reloads data.", shown);
        else
            assertEquals("A refresh request for Enterprise Storage Server ESS01 is already in progress.", shown, server);
    }

    @Test @Order(13)
    void authorizeAddsAndRemovesAUser() throws Exception {
        rsGui.press(configButton("Authorize"));
        Window users = rsGui.window("Authorized Users");
        rsGui.press(rsGui.button(users, "Add"));
        Window add = rsGui.window("Add Users");
        // Add with every field empty must be rejected and must store no user on the server.
        rsGui.press(rsGui.button(add, "Add"));
        assertEquals("Missing user name. Please specify the user name.", status());
        assertEquals(0, gui.programs.server().getUserInformation().length);
        List<TextField> fields = rsGui.find(add, TextField.class);
        // A random eight-character password typed into both the second and third fields, so both
        // hold the same value.
        String password = UUID.randomUUID().toString().substring(0, 8);
        rsGui.type(fields.get(0), "operator");
        rsGui.type(fields.get(1), password);
        rsGui.type(fields.get(2), password);
        rsGui.press(rsGui.button(add, "Add"));
        // The list must now show a user row named operator, matched by the server's first user
        // entry.
        rsUserVisualItem user = rsGui.find(users, rsUserVisualItem.class).get(0);
        assertEquals("operator", user.getUserName());
        assertEquals("operator", gui.programs.server().getUserInformation()[0]);
        rsGui.click(user);
        rsGui.press(rsGui.button(users, "Remove"));
        Window warning = rsGui.window("Warning");
        assertEquals("Are you sure that you want to remove the selected users?", rsGui.message(warning));
        rsGui.press(rsGui.button(warning, "Yes"));
        // After Yes no user row remains and the server holds no users.
        assertTrue(rsGui.find(users, rsUserVisualItem.class).isEmpty());
        assertEquals(0, gui.programs.server().getUserInformation().length);
        rsGui.press(rsGui.button(users, "Done"));
    }

    @Test @Order(14)
    void passwordProtectionSwitchesOnAndOff() throws Exception {
        Container config = configPanel();
        // After each checkbox is set, the server's security flag and the Authorize button's
        // enabled state must follow it.
        rsGui.check(rsGui.checkbox(config, "Password protection"), true);
        assertTrue(gui.programs.server().isSecurityOn());
        assertTrue(configButton("Authorize").isEnabled());
        rsGui.check(rsGui.checkbox(config, "No password protection"), true);
        assertFalse(gui.programs.server().isSecurityOn());
        assertFalse(configButton("Authorize").isEnabled());
    }
}
