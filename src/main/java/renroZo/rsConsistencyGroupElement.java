/*
 * Records one source-to-target pairing of logical addresses together with the source volumes in
 * it. The pairing's text signature is what the physical container uses as the key for the element.
 * The volume set is a 256-flag array that starts all false. addVolumes and removeVolumes set or
 * clear flags in it, and it is serialized with the element.
 */
package renroZo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

class rsConsistencyGroupElement implements Serializable {
  static final long serialVersionUID = 0;
  private String sourcePCU;
  private String targetPCU;
  private int sourceLogicalAddress;
  private int targetLogicalAddress;
  private int sourceVolumeCount;
  /**
   * One flag per volume number 0..255. Both getters return this same array, not a copy, so changes
   * made by callers show up here.
   */
  private boolean[] sourceVolumes;
  
  public rsConsistencyGroupElement(String sourcePCU, int sourceLogicalAddress, 
    String targetPCU, int targetLogicalAddress) {
    this.sourcePCU = sourcePCU;
    this.sourceLogicalAddress = sourceLogicalAddress;
    this.targetPCU = targetPCU;
    this.targetLogicalAddress = targetLogicalAddress;
    sourceVolumeCount = 0;
    sourceVolumes = new boolean[256];
    for (int index = 0; index < 256; index++) sourceVolumes[index] = false;
  }
  
  public String getSourcePCU() {
    return sourcePCU;
  }
  
  public String getTargetPCU() {
    return targetPCU;
  }
  
  public int getSourceLogicalAddress() {
    return sourceLogicalAddress;
  }

  public int getTargetLogicalAddress() {
    return targetLogicalAddress;
  }
  
  /**
   * Joins the source and target signatures with a colon. For example, PCU "A" at address 5 and PCU
   * "B" at address 12 give "A:05:B:12".
   */
  public String getSignature() {
    String signature = new StringBuffer(
        String.valueOf(getSourceSignature())).append(":").append(
            getTargetSignature()).toString();
    return signature;
  }
  
  /**
   * Addresses below 10 are padded to two digits, so 5 becomes "05" while 12 stays "12".
   */
  public String getSourceSignature() {
    String signature = new StringBuffer(String.valueOf(sourcePCU))
    .append(":").append(sourceLogicalAddress).toString();
    if (sourceLogicalAddress < 10) {
      signature = new StringBuffer(String.valueOf(sourcePCU))
      .append(":0").append(sourceLogicalAddress).toString();
    }
    return signature;
  }
  
  public String getTargetSignature() {
    String signature = new StringBuffer(String.valueOf(targetPCU))
    .append(":").append(targetLogicalAddress).toString();
    if (targetLogicalAddress < 10) {
      signature = new StringBuffer(String.valueOf(targetPCU))
      .append(":0").append(targetLogicalAddress).toString();
    }
    return signature;
  }
  
  public boolean[] getSourceVolumes() {
    return sourceVolumes;
  }
  
  /**
   * Only true entries matter: this adds them to the set and leaves other flags untouched. The
   * argument needs at least 256 entries.
   */
  public void addVolumes(boolean[] volumes) {
    for (int index = 0; index < 256; index++) {
      if (volumes[index] == true) sourceVolumes[index] = true;
    }
  }
  
  /**
   * Clears each volume flagged true in the argument. The argument needs at least 256 entries.
   */
  public void removeVolumes(boolean[] volumes) {
    for (int index = 0; index < 256; index++) {
      if (volumes[index] == true) sourceVolumes[index] = false;
    }
  }
  
  public boolean[] getVolumes() {
    return sourceVolumes;
  }
  
  private void writeObject(ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();
  }
  
  private void readObject(ObjectInputStream stream) 
    throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
  }
  
}
