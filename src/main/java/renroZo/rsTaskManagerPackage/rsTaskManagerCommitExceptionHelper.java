/*
 * Converts the task commit exception to and from a CORBA stream as two strings: the repository ID
 * first, then FailureReason.
 */
package renroZo.rsTaskManagerPackage;

/**
* renroZo/rsTaskManagerPackage/rsTaskManagerCommitExceptionHelper.java .
*/

public final class rsTaskManagerCommitExceptionHelper
{
  public static String id ()
  {
    return _id;
  }
  private static String _id = "IDL:renroZo/rsTaskManager/rsTaskManagerCommitException:1.0";

  public static renroZo.rsTaskManagerPackage.rsTaskManagerCommitException read (org.omg.CORBA.portable.InputStream istream)
  {
    renroZo.rsTaskManagerPackage.rsTaskManagerCommitException value = new renroZo.rsTaskManagerPackage.rsTaskManagerCommitException ();
    // read and discard the repository ID
    istream.read_string ();
    // Only the second string is kept, because the first was the ID skipped above; write emits them
    // in the same order so the two sides stay aligned on the stream.
    value.FailureReason = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, renroZo.rsTaskManagerPackage.rsTaskManagerCommitException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_string (value.FailureReason);
  }

}
