package renroZo;

import com.ibm.CORBA.iiop.ORB;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import renroZo.rsTaskManagerPackage.rsTaskManagerCloneException;
import renroZo.rsTaskManagerPackage.rsTaskManagerCommitException;
import renroZo.rsTaskManagerPackage.rsTaskManagerDeleteException;
import renroZo.rsTaskManagerPackage.rsTaskManagerGroupException;
import renroZo.rsTaskManagerPackage.rsTaskManagerScheduleException;

/**
 * Class that is the remote object for the task manager
 */

class rsTaskManagerImpl extends _rsTaskManagerImplBase implements rsTaskManager
{
	//
	// Reference to the server object that owns this task manager
	//
	public rsVSServerImpl server;

	//
	// Vector of all tasks that have been committed to this task manager
	//

	private Vector taskObjects;

	//
	// Hashtable of all tasks currently running
	//

	public Hashtable tasksRunning;

	//
	// Save file name of the task objects
	//

	private String taskObjectsFile;

	//
	// ORB object
	//

	private ORB orb;

	//
	// Current task identification
	//

	private int taskIdentification;

	//
	// Current number of times that task object writes to disk have failed
	//

	private int failCount;

	//
	// New task objects
	//

	private Vector newTaskObjects;

	//
	// Tasks defined here, by identification: a task that comes back from a
	// client arrives as a stub and is committed as the task object itself
	//

	private Hashtable definedTasks = new Hashtable();

	//
	// Hashtable of super tasks currently running
	//

	public Hashtable superTasks;

	//
	// Hashtable of super super tasks
	//

	public Hashtable superSuperTasks;

	//
	// List of super super tasks currently running
	//

	private Vector superSuperTasksRunning;

	//
	// Reference to the task monitor that is monitoring tasks running
	//

	private rsTaskMonitor taskMonitor;

	//
	// Locale support
	//

	private final Locale localeSupported[] = { Locale.US , Locale.UK };

	//
	// Resource names
	//

	private final String resourceName = "renroZo.rsPprcResource";

	//
	// Message when log entries are large and not all displayed
	//

	private final String notDisplayedMsg = "View Log: Previous log entries are not displayed.";

	//
	// Length of the not displayed message
	//

	private final long msgLen = notDisplayedMsg.length() + 1;

	//
	// Resource bundle for locale specific text
	//

	public ResourceBundle textResource;

	//
	// Reference to port state attributes
	//

	private int[] csAttributes;

	//
	// Reference to the task manager being called
	//

	private rsTaskManagerImpl taskManager;

	//
	// Integer to differentiate threads
	//

	private int threadCount;

	public rsTaskManagerImpl(ORB o,
							 rsVSServerImpl s,
							 String opf,
							 String olf)
	{
		server = s;
		taskObjectsFile = opf;
		errorLog = olf;
		orb = o;
		taskIdentification = taskIdentification;
		taskObjects = new Vector(0);
		newTaskObjects = new Vector(0);
		tasksRunning = new Hashtable();
		superTasks = new Hashtable();
		superSuperTasks = new Hashtable();
		superSuperTasksRunning = new Vector(5,5);
		taskMonitor = null;
		// The timing log sits next to the error log. For example, "/a/b/err.log" gives
		// "/a/b/rsCStiming.log". A name with no '/' gives just "rsCStiming.log".
		StringBuffer sb = new StringBuffer(errorLog);
		sb.setLength(errorLog.lastIndexOf('/') + 1);
		sb.append("rsCStiming.log");
		timingLog = sb.toString();
		// Seeded from the clock so identifications differ between runs. Dividing by 3 keeps the
		// negation below from overflowing.
		taskIdentification = (new Date()).hashCode() / 3;
		if (taskIdentification < 0)
		{
			// Negative seeds become positive: for example -10 becomes 11. The result is never
			// negative.
			taskIdentification = 1 - taskIdentification;
		}
		failCount = 0;

		//
		// Open any existing save file
		//

		loadTasks();

		//
		// Read resource text
		//

		try
		{
			// Only the first supported locale is loaded. On failure textResource stays null, and
			// getResourceText then returns keys unchanged.
			textResource = ResourceBundle.getBundle( resourceName,
													 localeSupported[0]);
		}
		catch (Exception e)
		{

		}
	}

	//
	// Methods to perform operations on this task manager
	//

	private synchronized int assignIdentification()
	{
		//
		// Generate a task identification
		//

		taskIdentification = taskIdentification + 1;

		//
		// Check against all tasks already defined
		//

		synchronized(taskObjects)
		{
			// The identification is bumped until it matches no committed task. Tasks only defined
			// or cloned, and group identifications, are not consulted.
			boolean assigned = false;

			while (!assigned)
			{
				assigned = true;

				for (int i = 0; i < taskObjects.size(); i++)
				{
					rsTaskOperations t = (rsTask)taskObjects.elementAt(i);

					if (taskIdentification == t.getTaskIdentification())
					{
						//
						// Matches one already assigned, re-generate
						//

						taskIdentification = taskIdentification + 1;
						assigned = false;
						break;
					}
				}
			}
		}

		return taskIdentification;
	}

	//
	// Method to define a task from the task GUI
	//

	public rsTask defineTask()
	{
		//
		// Generate an identification for this task
		//

		int i = assignIdentification();

		//
		// Define the task object
		//

		rsTask task = (rsTask) new rsTaskImpl(i);
		// Registered so commitTask can map a client's reference back to this object.
		definedTasks.put(new Integer(i), task);

		//
		// Display a message
		//

		System.out.println(new String("rsTaskManager: New task " + i + " defined"));

		return task;
	}

	//
	// Method to defined a super task to the backup server
	//

	public void cloneSuperTaskToBackup(String n,
									   String d,
									   int t,
									   int op,
									   String scu,
									   int sad,
									   int[] sv,
									   String tcu,
									   int tad,
									   int[] tv,
									   int cs,
									   String[] ts,
									   String[] prs,
									   String[] pss,
									   String vn,
									   int[] sti,
									   String[] ssti,
									   int ssid,
									   int tsid) throws rsTaskManagerCloneException
	{
		//
		// Check if this is the primary
		//

		if (server.sm.primaryServer)
		{
			// On the primary, clone requests are ignored, so a misdirected synchronization cannot
			// add tasks to it.
			return;
		}

		//
		// Generate an identification for this task
		//

		int i = assignIdentification();

		//
		// Define the task object, its name and type
		//

		rsTaskOperations task = (rsTaskOperations) new rsTaskImpl(i);

		task.updateName(n, d);
		try
		{
			task.updateType(t, op);
		}
		catch (Exception exTask)
		{
			throw new rsTaskManagerCloneException("TASK_01700");
		}

		//
		// Source volumes
		//

		task.defineSource(scu, sad, sv, ssid);

		//
		// Target volumes
		//

		try
		{
			task.defineTarget(tcu, tad, tv, tsid);

			//
			//Paths
			//

			task.definePaths(pss, prs);

		}
		catch (Exception exTask)
		{
			throw new rsTaskManagerCloneException("TASK_01700");
		}

		//
		// Set the version number of this task
		//

		task.setVersionNumber(vn);

		//
		// Set task into super super task
		//

		try
		{
			// sti holds group identification, super task identification and index within the super
			// task. ssti[0] and ssti[1] go to the name and description positions, as groupTasks
			// does.
			int sstid = sti[0];
			int stid = sti[1];
			int j = sti[2];

			task.defineSuperSuperTask(sstid,
									  ssti[0],
									  ssti[1],
									  stid,
									  j);
		}
		catch (Exception exTask)
		{
			throw new rsTaskManagerCloneException("TASK_01700");
		}

		//
		// Set completion state
		//

		switch (cs)
		{
			// Completion states other than 0, 2, 3 and 4, including 1, leave the state the new
			// task starts with.
			case 0:

				//
				// Running
				//

				task.setRunning();
				break;

			case 2:

				//
				//	Failed
				//

				task.setFailed(ts);
				break;

			case 3:

				//
				// Successful
				//

				task.setSuccessful();
				break;

			case 4:

				//
				// Cancelled
				//

				task.setCancelled();
				break;
		}

		//
		// Add this task to the task object list
		//

		newTaskObjects.addElement(task);
			// Clones go only into the buffer; they become visible when resyncTasks swaps it in.
			System.out.println(new String("rsTaskManager: Task " + task.getTaskIdentification() + " defined"));
	}

	//
	// Method to defined a task to the backup server
	//

	public void cloneTaskToBackup(String n,
								  String d,
								  int t,
								  int op,
								  String scu,
								  int sad,
								  int[] sv,
								  String tcu,
								  int tad,
								  int[] tv,
								  int cs,
								  String[] ts,
								  String[] prs,
								  String[] pss,
								  String vn,
								  int ssid,
								  int tsid)
			throws rsTaskManagerCloneException
	{
		//
		// Check if this is the primary
		//

		if (server.sm.primaryServer)
		{
			return;
		}

		//
		// Generate an identification for this task
		//

		int i = assignIdentification();

		//
		// Define the task object, its name and type
		//

		rsTaskOperations task = (rsTaskOperations) new rsTaskImpl(i);

		task.updateName(n, d);
		try
		{
			task.updateType(t, op);
		}
		catch (Exception exTask)
		{
			throw new rsTaskManagerCloneException("TASK_01700");
		}

		//
		// Source volumes
		//

		task.defineSource(scu, sad, sv, ssid);

		//
		// Target volumes
		//

		try
		{
			task.defineTarget(tcu, tad, tv, tsid);

			//
			//Paths
			//

			task.definePaths(pss, prs);

		}
		catch (Exception exTask)
		{
			throw new rsTaskManagerCloneException("TASK_01700");
		}

		//
		// Set the version number for this task
		//

		task.setVersionNumber(vn);

		//
		// Set completion state
		//

		switch (cs)
		{
			case 0:

				//
				// Running
				//
				task.setRunning();
				break;

			case 2:

				//
				//	Failed
				//

				task.setFailed(ts);
				break;

			case 3:

				//
				// Successful
				//

				task.setSuccessful();
				break;
			case 4:

				//
				// Cancelled
				//

				task.setCancelled();
				break;
		}
		//
		// Add this task to the task object list
		//

		newTaskObjects.addElement(task);
			System.out.println(new String("rsTaskManager: Task " + task.getTaskIdentification() + " defined"));
	}

	//
	// Cloning the task
	//

	public rsTask cloneTask(rsTask t) throws rsTaskManagerCloneException
	{
		//
		// Generate an identification for this task
		//

		int i = assignIdentification();

		//
		// Define the task object, its name and type
		//

		rsTaskImpl task = new rsTaskImpl(i);
		task.updateName(t.getName(), t.getDescription());
		try
		{
			task.updateType(t.getTaskType(), t.getOptions());
		}
		catch (Exception exTask)
		{
			throw new rsTaskManagerCloneException("TASK_01700");
		}
		task.updateExtendedOptions(t.getExtendedOptions());

		//
		// Source volumes
		//

		task.defineSource(t.getSourcePhysicalControlUnit(),
						  t.getSourceLogicalAddress(),
						  t.getSourceVolumes(),
						  t.getSourceSSID());

		//
		// Target volumes
		//

		try
		{
			task.defineTarget(t.getTargetPhysicalControlUnit(),
							  t.getTargetLogicalAddress(),
							  t.getTargetVolumes(),
							  t.getTargetSSID());

			//
			//Paths
			//

			task.definePaths(t.getPathSAIDs(),
							 t.getPathPorts());

		}
		catch (Exception exTask)
		{
			throw new rsTaskManagerCloneException("TASK_01700");
		}

		//
		// Task is stopped
		//

		task.setNotRunning();
		// Only the configuration and extended options are copied. Completion state and group
		// membership start fresh, and the copy is registered like a defined task.
		definedTasks.put(new Integer(i), task);

		//
		// Return the new task
		//

		return task;
	}

	//
	// Method to check a task name
	//

	public synchronized void checkTaskName(String n)
		throws rsTaskManagerCommitException
	{
	
		//
		// Check each task object for this name
		//

		for (int i = 0; i < taskObjects.size(); i++)
		{
			rsTask t = (rsTask)taskObjects.elementAt(i);

			//
			// if name matches reject commit
			//

			if (t.getName().equals(n))
			{
				throw new rsTaskManagerCommitException("TASK_00101");
			}
		}
	
		// A name is also refused when it equals element 1 of any group's information, so tasks and
		// groups share one name space.
		Enumeration e = superSuperTasks.keys();
		while ( e.hasMoreElements() )
		{
			String c = (String)e.nextElement();
			if ( ((rsSuperSuperTask)superSuperTasks.get(c)).getInformation()[1].equals(n) )
			{
				throw new rsTaskManagerCommitException("TASK_00101");		
			}
		}
	}

	//
	// Method to commit a task to the task manager
	//

	public synchronized void commitTask(rsTask t, int a)
		throws rsTaskManagerCommitException
	{
		// A task handed back by a client may not be the object created here. If its identification
		// was registered by defineTask or cloneTask, the local object is used in its place, so
		// contains(), removeElement() and the rsTaskImpl casts in saveTasks and syncTasks see the
		// same instance.
		if (definedTasks.containsKey(new Integer(t.getTaskIdentification())))
			t = (rsTask) definedTasks.get(new Integer(t.getTaskIdentification()));

		//
		// Check task name
		//

		checkTaskName(t.getName());

		//
		// Check for a duplicate
		//

		if (taskObjects.contains(t))
		{
			throw new rsTaskManagerCommitException("TASK_00100");
		}

		//
		// if this is not the primary server reject commit
		//

		if (!server.sm.primaryServer)
		{
			// Name and duplicate checks run first, so a backup reports those errors before
			// TASK_00200.
			throw new rsTaskManagerCommitException("TASK_00200");
		}

		//
		// add it to the task object list
		//

		taskObjects.addElement(t);

		//
		// Save the tasks in the persistent file
		//

		saveTasks();

		//
		// Log commit
		//

		writeLog(new String("Task \"" + t.getName() + "\" (" + t.getTaskIdentification() + ") committed"));
		System.out.println(new String("rsTaskManager: Task " + t.getTaskIdentification() + " committed"));

		//
		// Synchronize this task with the backup
		//

		if (server.sm.backupTaskManager != null)
		{
			// The task is saved locally before the backup is contacted, so a failed
			// synchronization does not lose the commit.
			syncTasks();
		}

		//
		// If refresh is needed notify applets
		//

		reportConfigurationChange(2, "TaskManager", (new Integer(a)).toString());
	}

	//
	// Method to delete a group of tasks
	//

	public synchronized void deleteGroup(rsTask t[], int s[], int a)
		throws rsTaskManagerDeleteException
	{

		//
		// if this is not the primary server reject delete
		//

		if (!server.sm.primaryServer)
		{
			throw new rsTaskManagerDeleteException("TASK_00200");
		}

		//
		// Verify we are not trying to delete a running task
		//

		for (int i = 0; i < t.length; i++)
		{
			// Hashtable.contains tests values, so this matches the task object itself, not its
			// identification.
			if (tasksRunning.contains(t[i]))
			{
				//
				// Reject delete
				//

				throw new rsTaskManagerDeleteException("TASK_00300");
			}
		}

		//
		// Reject deletion of running super-super-tasks
		//
		
		for (int i = 0; i < s.length; i++)
		{
			rsSuperSuperTask sst = (rsSuperSuperTask)superSuperTasks.get((Integer.toString(s[i])));
			
			if (sst != null)
			{
				if (superSuperTasksRunning.contains(sst))
				{
					// Reject deletion
					throw new rsTaskManagerDeleteException("TASK_00300");
				}
			}
		}

		//
		// Everything is valid, so proceed with deletion
	
		boolean saveit = false;
		// Every task and group was checked before this point, so a rejection above leaves all
		// tasks and groups untouched.
		for (int i = 0; i < t.length; i++)
		{
			//
			// remove it from the task object list
			//
			
			if (taskObjects.contains(t[i]))
			{
				taskObjects.removeElement(t[i]);

				//
				// Log deletion
				//
	
				writeLog(new String("Task " +
									t[i].getName() +
									" (" +
									t[i].getTaskIdentification() +
									") deleted"));
				System.out.println(new String("rsTaskManager: Task " + t[i].getTaskIdentification() + " deleted"));
				saveit = true;
			}
		}
		
		for (int i = 0; i < s.length; i++)
		{
			//
			// Destroy the super-super-task object
			//
			
			rsSuperSuperTask sst = (rsSuperSuperTask)superSuperTasks.get((Integer.toString(s[i])));
			
			if (sst != null)
			{
				//
				// Get list of tasks associated with this super-super-task
				//
	
				rsTask[] tl = getSuperSuperTasks(s[i]);
	
				// The member list above was read with getSuperSuperTasks, which looks the group up
				// in superSuperTasks, so this removal must stay after that call.
				superSuperTasks.remove((Integer.toString(s[i])));
	
				//
				// Delete any associated tasks
				//
	
				if (tl.length > 0)
				{
					for (int j = 0; j < tl.length; j++)
					{
						if (taskObjects.contains(tl[j]))
						{
							taskObjects.removeElement(tl[j]);
						}
					}
	
					// Log, message and save happen only for a group that had tasks. An empty group
					// is still removed from the table.
					String[] sstInfo = sst.getInformation();
	
					System.out.println(new String("rsTaskManager: Super Super Task " +
									  s[i] +
									  " deleted"));
	
					//
					// Log deletion
					//
	
					writeLog(new String("Task Group " +
										sstInfo[0] +
										" (" +
										s[i] +
										") deleted"));
	
					saveit = true;
				}
			}
		}

		//
		// Save the tasks in the persistent file
		//

		if (saveit)
		{
			saveTasks();
	
			//
			// Synchronize this task with the backup
			//
	
			if (server.sm.backupTaskManager != null)
			{
				syncTasks();
			}
	
			//
			// If refresh is needed notify applets
			//
	
			reportConfigurationChange(2, "TaskManager", (new Integer(a)).toString());
		}
	}

	//
	// Method to get the status of a super super task
	//

	public int getGroupStatus(int s)
	{
		//
		// Get the super super task with this identification
		//

		rsSuperSuperTask sst = (rsSuperSuperTask)superSuperTasks.get((Integer.toString(s)));

		if (sst == null)
		{
			// An unknown group reports 1, the same value a finished group would report before its
			// completion status is substituted below.
			return 1;
		}

		//
		// Return the status of this task
		//

		int ts = sst.getTaskStatus();

		if (ts == 1)
		{
			//
			// If not running then return completion status
			//

			ts = sst.getCompletionStatus();
		}

		return ts;
	}

	//
	// Method to schedule a task
	//

	public synchronized void scheduleTask(rsTask t)
		throws rsTaskManagerScheduleException
	{
		//
		// Check that this task is not already running
		//

		if (tasksRunning.contains(t))
		{
			throw new rsTaskManagerScheduleException("TASK_00300");
		}

		//
		// Verify task specifics
		//

		int copyKind = t.getTaskType();

		//
		// Check extended options indicating task is running
		//

		if ((t.getExtendedOptions() & 2) != 0)
		{
			//
			// Task is already running
			//

			throw new rsTaskManagerScheduleException("TASK_00300");
		}
		
		switch (copyKind)
		{
			case 1:
			case 5:
			case 8:

				//
				// Check pair task
				//

				verifyPairTask(t, copyKind);
				break;

			case 3:
			case 4:

				//
				// Verify suspend/terminate tasks
				//

				verifySuspendTerminateTask(t);
				break;

			case 6:
			case 7:

				verifyPathTask(t);
				break;

			case 9:
			case 10:
			
				verifyConsistencyPairTask(t);
				break;
		
			default:

				//
				// Invalid copy type supplied
				//

				throw new rsTaskManagerScheduleException("TASK_01600");
		}

		//
		// Set the transition state for the task's source and target volumes
		//

		int sts = 0;
		int tts = 0;
		// Only types 1, 3, 4 and 5 change volume transition states here. Types 6 to 10 and type 8
		// run with states as they are.
		switch (copyKind)
		{
			case 1:
				sts = 1;
				tts = 2;
				changeTransitionState(t,sts,tts);
				break;
			case 3:
				sts = 0;
				tts = 0;
				changeTransitionState(t,sts,tts);
				break;
			case 4:
				sts = 3;
				tts = 3;
				changeTransitionState(t,sts,tts);
				break;
			case 5:
				sts = 4;
				tts = 5;
				changeTransitionState(t,sts,tts);
				break;
		}
		//
		// Set the task to running
		//

		t.setRunning();

		//
		// Put this task into list of running tasks
		//

		tasksRunning.put((Integer.toString(t.getTaskIdentification())),t);

		//
		// Call this tasks's run method (through another class in case
		// of failure)
		//

		rsRunTask r = new rsRunTask(this, t);
		// The task was marked running and entered in tasksRunning before its thread starts. A
		// completion reported by that thread through taskCompleted will always find it.
		r.start();

		//
		// Start a task monitor
		//

		if (taskMonitor == null)
		{
			// One monitor is started on the first schedule and shared by every later task.
			taskMonitor = new rsTaskMonitor(this);
			taskMonitor.start();
		}
	}

	//
	// Method to verify a path task
	//

	private void verifyPathTask(rsTask t)
		throws rsTaskManagerScheduleException
	{
		//
		// Verify the source volumes exist
		//

		String scu = t.getSourcePhysicalControlUnit();

		// The string "undefined" marks a task with no source control unit.
		if (scu.equals("undefined"))
		{
			throw new rsTaskManagerScheduleException("TASK_00400");
		}
		
		rsPhysicalControlUnitOperations pcuImpl = (rsPhysicalControlUnitImpl)server.pControlUnits.get(scu);

		if (pcuImpl == null)
		{
			throw new rsTaskManagerScheduleException("TASK_00500");
		}

		rsLogicalControlUnitImpl lcuImpl = (rsLogicalControlUnitImpl)pcuImpl.getLogicalControlUnit(t.getSourceLogicalAddress());

		if (lcuImpl == null)
		{
			throw new rsTaskManagerScheduleException("TASK_00700");
		}

		//
		// Check path information, return error if path not provided
		//

		String[] ports = t.getPathPorts();
		String[] said = t.getPathSAIDs();		
		// Only missing path arrays are rejected; empty arrays pass.
		if (ports == null || said == null)
		{
			throw new rsTaskManagerScheduleException("TASK_02000");
		}
	}

	//
	// Method to verify a pair task
	//

	private void verifyPairTask(rsTask t, int copyKind)
		throws rsTaskManagerScheduleException
	{

		//
		// Verify the source volumes exist
		//

		int sla = t.getSourceLogicalAddress();

		String scu = t.getSourcePhysicalControlUnit();

		if (scu.equals("undefined"))
		{
			throw new rsTaskManagerScheduleException("TASK_00400");
		}
		
		rsPhysicalControlUnitOperations pcuImpl = (rsPhysicalControlUnitImpl)server.pControlUnits.get(scu);

		if (pcuImpl == null)
		{
			throw new rsTaskManagerScheduleException("TASK_00500");
		}

		rsLogicalControlUnitImpl lcuImpl = (rsLogicalControlUnitImpl)pcuImpl.getLogicalControlUnit(t.getSourceLogicalAddress());

		if (lcuImpl == null)
		{
			throw new rsTaskManagerScheduleException("TASK_00700");
		}

		//
		// Get the port state attributes
		//

		csAttributes = lcuImpl.getAttributes();
		
		//
		// Check logical address and port type
		//

		if (sla < 16 && csAttributes[5] == 0)
		{

			// Rejected only when both hold: a logical address below 16 and attribute 5 equal to 0.
			// csAttributes is overwritten on every pair verification.
			throw new rsTaskManagerScheduleException("TASK_04200");
		}

		//
		// Check source volume list, return error if no volumes provided
		//

		int sv[] = t.getSourceVolumes();
		if (sv.length == 0)
		{
			throw new rsTaskManagerScheduleException("TASK_00600");
		}

		//
		// Check valid volume transition state
		//
	
	
		if (checkVolumeTransitionState(lcuImpl, sv))
		{
			throw new rsTaskManagerScheduleException("TASK_00900");
		}

		//
		// Check the target as well
		//

		int tla = t.getTargetLogicalAddress();

		String tcu = t.getTargetPhysicalControlUnit();
		
		//
		// If no target has been specified there is nothing more to check
		//
		if (tcu.equals("undefined"))
		{
			// The target is optional. An undefined or unknown target control unit or logical
			// control unit ends the checks with success.
			return;
		}

		//
		// Get the target lcu implementation
		//
		
		rsPhysicalControlUnitOperations tpcuImpl = (rsPhysicalControlUnitImpl)server.pControlUnits.get(tcu);

		if (tpcuImpl == null)
		{
			// target is on a control unit that is not defined, skip the target check
			return;
		}
		rsLogicalControlUnitImpl tlcuImpl = (rsLogicalControlUnitImpl)tpcuImpl.getLogicalControlUnit(t.getTargetLogicalAddress());

		if (tlcuImpl == null)
		{
			// target logical control unit is not defined, skip the target check
			return;
		}

		//
		// Check target volume list, return error if no volumes provided
		//

		int tv[] = t.getTargetVolumes();
		if (tv.length == 0)
		{
			// An empty target list is reported with a different code than an empty source list.
			throw new rsTaskManagerScheduleException("TASK_04000");
		}

		//
		// Check valid volume transition state
		//

		if (checkVolumeTransitionState(tlcuImpl, tv))
		{
			throw new rsTaskManagerScheduleException("TASK_00900");
		}
	}

	//
	// Method to verify suspend/terminate tasks
	//

	private void verifySuspendTerminateTask(rsTask t)
		throws rsTaskManagerScheduleException
	{
		//
		// See if this is a single volume capable task
		//

		int copyKind = t.getTaskType();

		int op = t.getOptions();

		// With option bit 0x80 set, only the target side is verified, and an undefined or unknown
		// target control unit gives TASK_01100.
		if ((op & 0x80) == 0)
		{
			//
			// Verify the source volumes exist
			//

			int sla = t.getSourceLogicalAddress();
			String scu = t.getSourcePhysicalControlUnit();

			if (scu.equals("undefined"))
			{
				throw new rsTaskManagerScheduleException("TASK_00400");
			}
			
			rsPhysicalControlUnitOperations pcuImpl = (rsPhysicalControlUnitImpl)server.pControlUnits.get(scu);

			if (pcuImpl == null)
			{
				throw new rsTaskManagerScheduleException("TASK_00500");
			}

			rsLogicalControlUnitImpl lcuImpl = (rsLogicalControlUnitImpl)pcuImpl.getLogicalControlUnit(t.getSourceLogicalAddress());

			if (lcuImpl == null)
			{
				throw new rsTaskManagerScheduleException("TASK_00700");
			}

			//
			// Check source volume list, return error if no volumes provided
			//

			int sv[] = t.getSourceVolumes();
			if (sv.length == 0)
			{
				throw new rsTaskManagerScheduleException("TASK_00600");
			}

			//
			// check valid volume transition state
			//
	
	
			if (checkVolumeTransitionState(lcuImpl, sv))
			{
				throw new rsTaskManagerScheduleException("TASK_00900");
			}
		}
		else
		{
			int sla = t.getTargetLogicalAddress();
			String scu = t.getTargetPhysicalControlUnit();	
			
			if (scu.equals("undefined"))
			{
				throw new rsTaskManagerScheduleException("TASK_01100");
			}
			
			rsPhysicalControlUnitOperations pcuImpl = (rsPhysicalControlUnitImpl)server.pControlUnits.get(scu);

			if (pcuImpl == null)
			{
				throw new rsTaskManagerScheduleException("TASK_01100");
			}

			rsLogicalControlUnitImpl lcuImpl = (rsLogicalControlUnitImpl)pcuImpl.getLogicalControlUnit(t.getTargetLogicalAddress());

			if (lcuImpl == null)
			{
				throw new rsTaskManagerScheduleException("TASK_00700");
			}

			//
			// Check target volume list, return error if no volumes provided
			//

			int tv[] = t.getTargetVolumes();
			if (tv.length == 0)
			{
				throw new rsTaskManagerScheduleException("TASK_00600");
			}

			//
			// check valid volume transition state
			//
	
	
			if (checkVolumeTransitionState(lcuImpl, tv))
			{
				throw new rsTaskManagerScheduleException("TASK_00900");
			}
		}
	}

	//
	// Method to verify a consistency group pair task
	//

	private void verifyConsistencyPairTask(rsTask t)
		throws rsTaskManagerScheduleException
	{
		//
		// Verify the source volumes exist
		//

		int sla = t.getSourceLogicalAddress();
		String scu = t.getSourcePhysicalControlUnit();

		if (scu.equals("undefined"))
		{
			throw new rsTaskManagerScheduleException("TASK_00400");
		}
		
		rsPhysicalControlUnitOperations pcuImpl = (rsPhysicalControlUnitImpl)server.pControlUnits.get(scu);

		if (pcuImpl == null)
		{
			throw new rsTaskManagerScheduleException("TASK_00500");
		}

		rsLogicalControlUnitImpl lcuImpl = (rsLogicalControlUnitImpl)pcuImpl.getLogicalControlUnit(t.getSourceLogicalAddress());

		if (lcuImpl == null)
		{
			throw new rsTaskManagerScheduleException("TASK_00700");
		}

		//
		// Path information is not verified for this task
		//
	}

	//
	// Method to check volume transition state
	//

	private boolean checkVolumeTransitionState(rsLogicalControlUnit lcuImpl, int vs[])
	{
		// An empty volume list never reports a transition in progress.
		for (int i = 0; i < vs.length; i++)
		{
			//
			// look for a non-default copy state
			//
			rsVolume vol = (rsVolume)lcuImpl.getVolume(vs[i]);
			if (vol.getVolumeTransitionState() != 0)
			{
				return true;
			}
		}

		return false;
	}

	//
	// Method to change transition state
	//

	private synchronized void changeTransitionState(rsTask t, int sts, int tts)
	{
		//
		// Set the transition state for this source volumes
		//

		String scu = t.getSourcePhysicalControlUnit();
		String tcu = t.getTargetPhysicalControlUnit();

		rsPhysicalControlUnitOperations pcuImpl = (rsPhysicalControlUnitImpl)server.pControlUnits.get(scu);		
		// Unknown control units are skipped silently, so a task with one side missing still
		// changes the other side.
		if (pcuImpl != null)
		{
			rsLogicalControlUnitOperations lcuImpl = (rsLogicalControlUnitImpl)pcuImpl.getLogicalControlUnit(t.getSourceLogicalAddress());
	
			int sv[] = t.getSourceVolumes();
			for (int i = 0; i < sv.length; i++)
			{
				((rsVolume)lcuImpl.getVolume(sv[i])).setVolumeTransitionState(sts);
			}
		}

		//
		// Set the transition state for this target volumes
		//
		
		pcuImpl = (rsPhysicalControlUnitImpl)server.pControlUnits.get(tcu);
		if (pcuImpl != null)
		{
		
			rsLogicalControlUnitOperations lcuImpl = (rsLogicalControlUnitImpl)pcuImpl.getLogicalControlUnit(t.getTargetLogicalAddress());

			int tv[] = t.getTargetVolumes();
			for (int i = 0; i < tv.length; i++)
			{
				((rsVolumeImpl)lcuImpl.getVolume(tv[i])).setVolumeTransitionState(tts);
			}
		}
	}

	//
	// Method to change transition state if task is cancelled
	//

	private synchronized void cancelTransitionState(rsTask t)
	{
		//
		// Set the transition state for this source volumes
		//

		String scu = t.getSourcePhysicalControlUnit();
		rsPhysicalControlUnitOperations pcuImpl = (rsPhysicalControlUnitImpl)server.pControlUnits.get(scu);		
		if (pcuImpl != null)
		{
			rsLogicalControlUnitOperations lcuImpl = (rsLogicalControlUnitImpl)pcuImpl.getLogicalControlUnit(t.getSourceLogicalAddress());
	
			int sv[] = t.getSourceVolumes();
			for (int i = 0; i < sv.length; i++)
			{
				((rsVolume)lcuImpl.getVolume(sv[i])).cancelVolumeTransition();
			}
		}

		//
		// Set the transition state for this target volumes
		//

		String tcu = t.getTargetPhysicalControlUnit();
		pcuImpl = (rsPhysicalControlUnitImpl)server.pControlUnits.get(tcu);

		if (pcuImpl != null)
		{
			rsLogicalControlUnitOperations lcuImpl = (rsLogicalControlUnitImpl)pcuImpl.getLogicalControlUnit(t.getTargetLogicalAddress());

			int tv[] = t.getTargetVolumes();
			for (int i = 0; i < tv.length; i++)
			{
				((rsVolumeImpl)lcuImpl.getVolume(tv[i])).cancelVolumeTransition();
			}
		}
	}

	//
	// Method to change transition state if task is sucessful
	//

	private synchronized void completeTransitionState(rsTask t)
	{		
		//
		// Determine cancel logic
		//

		String scu = t.getSourcePhysicalControlUnit();
		String tcu = t.getTargetPhysicalControlUnit();
		
		int taskType = t.getTaskType();
		int op = t.getOptions();
		boolean cancel = false;

		// A type 4 task with option bit 0x80 set cancels the source volumes back to their default
		// state instead of completing the pairing.
		if (taskType == 4 && (op & 0x80) > 0)
		{
			cancel = true;
		}

		//
		// No transition changes for this task type
		//

		if (taskType == 8)
		{
			// Type 8 leaves every volume transition state untouched, including the cancel case
			// above.
			return;
		}

		//
		// If one of the control units is not present, still show a state
		// change for the control units that are present
		//
		
		int sv[] = t.getSourceVolumes();
		int tv[] = t.getTargetVolumes();

		rsPhysicalControlUnitImpl spcu = (rsPhysicalControlUnitImpl)server.pControlUnits.get(scu);
		rsPhysicalControlUnitImpl tpcu = (rsPhysicalControlUnitImpl)server.pControlUnits.get(tcu);
		
		//
		// If they were not found in the pcu list then everything is set to -1
		// so that this whole process can be bypassed
		//
		
		if (spcu == null)
		{
			// When a control unit is unknown, its volume list is replaced by -1 entries matching
			// the other side's length, so the index pairing below still works. For example, an
			// unknown source with target volumes {10, 11} gives sv = {-1, -1}, and each target is
			// completed with -1 as its partner.
			sv = new int[tv.length];
			for (int i = 0; i < tv.length; i++)
			{
				sv[i] = -1;
			}
		}
		
		if (tpcu == null)
		{
			tv = new int[sv.length];
			for (int i = 0; i < sv.length; i++)
			{
				tv[i] = -1;
			}
		}
		
		//
		// Set the transition state for this source volumes
		//

		if (spcu != null)
		{
			rsLogicalControlUnitOperations lcuImpl = (rsLogicalControlUnitImpl)spcu.getLogicalControlUnit(t.getSourceLogicalAddress());
	
			// Volumes are paired by index: tv[i] is the partner of sv[i]. The target list must
			// therefore be at least as long as the source list, and the loop at the target side
			// relies on the reverse.
			for (int i = 0; i < sv.length; i++)
			{
				rsVolumeOperations vol = (rsVolume)lcuImpl.getVolume(sv[i]);
				if (!cancel)
				{
					vol.setVolumeTransitionComplete(tv[i]);
				}
				else
				{
					//
					// Cancel the transition to the default state and clear the
					// paired address
					//

					vol.simpleCancelVolumeTransition();
				}
			}
		}

		//
		// Set the transition state for this target volumes
		//

		if (tpcu != null)
		{
			rsLogicalControlUnitOperations lcuImpl = (rsLogicalControlUnitImpl)tpcu.getLogicalControlUnit(t.getTargetLogicalAddress());

			for (int i = 0; i < tv.length; i++)
			{
				((rsVolumeImpl)lcuImpl.getVolume(tv[i])).setVolumeTransitionComplete(sv[i]);
			}
		}
	}

	//
	// Method to schedule a super super task
	//

	public synchronized void scheduleSuperSuperTask(int a, int s)
		throws rsTaskManagerScheduleException
	{
		//
		// Get the super super task with this identification
		//

		rsSuperSuperTask sst = (rsSuperSuperTask)superSuperTasks.get((Integer.toString(s)));

		if (sst == null)
		{
			//
			// Super task not found
			//

			throw new rsTaskManagerScheduleException("TASK_09004");
		}

		//
		// Check that this super task is not already running
		//

		if (superSuperTasksRunning.contains(sst))
		{
			throw new rsTaskManagerScheduleException("TASK_00300");
		}

		//
		// Identify this task with its submitter
		//

		sst.defineSubmitter(a);

		//
		// Put this super super task into list of running super super tasks
		//

		superSuperTasksRunning.addElement(sst);

		// The group is listed as running before any of its tasks are scheduled, so a second
		// request for it during this call is rejected with TASK_00300.
		System.out.println(new String("rsTaskManager: Super Super Task " + s + " started"));

		//
		// Schedule each super task within this super super task
		//

		String[] stn = sst.getSuperTaskNames();

		//
		// Clear all prior tasks from this super super task's status
		//

		sst.resetTaskStatus();

		for (int i = 0; i < stn.length; i++)
		{
			//
			// Put this super task into the list of super tasks currently running
			//

			rsSuperTask st = sst.getSuperTask(stn[i]);

			st.setSuperTaskName(stn[i]);

			Integer stOb = new Integer(st.getSuperTaskIdentification());
			superTasks.put(stOb.toString(), st);

			//
			// Schedule each task in this chain
			//

			rsTask t = st.getFirstTask();

			if (t != null)
			{
				System.out.println(new String("rsTaskManager: Scheduling Super " +
											"Task " + stOb.toString()));
			}

			// The first task in a chain that fails to schedule is held here and given to
			// taskCompleted again after the chain has been walked. Later failures call
			// taskComplete on the super task directly.
			rsTaskOperations returnedTask = null;

			while (t != null)
			{
				try
				{
					// scheduleTask synchronizes on this same object, which the current thread
					// already holds, so the nested call does not block.
					scheduleTask(t);
				}
				catch (rsTaskManagerScheduleException e)
				{
					//
					// Task can not be scheduled, mark it as failed and move
					// on to the next task
					//

					System.out.println(new String("rsTaskManager: Task schedule " +
								"failed, reason = " + e.FailureReason));
					t.setFailed(new String[] {e.FailureReason});
					// A task that failed to schedule is entered in tasksRunning so that
					// taskCompleted finds it and follows the normal failure path, including its
					// super task bookkeeping.
					tasksRunning.put((Integer.toString(t.getTaskIdentification())),t);
					taskCompleted(t.getTaskIdentification());

					if (returnedTask == null)
					{
						returnedTask = (rsTaskOperations) t;
					}
					else
					{
						st.taskComplete();
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					System.out.println(new String("rsTaskManager: Task schedule " +
								"failed, reason = internal error"));
					t.setFailed(new String[] {" Internal Error"});
					tasksRunning.put((Integer.toString(t.getTaskIdentification())),t);
					taskCompleted(t.getTaskIdentification());

					if (returnedTask == null)
					{
						returnedTask = (rsTaskOperations) t;
					}
					else
					{
						st.taskComplete();
					}
				}

				//
				// Next task
				//

				t = st.getNextTask();
			}

			//
			// Task is complete
			//

			if (returnedTask != null)
			{
				taskCompleted(returnedTask.getTaskIdentification());
			}
		}
	}

	//
	// Method called when a task run completes successfully or fails
	//

	public synchronized void taskCompleted(int t)
	{
		//
		// Find the task
		//

		rsTask theTask = (rsTask)tasksRunning.get((Integer.toString(t)));

		// A second completion for the same task, or one for a cancelled task, does nothing. The
		// entry is removed below before any state is changed.
		if (theTask == null)
		{
			//
			// Task can not be found, must have been cancelled
			//

			return;
		}

		//
		// Take this task out of the list of tasks running
		//

		tasksRunning.remove((Integer.toString(theTask.getTaskIdentification())));

		//
		// Check the task status
		//

		switch (theTask.getCompletionStatus())
		{
			// Only completion states 3 and 2 move volume transition states. Any other state just
			// removes the task and continues with notification.
			case 3:

				//
				// Complete successful move transition state
				//

				completeTransitionState(theTask);

				System.out.println(new String("rsTaskManager: Task " +
									theTask.getTaskIdentification() + " completed, " + "status=successful"));

				//
				// Write to log
				//

				writeLog(new String("Task \"" + theTask.getName() + "\" (" +
									theTask.getTaskIdentification() + ") completed successfully"));
				break;

			case 2:

				//
				// Complete with failed status, move any target volumes to their
				// prior states
				//

				cancelTransitionState(theTask);

				System.out.println(new String("rsTaskManager: Task " +
									theTask.getTaskIdentification() + " completed, " + "status=failed"));

				//
				// Write to log
				//

				writeLog(new String("Task \"" + theTask.getName() + "\" (" +
									theTask.getTaskIdentification() + ") failed"));

				//
				// Also report the text info pertaining to the failure
				//
				String[] ts = theTask.getTextStatus();
				for (int i = 0; i < ts.length; i++)
				{
					String report = getResourceText(ts[i]);
					writeLog(new String("(" + theTask.getTaskIdentification() + ")Report By Device: " + report));
				}
				break;
		}

		//
		// Determine if this task is part if a super task
		//

		int[] si = theTask.getSuperTaskInformation();

		// Members of a super task report through it and the final group notification. Standalone
		// tasks notify their submitter directly.
		if (si[1] != -1)
		{
			//
			// Refresh all applets
			//

			reportConfigurationChange(1, "TaskManager", "undefined");

			//
			// This task is part of a super task,
			// find the super task
			//

			rsSuperTask st = (rsSuperTask)superTasks.get((Integer.toString(si[1])));

			if (st != null)
			{
				//
				// Complete this task
				//

				st.taskComplete();

				//
				// See if super task is complete, if it is remove super task
				// from those running
				//

				if (st.allTasksComplete())
				{
					superTaskComplete(si[1], st, theTask.getSuperSuperTaskInformation());
				}
			}
			else
			{
				System.out.println(new String("rsTaskManager: Super Task " +
											si[1] + " not found"));
			}
		}
		else
		{
			//
			// Notify client of task completion
			//

			notifyClient("TaskManager", theTask);
		}
	}

	//
	// Method called when a super task completes all its tasks
	//

	private synchronized void superTaskComplete(int stid, rsSuperTask st, String[] sti)
	{
		//
		// Super task is complete, remove it from hash list of running super tasks
		//

		System.out.println(new String("rsTaskManager: Super Task " + stid + " complete"));

		superTasks.remove((Integer.toString(stid)));

		//
		// Find the super super task for this super task
		//

		int sstid = st.getSuperSuperTaskIdentification();

		//
		// Find its name
		//

		String sn = st.getSuperTaskName();

		rsSuperSuperTask sst = (rsSuperSuperTask)superSuperTasks.get((Integer.toString(sstid)));

		if (sst.superTaskComplete(sn))
		{
			System.out.println(new String("rsTaskManager: Super Super Task " + sstid + " complete"));

			//
			// Super super task is complete, remove it from the list of running
			// tasks
			//

			superSuperTasksRunning.removeElement(sst);

			//
			// Set detailed description of result
			//

			sst.setComplete();

			//
			// Check for a consistency group if one exists call that consistency
			// group so it can do whatever is remaining
			//

			String cgn = sst.getConsistencyGroup();

			// A group tied to a consistency group is removed and handed to it. No applet is
			// notified here.
			if (!cgn.equals("undefined"))
			{
				//
				// Call the consistency group to finish processing
				//

				rsConsistencyGroup cgi = (rsConsistencyGroup)server.cgManager.getConsistencyGroup(cgn);
				server.cgManager.groupComplete(cgi);

				//
				// Consistency group will handle the rest
				//

				//
				// Remove the super-super-task.
				//

				superSuperTasks.remove((Integer.toString(sstid)));

				return;
			}

			//
			// See if this was a group task or a standard group, if it was
			// a group task the original property task must have a status
			// set
			//

			int opt = sst.getOptions();

			int compStatus = sst.getCompletionStatus();

			int subId = 0;

			// With option 1, the original task gets the group result and the group is discarded.
			// Otherwise the group stays defined and can be scheduled again.
			if (opt == 1)
			{
				//
				// Update the status of the original task
				//

				rsTask oT = sst.getOriginalTask();
				subId = oT.getSubmitter();
				updateOriginalTask(oT, compStatus);

				//
				// Remove the super-super-task.
				//

				superSuperTasks.remove((Integer.toString(sstid)));
			}
			else
			{
				//
				// Get the applet that should be notified
				//

				subId = sst.getSubmitter();
			}

			//
			// Report results to applet
			//

			notifyClientDirect(subId, "TaskManager", sti[0], compStatus);
		}
	}

	//
	// Update the original property task
	//

	private void updateOriginalTask(rsTask t, int status)
	{
		switch (status)
		{
			case 3:

				t.setSuccessful();
				System.out.println(new String("rsTaskManager: Task " +
										t.getTaskIdentification() + " completed, " +
										"status=successful"));
				writeLog(new String("Task " + t.getName() + " (" +
										t.getTaskIdentification() + ") completed successfully"));
				break;

			case 2:

				t.setFailed(new String[] {"Group task failed, see log for more information"});
				System.out.println(new String("rsTaskManager: Task " +
										t.getTaskIdentification() + " completed, " +
										"status=failed"));
				writeLog(new String("Task " + t.getName() + " (" +
										t.getTaskIdentification() + ") failed"));
				break;
		}
	}

	//
	// Method called to notify client
	//

	private void notifyClient(String requester, rsTask t)
	{
		notifyClientDirect(t.getSubmitter(), requester, t.getName(), t.getCompletionStatus());
	}

	//
	// Method called to notify the client
	//

	private void notifyClientDirect(int subId, String requester, String tn, int cs)
	{
		//
		// The client wishes to be notified when the task completes
		//

		Integer theApplet = new Integer(subId);

		//
		// Report message to applet
		//

		String[] messages = new String[2];
		messages[0] = tn;

		// Any completion status other than 3 is reported as failed.
		if (cs == 3)
		{
			messages[1] = "completed successfully";
		}
		else
		{
			messages[1] = "failed";
		}

		//
		// Locate remote object for this applet and notify it
		//

		rsAppletStatus appletRef = (rsAppletStatus)server.applets.get(theApplet.toString());

		if (appletRef != null)
		{
			//
			// Notify the applet
			//

			rsNotifyTaskComplete r = new rsNotifyTaskComplete(threadCount++, this,
																	appletRef,
																	theApplet,
																	subId,
																	messages);

			r.start();
		}

		//
		// Report a configuration change
		//

		reportConfigurationChange(2, requester, theApplet.toString());
	}

	//
	// Method called to report a configuration change
	//

	public synchronized void reportConfigurationChange(int t, String r, String s)
	{
		//
		// Log a message
		//

		boolean ne = true;

		switch (t)
		{
			case 1:
				System.out.println(new String("rsTaskManager: Refresh configuration " +
										"requested by " + r));
				break;

			case 2:
				System.out.println(new String("rsTaskManager: Refresh tasks requested by " + r));
				break;

			case 3:
				ne = false;
				System.out.println(new String("rsTaskManager: Reinitialization requested by " + r));
				break;
				
			case 4:
				System.out.println(new String("rsTaskManager: Server refresh requested by " + r));
				break;
		}

		//
		// Get the list of applets that have been in contact with the server
		//

		Enumeration appletList = server.applets.keys();

		while (appletList.hasMoreElements())
		{
			String theApplet = (String)appletList.nextElement();

			// The requester is skipped because it already knows about the change. Type 3 notifies
			// every applet, including the requester.
			if (ne && theApplet.equals(s))
			{
				//
				// Skip the requester unless this is a reinitialization
				//

				continue;
			}

			//
			// Locate remote object for this applet and notify it
			//

			rsAppletStatus appletRef = (rsAppletStatus)server.applets.get(theApplet.toString());

			if (appletRef != null)
			{
				//
				// Notify the applet
				//

				rsNotifyStatus ns = new rsNotifyStatus(threadCount++,
							 this, t, appletRef, theApplet.toString());
				ns.start();
			}
		}

		//
		// Notify all control units of this event
		//

		switch (t)
		{
			case 4:

				//
				// Refresh this server, send message to each control unit to
				// shutdown
				//

				Enumeration pcuList = server.pControlUnits.keys();

				while (pcuList.hasMoreElements())
				{
					//
					// Send reset message to all real control units on this
					//	physical control unit
					//

					String pcuS = (String)pcuList.nextElement();

					rsPhysicalControlUnitOperations pcu = (rsPhysicalControlUnitImpl)server.pControlUnits.get(pcuS);

					// Each physical control unit is asked for real control units 0 and 1, and both
					// get the shutdown message when present.
					for ( int i = 0; i < 2; i++ )
					{
						rsRealControlUnitOperations rcu = rsRealControlUnitHelper.narrow(pcu.getRealControlUnit(i));

						if (rcu != null)
						{
							//
							// Log and exit
							//

							System.out.println(new String("rsTaskManager: Control unit " +
									pcuS + " requested to shutdown"));

							//
							// Send message to shutdown, ignore exceptions
							//

							try
							{
								// A failed send only moves on to the next real control unit.
								rcu.asynchronousMessage(4, 0, 0, 0);
							}
							catch (Exception ef)
							{
								//
								// It's ok if it doesnot inform back that it is
								// shutting down, not guaranteed to work
								//

								continue;
							}
						}
					}
				}
		}

		//
		// Exit
		//

		return;
	}

	//
	// Method to get the status of a super super task
	//

	public int getSuperSuperTaskStatus(int s)
	{
		//
		// Get the super super task with this identification
		//

		rsSuperSuperTask sst = (rsSuperSuperTask)superSuperTasks.get((Integer.toString(s)));

		if (sst == null)
		{
			// Unlike getGroupStatus, this returns the raw task status without substituting the
			// completion status.
			return 1;
		}

		//
		// Return the status of this task
		//

		int ts = sst.getTaskStatus();

		return ts;
	}

	//
	// Method to group a list of tasks
	//

	public synchronized int groupTasks(String n, String d, rsTask tl[], int a)
		throws rsTaskManagerGroupException, rsTaskManagerCommitException
	{
		//
		// Check task name
		//

		checkTaskName(n);

		//
		// Check each task to see that it is not already part of a super task
		//

		for (int i = 0; i < tl.length; i++)
		{
			int[] si = tl[i].getSuperTaskInformation();

			// A task already in any group is refused before anything is created, so a failed
			// request leaves no partial group.
			if (si[0] != -1 || si[1] != -1)
			{
				//
				// This task is defined as part of super task
				//

				throw new rsTaskManagerGroupException("TASK_03700");
			}
		}

		//
		// Generate an identification for this super super task
		//

		int sstid = assignIdentification();

		//
		// Create a super super task with all the tasks in it
		//

		rsSuperSuperTask sst = new rsSuperSuperTask(sstid, n, d);

		//
		// Add all the tasks to the super super task
		//

		for (int i = 0; i < tl.length; i++)
		{
			//
			// Determine which super task to associate with source control unit
			//

			String scu = tl[i].getSourcePhysicalControlUnit();

			//
			// Tie only tasks with control units to super tasks
			//

			if (!(scu.equals("undefined")))
			{
				//
				// Get the super task associated with this entry
				//

				rsSuperTask st = sst.getSuperTask(scu);

				int index = 0;

				int stid = 0;

				// Tasks are grouped into super tasks by source control unit name, with indexes
				// starting at 1 in the order given. Tasks with an undefined source control unit
				// are not added to the group.
				if (st == null)
				{
					//
					// Create a new super task and put it into super super task
					//

					index = 1;
					// Group and super task identifications come from the same sequence as task
					// identifications.
					stid = assignIdentification();
					st = new rsSuperTask(stid, sstid);
					sst.addSuperTask(scu,st);
				}
				else
				{
					//
					// Determine index of this task
					//

					index = st.getNumberOfTasks() + 1;
					stid = st.getSuperTaskIdentification();
				}

				//
				// Add the task to its super task
				//

				rsTask tn = tl[i];
				tn.defineSuperSuperTask(sstid, n, d, stid, index);
				st.addTask(tn);
			}
		}

		//
		// Place this super super task into list currently maintained
		//

		superSuperTasks.put((Integer.toString(sstid)),sst);

		//
		// Log a message that this super super task has been created
		//

		System.out.println(new String("rsTaskManager: Super Super Task " +
			sstid +
			" created"));
		// The group is not stored by itself. It survives a reload only through the group
		// information saved in each member task.
		writeLog(new String("Task Group " + n + " (" + sstid + ") created"));

		//
		// Save the current task objects
		//

		saveTasks();

		//
		// Synchronize this task with the backup
		//

		if (server.sm.backupTaskManager != null)
		{
			syncTasks();
		}

		//
		// Report configuration change, super super task was created
		//

		reportConfigurationChange(2, "TaskManager", (new Integer(a)).toString());

		//
		// return the identification of this super super task
		//

		return sstid;
	}

	//
	// Method to ungroup a list of tasks
	//

	public synchronized void ungroupTasks(int s, int a)
	{
		//
		// Get the super task from the table
		//

		rsSuperSuperTask sst = (rsSuperSuperTask)superSuperTasks.get((Integer.toString(s)));

		if (sst == null)
		{
			return;
		}

		//
		// Remove it from the table
		//

		superSuperTasks.remove((Integer.toString(s)));

		//
		// Set each task to no longer be defined as in a super task
		//

		String[] stn = sst.getSuperTaskNames();
		for (int i = 0; i < stn.length; i++)
		{
			//
			// Make each task independent of its super task
			//

			rsSuperTask st = sst.getSuperTask(stn[i]);
			rsTaskOperations t = st.getFirstTask();

			if (t != null)
			{
				while (t != null)
				{
					t.undefineSuperSuperTask();
					t = st.getNextTask();
				}
			}
		}

		//
		// Log a message that this super task has been deleted
		//

		String[] info = sst.getInformation();
		System.out.println(new String("rsTaskManager: Super Super Task " +
			s + " deleted"));
		writeLog(new String("Task Group " + info[0] + " (" +
				s + ") deleted"));

		//
		// Save the current task objects
		//

		saveTasks();

		//
		// Synchronize this task with the backup
		//

		if (server.sm.backupTaskManager != null)
		{
			syncTasks();
		}

		//
		// (Re)Initialize any applets using this information
		//

		reportConfigurationChange(2, "TaskManager", (new Integer(a)).toString());
	}

	//
	// Method that restores the super tasks from a list of tasks. If this
	//	method is correctly called each task for a specific super task will be
	//	in the same order as it was while creating the super tasks
	//

	private void restoreSuperTasks(rsTask tl[], int l)
	{
		//
		// If the task list is empty do nothing
		//

		if (tl.length == 0)
		{
			// An empty list returns before the assignment below, so the existing group table is
			// kept. Otherwise the table is replaced wholesale, and groups that no task refers to
			// disappear.
			return;
		}

		//
		// Create a hashtable for the super super tasks
		//

		Hashtable sstl = new Hashtable();

		//
		// Recreate the list of super super tasks and its super tasks that were
		// created using grouping
		//

		for (int i = 0; i < l; i++)
		{
			// Only the first l entries are used, so a partly filled array is acceptable.
			rsTask t = tl[i];

			//
			// Determine which super task to associate with source control unit
			//

			String scu = t.getSourcePhysicalControlUnit();

			//
			// Tie only tasks with control units to super tasks
			//

			if (!(scu.equals("undefined")))
			{
				//
				// This one is associated with a super task
				//

				int[] sidi = t.getSuperTaskInformation();

				int sstid = sidi[0];
				int stid = sidi[1];
				int index = sidi[2];

				// A task with no group information is left ungrouped.
				if (sstid == -1 || stid == -1)
				{
					continue;
				}

				//
				// Get the super super task information from the entry
				//

				rsSuperSuperTask sst = (rsSuperSuperTask)sstl.get((Integer.toString(sstid)));

				if (sst == null)
				{
					//
					// Get the super super task's identification
					//

					String[] sinfo = t.getSuperSuperTaskInformation();

					//
					// Get the information from the table
					//

					String n = sinfo[0];
					String d = sinfo[1];

					//
					// Create a super super task and add it to the table
					//

					sst = new rsSuperSuperTask(sstid, n, d);
					sstl.put((Integer.toString(sstid)),sst);
				}

				//
				// Have super super task, check for associated super task
				//

				rsSuperTask st = sst.getSuperTask(scu);
				if (st == null)
				{
					//
					// Create a new super task and put it into super super task
					//

					st = new rsSuperTask(stid, sstid);
					// The super task keeps the identification saved in the task, and members are
					// placed by their saved index rather than by load order.
					sst.addSuperTask(scu,st);
				}

				//
				// Task is now associated with super-super-task
				// However, now need to add task to the order of tasks
				// within a super task
				//

				st.addTaskByIndex(t, index);
			}
		}

		//
		// Replace the super super tasks in this task manager with recreated one
		//

		superSuperTasks = sstl;
	}

	//
	// Method to return the tasks associated witha super super task
	//

	public rsTask[] getSuperSuperTasks(int s)
	{
		rsTask[] tasks = new rsTask[0];

		//
		// Get the super super task with this identification
		//

		rsSuperSuperTask sst = (rsSuperSuperTask)superSuperTasks.get((Integer.toString(s)));

		if (sst == null)
		{
			return tasks;
		}

		//
		// Get the list of tasks with this sst
		//

		String[] stn = sst.getSuperTaskNames();

		// Two passes: count first, then fill. Both walk each super task with its first/next
		// cursor. An unknown or empty group yields an empty array, never null.
		int taskCount = 0;

		for (int i = 0; i < stn.length; i++)
		{
			rsSuperTask st = sst.getSuperTask(stn[i]);
			rsTask t = st.getFirstTask();

			while (t != null)
			{
				taskCount++;
				t = st.getNextTask();
			}
		}

		if (taskCount == 0)
		{
			return tasks;
		}

		tasks = new rsTask[taskCount];

		int index = 0;

		for (int i = 0; i < stn.length; i++)
		{
			rsSuperTask st = sst.getSuperTask(stn[i]);
			rsTask t = st.getFirstTask();

			while (t != null)
			{
				tasks[index++] = t;
				t = st.getNextTask();
			}
		}

		//
		// Return the list
		//

		return tasks;
	}

	//
	// Method to return the number of defined tasks
	//

	public int getNumberOfTasks()
	{
		return taskObjects.size();
	}

	//
	// Methods to return information about the tasks committed to this
	//	task manager
	//

	public rsTask[] getAllTasks()
	{
		rsTask[] tl = new rsTask[taskObjects.size()];

		for (int i = 0; i < tl.length; i++)
		{
			tl[i] = (rsTask)taskObjects.elementAt(i);
		}

		return tl;
	}

	public org.omg.CORBA.Object getTask(int i)
	{
		return (org.omg.CORBA.Object)taskObjects.elementAt(i);
	}

	public rsTask findTask(String n)
	{
		int kk = taskObjects.size();
		for (int i = 0; i < kk; i++)
		{
			rsTask t = (rsTask)taskObjects.elementAt(i);
			String tn = null;
			// Grouped tasks match on their group's name rather than their own, and the first match
			// in commit order wins.
			if (t.getSuperTaskInformation()[0] == -1)
			{
				tn = t.getName();
			}
			else
			{
				tn = t.getSuperSuperTaskInformation()[0];
			}
			if (n.equals(tn))
			{
				return t;
			}
		}

		return null;
	}

	public String[] getSuperSuperTaskInformation()
	{
		// Four strings per group, laid out flat: two groups give eight entries. Group order
		// follows Hashtable enumeration and is not fixed.
		String[] si = new String[4 * superSuperTasks.size()];

		int sind = 0;

		Enumeration superSuperTaskNames = superSuperTasks.keys();

		while (superSuperTaskNames.hasMoreElements())
		{
			String tn = (String)superSuperTaskNames.nextElement();

			rsSuperSuperTask sst = (rsSuperSuperTask)superSuperTasks.get(tn);

			String[] sstInfo = sst.getInformation();

			for (int i = 0; i < 4; i++)
			{
				si[sind++] = sstInfo[i];
			}
		}

		return si;
	}

	//
	// Method to determine if a task is a path task
	//

	public boolean isPathTask(int t)
	{
		rsTaskOperations task = (rsTask)tasksRunning.get((Integer.toString(t)));

		if (task == null)
		{
			return false;
		}

		return task.isPathTask();
	}

	//
	//	Methods to return task status
	//

	public int getTaskState(int t)
	{
		// This and the per-task accessors below see only running tasks. An unknown identification
		// gets a sentinel: 1, 0, -1, an empty array or "undefined".
		rsTaskOperations task = (rsTask)tasksRunning.get((Integer.toString(t)));

		if (task == null)
		{
			//
			// Return failure, it should have been there
			//

			return 1;
		}

		return task.getCompletionStatus();
	}

	public int getRunNumber(int t)
	{
		rsTaskOperations task = (rsTask)tasksRunning.get((Integer.toString(t)));

		if (task == null)
		{
			//
			// Return failure, it should have been there
			//

			return 0;
		}

		return task.getRunNumber();
	}

	public int getSourceLogicalAddress(int t)
	{
		rsTaskOperations task = (rsTask)tasksRunning.get((Integer.toString(t)));

		if (task == null)
		{
			//
			// Return failure, it should have been there
			//

			return -1;
		}

		return task.getSourceLogicalAddress();
	}

	public int getTargetLogicalAddress(int t)
	{
		rsTaskOperations task = (rsTask)tasksRunning.get((Integer.toString(t)));

		if (task == null)
		{
			//
			// Return failure, it should have been there
			//

			return - 1;
		}

		return task.getTargetLogicalAddress();
	}

	public int getOptions(int t)
	{
		rsTaskOperations task = (rsTask)tasksRunning.get((Integer.toString(t)));

		if (task == null)
		{
			//
			// Return failure, it should have been there
			//

			return -1;
		}

		return task.getOptions();
	}

	public int[] getSourceVolumes(int t)
	{
		int[] sv = new int[0];
		rsTaskOperations task = (rsTask)tasksRunning.get((Integer.toString(t)));

		if (task == null)
		{
			//
			// Return failure, it should have been there
			//

			return sv;
		}

		return task.getSourceVolumes();
	}

	public int[] getTargetVolumes(int t)
	{
		int[] sv = new int[0];
		rsTaskOperations task = (rsTask)tasksRunning.get((Integer.toString(t)));

		if (task == null)
		{
			//
			// Return failure, it should have been there
			//

			return sv;
		}

		return task.getTargetVolumes();
	}

	public String getSourcePhysicalControlUnit(int t)
	{
		rsTaskOperations task = (rsTask)tasksRunning.get((Integer.toString(t)));

		if (task == null)
		{
			//
			// Return failure, it should have been there
			//

			return "undefined";
		}

		return task.getSourcePhysicalControlUnit();
	}

	public String getTargetPhysicalControlUnit(int t)
	{
		rsTaskOperations task = (rsTask)tasksRunning.get((Integer.toString(t)));

		if (task == null)
		{
			//
			// Return failure, it should have been there
			//

			return "undefined";
		}

		return task.getTargetPhysicalControlUnit();
	}

	public void setSuccessful(int t)
	{
		rsTaskOperations task = (rsTask)tasksRunning.get((Integer.toString(t)));

		if (task == null)
		{
			return;
		}

		task.setSuccessful();
	}

	public void setFailed(int t, String[] ts)
	{
		rsTaskOperations task = (rsTask)tasksRunning.get((Integer.toString(t)));

		if (task == null)
		{
			return;
		}

		task.setFailed(ts);
	}

	//
	//	Cancel all tasks on a control unit and parity of logical address
	//

	public void cancelTasks(String pcu, int s)
	{
		Enumeration taskEnum = tasksRunning.keys();

		while (taskEnum.hasMoreElements())
		{
			//
			// Get identification and task
			//

			String id = (String)taskEnum.nextElement();

			rsTaskOperations t = (rsTask)tasksRunning.get(id);

			// taskCompleted removes entries during this walk, so a key may already be gone when it
			// is looked up; such keys are skipped.
			if (t == null)
			{
				continue;
			}

			//
			// Get the task type and options to determine if it is a terminate with
			// secondary
			//

			int taskType = t.getTaskType();

			int options = t.getOptions();

			//
			// Get source pcu and source slot
			//

			String spcu = t.getSourcePhysicalControlUnit();
			int sla = t.getSourceLogicalAddress();

			// For terminate or suspend with option bit 0x80, the target side decides which control
			// unit and logical address the task occupies.
			if ((taskType == 4 || taskType == 3)
				&& (options & 0x80) > 0)
			{
				//
				// Valid volume is target
				//

				spcu = t.getTargetPhysicalControlUnit();
				sla = t.getTargetLogicalAddress();
			}

			// Tasks on the same control unit whose logical address has parity s are cancelled. For
			// example, address 17 has parity 1.
			if (pcu.equals(spcu) && s == (sla % 2))
			{
				//
				// This task operates on volumes with the same parity, cancel
				// task
				//

				System.out.println(new String("rsTaskManager: Cancelling prior " +
										"running task " + id));
				String[] ts = new String[] {"TASK_03000"};

				t.setFailed(ts);

				taskCompleted(Integer.parseInt(id));
			}		
		}
	}

	//
	// Method to get text from resource bundle
	//
	private final String getResourceText(String key)
	{
		//
		// Get the text for this key
		//

		String resultText = key;
		// Without a bundle or a matching key, the key itself is returned as the text.
		if (textResource != null)
		{
			try
			{
				String tt = textResource.getString(key);
				resultText = tt;
			}
			catch (Exception exc)
			{
				//
				// Just use the key as the text
				//

			}
		}

		return resultText;
	}

	//
	// Method called by secondary server to update its active tasks list with backup list
	//

	public void resyncTasks()
	{
		//
		// Update task information
		//
		if (!server.sm.primaryServer)
		{
			// On the backup, clones collect in newTaskObjects and replace the live list only here.
			// A synchronization that stops part way therefore never leaves the backup with a
			// half-copied task list. A fresh buffer is then started for the next round.
			taskObjects = newTaskObjects;
			newTaskObjects = new Vector(0);
			//
			//	Save the tasks in the persistent file
			//
			saveTasks();

			//
			// Restore any associated super tasks
			//

			rsTask[] tl = new rsTask[taskObjects.size()];
			// With no tasks, restoreSuperTasks is not called and the backup's existing group table
			// is kept.
			if (tl.length > 0)
			{
				for (int i = 0; i < tl.length; i++)
				{
					tl[i] = (rsTask)taskObjects.elementAt(i);
				}

				restoreSuperTasks( tl, tl.length );
			}
		}
	}

	//
	//	Method called by primary server to synchronize the secondary backup task manager with the primary active tasks list
	//

	public void syncTasks()
	{
		//
		// Clone each task on this task manager to the backup
		//

		System.out.println("rsTaskManager: Starting task synchronization with backup");

		//
		// Before attempting the cloning check that the secondary server responds
		//

		if (!server.hbFromPrimary(server.sm.backupName))
		{
			//
			// The secondary server is not responding
			//

			System.out.println("rsTaskManager: Cannot contact backup server");

			// Nothing is cloned when the backup does not answer, and the backup references are
			// kept.
			return;
		}

		//
		// Clone all the tasks to the secondary server
		//

		for (int i = 0; i < taskObjects.size(); i++)
		{
			//
			// clone this task to the secondary task manager
			//
			rsTaskImpl t = (rsTaskImpl)taskObjects.elementAt(i);
			// The cast requires every committed task to be a local rsTaskImpl, which commitTask
			// arranges for tasks created by defineTask or cloneTask.
			try
			{

				//
				// Get the necessary information to recreate this task object
				//

				String n = t.getName();
				String d = t.getDescription();
				int taskType = t.getTaskType();
				int options = t.getOptions();
				String scu = t.getSourcePhysicalControlUnit();
				int sla = t.getSourceLogicalAddress();
				int sv[] = t.getSourceVolumes();
				String tcu = t.getTargetPhysicalControlUnit();
				int tla = t.getTargetLogicalAddress();
				int tv[] = t.getTargetVolumes();
				String[] paths = t.getPathPorts();
				String[] sais = t.getPathSAIDs();
				int state = t.getCompletionStatus();
				String[] ts = t.getTextStatus();
				int ssid = t.getSourceSSID();
				int tsid = t.getTargetSSID();
				int[] sti = t.getSuperTaskInformation();
				String vn = t.getVersionNumber();

				//
				// Recreate the task
				//

				if (sti[0] == -1 || sti[1] == -1)
				{
					//
					// It is not a super task
					//

					server.sm.backupTaskManager.cloneTaskToBackup(n, d, taskType, options, scu,
																		  sla, sv, tcu, tla, tv,
																		  state, ts, paths, sais, vn, ssid, tsid);
				}
				else
				{
					String[] ssti = t.getSuperSuperTaskInformation();

					//
					// It is a super task, recreate it
					//

					server.sm.backupTaskManager.cloneSuperTaskToBackup(n, d, taskType, options, scu,
																					sla, sv, tcu, tla, tv,
																					state, ts, paths, sais, vn, sti, ssti, ssid, tsid);
				}
			}
			catch (Exception quickExc)
			{
				quickExc.printStackTrace();
				System.out.println("rsTaskManager: Task synchronization failed with backup server");

				//
				// Check whether the secondary server is still reachable
				//
				try
				{
					server.sm.backupServer.heartBeat();
				}
				catch (Exception excServer)
				{
					//
					// The secondary server did not respond to this either, forget about the secondary server
					//

					server.sm.backupTaskManager = null;
					// Clearing these references makes commitTask, deleteGroup, groupTasks and
					// ungroupTasks skip synchronization until a backup is set again.
					server.sm.backupServer = null;
					System.out.println("rsTaskManager: Lost contact with backup server");
					writeLog("Lost contact with backup server");
					return;
				}
				//
				// The secondary server responded, only the cloning failed
				//

				System.out.println("rsTaskManager: Backup server still reachable");
				// The backup is kept when it still answers. Its partly filled buffer is only
				// applied by a later resyncTasks.
				writeLog("Failed to clone tasks with backup server");
				return;
			}
		}

		try
		{
			//
			//	Task re-sync for secondary
			//
			server.sm.backupTaskManager.resyncTasks();
		}
		catch (Exception excTask)
		{
			//
			// The secondary server is not talking, assume it is gone
			//

			System.out.println("rsTaskManager: Task re-synchronization failed with backup server");
			// The backup is dropped without a second heartbeat here.
			server.sm.backupTaskManager = null;
			server.sm.backupServer = null;
			writeLog("Lost contact with backup server");
			return;
		}

		//
		// Write to the log saying that a synchronization was done between the tasks of the backup and primary hosts
		//

		System.out.println("rsTaskManager: Task Repository synchronized with backup server");
		writeLog("Task Repository synchronized with backup server");
	}

	//
	// Methods to write/read tasks to the save file
	//

	private synchronized void saveTasks()
	{
		if (taskObjects != null)
		{
			FileOutputStream fos = null;
			ObjectOutputStream oos = null;

			try
			{
				//
				// Create the file output streams
				//

				fos = new FileOutputStream(taskObjectsFile);
				// The file layout is one int count followed by that many rsTaskWrapper objects, in
				// the order loadTasks reads them. Each save rewrites the whole file.
				oos = new ObjectOutputStream(fos);

				//
				// Write the number of task objects in this manager
				//

				oos.writeInt(taskObjects.size());

				//
				// write each task object in the task manager
				//

				for (int i = 0; i < taskObjects.size(); i++)
				{
					rsTaskImpl t = (rsTaskImpl)taskObjects.elementAt(i);
					oos.writeObject(new rsTaskWrapper(t));
				}

				//
				// Display message
				//

				if (taskObjects.size() == 1)
				{
					System.out.println(new String("rsTaskManager: Task Repository " +
											"updated with 1 task"));
				}
				else
				{
					System.out.println(new String("rsTaskManager: Task Repository " +
											"updated with " + taskObjects.size() +
											" tasks"));
				}

				//
				// Close
				//

				oos.close();
				fos.close();

				// The marker file is created or truncated only after the repository was written
				// and closed without an exception.
				FileOutputStream write = new FileOutputStream("/var/adm/searas/config/working/rscfgupdated");
				write.close();
			}
			catch (Exception ex)
			{
				if (oos != null)
				{
					try
					{
						oos.close();
					}
					catch (Exception exq)
					{
					}
				}

				if (fos != null)
				{
					try
					{
						fos.close();
					}
					catch (Exception exq)
					{
					}
				}

				System.out.println(new String("rsTaskManager: Failed to write Task Repository " +
										 taskObjectsFile));
				return;
			}
		}
	}

	private synchronized void loadTasks()
	{
		//
		// Clear out any existing tasks
		//

		taskObjects = new Vector(30,30);

		//
		// For use while restoring the super tasks that were loaded
		//

		int numberOfTasksRead = 0;
		rsTask[] tl = null;
		int numberOfBadTasks = 0;

		//
		// Check if file exists
		//

		File checkIt = new File(taskObjectsFile);

		if (!checkIt.exists())
		{
			//
			// File does not exist
			//

			System.out.println(new String("rsTaskManager: Task Repository does " +
									 "not exist"));
			return;
		}
		else
		{
			if (!checkIt.canRead())
			{
				//
				// Can't open the file for read
				//

				System.out.println(new String("rsTaskManager: Cannot read Task " +
										 "Repository"));
				return;
			}
		}

		//
		// Create the file input streams
		//

		FileInputStream fis = null;
		ObjectInputStream ois = null;

		try
		{
			fis = new FileInputStream(taskObjectsFile);
			ois = new ObjectInputStream(fis);

			//
			// Read the number of task objects in this manager
			//

			int numberOfTasks = ois.readInt();

			//
			// Create an array for reading tasks
			//

			tl = new rsTask[numberOfTasks];

			//
			// Read each task object in the task manager
			//

			numberOfTasksRead = 0;

			int taskVersionNumber = rsVersion.VERSION_NUMBERS[0];

			for (int i = 0; i < numberOfTasks; i++)
			{
				//
				// Perform an unwrap
				//

				rsTaskWrapper tw = (rsTaskWrapper)ois.readObject();
				// Identification 0 is a placeholder that extract() is expected to overwrite from
				// the saved task.
				rsTaskImpl t = new rsTaskImpl(0);
				tw.extract(t);

				//
				// Check task version number, drop the task if it is not valid
				//

				String fileVersionNumber = t.getVersionNumber();

				if (fileVersionNumber != null)
				{
					int vn = rsVersion.getVersion(fileVersionNumber, 0);
					if (vn != -1)
					{
						if (vn != taskVersionNumber)
						{
							//
							// Reset the version numbers
							//

							int index = fileVersionNumber.indexOf(".");
							// Everything from the first "." is kept and the leading part is
							// replaced by the current version. For example, with current version
							// 7, "5.2.1" becomes "7.2.1".
							fileVersionNumber =
								fileVersionNumber.substring(index,
									fileVersionNumber.length());
							fileVersionNumber =
								(new Integer(taskVersionNumber)).toString() +
								fileVersionNumber;
							t.setVersionNumber(fileVersionNumber);
						}
	
						//
						// Add this task to the task object list
						//
	
						taskObjects.addElement(t);
	
						//
						// Add task to temporary super task creation array
						//
	
						tl[numberOfTasksRead++] = t;
					}
					else
					{
						// Dropped tasks are not in taskObjects, so the next saveTasks removes them
						// from the file.
						numberOfBadTasks++;
					}
				}
				else
				{
					numberOfBadTasks++;
				}
			}

			if (taskObjects.size() == 1)
			{
				System.out.println(new String("rsTaskManager: " +
										taskObjects.size() + " task read from " +
										"Task Repository "));
			}
			else
			{
				System.out.println(new String("rsTaskManager: " +
										taskObjects.size() + " tasks read from " +
										"Task Repository "));
			}

			if (numberOfBadTasks != 0)
			{
				System.out.println(new String("rsTaskManager: " +
					"will delete " + numberOfBadTasks +
					" tasks from Task Repository if tasks are saved"));
			}

			ois.close();
			fis.close();
		}
		catch (Exception ex)
		{
			if (ois != null)
			{
				try
				{
					ois.close();
				}
				catch (Exception exq)
				{
				}
			}

			if (fis != null)
			{
				try
				{
					fis.close();
				}
				catch (Exception exq)
				{
				}
			}

			System.out.println(new String("rsTaskManager: Task Repository " +
									 taskObjectsFile +
									 " not found"));
			// Any read error leaves the manager with an empty task list.
			taskObjects = new Vector(30,30);
		}

		//
		// Restore any associated super tasks
		//

		if (numberOfTasksRead > 0)
		{
			// Only the tasks actually kept are passed on. tl may be longer than numberOfTasksRead
			// when tasks were dropped.
			restoreSuperTasks(tl, numberOfTasksRead);
		}
	}

	//
	// Methods used for logging task completions
	// 
	
	//
	//	Name of log file
	//

	private String errorLog;

	private String timingLog;

	//
	// Method to write to the error log
	//

	public synchronized void writeLog(String msg)
	{
		//
		// Write log message
		//

		writeLogFile(errorLog, msg);
	}

	//
	// Method to write to the timing log
	//

	public synchronized void writeTimingLog(String msg)
	{
		//
		// Write log message
		//

		writeLogFile(timingLog, msg);
	}

	//
	// Method to write to any error log
	//

	public synchronized void writeLogFile(String logName, String msg)
	{
		Date d = new Date();
		String dateStr = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
			DateFormat.MEDIUM).format(d);
		String logEntry = new String(dateStr + " " + msg + "\n");

		// The timing log is built in the constructor in the same directory as the error log, so it
		// passes this check as well.
		if (!isInLogDirectory(logName))
		{
			System.out.println(new String("rsTaskManager: Error writing to " + logName +
									 " log file"));
			return;
		}

		//
		// Write the log entry
		//

		try
		{
			FileWriter outFile = null;

			// The file is opened in append mode, so entries accumulate until clearLogFile deletes
			// it.
			outFile = new FileWriter(logName, true);

			outFile.write(logEntry);
			outFile.flush();
			outFile.close();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			System.out.println(new String("rsTaskManager: Error writing to " + logName +
									 " log file"));
			return;
		}
	}

	//
	// Method to read the log
	//

	public synchronized String readLog()
	{
		return readLogFile(errorLog);
	}

	//
	// Method that reads in any error log
	//

	public synchronized String readLogFile(String logName)
	{
		//
		// Open the file
		//

		StringBuffer s = new StringBuffer(4096);

		if (!isInLogDirectory(logName))
		{
			// An empty string is returned both for a name outside the log directory and for a
			// missing file.
			return s.toString();
		}

		//
		// Check if file exists
		//

		File checkIt = new File(logName);

		if (!checkIt.exists())
		{
			return s.toString();
		}

		RandomAccessFile srcFile = null;

		 try
		 {
			srcFile = new RandomAccessFile(logName, "r");

			long ll = 1;

			while (true)
			{
				//
				// Check the length of the file
				//

				long fl = srcFile.length();

				//
				// Check if total buffer requirement exceeds limit, if so
				// skip the start of the file
				//

				if (fl > (50000L - ll))
				{
					// The tail is cut so that the notice line fits within the cap. msgLen is the
					// notice's 49 characters plus its newline, so 50. With fl = 80000 and ll = 1,
					// the seek goes to 80000 - (49999 - 50) = 30051.
					srcFile.seek(fl - ((50000L - ll) - msgLen));
					// The seek usually lands mid line, so that partial line is discarded.
					srcFile.readLine();
					s.append(notDisplayedMsg + "\n");
				}

				//
				// Read the data now
				//

				while (srcFile.getFilePointer() < (fl - ll))
				{
					String inString = srcFile.readLine();
					s.append(inString + "\n");
				}

				//
				// Check length of buffer
				//

				if (s.length() < 50000)
				{
					// Done read
					srcFile.close();
					break;
				}

				//
				// Log file has grown and is too big to read with this
				// buffer
				//

				srcFile.seek(0);
				s.setLength(0);
				// If the text still reaches 50000 characters, the read restarts from the top with
				// a window 100 bytes smaller, and repeats until it fits.
				ll += 100;
			}
		}
		catch (Exception ex)
		{
			try
			{
				if (srcFile != null)
				{
					srcFile.close();
				}
			}
			catch (Exception exC)
			{
			}
		}

		System.out.println(new String("rsTaskManager: readLogFile: " + logName + " completed"));
		return s.toString();
	 }

	 //
	 // Clear the error log
	 //

	 public void clearLog()
	 {
		 clearLogFile(errorLog);
	 }

	 //
	 // Method that clears a log given a log name
	 //

	 public void clearLogFile(String logName)
	 {
		 if (!isInLogDirectory(logName))
		 {
			 return;
		 }

		 //
		 // Check if file exists
		 //

		 File checkIt = new File(logName);

		 if (checkIt.exists())
		 {
			 // The whole file is deleted. A missing file produces no message.
			 checkIt.delete();
		 	 System.out.println("rsTaskManager: clearLog request completed");
		 }
	 }

	 //
	 // Method that checks a log name lies in the directory of the error log
	 //

	 private boolean isInLogDirectory(String logName)
	 {
		 try
		 {
			 // Canonical paths resolve ".." segments and symbolic links, so a name cannot step out
			 // of the error log's directory through either.
			 File base = new File(errorLog).getAbsoluteFile().getParentFile();
			 String basePath = base.getCanonicalPath();
			 // The trailing separator stops a sibling directory that shares a prefix from
			 // matching. For example, base "/log/" does not match "/logs/a", which a bare "/log"
			 // would.
			 if (!basePath.endsWith(File.separator))
			 {
				 basePath = basePath + File.separator;
			 }
			 String path = new File(logName).getCanonicalPath();
			 return path.startsWith(basePath);
		 }
		 catch (Exception e)
		 {
			 // If a path cannot be resolved, the log is treated as outside the directory, so
			 // reads, writes and clears are all skipped.
			 return false;
		 }
	 }
}
