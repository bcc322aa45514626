package renroZo;

import java.util.Hashtable;

//
// This class is used to configure the initial contents of the repository and then to monitor
// changes in status and keep the repository contents current.
//

class rsMonitorConfigurationThread extends Thread
{
	// ---- data items initialized by the class instantiator ----
	// reference back to the rsRealControlUnitClient instance containing this rsMonitorConfigurationThread
	private rsRealControlUnitClient rcuClient;
	// the cluster number containing the physical control unit for which we are monitoring status
	private int clusterNumber;
	// reference to the physical control unit whose status we are monitoring
	private rsPhysicalControlUnit pcu;
	
	// ---- local working data items ----
	// Holds the latest message taken from the status queue
	private int messageNumber;
	// Used to hold the actual logical subsystem and volume configuration data
	private int actualStatus[];
	private int actualSSID[];
	private String actualRank[];
	private String actualVolumeSerialNumbers[];
	private String actualVolumeLabels[];
	private int actualValidVolumes[];
	private int actualVolumeTypes[];
	private int actualVolumeCapacities[];
	private int actualVolumeStates[];
	private int actualIIStates[];
	private int actualCopyStates[];
	private int logicalVolumes[];
	private String sequenceNumbers[];
	private int ssids[];
	private int outsync[];
	private int targetLogicalAddresses[];
	private int targetLogicalVolumes[];
	private int actualAttributes[];
	private int iiTracks[];
	private int xrcState[];
	private int iiPeer[];
	// Used to hold the actual node configuration return data (for use by multiple methods in the class)
	private String SAIDlist[];
	private int SAIDlss[];
	private int SAIDtype[];
	private String SAIDsequenceNumbers[];
	private String SAIDmanufacturers[];
	private String SAIDmodelNumbers[];
	private String SAIDportNames[];
	private String SAIDtypeNames[];
	private String SAIDportTags[];
	private int pprcList[];
	private int lpList[];
	// Used to hold the the path information for a SAID
	private String pathSequenceNumbers[];
	private int pathSSIDs[];
	private int pathPorts[];
	private int pathlss[];
	private int pathStatus[];
	// the configuration change level found by the latest update
	private int lastRequest;

	// constructor
	rsMonitorConfigurationThread(rsRealControlUnitClient r, int cn, rsPhysicalControlUnit p)
	{
		super();
		
		rcuClient = r;
		clusterNumber = cn;
		pcu = p;
		
		// Per-subsystem, per-node and path working arrays hold 32 entries, and the loops over
		// logical subsystems and path groups assume exactly 32.
		SAIDlss = new int[32];
		SAIDlist = new String[32];
		SAIDtype = new int[32];
		SAIDsequenceNumbers = new String[32];
		SAIDmanufacturers = new String[32];
		SAIDmodelNumbers = new String[32];
		SAIDportNames = new String[32];
		SAIDtypeNames = new String[32];
		SAIDportTags = new String[32];
		lpList = new int[32];
		pprcList = new int[32];
		actualStatus = new int[32];
		actualSSID = new int[32];
		actualRank = new String[32];
		pathSequenceNumbers = new String[32];
		pathSSIDs = new int[32];
		pathPorts = new int[32];
		pathlss = new int[32];
		pathStatus = new int[32];
		
		// Volume arrays hold 256 entries, one per volume number, and are indexed directly by
		// volume number throughout. The control unit calls refill them for each logical subsystem.
		actualVolumeSerialNumbers = new String[256];
		actualVolumeLabels = new String[256];
		actualVolumeTypes = new int[256];
		actualVolumeCapacities = new int[256];
		actualVolumeStates = new int[256];
		actualIIStates = new int[256];
		actualCopyStates = new int[256];
		actualValidVolumes = new int[256];
		logicalVolumes = new int[256];
		sequenceNumbers = new String[256];
		ssids = new int[256];
		outsync = new int[256];
		targetLogicalAddresses = new int[256];
		targetLogicalVolumes = new int[256];
		iiTracks = new int[256];
		xrcState = new int[256];
		// Six attribute values per logical control unit, passed unchanged to
		// assignInitialAttributes.
		actualAttributes = new int[6];
		iiPeer = new int[256];
	}

	//---------------------------------------------------------------------------------------
	//
	// This method loads the server's repository with the initial control unit configuration
	//
	private boolean loadInitialConfiguration()
	{
		Hashtable switchList;
		rsSwitchOperations s;
		
		switchList = null;
		int machineFeatures[] = new int[2];
		
		// get the initial program support interface configuration
		String localSN = rcuClient.csi.getLocalSequenceNumber();
		String localMT = rcuClient.csi.getLocalMachineType(machineFeatures);
		// if the local machine type doesn't look correct, don't continue processing
		if (!(localMT.equals("unknown")))
		{
			// All registration and loading is skipped when the machine type reads "unknown"; false
			// is returned and run() ends the thread.
			rcuClient.server.registerSequenceNumber(localSN, rcuClient.serialNumber);
			pcu.registerSequenceNumber(localSN, localMT);
			// see if the PPRC feature is installed
			if (machineFeatures[0] == 0)
				{
					// Feature flags are inverted: zero means installed. A nonzero flag leaves the
					// client flag unchanged.
					rcuClient.pprcFeatureInstalled = true;
				}
			// see if the point in time copy feature is installed
			if (machineFeatures[1] == 0)
				{
					rcuClient.instantImageFeatureInstalled = true;
				}
			
			  // load the SAID and path group information
			int numNodes = rcuClient.csi.getNodeDescriptors(SAIDlist,
																										  SAIDtype,
																										  SAIDsequenceNumbers,
																										  SAIDmanufacturers,
																										  SAIDmodelNumbers,
																										  SAIDtypeNames,
																										  SAIDportNames,
																										  lpList,
																										  pprcList,
																										  SAIDportTags );
			// The descriptor arrays are filled in place and hold 32 entries, so numNodes must not
			// exceed 32.
			for (int i = 0; i < numNodes; i++)
				{
					if (pcu.updateLogicalPaths(SAIDlist[i], rcuClient.clusterNumber,
																		 lpList[i], pprcList[i]) == true)
						{
							System.out.println("rsInitialConfiguration: SAID " + SAIDlist[i] + " Logical Paths = " + lpList[i] + ", PPRC Paths = " + pprcList[i]);
						}
						// Now update the connection information
					if (pcu.updateConnection(SAIDlist[i], SAIDtype[i], SAIDsequenceNumbers[i],
                                         SAIDmodelNumbers[i], SAIDmanufacturers[i],
                                         SAIDportNames[i], SAIDtypeNames[i],
                                         SAIDportTags[i]) == true)
						{
							System.out.println("rsInitialConfiguration: SAID " + SAIDlist[i] + " defined");
						}
						// Do the path definition processing
					if ((SAIDtype[i] == 0) || (SAIDtype[i] == 1))
						{
							  // get the lss list associated with each SAID and process the paths defined in each entry in the lss list
							int SAIDlssCount = rcuClient.csi.getSAIDlss(SAIDlist[i], SAIDlss);
							// Only node types 0 and 1 carry lss path groups; type 0 is also
							// registered as a switch below.
							for (int s1 = 0; s1 < SAIDlssCount; s1++)
								{
									int pathCount = rcuClient.csi.getSAIDinfo(SAIDlist[i], SAIDlss[s1],
                                                                 pathSequenceNumbers, pathSSIDs, pathPorts,
                                                                 pathlss, pathStatus);
									// The path arrays are shared across every lss and SAID, and
									// getSAIDinfo refills them before each updatePaths call.
									if (pcu.updatePaths(SAIDlist[i], SAIDlss[s1],
																			rcuClient.clusterNumber, pathCount,
                                      pathSequenceNumbers, pathSSIDs,
                                      pathPorts, pathlss, pathStatus) == true)
										{
											System.out.println("rsInitialConfiguration: SAID " + SAIDlist[i] + " lss " + SAIDlss[s1] + " paths: " + pathCount);
										}
								}
								// if the node type is a switch define it to the server
							if (SAIDtype[i] == 0)
								{
									  // See if a entry for this switch has already been created
									  // (its possible to have more than one node descriptor per switch)
									if (switchList == null)
										{
											// The table is created on the first switch descriptor,
											// so that first switch is never looked up. One switch
											// can report several node descriptors, and later
											// descriptors with a sequence number already seen skip
											// registration.
											switchList = new Hashtable();
										}
									else
										{		
											if (switchList.containsKey(SAIDsequenceNumbers[i]) == true)
												{
													// This continue skips only the rest of the switch
													// registration, because that is the last work in the
													// loop body. Anything added after it would also be
													// skipped for repeat descriptors.
													continue;
												}
										}
									switchList.put(SAIDsequenceNumbers[i], SAIDsequenceNumbers[i]);
									s = rsSwitchHelper.narrow(rcuClient.server.registerSwitch(SAIDsequenceNumbers[i],
                                                                  SAIDmanufacturers[i],
                                                                  SAIDmodelNumbers[i],
                                                                  SAIDtypeNames[i]));
									System.out.println("rsInitialConfiguration: Switch " + SAIDsequenceNumbers[i] + " defined");
									s.connectPhysicalControlUnit(rcuClient.serialNumber);
									System.out.println("rsInitialConfiguration: Control unit " + rcuClient.serialNumber + " added to switch " + s.getSequenceNumber());
								}
						}
				}
			
			// now load the logical subsystems and volumes
			rcuClient.csi.getLogicalSubsystemStatus(actualStatus, actualSSID, actualRank);
			for (int i = 0; i < 32; i++)
				{
					// A status of -1 means the logical subsystem does not exist, 0 means it exists
					// with no volumes, and any other value means it has volumes.
					if (actualStatus[i] != -1)
						{
							// the logical control unit exists so add it to the ClusterLogicalControlUnit lists
							if (i < 16)
								{
									// Units 0 to 15 are added with 1 as the third argument and
									// units 16 to 31 with 0. The same split is repeated wherever a
									// unit is created.
									pcu.addLogicalControlUnit(clusterNumber, i, 1, actualSSID[i], actualRank[i]);
								}
							else
								{
									pcu.addLogicalControlUnit(clusterNumber, i, 0, actualSSID[i], actualRank[i]);
								}
							System.out.println("rsInitialConfiguration: LogicalControlUnit " +i + " added");
							// get a handle for the logical control unit object just created
							rsLogicalControlUnitOperations lcu = rsLogicalControlUnitHelper.narrow(pcu.getLogicalControlUnit(i));
							// now get the attributes for this logical control unit and assign them
							rcuClient.csi.getAttributes(i, actualAttributes);
							lcu.assignInitialAttributes(actualAttributes);
							// if this logical subsystem has any volumes then add them to the logical control unit
							if (actualStatus[i] != 0)
								{
									rcuClient.csi.getVolumeStatus(i, actualValidVolumes,
  								                        actualVolumeSerialNumbers, actualVolumeLabels,
								                          actualVolumeTypes, actualVolumeCapacities, actualVolumeStates,
								                          actualIIStates, actualCopyStates, 
								                          sequenceNumbers, ssids,
								                          outsync, targetLogicalAddresses, targetLogicalVolumes,
								                          iiTracks, xrcState, iiPeer);
									for (int k = 0; k < 256; k++)
										{
											// Inverted flag: zero marks a defined volume slot, and
											// only those slots are added.
											if (actualValidVolumes[k] == 0)
												{
													System.out.println("rsInitialConfiguration: Adding volume " + k + " to logical control unit " + i);
													lcu.addVolume(k, actualVolumeSerialNumbers[k], actualVolumeLabels[k],
														            actualVolumeTypes[k], actualVolumeCapacities[k],
														            actualVolumeStates[k], actualIIStates[k], actualCopyStates[k],
														            sequenceNumbers[k], ssids[k],
													             	outsync[k], targetLogicalAddresses[k], targetLogicalVolumes[k],
														            iiTracks[k], xrcState[k], iiPeer[k]);
												}
										}
								}
						}
				}
		}
		else
		{
			// the local machine type is unknown
			return false;
		}
		System.out.println("rsInitialConfiguration: Complete");
		return true;
	}
	
	//---------------------------------------------------------------------------------------
	//
	// This method gets the current control unit configuration information and compares it to
	// the same information in the server's repository.  If the information is different the
	// server's repository is updated to match the actual unit configuration.  After the repository's
	// control unit profile is verified, up to date volume information is obtained from the control
	// unit and this information is compared with the same information in the server's configuration
	// repository.  If there are any differences, the repository is updated to reflect the current volume
	// information in the control unit.
	//
	// The return value from this method indicates the highest severity configuration/status change
	// experienced.
	//
	private int updateConfiguration()
	{
		// Severity values are 0 (nothing changed), 1 (status or path change) and 3 (configuration
		// change). Status only rises, because every assignment of 1 is guarded so that a 3 already
		// set is never lowered.
		int status = 0;  // assume that no updates are required (innocent until proven guilty)

		// The first step is to get the new logical path information
		int numNodes = rcuClient.csi.getNodeDescriptors(SAIDlist, SAIDtype, SAIDsequenceNumbers,
                                              SAIDmanufacturers, SAIDmodelNumbers,
                                              SAIDtypeNames, SAIDportNames, lpList,
                                              pprcList, SAIDportTags);
		for (int i = 0; i < numNodes; i++)
		{
			if (pcu.updateLogicalPaths(SAIDlist[i], rcuClient.clusterNumber, lpList[i], pprcList[i]) == true)
			{
				System.out.println("rsInitialConfiguration: SAID " + SAIDlist[i] + " Logical Paths = " + lpList[i] + ", PPRC Paths = " + pprcList[i]);
				if (status != 3)
				{
					// set the status value only if status is not already set at a higher level
					status = 1;
				}
			}
			if (pcu.updateConnection(SAIDlist[i], SAIDtype[i], SAIDsequenceNumbers[i],
                               SAIDmodelNumbers[i], SAIDmanufacturers[i],
                               SAIDportNames[i],	SAIDtypeNames[i], SAIDportTags[i]) == true)
			{
				System.out.println("rsUpdateConfiguration: SAID " + SAIDlist[i] + " has changed");
				if (status != 3)
				{
					// set the status value only if status is not already set at a higher level
					status = 1;
				}
			}
			if ((SAIDtype[i] == 0) || (SAIDtype[i] == 1))
			{
				// get the new path information and update the repository if there are any changes
				// first get a list of the lss's that are defined to the current SAID
				int pathGroups[] = pcu.getPathGroups(SAIDlist[i], rcuClient.clusterNumber);
				// get the lss list associated with each SAID and process the paths defined in each entry in the lss list
				int SAIDlssCount = rcuClient.csi.getSAIDlss(SAIDlist[i], SAIDlss);
				// At the end of each pass, the lss just processed is set to -1 in pathGroups,
				// which is indexed by lss number. Reported lss values must therefore stay within
				// 0..31.
				for (int s1 = 0; s1 < SAIDlssCount; s1++)
				{
					int pathCount = rcuClient.csi.getSAIDinfo(SAIDlist[i], SAIDlss[s1],
                                                    pathSequenceNumbers, pathSSIDs, pathPorts,
                                                    pathlss, pathStatus);
					if (pcu.updatePaths(SAIDlist[i], SAIDlss[s1],
															rcuClient.clusterNumber, pathCount,
                              pathSequenceNumbers, pathSSIDs,
                              pathPorts, pathlss, pathStatus) == true)
					{
						System.out.println("rsUpdateConfiguration: SAID " + SAIDlist[i] + " lss " + SAIDlss[s1] + " paths: " + pathCount);
						if (status != 3)
						{
							// set the status value only if status is not already set at a higher level
							status = 1;
						}
					}
					// mark this entry in the list as having been processed
					pathGroups[SAIDlss[s1]] = -1;
				}
				
				// any other path group entries that contain information were a lss that was defined to the SAID previously, but is no longer defined.
				// Process those entries removing the paths for that lss
				for (int s1 = 0; s1 < 32; s1++)
				{
					// Entries still above zero belong to an lss the repository knew for this SAID
					// that the control unit no longer reports. Updating with a path count of zero
					// clears its paths.
					if ((pathGroups[s1] > 0) && (pcu.updatePaths(SAIDlist[i], s1, rcuClient.clusterNumber, 0, pathSequenceNumbers, pathSSIDs, pathPorts, pathlss, pathStatus) == true))
					{
						System.out.println("rsUpdateConfiguration: SAID " + SAIDlist[i] + " lss " + s1 + " paths: 0");
						if (status != 3)
						{
							// set the status value only if status is not already set at a higher level
							status = 1;
						}
					}
				}
				// if the node type is a switch create a switch entry and add the current physical control unit to that switch
				if (SAIDtype[i] == 0)
				{
					// get the switch object by sequence number	
					rsSwitchOperations s = rsSwitchHelper.narrow(rcuClient.server.getSwitchByName(SAIDsequenceNumbers[i]));
					// A switch missing from the repository is registered and counts as a
					// configuration change (3). A new connection to an existing switch raises
					// severity only to 1.
					if (s == null)
					{
						s = rsSwitchHelper.narrow(rcuClient.server.registerSwitch(SAIDsequenceNumbers[i], SAIDmanufacturers[i], SAIDmodelNumbers[i], SAIDtypeNames[i]));
						System.out.println("rsUpdateConfiguration: Switch " + SAIDsequenceNumbers[i] + " defined");
						status = 3;
					}
					// see if the physical control unit is connected to the current switch
					if (s.checkConnection(rcuClient.serialNumber) == false)
					{
						s.connectPhysicalControlUnit(rcuClient.serialNumber);
						System.out.println("rsUpdateConfiguration: Control unit " + rcuClient.serialNumber + " added to switch " + s.getSequenceNumber());
						if (status != 3)
						{
							// set the status value only if status is not already set at a higher level
							status = 1;
						}
					}
				}
			}
		}
		
		// now check the logical control units and volumes for changes
		rcuClient.csi.getLogicalSubsystemStatus(actualStatus, actualSSID, actualRank);

		// get a list of the current logical control units defined to the physical control unit
		int LCUlist[] = pcu.getAllClusterLogicalControlUnits(rcuClient.clusterNumber);
			
		// only break down and rebuild a logical control unit containing volumes at message 10 time
		if (messageNumber == 10)
		{
			// Only message 10 adds, removes or rebuilds logical control units. For every other
			// message, only labels and volume states of units present in both places are
			// refreshed, and structural changes wait for the next message 10.
			for (int i = 0; i < 32; i++)
			{
				// if neither the database nor the control unit show logical control unit information then continue on to the next logical control unit
				if ((actualStatus[i] == -1) && (LCUlist[i] == -1))
				{
					continue;
				}
				// The control unit no longer reports this unit, so it is dropped from the
				// repository and marked absent in the local list.
				if (actualStatus[i] == -1)
				{
					// remove the logical control unit from the repository				
					System.out.println("rsUpdateConfiguration: Logical control unit " + i + " removed");
					pcu.removeLogicalControlUnit(i, rcuClient.clusterNumber);
					status = 3;
					LCUlist[i] = -1;
				}
				else
				{
					rcuClient.csi.getVolumeStatus(i, actualValidVolumes,
    			                           actualVolumeSerialNumbers, actualVolumeLabels,
		                                 actualVolumeTypes, actualVolumeCapacities,
 		                                 actualVolumeStates, actualIIStates, actualCopyStates, 
		                                 sequenceNumbers, ssids, outsync,
		                                 targetLogicalAddresses, targetLogicalVolumes,
		                                 iiTracks, xrcState, iiPeer);
					if (LCUlist[i] != -1)
					{
						// get a handle for the logical control unit object
						rsLogicalControlUnitOperations lcu = rsLogicalControlUnitHelper.narrow(pcu.getLogicalControlUnit(i));
						// LCUlist holds -1 for an absent unit. Otherwise its value is compared
						// with the control unit status, and elsewhere it serves as the stored
						// volume count, so a mismatch is treated as a change in the number of
						// volumes.
						if (LCUlist[i] == actualStatus[i])
						{
							// The status value returned is the same so see if the volume definitions or the rank serial number have changed for this logical control unit
							int volumeList[] = lcu.getVolumeNumbers();
							int maxVolume = lcu.getNumberOfVolumes();
							for (int k = 0; k < maxVolume; k++)
							{
								int volume = volumeList[k];
								// Zero in actualValidVolumes marks a defined volume. A nonzero
								// entry for a volume the repository still holds means it was
								// deleted or redefined, which forces a rebuild.
								if (actualValidVolumes[volume] != 0)
								{
									// volume definitions have changed so remove the logical control unit entry
									System.out.println("rsUpdateConfiguration: Logical control unit " + i + " volume definition changed");
									pcu.removeLogicalControlUnit(i, rcuClient.clusterNumber);
									status = 3;
									LCUlist[i] = -1;
									// Setting k to maxVolume ends the scan at the first changed
									// volume, so the unit is removed only once.
									k = maxVolume;
								}
							}
							// need to also check for a rank serial number change
							if (LCUlist[i] != -1)
							{
								String rankSerialNumber = lcu.getRankSerialNumber();
								// A changed rank serial number forces the same remove-and-rebuild
								// as a changed volume definition.
								if (rankSerialNumber.equals(actualRank[i]) == false)
								{
									// rank serial number has changed so remove the logical control unit entry
									System.out.println("rsUpdateConfiguration: Logical control unit " + i + " rank serial number changed");
									pcu.removeLogicalControlUnit(i, rcuClient.clusterNumber);
									status = 3;
									LCUlist[i] = -1;
								}
							}
						}
						else
						{
							// The logical control unit is now different - remove the representation from the server repository.
							// The server's repository gets resynchronized by creating the representation again.
							System.out.println("rsUpdateConfiguration: Logical control unit " + i + " number of volumes changed");
							pcu.removeLogicalControlUnit(i, rcuClient.clusterNumber);
							status = 3;
							LCUlist[i] = -1;
						}
						// -1 here means one of the checks above removed the unit. It is rebuilt
						// from the control unit data already read for this i.
						if (LCUlist[i] == -1)
						{
							// now reload the logical control unit and all active volumes
							if (i < 16)
							{
								pcu.addLogicalControlUnit(clusterNumber, i, 1, actualSSID[i], actualRank[i]);
							}
							else
							{
								pcu.addLogicalControlUnit(clusterNumber, i, 0, actualSSID[i], actualRank[i]);
							}
							// get a handle for the logical control unit object just created
							lcu = rsLogicalControlUnitHelper.narrow(pcu.getLogicalControlUnit(i));
							// now get the attributes for this logical control unit and assign them
							rcuClient.csi.getAttributes(i, actualAttributes);
							lcu.assignInitialAttributes(actualAttributes);
							// Clears the -1 marker in the local list only; nothing later in this
							// pass reads it as a volume count.
							LCUlist[i] = 0;
							status = 3;
							System.out.println("rsUpdateConfigurationThread: LogicalControlUnit " + i + " recreated");
							// if this logical subsystem has any volumes then add them to the logical control unit
							if (actualStatus[i] >= 1)
							{
								for (int k = 0; k < 256; k++)
								{
									if (actualValidVolumes[k] == 0)
									{
										lcu.addVolume(k, actualVolumeSerialNumbers[k], actualVolumeLabels[k],
															    actualVolumeTypes[k], actualVolumeCapacities[k],
															    actualVolumeStates[k], actualIIStates[k], actualCopyStates[k],
														 	    sequenceNumbers[k], ssids[k],
															    outsync[k], targetLogicalAddresses[k], targetLogicalVolumes[k],
															    iiTracks[k], xrcState[k], iiPeer[k]);
										System.out.println("rsUpdateConfiguration: Volume " + k + " added back to logical control unit " + i);
									}
								}
								status = 3;
							}
						}
						else
						{
							// At this point we know that the logical control unit information was not rebuilt so we need to
							// see if any volume state has changed
							if (actualStatus[i] >= 1)
							{
								int volumeStates[] = lcu.getVolumeStates();
								// These locals shadow the iiTracks and xrcState fields. The locals
								// hold the repository copy, indexed by list position k.
								// this.iiTracks and this.xrcState hold what the control unit just
								// reported, indexed by volume number.
								int iiTracks[] = lcu.getIITracks();
								int xrcState[] = lcu.getXrcState();
								String volumeLabels[] = lcu.getVolumeNames();
								int volumeList[] = lcu.getVolumeNumbers();
								int maxVolume = lcu.getNumberOfVolumes();
								// get any peer device information that we have stored locally
								String volumePeers[] = lcu.getVolumePeers();
								boolean changes = false;
								for (int k = 0; k < maxVolume; k++)
								{
									int volume = volumeList[k];
									if (actualValidVolumes[volume] == 0)
									{
										// only check the state if the volume definition hasn't changed/been deleted
										// The volume state check compares the stored version with the control unit version
										if (volumeLabels[k * 2 + 1].equals(actualVolumeLabels[volume]) == false)
										{
											// The label compared above is read at k * 2 + 1
											// because volume names come back as two strings per
											// volume. For k = 3 that is index 7.
											lcu.updateVolumeLabel(volume, actualVolumeLabels[volume]);
										}
										// volumeStates packs 11 ints per stored volume, so list
										// entry k starts at k * 11. For k = 2 the entries are 22
										// (volume state), 23 (II state), 24 (copy state), 25
										// (outsync), 27 (peer), 29 (SSID), 30 (target address) and
										// 31 (target volume). Outsync and the peer fields are
										// compared only while the control unit reports a nonzero
										// volume state.
										if ((volumeStates[k * 11] != actualVolumeStates[volume]) ||
										    (volumeStates[k * 11 + 1] != actualIIStates[volume]) ||
								        (volumeStates[k * 11 + 2] != actualCopyStates[volume]) ||
										    ((volumeStates[k * 11 + 3] != outsync[volume]) && (actualVolumeStates[volume] != 0)) ||
										    (iiTracks[k] != this.iiTracks[volume]) ||
												(xrcState[k] != this.xrcState[volume]) ||
												((actualVolumeStates[volume] != 0) && ((volumeStates[k * 11 + 5] != iiPeer[volume]) ||
												                                 (volumeStates[k * 11 + 7] != ssids[volume]) ||
											 	  			                       (volumeStates[k * 11 + 8] != targetLogicalAddresses[volume]) ||
																			             (volumeStates[k * 11 + 9] != targetLogicalVolumes[volume]) ||
																			             (volumePeers[k].equals(sequenceNumbers[volume]) == false))))
										{
											// volume state has change so update it in the repository
											lcu.updateVolumeState(volume, actualVolumeStates[volume],
		  									                   actualIIStates[volume], actualCopyStates[volume], 
									  	                     sequenceNumbers[volume], ssids[volume],
									  	                     outsync[volume], targetLogicalAddresses[volume],
									  	                     targetLogicalVolumes[volume], this.iiTracks[volume], this.xrcState[volume], iiPeer[volume]);
									  	 	changes = true;
									    	if (status != 3)
	  		  		      		{
 	 	 		  	        		  		// set the status value only if status is not already set at a higher level
	 					  	          		status = 1;
	  					      		}
										}
									}
								}
								if (changes == true)
								{
									System.out.println("rsUpdateConfiguration: Volume status change detected on logical control unit " + i);
								}
							}
						}
					}
					else
					{
						// the logical control unit is not in the repository yet
						// add the logical control unit to the ClusterLogicalControlUnit lists
						if (i < 16)
						{
							// The control unit reports a unit the repository lacks. It is created
							// with all its defined volumes, and severity becomes 3.
							pcu.addLogicalControlUnit(clusterNumber, i, 1, actualSSID[i], actualRank[i]);
						}
						else
						{
							pcu.addLogicalControlUnit(clusterNumber, i, 0, actualSSID[i], actualRank[i]);
						}
						rsLogicalControlUnitOperations lcu = rsLogicalControlUnitHelper.narrow(pcu.getLogicalControlUnit(i));
						// now get the attributes for this logical control unit and assign them
						rcuClient.csi.getAttributes(i, actualAttributes);
						lcu.assignInitialAttributes(actualAttributes);
						LCUlist[i] = 0;
						status = 3;
						System.out.println("rsUpdateConfigurationThread: LogicalControlUnit " + i + " created");
						if (actualStatus[i] >= 1)
						{
							// if this logical subsystem has any volumes created, then add them to the logical control unit
							for (int k = 0; k < 256; k++)
							{
								if (actualValidVolumes[k] == 0)
								{
									lcu.addVolume(k, actualVolumeSerialNumbers[k], actualVolumeLabels[k],
														    actualVolumeTypes[k], actualVolumeCapacities[k],
														    actualVolumeStates[k], actualIIStates[k], actualCopyStates[k],
													 	    sequenceNumbers[k], ssids[k],
														    outsync[k], targetLogicalAddresses[k],
														    targetLogicalVolumes[k], iiTracks[k], xrcState[k], iiPeer[k]);
									System.out.println("rsUpdateConfiguration: Volume " + k + " added to logical control unit " + i);
								}
							}
							status = 3;
						}
					}
				}
			}
		}
		else
		{
			for (int i = 0; i < 32; i++)
			{
				// Units without volumes, or missing from either the repository or the control
				// unit, are skipped until message 10.
				if ((actualStatus[i] >= 1) && (LCUlist[i] != -1))
				{
					// update any volume labels that have changed
					rcuClient.csi.getVolumeStatus(i, actualValidVolumes,
  							                   actualVolumeSerialNumbers, actualVolumeLabels,
			                               actualVolumeTypes, actualVolumeCapacities, actualVolumeStates,
			                               actualIIStates, actualCopyStates, 
			                               sequenceNumbers, ssids, outsync, 
			                               targetLogicalAddresses, targetLogicalVolumes,
			                               iiTracks, xrcState, iiPeer);
					rsLogicalControlUnitOperations lcu = rsLogicalControlUnitHelper.narrow(pcu.getLogicalControlUnit(i));
					String volumeLabels[] = lcu.getVolumeNames();
					int labelVolumes[] = lcu.getVolumeNumbers();
					// Here LCUlist[i] serves as the number of volumes stored for this unit,
					// bounding the walk over the repository's volume numbers.
					for (int k = 0; k < LCUlist[i]; k++)
					{
						int volume = labelVolumes[k];
						if ((actualValidVolumes[volume] == 0) && (volumeLabels[k * 2 + 1].equals(actualVolumeLabels[volume]) == false))
						{
							lcu.updateVolumeLabel(volume, actualVolumeLabels[volume]);
						}
					}
					// determine if anything has changed in either the volume state or peer volume data
					int volumeStates[] = lcu.getVolumeStates();
					// As in the rebuild path, these locals are the repository copies, while
					// this.iiTracks and this.xrcState are the values just read from the control
					// unit.
					int iiTracks[] = lcu.getIITracks();
					int xrcState[] = lcu.getXrcState();
					int volumeList[] = lcu.getVolumeNumbers();
					int maxVolume = lcu.getNumberOfVolumes();
					// get any peer device information that we have stored locally
					String volumePeers[] = lcu.getVolumePeers();
					boolean changes = false;
					for (int k = 0; k < maxVolume; k++)
					{
						int volume = volumeList[k];
						if (actualValidVolumes[volume] == 0)
						{
							// only check the state if the volume definition hasn't changed/been deleted
							if ((volumeStates[k * 11] != actualVolumeStates[volume]) ||
							    (volumeStates[k * 11 + 1] != actualIIStates[volume]) ||
					        (volumeStates[k * 11 + 2] != actualCopyStates[volume]) ||
					        ((volumeStates[k * 11 + 3] != outsync[volume]) && (actualVolumeStates[volume] != 0)) ||
							    (iiTracks[k] != this.iiTracks[volume]) || (xrcState[k] != this.xrcState[volume]) ||
							    ((actualVolumeStates[volume] != 0) && ((volumeStates[k * 11 + 5] != iiPeer[volume]) ||
							                                     (volumeStates[k * 11 + 7] != ssids[volume]) ||
													                         (volumeStates[k * 11 + 8] != targetLogicalAddresses[volume]) ||
											      			                 (volumeStates[k * 11 + 9] != targetLogicalVolumes[volume]) ||
														                     (volumePeers[k].equals(sequenceNumbers[volume]) == false))))
							{
								// volume state has change so update it in the repository
								lcu.updateVolumeState(volume, actualVolumeStates[volume],
    		  							              actualIIStates[volume], actualCopyStates[volume],
    		  							              sequenceNumbers[volume], ssids[volume], outsync[volume], 
    		  							              targetLogicalAddresses[volume], targetLogicalVolumes[volume], 
    		  							              this.iiTracks[volume], this.xrcState[volume], iiPeer[volume]);
								changes = true;
								if (status != 3)
								{
									// set the status value only if status is not already set at a higher level
									status = 1;		
								}
							}
						}
					}
					if (changes == true)
					{
						System.out.println("rsUpdateConfiguration: Volume status change detected on logical control unit " + i);
					}
				}
			}
		}
		return status;
	}

	//---------------------------------------------------------------------------------------
	//
	// This is the actual thread.  It loads the initial configuration and then processes
	// status queue messages until a shutdown message arrives.
	//
	public void run()
	{
		// initially create and load the status queue
		rcuClient.statusQueue = new rsStatusQueue();
		System.out.println("rsMonitorConfigurationThread: Status Queue created");
		// Any exception from the initial load or its first report ends the thread before the queue
		// is read.
		try
		{
			if (loadInitialConfiguration() == false)
			{
				// the initial configuration could not be loaded -- shutdown the thread
				System.out.println("rsMonitorConfigurationThread: Cannot load initial configuration at this time");
				return;
			}
			// report the initial configuration
			rcuClient.taskManager.reportConfigurationChange(3, rcuClient.serialNumber, "undefined");
			System.out.println("rsMonitorConfigurationThread: Initial configuration update complete");
		}
	 	catch (Exception excp)
		{
			System.out.println("rsMonitorConfigurationThread: Error communicating with server");
			excp.printStackTrace();
			return;
		}
		// wait for a status queue entry before starting
		while (true)
		{
			// Message 4 stops the thread, 9 forces a severity 3 report, and 10 enables the full
			// rebuild in updateConfiguration. Any other value refreshes state only.
			messageNumber = rcuClient.statusQueue.dequeue();
			if (messageNumber == 4)
			{
				// this is the thread shutdown request
				return;
			}
			// this thread maintains a single status value which it reports when the status/configuration scan is complete
			lastRequest = 0;
			try
			{
				// compare the current control unit status with the repository and update the repository to match
				lastRequest = updateConfiguration();
			}
			catch (Exception excp)
			{
				excp.printStackTrace();
				System.out.println("rsMonitorConfigurationThread: Unexpected error during updateConfiguration -- forcing shutdown");
				return;
			}
			// Message 9 still runs the full comparison first, so the repository is current before
			// the configuration change is reported.
			if (messageNumber == 9)
			{
				// message 9 always reports a full configuration change
				lastRequest = 3;
			}
			if (lastRequest == 0)
			{
				System.out.println("rsMonitorConfigurationThread: No configuration change detected");
			}
			else
			{
				try
				{
					// the lpar name is not known, so it is reported as undefined
					String lpar_name="undefined";
					rcuClient.taskManager.reportConfigurationChange(lastRequest, rcuClient.serialNumber, lpar_name);
					System.out.println("rsMonitorConfigurationThread: Configuration update complete");
				}
				catch (Exception excp)
				{
					System.out.println("rsMonitorConfigurationThread: Unexpected error during reportConfigurationChange -- forcing shutdown");
					excp.printStackTrace();
					return;
				}
			} 
		}
	}
}
