package renroZo;

/** This is the client skeleton class for rsLogicalControlUnit objects on the
  * server.  It is used to initiate Remote Method Calls (RMCs) to the server.
  * The volume states are fetched for all volumes of the LCU at once and kept
  * until they are reset.
  */
class rsSkelLogicalControlUnit
{
  private rsAppletManager appletManager;
  private int poolIndex;
  private int lcuNumber;
  private rsAppletRequest[] requests = new rsAppletRequest[2];
  private int volumeNumbers[] = new int[0];
  private int states[] = null;                // 11 states per volume

  /** Creates a new rsSkelLogicalControlUnit object.
    * @param appletManager reference to the rsAppletManager Object
    * @param poolIndex     pool index of the LCU object on the server
    * @param lcuNumber     the LCU slot, 0 to 31
    */
  public rsSkelLogicalControlUnit( rsAppletManager appletManager, int poolIndex, int lcuNumber )
    {
      this.appletManager = appletManager;
      this.poolIndex = poolIndex;
      this.lcuNumber = lcuNumber;
      requests[0] = new rsAppletRequest( poolIndex );
    }

  private void call( int methodIdentifier )
    throws rsServerException
    {
      requests[0].failureReason = null;
      requests[0].poolIndex = poolIndex;
      requests[0].objectIdentifier = 6;
      requests[0].methodIdentifier = methodIdentifier;
      appletManager.transmit( requests );
      if( requests[1].exceptionRequired )
        throw new rsServerException( requests[1].exceptionCode,
                                     requests[1].userExceptionCode,
                                     requests[1].failureReason );
    }

  /** Retrieves the volumes of this LCU with their initial information
    * (4 ints per volume) and labels (2 strings per volume).
    * @throws rsServerException if the server reports an error
    */
  public void getBulkVolumeData( rsSkelVolume[] volumes, int[] volumeInformation, String[] volumeSubsystem )
    throws rsServerException
    {
      call( 2 );
      volumeNumbers = requests[1].int_array_parm3;
      for( int i = 0; i < volumes.length && i < volumeNumbers.length; i++ )
        volumes[i] = new rsSkelVolume( appletManager, requests[1].int_array_parm1[i], this, volumeNumbers[i] );
      System.arraycopy( requests[1].int_array_parm2, 0, volumeInformation, 0,
                        Math.min( volumeInformation.length, requests[1].int_array_parm2.length ) );
      System.arraycopy( requests[1].string_array_parm1, 0, volumeSubsystem, 0,
                        Math.min( volumeSubsystem.length, requests[1].string_array_parm1.length ) );
    }

  /** Returns the 11 states of one volume, reloading them when reset.
    * @throws rsServerException if the server reports an error
    */
  public int[] getAllStates( int volumeNumber )
    throws rsServerException
    {
      if( states == null )
        reloadStates();
      int result[] = new int[11];
      for( int i = 0; i < volumeNumbers.length; i++ )
        if( volumeNumbers[i] == volumeNumber )
          System.arraycopy( states, i * 11, result, 0, 11 );
      return result;
    }

  public int[] getAttributes()
    throws rsServerException
    {
      call( 3 );
      return requests[1].int_array_parm1;
    }

  /** Fetches the states of all volumes of this LCU from the server. */
  public void reloadStates()
    throws rsServerException
    {
      call( 1 );
      states = requests[1].int_array_parm1;
    }

  /** Drops the states, so that the next getAllStates reloads them. */
  public void resetStates()
    {
      states = null;
    }
}
