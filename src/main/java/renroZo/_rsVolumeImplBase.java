/*
 * Server-side dispatch base for the rsVolume CORBA interface. A static table maps operation names
 * to indices, an _invoke switch reads arguments and writes results, and a subclass implements the
 * abstract operations. Most operations are int getters and setters. Int and string arrays travel
 * through rsVolumeIntListHelper and rsVolumeStringListHelper. The table is built once at class
 * load and shared by every instance.
 */
package renroZo;

public abstract class _rsVolumeImplBase extends org.omg.CORBA.portable.ObjectImpl
		implements rsVolume, org.omg.CORBA.portable.InvokeHandler {
	/**
	 * Indices 0 to 35 match the case labels in _invoke one for one; a new operation needs both an
	 * entry here and a case below.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static {
		_methods.put("getVolser", new Integer(0));
		_methods.put("getVolumeNumber", new Integer(1));
		_methods.put("getVolumeState", new Integer(2));
		_methods.put("getIIState", new Integer(3));
		_methods.put("getCopyState", new Integer(4));
		_methods.put("getAllStates", new Integer(5));
		_methods.put("getVolumeTransitionState", new Integer(6));
		_methods.put("getVolumeCapacity", new Integer(7));
		_methods.put("getVolumeType", new Integer(8));
		_methods.put("getSecondarySSID", new Integer(9));
		_methods.put("getSecondarySequenceNumber", new Integer(10));
		_methods.put("getSecondaryLogicalAddress", new Integer(11));
		_methods.put("getSecondaryDevice", new Integer(12));
		_methods.put("setVolumeTransitionState", new Integer(13));
		_methods.put("cancelVolumeTransition", new Integer(14));
		_methods.put("simpleCancelVolumeTransition", new Integer(15));
		_methods.put("setVolumeTransitionComplete", new Integer(16));
		_methods.put("setNormal", new Integer(17));
		_methods.put("setSource", new Integer(18));
		_methods.put("setTarget", new Integer(19));
		_methods.put("setIINone", new Integer(20));
		_methods.put("setIISource", new Integer(21));
		_methods.put("setIITarget", new Integer(22));
		_methods.put("setCopyState", new Integer(23));
		_methods.put("getPeerInformation", new Integer(24));
		_methods.put("updatePeerInformation", new Integer(25));
		_methods.put("getVolumeLabel", new Integer(26));
		_methods.put("setVolumeLabel", new Integer(27));
		_methods.put("getInitialVolumeInformation", new Integer(28));
		_methods.put("getInitialVolumeLabels", new Integer(29));
		_methods.put("getXrcState", new Integer(30));
		_methods.put("setXrcState", new Integer(31));
		_methods.put("getIITracks", new Integer(32));
		_methods.put("setIITracks", new Integer(33));
		_methods.put("getIIPeer", new Integer(34));
		_methods.put("setIIPeer", new Integer(35));
	}

	/**
	 * Called by the ORB for each request. An unknown name raises BAD_OPERATION before anything is
	 * read, and exceptions from the operations pass uncaught to the ORB.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler) {
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		java.lang.Integer __method = (java.lang.Integer) _methods.get(method);
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// Arguments are read in parameter order because the stream is positional.
		switch (__method.intValue()) {
		case 0: {
			java.lang.String result = (java.lang.String) this.getVolser();
			out.write_string(result);
			break;
		}
		case 1: {
			int result = (int) this.getVolumeNumber();
			out.write_long(result);
			break;
		}
		case 2: {
			int result = (int) this.getVolumeState();
			out.write_long(result);
			break;
		}
		case 3: {
			int result = (int) this.getIIState();
			out.write_long(result);
			break;
		}
		case 4: {
			int result = (int) this.getCopyState();
			out.write_long(result);
			break;
		}
		case 5: {
			// int[] results go through rsVolumeIntListHelper; cases 5, 12 and 28 all use it.
			int[] result = (int[]) this.getAllStates();
			rsVolumeIntListHelper.write(out, result);
			break;
		}
		case 6: {
			int result = (int) this.getVolumeTransitionState();
			out.write_long(result);
			break;
		}
		case 7: {
			int result = (int) this.getVolumeCapacity();
			out.write_long(result);
			break;
		}
		case 8: {
			int result = (int) this.getVolumeType();
			out.write_long(result);
			break;
		}
		case 9: {
			int result = (int) this.getSecondarySSID();
			out.write_long(result);
			break;
		}
		case 10: {
			java.lang.String result = (java.lang.String) this.getSecondarySequenceNumber();
			out.write_string(result);
			break;
		}
		case 11: {
			int result = (int) this.getSecondaryLogicalAddress();
			out.write_long(result);
			break;
		}
		case 12: {
			int[] result = (int[]) this.getSecondaryDevice();
			rsVolumeIntListHelper.write(out, result);
			break;
		}
		case 13: {
			int arg0 = (int) in.read_long();
			this.setVolumeTransitionState(arg0);
			break;
		}
		// Cases 14, 15, 17, 18 and 19 take no arguments and return nothing, so they only run the
		// operation and return the empty reply.
		case 14:
			this.cancelVolumeTransition();
			break;
		case 15:
			this.simpleCancelVolumeTransition();
			break;
		case 16: {
			int arg0 = (int) in.read_long();
			this.setVolumeTransitionComplete(arg0);
			break;
		}
		case 17:
			this.setNormal();
			break;
		case 18:
			this.setSource();
			break;
		case 19:
			this.setTarget();
			break;
		case 20: {
			// setIINone returns an int that is written back, while setIISource and setIITarget
			// below take an int and write nothing.
			int result = (int) this.setIINone();
			out.write_long(result);
			break;
		}
		case 21: {
			int arg0 = (int) in.read_long();
			this.setIISource(arg0);
			break;
		}
		case 22: {
			int arg0 = (int) in.read_long();
			this.setIITarget(arg0);
			break;
		}
		case 23: {
			int arg0 = (int) in.read_long();
			// setCopyState both reads an int argument and writes an int result.
			int result = (int) this.setCopyState(arg0);
			out.write_long(result);
			break;
		}
		case 24: {
			java.lang.String[] result = (java.lang.String[]) this.getPeerInformation();
			// String[] results use rsVolumeStringListHelper here and in case 29.
			rsVolumeStringListHelper.write(out, result);
			break;
		}
		case 25: {
			// updatePeerInformation reads one string and then four ints; swapping any two int
			// reads would pass values to the wrong parameters.
			java.lang.String arg0 = (java.lang.String) in.read_string();
			int arg1 = (int) in.read_long();
			int arg2 = (int) in.read_long();
			int arg3 = (int) in.read_long();
			int arg4 = (int) in.read_long();
			this.updatePeerInformation(arg0, arg1, arg2, arg3, arg4);
			break;
		}
		case 26: {
			java.lang.String result = (java.lang.String) this.getVolumeLabel();
			out.write_string(result);
			break;
		}
		case 27: {
			java.lang.String arg0 = (java.lang.String) in.read_string();
			this.setVolumeLabel(arg0);
			break;
		}
		case 28: {
			int[] result = (int[]) this.getInitialVolumeInformation();
			rsVolumeIntListHelper.write(out, result);
			break;
		}
		case 29: {
			java.lang.String[] result = (java.lang.String[]) this.getInitialVolumeLabels();
			rsVolumeStringListHelper.write(out, result);
			break;
		}
		case 30: {
			int result = (int) this.getXrcState();
			out.write_long(result);
			break;
		}
		case 31: {
			int arg0 = (int) in.read_long();
			this.setXrcState(arg0);
			break;
		}
		case 32: {
			int result = (int) this.getIITracks();
			out.write_long(result);
			break;
		}
		case 33: {
			int arg0 = (int) in.read_long();
			this.setIITracks(arg0);
			break;
		}
		case 34: {
			int result = (int) this.getIIPeer();
			out.write_long(result);
			break;
		}
		case 35: {
			int arg0 = (int) in.read_long();
			this.setIIPeer(arg0);
			break;
		}
		default:
			// Reached only if a table index has no case; each of the 36 indices currently has one.
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// Handed back to the ORB as the reply, even when nothing was written.
		return out;
	} 
	/**
	 * Repository id of the interface; _ids returns this shared array itself.
	 */
	private static java.lang.String[] __ids = {
			"IDL:renroZo/rsVolume:1.0" };

	public java.lang.String[] _ids() {
		return __ids;
	}

	public abstract java.lang.String getVolser();

	public abstract int getVolumeNumber();

	public abstract int getVolumeState();

	public abstract int getIIState();

	public abstract int getCopyState();

	public abstract int[] getAllStates();

	public abstract int getVolumeTransitionState();

	public abstract int getVolumeCapacity();

	public abstract int getVolumeType();

	public abstract int getSecondarySSID();

	public abstract java.lang.String getSecondarySequenceNumber();

	public abstract int getSecondaryLogicalAddress();

	public abstract int[] getSecondaryDevice();

	public abstract void setVolumeTransitionState(int arg0);

	public abstract void cancelVolumeTransition();

	public abstract void simpleCancelVolumeTransition();

	public abstract void setVolumeTransitionComplete(int arg0);

	public abstract void setNormal();

	public abstract void setSource();

	public abstract void setTarget();

	/**
	 * Unlike setIISource and setIITarget, this setter takes no argument and returns an int to the
	 * caller.
	 */
	public abstract int setIINone();

	public abstract void setIISource(int arg0);

	public abstract void setIITarget(int arg0);

	public abstract int setCopyState(int arg0);

	public abstract java.lang.String[] getPeerInformation();

	/**
	 * The string comes first and the four ints after, in the order case 25 reads them.
	 */
	public abstract void updatePeerInformation(java.lang.String arg0, int arg1, int arg2, int arg3, int arg4);

	public abstract java.lang.String getVolumeLabel();

	public abstract void setVolumeLabel(java.lang.String arg0);

	public abstract int[] getInitialVolumeInformation();

	public abstract java.lang.String[] getInitialVolumeLabels();

	public abstract int getXrcState();

	public abstract void setXrcState(int arg0);

	public abstract int getIITracks();

	public abstract void setIITracks(int arg0);

	public abstract int getIIPeer();

	public abstract void setIIPeer(int arg0);

}
