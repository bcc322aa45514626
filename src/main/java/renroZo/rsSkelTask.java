package renroZo;

/** This is the client skeleton class for rsSkelTask objects on the server.
  * It is used to initiate Remote Method Calls (RMCs) to the server.  This 
  *  class is package protected, it should not be visible directly by applications
  * using the API of the Remote StorageServer.
  */
class rsSkelTask 
{
  private rsAppletManager appletManager;
  private int poolIndex;
  /**
   * Slot 0 is the reused outgoing request. Slot 1 is never assigned here and is read as the reply
   * after transmit.
   */
  private rsAppletRequest[] requests = new rsAppletRequest[2];
  private int options;
  private int type; // taskType
  private int extendedOptions;
  private String taskName;
  private String taskDescription;
  /**
   * These cached arrays are filled together by getTaskCounts. A null pcuNames marks the whole set
   * as not loaded.
   */
  private String[] pcuNames;
  private int[] logicalAddresses;
  private int[] sourceVolumes;
  private int[] targetVolumes;
  private String[] SAIDs;
  private String[] ports;
  private String[] switches;

  /** Creates a new rsSkelTask object.  The caller should have already created
    * a rsAppletManager object, and passes it to the constructor to the 
    * rsSkelTask, along with its name.
    *
    * @param appletManager reference to the rsAppletManager Object for 
    *                      communication with the remote server.
    * @param poolIndex     pool index for the corresponding rsSkelTask object
    *                      on the server
    * @param taskName        name of the task
    * @param taskDescription description of the task
    * @param options       options for the task
    * @param type          type of the task
    * @param extendedOptions extended options for the task
    */
  public rsSkelTask( rsAppletManager appletManager,
                     int poolIndex,
                     String taskName,
                     String taskDescription,
                     int options,
                     int type,
                     int extendedOptions ) 
    {
      this.appletManager = appletManager;
      this.poolIndex = poolIndex;
      this.taskName = taskName;
      this.taskDescription = taskDescription;
      this.options = options;
      this.type = type;
      this.extendedOptions = extendedOptions;
      // Only the request slot is created; the reply slot stays null until the first transmit.
      requests[0] = new rsAppletRequest( this.poolIndex );
    }

  /** A Helper method for preparing Remote Method Calls.  Not intended to be 
    * called by the application programmer.
    * @param methodIdentifier the index of the server method to call.
    */
  private void newRequest( int methodIdentifier )
    {
      // Reference parameters are cleared, but int and boolean parameters keep earlier values, so
      // each call must set the ones it uses.
      requests[0].failureReason = null;
      requests[0].poolIndex = poolIndex;
      // This class always sends 4.
      requests[0].objectIdentifier = 4;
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

  /** Returns poolIndex of the corresponding Task object on the server.
    */
  public int getPoolIndex()
    {
      return poolIndex;
    }

  /** Retrieves detailed information for the SuperSuperTask Object on the server.
    * @return the information strings returned by the server
    */
  public String[] getSuperSuperTaskInformation()
    throws rsServerException
    {
      newRequest( 1 );
      appletManager.transmit( requests );
      checkException();
      return requests[1].string_array_parm1;
    }

  /** Updates information for the Task Object  on the server.
    * @param name          new name of the task
    * @param description   new description of the task
    * @param options       new options for the task
    * @param type          new type of the task
    */
  public void updateBulk( String name,
                          String description,
                          int options,
                          int type )
    throws rsServerException
    {
      newRequest( 2 );
      requests[0].string_parm1 = name;
      requests[0].string_parm2 = description;
      requests[0].int_parm1 = options;
      requests[0].int_parm2 = type;
      appletManager.transmit( requests );
      checkException();
      // The cached fields change only after checkException returns, so a failed call leaves them
      // unchanged. extendedOptions is not part of this update.
      this.taskName = name;
      this.taskDescription = description;
      this.options = options;
      this.type = type;
    }

  /** Retrieves counts of various objects in the task object on the server,
    * caching data for current and future use.
    */
  public void getTaskCounts(
    int[] volumeCounts,   // [0] is count of sourceVolumes
                          // [1] is count of targetVolumes
    int[] sizeCounts )    // [0] is count of SAIDs
                          // [1] is count of ports
      throws rsServerException
    {
      // The data is fetched once, and later calls only report counts from the cache. A reply
      // without pcuNames leaves the cache unloaded, so the next call asks again.
      if( pcuNames == null )
        {
          newRequest( 3 );
          appletManager.transmit( requests );
          checkException();

          pcuNames = requests[1].string_array_parm1;
          SAIDs = requests[1].string_array_parm2;
          // Missing lists become empty arrays, so length reads here and in getBulkTaskData see 0.
          // pcuNames and logicalAddresses get no such default.
          if( SAIDs == null )
            {
              SAIDs = new String[0];
            }
          ports = requests[1].string_array_parm3;
          if( ports == null )
            {
              ports = new String[0];
            }
          switches = requests[1].string_array_parm4;
          if( switches == null )
            {
              switches = new String[0];
            }
          logicalAddresses = requests[1].int_array_parm1;
          sourceVolumes = requests[1].int_array_parm2;
          if( sourceVolumes == null )
            {
              sourceVolumes = new int[0];
            }
          targetVolumes = requests[1].int_array_parm3;
          if( targetVolumes == null )
            {
              targetVolumes = new int[0];
            }
        }
      // Either array may be null, and getSourceName passes two nulls only to load the cache. A
      // non-null array needs at least 2 elements.
      if( volumeCounts != null )
        {
          volumeCounts[0] = sourceVolumes.length;
          volumeCounts[1] = targetVolumes.length;
        }
      if( sizeCounts != null )
        {
          sizeCounts[0] = SAIDs.length;
          sizeCounts[1] = ports.length;
        }
    }
        
    
  /** Copies the cached bulk Object data for the task into the given arrays.
    * @param     pcuNames        array of strings for source and target PCU names
    * @param     logicalAddresses array of source and target logical addresses
    * @param     sourceVolumes   array of source volumes
    * @param     targetVolumes   array of target volumes
    * @param     SAIDs           array of SAIDs
    * @param     ports           array of port IDs
    * @param     switches        array of switch names
    */
  public void getBulkTaskData( String[] pcuNames,
                               int[] logicalAddresses,
                               int[] sourceVolumes,
                               int[] targetVolumes,
                               String[] SAIDs,
                               String[] ports,
                               String[] switches )
    {
      // No server call is made here; getTaskCounts must have loaded the cache first. The given and
      // cached name and address arrays each need at least 2 elements, with 0 as source and 1 as
      // target.
      pcuNames[0] = this.pcuNames[0]; // source
      pcuNames[1] = this.pcuNames[1]; // target
      logicalAddresses[0] = this.logicalAddresses[0]; // source
      logicalAddresses[1] = this.logicalAddresses[1]; // target
      // A null sourceVolumes skips both volume loops, so targetVolumes is read only when
      // sourceVolumes is given. Loop bounds come from the caller's arrays, so they should be sized
      // from the getTaskCounts counts.
      if( sourceVolumes != null )
        {
          for( int i = 0; i < sourceVolumes.length; i++ )
            {
              sourceVolumes[i] = this.sourceVolumes[i];
            }
          for( int i = 0; i < targetVolumes.length; i++ )
            {
              targetVolumes[i] = this.targetVolumes[i];
            }
        }
      // SAIDs also gates the ports and switches copies. The switches loop is bounded by the cached
      // length, so the caller's array must hold at least that many names.
      if( SAIDs != null )
        {
          for( int i = 0; i < SAIDs.length; i++ )
            {
              SAIDs[i] = this.SAIDs[i];
            }
          for( int i = 0; i < ports.length; i++ )
            {
              ports[i] = this.ports[i];
            }
          for( int i = 0; i < this.switches.length; i++ )
            {
              switches[i] = this.switches[i];
            }
        }
    }

        
/** Accessor methods **/

  /** Returns the name of the Task.
    * @return the task's "name" field
    */
  public String getName()
    {
      return taskName;
    }

  /** Returns the task's "description".
    * @return the task's "description" field
    */
  public String getDescription()
    {
      return taskDescription;
    }

  /** Returns the task's "options" field.
    * @return the task's "options" field
    */
  public int getOptions()
    {
      return options;
    }

  /** Returns the task's "taskType" field.
    * @return the task's "taskType" field
    */
  public int getTaskType()
    {
      return type;
    }
        
  /** Returns the name of the source device for the task object on the server.
    * If unavailable, tries to load it, and returns null if loading fails.
    */
  public String getSourceName()
    {
      if( pcuNames == null )
        {
          // Exceptions are caught, logged and turned into a null result, so this accessor throws
          // no checked exception.
          try {
            getTaskCounts( null, null );
          }
          catch( Exception e )
            {
              System.out.println
                ("Communication failure with server during skel1");
              return null;
            }
        }
      return pcuNames[0];
    }
    
  /** Returns the name of the target device for the task object on the server.
    * If unavailable, tries to load it, and returns null if loading fails.
    */
  public String getTargetName()
    {
      if( pcuNames == null )
        {
          try {
            getTaskCounts( null, null );
          }
          catch( Exception e )
            {
              System.out.println
                ("Communication failure with server during skel2");
              return null;
            }
        }
      return pcuNames[1];
    }

  /** Returns the logical address of the source for the Task object.
    * If unavailable, tries to load it, and returns 12 if loading fails.
    * @return the logical address of the source for the task
    */
  public int getSourceLogicalAddress()
    {
      if( logicalAddresses == null )
        {
          // On any failure, 12 is returned instead of an exception.
          try {
            getTaskCounts( null, null );
          }
          catch( Exception e )
            {
              System.out.println
                (" Communication failure with server during skell");
              return 12;
            }
        }
      return logicalAddresses[0]; // 0 is source
    }
 
   /** Returns the task's "extended options" field.
    * @return the task's "extended options" field
    */
  public int getExtendedOptions()
    {
      return extendedOptions;
    }

}
