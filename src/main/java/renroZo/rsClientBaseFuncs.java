/*
 * Queries for client views: two fill a caller's vector, and one returns physical control units.
 */
package renroZo;

import java.util.Vector;

public interface rsClientBaseFuncs {
   void getListOfVolumes(Vector VolumeVector);
   void getListOfControlUnits(Vector ControlUnits);
   rsClientPhysicalControlUnit[] getListOfPhysicalControlUnits();
}
