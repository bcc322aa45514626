/*
 * Marshals rsTaskManager object references for CORBA. write puts a reference on an output stream,
 * and read takes one off an input stream and narrows it; insert and extract do the same through an
 * Any. narrow returns null for null and returns a local rsTaskManager unchanged. Otherwise it asks
 * the remote object whether it supports this repository id before wrapping its delegate in a new
 * _rsTaskManagerStub. The TypeCode and the stub class are each created once and then kept in
 * static fields.
 */
package renroZo;

/**
 *	Generated from IDL interface "rsTaskManager"
 */

public final class rsTaskManagerHelper
{
    private static String  _id = "IDL:renroZo/rsTaskManager:1.0";

    public static void insert (org.omg.CORBA.Any a, renroZo.rsTaskManager that)
    {
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
	a.type (type ());
	write (out, that);
	a.read_value (out.create_input_stream (), type ());
    }

    public static renroZo.rsTaskManager extract (org.omg.CORBA.Any a)
    {
	return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Synchronized so that concurrent first calls create only one TypeCode. ORB.init() with no
     * arguments returns the singleton ORB, which serves here only as a TypeCode factory.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
	if (__typeCode == null)
	{
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (renroZo.rsTaskManagerHelper.id (), "rsTaskManager");
	}
	return __typeCode;
    }

    public static String id ()
    {
	return _id;
    }

    public static renroZo.rsTaskManager read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object (rsTaskManagerStubClass != null ? rsTaskManagerStubClass
                : (rsTaskManagerStubClass = classForName ("renroZo._rsTaskManagerStub"))));
    }

    public static void write (org.omg.CORBA.portable.OutputStream _ostream, renroZo.rsTaskManager value)
    {
        _ostream.write_Object(value);
    }

    public static renroZo.rsTaskManager narrow (org.omg.CORBA.Object that)
    {
	if (that == null)
	    return null;
	if (that instanceof renroZo.rsTaskManager)
	    return (renroZo.rsTaskManager)that;
	if (!that._is_a (id ()))
	    throw new org.omg.CORBA.BAD_PARAM ();
	org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate ();
	renroZo._rsTaskManagerStub stub = new renroZo._rsTaskManagerStub (delegate);
	return stub;
    }

    public static String _absolute_name()
    {
	return "renroZo::rsTaskManager";
    }

    // the same class loader used to load rsTaskManagerHelper is used to load
    // any supporting classes.
    static Class rsTaskManagerStubClass;
    static Class classForName( String name ) {
        try {
            return Class.forName( name );
        }
        catch( ClassNotFoundException ex ) {
            // A missing stub class becomes an unchecked error, so read fails instead of returning
            // without a reference.
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }
} // class rsTaskManagerHelper
