/*
 * CORBA user exception raised for the running case that carries one text, FailureReason; both
 * constructors tag it with the helper's repository ID.
 */
package renroZo.rsCGManagerPackage;

/**
* renroZo/rsCGManagerPackage/rsCGManagerRunningException.java .
*/

public final class rsCGManagerRunningException extends org.omg.CORBA.UserException
{
  public String FailureReason = null;

  public rsCGManagerRunningException ()
  {
    super (rsCGManagerRunningExceptionHelper.id ());
  }

  public rsCGManagerRunningException (String _FailureReason)
  {
    super (rsCGManagerRunningExceptionHelper.id ());
    FailureReason = _FailureReason;
  }

}
