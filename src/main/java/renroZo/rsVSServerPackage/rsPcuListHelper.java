/*
 * Marshals an array of rsPhysicalControlUnit values. A CORBA long count comes first, followed by
 * each element through rsPhysicalControlUnitHelper; read mirrors write exactly.
 */
package renroZo.rsVSServerPackage;

/**
* renroZo/rsVSServerPackage/rsPcuListHelper.java .
* IDL:renroZo/rsVSServer/rsPcuList:1.0
*/

public final class rsPcuListHelper
{
  public static renroZo.rsPhysicalControlUnit[] read (org.omg.CORBA.portable.InputStream istream)
  {
    renroZo.rsPhysicalControlUnit value[] = null;
    // The stream's count sizes the array directly. A count of 0 returns an empty array, and a
    // negative count makes the allocation throw.
    int _len0 = istream.read_long ();
    value = new renroZo.rsPhysicalControlUnit[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = renroZo.rsPhysicalControlUnitHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, renroZo.rsPhysicalControlUnit[] value)
  {
    // The length goes out first so that read can allocate before decoding any element.
    // value.length is dereferenced, so the array must not be null.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      renroZo.rsPhysicalControlUnitHelper.write (ostream, value[_i0]);
  }

}
