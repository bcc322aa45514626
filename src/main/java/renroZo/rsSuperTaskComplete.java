/*
 * A thread object created with a task manager, a SuperTask identification, the last task status, a
 * control unit name and SuperSuperTask information, all kept in private fields.
 */
package renroZo;

class rsSuperTaskComplete extends Thread {
   private rsTaskManagerImpl  taskManager;
   private int                superTaskIdentification;
   private int                lastTaskStatus;
   private String             pcuName;
   private String[]           superSuperTaskInformation;

   // Constructor

   rsSuperTaskComplete(rsTaskManagerImpl taskManager, int superTaskIdentification,
                       int taskStatus, String pcuName, String[] superSuperTaskInformation) {
      this.taskManager = taskManager;
      this.superTaskIdentification = superTaskIdentification;
      this.superSuperTaskInformation = superSuperTaskInformation;

      this.lastTaskStatus = taskStatus;

      this.pcuName = pcuName;
   }

   public void run() {
   }
}
