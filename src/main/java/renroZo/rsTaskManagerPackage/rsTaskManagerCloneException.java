/*
 * CORBA user exception for a failed task clone that carries one text, FailureReason; both
 * constructors tag it with the helper's repository ID.
 */
package renroZo.rsTaskManagerPackage;

/**
* renroZo/rsTaskManagerPackage/rsTaskManagerCloneException.java .
*/

public final class rsTaskManagerCloneException extends org.omg.CORBA.UserException
{
  public String FailureReason = null;

  public rsTaskManagerCloneException ()
  {
    super (rsTaskManagerCloneExceptionHelper.id ());
  }

  public rsTaskManagerCloneException (String _FailureReason)
  {
    super (rsTaskManagerCloneExceptionHelper.id ());
    FailureReason = _FailureReason;
  }

}
