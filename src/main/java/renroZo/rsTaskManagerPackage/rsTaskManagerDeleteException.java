/*
 * A CORBA user exception carrying one free-text failure reason; each constructor passes the
 * helper's repository id to the superclass, which ties the exception to its IDL type.
 */
package renroZo.rsTaskManagerPackage;

/**
* renroZo/rsTaskManagerPackage/rsTaskManagerDeleteException.java .
*/

public final class rsTaskManagerDeleteException extends org.omg.CORBA.UserException
{
  public String FailureReason = null;

  public rsTaskManagerDeleteException ()
  {
    super (rsTaskManagerDeleteExceptionHelper.id ());
  }

  public rsTaskManagerDeleteException (String _FailureReason)
  {
    super (rsTaskManagerDeleteExceptionHelper.id ());
    FailureReason = _FailureReason;
  }

}
