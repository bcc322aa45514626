/*
 * Marshals a boolean sequence as a long count followed by one boolean per element.
 */
package renroZo.rsCGManagerPackage;

/**
* renroZo/rsCGManagerPackage/rsCGManagerBooleanListHelper.java .
* IDL:renroZo/rsCGManager/rsCGManagerBooleanList:1.0
*/

public final class rsCGManagerBooleanListHelper
{
  public static boolean[] read (org.omg.CORBA.portable.InputStream istream)
  {
    boolean value[] = null;
    int _len0 = istream.read_long ();
    // The array is sized from the count read off the stream; a count of zero gives an empty array
    // and a negative one throws NegativeArraySizeException.
    value = new boolean[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, boolean[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ostream.write_boolean (value[_i0]);
  }

}
