package renroZo;

import renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitScheduleException;

/**
 * This interface is used to create a CORBA stub that will
 * represent a physical control unit.  It will contain
 * a list of logical control units
 */
public interface rsPhysicalControlUnitOperations
{
	/**
	 * This method returns a list of all the logical control units present
	 */
	int[] getAllLogicalControlUnits();


	/**
	 * This method returns a list of all the SSIDs of the logical
	 * control units present
	 */
	int[] getAllSSIDs();


	/**
	 * This method returns a list of all the logical control units present
	 * for a cluster
	 */
	int[] getAllClusterLogicalControlUnits(int cluster);


	/**
	 * This method is used to report when a logical control unit is added
	 */
	void addLogicalControlUnit(int cluster, int logical, int ssid, int volumes, String vTag);


	/**
	 * This method is used to report when a logical control unit is removed
	 */
	void removeLogicalControlUnit(int logical, int cluster);


	/**
	 * This method returns the LCU obj. ref to the logical lunit
	 * given the logical address.
	 */
	rsLogicalControlUnit getLogicalControlUnit(int logical);


	/**
	 * This method is called by a real control unit that
	 * was promoted to replace the pointer to the real control
	 * unit that is providing status
	 */
	void updateRealControlUnit(rsRealControlUnit rcu);


	/**
	 * This method is used to remove the real control unit from those
	 * that are associated with this physical control unit for the cluster
	 * specified.
	 */
	void removeRealControlUnit(int cluster);


	/**
	 * Return this physical control unit's serial number.
	 */
	String getSerialNumber();


	/**
	 * This method returns the type of real control unit.
	 */
	int getRealType();


	/**
	 * This method is called by the rsVSServer to associate a task with
	 * this physical control unit.
	 */
	 void scheduleTask(rsTaskManager tm, rsTask task, int cluster)
		throws rsPhysicalControlUnitScheduleException;


	/**
	 * This method is used to register a connection to a physical control
	 * unit.
	 */
	boolean updateConnection(String saID, int type, String serial,
	                         String portName, String manf, String tName,
	                         String modNum, String customerID);


	/**
	 * This method is used to register a change in the number of established
	 * paths to a physical control
	 * unit.
	 */
	boolean updateLogicalPaths(String saID, int cluster, int lPaths, int pPaths);


	/**
	 * This method returns the list of system adapter IDs associated with this
	 * object.
	 */
	String[] getConnections();


	/**
	 * This method returns the system adapter connection type values.
	 */
	int[] getConnectionTypes();


	/**
	 * This method is used to obtain a list of sequence numbers from all
	 * of the devices connected to the real storage.  This list is
	 * in the same order as the list returned by getConnections is sorted.
	 */
	String[] getConnectedDeviceSequenceNumbers();


	/**
	 * This method is used to obtain a list of things
	 * from all
	 * of the devices connected to the real storage.  This list is
	 * in the same order as the list returned by getConnections is sorted.
	 */
	String[] getConnectedDeviceInformation();
	
	/**
	 * This method returns a list of logical path counts from all
	 * of the devices connected to the physical control unit.
	 */
	int[] getLogicalPathInformation();


	/**
	 * This method returns a list of PPRC logical path counts from all
	 * of the devices connected to the physical control unit.
	 */
	int[] getPPRCLogicalPathInformation();


	/**
	 * This method is used to register the sequence number and machine type
	 * of the real storage.
	 */
	void registerSequenceNumber(String sequence, String machineType);


	/**
	 * This method returns the sequence number of the real control unit
	 */
	String getSequenceNumber();


	/**
	 * This call returns the sequence number of the physical control unit 
	 * that is on a machine we are connected to.
	 */
	String getSequenceNumberFromSAID(String id);


	/**
	 * This method returns the machine type of the real control unit
	 */
	String getMachineType();


	/**
	 * This method returns the real control unit object that is being
	 * accessed by this VS Server.
	 */
	org.omg.CORBA.Object getRealControlUnit(int cluster);


	/**
	 * This method returns the real control unit HADDR that is being accessed
	 */
	String getRcuHaddr(int cluster);


	/**
	 * This method accepts a signal from a cluster that it is shutting down
	 */
	void signalShutdown(int cluster);


	/**
	 * This method can be used to obtain a list of switch ports that are connected to the
	 * logical control unit that is identified by the sequence number passed in
	 */
	String[] getSwitchPorts(String sequenceNum);


	/**
	 * This method returns the SSID for this particular physical control unit
	 */
	int getSSID(int logicalAddress);


	/**
	 * This method will remove all of the connections so that the physical
	 * storage server can move from one systemAdapter connection type to another.
	 */
	void removeConnections();


	/**
	 * This method will re-query a PPRC path/pair to on another physical control
	 * unit.
	 */
	void queryPeer(int logicalAddress, int volume);


	/**
	 * This method will re-query a group of PPRC paths/pairs to on another physical control
	 * unit.
	 */
	void queryPeerGroup(int logicalAddress, int volumes[]);


	/**
	 * This method will request a logical refresh of the card
	 */
	void requestRefresh();


	/**
	 * This method will request a reset of a physical control unit
	 */
	boolean requestReset();


	/**
	 * This method will query an IBM 3390 suspension
	 */
	void queryIIR(int logicalAddress, int iir);


	/**
	 * This method is used to report a logical path has been updated.
	 */
	public boolean updatePaths(String adapter, int lss, int pathGroup, int count,
	                           String outPorts[], int outBusId[], int logicalPath[],
	                           int pathGroupState[], int portStatus[]);

	/**
	 * This method returns a list of paths for a system adapter
	 */
	public String[] getPaths(String saID);


	/**
	 * This method is used to obtain the logical control unit
	 * and volume for an IMSI as known by this server.
	 */
	String[] identify(String IMSI);


	/**
	 * This method is used to ask for all of the accessible paths
	 * that are connected to devices with very specific IMSIs
	 */
	String[] getConnectedPaths(String paspPort, String devIMSI);

	/**
	 * This method will return the list of paths for a particular LSS and path group
	 */
	int[] getPathGroups(String systemAdapterID, int lssNum);

    /**
     * This method is used to update a logical control unit's
     * attributes.
     */
    void assignAttributes(int ladr, boolean regularIO,
			  boolean PPRC, int cacheSize,
			  int NVSsize, int copyType,
			  int numTLs);
    
	/**
	 * This method is used to send an e-mail message
	 */
	void emailMessage(String email, String text)
		throws rsPhysicalControlUnitScheduleException;


	/**
	 * This method will return the free switch ports of a particular switch.  That
	 * is, the routine will return a list of all ports for which there is no SPOF
	 * connection.
	 */
	String[] getFreeSwitchPorts(String sequenceNum);


	/**
	 * This method writes a log message for a logical control unit
	 */
	void writeLog(int logicalAddress, int volume, String msg);


	/**
	 * This method can be called to write text to the timing log.
	 */
	void writeTimingLog(int logicalAddress, int volume, String msg);


	/**
	 * This method will return the number of system adapters found for the
	 * real storage unit.
	 */
	int getNumberOfInterfaces();


	/**
	 * This method is called by the VS server to let the impl know this object
	 * is still alive.
	 */
	void heartBeat(int cluster)
		throws rsPhysicalControlUnitScheduleException;

}
