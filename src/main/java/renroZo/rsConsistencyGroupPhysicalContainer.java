/*
 * Groups every pair whose source is one PCU, keyed by the element's signature, together with two
 * completion flags and two run numbers. The group resets the flags at run start, tasks set them
 * through markComplete, and checkComplete reports when both are set. Pair volume sets are reached
 * by signature, and an unknown signature is ignored on add and remove.
 */
package renroZo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

class rsConsistencyGroupPhysicalContainer implements Serializable {
  static final long serialVersionUID = 0;
  private String sourcePCU;
  private Hashtable pairs;
  /**
   * Two slots, indexed 0 and 1, matching the two tasks the group creates per source PCU.
   */
  private boolean complete[] = new boolean[2];
  private int runNumber[] = new int[2];
  
  public rsConsistencyGroupPhysicalContainer(String sourcePCU) {
    this.sourcePCU = sourcePCU;
    pairs = new Hashtable();
    resetComplete();
  }
  
  public String getSourcePCU() {
    return sourcePCU;
  }
  
  public int getNumberOfPairs() {
    return pairs.size();
  }
  
  public boolean memberContainer(String signature) {
    if (pairs.containsKey(signature)) return true;
    else return false;
  }
  
  public void addPair(int sourceLogicalAddress, String targetPCU, 
      int targetLogicalAddress) {
    rsConsistencyGroupElement element = new rsConsistencyGroupElement (sourcePCU, 
        sourceLogicalAddress, targetPCU, targetLogicalAddress);
    String signature = element.getSignature();
    // A pair with the same signature is replaced, which also discards its recorded volumes.
    if (pairs.containsKey(signature)) pairs.remove(signature);
    pairs.put(signature, element);
  }

  public void addVolumes(String signature, boolean[] volumes) {
    rsConsistencyGroupElement element = (rsConsistencyGroupElement)pairs.get(signature);
    if (element != null) {
      element.addVolumes(volumes);
    }
  }

  /**
   * True as soon as any volume flagged in the argument is also flagged in any pair here. For
   * example, volume 7 set in the argument and in one pair gives true. Both arrays need 256
   * entries.
   */
  public boolean memberVolumeGroup(boolean[] theseVolumes) {
    String[] signatures = getSignatures();
    for (int index = 0; index < signatures.length; index++) {
      boolean[] thoseVolumes = getVolumes(signatures[index]);
      for (int index2 = 0; index2 < 256; index2++) {
        if ((theseVolumes[index2] == true) && (thoseVolumes[index2] == true)) {
          return true;
        }
      }
    }
    return false;
  }

  public void removeVolumes(String signature, boolean[] volumes) {
    rsConsistencyGroupElement element = (rsConsistencyGroupElement)pairs.get(signature);
    if (element != null) {
      element.removeVolumes(volumes);
    }
  }

  public boolean[] getVolumes(String signature) {
    return ((rsConsistencyGroupElement)pairs.get(signature)).getVolumes();
  }

  public void removePair(String signature) {
    if (pairs.containsKey(signature)) pairs.remove(signature);
  }
  
  /**
   * Reads each element's own signature, which equals its key, in the Hashtable's enumeration
   * order.
   */
  public String[] getSignatures() {
    String[] signatures = new String[pairs.size()];
    Enumeration enumeration = pairs.keys();
    int index = 0;
    while (enumeration.hasMoreElements()) {
      rsConsistencyGroupElement element = (rsConsistencyGroupElement)pairs.get(enumeration.nextElement());
      signatures[index++] = element.getSignature();
    }
    return signatures;
  }
  
  /**
   * Both flags must be true. A fresh or reset container reports false.
   */
  public boolean checkComplete() {
    for (int index = 0; index < 2; index++) {
      if (!complete[index]) return false;
    }
    return true;
  }
  
  public void markComplete(int index) {
    complete[index] = true;
  }
  
  public void resetComplete() {
    for (int index = 0; index < 2; index++) complete[index] = false;
  }
  
  public int getRunNumber(int index) {
    return runNumber[index];
  }
  
  public void assignRunNumber(int index, int runNumber) {
    this.runNumber[index] = runNumber;
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();
  }
  
  private void readObject(ObjectInputStream stream) 
      throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
  }
  
}
