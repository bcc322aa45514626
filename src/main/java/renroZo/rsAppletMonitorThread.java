/*
 * Calls heartBeat on the server once every three minutes, sleeping 180000 ms before each call. The
 * first exception from either the sleep or the call ends the whole process with exit status 12.
 */
package renroZo;

public class rsAppletMonitorThread extends Thread
{
   private rsVSServer vs;
   
   public rsAppletMonitorThread(rsVSServer vs)
      {
           this.vs = vs;
      }
   
   public void run()
      {
           try
              {
                     while (true)
                        {
                             Thread.sleep(180000);
                             
                             vs.heartBeat();
                        }
              }
           catch (Exception e)
              {
                     System.out.println("rsAppletMonitorThread: Lost contact with server");
                     System.out.println("rsAppletServer: Shutting down...");
                     System.exit(12);
              }
      }
}
