package renroZo;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for the rsTaskManager CORBA interface.
**/
public class _rsTaskManagerStub extends ObjectImpl implements rsTaskManager{
	//Constructors

	public _rsTaskManagerStub() {
	}

	public _rsTaskManagerStub(Delegate paramDelegate) {
		_set_delegate(paramDelegate);
	}
  //Methods
  /**
  * This method creates a new task with default values and returns
  * it. If there occurs an error, null is returned.
  *@return the new task
  */
  public renroZo.rsTask defineTask() {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("defineTask", true);
      $input = this._invoke($output);
      renroZo.rsTask $result = renroZo.rsTaskHelper.read($input);
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return defineTask();
    } finally {
      this._releaseReply($input);
    }
  }
  //Methods
  /**
  * This method starts the cloning of a task to a backup
  * @param 1.sourceName the name of the source for the clone task
  * @param 2.targetName the name of the target for the clone task
  * @param 3.copyType the type of clone task
  * @param 4.priority the priority of clone task 
  * @param 5.primary the name of the control units volume; used to group tasks 
  * @param 6.nbTargetUnits the number of units protecting the clone task
  * @param 7.targetUnits the names of the units protecting the clone task
  * @param 8.primaryAdr the adress of the control units volume
  * @param 9.nbSecondaryAdr number of addresses of the units protecting
  * @param 10.secondaryAdr the adresses of the units protecting
  * @param 11.srcType the types of the addresses of the units protecting
  * @param 12.trgListID The list IDs of the target stations
  * @param 13.trgListType The list Types of the target stations
  *
  * @throws renroZo.rsTaskManagerPackage.rsTaskManagerCloneException if an error occurs
  */
  public void cloneTaskToBackup(String sourceName, String targetName, int copyType, int priority, String primary, int nbTargetUnits, int[] targetUnits, String primaryAdr, int nbSecondaryAdr, int[] secondaryAdr, int srcType, String[] trgListID, String[] trgListType, String[] ssNames, String trgList, int numDisk, int PpRPorPpV) throws renroZo.rsTaskManagerPackage.rsTaskManagerCloneException {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("cloneTaskToBackup", true);
	$output.write_string(sourceName);
	$output.write_string(targetName);
	$output.write_long(copyType);
	$output.write_long(priority);
	$output.write_string(primary);
	$output.write_long(nbTargetUnits);
	renroZo.rsTaskManagerPackage.rsSVolumeIntListHelper.write($output, targetUnits);
	$output.write_string(primaryAdr);
	$output.write_long(nbSecondaryAdr);
	renroZo.rsTaskManagerPackage.rsTVolumeIntListHelper.write($output, secondaryAdr);
	$output.write_long(srcType);
	renroZo.rsTaskManagerPackage.rsTextStatusListHelper.write($output, trgListID);
	renroZo.rsTaskManagerPackage.rsPortListHelper.write($output, trgListType);
	renroZo.rsTaskManagerPackage.rsSAIDListHelper.write($output, ssNames);
	$output.write_string(trgList);
	$output.write_long(numDisk);
	$output.write_long(PpRPorPpV);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      if ($id.equals("IDL:renroZo/rsTaskManager/rsTaskManagerCloneException:1.0"))
        throw renroZo.rsTaskManagerPackage.rsTaskManagerCloneExceptionHelper.read($input);
      else throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
       cloneTaskToBackup(sourceName, targetName, copyType, priority, primary, nbTargetUnits, targetUnits, primaryAdr, nbSecondaryAdr, secondaryAdr, srcType, trgListID, trgListType, ssNames, trgList, numDisk, PpRPorPpV);
    } finally {
      this._releaseReply($input);
    }
  }
  //Methods
  /**
  * This method starts the cloning of a task to a backup
  * @param 1.sourceName the name of the source for the clone task
  * @param 2.targetName the name of the target for the clone task
  * @param 3.copyType the type of clone task
  * @param 4.priority the priority of clone task 
  * @param 5.primary the name of the control units volume; used to group tasks 
  * @param 6.nbTargetUnits the number of units protecting the clone task
  * @param 7.targetUnits the names of the units protecting the clone task
  * @param 8.primaryAdr the adress of the control units volume
  * @param 9.nbSecondaryAdr number of addresses of the units protecting
  * @param 10.secondaryAdr the adresses of the units protecting
  * @param 11.srcType the types of the addresses of the units protecting
  * @param 12.trgListID The list IDs of the target stations
  * @param 13.trgListType The list Types of the target stations
  * @param 14. sti List of SuperTask IDs (used for finding the corresponding super-task for each backup volume)
  * @param 15. ssti List of SuperSuperTask IDs (used for setting the id reutnred back to the client)
  *
  * @throws renroZo.rsTaskManagerPackage.rsTaskManagerCloneException if an error occurs
  */
  public void cloneSuperTaskToBackup(String sourceName, String targetName, int copyType, int priority, String primary, int nbTargetUnits, int[] targetUnits, String primaryAdr, int nbSecondaryAdr, int[] secondaryAdr, int srcType, String[] trgListID, String[] trgListType, String[] ssNames, String trgList, int[] sti, String[] ssti, int numDisk, int PpRPorPpV) throws renroZo.rsTaskManagerPackage.rsTaskManagerCloneException 
	{
	    org.omg.CORBA.portable.InputStream $input = null;
	    try {
		org.omg.CORBA.portable.OutputStream $output = this._request("cloneSuperTaskToBackup", true);
			$output.write_string(sourceName);
			$output.write_string(targetName);
			$output.write_long(copyType);
			$output.write_long(priority);
			$output.write_string(primary);
			$output.write_long(nbTargetUnits);
			renroZo.rsTaskManagerPackage.rsSVolumeIntListHelper.write($output, targetUnits);
			$output.write_string(primaryAdr);
			$output.write_long(nbSecondaryAdr);
			renroZo.rsTaskManagerPackage.rsTVolumeIntListHelper.write($output, secondaryAdr);
			$output.write_long(srcType);
			renroZo.rsTaskManagerPackage.rsTextStatusListHelper.write($output, trgListID);
			renroZo.rsTaskManagerPackage.rsPortListHelper.write($output, trgListType);
			renroZo.rsTaskManagerPackage.rsSAIDListHelper.write($output, ssNames);
			$output.write_string(trgList);
			renroZo.rsTaskManagerPackage.rsStiListHelper.write($output, sti);
			renroZo.rsTaskManagerPackage.rsSstiListHelper.write($output, ssti);
			$output.write_long(numDisk);
			$output.write_long(PpRPorPpV);
		$input = this._invoke($output);
		return;
	    }
	    catch(org.omg.CORBA.portable.ApplicationException $ex) 
		{
			$input = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:renroZo/rsTaskManager/rsTaskManagerCloneException:1.0"))
				throw renroZo.rsTaskManagerPackage.rsTaskManagerCloneExceptionHelper.read($input);
			else 
				throw new org.omg.CORBA.MARSHAL($id);
		} catch(org.omg.CORBA.portable.RemarshalException $rm) {
			cloneSuperTaskToBackup(sourceName, targetName, copyType, priority, primary, nbTargetUnits, targetUnits, primaryAdr, nbSecondaryAdr, secondaryAdr, srcType, trgListID, trgListType, ssNames, trgList, sti, ssti, numDisk, PpRPorPpV);
		} finally {
		this._releaseReply($input);
	    }
	}
  /**
  * This method clones a task in order to use it instead of the
  * transfered task. It has to be used with care.
  * 
  *@param task the task which will be cloned
  *@return the cloned task
  *@exception rsTaskManagerCloneException if an error occurs
  */
  public renroZo.rsTask cloneTask(renroZo.rsTask task) throws renroZo.rsTaskManagerPackage.rsTaskManagerCloneException {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("cloneTask", true);
      renroZo.rsTaskHelper.write($output, task);
      $input = this._invoke($output);
      renroZo.rsTask $result = renroZo.rsTaskHelper.read($input);
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      if ($id.equals("IDL:renroZo/rsTaskManager/rsTaskManagerCloneException:1.0"))
        throw renroZo.rsTaskManagerPackage.rsTaskManagerCloneExceptionHelper.read($input);
      else throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return cloneTask(task);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method checks referentially the name of the clone task. If an error occurs, an exception is thrown.
  *
  *@param taskName the name of the task
  *@exception rsTaskManagerCommitException if an error occurs
  */
  public void checkTaskName(String taskName) throws renroZo.rsTaskManagerPackage.rsTaskManagerCommitException {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("checkTaskName", true);
      $output.write_string(taskName);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      if ($id.equals("IDL:renroZo/rsTaskManager/rsTaskManagerCommitException:1.0"))
        throw renroZo.rsTaskManagerPackage.rsTaskManagerCommitExceptionHelper.read($input);
      else throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      checkTaskName(taskName);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method commits either a new clone task or an existing one.
  * If an error occurs, an exception is thrown. In case of success
  * the status of the task is ST_OK.
  *
  * 
  *@param task the task which will be scheduled
  *@param status ONLY ONE of the following:
  *                AP_COMMIT_CLONE (will not schedule)
  *				   AP_SCHEDULE_NOW | AP_ADD_COLLISION_GROUP | AP_ADD_POSITION_GROUP | AP_BACKUP
  *                AP_SCHEDULE_NOW | AP_ADD_COLLISION_GROUP | AP_ADD_POSITION_GROUP | AP_RESTORE
  *                AP_SCHEDULE_NOW | AP_ADD_COLLISION_GROUP | AP_ADD_POSITION_GROUP | AP_ADDITIVE_RESTORE
  * 
  *@exception rsTaskManagerCommitException if an error occurs
  */
  public void commitTask(renroZo.rsTask task, int action) throws renroZo.rsTaskManagerPackage.rsTaskManagerCommitException {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("commitTask", true);
      renroZo.rsTaskHelper.write($output, task);
      $output.write_long(action);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      if ($id.equals("IDL:renroZo/rsTaskManager/rsTaskManagerCommitException:1.0"))
        throw renroZo.rsTaskManagerPackage.rsTaskManagerCommitExceptionHelper.read($input);
      else throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      commitTask(task, action);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method deletes the given tasks. 
  *
  *@param tasklist the tasks which will be drop.
  *@param tasktype the PairType of the tasks to be dropped
  *@param dropOption type of DROP to execute
  *@exception rsTaskManagerDeleteException if an error occurs
  */
  public void deleteGroup(renroZo.rsTask[] tasklist, int[] tasktype, int dropOption) throws renroZo.rsTaskManagerPackage.rsTaskManagerDeleteException {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("deleteGroup", true);
      renroZo.rsTaskManagerPackage.rsTaskManagerTaskGroupHelper.write($output, tasklist);
      renroZo.rsTaskManagerPackage.rsTaskManagerIntListHelper.write($output, tasktype);
      $output.write_long(dropOption);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      if ($id.equals("IDL:renroZo/rsTaskManager/rsTaskManagerDeleteException:1.0"))
        throw renroZo.rsTaskManagerPackage.rsTaskManagerDeleteExceptionHelper.read($input);
      else throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      deleteGroup(tasklist, tasktype, dropOption);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method asks the TaskManager to find out the status 
  * of a group of tasks, given by their group id.
  * It returns an OR of the statuses:
  *  - aATB_ADD_GROUP_SUCCEED : if all Adds and Backups for this topology succeeded;  
  *  - aATR_ADD_GROUP_FAILED  : if one of the Adds / Backups for this topology failed; 
  *  - aDT_DROP_GROUP_SUCCEED : if all Drops for this topology succeeded;  
  *  - aDT_ADD_GROUP_FAILED   : if one of the Adds for this topology failed; or
  *  - aDT_GROUP_NOT_FOUND    : if the group cannot be found
  *
  *@param groupID the id of the queried group
  */
  public int getGroupStatus(int groupID) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("getGroupStatus", true);
      $output.write_long(groupID);
      $input = this._invoke($output);
      int $result = $input.read_long();
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getGroupStatus(groupID);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method schedules the given task. If it is a new task 
  * the method also commits these tasks to the repository. If 
  * an error occurs, an exception is thrown.
  *
  *@param task the task which will be scheduled.
  *@exception rsTaskManagerScheduleException if an error occurs
  */
  public void scheduleTask(renroZo.rsTask task) throws renroZo.rsTaskManagerPackage.rsTaskManagerScheduleException {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("scheduleTask", true);
      renroZo.rsTaskHelper.write($output, task);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      if ($id.equals("IDL:renroZo/rsTaskManager/rsTaskManagerScheduleException:1.0"))
        throw renroZo.rsTaskManagerPackage.rsTaskManagerScheduleExceptionHelper.read($input);
      else throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      scheduleTask(task);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
   * This method activates all tasks included in the superSuperTask of the passed id.
   * The options parameter determines if all active super-tasks are to be started or only those that are in the same reserve or play class
   */
	public void scheduleSuperSuperTask(int superSuperTaskId, int options) throws renroZo.rsTaskManagerPackage.rsTaskManagerScheduleException
	{
		org.omg.CORBA.portable.InputStream $input = null;
		try {
			org.omg.CORBA.portable.OutputStream $output = this._request("scheduleSuperSuperTask", true);
			$output.write_long(superSuperTaskId);
			$output.write_long(options);
			$input = this._invoke($output);
			return;
		} catch(org.omg.CORBA.portable.ApplicationException $ex) {
			$input = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:renroZo/rsTaskManager/rsTaskManagerScheduleException:1.0"))
				throw renroZo.rsTaskManagerPackage.rsTaskManagerScheduleExceptionHelper.read($input);
			else throw new org.omg.CORBA.MARSHAL($id);
		} catch(org.omg.CORBA.portable.RemarshalException $rm) {
			scheduleSuperSuperTask(superSuperTaskId, options);
		} finally {
			this._releaseReply($input);
		}
	}	
  /**
  * This method notifies the task manager, that a task has been completed.
  *
  *@param taskID the completed task
  */
  public void taskCompleted(int taskID) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("taskCompleted", true);
      $output.write_long(taskID);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      taskCompleted(taskID);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method asks the TaskManager for the number of current 
  * tasks.
  *
  *@return the number of tasks
  */
  public int getNumberOfTasks() {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("getNumberOfTasks", true);
      $input = this._invoke($output);
      int $result = $input.read_long();
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getNumberOfTasks();
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method asks the TaskManager to resync all the task references in 
  * the server.
  */
  public void resyncTasks() {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("resyncTasks", true);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      resyncTasks();
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method asks the TaskManager to reload all the data for tasks from the CDRepository; 
  */
  public void syncTasks() {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("syncTasks", true);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      syncTasks();
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method gives back the Task with given id.
  *
  *@param taskID the unique id of the task
  *@return the requested task
  */
  public org.omg.CORBA.Object getTask(int taskID) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("getTask", true);
      $output.write_long(taskID);
      $input = this._invoke($output);
      org.omg.CORBA.Object $result = org.omg.CORBA.ObjectHelper.read($input);
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getTask(taskID);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method notifies the Task Manager of a configuration change.
  *
  *@param item ID of the changed StA item
  *@param oldValue old value of the item
  *@param newValue new value of the item
  */
	public void reportConfigurationChange(int item, String oldValue, String newValue) {
		org.omg.CORBA.portable.InputStream $input = null;
		try {
			org.omg.CORBA.portable.OutputStream $output = this._request("reportConfigurationChange", true);
			$output.write_long(item);
			$output.write_string(oldValue);
			$output.write_string(newValue);
			$input = this._invoke($output);
			return;
		} catch(org.omg.CORBA.portable.ApplicationException $ex) {
			$input = $ex.getInputStream();
			String $id = $ex.getId();
			throw new org.omg.CORBA.MARSHAL($id);
		} catch(org.omg.CORBA.portable.RemarshalException $rm) {
			reportConfigurationChange(item, oldValue, newValue);
		} finally {
			this._releaseReply($input);
		}
	}

  /**
  * Writes a TaskManager specific message to the StA log file.
  *
  *@param entry Log message
  */
  public void writeLog(String entry) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("writeLog", true);
      $output.write_string(entry);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      writeLog(entry);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * Writes a string to the current server timing log file.
  * If no file is currently in use, this method does nothing.
  *
  *@param entry Log message
  */
  public void writeTimingLog(String entry) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("writeTimingLog", true);
      $output.write_string(entry);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      writeTimingLog(entry);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * Writes a message into the named log file.
  * If the log file does not yet exist, it is created.
  *
  *@param filename Filename of the log file
  *@param entry Log message
  */
  public void writeLogFile(String filename, String entry) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("writeLogFile", true);
      $output.write_string(filename);
      $output.write_string(entry);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      writeLogFile(filename, entry);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * Reads the current StA log and returns it as a String.
  *
  *@return the complete StA log file
  */
  public String readLog() {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("readLog", true);
      $input = this._invoke($output);
      String $result = $input.read_string();
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return readLog();
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * Reads the named log file and returns its contents in a String.
  *
  *@param filename Filename of the log file
  *@return the complete log file
  */
  public String readLogFile(String filename) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("readLogFile", true);
      $output.write_string(filename);
      $input = this._invoke($output);
      String $result = $input.read_string();
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return readLogFile(filename);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * Clears all log entries.
  */
  public void clearLog() {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("clearLog", true);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      clearLog();
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * Clears all entries in the named log.
  */
  public void clearLogFile(String filename) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("clearLogFile", true);
      $output.write_string(filename);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      clearLogFile(filename);
    } finally {
      this._releaseReply($input);
    }
  }

/**
* This method returns the status of a supertask.
* <table border="1">
* <thead>
* <tr>
*	<th align="center">supertask status</th>
*	<th align="center">value</th>
*	<th align="center">meaning</th>
* </tr>
* </thead>
* <tbody>
*	<tr>
*		<td align="center">aSI_ST_UNKNOWN</td>
*		<td align="center">0</td>
*		<td align="left">The status could not be found out</td>
*	</tr>
*	<tr>
*		<td align="center">aSI_ST_OK</td>
*		<td align="center">1</td>
*		<td align="left">All contained tasks are scheduled successfully</td>
*	</tr>
*	<tr>
*		<td align="center">aSI_ST_FAILED</td>
*		<td align="center">2</td>
*		<td align="left">At least one task could not be scheduled</td>
*	</tr>
*	<tr>
*		<td align="center">aSI_ST_CREATED</td>
*		<td align="center">3</td>
*		<td align="left">The supertask is created but contains no tasks</td>
*	</tr>
*	<tr>
*		<td align="center">aSI_ST_NONE</td>
*		<td align="center">4</td>
*		<td align="left">The scheduling status of the tasks is unknown</td>
*	</tr>
*	<tr>
*		<td align="center">aSI_ST_COMMITTING</td>
*		<td align="center">5</td>
*		<td align="left">The tasks are currently being committed</td>
*	</tr>
*</tbody>
*</table>
*
*@param superSuperTaskId the id of the superSuperTask
*@return an integer according to the table above
*/
public int getSuperSuperTaskStatus(int superSuperTaskId)
{
	org.omg.CORBA.portable.InputStream $input = null;
	try {
		org.omg.CORBA.portable.OutputStream $output = this._request("getSuperSuperTaskStatus", true);
		$output.write_long(superSuperTaskId);
		$input = this._invoke($output);
		int $result = $input.read_long();
		return $result;
	} catch(org.omg.CORBA.portable.ApplicationException $ex) {
		$input = $ex.getInputStream();
		String $id = $ex.getId();
		throw new org.omg.CORBA.MARSHAL($id);
	} catch(org.omg.CORBA.portable.RemarshalException $rm) {
		return getSuperSuperTaskStatus(superSuperTaskId);
	} finally {
		this._releaseReply($input);
	}
}

  /**
  * This method activates all tasks within the given list.
  * It also creates a group for those tasks.
  * If an error occurs, an exception is thrown.
  *
  *@param tasks the task for the action
  *@param group the name for the group
  *@param description of the group
  *@param options determine whether all active supertasks are to be activated (SO_SIMULTANEOUS_INIT)
  *               or only those within the same reserve/play class       
  *
  * @return groupId The id of the group
  *@exception rsTaskManagerGroupException if an error occurs
  *@exception rsTaskManagerCommitException if an error occurs
  */
  public int groupTasks(String group, String description, renroZo.rsTask[] tasks, int options) throws renroZo.rsTaskManagerPackage.rsTaskManagerGroupException, renroZo.rsTaskManagerPackage.rsTaskManagerCommitException {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("groupTasks", true);
      $output.write_string(group);
      $output.write_string(description);
      renroZo.rsTaskManagerPackage.rsTaskManagerTaskGroupHelper.write($output, tasks);
      $output.write_long(options);
      $input = this._invoke($output);
      int $result = $input.read_long();
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      if ($id.equals("IDL:renroZo/rsTaskManager/rsTaskManagerGroupException:1.0"))
        throw renroZo.rsTaskManagerPackage.rsTaskManagerGroupExceptionHelper.read($input);
      else if ($id.equals("IDL:renroZo/rsTaskManager/rsTaskManagerCommitException:1.0"))
        throw renroZo.rsTaskManagerPackage.rsTaskManagerCommitExceptionHelper.read($input);
      else throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return groupTasks(group, description, tasks, options);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method removes the group specified by the given groupID. It
  * doesn't remove the tasks, which are in the given group, furthermore
  * the status of the tasks will not be changed. If the groupID is
  * invalid, an exception is thrown.
  * If options = SUO_DELETE_HOST_PARTNER, then only the group is deleted.
  *
  *@param groupID the id of the group
  *@param options indicate whether the partner task is to be deleted as well
  */
  public void ungroupTasks(int groupID, int options) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("ungroupTasks", true);
      $output.write_long(groupID);
      $output.write_long(options);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      ungroupTasks(groupID, options);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method will be used to query the superSuperTask information
  *
  * @return the StringList
  */
  public String[] getSuperSuperTaskInformation() {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("getSuperSuperTaskInformation", true);
      $input = this._invoke($output);
      String[] $result = renroZo.rsTaskManagerPackage.rsTaskManagerStringListHelper.read($input);
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getSuperSuperTaskInformation();
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method asks the TaskManager for all supertasks within this superSupertask.
  * 
  * @param A super super task id in integer format
  *
  * @return rsTaskSeq
  */
	public renroZo.rsTask[] getSuperSuperTasks(int superSuperTaskId)
	{
		org.omg.CORBA.portable.InputStream $input = null;
		try {
			org.omg.CORBA.portable.OutputStream $output = this._request("getSuperSuperTasks", true);
			$output.write_long(superSuperTaskId);
			$input = this._invoke($output);
			renroZo.rsTask[] $result = renroZo.rsTaskManagerPackage.rsTaskManagerTaskGroupHelper.read($input);
			return $result;
		} catch(org.omg.CORBA.portable.ApplicationException $ex) {
			$input = $ex.getInputStream();
			String $id = $ex.getId();
			throw new org.omg.CORBA.MARSHAL($id);
		} catch(org.omg.CORBA.portable.RemarshalException $rm) {
			return getSuperSuperTasks(superSuperTaskId);
		} finally {
			this._releaseReply($input);
		}
	}
  /**
  * This method is used to find a task containing the specific volume.
  * 
  * @param A string containing the name
  * @return renroZo.rsTask
  */
  public renroZo.rsTask findTask(String name) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("findTask", true);
      $output.write_string(name);
      $input = this._invoke($output);
      renroZo.rsTask $result = renroZo.rsTaskHelper.read($input);
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return findTask(name);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method returns all tasks.
  *
  * @return the tasklist
  */
  public renroZo.rsTask[] getAllTasks() {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("getAllTasks", true);
      $input = this._invoke($output);
      renroZo.rsTask[] $result = renroZo.rsTaskManagerPackage.rsTaskManagerTaskGroupHelper.read($input);
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getAllTasks();
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method returns the task state.
  * 
  * @param taskid the task
  * @return the state
  */
  public int getTaskState(int taskid) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("getTaskState", true);
      $output.write_long(taskid);
      $input = this._invoke($output);
      int $result = $input.read_long();
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getTaskState(taskid);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method returns the run number of the task.
  * 
  * @param taskid the task
  * @return the run number
  */
  public int getRunNumber(int taskid) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("getRunNumber", true);
      $output.write_long(taskid);
      $input = this._invoke($output);
      int $result = $input.read_long();
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getRunNumber(taskid);
    } finally {
      this._releaseReply($input);
    }
  }
  
  /**
  * This method returns the sourceLA of the task.
  * 
  * @param taskid the task
  * @return the sourceLA
  */
  public int getSourceLogicalAddress(int taskid) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("getSourceLogicalAddress", true);
      $output.write_long(taskid);
      $input = this._invoke($output);
      int $result = $input.read_long();
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getSourceLogicalAddress(taskid);
    } finally {
      this._releaseReply($input);
    }
  }
  
  /**
  * This method returns the targetLA of the task.
  * 
  * @param taskid the task
  * @return the targetLA
  */
  public int getTargetLogicalAddress(int taskid) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("getTargetLogicalAddress", true);
      $output.write_long(taskid);
      $input = this._invoke($output);
      int $result = $input.read_long();
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getTargetLogicalAddress(taskid);
    } finally {
      this._releaseReply($input);
    }
  }
  
  
  
  /**
  * This method returns the options of the task.
  * 
  * @param taskid
  * @return the options
  */
  public int getOptions(int taskid) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("getOptions", true);
      $output.write_long(taskid);
      $input = this._invoke($output);
      int $result = $input.read_long();
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getOptions(taskid);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method returns the physical name of the source unit.
  * 
  * @param taskid
  * @return the PCU
  */
  public String getSourcePhysicalControlUnit(int taskid) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("getSourcePhysicalControlUnit", true);
      $output.write_long(taskid);
      $input = this._invoke($output);
      String $result = $input.read_string();
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getSourcePhysicalControlUnit(taskid);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method returns the physical name of the target unit.
  * 
  * @param taskid
  * @return the PCU
  */
  public String getTargetPhysicalControlUnit(int taskid) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("getTargetPhysicalControlUnit", true);
      $output.write_long(taskid);
      $input = this._invoke($output);
      String $result = $input.read_string();
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getTargetPhysicalControlUnit(taskid);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method returns the volumes of the source control unit.
  * 
  * @param taskid
  * @return the source volumes
  */
  public int[] getSourceVolumes(int taskid) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("getSourceVolumes", true);
      $output.write_long(taskid);
      $input = this._invoke($output);
      int[] $result = renroZo.rsTaskManagerPackage.rsSVolumeIntListHelper.read($input);
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getSourceVolumes(taskid);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method returns the volumes of the target control unit
  * 
  * @param taskid
  * @return the target volumes
  */
  public int[] getTargetVolumes(int taskid) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("getTargetVolumes", true);
      $output.write_long(taskid);
      $input = this._invoke($output);
      int[] $result = renroZo.rsTaskManagerPackage.rsTVolumeIntListHelper.read($input);
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return getTargetVolumes(taskid);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method informs the task manager that a task 
  * has been finished successfully.
  *
  *@param taskid task id that finished
  */
  public void setSuccessful(int taskid) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("setSuccessful", true);
      $output.write_long(taskid);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      setSuccessful(taskid);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method informs the task manager that a task 
  * has FAILED !!! 
  *
  *@param taskid task id that failed
  *@param messageList list of messages indicating error
  */
  public void setFailed(int taskid, String[] messageList) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("setFailed", true);
      $output.write_long(taskid);
      renroZo.rsTaskManagerPackage.rsMessageListHelper.write($output, messageList);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      setFailed(taskid, messageList);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method indicates whether this task is a "PATH" 
  * task or not.
  * 
  * @param taskid
  * @return true, if task is of type PATH; false otherwise
  */
  public boolean isPathTask(int taskid) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("isPathTask", true);
      $output.write_long(taskid);
      $input = this._invoke($output);
      boolean $result = $input.read_boolean();
      return $result;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      return isPathTask(taskid);
    } finally {
      this._releaseReply($input);
    }
  }
  /**
  * This method cancels all type of tasks on the given technology.
  * 
  * @param technology (i.e. zTECHNOLOGY_ESCON, zTECHNOLOGY_M9ESCON)
  * @param options (i.e. zCANCEL_HARD, zCANCEL_MUSTDIE, zREENABLE)
  */
  public void cancelTasks(String technology, int options) {
    org.omg.CORBA.portable.InputStream $input = null;
    try {
      org.omg.CORBA.portable.OutputStream $output = this._request("cancelTasks", true);
      $output.write_string(technology);
      $output.write_long(options);
      $input = this._invoke($output);
      return;
    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
      $input = $ex.getInputStream();
      String $id = $ex.getId();
      throw new org.omg.CORBA.MARSHAL($id);
    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
      cancelTasks(technology, options);
    } finally {
      this._releaseReply($input);
    }
  }
  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:renroZo/rsTaskManager:1.0"};

  public String[] _ids() { return (String[])__ids.clone(); }

  private void readObject(java.io.ObjectInputStream s)
  {
    try {
       String str = s.readUTF();
       java.util.Properties props = new java.util.Properties();
       props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
       org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init((String[]) null, props);
       org.omg.CORBA.Object obj = orb.string_to_object(str);
       org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
       _set_delegate(delegate);
    } catch (java.io.IOException e) {
       throw new RuntimeException(e);
    }
  }

  private void writeObject(java.io.ObjectOutputStream s)
  {
    try {
       org.omg.CORBA.ORB orb = _orb();
       String str = orb.object_to_string(this);
       s.writeUTF(str);
    } catch (java.io.IOException e) {
       throw new RuntimeException(e);
    }
  }
} // class _rsTaskManagerStub
