/*
 * Sends one refresh-type notification to a registered applet on a separate thread. reportType
 * picks the call: 1 for refresh, 2 for refresh tasks, 3 for reinitialize and 4 for refresh server.
 * Any other value sends nothing. If the call throws, the applet is unregistered from the task
 * manager's server. threadId decides whether a finalization and garbage-collection pass follows.
 */
package renroZo;

class rsNotifyStatus extends Thread
{
   private rsAppletStatus appletStatus;
   private rsTaskManagerImpl taskManager;
   private String clientIdentification;
   private int reportType;
   private int threadId;

   /**
    * threadId is a caller-supplied count; only its remainder modulo 30 is used here.
    */
   public rsNotifyStatus(int threadId, rsTaskManagerImpl taskManager, int reportType,  rsAppletStatus appletStatus, String clientIdentification)
   {
      this.threadId = threadId;
      this.taskManager = taskManager;
      this.reportType = reportType;
      this.appletStatus = appletStatus;
      this.clientIdentification = clientIdentification;
   }

   public void run()
   {
      try
      {
         // Deliver the requested notification to the applet.
         switch( reportType)
         {
            case 1:
               appletStatus.refresh();
               System.out.println("rsNotifyStatus: Refresh request delivered to applet " + clientIdentification);
               break;
            case 2:
               appletStatus.refreshTasks();
               System.out.println("rsNotifyStatus: Refresh tasks request delivered to applet " + clientIdentification);
               break;
            case 3:
               appletStatus.reinitialize();
               System.out.println("rsNotifyStatus: Reinitialization request delivered to applet " + clientIdentification);
               break;
            case 4:
               appletStatus.refreshServer();
               System.out.println("rsNotifyStatus: Refresh server request delivered to applet " + clientIdentification);
               break;
         }
      }
      catch( Exception e)
      {
         e.printStackTrace();
         System.out.println("rsNotifyStatus: Failed to send status to applet " + clientIdentification);
         // clientIdentification is parsed as an int here. A non-numeric value throws out of this
         // catch block, ending the thread before the garbage-collection step.
         taskManager.server.unregisterApplet(Integer.parseInt(clientIdentification));
         // Setting 30 makes 30 % 30 == 0, so a failed delivery always triggers garbage collection.
         threadId = 30;
      }

      // Every 30th call, do garbage collection
      if( threadId%30 == 0)
      {
         Runtime rt = Runtime.getRuntime();
         rt.runFinalization();
         rt.gc();
         // Logs total and free memory after the collection.
         System.out.println("rsNotifyStatus: Garbage Collection (" + rt.totalMemory() + "," + rt.freeMemory()+")");
      }
   }
}
