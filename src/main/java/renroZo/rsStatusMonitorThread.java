package renroZo;

/**
 * Runs csi.statusMonitor on its own thread and ends when that call returns or throws.
 */
class rsStatusMonitorThread extends Thread {
   private rsRealControlUnitClient rcuClient;
   private rsCSinterface           csi;

   rsStatusMonitorThread(rsRealControlUnitClient rcuClient, rsCSinterface csi) {
      this.rcuClient = rcuClient;
      this.csi = csi;
   }

   public void run() {
      try {
         csi.statusMonitor();
      } catch (Exception e) {
         System.out.println("rsStatusMonitorThread: Failed");

         e.printStackTrace();

         // In the case when the thread dies because the status monitor
         // fails, enqueue a message to alert the client

         rcuClient.statusQueue.enqueue(4);
      }

      System.out.println("rsStatusMonitorThread: Terminated");
   }
}
