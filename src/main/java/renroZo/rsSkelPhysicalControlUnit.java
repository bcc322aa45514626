package renroZo;

/** This is the client skeleton class for rsSkelPhysicalControlUnit objects on
  * the server.   It is used to cache data collected during operations on the 
  * underlying object, and to initiate Remote Method Calls (RMCs) to the server.
  * This class is package protected, it should not be visible directly by 
  * applications using the API of the Remote StorageServer.
  */
class rsSkelPhysicalControlUnit
{
  private rsAppletManager appletManager;
  private int poolIndex;

  // cached data
  private int[] lcuStates;
  private int firstPoolIndex; // pool index of first Logical Control Unit
  /**
   * Slot 0 holds the outgoing request and is reused by every call. Slot 1 is never assigned in
   * this class and is read only after transmit, as the reply to the last call.
   */
  private rsAppletRequest[] requests = new rsAppletRequest[2];
  private String[] SAIDs;
  private int[] SAIDtypes;
  private String[] sequenceNumbers;
  private String[] deviceInfo;
  private int[] logicalPaths;
  private int[] pprcPaths;
  private String[][] SAIDpaths;

  /** Creates a new rsSkelPhysicalControlUnit object.  The caller should have 
    * already created a rsAppletManager object, and passes it to the constructor 
    * to the rsSkelPhysicalControlUnit.   The caller should also have obtained 
    * the poolIndex for this corresponding server object.
    *
    * @param appletManager reference to the rsAppletManager Object for 
    *                      communication with the remote server.
    * @param poolIndex     pool index for the corresponding rsSkelPhysicalControlUnit 
    *                      object on the server
    */
  public rsSkelPhysicalControlUnit( rsAppletManager appletManager, int poolIndex )
    {
      this.appletManager = appletManager;
      this.poolIndex = poolIndex;
      // Only slot 0 is created here. requests[1] stays null until a transmit call has run, so
      // checkException must not run before one.
      requests[0] = new rsAppletRequest( poolIndex );
    }

  /** A Helper method for preparing Remote Method Calls.  Not intended to be 
    * called by the application programmer.
    * @param methodIdentifier the index of the server method to call.
    */
  private void newRequest(int methodIdentifier)
    {
      // Reference parameters are cleared so a call never resends strings or arrays left over from
      // an earlier call. The int and boolean parameters are not reset, so each method must set
      // every one the server reads.
      requests[0].failureReason = null;
      requests[0].poolIndex = poolIndex;
      // Fixed for this class: every call from this skeleton carries 5, while rsSkelSwitch and
      // rsSkelTask each send their own value.
      requests[0].objectIdentifier = 5;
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
      // This reads the reply slot, so it only means something right after transmit on the same
      // requests array.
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

  /** Retrieves status information for the logical control units for this Physical
    * Control Unit.
    * @see rsSkelPhysicalControlUnit#getAllStates
    */
  public void reloadStates()
    throws rsServerException
    {
      newRequest( 1 );
      // firstPoolIndex is 0 until getBulkLcuData has stored it, so getBulkLcuData should run
      // before the states are loaded.
      requests[0].int_parm1 = firstPoolIndex;
      appletManager.transmit( requests );
      checkException();
      // This is a flat array with 10 values per LCU, which getAllStates slices.
      lcuStates = requests[1].int_array_parm1;
     }

  /** Retrieves data for the interfaces of this Physical Control Unit.
    */
  public void reloadData()
    throws rsServerException
    {
      newRequest( 2 );
      appletManager.transmit( requests );
      checkException();
      // All seven arrays come from one reply and are kept together. getBulkData reads them in
      // parallel by interface index.
      SAIDs = requests[1].string_array_parm1;
      SAIDtypes = requests[1].int_array_parm1;
      sequenceNumbers = requests[1].string_array_parm2;
      deviceInfo = requests[1].string_array_parm3;
      logicalPaths = requests[1].int_array_parm2;
      pprcPaths = requests[1].int_array_parm3;
      SAIDpaths = requests[1].string_darray_parm1;
    }

  /** Retrieves the logical control units data for this physical control unit.
    * @param luns     an array of 32 LCUs, null where no LCU exists
    * @param numLPs   the number of logical paths for each LCU
    * @param numPPRCs the number of PPRC paths for each LCU
    * @throws rsServerException if the server reports an error
    */
  public void getBulkLcuData( rsSkelLogicalControlUnit[] luns,
                              int[] numLPs,
                              int[] numPPRCs )
    throws rsServerException
    {
      newRequest(4);
      appletManager.transmit(requests);
      checkException();
      // Element 0 of the pool index array is the first LCU's pool index, which reloadStates sends
      // later.
      firstPoolIndex = requests[1].int_array_parm1[0];

      // The count is fixed at 32. luns, numLPs, numPPRCs and all three reply arrays must hold at
      // least 32 elements, or this throws ArrayIndexOutOfBoundsException.
      for( int d = 0; d < 32; d++ )
        {
          // A logical path count of -1 marks an absent LCU. Its slot is set to null, and the -1 is
          // still copied into numLPs.
          if( requests[1].int_array_parm2[d] != -1 )
            luns[d] = new
              rsSkelLogicalControlUnit( appletManager,
                                        requests[1].int_array_parm1[d],
                                        d );
          else
            luns[d] = null;

          numLPs[d] = requests[1].int_array_parm2[d];
          numPPRCs[d] = requests[1].int_array_parm3[d];
        }
    }

  /** Retrieves the sequence number of the interface with a given SAID.
    * @param SAID the SAID of the interface.
    * @return sequence number field for the interface.
    * @throws rsServerException if the server reports an error
    */
  public String getSequenceNumberFromSAID( String SAID )
    throws rsServerException
    {
      newRequest( 5 );
      requests[0].string_parm1 = SAID;
      appletManager.transmit( requests );
      checkException();
      return requests[1].string_parm1;
    }
    
  /** Sends a query of relationships among logical paths.
    * @param sourceLpid  the logical path id of the "source" logical path
    * @param targetLpid  the logical path id of the "target" logical path
    * @throws rsServerException if the server reports an error
    */
  public void queryPeer( int sourceLpid, int targetLpid )
    throws rsServerException
    {
      newRequest( 6 );
      requests[0].int_parm1 = sourceLpid;
      requests[0].int_parm2 = targetLpid;
      appletManager.transmit( requests );
      checkException();
    }
  
  /** Sends a "query IIR" request to the server.
    * @param olsBitmask   first request argument
    * @param olsRestrict  second request argument
    * @throws rsServerException if the server reports an error
    */
  public void queryIIR( int olsBitmask, int olsRestrict )
    throws rsServerException
    {
      newRequest( 7 );
      requests[0].int_parm1 = olsBitmask;
      requests[0].int_parm2 = olsRestrict;
      appletManager.transmit( requests );
      checkException();
    }
    
  /** Sends new attributes for this physical control unit to the server.
    * @param olsReserved         first int attribute
    * @param activity            first boolean attribute
    * @param newConfig           second boolean attribute
    * @param newCompression      second int attribute
    * @param cacheManagement     third int attribute
    * @param busyInInnerBay      fourth int attribute
    * @param totalBandwidthLimit fifth int attribute
    * @throws rsServerException if the server reports an error
    */
  public void assignAttributes( int olsReserved,
                                boolean activity,
                                boolean newConfig,
                                int newCompression,
                                int cacheManagement,
                                int busyInInnerBay,
                                int totalBandwidthLimit )
    throws rsServerException
    {
      newRequest( 8 );
      requests[0].int_parm1 = olsReserved;
      requests[0].boolean_parm1 = activity;
      requests[0].boolean_parm2 = newConfig;
      requests[0].int_parm2 = newCompression;
      requests[0].int_parm3 = cacheManagement;
      requests[0].int_parm4 = busyInInnerBay;
      requests[0].int_parm5 = totalBandwidthLimit;
      appletManager.transmit( requests );
      checkException();
    }
    
  /** Fetches information for the ports on a given switch.
    * @param switchWWNN  The WWNN of the switch for which you desire information.
    * @return the port information returned by the server.
    */
  public String[] getSwitchPorts( String switchWWNN )
    throws rsServerException
    {
      newRequest( 9 );
      requests[0].string_parm1 = switchWWNN;
      appletManager.transmit( requests );
      checkException();
      return requests[1].string_array_parm1;
    }
    
  /** Requests a refresh from the server.
    */
  public void requestRefresh()
    throws rsServerException
    {
      newRequest( 10 );
      appletManager.transmit( requests );
      checkException();
    }

  /** Requests a reset from the server.
    * @return the result flag returned by the server
    */
  public boolean requestReset()
    throws rsServerException
    {
      newRequest( 11 );
      appletManager.transmit( requests );
      checkException();
      return requests[1].boolean_parm3;
    }
    
  /** Fetches path target information for a given port.
    * @param portName ID of port to check
    * @return the path target information returned by the server
    */
  public String[] getPathTargetInformation( String portName )
    throws rsServerException
    {
      newRequest( 3 );
      requests[0].string_parm1 = portName;
      appletManager.transmit( requests );
      checkException();
      return requests[1].string_array_parm1;
    }
    
  
/** Accessor methods **/

  /** Resets the cached lcu state data for this physical control unit.
    */
  public void resetStates()
    {
      // This only clears the cache; the next getAllStates call fetches fresh states.
      lcuStates = null;
    }

  /** Retrieves cached logical control unit status information, loading it
    * from the server if not yet cached.
    * @param lun  the logical control unit number
    * @return  the 10 state values of the LCU, or null if none are available
    * @see rsSkelPhysicalControlUnit#reloadStates
    */
  public int[] getAllStates( int lun )
    throws rsServerException
    {
      // The states are loaded once and reused until resetStates clears them.
      if( lcuStates == null )
        {
          reloadStates();
        }

      // The server may reply with no array. Then null is returned, and the next call asks the
      // server again.
      if( lcuStates == null )
        {
          return null;
        }
      else
        {
          // A fresh array is built each time, so callers can change it without touching the cache.
          int[] individualStates = new int[10];

          for( int i = 0; i < individualStates.length; i++ )
            {
              // LCU lun occupies elements lun*10 to lun*10+9, so lun 3 reads 30 to 39. lun must
              // stay below lcuStates.length / 10.
              individualStates[i] = lcuStates[lun * 10 + i];
            }

          return individualStates;
        }
    }
  
  /** Returns the number of interfaces for this physical control unit.
    * @return the number of cached SAIDs, or 0 if none are available
    * @see rsSkelPhysicalControlUnit#reloadData
    */
  public int getNumberOfInterfaces() throws rsServerException
    {
      if( SAIDs == null )
        {
          reloadData();
          // If the reply still has no SAIDs, 0 is reported and the next call tries again.
          if( SAIDs == null )
            {
              return 0;
            }
        }
      return SAIDs.length;
    }
        
  /** Retrieves the cached bulk data for the interfaces of this object,
    * and returns it in the arrays provided as arguments.
    * @param  SAIDstrings   an array of string SAIDs for the interfaces of this 
    *                       physical control unit. Should be allocated to the 
    *                       number of interfaces.
    * @param  interfaceTypes an array of the type values for each interface. 
    * @param  seqNums       an array for sequence numbers, one element
    *                       per interface of the physical control unit.
    * @param  devices       device information, 5 entries per interface
    * @param  numLPs        array of logical paths per interface
    * @param  numPPRCs      array of PPRC paths per interface
    * @param  IfcPaths      the paths for each interface
    */
  public void getBulkData( String[] SAIDstrings,
                           int[] interfaceTypes,
                           String[] seqNums,
                           String[] devices,
                           int[] numLPs,
                           int[] numPPRCs,
                           String[][] IfcPaths )
    throws rsServerException
    {
      // No server call is made here. reloadData or getNumberOfInterfaces must have filled the
      // cache first, or SAIDs is null. Every caller array must be at least as long as the number
      // of interfaces.
      for( int i = 0; i < SAIDs.length; i++ )
        {
          SAIDstrings[i] = SAIDs[i];
          interfaceTypes[i] = SAIDtypes[i];
          seqNums[i] = sequenceNumbers[i];
          for( int d = 0; d < 5; d++ )
            {
              // There are five device entries per interface. With 3 interfaces, devices needs 15
              // elements, and interface 2 fills elements 10 to 14.
              devices[ i * 5 + d ] =
                deviceInfo[ i * 5 + d ];
            }
          // The inner path array is shared with the cache, not copied.
          IfcPaths[i] = SAIDpaths[i];
          numLPs[i] = logicalPaths[i];
          numPPRCs[i] = pprcPaths[i];
        }
    }
}
