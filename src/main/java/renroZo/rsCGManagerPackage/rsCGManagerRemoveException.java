/*
 * CORBA user exception for a failed remove that carries one text, FailureReason; both constructors
 * tag it with the helper's repository ID.
 */
package renroZo.rsCGManagerPackage;

/**
* renroZo/rsCGManagerPackage/rsCGManagerRemoveException.java .
*/

public final class rsCGManagerRemoveException extends org.omg.CORBA.UserException
{
  public String FailureReason = null;

  public rsCGManagerRemoveException ()
  {
    super (rsCGManagerRemoveExceptionHelper.id ());
  }

  public rsCGManagerRemoveException (String _FailureReason)
  {
    super (rsCGManagerRemoveExceptionHelper.id ());
    FailureReason = _FailureReason;
  }

}
