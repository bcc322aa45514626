package renroZo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serializable description of one target: control unit name, logical address, volumes, SSID, and
 * optional adaptor and port lists.
 */
class rsTaskElement implements Serializable {
   /**
    * A fixed value lets older serialized forms still be read after recompiling. Changing it makes
    * them unreadable.
    */
   static final long serialVersionUID = 255190646954930789l;

   private String  pcuName;
   private int     lcuLogicalAddress;
   private int[]   volumes;
   private String[] SAIDlist;
   private String[] portList;
   private int      SSID;

   public rsTaskElement(String pcuName, int lcuLogicalAddress, int[] volumes, int SSID) {
      this.pcuName           = pcuName;
      this.lcuLogicalAddress = lcuLogicalAddress;
      // The array is kept by reference; getVolumes returns that same array.
      this.volumes           = volumes;
      this.SSID              = SSID;
   }

   // Retrieve the PhysicalControlUnit name

   public String getPhysicalControlUnit() {
      return pcuName;
   }

   // Retrieve the LogicalControlUnit address

   public int getLogicalAddress() {
      return lcuLogicalAddress;
   }

   // Retrieve the volume list

   public int[] getVolumes() {
      return volumes;
   }

   // Reset the volume list to a user modified copy

   public void setVolumes(int[] vl) {
      volumes = vl;
   }

   // Set the adaptor ID (SAID) list

   public void setSAIDList(String[] SAIDlist) {
      // Both this list and the port list stay null until set.
      this.SAIDlist = SAIDlist;
   }

   public String[] getSAIDList() {
      return SAIDlist;
   }

   // Set the port list

   public void setPortList(String[] portList) {
      this.portList = portList;
   }

   public String[] getPortList() {
      return portList;
   }

   // Set the SSID associated with this target

   public void setSSID(int ssid) {
      this.SSID = ssid;
   }

   // Retrieve the SSID associated with this target

   public int getSSID() {
      return SSID;
   }

   // Streaming methods

   private void writeObject(ObjectOutputStream out) throws IOException {
      // Default form only. Any extra data written here must be read back in readObject in the same
      // order.
      out.defaultWriteObject();
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
   }
}
