/*
 * Holds an ordered list of tasks for one SuperTask, with a shared cursor for stepping through them
 * and a counter of completions that is checked against the list size.
 */
package renroZo;

import java.util.Vector;

class rsSuperTask {
   private int        taskIdentification;
   private Vector     taskList;
   private int        index;
   private int        superSuperTaskIdentification;
   private String     name;
   private int        tasksComplete;

   public rsSuperTask(int taskIdentification, int superSuperTaskIdentification) {
      this.taskIdentification = taskIdentification;
      this.superSuperTaskIdentification = superSuperTaskIdentification;
      taskList = new Vector(1);
      index = 0;
      tasksComplete = 0;
   }

   public void addTask(rsTask task) {
      taskList.addElement(task);
   }

   public void addTaskByIndex(rsTask task, int index) {
      // Positions are 1-based. Adding at 5 to a two-element list grows it to five elements, leaves
      // slots 2 and 3 null, and stores the task in slot 4.
      if (taskList.size() < index) {
         taskList.setSize(index);
      }

      taskList.setElementAt(task, index-1);
   }

   public rsTask getFirstTask() {
      index = 0;

      if (taskList.size() == 0) return null;
      else return (rsTask) taskList.elementAt(index);
   }

   /**
    * Advances the cursor shared with getFirstTask. Call getFirstTask first to start at element 0;
    * a null return marks the end.
    */
   public rsTask getNextTask() {
      index++;

      if (taskList.size() <= index) return null;
      else return (rsTask) taskList.elementAt(index);
   }

   // Return true if all tasks have completed

   public boolean allTasksComplete() {
      // tasksComplete is counted up by taskComplete and reset by setSuperTaskName. This is
      // therefore true once as many completions are reported as there are tasks listed, and true
      // at once for an empty list.
      if (tasksComplete == taskList.size()) return true;
      return false;
   }

   public void taskComplete() {
      tasksComplete++;
   }

   // Return true only if ALL tasks completed successfully

   public boolean allTasksSuccessful() {
      for (int j = 0; j < taskList.size(); j++) {
         if (((rsTask)taskList.elementAt(j)).getCompletionStatus() != 3) return false;
      }

      return true;
   }

   public int getNumberOfTasks() {
      return taskList.size();
   }

   public int getSuperTaskIdentification() {
      return taskIdentification;
   }

   public int getSuperSuperTaskIdentification() {
      return superSuperTaskIdentification;
   }

   public void setSuperTaskName(String name) {
      this.name = name;

      tasksComplete = 0;
   }

   public String getSuperTaskName() {
      return name;
   }
}
