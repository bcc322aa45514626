package renroZo;

/**
 *	Generated from IDL interface "rsTask"
 */

public interface rsTaskOperations
{
	/**
	* Defines the source element of a copy task.
	*/
    void defineSource( String physicalControlUnitName, int logicalControlUnit, int[] volumeList, int SSID);

	/**
	* Defines the target element of a copy task.
	*/
    void defineTarget( String physicalControlUnitName, int logicalControlUnit, int[] volumeList, int SSID);

	/**
	* Gets the physical control unit name
	*
	*/
    String getSourcePhysicalControlUnit();

	/**
	* Gets the logical control unit
	*
	*
	*/
    int getSourceLogicalAddress();

	/**
	* Gets the logical control unit
	*
	*
	*/
    int getTargetLogicalAddress();

	/**
	* Gets the source volumes
	*
	*
	*/
    int[] getSourceVolumes();

	/**
	* Gets the source SSID
	*
	*/
    int getSourceSSID();

	/**
	* Gets the target SSID
	*
	*/
    int getTargetSSID();

	/**
	* Gets the target physical control unit
	*
	*
	*/
    String getTargetPhysicalControlUnit();

	/**
	* Gets the number og target volumes
	*
	*
	*/
    int getNumberofTargetVolumes();

	/**
	* Gets the target volumes
	*
	*
	*/
    int[] getTargetVolumes();

	/**
	* Redefines the target volume information
	*
	*/
    void reDefineTargetVolumes( int[] volumeList);

	/**
	* Sets the task success
	*
	*
	*/
    void setSuccessful();

	/**
	* Sets the task fail
	*
	*
	*/
    void setFailed(String[] text);

	/**
	* Sets the task running
	*
	*
	*/
    void setRunning();

	/**
	* Sets the task as not running
	*
	*
	*/
    void setNotRunning();

	/**
	* Sets the cancelled status
	*
	*
	*/
	public void setCancelled();

	/**
	* Retrieves the status text
	*
	*
	*/
    String[] getTextStatus();

	/**
	* Retrieves the completion status
	*
	*
	*/
    int getCompletionStatus();

	/**
	* Updates the task name
	*
	*/
    void updateName(String name, String description);

	/**
	* Retrieves the task name
	*
	*
	*/
    String getName();

	/**
	* Retrieves the group name
	*
	*
	*/
    String getGroupName();

	/**
	* Retrieves the task description
	*
	*
	*/
    String getDescription();

	/**
	* Updates the task type
	*
	*/
    void updateType(int taskType, int taskOptions);

	/**
	* Updates the options for the task
	*
	*/
    void updateExtendedOptions(int extendedOptions);

  /**
	 * updateGroup
	 *
	 * <br>
   * Description
   * Update Group name for the task that has been groupd into a group
   * Update group options
	 */
  public void updateGroup(String theGroupName, int theGroupOptions);

	/**
	* Retrieves the task type
	*
	*
	*/
    int getTaskType();

	/**
	* Retrieves the task options
	*
	*
	*/
    int getOptions();

	/**
	* Retrieves the extended task options
	*
	*
	*/
    int getExtendedOptions();

	/**
	* Retrieves the group task options
	*
	*
	*/
    int getGroupOptions();

	/**
	* Defines the submitter client ID
	*
	*
	*/
    void defineSubmitter(int objectId);

	/**
	* Retrieves the submitter client ID
	*
	*
	*/
    int getSubmitter();

    /**
     * This interface has no setter for the id. rsTaskImpl takes it from its constructor.
     */
    int getTaskIdentification();

	/**
	* defines the paths and ports
	*
	*
	*/
    void definePaths(String[] sAIDs, String [] ports) throws renroZo.rsTaskPackage.rsTaskTargetException;

	/**
	* function to get the path SAIDs
	*
	*
	*/
    String [] getPathSAIDs();

	/**
	* function to get the path ports
	*
	*
	*/
    String[] getPathPorts();

	/**
	* Starts the task based on the runnumber
	*
	* Defines this task as a path task if it is
	*/
    void startTask(int run) throws renroZo.rsTaskPackage.rsTaskStartedTaskException;

	/**
	* Returns the run number
	*
	*
	*/
	public int getRunNumber();

	/**
	* Checks to see if this is a path task
	*
	*
	*/
    boolean isPathTask();

	/**
	* Returns an array of ints describing the super task information
	*
	* The zero'th element in the array contains the superSuperTaskIdentification in the
	* first elements contains the superTaskIdentification. The second element contains the superTaskIndex.
	*/
  public int[] getSuperTaskInformation();

	/*
	 * This method is needed to set the group name of a task
  */
  public void defineGroupName(String name);

  /**
	 * String[] getSuperSuperTaskInformation Retrieves the base task's super super task information for this task
	 */
	public String[] getSuperSuperTaskInformation();

	/**
	 * void defineSuperSuperTask defines the base task super super task information for this task
	 * @param superSuperTaskIdentification ID of the super super task
	 * @param superSuperTaskName Name of the super super task
	 * @param superSuperTaskDescription Description of the super super task
	 * @param superTaskIdentification ID of the super task
	 * @param superTaskIndex index into the super super task's super task list
	 */
  public void defineSuperSuperTask(int superSuperTaskIdentification, String superSuperTaskName, String superSuperTaskDescription, int superTaskIdentification, int superTaskIndex);

  /**
	* void undefineSuperSuperTask undefines any previous super super task
  * information set on this task.
	*/
  public void undefineSuperSuperTask();

    /**
     * rsTaskImpl starts with rsVersion.CUR_VER_NUM, and setVersionNumber replaces it.
     */
    String getVersionNumber( );

	/*
	 * Sets the version number of the task
   */
  public void setVersionNumber(String versionNumber);

} // interface rsTaskOperations
