/*
 * Receives remote calls for the task manager interface and routes each one to an abstract method
 * that a subclass supplies. A request reaches _invoke with an operation name, and the static
 * _methods table turns that name into a case number. The matching case reads the arguments from
 * the request stream in order, calls the abstract method, and writes any result into the reply.
 * Declared user exceptions are caught per operation and sent back as an exception reply instead of
 * the normal one. The table, the case labels and the argument order on the wire must stay in step
 * with the client side of the same interface.
 */
package renroZo;

import renroZo.rsTaskManagerPackage.rsMessageListHelper;
import renroZo.rsTaskManagerPackage.rsPortListHelper;
import renroZo.rsTaskManagerPackage.rsSAIDListHelper;
import renroZo.rsTaskManagerPackage.rsSVolumeIntListHelper;
import renroZo.rsTaskManagerPackage.rsSstiListHelper;
import renroZo.rsTaskManagerPackage.rsStiListHelper;
import renroZo.rsTaskManagerPackage.rsTVolumeIntListHelper;
import renroZo.rsTaskManagerPackage.rsTaskManagerCloneException;
import renroZo.rsTaskManagerPackage.rsTaskManagerCloneExceptionHelper;
import renroZo.rsTaskManagerPackage.rsTaskManagerCommitException;
import renroZo.rsTaskManagerPackage.rsTaskManagerCommitExceptionHelper;
import renroZo.rsTaskManagerPackage.rsTaskManagerDeleteException;
import renroZo.rsTaskManagerPackage.rsTaskManagerDeleteExceptionHelper;
import renroZo.rsTaskManagerPackage.rsTaskManagerGroupException;
import renroZo.rsTaskManagerPackage.rsTaskManagerGroupExceptionHelper;
import renroZo.rsTaskManagerPackage.rsTaskManagerIntListHelper;
import renroZo.rsTaskManagerPackage.rsTaskManagerScheduleException;
import renroZo.rsTaskManagerPackage.rsTaskManagerScheduleExceptionHelper;
import renroZo.rsTaskManagerPackage.rsTaskManagerStringListHelper;
import renroZo.rsTaskManagerPackage.rsTaskManagerTaskGroupHelper;
import renroZo.rsTaskManagerPackage.rsTextStatusListHelper;

/**
 * Server-side skeleton which dispatches incoming requests to the
 * rsTaskManager operations.
 */
public abstract class _rsTaskManagerImplBase
	extends org.omg.CORBA.portable.ObjectImpl
	implements rsTaskManager, org.omg.CORBA.portable.InvokeHandler
{

	/**
	 * Has no instance state to set up; everything the dispatcher needs lives in the static fields
	 * at the end of the class.
	 */
	public _rsTaskManagerImplBase()
	{
	}

	/**
	 * The ORB calls this once per request: $method is the operation name, in holds the marshalled
	 * arguments and rh builds the reply. It returns the stream to send back, which is the normal
	 * reply or, after a declared user exception, the exception reply.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(
													   String $method,
													   org.omg.CORBA.portable.InputStream in,
													   org.omg.CORBA.portable.ResponseHandler rh)
	{
		// The normal reply is created before the lookup so each case can write its result straight
		// into out. A case that catches a user exception assigns a fresh exception reply to out,
		// leaving behind whatever the normal reply held.
		org.omg.CORBA.portable.OutputStream out =
		rh.createReply();
		// Hashtable is untyped here, so the stored Integer is cast back. A name that is not in the
		// table gives null rather than an exception.
		java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
		if (__method == null)
		{
			// An operation name this servant does not know is rejected with BAD_OPERATION and
			// completion status COMPLETED_MAYBE.
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
	
		// Each case number matches the value stored for that name in the static block. For
		// example, "commitTask" maps to 5, so case 5 reads an rsTask and then an int, calls
		// commitTask, and leaves the reply body empty because the method is void.
		switch (__method.intValue())
		{
			// Takes no arguments. The returned task is marshalled with rsTaskHelper, so the
			// subclass decides what a newly defined task contains.
			case 0 : // renroZo/rsTaskManager/defineTask
			{


				rsTask __result;
				__result = defineTask();
				rsTaskHelper.write(out, __result);
				break;
			}

			case 1 : // renroZo/rsTaskManager/cloneTaskToBackup
			{
				// Seventeen values are read in exactly the order the client wrote them. IDL long
				// values arrive as 32-bit Java ints, and the list helpers read sequences into
				// arrays. Swapping any two reads would shift every later value. Only
				// rsTaskManagerCloneException is caught; any other exception propagates out of
				// _invoke.
				try
				{
					String name = in.read_string();
					String parentGroup = in.read_string();
					int srcLogicalAddress = in.read_long();
					int trgLogicalAddress = in.read_long();
					String srcPhysicalControlUnit = in.read_string();
					int srcPhysicalAddress = in.read_long();
					int[] srcVols = rsSVolumeIntListHelper.read(in);
					String trgPhysicalControlUnit = in.read_string();
					int trgPhysicalAddress = in.read_long();
					int[] trgVols = rsTVolumeIntListHelper.read(in);
					int options = in.read_long();
					String[] textStatusVariables = rsTextStatusListHelper.read(in);
					String[] logicalPaths = rsPortListHelper.read(in);
					String[] storedDevices = rsSAIDListHelper.read(in);
					String logLevel = in.read_string();
					int instruction_set = in.read_long();
					int flags = in.read_long();
					cloneTaskToBackup(name, parentGroup, srcLogicalAddress, trgLogicalAddress, srcPhysicalControlUnit, srcPhysicalAddress, srcVols, trgPhysicalControlUnit, trgPhysicalAddress, trgVols, options, textStatusVariables, logicalPaths, storedDevices, logLevel, instruction_set, flags);
				}
				catch (renroZo.rsTaskManagerPackage.rsTaskManagerCloneException $ex)
				{
					// The exception reply replaces the normal one, and the helper writes the
					// caught exception into it.
					out = rh.createExceptionReply();
					rsTaskManagerCloneExceptionHelper.write(out, $ex);
				}
				break;
			}

			case 2 : // renroZo/rsTaskManager/cloneSuperTaskToBackup
			{
				// The layout matches cloneTaskToBackup up to logLevel. Two extra lists, stiIds and
				// then sstiIds, come before instruction_set and flags, making nineteen values in
				// all.
				try
				{
					String name = in.read_string();
					String parentGroup = in.read_string();
					int srcLogicalAddress = in.read_long();
					int trgLogicalAddress = in.read_long();
					String srcPhysicalControlUnit = in.read_string();
					int srcPhysicalAddress = in.read_long();
					int[] srcVols = rsSVolumeIntListHelper.read(in);
					String trgPhysicalControlUnit = in.read_string();
					int trgPhysicalAddress = in.read_long();
					int[] trgVols = rsTVolumeIntListHelper.read(in);
					int options = in.read_long();
					String[] textStatusVariables = rsTextStatusListHelper.read(in);
					String[] logicalPaths = rsPortListHelper.read(in);
					String[] storedDevices = rsSAIDListHelper.read(in);
					String logLevel = in.read_string();
					int[] stiIds = rsStiListHelper.read(in);
					String[] sstiIds = rsSstiListHelper.read(in);
					int instruction_set = in.read_long();
					int flags = in.read_long();
					cloneSuperTaskToBackup(name, parentGroup, srcLogicalAddress, trgLogicalAddress, srcPhysicalControlUnit, srcPhysicalAddress, srcVols, trgPhysicalControlUnit, trgPhysicalAddress, trgVols, options, textStatusVariables, logicalPaths, storedDevices, logLevel, stiIds, sstiIds, instruction_set, flags);
				}
				catch (renroZo.rsTaskManagerPackage.rsTaskManagerCloneException $ex)
				{
					out = rh.createExceptionReply();
					rsTaskManagerCloneExceptionHelper.write(out, $ex);
				}
				break;
			}

			case 3 : // renroZo/rsTaskManager/cloneTask
			{
				try
				{
					// The result is written inside the try, so when cloneTask throws, nothing has
					// gone into the normal reply before it is replaced.
					rsTask task = rsTaskHelper.read(in);
					rsTask __result;
					__result = cloneTask(task);
					rsTaskHelper.write(out, __result);
				}
				catch (renroZo.rsTaskManagerPackage.rsTaskManagerCloneException $ex)
				{
					out = rh.createExceptionReply();
					rsTaskManagerCloneExceptionHelper.write(out, $ex);
				}
				break;
			}

			case 4 : // renroZo/rsTaskManager/checkTaskName
			{
				try
				{
					// There is no return value. A problem with the name can reach the caller only
					// as rsTaskManagerCommitException.
					String task_name = in.read_string();
					checkTaskName(task_name);
				}
				catch (renroZo.rsTaskManagerPackage.rsTaskManagerCommitException $ex)
				{
					out = rh.createExceptionReply();
					rsTaskManagerCommitExceptionHelper.write(out, $ex);
				}
				break;
			}

			case 5 : // renroZo/rsTaskManager/commitTask
			{
				try
				{
					// The task must be read before flags, matching the order of the commitTask
					// parameters on the client.
					rsTask task = rsTaskHelper.read(in);
					int flags = in.read_long();
					commitTask(task, flags);
				}
				catch (renroZo.rsTaskManagerPackage.rsTaskManagerCommitException $ex)
				{
					out = rh.createExceptionReply();
					rsTaskManagerCommitExceptionHelper.write(out, $ex);
				}
				break;
			}

			case 6 : // renroZo/rsTaskManager/deleteGroup
			{
				try
				{
					// Reads the task sequence, then an int sequence, then options. Any failure the
					// implementation declares comes back as rsTaskManagerDeleteException.
					rsTask[] taskList = rsTaskManagerTaskGroupHelper.read(in);
					int[] talon_series = rsTaskManagerIntListHelper.read(in);
					int options = in.read_long();
					deleteGroup(taskList, talon_series, options);
				}
				catch (renroZo.rsTaskManagerPackage.rsTaskManagerDeleteException $ex)
				{
					out = rh.createExceptionReply();
					rsTaskManagerDeleteExceptionHelper.write(out, $ex);
				}
				break;
			}

			case 7 : // renroZo/rsTaskManager/getGroupStatus
			{
				// No exception is declared for this operation, so there is no try. The int status
				// goes back as an IDL long.
				int taskNumber = in.read_long();
				int __result = 0;
				__result = getGroupStatus(taskNumber);
				out.write_long(__result);
				break;
			}

			case 8 : // renroZo/rsTaskManager/scheduleTask
			{
				try
				{
					// Only rsTaskManagerScheduleException is turned into an exception reply; a
					// void return leaves the reply body empty.
					rsTask task = rsTaskHelper.read(in);
					scheduleTask(task);
				}
				catch (renroZo.rsTaskManagerPackage.rsTaskManagerScheduleException $ex)
				{
					out = rh.createExceptionReply();
					rsTaskManagerScheduleExceptionHelper.write(out, $ex);
				}
				break;
			}

			case 9 : // renroZo/rsTaskManager/scheduleSuperSuperTask
			{
				try
				{
					// The super task number is read before options; both are 32-bit ints.
					int superTaskNumber = in.read_long();
					int options = in.read_long();
					scheduleSuperSuperTask(superTaskNumber, options);
				}
				catch (renroZo.rsTaskManagerPackage.rsTaskManagerScheduleException $ex)
				{
					out = rh.createExceptionReply();
					rsTaskManagerScheduleExceptionHelper.write(out, $ex);
				}
				break;
			}

			case 10 : // renroZo/rsTaskManager/taskCompleted
			{
				// The method is void and declares no exception, so the reply built above goes back
				// with no body.
				int talon_serial = in.read_long();
				taskCompleted(talon_serial);
				break;
			}

			case 11 : // renroZo/rsTaskManager/getNumberOfTasks
			{
				int __result = 0;
				__result = getNumberOfTasks();
				out.write_long(__result);
				break;
			}

			case 12 : // renroZo/rsTaskManager/resyncTasks
			{
				// Takes no arguments and returns nothing, so only the empty normal reply is
				// returned.
				resyncTasks();
				break;
			}

			case 13 : // renroZo/rsTaskManager/syncTasks
			{
				// Same shape as resyncTasks: no arguments, no result and no declared exception.
				syncTasks();
				break;
			}

			case 14 : // renroZo/rsTaskManager/getTask
			{
				int talon_serial = in.read_long();
				// The result is a generic object reference written with ObjectHelper, so the
				// caller receives a reference, not a copy of the task data.
				org.omg.CORBA.Object __result = null;
				__result = getTask(talon_serial);
				org.omg.CORBA.ObjectHelper.write(out, __result);
				break;
			}

			case 15 : // renroZo/rsTaskManager/reportConfigurationChange
			{
				// Three arguments in fixed order: the int task number, then option, then
				// direction.
				int tno = in.read_long();
				String option = in.read_string();
				String direction = in.read_string();
				reportConfigurationChange(tno, option, direction);
				break;
			}

			case 16 : // renroZo/rsTaskManager/writeLog
			{
				// Cases 16 to 22 handle the log operations: string arguments in, and either
				// nothing or a single string out.
				String message = in.read_string();
				writeLog(message);
				break;
			}

			case 17 : // renroZo/rsTaskManager/writeTimingLog
			{
				String message = in.read_string();
				writeTimingLog(message);
				break;
			}

			case 18 : // renroZo/rsTaskManager/writeLogFile
			{
				// The message is read before the file name, so swapping the two reads would pass
				// the message as the file name.
				String message = in.read_string();
				String filename = in.read_string();
				writeLogFile(message, filename);
				break;
			}

			case 19 : // renroZo/rsTaskManager/readLog
			{

				String log;
				log = readLog();
				// The text returned by readLog is written as one IDL string.
				out.write_string(log);
				break;
			}

			case 20 : // renroZo/rsTaskManager/readLogFile
			{
				// Reads the file name and writes back the text the implementation returns for it.
				String filename = in.read_string();
				String log;
				log = readLogFile(filename);
				out.write_string(log);
				break;
			}

			case 21 : // renroZo/rsTaskManager/clearLog
			{
				clearLog();
				break;
			}

			case 22 : // renroZo/rsTaskManager/clearLogFile
			{
				// Takes only the file name; the reply has no body.
				String filename = in.read_string();
				clearLogFile(filename);
				break;
			}

			case 23 : // renroZo/rsTaskManager/getSuperSuperTaskStatus
			{
				// Cases 23 and 30 to 34 share a shape: one int key in and one int result out.
				int tno = in.read_long();
				int __result = 0;
				__result = getSuperSuperTaskStatus(tno);
				out.write_long(__result);
				break;
			}

			case 24 : // renroZo/rsTaskManager/groupTasks
			{
				// groupTasks declares two exception types, so there are two catch blocks. Each
				// builds its own exception reply and writes its exception with the matching
				// helper. out.write_long runs only when groupTasks returns normally.
				try
				{
					String name = in.read_string();
					String user_text = in.read_string();
					rsTask[] taskList = rsTaskManagerTaskGroupHelper.read(in);
					int options = in.read_long();
					int __result = 0;
					__result = groupTasks(name, user_text, taskList, options);
					out.write_long(__result);
				}
				catch (renroZo.rsTaskManagerPackage.rsTaskManagerGroupException $ex)
				{
					out = rh.createExceptionReply();
					rsTaskManagerGroupExceptionHelper.write(out, $ex);
				}
				catch (renroZo.rsTaskManagerPackage.rsTaskManagerCommitException $ex)
				{
					out = rh.createExceptionReply();
					rsTaskManagerCommitExceptionHelper.write(out, $ex);
				}
				break;
			}

			case 25 : // renroZo/rsTaskManager/ungroupTasks
			{
				// Two ints, the task number and then options. No exception is declared, so there
				// is no exception reply.
				int tno = in.read_long();
				int options = in.read_long();
				ungroupTasks(tno, options);
				break;
			}

			case 26 : // renroZo/rsTaskManager/getSuperSuperTaskInformation
			{

				// The string array is written as a sequence through rsTaskManagerStringListHelper.
				String[] __result = null;
				__result = getSuperSuperTaskInformation();
				rsTaskManagerStringListHelper.write(out, __result);
				break;
			}

			case 27 : // renroZo/rsTaskManager/getSuperSuperTasks
			{
				int tno = in.read_long();
				rsTask[] __result = null;
				// The tasks for the given number are written with the same sequence helper that
				// reads task lists in cases 6 and 24.
				__result = getSuperSuperTasks(tno);
				rsTaskManagerTaskGroupHelper.write(out, __result);
				break;
			}

			case 28 : // renroZo/rsTaskManager/findTask
			{
				String name = in.read_string();
				rsTask __result = null;
				// The name goes in and a single task comes out, marshalled with rsTaskHelper as in
				// cases 0 and 3.
				__result = findTask(name);
				rsTaskHelper.write(out, __result);
				break;
			}

			case 29 : // renroZo/rsTaskManager/getAllTasks
			{

				rsTask[] __result = null;
				// Takes no arguments. The whole task list is written as one sequence.
				__result = getAllTasks();
				rsTaskManagerTaskGroupHelper.write(out, __result);
				break;
			}

			case 30 : // renroZo/rsTaskManager/getTaskState
			{
				int tno = in.read_long();
				int __result = 0;
				__result = getTaskState(tno);
				out.write_long(__result);
				break;
			}

			case 31 : // renroZo/rsTaskManager/getRunNumber
			{
				int tno = in.read_long();
				int __result = 0;
				__result = getRunNumber(tno);
				out.write_long(__result);
				break;
			}

			case 32 : // renroZo/rsTaskManager/getSourceLogicalAddress
			{
				int tno = in.read_long();
				int __result = 0;
				__result = getSourceLogicalAddress(tno);
				out.write_long(__result);
				break;
			}

			case 33 : // renroZo/rsTaskManager/getTargetLogicalAddress
			{
				int tno = in.read_long();
				int __result = 0;
				__result = getTargetLogicalAddress(tno);
				out.write_long(__result);
				break;
			}

			case 34 : // renroZo/rsTaskManager/getOptions
			{
				int tno = in.read_long();
				int __result = 0;
				__result = getOptions(tno);
				out.write_long(__result);
				break;
			}

			case 35 : // renroZo/rsTaskManager/getSourcePhysicalControlUnit
			{
				// Cases 35 and 36 return a string per task number instead of an int.
				int tno = in.read_long();
				String __result = null;
				__result = getSourcePhysicalControlUnit(tno);
				out.write_string(__result);
				break;
			}

			case 36 : // renroZo/rsTaskManager/getTargetPhysicalControlUnit
			{
				int tno = in.read_long();
				String __result = null;
				__result = getTargetPhysicalControlUnit(tno);
				out.write_string(__result);
				break;
			}

			case 37 : // renroZo/rsTaskManager/getSourceVolumes
			{
				// The volume lists use the same helpers that read srcVols and trgVols in cases 1
				// and 2, so both directions use one encoding.
				int tno = in.read_long();
				int[] __result = null;
				__result = getSourceVolumes(tno);
				rsSVolumeIntListHelper.write(out, __result);
				break;
			}

			case 38 : // renroZo/rsTaskManager/getTargetVolumes
			{
				int tno = in.read_long();
				int[] __result = null;
				__result = getTargetVolumes(tno);
				rsTVolumeIntListHelper.write(out, __result);
				break;
			}

			case 39 : // renroZo/rsTaskManager/setSuccessful
			{
				// The task number is the only argument, and the reply carries no body.
				int tno = in.read_long();
				setSuccessful(tno);
				break;
			}

			case 40 : // renroZo/rsTaskManager/setFailed
			{
				int tno = in.read_long();
				// The task number is read before the message sequence, matching the setFailed
				// parameter order.
				String[] messages = rsMessageListHelper.read(in);
				setFailed(tno, messages);
				break;
			}

			case 41 : // renroZo/rsTaskManager/isPathTask
			{
				// The boolean result is sent as an IDL boolean.
				int tno = in.read_long();
				boolean __result = false;
				__result = isPathTask(tno);
				out.write_boolean(__result);
				break;
			}

			case 42 : // renroZo/rsTaskManager/cancelTasks
			{
				// The message string comes before the int serial on the wire.
				String message = in.read_string();
				int talon_serial = in.read_long();
				cancelTasks(message, talon_serial);
				break;
			}

			default :
				// Reached only when _methods maps a name to a number with no case here, so the
				// table and the switch must be edited together.
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}


		// After the switch, out holds either the normal reply with any result or an exception
		// reply written in a catch block.
		return out;
	}

	/**
	 * Tells the ORB which interface this object implements by returning its repository ID list.
	 */
	public String[] _ids()
	{
		return ids;
	}

	/**
	 * A subclass supplies the task; case 0 marshals whatever it returns with rsTaskHelper.
	 */
	public abstract rsTask defineTask();

	/**
	 * Parameters appear in the same order case 1 reads them from the stream. Throwing
	 * rsTaskManagerCloneException makes case 1 send an exception reply.
	 */
	public abstract void cloneTaskToBackup(String name, String parentGroup, int srcLogicalAddress, int trgLogicalAddress, String srcPhysicalControlUnit, int srcPhysicalAddress, int[] srcVols, String trgPhysicalControlUnit, int trgPhysicalAddress, int[] trgVols, int options, String[] textStatusVariables, String[] logicalPaths, String[] storedDevices, String logLevel, int instruction_set, int flags)
		throws rsTaskManagerCloneException;

	public abstract void cloneSuperTaskToBackup(String name, String parentGroup, int srcLogicalAddress, int trgLogicalAddress, String srcPhysicalControlUnit, int srcPhysicalAddress, int[] srcVols, String trgPhysicalControlUnit, int trgPhysicalAddress, int[] trgVols, int options, String[] textStatusVariables, String[] logicalPaths, String[] storedDevices, String logLevel, int[] stiIds, String[] sstiIds, int instruction_set, int flags)
		throws rsTaskManagerCloneException;

	/**
	 * Case 3 writes the returned task into the reply only when this method returns without
	 * throwing.
	 */
	public abstract rsTask cloneTask(rsTask task) throws rsTaskManagerCloneException;

	public abstract void checkTaskName(String task_name) throws rsTaskManagerCommitException;

	public abstract void commitTask(rsTask task, int flags) throws rsTaskManagerCommitException;

	/**
	 * Receives the task list, the int sequence and options in the order case 6 reads them.
	 */
	public abstract void deleteGroup(rsTask[] taskList, int[] talon_series, int options) throws rsTaskManagerDeleteException;

	public abstract int getGroupStatus(int taskNumber);

	public abstract void scheduleTask(rsTask task) throws rsTaskManagerScheduleException;

	public abstract void scheduleSuperSuperTask(int superTaskNumber, int options) throws rsTaskManagerScheduleException;

	public abstract void taskCompleted(int talon_serial);

	public abstract int getNumberOfTasks();

	public abstract void resyncTasks();

	public abstract void syncTasks();

	/**
	 * The returned reference is written with ObjectHelper, so any CORBA object can be returned.
	 */
	public abstract org.omg.CORBA.Object getTask(int talon_serial);

	public abstract void reportConfigurationChange(int tno, String option, String direction);

	public abstract void writeLog(String message);

	public abstract void writeTimingLog(String message);

	public abstract void writeLogFile(String message, String filename);

	public abstract String readLog();

	public abstract String readLogFile(String filename);

	public abstract void clearLog();

	public abstract void clearLogFile(String filename);

	public abstract int getSuperSuperTaskStatus(int tno);

	/**
	 * The int returned goes into the reply only on success. Each of the two declared exceptions
	 * has its own catch and helper in case 24.
	 */
	public abstract int groupTasks(String name, String user_text, rsTask[] taskList, int options)
		throws rsTaskManagerGroupException, rsTaskManagerCommitException;

	public abstract void ungroupTasks(int tno, int options);

	public abstract String[] getSuperSuperTaskInformation();

	public abstract rsTask[] getSuperSuperTasks(int tno);

	public abstract rsTask findTask(String name);

	public abstract rsTask[] getAllTasks();

	public abstract int getTaskState(int tno);

	public abstract int getRunNumber(int tno);

	public abstract int getSourceLogicalAddress(int tno);

	public abstract int getTargetLogicalAddress(int tno);

	public abstract int getOptions(int tno);

	public abstract String getSourcePhysicalControlUnit(int tno);

	public abstract String getTargetPhysicalControlUnit(int tno);

	public abstract int[] getSourceVolumes(int tno);

	public abstract int[] getTargetVolumes(int tno);

	public abstract void setSuccessful(int tno);

	/**
	 * messages arrives as an array read by rsMessageListHelper in case 40.
	 */
	public abstract void setFailed(int tno, String[] messages);

	public abstract boolean isPathTask(int tno);

	/**
	 * Receives the message first and the serial second, matching the read order in case 42.
	 */
	public abstract void cancelTasks(String message, int talon_serial);

	/**
	 * Maps each operation name to its case number in _invoke. It is filled once in the static
	 * block and only read afterwards.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();


	/**
	 * Runs once when the class loads, before any _invoke call can look up a name. The numbers 0 to
	 * 42 are each used once and match the case labels, so adding an operation needs both a new
	 * entry here and a new case.
	 */
	static
	{
		_methods.put("defineTask", new java.lang.Integer(0));
		_methods.put("cloneTaskToBackup", new java.lang.Integer(1));
		_methods.put("cloneSuperTaskToBackup", new java.lang.Integer(2));
		_methods.put("cloneTask", new java.lang.Integer(3));
		_methods.put("checkTaskName", new java.lang.Integer(4));
		_methods.put("commitTask", new java.lang.Integer(5));
		_methods.put("deleteGroup", new java.lang.Integer(6));
		_methods.put("getGroupStatus", new java.lang.Integer(7));
		_methods.put("scheduleTask", new java.lang.Integer(8));
		_methods.put("scheduleSuperSuperTask", new java.lang.Integer(9));
		_methods.put("taskCompleted", new java.lang.Integer(10));
		_methods.put("getNumberOfTasks", new java.lang.Integer(11));
		_methods.put("resyncTasks", new java.lang.Integer(12));
		_methods.put("syncTasks", new java.lang.Integer(13));
		_methods.put("getTask", new java.lang.Integer(14));
		_methods.put("reportConfigurationChange", new java.lang.Integer(15));
		_methods.put("writeLog", new java.lang.Integer(16));
		_methods.put("writeTimingLog", new java.lang.Integer(17));
		_methods.put("writeLogFile", new java.lang.Integer(18));
		_methods.put("readLog", new java.lang.Integer(19));
		_methods.put("readLogFile", new java.lang.Integer(20));
		_methods.put("clearLog", new java.lang.Integer(21));
		_methods.put("clearLogFile", new java.lang.Integer(22));
		_methods.put("getSuperSuperTaskStatus", new java.lang.Integer(23));
		_methods.put("groupTasks", new java.lang.Integer(24));
		_methods.put("ungroupTasks", new java.lang.Integer(25));
		_methods.put("getSuperSuperTaskInformation", new java.lang.Integer(26));
		_methods.put("getSuperSuperTasks", new java.lang.Integer(27));
		_methods.put("findTask", new java.lang.Integer(28));
		_methods.put("getAllTasks", new java.lang.Integer(29));
		_methods.put("getTaskState", new java.lang.Integer(30));
		_methods.put("getRunNumber", new java.lang.Integer(31));
		_methods.put("getSourceLogicalAddress", new java.lang.Integer(32));
		_methods.put("getTargetLogicalAddress", new java.lang.Integer(33));
		_methods.put("getOptions", new java.lang.Integer(34));
		_methods.put("getSourcePhysicalControlUnit", new java.lang.Integer(35));
		_methods.put("getTargetPhysicalControlUnit", new java.lang.Integer(36));
		_methods.put("getSourceVolumes", new java.lang.Integer(37));
		_methods.put("getTargetVolumes", new java.lang.Integer(38));
		_methods.put("setSuccessful", new java.lang.Integer(39));
		_methods.put("setFailed", new java.lang.Integer(40));
		_methods.put("isPathTask", new java.lang.Integer(41));
		_methods.put("cancelTasks", new java.lang.Integer(42));
	}

	/**
	 * The single repository ID returned by _ids.
	 */
	private static String[] ids =
	{
		"IDL:renroZo/rsTaskManager:1.0"
	};
}
