/*
 * CORBA user exception for a failed task commit that carries one text, FailureReason; both
 * constructors tag it with the helper's repository ID.
 */
package renroZo.rsTaskManagerPackage;

/**
* renroZo/rsTaskManagerPackage/rsTaskManagerCommitException.java .
*/

public final class rsTaskManagerCommitException extends org.omg.CORBA.UserException
{
  public String FailureReason = null;

  public rsTaskManagerCommitException ()
  {
    super (rsTaskManagerCommitExceptionHelper.id ());
  }

  public rsTaskManagerCommitException (String _FailureReason)
  {
    super (rsTaskManagerCommitExceptionHelper.id ());
    FailureReason = _FailureReason;
  }

}
