/*
 * Marshals a sequence of volumes as a long count followed by each volume, whose own encoding is
 * left to rsVolumeHelper.
 */
package renroZo.rsLogicalControlUnitPackage;

/**
* renroZo/rsLogicalControlUnitPackage/rsVolumeListHelper.java .
* IDL:renroZo/rsLogicalControlUnit/rsVolumeList:1.0
*/

public final class rsVolumeListHelper
{
  public static renroZo.rsVolume[] read (org.omg.CORBA.portable.InputStream istream)
  {
    renroZo.rsVolume value[] = null;
    int _len0 = istream.read_long ();
    value = new renroZo.rsVolume[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = renroZo.rsVolumeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, renroZo.rsVolume[] value)
  {
    // The count is written first so that read can size its array before decoding the elements; a
    // null array here throws NullPointerException.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      renroZo.rsVolumeHelper.write (ostream, value[_i0]);
  }

}
