/*
 * Entry point that reads "-Name=value" arguments and adds default credentials when neither a
 * username nor a password was given. It connects to the server as a client, narrows the task
 * manager, and starts an rsAppletServer on the chosen port. It then waits for that thread and
 * exits with status 0; connection or start failures exit with status 12.
 */
package renroZo;

import com.ibm.CORBA.iiop.ORB;

import java.util.StringTokenizer;

class rsAppletServerRunner
{
   private int                appletServerPort = 1705;
   private String             serverName       = "undefined";
   private rsClientImpl       client;
   private rsVSServer		    server;
   private rsTaskManager      taskManager;
   private rsAppletServer     appletServer;
   private ORB                orb;
   private String []          newArgs;
   private String             userName         = "undefined";
   private String             passWord         = "undefined";
   
   public rsAppletServerRunner()
      {
      }
   
   public static void main(String args[]) 
      {
       rsAppletServerRunner pls = new rsAppletServerRunner();
       
       for (int i=0; i<args.length; i++)
          {
           // The first token splits on space, dash and equals, and the value uses only space and
           // equals, so a value may contain dashes: "-Server=my-host" gives "Server" and
           // "my-host".
           StringTokenizer st = new StringTokenizer(args[i]," -=");
           
           String s1 = null, s2 = null;
            
           if (st.hasMoreTokens())
                     {
                    	s1 = st.nextToken();
                    	if (st.hasMoreTokens())
                    	    s2 = st.nextToken(" =");
                     }
           
           if (s1.equals("Server"))
              {
               pls.serverName = s2;
               System.out.println("rsAppletRunner: Using server name " + pls.serverName);
              }
           else if (s1.equals("Username"))
              pls.userName = s2;
           else if (s1.equals("Password"))
              pls.passWord = s2;
           else if (s1.equals("AppletServerPort"))
              pls.appletServerPort = Integer.parseInt(s2);
          }

       // If either credential was supplied, the arguments pass through unchanged; both defaults
       // are appended only when both are missing.
       if (!pls.userName.equals("undefined") ||
           !pls.passWord.equals("undefined"))
              {
               pls.newArgs = args;
              }
       else
          {
           pls.newArgs = new String[args.length + 2];
                   
           for (int i=0; i<args.length; i++)
                    {
                     pls.newArgs[i] = args[i];
                    }
                   
           /*
            * default username and password used
            * when none were given
            */
           
           pls.newArgs[args.length] = "-Username=ServiceUser";
           pls.newArgs[args.length + 1] = "-Password=CHANGE_ME";
          }
       
       pls.client = new rsClientImpl();
       
       if (pls.client.connectApplicationToServer(260,pls.newArgs,true))
          {
           pls.server  = pls.client.getVSServer();
          }
       else
          {
           System.out.println("rsAppletRunner: Failed to connect to server");
           System.exit(12);
          }

		pls.taskManager = rsTaskManagerHelper.narrow(pls.server.getTaskManager());
            System.out.println("rsAppletRunner: Got task manager reference");
      
		try
		{
    		pls.appletServer = new rsAppletServer(pls.orb,pls.appletServerPort,pls.server,pls.taskManager);
    		pls.appletServer.start();
   		}
   		    catch (Exception e)
   		    {
				System.out.println("rsAppletRunner: Exception occurred starting AppletServer");
				e.printStackTrace();
				System.exit(12);	
			}
   	
		try
   		{
			// rsAppletServer.run loops without end, so this join normally blocks for the life of
			// the process, which the monitor thread can end with System.exit.
			pls.appletServer.join();
          }
	    catch (Exception e) {}
   		System.out.println("rsAppletRunner: Shutdown complete");
   		System.exit(0);
      }
}
