package renroZo;

/**
 *	Generated from IDL interface "rsTaskManager"
 */

public interface rsTaskManagerOperations
{
	/**
	* Create a task object.
	*
	* @return Empty task object.
	*/
    renroZo.rsTask defineTask();

	/**
	* Clones a task to backup
	*
	*
	*/
    void cloneTaskToBackup (String name, String description, int taskType, int options, String sourcePhysicalControlUnitName, int sourceLCU, int[] sourceVolumeList, String targetPhysicalControlUnitName, int targetLCU, int[] targetVolumeList, int extendedOptions, String[] SAIDsInGroup, String[] portList, String[] textStatus, String groupName, int groupOptions, int submitterId) throws renroZo.rsTaskManagerPackage.rsTaskManagerCloneException;

	/**
	* Clones a super task to backup
	*
	*
	*/
	public void cloneSuperTaskToBackup(String name, String description, int taskType, int options,
		String sourcePhysicalControlUnitName, int sourceLCU, int[] sourceVolumeList, String targetPhysicalControlUnitName,
		int targetLCU, int[] targetVolumeList, int extendedOptions, String[] SSIDList, String[] SAIDList, String[] textStatus,
		String groupName, int[] superTaskInformation, String[] superSuperTaskInformation, int superSuperTaskIdentification, int superTaskIndex)
		throws renroZo.rsTaskManagerPackage.rsTaskManagerCloneException;
	/**
	* Create a task object as a clone of the input task.
	*
	* @param task Task object to be cloned.
	*
	* @return Task object.
	*
	* @exception rsTaskManagerCloneException Task clone exception.
	*/
    renroZo.rsTask cloneTask (renroZo.rsTask task) throws renroZo.rsTaskManagerPackage.rsTaskManagerCloneException;

	/**
	* Checks task name uniqueness.
	*
	* @param name Task name.
	*
	* @exception rsTaskManagerCommitException Task exists or
	*                                          illegal task name.
	*/
    void checkTaskName (String name) throws renroZo.rsTaskManagerPackage.rsTaskManagerCommitException;

	/**
	* Commit a task to the task manager.
	*
	* @param task Task object.
	* @param clientId Client ID.
	*
	* @exception rsTaskManagerCommitException Task could not be committed.
	*/
    void commitTask (renroZo.rsTask task, int clientId) throws renroZo.rsTaskManagerPackage.rsTaskManagerCommitException;

	/**
	* Delete group of tasks.
	*
	* @param taskList Task objects.
	* @param failedList Failed tasks.
	*
	* @exception rsTaskManagerDeleteException Tasks not deleteable.
	*/
    void deleteGroup (renroZo.rsTask[] taskList, int[] failedList, int groupOption) throws renroZo.rsTaskManagerPackage.rsTaskManagerDeleteException;

	/**
   * Gets the status of a group
   *
   * @param groupId Group ID
	*
	* @return group status
   */
  public int getGroupStatus(int groupId);

	/**
	* Schedules a task
	*
	*/
    void scheduleTask(rsTask task) throws renroZo.rsTaskManagerPackage.rsTaskManagerScheduleException;

  /**
	* Schedules a super super task
	*
	*
	*/
  public void scheduleSuperSuperTask(int groupId, int selectedTask) throws renroZo.rsTaskManagerPackage.rsTaskManagerScheduleException;

	/**
	* Called when a task has completed (successful or failed)
	*
	*
	*/
    void taskCompleted(int taskId);

    int getNumberOfTasks();

    void resyncTasks();

	/**
	* syncs the tasks
	*
	*
	*/
	public void syncTasks();

	/**
	* Called to get a task
	*
	*
	*/
    org.omg.CORBA.Object getTask(int i);

	/**
	* Called to report a change in the configuration
	*
	*
	*/
	public void reportConfigurationChange(int deviceType, String device, String lcuorsaid);

	/**
	* Writes a message to the TM log
	*
	*/
	public void writeLog(String logString);

	/**
	* Writes a timing message to the TM log
	*
	*/
	public void writeTimingLog(String logString);

	/**
	* Writes a message to the given log
	*
	*/
	public void writeLogFile(String logname, String logString);

	/**
	* Reads the TM log
	*
	*/
	public String readLog();

	/**
	* Reads the given log
	*
	*/
	public String readLogFile(String logname);

	/**
	* Clears the TM log
	*
	*/
	public void clearLog();

	/**
	* Clears the given log
	*
	*/
	public void clearLogFile(String logname);

	/**
	* Get the super super task status.
	*
	* @param groupId Super super task Identification number.
	*/
  public int getSuperSuperTaskStatus(int groupId);

	/**
	* Groups tasks into a group
	*
	*
	*/
    int groupTasks(String groupName, String description, rsTask[] groupList, int groupOptions) throws renroZo.rsTaskManagerPackage.rsTaskManagerGroupException, renroZo.rsTaskManagerPackage.rsTaskManagerCommitException;

	/**
   * Ungroups tasks from a group
   *
	 *
	 */
	public void ungroupTasks(int groupId, int groupOptions);

	/**
	 * String[] getSuperSuperTaskInformation Retrieves the base task's super super task information for this task
	 */
	public String[] getSuperSuperTaskInformation();

  /**
	 * rsTask[] getSuperSuperTasks returns a certain super super task information
   * using the passed in argument
	 * @param superSuperTaskIdentification ID of the super super task
	 */
	public rsTask[] getSuperSuperTasks(int superSuperTaskIdentification);

	/**
	* Called to locate the task with the given name
	*
	*
	*/
    renroZo.rsTask findTask(String taskName);

	/**
	* Called to get a copy of the full Task List
	*
	*
	*/
    renroZo.rsTask[] getAllTasks();

	/**
	* Called to get a copy of the task status
	*
	*
	*/
    int getTaskState(int taskId);

	/**
	 * This and the accessors below mirror the rsTask methods of the same name, but address the
	 * task by its id instead of by an object reference.
	 */
	int getRunNumber(int taskId);

    int getSourceLogicalAddress(int taskId);

    int getTargetLogicalAddress(int taskId);

    int getOptions(int taskId);

    String getSourcePhysicalControlUnit(int taskId);

    String getTargetPhysicalControlUnit(int taskId);

    /**
     * Returns the same volume list rsTask.getSourceVolumes would, addressed by task id.
     */
    int[] getSourceVolumes(int taskId);

    int[] getTargetVolumes(int taskId);

    /**
     * Counterpart of rsTask.setSuccessful, addressed by task id.
     */
    void setSuccessful(int taskId);

    /**
     * Counterpart of rsTask.setFailed, addressed by task id. In rsTaskImpl the text array is
     * stored without copying.
     */
    void setFailed(int taskId, String[] text);

    /**
     * Counterpart of rsTask.isPathTask, which is only set once startTask has run for the task.
     */
    boolean isPathTask(int taskId);

	/**
	 * Cancels the tasks of the given client.
	 */
    void cancelTasks(String clientName, int clientId);
} // interface rsTaskManagerOperations
