/*
 * CORBA user exception for a failed schedule on a physical control unit; it carries one text,
 * FailureReason, and both constructors tag it with the helper's repository ID.
 */
package renroZo.rsPhysicalControlUnitPackage;

/**
* renroZo/rsPhysicalControlUnitPackage/rsPhysicalControlUnitScheduleException.java .
*/

public final class rsPhysicalControlUnitScheduleException extends org.omg.CORBA.UserException
{
  public String FailureReason = null;

  public rsPhysicalControlUnitScheduleException ()
  {
    super (rsPhysicalControlUnitScheduleExceptionHelper.id ());
  }

  public rsPhysicalControlUnitScheduleException (String _FailureReason)
  {
    super (rsPhysicalControlUnitScheduleExceptionHelper.id ());
    FailureReason = _FailureReason;
  }

}
