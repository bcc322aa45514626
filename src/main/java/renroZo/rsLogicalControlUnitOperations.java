/*
 * Declares the operations a logical control unit object offers to the rest of the program. Volumes
 * are registered one at a time through addVolume, and their state is then read either per serial
 * number or as parallel arrays covering all volumes. Unit-level getters report the unit's address,
 * type, states, cluster and identifiers. assignInitialAttributes and assignAttributes set its
 * attributes, and getAttributes reads them back. The CORBA object return type of getVolume ties
 * implementations to the CORBA runtime.
 */
package renroZo;

public interface rsLogicalControlUnitOperations
{
   public void addVolume( int index, String ccuid, String volName, int type, int copyState, int transition, int transitionType, int iiState, String name, int number, int state, int status, int copyStateDevice, int iiStateDevice, int transitionTypeDevice, int flags);
   
   public int getVolumeState( int serNum);
   public int getIIState( int serNum);
   public int[] getVolumeStates();
   public int[] getVolumeStateStatus();
   public int[] getVolumeIIStatus();

   public void updateVolumeLabel( int serNum, String label);

   /**
    * Takes two parallel sets of state, transition, transition type and II state values, plus an
    * id, a serial number and flags, for the volume selected by serNum.
    */
   public void updateVolumeState( int serNum, int state, int transition, int transitionType, String id, int serialNumber, int state2, int transition2, int transitionType2, int iiState, int iiState2, int flags);
   public int getLogicalAddress();
   public int getNumberOfVolumes();
   public org.omg.CORBA.Object getVolume( int devNum);
   public int getLogicalControlUnitType();
   public int getLogicalControlUnitState();
   public int getLogicalControlUnitCopyState();
   public int getLogicalControlUnitIIState();
   public int getLogicalControlUnitTransitionState();
   public int getClusterNumber();
   public String getRankSerialNumber();
   public int getSSID();
   public int identify( String initiator);
   public void assignInitialAttributes( int[] csAttributes);
   /**
    * The boolean result lets callers see whether the attribute change was applied; the three
    * timeouts are plain int values.
    */
   public boolean assignAttributes( boolean updateFlag, boolean syncOperation, int lcuCriticalHeavy, int XRCsessionTimeOut, int concopySessionTimeOut, int consistencyGroupTimeOut);
   public int[] getAttributes();
   public String[] getVolumeNames();
   public int[] getVolumeNumbers();
   public String[] getInitialVolumeLabels();
   public int[] getInitialVolumeInformation();
   public rsVolume[] getVolumeRefs();
   public int[] getIITracks();
   public int[] getXrcState();
   public int monitorGroup( int[] role);
   public String[] getVolumePeers();
}
