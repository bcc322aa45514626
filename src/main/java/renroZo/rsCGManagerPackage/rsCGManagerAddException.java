/*
 * CORBA user exception for a failed add that carries one text, FailureReason; both constructors
 * tag it with the helper's repository ID.
 */
package renroZo.rsCGManagerPackage;

/**
* renroZo/rsCGManagerPackage/rsCGManagerAddException.java .
*/

public final class rsCGManagerAddException extends org.omg.CORBA.UserException
{
  public String FailureReason = null;

  public rsCGManagerAddException ()
  {
    super (rsCGManagerAddExceptionHelper.id ());
  }

  public rsCGManagerAddException (String _FailureReason)
  {
    super (rsCGManagerAddExceptionHelper.id ());
    FailureReason = _FailureReason;
  }

}
