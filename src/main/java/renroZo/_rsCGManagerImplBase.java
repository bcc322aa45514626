/*
 * Server-side dispatcher for rsCGManager, the consistency-group management service. _invoke maps
 * an incoming operation name through a static table to a case index. It then reads that
 * operation's arguments from the request stream in declared order, calls the matching abstract
 * method a subclass implements, and writes any result into the reply. Operations that declare a
 * user exception run inside try blocks. When the implementation throws that exception, the normal
 * reply is replaced by an exception reply holding it. Other operations reply with their result or
 * with nothing.
 */
package renroZo;

//
// Interface to rsConsistencyGroup management services
//
public abstract class _rsCGManagerImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements rsCGManager, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Each of the eighteen indices must match a case label in _invoke, and each key must equal the
   * operation name exactly as the client sends it.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("cloneGroupToBackup", new java.lang.Integer (0));
    _methods.put ("defineGroup", new java.lang.Integer (1));
    _methods.put ("deleteGroup", new java.lang.Integer (2));
    _methods.put ("addToGroup", new java.lang.Integer (3));
    _methods.put ("removeFromGroup", new java.lang.Integer (4));
    _methods.put ("addVolumesToGroup", new java.lang.Integer (5));
    _methods.put ("removeVolumesFromGroup", new java.lang.Integer (6));
    _methods.put ("activateGroup", new java.lang.Integer (7));
    _methods.put ("deactivateGroup", new java.lang.Integer (8));
    _methods.put ("getGroupActiveState", new java.lang.Integer (9));
    _methods.put ("deviceSuspended", new java.lang.Integer (10));
    _methods.put ("getConsistencyTask", new java.lang.Integer (11));
    _methods.put ("getConsistencyGroup", new java.lang.Integer (12));
    _methods.put ("findGroup", new java.lang.Integer (13));
    _methods.put ("groupComplete", new java.lang.Integer (14));
    _methods.put ("resyncGroups", new java.lang.Integer (15));
    _methods.put ("syncGroups", new java.lang.Integer (16));
    _methods.put ("getConsistencyGroups", new java.lang.Integer (17));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Created up front as the normal reply; cases that catch a declared exception swap it for an
    // exception reply, so out is reassigned rather than final.
    org.omg.CORBA.portable.OutputStream out = $rh.createReply();
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // renroZo/rsCGManager/cloneGroupToBackup
       {
         try {
           // The whole group structure is unmarshalled by its helper before the implementation is
           // called.
           renroZo.rsConsistencyGroup group = renroZo.rsConsistencyGroupHelper.read (in);
           this.cloneGroupToBackup (group);
         } catch (renroZo.rsCGManagerPackage.rsCGManagerCloneException $ex) {
           // Nothing is written to the normal reply before the call in these cases, so switching
           // streams here leaves a reply holding only the exception.
           out = $rh.createExceptionReply ();
           renroZo.rsCGManagerPackage.rsCGManagerCloneExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // renroZo/rsCGManager/defineGroup
       {
         try {
           String name = in.read_string ();
           // IDL long is a 32-bit value, read into a Java int.
           int volumeHostCount = in.read_long ();
           this.defineGroup (name, volumeHostCount);
         } catch (renroZo.rsCGManagerPackage.rsCGManagerDefineException $ex) {
           out = $rh.createExceptionReply ();
           renroZo.rsCGManagerPackage.rsCGManagerDefineExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // renroZo/rsCGManager/deleteGroup
       {
         try {
           String name = in.read_string ();
           this.deleteGroup (name);
         } catch (renroZo.rsCGManagerPackage.rsCGManagerDeleteException $ex) {
           out = $rh.createExceptionReply ();
           renroZo.rsCGManagerPackage.rsCGManagerDeleteExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // renroZo/rsCGManager/addToGroup
       {
         try {
           String name = in.read_string ();
           String serverID = in.read_string ();
           int dlmID = in.read_long ();
           // Arguments come off the stream strictly in this order: name, serverID, dlmID, name2,
           // wwnn. A client writing them in any other order would shift values into the wrong
           // parameters or fail to unmarshal.
           String name2 = in.read_string ();
           int wwnn = in.read_long ();
           this.addToGroup (name, serverID, dlmID, name2, wwnn);
         } catch (renroZo.rsCGManagerPackage.rsCGManagerAddException $ex) {
           out = $rh.createExceptionReply ();
           renroZo.rsCGManagerPackage.rsCGManagerAddExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // renroZo/rsCGManager/removeFromGroup
       {
         try {
           String name = in.read_string ();
           String serverID = in.read_string ();
           int dlmID = in.read_long ();
           String name2 = in.read_string ();
           int wwnn = in.read_long ();
           this.removeFromGroup (name, serverID, dlmID, name2, wwnn);
         } catch (renroZo.rsCGManagerPackage.rsCGManagerRemoveException $ex) {
           out = $rh.createExceptionReply ();
           renroZo.rsCGManagerPackage.rsCGManagerRemoveExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // renroZo/rsCGManager/addVolumesToGroup
       {
         try {
           String groupName = in.read_string ();
           String serverID = in.read_string ();
           int dlmID = in.read_long ();
           String volName = in.read_string ();
           int wwnn = in.read_long ();
           // The flag list is read last because it follows wwnn on the wire; its length is
           // whatever the client sent.
           boolean newFlags[] = renroZo.rsCGManagerPackage.rsCGManagerBooleanListHelper.read (in);
           this.addVolumesToGroup (groupName, serverID, dlmID, volName, wwnn, newFlags);
         } catch (renroZo.rsCGManagerPackage.rsCGManagerAddException $ex) {
           out = $rh.createExceptionReply ();
           renroZo.rsCGManagerPackage.rsCGManagerAddExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // renroZo/rsCGManager/removeVolumesFromGroup
       {
         try {
           String groupName = in.read_string ();
           String serverID = in.read_string ();
           int dlmID = in.read_long ();
           String volName = in.read_string ();
           int wwnn = in.read_long ();
           boolean newFlags[] = renroZo.rsCGManagerPackage.rsCGManagerBooleanListHelper.read (in);
           this.removeVolumesFromGroup (groupName, serverID, dlmID, volName, wwnn, newFlags);
         } catch (renroZo.rsCGManagerPackage.rsCGManagerRemoveException $ex) {
           out = $rh.createExceptionReply ();
           renroZo.rsCGManagerPackage.rsCGManagerRemoveExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // renroZo/rsCGManager/activateGroup
       {
         // activateGroup declares no user exception, so it has no try block; anything the
         // implementation throws leaves _invoke and goes to the ORB instead of being marshalled
         // here.
         String name = in.read_string ();
         this.activateGroup (name);
         break;
       }

       case 8:  // renroZo/rsCGManager/deactivateGroup
       {
         try {
           String name = in.read_string ();
           this.deactivateGroup (name);
         } catch (renroZo.rsCGManagerPackage.rsCGManagerRunningException $ex) {
           out = $rh.createExceptionReply ();
           renroZo.rsCGManagerPackage.rsCGManagerRunningExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9:  // renroZo/rsCGManager/getGroupActiveState
       {
         String name = in.read_string ();
         // The false is always overwritten by the call on the next line.
         boolean $result = false;
         $result = this.getGroupActiveState (name);
         // The boolean is the reply's only content.
         out.write_boolean ($result);
         break;
       }

       case 10:  // renroZo/rsCGManager/deviceSuspended
       {
         String path = in.read_string ();
         // The path, the flag and the two 32-bit numbers are read in exactly this order; the call
         // returns nothing, so the reply stays empty.
         boolean dlmpIsDevice = in.read_boolean ();
         int majorNumber = in.read_long ();
         int minorNumber = in.read_long ();
         this.deviceSuspended (path, dlmpIsDevice, majorNumber, minorNumber);
         break;
       }

       case 11:  // renroZo/rsCGManager/getConsistencyTask
       {
         int serverID = in.read_long ();
         String volID = in.read_string ();
         org.omg.CORBA.Object $result = null;
         $result = this.getConsistencyTask (serverID, volID);
         // The result goes out as a generic object reference, so the client must narrow it to a
         // concrete type itself.
         org.omg.CORBA.ObjectHelper.write (out, $result);
         break;
       }

       case 12:  // renroZo/rsCGManager/getConsistencyGroup
       {
         String name = in.read_string ();
         renroZo.rsConsistencyGroup $result = null;
         $result = this.getConsistencyGroup (name);
         // The group structure is written whole by its helper, mirroring how cloneGroupToBackup
         // and groupComplete read one.
         renroZo.rsConsistencyGroupHelper.write (out, $result);
         break;
       }

       case 13:  // renroZo/rsCGManager/findGroup
       {
         String serverID = in.read_string ();
         int dlmID = in.read_long ();
         String name = in.read_string ();
         int wwnn = in.read_long ();
         String $result = null;
         $result = this.findGroup (serverID, dlmID, name, wwnn);
         // The group name found is the only reply content.
         out.write_string ($result);
         break;
       }

       case 14:  // renroZo/rsCGManager/groupComplete
       {
         renroZo.rsConsistencyGroup group = renroZo.rsConsistencyGroupHelper.read (in);
         this.groupComplete (group);
         break;
       }

       case 15:  // renroZo/rsCGManager/resyncGroups
       {
         // Neither this nor syncGroups takes arguments or returns a result, so both reply with an
         // empty stream.
         this.resyncGroups ();
         break;
       }

       case 16:  // renroZo/rsCGManager/syncGroups
       {
         this.syncGroups ();
         break;
       }

       case 17:  // renroZo/rsCGManager/getConsistencyGroups
       {
         String $result[] = null;
         $result = this.getConsistencyGroups ();
         // Uses rsCGManager's own string-list helper, which is a different class from the one
         // rsAppletStatus uses for taskIDs.
         renroZo.rsCGManagerPackage.rsCGManagerStringListHelper.write (out, $result);
         break;
       }

       default:
         // Reached only if the table holds an index that has no case here.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // This is either the normal reply with any result or the exception reply built in a catch
    // block.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:renroZo/rsCGManager:1.0"};

  /**
   * Returns the shared static array itself, not a copy, so a caller that changes it changes the
   * ids for every instance.
   */
  public String[] _ids ()
  {
    return __ids;
  }

  /**
   * A throw of rsCGManagerCloneException here is caught in _invoke and sent to the client as an
   * exception reply; other exceptions are not.
   */
  public abstract void cloneGroupToBackup (renroZo.rsConsistencyGroup group)
          throws renroZo.rsCGManagerPackage.rsCGManagerCloneException;

  public abstract void defineGroup (String name, int volumeHostCount)
          throws renroZo.rsCGManagerPackage.rsCGManagerDefineException;

  public abstract void deleteGroup (String name)
          throws renroZo.rsCGManagerPackage.rsCGManagerDeleteException;

  public abstract void addToGroup (String name, String serverID, int dlmID, String name2, int wwnn)
          throws renroZo.rsCGManagerPackage.rsCGManagerAddException;

  public abstract void removeFromGroup (String name, String serverID, int dlmID, String name2, int wwnn)
          throws renroZo.rsCGManagerPackage.rsCGManagerRemoveException;

  public abstract void addVolumesToGroup (String groupName, String serverID, int dlmID, String volName, int wwnn, boolean[] newFlags)
          throws renroZo.rsCGManagerPackage.rsCGManagerAddException;

  public abstract void removeVolumesFromGroup (String groupName, String serverID, int dlmID, String volName, int wwnn, boolean[] newFlags)
          throws renroZo.rsCGManagerPackage.rsCGManagerRemoveException;

  public abstract void activateGroup (String name);

  /**
   * Only rsCGManagerRunningException is marshalled back for deactivateGroup, whereas activateGroup
   * declares none.
   */
  public abstract void deactivateGroup (String name)
          throws renroZo.rsCGManagerPackage.rsCGManagerRunningException;

  public abstract boolean getGroupActiveState (String name);

  public abstract void deviceSuspended (String path, boolean dlmpIsDevice, int majorNumber, int minorNumber);

  /**
   * Unlike the other operations, serverID is a 32-bit number here rather than a string.
   */
  public abstract org.omg.CORBA.Object getConsistencyTask (int serverID, String volID);

  public abstract renroZo.rsConsistencyGroup getConsistencyGroup (String name);

  public abstract String findGroup (String serverID, int dlmID, String name, int wwnn);

  public abstract void groupComplete (renroZo.rsConsistencyGroup group);

  public abstract void resyncGroups ();

  public abstract void syncGroups ();

  /**
   * The list is written with rsCGManagerStringListHelper in _invoke.
   */
  public abstract String[] getConsistencyGroups ();

} // class _rsCGManagerImplBase
