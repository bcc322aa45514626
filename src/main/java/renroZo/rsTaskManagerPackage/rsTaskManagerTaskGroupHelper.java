/*
 * Marshals a sequence of rsTask values. write sends the element count as a CORBA long, then each
 * element through rsTaskHelper, and read rebuilds the array from that same layout.
 */
package renroZo.rsTaskManagerPackage;

/**
* renroZo/rsTaskManagerPackage/rsTaskManagerTaskGroupHelper.java .
* IDL:renroZo/rsTaskManager/rsTaskManagerTaskGroup:1.0
*/

public final class rsTaskManagerTaskGroupHelper
{
  public static renroZo.rsTask[] read (org.omg.CORBA.portable.InputStream istream)
  {
    renroZo.rsTask value[] = null;
    // The count is taken from the stream as is. A count of 0 gives an empty array, and a negative
    // count makes the allocation below throw.
    int _len0 = istream.read_long ();
    value = new renroZo.rsTask[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = renroZo.rsTaskHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, renroZo.rsTask[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      renroZo.rsTaskHelper.write (ostream, value[_i0]);
  }

}
