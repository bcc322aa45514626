package renroZo;

import renroZo.rsTaskPackage.rsTaskStartedTaskException;
import renroZo.rsTaskPackage.rsTaskTargetException;

/**
 * Java representation of a task.
 */

class rsTaskImpl extends _rsTaskImplBase implements rsTask {
	/* Public variables. */

  public String taskName = "undefined";

  public  String taskDescription = "undefined";

  /**
   * -1 means no type has been set. startTask refuses to start while it stays -1.
   */
  public  int taskType = -1;

  public  int taskOptions = 0;

  public  int extendedOptions = 0;

  public  int groupOptions = 0;

  public  rsTaskElement source;

  public  rsTaskElement target;

  // text status for failed task
  public   String[] textStatus;

  /**
   * Codes 0 to 4, listed on getCompletionStatus. A new task starts at 1, not running.
   */
  public  int completionStatus = 1; //STATUS_NOT_RUNNING

  // client id of submitter
  public  Integer clientId;

  // each task object has a system unique task identification number
  // that is used to communicate between pc and ds8000
  public  int taskIdentification;

    //specifies if task is an path task or not
  public  boolean pathTask;

  public int runNumber;

  public String groupName = "undefined";

  // super task identification of this task, if this task is part of a super task
  public  int superTaskIdentification = -1;

  // the place in the super task list of super tasks this task belongs to,
  // if this task is part of a super task
  public  int superTaskIndex = 0;

  // super super task identification of the super task that this task belongs to,
  // if this task belongs to a super task
  public  int superSuperTaskIdentification = -1;

  // super super task name of the super task that this task belongs to,
  // if this task belongs to a super task
  public  String superSuperTaskName;

  // super super task name description of the super task that this task belongs to,
  // if this task belongs to a super task
  public  String superSuperTaskDescription;

  public  String versionNumber = rsVersion.CUR_VER_NUM;

    /* Task public methods */

    /**
     * Creates a new task object with the given task identification.
     */
    public rsTaskImpl(int taskID) {

        // Only the id is set here. Every other field keeps its declared default until the matching
        // define or update call.
        taskIdentification = taskID;
    }


	/**
   * void defineSuperSuperTask
   *
   * <br>
   * Description:
   * The user or client has defined or created a super super task/group of super tasks.
   * This task is a part of this super super task.
   * We need to save the necessary info about our super super task and the index into
   * the client list of super tasks for this super super task.
   *
   * @param superSuperTaskIdentification of this task
   * @param superSuperTaskName super super task name of this task
   * @param superSuperTaskDescription super super task description of this task
   * @param superTaskID super task identification of this task
   * @param superTaskIndex index into the super super tasks super task list for this super task
  */
  public void defineSuperSuperTask(int superSuperTaskIdentification, String superSuperTaskName,
																   String superSuperTaskDescription, int superTaskID, int superTaskIndex) {

    // superTaskID is stored in the field superTaskIdentification. Its parameter name differs from
    // the field, so no this. is needed.
    superTaskIdentification = superTaskID;
	  this.superTaskIndex = superTaskIndex;
    this.superSuperTaskIdentification = superSuperTaskIdentification;
    this.superSuperTaskName = superSuperTaskName;
    this.superSuperTaskDescription = superSuperTaskDescription;
  }

	/**
   * void undefineSuperSuperTask
   *
   * <br>
   * Description:
	 * This task is no longer a part of this super super task.
	 * We need to reset the necessary info about our super super task and the index into
   * the client list of super tasks for this task.
	 *
	 */
  public void undefineSuperSuperTask() {

    // This restores the same values the field initializers give a new task, so
    // getSuperTaskInformation returns [-1, -1, 0].
    superTaskIndex = 0;
    superTaskIdentification = -1;

    superSuperTaskIdentification = -1;
    superSuperTaskName = null;
    superSuperTaskDescription = null;
  }

	/**
   * void defineSource
   *
   * <br>
   * Description:
   * defines user space management information for the source of a copy task.
   * This method may be invoked several times.
   *
   * @param pcuName Name of source physical control unit.
   * @param pcuLCU Source logical control unit.
   * @param pcuVolume List of source volumes.
   * @param ssid Source SSID.
  */
  public void defineSource(String pcuName, int pcuLCU, int[] pcuVolume, int ssid) {

    // Each call builds a new element, so anything held by the previous source element is
    // discarded.
    source = new rsTaskElement(pcuName, pcuLCU, pcuVolume, ssid);
  }

	/**
   * String getSourcePhysicalControlUnit
   *
   * <br>
   * Description
   * Get the source physical control unit name.
   *
   * @return Source physical control unit.
  */
  public String getSourcePhysicalControlUnit() {

    // This is the only source getter that guards against an undefined source. The others throw
    // NullPointerException until defineSource has been called.
    if (source == null) {

      return "undefined";
    }

    return source.getPhysicalControlUnit();
  }

	/**
   * int getSourceLogicalAddress
   *
   * <br>
   * Description:
   * Get the source logical address.
   *
   * @return Source's logical control unit address.
  */
  public int getSourceLogicalAddress() {

    // Requires defineSource first.
    return (source.getLogicalAddress());
  }

	/**
   * int [] getSourceVolumes
   *
   * <br>
   * Description:
   * get the source volume list.
   * The source must be defined before calling this
   * method.
   *
   * @return List of source volumes.
  */
  public int[] getSourceVolumes() {

    return (source.getVolumes());
  }

	/**
   * int getNumberofSourceVolumes
   *
   * <br>
   * Description:
   * get the number of source volumes.
   *
   * @return Number of source volumes.
  */
  public int getNumberofSourceVolumes() {

    // Requires defineSource first. The result is the length of whatever array the element returns.
    return (source.getVolumes().length);
  }

	/**
   * int getSourceSSID
   *
   * <br>
   * Description:
   * get the source SSID.
   *
   * @return Source SSID.
  */
  public int getSourceSSID() {

    return source.getSSID();
  }

	/**
   * int getTargetSSID
   *
   * <br>
   * Description:
   * get the target SSID.
   *
   * @return Target SSID.
  */
  public int getTargetSSID() {

    // Requires defineTarget first. None of the target getters check for null.
    return target.getSSID();
  }

	/**
   * void defineTarget
   *
   * <br>
   * Description:
   * defines user space management information for the target of a copy task.
   *
   * @param pcuName Name of target physical control unit.
   * @param pcuLCU Target logical control unit.
   * @param pcuVolume List of target volumes.
   * @param ssid Target SSID.
  */
  public void defineTarget(String pcuName, int pcuLCU, int[] pcuVolume, int ssid) {

    // This replaces the whole target element, including any SAID and port lists set through
    // definePaths.
    target = new rsTaskElement(pcuName, pcuLCU, pcuVolume, ssid);
  }

	/**
   * String getTargetPhysicalControlUnit
   *
   * <br>
   * Description
   * Get the target physical control unit name.
   *
   * @return Target physical control unit.
  */
  public String getTargetPhysicalControlUnit() {

    return target.getPhysicalControlUnit();
  }

	/**
   * int getTargetLogicalAddress
   *
   * <br>
   * Description:
   * Get the target logical address.
   *
   * @return Target's logical control unit address.
  */
  public int getTargetLogicalAddress() {

    return (target.getLogicalAddress());
  }

	/**
   * int getNumberofTargetVolumes
   *
   * <br>
   * Description:
   * get the number of target volumes.
   *
   * @return Number of target volumes.
  */
  public int getNumberofTargetVolumes() {

    return (target.getVolumes().length);
  }

	/**
   * void reDefineTargetVolumes
   *
   * <br>
   * Description:
   * redefines the target volume information
   *
   * @param pcuVolume List of target volumes.
  */
  public void reDefineTargetVolumes(int[] pcuVolume) {
    // This changes the volumes of the existing element in place, so defineTarget must have been
    // called.
    target.setVolumes(pcuVolume);
  }

	/**
   * int [] getTargetVolumes
   *
   * <br>
   * Description:
   * get the target volume list.
   *
   * @return List of target volumes.
  */
  public int[] getTargetVolumes() {

    return (target.getVolumes());
  }

	/**
   * void setSuccessful
   *
   * <br>
   * Description:
   * called when task completed successfully.
  */
  public void setSuccessful() {

    // A successful task always carries the one-line text "no failure", never an empty or null
    // array.
    completionStatus = 3; //STATUS_SUCCESSFUL;

    textStatus = new String[1];

    textStatus[0] = "no failure";
  }

	/**
   * void setFailed
   *
   * <br>
   * Description:
   * called when task did not complete successfully.
   */
  public void setFailed(String[] text) {

    // The caller's array is stored as is, not copied. Null is accepted, and getTextStatus turns it
    // into an empty array.
    textStatus = text;
    completionStatus = 2; //STATUS_FAILED;
  }

	/**
   * void setCancelled
   *
   * <br>
   * Description:
   * called when task did not get started.
   */
  public void setCancelled() {

    // Cancelled, running and not-running states carry no text. getTextStatus reports them as an
    // empty array.
    textStatus=null;
    completionStatus = 4; //STATUS_CANCELLED;
  }

	/**
   * void setRunning
   *
   * <br>
   * Description
   * called when task is running.
  */
  public void setRunning() {

    textStatus = null;
    completionStatus = 0; //STATUS_RUNNING;
  }

	/**
   * void setNotRunning
   *
   * <br>
   * Description:
   * called when task is not running.
  */
  public void setNotRunning() {

    textStatus = null;

    completionStatus = 1; //STATUS_NOT_RUNNING;
  }

	/**
	 * void setVersionNumber sets the version number of the task
	 *
	 */
  public void setVersionNumber(String version) {

   versionNumber = version;
  }

	/**
   * int getCompletionStatus
   *
   * <br>
   * Description:
   * get completion status.
   *
   * @return completion status:<br>
   * 0 = running<br>
   * 1 = not started<br>
   * 2 = failed<br>
   * 3 = successful<br>
   * 4 = cancelled<br>
  */
  public int getCompletionStatus() {

    return (completionStatus);
  }

	/**
   * String[] getTextStatus
   *
   * <br>
   * Description:
   * get text status
   *
   * @return text status.
  */
  public String[] getTextStatus() {

	// Never returns null. A cleared status comes back as a zero-length array.
	if (textStatus == null)

      return (new String[0]);
	else
	  return (textStatus);
  }

	/**
   * void updateName
   *
   * <br>
   * Description
   * Update name and description of task.
   *
   * @param name Name of task.
   * @param description Description of task.
  */
  public void updateName(String name, String description) {

    taskName = name;
    taskDescription = description;
  }

	/**
   * void updateType
   *
   * <br>
   * Description
   * Update type of task
   *
   * @param type Type of task.
   * @param options Options for the task.
  */
  public void updateType(int type, int options) {

    taskType = type;
    taskOptions = options;
  }

	/**
   * void updateExtendedOptions
   *
   * <br>
   * Description
   * Update extendedOptions for the task
   *
   * @param theExtendedOptions extended options for the task.
  */
  public void updateExtendedOptions(int theExtendedOptions) {

    extendedOptions = theExtendedOptions;
  }

	/**
	 * updateGroup
	 *
	 * <br>
   * Description
   * Update Group name for the task that has been groupd into a group
   * Update group options
	 */
  public void updateGroup(String theGroupName, int theGroupOptions) {

		groupName = theGroupName;
  	groupOptions = theGroupOptions;
 	}

	/**
   * String getName
   *
   * <br>
   * Description:
   * returns name of task.
   *
   * @return task name.
  */
  public  String getName() {

    return(taskName);
  }

	/**
   * String getGroupName
   *
   * <br>
   * Description:
   * returns group name of task.
   * groupName equals "undefined" if this task does not belong to a group of tasks
   *
   * @return task's group name.
  */
  public  String getGroupName() {

    return(groupName);
  }

	/**
   * String getDescription
   *
   * <br>
   * Description:
   * returns description of task.
   *
   * @return task description.
  */
  public String getDescription() {

    return(taskDescription);
  }

	/**
   * int getTaskType
   *
   * <br>
   * Description:
   * returns type of task.
   *
   * @return task type.
  */
  public  int getTaskType() {

    return (taskType);
  }

	/**
   * int getOptions
   *
   * <br>
   * Description:
   * returns options of task.
   *
   * @return task options.
  */
  public int getOptions() {

    return (taskOptions);
  }

	/**
   * int getExtendedOptions
   *
   * <br>
   * Description:
   * returns extendedOptions of task.
   *
   * @return task extended options.
  */
  public int getExtendedOptions() {

    return (extendedOptions);
  }

	/**
   * getGroupOptions
   *
   * <br>
   * Description:
   * returns groupOptions of task.
   *
   * @return group options.
  */
  public int getGroupOptions() {

    return (groupOptions);
  }

	/**
   * void defineSubmitter
   *
   * <br>
   * Description:
   * defines submitter client ID.
   *
   * @param clientID Client ID.
  */
  public void defineSubmitter(int clientID) {

    // The boxed value marks whether a submitter was ever defined.
    clientId = new Integer(clientID);
  }

	/**
   * int getSubmitter
   *
   * <br>
   * Description:
   * get submitter client ID.
   *
   * @return submitter ID or zero (0).
  */
  public  int getSubmitter() {

    // An undefined submitter reads as 0, which cannot be told apart from a client id of 0.
    if (clientId == null)

      return (0);

    else

      return (clientId);
  }

    public int getTaskIdentification() {

	      return(taskIdentification);
	  }

    public String getVersionNumber( ) {

      return(versionNumber);
    }


    /**
    * Defines the paths for a path task
    */
	public void definePaths(String saidList[], String portList[])throws rsTaskTargetException {

		// Requires defineTarget first. The lists live on the current target element, so call this
		// after defineTarget.
		target.setSAIDList(saidList);
		target.setPortList(portList);
	}

	/**
	 * Get the array of SAIDs belonging to this path task
	 *
	 */
	public String[] getPathSAIDs() {

		// A missing list is reported as an empty array, never null.
		String[] saidList = target.getSAIDList();
		if (saidList == null)
			saidList = new String[0];
		return saidList;
	}

	/**
	* Get the array of Ports belonging to this path task
	*/
	public String[] getPathPorts() {

		String[] portList = target.getPortList();
		if (portList == null)
			portList = new String[0];
		return portList;
	}

	/**
	* Starts task based on the runnumber
	*
	* Defines this task as a path task if it is
	*/
	public void startTask(int run) throws rsTaskStartedTaskException {

		// Order of checks: a type must be set first, and then the task must already be in the
		// running state, status 0 (see setRunning).
		if (taskType == -1) {

			throw new rsTaskStartedTaskException("TASK_09002");
		} else if (completionStatus != 0) {

			throw new rsTaskStartedTaskException("TASK_09003");
		} else {

			// The run number is recorded before the type is examined, even for types outside the
			// switch.
			runNumber = run;
			// Types 6 and 7 are path tasks, and 1 to 5 and 8 are not. Any other type leaves
			// pathTask at its previous value.
			switch (taskType) {

				case 1 :
				case 2 :
				case 3 :
				case 4 :
				case 5 :
				case 8 :
					pathTask = false;
					break;
				case 6 :
				case 7 :
					pathTask = true;
					break;
			}
		}
	}

    public boolean isPathTask() {
        return pathTask;
    }

	/**
	* Returns an array of ints describing the super task information
	*
	* The zero'th element in the array contains the superSuperTaskIdentification in the
	* first elements contains the superTaskIdentification.
	* The second element contains the superTaskIndex, indices into the super super takss's super task list
	* for this super task.
	*/
  public int[] getSuperTaskInformation() {

    // Layout is [superSuperTaskIdentification, superTaskIdentification, superTaskIndex]. For
    // example, a task in no super task gives [-1, -1, 0].
    int[] superTaskInformation = new int[3];

    superTaskInformation[0] = superSuperTaskIdentification;
    superTaskInformation[1] = superTaskIdentification;
    superTaskInformation[2] = superTaskIndex;

		return superTaskInformation;
  }

	/**
	* Returns an array of first element the superSuperTaskName and second element the
  * superSuperTaskDescription* describing the super super task information of this task
	*
	*/
	public String[] getSuperSuperTaskInformation() {

    // Both entries are null when no super super task is defined.
    String[] superSuperTaskInformation = new String[2];

    superSuperTaskInformation[0] = superSuperTaskName;
    superSuperTaskInformation[1] = superSuperTaskDescription;

    return superSuperTaskInformation;
	}

	/*
	* This method is needed to set the group name of a task
  */
  public void defineGroupName(String name) {

    // Unlike updateGroup, this leaves groupOptions unchanged.
    groupName = name;
  }

  public int getRunNumber() {

    return runNumber;
  }

    /**
     * Writes the object out to the byte stream.
     *
     * @param stream Stream to write the object to.
     */
    private void writeObject(java.io.ObjectOutputStream stream)
        throws java.io.IOException
    {
        // Default serialization of all non-transient fields. Nothing extra is written.
        stream.defaultWriteObject();
    }


    /**
     * Reads the object from the byte stream.
     *
     * @param stream Stream to read the object from.
     */
    private void readObject(java.io.ObjectInputStream stream)
        throws java.io.IOException, java.lang.ClassNotFoundException
    {
        stream.defaultReadObject();
    }

} // class rsTaskImpl
