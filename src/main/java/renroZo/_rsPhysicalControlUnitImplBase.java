/*
 * Dispatches incoming CORBA requests for the rsPhysicalControlUnit interface to a concrete
 * servant. The ORB hands _invoke an operation name, an argument stream and a response handler. The
 * name is turned into a small integer through the static _methods table, and the matching switch
 * case unmarshals the arguments, calls one of the abstract operations a subclass must implement,
 * and marshals the return value into the reply. Operations declared to raise
 * rsPhysicalControlUnitScheduleException have it caught and sent back as a user exception reply.
 * _ids supplies the repository ID the ORB uses to identify this object's type.
 */
package renroZo;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ObjectHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

import renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitDefinitionListHelper;
import renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitIntListHelper;
import renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitLongListHelper;
import renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitScheduleException;
import renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitScheduleExceptionHelper;
import renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitStringListHelper;

/**
 * Servant skeleton. Extending ObjectImpl makes an instance usable as a CORBA object once connected
 * to an ORB, and implementing InvokeHandler lets the ORB route each request through _invoke. A
 * concrete subclass supplies the bodies of all the abstract operations below.
 */
public abstract class _rsPhysicalControlUnitImplBase
	extends ObjectImpl
	implements rsPhysicalControlUnit, InvokeHandler
{

	// Constructor
	public _rsPhysicalControlUnitImplBase()
	{
		super();
	}

	/**
	 * Maps each operation name, as sent on the wire, to the case index used in _invoke. It is
	 * static, so one table is shared by every instance and filled once when the class is
	 * initialised; Hashtable's methods are synchronized, so concurrent requests can read it.
	 */
	private static Hashtable _methods = new Hashtable();
	static
	{
		// Each name must match the IDL operation name exactly, including case, and each index must
		// match a case label in _invoke. Adding an operation needs both an entry here and a new
		// case, or the request ends in BAD_OPERATION. For example "scheduleTask" maps to 10, which
		// selects case 10.
		_methods.put("getAllLogicalControlUnits", new Integer(0));
		_methods.put("getAllSSIDs", new Integer(1));
		_methods.put("getAllClusterLogicalControlUnits", new Integer(2));
		_methods.put("addLogicalControlUnit", new Integer(3));
		_methods.put("removeLogicalControlUnit", new Integer(4));
		_methods.put("getLogicalControlUnit", new Integer(5));
		_methods.put("updateRealControlUnit", new Integer(6));
		_methods.put("removeRealControlUnit", new Integer(7));
		_methods.put("getSerialNumber", new Integer(8));
		_methods.put("getRealType", new Integer(9));
		_methods.put("scheduleTask", new Integer(10));
		_methods.put("updateConnection", new Integer(11));
		_methods.put("updateLogicalPaths", new Integer(12));
		_methods.put("getConnections", new Integer(13));
		_methods.put("getConnectionTypes", new Integer(14));
		_methods.put("getConnectedDeviceSequenceNumbers", new Integer(15));
		_methods.put("getConnectedDeviceInformation", new Integer(16));
		_methods.put("getLogicalPathInformation", new Integer(17));
		_methods.put("getPPRCLogicalPathInformation", new Integer(18));
		_methods.put("registerSequenceNumber", new Integer(19));
		_methods.put("getSequenceNumber", new Integer(20));
		_methods.put("getSequenceNumberFromSAID", new Integer(21));
		_methods.put("getMachineType", new Integer(22));
		_methods.put("getRealControlUnit", new Integer(23));
		_methods.put("getRcuHaddr", new Integer(24));
		_methods.put("signalShutdown", new Integer(25));
		_methods.put("getSwitchPorts", new Integer(26));
		_methods.put("getSSID", new Integer(27));
		_methods.put("removeConnections", new Integer(28));
		_methods.put("queryPeer", new Integer(29));
		_methods.put("queryPeerGroup", new Integer(30));
		_methods.put("requestRefresh", new Integer(31));
		_methods.put("requestReset", new Integer(32));
		_methods.put("queryIIR", new Integer(33));
		_methods.put("updatePaths", new Integer(34));
		_methods.put("getPaths", new Integer(35));
		_methods.put("identify", new Integer(36));
		_methods.put("getConnectedPaths", new Integer(37));
		_methods.put("getPathGroups", new Integer(38));
		_methods.put("assignAttributes", new Integer(39));
		_methods.put("emailMessage", new Integer(40));
		_methods.put("getFreeSwitchPorts", new Integer(41));
		_methods.put("writeLog", new Integer(42));
		_methods.put("writeTimingLog", new Integer(43));
		_methods.put("getNumberOfInterfaces", new Integer(44));
		_methods.put("heartBeat", new Integer(45));
	}

	/**
	 * Abstract operations implemented by the servant subclass. _invoke calls them with arguments
	 * already unmarshalled, so an implementation never touches the CORBA streams; an IDL long
	 * arrives and leaves as a Java int.
	 */
	public abstract int[] getAllLogicalControlUnits();
	public abstract int[] getAllSSIDs();
	public abstract int[] getAllClusterLogicalControlUnits(int arg0);
	public abstract void addLogicalControlUnit(int arg0, int arg1, int arg2, int arg3, String arg4);
	public abstract void removeLogicalControlUnit(int arg0, int arg1);
	public abstract rsLogicalControlUnit getLogicalControlUnit(int arg0);
	public abstract void updateRealControlUnit(rsRealControlUnit arg0);
	public abstract void removeRealControlUnit(int arg0);
	public abstract String getSerialNumber();
	public abstract int getRealType();
	/**
	 * Only three operations declare rsPhysicalControlUnitScheduleException: this one, emailMessage
	 * and heartBeat. Only for these is the exception turned into a user exception reply; any other
	 * exception thrown by an implementation propagates out of _invoke to the ORB.
	 */
	public abstract void scheduleTask(rsTaskManager arg0, rsTask arg1, int arg2) throws rsPhysicalControlUnitScheduleException;
	public abstract boolean updateConnection(String arg0, int arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7);
	public abstract boolean updateLogicalPaths(String arg0, int arg1, int arg2, int arg3);
	public abstract String[] getConnections();
	public abstract int[] getConnectionTypes();
	public abstract String[] getConnectedDeviceSequenceNumbers();
	public abstract String[] getConnectedDeviceInformation();
	public abstract int[] getLogicalPathInformation();
	public abstract int[] getPPRCLogicalPathInformation();
	public abstract void registerSequenceNumber(String arg0, String arg1);
	public abstract String getSequenceNumber();
	public abstract String getSequenceNumberFromSAID(String arg0);
	public abstract String getMachineType();
	public abstract org.omg.CORBA.Object getRealControlUnit(int arg0);
	public abstract String getRcuHaddr(int arg0);
	public abstract void signalShutdown(int arg0);
	public abstract String[] getSwitchPorts(String arg0);
	public abstract int getSSID(int arg0);
	public abstract void removeConnections();
	public abstract void queryPeer(int arg0, int arg1);
	public abstract void queryPeerGroup(int arg0, int[] arg1);
	public abstract void requestRefresh();
	public abstract boolean requestReset();
	public abstract void queryIIR(int arg0, int arg1);
	public abstract boolean updatePaths(String arg0, int arg1, int arg2, int arg3, String[] arg4, int[] arg5, int[] arg6, int[] arg7, int[] arg8);
	public abstract String[] getPaths(String arg0);
	public abstract String[] identify(String arg0);
	public abstract String[] getConnectedPaths(String arg0, String arg1);
	public abstract int[] getPathGroups(String arg0, int arg1);
	public abstract void assignAttributes(int arg0, boolean arg1, boolean arg2, int arg3, int arg4, int arg5, int arg6);
	public abstract void emailMessage(String arg0, String arg1) throws rsPhysicalControlUnitScheduleException;
	public abstract String[] getFreeSwitchPorts(String arg0);
	public abstract void writeLog(int arg0, int arg1, String arg2);
	public abstract void writeTimingLog(int arg0, int arg1, String arg2);
	public abstract int getNumberOfInterfaces();
	public abstract void heartBeat(int arg0) throws rsPhysicalControlUnitScheduleException;// ret type = void

	/**
	 * Called by the ORB for every request on this servant. opName selects the operation, in holds
	 * the marshalled in-arguments and rh creates the reply stream. The stream returned is what the
	 * ORB sends back: either a normal reply carrying the result or an exception reply.
	 */
	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh)
	{
		// The normal reply is created before the operation is looked up, so every case can write
		// its result straight into out.
		OutputStream out = rh.createReply();
		// Unknown operation names give null here; the cast is needed because the raw Hashtable
		// returns Object.
		java.lang.Integer __method = (java.lang.Integer) _methods.get(opName);
		// COMPLETED_MAYBE tells the client it cannot assume whether anything ran; in this path no
		// operation was called, because the name did not resolve.
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		switch (__method.intValue())
		{
			case 0 : // getAllLogicalControlUnits
			{
				// Every case that returns a value follows the same pattern: call the
				// implementation, then write its value with the writer for the declared IDL type.
				// The client stub must read the reply as that same type, or the stream is misread.
				int[] result;
				result = null;
				result = this.getAllLogicalControlUnits();
				// The int[] result goes out as the rsPhysicalControlUnitDefinitionList sequence.
				// Other int[] results in this switch use the LongList or IntList helpers, each
				// tied to the IDL typedef of that operation's return. A helper therefore cannot be
				// swapped without changing the client side too.
				rsPhysicalControlUnitDefinitionListHelper.write(out, result);
				break;
			}

			case 1 : // getAllSSIDs
			{
				int[] result;
				result = null;
				result = this.getAllSSIDs();
				rsPhysicalControlUnitDefinitionListHelper.write(out, result);
				break;
			}

			case 2 : // getAllClusterLogicalControlUnits
			{
				// A CORBA long is 32 bits and maps to a Java int, so read_long yields an int.
				int arg0 = in.read_long();
				int[] result;
				result = null;
				result = this.getAllClusterLogicalControlUnits(arg0);
				rsPhysicalControlUnitDefinitionListHelper.write(out, result);
				break;
			}

			case 3 : // addLogicalControlUnit
			{
				// Arguments are read in the exact order the IDL declares them, because the stream
				// carries no names; reading arg4 before arg0 would decode the wrong bytes.
				int arg0 = in.read_long();
				int arg1 = in.read_long();
				int arg2 = in.read_long();
				int arg3 = in.read_long();
				String arg4 = in.read_string();
				this.addLogicalControlUnit(arg0, arg1, arg2, arg3, arg4);
				// A void operation writes nothing; the empty normal reply created above is
				// returned to signal completion.
				break;
			}

			case 4 : // removeLogicalControlUnit
			{
				int arg0 = in.read_long();
				int arg1 = in.read_long();
				this.removeLogicalControlUnit(arg0, arg1);
				break;
			}

			case 5 : // getLogicalControlUnit
			{
				int arg0 = in.read_long();
				rsLogicalControlUnit result;
				result = null;
				result = this.getLogicalControlUnit(arg0);
				rsLogicalControlUnitHelper.write(out, result);
				break;
			}

			case 6 : // updateRealControlUnit
			{
				// rsRealControlUnit is itself a CORBA interface served by
				// _rsRealControlUnitImplBase, so its helper reads an object reference from the
				// stream.
				rsRealControlUnit arg0 = rsRealControlUnitHelper.read(in);
				this.updateRealControlUnit(arg0);
				break;
			}

			case 7 : // removeRealControlUnit
			{
				int arg0 = in.read_long();
				this.removeRealControlUnit(arg0);
				break;
			}

			case 8 : // getSerialNumber
			{
				String result;
				result = null;
				result = this.getSerialNumber();
				out.write_string(result);
				break;
			}

			case 9 : // getRealType
			{
				int result;
				result = (int) 0;
				result = this.getRealType();
				out.write_long(result);
				break;
			}

			case 10 : // scheduleTask
			{
				// The try covers the argument reads as well as the call. Only the declared user
				// exception is caught, so stream errors raised by the reads still propagate.
				try
				{
					rsTaskManager arg0 = rsTaskManagerHelper.read(in);
					rsTask arg1 = rsTaskHelper.read(in);
					int arg2 = in.read_long();
					this.scheduleTask(arg0, arg1, arg2);
				}
				catch (rsPhysicalControlUnitScheduleException __ex)
				{
					// The normal reply is replaced by an exception reply so the client stub sees a
					// user exception. Because scheduleTask returns nothing, no data had yet been
					// written to the discarded stream.
					out = rh.createExceptionReply();
					// The helper writes the exception's repository ID and members, so the client
					// side can rebuild the same exception type.
					rsPhysicalControlUnitScheduleExceptionHelper.write(out, __ex);
				}
				break;
			}

			case 11 : // updateConnection
			{
				String arg0 = in.read_string();
				int arg1 = in.read_long();
				String arg2 = in.read_string();
				String arg3 = in.read_string();
				String arg4 = in.read_string();
				String arg5 = in.read_string();
				String arg6 = in.read_string();
				String arg7 = in.read_string();
				boolean result;
				result = false;
				result = this.updateConnection(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
				out.write_boolean(result);
				break;
			}

			case 12 : // updateLogicalPaths
			{
				String arg0 = in.read_string();
				int arg1 = in.read_long();
				int arg2 = in.read_long();
				int arg3 = in.read_long();
				boolean result;
				result = false;
				result = this.updateLogicalPaths(arg0, arg1, arg2, arg3);
				out.write_boolean(result);
				break;
			}

			case 13 : // getConnections
			{
				String[] result;
				result = null;
				result = this.getConnections();
				rsPhysicalControlUnitStringListHelper.write(out, result);
				break;
			}

			case 14 : // getConnectionTypes
			{
				int[] result;
				result = null;
				result = this.getConnectionTypes();
				// Connection types use the LongList typedef, while the logical-path queries in
				// cases 17 and 18 use IntList; both carry an int[] in Java.
				rsPhysicalControlUnitLongListHelper.write(out, result);
				break;
			}

			case 15 : // getConnectedDeviceSequenceNumbers
			{
				String[] result;
				result = null;
				result = this.getConnectedDeviceSequenceNumbers();
				rsPhysicalControlUnitStringListHelper.write(out, result);
				break;
			}

			case 16 : // getConnectedDeviceInformation
			{
				String[] result;
				result = null;
				result = this.getConnectedDeviceInformation();
				rsPhysicalControlUnitStringListHelper.write(out, result);
				break;
			}

			case 17 : // getLogicalPathInformation
			{
				int[] result;
				result = null;
				result = this.getLogicalPathInformation();
				rsPhysicalControlUnitIntListHelper.write(out, result);
				break;
			}

			case 18 : // getPPRCLogicalPathInformation
			{
				int[] result;
				result = null;
				result = this.getPPRCLogicalPathInformation();
				rsPhysicalControlUnitIntListHelper.write(out, result);
				break;
			}

			case 19 : // registerSequenceNumber
			{
				String arg0 = in.read_string();
				String arg1 = in.read_string();
				this.registerSequenceNumber(arg0, arg1);
				break;
			}

			case 20 : // getSequenceNumber
			{
				String result;
				result = null;
				result = this.getSequenceNumber();
				out.write_string(result);
				break;
			}

			case 21 : // getSequenceNumberFromSAID
			{
				String arg0 = in.read_string();
				String result;
				result = null;
				result = this.getSequenceNumberFromSAID(arg0);
				out.write_string(result);
				break;
			}

			case 22 : // getMachineType
			{
				String result;
				result = null;
				result = this.getMachineType();
				out.write_string(result);
				break;
			}

			case 23 : // getRealControlUnit
			{
				int arg0 = in.read_long();
				org.omg.CORBA.Object result;
				result = null;
				result = this.getRealControlUnit(arg0);
				// The result is a plain CORBA object reference written with the generic
				// ObjectHelper, so the client receives an untyped reference that it must narrow to
				// use as a specific interface.
				ObjectHelper.write(out, result);
				break;
			}

			case 24 : // getRcuHaddr
			{
				int arg0 = in.read_long();
				String result;
				result = null;
				result = this.getRcuHaddr(arg0);
				out.write_string(result);
				break;
			}

			case 25 : // signalShutdown
			{
				int arg0 = in.read_long();
				this.signalShutdown(arg0);
				break;
			}

			case 26 : // getSwitchPorts
			{
				String arg0 = in.read_string();
				String[] result;
				result = null;
				result = this.getSwitchPorts(arg0);
				rsPhysicalControlUnitStringListHelper.write(out, result);
				break;
			}

			case 27 : // getSSID
			{
				int arg0 = in.read_long();
				int result;
				result = (int) 0;
				result = this.getSSID(arg0);
				out.write_long(result);
				break;
			}

			case 28 : // removeConnections
			{
				this.removeConnections();
				break;
			}

			case 29 : // queryPeer
			{
				int arg0 = in.read_long();
				int arg1 = in.read_long();
				this.queryPeer(arg0, arg1);
				break;
			}

			case 30 : // queryPeerGroup
			{
				int arg0 = in.read_long();
				// Sequence arguments are read with the helper of their IDL typedef; a CORBA
				// sequence is encoded as its length followed by its elements.
				int[] arg1 = rsPhysicalControlUnitIntListHelper.read(in);
				this.queryPeerGroup(arg0, arg1);
				break;
			}

			case 31 : // requestRefresh
			{
				this.requestRefresh();
				break;
			}

			case 32 : // requestReset
			{
				boolean result;
				result = false;
				result = this.requestReset();
				out.write_boolean(result);
				break;
			}

			case 33 : // queryIIR
			{
				int arg0 = in.read_long();
				int arg1 = in.read_long();
				this.queryIIR(arg0, arg1);
				break;
			}

			case 34 : // updatePaths
			{
				String arg0 = in.read_string();
				int arg1 = in.read_long();
				int arg2 = in.read_long();
				int arg3 = in.read_long();
				// Four sequences follow the scalars, read in declared order: one string list, then
				// four int lists.
				String[] arg4 = rsPhysicalControlUnitStringListHelper.read(in);
				int[] arg5 = rsPhysicalControlUnitIntListHelper.read(in);
				int[] arg6 = rsPhysicalControlUnitIntListHelper.read(in);
				int[] arg7 = rsPhysicalControlUnitIntListHelper.read(in);
				int[] arg8 = rsPhysicalControlUnitIntListHelper.read(in);
				boolean result;
				result = false;
				result = this.updatePaths(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
				out.write_boolean(result);
				break;
			}

			case 35 : // getPaths
			{
				String arg0 = in.read_string();
				String[] result;
				result = null;
				result = this.getPaths(arg0);
				rsPhysicalControlUnitStringListHelper.write(out, result);
				break;
			}

			case 36 : // identify
			{
				String arg0 = in.read_string();
				String[] result;
				result = null;
				result = this.identify(arg0);
				rsPhysicalControlUnitStringListHelper.write(out, result);
				break;
			}

			case 37 : // getConnectedPaths
			{
				String arg0 = in.read_string();
				String arg1 = in.read_string();
				String[] result;
				result = null;
				result = this.getConnectedPaths(arg0, arg1);
				rsPhysicalControlUnitStringListHelper.write(out, result);
				break;
			}

			case 38 : // getPathGroups
			{
				String arg0 = in.read_string();
				int arg1 = in.read_long();
				int[] result;
				result = null;
				result = this.getPathGroups(arg0, arg1);
				rsPhysicalControlUnitIntListHelper.write(out, result);
				break;
			}

			case 39 : // assignAttributes
			{
				int arg0 = in.read_long();
				// The two booleans sit between longs, so only the order of the reads keeps each
				// value in the slot the client wrote it to.
				boolean arg1 = in.read_boolean();
				boolean arg2 = in.read_boolean();
				int arg3 = in.read_long();
				int arg4 = in.read_long();
				int arg5 = in.read_long();
				int arg6 = in.read_long();
				this.assignAttributes(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
				break;
			}

			case 40 : // emailMessage
			{
				try
				{
					String arg0 = in.read_string();
					String arg1 = in.read_string();
					this.emailMessage(arg0, arg1);
				}
				catch (rsPhysicalControlUnitScheduleException __ex)
				{
					out = rh.createExceptionReply();
					rsPhysicalControlUnitScheduleExceptionHelper.write(out, __ex);
				}
				break;
			}

			case 41 : // getFreeSwitchPorts
			{
				String arg0 = in.read_string();
				String[] result;
				result = null;
				result = this.getFreeSwitchPorts(arg0);
				rsPhysicalControlUnitStringListHelper.write(out, result);
				break;
			}

			case 42 : // writeLog
			{
				int arg0 = in.read_long();
				int arg1 = in.read_long();
				String arg2 = in.read_string();
				this.writeLog(arg0, arg1, arg2);
				break;
			}

			case 43 : // writeTimingLog
			{
				int arg0 = in.read_long();
				int arg1 = in.read_long();
				String arg2 = in.read_string();
				this.writeTimingLog(arg0, arg1, arg2);
				break;
			}

			case 44 : // getNumberOfInterfaces
			{
				int result;
				result = (int) 0;
				result = this.getNumberOfInterfaces();
				out.write_long(result);
				break;
			}

			case 45 : // heartBeat
			{
				try
				{
					int arg0 = in.read_long();
					this.heartBeat(arg0);
				}
				catch (rsPhysicalControlUnitScheduleException __ex)
				{
					out = rh.createExceptionReply();
					rsPhysicalControlUnitScheduleExceptionHelper.write(out, __ex);
				}
				break;
			}

			// Reached only if _methods holds an index with no case below. Every index from 0 to 45
			// in the table has a case, so this path guards against the table and the switch
			// drifting apart.
			default :
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}
		// Returned to the ORB, which sends it as the reply; after a caught user exception, this is
		// the exception reply assigned in the catch.
		return out;
	} // _invoke

	// Type strings for this class and its superclases
	private static final String _type_ids[] = { "IDL:renroZo/rsPhysicalControlUnit:1.0" };

	/**
	 * ObjectImpl uses this list, for example in _is_a, to answer type checks; its single
	 * repository ID names rsPhysicalControlUnit at version 1.0.
	 */
	public String[] _ids()
	{
		return (String[]) _type_ids;
	}

}
