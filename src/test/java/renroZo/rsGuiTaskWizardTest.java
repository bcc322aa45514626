/*
 * Drives the task wizard through the GUI against one set of programs shared by the whole class.
 * start opens the GUI once and narrows the server's task manager, and the ordered tests reuse
 * both, so each test sees the tasks and tile states that earlier ones leave. Each test selects
 * tiles by clicking and right-clicking, steps through the wizard's Next pages, and names the task
 * with define. It then checks the result through the task manager, through the agent's output, or
 * by waiting with until for the refreshed state.
 */
package renroZo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Choice;
import java.awt.Component;
import java.awt.TextField;
import java.awt.Window;
import java.util.Vector;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.TestMethodOrder;

/** The task wizard jobs of the Volumes, Storage Servers and Paths panels, from the GUI's start
 *  against the server, the simulated agent ESS01 cluster 0 and both proxies. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class rsGuiTaskWizardTest {
    /**
     * There is one instance for the class's lifecycle, so this field is shared by every test; it
     * stays null if the rsGui constructor throws.
     */
    rsGui gui;
    rsPprcApplet applet;
    rsTaskManager tasks;

    @BeforeAll
    void start() throws Exception {
        gui = new rsGui();
        applet = gui.open();
        // The task manager is reached over CORBA as clients reach it, so the tests can read back
        // what the wizard saved.
        tasks = rsTaskManagerHelper.narrow(gui.programs.server().getTaskManager());
    }

    @AfterAll
    void stop() throws Exception {
        // The null check skips close when start failed before gui was set.
        if (gui != null) gui.close();
    }

    /**
     * Element INDEX of the panel's Vector field named VECTOR, read through rsGui.field; the tests
     * pick tiles by their position in that vector.
     */
    static Object tile(Object panel, String vector, int index) throws Exception {
        return ((Vector<?>) rsGui.field(panel, vector)).get(index);
    }

    /** Define Task: types NAME and presses BUTTON (Save or Run). */
    static void define(String name, String button) throws Exception {
        Window w = rsGui.window("Task Wizard");
        rsGui.type(rsGui.find(w, TextField.class).get(0), name);
        rsGui.press(rsGui.button(w, button));
    }

    /** Waits up to 40 s (a simulated task takes 12 s) for the completion's refresh to show. */
    static void until(Callable<Boolean> shown) throws Exception {
        // The deadline is 40 s after the call and the poll interval is 200 ms. On timeout the loop
        // just ends without failing, so the caller's next assertion is what reports a refresh that
        // never came.
        long end = System.currentTimeMillis() + 40000;
        while (!shown.call() && System.currentTimeMillis() < end) Thread.sleep(200);
        rsGui.settle();
    }

    @Test @Order(1)
    void pathsPanelSavesPathTasksAndRequestsARefresh() throws Exception {
        rsPathsMainPanel paths = gui.menu("pathsBtn", "pathsPanel");
        // Focusing this choice limits the tiles below to it; the source address asserted for each
        // saved task is 2.
        rsGui.choose((Choice) rsGui.field(paths, "focusChoice"), "2105:ESS01:02");
        String[] types = {"Establish paths", "Remove paths"};
        // There are two passes, one per entry of types. Pass 0 saves guipaths0 as an establish
        // task and pass 1 saves guipaths1 as a remove task, so the asserted task types are 6 and
        // then 7.
        for (int i = 0; i < 2; i++) {
            rsGui.click((Component) tile(paths, "adapters", 0));       // SAID 0001, through switch FS1635
            rsGui.click((Component) tile(paths, "pcus", 0));           // ESS01
            // This is the second LSS tile, whose address the target check below expects to be 4.
            Component lss04 = (Component) tile(paths, "lcus", 1);
            rsGui.click(lss04);
            // The right-click on the just-selected LSS is what brings up the Task Wizard window
            // looked up next.
            rsGui.rightClick(lss04);
            Window w = rsGui.window("Task Wizard");
            rsGui.check(rsGui.checkbox(w, types[i]), true);
            rsGui.press(rsGui.button(w, "Next"));
            // Only establishing paths passes through these two extra pages; removal goes from the
            // type page straight to defining the task.
            if (i == 0) {
                rsGui.press(rsGui.button(rsGui.window("Task Wizard"), "Next"));   // Select Device Port
                rsGui.press(rsGui.button(rsGui.window("Task Wizard"), "Next"));   // path options
            }
            define("guipaths" + i, "Save");
            rsTask task = tasks.findTask("guipaths" + i);
            assertEquals(6 + i, task.getTaskType());
            assertEquals(2, task.getSourceLogicalAddress());
            assertEquals(4, task.getTargetLogicalAddress());
        }
        // Only the establish task's SAID list is checked, and it must hold just the one adapter
        // that was clicked.
        assertArrayEquals(new String[] {"0001"}, tasks.findTask("guipaths0").getPathSAIDs());

        rsGui.press(rsGui.button(paths, "Display Direct Connect Paths"));
        Window warning = rsGui.window("Warning");
        assertTrue(rsGui.message(warning).startsWith("This will collect path information for SAIDs with directly connected paths only."));
        // Answering Yes must make the agent log a refresh request within 20 s; waitFor fails the
        // test otherwise.
        rsGui.press(rsGui.button(warning, "Yes"));
        gui.programs.waitFor("agent.out", "rsCSinterface: Request Refresh", 20);
    }

    @Test @Order(2)
    void volumesPanelSavesAndRunsAFlashCopyTaskAndRefusesAnotherType() throws Exception {
        rsVolumesMainPanel volumes = gui.menu("volumesBtn", "volumesPanel");
        rsGui.choose((Choice) rsGui.field(volumes, "sourceFocusChoice"), "2105:ESS01:02");
        rsGui.choose((Choice) rsGui.field(volumes, "targetFocusChoice"), "2105:ESS01:10");
        // Both tiles come from sourceVolumesInDisplay, as elements 2 and 3, which matches the
        // source volume 2 and target volume 3 asserted below.
        rsClientVolume source = (rsClientVolume) tile(volumes, "sourceVolumesInDisplay", 2);
        rsClientVolume target = (rsClientVolume) tile(volumes, "sourceVolumesInDisplay", 3);
        // The wizard is gone through once per button with the same name, first saving guiflash and
        // then running it.
        for (String button : new String[] {"Save", "Run"}) {
            rsGui.click(source);
            rsGui.rightClick(target);
            rsGui.rightClick(target);
            Window w = rsGui.window("Task Wizard");
            rsGui.check(rsGui.checkbox(w, "Establish FlashCopy pair"), true);
            rsGui.press(rsGui.button(w, "Next"));
            rsGui.press(rsGui.button(rsGui.window("Task Wizard"), "Next"));   // copy options
            define("guiflash", button);
        }
        rsTask saved = tasks.findTask("guiflash");
        // The asserted array is source LSS, target LSS, first source volume and first target
        // volume: 2, 2, 2, 3.
        assertEquals(5, saved.getTaskType());
        assertArrayEquals(new int[] {2, 2, 2, 3}, new int[] {saved.getSourceLogicalAddress(), saved.getTargetLogicalAddress(),
                                                             saved.getSourceVolumes()[0], saved.getTargetVolumes()[0]});
        // until does not fail on timeout, so if the run never completes, the next assertion is the
        // one that reports it.
        until(() -> source.getFlashCopyState() == 1);
        assertEquals(1, source.getFlashCopyState());
        assertEquals(2, target.getFlashCopyState());

        rsGui.click(source);
        // A target taken from the other focused list must be refused with a Status message instead
        // of opening the wizard.
        rsGui.rightClick((Component) tile(volumes, "targetVolumesInDisplay", 0));   // an FB volume of LSS 0x10
        Window status = rsGui.window("Status");
        assertEquals("Target type does not match source type.", rsGui.message(status));
        rsGui.press(rsGui.button(status, "OK"));
        // After the refusal, no right-clicked volume is kept.
        assertNull(rsGui.field(volumes, "curRightClickedVol"));

        gui.menu("tasksBtn", "tasksPanel");
        // On the Tasks panel, one of the task items must carry the name guiflash saved above.
        assertTrue(rsGui.find(rsTaskVisualItem.class).stream().anyMatch(t -> "guiflash".equals(t.getTaskName())));
    }

    @Test @Order(3)
    void storageServersPanelRunsAnLssTaskAndAppliesLssProperties() throws Exception {
        rsControlUnitsMainPanel units = gui.menu("ctlUnitsBtn", "controlUnitsPanel");
        rsGui.choose((Choice) rsGui.field(units, "focusChoice"), "2105:ESS01");
        // For these two tiles, the run below must leave the source at lcuState 1 and the target at
        // 2.
        rsClientLogicalControlUnit source = (rsClientLogicalControlUnit) tile(units, "controlUnitsInDisplay", 1);   // LSS 0x04
        rsClientLogicalControlUnit target = (rsClientLogicalControlUnit) tile(units, "controlUnitsInDisplay", 2);   // LSS 0x06
        rsGui.click(source);
        rsGui.rightClick(target);
        rsGui.rightClick(target);
        Window w = rsGui.window("Task Wizard");
        // For this LSS pair the wizard already has the PPRC pair box checked, so the test only
        // asserts it and does not check it.
        assertTrue(rsGui.checkbox(w, "Establish PPRC copy pair").getState());
        rsGui.press(rsGui.button(w, "Next"));
        rsGui.press(rsGui.button(rsGui.window("Task Wizard"), "Next"));   // copy options
        define("guilss", "Run");
        // The cast reads lcuState as an Integer on each poll; the test again relies on the
        // following assertions if the wait times out.
        until(() -> (Integer) rsGui.field(source, "lcuState") == 1);
        assertEquals(1, rsGui.field(source, "lcuState"));
        assertEquals(2, rsGui.field(target, "lcuState"));

        // Properties act on the selected tile, so the target is clicked first; the agent then logs
        // the update for logical address 6.
        rsGui.click(target);
        rsGui.press(rsGui.button(units, "Properties"));
        Window properties = rsGui.window("Logical Storage Server Properties");
        rsGui.check(rsGui.checkbox(properties, "PPRC Critical Heavy mode"), true);
        rsGui.press(rsGui.button(properties, "OK"));
        gui.programs.waitFor("agent.out", "Logical address 6 attributes updated", 20);
        // Reopening the dialog shows whether the mode was kept after OK; Cancel closes it without
        // applying anything.
        rsGui.press(rsGui.button(units, "Properties"));
        properties = rsGui.window("Logical Storage Server Properties");
        assertTrue(rsGui.checkbox(properties, "PPRC Critical Heavy mode").getState());
        rsGui.press(rsGui.button(properties, "Cancel"));
    }
}
