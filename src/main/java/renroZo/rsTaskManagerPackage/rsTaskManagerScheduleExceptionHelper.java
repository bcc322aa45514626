/*
 * Reads and writes the schedule exception on a CORBA stream. The wire form is two strings, the
 * repository id and then the reason; write produces them in that order and read expects the same
 * order.
 */
package renroZo.rsTaskManagerPackage;

/**
* renroZo/rsTaskManagerPackage/rsTaskManagerScheduleExceptionHelper.java .
*/

public final class rsTaskManagerScheduleExceptionHelper
{
  public static String id ()
  {
    return _id;
  }
  /**
   * The constructors and write both use this id, so changing it changes which IDL type the remote
   * side sees.
   */
  private static String _id = "IDL:renroZo/rsTaskManager/rsTaskManagerScheduleException:1.0";

  public static renroZo.rsTaskManagerPackage.rsTaskManagerScheduleException read (org.omg.CORBA.portable.InputStream istream)
  {
    renroZo.rsTaskManagerPackage.rsTaskManagerScheduleException value = new renroZo.rsTaskManagerPackage.rsTaskManagerScheduleException ();
    // read and discard the repository ID
    istream.read_string ();
    // Only the reason is kept; the id read just before is neither stored nor compared with id().
    value.FailureReason = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, renroZo.rsTaskManagerPackage.rsTaskManagerScheduleException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_string (value.FailureReason);
  }

}
