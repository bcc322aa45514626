/*
 * Lists what a consistency group offers remote callers: managing source-to-target pairs and their
 * volume sets, and querying its PCUs and signatures. It also covers driving the run cycle from
 * running to task completion, and reading its name, options, identification and task type.
 * rsConsistencyGroupImpl carries out these calls. getConsistencyTask and markComplete tie the
 * group to the per-PCU tasks created when a run starts.
 */
package renroZo;

public interface rsConsistencyGroupOperations 
{
  boolean memberGroup (String sourcePhysicalControlUnit, int sourceLogicalStorageSubsystem, String targetPhysicalControlUnit, int targetLogicalStorageSubsystem);
  boolean memberVolumeGroup (String sourcePhysicalControlUnit, boolean[] memberVolumes);
  void addPair (String sourcePhysicalControlUnit, int sourceLogicalStorageSubsystem, String targetPhysicalControlUnit, int targetLogicalStorageSubsystem);
  void removePair (String sourcePhysicalControlUnit, int sourceLogicalStorageSubsystem, String targetPhysicalControlUnit, int targetLogicalStorageSubsystem);
  void addVolumes (String sourcePhysicalControlUnit, int sourceLogicalStorageSubsystem, String targetPhysicalControlUnit, int targetLogicalStorageSubsystem, boolean[] sourceVolumes);
  void removeVolumes (String sourcePhysicalControlUnit, int sourceLogicalStorageSubsystem, String targetPhysicalControlUnit, int targetLogicalStorageSubsystem, boolean[] sourceVolumes);
  boolean[] getVolumes (String sourcePhysicalControlUnit, int sourceLogicalStorageSubsystem, String targetPhysicalControlUnit, int targetLogicalStorageSubsystem);
  String[] getSourcePhysicalControlUnits ();
  String[] getSourcePhysicalControlUnitSignatureSet (String sourcePhysicalControlUnit);
  void setGroupStateRunning (boolean suspendedForHardwareAction, int taskType);
  void setGroupStateNotRunning ();
  boolean getGroupRunningState ();
  boolean getGroupActiveState ();
  void taskComplete ();
  int getGroupOptions ();
  void setGroupOptions (int groupOptions);
  String getGroupName ();
  int getTaskType ();
  int getIdentification ();
  boolean suspendedForHardware ();
  int getSuperSuperTaskIdentification ();
  void setSuperSuperTaskIdentification (int superSuperTaskIdentification);
  org.omg.CORBA.Object getConsistencyTask(String signature);
  void markComplete(String sourcePCU, int index);
} // interface rsConsistencyGroupOperations
