/*
 * Converts the running exception to and from a CORBA stream as two strings: the repository ID
 * first, then FailureReason.
 */
package renroZo.rsCGManagerPackage;

/**
* renroZo/rsCGManagerPackage/rsCGManagerRunningExceptionHelper.java .
*/

public final class rsCGManagerRunningExceptionHelper
{
  public static String id ()
  {
    return _id;
  }
  private static String _id = "IDL:renroZo/rsCGManager/rsCGManagerRunningException:1.0";

  public static renroZo.rsCGManagerPackage.rsCGManagerRunningException read (org.omg.CORBA.portable.InputStream istream)
  {
    renroZo.rsCGManagerPackage.rsCGManagerRunningException value = new renroZo.rsCGManagerPackage.rsCGManagerRunningException ();
    // read and discard the repository ID
    istream.read_string ();
    // Only the second string is kept, because the first was the ID skipped above; write emits them
    // in the same order so both sides stay aligned.
    value.FailureReason = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, renroZo.rsCGManagerPackage.rsCGManagerRunningException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_string (value.FailureReason);
  }

}
