/*
 * Thread that starts the heartbeat monitor and then runs without end. It binds a server socket on
 * the given port and retries every 10 seconds if binding fails. It then accepts connections and
 * starts one rsAppletThread for each one, passing an increasing applet number. If accept itself
 * fails, the socket is closed and the outer loop binds a new one.
 */
package renroZo;

import com.ibm.CORBA.iiop.ORB;

import java.net.ServerSocket;
import java.net.Socket;

/**
 *  This class runs as a thread of its own. It opens a server socket on the
 *  given port, starts one rsAppletThread for each applet connection and
 *  then continues to wait for further connection requests.
 */

public class rsAppletServer extends Thread
{
   private 	      ORB        orb;
   private          rsVSServer vs;
   private          rsTaskManager taskManager;
   /**
    * Passed to ServerSocket as the backlog: how many pending connections the system queues before
    * accept takes them.
    */
   private static final int 	QUEUE_LENGTH = 12;
   private          ServerSocket appletServer;
   private          int        appletServerPort;
   private          int        appletNumber;

   
	public rsAppletServer(ORB orb,int appletServerPort,rsVSServer vs,rsTaskManager taskManager)
      {
       this.orb                = orb;
       this.appletServerPort = appletServerPort;
       this.vs               = vs;
       this.taskManager      = taskManager;
      }
   
	public void run()
      {
       new rsAppletMonitorThread(vs).start();
       
       System.out.println("rsAppletServer: Applet Monitor started successfully");
       
       Socket appletConnection = null;
       
	    while (true)
          {
           try
              {
               appletServer = new ServerSocket(appletServerPort,QUEUE_LENGTH);
                             
               System.out.println("rsAppletServer: Waiting for requests on port " +
                   	               appletServerPort);
              }
           catch (Exception e)
              {
           	    System.out.println("rsAppletServer: Error creating AppletServer socket...");
                   
           	   /*
           	    * Sleep for 10 seconds and try again...hopefully
           	    * the socket will be available by then
           	    */
                   
             try
        {
         Thread.sleep(10000);
        }
        catch (InterruptedException ie) {}
           	   
           	   continue;
              }
           
	         while (true)
	         {
		       try
		       {
		           appletConnection = appletServer.accept();
				     System.out.println("rsAppletServer: Connection established\n" + appletConnection);
		           // Applet numbers start at 0 and increase by one per accepted connection,
		           // whether or not the thread later succeeds.
		           rsAppletThread at = new rsAppletThread(appletConnection,orb,appletNumber++,vs,taskManager,this);
			        at.start();
		       }
		       catch (Exception e)
		       {
			        // A null connection means accept itself failed, so the listening socket is
			        // rebuilt. Otherwise the failure came after accept, and only that one
			        // connection is closed.
			        if (appletConnection == null)
			        {
			           System.out.println("rsAppletServer: Error accepting applet connection...");
			           try { appletServer.close(); } catch (Exception e1) {}
			           break;
			        }
			        try {  if(appletConnection != null)appletConnection.close();
				    } catch (Exception e1)	  {}	
		       }
		       // Cleared so that the next failure is again classified correctly by the null check
		       // above.
		       appletConnection = null;
              }
          }
      }
}
