/*
 * Declares the consistency task operations: run numbers and completion marking per location,
 * identity, type, group name and an attached task object.
 */
package renroZo;

public interface rsConsistencyTaskOperations
{
public void assignRunNumber(int location, int runNumber);
public int getRunNumber(int location);
public void markComplete(int location);
public int getTaskType();
public int getTaskIdentification();
public String getGroupName();
public void registerTask(rsTask taskObject);
public rsTask getTask();
} // interface rsConsistencyTaskOperations
