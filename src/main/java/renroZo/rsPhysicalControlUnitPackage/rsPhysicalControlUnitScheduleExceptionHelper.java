/*
 * Converts the schedule exception to and from a CORBA stream as two strings: the repository ID
 * first, then FailureReason.
 */
package renroZo.rsPhysicalControlUnitPackage;

/**
* renroZo/rsPhysicalControlUnitPackage/rsPhysicalControlUnitScheduleExceptionHelper.java .
*/

public final class rsPhysicalControlUnitScheduleExceptionHelper
{
  public static String id ()
  {
    return _id;
  }
  private static String _id = "IDL:renroZo/rsPhysicalControlUnit/rsPhysicalControlUnitScheduleException:1.0";

  public static renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitScheduleException read (org.omg.CORBA.portable.InputStream istream)
  {
    renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitScheduleException value = new renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitScheduleException ();
    // read and discard the repository ID
    istream.read_string ();
    // The first string, already read and dropped, was the repository ID, so this one is the
    // failure text; for an ID followed by a reason, only the reason lands in the field.
    value.FailureReason = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitScheduleException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    // The order here must match read exactly, ID then reason, or the receiving side takes the ID
    // as the failure text.
    ostream.write_string (value.FailureReason);
  }

}
