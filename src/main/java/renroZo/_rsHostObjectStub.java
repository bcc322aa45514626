/*
 * Client-side proxy for rsHostObject with the same request pattern as the rsClient stub: each
 * method opens a named request expecting a reply, writes its arguments, invokes through the
 * delegate and reads any result. Application exceptions become MARSHAL exceptions carrying their
 * id, remarshal signals repeat the call with the same arguments, and the reply stream is always
 * released. Serialization keeps the reference as a string and rebuilds the delegate on reading.
 */
package renroZo;

import renroZo.rsHostObjectPackage.rsHostObjectStringListHelper;

public class _rsHostObjectStub extends org.omg.CORBA.portable.ObjectImpl implements rsHostObject
{

  // Constructors
  public _rsHostObjectStub ()
  {
    super ();
  }

  public _rsHostObjectStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  } // ctor

  // implementation of renroZo::rsHostObject::addVolume
  public void addVolume (java.lang.String VolumeObject, java.lang.String VolumePort, java.lang.String VolumeID, java.lang.String VolumeIP)
  {
    org.omg.CORBA.portable.InputStream $in = null;

    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addVolume", true);
      // The four strings are sent in parameter order: object, port, id, then IP; the server reads
      // them in that order.
      $out.write_string (VolumeObject);
      $out.write_string (VolumePort);
      $out.write_string (VolumeID);
      $out.write_string (VolumeIP);
      $in = _invoke ($out);
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      java.lang.String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      // Retries by calling itself with the same four values.
      addVolume (VolumeObject, VolumePort, VolumeID, VolumeIP);
    }
    finally
    {
      // $in stays null when no reply was obtained.
      _releaseReply ($in);
    }
  } // addVolume

  // implementation of renroZo::rsHostObject::getVolumeList
  public java.lang.String[] getVolumeList ()
  {
    org.omg.CORBA.portable.InputStream $in = null;

    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getVolumeList", true);
      $in = _invoke ($out);
      // The volume list is decoded from the reply by the list helper before the stream is
      // released.
      java.lang.String $result[] = rsHostObjectStringListHelper.read ($in);
      return $result;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      java.lang.String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return getVolumeList ();
    }
    finally
    {
      _releaseReply ($in);
    }
  } // getVolumeList

  // Type-specific CORBA::Object operations
  private static String[] __ids = {"IDL:renroZo/rsHostObject:1.0"};

  public String[] _ids ()
  {
    // A copy keeps the shared id array unchanged.
    return (String[])__ids.clone ();
  }

  private void readObject (java.io.ObjectInputStream s)
  {
     try
     {
       String str = s.readUTF ();
       java.util.Properties props = new java.util.Properties ();
       // Each deserialization starts a new ORB using the class named here.
       props.put ("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
       org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init ((String[]) null, props).string_to_object (str);
       org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
       _set_delegate (delegate);
     }
     catch (java.io.IOException e)
     {
       // stream errors are reported to the caller
       throw new RuntimeException (e);
     }
   } // readObject

  private void writeObject (java.io.ObjectOutputStream s)
  {
     try
     {
       String str = _orb ().object_to_string (this);
       s.writeUTF (str);
     }
     catch (java.io.IOException e)
     {
       // stream errors are reported to the caller
       throw new RuntimeException (e);
     }
   } // writeObject

} // class _rsHostObjectStub
