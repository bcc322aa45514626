/*
 * Marshals a string sequence, such as a message list, as a long count followed by each string.
 */
package renroZo.rsTaskManagerPackage;

/**
* renroZo/rsTaskManagerPackage/rsMessageListHelper.java .
* IDL:renroZo/rsTaskManager/rsMessageList:1.0
*/

public final class rsMessageListHelper
{
  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String value[] = null;
    int _len0 = istream.read_long ();
    // The array is sized from the count read off the stream, so a count of zero yields an empty
    // array rather than null.
    value = new String[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ostream.write_string (value[_i0]);
  }

}
