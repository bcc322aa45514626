/*
 * CORBA user exception for a failed delete that carries one text, FailureReason; both constructors
 * tag it with the helper's repository ID.
 */
package renroZo.rsCGManagerPackage;

/**
* renroZo/rsCGManagerPackage/rsCGManagerDeleteException.java .
*/

public final class rsCGManagerDeleteException extends org.omg.CORBA.UserException
{
  public String FailureReason = null;

  public rsCGManagerDeleteException ()
  {
    super (rsCGManagerDeleteExceptionHelper.id ());
  }

  public rsCGManagerDeleteException (String _FailureReason)
  {
    super (rsCGManagerDeleteExceptionHelper.id ());
    FailureReason = _FailureReason;
  }

}
