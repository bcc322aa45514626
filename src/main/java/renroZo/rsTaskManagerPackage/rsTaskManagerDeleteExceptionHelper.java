/*
 * Marshals the delete exception over a CORBA stream. write emits the repository id, then the
 * reason string, and read consumes the same two strings in the same order, so both ends must keep
 * this layout.
 */
package renroZo.rsTaskManagerPackage;

/**
* renroZo/rsTaskManagerPackage/rsTaskManagerDeleteExceptionHelper.java .
*/

public final class rsTaskManagerDeleteExceptionHelper
{
  public static String id ()
  {
    return _id;
  }
  /**
   * The repository id is used by both exception constructors and by write, and it names the type
   * to the remote side.
   */
  private static String _id = "IDL:renroZo/rsTaskManager/rsTaskManagerDeleteException:1.0";

  public static renroZo.rsTaskManagerPackage.rsTaskManagerDeleteException read (org.omg.CORBA.portable.InputStream istream)
  {
    renroZo.rsTaskManagerPackage.rsTaskManagerDeleteException value = new renroZo.rsTaskManagerPackage.rsTaskManagerDeleteException ();
    // read and discard the repository ID
    istream.read_string ();
    // The id read just above is not compared with id(); only the reason string is kept, replacing
    // the null that the default constructor leaves.
    value.FailureReason = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, renroZo.rsTaskManagerPackage.rsTaskManagerDeleteException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_string (value.FailureReason);
  }

}
