/*
 * Server-side skeleton for rsHostObject with two operations. _invoke looks up the operation name
 * in a static table, decodes four strings for addVolume or nothing for getVolumeList, and calls
 * the subclass's implementation. getVolumeList's string list is written into the reply. Unknown
 * names raise BAD_OPERATION.
 */
package renroZo;

import renroZo.rsHostObjectPackage.rsHostObjectStringListHelper;

public abstract class _rsHostObjectImplBase extends org.omg.CORBA.portable.ObjectImpl 
                                            implements rsHostObject, 
                                                       org.omg.CORBA.portable.InvokeHandler
{

  // Constructor
  public _rsHostObjectImplBase ()
  {
  } // ctor

  // The methods Hashtable
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    // Only these two names are dispatched; any other request name fails the lookup in _invoke.
    _methods.put ("addVolume", new java.lang.Integer (0));
    _methods.put ("getVolumeList", new java.lang.Integer (1));
  }

  // The _invoke method
  public org.omg.CORBA.portable.OutputStream _invoke (java.lang.String method, 
                                                      org.omg.CORBA.portable.InputStream _input,
                                                      org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply ();
    java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    int _method = __method.intValue ();
    switch (_method)
    {
      case 0: // renroZo::rsHostObject::addVolume
      {
        // The four strings are read in the order object, port, id, IP, which must match the order
        // the stub writes them.
        java.lang.String VolumeObject = (_input.read_string ());
        java.lang.String VolumePort = (_input.read_string ());
        java.lang.String VolumeID = (_input.read_string ());
        java.lang.String VolumeIP = (_input.read_string ());
        this.addVolume (VolumeObject, VolumePort, VolumeID, VolumeIP);
        break;
      } // case

      case 1: // renroZo::rsHostObject::getVolumeList
      {
        java.lang.String[] _getVolumeList$result = null;
        _getVolumeList$result = this.getVolumeList ();
        // The servant's array is encoded with the host object's string list helper, the same
        // helper the stub uses to read it.
        rsHostObjectStringListHelper.write (_out, _getVolumeList$result);
        break;
      } // case

      default:
        throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    } // switch

    // For addVolume the returned reply carries no body, only the normal completion.
    return _out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = 
  {
    "IDL:renroZo/rsHostObject:1.0"
  };

  public String[] _ids ()
  { 
    return __ids;
  }

  public abstract void addVolume (java.lang.String VolumeObject, java.lang.String VolumePort, java.lang.String VolumeID, java.lang.String VolumeIP);

  public abstract java.lang.String[] getVolumeList ();

} // class _rsHostObjectImplBase
