/*
 * A server-side CORBA skeleton for the rsTask interface, which subclasses finish by implementing
 * its abstract operations. A request arrives by operation name, and a static table turns that name
 * into an integer index. A switch on the index reads the arguments from the input stream in
 * declared order, calls the matching abstract method, and writes any return value into the reply.
 * definePaths and startTask can throw user exceptions, which swap the normal reply for an
 * exception reply. The name table is filled once at class load and is only read after that.
 */
package renroZo;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Concrete subclasses supply every abstract operation below. ObjectImpl supplies the
 * object-reference plumbing, and InvokeHandler makes _invoke the entry point the ORB uses for each
 * incoming request.
 */
public abstract class _rsTaskImplBase
	extends ObjectImpl
	implements rsTask, InvokeHandler
{
	/**
	 * Maps each operation name, as clients send it, to the case label that handles it in _invoke.
	 * Names and case numbers must stay in step: a name with no entry is rejected, and an entry
	 * whose number has no case falls to the default branch, which also throws BAD_OPERATION.
	 */
	private static Hashtable _methods = new Hashtable();
	/**
	 * Runs once when the class loads, so the table is complete before any request is dispatched;
	 * it assigns each index from 0 to 45 exactly once.
	 */
	static
	{
		_methods.put("defineSource", new Integer( 0));
		_methods.put("defineTarget", new Integer( 1));
		_methods.put("getSourcePhysicalControlUnit", new Integer( 2));
		_methods.put("getSourceLogicalAddress", new Integer( 3));
		_methods.put("getTargetLogicalAddress", new Integer( 4));
		_methods.put("getSourceVolumes", new Integer( 5));
		_methods.put("getSourceSSID", new Integer( 6));
		_methods.put("getTargetSSID", new Integer( 7));
		_methods.put("getTargetPhysicalControlUnit", new Integer( 8));
		_methods.put("getNumberofTargetVolumes", new Integer( 9));
		_methods.put("getTargetVolumes", new Integer(10));
		_methods.put("reDefineTargetVolumes", new Integer(11));
		_methods.put("setSuccessful", new Integer(12));
		_methods.put("setFailed", new Integer(13));
		_methods.put("setRunning", new Integer(14));
		_methods.put("setNotRunning", new Integer(15));
		_methods.put("setCancelled", new Integer(16));
		_methods.put("getTextStatus", new Integer(17));
		_methods.put("getCompletionStatus", new Integer(18));
		_methods.put("updateName", new Integer(19));
		_methods.put("getName", new Integer(20));
		_methods.put("getGroupName", new Integer(21));
		_methods.put("getDescription", new Integer(22));
		_methods.put("updateType", new Integer(23));
		_methods.put("updateExtendedOptions", new Integer(24));
		_methods.put("updateGroup", new Integer(25));
		_methods.put("getTaskType", new Integer(26));
		_methods.put("getOptions", new Integer(27));
		_methods.put("getExtendedOptions", new Integer(28));
		_methods.put("getGroupOptions", new Integer(29));
		_methods.put("defineSubmitter", new Integer(30));
		_methods.put("getSubmitter", new Integer(31));
		_methods.put("getTaskIdentification", new Integer(32));
		_methods.put("definePaths", new Integer(33));
		_methods.put("getPathSAIDs", new Integer(34));
		_methods.put("getPathPorts", new Integer(35));
		_methods.put("startTask", new Integer(36));
		_methods.put("getRunNumber", new Integer(37));
		_methods.put("isPathTask", new Integer(38));
		_methods.put("getSuperTaskInformation", new Integer(39));
		_methods.put("defineGroupName", new Integer(40));
		_methods.put("getSuperSuperTaskInformation", new Integer(41));
		_methods.put("defineSuperSuperTask", new Integer(42));
		_methods.put("undefineSuperSuperTask", new Integer(43));
		_methods.put("setVersionNumber", new Integer(44));
		_methods.put("getVersionNumber", new Integer(45));
	}
	/**
	 * Dispatches one request and returns the stream holding its reply; the handler creates that
	 * reply and the ORB sends it.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method,
													   org.omg.CORBA.portable.InputStream _input,
													   org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output;
		// The normal reply is created before dispatch, so void operations such as setRunning still
		// return an empty normal reply.
		_output = handler.createReply();
		// A lookup miss yields null rather than an exception, so the null check below is the only
		// guard for unknown operation names.
		Integer _index = (Integer) _methods.get(method);
		// Unknown names are rejected with minor code 0 and COMPLETED_MAYBE, before any input is
		// read or any method runs.
		if (_index == null)
			throw new BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		switch (_index.intValue())
		{
			case 0:		// defineSource
			{
				// Java evaluates arguments left to right, so the stream is read in wire order:
				// string, long, int sequence, long. Splitting or reordering these reads would
				// misparse every later field.
				defineSource(_input.read_string(), _input.read_long(),
							 renroZo.rsTaskPackage.rsTaskIntListHelper.read(_input),
							 _input.read_long());
				break;
			}
			case 1:		// defineTarget
			{
				// Same four-field layout as defineSource, read in the same order.
				defineTarget(_input.read_string(), _input.read_long(),
							 renroZo.rsTaskPackage.rsTaskIntListHelper.read(_input),
							 _input.read_long());
				break;
			}
			case 2:		// getSourcePhysicalControlUnit
			{
				String _result = null;

				// The string result goes straight into the reply; no conversion is made.
				_result = getSourcePhysicalControlUnit();
				_output.write_string(_result);
				break;
			}
			case 3:		// getSourceLogicalAddress
			{
				int _result = 0;

				_result = getSourceLogicalAddress();
				// An IDL long is 32 bits, which matches a Java int, so the value is written
				// unchanged.
				_output.write_long(_result);
				break;
			}
			case 4:		// getTargetLogicalAddress
			{
				int _result = 0;

				_result = getTargetLogicalAddress();
				_output.write_long(_result);
				break;
			}
			case 5:		// getSourceVolumes
			{
				int[] _result = null;

				_result = getSourceVolumes();
				// The int-list helper writes the whole array as one IDL sequence.
				renroZo.rsTaskPackage.rsTaskIntListHelper.write(_output, _result);
				break;
			}
			case 6:		// getSourceSSID
			{
				int _result = 0;

				_result = getSourceSSID();
				_output.write_long(_result);
				break;
			}
			case 7:		// getTargetSSID
			{
				int _result = 0;

				_result = getTargetSSID();
				_output.write_long(_result);
				break;
			}
			case 8:		// getTargetPhysicalControlUnit
			{
				String _result = null;

				_result = getTargetPhysicalControlUnit();
				_output.write_string(_result);
				break;
			}
			case 9:		// getNumberofTargetVolumes
			{
				int _result = 0;

				_result = getNumberofTargetVolumes();
				_output.write_long(_result);
				break;
			}
			case 10:		// getTargetVolumes
			{
				int[] _result = null;

				_result = getTargetVolumes();
				renroZo.rsTaskPackage.rsTaskIntListHelper.write(_output, _result);
				break;
			}
			case 11:		// reDefineTargetVolumes
			{
				// One int sequence is the only argument.
				reDefineTargetVolumes(renroZo.rsTaskPackage.rsTaskIntListHelper.read(_input));
				break;
			}
			case 12:		// setSuccessful
			{
				setSuccessful();
				break;
			}
			case 13:		// setFailed
			{
				// The failure messages arrive as a single string sequence, read by the string-list
				// helper.
				setFailed(renroZo.rsTaskPackage.rsTaskStringListHelper.read(_input));
				break;
			}
			case 14:		// setRunning
			{
				setRunning();
				break;
			}
			case 15:		// setNotRunning
			{
				setNotRunning();
				break;
			}
			case 16:		// setCancelled
			{
				setCancelled();
				break;
			}
			case 17:		// getTextStatus
			{
				String[] _result = null;

				_result = getTextStatus();
				renroZo.rsTaskPackage.rsTaskStringListHelper.write(_output, _result);
				break;
			}
			case 18:		// getCompletionStatus
			{
				int _result = 0;

				_result = getCompletionStatus();
				_output.write_long(_result);
				break;
			}
			case 19:		// updateName
			{
				// Two strings are read in order, name first and then description, matching the
				// parameter order of updateName.
				updateName(_input.read_string(), _input.read_string());
				break;
			}
			case 20:		// getName
			{
				String _result = null;

				_result = getName();
				_output.write_string(_result);
				break;
			}
			case 21:		// getGroupName
			{
				String _result = null;

				_result = getGroupName();
				_output.write_string(_result);
				break;
			}
			case 22:		// getDescription
			{
				String _result = null;

				_result = getDescription();
				_output.write_string(_result);
				break;
			}
			case 23:		// updateType
			{
				// Two longs are read: the new type first, then the new options.
				updateType(_input.read_long(), _input.read_long());
				break;
			}
			case 24:		// updateExtendedOptions
			{
				updateExtendedOptions(_input.read_long());
				break;
			}
			case 25:		// updateGroup
			{
				// A string followed by a long, in that order, matching updateGroup.
				updateGroup(_input.read_string(), _input.read_long());
				break;
			}
			case 26:		// getTaskType
			{
				int _result = 0;

				_result = getTaskType();
				_output.write_long(_result);
				break;
			}
			case 27:		// getOptions
			{
				int _result = 0;

				_result = getOptions();
				_output.write_long(_result);
				break;
			}
			case 28:		// getExtendedOptions
			{
				int _result = 0;

				_result = getExtendedOptions();
				_output.write_long(_result);
				break;
			}
			case 29:		// getGroupOptions
			{
				int _result = 0;

				_result = getGroupOptions();
				_output.write_long(_result);
				break;
			}
			case 30:		// defineSubmitter
			{
				defineSubmitter(_input.read_long());
				break;
			}
			case 31:		// getSubmitter
			{
				int _result = 0;

				_result = getSubmitter();
				_output.write_long(_result);
				break;
			}
			case 32:		// getTaskIdentification
			{
				int _result = 0;

				_result = getTaskIdentification();
				_output.write_long(_result);
				break;
			}
			case 33:		// definePaths
			{
				// Both string sequences are read inside the try, first the source ids and then the
				// ports; only rsTaskTargetException is turned into a reply here.
				try
				{
					definePaths(renroZo.rsTaskPackage.rsTaskStringListHelper.read(_input),
								renroZo.rsTaskPackage.rsTaskStringListHelper.read(_input));
				}
				catch (renroZo.rsTaskPackage.rsTaskTargetException _exception)
				{
					// The normal reply is replaced by an exception reply, and the helper marshals
					// the exception into it, so the client receives the user exception and no
					// return value.
					_output = handler.createExceptionReply();
					renroZo.rsTaskPackage.rsTaskTargetExceptionHelper.write(_output, _exception);
				}
				break;
			}
			case 34:		// getPathSAIDs
			{
				String[] _result = null;

				_result = getPathSAIDs();
				renroZo.rsTaskPackage.rsTaskStringListHelper.write(_output, _result);
				break;
			}
			case 35:		// getPathPorts
			{
				String[] _result = null;

				_result = getPathPorts();
				renroZo.rsTaskPackage.rsTaskStringListHelper.write(_output, _result);
				break;
			}
			case 36:		// startTask
			{
				try
				{
					// The single long argument is read, then startTask runs; if it throws
					// rsTaskStartedTaskException, the catch below turns it into an exception
					// reply.
					startTask(_input.read_long());
				}
				catch (renroZo.rsTaskPackage.rsTaskStartedTaskException _exception)
				{
					// Same swap as in definePaths: the exception reply stream becomes the one
					// returned to the ORB.
					_output = handler.createExceptionReply();
					renroZo.rsTaskPackage.rsTaskStartedTaskExceptionHelper.write(_output, _exception);
				}
				break;
			}
			case 37:		// getRunNumber
			{
				int _result = 0;

				_result = getRunNumber();
				_output.write_long(_result);
				break;
			}
			case 38:		// isPathTask
			{
				boolean _result = false;

				_result = isPathTask();
				// The boolean is written as an IDL boolean, not as a long.
				_output.write_boolean(_result);
				break;
			}
			case 39:		// getSuperTaskInformation
			{
				int[] _result = null;

				_result = getSuperTaskInformation();
				// The result is an int array, sent as an int sequence.
				renroZo.rsTaskPackage.rsTaskIntListHelper.write(_output, _result);
				break;
			}
			case 40:		// defineGroupName
			{
				defineGroupName(_input.read_string());
				break;
			}
			case 41:		// getSuperSuperTaskInformation
			{
				String[] _result = null;

				// Unlike getSuperTaskInformation, this result is a string sequence.
				_result = getSuperSuperTaskInformation();
				renroZo.rsTaskPackage.rsTaskStringListHelper.write(_output, _result);
				break;
			}
			case 42:		// defineSuperSuperTask
			{
				// Five arguments are read in declared order: long, string, string, long, long. For
				// example, an id, a name, a group, options and extended options arrive in exactly
				// that sequence.
				defineSuperSuperTask(_input.read_long(), _input.read_string(),
									 _input.read_string(), _input.read_long(),
									 _input.read_long());
				break;
			}
			case 43:		// undefineSuperSuperTask
			{
				undefineSuperSuperTask();
				break;
			}
			case 44:		// setVersionNumber
			{
				// One string argument is the whole payload.
				setVersionNumber(_input.read_string());
				break;
			}
			case 45:		// getVersionNumber
			{
				String _result = null;

				_result = getVersionNumber();
				_output.write_string(_result);
				break;
			}
			// Reached only if the table holds an index with no case here; it fails in the same way
			// as an unknown name.
			default:
				throw new BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		// Returns either the normal reply or the exception reply set in the catch blocks above.
		return _output;
	}
	/**
	 * The one repository id this skeleton reports as supported.
	 */
	private static String[] __ids =
	{
		"IDL:renroZo/rsTask:1.0",
	};
	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public String[] _ids()
	{
		return __ids;
	}
	/**
	 * Each operation below receives its arguments already read from the stream by _invoke. A
	 * non-void result is written to the reply once the method returns.
	 */
	public abstract void defineSource(String theSourceCUI, int theSourceLSSID, int[] theSourceVolumes, int theSourceSSID);
	public abstract void defineTarget(String theTargetCUI, int theTargetLSSID, int[] theTargetVolumes, int theTargetSSID);
	public abstract String getSourcePhysicalControlUnit();
	public abstract int getSourceLogicalAddress();
	public abstract int getTargetLogicalAddress();
	public abstract int[] getSourceVolumes();
	public abstract int getSourceSSID();
	public abstract int getTargetSSID();
	public abstract String getTargetPhysicalControlUnit();
	public abstract int getNumberofTargetVolumes();
	public abstract int[] getTargetVolumes();
	public abstract void reDefineTargetVolumes(int[] theVolumes);
	public abstract void setSuccessful();
	public abstract void setFailed(String[] messages);
	public abstract void setRunning();
	public abstract void setNotRunning();
	public abstract void setCancelled();
	public abstract String[] getTextStatus();
	public abstract int getCompletionStatus();
	public abstract void updateName(String theName, String description);
	public abstract String getName();
	public abstract String getGroupName();
	public abstract String getDescription();
	public abstract void updateType(int newType, int newOptions);
	public abstract void updateExtendedOptions(int newExtendedOptions);
	public abstract void updateGroup(String newGroup, int newGroupOptions);
	public abstract int getTaskType();
	public abstract int getOptions();
	public abstract int getExtendedOptions();
	public abstract int getGroupOptions();
	public abstract void defineSubmitter(int theSubmitter);
	public abstract int getSubmitter();
	public abstract int getTaskIdentification();
	/**
	 * Declares the user exception that _invoke catches and sends back as an exception reply.
	 */
	public abstract void definePaths(String[] sourceAIDs, String[] ports) throws renroZo.rsTaskPackage.rsTaskTargetException;
	public abstract String[] getPathSAIDs();
	public abstract String[] getPathPorts();
	/**
	 * Declares the user exception that _invoke catches when starting the task; the int argument is
	 * read as a long from the stream.
	 */
	public abstract void startTask(int preprocessOnly) throws renroZo.rsTaskPackage.rsTaskStartedTaskException;
	public abstract int getRunNumber();
	public abstract boolean isPathTask();
	public abstract int[] getSuperTaskInformation();
	public abstract void defineGroupName(String groupName);
	public abstract String[] getSuperSuperTaskInformation();
	public abstract void defineSuperSuperTask(int SuperSuperTaskId, String SuperSuperTaskName, String GroupName, int Options, int ExtendedOptions);
	public abstract void undefineSuperSuperTask();
	public abstract void setVersionNumber(String versionNumber);
	public abstract String getVersionNumber();
}
