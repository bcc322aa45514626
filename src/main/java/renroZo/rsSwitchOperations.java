package renroZo;

/**
 * Operations on a switch, callable through CORBA. rsSwitchImpl keeps them over a list of control
 * unit names.
 */
public interface rsSwitchOperations 
{

  // Connect a physical control unit to the switch

  void connectPhysicalControlUnit (String pcuName);

  // Disconnect a physical control unit from the switch

  void disconnectPhysicalControlUnit (String pcuName);

  // Retrieve the PhysicalControlUnits attached to this switch

  String[] getConnectedPhysicalControlUnits ();

  // Retrieve specific fields concerning this switch

  String getSequenceNumber ();
  String getManufacturer ();
  String getModelNumber ();
  String getMachineType ();

  //  Verify that the PhysicalControlUnit is connected to the switch

  boolean checkConnection (String pcuName);
} // interface rsSwitchOperations
