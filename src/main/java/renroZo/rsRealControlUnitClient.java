/*
 * Process entry point for the control unit client. It parses name=value arguments, connects to the
 * server, registers a real control unit object there, and starts the threads that serve it. Serial
 * number, cluster number and server name are required, and default credentials are added when
 * neither user name nor password is given. It then fetches the task and consistency group
 * managers, connects a rsRealControlUnitImpl to the ORB, and registers it to get the matching
 * physical control unit. Next it starts the life, status and configuration monitor threads in that
 * order. It waits for the configuration monitor, then signals shutdown for its cluster and exits
 * 0.
 */
package renroZo;

import com.ibm.CORBA.iiop.ORB;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.StringTokenizer;

// The IBM Copy Services real control unit client
class rsRealControlUnitClient {
    /**
     * "undefined" and -1 mark values not yet given; main checks them after parsing.
     */
    public String serialNumber = "undefined";
    public int clusterNumber = -1;
    public String serverName = "undefined";
    /**
     * Static, and stays null if the local host lookup fails.
     */
    public static String rcuHostAddr;

    public rsClientImpl client;
    public rsVSServer server;
    public rsTaskManager taskManager;
    public rsCGManager cgManager;
    public ORB orb;

    public rsMonitorConfigurationThread configurationMonitor;
    /**
     * Milliseconds; the SleepTime argument is in seconds, so 600 becomes 600000.
     */
    public int sleepTime = 30*60*1000 ;// 30 minutes

    public rsCSinterface csi;
    /**
     * Seeded in main from the current date, then advanced by assignRunNumber.
     */
    public int runNumber;

    public boolean pprcFeatureInstalled = false;
    public boolean instantImageFeatureInstalled = false;

    public rsStatusMonitorThread statusMonitor;
    public rsStatusQueue statusQueue;

    private String[] newArgs;
    private String userName = "undefined";
    private String passWord = "undefined";

    public rsRealControlUnitClient () {
    }

    public static void main (String[] args) {
        System.out.println ("rsRealControlUnitClient: *************************************");
        System.out.println ("rsRealControlUnitClient: IBM Copy Services Client starting...");
        System.out.println ("rsRealControlUnitClient: *************************************");

        // A failed library load is tolerated; it only decides whether the heartbeat thread starts.
        boolean loadedRCULibrary = false;
        try {
            System.loadLibrary ("copyservices");
            loadedRCULibrary = true;
        }
        catch (UnsatisfiedLinkError ule) {
        }

        rsRealControlUnitClient rcuClient = new rsRealControlUnitClient ();
        rcuClient.configurationMonitor = null;

        // For now one queue so just set to null;
        rcuClient.statusQueue = null;

        for (int i = 0; i < args.length; i++) {
            // Parse out the given name/value pairs.
            StringTokenizer st = new StringTokenizer (args[i], " -=");
            String name = null;
            String value = null;
            if (st.hasMoreTokens ()) {
                name = st.nextToken ();
                if (st.hasMoreTokens ()) {
                    value = st.nextToken (" =");
                }
            }
            if (name.equals ("SerialNumber")) {
                rcuClient.serialNumber = value;
            }
            else if (name.equals ("ClusterNumber")) {
                // A non-numeric value throws NumberFormatException, and nothing here catches it.
                rcuClient.clusterNumber = Integer.parseInt (value);
            }
            else if (name.equals ("Server")) {
                rcuClient.serverName = value;
                System.out.println ("rsRealControlUnitClient: Using server name " + rcuClient.serverName);
            }
            else if (name.equals ("SleepTime")) {
                rcuClient.sleepTime = Integer.parseInt (value) * 1000;
            }
            else if (name.equals ("Username")) {
                rcuClient.userName = value;
            }
            else if (name.equals ("Password")) {
                rcuClient.passWord = value;
            }
        }
        // Ensure that the required parameters have been set.
        if (rcuClient.serialNumber.equals ("undefined") || rcuClient.clusterNumber == -1 || rcuClient.serverName.equals ("undefined")) {
            // Output error and exit.
            System.out.println ("rsRealControlUnitClient: Missing required parameters");
            System.exit (4);
        }

        // Fall back to the default credentials when none were given
        if (rcuClient.userName.equals ("undefined") && rcuClient.passWord.equals ("undefined")) {
            rcuClient.newArgs = new String[args.length + 2];
            for (int i = 0; i < args.length; i++) {
                rcuClient.newArgs[i] = args[i];
            }
            rcuClient.newArgs[args.length] = "-Username=IBM2105";
            rcuClient.newArgs[args.length + 1] = "-Password=<default-password>";
        }
        else {
            rcuClient.newArgs = args;
        }

        // Start the heart beat thread when the native library is available
        if (loadedRCULibrary) {
            rsHeartBeatThread hbt = new rsHeartBeatThread  (1709);
            // If the server socket cannot be set up, the process exits with 12, the same code as a
            // failed connection.
            if(!hbt.estServerSocket ()) System.exit (12);
            hbt.start ();
        }

        // Set up the Copy Services Client to this server.
        rcuClient.client = new rsClientImpl ();
        if (rcuClient.client.connectApplicationToServer (2, rcuClient.newArgs, true)) {
            rcuClient.server = rcuClient.client.getVSServer ();
        }
        else {
            System.out.println ("rsRealControlUnitClient: Failed to connect to server");
            System.exit (12);
        }

        // Divides the date's hash by 17 and makes a negative result positive as 1 - v, so -500
        // becomes 501.
        rcuClient.runNumber = new Date ().hashCode () / 17;
        if (rcuClient.runNumber < 0) rcuClient.runNumber = 1 - rcuClient.runNumber;

        rcuClient.taskManager = rsTaskManagerHelper.narrow (rcuClient.server.getTaskManager ());
        System.out.println ("rsRealControlUnitClient: Got task manager reference");

        rcuClient.cgManager = rsCGManagerHelper.narrow (rcuClient.server.getConsistencyGroupManager ());
        System.out.println ("rsRealControlUnitClient: Got consistencg group manager reference");

        //Used to know RCU host ip address
        try {
            InetAddress localAddr = InetAddress.getLocalHost ();
            rcuHostAddr = localAddr.getHostAddress ();
            System.out.println ("rsRealControlUnitClient: host address is " + rcuHostAddr);
        }
        catch (UnknownHostException e) {
            System.out.println ("rsRealControlUnitClient: Fail to get RCU host address");
        }

        rsRealControlUnitImpl rcuServer = new rsRealControlUnitImpl (rcuClient);
        // The object is connected to the ORB before its reference is passed to
        // registerRealControlUnit, so the server receives a reference the ORB can serve.
        rcuClient.client.orb.connect (rcuServer);

        System.out.println ("rsRealControlUnitClient: rsRealControlUnitImpl connected to ORB");

        // Register the rsRealControlUnitImpl with the VSServer.  This
        //  requires a narrow to convert the return value into a rsPhysicalControlUnit.
        rsPhysicalControlUnit PCU = rsPhysicalControlUnitHelper.narrow (rcuClient.server.registerRealControlUnit (rcuServer));

        // Start rsLifeMonitorThread.
        rsLifeMonitorThread lifeMonitor = new rsLifeMonitorThread (rcuClient);
        System.out.println ("rsRealControlUnitClient: rsLifeMonitorThread started");
        lifeMonitor.start ();

        // Set up the connection to Enterprise Storage Subsystems.
        rcuClient.csi = new rsCSinterface (rcuClient, rcuServer);

        // Start up the status monitor
        rcuClient.statusMonitor = new rsStatusMonitorThread (rcuClient , rcuClient.csi);
        rcuClient.statusMonitor.start ();
        System.out.println ("rsRealControlUnitClient: rsStatusMonitorThread started");

        // Then start the configuration monitor.
        rcuClient.configurationMonitor = new rsMonitorConfigurationThread (rcuClient, rcuClient.clusterNumber, PCU);
        System.out.println ("rsRealControlUnitClient: rsMonitorConfigurationThread started");
        rcuClient.configurationMonitor.start ();

        try {
            // If join throws, signalShutdown is skipped. Any exception is printed, and the process
            // still exits 0.
            rcuClient.configurationMonitor.join ();
            PCU.signalShutdown (rcuClient.clusterNumber);
        }
        catch (Exception e) {
            e.printStackTrace ();
        }

        System.out.println ("rsRealControlUnitClient: Shutdown complete");
        System.exit (0);
    } // end of main

    /**
     * Synchronized so concurrent callers each get a distinct, consecutive value; with 501 stored,
     * successive calls return 502, 503.
     */
    public synchronized int assignRunNumber () {
        runNumber++;
        return runNumber;
    }
}
