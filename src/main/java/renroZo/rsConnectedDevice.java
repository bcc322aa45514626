/*
 * Holds one attached device's identity fields and the path groups seen to it, keyed by cluster
 * number. Callers identify the device with sameDevice and feed path reports through
 * updateLssPathGroup, which says whether anything changed. The stored groups are then read back
 * through getPathInformation, anyPaths and getLssPathGroups. Path groups live in a single
 * Hashtable, and the two methods that touch it per cluster are synchronized on the device.
 */
package renroZo;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Path groups are keyed "lss" plus the cluster number, so each cluster holds at most one group at
 * a time.
 */
class rsConnectedDevice {
  private String sequenceNumber;
  private String manufacturer;
  private String modelNumber;
  private String typeName;
  private String portName;
  private String portTag;
  private int connectionType;
  private Hashtable pathGroups;

  public rsConnectedDevice(int connectionType, String sequenceNumber, 
    String manufacturer, String modelNumber, String typeName, 
    String portName, String portTag) {
    this.connectionType = connectionType;
    this.sequenceNumber = sequenceNumber;
    this.manufacturer = manufacturer;
    this.modelNumber = modelNumber;
    this.typeName = typeName;
    this.portName = portName;
    this.portTag = portTag;
    pathGroups = new Hashtable();
  }
  
  /**
   * Matches only when all seven values are equal. Because equals is called on the stored strings,
   * those fields must be non-null.
   */
  public boolean sameDevice(int connectionType, String sequenceNumber, 
    String manufacturer, String modelNumber, String typeName, 
    String portName, String portTag) {
    if ((this.connectionType == connectionType) &&
      (this.sequenceNumber.equals(sequenceNumber)) &&
      (this.manufacturer.equals(manufacturer)) &&
      (this.modelNumber.equals(modelNumber)) &&
      (this.typeName.equals(typeName)) &&
      (this.portName.equals(portName)) &&
      (this.portTag.equals(portTag))) return true;
    else return false;
  }
  
  /**
   * Returns true when the cluster had no group or its paths differ, and false when the report
   * matches. A change builds a new group from scratch rather than editing the old one, so the
   * stored group always reflects the latest report in full. For example, reporting cluster 1 twice
   * with identical arrays gives true, then false.
   */
  public synchronized boolean updateLssPathGroup(int clusterNumber, 
    int logicalAddress, int numberOfPaths, String[] pathInformation, 
    int[] pathTypes, int[] pathFlags, int[] pathSlots, int[] pathIndexes) {
    boolean changed;
    String groupKey = new StringBuffer("lss").append(clusterNumber).toString();
    rsESCONconnectionGroup group = 
      (rsESCONconnectionGroup)pathGroups.get(groupKey);
    if (group == null) {
      changed = true;
      group = new rsESCONconnectionGroup(clusterNumber, logicalAddress);
      pathGroups.put(groupKey, group);
      group.addPathGroup(numberOfPaths, pathInformation, pathTypes, pathFlags, 
        pathSlots, pathIndexes);
    } else if (!group.samePaths(logicalAddress, numberOfPaths, pathInformation, 
      pathTypes, pathFlags, pathSlots, pathIndexes)) {
      changed = true;
      pathGroups.remove(groupKey);
      group = new rsESCONconnectionGroup(clusterNumber, logicalAddress);
      pathGroups.put(groupKey, group);
      group.addPathGroup(numberOfPaths, pathInformation, pathTypes, pathFlags, 
        pathSlots, pathIndexes);
    } else changed = false;
    return changed;
  }
  
  public String[] getPathInformation() {
    // The result always has 384 slots, with six strings per path taken in the Hashtable's key
    // order. For example, groups holding 2 and 3 paths fill 12 + 18 = 30 entries, and the
    // remaining 354 are set to "undefined".
    String[] allPathInformation = new String[384];
    int offset = 0;
    Enumeration enumeration = pathGroups.keys();
    while(enumeration.hasMoreElements()) {
      String groupKey = (String)enumeration.nextElement();
      rsESCONconnectionGroup group = 
        (rsESCONconnectionGroup)pathGroups.get(groupKey);
      String[] pathInformation = group.getPathInformation();
      int groupValueCount = group.getNumberPaths() * 6;
      for (int index = 0; index < groupValueCount; index++) {
        allPathInformation[offset + index] = pathInformation[index];
      }
      offset += groupValueCount;
    }
    for (int index = offset; index < 384; index++) {
      allPathInformation[index] = "undefined";
    }
    return allPathInformation;
  }

  /**
   * Groups are only ever replaced in the code shown, never dropped. Once any update has stored
   * one, this stays true.
   */
  public boolean anyPaths() {
    boolean anyPathsToThisDevice;
    if (pathGroups.keys().hasMoreElements()) {
      anyPathsToThisDevice = true;
    } else {
      anyPathsToThisDevice = false;
    }
    return anyPathsToThisDevice;
  }
  
  /**
   * Builds 32 flags, all -1, and sets to 1 the slot at the logical address of the group stored for
   * this cluster. Since a cluster keeps one group, at most one slot becomes 1. The logical address
   * must lie in 0..31 to index the array.
   */
  public synchronized int[] getLssPathGroups(int clusterNumber) {
    int[] groupFlags = new int[32];
    for (int index = 0; index < 32; index++) groupFlags[index] = -1;
    Enumeration enumeration = pathGroups.keys();
    while(enumeration.hasMoreElements()) {
      String groupKey = (String)enumeration.nextElement();
      rsESCONconnectionGroup group = 
        (rsESCONconnectionGroup)pathGroups.get(groupKey);
      if (group.getClusterNumber() == clusterNumber) {
        groupFlags[group.getLogicalAddress()] = 1;
      }
    }
    return groupFlags;
  }
  
  public String getSequenceNumber() {
    return sequenceNumber;
  }
  
  public String getManufacturer() {
    return manufacturer;
  }
  
  public String getModelNumber() {
    return modelNumber;
  }
  
  public String getTypeName() {
    return typeName;
  }
  
  public String getPortName() {
    return portName;
  }
  
  public int getConnectionType() {
    return connectionType;
  }
  
  public String getPortTag() {
    return portTag;
  }

}
