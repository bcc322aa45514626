/*
 * Reports a finished task's status list to one applet on a separate thread. If delivery throws,
 * the applet is unregistered from the task manager's server and garbage collection is forced.
 * Otherwise collection runs only when threadId is a multiple of 30.
 */
package renroZo;

class rsNotifyTaskComplete extends Thread
{
   private rsAppletStatus appletStatus;
   private rsTaskManagerImpl taskManager;
   /**
    * The Integer is used only in log messages; the int form is what is passed to unregisterApplet.
    */
   private Integer clientId;
   private int clientIdentification;
   private int threadId;
   private String[] statusList;

   public rsNotifyTaskComplete(int threadId, rsTaskManagerImpl taskManager, rsAppletStatus appletStatus, Integer clientId, int clientIdentification, String[] statusList)
   {
      this.threadId=threadId;
      this.taskManager=taskManager;
      this.appletStatus=appletStatus;
      this.clientId=clientId;
      this.clientIdentification=clientIdentification;
      this.statusList=statusList;
   }

   public void run()
   {
      try
      {
         // Tell the applet that the task has completed.
         appletStatus.taskCompleted(statusList);
         System.out.println("rsNotifyTaskComplete: Task completed status deliveried to applet " + clientId.toString());
      }
      catch( Exception e)
      {
         e.printStackTrace();
         System.out.println("rsNotifyTaskComplete: Failed to send task completed status to applet " + clientId.toString());
         taskManager.server.unregisterApplet(clientIdentification);
         // 30 % 30 == 0, so the collection block below runs after every failed delivery.
         threadId = 30;
      }

      // Every 30th call, do garbage collection
      if( threadId%30 == 0)
      {
         Runtime rt = Runtime.getRuntime();
         rt.runFinalization();
         rt.gc();
         System.out.println("rsNotifyTaskComplete: Garbage Collection (" + rt.totalMemory() + "," + rt.freeMemory()+")");
      }
   }

}
