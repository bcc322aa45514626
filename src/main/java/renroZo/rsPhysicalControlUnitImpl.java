package renroZo;

import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.COMM_FAILURE;

import renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitScheduleException;

/**
 * This class is the implementation of the rsPhysicalControlUnit.
 * It inherits from _rsPhysicalControlUnitImplBase.  This class is a
 * CORBA interface that represents a real storage server.
 */
class rsPhysicalControlUnitImpl
extends _rsPhysicalControlUnitImplBase
implements rsPhysicalControlUnit
   {
	/**
	 * Indexed by logical address, 0 to 31. Every method taking a logical address indexes this
	 * array directly, so values outside that range throw ArrayIndexOutOfBoundsException.
	 */
	private rsLogicalControlUnit lcuList[]        = new rsLogicalControlUnit[32];
	private String               serialNumber;
	private String               machineType;
	/**
	 * Indexed by cluster number, 0 or 1. A null slot means that cluster has no real control unit;
	 * scheduleTask, heartBeat, driveRequest and emailMessage check for it.
	 */
	private rsRealControlUnit    rcuList[]        = new rsRealControlUnit[2];
	private rsVSServer           vs;
	private int                  type;
	/**
	 * Keyed by system adapter ID, holding rsConnectedDevice values; removeConnections replaces the
	 * whole table.
	 */
	private Hashtable            systemAdapters;
	/**
	 * Keyed by system adapter ID, holding rsLogicalPaths values with counts for both clusters.
	 */
	private Hashtable            logicalPaths;
	/**
	 * Stays "undefined" until registerSequenceNumber runs; machineType stays null until then.
	 */
	private String               sequenceNumber   = "undefined";
	private rsTaskManager        taskManager;
	/**
	 * Host addresses parallel rcuList by cluster. removeRealControlUnit and signalShutdown clear
	 * only the rcuList slot, so the address stays until the next updateRealControlUnit.
	 */
	private String               rcuHAddrList[] = new String[2];
	private long                 lastRefresh;
	/**
	 * Minimum milliseconds between resets; 120000 ms is two minutes.
	 */
	public  static final long    RESET_TIMER = 120000;

	
	/**
	 * This constructor is used by the VS Server to create a physical control unit
	 * object from an rsRealControlUnitImpl object.  The first instance of a
	 * physical control unit is created this way.
	 */
	
	rsPhysicalControlUnitImpl(rsRealControlUnit rcu,
	                          rsTaskManager     tm,
	                          rsVSServer        vss)
	   {		   
		int i;
		int index = 0;

		// Initialize all logical control units to null
		for (i = 0; i < 32; i++)
		   lcuList[i] = null;

		// Initialize the real real control unit list to null
		for (i = 0; i < 2; i++)
		   rcuList[i] = null;

		// Save the stub given to us
		vs = vss;
		   
		// What cluster is this RCU
		index = rcu.getClusterNumber();

		// Save the real control unit information
		rcuList[index]     = rcu;
		// getClusterNumber must return 0 or 1; any other value throws here.
		rcuHAddrList[index] = rcu.getRCUHostAddr();
		// 0 on creation. setNotReal changes it to 1, and nothing here sets it back.
		type = 0;
		serialNumber = rcu.getSerialNumber();

		// Create empty hash tables to maintain SPOF and path information
		systemAdapters = new Hashtable();
		logicalPaths   = new Hashtable();

		// Save the task manager that was given to us
		taskManager = tm;

		// We are considered active upon creation
		lastRefresh = System.currentTimeMillis();
	   }

	

	/**
	 * Return the number of system interfaces
	 */
	
	public int getNumberOfInterfaces()
		{
		// Counts entries in systemAdapters; removeConnections sets this back to 0.
		return systemAdapters.size();
		}


	
	/**
	 * This routine will update the real control unit pointed to by this physical
	 * control unit.
	 */
	
	public void updateRealControlUnit(rsRealControlUnit rcu)
	   {
		// What cluster is this RCU
		int index = rcu.getClusterNumber();

		// Save the real control unit information
		rcuList[index]      = rcu;
		rcuHAddrList[index] = rcu.getRCUHostAddr();
	   }


	
	/**
	 * This routine removes all the logical control units present in a particular cluster
	 * from the physical control unit.  If there are none then this routine just ignores
	 * the request.
	 */
	
	public void removeRealControlUnit(int cluster)
	   {
		// The real control unit slot is cleared even when no LCU belongs to the cluster. The
		// configuration change is reported only when at least one LCU was removed.
		boolean removed = false;  // True indicates something was removed

		// Remove the real control unit
		rcuList[cluster] = null;

		// Search through the logical control units looking for control units that belong
		// to the cluster we are removing
		for (int i = 0; i < 32; i++)
		   {
			if (lcuList[i] != null && lcuList[i].getClusterNumber() == cluster)
				{
				removeLogicalControlUnit(lcuList[i].getLogicalAddress(), cluster);
				removed = true;
				}
		   }
		   
		// See if we removed anything
		if (removed == true)
		   {
			// Something was removed so we will report it to the task manager
			taskManager.reportConfigurationChange(3, 
			                                      "rsPhysicalControlUnit", "undefined");
		   }
	   }


	
	/**
	 * This method is used by the VS Server to report that a logical control unit has
	 * been found.
	 */
	
	public void addLogicalControlUnit(int cluster, int logical, int ssid, int volCount, String vTag)
	   {
		rsLogicalControlUnitImpl v = new rsLogicalControlUnitImpl(cluster, logical, ssid, 
		                                                          volCount, vTag, this);
		// Replaces any LCU already at that address without a cluster check, unlike
		// removeLogicalControlUnit.
		lcuList[logical] = v;
	   }


	
	/**
	 * This method is used to report that a logical control unit has disappeared.
	 */
	
	public void removeLogicalControlUnit(int logical, int cluster)
	   {
		// Make sure this control unit was from this cluster, just to be sure we don't 
		// have two RCUs talking about the same control unit.
		if (cluster == lcuList[logical].getClusterNumber())
			lcuList[logical] = null;
	   }


	
	/**
	 * This method is used to return the serial number for this physical control unit.
	 */
	
	public String getSerialNumber()
	   {
		return serialNumber;
	   }


	/**
	 * Returns the sequence number for this physical control unit.
	 */
	
	public String getSequenceNumber()
		{
		return sequenceNumber;
		}


	
	/**
	 * Returns a sequence number from a system adapter ID.
	 */
	
	public String getSequenceNumberFromSAID(String id)
		{
		// Unknown adapter IDs give "undefined", not null.
		String valueRet;
		
		// Get the connected device
		rsConnectedDevice dev = (rsConnectedDevice)systemAdapters.get(id);

		// Return undefined if none is found
		if (dev == null)
			valueRet = "undefined";
		else
			// Otherwise return the sequence number
			valueRet = dev.getSequenceNumber();

		// Return the sequence number
		return valueRet;
		}


	
	/**
	 * Returns the machine type as a string.
	 */
	
	public String getMachineType()
		{
		return machineType;
		}


	
	/**
	 * This method returns the SSID (Storage Subsystem ID) given a logical
	 * address 
	 */
	
	public int getSSID(int logicalAddress)
	   {
	    // Unlike getLogicalControlUnit, this throws NullPointerException when no LCU is configured
	    // at the address.
	    return (lcuList[logicalAddress].getSSID());
	   }


	
	/**
	 * This method is used to report a sequence number change for real storage.
	 */
	
	public void registerSequenceNumber(String sequence, String ser)
	   {
		// The second argument is stored as the machine type.
		sequenceNumber = sequence;
		machineType = ser;
	   }


	
	/**
	 * This method returns a logical control unit reference to a proper logical 
	 * control unit.  If one is not found then null will
	 * be returned.  The lookup is done using the logical address.
	 */
	
	public rsLogicalControlUnit getLogicalControlUnit(int logicalAddress)
	   {
		// Null when no LCU is configured at the address.
		return lcuList[logicalAddress];
	   }


	
	/**
	 * This method returns a list of all the logical control unit numbers
	 * whether or not they are configured.  If they are not configured,
	 * -1 is reported.  If they are configured, the number of volumes in
	 * them is reported.  The resulting array is indexed by the control unit
	 * logical address.
	 */
	
	public int[] getAllLogicalControlUnits()
	   {
		int    i;
		// -1 marks an unconfigured address, so it can be told from a configured LCU with zero
		// volumes.
		int    intList[] = new int[32];

		for (i = 0; i < 32; i++)
		   {
			if (lcuList[i] == null)
				{
				intList[i] = -1;
				}
			 else
				{
				intList[i] = lcuList[i].getNumberOfVolumes();				
				}
		   }

		// This array indexed with the control unit logical address
		return intList;
	   }



	
	/**
	 * This method returns a list of SSIDs for all of the logical
	 * control units defined.  This list will have 0 for non-used
	 * logical control units.
	 */
	
	public int[] getAllSSIDs()
	   {
		int    i;
		// 0 marks an unused address, so an LCU whose SSID is 0 looks unused here.
		// getAllLogicalControlUnits tells the two apart.
		int    ssidList[] = new int[32];
	
		for (i = 0; i < 32; i++)
		   {
			if (lcuList[i] == null)
				{
				ssidList[i] = 0;
				}
			 else
				{
				ssidList[i] = lcuList[i].getSSID();				
				}
		   }

		// This array indexed with the control unit logical address
		return ssidList;
	   }



	
	/**
	 * This method returns a list of logical control units for a particular
	 * cluster.  This list will have -1 for non-existent control units and
	 * the number of volumes for those that do exist.  This is indexed by
	 * the logical control unit number.
	 */
	
	public int[] getAllClusterLogicalControlUnits(int cluster)
	   {
		int    i;
		int    intList[] = new int[32];
	
		for (i = 0; i < 32; i++)
		   {
			// Addresses held by the other cluster's LCUs also report -1.
			intList[i] = -1;

			if (lcuList[i] != null && lcuList[i].getClusterNumber() == cluster)
				intList[i] = lcuList[i].getNumberOfVolumes();				
		   }

		// This array indexed with the control unit logical address
		return intList;
	   }



	
	/**
	 * This method returns the type of real control unit.  This could indicate
	 * dropped drives or a true disaster (both clusters are down)
	 */
	
	public int getRealType()
	   {
		return type;
	   }


	
	/**
	 * This method is called by the VS Server to report that it has been disconnected
	 * at both clusters.
	 */
	
	public void setNotReal()
	   {
		type = 1;
	   }


	
	/**
	 * This method is used to schedule a task with the cluster
	 */

	public void scheduleTask(rsTaskManager taskMan, rsTask task, int cluster)
	  throws rsPhysicalControlUnitScheduleException
	   {
		// Make sure the cluster id in within bounds
		if (cluster >= 2)
			throw new rsPhysicalControlUnitScheduleException("TASK_09001");

		// Make sure we have a connection up with the other cluster
		if (rcuList[cluster] == null)
			throw new rsPhysicalControlUnitScheduleException("TASK_03100");

		// Right now we are assuming all things are functioning ok.  If they are not
		// the scheduler will see the fault tolerance change, will force a query peer
		// operation, and cause us to associate this physical control unit with the
		// proper virtual control unit.

		// Assume PPRC and/or II are installed 
		boolean featureImplemented = true;
		
		// Feature indicators
		boolean needsPqueue = false;
		boolean needsIIqueue = false;

		// Try to ask the real control unit to engage the task
		try { 
			// Check that the feature the task needs is installed
			switch (task.getTaskType()) { 
			// Task types 0 to 4, 6 and 7 need the PPRC feature; 5 and 8 need the II feature. Any
			// other type skips the check, keeps featureImplemented true and is scheduled directly.
			// The feature queries sit inside the try, so a communication failure there is handled
			// like one during scheduling.
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 6:
			case 7:
				featureImplemented = rcuList[cluster].pprcFeatureInstalled();
				needsPqueue = true;
				break;
			case 5:
			case 8:
				featureImplemented = rcuList[cluster].instantImageFeatureInstalled();
				needsIIqueue = true;
				break;
			default:
				break;
			}
			
			// If the feature is implemented
			if (featureImplemented)
				rcuList[cluster].scheduleTask(task);
		// If an exception is generated then the card needs to be replaced
		} catch (COMM_FAILURE e) { 
			// A COMM_FAILURE drops this cluster's real control unit. Later scheduleTask and
			// heartBeat calls for it then fail with TASK_03100 until updateRealControlUnit
			// supplies a new one. This catch must stay ahead of the Exception catch, since
			// COMM_FAILURE is itself an Exception.
			System.out.println("rsPhysicalControlUnit1: Failed to schedule task with "
			                   + serialNumber
			                   + ", cluster "
			                   + cluster);
			e.printStackTrace();
			rcuList[cluster] = null;
			throw new rsPhysicalControlUnitScheduleException("TASK_03000");
		} catch (Exception e) { 
			// Any other failure leaves the real control unit in place and reports the same
			// TASK_03000 code.
			System.out.println("rsPhysicalControlUnit2: Failed to schedule task with "
			                   + serialNumber
			                   + ", cluster "
			                   + cluster);
			e.printStackTrace();
			throw new rsPhysicalControlUnitScheduleException("TASK_03000");
		}
		
		// If there was a feature that was not installed 
		if (featureImplemented == false
			&& (needsPqueue == true || needsIIqueue == true)) { 

			// Only reached when a required feature is missing. Exactly one of needsPqueue and
			// needsIIqueue is set then, so one of the two throws below always fires.
			String feature;
			if (needsPqueue == true)
				feature = "PPRC";
			else
				feature = "II";
			System.out.println("rsPhysicalControlUnit: Feature "
			                   + feature
			                   + " not installed on "
			                   + serialNumber
			                   + ", cluster "
			                   + cluster);

			// If PPRC queue then say so
			if (needsPqueue == true)
				throw new rsPhysicalControlUnitScheduleException("TASK_03500");

			// So, must be II
			if (needsIIqueue == true)
				throw new rsPhysicalControlUnitScheduleException("TASK_03600");
		} 
	   }

	/**
	 * This method is used by the taskman to pulse all real control units
	 * scheduled for heartbeat operation
	 */
	public void heartBeat(int cluster)
		throws rsPhysicalControlUnitScheduleException { 

		// Make sure the cluster id in within bounds
		if (cluster >= 2)
			throw new rsPhysicalControlUnitScheduleException("TASK_09001");

		// Make sure we have a connection up with the other cluster
		if (rcuList[cluster] == null)
			throw new rsPhysicalControlUnitScheduleException("TASK_03100");

		// See if the connection is still up
		if (vs.getHeartBeat(rcuHAddrList[cluster]) != true) { 
			// The heartbeat is checked through the VS server using the stored host address, not
			// through the real control unit. A failure throws TASK_03000 without clearing rcuList,
			// unlike a COMM_FAILURE in scheduleTask.
			System.out.println("rsPhysicalControlUnit: Heartbeat failure to "
			                   + serialNumber
			                   + ", cluster "
			                   + cluster);
			throw new rsPhysicalControlUnitScheduleException("TASK_03000");
		} 
	}

	/**
	 * This method can be called to signal a cluster is shutting down.
	 */
	
	public void signalShutdown(int cluster)
		{
		// If we have a real control unit then set it to null
		if (rcuList[cluster] != null) { 
			// Logs and clears only when a real control unit is present, so a repeated signal does
			// nothing. The host address is kept.
			System.out.println("rsPhysicalControlUnit: "
			                   + serialNumber
			                   + ", cluster "
			                   + cluster
			                   + " signaling shutdown");
			rcuList[cluster] = null;
		}
		}



	
	/**
	 * This method is used by the VS server to obtain the real control unit (rcu).
	 * This will be used to tell the cluster what we know (our view)
	 */
	
	public org.omg.CORBA.Object getRealControlUnit(int cluster)
	   {
		// Null when the cluster has no real control unit.
		return (rcuList[cluster]);
	   }


	/**
	 * This method returns the host address associated with a real control unit.
	 */
	public String getRcuHaddr(int cluster)
		{
		return rcuHAddrList[cluster];
		}

	
	/**
	 * The following call registers a SPOF connection to a system adapter.
	 */
	
	public synchronized boolean updateConnection(String saID, int cType,
	                                             String systemSequence,
	                                             String pName, String mfg,
	                                             String tName, String modNum,
	                                             String customerID)
	   {
		// True when the adapter is new or any field differs, false when everything matches the
		// stored entry. A changed entry is replaced by a new object. The constructor and
		// sameDevice receive their arguments in the same order, which keeps the comparison matched
		// to what was stored.
		rsConnectedDevice dev;
		rsConnectedDevice newDev;
		
		// Get this entry
		dev = (rsConnectedDevice)systemAdapters.get(saID);

		// If the entry was not found then this is a new connection
		if (dev == null)
		   {
			// Create a connected device empty
			newDev = new rsConnectedDevice(cType, systemSequence, mfg,
			                               pName, modNum, tName, customerID);

			// Put us in the list
			systemAdapters.put(saID, newDev);

			// Report this as an update
			return true;
			 }
		 else
		   {
			// Return false if this was the same as the last time
			if (dev.sameDevice(cType, systemSequence, mfg, pName, modNum, tName, customerID))
				return false;

			// Create a connected device empty
			newDev = new rsConnectedDevice(cType, systemSequence, mfg, pName, modNum, tName, customerID);

			// Remove the old one because it has changed
			systemAdapters.remove(saID);

			// Put us in the list again
			systemAdapters.put(saID, newDev);

			// This entry has been updated
			return true;
		   }
	   }


	
	/**
	 * This call registers logical paths this object has to another physical control unit.
	 */
	
	public synchronized boolean updateLogicalPaths(String saID, int cluster, int lPaths, int pPaths)
	   {
		// The entry is replaced rather than changed in place. An update for one cluster carries
		// over the counts the old entry held for the other cluster: (cluster + 1) % 2 maps 0 to 1
		// and 1 to 0. A new entry starts the other cluster at 0 and 0.
		rsLogicalPaths lps;
		rsLogicalPaths newlps;
		
		// Get this entry
		lps = (rsLogicalPaths)logicalPaths.get(saID);

		// If the entry was not found then this is a new connection
		if (lps == null)
		   {
			// Create a connected device empty
			newlps = new rsLogicalPaths(cluster, lPaths, pPaths, 0, 0);

			// Put us in the list
			logicalPaths.put(saID, newlps);

			// Report this as an update
			return true;
			 }
		 else
		   {
			// Return false if this was the same as the last time
			if (lps.sameDevice(cluster, lPaths, pPaths))
				return false;

			// Remove the old one because it has changed
			logicalPaths.remove(saID);

			// Compute the lcu list for the other cluster
			int lcu = (cluster + 1) % 2;
			
			// Keep the counts of the other cluster
			newlps = new rsLogicalPaths(cluster, lPaths, pPaths,
			                            lps.getLogicalPaths(lcu), lps.getPprcPaths(lcu));

			// Put us in the list again
			logicalPaths.put(saID, newlps);

			// This entry has been updated
			return true;
		   }
	   }



	
	/**
	 * The following call returns the path groups for an LSS.
	 */
	
	public synchronized int[] getPathGroups(String saID, int lssNum)
	   {
		rsConnectedDevice dev;
		int lssList[];
		
		// Get this entry
		dev = (rsConnectedDevice)systemAdapters.get(saID);

		// If the entry was not found then this LSS has not been started
		// as yet... at least not by the cluster we are talking to
		if (dev == null)
		   {
			// An unknown adapter gives 32 entries of -1.
			int grpList[] = new int[32];
			for (int i = 0; i < 32; i++)
			   grpList[i] = -1;
			return grpList;
		   }

		// Otherwise, get list
		lssList = dev.getLssPathGroups(lssNum);

		// Return the list to the client
		return lssList;
	   }


	
	/**
	 * The following call updates the path information for an LSS.
	 */
	
	public synchronized boolean updatePaths(String adapter, int lss, int pathGroup, int count,
	                                        String outPorts[], int outBusId[], int logicalPath[],
	                                        int pathGroupState[], int portStatus[])
	   {
		// False when the adapter has no connection entry yet; the update is dropped, not kept for
		// later.
		rsConnectedDevice dev;
		boolean result;
		
		// Get this entry
		dev = (rsConnectedDevice)systemAdapters.get(adapter);

		// If the entry was not found then this LSS has not been started
		// as yet... at least not by the cluster we are talking to
		// so ignore this update
		if (dev == null)
			return false;

		// Update the information in the object
		result = dev.updateLssPathGroup(lss, pathGroup, count, outPorts,
		                                outBusId, logicalPath, pathGroupState,
		                                portStatus);
		// Return the result
		return result;
	   }



	
	/**
	 * This method returns a list of paths for a particular system adapter.
	 */
	
	public String[] getPaths(String adapter)
	   {
		// An unknown adapter gives an empty array, not null.
		String paths[];
		rsConnectedDevice dev;
		
		// Find the entry
		dev = (rsConnectedDevice)systemAdapters.get(adapter);

		// See if this entry exists
		if (dev == null)
			paths = new String[0];
		 else
			// Get the list for this connection
			paths = dev.getPathInformation();

		// Return the list of paths
		return paths;
	   }


	
	/**
	 * This method is used to obtain a list of connections to this physical
	 * storage server.
	 */
	
	public String[] getConnections(){
		   
		// The arrays from getConnections, getConnectionTypes, getConnectedDeviceSequenceNumbers,
		// getConnectedDeviceInformation and the two path count methods line up by position only
		// while systemAdapters is not changed between the calls. Each walks the same Hashtable key
		// order.
		Enumeration connectionList;
		
		// Get the connections
		connectionList = systemAdapters.keys();

		// Create a connection list
		String adapters[] = new String[systemAdapters.size()];

		// Fill the list
		int i = 0;
		while (connectionList.hasMoreElements())
			adapters[i++] = (String)connectionList.nextElement();

		// This array is not sorted by system adapter id number
		return adapters;
	   }



	
	/**
	 * This method returns a list of system adapter connection types.	
	 * Because the name will not be descriptive enough, this method
	 * returns the type as an int with the following values.
	 * 0 = Switched.
	 * 1 = Direct.  This does not produce SPOF errors.
	 * 2 = Local.  This does produce SPOF errors.  This list is sorted
	 * the same as the getId list is.
	 */
	
	public int[] getConnectionTypes()
	   {
		int types[];
		rsConnectedDevice dev;

		// Create a connection list
		types = new int[systemAdapters.size()];
		
		// Get the device types.  Use the enumeration from the hash
		// table as it is guaranteed to produce the list in the same
		// order
		Enumeration connectionList = systemAdapters.keys();

		// Fill the list
		int i = 0;
		while (connectionList.hasMoreElements())
		   {
			dev = (rsConnectedDevice)systemAdapters.get((String)connectionList.nextElement());
			types[i++] = dev.getConnectionType();
		   }

		// Pass the connection types to the caller
		return types;
	   }



	
	/**
	 * This call can be used to obtain the sequence number for all of
	 * the devices attached to this physical control unit.  The sequence
	 * number list is sorted in the same order as the getConnections list is.
	 */
	
	public String[] getConnectedDeviceSequenceNumbers()
	   {
		rsConnectedDevice dev;
		
		// Create a connection list
		String srialNums[] = new String[systemAdapters.size()];
		
		// Get the device types.  Use the enumeration from the hash
		// table as it is guaranteed to produce the list in the same
		// order
		Enumeration connectionList = systemAdapters.keys();

		// Fill the list
		int i = 0;
		while (connectionList.hasMoreElements())
		   {
			dev = (rsConnectedDevice)systemAdapters.get((String)connectionList.nextElement());
			srialNums[i++] = dev.getSequenceNumber();
		   }
		
		// This list is returned sorted the same as the getConnections method
		return srialNums;
	   }



	
	/**
	 * This call can be used to obtain very specific information for all of
	 * the devices attached to this physical control unit.  A string
	 * array is returned to contain the information about the
	 * device. Each call to this method provides a fixed number of strings
	 * for each device connected.  The order of the strings is as follows:
	 * 0 - Manufacturer
	 * 1 - Model number
	 * 2 - Port name
	 * 3 - Type name
	 * 4 - Port tag
	 */
	
	public String[] getConnectedDeviceInformation()
	   {
		// Five strings per adapter, so adapter k fills indexes 5k to 5k+4. With three adapters the
		// array holds 15 strings, and the second adapter's port name is at index 7.
		rsConnectedDevice dev;
		
		// Create a connection list
		String infoList[] = new String[systemAdapters.size() * 5];
		
		// Get the device types.  Use the enumeration from the hash
		// table as it is guaranteed to produce the list in the same
		// order
		Enumeration connectionList = systemAdapters.keys();

		// Fill the list
		int i = 0;
		while (connectionList.hasMoreElements())
		   {
			dev = (rsConnectedDevice)systemAdapters.get((String)connectionList.nextElement());
			infoList[i++] = dev.getManufacturer();
			infoList[i++] = dev.getModelNumber();
			infoList[i++] = dev.getPortName();
			infoList[i++] = dev.getTypeName();
			infoList[i++] = dev.getPortTag();
		   }
		
		// This list is returned sorted the same as the getConnections method
		return infoList;
	   }



	
	/**
	 * This call can be used to obtain the number of logical paths for all of
	 * the devices attached to this physical control unit.  The logical path
	 * count is the sum of the paths in both clusters
	 */
	
	public int[] getLogicalPathInformation()
	   {
		rsLogicalPaths paths;
		
		// Create a connection list
		int lpList[] = new int[systemAdapters.size()];
		
		// Get the logical paths
		Enumeration connectionList = systemAdapters.keys();

		// Fill the list
		int i = 0;
		while (connectionList.hasMoreElements())
		   {
			// Counts follow systemAdapters order. An adapter with no logicalPaths entry reports 0,
			// and logicalPaths entries for adapters missing from systemAdapters are not reported.
			// removeConnections empties systemAdapters only.
			paths = (rsLogicalPaths)logicalPaths.get((String)connectionList.nextElement());
			lpList[i++] = (paths == null) ? 0 : paths.getLogicalPaths(0) + paths.getLogicalPaths(1);
		   }
		
		return lpList;
	   }



	
	/**
	 * This call can be used to obtain the number of logical PPRC paths for all of
	 * the devices attached to this physical control unit.  The logical path
	 * count is the sum of the paths in both clusters
	 */
	
	public int[] getPPRCLogicalPathInformation()
	   {
		rsLogicalPaths paths;
		
		// Create a connection list
		int lpList[] = new int[systemAdapters.size()];
		
		// Get the logical paths
		Enumeration connectionList = systemAdapters.keys();

		// Fill the list
		int i = 0;
		while (connectionList.hasMoreElements())
		   {
			paths = (rsLogicalPaths)logicalPaths.get((String)connectionList.nextElement());
			lpList[i++] = (paths == null) ? 0 : paths.getPprcPaths(0) + paths.getPprcPaths(1);
		   }
		
		return lpList;
	   }


	
	/**
	 * This method will return the names of the SAN ports where all
	 * of their controllers are attached to a particular sequence number.  For
	 * example if controller A and B are attached to port 1 and port 2 of the
	 * "pink panther" switch, this method would return Port1 and Port 2.  
	 */
	
	public String[] getSwitchPorts(String sequenceNum)
	   {
		// Returns null when no switched connection (type 0) matches the sequence number, whereas
		// getFreeSwitchPorts returns an empty array.
		int count = 0;
		rsConnectedDevice dev;
		
		// Loop through the list of system adapters to find the connections
		// to switches
		Enumeration connectionList = systemAdapters.keys();

		// Count the ports
		while (connectionList.hasMoreElements())
		   {
			dev = (rsConnectedDevice)systemAdapters.get((String)connectionList.nextElement());
			if (dev.getConnectionType() == 0
			    && dev.getSequenceNumber().equals(sequenceNum) == true)
				{
				count++;
				}
		   }
		
		// Return null if none is found
		if (count == 0)
			return null;
		
		// Loop through the list of system adapters to find the connections
		// to switches
		connectionList = systemAdapters.keys();
		
		// Allocate an array to hold what we found
		String portList[] = new String[count];

		// Fill the array
		int i = 0;
		while (connectionList.hasMoreElements())
		   {
			dev = (rsConnectedDevice)systemAdapters.get((String)connectionList.nextElement());
			if (dev.getConnectionType() == 0
			    && dev.getSequenceNumber().equals(sequenceNum) == true)
				{
				portList[i++] = dev.getPortName();
				// Stops once the first pass's count is reached, so the array cannot overflow if
				// entries were added between the passes. If entries went away, trailing slots stay
				// null.
				if (i == count)
					break;
				}
		   }
		
		// There were some SAN ports involved, return them to the caller
		return portList;
	   }


	
	/**
	 * This routine will return the free switch ports of a particular switch.  That
	 * is, the routine will return a list of all ports for which there is no SPOF
	 * connection.
	 */
	
	public String[] getFreeSwitchPorts(String sequenceNum)
	   {
		// Same two-pass scan as getSwitchPorts, limited to switched connections without paths.
		// Returns an empty array, not null, when none match.
		int count = 0;
		rsConnectedDevice dev;
		
		// Loop through the list of system adapters to find the connections
		// to switches
		Enumeration connectionList = systemAdapters.keys();

		// Count the ports that are free (do not have paths)
		while (connectionList.hasMoreElements())
		   {
			dev = (rsConnectedDevice)systemAdapters.get((String)connectionList.nextElement());
			if (dev.getConnectionType() == 0
			    && dev.getSequenceNumber().equals(sequenceNum) == true
			    && dev.anyPaths() == false)
				{
				count++;
				}
		   }
		
		// Return nothing if none is found
		if (count == 0)
			return new String[0];
		
		// Loop through the list of system adapters to find the connections
		// to switches
		connectionList = systemAdapters.keys();
		
		// Allocate an array to hold what we found
		String portList[] = new String[count];

		// Fill the array
		int i = 0;
		while (connectionList.hasMoreElements())
		   {
			dev = (rsConnectedDevice)systemAdapters.get((String)connectionList.nextElement());
			if (dev.getConnectionType() == 0
			    && dev.getSequenceNumber().equals(sequenceNum) == true
			    && dev.anyPaths() == false)
				{
				portList[i++] = dev.getPortName();
				if (i == count)
					break;
				}
		   }
		
		// There were some SAN ports involved, return them to the caller
		return portList;
	   }


	
	/**
	 * This method is used to removed the list of all connections to this
	 * physical storage server.  This is useful when moving connections
	 * around inside the same cluster.
	 */
	
	public void removeConnections()
	   {  
		// Simply reinstantiate the data structures
		systemAdapters = new Hashtable();
	   }



	
    /**
     * This method will re-query a PPRC path/pair of another physical control
     * unit.
     */

    public void queryPeer(int logicalAddress, int volume)
       {
        // Type 1 is the re-query request; a single volume is sent as a one-element list. The
        // methods below use 2 for clearing a suspension, 3 for the IIR query and 4 for a reset.
        int list[] = new int[1];
        list[0] = volume;
        driveRequest(1, logicalAddress, list);
       }


	
    /**
     * This method will re-query a group of PPRC paths/pairs of another physical control
     * unit.
     */

    public void queryPeerGroup(int logicalAddress, int volume[])
       {
        // Same request type 1 as queryPeer, with the caller's whole volume list.
        driveRequest(1, logicalAddress, volume);
       }


	
    /**
     * This method will request a logical refresh of the card
     */

    public boolean requestReset()
       {
        // Use the time to determine if we should refresh
        long curr = System.currentTimeMillis();
        // A reset goes out only when more than RESET_TIMER (120000 ms, two minutes) has passed
        // since the last one. lastRefresh starts at construction, so no reset is sent in this
        // object's first two minutes.
        if ((curr - lastRefresh) > RESET_TIMER)
           {
            // The timestamp moves before the threads start, so a second call within two minutes is
            // refused even while this reset is still running.
            lastRefresh = curr;

            // Send the reset request to both clusters
            int list[] = new int[0];
            // Request type 4 goes to both clusters with an empty volume list. Each rcuList slot is
            // passed as it stands, whether or not that cluster currently has a real control unit.
            Thread th0 = new rsDriveRequest(4, serialNumber, rcuList[0], 0, 0, list);
            Thread th1 = new rsDriveRequest(4, serialNumber, rcuList[1], 1, 0, list);
            th0.start();
            th1.start();
            System.out.println("rsPhysicalControlUnitImpl: Refresh request sent to " + serialNumber + ".");
            return true;
           }
        else
            System.out.println("rsPhysicalControlUnitImpl: Refresh request to " + serialNumber +
                " ignored.  Time remaining - " + (curr - lastRefresh));
        // False when the call falls inside the two-minute window; nothing is sent then.
        return false;
       }


	
    /**
     * This method will request a refresh
     */

    public void requestRefresh()
       {
        // No time limit applies here, unlike requestReset. The rcuList array goes to the refresh
        // thread, and the call returns without waiting.
        Thread th = new rsRefreshRequest(serialNumber, rcuList);
        th.start();
       }


	
    /**
     * This method will query an IBM 3390 suspension
     */

		public void queryIIR(int logicalAddress, int iir)
     	{
        int ints[] = new int[1];
        ints[0] = iir;
        // Request type 3 with the IIR value as a one-element list.
        driveRequest(3, logicalAddress, ints);
       }


	
    /**
     * This method will clear a 3380/3390 suspension
     */

    public void clearSuspend(int logicalAddress, int volume)
       {
        int list[] = new int[1];
        list[0] = volume;
        // Request type 2 with the volume as a one-element list.
        driveRequest(2, logicalAddress, list);
       }


	
    /**
     * This method will instantiate a new thread for requesting driving a
     * request to a real control unit
     */

    private void driveRequest(int type, int logicalAddress, int volumes[])
       {
		// Returns silently when no LCU exists at the logical address or its cluster has no real
		// control unit. Otherwise the caller is blocked until the request thread ends, and an
		// interruption of that wait is ignored.
		int cluster;

		// Make sure the logical addres is good
		rsLogicalControlUnitOperations lcu = lcuList[logicalAddress];
		if (lcu == null)
			return;

		// What cluster is this
		cluster = lcu.getClusterNumber();

		// Make sure that cluster is alive
		if (rcuList[cluster] == null)
			return;

		// Establish this request with the real control unit
		Thread rt = new rsDriveRequest(type, serialNumber,
		                               rcuList[cluster], cluster,
		                               logicalAddress, volumes);
		// Request
		rt.start();

		// Wait here for the thread
		try {
			// Let the rte run
			rt.join();
		} catch (Exception e) {
		}
		
		// Force both the JVM and the OS to do some garbage collection
		Runtime rtime = Runtime.getRuntime();
		// Finalization and gc run after every request, followed by a heap log line. gc is only a
		// request to the JVM.
		rtime.runFinalization();
		rtime.gc();

		// Show the state of the heap
		System.out.println("rsPhysicalControlUnitImpl: driveRequest Complete ("
		                   + rtime.totalMemory()
		                   + ","
		                   + rtime.freeMemory()
		                   + ")");
       }

	/**
	 * This method is used by the application to obtain the logical control unit
	 * and volume for an IMSI as known by this server.
	 */
	public String[] identify(String IMSI)
		{
		// LCUs are searched in ascending logical address and the first non-negative result wins.
		// id[0] is the address in decimal, not hex as in writeLog. Both entries stay "undefined"
		// when nothing matches.
		String id[] = new String[2];
		int result;

		// Assume no volumes are there
		for (int i = 0; i < 2; i++)
			id[i] = "undefined";

		// For each logical control unit in the subsystem
		for (int i = 0; i < 32; i++) { 
			rsLogicalControlUnitOperations lcu = lcuList[i];
			if (lcu != null) { 
				result = lcu.identify(IMSI);
				if (result >= 0) { 
					id[0] = Integer.toString(i);
					id[1] = Integer.toString(result);
					return id;
				}
			}
		} 
		// Not found
		return id;
		}

	/**
	 * This method is used to ask for all of the accessible paths
	 * that are connected to devices with very specific IMSIs
	 */
	public String[] getConnectedPaths(String paspPort, String devIMSI)
		{
		// Prepared for worst case
		String pathList[] =
			new String[32 * 2];
		// The result always holds 64 strings: 32 pairs of adapter ID and matched IMSI, pair k at
		// 2k and 2k+1. Two matches fill indexes 0 to 3, and the other 60 strings are "undefined".
		rsConnectedDevice   dev;
		String	pathInfo[];

		// Get the IDs of all connected system adapters
		Enumeration adapterList = systemAdapters.keys();

		// Number of paths found
		int found = 0;
		
		while (found < 32
		       && adapterList.hasMoreElements() == true) { 
			
			String adapterId  =
				(String)adapterList.nextElement();
			
			// Get the connected device
			dev =
				(rsConnectedDevice)systemAdapters.get(adapterId);
			
			// Its path information, six strings per path
			pathInfo = dev.getPathInformation();
			
			// Look for paths matching the port and IMSI
			for (int j = 0;
			     j < 32;
			     j++) { 
				
				// Each path takes six strings; the first is compared with paspPort and the fourth
				// with devIMSI. 32 paths are read, so every adapter's path information must hold
				// at least 192 strings.
				if (paspPort.equals(pathInfo[j * 6])
				    && devIMSI.equals(pathInfo[j * 6
				                                   + 3])) { 
					pathList[found * 2]  = 
						adapterId;
					pathList[found * 2 + 1] = 
						pathInfo[j * 6 + 3];
					
					found++;
					// At 32 matches the inner loop stops and the outer condition ends the scan, so
					// the result never exceeds its 64 slots.
					if (found == 32)
						break;
				}
			} 
		} 
		
		for (int i = found; i < 32; i++) { 
			pathList[i * 2] = "undefined";
			pathList[i * 2 + 1] = "undefined";
		}
		
		return pathList;
		}

	
    /**
     * This method is used to update a logical control unit's
     * attributes
     */

	public void assignAttributes(int logicalAddress, boolean regularIO,
	                             boolean pprc, int cSize,
	                             int nsize, int topology,
	                             int priority)
		{
		// The other cluster is told only when lcu.assignAttributes returns true. That update runs
		// on its own thread, and this call does not wait for it.
		rsLogicalControlUnit lcu = lcuList[logicalAddress];

		// Make sure lcu is not null
		if (lcu == null)
			return;

		// Update the attributes for this
		if (lcu.assignAttributes(regularIO, pprc, cSize, nsize, topology, priority)) { 
			// Ask the other cluster to update
			Thread th = new rsUpdateAttributes(rcuList, logicalAddress, lcu);
			th.start();
		}
		}


	/**
	 * This method is used to send an e-mail to someone
	 */
	public void emailMessage(String email, String text)
		throws rsPhysicalControlUnitScheduleException
		{
		// Try in cluster 0
		if (rcuList[0] != null) { 
			// Cluster 0 is tried first, and cluster 1 only if cluster 0 is absent or throws.
			// Exceptions from either are dropped without logging; TASK_03100 is thrown only when
			// neither sends.
			try { 
				rcuList[0].emailMessage(email, text);
				System.out.println("rsPhysicalControlUnit: Email sent to "
				                   + email
				                   + " via "
				                   + serialNumber
				                   + " cluster 0");
				return;
			} catch (Exception e) { 
				// Ignore cluster 0 errors
			}
		}

		// Try it in cluster 1
		if (rcuList[1] != null) { 
			try { 
				rcuList[1].emailMessage(email, text);
				System.out.println("rsPhysicalControlUnit: Email sent to "
				                   + email
				                   + " via "
				                   + serialNumber
				                   + " cluster 1");
				return;
			} catch (Exception e) { 
				// Ignore cluster 1 errors
			}
		}

		// Throw the ultimate error because neither cluster worked
		throw new rsPhysicalControlUnitScheduleException("TASK_03100");
		}


	/**
	 * This method is used to log something for a logical control unit/volume
	 */
	public void writeLog(int logicalAddress, int volume, String message)
		{
		String header;
		// Address and volume are written in lowercase hex padded to two digits: address 10 and
		// volume 255 give "0a volume ff". Values above 0xff print three or more digits, and a
		// negative value prints eight.
		String lcu = Integer.toHexString(logicalAddress);
		String vol = Integer.toHexString(volume);
		
		if (lcu.length() < 2) { 
			lcu = "0" + lcu;
		}

		if (vol.length() < 2) { 
			vol = "0" + vol;
		}

		header = serialNumber + ":" + lcu + " volume " + vol + " " + message;
		taskManager.writeLog(header);
		}


	/**
	 * This method can be called to write a log message to the timing log.
	 */
	public void writeTimingLog(int logicalAddress, int volume, String message)
		{
		String header;
		// Same header format as writeLog, sent to the timing log instead.
		String lcu = Integer.toHexString(logicalAddress);
		String vol = Integer.toHexString(volume);
		
		if (lcu.length() < 2) { 
			lcu = "0" + lcu;
		}

		if (vol.length() < 2) { 
			vol = "0" + vol;
		}

		header = serialNumber + ":" + lcu + " volume " + vol + " " + message;
		taskManager.writeTimingLog(header);
		}
   }
