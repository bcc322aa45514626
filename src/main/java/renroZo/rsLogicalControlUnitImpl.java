package renroZo;

import java.util.Vector;

class rsLogicalControlUnitImpl extends _rsLogicalControlUnitImplBase implements rsLogicalControlUnit
{

	/**
	 * shipped constructor
	 */
	public rsLogicalControlUnitImpl(
	int clusterNumber, 
	int logicalAddress, 
	int type, 
	int SSID, 
	String rankSerialNumber, 
	rsPhysicalControlUnit pcu)
	{
		this.clusterNumber =	clusterNumber;
		this.logicalAddress =	logicalAddress;
		this.logicalType =		type;
		this.SSID =				SSID;
		this.rankSerialNumber =	rankSerialNumber;
		copyAttributes = 		new rsCopyAttributes();
		this.pcu =				pcu;
	}
	
	private Vector volumes =				new Vector(100,100);
	
	private int logicalAddress;
	private int logicalType;
	private int clusterNumber;
	private int SSID;
	private String rankSerialNumber;
	private rsCopyAttributes copyAttributes;
	private rsPhysicalControlUnit pcu;
	
	public synchronized void addVolume(
			int volumeNumber, 
			String volser, 
			String volumeLabel, 
			int volumeType, 
			int volumeCapacity, 
			int ccaLow, 
			int ccaHigh, 
			int ssid, 
			String rankSerialNumber,
			int volumeState,
			int copyState,
			int xrcState,
			int readReq,
			int writeReq,
			int readHitPercent, 
			int writeHit)
	{
		rsVolumeImpl volume = new rsVolumeImpl(volumeNumber, 
												volser,
												volumeLabel,
												volumeType, 
												volumeCapacity, 
												ccaLow, 
												ccaHigh, 
												ssid, 
												rankSerialNumber,
												volumeState,
												copyState,
												xrcState,
												readReq,
												writeReq,
												readHitPercent,
												writeHit);
		// add the volume to the vector
		volumes.addElement(volume);
	}
	/**
	 * returns the status state.
	 * A two item array is returned: the number of volumes in
	 * volume state 1 and the number in volume state 2.
	 */
	public int[] getVolumeStateStatus()
	{
		int[] retStatus = new int[2];
		for (int j=0; j<2; j++) retStatus[j] = 0;
		
		for (int i=0; i<volumes.size(); i++)
		{
			switch (((rsVolume)volumes.elementAt(i)).getVolumeState())
			{
				case	1:		retStatus[0]++;break;
				case	2:		retStatus[1]++;break;
			}
		}
		return(retStatus);
	}
	/**
	 * returns the number of volumes in FlashCopy state 1 and in state 2.
	 */
	public int[] getVolumeIIStatus()
	{
		int[] retStatus = new int[2];
		for (int j=0; j<2; j++) retStatus[j] = 0;
		
		for (int i=0; i<volumes.size(); i++)
		{
			switch (((rsVolume)volumes.elementAt(i)).getIIState())
			{
				case	1:		retStatus[0]++;break;
				case	2:		retStatus[1]++;break;
			}
		}
		return(retStatus);
	}
	
	/**
	 * returns array of volume state attributes.
	 * array content:
	 *		 - volume number
	 *		 - volume state
	 *		 - copy state
	 *		 - percent complete
	 *		 - XRC state
	 *		 - read requests
	 *		 - write requests
	 *		 - read hit %
	 *		 - write hit %
	 *		 - IO Rate
	 *		 - IO block Rate
	 *
	 */
	public synchronized int[] getVolumeStates()
	{
		int numVols =	volumes.size();
		int[] states =	new int[numVols*11];
		
		for (int i=0; i<numVols; i++)
		{
			int[] stateVals = ((rsVolume)volumes.elementAt(i)).getAllStates();
			for (int p=0; p<11; p++)
				states[(i*11)+p] = stateVals[p];
		}
		return(states);
	}		
	/**
	 * returns array of the secondary sequence numbers of each volume
	 */
	public synchronized String[] getVolumePeers()
	{
		int numVols =	volumes.size();
		String[] peers =	new String[numVols];
		for (int i=0; i<numVols; i++)
		{
			peers[i] = ((rsVolume)volumes.elementAt(i)).getSecondarySequenceNumber();
		}
		return(peers);
	}
	/**
	 * returns the volume numbers of each volume
	 */
	public int[] getVolumeNumbers()
	{
		int numVols =	volumes.size();
		int[] numbers =	new int[numVols];
		for (int i=0; i<numVols; i++)
		{
			numbers[i] = ((rsVolume)volumes.elementAt(i)).getVolumeNumber();
		}
		return(numbers);
	}
	/**
	 * returns volume names array for this LCU
	 * names are stored in an array of strings
	 *		 - volser1
	 *		 - label1
	 *		 - volser2
	 *		 - label2
	 *		 ...
	 */
	public synchronized String[] getVolumeNames()
	{
		int numVols =	volumes.size();
		String[] names =	new String[numVols*2];
		for (int i=0; i<numVols; i++)
		{
			rsVolumeOperations vol =	(rsVolume)volumes.elementAt(i);
			names[i*2] = vol.getVolser();
			names[(i*2)+1] = vol.getVolumeLabel();
		}
		return(names);
	}
	/**
	 * two item array for each volume
	 *    volser, label
	 */
	public synchronized String[] getInitialVolumeLabels()
	{
		int numVols =	volumes.size();

		String[] initialVolumeLabels = new String[numVols*2];
		for (int i=0; i<numVols; i++)
		{
			String[] volVals =	((rsVolume)volumes.elementAt(i)).getInitialVolumeLabels();
			initialVolumeLabels[i*2] = volVals[0];
			initialVolumeLabels[(i*2)+1] = volVals[1];
		}
		return(initialVolumeLabels);
	}
	/**
	 * four items per volume:
	 *    volume number, volume type, copy state, i/o rate
	 */
	public synchronized int[] getInitialVolumeInformation()
	{
		int numVols =	volumes.size();
		int[] initialVolumeInformation =	new int[numVols*4];
		for (int i=0; i<numVols; i++)
		{
			int[] volVals =	((rsVolume)volumes.elementAt(i)).getInitialVolumeInformation();
			initialVolumeInformation[i*4] = volVals[0];
			initialVolumeInformation[(i*4)+1] = volVals[1];
			initialVolumeInformation[(i*4)+2] = volVals[2];
			initialVolumeInformation[(i*4)+3] = volVals[3];
		}
		return(initialVolumeInformation);
	}
	/*
	 * returns array of volume references.
	 */
	public synchronized rsVolume[] getVolumeRefs()
	{
		int size = volumes.size();
		rsVolume[] retVols = new rsVolume[size];
		for (int i=0; i<size; i++)
		{			
			retVols[i] = (rsVolume)volumes.elementAt(i);
		}
		return(retVols);	
	}
	/**
	 * methods for getting the state of separate volumes.
	 */
	public int getVolumeState(int volNum)
	{
		rsVolumeOperations vol = getVol(volNum);
		if (vol != null)
		{
			return(vol.getVolumeState());
		}
		else
		{
			System.out.println("rsLogicalControlUnitImpl:getVolumeState - invalid volume" + volNum);
		}
		return(0);
	}
	
	public int getIIState(int volNum)
	{
		rsVolumeOperations vol = getVol(volNum);
		if (vol != null)
		{
			return(vol.getIIState());
		}
		else
		{
			System.out.println("rsLogicalControlUnitImpl:getVolumeState - invalid volume" + volNum);
		}
		return(0);
	}
	/**
	 * methods for updating a volume label
	 * called when remote updates to labels occur.
	 */
	public void updateVolumeLabel(int volNum, String newLabel)
	{
		rsVolumeOperations vol = getVol(volNum);
		if (vol == null) return;
		vol.setVolumeLabel(newLabel);
	}
	/**
	 * update a volume's state.
	 */
	public synchronized void updateVolumeState(int volNum,
		int volumeRole,
		int flashCopyState,
		int copyState,
		String secondarySerialNumber,
		int percentDone,
		int readRequests, 
		int writeRequests, 
		int readHitPercent, 
		int numberIITracks,
		int XRCstate,
		int flashCopyTracks)
	{
		rsVolumeOperations vol = getVol(volNum);
		if (vol == null) return;
		
		// update the volume state
		switch (volumeRole)
		{
			case 1:
			{
				// set the source mode
				vol.setSource();
				// set the peer information
				vol.updatePeerInformation(secondarySerialNumber,
						percentDone,
						readRequests,
						writeRequests,
						readHitPercent);
				break;
			}
			case 2:
			{
				// set the target mode
				vol.setTarget();
				// set the peer information
				vol.updatePeerInformation(secondarySerialNumber,
						percentDone,
						readRequests,
						writeRequests,
						readHitPercent);
				break;
			}
			default:
			{
				// set the normal mode
				vol.setNormal();
				break;
			}
		}
		// update the FlashCopy state, logging the FlashCopy time when one finishes
		switch (flashCopyState)
		{
			case 0:
				int IiCurrState = vol.getIIState();
				int testFlashTime = vol.setIINone();
				String carriage = "FlashCopy time = " + testFlashTime + " seconds";
				if (testFlashTime > 0)
				{
					pcu.writeTimingLog(logicalAddress, volNum, carriage);
				}
				else if(IiCurrState == 1)
				{
					carriage = "FlashCopy time unknown";
					pcu.writeTimingLog(logicalAddress, volNum, carriage);
				}
				break;
			case 1:
				vol.setIISource(flashCopyTracks);
				break;
			case 2:
				vol.setIITarget(flashCopyTracks);
				break;
		}
		// update the copy state
		int prevCopyState = vol.getCopyState();
		int CopyStateDuration = vol.setCopyState(copyState);
		String carriage = "PPRC copy time = " + CopyStateDuration + " seconds";
		if (CopyStateDuration > 0)
		{
			pcu.writeTimingLog(logicalAddress, volNum, carriage);
		}
		else if ((volumeRole == 1) &&
				 (prevCopyState == 1 && copyState != 1))
		{
			carriage = "PPRC copy time unknown ";
			pcu.writeTimingLog(logicalAddress, volNum, carriage);
		}
		// update the IO Tracks difference
		vol.setIITracks(numberIITracks);
		// update the XRC state
		vol.setXrcState(XRCstate);
		
	}	
	/**
	 * returns the logical address of the logical control unit.
	 */
	public int getLogicalAddress()
	{
		return(logicalAddress);
	}
	public int getClusterNumber()
	{
		return(clusterNumber);
	}
	public String getRankSerialNumber()
	{
		return(rankSerialNumber);
	}
	/**
	 * returns the number of volumes in the logical control unit.
	 */
	public int getNumberOfVolumes()
	{
		return(volumes.size());
	}
	/**
	 * returns the type of the logical control unit.
	 */
	public int getLogicalControlUnitType()
	{
		return(logicalType);
	}
	/**
	 * returns the SSID of the logical control unit.
	 */
	public int getSSID()
	{
		return(SSID);
	}
	/**
	 * returns the volumes Vector.
	 * This is used by the client to convert a Vector of volumes back
	 * to an Enumeration of _rsVolumeStub's.
	 */
	public Vector getVolumes()
	{
		return (volumes);	
	}
	/**
	 * returns a volume from the LCU by volume number
	 */
	public org.omg.CORBA.Object getVolume(int volume)
	{
		return(getVol(volume));
	}
	
	public rsVolume getVol(int volume)
	{
		int p;
		int n = volumes.size();	
		if (volume < 0) 
		{
			System.out.println("rsLogicalControlUnitImpl:getVolume invalid volume" + volume);
			return(null);
		}
		if (volume < n)
			p = volume;
		else
			p = n - 1;
		for (int i = p; i >= 0; --i)
		{
			rsVolumeImpl vol = (rsVolumeImpl)volumes.elementAt(i);
			if (vol.getVolumeNumber() == volume)
				return(vol);
		}			
			return(null);
	}
	/**
	 * returns the state of the logical control unit.
	 * If all volumes have the same state, the state is returned.
	 * if they don't agree, or if any have something other than 0 in
	 * the II state or something other than 0x000 in the low 12 bits
	 * of the XRC state, -1 is returned.
	 */
	public int getLogicalControlUnitState()
	{
		if (volumes.size() == 0) return(0);
		
		rsVolumeImpl vol = (rsVolumeImpl)volumes.elementAt(0);
		int state = vol.getVolumeState(); 
		int II = vol.getIIState();
		if (II != 0) return(-1);
		if ((vol.getXrcState() & 0xFFF) != 0) return(-1);
			
		for (int i=1; i<volumes.size(); i++)
		{
			vol = (rsVolumeImpl)volumes.elementAt(i);
			if (vol.getVolumeState() != state)
			{
				return(-1);
			}	
			if (vol.getIIState() != 0)
			{
				return(-1);
			}
			if ((vol.getXrcState() & 0xFFF) != 0)
			{
				return(-1);
			}
		}		
		return(state);
	}
	/**
	 * returns the copy state of the logical control unit.
	 * copy state 2 is counted as 3; returns 2 if every volume is in
	 * state 3, 1 if only some are, and 0 if none are.
	 */
	public int getLogicalControlUnitCopyState()
	{
		if (volumes.size() == 0) return(0);
		
		int state = 0;
		
		int state1;

		state = ((rsVolumeImpl)volumes.elementAt(0)).getCopyState();
		if (state == 2)
			state = 3;
			
		for (int i=1; i<volumes.size(); i++)
		{
			state1 = ((rsVolumeImpl)volumes.elementAt(i)).getCopyState();
			if (state1 == 2)
				state1 = 3;
			if ((state == 3 && state1 != 3) ||
					(state != 3 && state1 == 3))
			
			{
				return(1);
			}
		}
		if (state == 3)
			return(2);
		return(0);
	}
	/**
	 * returns the II state of the logical control unit.
	 * if all volumes are in the same II state, it is returned.
	 * otherwise, 3 is returned.
	 */
	public int getLogicalControlUnitIIState()
	{
		if (volumes.size() == 0) return(0);
		
		int II = ((rsVolumeImpl)volumes.elementAt(0)).getIIState(); 
			
		for (int i=1; i<volumes.size(); i++)
		{
			if (((rsVolumeImpl)volumes.elementAt(i)).getIIState() != II)
			{
				return(3);
			}	
		}		
		return(II);
	}
	/**
	 * returns the Transition state of the logical control unit.
	 * if all volumes agree, that state is returned.
	 * otherwise, 7 is returned.
	 */
	public int getLogicalControlUnitTransitionState()
	{
		if (volumes.size() == 0) return(0);
		 
		int retState = ((rsVolumeImpl)volumes.elementAt(0)).getVolumeTransitionState();
		
		for (int z=1; z<volumes.size(); z++)
		{
			int volState = ((rsVolumeImpl)volumes.elementAt(z)).getVolumeTransitionState();
			if (volState == 0)
			{
				if ((retState == 1) ||
					(retState == 2) || 
					(retState == 6) ||
					(retState == 4) || 
					(retState == 5))
					return(7);
			}
			else if (volState == 3)
			{
				if ((retState == 1) ||
					(retState == 2) ||
					(retState == 6) ||
					(retState == 4) ||
					(retState == 5))
					return(7);
				if (retState == 0)
					retState = volState;
			}
			else
			{
				if (volState != retState) return(7);
			}
		}
		return(retState);
	}
	/**
	 * searches the LCU's volume set for a volume with the given volser.
	 * returns -1 if the requested volume is not found, returns the
	 * volume's number otherwise.
	 *
	 * NOTE:  current implementation is a linear search of the volume vector.
	 */
	public int identify(String volser)
	{
		int numVols = volumes.size();
		
		if (numVols == 0) return(-1);
		rsVolumeImpl vol;
		String vol_volser;

		for (int i=0; i<numVols; i++)
		{
			vol = (rsVolumeImpl)volumes.elementAt(i);
			vol_volser = vol.getVolser();
			if (vol_volser.equals(volser))
				return(vol.getVolumeNumber());
		}
		return(-1);
	}
	/**
	 * method to store the state of the LCU's attributes at the time
	 * of startup.
	 */
	public void assignInitialAttributes(int[] attrs)
	{
		copyAttributes.setValues(attrs);
	}
	/**
	 * sets attributes.
	 */
	public boolean assignAttributes(boolean criticalHeavy,
		boolean consistencyGroup,
		int XRCSessionTimeOut,
		int concopySessionTimeOut,
		int consistencyGroupTimeOut,
		int copyMethod)
	{
		// check each setting and if it is different from
		// the original.  If so, set returnState.
		boolean returnState = false;
		if (copyAttributes.setCriticalHeavyMode(criticalHeavy)) returnState = true;
		if (copyAttributes.setConsistencyGroup(consistencyGroup)) returnState = true;
		if (copyAttributes.setXRCsessionTimeOut(XRCSessionTimeOut)) returnState = true;
		if (copyAttributes.setConcopySessionTimeOut(concopySessionTimeOut)) returnState = true;
		if (copyAttributes.setConsistencyGroupTimeOut(consistencyGroupTimeOut)) returnState = true;
		if (copyAttributes.setS390CM(copyMethod)) returnState = true;
		return(returnState);		
	}
	/**
	 * returns the attributes array
	 */
	public int[] getAttributes()
	{
		return(copyAttributes.getValues());
	}
	/**
	 * returns an array containing the number of IO tracks different held by each volume
	 */
	public int[] getIITracks()
	{
		int numVols =	volumes.size();
		
		int[] tracks =	new int[numVols];
		for (int i=0; i<numVols; i++)
		{
			tracks[i] = ((rsVolume)volumes.elementAt(i)).getIITracks();
		}
		return(tracks);
	}
	/**
	 * returns an array containing the FlashCopy peer of each volume
	 */
	public int[] getIIPeer()
	{
		int numVols =	volumes.size();
		
		int[] peers =	new int[numVols];
		for (int i=0; i<numVols; i++)
		{
			peers[i] = ((rsVolume)volumes.elementAt(i)).getIIPeer();
		}
		return(peers);
	}
	

	/**
	 * returns an array containing the XRC state of each volume
	 */
	public int[] getXrcState()
	{
		int numVols =	volumes.size();
		
		int[] states =	new int[numVols];
		for (int i=0; i<numVols; i++)
		{
			states[i] = ((rsVolume)volumes.elementAt(i)).getXrcState();
		}
		return(states);
	}
	
/*
 *	Returns the percentage of tracks of the given volumes still to be
 *	copied, or -1 if the list is empty or any volume is in an
 *	unexpected state. The volumes in copy state 1 are also passed
 *	to the PCU for a group query.
 */
	public int monitorGroup(int[] volNumbers)
	{
		// ensure a valid list of volume numbers was given
		int numVols = volNumbers.length;
		
		if (numVols < 1) 
		{
			return(-1);
		}
		
		int totalTracks = 0;
		int completedTracks = 0;
		
		int[] groupNumbers = new int[numVols];
		int[] volStates;
		int numDupVols = 0;
		int copyState;
		int numberTracks;
		
		for (int i=0; i<numVols; i++)
		{
			// get the volume information
			rsVolumeImpl vol = (rsVolumeImpl)getVol(volNumbers[i]);
			volStates = vol.getAllStates();
			// ensure the volume is not in an error state of some kind
			if (volStates[0] != 1)
			{
				return(-1); 
			}
			numberTracks = 0;
			switch (vol.getVolumeType())
			{
				
				case 0:
				case 1:
				case 4:
					numberTracks += (vol.getVolumeCapacity() / 1680);
					break;
				case 2:
				case 3:
				case 5:
					numberTracks += (vol.getVolumeCapacity() / 1560);
					break;
				default:
					numberTracks += (vol.getVolumeCapacity() / 960);
			
			}
			// determine the state of this volume
			copyState = volStates[2];
			switch (copyState)
			{
				case 0:
					totalTracks += numberTracks;
					completedTracks += numberTracks;
					break;
				case 1:
					totalTracks += numberTracks;
					// use the percent complete from the vol state as an estimate
					int temp = volStates[3];//percentComplete
					if (temp < 1) temp = 0;
					completedTracks += (numberTracks * temp) / 100;
					groupNumbers[numDupVols] = volNumbers[i];
					++numDupVols;
					break;
				case 4:
					totalTracks += numberTracks;
					break;
				default:
					return(-1);
			}
		}
			
		if (numDupVols > 0)
		{
			// copy the set to an array of the correct size
			int dupVols[] = new int[numDupVols];
			for (int v=0; v<numDupVols; v++)
			{
				dupVols[v] = groupNumbers[v];
			}
			// call the PCU for the group query
			pcu.queryPeerGroup(logicalAddress, dupVols);
		}
		// percentage of the tracks still to be copied
		int percent = 0;
		int remainingTracks = totalTracks-completedTracks;
		if ((remainingTracks != 0) && (totalTracks != 0))
			percent = (remainingTracks*100)/totalTracks;
		return(percent);
	}
}
