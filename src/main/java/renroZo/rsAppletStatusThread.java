package renroZo;

import com.ibm.CORBA.iiop.ORB;

import java.io.ObjectOutputStream;
import java.net.Socket;

// -----------------------------------------------------------------------------------------------------
/**
* Used to process socket connections initially created by the rsAppletStatusServer class instances.
*/
// -----------------------------------------------------------------------------------------------------
class rsAppletStatusThread extends Thread {
        private Socket theConnection;//Socket connection to a specific applet.
        private ORB orb;//The java IDL virtual machine.
        private int appletIdentification,//This identification for display only.
                clientIdentification;//The identification of the registered client
        private rsVSServer vs;//The vs objects.
        private rsTaskManager taskManager;
        private rsAppletStatusServer as;//The applet status server that created this thread.
        private rsAppletStatusQueue asq;//The applet status queue used to wait for data to send to the applets.
        private rsAppletStatusImpl tmas;//The remote object implementation of the rsAppletStatus server object.
        private rsAppletResponse ar;//The data transfer object returned to the applet.
        private String completedTask[] = new String[2];//The task and object identification returned in the task message.
        private String messageName;//The task message name.
        private int messageNumber;//The status queue message number.
// -----------------------------------------------------------------------------------------------------------
/**
* Constructor for the rsAppletStatusThread objects.
* @param theConnection The remote socket connection.
* @param orb The java IDL virtual machine.
* @param appletIdentification The identification of this applet instance.
* @param vs The vs object that allows other classes to access the vs on the system.
* @param taskManager The task manager reference.
* @param as The applet status server that created this thread.
*/
// -----------------------------------------------------------------------------------------------------------
    public rsAppletStatusThread(Socket theConnection,ORB orb,int appletIdentification,rsVSServer vs,rsTaskManager taskManager,rsAppletStatusServer as) {
        this.theConnection=theConnection;
        this.orb = orb;
        this.appletIdentification = appletIdentification;
        this.vs = vs;
        this.taskManager=taskManager;
        this.as = as;
    }
// -----------------------------------------------------------------------------------------------------------
/**
* This method is executed in a thread after the socket connection is established.  The
* method registers the applet with the server and forwards the messages of its status queue to the
* applet until a shutdown message is received or the applet can no longer be reached.
*/
// -----------------------------------------------------------------------------------------------------------
    public void run() {
        System.out.println(new StringBuffer().append("rsAppletStatusServer: Applet Processing Thread ").append(appletIdentification).append(" started").toString());
        boolean appletRunning = true;
        ObjectOutputStream aos = null;
        try {
        // Created before registration, so a failure here ends the thread with nothing registered.
        aos = new ObjectOutputStream(theConnection.getOutputStream());//Used to send the object to the applet.
        }
        catch (Exception e) {
            System.out.println(new StringBuffer().append("rsAppletStatusServer: Failed to create applet streams").toString());
            return;
        }
        // Each applet gets its own queue and remote object, so messages for one applet never reach
        // another.
        asq = new rsAppletStatusQueue();
        tmas = new rsAppletStatusImpl(asq);
        //------------------------------------------
        // create the response object for the applet
        //------------------------------------------
        ar = new rsAppletResponse();
        // The identification is sent before any status message, so it is the first object the
        // applet reads.
        clientIdentification = vs.registerApplet(tmas);
        ar.clientIdentification = clientIdentification;
        try {
            aos.writeObject(ar);
            aos.flush();
            // ar is the same object on every write. Without reset, later writeObject calls would
            // send only a back-reference, and the applet would receive the first state again.
            aos.reset();
        }                       
        catch (Exception e) {
            System.out.println(new StringBuffer().append("rsAppletStatusServer: APT=").append(appletIdentification).append(" Failed to send client identification").toString());
            // The message loop is skipped, and the cleanup below still closes the socket.
            appletRunning = false;
        }
        while (appletRunning) {
    // ----------------------------------------------------------------------------------------------------
    //    The dequeue waits for the next message: 1 refresh, 2 task completion status, 3 reinitialize,
    //    4 refresh tasks, 5 refresh server, 6 shutdown (0 when no message was available).
    //
    //    The new message received from the status queue is sent to the applet.
    // ----------------------------------------------------------------------------------------------------
            messageNumber = asq.dequeue(completedTask);
            // Only 6 ends the loop normally; every other value, including 0, is forwarded to the
            // applet.
            switch (messageNumber) {
// ----------------------------------------------------------------------------------------------------
//    The message names are for readability only in this log message.
// ----------------------------------------------------------------------------------------------------
                case 1:messageName="Refresh";break;
                case 2:messageName="Task completed";break;
                case 3:messageName="Reinitialization";break;
                case 4:messageName="Refresh tasks";break;
                case 5:messageName="Refresh Server";break;
                case 6:messageName="Shutdown";break;
                default:messageName="unknown";break;
            }
            System.out.println(new StringBuffer().append("rsAppletStatusServer: APT=").append(appletIdentification).append(" ").append(messageName).append(" message received").toString());
            if (messageNumber == 6) {
                appletRunning = false;
                continue;
            }
            else {
                // --------------------------------
                //    return the message to the applet
                // --------------------------------
                ar.newMessage(messageNumber,completedTask);
                        try {
                    // Written, flushed and reset as above, so each message arrives with the fields
                    // set by newMessage.
                    aos.writeObject(ar);
                    aos.flush();
                    aos.reset();
                }
                catch (Exception e) {
                    //connection lost, the applet is unregistered and the thread ends
                    e.printStackTrace(System.out);
                    System.out.println(new StringBuffer().append("rsAppletStatusServer: APT=").append(appletIdentification).append(" Error writing to applet").toString());
                    // Uses the identification returned by registerApplet.
                    vs.unregisterApplet(clientIdentification);
                    System.out.println(new StringBuffer().append("rsAppletStatusServer:").append(appletIdentification).append(" unregistered").toString());
                    appletRunning = false;
                }
            }
        }//while appletRunning

    //   ------------------------------------
    //    Clean up the socket connection.
    //   ------------------------------------
        try {
            // Closed before the socket; closing the socket follows in its own try, so it runs even
            // if this close fails.
            aos.close();
        }
        catch (Exception e1) {
        }
        try {
                theConnection.close();
        }
        catch (Exception e1) {
        }
        System.out.println(new StringBuffer().append("rsAppletStatusServer: Applet Processing Thread ").append(appletIdentification).append(" complete").toString());
    }
}
