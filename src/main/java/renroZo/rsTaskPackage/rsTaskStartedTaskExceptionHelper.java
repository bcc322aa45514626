/*
 * Marshals the started-task exception over a CORBA stream. The id string comes first and the
 * reason string second; read must consume them in the same order that write produces them.
 */
package renroZo.rsTaskPackage;

/**
* renroZo/rsTaskPackage/rsTaskStartedTaskExceptionHelper.java .
*/

public final class rsTaskStartedTaskExceptionHelper
{
  public static String id ()
  {
    return _id;
  }
  /**
   * This id is used by both constructors and by write, and it is the type name sent ahead of the
   * reason.
   */
  private static String _id = "IDL:renroZo/rsTask/rsTaskStartedTaskException:1.0";

  public static renroZo.rsTaskPackage.rsTaskStartedTaskException read (org.omg.CORBA.portable.InputStream istream)
  {
    renroZo.rsTaskPackage.rsTaskStartedTaskException value = new renroZo.rsTaskPackage.rsTaskStartedTaskException ();
    // read and discard the repository ID
    istream.read_string ();
    // The id read above is dropped without a comparison, and this reason replaces the
    // constructor's default null.
    value.FailureReason = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, renroZo.rsTaskPackage.rsTaskStartedTaskException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_string (value.FailureReason);
  }

}
