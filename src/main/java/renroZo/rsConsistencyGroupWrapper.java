/*
 * Carries a group's containers, name and options through Java serialization, since the group
 * object itself is a CORBA servant. The constructor captures these from a group, and extract
 * writes them back into another group. The container table is shared by reference, not copied.
 */
package renroZo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Hashtable;

class rsConsistencyGroupWrapper implements Serializable {
  static final long serialVersionUID = 0;
  private Hashtable physicalContainers;
  private String groupName;
  private int groupOptions;
  
  public rsConsistencyGroupWrapper(rsConsistencyGroupImpl group) {
    physicalContainers = group.physicalContainers;
    groupName = group.groupName;
    groupOptions = group.groupOptions;
  }
  
  public void extract(rsConsistencyGroupImpl group) {
    group.physicalContainers = physicalContainers;
    group.groupName = groupName;
    group.groupOptions = groupOptions;
  }
  
  private void writeObject(ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();
  }
  
  private void readObject(ObjectInputStream stream) 
      throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
  }
  
}
