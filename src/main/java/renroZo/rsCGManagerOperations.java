package renroZo;

import renroZo.rsCGManagerPackage.rsCGManagerAddException;
import renroZo.rsCGManagerPackage.rsCGManagerCloneException;
import renroZo.rsCGManagerPackage.rsCGManagerDefineException;
import renroZo.rsCGManagerPackage.rsCGManagerDeleteException;
import renroZo.rsCGManagerPackage.rsCGManagerRemoveException;
import renroZo.rsCGManagerPackage.rsCGManagerRunningException;

// The Consistency Group manager application interface definition.
public interface rsCGManagerOperations
{
    // Consistency Group clone operation.
    void cloneGroupToBackup(rsConsistencyGroup group)
	throws rsCGManagerCloneException;
    // Define a new consistency group
    void defineGroup(String groupName, int choices)
	throws rsCGManagerDefineException;
    // Delete a consistency group
    void deleteGroup(String groupName)
	throws rsCGManagerDeleteException;
    // Add a new copy pair to a group.
    void addToGroup(String groupName,
		    String sourceCU,
		    int sourceLCU,
		    String targetCU,
		    int targetLCU)
	throws rsCGManagerAddException;
    // Remove a copy pair from a group.
    void removeFromGroup(String groupName,
			 String sourceCU,
			 int sourceLCU,
			 String targetCU,
			 int targetLCU)
	throws rsCGManagerRemoveException;
    // Add volumes to a consistency group
    void addVolumesToGroup(String groupName,
			   String sourceCU,
			   int sourceLCU,
			   String targetCU,
			   int targetLCU,
			   boolean[] volumes)
	throws rsCGManagerAddException;
    // Remove volumes from a consistency group
    void removeVolumesFromGroup(String groupName,
				String sourceCU,
				int sourceLCU,
				String targetCU,
				int targetLCU,
				boolean[] volumes)
	throws rsCGManagerRemoveException;
    // Activate a group
    void activateGroup(String groupName);
    // Deactivate a group
    void deactivateGroup(String groupName)
	throws rsCGManagerRunningException;
    // Return the active state of a group
    boolean getGroupActiveState(String groupName);
    // The physical control unit & volume (device) was suspended
    void deviceSuspended(String controlUnitName,
			 boolean errorSuspend,
			 int LCU,
			 int volume);
    // Get a Consistency Group Task
    org.omg.CORBA.Object getConsistencyTask(int groupIdentification,
					    String taskName);
    // Get the consistency group with the given name
    rsConsistencyGroup getConsistencyGroup(String groupName);
    // Find the group a volume pair belongs to
    String findGroup(String sourceCU,
		     int sourceLCU,
		     String targetCU,
		     int targetLCU);
    // The consistency group completed a step of its task
    void groupComplete(rsConsistencyGroup group);
    // Clone has completed, make sure everything is consistent
    void resyncGroups();
    // Synchronize with a backup server
    void syncGroups();
    // Get a list of consistency groups
    String[] getConsistencyGroups();
}
