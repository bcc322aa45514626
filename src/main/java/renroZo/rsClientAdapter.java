package renroZo;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Canvas that draws one client adapter, its connected device image, and two id labels. compareTo
 * orders adapters by SA ID.
 */
public class rsClientAdapter extends Canvas implements MouseListener, rsPprcComparable {

   // The adapter image is drawn starting at (4,2)
   // The connected device image is drawn starting at (154,2)
   // The id area is drawn starting at (3,46) with a height of 15 and width equal to the
   // width of the text "SAID xxxx" plus 8
   public static final int WIDTH = 198;
   /**
    * 66 fits the 2-pixel top gap, the 42-pixel adapter image, and the 15-pixel id area that runs
    * from y 46 to 61.
    */
   public static final int HEIGHT = 66;

   /**
    * Path state that pathsEstablished treats as established.
    */
   private static final String ESTABLISHED_PATH = "Established";

   private final int IDAREA_HEIGHT = 15;       // Height of the area that is drawn in color when this
                                               // adapter is highlighted
   private final int ADAPTER_WIDTH = 150;      // Width of the adapter image
   private final int ADAPTER_HEIGHT = 42;      // Height of the adapter image
   private final int TOP_GAP = 2;              // Gap between top of canvas and top of adapter image
   private final int X_GAP = 4;                // Gaps between canvas edges and adapter/switch images

   private final Font txtFont = rsAppletCommon.plain10Font;                 // Font to use for drawing text
   private final Color txtColor = rsAppletCommon.txtColor;                  // Color to use for drawing text
   private final Color hiLiteTextColor = rsAppletCommon.hiLiteTextColor;    // Color to use when highlighted
   private final Color bgColor = rsAppletCommon.displayBgColor;             // Background color
   private final Color hiLiteColor = rsAppletCommon.hiLiteColor;            // Used when canvas is highlighted

   public boolean hiLite = false;                    // Indicates if this canvas is highlighted
   private rsPprcApplet pprcApplet;

   private String lss;

   /* The SA ID of this adapter */
   private String saId;

   /* The serial number of the machine to which this adapter is connected */
   private String sequenceNumber;

   /* The type of device to which this client adapter is connected */
   private int connectionType;

   /* True if this adapter is part of a logical path */
   private int logicalPath;

   /* True if this adapter is part of a PPRC path */
   private int pprcPath;

   /* Manufacturer of connected device */
   private String manufacturer;

   /* Model number of connected device */
   private String modelNumber;

   /* Name of the connected port */
   private String portName;

   /* Type of the connected port */
   private String typeName;

   /* Tag of the connected port */
   private String portTag;

   /* Information about paths using this adapter */
   private String[] pathInformation;

   private Image adapterImage;
   private Image connectedDeviceImage;

   /* Storing the width of the IDAREA to draw right and left ID areas */
   private int firstIdAreaWidth;
   private int secondIdAreaWidth;

   // Do-nothing implementations
   public void mouseClicked(MouseEvent e) {}
   public void mouseReleased(MouseEvent e) {}
   public void mouseEntered(MouseEvent e) {}
   public void mouseExited(MouseEvent e) {}

   /* Handle mouse button pressing       */
   /* Left  click - select the adapter
      Right click - display popup menu  */
   public void mousePressed(MouseEvent e) {
      // A right click opens the popup only for connection types 0 (switch) and 1 (storage), and
      // not while highlighted. Any other click highlights the adapter and selects it.
      if((e.getModifiers() & InputEvent.BUTTON3_MASK)!=0) {

         // Only adapters connected to a switch (0) or storage (1)
         if(this.connectionType == 0 || this.connectionType == 1) {

            if(hiLite)
               return;

            pprcApplet.getPathsPanel().rightClickAdapter(this);
         }
      }
      else
      {
         hiLite();
         pprcApplet.getPathsPanel().leftClickAdapter(this);
      }
   }

   /* Constructor */
   public rsClientAdapter(rsPprcApplet pprcApplet,
                          String saId,
                          String sequenceNumber,
                          int connectionType,
                          int logicalPath,
                          int pprcPath,
                          String manufacturer,
                          String modelNumber,
                          String portName,
                          String typeName,
                          String portTag,
                          String[] pathInformation,
                          String lss)
   {
      /* Store the Applet reference to access the corresponding clientDevice */
      this.pprcApplet = pprcApplet;

      /* Initialize attributes of the adapter */
      this.saId = saId;
      this.sequenceNumber = sequenceNumber;
      this.connectionType = connectionType;
      this.logicalPath = logicalPath;
      this.pprcPath = pprcPath;
      this.manufacturer = manufacturer;
      this.modelNumber = modelNumber;
      this.portName = portName;
      this.typeName = typeName;
      this.portTag = portTag;
      this.pathInformation = pathInformation;
      this.lss = lss;

      /* Add itself as a mouse listener */
      addMouseListener(this);

      setBackground(bgColor);

      /* Load the adapter image */
      this.adapterImage = pprcApplet.adapterImage;

      /* Initialize the device image to UNKNOWN */
      this.connectedDeviceImage = pprcApplet.unknownDeviceImage;

      // Types without a case here, such as 4, keep the unknown-device image.
      switch(this.connectionType) {
         case 1: // Storage
            this.connectedDeviceImage = pprcApplet.storageImage;
            break;

         case 0: // Switch
            this.connectedDeviceImage = pprcApplet.switchImage;
            break;

         case 5: // Host
            this.connectedDeviceImage = pprcApplet.hostImage;
            break;

         case 2: // Converter
            this.connectedDeviceImage = pprcApplet.converterImage;
            break;

         case 3: // Extender
            this.connectedDeviceImage = pprcApplet.extenderImage;
            break;
      }
   }

   /* Display method */
   public void paint(Graphics g) {
      FontMetrics fm = getFontMetrics(txtFont);

      // ID String to be displayed
      String IDString = "SAID " + this.saId;

      /* Draw the adapter image */
      g.drawImage(this.adapterImage, X_GAP, TOP_GAP, this);

      /* Draw the connected device image */
      g.drawImage(this.connectedDeviceImage, X_GAP + ADAPTER_WIDTH, TOP_GAP, this);

      /* Compute the area - width of the ID picture area */
      /* Space right and left of the text                */
      firstIdAreaWidth = fm.stringWidth(IDString) + 8;
      // Each label box is the text width plus 8, leaving 4 pixels on each side. The widths are
      // recomputed on every paint because they depend on font metrics.
      secondIdAreaWidth = fm.stringWidth(this.sequenceNumber) + 8;

      if(this.hiLite) {
         g.setColor(hiLiteColor);
         // Boxes start at x 3 and y 46 (2 + 42 + 2). The right box ends flush with WIDTH, so a
         // 60-pixel box starts at x 138.
         int x = X_GAP - 1;
         int y = TOP_GAP+ADAPTER_HEIGHT+2;

         // Draw one background rectangle on the left side
         g.fillRect(x,y,firstIdAreaWidth,IDAREA_HEIGHT);

         // Compute the beginning of the second area
         x = WIDTH-secondIdAreaWidth;

         // Draw the one on the right side
         g.fillRect(x,y,secondIdAreaWidth,IDAREA_HEIGHT);

         g.setColor(hiLiteTextColor);
      }
      else
         g.setColor(txtColor);

      /* Draw the id strings below the adapter image */
      g.setFont(txtFont);

      /* First String */
      int x = X_GAP - 1 + (firstIdAreaWidth - fm.stringWidth(IDString)) / 2;
      // Text is centred in its box, an offset of 4 from the box's left edge. The baseline is 44
      // plus one font line height.
      int y = TOP_GAP+ADAPTER_HEIGHT+(fm.getHeight());
      g.drawString(IDString, x, y);

      /* Second String */
      x = WIDTH - secondIdAreaWidth+(secondIdAreaWidth - fm.stringWidth(sequenceNumber)) / 2;
      g.drawString(sequenceNumber,x,y);

      // Display information about the path status of this adapter
      String pathString = "***";
      // "***" at x 100 is blue when every path for this LSS is established and red when any is
      // not. Nothing is drawn when there are no paths.
      int sx = 100;
      int pathsEstablished = pathsEstablished();
      if (pathsEstablished == 2) { // All paths are established
         g.setColor(Color.blue);
         g.drawString(pathString, sx, y);
      } else if (pathsEstablished == 1) { // At least one path is not established
         g.setColor(Color.red);
         g.drawString(pathString, sx, y);
      }
   }

   /**
    * Returns 2 when all listed paths for lss are established, 1 when any is not, and 0 when none
    * are listed. Entries are six strings each, with the state at offset 4.
    */
   private int pathsEstablished() {
      String[] pathInformation;
      int count;

      pathInformation = getPathInformation(lss);
      // Relies on the "undefined" terminator that getPathInformation appends. At most 32 entries
      // are checked.
      for (count = 0; count < 32 && !pathInformation[count*6].equals("undefined"); count++) {
         if (!pathInformation[(count*6)+4].equals(ESTABLISHED_PATH)) {
            return(1);
         }
      }
      if (count > 0) {
         return(2);
      }
      return(0);
   }

   public Dimension getPreferredSize() {
      return new Dimension(WIDTH,HEIGHT);
   }

   /**
    * Highlight this canvas
    */

   public void hiLite() {
      hiLite = true;
      repaint();
   }

   /**
    * Remove highlight
    */

   public void deHiLite() {
      hiLite = false;
      repaint();
   }

   // Accessors for all attributes
   public String getSaId() {
      return this.saId;
   }

   public String getSequenceNumber() {
      return this.sequenceNumber;
   }

   public int getConnectionType() {
      return this.connectionType;
   }

   public int getLogicalPath() {
      return this.logicalPath;
   }

   public int getPprcPath() {
      return this.pprcPath;
   }

   public String getManufacturer() {
      return this.manufacturer;
   }

   public String getModelNumber() {
      return this.modelNumber;
   }

   public String getPortName() {
      return this.portName;
   }

   public String getTypeName() {
      return this.typeName;
   }

   public String getPortTag() {
      return this.portTag;
   }

   /* Return Strings representing the serial numbers of the
      PhysicalControlUnits connected to this adapter through the connectionType
      Note that the connectionType must be storage (1) or switch (0)
      Otherwise, it returns null                                                       */
   public String[] getConnectedPhysicalControlUnits() {
      // Returns null for any connection type other than storage (1) or switch (0).
      String[] answer = null;
      switch(this.connectionType) {
         case 1: // Storage
            /* The answer is just this serial number */
            answer = new String[1];

            /* Get rid of leading '0's */
            int first_non_zero = 0;
            // Strips leading zeros, so "000123" gives "123". An all-zero number leaves
            // first_non_zero at 0 and is returned whole.
            for(int i=0; i<this.sequenceNumber.length(); i++){
               if(this.sequenceNumber.charAt(i) != '0') {
                  first_non_zero = i;
                  break;
               }
            }
            answer[0] = this.sequenceNumber.substring(first_non_zero);
            break;

         case 0: // Switch
            /* Get the corresponding switch */
            rsClientSwitch clientSwitch = (rsClientSwitch) pprcApplet.switches.get(this.sequenceNumber);
            answer = clientSwitch.getConnectedPhysicalControlUnits();
            break;
      }
      return answer;
   }

  /* Return the number of pprc paths associated with this adapter
   * and the given logical subsystem
   */
   public int getPprcPath(String lssStr) {
      // pathInformation holds up to 64 entries of six strings each. The scan ends at the first
      // entry named "undefined", so the array needs that marker or all 384 slots.
      int number = 0;
      for(int i = 0; i< 64; i++) {

         /* PATH NAME LIST is NULL */
         if(this.pathInformation[i*6].equals("undefined"))
            break;

         /* Check if the "from" LSS is the given one */
         if(this.pathInformation[i*6+5].equals(lssStr))
            ++number;
      }
      return number;
   }

   /* Return an array of String representing the PATHINFORMATION */
   /* Each path information is:
      to LP:to LCN:from LP:from LCN:State:from LSS */
   public String[] getPathInformation(String lssStr) {
      // Counting first sizes the answer exactly. For example, 3 matching entries give 3*6 + 1 = 19
      // slots, the last holding the "undefined" terminator.
      int number = getPprcPath(lssStr);
      int index = 0;
      String[] answer = new String[number*6+1];

      for(int i=0; i<64; i++) {

         /* PATH NAME LIST is NULL */
         if(this.pathInformation[i*6].equals("undefined"))
            break;

         /* Get it if it is on this logical subsystem */
         if(lssStr.equals(this.pathInformation[i*6+5])) {
            for(int j=0; j<6; j++) {
               answer[index++] = this.pathInformation[i*6+j];
            }
         }
      }
      answer[index++] = "undefined";
      return answer;
   }

   /**
    * Orders by SA ID string only, and equal IDs compare equal. Any other object type throws
    * ClassCastException.
    */
   public int compareTo(Object other) {
      rsClientAdapter otherAdapter = (rsClientAdapter) other;
      if(this.saId.compareTo(otherAdapter.saId) < 0)
         return -1;
      else if(this.saId.compareTo(otherAdapter.saId) > 0)
         return 1;
      else
         return 0;
   }
}
