/*
 * Moves rsPhysicalControlUnit references in and out of CORBA Any values and streams, identified by
 * the repository id in _id. insert writes the reference to the Any's own output stream, then loads
 * it back as the Any's value under the interface TypeCode. extract and read both end in narrow.
 * narrow returns an object that already implements the interface as it is; otherwise it wraps the
 * object's delegate in a _rsPhysicalControlUnitStub.
 */
package renroZo;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for inserting, extracting, reading, writing and narrowing
 * rsPhysicalControlUnit references.
 */
public final class rsPhysicalControlUnitHelper
{
	private static String  _id = "IDL:renroZo/rsPhysicalControlUnit:1.0";

	public static void insert (Any a, rsPhysicalControlUnit that)
	{
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static rsPhysicalControlUnit extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	private static TypeCode __typeCode = null;
	/**
	 * The TypeCode is built on first use from the default singleton ORB and then cached;
	 * synchronized so that concurrent first callers build it only once.
	 */
	synchronized public static TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = ORB.init ().create_interface_tc (rsPhysicalControlUnitHelper.id (), "rsPhysicalControlUnit");
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static rsPhysicalControlUnit read (InputStream istream)
	{
		return narrow (istream.read_Object (_rsPhysicalControlUnitStub.class));
	}

	public static void write (OutputStream ostream, rsPhysicalControlUnit value)
	{
		ostream.write_Object ((org.omg.CORBA.Object) value);
	}

	public static rsPhysicalControlUnit narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof rsPhysicalControlUnit)
			return (rsPhysicalControlUnit)obj;
		else if (!obj._is_a (id ()))
			throw new BAD_PARAM ();
		else
		{
			Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
			_rsPhysicalControlUnitStub stub = new _rsPhysicalControlUnitStub (delegate);
			return stub;
		}
	}

	public static String _absolute_name ()
	{
		return "renroZo::rsPhysicalControlUnit";
	}
}
