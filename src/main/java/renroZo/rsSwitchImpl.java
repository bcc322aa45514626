package renroZo;

import java.util.Vector;

// A switch to which physical control units are connected

class rsSwitchImpl extends _rsSwitchImplBase implements rsSwitch {
   private String   sequenceNumber, manufacturer, modelNumber, machineType;
   private Vector   controlUnits;

   // Constructor

   rsSwitchImpl(String sequenceNumber, String manufacturer, String modelNumber, String machineType) {
      super();

      this.sequenceNumber = sequenceNumber;
      this.manufacturer   = manufacturer;
      this.modelNumber    = modelNumber;
      this.machineType    = machineType;
      // Starts with room for 64 names and grows by 64 at a time.
      controlUnits        = new Vector(64, 64);
   }

   // Retrieve the sequence number for this switch

   public String getSequenceNumber() {
      return sequenceNumber;
   }

   // Retrieve the manufacturer for this switch

   public String getManufacturer() {
      return manufacturer;
   }

   // Retrieve the model number for this switch

   public String getModelNumber() {
      return modelNumber;
   }

   // Retrieve the machine type for this switch

   public String getMachineType() {
      return machineType;
   }

   // Connect a physical control unit to the switch

   public void connectPhysicalControlUnit(String pcuName) {
      // Duplicate names are ignored, so each name appears at most once.
      if (controlUnits.contains(pcuName)) return;

      controlUnits.addElement(pcuName);
   }

   // Disconnect a physical control unit from the switch

   public void disconnectPhysicalControlUnit(String pcuName) {
      // Removal matches with equals; an unknown name changes nothing.
      if (controlUnits.contains(pcuName)) controlUnits.removeElement(pcuName);
   }

   // Retrieve the PhysicalControlUnits attached to this switch

   public String[] getConnectedPhysicalControlUnits() {
      // Returns a new array; later connects and disconnects do not change it.
      String[] pcuList = new String [controlUnits.size()];

      for (int j = 0; j < controlUnits.size(); j++) {
         pcuList[j] = (String) controlUnits.elementAt(j);
      }

      return pcuList;
   }

   //  Verify that the control unit is connected to the switch

   public boolean checkConnection(String controlUnitName) {
      boolean connected = false;

      for (int j = 0; j < controlUnits.size(); j++) {
         // Matches with equals, so a null argument is never reported as connected.
         if (((String) controlUnits.elementAt(j)).equals(controlUnitName)) {
            connected = true;

            break;
         }
      }

      return connected;
   }
}
