/*
 * Client-side CORBA stub that turns each call on rsConsistencyGroup into a remote request. Each
 * method opens a request named after the operation and writes its arguments in order. It then
 * invokes the request and decodes the reply with the stream's primitive readers or the list
 * helpers. Application exceptions become MARSHAL carrying the exception's repository id, a
 * remarshal request re-issues the same call, and the reply stream is released in finally. The
 * delegate that routes requests comes from the constructor or from readObject, which rebuilds it
 * from the stringified reference that writeObject stores.
 */
package renroZo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ObjectHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

import renroZo.rsConsistencyGroupPackage.rsConsistencyGroupBooleanListHelper;
import renroZo.rsConsistencyGroupPackage.rsConsistencyGroupStringListHelper;

/**
 * Remote calls go through the delegate held by ObjectImpl, so an instance can only talk to the
 * server once a delegate has been set.
 */
public class _rsConsistencyGroupStub
  extends ObjectImpl
  implements rsConsistencyGroup
{
  
  /**
   * Leaves the delegate unset, so ObjectImpl rejects any remote call until _set_delegate is
   * called.
   */
  public _rsConsistencyGroupStub() {}
  
  public _rsConsistencyGroupStub(Delegate delegate)
  {
    // The delegate carries the object reference; every _request, _invoke and _releaseReply below
    // is routed through it.
    _set_delegate(delegate);
  }
  
  public boolean memberGroup(String name1, int value1, String name2, int value2)
  {
    // Declared outside the try so the finally block can release whichever reply stream was
    // obtained, either the normal reply or the one taken from an ApplicationException.
    InputStream in = null;
    try
    {
      // Passing true asks for a reply, so _invoke blocks until the server answers. The operation
      // string must match the server's operation name exactly.
      OutputStream out = _request("memberGroup", true);
      // Arguments must be written in the order the server reads them. A Java int goes out as a
      // 32-bit IDL long via write_long.
      out.write_string(name1);
      out.write_long(value1);
      out.write_string(name2);
      out.write_long(value2);
      in = _invoke(out);
      // The reply body is a single boolean, read after _invoke returns the reply stream.
      return in.read_boolean();
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      // No user exceptions are decoded here. Any application exception is surfaced as a MARSHAL
      // system exception whose message is its repository id.
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      // the ORB asked for the request to be sent again
      return memberGroup(name1, value1, name2, value2);
    }
    finally
    {
      // Runs on every path, including after a retry or a thrown MARSHAL. In that case in is the
      // stream from the exception or stays null when no reply was obtained.
      _releaseReply(in);
    }
  }
  
  /**
   * The boolean array is marshalled by the list helper right after the name, matching the server's
   * read order.
   */
  public boolean memberVolumeGroup(String name, boolean[] volumes)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("memberVolumeGroup", true);
      out.write_string(name);
      rsConsistencyGroupBooleanListHelper.write(out, volumes);
      in = _invoke(out);
      return in.read_boolean();
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      // Each retry is a fresh recursive call that rebuilds the request from the same arguments,
      // with no cap on how many retries occur.
      return memberVolumeGroup(name, volumes);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Although nothing is returned, _invoke still waits for the reply, so a server-side failure
   * reaches the caller as an exception.
   */
  public void addPair(String name1, int value1, String name2, int value2)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("addPair", true);
      out.write_string(name1);
      out.write_long(value1);
      out.write_string(name2);
      out.write_long(value2);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      // The recursive call handles its own reply. This frame's finally then releases its own in,
      // which is still null because _invoke threw.
      addPair(name1, value1, name2, value2);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  public void removePair(String name1, int value1, String name2, int value2)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("removePair", true);
      out.write_string(name1);
      out.write_long(value1);
      out.write_string(name2);
      out.write_long(value2);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      removePair(name1, value1, name2, value2);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * The volume list is marshalled last, after the two name/number pairs, mirroring the request
   * layout of getVolumes plus the list.
   */
  public void addVolumes(String name1, int value1, String name2, int value2, boolean[] volumes)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("addVolumes", true);
      out.write_string(name1);
      out.write_long(value1);
      out.write_string(name2);
      out.write_long(value2);
      rsConsistencyGroupBooleanListHelper.write(out, volumes);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      addVolumes(name1, value1, name2, value2, volumes);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Uses the same argument layout as addVolumes and differs only in the operation name sent.
   */
  public void removeVolumes(String name1, int value1, String name2, int value2, boolean[] volumes)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("removeVolumes", true);
      out.write_string(name1);
      out.write_long(value1);
      out.write_string(name2);
      out.write_long(value2);
      rsConsistencyGroupBooleanListHelper.write(out, volumes);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      removeVolumes(name1, value1, name2, value2, volumes);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  public boolean[] getVolumes(String name1, int value1, String name2, int value2)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getVolumes", true);
      out.write_string(name1);
      out.write_long(value1);
      out.write_string(name2);
      out.write_long(value2);
      in = _invoke(out);
      // The reply is a boolean sequence decoded by the list helper into a new array.
      return rsConsistencyGroupBooleanListHelper.read(in);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getVolumes(name1, value1, name2, value2);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * With no arguments, the request stream goes straight to _invoke without writing anything.
   */
  public String[] getSourcePhysicalControlUnits()
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("getSourcePhysicalControlUnits", true));
      // The reply is a string sequence decoded by the string list helper.
      return rsConsistencyGroupStringListHelper.read(in);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getSourcePhysicalControlUnits();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  public String[] getSourcePhysicalControlUnitSignatureSet(String controlUnit)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getSourcePhysicalControlUnitSignatureSet", true);
      out.write_string(controlUnit);
      in = _invoke(out);
      return rsConsistencyGroupStringListHelper.read(in);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getSourcePhysicalControlUnitSignatureSet(controlUnit);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * A boolean followed by a 32-bit long, written in that order.
   */
  public void setGroupStateRunning(boolean running, int value)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("setGroupStateRunning", true);
      out.write_boolean(running);
      out.write_long(value);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      setGroupStateRunning(running, value);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Sends only the operation name. The empty reply still confirms completion before the method
   * returns.
   */
  public void setGroupStateNotRunning()
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("setGroupStateNotRunning", true));
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      setGroupStateNotRunning();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  public boolean getGroupRunningState()
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("getGroupRunningState", true));
      // The whole reply is one boolean.
      return in.read_boolean();
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getGroupRunningState();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  public boolean getGroupActiveState()
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("getGroupActiveState", true));
      return in.read_boolean();
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getGroupActiveState();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  public void taskComplete()
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("taskComplete", true));
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      taskComplete();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * The options come back as a 32-bit IDL long read into an int.
   */
  public int getGroupOptions()
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("getGroupOptions", true));
      return in.read_long();
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getGroupOptions();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Sends the whole options value as one int. This stub does not merge it with the current value
   * from getGroupOptions.
   */
  public void setGroupOptions(int options)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("setGroupOptions", true);
      out.write_long(options);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      setGroupOptions(options);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  public String getGroupName()
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("getGroupName", true));
      // The reply is one IDL string.
      return in.read_string();
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getGroupName();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  public int getTaskType()
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("getTaskType", true));
      return in.read_long();
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getTaskType();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  public int getIdentification()
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("getIdentification", true));
      return in.read_long();
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getIdentification();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  public boolean suspendedForHardware()
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("suspendedForHardware", true));
      return in.read_boolean();
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return suspendedForHardware();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Reads a 32-bit identifier from the reply, the counterpart of setSuperSuperTaskIdentification.
   */
  public int getSuperSuperTaskIdentification()
  {
    InputStream in = null;
    try
    {
      in = _invoke(_request("getSuperSuperTaskIdentification", true));
      return in.read_long();
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getSuperSuperTaskIdentification();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  public void setSuperSuperTaskIdentification(int identification)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("setSuperSuperTaskIdentification", true);
      out.write_long(identification);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      setSuperSuperTaskIdentification(identification);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Returns an untyped object reference, so a caller needing a specific interface must narrow it.
   */
  public org.omg.CORBA.Object getConsistencyTask(String name)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getConsistencyTask", true);
      out.write_string(name);
      in = _invoke(out);
      // ObjectHelper reads a generic object reference from the reply stream.
      return ObjectHelper.read(in);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      return getConsistencyTask(name);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * A name and a 32-bit value are written in that order.
   */
  public void markComplete(String name, int value)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("markComplete", true);
      out.write_string(name);
      out.write_long(value);
      in = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      in = ex.getInputStream();
      String id = ex.getId();
      throw new MARSHAL(id);
    }
    catch (RemarshalException ex)
    {
      markComplete(name, value);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  
  /**
   * Repository id of the single interface this stub represents.
   */
  private static String[] __ids = { "IDL:renroZo/rsConsistencyGroup:1.0" };
  
  /**
   * Returns a copy so callers cannot alter the shared static array.
   */
  public String[] _ids()
  {
    return (String[])__ids.clone();
  }
  
  /**
   * Custom deserialization: the stream holds only the stringified reference written by
   * writeObject, from which a live delegate is rebuilt.
   */
  private void readObject(ObjectInputStream stream)
  {
    try
    {
      String ior = stream.readUTF();
      java.util.Properties props = new java.util.Properties();
      // Selects the ORB implementation class that ORB.init will load. If that class cannot be
      // loaded, init fails and the exception is not caught here.
      props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
      // A fresh ORB is initialized on every deserialization and then turns the stringified
      // reference back into an object.
      org.omg.CORBA.Object object = ORB.init((String[]) null, props).string_to_object(ior);
      // Reusing that object's delegate makes this stub address the same remote object the
      // reference names.
      Delegate delegate = ((ObjectImpl)object)._get_delegate();
      _set_delegate(delegate);
    }
    catch (IOException e) { throw new RuntimeException(e); }
  }
  
  /**
   * Serializes the reference as a string instead of any stub state. This needs a delegate already
   * set, since _orb() comes from it.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      String ior = _orb().object_to_string(this);
      // writeUTF rejects strings whose modified UTF-8 form exceeds 65535 bytes. That IOException,
      // like any other here, is rethrown wrapped in a RuntimeException.
      stream.writeUTF(ior);
    }
    catch (IOException e) { throw new RuntimeException(e); }
  }
}
