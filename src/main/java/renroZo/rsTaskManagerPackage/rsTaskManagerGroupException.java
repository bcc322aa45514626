/*
 * A CORBA user exception for group failures, holding one reason string; both constructors register
 * the helper's repository id with the superclass.
 */
package renroZo.rsTaskManagerPackage;

/**
* renroZo/rsTaskManagerPackage/rsTaskManagerGroupException.java .
*/

public final class rsTaskManagerGroupException extends org.omg.CORBA.UserException
{
  public String FailureReason = null;

  public rsTaskManagerGroupException ()
  {
    super (rsTaskManagerGroupExceptionHelper.id ());
  }

  public rsTaskManagerGroupException (String _FailureReason)
  {
    super (rsTaskManagerGroupExceptionHelper.id ());
    FailureReason = _FailureReason;
  }

}
