/*
 * Server-side dispatch base for the rsVSServer CORBA interface. The ORB hands each incoming
 * request to _invoke by operation name. _invoke looks the name up in a shared table, reads the
 * arguments from the request stream in parameter order, calls the matching abstract method and
 * writes any result into the reply. A concrete subclass supplies every abstract operation and is
 * the object registered with the ORB. The table is filled once in the static initializer, only
 * read afterwards, and shared by all instances. The stream carries no field names, so argument
 * order and result types must stay in step with what callers send and expect.
 */
package renroZo;

import renroZo.rsVSServerPackage.rsPcuListHelper;
import renroZo.rsVSServerPackage.rsSwitchListHelper;
import renroZo.rsVSServerPackage.rsVSServerStringListHelper;

public abstract class _rsVSServerImplBase extends org.omg.CORBA.portable.ObjectImpl
		implements rsVSServer, org.omg.CORBA.portable.InvokeHandler {

	/**
	 * Maps each operation name, exactly as it arrives in the request and case-sensitive, to the
	 * case index used by the switch in _invoke; each index from 0 to 47 appears once. Adding an
	 * operation needs both a new entry here and a matching case below, or the request falls into
	 * the default branch.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static {
		_methods.put("initialize", new Integer(0));
		_methods.put("registerTaskManager", new Integer(1));
		_methods.put("registerConsistencyGroupManager", new Integer(2));
		_methods.put("registerClient", new Integer(3));
		_methods.put("registerApplet", new Integer(4));
		_methods.put("registerRealControlUnit", new Integer(5));
		_methods.put("registerSwitch", new Integer(6));
		_methods.put("registerSequenceNumber", new Integer(7));
		_methods.put("unregisterApplet", new Integer(8));
		_methods.put("unregisterPhysicalControlUnit", new Integer(9));
		_methods.put("registerServer", new Integer(10));
		_methods.put("registerPrimaryServer", new Integer(11));
		_methods.put("registerBackupServer", new Integer(12));
		_methods.put("heartBeatFromPrimary", new Integer(13));
		_methods.put("heartBeat", new Integer(14));
		_methods.put("getHeartBeat", new Integer(15));
		_methods.put("getNumberOfPhysicalControlUnits", new Integer(16));
		_methods.put("getNumberOfSwitches", new Integer(17));
		_methods.put("getPhysicalControlUnit", new Integer(18));
		_methods.put("getPhysicalControlUnitByName", new Integer(19));
		_methods.put("getSwitch", new Integer(20));
		_methods.put("getSwitchByName", new Integer(21));
		_methods.put("getTaskManager", new Integer(22));
		_methods.put("getConsistencyGroupManager", new Integer(23));
		_methods.put("getRealControlUnit", new Integer(24));
		_methods.put("synchronizeTasks", new Integer(25));
		_methods.put("lookupSerialNumber", new Integer(26));
		_methods.put("getLastUpdate", new Integer(27));
		_methods.put("getErrorLogName", new Integer(28));
		_methods.put("getWhichServer", new Integer(29));
		_methods.put("identify", new Integer(30));
		_methods.put("registerHost", new Integer(31));
		_methods.put("unregisterHost", new Integer(32));
		_methods.put("getPrimaryServer", new Integer(33));
		_methods.put("getBackupServer", new Integer(34));
		_methods.put("getHostNames", new Integer(35));
		_methods.put("getHost", new Integer(36));
		_methods.put("generateReport", new Integer(37));
		_methods.put("getAllSwitches", new Integer(38));
		_methods.put("addUser", new Integer(39));
		_methods.put("deleteUser", new Integer(40));
		_methods.put("isSecurityOn", new Integer(41));
		_methods.put("setSecurityOn", new Integer(42));
		_methods.put("setSecurityOff", new Integer(43));
		_methods.put("getUserInformation", new Integer(44));
		_methods.put("getAllPhysicalControlUnits", new Integer(45));
		_methods.put("getNumberOfHosts", new Integer(46));
		// hbFromPrimary and heartBeatFromPrimary are separate operations with different
		// signatures: case 47 takes one string and returns a boolean, while case 13 takes a string
		// and an int and returns nothing.
		_methods.put("hbFromPrimary", new Integer(47));
	}

	/**
	 * Called by the ORB for every request on this object and returns the reply stream. A name
	 * missing from the table raises BAD_OPERATION before any argument is read. Exceptions thrown
	 * by the abstract methods are not caught here, so they pass straight to the ORB.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		// The reply is created before the lookup so every case can write into it; operations with
		// no result return it with nothing written.
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		java.lang.Integer __method = (java.lang.Integer) _methods.get(method);
		// COMPLETED_MAYBE tells the caller the request may or may not have taken effect; minor
		// code 0 carries no extra detail.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// Each case reads its arguments strictly in parameter order because the stream is
		// positional. For example, registerSwitch (index 6) consumes four strings in a row, and
		// reading them in another order would bind each string to the wrong parameter.
		switch (__method.intValue()) {
		case 0:
			this.initialize();
			break;
		case 1: {
			rsTaskManager arg0 = rsTaskManagerHelper.read(in);
			this.registerTaskManager(arg0);
			break;
		}
		case 2: {
			rsCGManager arg0 = rsCGManagerHelper.read(in);
			this.registerConsistencyGroupManager(arg0);
			break;
		}
		case 3: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			java.lang.String result = (java.lang.String) this.registerClient(arg0);
			out.write_string(result);
			break;
		}
		case 4: {
			rsAppletStatus arg0 = rsAppletStatusHelper.read(in);
			// IDL long is 32 bits and maps to Java int, so the cast and write_long pass the full
			// value through unchanged.
			int result = (int) this.registerApplet(arg0);
			out.write_long(result);
			break;
		}
		case 5: {
			rsRealControlUnit arg0 = rsRealControlUnitHelper.read(in);
			org.omg.CORBA.Object result = this.registerRealControlUnit(arg0);
			// ObjectHelper writes the result as a plain CORBA Object reference, so the caller
			// receives it untyped and narrows it to use it as a specific interface.
			org.omg.CORBA.ObjectHelper.write(out, result);
			break;
		}
		case 6: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			java.lang.String arg1 = (java.lang.String) in.read_string();
			java.lang.String arg2 = (java.lang.String) in.read_string();
			java.lang.String arg3 = (java.lang.String) in.read_string();
			org.omg.CORBA.Object result = this.registerSwitch(arg0, arg1, arg2, arg3);
			org.omg.CORBA.ObjectHelper.write(out, result);
			break;
		}
		case 7: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			java.lang.String arg1 = (java.lang.String) in.read_string();
			this.registerSequenceNumber(arg0, arg1);
			break;
		}
		case 8: {
			int arg0 = (int) in.read_long();
			this.unregisterApplet(arg0);
			break;
		}
		case 9: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			this.unregisterPhysicalControlUnit(arg0);
			break;
		}
		case 10: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			java.lang.String result = (java.lang.String) this.registerServer(arg0);
			out.write_string(result);
			break;
		}
		case 11: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			// The second argument is an rsVSServer object reference, read by its helper only after
			// the string has been consumed.
			rsVSServer arg1 = rsVSServerHelper.read(in);
			boolean result = (boolean) this.registerPrimaryServer(arg0, arg1);
			out.write_boolean(result);
			break;
		}
		case 12: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			rsVSServer arg1 = rsVSServerHelper.read(in);
			boolean result = (boolean) this.registerBackupServer(arg0, arg1);
			out.write_boolean(result);
			break;
		}
		case 13: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			int arg1 = (int) in.read_long();
			this.heartBeatFromPrimary(arg0, arg1);
			break;
		}
		// No arguments and no result: nothing is read or written, and the empty reply is still
		// returned.
		case 14:
			this.heartBeat();
			break;
		case 15: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			boolean result = (boolean) this.getHeartBeat(arg0);
			out.write_boolean(result);
			break;
		}
		case 16: {
			int result = (int) this.getNumberOfPhysicalControlUnits();
			out.write_long(result);
			break;
		}
		case 17: {
			int result = (int) this.getNumberOfSwitches();
			out.write_long(result);
			break;
		}
		case 18: {
			int arg0 = (int) in.read_long();
			org.omg.CORBA.Object result = this.getPhysicalControlUnit(arg0);
			org.omg.CORBA.ObjectHelper.write(out, result);
			break;
		}
		case 19: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			org.omg.CORBA.Object result = this.getPhysicalControlUnitByName(arg0);
			org.omg.CORBA.ObjectHelper.write(out, result);
			break;
		}
		case 20: {
			int arg0 = (int) in.read_long();
			org.omg.CORBA.Object result = this.getSwitch(arg0);
			org.omg.CORBA.ObjectHelper.write(out, result);
			break;
		}
		case 21: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			org.omg.CORBA.Object result = this.getSwitchByName(arg0);
			org.omg.CORBA.ObjectHelper.write(out, result);
			break;
		}
		case 22: {
			org.omg.CORBA.Object result = this.getTaskManager();
			org.omg.CORBA.ObjectHelper.write(out, result);
			break;
		}
		case 23: {
			org.omg.CORBA.Object result = this.getConsistencyGroupManager();
			org.omg.CORBA.ObjectHelper.write(out, result);
			break;
		}
		case 24: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			int arg1 = (int) in.read_long();
			org.omg.CORBA.Object result = this.getRealControlUnit(arg0, arg1);
			org.omg.CORBA.ObjectHelper.write(out, result);
			break;
		}
		case 25:
			this.synchronizeTasks();
			break;
		case 26: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			java.lang.String result = (java.lang.String) this.lookupSerialNumber(arg0);
			out.write_string(result);
			break;
		}
		case 27: {
			java.lang.String result = (java.lang.String) this.getLastUpdate();
			out.write_string(result);
			break;
		}
		case 28: {
			java.lang.String result = (java.lang.String) this.getErrorLogName();
			out.write_string(result);
			break;
		}
		case 29: {
			java.lang.String result = (java.lang.String) this.getWhichServer();
			out.write_string(result);
			break;
		}
		case 30: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			// String[] results go through rsVSServerStringListHelper, which writes the array as
			// the interface's string list type; cases 35 and 44 use the same helper.
			java.lang.String[] result = (java.lang.String[]) this.identify(arg0);
			rsVSServerStringListHelper.write(out, result);
			break;
		}
		case 31: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			// registerHost takes a string, two string lists, then two more strings. The lists are
			// read with the same helper that writes list results, so both directions share one
			// encoding.
			java.lang.String[] arg1 = (java.lang.String[]) rsVSServerStringListHelper.read(in);
			java.lang.String[] arg2 = (java.lang.String[]) rsVSServerStringListHelper.read(in);
			java.lang.String arg3 = (java.lang.String) in.read_string();
			java.lang.String arg4 = (java.lang.String) in.read_string();
			this.registerHost(arg0, arg1, arg2, arg3, arg4);
			break;
		}
		case 32: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			java.lang.String arg1 = (java.lang.String) in.read_string();
			java.lang.String arg2 = (java.lang.String) in.read_string();
			this.unregisterHost(arg0, arg1, arg2);
			break;
		}
		case 33: {
			java.lang.String result = (java.lang.String) this.getPrimaryServer();
			out.write_string(result);
			break;
		}
		case 34: {
			java.lang.String result = (java.lang.String) this.getBackupServer();
			out.write_string(result);
			break;
		}
		case 35: {
			java.lang.String[] result = (java.lang.String[]) this.getHostNames();
			rsVSServerStringListHelper.write(out, result);
			break;
		}
		case 36: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			// getHost's result is written through rsHostObjectHelper rather than as a generic
			// Object reference like the lookups above.
			rsHostObject result = (rsHostObject) this.getHost(arg0);
			rsHostObjectHelper.write(out, result);
			break;
		}
		case 37: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			this.generateReport(arg0);
			break;
		}
		case 38: {
			// Whole collections come back through list helpers: rsSwitchListHelper here and
			// rsPcuListHelper in case 45.
			rsSwitch[] result = (rsSwitch[]) this.getAllSwitches();
			rsSwitchListHelper.write(out, result);
			break;
		}
		case 39: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			java.lang.String arg1 = (java.lang.String) in.read_string();
			// The two booleans are read after the two strings, matching addUser's parameter order.
			boolean arg2 = (boolean) in.read_boolean();
			boolean arg3 = (boolean) in.read_boolean();
			this.addUser(arg0, arg1, arg2, arg3);
			break;
		}
		case 40: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			this.deleteUser(arg0);
			break;
		}
		case 41: {
			boolean result = (boolean) this.isSecurityOn();
			out.write_boolean(result);
			break;
		}
		case 42: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			java.lang.String arg1 = (java.lang.String) in.read_string();
			this.setSecurityOn(arg0, arg1);
			break;
		}
		case 43: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			java.lang.String arg1 = (java.lang.String) in.read_string();
			java.lang.String arg2 = (java.lang.String) in.read_string();
			this.setSecurityOff(arg0, arg1, arg2);
			break;
		}
		case 44: {
			java.lang.String[] result = (java.lang.String[]) this.getUserInformation();
			rsVSServerStringListHelper.write(out, result);
			break;
		}
		case 45: {
			rsPhysicalControlUnit[] result = (rsPhysicalControlUnit[]) this.getAllPhysicalControlUnits();
			rsPcuListHelper.write(out, result);
			break;
		}
		case 46: {
			int result = (int) this.getNumberOfHosts();
			out.write_long(result);
			break;
		}
		case 47: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			boolean result = (boolean) this.hbFromPrimary(arg0);
			out.write_boolean(result);
			break;
		}
		default:
			// Reached only if the table maps a name to an index with no case; with the current
			// table, every index from 0 to 47 has one.
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// Handed back to the ORB, which sends it to the caller as the reply.
		return out;
	} 
	/**
	 * Repository id of the interface; the ORB uses it to tell which interface this object
	 * implements.
	 */
	private static java.lang.String[] __ids = {
			"IDL:renroZo/rsVSServer:1.0" };

	/**
	 * Returns the shared static array itself rather than a copy.
	 */
	public java.lang.String[] _ids() {
		return __ids;
	}

	/**
	 * The abstract operations below are implemented by the subclass; when called remotely, each is
	 * reached through its case in _invoke.
	 */
	public abstract void initialize();

	public abstract void registerTaskManager(rsTaskManager arg0);

	public abstract void registerConsistencyGroupManager(rsCGManager arg0);

	public abstract java.lang.String registerClient(java.lang.String arg0);

	public abstract int registerApplet(rsAppletStatus arg0);

	public abstract org.omg.CORBA.Object registerRealControlUnit(rsRealControlUnit arg0);

	/**
	 * The four strings arrive in the order case 6 reads them, and the returned reference is
	 * written back as a generic Object.
	 */
	public abstract org.omg.CORBA.Object registerSwitch(java.lang.String arg0, java.lang.String arg1,
			java.lang.String arg2, java.lang.String arg3);

	public abstract void registerSequenceNumber(java.lang.String arg0, java.lang.String arg1);

	public abstract void unregisterApplet(int arg0);

	public abstract void unregisterPhysicalControlUnit(java.lang.String arg0);

	public abstract java.lang.String registerServer(java.lang.String arg0);

	/**
	 * Returns a boolean that case 11 writes back; registerBackupServer has the same shape.
	 */
	public abstract boolean registerPrimaryServer(java.lang.String arg0, rsVSServer arg1);

	public abstract boolean registerBackupServer(java.lang.String arg0, rsVSServer arg1);

	public abstract void heartBeatFromPrimary(java.lang.String arg0, int arg1);

	public abstract void heartBeat();

	public abstract boolean getHeartBeat(java.lang.String arg0);

	public abstract int getNumberOfPhysicalControlUnits();

	public abstract int getNumberOfSwitches();

	public abstract org.omg.CORBA.Object getPhysicalControlUnit(int arg0);

	public abstract org.omg.CORBA.Object getPhysicalControlUnitByName(java.lang.String arg0);

	public abstract org.omg.CORBA.Object getSwitch(int arg0);

	public abstract org.omg.CORBA.Object getSwitchByName(java.lang.String arg0);

	public abstract org.omg.CORBA.Object getTaskManager();

	public abstract org.omg.CORBA.Object getConsistencyGroupManager();

	public abstract org.omg.CORBA.Object getRealControlUnit(java.lang.String arg0, int arg1);

	public abstract void synchronizeTasks();

	public abstract java.lang.String lookupSerialNumber(java.lang.String arg0);

	public abstract java.lang.String getLastUpdate();

	public abstract java.lang.String getErrorLogName();

	public abstract java.lang.String getWhichServer();

	public abstract java.lang.String[] identify(java.lang.String arg0);

	/**
	 * arg1 and arg2 arrive as string lists and the other three as single strings, in case 31's
	 * read order.
	 */
	public abstract void registerHost(java.lang.String arg0, java.lang.String[] arg1, java.lang.String[] arg2,
			java.lang.String arg3, java.lang.String arg4);

	public abstract void unregisterHost(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2);

	public abstract java.lang.String getPrimaryServer();

	public abstract java.lang.String getBackupServer();

	public abstract java.lang.String[] getHostNames();

	public abstract rsHostObject getHost(java.lang.String arg0);

	public abstract void generateReport(java.lang.String arg0);

	public abstract rsSwitch[] getAllSwitches();

	/**
	 * The two strings come first and the two booleans after, as case 39 reads them.
	 */
	public abstract void addUser(java.lang.String arg0, java.lang.String arg1, boolean arg2, boolean arg3);

	public abstract void deleteUser(java.lang.String arg0);

	public abstract boolean isSecurityOn();

	public abstract void setSecurityOn(java.lang.String arg0, java.lang.String arg1);

	public abstract void setSecurityOff(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2);

	public abstract java.lang.String[] getUserInformation();

	public abstract rsPhysicalControlUnit[] getAllPhysicalControlUnits();

	public abstract int getNumberOfHosts();

	/**
	 * Takes only a name and returns a boolean that is written back, unlike heartBeatFromPrimary,
	 * which returns nothing.
	 */
	public abstract boolean hbFromPrimary(java.lang.String arg0);

}
