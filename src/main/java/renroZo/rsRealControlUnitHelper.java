/*
 * CORBA helper for rsRealControlUnit. It moves references into and out of Any values and streams,
 * and narrows generic object references. type builds the interface TypeCode once and caches it,
 * under the class lock. read loads the stub class by name on first use and narrows whatever the
 * stream returns. narrow returns null for null and the object itself when it already implements
 * the interface. It throws BAD_PARAM when the remote object does not claim this repository id, and
 * otherwise wraps the object's delegate in a new stub.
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

public final class rsRealControlUnitHelper
{
  private static String  _id = "IDL:renroZo/rsRealControlUnit:1.0";
  // It is useful to have all the following helper methods in
  // this class, so that client programs do not have to
  // include open classes.

  public static void insert (Any any, rsRealControlUnit that)
  {
    OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static rsRealControlUnit extract (Any that)
  {
    return read (that.create_input_stream ());
  }

  private static TypeCode __typeCode =null;
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = ORB.init ().create_interface_tc (renroZo.rsRealControlUnitHelper.id (), "rsRealControlUnit");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static rsRealControlUnit read (InputStream istream)
  {
    // The stub class is cached in a static field after the first lookup; loadClass turns a
    // ClassNotFoundException into NoClassDefFoundError.
    return narrow (istream.read_Object (rsRealControlUnitStubClass != null ? rsRealControlUnitStubClass : (rsRealControlUnitStubClass = loadClass ("renroZo._rsRealControlUnitStub"))));
  }

  public static void write (OutputStream ostream, rsRealControlUnit value)
  {
    ostream.write_Object (value);
  }

  public static rsRealControlUnit narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof rsRealControlUnit)
      return (rsRealControlUnit)obj;
    else if (!obj._is_a (id ()))
      throw new BAD_PARAM ();
    else
    {
      Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
      return new _rsRealControlUnitStub (delegate);
    }
  }

  public static String _absolute_name ()
  {
    return "renroZo::rsRealControlUnit";
  }

static Class rsRealControlUnitStubClass;

  static Class loadClass (String name)
  {
    try {
      return Class.forName (name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError (e.getMessage ());
    }
  }

}
