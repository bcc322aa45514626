/*
 * Server-side CORBA skeleton for the switch interface: the ORB calls _invoke with an operation
 * name, which is mapped to a small index. The arguments are then read from the request stream, the
 * matching abstract method is called, and its result is written to the reply. Subclasses supply
 * the eight operations, and _ids tells the ORB which repository ID this servant answers to.
 */
package renroZo;

public abstract class _rsSwitchImplBase extends org.omg.CORBA.portable.ObjectImpl
		implements rsSwitch, org.omg.CORBA.portable.InvokeHandler {
	public _rsSwitchImplBase() {
		super();
	}

	/**
	 * Shared by every instance and filled once when the class loads. It maps each operation name
	 * to the case number used in _invoke, and the lookup is exact and case sensitive.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static {
		_methods.put("connectPhysicalControlUnit", new Integer(0));
		_methods.put("disconnectPhysicalControlUnit", new Integer(1));
		_methods.put("getConnectedPhysicalControlUnits", new Integer(2));
		_methods.put("getSequenceNumber", new Integer(3));
		_methods.put("getManufacturer", new Integer(4));
		_methods.put("getModelNumber", new Integer(5));
		_methods.put("getMachineType", new Integer(6));
		_methods.put("checkConnection", new Integer(7));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		// The reply is created before dispatch, so void operations such as connect and disconnect
		// return an empty reply body.
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		java.lang.Integer __method = (java.lang.Integer) _methods.get(method);
		// An operation name absent from the table is rejected with BAD_OPERATION before any
		// argument is read.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue()) {
		case 0: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			this.connectPhysicalControlUnit(arg0);
			break;
		}
		case 1: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			this.disconnectPhysicalControlUnit(arg0);
			break;
		}
		case 2: {
			java.lang.String[] result = (java.lang.String[]) this.getConnectedPhysicalControlUnits();
			// A string sequence goes out as its length followed by each element; for a result of
			// two names the stream holds 2 and then both strings.
			out.write_long(result.length);
			for (int _i0 = 0; _i0 < result.length; ++_i0)
				out.write_string(result[_i0]);
			break;
		}
		case 3: {
			java.lang.String result = (java.lang.String) this.getSequenceNumber();
			out.write_string(result);
			break;
		}
		case 4: {
			java.lang.String result = (java.lang.String) this.getManufacturer();
			out.write_string(result);
			break;
		}
		case 5: {
			java.lang.String result = (java.lang.String) this.getModelNumber();
			out.write_string(result);
			break;
		}
		case 6: {
			java.lang.String result = (java.lang.String) this.getMachineType();
			out.write_string(result);
			break;
		}
		case 7: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			boolean result = (boolean) this.checkConnection(arg0);
			out.write_boolean(result);
			break;
		}
		default:
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	}

	private static java.lang.String[] __ids = {
			"IDL:renroZo/rsSwitch:1.0" };

	public java.lang.String[] _ids() {
		return __ids;
	}

	public abstract void connectPhysicalControlUnit(java.lang.String arg0);

	public abstract void disconnectPhysicalControlUnit(java.lang.String arg0);

	public abstract java.lang.String[] getConnectedPhysicalControlUnits();

	public abstract java.lang.String getSequenceNumber();

	public abstract java.lang.String getManufacturer();

	public abstract java.lang.String getModelNumber();

	public abstract java.lang.String getMachineType();

	public abstract boolean checkConnection(java.lang.String arg0);

}
