/*
 * CORBA user exception for a failed clone that carries one text, FailureReason; both constructors
 * tag it with the helper's repository ID.
 */
package renroZo.rsCGManagerPackage;

/**
* renroZo/rsCGManagerPackage/rsCGManagerCloneException.java .
*/

public final class rsCGManagerCloneException extends org.omg.CORBA.UserException
{
  public String FailureReason = null;

  public rsCGManagerCloneException ()
  {
    super (rsCGManagerCloneExceptionHelper.id ());
  }

  public rsCGManagerCloneException (String _FailureReason)
  {
    super (rsCGManagerCloneExceptionHelper.id ());
    FailureReason = _FailureReason;
  }

}
