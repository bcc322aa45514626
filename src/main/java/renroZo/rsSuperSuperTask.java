package renroZo;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Groups SuperTasks, keyed by the name of each one's first task, and tracks whether the group is
 * running and how it completed.
 */
class rsSuperSuperTask {
   private String      taskName;
   private String      taskDescription;
   private Hashtable   parallelList;
   private String      groupName;
   private int         taskIdentification;
   private int         taskStatus;         // 0 - Running
                                           // 1 - Completed

   private int         completionStatus;   // 1 - Failed
                                           // 2 - Incomplete or Inconsistent
                                           // 3 - Successful
   private Hashtable   runList;
   private int         submitter;

   // Options selected for this SuperSuperTask

   private int         taskOptions;

   private rsTask      originalTask;

   public rsSuperSuperTask(int identification, String taskName,
                           String taskDescription) {
      this.taskIdentification = identification;
      this.taskName           = taskName;
      this.taskDescription    = taskDescription;
      parallelList            = new Hashtable();
      // A new object reports complete (1) with completion status failed (1) until resetTaskStatus
      // marks it running.
      taskStatus              = 1;
      runList                 = null;
      taskOptions             = 0;
      originalTask            = null;

      // The default consistency group name is undefined. Use this group name when the user did
      // not bother naming the group explicitly

      groupName               = "undefined";

      completionStatus        = 1;
   }

   // Store a parallel list in a Hashtable using the name of the first task for the key

   public void addSuperTask(String firstTaskName, rsSuperTask superTask) {
      // put replaces any value already stored under the key

      if (parallelList.get(firstTaskName) == null) {
         parallelList.remove(firstTaskName);
      }

      parallelList.put(firstTaskName, superTask);
   }

   // Invoked when one of the SuperTasks within a consistency group completes

   public boolean superTaskComplete(String superTaskName) {
      // Remember that one of the SuperTasks has completed

      runList.remove(superTaskName);

      // Return true once the last of the SuperTasks in a consistency group has completed

      if (runList.size() == 0) return true;

      // runList is null until resetTaskStatus has run, so call that first. A name not in runList
      // changes nothing, and once runList is empty every call returns true.
      return false;
   }

   // Get the consistency group name for this task

   public String getConsistencyGroup() {
      return groupName;
   }

   // Override the name of the consistency group with a user specified name

   public void setConsistencyGroupTask(String name) {
      groupName = name;
   }

   // Set the options selected for this consistency group

   public void setOptions(int options) {
      taskOptions = options;
   }

   // Save the original SuperSuperTask in case we need to re-run with the same parameters

   public void setOriginalTask(rsTask originalTask) {
      this.originalTask = originalTask;
   }

   // Retrieve the original SuperSuperTask in case we need to re-run with the same parameters

   public rsTask getOriginalTask() {
      return originalTask;
   }

   // Get the options selected for this consistency group

   public int getOptions() {
      return taskOptions;
   }

   // Get the SuperTask associated with the given task name

   public rsSuperTask getSuperTask(String subTaskName) {
      // The key is the first task name used in addSuperTask; an unknown name returns null.
      return (rsSuperTask) parallelList.get(subTaskName);
   }

   // Get the names of all SuperTasks in the SuperSuperTask

   public String[] getSuperTaskNames() {
      // Names follow Hashtable key order, not the order in which they were added.
      String[] taskNames = new String [parallelList.size()];

      Enumeration e = parallelList.keys();

      for (int j = 0; e.hasMoreElements(); j++) {
         taskNames[j] = (String) e.nextElement();
      }

      return taskNames;
   }

   // Make the SuperSuperTask complete.

   public void setComplete() {
      // Completion status becomes 2 if any SuperTask has a task not at status 3, and 3 otherwise.
      // An empty group ends as 3.
      taskStatus = 1;
      boolean failed = false;

      Enumeration e = parallelList.keys();

      while (e.hasMoreElements()) {
         String key = (String) e.nextElement();

         if (!((rsSuperTask) parallelList.get(key)).allTasksSuccessful()) {
            // At least one failure (of some sort)

            completionStatus = 2;

            failed = true;

            break;
         }
      }

      if (!failed) completionStatus = 3;
   }

   // Retrieve the SuperSuperTask identification

   public int getSuperSuperTaskIdentification() {
      return taskIdentification;
   }

   // Retrieve the SuperSuperTask status, whether Active or Complete

   public int getTaskStatus() {
      return taskStatus;
   }

   // Change the SuperSuperTask and all top level SuperTasks within it to running, awaiting completion.

   public void resetTaskStatus() {
      taskStatus = 0;
      // Completion status reads successful while the group is running; setComplete recomputes it.
      completionStatus = 3;
      // Shallow copy: removing names from runList leaves parallelList intact, but both tables
      // share the same SuperTask objects.
      runList = (Hashtable) parallelList.clone();
   }

   // Retrieve the SuperSuperTask completion status

   public int getCompletionStatus() {
      return completionStatus;
   }

   // Record the client that submitted this SuperSuperTask

   public void defineSubmitter(int clientIdentification) {
      submitter = clientIdentification;
   }

   // Retrieve the client that submitted the SuperSuperTask

   public int getSubmitter() {
      return submitter;
   }

   // Construct an array of Strings containing SuperSuperTask information

   public String[] getInformation() {
      // The status is sent as text, for example "0" while running or "1" when complete.
      return new String [] { Integer.toString(taskIdentification),
                             taskName,
                             taskDescription,
                             Integer.toString(taskStatus) };
   }
}
