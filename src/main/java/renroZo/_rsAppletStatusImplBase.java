/*
 * Server-side dispatcher for the rsAppletStatus callbacks. The ORB hands each incoming request to
 * _invoke with its operation name, which is looked up in a static name-to-index table and passed
 * to one of six abstract methods that a subclass implements. Only taskCompleted reads an argument,
 * a string list. None of the operations returns a value, so the reply stream goes back empty.
 */
package renroZo;

//
// Applet state notification to server.  These classes represent the
//    callbacks for server to notify the browser of events.
//
public abstract class _rsAppletStatusImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements rsAppletStatus, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Filled once at class load; each integer must match a case label in _invoke, so adding an
   * operation needs both a put here and a new case.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("refresh", new java.lang.Integer (0));
    _methods.put ("refreshTasks", new java.lang.Integer (1));
    _methods.put ("reinitialize", new java.lang.Integer (2));
    _methods.put ("refreshServer", new java.lang.Integer (3));
    _methods.put ("shutdown", new java.lang.Integer (4));
    _methods.put ("taskCompleted", new java.lang.Integer (5));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = $rh.createReply();
    // A name missing from the table gives null and is rejected with BAD_OPERATION before it
    // reaches the switch.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

       case 0:  // renroZo/rsAppletStatus/refresh
       {
         this.refresh ();
         break;
       }

       case 1:  // renroZo/rsAppletStatus/refreshTasks
       {
         this.refreshTasks ();
         break;
       }

       case 2:  // renroZo/rsAppletStatus/reinitialize
       {
         this.reinitialize ();
         break;
       }

       case 3:  // renroZo/rsAppletStatus/refreshServer
       {
         this.refreshServer ();
         break;
       }

       case 4:  // renroZo/rsAppletStatus/shutdown
       {
         this.shutdown ();
         break;
       }

       case 5:  // renroZo/rsAppletStatus/taskCompleted
       {
         // The list is read from the request with the same helper the client stub uses to write
         // it, so both sides stay in step on the wire.
         String taskIDs[] = renroZo.rsAppletStatusPackage.rsAppletStatusStringListHelper.read (in);
         this.taskCompleted (taskIDs);
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:renroZo/rsAppletStatus:1.0"};

  public String[] _ids ()
  {
    return __ids;
  }

  public abstract void refresh ();

  public abstract void refreshTasks ();

  public abstract void reinitialize ();

  public abstract void refreshServer ();

  public abstract void shutdown ();

  public abstract void taskCompleted (String[] taskIDs);

} // class _rsAppletStatusImplBase
