package renroZo;

/**
 * 
 * <p>
 * 
 * Class containing the native methods of the C++ copyServices interface. One
 * use of this interface is by the simulator function. To support this the
 * native method calls are replaced by calls to simulated procedures when the
 * native library cannot be loaded.
 * <p>
 * Every copyServices interface is represented by a rsCSinterface object. This
 * object contains references to both the rsRealControlUnitClient object 
 * (the CU interface object) and to the rsRealControlUnitImpl object (the CU
 * Implementation object). The CU Implementation object receives asynchronous
 * messages reported through this interface.
 * 
 * 
 * @see rsRealControlUnitImpl
 * 
 */
class rsCSinterface {
    /**
     * rcuClient is read only by the simulator routines: the cluster number in simConfiguration and
     * the client passed to rsCSsimulate. In simulator mode it must not be null.
     */
    private rsRealControlUnitClient rcuClient; // used for simulator
    /**
     * This receives every asynchronous report passed through reportStatus.
     */
    private rsRealControlUnitImpl rcuClientImpl;
    /**
     * This is static and set once when the class is initialised, so every instance uses the same
     * path, either native or simulator, for its whole life.
     */
    private static boolean libraryLoaded = false; // false until successful load
    /**
     * Field initialisers run in textual order before the static block below, so tracing is already
     * true when that block tests it.
     */
    public static boolean tracing = true;

    // Static initializer to load the copyservices library
    // Falls back to the simulator if the library is not found
    static { // need static initializer before constructor

	try {
	    // On Linux the name "copyservices" resolves to libcopyservices.so. Only
	    // UnsatisfiedLinkError switches to the simulator; any other failure here propagates out of
	    // class initialisation.
	    System.loadLibrary("copyservices");
	    System.out.println("rsCSinterface: libcopyservices.so library loaded successfully");
	    // This is reached only after loadLibrary returns, so a failed load leaves the flag false.
	    libraryLoaded = true;
	}
	catch( UnsatisfiedLinkError e) {
	    System.out.println("rsCSinterface: libcopyservices.so library not found");
	    System.out.println("rsCSinterface: Simulator now running");
	}

	if (tracing)
	  System.out.println("rsCSinterface: Tracing is on");

    }  // end static initialiser

    // CS interface constructor
    public rsCSinterface(rsRealControlUnitClient rcuClient, rsRealControlUnitImpl rcuClientImpl) {
      // The constructor stores both references and does no further work.
      this.rcuClient = rcuClient;  // save the object references
      this.rcuClientImpl = rcuClientImpl;
    }

    // Static function
    // Request that the ESM for this node write its state to disk
    public static native void doStateSave();

    // ***************** native CS interface methods *****************

	private native void csiStatusMonitor();
		private native String csiLocalSequenceNumber();
		private native String csiLocalMachineType(int[] machineSubtype);

    // Initializes containers with data describing the SAN related to the copyServices node.
    // numNodes is the count of nodes as an integer return value. Each node has the following:
    // - nodeId; a 4c string containing possibly blanks at the beginning (not present on DCS)
    // - state; bits 11-15 form an integer containing zero for a good node, > 7 for bad state
    // - serialnumber; a 7c string not containing blanks
    // - vendor; a 3 character string
    // - location; a 3 character string possibly containing blanks at end
    // - model; a 4 character string containing possibly blanks at beginning
    // - role; a 2 character string containing possibly blanks at end or beginning
    // - cluster; an integer taken from bits 8-11 of the state; zero if not part of a cluster
    // - port; an integer containing the physical port number of the node
    // - nodeTag; an 4 character string containing the (EsmTag) node tag (not present on DCS)
    private native int csiNodeDescriptors(
      String[] nodeID, int[] nodeState, String[] serial, String[] vendor,
      String[] location, String[] model, String[] role, int[] cluster, int[] port, String[] nodeTag);

    // Returns the SAIDs and related information corrosponding to the input NodeID (nodeID or nodetag).
    // index is used to select a given group of SAIDs associated with the nodeID.
    // numSAIDs is the count of SAIDs associated with the nodeID and returned as an integer return value.
    // Each SAID providing the following:
    // - serialnumber; a 7c string not containing blanks
    // - flags; descriptive state
    // - featureLevel; four bytes currently not used
    // - type;
    // - RAIDtype;
    private native int csiSAIDinfo(String nodeID, int index,
      String[] serial, int[] flags, int[] featureLevel, int[] type, int[] RAIDtype);

    // Returns the LSSs associated with a SAID.
    // numLSSs is the count of LSS associated with the SAID and returned as an integer return value.
    // Each LSS ID is provided in the following array:
    private native int csiSAIDlss(String nodeID, int[] LSSids);

    // Returns the status of each logical subsystem supported by the ESM.
    private native void csiLogicalSubsystemStatus(int[] cluster, int[] raidType, String[] sequence);

    // Returns the status of each logical volume associated with the requested logical subsystem.
    private native void csiVolumeStatus(int LSSid,
      int[] flags, String[] serial, String[] label, int[] system, int[] cylinders, int[] heads,
      int[] tracks, int[] bytes_per_track, String[] esmTag, int[] type, int[] freedRaidObjects,
      int[] snapWithholdRaidObjects, int[] busyRaidObjects, int[] reservedRaidObjects,
      int[] targetStripeSize, int[] targetRaidObject);

    // Schedules the requested copyservices path task for processing.
    // Returns the resulting status as an integer return value.
    private native int csiSchedulePathTask(
      int taskIdentification, int runNumber, int copyType, int taskOptions,
      int primaryLssId, String primarySeq, int primarySaidIndex,
      int secondaryLssId, String secondarySeq, int secondarySaidIndex,
      String[] sourcePort,  String[] targetPort);

    // Schedules the requested copyservices pair task for processing.
    // Returns the resulting status as an integer return value.
    private native int csiSchedulePairTask(
      int taskIdentification, int runNumber, int copyType, int taskOptions,
      int primaryLssId, String primarySeq, int primarySaidIndex,
      int secondaryLssId, String secondarySeq, int secondarySaidIndex,
      int[] primaryVolSerial, int[] secondaryVolSerial);

    // Schedules the requested copyservices CG task for processing.
    // Returns the resulting status as an integer return value.
    private native int csiScheduleCGTask(
      int taskIdentification, int runNumber, int numAllocations,
      int[] order, String[] primarySequenceNumber, int[] updates,
      int[] rtnCode, String[] severity, int[] srcDstFlag);

    // Returns the task sense data for the requested copyServices task.
    // The caller is responsible for providing an array large enough to
    // hold the requested senses.
    private native void csiTaskSense(int taskIdentification, int runNumber, int[][] senseData);

    // Returns the primary and secondary status of requested logical subsystem.
    private native void csiQueryPeer(int LSSid, int linkType);
	// Transfers the Incident Information Report (IIR) for the requested subsystem to the process.
    private native void csiQueryIIR(int LSSid, int iirType);
    // Clears tasks assigned to subsystem.
    private native void csiClearSuspend(int LSSid, int linkType);
    // Assigns attributes to requested logical subsystem.
    private native void csiAssignAttributes(int LSSid, int[] attributeArray);
    // Gets attributes for requested logical subsystem.
    private native void csiGetAttributes(int LSSid, int[] attributeArray);
    // Sends an email message.
    private native void csiEmailMessage(String addressList, String messageText);
    // Refreshes the node state of the Console ESM.
    private native void csiRequestRefresh();
    // Sends command to notify ESM that a reset of storage is about to occur.
    private native void csiRequestReset();

    // ***************** CS interface reporting method *****************
    // Routine that is used to return asynchronous messages to the renroZo user.
    public void reportStatus(
      int taskIdentification, int RequestType, int returnCode, int severity) {
      // This method is not synchronized, so a report is not held up by the lock taken by the
      // synchronized calls below.
      rcuClientImpl.asynchronousMessage(taskIdentification, RequestType, returnCode, severity);
    }

    // ****************** Methods interfacing to native CS functions with simulator support ******************

	  public void statusMonitor() {
	    // Exceptions from either path are swallowed here, but Errors still propagate. Like the
	    // next two methods, this one is not synchronized.
	    try {
				if (libraryLoaded)
					csiStatusMonitor();
				else
					simStatusMonitor();
	    }
	    catch(Exception e) { }
		}

	  public String getLocalSequenceNumber() {
			String sequence;
			if (libraryLoaded)
				sequence = csiLocalSequenceNumber();
			else
				sequence = simLocalSequenceNumber();
			return sequence;
		}

	  /**
	   * The simulator writes contents[0] and contents[1], so the array needs at least two entries.
	   */
	  public String getLocalMachineType(int[] contents) {
			String subtype;
			if (libraryLoaded)
				subtype = csiLocalMachineType(contents);
			else
				subtype = simLocalMachineType(contents);
			return subtype;
		}

    // Initializes containers with data describing the SAN related to the copyServices node.
    // numNodes is the count of nodes as an integer return value. Each node has:
    // - nodeId; a 4c string containing possibly blanks at the beginning (not present on DCS)
    // - state; bits 11-15 form an integer containing zero for a good node, > 7 for bad state
    // - serialnumber; a 7c string not containing blanks
    // - vendor; a 3 character string
    // - location; a 3 character string possibly containing blanks at end
    // - model; a 4 character string containing possibly blanks at beginning
    // - role; a 2 character string containing possibly blanks at end or beginning
    // - cluster; an integer taken from bits 8-11 of the state; zero if not part of a cluster
    // - port; an integer containing the physical port number of the node
    // - nodeTag; an 4 character string containing the (EsmTag) node tag (not present on DCS)
    public synchronized int getNodeDescriptors(
      String[] nodeID, int[] nodeState, String[] serial, String[] vendor,
      String[] location, String[] model, String[] role, int[] cluster, int[] port, String[] nodeTag) {
      // The simulator writes indices 0 to 2 of every array, so each must hold at least three
      // entries.
      int numNodes;
      if (libraryLoaded)
          numNodes = csiNodeDescriptors(nodeID, nodeState, serial, vendor,
                                        location, model, role, cluster, port, nodeTag);
      else
          numNodes = simNodeDescriptors(nodeID, nodeState, serial, vendor,
                                        location, model, role, cluster, port, nodeTag);
      return numNodes;
    }


    // Returns the SAIDs and related information corrosponding to the input NodeID (nodeID or nodetag).
    // index is used to select a given group of SAIDs associated with the nodeID.
    // numSAIDs is the count of SAIDs associated with the nodeID and returned as an integer return value.
    // Each SAID has the following:
    // - serialnumber; a 7c string not containing blanks
    // - flags; descriptive state
    // - featureLevel; four bytes currently not used
    // - type;
    // - RAIDtype;
    public synchronized int getSAIDinfo(String nodeID, int index,
      String[] serial, int[] flags, int[] featureLevel, int[] type, int[] RAIDtype) {
      // The simulator also writes placeholder values up to index 31, so every output array needs
      // at least 32 entries. It returns 0 for any nodeID and index pair it does not know.
      int numSAIDs;
      if (libraryLoaded)
          numSAIDs = csiSAIDinfo(nodeID, index, serial, flags, featureLevel, type, RAIDtype);
      else
          numSAIDs = simSAIDinfo(nodeID, index, serial, flags, featureLevel, type, RAIDtype);
      return numSAIDs;
    }

    // Returns the LSS ids associated with a SAID.
    // numLSSs is the count of LSSs associated with the SAID and returned as an integer return value.
    public synchronized int getSAIDlss(String nodeID, int[] LSSids) {
	    // The simulator fills unused slots up to index 31 with -1, so LSSids needs at least 32
	    // entries.
	    int numLSSs;
        if (libraryLoaded)
          numLSSs = csiSAIDlss(nodeID, LSSids);
        else
          numLSSs = simSAIDlss(nodeID, LSSids);
	    return numLSSs;
    }

    // Returns the status of each logical subsystem supported by the ESM:
    // cluster, raidType and sequence number per logical subsystem.
    public synchronized void getLogicalSubsystemStatus(
      int[] cluster, int[] raidType, String[] sequence) {
      // The simulator resets all 32 positions of each array, so each needs at least 32 entries.
      if (libraryLoaded)
          csiLogicalSubsystemStatus(cluster, raidType, sequence);
      else
          simLogicalSubsystemStatus(cluster, raidType, sequence);
    }

    // Returns the status of each logical volume associated with the requested logical subsystem.
    public synchronized void getVolumeStatus(
      int LSSid, int[] flags, String[] serial, String[] label, int[] system,
      int[] cylinders, int[] heads, int[] tracks, int[] bytes_per_track, String[] esmTag, int[] type,
      int[] freedRaidObjects, int[] snapWithholdRaidObjects, int[] busyRaidObjects,
      int[] reservedRaidObjects, int[] targetStripeSize, int[] targetRaidObject) {
      // The simulator writes flags up to index 255, so flags needs at least 256 entries. The
      // per-volume arrays need one entry per simulated volume, at most 9. In simulator mode LSSid
      // must be between 0 and 31.
      if (libraryLoaded)
          csiVolumeStatus(LSSid, flags, serial, label, system, cylinders, heads,
             tracks, bytes_per_track, esmTag, type, freedRaidObjects, snapWithholdRaidObjects,
             busyRaidObjects, reservedRaidObjects, targetStripeSize, targetRaidObject);
      else
          simVolumeStatus(LSSid, flags, serial, label, system, cylinders, heads,
             tracks, bytes_per_track, esmTag, type, freedRaidObjects, snapWithholdRaidObjects,
             busyRaidObjects, reservedRaidObjects, targetStripeSize, targetRaidObject);
    }

    // Schedules the requested copyservices path task for processing.
    // Returns the resulting status as an integer return value.
    public synchronized int schedulePathTask(
      int taskIdentification, int runNumber, int copyType, int taskOptions,
      int primaryLssId, String primarySeq, int primarySaidIndex,
      int secondaryLssId, String secondarySeq, int secondarySaidIndex,
      String[] sourcePort, String[] targetPort) {
      int returnCode;

	// The trace loop indexes targetPort with the positions of sourcePort, so with tracing on,
	// targetPort must be at least as long as sourcePort.
	if (tracing) {
		System.out.println("rsCSinterface: New path task scheduled");
		System.out.println("rsCSinterface: + taskIdentification="+taskIdentification+
			", runNumber="+runNumber);
		System.out.println("rsCSinterface: + taskType="+copyType+
			", taskOptions="+taskOptions);
		System.out.println("rsCSinterface: + primary lss="+primaryLssId+
			", seq="+primarySeq+", ssid=0x"+Integer.toHexString(primarySaidIndex));
		System.out.println("rsCSinterface: + secondary lss="+secondaryLssId+
			", seq="+secondarySeq+", ssid=0x"+Integer.toHexString(secondarySaidIndex));
		for (int i=0; i<sourcePort.length; i++)
  		System.out.println("rsCsinterface: + "+i+" SAID="+sourcePort[i]+
        	", port="+targetPort[i]);
	}

      if (libraryLoaded)
     	{
     	 	returnCode = csiSchedulePathTask(
      	taskIdentification, runNumber, copyType, taskOptions,
      	primaryLssId, primarySeq, primarySaidIndex,
      	secondaryLssId, secondarySeq, secondarySaidIndex,
      	sourcePort, targetPort);
	     	if (tracing) System.out.println("rsCSinterface: + csiSchedulePathTask returnCode="+returnCode);  
     	}
      else
     	{
     	 	returnCode = simSchedulePathTask(
      	taskIdentification, runNumber, copyType, taskOptions,
      	primaryLssId, primarySeq, primarySaidIndex,
      	secondaryLssId, secondarySeq, secondarySaidIndex,
      	sourcePort, targetPort);
     		if (tracing) System.out.println("rsCSinterface: + simSchedulePathTask returnCode="+returnCode);
     	}
      return returnCode;
    }

    // Schedules the requested copyservices pair task for processing.
    // Returns the resulting status as an integer return value.
    public synchronized int schedulePairTask(
      int taskIdentification, int runNumber, int copyType, int taskOptions,
      int primaryLssId, String primarySeq, int primarySaidIndex,
      int secondaryLssId, String secondarySeq, int secondarySaidIndex,
      int[] primaryVolSerial, int[] secondaryVolSerial) {
      int returnCode;

	if (tracing) {
		System.out.println("rsCSinterface: New pair task scheduled");
		System.out.println("rsCSinterface: + taskIdentification="+taskIdentification+
			", runNumber="+runNumber);
		System.out.println("rsCSinterface: + taskType="+copyType+
			", taskOptions="+taskOptions);
		System.out.println("rsCSinterface: + primary lss="+primaryLssId+
			", seq="+primarySeq+", ssid=0x"+Integer.toHexString(primarySaidIndex));
		System.out.println("rsCSinterface: + secondary lss="+secondaryLssId+
			", seq="+secondarySeq+", ssid=0x"+Integer.toHexString(secondarySaidIndex));
		// Bit 0x8000 of taskOptions marks a task with one side simplex, and bit 0x80 then picks
		// the side. For example, 0x8000 with three primary serials sends a secondary of {0,0,0},
		// while 0x8080 zeroes the primary to the secondary's length.
		if ((taskOptions & 0x8000) == 0) { // if not Simplex or Source/Target mix
			for (int i=0; i<primaryVolSerial.length; i++)
  				System.out.println("rsCSinterface: + "+i+" "+primaryVolSerial[i]+" -> "+secondaryVolSerial[i]);
		} else if ((taskOptions & 0x80) == 0) { // if target Simplex
			// A new array replaces the parameter, so the caller's array is left unchanged. The
			// zero array keeps both serial lists the same length.
			secondaryVolSerial = new int[primaryVolSerial.length];
			for (int i=0; i<primaryVolSerial.length; i++) {
				secondaryVolSerial[i] = 0; // convert volSerial array to 0 to satisfy csi requirement
				System.out.println("rsCSinterface: + "+i+" "+primaryVolSerial[i]);
			}
		} else { // source Simplex
			primaryVolSerial = new int[secondaryVolSerial.length];
			for (int i=0; i<secondaryVolSerial.length; i++) {
				primaryVolSerial[i] = 0; // convert volSerial array to 0 to satisfy csi requirement
				System.out.println("rsCSinterface: + "+i+" "+secondaryVolSerial[i]);
			}
		}
	} else { // non trace mode
		// This branch repeats the zeroing done in the tracing branch so that the same arrays reach
		// the call whether or not tracing is on. Any change here must be made in both places.
		if ((taskOptions & 0x8000) > 0) { // if one side Simplex
  			if ((taskOptions & 0x80) == 0) { // if target Simplex
				secondaryVolSerial = new int[primaryVolSerial.length];
				for (int i=0; i<primaryVolSerial.length; i++) {
					secondaryVolSerial[i] = 0; // convert volSerial array to 0 to satisfy csi requirement
				}
			} else { // source Simplex
				primaryVolSerial = new int[secondaryVolSerial.length];
				for (int i=0; i<secondaryVolSerial.length; i++) {
					primaryVolSerial[i] = 0; // convert volSerial array to 0 to satisfy csi requirement
				}
			}
  		}
  	}

      // Both paths receive the possibly replaced arrays, not the caller's originals.
      if (libraryLoaded)
	{
          returnCode = csiSchedulePairTask(
            taskIdentification, runNumber, copyType, taskOptions,
            primaryLssId, primarySeq, primarySaidIndex,
            secondaryLssId, secondarySeq, secondarySaidIndex,
            primaryVolSerial, secondaryVolSerial);
	  	if (tracing) System.out.println("rsCSinterface: + csiSchedulePairTask returnCode="+returnCode);  
	}
      else
	{
          returnCode = simSchedulePairTask(
            taskIdentification, runNumber, copyType, taskOptions,
            primaryLssId, primarySeq, primarySaidIndex,
            secondaryLssId, secondarySeq, secondarySaidIndex,
            primaryVolSerial, secondaryVolSerial);
	  	if (tracing) System.out.println("rsCSinterface: + simSchedulePairTask returnCode="+returnCode);  
	}
      return returnCode;
    }

    // Schedules the requested copyservices CG task for processing.
    // Returns the resulting status as an integer return value.
    public synchronized int scheduleCGTask(
      int taskIndentification, int runNumber, int numAllocations, int[] lssOrder,
      String[] primarySequence, int[] allocationRate, int[] reset, String[] suspend, int[] clear) {
      int returnCode;

      // Unlike the path and pair tasks, no trace is written here, and the simulator returns 0
      // without starting a thread.
      if (libraryLoaded)
          returnCode = csiScheduleCGTask(
            taskIndentification, runNumber, numAllocations, lssOrder,
            primarySequence, allocationRate, reset, suspend, clear);
      else
          returnCode = simScheduleCGTask(
            taskIndentification, runNumber, numAllocations, lssOrder,
            primarySequence, allocationRate, reset, suspend, clear);
      return returnCode;
    }

    // Returns the primary and secondary status of requested logical subsystem.
    public synchronized void queryPeer(int primaryLssNumber, int linkType) {
    if (libraryLoaded)
      	csiQueryPeer(primaryLssNumber, linkType);
      else
      	simQueryPeer(primaryLssNumber, linkType);
    }
    // Notifies the ESM that a reset of storage is about to occur.
    public synchronized void requestReset() {
      // Only the simulator path prints a message here.
      if (libraryLoaded)
      	{
		    csiRequestReset();
	 	}
      else
      		{
      		System.out.println(" rsCSinterface csiRequestReset: library is not loaded");
      		simRequestReset();
      		}
    }

    // Transfers the Incident Information Report (IIR) for the requested subsystem to the process.
    public synchronized void queryIIR(int primaryLssNumber, int iirType) {
      if (libraryLoaded)
      	{
	    csiQueryIIR(primaryLssNumber, iirType);
	    }
      else
      	simQueryIIR(primaryLssNumber, iirType);
    }

    // Returns the task sense data for the requested copyservices task.
    // The caller is responsible for providing an array large enough to
    // hold the returned sense results.
    public synchronized void getTaskSense(int taskIdentification, int runNumber, int[][] senses) {
      if (libraryLoaded)
      	{
	      csiTaskSense(taskIdentification, runNumber, senses);
	      // This prints the number of rows supplied by the caller, not the number the native call
	      // filled.
	      System.out.println(" rsCSinterface getTaskSense call finish  and number of senses :"+senses.length);
	     }
       else
       	simTaskSense(taskIdentification, runNumber, senses);
    }

    // Clears tasks assigned to subsystem.
    public synchronized void clearSuspend(int primaryLssNumber, int linkType) {
      if (libraryLoaded)
      	{
	    csiClearSuspend(primaryLssNumber, linkType);
	    }
      else
      	simClearSuspend(primaryLssNumber, linkType);
    }

    // Assigns attributes to requested logical subsystem.
    public synchronized void assignAttributes(int primaryLssNumber, int[] attributesArray) {
      if (libraryLoaded)
      	{
	    csiAssignAttributes(primaryLssNumber, attributesArray);
	    }
      else
      	simAssignAttributes(primaryLssNumber, attributesArray);
    }

    // Gets attributes for requested logical subsystem.
    public synchronized void getAttributes(int primaryLssNumber, int[] attributesArray) {
      if (libraryLoaded)
      	{
	   csiGetAttributes(primaryLssNumber, attributesArray);
	   }
      else
      	simGetAttributes(primaryLssNumber, attributesArray);
    }

    // Sends an email message.
    public synchronized void emailMessage(String addressList, String messageText) {
      if (libraryLoaded)
	      csiEmailMessage( addressList, messageText);
      else
      	simEmailMessage( addressList, messageText);
    }

    // Refreshes the node state of the Console ESM.
    public synchronized void requestRefresh() {
      if (libraryLoaded)
      	{
	 	csiRequestRefresh();
	 	// The message is printed whenever the native call returns normally.
	 	System.out.println("rsCSinterface: Request refresh successful");
	 	}
      else
      	simRequestRefresh();
    }

    // Simulator routine calls

    private void simStatusMonitor() {
	}

		private String simLocalSequenceNumber() {
	  	// The simulator reports a fixed sequence number.
	  	String sequence = "0000000000";
        return sequence;
		}

		private String simLocalMachineType(int[] mts) {
			String model = "2105";
			// Both subtype entries are cleared and a fixed model string is returned.
			for(int s=0; s<2; s++) mts[s]=0;
			return model;
		}

    private int simNodeDescriptors(
        String[] nodeID, int[] nodeState, String[] serial, String[] vendor,
        String[] location, String[] model, String[] role, int[] cluster, int[] port, String[] nodeTag) {

            int numNodes;
            // Three fixed nodes are written. Their ids "0001" to "0003" are the keys that
            // simSAIDinfo and simSAIDlss recognise.
            nodeID[0]="0001"; nodeID[1]="0002"; nodeID[2]="0003";
            nodeState[0]=0; nodeState[1]=2; nodeState[2]=0;
	    serial[0]="FS1635"; serial[1]="FC88110"; serial[2]="FS7890";
	    vendor[0]="IBM";  vendor[1]="IBM";     vendor[2]="McData";
	    model[0]="9032";  model[1]="9035";     model[2]="9032";
	    location[0]="B01"; location[1]="B02";  location[2]="B03"; // 3 characters
	    role[0]="F3";  role[1]="F2";           role[2]="C1";    // 2 characters
	    cluster[0]=1; cluster[1]=2;            cluster[2]=3;
	    port[0]=10; port[1]=20;                port[2]=30;
	    nodeTag[0]="0010"; nodeTag[1]="0011";  nodeTag[2]="0012";
            numNodes = 3;  // populate for 3 nodes

            return numNodes;
    }

    private int simSAIDinfo(String nodeID, int index,
        String[] serial, int[] flags, int[] featureLevel, int[] type, int[] RAIDtype) {

            int numSAIDs;

        	// Each known pair of nodeID and index yields exactly one SAID. The indices 0, 1 and 17
        	// for "0003" match the LSS ids returned by simSAIDlss for that node.
        	if(nodeID.equals("0001") && index == 0) {
        	    numSAIDs = 1;
        	    // 1536 is 1024 + 512. The index 17 entry below adds 32, giving 1568.
        	    serial[0]="FA111111";   flags[0]= 1536; // 1024+512
        	    featureLevel[0]= 18;
        	    type[0]= 00;           RAIDtype[0]= 1;
        	}
        	else if(nodeID.equals("0002") && index == 0) {
        	    numSAIDs = 1;
        	    serial[0]="FA777777";   flags[0]= 1536; // 1024+512
        	    featureLevel[0]= 0;
        	    type[0]= 0;            RAIDtype[0]= 0;
        	}
        	else if(nodeID.equals("0002") && index == 1) {
        	    numSAIDs = 1;
        	    serial[0]="FA888888"; flags[0]= 1536; // 1024+512
        	    featureLevel[0]= 194;
        	    type[0]= 1;          RAIDtype[0]= 1;
        	}
        	else if(nodeID.equals("0003") && index == 0) {
            	    numSAIDs = 1;
            	    serial[0]="FA111111"; flags[0]= 1536; // 1024+512
        	    featureLevel[0]= 0;
        	    type[0]= 0;           RAIDtype[0]= 1;
        	}
        	else if(nodeID.equals("0003") && index == 1) {
            	    numSAIDs = 1;
        	    serial[0]="FA222222"; flags[0]= 1536;  // 1024+512
        	    featureLevel[0]= 194;
        	    type[0]= 1;          RAIDtype[0]= 1;
        	}
        	else if(nodeID.equals("0003") && index == 17) {
        	    numSAIDs = 1;
        	    serial[0]="FA333333"; flags[0]= 1568;  // 1024+512+32
        	    featureLevel[0]= 239;
        	    type[0]= 17;         RAIDtype[0]= 1;
            } 
        	else
        	    numSAIDs = 0;  // flag end of list for this node

        // Slots from numSAIDs to 31 are reset on every call, so results left over from an earlier
        // call never remain in those slots.
        for(int s=numSAIDs; s<32; s++) {
            serial[s]="undefined"; flags[s]=0;  featureLevel[s]=0; type[s]=0; RAIDtype[s]=0;
        }
        return numSAIDs;
    }

    private int simSAIDlss(String nodeID, int[] LSSids) {
        int numLSSs;

        // The LSS ids per node match the SAID indices accepted by simSAIDinfo. Any other node gets
        // 0 LSSs and all slots set to -1.
        if(nodeID.equals("0001")) {
            numLSSs = 1;
            LSSids[0] = 0;
        }
        else if(nodeID.equals("0002")) {
            numLSSs = 2;
            LSSids[0] = 0;  LSSids[1] = 1;
        }
        else if(nodeID.equals("0003")) {
            numLSSs = 3;
            LSSids[0]=0; LSSids[1]=1;  LSSids[2]=17;
        }
        else
            numLSSs = 0;

        for(int s=numLSSs; s<32; s++) {
            LSSids[s]=-1;
        }

        return numLSSs;
    }

    // note: the cluster and raidType actually contain state
    private void simLogicalSubsystemStatus(int[] cluster, int[] raidType, String[] sequence) {
		simConfiguration(cluster, raidType, sequence);
	}

	private void simConfiguration( int[] cluster, int[] raidType, String[] sequence) {
        // Every position starts as -1 with an empty sequence, and only the positions set below
        // become available.
        for(int s=0;s<32;s++) {
        	cluster[s] = -1;  raidType[s] = -1;  sequence[s] = "";
        }

         // simulate the cluster state of the current configuration
         //		-1 LSS position not available
         //		 0 LSS in disaster cluster
         //		 1 LSS in disaster cluster
         //		 2 LSS in disaster cluster
         //		 3 LSS in disaster cluster
         //		 4 LSS in recovery cluster
         //		 5 LSS in recovery cluster
         //		 6 LSS in recovery cluster
         //		 7 LSS in recovery cluster
         //		 8 LSS in disaster cluster managed as fb LSS
         //	     9 LSS in recovery cluster managed as fb LSS
		if (rcuClient.clusterNumber == 1) {
		    // Cluster 1 sees LSS positions 3, 5 and 7. Any other cluster sees 2, 4 and 6 plus the
		    // shared position 16 and the fixed-block position 18, following the state table above.
		    cluster[3] = 3;  raidType[3] = 2;  sequence[3] = "123456789012346";
    		cluster[5] = 7;  raidType[5] = 4;  sequence[5] = "123456789012348";
    		cluster[7] = 7;  raidType[7] = 6;  sequence[7] = "123456789012350";
    	}
    	else {
		    cluster[2] = 7;  raidType[2] = 1;   sequence[2] = "123456789012345";
	        cluster[4] = 7;  raidType[4] = 3;   sequence[4] = "123456789012347";
	        cluster[6] = 7;  raidType[6] = 5;   sequence[6] = "123456789012349";

            // simulate a shared LSS
        	cluster[16] = 6;  raidType[16] = 7;  sequence[16] = "123456789012351";

            // simulate a FB LSS
        	cluster[18] = 9;  sequence[18] = "123456789012352";  raidType[18] = 8;
        }
	}

    private void simVolumeStatus(int LSSid,
      int[] flags, String[] serial, String[] label, int[] system,
      int[] cylinders, int[] heads, int[] tracks, int[] bytes_per_track,
      String[] esmTag, int[] type,
      int[] freedRaidObjects, int[] snapWithholdRaidObjects,
      int[] busyRaidObjects, int[] reservedRaidObjects,
      int[] targetStripeSize, int[] targetRaidObject) {

	    // These local arrays hold 32 entries, so an LSSid outside 0 to 31 throws
	    // ArrayIndexOutOfBoundsException.
	    int[] cluster = new int[32];  int[] raidType = new int[32];  String[] sequence = new String[32];

        simConfiguration(cluster, raidType, sequence);

	    // the simulated cluster value doubles as the number of volumes
	    for(int t = 0; t < cluster[LSSid]; t++) {
	        flags[t] = 0;
	        // The serial is "G", a two-digit LSS id, "000" and a two-digit volume number. LSS 5,
	        // volume 3 gives "G0500003", and LSS 16, volume 12 gives "G1600012".
	        String g = "G"+Integer.toString(LSSid)+"000";
	        if(LSSid < 10) {   // if single digit add 0
	            g = "G0"+Integer.toString(LSSid)+"000";
	        }
	        if(t < 10) {
	            serial[t]=g+"0"+Integer.toString(t);
	        }
	        else {
	            serial[t]=g+Integer.toString(t);
	        }
	        // Ids 16 and up, including the shared position 16, get system 9 and no label.
	        if(LSSid<16) {  // assumes FB LSSs are above 16
                system[t] = 0;
                label[t] = "VOLLABEL";
            }
            else {
	            system[t] = 9;
	            label[t] = "undefined";
	        }
	        cylinders[t] = 1000000;
	        heads[t] = 0;
	        tracks[t] = 0;
	        bytes_per_track[t] = 0;
	        esmTag[t] = "FA111111";
	        type[t] = 18;
	        freedRaidObjects[t] = 32;
	        snapWithholdRaidObjects[t] = 16;
	        busyRaidObjects[t] = 0;
	        reservedRaidObjects[t] = 0;
	        targetStripeSize[t] = 0;
	        targetRaidObject[t] = -1;
        }

        // Math.max keeps the start at 0 when cluster is -1. For example, LSS 5 on cluster 1 leaves
        // volumes 0 to 6 at flag 0 and sets 7 to 255 to flag 1.
        for(int t = Math.max(0, cluster[LSSid]); t < 256; t++) flags[t] = 1;
    }

    private int simSchedulePathTask(
            int taskIdentification, int runNumber, int copyType, int taskOptions,
            int primaryLssId, String primarySeq, int primarySaidIndex,
            int secondaryLssId, String secondarySeq, int secondarySaidIndex,
            String[] sourcePort, String[] targetPort) {
				// A new simulator thread is started for each task, and 0 is returned at once
				// without waiting for it.
				rsCSsimulate sim = new rsCSsimulate(rcuClient, taskIdentification, runNumber);
	    	sim.start();
            return 0;
        }

    private int simSchedulePairTask(
            int taskIdentification, int runNumber, int copyType, int taskOptions,
            int primaryLssId, String primarySeq, int primarySaidIndex,
            int secondaryLssId, String secondarySeq, int secondarySaidIndex,
            int[] primaryVolSerial, int[] secondaryVolSerial) {
            // start a simulator thread for the task
			rsCSsimulate sim = new rsCSsimulate(rcuClient, taskIdentification, runNumber);
	    	sim.start();
            return 0;
        }

    private int simScheduleCGTask(
        int taskIndentification, int runNumber, int numAllocations, int[] lssOrder, String[] primarySequence,
		int[] allocationRate, int[] reset, String[] suspend, int[] clear) {
            // The CG task is not simulated; the call only returns 0.
            return 0;
    }

	private void simQueryPeer(
		int lss,
		int takeover) {
	}

	private void simQueryIIR(
		int lss,
		int subType) {
	}

	private void simRequestReset() {
	}

	private void simTaskSense(
		int taskIdentification, int runNumber, int[][] senses) {
		// Columns 0 to 3 of every row are filled, so each row needs at least four entries.
		System.out.println(" rsCSinterface with simulator sense build , number of sense :"+senses.length);
		for(int i=0; i<senses.length; i++)
			{
			senses[i][0]= 11;
			senses[i][1]= 12;
			senses[i][2]= 13;
			senses[i][3]= 14;
		}
	}

	private void simClearSuspend(
		int lss,
		int subType) {
	}

	private void simAssignAttributes(
		int lss,
		int[] attributes) {
	}

	private void simGetAttributes(
		int lss,
		int[] attributes) {
		// Six fixed attribute values are written, so the array needs at least six entries.
		attributes[0] = 0x0;
		attributes[1] = 0x0;
		attributes[2] = 300;
		attributes[3] = 300;
		attributes[4] = 120;
		attributes[5] = 1;
	}

	private void simEmailMessage(
		String recipients,
		String message) {
	}

	private void simRequestRefresh() {
		// Only a message is printed; no node state changes.
		System.out.println("rsCSinterface: Request Refresh");
	}

}  // end of class rsCSinterface
