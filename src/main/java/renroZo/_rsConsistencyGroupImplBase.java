/*
 * Server-side skeleton for rsConsistencyGroup, which receives each incoming request through
 * _invoke. _invoke looks up the operation name in a static table, reads the arguments from the
 * request in parameter order, calls the matching abstract method on this object and writes any
 * result into the reply. Concrete servants subclass it and supply the operations, and the skeleton
 * itself keeps no per-object state. Unknown operation names end in a BAD_OPERATION system
 * exception. The streams carry no field names, so the argument order and types in each case must
 * match what the calling stub writes.
 */
package renroZo;

import renroZo.rsConsistencyGroupPackage.rsConsistencyGroupBooleanListHelper;
import renroZo.rsConsistencyGroupPackage.rsConsistencyGroupStringListHelper;

public abstract class _rsConsistencyGroupImplBase extends org.omg.CORBA.portable.ObjectImpl 
                                                  implements rsConsistencyGroup, org.omg.CORBA.portable.InvokeHandler
{

  // Constructor
  public _rsConsistencyGroupImplBase ()
  {
  } // ctor

  // The methods Hashtable
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Maps each operation name to the case number of the switch in _invoke: 24 entries, 0 through
   * 23. The table is filled once when the class loads and only read afterwards. Renaming an
   * operation means changing both the key here and the name clients send.
   */
  static
  {
    _methods.put ("memberGroup", new java.lang.Integer (0));
    _methods.put ("memberVolumeGroup", new java.lang.Integer (1));
    _methods.put ("addPair", new java.lang.Integer (2));
    _methods.put ("removePair", new java.lang.Integer (3));
    _methods.put ("addVolumes", new java.lang.Integer (4));
    _methods.put ("removeVolumes", new java.lang.Integer (5));
    _methods.put ("getVolumes", new java.lang.Integer (6));
    _methods.put ("getSourcePhysicalControlUnits", new java.lang.Integer (7));
    _methods.put ("getSourcePhysicalControlUnitSignatureSet", new java.lang.Integer (8));
    _methods.put ("setGroupStateRunning", new java.lang.Integer (9));
    _methods.put ("setGroupStateNotRunning", new java.lang.Integer (10));
    _methods.put ("getGroupRunningState", new java.lang.Integer (11));
    _methods.put ("getGroupActiveState", new java.lang.Integer (12));
    _methods.put ("taskComplete", new java.lang.Integer (13));
    _methods.put ("getGroupOptions", new java.lang.Integer (14));
    _methods.put ("setGroupOptions", new java.lang.Integer (15));
    _methods.put ("getGroupName", new java.lang.Integer (16));
    _methods.put ("getTaskType", new java.lang.Integer (17));
    _methods.put ("getIdentification", new java.lang.Integer (18));
    _methods.put ("suspendedForHardware", new java.lang.Integer (19));
    _methods.put ("getSuperSuperTaskIdentification", new java.lang.Integer (20));
    _methods.put ("setSuperSuperTaskIdentification", new java.lang.Integer (21));
    _methods.put ("getConsistencyTask", new java.lang.Integer (22));
    _methods.put ("markComplete", new java.lang.Integer (23));
  }

  // The _invoke method
  public org.omg.CORBA.portable.OutputStream _invoke (String method, 
                                                      org.omg.CORBA.portable.InputStream _input,
                                                      org.omg.CORBA.portable.ResponseHandler _handler)
  {
    // The reply is created before dispatch, so a void operation still returns an empty, normal
    // reply that the caller is waiting for.
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply ();
    // A name not in the table, such as a misspelled operation, gives null here and is rejected as
    // COMPLETED_MAYBE before any argument is read.
    java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    int _method = __method.intValue ();
    switch (_method)
    {
      // Reads two serial-number and LSS id pairs in the order string, long, string, long, then
      // answers with a single boolean.
      case 0: // renroZo::rsConsistencyGroup::memberGroup
      {
        String _serialNumber = (_input.read_string ());
        int _lssID = (_input.read_long ());
        String _serialNumber2 = (_input.read_string ());
        int _lssID2 = (_input.read_long ());
        boolean _memberGroup$result;
        _memberGroup$result = this.memberGroup (_serialNumber, _lssID, _serialNumber2, _lssID2);
        _out.write_boolean (_memberGroup$result);
        break;
      } // case

      case 1: // renroZo::rsConsistencyGroup::memberVolumeGroup
      {
        String _groupVols = (_input.read_string ());
        // The boolean array is decoded with the group's own list helper, so the client must have
        // written it with the matching helper.
        boolean _rangeArray[] = rsConsistencyGroupBooleanListHelper.read (_input);
        boolean _memberVolumeGroup$result;
        _memberVolumeGroup$result = this.memberVolumeGroup (_groupVols, _rangeArray);
        _out.write_boolean (_memberVolumeGroup$result);
        break;
      } // case

      case 2: // renroZo::rsConsistencyGroup::addPair
      {
        String _serialNumber = (_input.read_string ());
        int _lssID = (_input.read_long ());
        String _serialNumber2 = (_input.read_string ());
        int _lssID2 = (_input.read_long ());
        // Unlike memberGroup, addPair and removePair return nothing, so only their four arguments
        // are read and the reply stays empty.
        this.addPair (_serialNumber, _lssID, _serialNumber2, _lssID2);
        break;
      } // case

      case 3: // renroZo::rsConsistencyGroup::removePair
      {
        String _serialNumber = (_input.read_string ());
        int _lssID = (_input.read_long ());
        String _serialNumber2 = (_input.read_string ());
        int _lssID2 = (_input.read_long ());
        this.removePair (_serialNumber, _lssID, _serialNumber2, _lssID2);
        break;
      } // case

      // addVolumes and removeVolumes take the same two pairs as addPair plus a trailing boolean
      // array, which is read last.
      case 4: // renroZo::rsConsistencyGroup::addVolumes
      {
        String _serialNumber = (_input.read_string ());
        int _lssID = (_input.read_long ());
        String _serialNumber2 = (_input.read_string ());
        int _lssID2 = (_input.read_long ());
        boolean _rangeArray[] = rsConsistencyGroupBooleanListHelper.read (_input);
        this.addVolumes (_serialNumber, _lssID, _serialNumber2, _lssID2, _rangeArray);
        break;
      } // case

      case 5: // renroZo::rsConsistencyGroup::removeVolumes
      {
        String _serialNumber = (_input.read_string ());
        int _lssID = (_input.read_long ());
        String _serialNumber2 = (_input.read_string ());
        int _lssID2 = (_input.read_long ());
        boolean _rangeArray[] = rsConsistencyGroupBooleanListHelper.read (_input);
        this.removeVolumes (_serialNumber, _lssID, _serialNumber2, _lssID2, _rangeArray);
        break;
      } // case

      case 6: // renroZo::rsConsistencyGroup::getVolumes
      {
        String _serialNumber = (_input.read_string ());
        int _lssID = (_input.read_long ());
        String _serialNumber2 = (_input.read_string ());
        int _lssID2 = (_input.read_long ());
        // The result starts as null and is replaced by the servant's array, which the boolean list
        // helper writes into the reply.
        boolean[] _getVolumes$result = null;
        _getVolumes$result = this.getVolumes (_serialNumber, _lssID, _serialNumber2, _lssID2);
        rsConsistencyGroupBooleanListHelper.write (_out, _getVolumes$result);
        break;
      } // case

      case 7: // renroZo::rsConsistencyGroup::getSourcePhysicalControlUnits
      {
        // Takes no arguments; the reply holds only the string list returned by the servant.
        String[] _getSourcePhysicalControlUnits$result = null;
        _getSourcePhysicalControlUnits$result = this.getSourcePhysicalControlUnits ();
        rsConsistencyGroupStringListHelper.write (_out, _getSourcePhysicalControlUnits$result);
        break;
      } // case

      case 8: // renroZo::rsConsistencyGroup::getSourcePhysicalControlUnitSignatureSet
      {
        // One serial number string is the only argument, and the answer is a string list written
        // with the group's string list helper.
        String _serialNumber = (_input.read_string ());
        String[] _getSourcePhysicalControlUnitSignatureSet$result = null;
        _getSourcePhysicalControlUnitSignatureSet$result = this.getSourcePhysicalControlUnitSignatureSet (_serialNumber);
        rsConsistencyGroupStringListHelper.write (_out, _getSourcePhysicalControlUnitSignatureSet$result);
        break;
      } // case

      case 9: // renroZo::rsConsistencyGroup::setGroupStateRunning
      {
        // The flag is read before the 32-bit option value, matching the parameter order of
        // setGroupStateRunning.
        boolean _groupRunning = (_input.read_boolean ());
        int _cguplEnabled = (_input.read_long ());
        this.setGroupStateRunning (_groupRunning, _cguplEnabled);
        break;
      } // case

      case 10: // renroZo::rsConsistencyGroup::setGroupStateNotRunning
      {
        // Operations with neither arguments nor results, such as this one and taskComplete, only
        // call the servant and leave the reply empty.
        this.setGroupStateNotRunning ();
        break;
      } // case

      case 11: // renroZo::rsConsistencyGroup::getGroupRunningState
      {
        boolean _getGroupRunningState$result;
        _getGroupRunningState$result = this.getGroupRunningState ();
        _out.write_boolean (_getGroupRunningState$result);
        break;
      } // case

      case 12: // renroZo::rsConsistencyGroup::getGroupActiveState
      {
        boolean _getGroupActiveState$result;
        _getGroupActiveState$result = this.getGroupActiveState ();
        _out.write_boolean (_getGroupActiveState$result);
        break;
      } // case

      case 13: // renroZo::rsConsistencyGroup::taskComplete
      {
        this.taskComplete ();
        break;
      } // case

      case 14: // renroZo::rsConsistencyGroup::getGroupOptions
      {
        int _getGroupOptions$result;
        _getGroupOptions$result = this.getGroupOptions ();
        // Group options travel as a 32-bit IDL long in both directions, written here and read by
        // setGroupOptions in case 15.
        _out.write_long (_getGroupOptions$result);
        break;
      } // case

      case 15: // renroZo::rsConsistencyGroup::setGroupOptions
      {
        int _groupOptions = (_input.read_long ());
        this.setGroupOptions (_groupOptions);
        break;
      } // case

      case 16: // renroZo::rsConsistencyGroup::getGroupName
      {
        String _getGroupName$result = null;
        _getGroupName$result = this.getGroupName ();
        _out.write_string (_getGroupName$result);
        break;
      } // case

      case 17: // renroZo::rsConsistencyGroup::getTaskType
      {
        int _getTaskType$result;
        _getTaskType$result = this.getTaskType ();
        _out.write_long (_getTaskType$result);
        break;
      } // case

      case 18: // renroZo::rsConsistencyGroup::getIdentification
      {
        int _getIdentification$result;
        _getIdentification$result = this.getIdentification ();
        _out.write_long (_getIdentification$result);
        break;
      } // case

      case 19: // renroZo::rsConsistencyGroup::suspendedForHardware
      {
        boolean _suspendedForHardware$result;
        _suspendedForHardware$result = this.suspendedForHardware ();
        _out.write_boolean (_suspendedForHardware$result);
        break;
      } // case

      case 20: // renroZo::rsConsistencyGroup::getSuperSuperTaskIdentification
      {
        int _getSuperSuperTaskIdentification$result;
        _getSuperSuperTaskIdentification$result = this.getSuperSuperTaskIdentification ();
        _out.write_long (_getSuperSuperTaskIdentification$result);
        break;
      } // case

      case 21: // renroZo::rsConsistencyGroup::setSuperSuperTaskIdentification
      {
        // The task id read here is the only argument, and no result is written back.
        int _taskID = (_input.read_long ());
        this.setSuperSuperTaskIdentification (_taskID);
        break;
      } // case

      case 22: // renroZo::rsConsistencyGroup::getConsistencyTask
      {
        String _serialNumber = (_input.read_string ());
        org.omg.CORBA.Object _getConsistencyTask$result = null;
        // The servant returns a generic CORBA object reference, so ObjectHelper writes an untyped
        // reference rather than a specific interface type.
        _getConsistencyTask$result = this.getConsistencyTask (_serialNumber);
        org.omg.CORBA.ObjectHelper.write (_out, _getConsistencyTask$result);
        break;
      } // case

      case 23: // renroZo::rsConsistencyGroup::markComplete
      {
        // Reads a volume-group string and one long; this markComplete is reached only through this
        // class's table, separate from the rsConsistencyTask operation of the same name.
        String _groupVols = (_input.read_string ());
        int _lssID = (_input.read_long ());
        this.markComplete (_groupVols, _lssID);
        break;
      } // case

      // Reached only if the table held a number with no case here.
      default:
        throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    } // switch

    // The stream created at the top is returned, now holding whatever result the chosen case
    // wrote.
    return _out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = 
  {
    "IDL:renroZo/rsConsistencyGroup:1.0"
  };

  public String[] _ids ()
  { 
    // Returns the static array itself, which lists the single repository id this servant supports.
    return __ids;
  }

  /**
   * Servant hooks called by _invoke: subclasses implement the operations below, and _invoke writes
   * their return values into the reply as they are returned.
   */
  public abstract boolean memberGroup (String serialNumber, int lssID, String serialNumber2, int lssID2);

  public abstract boolean memberVolumeGroup (String groupVols, boolean[] rangeArray);

  public abstract void addPair (String serialNumber, int lssID, String serialNumber2, int lssID2);

  public abstract void removePair (String serialNumber, int lssID, String serialNumber2, int lssID2);

  public abstract void addVolumes (String serialNumber, int lssID, String serialNumber2, int lssID2, boolean[] rangeArray);

  public abstract void removeVolumes (String serialNumber, int lssID, String serialNumber2, int lssID2, boolean[] rangeArray);

  /**
   * The array returned here is the one case 6 writes to the reply through the boolean list helper.
   */
  public abstract boolean[] getVolumes (String serialNumber, int lssID, String serialNumber2, int lssID2);

  public abstract String[] getSourcePhysicalControlUnits ();

  public abstract String[] getSourcePhysicalControlUnitSignatureSet (String serialNumber);

  /**
   * Receives the flag and the option value that case 9 decodes, in that order.
   */
  public abstract void setGroupStateRunning (boolean groupRunning, int cguplEnabled);

  public abstract void setGroupStateNotRunning ();

  public abstract boolean getGroupRunningState ();

  public abstract boolean getGroupActiveState ();

  public abstract void taskComplete ();

  public abstract int getGroupOptions ();

  public abstract void setGroupOptions (int groupOptions);

  public abstract String getGroupName ();

  public abstract int getTaskType ();

  public abstract int getIdentification ();

  public abstract boolean suspendedForHardware ();

  public abstract int getSuperSuperTaskIdentification ();

  public abstract void setSuperSuperTaskIdentification (int taskID);

  /**
   * Whatever reference this returns is sent back through ObjectHelper by case 22.
   */
  public abstract org.omg.CORBA.Object getConsistencyTask (String serialNumber);

  /**
   * Called by case 23 after its string and long are read.
   */
  public abstract void markComplete (String groupVols, int lssID);

} // class _rsConsistencyGroupImplBase
