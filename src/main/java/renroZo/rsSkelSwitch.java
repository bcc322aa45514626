package renroZo;

/** This is the client skeleton class for rsSkelSwitch objects on the server.
  * It is used to initiate Remote Method Calls (RMCs) to the server.  This 
  * class is package protected, it should not be visible directly by applications
  * using the API of the Remote StorageServer.
  */
class rsSkelSwitch
{
  private rsAppletManager appletManager;
  private int poolIndex;
  /**
   * Slot 0 holds the outgoing request and is reused. Slot 1 is never assigned here and is read as
   * the reply after transmit.
   */
  private rsAppletRequest[] requests = new rsAppletRequest[2];

  /** Creates a new rsSkelSwitch object.  The caller should have already created
    * a rsAppletManager object, and pass it to the constructor, along
    * with the pool index of the corresponding skeleton object on the server.
    *
    * @param appletManager reference to the rsAppletManager Object for 
    *                      communication with the remote server.
    * @param poolIndex     pool index for the corresponding rsSkelSwitch 
    *                      object on the server
    */
  public rsSkelSwitch( rsAppletManager appletManager, int poolIndex )
    {
      this.appletManager = appletManager;
      this.poolIndex = poolIndex;
      // requests[1] stays null until a transmit call has run, so checkException must not run
      // before one.
      requests[0] = new rsAppletRequest( poolIndex );
    }

  /** A Helper method for preparing Remote Method Calls.  Not intended to be 
    * called by the application programmer.
    * @param methodIdentifier the index of the server method to call.
    */
  private void newRequest( int methodIdentifier )
    {
      // Only reference parameters are cleared; int and boolean parameters keep their values from
      // earlier calls.
      requests[0].failureReason = null;
      requests[0].poolIndex = poolIndex;
      // Each skeleton class sends its own fixed value, and this one always sends 8.
      requests[0].objectIdentifier = 8;
      requests[0].methodIdentifier = methodIdentifier;
      requests[0].int_array_parm1 =
      requests[0].int_array_parm2 =
      requests[0].int_array_parm3 = null;
      requests[0].string_parm1 =
      requests[0].string_parm2 =
      requests[0].string_parm3 = null;
      requests[0].string_array_parm1 =
      requests[0].string_array_parm2 =
      requests[0].string_array_parm3 =
      requests[0].string_array_parm4 =
      requests[0].string_array_parm5 = null;
      requests[0].string_darray_parm1 = null;
    }

  /** A Helper method for handling Remote Method Call exceptions.  Not intended 
    * to be called by the application programmer. 
    * @throws rsServerException if the server reported an exception for the 
    *                           last request.
    */
  private void checkException()
    throws rsServerException
    {
      if( requests[1].exceptionRequired )
        {
          // code 4 carries a user exception code and a failure reason
          if( requests[1].exceptionCode == 4 )
            {
              throw new
                rsServerException( requests[1].exceptionCode,
                                   requests[1].userExceptionCode,
                                   requests[1].failureReason );
            }
          else
            {
              throw new
                rsServerException( requests[1].exceptionCode );
            }
        }
    }
}
