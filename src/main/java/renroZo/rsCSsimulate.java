/*
 * Simulates a delayed asynchronous message from a control unit. The thread waits twelve seconds,
 * asks the server for the real control unit matching the client's serial and cluster numbers, and
 * calls asynchronousMessage on it with message 0 and the stored task and run numbers.
 */
package renroZo;

class rsCSsimulate extends Thread {
   private rsRealControlUnitClient rcuClient;
   private int taskIdentification;
   private int runNumber;

   public rsCSsimulate(rsRealControlUnitClient rcuClient, int taskIdentification, int runNumber) {
      this.rcuClient = rcuClient;
      this.taskIdentification = taskIdentification;
      this.runNumber = runNumber;
   }

   public void run() {
      rsRealControlUnitOperations realControlUnit;

      try {
         // 12 * 1000 ms is a 12-second wait; an interrupt only ends the wait early, and the lookup
         // still runs.
         Thread.sleep(12 * 1000);
      } catch (Exception e) {
      }

      realControlUnit = rsRealControlUnitHelper.narrow(rcuClient.server.getRealControlUnit(
                                                        rcuClient.serialNumber,
                                                        rcuClient.clusterNumber));
      // When no unit matches, no message is sent and only a note is printed.
      if (realControlUnit == null) {
         System.out.println("rsCSinterface: Physical control unit " + rcuClient.serialNumber + ", cluster " +
                            rcuClient.clusterNumber + " not found");
         return;
      }

      // Call the operation asynchronousMessage
      realControlUnit.asynchronousMessage(0, taskIdentification, runNumber, 0);
      System.out.println("rsCSinterface: Simulated message 0 delivered to " + rcuClient.serialNumber);
   }
}
