package renroZo;

import java.io.ObjectInputStream;

// An instance of this class, running in background, receives status updates
// from the server through an ObjectInputStream. This class notifies the pprcApplet
// when to refresh the operations panel, and the taskPanel.

class rsStatusChecker extends Thread {
   private ObjectInputStream inputStatus;
   private rsAppletManager appletManager;
   private rsAppletResponse response;

   // Set when receiving from the server fails; the thread then disconnects and ends

   private boolean failed = false;

   public rsStatusChecker(rsAppletManager appletManager,
                          ObjectInputStream inputStatus) {
      this.appletManager = appletManager;

      this.inputStatus = inputStatus;
   }

   /**
    * Runs until a read from the server fails. The disconnect and server refresh run only once,
    * from the top of the loop, before the thread returns.
    */
   public void run() {
      System.out.println("rsStatusChecker: Status Checker started");

      while (true) {
         if (failed) {
            System.out.println("rsStatusChecker: Status Checker ending");

            appletManager.disconnect();

            appletManager.pprcApplet.refreshServer();

            return;
         }

         // Read the next message or notification from the server

         try {
            response = (rsAppletResponse) inputStatus.readObject();
         } catch (Exception e) {
            System.out.println("rsStatusChecker: Failure receiving status from server");

            failed = true;

            // Loop back so the failed check above performs the cleanup in one place.
            continue;
         }

         // An empty response is not fatal; keep reading

         if (response == null) {
            System.out.println("rsStatusChecker: Soft failure receiving status from server");

            continue;
         }

         // Act on the notification or message received

         switch (response.messageNumber) {
            // Message numbers 1 to 5 are handled; any other number is ignored and reading
            // continues.
            case 1 :
               System.out.println("rsStatusChecker: Refresh message received");

               appletManager.pprcApplet.refresh();

               break;

            case 2 :
               // The completed task is reported before the task list and the operations panel are
               // refreshed.
               taskCompleted(response.completedTask);

               appletManager.pprcApplet.refreshTasks();

               appletManager.pprcApplet.refresh();

               break;

            case 3 :
               System.out.println("rsStatusChecker: Re-initialization message received");

               appletManager.pprcApplet.reinitialize();

               break;

            case 4 :
               System.out.println("rsStatusChecker: Refresh Tasks message received");

               appletManager.pprcApplet.asynchronousRefreshTasks();

               appletManager.pprcApplet.refresh();

               break;

            case 5 :
               System.out.println("rsStatusChecker: Refresh server message received");

               appletManager.pprcApplet.refreshServer();

               break;
         }
      }
   }

   // Show a status window informing about the termination of a task

   private void showStatusWindow(String message) {
      // A null popupWindow makes showWindow disable the applet until this window is hidden.
      rsStatusWindow window = new rsStatusWindow(appletManager.pprcApplet,
                                                 null, message);

      // Size the window to fit its contents

      window.pack();

      window.addNotify();

      // Place the window one window height below the top of the screen

      window.setLocation(0, window.getSize().height);

      // Show the status window

      window.showWindow();
   }

   // Report completion of a task

   private void taskCompleted(String[] taskInfo) {
      // Index 0 is printed as the task and index 1 as its status. Only a status of exactly
      // "failed" opens a window; other statuses are only logged.
      if (taskInfo == null) return;

      System.out.println("rsAppletManager: Task " + taskInfo[0] + " " + taskInfo[1]);

      if (taskInfo[1].equals("failed")) showStatusWindow("Task " + taskInfo[0] + " " + taskInfo[1]);
   }
}
