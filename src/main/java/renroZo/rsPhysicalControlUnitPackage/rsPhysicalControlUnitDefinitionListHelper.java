/*
 * Marshals an int sequence as a long count followed by each element, written as a CORBA long so
 * every value keeps its full 32 bits.
 */
package renroZo.rsPhysicalControlUnitPackage;

/**
* renroZo/rsPhysicalControlUnitPackage/rsPhysicalControlUnitDefinitionListHelper.java .
* IDL:renroZo/rsPhysicalControlUnit/rsPhysicalControlUnitDefinitionList:1.0
*/

public final class rsPhysicalControlUnitDefinitionListHelper
{
  public static int[] read (org.omg.CORBA.portable.InputStream istream)
  {
    int value[] = null;
    int _len0 = istream.read_long ();
    // An empty sequence comes back as a zero-length array, not null, and a negative count throws
    // NegativeArraySizeException.
    value = new int[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ostream.write_long (value[_i0]);
  }

}
