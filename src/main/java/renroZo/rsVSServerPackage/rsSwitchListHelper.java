/*
 * Marshals an array of rsSwitch values as a CORBA long count followed by each element through
 * rsSwitchHelper; read rebuilds the array in the same order.
 */
package renroZo.rsVSServerPackage;

/**
* renroZo/rsVSServerPackage/rsSwitchListHelper.java .
* IDL:renroZo/rsVSServer/rsSwitchList:1.0
*/

public final class rsSwitchListHelper
{
  public static renroZo.rsSwitch[] read (org.omg.CORBA.portable.InputStream istream)
  {
    renroZo.rsSwitch value[] = null;
    // A count of 0 yields an empty array; a negative count makes the array allocation throw.
    int _len0 = istream.read_long ();
    value = new renroZo.rsSwitch[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = renroZo.rsSwitchHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, renroZo.rsSwitch[] value)
  {
    // Writing the count before the elements lets read size its array up front, and value.length
    // requires a non-null array.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      renroZo.rsSwitchHelper.write (ostream, value[_i0]);
  }

}
