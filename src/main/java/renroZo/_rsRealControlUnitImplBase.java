/*
 * Dispatches CORBA requests for the rsRealControlUnit interface in the same way as the physical
 * control unit skeleton. The static _methods table turns an operation name into a case index, and
 * each case in _invoke unmarshals arguments in declared order, calls the abstract operation a
 * subclass implements and writes any result into the reply. No operation here declares a user
 * exception, so there is no exception reply path; unknown names raise BAD_OPERATION.
 */
package renroZo;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

import renroZo.rsRealControlUnitPackage.rsRealControlUnitIntListHelper;

public abstract class _rsRealControlUnitImplBase
	extends ObjectImpl
	implements rsRealControlUnit, InvokeHandler
{

	// Constructor
	public _rsRealControlUnitImplBase()
	{
		super();
	}

	/**
	 * Names and indices 0 to 14 must stay in step with the case labels in _invoke. These indices
	 * are independent of those in the physical control unit skeleton: "queryPeer" is 5 here but 29
	 * there.
	 */
	private static Hashtable _methods = new Hashtable();
	static
	{
		_methods.put("getSerialNumber", new Integer(0));
		_methods.put("getClusterNumber", new Integer(1));
		_methods.put("getRCUHostAddr", new Integer(2));
		_methods.put("scheduleTask", new Integer(3));
		_methods.put("asynchronousMessage", new Integer(4));
		_methods.put("queryPeer", new Integer(5));
		_methods.put("queryIIR", new Integer(6));
		_methods.put("clearSuspend", new Integer(7));
		_methods.put("pprcFeatureInstalled", new Integer(8));
		_methods.put("instantImageFeatureInstalled", new Integer(9));
		_methods.put("assignAttributes", new Integer(10));
		_methods.put("emailMessage", new Integer(11));
		_methods.put("heartBeat", new Integer(12));
		_methods.put("requestRefresh", new Integer(13));
		_methods.put("requestReset", new Integer(14));
	}

	public abstract String getSerialNumber();
	public abstract int getClusterNumber();
	public abstract String getRCUHostAddr();
	/**
	 * These signatures differ from the same-named operations on rsPhysicalControlUnit:
	 * scheduleTask takes only a task, heartBeat takes no argument, and neither declares an
	 * exception.
	 */
	public abstract void scheduleTask(rsTask arg0);
	public abstract void asynchronousMessage(int arg0, int arg1, int arg2, int arg3);
	public abstract void queryPeer(int arg0, int[] arg1);
	public abstract void queryIIR(int arg0, int arg1);
	public abstract void clearSuspend(int arg0, int arg1);
	public abstract boolean pprcFeatureInstalled();
	public abstract boolean instantImageFeatureInstalled();
	public abstract void assignAttributes(int arg0, rsLogicalControlUnit arg1);
	public abstract void emailMessage(String arg0, String arg1);
	public abstract void heartBeat();
	public abstract void requestRefresh();
	public abstract void requestReset();

	/**
	 * Same contract as the physical control unit dispatcher: the returned stream is the normal
	 * reply, and it holds a value only for operations that return one.
	 */
	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh)
	{
		OutputStream out = rh.createReply();
		java.lang.Integer __method = (java.lang.Integer) _methods.get(opName);
		if (__method == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		switch (__method.intValue())
		{
			case 0 : // getSerialNumber
			{
				String result;
				result = null;
				result = this.getSerialNumber();
				out.write_string(result);
				break;
			}

			case 1 : // getClusterNumber
			{
				int result;
				result = (int) 0;
				result = this.getClusterNumber();
				out.write_long(result);
				break;
			}

			case 2 : // getRCUHostAddr
			{
				String result;
				result = null;
				result = this.getRCUHostAddr();
				out.write_string(result);
				break;
			}

			case 3 : // scheduleTask
			{
				rsTask arg0 = rsTaskHelper.read(in);
				this.scheduleTask(arg0);
				break;
			}

			case 4 : // asynchronousMessage
			{
				int arg0 = in.read_long();
				int arg1 = in.read_long();
				int arg2 = in.read_long();
				int arg3 = in.read_long();
				this.asynchronousMessage(arg0, arg1, arg2, arg3);
				break;
			}

			case 5 : // queryPeer
			{
				int arg0 = in.read_long();
				// The int list is read with this package's own rsRealControlUnitIntListHelper,
				// which must match the sequence type the caller marshalled.
				int[] arg1 = rsRealControlUnitIntListHelper.read(in);
				this.queryPeer(arg0, arg1);
				break;
			}

			case 6 : // queryIIR
			{
				int arg0 = in.read_long();
				int arg1 = in.read_long();
				this.queryIIR(arg0, arg1);
				break;
			}

			case 7 : // clearSuspend
			{
				int arg0 = in.read_long();
				int arg1 = in.read_long();
				this.clearSuspend(arg0, arg1);
				break;
			}

			case 8 : // pprcFeatureInstalled
			{
				boolean result;
				result = false;
				result = this.pprcFeatureInstalled();
				out.write_boolean(result);
				break;
			}

			case 9 : // instantImageFeatureInstalled
			{
				boolean result;
				result = false;
				result = this.instantImageFeatureInstalled();
				out.write_boolean(result);
				break;
			}

			case 10 : // assignAttributes
			{
				int arg0 = in.read_long();
				// The logical control unit is read through rsLogicalControlUnitHelper, the same
				// helper the physical skeleton uses to write it in getLogicalControlUnit.
				rsLogicalControlUnit arg1 = rsLogicalControlUnitHelper.read(in);
				this.assignAttributes(arg0, arg1);
				break;
			}

			case 11 : // emailMessage
			{
				String arg0 = in.read_string();
				String arg1 = in.read_string();
				this.emailMessage(arg0, arg1);
				break;
			}

			case 12 : // heartBeat
			{
				this.heartBeat();
				break;
			}

			case 13 : // requestRefresh
			{
				this.requestRefresh();
				break;
			}

			case 14 : // requestReset
			{
				// Unlike requestReset on rsPhysicalControlUnit, this one is void, so no boolean is
				// written and the reply stays empty.
				this.requestReset();
				break;
			}

			// Fires only when the table maps a name to an index with no case; indices 0 to 14 all
			// have one.
			default :
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}
		return out;
	} // _invoke

	// Type strings for this class and its superclases
	private static final String _type_ids[] = { "IDL:renroZo/rsRealControlUnit:1.0" };

	public String[] _ids()
	{
		return (String[]) _type_ids;
	}

}
