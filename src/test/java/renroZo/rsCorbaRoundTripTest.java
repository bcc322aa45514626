/*
 * Connects two servants to a local ORB, then turns each into a stringified reference and back and
 * narrows it, so that the calls pass through the stubs and the sequence and exception helpers. The
 * host servant returns its single volume as four strings. The group manager, built over a server
 * marked as backup, refuses a definition with a user exception that carries its failure reason.
 * The ORB is shut down in finally whatever the outcome.
 */
package renroZo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import renroZo.rsCGManagerPackage.rsCGManagerDefineException;

/** One CORBA round trip through the project's own servants, stubs and helpers. */
class rsCorbaRoundTripTest {

    @Test
    void servantsAnswerThroughStubsSequencesAndUserExceptions() throws Exception {
        Properties props = new Properties();
        props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
        com.ibm.CORBA.iiop.ORB orb = (com.ibm.CORBA.iiop.ORB) org.omg.CORBA.ORB.init(new String[0], props);
        try {
            rsHostObjectImpl host = new rsHostObjectImpl("hostA");
            host.addVolume("hdisk1", "ESS01", "2", "0");
            orb.connect(host);
            // Going through object_to_string and string_to_object yields a stub rather than the
            // servant itself, which the instanceof check confirms.
            rsHostObject hostRef = rsHostObjectHelper.narrow(orb.string_to_object(orb.object_to_string(host)));
            assertTrue(hostRef instanceof _rsHostObjectStub);
            assertArrayEquals(new String[] {"hdisk1", "ESS01", "2", "0"}, hostRef.getVolumeList());

            File dir = Files.createTempDirectory("cg").toFile();
            rsServer backup = new rsServer();
            backup.primaryServer = false;   // groups are defined on the primary only
            rsCGManagerImpl groups = new rsCGManagerImpl(new rsVSServerImpl(backup), new File(dir, "cgObjects").getPath());
            orb.connect(groups);
            rsCGManager groupsRef = rsCGManagerHelper.narrow(orb.string_to_object(orb.object_to_string(groups)));
            assertTrue(groupsRef instanceof _rsCGManagerStub);
            rsCGManagerDefineException e = assertThrows(rsCGManagerDefineException.class, () -> groupsRef.defineGroup("group1", 0));
            assertEquals("TASK_02600", e.FailureReason);
        } finally {
            // shutdown(false) returns without waiting for requests still in progress.
            orb.shutdown(false);
        }
    }
}
