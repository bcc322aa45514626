/*
 * Converts the add exception to and from a CORBA stream as two strings: the repository ID, then
 * FailureReason.
 */
package renroZo.rsCGManagerPackage;

/**
* renroZo/rsCGManagerPackage/rsCGManagerAddExceptionHelper.java .
*/

public final class rsCGManagerAddExceptionHelper
{
  public static String id ()
  {
    return _id;
  }
  private static String _id = "IDL:renroZo/rsCGManager/rsCGManagerAddException:1.0";

  public static renroZo.rsCGManagerPackage.rsCGManagerAddException read (org.omg.CORBA.portable.InputStream istream)
  {
    renroZo.rsCGManagerPackage.rsCGManagerAddException value = new renroZo.rsCGManagerPackage.rsCGManagerAddException ();
    // read and discard the repository ID
    istream.read_string ();
    // The ID was consumed just above, so this next string is the failure text; read and write must
    // keep this order or the stream falls out of step.
    value.FailureReason = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, renroZo.rsCGManagerPackage.rsCGManagerAddException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_string (value.FailureReason);
  }

}
