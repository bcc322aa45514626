/*
 * Host view that maps the host's vpath devices onto volumes the applet already knows. volumeList
 * is a flat array of four-string groups: vpath name, serial number, logical control unit number
 * and volume number. getListOfVolumes looks up each group's logical control unit and volume,
 * labels the volume with its vpath name and appends it to the caller's vector.
 */
package renroZo;

import java.util.Vector;

public class rsClientHost extends rsClientVisual implements rsClientBaseFuncs {
   private rsPprcApplet pprcApplet;
   private String[] volumeList;

   public rsClientHost(rsPprcApplet pprcApplet, String[] volumeList) {
      this.pprcApplet = pprcApplet;
      this.volumeList = volumeList;
   }

   public String[] getVolumeList() {
      return volumeList;
   }

   public String getMachineType() {
      return "host";
   }

   public void getListOfVolumes(Vector VolumeVector) {
      String vpathName;
      String serialNumber;
      int logicalControlUnit;
      int volumeNumber;
      String key;
      rsClientLogicalControlUnit logicalUnit;
      rsClientVolume volume;

      // Integer division drops a trailing incomplete group.
      for (int count = 0; count < volumeList.length/4; count++) {
         vpathName = volumeList[count*4];
         serialNumber = volumeList[(count*4)+1];
         logicalControlUnit = Integer.parseInt(volumeList[(count*4)+2]);
         volumeNumber = Integer.parseInt(volumeList[(count*4)+3]);

         // The key pads the hex unit number to two digits: serial "12345" with unit 10 gives
         // "12345:0a", and with unit 31 gives "12345:1f".
         if (logicalControlUnit > 15) {
            key = String.valueOf(serialNumber) + ":" + Integer.toHexString(logicalControlUnit);
         } else {
            key = String.valueOf(serialNumber) + ":0" + Integer.toHexString(logicalControlUnit);
         }
         logicalUnit = (rsClientLogicalControlUnit) pprcApplet.lControlUnits.get(key);
         // Groups whose unit or volume the applet does not know are skipped without notice.
         if (logicalUnit != null) {
            volume = logicalUnit.getVolume(volumeNumber);
            if (volume != null) {
               volume.setVpathName(vpathName);
               volume.useVpathName();
               VolumeVector.addElement(volume);
            }
         }
      }
   }

   // Not supported
   public void getListOfControlUnits(Vector ControlUnits) {}
   /**
    * Returns null, so callers must not iterate the result.
    */
   public rsClientPhysicalControlUnit[] getListOfPhysicalControlUnits() {return null;}
}
