package renroZo;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class rsAppletStatusHelper
{
   /**
   * the repository id of the rsAppletStatus interface
   */

   private static String  _id = "IDL:renroZo/rsAppletStatus:1.0";

   /**
   * the interface type code, created on first use
   */

   private static TypeCode __typeCode = null;

   /**
   * Stores an rsAppletStatus reference in an Any.
   */

   public static void insert(Any any, rsAppletStatus obj)
   {
      // The value is written to a scratch stream and read back into the Any, so the Any holds it
      // with this interface's type code.
      OutputStream out = any.create_output_stream();
      any.type(type());
      write(out, obj);
      any.read_value(out.create_input_stream(), type());
   }


   /**
   * Reads an rsAppletStatus reference back out of an Any.
   */

   public static rsAppletStatus extract(Any any)
   {
      return ((rsAppletStatus)read(any.create_input_stream()));
   }

   /**
   * Returns the interface type code of rsAppletStatus.
   */

   public static synchronized TypeCode type()
   {
      // Created lazily under the class lock, so all callers share one TypeCode.
      if (__typeCode == null)
         {
              __typeCode = ORB.init().create_interface_tc(id(), "rsAppletStatus");
         }

     return __typeCode;
   }

   /**
   * returns the id to be used by an ORB
   *
   */

   public static String id()
   {
     return _id;
   } // id

  /**
  * Reads an object reference from the stream using the
  * _rsAppletStatusStub class and narrows it to rsAppletStatus.
  */

  public static rsAppletStatus read(InputStream in)
    {
      // The stub class is loaded by name on first use and then cached. A missing class surfaces as
      // NoClassDefFoundError.
      return narrow(in.read_Object((rsAppletStatusStubClass == null ?
                      (rsAppletStatusStubClass = loadClass("renroZo._rsAppletStatusStub"))
                          : rsAppletStatusStubClass)));
    } // read

    static Class rsAppletStatusStubClass;

    /**
    * Writes the object reference to the stream.
    */

    public static void write(OutputStream out, rsAppletStatus value)
    {
      out.write_Object(value);
    } // write

  /**
	* Narrows a generic CORBA object to rsAppletStatus, wrapping its
	* delegate in a _rsAppletStatusStub when needed.
	*/

  public static rsAppletStatus narrow(org.omg.CORBA.Object obj)
  {
    // Null passes through. An object that does not support this repository id raises BAD_PARAM.
    // Otherwise a new stub shares the object's delegate.
    if (obj == null)
            return null;
    else if (obj instanceof rsAppletStatus)
       return (rsAppletStatus)obj;
    else if (!obj._is_a(id()))
          throw new BAD_PARAM();
    else
     {
       Delegate delegate = ((ObjectImpl)obj)._get_delegate();
       return new _rsAppletStatusStub(delegate);
     }
  } // narrow

	/**
	* returns the absolute IDL name of this interface
	*/
	
	public static String _absolute_name() { return "renroZo::rsAppletStatus"; }

  static Class loadClass(String className)
  {
    try
      {
        return Class.forName(className);
      }
           catch (java.lang.ClassNotFoundException e)
              {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
  } // loadClass
} // rsAppletStatusHelper
