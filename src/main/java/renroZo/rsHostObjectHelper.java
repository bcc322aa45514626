/*
 * Moves rsHostObject references to and from CORBA Any values and streams, and narrows generic
 * CORBA objects to this type. The first call to type() builds the TypeCode from the repository id
 * and caches it. The insert, read and narrow methods rely on that id and on the generated stub
 * class.
 */
package renroZo;

public final class rsHostObjectHelper
{
	private static String  _id = "IDL:renroZo/rsHostObject:1.0";

	public static void insert(org.omg.CORBA.Any a, rsHostObject that)
	{
		// Writes the reference to a scratch stream, then reads it back into the Any as its value.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}
	public static rsHostObject extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}
	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Synchronized so that callers racing on first use still create the cached TypeCode only once.
	 */
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			// ORB.init() with no arguments returns the singleton ORB, which is enough to build a
			// TypeCode.
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(rsHostObjectHelper.id(),"rsHostObject");
			
		}
		return __typeCode;
	}
	public static String id()
	{
		return _id;
	}
	public static rsHostObject read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(renroZo._rsHostObjectStub.class));
	}
	public static void write(org.omg.CORBA.portable.OutputStream ostream, rsHostObject value)
	{
		ostream.write_Object(value);
	}
	public static rsHostObject narrow(org.omg.CORBA.Object obj)
	{
		// A null input returns null, and a local object is simply cast. A reference that fails the
		// id check throws BAD_PARAM. Any other reference has its delegate wrapped in a new stub.
		if (obj == null)
			return null;
		else if (obj instanceof rsHostObject)
			return (rsHostObject)obj;
		else if (!obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			renroZo._rsHostObjectStub stub = new  renroZo._rsHostObjectStub(delegate);
			return stub;
		}
	}
	public static String _absolute_name()
	{ return "renroZo::rsHostObject"; }
} //class rsHostObjectHelper
