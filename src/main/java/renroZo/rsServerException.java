package renroZo;

/** The exception raised by the client skeleton classes when the server
  * reports an error for a Remote Method Call.  The codes are the
  * rsCommonORB EXCEPTION_ values; code 4 carries a user exception code
  * and the failure reason (a resource key such as TASK_00200).
  */
class rsServerException extends Exception
{
  public int exceptionCode;
  public int userExceptionCode;
  public String failureReason;

  public rsServerException( int exceptionCode )
    {
      this( exceptionCode, 0, null );
    }

  public rsServerException( int exceptionCode, int userExceptionCode, String failureReason )
    {
      super( "rsServerException " + exceptionCode + " " + failureReason );
      this.exceptionCode = exceptionCode;
      this.userExceptionCode = userExceptionCode;
      this.failureReason = failureReason;
    }
}
