/*
 * Implements a consistency group as source-PCU containers of address pairs, plus a run cycle built
 * on them. A group must be activated before setGroupStateRunning starts a run, which resets
 * completion and creates two task objects per source PCU. Tasks report through markComplete, and
 * each taskComplete call checks whether every container has both halves done. When they have, the
 * group logs the result and hands itself to cgManager.groupComplete. Running blocks deactivation
 * until setGroupStateNotRunning clears it.
 */
package renroZo;

import java.util.Enumeration;
import java.util.Hashtable;

class rsConsistencyGroupImpl extends _rsConsistencyGroupImplBase implements rsConsistencyGroup {
  static final long serialVersionUID = 0;
  private boolean running;
  private boolean active;
  private boolean hardwareSuspend;
  private rsPhysicalControlUnit pcu;
  private rsTaskManagerImpl taskManager;
  private rsCGManager cgManager;
  /**
   * Kept at -1 whenever no run is in progress; setGroupStateNotRunning resets it.
   */
  private int superSuperTaskIdentification;
  private int identification;
  
  public rsConsistencyGroupImpl(String groupName, int groupOptions, 
    int identification, rsTaskManagerImpl taskManager, 
    rsCGManager cgManager) {
    this.groupName = groupName;
    this.groupOptions = groupOptions;
    this.identification = identification;
    this.taskManager = taskManager;
    this.cgManager = cgManager;
    active = false;
    running = false;
    this.superSuperTaskIdentification = -1;
  }
  
  /**
   * Field initializers run before the constructor body, so this table exists even though it is
   * declared after the constructor. It is public so rsConsistencyGroupWrapper can copy and restore
   * it.
   */
  public Hashtable physicalContainers = new Hashtable();
  public String groupName;
  public int groupOptions;
  public int taskType;
  private int logicalAddress;
  /**
   * Created only by setGroupStateRunning, so it stays null until the first run starts.
   * getConsistencyTask looks keys up in it, in the form "PCU:0" or "PCU:1".
   */
  private Hashtable consistencyTasks;
  
  /**
   * A PCU with no container gives false without building a signature.
   */
  public boolean memberGroup(String sourcePCU, int sourceLogicalAddress, 
    String targetPCU, int targetLogicalAddress) {
    boolean isMember;
    if (physicalContainers.containsKey(sourcePCU)) {
      rsConsistencyGroupPhysicalContainer container = 
        (rsConsistencyGroupPhysicalContainer)physicalContainers.get(sourcePCU);
      isMember = container.memberContainer(buildSignature(sourcePCU, 
        sourceLogicalAddress, targetPCU, targetLogicalAddress));
    } else isMember = false;
    return isMember;
  }

  public boolean memberVolumeGroup(String sourcePCU, boolean[] volumes) {
    rsConsistencyGroupPhysicalContainer container = 
      (rsConsistencyGroupPhysicalContainer)physicalContainers.get(sourcePCU);
    return container.memberVolumeGroup(volumes);
  }

  /**
   * Creates the container for a new source PCU on first use. Later pairs for the same PCU go into
   * the existing container.
   */
  public synchronized void addPair(String sourcePCU, int sourceLogicalAddress, 
    String targetPCU, int targetLogicalAddress) {
    rsConsistencyGroupPhysicalContainer container = 
      (rsConsistencyGroupPhysicalContainer)physicalContainers.get(sourcePCU);
    if (container == null) {
      container = new rsConsistencyGroupPhysicalContainer(sourcePCU);
      container.addPair(sourceLogicalAddress, targetPCU, targetLogicalAddress);
      physicalContainers.put(sourcePCU, container);
    } else container.addPair(sourceLogicalAddress, targetPCU, targetLogicalAddress);
  }

  public synchronized void addVolumes(String sourcePCU, int sourceLogicalAddress, 
    String targetPCU, int targetLogicalAddress, boolean[] volumes) {
    rsConsistencyGroupPhysicalContainer container = 
        (rsConsistencyGroupPhysicalContainer)physicalContainers.get(sourcePCU);
    if (container != null) {
      container.addVolumes(buildSignature(sourcePCU, sourceLogicalAddress, 
        targetPCU, targetLogicalAddress), volumes);
    }
  }

  public synchronized void removeVolumes(String sourcePCU, int sourceLogicalAddress, 
      String targetPCU, int targetLogicalAddress, boolean[] volumes) {
    rsConsistencyGroupPhysicalContainer container = 
        (rsConsistencyGroupPhysicalContainer)physicalContainers.get(sourcePCU);
    if (container != null) {
      container.removeVolumes(buildSignature(sourcePCU, sourceLogicalAddress, 
        targetPCU, targetLogicalAddress), volumes);
    }
  }

  /**
   * An unknown source PCU yields a fresh all-false array of 256. Otherwise the container's own
   * array is returned.
   */
  public synchronized boolean[] getVolumes(String sourcePCU, int sourceLogicalAddress, 
    String targetPCU, int targetLogicalAddress) {
    boolean[] volumes;
    rsConsistencyGroupPhysicalContainer container = 
      (rsConsistencyGroupPhysicalContainer)physicalContainers.get(sourcePCU);
    if (container == null) {
      volumes = new boolean[256];
      for (int index = 0; index < 256; index++) volumes[index] = false;
    } else 
      volumes = container.getVolumes(buildSignature(sourcePCU, 
      sourceLogicalAddress, targetPCU, targetLogicalAddress));
    return volumes;
  }

  /**
   * When the last pair leaves a container, the container is dropped along with its two task
   * entries, so a later run creates no tasks for that PCU.
   */
  public synchronized void removePair(String sourcePCU, int sourceLogicalAddress, 
    String targetPCU, int targetLogicalAddress) {
    String signature = buildSignature(sourcePCU, sourceLogicalAddress, 
      targetPCU, targetLogicalAddress);
    rsConsistencyGroupPhysicalContainer container = 
      (rsConsistencyGroupPhysicalContainer)physicalContainers.get(sourcePCU);
    if (container != null) {
      container.removePair(signature);
      if (container.getNumberOfPairs() == 0) {
        physicalContainers.remove(sourcePCU);
        if (consistencyTasks != null) {
          for (int index = 0; index < 2; index++) {
            consistencyTasks.remove(new StringBuffer(String.valueOf(sourcePCU)).append(":")
            .append(index).toString());
          }
        }
      }
    }
  }
  
  public org.omg.CORBA.Object getConsistencyTask(String signature) {
    return (rsConsistencyTaskImpl)consistencyTasks.get(signature);
  }
  
  /**
   * The order follows the Hashtable's enumeration and is not sorted.
   */
  public String[] getSourcePhysicalControlUnits() {
    String[] sourcePCUs = new String[physicalContainers.size()];
    Enumeration enumeration = physicalContainers.keys();
    int index = 0;
    while (enumeration.hasMoreElements()) {
      sourcePCUs[index++] = (String)enumeration.nextElement();
    }
    return sourcePCUs;
  }

  public String[] getSourcePhysicalControlUnitSignatureSet(String sourcePCU) {
    String[] signatures = new String[0];
    rsConsistencyGroupPhysicalContainer container = 
      (rsConsistencyGroupPhysicalContainer)physicalContainers.get(sourcePCU);
    if (container != null) {
      signatures = container.getSignatures();
    }
    return signatures;
  }

  /**
   * Does nothing unless the group was activated. Each run replaces the task table and clears every
   * container's two completion flags. Task types 1, 2 and 3 log freeze, thaw and recover starts;
   * any other type runs without a log line.
   */
  public synchronized void setGroupStateRunning(boolean hardwareSuspend, int taskType) {
    if (!active) return;
    this.hardwareSuspend = hardwareSuspend;
    this.taskType = taskType;
    consistencyTasks = new Hashtable();
    Enumeration enumeration = physicalContainers.keys();
    while (enumeration.hasMoreElements()) {
      String sourcePCU = (String)enumeration.nextElement();
      rsConsistencyGroupPhysicalContainer container = 
          (rsConsistencyGroupPhysicalContainer)physicalContainers.get(sourcePCU);
      container.resetComplete();
      for (int index = 0; index < 2; index++) {
        // Two tasks per source PCU match the two completion flags each container keeps, indexed 0
        // and 1.
        rsConsistencyTaskImpl cTask = new rsConsistencyTaskImpl(this, container);
        String taskKey = new StringBuffer(String.valueOf(sourcePCU)).append(":")
        .append(index).toString();
        consistencyTasks.put(taskKey, cTask);
      }
    }
    running = true;
    switch (taskType) {
      case 1:
        System.out.println(new StringBuffer("rsConsistencyGroupImpl: Consistency Group ")
        .append(groupName).append(" freeze started").toString());
        taskManager.writeLog(new StringBuffer("Consistency Group ").append(groupName)
        .append(" freeze started").toString());
      break;
      case 2:
        System.out.println(new StringBuffer("rsConsistencyGroupImpl: Consistency Group ")
        .append(groupName).append(" thaw started").toString());
        taskManager.writeLog(new StringBuffer("Consistency Group ").append(groupName)
        .append(" thaw started").toString());
      break;
      case 3:
        System.out.println(new StringBuffer("rsConsistencyGroupImpl: Consistency Group ")
        .append(groupName).append(" recover started").toString());
        taskManager.writeLog(new StringBuffer("Consistency Group ").append(groupName)
        .append(" recover started").toString());
      break;
    }
  }

  public synchronized void setGroupStateNotRunning() {
    superSuperTaskIdentification = -1;
  	running = false;
  }

  public synchronized void activateGroup() {
    active = true;
  }

  /**
   * Refuses, and returns false, while a run is in progress, so an active run keeps its group
   * active.
   */
  public synchronized boolean deactivateGroup() {
    if (running) return false;
    else {
      active = false;
      return true;
    }
  }
  
  public boolean suspendedForHardware() {
    return hardwareSuspend;
  }
  
  /**
   * Ignored when no run is active. The group completes only when every container reports both
   * indexes done. With no containers at all, the loop never clears the flag, so cgManager is told
   * at once. Task type 1 logs a freeze completion and type 2 logs creation; other types complete
   * silently.
   */
  public synchronized void taskComplete() {
    if (!running) return;
    Enumeration enumeration = physicalContainers.keys();
    boolean complete = true;
    while (enumeration.hasMoreElements()) {
      String sourcePCU = (String)enumeration.nextElement();
      rsConsistencyGroupPhysicalContainer container = 
        (rsConsistencyGroupPhysicalContainer)physicalContainers.get(sourcePCU);
      if (!container.checkComplete()) {
        complete = false;
        break;
      }
    }
    if (complete) {
      switch (taskType) {
        case 1:
          System.out.println(new StringBuffer("rsConsistencyGroupImpl: Consistency Group ")
          .append(groupName).append(" freeze completed").toString());
          taskManager.writeLog(new StringBuffer("Consistency Group ").append(groupName)
          .append(" freeze has completed").toString());
        break;
        case 2:
          System.out.println(new StringBuffer("rsConsistencyGroupImpl: Consistency Group ")
          .append(groupName).append(" has been created").toString());
          taskManager.writeLog(new StringBuffer("Consistency Group ").append(groupName)
          .append(" has been created").toString());
        break;
      }
      cgManager.groupComplete(this);
    }
  }

  public boolean getGroupRunningState() {
    return running;
  }
  
  public boolean getGroupActiveState() {
    return active;
  }

  public String getGroupName() {
    return groupName;
  }
  
  public int getGroupOptions() {
    return groupOptions;
  }
  
  public void setGroupOptions(int groupOptions) {
    this.groupOptions = groupOptions;
  }
  
  public int getTaskType() {
    return taskType;
  }
  
  public int getIdentification() {
    return identification;
  }
  
  /**
   * Pads addresses below 10 to two digits and places no colon between PCU and address. For
   * example, "A" with 5 and "B" with 12 give "A05:B12".
   */
  private String buildSignature(String sourcePCU, int sourceLogicalAddress, 
    String targetPCU, int targetLogicalAddress) {
    String sourceSignature, targetSignature;
    if (sourceLogicalAddress < 10) {
      sourceSignature = new StringBuffer(String.valueOf(sourcePCU)).append("0")
      .append(sourceLogicalAddress).toString();
    } else sourceSignature = new StringBuffer(String.valueOf(sourcePCU))
      .append(sourceLogicalAddress).toString();
    if (targetLogicalAddress < 10) {
      targetSignature = new StringBuffer(String.valueOf(targetPCU)).append("0")
      .append(targetLogicalAddress).toString();
    } else targetSignature = new StringBuffer(String.valueOf(targetPCU))
      .append(targetLogicalAddress).toString();
    String signature = new StringBuffer(String.valueOf(sourceSignature)).append(":")
    .append(targetSignature).toString();
    return signature;
  }
  
  /**
   * Unknown PCUs are ignored. The index is passed on to the container, whose flag array has only
   * slots 0 and 1.
   */
  public void markComplete(String sourcePCU, int index) {
    rsConsistencyGroupPhysicalContainer container = 
      (rsConsistencyGroupPhysicalContainer)physicalContainers.get(sourcePCU);
    if (container == null) return;
    container.markComplete(index);
  }
  
  public int getSuperSuperTaskIdentification() {
    return superSuperTaskIdentification;
  }
  
  public void setSuperSuperTaskIdentification(int superSuperTaskIdentification) {
    this.superSuperTaskIdentification = superSuperTaskIdentification;
  }

}
