/*
 * Declares the operations a server exposes. They cover registering and unregistering clients,
 * applets, servers, hosts, switches and control units, and heartbeats between primary and backup
 * servers. They also cover lookups of units, switches and managers by index or name, user and
 * security administration, and report generation. Only signatures are defined here, so every
 * implementation and remote caller depends on them exactly. Changing any parameter list or return
 * type changes the remote contract.
 */
package renroZo;

public interface rsVSServerOperations
{
	/* operations  */
	public void initialize();
	public void registerTaskManager(renroZo.rsTaskManager tm);
	public void registerConsistencyGroupManager(renroZo.rsCGManager cgm);
	public String registerClient(String hostName);
	public int registerApplet(rsAppletStatus appletStatus);
	/**
	 * A plain CORBA object reference comes back; the caller must narrow it through the matching
	 * helper before invoking methods on it.
	 */
	public org.omg.CORBA.Object registerRealControlUnit(rsRealControlUnit cu);
	public org.omg.CORBA.Object registerSwitch(String switchName, String wwnn, String ipAddresses, String osVersion);
	public void registerSequenceNumber(String sequenceNumber, String deviceId);
	public void unregisterApplet(int appletIndex);
	public void unregisterPhysicalControlUnit(String physicalControlUnitName);
	public String registerServer(String hostName);
	/**
	 * The server reference is typed as rsVSServer, which rsVSServerHelper marshals when it crosses
	 * the wire.
	 */
	public boolean registerPrimaryServer(String hostName, renroZo.rsVSServer server);
	public boolean registerBackupServer(String hostName, renroZo.rsVSServer server);
	public void heartBeatFromPrimary(String hostName, int handle);
	public void heartBeat();
	public boolean getHeartBeat(String shadowName);
	public int getNumberOfPhysicalControlUnits();
	public int getNumberOfSwitches();
	/**
	 * Like the other Object-returning lookups, the result is untyped and needs narrowing before
	 * use.
	 */
	public org.omg.CORBA.Object getPhysicalControlUnit(int physicalControlUnitIndex);
	public org.omg.CORBA.Object getPhysicalControlUnitByName(String physicalControlUnitName);
	public org.omg.CORBA.Object getSwitch(int switchIndex);
	public org.omg.CORBA.Object getSwitchByName(String switchName);
	public org.omg.CORBA.Object getTaskManager();
	public org.omg.CORBA.Object getConsistencyGroupManager();
	public org.omg.CORBA.Object getRealControlUnit(String realCuSerialNumber, int logicalSsidListIndex);
	public void synchronizeTasks();
	public String lookupSerialNumber(String logicalName);
	public String getLastUpdate();
	public String getErrorLogName();
	public String getWhichServer();
	public String[] identify(String application);
	/**
	 * Ports and access details are passed as arrays here, while unregisterHost takes a single
	 * port.
	 */
	public void registerHost(String hostName, String port[], String accessInfo[], String status, String application);
	public void unregisterHost(String hostName, String port, String application);
	public String getPrimaryServer();
	public String getBackupServer();
	public String[] getHostNames();
	public renroZo.rsHostObject getHost(String hostName);
	public void generateReport(String reportType);
	public renroZo.rsSwitch[] getAllSwitches();
	public void addUser(String userId, String passwd, boolean adminPrivilege, boolean sharkSet);
	public void deleteUser(String userId);
	public boolean isSecurityOn();
	public void setSecurityOn(String user, String old_password);
	public void setSecurityOff(String user, String old_password, String new_password);
	public String[] getUserInformation();
	public renroZo.rsPhysicalControlUnit[] getAllPhysicalControlUnits();
	public int getNumberOfHosts();
	public boolean hbFromPrimary(String vsserver);
}
