/*
 * Runs a primary and a backup server as separate processes in two network namespaces, each with a
 * hosts file that maps the local host name to that namespace's address. Setup runs once and only
 * as root; otherwise the class is skipped. The ordered tests share the started servers: the first
 * restarts the primary and checks that both sides register, the second saves a task and sees it
 * cloned to the backup, and the third closes the backup and checks that the primary notices. main
 * is a helper program that the tests run inside the primary's namespace.
 */
package renroZo;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.TestMethodOrder;

/** The primary and backup servers, each in a network namespace of its own joined by one veth pair. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class rsBackupServerTest {
    static final String P = "10.203.17.1", B = "10.203.17.2";
    /**
     * The process id in the namespace names keeps concurrent runs from colliding.
     */
    final String nsP = "csprimary" + ProcessHandle.current().pid(), nsB = "csbackup" + ProcessHandle.current().pid();
    final String[] names = {"-Primary=" + P, "-Backup=" + B};
    final File etcNetns = new File("/etc/netns");
    /**
     * This is recorded before anything is created, so stop deletes /etc/netns only if this run
     * made it.
     */
    final boolean ownEtcNetns = !etcNetns.exists();
    rsPrograms primary, backup;
    Process primaryServer;

    static int ip(String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("ip"));
        command.addAll(Arrays.asList(args));
        try {
            // Returns the exit code of ip; 127 when ip cannot be started, so callers see a nonzero
            // failure instead of an exception.
            return new ProcessBuilder(command).inheritIO().start().waitFor();
        } catch (IOException e) {
            return 127;
        }
    }

    /** Inside namespace NS the host name is ADDRESS, so the server and its ORB name that address. */
    void namespace(String ns, String address) throws Exception {
        File etc = new File(etcNetns, ns);
        etc.mkdirs();
        // ip netns exec bind-mounts the files under /etc/netns/NAME over /etc, so inside the
        // namespace the host name resolves to ADDRESS.
        Files.writeString(new File(etc, "hosts").toPath(), "127.0.0.1 localhost\n" + address + " " + InetAddress.getLocalHost().getHostName() + "\n");
        for (String c : new String[] {"addr add " + address + "/24 dev eth0", "link set eth0 up", "link set lo up"})
            assertEquals(0, ip(("-n " + ns + " " + c).split(" ")), c);
    }

    Process startServer(rsPrograms programs, String name) throws Exception {
        Process p = programs.start(name, "rsServer", names);
        // A start counts only once the log shows the request loop, waiting with a limit of 60.
        programs.waitFor(name + ".out", "rsWebServerThread: Waiting for requests", 60);
        return p;
    }

    @BeforeAll
    void start() throws Exception {
        assumeTrue("root".equals(System.getProperty("user.name")), "needs root");
        // Only the first namespace step is an assumption, so a host without this support skips;
        // later steps fail the test instead.
        assumeTrue(ip("netns", "add", nsP) == 0, "ip netns add failed");
        assertEquals(0, ip("netns", "add", nsB));
        // A single veth pair with both ends named eth0, one end moved into each namespace.
        assertEquals(0, ip("link", "add", "eth0", "netns", nsP, "type", "veth", "peer", "name", "eth0", "netns", nsB));
        namespace(nsP, P);
        namespace(nsB, B);
        primary = new rsPrograms("ip", "netns", "exec", nsP);
        backup = new rsPrograms("ip", "netns", "exec", nsB);
        // The primary's process is kept so that the first test can stop and restart it.
        primaryServer = startServer(primary, "primary");
        startServer(backup, "backup");
    }

    @AfterAll
    void stop() throws Exception {
        // Null checks because stop also runs when start was cut short; the results of the ip calls
        // here are ignored.
        if (primary != null) primary.close();
        if (backup != null) backup.close();
        for (String ns : new String[] {nsP, nsB}) {
            ip("netns", "delete", ns);
            // The hosts file goes first, since File.delete removes only empty directories.
            new File(etcNetns, ns + "/hosts").delete();
            new File(etcNetns, ns).delete();
        }
        if (ownEtcNetns) etcNetns.delete();
    }

    @Test @Order(1)
    void theServersRegisterWithEachOther() throws Exception {
        assertTrue(backup.out("backup.out").contains("Backup server successfully registered with Primary server"), backup.out("backup.out"));
        primary.stop(primaryServer);
        // Restarting the primary while the backup runs makes the primary receive the backup's
        // references and the backup log that the primary is up.
        primaryServer = startServer(primary, "primary2");
        assertTrue(primary.out("primary2.out").contains("Primary server recieved reference to Backup rsTaskManager"), primary.out("primary2.out"));
        assertTrue(backup.out("backup.out").contains("rsVSServer: Primary server " + P + " now up and running"), backup.out("backup.out"));
        assertEquals(0, primary.run("rsCheckServer", "-Server=" + P, names[0], names[1], "-Flag=primary").exit);
        assertEquals(0, primary.run("rsCheckServer", "-Server=" + B, names[0], names[1], "-Flag=backup").exit);
    }

    @Test @Order(2)
    void aTaskSavedOnThePrimaryIsClonedToTheBackup() throws Exception {
        // A simulated agent and a request server on port 1705 give main a port through which to
        // save tasks.
        primary.start("agent", "rsRealControlUnitClient", "-SerialNumber=ESS01", "-ClusterNumber=0", "-Server=" + P);
        primary.waitFor("agent.out", "rsMonitorConfigurationThread: Initial configuration update complete", 60);
        primary.start("requests", "rsAppletServerRunner", "-Server=" + P, "-AppletServerPort=1705");
        primary.waitFor("requests.out", "rsAppletServer: Waiting for requests on port 1705", 60);
        // The saved task must appear in the backup's repository, showing that the primary
        // forwarded it.
        assertEquals("saved bkptask", primary.run("rsBackupServerTest", P, "1705", "bkptask").out.trim());
        backup.waitFor("backup.out", "rsTaskManager: Task Repository updated with 1 task", 30);
        assertTrue(backup.out("taskObjects").contains("bkptask"));
    }

    @Test @Order(3)
    void thePrimaryNoticesThatTheBackupIsGone() throws Exception {
        // The heartbeat succeeds before the backup is closed and fails after, yet saving on the
        // primary still succeeds alone.
        assertEquals("hbFromPrimary true", primary.run("rsBackupServerTest", "ping", B).out.trim());
        backup.close();
        assertTrue(primary.run("rsBackupServerTest", "ping", B).out.contains("hbFromPrimary false"));
        assertEquals("saved lonelytask", primary.run("rsBackupServerTest", P, "1705", "lonelytask").out.trim());
        primary.waitFor("primary2.out", "rsTaskManager: Cannot contact backup server", 30);
    }

    /** In the primary's namespace: "ping B" pings the backup as the primary does; "HOST PORT NAME" saves a FlashCopy task through the request port. */
    public static void main(String[] args) throws Exception {
        if (args[0].equals("ping")) {
            // A fresh rsServer with default fields is enough to send the heartbeat to the given
            // address.
            System.out.println("hbFromPrimary " + new rsVSServerImpl(new rsServer()).hbFromPrimary(args[1]));
            return;
        }
        try (rsRequestPort requests = new rsRequestPort(args[0], Integer.parseInt(args[1]))) {
            // Prints "saved NAME" unless the reply flags an exception; the tests compare the
            // trimmed output.
            rsAppletRequest r = requests.pairTask(args[2], 5, 4097, 2, new int[] {0, 1}, 2, new int[] {2, 3}, true, false, 0);
            System.out.println(r.exceptionRequired ? "failed " + r.failureReason : "saved " + args[2]);
        }
    }
}
