package renroZo;

import com.ibm.CORBA.iiop.ORB;

import java.net.ServerSocket;
import java.net.Socket;

/**
*   Accepts socket connections from applets.  Each time an applet connects to the server
* a new rsAppletStatusThread is started to serve it.
*/
public class rsAppletStatusServer extends Thread {
    private ORB orb;
    private rsVSServer vs; //The server started by the CopyServices.
    private rsTaskManager taskManager;
    /**
     * Backlog of the server socket: connections beyond this many waiting to be accepted may be
     * refused.
     */
    private static final int QUEUE_LENGTH = 12;
    private ServerSocket appletStatus;//Socket that accepts the applet connections
    private int  appletStatusPort,
                 appletNumber;
        // -----------------------------------------------------------------------------------------------------
    /**
     * Constructor for the applet status server; it saves the references used by the server thread.
     */
    // -----------------------------------------------------------------------------------------------------
    public rsAppletStatusServer(ORB _orb, int portNumber, rsVSServer vs, rsTaskManager taskManager) {
        orb = _orb;
        appletStatusPort=portNumber;
        this.vs=vs;
        this.taskManager=taskManager;
    }
        // -----------------------------------------------------------------------------------------------------
    /**
     * This is the server thread.  It starts the applet monitor, listens on the applet status port and
     * starts a new rsAppletStatusThread after connecting to a client.
     */
    // -----------------------------------------------------------------------------------------------------
    public void run() {

        //   -----------------------------------------------------------------------------------------------------------
        //    Start the applet monitor
        //   -----------------------------------------------------------------------------------------------------------
            new rsAppletMonitorThread(vs).start();//Start the applet monitor thread
         // The monitor is started once per server thread; rebuilding the socket below does not
         // start another.
         System.out.println(new StringBuffer().append("rsAppletStatusServer: Applet Monitor started successfully").toString());
        while (true) {
            Socket theConnection;
            try {
                // If the socket cannot be created, for example because the port is in use,
                // creation is retried every 10 seconds with no limit.
                appletStatus = new ServerSocket(appletStatusPort,QUEUE_LENGTH);
                System.out.println(new StringBuffer().append("rsAppletStatusServer: Waiting for requests on port ").append(appletStatusPort).toString());
                // Reset so the accept loop can tell an accept failure from a failure after accept.
                theConnection = null;
            }
            catch (Exception e) {  
                System.out.println(new StringBuffer().append("rsAppletStatusServer: Error creating AppletStatusServer socket...").toString());
                try {
                    //     -------------------------------------
                    //   Suspend the thread for 10 seconds before retrying
                    //     ------------------------------------
                    Thread.sleep(10000);
                }
                catch (Exception sleepException) {
                }
                continue;
            }            
            while (true) {
                try {
                    //   -----------------------------------------------------------------------------------------------------------
                    //    The server waits for an applet connection.  When the connection is received, a new thread is created
                    //     and the connection is left open for that thread.
                    //   -----------------------------------------------------------------------------------------------------------
                    theConnection = appletStatus.accept();
                    System.out.println(new StringBuffer().append("rsAppletStatusServer: Connection established\n").append(theConnection).toString());
                    // The new thread takes over the socket, and this loop does not close it on
                    // success. appletNumber starts at 0 and is used only for display.
                    new rsAppletStatusThread(theConnection,orb,appletNumber++,vs,taskManager,this).start();
                }
                catch (Exception e) {
                    // null means accept itself failed. The server socket is closed, and the outer
                    // loop builds a new one on the same port.
                    if (theConnection == null) {
                        System.out.println("rsAppletStatusServer: Error accepting applet connection...");
                        try { appletStatus.close(); } catch (Exception ce) { }
                        break;
                    }
                    // Otherwise the failure came after accept, so only that connection is closed
                    // and accepting goes on.
                    try {
                        if (theConnection != null) theConnection.close();
                    }
                    catch (Exception ce) { }//Unable to close the applet connection
                }
                // Cleared so the next failure is judged by its own accept.
                theConnection = null;
            }
        }
    }

}
