/*
 * CORBA helper for the rsClient interface. It marshals references into and out of Any values and
 * streams, builds the interface type code lazily and caches it, and converts generic object
 * references into rsClient stubs. read resolves the stub class by name once and caches it. narrow
 * returns null for null, returns the object itself when it is already an rsClient, throws
 * BAD_PARAM when the remote type check fails, and otherwise wraps the object's delegate in a new
 * stub.
 */
package renroZo;

import org.omg.CORBA.ORB;

public final class rsClientHelper {
   private static String _id = "IDL:renroZo/rsClient:1.0";
   private static org.omg.CORBA.TypeCode __typeCode = null;

   public static void insert(org.omg.CORBA.Any any, rsClient value) {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      any.type(type());
      write(out, value);
      any.read_value(out.create_input_stream(), type());
   }

   public static rsClient extract(org.omg.CORBA.Any any) {
      return read(any.create_input_stream());
   }

   /**
    * synchronized so that concurrent first calls create the type code only once.
    */
   public static synchronized org.omg.CORBA.TypeCode type() {
      if(__typeCode == null)
         __typeCode = ORB.init().create_interface_tc(id(), "rsClient");
      return __typeCode;
   }

   public static String id() {
      return _id;
   }

   public static rsClient read(org.omg.CORBA.portable.InputStream in) {
      return narrow(in.read_Object(rsClientStubClass != null ? rsClientStubClass
                                   : (rsClientStubClass = classForName("renroZo._rsClientStub"))));
   }

   public static void write(org.omg.CORBA.portable.OutputStream out, rsClient value) {
      out.write_Object(value);
   }

   public static rsClient narrow(org.omg.CORBA.Object obj) {
      if(obj == null)
         return null;
      if(obj instanceof rsClient)
         return (rsClient) obj;
      if(!obj._is_a(id()))
         throw new org.omg.CORBA.BAD_PARAM();
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
      return new _rsClientStub(delegate);
   }

   public static String _absolute_name() {
      return "renroZo::rsClient";
   }

   // Cached stub class used by read()
   static Class rsClientStubClass;

   static Class classForName(String name) {
      try {
         return Class.forName(name);
      }
      catch(ClassNotFoundException ex) {
         // A missing stub class surfaces as an unchecked error, not a checked exception.
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }
}
