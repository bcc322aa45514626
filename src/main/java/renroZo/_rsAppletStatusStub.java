/*
 * Client-side proxy that forwards six no-result notification calls to a remote object through the
 * CORBA portable stub API. Each call builds a request that expects a reply, writes any arguments,
 * and blocks in _invoke until the server answers. A declared application exception is turned into
 * MARSHAL, and a remarshal signal makes the method call itself again. Java serialization stores
 * the object reference as a string and rebuilds the delegate from it on read.
 */
package renroZo;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

//
// Applet state notification to server.  These classes represent the
//    callbacks for server to notify the browser of events.
//
public class _rsAppletStatusStub extends org.omg.CORBA.portable.ObjectImpl implements rsAppletStatus
{

  /**
   * With no delegate set, the remote calls have nothing to send through until _set_delegate or
   * readObject supplies one.
   */
  public _rsAppletStatusStub ()
  {
  }
  // Constructors
  public _rsAppletStatusStub (org.omg.CORBA.portable.Delegate delegate)
  {
    _set_delegate(delegate);
  }

  public void refresh ()
  {
        InputStream $in = null;
        try {
                // Passing true asks the ORB for a reply, so _invoke waits for the server to
                // answer.
                OutputStream $out = _request ("refresh", true);
                $in = _invoke ($out);
                return;
        } catch (ApplicationException $ex) {
                // Keeping the exception's stream in $in lets the finally block release it.
                $in = $ex.getInputStream ();
                String $id = $ex.getId ();
                // This operation declares no user exceptions, so any that arrives is reported as
                // MARSHAL carrying its repository id.
                throw new MARSHAL ($id);
        } catch (RemarshalException $rm) {
                // The ORB asks for the request to be sent again, so the same call repeats with a
                // fresh request.
                refresh(        );
        } finally {
                // Runs after success, failure and retry alike; $in is still null if _invoke threw
                // before returning a stream.
                _releaseReply ($in);
        } // end try/catch/finally
  }    // refresh

  public void refreshTasks ()
  {
        InputStream $in = null;
        try {
                OutputStream $out = _request ("refreshTasks", true);
                $in = _invoke ($out);
                return;
        } catch (ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String $id = $ex.getId ();
                throw new MARSHAL ($id);
        } catch (RemarshalException $rm) {
                refreshTasks(        );
        } finally {
                _releaseReply ($in);
        } // end try/catch/finally
  }    // refreshTasks

  public void reinitialize ()
  {
        InputStream $in = null;
        try {
                OutputStream $out = _request ("reinitialize", true);
                $in = _invoke ($out);
                return;
        } catch (ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String $id = $ex.getId ();
                throw new MARSHAL ($id);
        } catch (RemarshalException $rm) {
                reinitialize(        );
        } finally {
                _releaseReply ($in);
        } // end try/catch/finally
  }    // reinitialize

  public void refreshServer ()
  {
        InputStream $in = null;
        try {
                OutputStream $out = _request ("refreshServer", true);
                $in = _invoke ($out);
                return;
        } catch (ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String $id = $ex.getId ();
                throw new MARSHAL ($id);
        } catch (RemarshalException $rm) {
                refreshServer(        );
        } finally {
                _releaseReply ($in);
        } // end try/catch/finally
  }    // refreshServer

  public void shutdown ()
  {
        InputStream $in = null;
        try {
                OutputStream $out = _request ("shutdown", true);
                $in = _invoke ($out);
                return;
        } catch (ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String $id = $ex.getId ();
                throw new MARSHAL ($id);
        } catch (RemarshalException $rm) {
                shutdown(        );
        } finally {
                _releaseReply ($in);
        } // end try/catch/finally
  }    // shutdown

  public void taskCompleted (String[] taskIDs)
  {
        InputStream $in = null;
        try {
                OutputStream $out = _request ("taskCompleted", true);
                // Arguments go into the request after _request and before _invoke, in the order
                // the server reads them.
                renroZo.rsAppletStatusPackage.rsAppletStatusStringListHelper.write ($out, taskIDs);
                $in = _invoke ($out);
                return;
        } catch (ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String $id = $ex.getId ();
                throw new MARSHAL ($id);
        } catch (RemarshalException $rm) {
                taskCompleted(taskIDs        );
        } finally {
                _releaseReply ($in);
        } // end try/catch/finally
  }    // taskCompleted

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:renroZo/rsAppletStatus:1.0"};

  /**
   * Returning a copy keeps callers from changing the shared static id array.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Reverses writeObject: it reads the stringified reference and starts a new ORB with a fixed ORB
   * class on each call.
   */
  private void readObject (java.io.ObjectInputStream s)
  {
     try {
        String str = s.readUTF ();
        java.util.Properties props = new java.util.Properties ();
        props.put ("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ((String[]) null, props);
      org.omg.CORBA.Object obj = orb.string_to_object (str);
      // The resolved object must be an ObjectImpl; taking its delegate makes this stub address the
      // same remote object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
      _set_delegate (delegate);
     } catch (java.io.IOException e) {
      // The method declares no checked exceptions, so I/O failure is rethrown unchecked.
      throw new RuntimeException (e);
     }
  }

  private void writeObject (java.io.ObjectOutputStream s)
  {
     try {
        org.omg.CORBA.ORB orb = _orb ();
      // This needs a delegate already set, since _orb comes from it.
      String str = orb.object_to_string (this);
      s.writeUTF (str);
     } catch (java.io.IOException e) {
      throw new RuntimeException (e);
     }
  }
} // class _rsAppletStatusStub
