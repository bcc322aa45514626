package renroZo;

/** This is the client skeleton class for rsHostObject objects on the server.
  * It is used to initiate Remote Method Calls (RMCs) to the server.
  */
class rsSkelHostObject
{
  private rsAppletManager appletManager;
  private int poolIndex;
  private rsAppletRequest[] requests = new rsAppletRequest[2];

  /** Creates a new rsSkelHostObject object.
    * @param appletManager reference to the rsAppletManager Object for
    *                      communication with the remote server.
    * @param poolIndex     pool index for the corresponding host object
    *                      on the server
    */
  public rsSkelHostObject( rsAppletManager appletManager, int poolIndex )
    {
      this.appletManager = appletManager;
      this.poolIndex = poolIndex;
      requests[0] = new rsAppletRequest( poolIndex );
    }

  /** Retrieves the volume list of the host, 4 strings per volume.
    * @throws rsServerException if the server reports an error
    */
  public String[] getVolumeList()
    throws rsServerException
    {
      requests[0].failureReason = null;
      requests[0].poolIndex = poolIndex;
      requests[0].objectIdentifier = 9;
      requests[0].methodIdentifier = 1;
      appletManager.transmit( requests );
      if( requests[1].exceptionRequired )
        throw new rsServerException( requests[1].exceptionCode,
                                     requests[1].userExceptionCode,
                                     requests[1].failureReason );
      return requests[1].string_array_parm1;
    }
}
