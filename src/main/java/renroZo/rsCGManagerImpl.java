package renroZo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import renroZo.rsCGManagerPackage.rsCGManagerAddException;
import renroZo.rsCGManagerPackage.rsCGManagerCloneException;
import renroZo.rsCGManagerPackage.rsCGManagerDefineException;
import renroZo.rsCGManagerPackage.rsCGManagerDeleteException;
import renroZo.rsCGManagerPackage.rsCGManagerRemoveException;
import renroZo.rsCGManagerPackage.rsCGManagerRunningException;

// The Consistency Group manager for an RS copy server.
class rsCGManagerImpl extends _rsCGManagerImplBase implements rsCGManager
{
    // RS Copy Server manager for this Consistency Group manager
    public rsVSServerImpl server;
    // Consistency Group manager's task manager
    public rsTaskManagerImpl taskManager;
    // Hashtable contains the consistency group for this server
    private Hashtable consistencyGroups;
    // Hashtable contains the groups cloned from the primary, pending resync
    private Hashtable newConsistencyGroups;
    // Consistency group repository
    private String consistencyGroupRepository;
    // Last identification number assigned to group
    private int groupIdentification;

    // Create the new rsCGManagerImpl object.
    public rsCGManagerImpl(rsVSServerImpl server, String consistencyGroupRepository)
    {
	// Fill in internal variables with server variables
	this.server = server;
	// taskManager must be set before loadGroups runs, since every group loaded from the repository
	// is built with it.
	this.taskManager = (rsTaskManagerImpl)server.taskManager;
	// Get the consistency group repository name
	this.consistencyGroupRepository = consistencyGroupRepository;
	// Generate a new group identification number
	groupIdentification = (new Date().hashCode()) / 7;
	// The seed is the date hash divided by 7, made non-negative. For example, a hash of -700 gives
	// -100, which becomes 1 - (-100) = 101. It must be set before loadGroups, because
	// assignIdentification increments from it.
	if (groupIdentification < 0)
	    groupIdentification = 1 - groupIdentification;
	// Load the consistency group information from the repository
	loadGroups();
	// Create the new consistency groups hashtable
	newConsistencyGroups = new Hashtable();
    }

    // Get a new consistency group identification number
    private synchronized int assignIdentification()
    {
	// Generate a new group identification number
	groupIdentification++;
	// Make sure this is a valid number (ie not already assigned)
	synchronized (consistencyGroups)
	{
	    // The scan restarts from the first group after every bump. The returned number therefore
	    // differs from every identification in consistencyGroups, though groups pending in
	    // newConsistencyGroups are not checked.
	    boolean identificationOK = false;
	    while (!identificationOK)
	    {
		// Assume that identification number is OK
		identificationOK = true;
		// Check each consistency group for this identification number
		Enumeration e = consistencyGroups.keys();
		while (e.hasMoreElements())
		{
		    String groupName = (String)e.nextElement();
		    rsConsistencyGroupImpl group =
			(rsConsistencyGroupImpl)consistencyGroups.get(groupName);
		    if (groupIdentification == group.getIdentification())
		    {
			// Change to the next identification number and
			// try again
			groupIdentification++;
			identificationOK = false;
			break;
		    }
		}
	    }
	}
	// Return the new identification number
	return groupIdentification;
    }

    // Consistency Group clone operation.
    public void cloneGroupToBackup(rsConsistencyGroup group)
	throws rsCGManagerCloneException
    {
	// Can only clone to a backup server
	if (server.sm.primaryServer)
	    throw new rsCGManagerCloneException("TASK_00200");
	// Get a new unique group identification
	int identification = assignIdentification();
	// Create the new group
	String groupName = group.getGroupName();
	int options = group.getGroupOptions();
	// The group is placed in newConsistencyGroups before its pairs are copied. It only becomes
	// live when resyncGroups swaps the tables.
	rsConsistencyGroupImpl newGroup =
	    new rsConsistencyGroupImpl(groupName, options,
				       identification, taskManager, this);
	// Add the new group to the new group repository; it replaces the
	// consistency group hashtable when resyncGroups is called
	newConsistencyGroups.put(groupName, newGroup);
	// Copy all pairs to the new group
	String[] controlUnits = group.getSourcePhysicalControlUnits();
	for (int i = 0; i < controlUnits.length; i++)
	{
	    String[] signatures =
		group.getSourcePhysicalControlUnitSignatureSet(controlUnits[i]);
	    StringTokenizer st;
	    for (int j = 0; j < signatures.length; j++)
	    {
		// 1st token is the source control unit name
		// 2nd token is the source logical control unit
		// 3rd token is the target control unit name
		// 4th token is the target logical control unit
		st = new StringTokenizer(signatures[j], ":");
		// Each signature is four ':'-separated tokens, and both LCUs are parsed as decimal. For
		// example, "A:3:B:4" gives addPair("A", 3, "B", 4). A signature with fewer than four
		// tokens, or a non-numeric LCU, throws out of this method. Any pairs added before that
		// stay in the pending group.
		newGroup.addPair(st.nextToken(), Integer.parseInt(st.nextToken()),
				 st.nextToken(), Integer.parseInt(st.nextToken()));
	    }
	}
    }

    // Define a new consistency group
    public synchronized void defineGroup(String groupName, int choices)
	throws rsCGManagerDefineException
    {
	// Must execute on primary server
	if (!server.sm.primaryServer)
	    throw new rsCGManagerDefineException("TASK_02600");
	// Check that the group is not already defined
	if (consistencyGroups.get(groupName) != null)
	    throw new rsCGManagerDefineException("TASK_02600");
	// Create the new group
	int identification = assignIdentification();
	// The name is known to be unused here. The group is saved, then synced, then reported, in that
	// order.
	rsConsistencyGroupImpl newGroup =
	    new rsConsistencyGroupImpl(groupName, choices,
				       identification, taskManager, this);
	// Add it to the consistency group hashtable
	consistencyGroups.put(groupName, newGroup);
	System.out.println("rsCGManagerImpl: Consistency Group " +
			   groupName + " defined");
	// Update the consistency group repository
	saveConsistencyGroups();
	// Synchronize with the backup server if needed
	if (server.sm.backupConsistencyGroupManager != null)
	    syncGroups();
	// Report the configuration change
	taskManager.reportConfigurationChange(5, "Consistency Group Manager",
					      "undefined");
    }

    // Delete a consistency group.
    public synchronized void deleteGroup(String groupName)
	throws rsCGManagerDeleteException
    {
	// Must execute on primary server
	if (!server.sm.primaryServer)
	    throw new rsCGManagerDeleteException("TASK_02600");
	// Get the consistency group to be deleted
	rsConsistencyGroupImpl group =
	    (rsConsistencyGroupImpl)consistencyGroups.get(groupName);
	// An unknown name is not an error. The repository is still saved, the backup synced, and the
	// "deleted" message printed.
	if (group != null)
	{
	    // Cannot delete a group which is running
	    if (group.getGroupRunningState())
		throw new rsCGManagerDeleteException("TASK_02200");
	    // Remove the group from the consistency group hashtable
	    consistencyGroups.remove(groupName);
	}
	// Update the consistency group repository
	saveConsistencyGroups();
	// Synchronize with the backup server if needed
	if (server.sm.backupConsistencyGroupManager != null)
	    syncGroups();
	System.out.println("rsCGManagerImpl: Consistency Group " +
			   groupName + " deleted");
	// Report the configuration change
	taskManager.reportConfigurationChange(5, "Consistency Group Manager",
					      "undefined");
    }

    // Add a new copy pair to a group.
    public synchronized void addToGroup(String groupName,
					String sourceCU,
					int sourceLCU,
					String targetCU,
					int targetLCU)
	throws rsCGManagerAddException
    {
	// Must execute on primary server
	if (!server.sm.primaryServer)
	    throw new rsCGManagerAddException("TASK_02600");
	// Find the group to add this copy set to
	rsConsistencyGroupImpl group =
	    (rsConsistencyGroupImpl)consistencyGroups.get(groupName);
	if (group == null)
	    throw new rsCGManagerAddException("TASK_02700");
	// Cannot add to a group which is running
	if (group.getGroupRunningState())
	    throw new rsCGManagerAddException("TASK_2200");
	// See if the this pair is already in a group.
	Enumeration groups = consistencyGroups.keys();
	// Every group is searched, not just the target, so a given pair belongs to at most one group
	// through this path.
	while (groups.hasMoreElements())
	{
	    String currentGroupName = (String)groups.nextElement();
	    rsConsistencyGroupImpl currentGroup =
		(rsConsistencyGroupImpl)consistencyGroups.get(currentGroupName);
	    if (currentGroup.memberGroup(sourceCU, sourceLCU, targetCU, targetLCU))
		throw new rsCGManagerAddException("TASK_02500");
	}
	// Add the new pair to the consistency group
	group.addPair(sourceCU, sourceLCU, targetCU, targetLCU);
	// Update the consistency group repository
	saveConsistencyGroups();
	// Synchronize with the backup server if needed
	if (server.sm.backupConsistencyGroupManager != null)
	    syncGroups();
    }

    // Add a new copy volumes to a group.
    public synchronized void addVolumesToGroup(String groupName,
					       String sourceCU,
					       int sourceLCU,
					       String targetCU,
					       int targetLCU,
					       boolean[] volumes)
	throws rsCGManagerAddException
    {
	// Must execute on primary server
	if (!server.sm.primaryServer)
	    throw new rsCGManagerAddException("TASK_02600");
	// Find the group to add this copy set to
	rsConsistencyGroupImpl group =
	    (rsConsistencyGroupImpl)consistencyGroups.get(groupName);
	// Overlap is checked only against volumes already in this group, not against other groups.
	if (group == null)
	    throw new rsCGManagerAddException("TASK_02700");
	// Cannot add to a group which is running
	if (group.getGroupRunningState())
	    throw new rsCGManagerAddException("TASK_2200");
	// See if the group has overlapping volumes
	if (group.memberVolumeGroup(sourceCU, volumes))
	    throw new rsCGManagerAddException("TASK_03400");
	// Add the new volumes to the consistency group
	group.addVolumes(sourceCU, sourceLCU, targetCU, targetLCU, volumes);
	// Update the consistency group repository
	saveConsistencyGroups();
	// Synchronize with the backup server if needed
	if (server.sm.backupConsistencyGroupManager != null)
	    syncGroups();
    }

    // Remove a copy pair from a consistency group.
    public synchronized void removeFromGroup(String groupName,
					     String sourceCU,
					     int sourceLCU,
					     String targetCU,
					     int targetLCU)
	throws rsCGManagerRemoveException
    {
	// Must execute on primary server
	if (!server.sm.primaryServer)
	    throw new rsCGManagerRemoveException("TASK_02600");
	// Find the group to remove this copy set from
	rsConsistencyGroupImpl group =
	    (rsConsistencyGroupImpl)consistencyGroups.get(groupName);
	// An unknown group returns without an exception, and nothing is saved or synced.
	if (group == null)
	    return;
	// Cannot remove a pair from a group which is running
	if (group.getGroupRunningState())
	    throw new rsCGManagerRemoveException("TASK_2200");
	// Remove this copy set from the consistency group
	group.removePair(sourceCU, sourceLCU, targetCU, targetLCU);
	// Update the consistency group repository
	saveConsistencyGroups();
	// Synchronize with the backup server if needed
	if (server.sm.backupConsistencyGroupManager != null)
	    syncGroups();
    }

    // Remove volumes from a group.
    public synchronized void removeVolumesFromGroup(String groupName,
						    String sourceCU,
						    int sourceLCU,
						    String targetCU,
						    int targetLCU,
						    boolean[] volumes)
	throws rsCGManagerRemoveException
    {
	// Must execute on primary server
	if (!server.sm.primaryServer)
	    throw new rsCGManagerRemoveException("TASK_02600");
	// Find the group to remove this copy set from
	rsConsistencyGroupImpl group =
	    (rsConsistencyGroupImpl)consistencyGroups.get(groupName);
	// An unknown group returns without an exception, and nothing is saved or synced.
	if (group == null)
	    return;
	// Cannot remove a pair from a group which is running
	if (group.getGroupRunningState())
	    throw new rsCGManagerRemoveException("TASK_2200");
	// Remove this volume set from the consistency group
	group.removeVolumes(sourceCU, sourceLCU, targetCU, targetLCU, volumes);
	// Update the consistency group repository
	saveConsistencyGroups();
	// Synchronize with the backup server if needed
	if (server.sm.backupConsistencyGroupManager != null)
	    syncGroups();
    }

    // Get volumes from a group
    public synchronized boolean[] getVolumesFromGroup(String groupName,
						      String sourceCU,
						      int sourceLCU,
						      String targetCU,
						      int targetLCU)
    {
	// Find the group to get this set from
	rsConsistencyGroupImpl group =
	    (rsConsistencyGroupImpl)consistencyGroups.get(groupName);
	if (group == null)
	{
	    // An unknown group yields 256 false entries rather than null.
	    boolean[] volumes = new boolean[256];
	    for (int i = 0; i < 256; i++) volumes[i] = false;
	    return volumes;
	}
	// Return the volumes
	return group.getVolumes(sourceCU, sourceLCU, targetCU, targetLCU);
    }

    // Activate a group
    public void activateGroup(String groupName)
    {
	// Find the group being activated
	rsConsistencyGroupImpl group =
	    (rsConsistencyGroupImpl)consistencyGroups.get(groupName);
	// An unknown name is ignored. This method is not synchronized on the manager.
	if (group == null)
	    return;
	// Activate the group
	group.activateGroup();
    }

    // Deactivate a group
    public void deactivateGroup(String groupName)
	throws rsCGManagerRunningException
    {
	// Find the consistency group being deactivated
	rsConsistencyGroupImpl group =
	    (rsConsistencyGroupImpl)consistencyGroups.get(groupName);
	// An unknown name returns quietly. Only a group that refuses to deactivate raises TASK_03300.
	if (group == null)
	    return;
	// Deactivate the group
	if (!group.deactivateGroup())
	    throw new rsCGManagerRunningException("TASK_03300");
    }

    // Return the active state of a group
    public boolean getGroupActiveState(String groupName)
    {
	// Find the consistency group being checked
	rsConsistencyGroupImpl group =
	    (rsConsistencyGroupImpl)consistencyGroups.get(groupName);
	// An unknown group reports inactive.
	if (group == null)
	    return false;
	// Return the active properties of the group
	return group.getGroupActiveState();
    }

    // The device (physical or logical control unit & volume number) was
    // suspended
    public synchronized void deviceSuspended(String controlUnitName,
					     boolean errorSuspend,
					     int LCU,
					     int volume)
    {
	// Print a warning message about the volume having been suspended
	String LCUString = Integer.toHexString(LCU);
	// Pads to at least two hex digits without truncating. For example, 10 becomes "0a", 5 becomes
	// "05" and 300 stays "12c".
	if (LCUString.length() < 2)
	    LCUString = "0" + LCUString;
	String volumeString = Integer.toHexString(volume);
	if (volumeString.length() < 2)
	    volumeString = "0" + volumeString;
	if (errorSuspend)
	{
	    System.out.println("rsCGManagerImpl: " + controlUnitName + ":" +
			       LCUString + " volume " + volumeString +
			       " suspended for hardware failure");
	    taskManager.writeLog(controlUnitName + ":" +
				 LCUString + " volume " + volumeString +
				 " suspended for hardware failure");
	}
	else
	{
	    System.out.println("rsCGManagerImpl: " + controlUnitName + ":" +
			       LCUString + " volume " + volumeString +
			       " suspended");
	    taskManager.writeLog(controlUnitName + ":" +
				 LCUString + " volume " + volumeString +
				 " suspended");
	}
	// Get the physical control unit with the suspended volume
	rsPhysicalControlUnitImpl physicalControlUnit =
	    (rsPhysicalControlUnitImpl)server.getPhysicalControlUnitByName(controlUnitName);
	if (physicalControlUnit == null)
	    return;
	// Get the logical control unit with the suspended volume
	rsLogicalControlUnitImpl logicalControlUnit =
	    (rsLogicalControlUnitImpl)physicalControlUnit.getLogicalControlUnit(LCU);
	if (logicalControlUnit == null)
	    return;
	// Get the volume that was suspended
	rsVolumeImpl svolume =
	    (rsVolumeImpl)logicalControlUnit.getVolume(volume);
	if (svolume == null)
	    return;
	// Get the volume state and peer information
	int state = svolume.getVolumeState();
	// A peer CU name of "undefined" means there is no pair to look up, so the method returns
	// before parsing peerInfo[2].
	String[] peerInfo = svolume.getPeerInformation();
	// Return if the peer information is invalid
	if (peerInfo[0].equals("undefined"))
	    return;
	// Get the copy pair related to this device based on the device state
	String findSourceCU, findTargetCU;
	int findSourceLCU, findTargetLCU;
	// State 1 means this volume is the source of a pair and state 2 means it is the target. The
	// peer supplies the other side: its CU name from peerInfo[0] and its LCU, parsed as decimal,
	// from peerInfo[2]. Any other state is ignored.
	switch (state)
	{
	case 1:
	    // Volume is a source volume of a copy pair
	    findSourceCU = controlUnitName;
	    findSourceLCU = LCU;
	    findTargetCU = peerInfo[0];
	    findTargetLCU = Integer.parseInt(peerInfo[2]);
	    break;
	case 2:
	    // Volume is a target volume of a copy pair
	    findSourceCU = peerInfo[0];
	    findSourceLCU = Integer.parseInt(peerInfo[2]);
	    findTargetCU = controlUnitName;
	    findTargetLCU = LCU;
	    break;
	default:
	    // Device is not part of a copy pair, return
	    return;
	}
	// Find the consistency group this volume belongs to
	rsConsistencyGroupImpl group = null;
	// The first group that holds the pair is used. The search does not continue after a match.
	Enumeration groups = consistencyGroups.keys();
	while (groups.hasMoreElements())
	{
	    String groupName = (String)groups.nextElement();
	    rsConsistencyGroupImpl candidate =
		(rsConsistencyGroupImpl)consistencyGroups.get(groupName);
	    if (candidate.memberGroup(findSourceCU, findSourceLCU,
				      findTargetCU, findTargetLCU))
	    {
		group = candidate;
		break;
	    }
	}
	// Return if group not found
	if (group == null)
	    return;
	// Return if group is currently running
	if (group.getGroupRunningState())
	    return;
	// Return if group is not active
	if (!group.getGroupActiveState())
	    return;
	// Cause a consistency group snapshot
	snapShot(group);
	// Perform consistency group volume task
	rsScheduleConsistencyGroup scheduler =
	    new rsScheduleConsistencyGroup(this, group,
					   errorSuspend, 1);
	// The group is checked as active and not running before a type 1 task starts for it.
	// groupComplete drives the later steps.
	System.out.println("rsCGManagerImpl: CG Group " + group.getGroupName() +
			   " started");
	scheduler.start();
    }

    // Cause a snapshot of every volume in a group
    private void snapShot(rsConsistencyGroup group)
    {
    }

    // The consistency group completed a step of its task; schedule the next one
    public synchronized void groupComplete(rsConsistencyGroup group)
    {
	int taskType = group.getTaskType();
	group.getGroupOptions();
	String groupName = group.getGroupName();
	// Type 1 schedules a type 2 step and returns. Type 2 with a super-super task identification
	// other than -1 schedules a type 3 recover step and returns. Otherwise type 2 falls through
	// into type 3, and only then is the group marked not running. Any other type returns and
	// leaves the running state as it was.
	switch (taskType)
	{
	case 1:
	    new rsScheduleConsistencyGroup(this, group, false,
					   2).start();
	    return;
	case 2:
	    if (group.getSuperSuperTaskIdentification() != -1)
	    {
		new rsScheduleConsistencyGroupRecover(this, group,
						      3).start();
		return;
	    }
	// Reached from case 2 by fall-through when getSuperSuperTaskIdentification() is -1.
	case 3:
	    break;
	default:
	    return;
	}
	// Set the group state to not runnning
	group.setGroupStateNotRunning();
	System.out.println("rsCGManagerImpl: CG Group " + groupName + 
			   " completed");
    }

    // Get the consistency groups for this server
    public String[] getConsistencyGroups()
    {
	// Get a list of consistency group names
	String[] groupNames = new String[consistencyGroups.size()];
	// Names come out in Hashtable enumeration order, which has no defined sort.
	Enumeration e = consistencyGroups.keys();
	int index = 0;
	while (e.hasMoreElements())
	    groupNames[index++] = (String)e.nextElement();
	return groupNames;
    }

    // Find the group for a volume pair
    public String findGroup(String sourceCU,
			    int sourceLCU,
			    String targetCU,
			    int targetLCU)
    {
	String[] groupNames = getConsistencyGroups();
	for (int i = 0; i < groupNames.length; i++)
	{
	    rsConsistencyGroup group =
		getConsistencyGroup(groupNames[i]);
	    if (group.memberGroup(sourceCU, sourceLCU, targetCU, targetLCU))
		return groupNames[i];
	}
	// "undefined" is returned when no group holds the pair, never null.
	return "undefined";
    }

    // Get a group with the given name.
    public rsConsistencyGroup getConsistencyGroup(String groupName)
    {
	// Find the consistency group being requested
	rsConsistencyGroup group =
	    (rsConsistencyGroup)consistencyGroups.get(groupName);
	// Return the group being requested
	return group;
    }

    // Get a consistency group task
    public org.omg.CORBA.Object getConsistencyTask(int groupIdentification,
						   String taskName)
    {
	// Find a group with the matching identification
	Enumeration e = consistencyGroups.keys();
	while (e.hasMoreElements())
	{
	    String groupName = (String)e.nextElement();
	    rsConsistencyGroupImpl group =
		(rsConsistencyGroupImpl)consistencyGroups.get(groupName);
	    if (groupIdentification == group.getIdentification())
		return group.getConsistencyTask(taskName);
	}
	// Only live groups are searched. An unmatched identification returns null.
	return null;
    }

    // Clone has completed, make sure everything is consistent
    public void resyncGroups()
    {
	// Can only clone to a backup server
	if (server.sm.primaryServer)
	    return;
	// Assign the new groups to the existing groups
	consistencyGroups = newConsistencyGroups;
	// Allocate a new new groups hashtable
	newConsistencyGroups = new Hashtable();
	// Update the consistency group repository
	saveConsistencyGroups();
    }

    // Synchronize with a backup server
    public void syncGroups()
    {
	// Every group is cloned before resyncGroups is called on the backup, because resyncGroups
	// there replaces the backup's whole table with the groups it received. A group that is skipped
	// here disappears on the backup.
	Enumeration e = consistencyGroups.keys();
	while (e.hasMoreElements())
	{
	    String groupName = (String)e.nextElement();
	    rsConsistencyGroupImpl group =
		(rsConsistencyGroupImpl)consistencyGroups.get(groupName);
	    try
	    {
		server.sm.backupConsistencyGroupManager.cloneGroupToBackup(group);
	    }
	    catch (Exception ex)
	    {
		// The first failed clone stops the sync before resyncGroups is called, so the backup's
		// live table stays as it was. Only backupTaskManager and backupServer are cleared.
		// backupConsistencyGroupManager keeps its value, so callers that test it will still call
		// syncGroups.
		System.out.println("rsCGManagerImpl: Lost contact with backup server");
		server.sm.backupTaskManager = null;
		server.sm.backupServer = null;
		taskManager.writeLog("Lost contact with backup server");
		return;
	    }
	}
	// Resync the consistency group information
	try
	{
	    // This runs only after every group cloned without error.
	    server.sm.backupConsistencyGroupManager.resyncGroups();
	}
	catch (Exception ex)
	{
	    System.out.println("rsCGManagerImpl: Lost contact with backup server");
	    server.sm.backupTaskManager = null;
	    server.sm.backupServer = null;
	    taskManager.writeLog("Lost contact with backup server");
	    return;
	}
	System.out.println("rsCGManagerImpl: Consistency Group Repository resync with backup server complete");
	taskManager.writeLog("Consistency Group Repository synchronized with backup server");
    }

    // Write out the consistency groups
    private synchronized void saveConsistencyGroups()
    {
	FileOutputStream fis = null;
	ObjectOutputStream ois = null;
	try
	{
	    if (consistencyGroups != null)
	    {
		// Opening the stream truncates the existing repository. If a later write fails, the file
		// is left partial and the error is only printed. The format is the group count followed by
		// one wrapper per group.
		fis = new FileOutputStream(consistencyGroupRepository);
		ois = new ObjectOutputStream(fis);
		// Write out the number of groups being stored in the repository
		ois.writeInt(consistencyGroups.size());
		Enumeration e = consistencyGroups.keys();
		while (e.hasMoreElements())
		{
		    String groupName = (String)e.nextElement();
		    rsConsistencyGroupImpl group =
			(rsConsistencyGroupImpl)consistencyGroups.get(groupName);
		    rsConsistencyGroupWrapper wrapper =
			new rsConsistencyGroupWrapper(group);
		    ois.writeObject((Object)wrapper);
		}
		if (consistencyGroups.size() == 1)
		    System.out.println("rsCGManagerImpl: Consistency Group Repository updated with 1 group");
		else
		    System.out.println("rsCGManagerImpl: Consistency Group Repository updated with " +
				   consistencyGroups.size()  + " groups");
		// Close the stream
		ois.close();
		fis.close();
	    }
	}
	catch (Exception e)
	{
	    // Close failures are swallowed so that the original write failure is the one reported.
	    if (ois != null)
	    {
		try {ois.close();}
		catch (Exception e2) {}
	    }
	    if (fis != null)
	    {
		try {fis.close();}
		catch (Exception e2) {}
	    }
	    // Something is wrong with the group repository
	    System.out.println("rsCGManagerImpl: Failed to write Task Repository " +
			       consistencyGroupRepository);
	}
    }
    
    // Read in the consistency groups
    private synchronized void loadGroups()
    {
	// Default to no groups
	consistencyGroups = new Hashtable();
	// If consistency group repository does not exist, then nothing to do
	File f = new File(consistencyGroupRepository);
	// A missing or unreadable repository leaves an empty table rather than failing construction.
	if (!f.exists())
	{
	    System.out.println("rsCGManagerImpl: Consistency Group Repository does not exist");
	    return;
	}
	// If consistency group repository cannot be read, then nothing to do
	if (!f.canRead())
	{
	    System.out.println("rsCGManagerImpl: Cannot read Consistency Group Repository");
	    return;
	}
	// Open the consistency group repository for input
	FileInputStream fis = null;
	ObjectInputStream ois = null;
	try
	{
	    fis = new FileInputStream(consistencyGroupRepository);
	    ois = new ObjectInputStream(fis);
	    // Read in the number of groups being stored in the repository
	    int groups = ois.readInt();
	    // The leading int written by saveConsistencyGroups sets how many wrappers are read. The
	    // count and the objects must stay in the same order in both methods.
	    for (int i = 0; i < groups; i++)
	    {
		// Read in the consistency group wrapper from the repository
		rsConsistencyGroupWrapper wrapper =
		    (rsConsistencyGroupWrapper)ois.readObject();
		// Create an new consistency group
		int identification = assignIdentification();
		// The name "wrapper" and options 0 are only placeholders at construction. The table key is
		// read from getGroupName() after extract runs. The identification passed here is newly
		// assigned, so it avoids those of groups loaded earlier in this loop.
		rsConsistencyGroupImpl group =
		    new rsConsistencyGroupImpl("wrapper", 0, identification,
					       taskManager, this);
		// Extract group information from wrapper
		wrapper.extract(group);
		// Add the consistency group to the consistency group hashtable
		consistencyGroups.put(group.getGroupName(), group);
	    }
	    if (consistencyGroups.size() == 1)
		System.out.println("rsCGManagerImpl: " + 
				   consistencyGroups.size() +
				   " Consistency Group read from Consistency Group Repository");
	    else
		System.out.println("rsCGManagerImpl: " + 
				   consistencyGroups.size() +
				   " Consistency Groups read from Consistency Group Repository");
	    // Close the stream
	    ois.close();
	    fis.close();
	}
	catch (Exception e)
	{
	    if (ois != null)
	    {
		try {ois.close();}
		catch (Exception e2) {}
	    }
	    if (fis != null)
	    {
		try {fis.close();}
		catch (Exception e2) {}
	    }
	    // Something is wrong with the group repository
	    System.out.println("rsCGManagerImpl: Consistency Group Repository " +
			       consistencyGroupRepository + " not found");
	    // Any failure part way through discards the groups already read. Loading is all or
	    // nothing, and the manager starts with an empty table.
	    consistencyGroups = new Hashtable();
	}
    }
}
