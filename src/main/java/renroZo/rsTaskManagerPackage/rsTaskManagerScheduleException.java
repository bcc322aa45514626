/*
 * A CORBA user exception for scheduling failures with one reason field; both constructors pass the
 * helper's repository id up to the superclass.
 */
package renroZo.rsTaskManagerPackage;

/**
* renroZo/rsTaskManagerPackage/rsTaskManagerScheduleException.java .
*/

public final class rsTaskManagerScheduleException extends org.omg.CORBA.UserException
{
  public String FailureReason = null;

  public rsTaskManagerScheduleException ()
  {
    super (rsTaskManagerScheduleExceptionHelper.id ());
  }

  public rsTaskManagerScheduleException (String _FailureReason)
  {
    super (rsTaskManagerScheduleExceptionHelper.id ());
    FailureReason = _FailureReason;
  }

}
