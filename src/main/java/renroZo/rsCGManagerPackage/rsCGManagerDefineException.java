/*
 * CORBA user exception for a failed define that carries one text, FailureReason; both constructors
 * tag it with the helper's repository ID.
 */
package renroZo.rsCGManagerPackage;

/**
* renroZo/rsCGManagerPackage/rsCGManagerDefineException.java .
*/

public final class rsCGManagerDefineException extends org.omg.CORBA.UserException
{
  public String FailureReason = null;

  public rsCGManagerDefineException ()
  {
    super (rsCGManagerDefineExceptionHelper.id ());
  }

  public rsCGManagerDefineException (String _FailureReason)
  {
    super (rsCGManagerDefineExceptionHelper.id ());
    FailureReason = _FailureReason;
  }

}
