/*
 * Reads and writes the target exception as two CORBA strings, the repository id and then the
 * reason. write and read keep this order so that each reverses the other.
 */
package renroZo.rsTaskPackage;

/**
* renroZo/rsTaskPackage/rsTaskTargetExceptionHelper.java .
*/

public final class rsTaskTargetExceptionHelper
{
  public static String id ()
  {
    return _id;
  }
  /**
   * Both constructors and write rely on this id as the exception's IDL type name.
   */
  private static String _id = "IDL:renroZo/rsTask/rsTaskTargetException:1.0";

  public static renroZo.rsTaskPackage.rsTaskTargetException read (org.omg.CORBA.portable.InputStream istream)
  {
    renroZo.rsTaskPackage.rsTaskTargetException value = new renroZo.rsTaskPackage.rsTaskTargetException ();
    // read and discard the repository ID
    istream.read_string ();
    // Only the reason is stored; the preceding id string is read solely to advance the stream.
    value.FailureReason = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, renroZo.rsTaskPackage.rsTaskTargetException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_string (value.FailureReason);
  }

}
