/*
 * Integration test that starts the real server and the simulated agent once, then drives the
 * command-line tools against them in a fixed order. The per-class lifecycle lets the @BeforeAll
 * and @AfterAll instance methods and one rsPrograms instance be shared across all steps. Later
 * steps rely on earlier ones: step 6 registers the host that step 8 reloads after a restart and
 * then unregisters, and step 7 shuts the agent down.
 */
package renroZo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.TestMethodOrder;

/** The server-side jobs, run from the real programs: server, simulated agent, then each tool. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class rsServerJobsTest {
    rsPrograms programs;

    @BeforeAll
    void startServerAndAgent() throws Exception {
        programs = new rsPrograms();
        // The log name given here is the file that serverStarts reads through programs.out.
        programs.startServerAndAgent("-ErrorLog=copy-services.log");
    }

    @AfterAll
    void stop() throws Exception {
        programs.close();
    }

    @Test @Order(1)
    void serverStarts() throws Exception {
        // The first element is the server name with the current version; the second is a
        // stringified object reference.
        String[] answer = rsPrograms.nameServer();
        assertEquals("IBM2105 Copy Services " + rsVersion.CUR_VER_NUM, answer[0]);
        assertTrue(answer[1].startsWith("IOR:"));
        assertTrue(programs.out("copy-services.log").contains("IBM Copy Services Server starting..."));
    }

    @Test @Order(2)
    void agentRegistersTheSimulatedStorageUnit() throws Exception {
        assertTrue(programs.out("server.out").contains("rsVSServer: Control Unit ESS01, cluster 0 registered"));
        rsPhysicalControlUnit pcu = rsPhysicalControlUnitHelper.narrow(programs.server().getPhysicalControlUnitByName("ESS01"));
        int lss = 0, volumes = 0;
        // A count of -1 marks an absent logical control unit; the remaining counts give five units
        // holding 36 volumes in all.
        for (int count : pcu.getAllLogicalControlUnits()) {
            if (count == -1) continue;
            lss++;
            volumes += count;
        }
        assertEquals(5, lss);
        assertEquals(36, volumes);
    }

    @Test @Order(3)
    void checkServerComparesTheNames() throws Exception {
        String[] names = {"-Server=127.0.0.1", "-Primary=127.0.0.1", "-Backup=undefined", "-Flag=primary"};
        assertEquals(0, programs.run("rsCheckServer", names).exit);
        names[2] = "-Backup=10.9.9.9";
        // Only the backup has changed, to a different address, and with -Flag=primary the tool now
        // ends with exit 2.
        assertEquals(2, programs.run("rsCheckServer", names).exit);
        // without -Flag only the server is checked
        assertEquals(0, programs.run("rsCheckServer", names[0], names[1], names[2]).exit);
    }

    @Test @Order(4)
    void queryShowsVolumes() throws Exception {
        rsPrograms.Result r = programs.run("rsQuery", "-s", "127.0.0.1", "G0200000", "G1600005");
        assertEquals(0, r.exit, r.out);
        assertTrue(r.out.contains("Volume G0200000 found on ESS01:02 as volume number 0x00"), r.out);
        assertTrue(r.out.contains("Volume G1600005 found on ESS01:10 as volume number 005"), r.out);
        assertTrue(r.out.contains("PPRC State=simplex, status=none, FlashCopy_state=none, Size=0.5_GB"), r.out);
        r = programs.run("rsQuery", "-s", "127.0.0.1", "G0200000", "G9900000");
        // One missing volume makes the whole run end with exit 25, even though the other volume is
        // found.
        assertEquals(25, r.exit);
        assertTrue(r.out.contains("rsQuery: Volume G9900000 not found"), r.out);
    }

    @Test @Order(5)
    void passwordProtectionRefusesAWrongPassword() throws Exception {
        rsVSServer server = programs.server();
        server.addUser("operator", "s3cret", false, true);
        // the user repository keeps no password in clear text
        assertFalse(new String(java.nio.file.Files.readAllBytes(new File(programs.dir, "userObjects").toPath()), "ISO-8859-1").contains("s3cret"));
        server.setSecurityOn("operator", "s3cret");
        try {
            // While protection is on, a wrong password and a missing user both end with exit 40.
            assertEquals(40, programs.run("rsQuery", "-s", "127.0.0.1", "-u", "operator", "-p", "wrong", "G0200000").exit);
            assertEquals(40, programs.run("rsQuery", "-s", "127.0.0.1", "G0200000").exit);
            assertEquals(0, programs.run("rsQuery", "-s", "127.0.0.1", "-u", "operator", "-p", "s3cret", "G0200000").exit);
        } finally {
            // Placed in finally so the later steps find protection off even if an assertion fails.
            server.setSecurityOff("operator", "s3cret", "");
        }
        assertEquals(0, programs.run("rsQuery", "-s", "127.0.0.1", "G0200000").exit);
    }

    @Test @Order(6)
    void primeServerRegistersAHost() throws Exception {
        rsPrograms.Result r = programs.run("rsPrimeServer", "-s", "127.0.0.1", "-l", "hdisk1", "-r", "G0200000", "-v");
        assertEquals(0, r.exit, r.out);
        assertTrue(r.out.contains("Command successful"), r.out);
        // The registered volume list pairs disk hdisk1 with unit ESS01, LSS 2, volume 0, which is
        // the location rsQuery reported for G0200000.
        assertArrayEquals(new String[] {"hdisk1", "ESS01", "2", "0"}, programs.server().getHost(programs.server().getHostNames()[0]).getVolumeList());
        assertTrue(new File(programs.dir, "hostObjects").exists());
        // Two -l disks with one -r volume are refused with exit 6.
        assertEquals(6, programs.run("rsPrimeServer", "-s", "127.0.0.1", "-l", "hdisk1", "-l", "hdisk2", "-r", "G0200000").exit);
    }

    @Test @Order(7)
    void reportStatusReachesTheAgentAndShutsItDown() throws Exception {
        String[] report = {"-Server=127.0.0.1", "-SerialNumber=ESS01", "-ClusterNumber=0", "-MessageNumber=9"};
        // After message 9 the agent log must report a completed configuration update; after
        // message 4 it must report a completed shutdown.
        assertTrue(programs.run("rsReportStatus", report).out.contains("Message 9 delivered to ESS01"));
        programs.waitFor("agent.out", "rsMonitorConfigurationThread: Configuration update complete", 30);
        report[3] = "-MessageNumber=4";
        programs.run("rsReportStatus", report);
        programs.waitFor("agent.out", "Shutdown complete", 30);
    }

    @Test @Order(8)
    void registeredHostSurvivesARestartAndIsUnregistered() throws Exception {
        // Captured before the server stops, so it can be compared with what the restarted server
        // reads back.
        String host = programs.server().getHostNames()[0];
        programs.close();
        programs.start("server2", "rsServer");
        programs.waitFor("server2.out", "rsWebServerThread: Waiting for requests", 60);
        // The restarted server must reload the host from the repository file written in step 6.
        assertTrue(programs.out("server2.out").contains("1 host object read from Host Repository"));
        assertArrayEquals(new String[] {host}, programs.server().getHostNames());
        rsPrograms.Result r = programs.run("rsPrimeServer", "-s", "127.0.0.1", "-d", host, "-l", "x", "-r", "y", "-v");
        assertEquals(0, r.exit, r.out);
        // The -d option removes the host by name.
        assertEquals(0, programs.server().getHostNames().length);
        programs.close();
        programs.start("server3", "rsServer");
        programs.waitFor("server3.out", "rsWebServerThread: Waiting for requests", 60);
        // A third start shows that the removal was saved to the repository, not only dropped from
        // memory.
        assertEquals(0, programs.server().getHostNames().length);
    }
}
