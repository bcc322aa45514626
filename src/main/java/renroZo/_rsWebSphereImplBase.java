/*
 * Server-side dispatch base for the rsWebSphere CORBA interface, which has two operations.
 * getVSServer returns a reference as a generic CORBA Object, and registerVSServer reads an
 * rsVSServer reference and passes it to the subclass. Unknown names raise BAD_OPERATION.
 */
package renroZo;

public abstract class _rsWebSphereImplBase extends org.omg.CORBA.portable.ObjectImpl
		implements rsWebSphere, org.omg.CORBA.portable.InvokeHandler {

	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static {
		_methods.put("getVSServer", new Integer(0));
		_methods.put("registerVSServer", new Integer(1));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		java.lang.Integer __method = (java.lang.Integer) _methods.get(method);
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue()) {
		case 0: {
			org.omg.CORBA.Object result = this.getVSServer();
			org.omg.CORBA.ObjectHelper.write(out, result);
			break;
		}
		// Writes nothing back; the empty reply is still returned to the caller.
		case 1: {
			rsVSServer arg0 = rsVSServerHelper.read(in);
			this.registerVSServer(arg0);
			break;
		}
		default:
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	} 
	private static java.lang.String[] __ids = {
			"IDL:renroZo/rsWebSphere:1.0" };

	public java.lang.String[] _ids() {
		return __ids;
	}

	public abstract org.omg.CORBA.Object getVSServer();

	public abstract void registerVSServer(rsVSServer arg0);

}
