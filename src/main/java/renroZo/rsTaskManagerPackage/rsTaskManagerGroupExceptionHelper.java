/*
 * Converts the group exception to and from a CORBA stream. write sends the repository id followed
 * by the reason, and read consumes both strings in that order, so each side depends on the other's
 * layout.
 */
package renroZo.rsTaskManagerPackage;

/**
* renroZo/rsTaskManagerPackage/rsTaskManagerGroupExceptionHelper.java .
*/

public final class rsTaskManagerGroupExceptionHelper
{
  public static String id ()
  {
    return _id;
  }
  /**
   * Shared by the constructors and by write, this id tells the receiving side which exception type
   * follows.
   */
  private static String _id = "IDL:renroZo/rsTaskManager/rsTaskManagerGroupException:1.0";

  public static renroZo.rsTaskManagerPackage.rsTaskManagerGroupException read (org.omg.CORBA.portable.InputStream istream)
  {
    renroZo.rsTaskManagerPackage.rsTaskManagerGroupException value = new renroZo.rsTaskManagerPackage.rsTaskManagerGroupException ();
    // read and discard the repository ID
    istream.read_string ();
    // The discarded id is not checked against id(); the reason overwrites the null left by the
    // no-argument constructor.
    value.FailureReason = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, renroZo.rsTaskManagerPackage.rsTaskManagerGroupException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_string (value.FailureReason);
  }

}
