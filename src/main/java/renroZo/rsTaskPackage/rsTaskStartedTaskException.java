/*
 * A CORBA user exception holding one reason string; both constructors hand the helper's repository
 * id to the superclass.
 */
package renroZo.rsTaskPackage;

/**
* renroZo/rsTaskPackage/rsTaskStartedTaskException.java .
*/

public final class rsTaskStartedTaskException extends org.omg.CORBA.UserException
{
  public String FailureReason = null;

  public rsTaskStartedTaskException ()
  {
    super (rsTaskStartedTaskExceptionHelper.id ());
  }

  public rsTaskStartedTaskException (String _FailureReason)
  {
    super (rsTaskStartedTaskExceptionHelper.id ());
    FailureReason = _FailureReason;
  }

}
