/*
 * Marshals a String array as a CORBA sequence of strings. write sends the element count as a long
 * followed by each string, and read rebuilds the array in the same order. insert and extract move
 * values through an Any typed by the cached alias typecode.
 */
package renroZo;

/**
* renroZo/rsVolumeStringListHelper.java .
*/

public final class rsVolumeStringListHelper
{
  public static void insert (org.omg.CORBA.Any a, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The value is written to a scratch output stream and read back into the Any, so the Any holds
    // the marshalled form under the alias typecode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_string_tc (0);
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (renroZo.rsVolumeStringListHelper.id (), "rsVolumeStringList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }
  private static String _id = "IDL:renroZo/rsVolumeStringList:1.0";

  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String value[] = null;
    int _len0 = istream.read_long ();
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
