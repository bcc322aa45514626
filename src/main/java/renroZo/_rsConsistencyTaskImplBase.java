/*
 * Server-side skeleton for rsConsistencyTask. _invoke maps the requested operation name to a case
 * number through a static table, reads that operation's arguments from the request, calls the
 * abstract method a subclass supplies and writes the result into the reply. Eight operations are
 * served, covering run numbers, completion marking, task identity, the group name and an rsTask
 * reference that can be registered and read back. Names missing from the table raise
 * BAD_OPERATION.
 */
package renroZo;

public abstract class _rsConsistencyTaskImplBase extends org.omg.CORBA.portable.ObjectImpl 
                                                 implements rsConsistencyTask, org.omg.CORBA.portable.InvokeHandler
{

  // Constructor
  public _rsConsistencyTaskImplBase ()
  {
  } // ctor

  // The methods Hashtable
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Filled once when the class loads; keys are the operation names clients send, and values select
   * the switch case below.
   */
  static
  {
    _methods.put ("assignRunNumber", new java.lang.Integer (0));
    _methods.put ("getRunNumber", new java.lang.Integer (1));
    _methods.put ("markComplete", new java.lang.Integer (2));
    _methods.put ("getTaskType", new java.lang.Integer (3));
    _methods.put ("getTaskIdentification", new java.lang.Integer (4));
    _methods.put ("getGroupName", new java.lang.Integer (5));
    _methods.put ("registerTask", new java.lang.Integer (6));
    _methods.put ("getTask", new java.lang.Integer (7));
  }

  // The _invoke method
  public org.omg.CORBA.portable.OutputStream _invoke (String method, 
                                                      org.omg.CORBA.portable.InputStream _input,
                                                      org.omg.CORBA.portable.ResponseHandler _handler)
  {
    // Created first, so operations without a result still return an empty, normal reply.
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply ();
    java.lang.Integer __method = (java.lang.Integer)_methods.get (method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    int _method = __method.intValue ();
    switch (_method)
    {
      case 0: // renroZo::rsConsistencyTask::assignRunNumber
      {
        // The task id is read before the run number, matching the order of assignRunNumber's
        // parameters.
        int _taskID = (_input.read_long ());
        int _run = (_input.read_long ());
        this.assignRunNumber (_taskID, _run);
        break;
      } // case

      case 1: // renroZo::rsConsistencyTask::getRunNumber
      {
        // The task id is the only argument, and the run number comes back as a 32-bit long.
        int _taskID = (_input.read_long ());
        int _getRunNumber$result;
        _getRunNumber$result = this.getRunNumber (_taskID);
        _out.write_long (_getRunNumber$result);
        break;
      } // case

      case 2: // renroZo::rsConsistencyTask::markComplete
      {
        int _taskID = (_input.read_long ());
        this.markComplete (_taskID);
        break;
      } // case

      case 3: // renroZo::rsConsistencyTask::getTaskType
      {
        int _getTaskType$result;
        _getTaskType$result = this.getTaskType ();
        _out.write_long (_getTaskType$result);
        break;
      } // case

      case 4: // renroZo::rsConsistencyTask::getTaskIdentification
      {
        int _getTaskIdentification$result;
        _getTaskIdentification$result = this.getTaskIdentification ();
        _out.write_long (_getTaskIdentification$result);
        break;
      } // case

      case 5: // renroZo::rsConsistencyTask::getGroupName
      {
        String _getGroupName$result = null;
        _getGroupName$result = this.getGroupName ();
        _out.write_string (_getGroupName$result);
        break;
      } // case

      case 6: // renroZo::rsConsistencyTask::registerTask
      {
        // The rsTask argument is decoded through rsTaskHelper before the servant sees it.
        rsTask _tmpTask = rsTaskHelper.read (_input);
        this.registerTask (_tmpTask);
        break;
      } // case

      case 7: // renroZo::rsConsistencyTask::getTask
      {
        rsTask _getTask$result = null;
        _getTask$result = this.getTask ();
        // The servant's rsTask goes back through the same helper that case 6 uses to read one.
        rsTaskHelper.write (_out, _getTask$result);
        break;
      } // case

      // Reached only for a table entry without a matching case.
      default:
        throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    } // switch

    return _out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = 
  {
    "IDL:renroZo/rsConsistencyTask:1.0"
  };

  public String[] _ids ()
  { 
    return __ids;
  }

  /**
   * Implemented by the servant subclass; _invoke calls these after decoding their arguments and
   * writes their results into the reply.
   */
  public abstract void assignRunNumber (int taskID, int run);

  public abstract int getRunNumber (int taskID);

  public abstract void markComplete (int taskID);

  public abstract int getTaskType ();

  public abstract int getTaskIdentification ();

  public abstract String getGroupName ();

  public abstract void registerTask (rsTask tmpTask);

  public abstract rsTask getTask ();

} // class _rsConsistencyTaskImplBase
