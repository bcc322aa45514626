/*
 * Starts the server process. It tries to load the native library and copies the recognised
 * Name=value arguments into the fields. It then works out its own address and uses the Primary and
 * Backup names to decide whether it is the primary and whether an alternate exists. Last, it
 * builds the security manager over a user repository beside the host repository. It then starts
 * rsWebServerThread with this object and the full argument list, so every setting reaches the
 * server through these fields.
 */
package renroZo;

import java.io.File;
import java.net.InetAddress;
import java.util.StringTokenizer;

// The IBM Copy Services server
class rsServer {
    public String taskObjectsFile = rsCommon.DEFAULT_TASK_OBJECTS_FILE;
    public String cgObjectsFile = rsCommon.DEFAULT_CONSISTENCY_GROUP_FILE;
    public String hostObjectsFile = rsCommon.DEFAULT_HOST_FILE;
    public String errorLog = rsCommon.DEFAULT_ERROR_LOG_FILE;
    public int nameServerPort = rsCommon.NAMESERVER_PORT;

    public String serverName = rsCommon.NOT_DEFINED;    // this server's address
    public String primaryName = rsCommon.NOT_DEFINED;
    public String backupName = rsCommon.NOT_DEFINED;
    public boolean primaryServer = true;
    public boolean alternateServerSpecified = false;
    public boolean libraryLoaded = false;

    public rsSecurityManager secManager;

    // references to the alternate server, set once the servers have registered
    public rsVSServer backupServer;
    public rsTaskManager backupTaskManager;
    public rsCGManager backupConsistencyGroupManager;
    public rsVSServer primaryVSServer;
    public rsTaskManager primaryTaskManager;
    public rsCGManager primaryConsistencyGroupManager;

    public rsServer () {
    }

    public static void main (String[] args) {
        System.out.println ("rsServer: *************************************");
        System.out.println ("rsServer: IBM Copy Services Server starting...");
        System.out.println ("rsServer: *************************************");

        rsServer server = new rsServer ();
        try {
            // A missing library is not fatal: the error is swallowed and libraryLoaded stays
            // false.
            System.loadLibrary ("copyservices");
            server.libraryLoaded = true;
        }
        catch (UnsatisfiedLinkError ule) {
        }

        for (int i = 0; i < args.length; i++) {
            // Parse out the given name/value pairs; the others are for the ORB.
            StringTokenizer st = new StringTokenizer (args[i], " -=");
            String name = null;
            String value = null;
            if (st.hasMoreTokens ()) {
                name = st.nextToken ();
                if (st.hasMoreTokens ()) {
                    value = st.nextToken (" =");
                }
            }
            if (name == null || value == null) continue;
            // A repeated name keeps its last value; a port that is not a number makes
            // Integer.parseInt throw, which ends main.
            if (name.equals (rsCommon.PARM_TASK_OBJECTS_FILE)) server.taskObjectsFile = value;
            else if (name.equals (rsCommon.PARM_CONSISTENCY_GROUP_FILE)) server.cgObjectsFile = value;
            else if (name.equals (rsCommon.PARM_HOST_OBJECTS_FILE)) server.hostObjectsFile = value;
            else if (name.equals (rsCommon.PARM_ERROR_LOG_FILE)) server.errorLog = value;
            else if (name.equals (rsCommon.PARM_NAMESERVER_PORT)) server.nameServerPort = Integer.parseInt (value);
            else if (name.equals (rsCommon.PARM_PRIMARY)) server.primaryName = value;
            else if (name.equals (rsCommon.PARM_BACKUP)) server.backupName = value;
            else if (name.equals (rsCommon.PARM_SERVER)) server.serverName = value;
        }

        // Without a Server argument the local IP address is used; if that lookup fails the process
        // exits with code 12.
        if (server.serverName.equals (rsCommon.NOT_DEFINED)) {
            try {
                server.serverName = InetAddress.getLocalHost ().getHostAddress ();
            }
            catch (Exception e) {
                System.out.println ("rsServer: Cannot determine the local address");
                System.exit (12);
            }
        }
        System.out.println ("rsServer: Using server name " + server.serverName);

        // A server that is not named as the primary is the backup
        server.primaryServer = server.primaryName.equals (rsCommon.NOT_DEFINED) || server.primaryName.equals (server.serverName);
        if (server.primaryServer) {
            server.primaryName = server.serverName;
            server.alternateServerSpecified = !server.backupName.equals (rsCommon.NOT_DEFINED) && !server.backupName.equals (server.serverName);
        }
        else {
            server.backupName = server.serverName;
            server.alternateServerSpecified = true;
        }

        // The user repository lies beside the host repository
        File users = new File (new File (server.hostObjectsFile).getAbsoluteFile ().getParentFile (), "userObjects");
        // Example: a host file data/hostObjects puts userObjects in the absolute directory of
        // data.
        server.secManager = new rsSecurityManager (users.getPath ());

        new rsWebServerThread (server, args).start ();
    }
}
