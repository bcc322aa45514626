/*
 * Converts rsTask object references to and from CORBA streams and Any values, keyed by the
 * repository id in _id. insert and extract are built on write and read. read unmarshals a
 * reference using the _rsTaskStub class, which is loaded by name once and cached, and then passes
 * it to narrow. type builds the interface TypeCode on its first call and reuses it afterwards.
 */
package renroZo;

/**
 *	Generated from IDL interface "rsTask"
 */

public final class rsTaskHelper
{
    private static String  _id = "IDL:renroZo/rsTask:1.0";

    public static void insert (org.omg.CORBA.Any a, renroZo.rsTask that)
    {
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
	a.type (type ());
	write (out, that);
	// The Any takes its value by reading back the bytes just written, so it holds the reference in
	// marshalled form under the TypeCode set above.
	a.read_value (out.create_input_stream (), type ());
    }

    public static renroZo.rsTask extract (org.omg.CORBA.Any a)
    {
	return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
	if (__typeCode == null)
	{
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (renroZo.rsTaskHelper.id (), "rsTask");
	}
	return __typeCode;
    }

    public static String id ()
    {
	return _id;
    }

    public static renroZo.rsTask read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object (rsTaskStubClass != null ? rsTaskStubClass
                : (rsTaskStubClass = classForName ("renroZo._rsTaskStub"))));
    }

    public static void write (org.omg.CORBA.portable.OutputStream _ostream, renroZo.rsTask value)
    {
        _ostream.write_Object(value);
    }

    public static renroZo.rsTask narrow (org.omg.CORBA.Object that)
    {
	if (that == null)
	    return null;
	if (that instanceof renroZo.rsTask)
	    return (renroZo.rsTask)that;
	// A reference that is neither null nor a local rsTask must report this repository id,
	// otherwise BAD_PARAM is thrown instead of a stub being built around its delegate.
	if (!that._is_a (id ()))
	    throw new org.omg.CORBA.BAD_PARAM ();
	org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate ();
	renroZo._rsTaskStub stub = new renroZo._rsTaskStub (delegate);
	return stub;
    }

    public static String _absolute_name()
    {
	return "renroZo::rsTask";
    }

    // the same class loader used to load rsTaskHelper is used to load
    // any supporting classes.
    static Class rsTaskStubClass;
    static Class classForName( String name ) {
        try {
            return Class.forName( name );
        }
        catch( ClassNotFoundException ex ) {
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }
} // class rsTaskHelper
