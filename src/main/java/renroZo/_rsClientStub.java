/*
 * Client-side proxy that turns each rsClient call into a remote request: a method opens a request
 * by operation name with a reply expected, writes its arguments in declaration order, invokes it
 * through the delegate and reads any result from the reply stream. A reply carrying an application
 * exception becomes a MARSHAL exception with that exception's id, a remarshal signal makes the
 * method call itself again with the same arguments, and the reply stream is released in every
 * case. Java serialization stores the reference as a string and rebuilds the delegate from it.
 */
package renroZo;

import renroZo.rsClientPackage.rsClientStringListHelper;

public class _rsClientStub extends org.omg.CORBA.portable.ObjectImpl implements rsClient
{

  // Constructors
  public _rsClientStub ()
  {
    super ();
  }

  /**
   * Binds the stub to a delegate, which carries out every request and invoke; the no-argument
   * constructor leaves it unset until one is assigned.
   */
  public _rsClientStub (org.omg.CORBA.portable.Delegate delegate)
  {
    super ();
    _set_delegate (delegate);
  } // ctor

  // implementation of renroZo::rsClient::setIdentification
  public void setIdentification (int id)
  {
    org.omg.CORBA.portable.InputStream $in = null;

    try
    {
      // The true flag means a reply is awaited; the operation name must match the remote
      // interface's operation exactly.
      org.omg.CORBA.portable.OutputStream $out = _request ("setIdentification", true);
      // write_long writes a 32-bit value, matching Java int, so the server must read the same
      // type.
      $out.write_long (id);
      $in = _invoke ($out);
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      // Keeping the exception's stream in $in lets the finally block release it.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // No user exceptions are declared for this operation, so any application exception is
      // reported as a MARSHAL error carrying its id.
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      // A remarshal means the request must be rebuilt and sent again, so the method calls itself
      // with the same argument; each attempt runs its own finally.
      setIdentification (id);
    }
    finally
    {
      // Runs on success, failure and retry alike; $in is still null when no reply was obtained.
      _releaseReply ($in);
    }
  } // setIdentification

  // implementation of renroZo::rsClient::getIdentification
  public int getIdentification ()
  {
    org.omg.CORBA.portable.InputStream $in = null;

    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIdentification", true);
      $in = _invoke ($out);
      // The result is read before the finally block releases the stream.
      int $result = ($in.read_long ());
      return $result;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return getIdentification ();
    }
    finally
    {
      _releaseReply ($in);
    }
  } // getIdentification

  // implementation of renroZo::rsClient::tasksCompleted
  public void tasksCompleted (String[] taskId)
  {
    org.omg.CORBA.portable.InputStream $in = null;

    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("tasksCompleted", true);
      // The array is written by the matching list helper, so both sides must agree on that
      // sequence encoding.
      rsClientStringListHelper.write ($out, taskId);
      $in = _invoke ($out);
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      tasksCompleted (taskId);
    }
    finally
    {
      _releaseReply ($in);
    }
  } // tasksCompleted

  // implementation of renroZo::rsClient::connectApplicationToServer
  public boolean connectApplicationToServer (int id, String[] serialNumbers, boolean sendTaskCompleted)
  {
    org.omg.CORBA.portable.InputStream $in = null;

    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("connectApplicationToServer", true);
      // Arguments go out as int, string list, then boolean, the order the server reads them in.
      $out.write_long (id);
      rsClientStringListHelper.write ($out, serialNumbers);
      $out.write_boolean (sendTaskCompleted);
      $in = _invoke ($out);
      boolean $result = ($in.read_boolean ());
      return $result;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return connectApplicationToServer (id, serialNumbers, sendTaskCompleted);
    }
    finally
    {
      _releaseReply ($in);
    }
  } // connectApplicationToServer

  // implementation of renroZo::rsClient::disconnectApplicationFromServer
  public void disconnectApplicationFromServer (rsClient client)
  {
    org.omg.CORBA.portable.InputStream $in = null;

    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("disconnectApplicationFromServer", true);
      // The client reference is written by its helper.
      rsClientHelper.write ($out, client);
      $in = _invoke ($out);
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      disconnectApplicationFromServer (client);
    }
    finally
    {
      _releaseReply ($in);
    }
  } // disconnectApplicationFromServer

  // Type-specific CORBA::Object operations
  private static String[] __ids = {"IDL:renroZo/rsClient:1.0"};

  /**
   * Returns a copy so callers cannot change the shared id array.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Restores the stub from the string written by writeObject: it initializes an ORB with the class
   * named in the properties, turns the string back into an object and adopts that object's
   * delegate.
   */
  private void readObject (java.io.ObjectInputStream s)
  {
     try
     {
       String str = s.readUTF ();
       java.util.Properties props = new java.util.Properties ();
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
       // _orb() reads the delegate, so the stub must already be bound.
       String str = _orb ().object_to_string (this);
       s.writeUTF (str);
     }
     catch (java.io.IOException e)
     {
       // stream errors are reported to the caller
       throw new RuntimeException (e);
     }
   } // writeObject

} // class _rsClientStub
