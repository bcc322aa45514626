/*
 * A CORBA user exception carrying a reason string; both constructors pass the helper's repository
 * id to the superclass.
 */
package renroZo.rsTaskPackage;

/**
* renroZo/rsTaskPackage/rsTaskTargetException.java .
*/

public final class rsTaskTargetException extends org.omg.CORBA.UserException
{
  public String FailureReason = null;

  public rsTaskTargetException ()
  {
    super (rsTaskTargetExceptionHelper.id ());
  }

  public rsTaskTargetException (String _FailureReason)
  {
    super (rsTaskTargetExceptionHelper.id ());
    FailureReason = _FailureReason;
  }

}
