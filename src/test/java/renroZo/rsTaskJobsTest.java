/*
 * Starts a server, a simulated agent and both applet proxies once, then connects as an applet and
 * runs the task commands in a fixed order. State carries from test to test. Test 1 opens the
 * status stream and the request connection and learns appletId, which pairTask stamps on every
 * later request. The tasks saved in test 2 are run in tests 4 and 5 and read back after a restart
 * in test 8. Task failures are injected by reporting them with rsReportStatus, as the device
 * would.
 */
package renroZo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.ObjectInputStream;
import java.net.Socket;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.TestMethodOrder;

/** The applet proxies and the task jobs: server, simulated agent, both proxies, then each program. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class rsTaskJobsTest {
    rsPrograms programs;
    /**
     * These are the request and status ports that startProxies picked as free ports.
     */
    int requestPort, statusPort;
    /**
     * Opened in test 1 and read again in test 7 to wait for the completion message.
     */
    ObjectInputStream status;
    int appletId;
    rsRequestPort requests;

    @BeforeAll
    void start() throws Exception {
        programs = new rsPrograms();
        programs.startServerAndAgent();
        int[] ports = programs.startProxies();
        requestPort = ports[0];
        statusPort = ports[1];
    }

    @AfterAll
    void stop() throws Exception {
        programs.close();
    }

    /** A pair task as the GUI's task wizard sends it, for this applet: volumes 0,1 to 2,3 in one LSS, else to 0,1. */
    rsAppletRequest pairTask(String name, int type, int options, int sourceLss, int targetLss, boolean save, boolean run) throws Exception {
        // Within one LSS, volumes 0 and 1 copy to 2 and 3; across LSSs they copy to 0 and 1. For
        // example, LSS 16 to LSS 18 sends sources {0,1} and targets {0,1}.
        int[] targets = sourceLss == targetLss ? new int[] {2, 3} : new int[] {0, 1};
        return requests.pairTask(name, type, options, sourceLss, new int[] {0, 1}, targetLss, targets, save, run, appletId);
    }

    @Test @Order(1)
    void proxiesStartAndTheStatusPortSendsTheClientId() throws Exception {
        // The status port first sends a response carrying the client id, which the register
        // request below has to use.
        status = new ObjectInputStream(new Socket("127.0.0.1", statusPort).getInputStream());
        appletId = ((rsAppletResponse) status.readObject()).clientIdentification;
        assertTrue(appletId > 0);
        requests = new rsRequestPort("127.0.0.1", requestPort);
        // Object 1, method 15, called with the client id, registers this applet; the reply must
        // not require an exception.
        rsAppletRequest register = new rsAppletRequest(0);
        register.objectIdentifier = 1;
        register.methodIdentifier = 15;
        register.int_parm1 = appletId;
        assertFalse(requests.send(register).exceptionRequired);
    }

    @Test @Order(2)
    void tasksDefinedThroughTheRequestPortAreSaved() throws Exception {
        assertFalse(pairTask("fctask", 5, 4097, 2, 2, true, false).exceptionRequired);
        assertFalse(pairTask("pprctask", 1, 0, 16, 18, true, false).exceptionRequired);
        // Saving a second task named fctask is refused with user exception code 10 and failure
        // reason TASK_00101.
        rsAppletRequest duplicate = pairTask("fctask", 5, 4097, 2, 2, true, false);
        assertEquals(10, duplicate.userExceptionCode);
        assertEquals("TASK_00101", duplicate.failureReason);
        assertTrue(new File(programs.dir, "taskObjects").exists());
        // The saved tasks are written to taskObjects in the working directory, and the log names
        // fctask.
        assertTrue(programs.out("copyservices.log").contains("Task \"fctask\""));
    }

    @Test @Order(3)
    void flashCopyEstablishesAndWithdraws() throws Exception {
        // The establish must leave one volume in the source state and the other in the target
        // state. Withdrawing with -w exits 0, while -e and -w together exit 10.
        rsPrograms.Result r = programs.run("rsFlashCopy", "-e", "-s", "G0200004", "-t", "G0200005", "127.0.0.1", "-v");
        assertEquals(0, r.exit, r.out);
        assertTrue(r.out.contains("rsFlashCopy: Task rsFlashCopy completed successfully"), r.out);
        r = programs.run("rsQuery", "-s", "127.0.0.1", "G0200004", "G0200005");
        assertTrue(r.out.contains("FlashCopy_state=source") && r.out.contains("FlashCopy_state=target"), r.out);
        assertEquals(0, programs.run("rsFlashCopy", "-w", "-s", "G0200004", "-t", "G0200005", "127.0.0.1").exit);
        assertEquals(10, programs.run("rsFlashCopy", "-e", "-w", "-s", "G0200004", "-t", "G0200005", "127.0.0.1").exit);
    }

    @Test @Order(4)
    void executeTaskRunsASavedTask() throws Exception {
        // received is one more than the number of task lines in agent.out, so it rises above
        // before once the agent receives the new task; receivedTask returns the id and run number
        // from the last such line.
        int before = programs.received();
        Process execute = programs.start("execute", "rsExecuteTask", "-s", "127.0.0.1", "-v", "fctask");
        String[] task = programs.receivedTask(before);
        // the failure of an earlier run is not this run's
        programs.reportFailure(task[0], String.valueOf(Integer.parseInt(task[1]) - 1));
        assertEquals(0, execute.waitFor(), programs.out("execute.out"));
        assertTrue(programs.out("execute.out").contains("completed successfully"));
        // An unknown task name makes the command exit 80.
        assertEquals(80, programs.run("rsExecuteTask", "-s", "127.0.0.1", "nosuchtask").exit);
        // a failed task fails the command without -v too
        before = programs.received();
        execute = programs.start("execute2", "rsExecuteTask", "-s", "127.0.0.1", "fctask");
        task = programs.receivedTask(before);
        // The failure reported this time names the received run itself, so the command exits 26
        // even without -v.
        programs.reportFailure(task[0], task[1]);
        assertEquals(26, execute.waitFor());
    }

    @Test @Order(5)
    void queryCompleteSamplesASavedPprcTask() throws Exception {
        // pprctask is run first so that rsQueryComplete has a PPRC task to sample; asking about
        // fctask instead exits 80.
        assertEquals(0, programs.run("rsExecuteTask", "-s", "127.0.0.1", "pprctask").exit);
        rsPrograms.Result r = programs.run("rsQueryComplete", "-s", "127.0.0.1", "-t", "0", "pprctask");
        assertEquals(0, r.exit, r.out);
        assertTrue(r.out.contains("Percentage complete = "), r.out);
        assertEquals(80, programs.run("rsQueryComplete", "-s", "127.0.0.1", "fctask").exit);
    }

    @Test @Order(6)
    void aFailedTaskFailsTheCommand() throws Exception {
        int before = programs.received();
        // The FlashCopy command is started without waiting, so the failure can be reported while
        // it waits for its task; it then prints Command failed and exits 8.
        Process flashCopy = programs.start("flashcopy", "rsFlashCopy", "-e", "-s", "G0400000", "-t", "G0400001", "127.0.0.1", "-v");
        String[] task = programs.receivedTask(before);
        programs.reportFailure(task[0], task[1]);
        assertEquals(8, flashCopy.waitFor());
        assertTrue(programs.out("flashcopy.out").contains("Command failed"));
    }

    @Test @Order(7)
    void theSubmitterHearsOfTheCompletedTask() throws Exception {
        // save is false and run is true, so statustask runs without being saved, with this applet
        // as its submitter.
        assertFalse(pairTask("statustask", 5, 4097, 4, 4, false, true).exceptionRequired);
        rsAppletResponse message;
        // Status messages of other numbers are skipped until number 2, whose completedTask names
        // the finished task.
        do {
            message = (rsAppletResponse) status.readObject();
        } while (message.messageNumber != 2);
        assertEquals("statustask", message.completedTask[0]);
    }

    @Test @Order(8)
    void savedTasksAreReadBackAfterARestart() throws Exception {
        programs.close();
        programs.start("server2", "rsServer");
        programs.waitFor("server2.out", "rsWebServerThread: Waiting for requests", 60);
        // The count must match the two tasks saved through the request port in test 2.
        assertTrue(programs.out("server2.out").contains("rsTaskManager: 2 tasks read from Task Repository"), programs.out("server2.out"));
        rsTaskManager tasks = rsTaskManagerHelper.narrow(programs.server().getTaskManager());
        assertNotNull(tasks.findTask("fctask"));
        // deleting the last tasks empties the repository
        tasks.deleteGroup(tasks.getAllTasks(), new int[0], 0);
        programs.close();
        programs.start("server3", "rsServer");
        programs.waitFor("server3.out", "rsWebServerThread: Waiting for requests", 60);
        tasks = rsTaskManagerHelper.narrow(programs.server().getTaskManager());
        // After one more restart fctask is gone, showing that the deletion reached the repository.
        assertNull(tasks.findTask("fctask"));
    }
}
