package renroZo;

import com.ibm.CORBA.iiop.ORB;

import java.util.StringTokenizer;

// -----------------------------------------------------------------------------------------------------
/**
* The main server applet status class allows concurrent connections to remote java applets.
* The applet server runs an infinite loop checking for new client connections.
*/
// -----------------------------------------------------------------------------------------------------
class rsAppletStatusRunner  {

        /**
         * Used unless an AppletServerPort option is given.
         */
        private int appletStatusPort=1707;//Applet server port
        private String serverName = "undefined";//The client's server name.
        private rsClientImpl client;//The client corba object.
        private rsVSServer server;//CopyServices unique server identification.
        private rsTaskManager taskManager;//Remote reference to the TaskManager object.
        private rsAppletStatusServer appletStatus;//The applet status server thread.
        private ORB orb;//The ORB passed to the applet status server.
        private String[] newArgs;//Used to create arguments if no user name and password are provided.
        private String userName="undefined",passWord="undefined";//The subsystem user ID and password
// -----------------------------------------------------------------------------------------------------
/**
* The constructor just invokes the super-class constructor.
*/
// -----------------------------------------------------------------------------------------------------
    public rsAppletStatusRunner() {
    }
// -----------------------------------------------------------------------------------------------------
/**
* Connects the Java application to the remote server, starts the applet status server and waits
* until it ends.
*
* @param args The array of Java arguments used to identify the server/LPAR to be connected.  In addition,
* the username and password provided on the command line is used to initialize the client connection.
*/
// ----------------------------------------------------------------------------------------------------
    public static void main(String args[]) {

        rsAppletStatusRunner runner=new rsAppletStatusRunner();

// ------------------------------------------------------------------------------------------------------
//    Get the server name, user name, password and applet server port from the command line.
// ------------------------------------------------------------------------------------------------------
        for (int i=0;i<args.length;i++) {
                // The delimiters " -=" make "-Server=NAME" yield option "Server". The value is
                // then read with " =" only, so "-Server=SYS-A" gives "SYS-A" with its hyphen kept.
                StringTokenizer st=new StringTokenizer(args[i]," -=");
                String option_=null,parameter_=null;
                if(st.hasMoreTokens()) {
                        option_=st.nextToken();
                        if(st.hasMoreTokens()) parameter_=st.nextToken(" =");
                }
                // Unrecognised options are not rejected here; they still reach the client
                // connection through newArgs.
                if (option_.equals("Server")) {
                        runner.serverName=parameter_;
                        System.out.println("rsAppletStatusRunner: Using server name "+runner.serverName);
                }
                else
                if (option_.equals("Username")) runner.userName=parameter_;
                else
                if (option_.equals("Password")) runner.passWord=parameter_;
                else
                if (option_.equals("AppletServerPort")) runner.appletStatusPort=Integer.parseInt(parameter_);
        }
// ------------------------------------------------------------------------------------------------------
//    The user name and password are added to the arguments when not found on the command line.
// ------------------------------------------------------------------------------------------------------
        if ((runner.userName.equals("undefined"))&&(runner.passWord.equals("undefined"))) {
                // Defaults are added only when both user name and password are missing; if just
                // one is given, args are passed unchanged. The arguments are copied into a larger
                // array, so args itself is not altered.
                runner.newArgs=new String[args.length+2];
                for (int i=0;i<args.length;i++) runner.newArgs[i]=args[i];
                runner.newArgs[args.length]="-Username=defaultuser";
                runner.newArgs[args.length+1]="-Password=CHANGE_ME";
        }
        else runner.newArgs=args;
// ------------------------------------------------------------------------------------------------------
//    The client is connected to the server by passing in the standard Java arguments argv.
// ------------------------------------------------------------------------------------------------------
        runner.client = new rsClientImpl();
        // newArgs, not args, is what carries the user name and password to the connection.
        if (runner.client.connectApplicationToServer(516,runner.newArgs,true)) {
// -----------------------------------------------------------------------------------------------------
//    The server reference is retrieved from the connected client.
// -----------------------------------------------------------------------------------------------------
                runner.server = runner.client.getVSServer();
        }
        else {
            System.out.println(new StringBuffer("rsAppletStatusRunner: Failed to connect to server").toString());
            // Exit code 12 marks a startup failure; a normal end exits with 0.
            System.exit(12);
        }

        // Only reached after a successful connect, because a failed connect exits.
        runner.taskManager=rsTaskManagerHelper.narrow(runner.server.getTaskManager());
        System.out.println(new StringBuffer("rsAppletStatusRunner: Got task manager reference").toString());

// -----------------------------------------------------------------------------------------------------
//      The applet server is started with the server and task manager references.
//      The applet monitor is started by the applet server thread.
// ----------------------------------------------------------------------------------------------------
        try {
            // orb is never assigned in this class, so null is passed to the server.
            runner.appletStatus = new rsAppletStatusServer(runner.orb, runner.appletStatusPort, runner.server, runner.taskManager);
            runner.appletStatus.start();
        } catch (Exception e) {
            System.out.println(new StringBuffer("rsAppletStatusRunner: Exception occurred starting AppletStatusServer").toString());
            e.printStackTrace();
            System.exit(12);
        }
// --------------------------------------------------------------------------------------------------------------
//      Wait for the applet server thread to end.
// --------------------------------------------------------------------------------------------------------------
       try {
        // Exceptions from join are ignored, and main still exits with 0.
        runner.appletStatus.join();//Wait for the server to return
       } catch (Exception e) {
       }
       System.out.println(new StringBuffer("rsAppletStatusRunner: Shutdown complete").toString());
       // System.exit ends the JVM even while applet threads or the monitor thread are still
       // running.
       System.exit(0);
    }
}
