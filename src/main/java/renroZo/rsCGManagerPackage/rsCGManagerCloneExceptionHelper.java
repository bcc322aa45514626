/*
 * Converts the clone exception to and from a CORBA stream as two strings: the repository ID first,
 * then FailureReason.
 */
package renroZo.rsCGManagerPackage;

/**
* renroZo/rsCGManagerPackage/rsCGManagerCloneExceptionHelper.java .
*/

public final class rsCGManagerCloneExceptionHelper
{
  public static String id ()
  {
    return _id;
  }
  private static String _id = "IDL:renroZo/rsCGManager/rsCGManagerCloneException:1.0";

  public static renroZo.rsCGManagerPackage.rsCGManagerCloneException read (org.omg.CORBA.portable.InputStream istream)
  {
    renroZo.rsCGManagerPackage.rsCGManagerCloneException value = new renroZo.rsCGManagerPackage.rsCGManagerCloneException ();
    // read and discard the repository ID
    istream.read_string ();
    // Only the second string is kept, because the first was the ID skipped above; write emits them
    // in the same order so the two sides stay aligned.
    value.FailureReason = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, renroZo.rsCGManagerPackage.rsCGManagerCloneException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_string (value.FailureReason);
  }

}
