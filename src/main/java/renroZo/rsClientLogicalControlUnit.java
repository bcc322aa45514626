package renroZo;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

/**
 * client side view of a logical control unit (lcu), shown under its physical control unit
 */
public class rsClientLogicalControlUnit extends rsClientVisual implements MouseListener, rsClientBaseFuncs
{
    /**
     * Every mouse action and refresh image is taken from this object.
     */
    private rsPprcApplet pprcApplet;       // real master control
    private rsSkelLogicalControlUnit lcu;  // reference to server side lcu object
    private rsClientPhysicalControlUnit parentPcu; // reference to java object lcu is attached to
    private int logicalAddress;            // logical address of the lcu
    private Vector volumes;                // the volumes this lcu controls
    private int lcuState;                  // the ostensible state of the lcu
    private int lcuTransitionState;        // the intermediate state
    private int lcuInstantImageState;      // instant image status
    private int lcuCopyState;              // copy state of the lcu
    private Image instantImageArrow;       // instant image indicator
    private int lcuSSID;                   // subsystem ID
    /**
     * Index 0 and 1 are filled from state slots 6 and 7 on each refresh. Callers holding this
     * array see the new values because it is updated in place.
     */
    private int peerStatus[] = new int[2];// the status of the attached volumes
    /**
     * Filled from state slots 8 and 9 on each refresh, updated in place like peerStatus.
     */
    private int iiStatus[]   = new int[2];// the IIR status of the attached vols.
    private int clusterNumber;             // cluster number

    /**
     * when the mouse button is pressed down, this method is called
     * if it was the right mouse button, call the display LCU attributes
     * if it was the left mouse button, send up the tree to hilite the lcu
     */
    public void mousePressed(MouseEvent mouseEvent)
    {
        // A right click only opens the attributes and returns, so the lcu is not hilited.
        if ((mouseEvent.getModifiers() & InputEvent.BUTTON3_MASK) != 0) /* rt button handling */
        {                                                               /* display attributes */
            pprcApplet.getControlUnitsPanel().rightClickLcu(this);
            return;
        }
        // A left click hilites the lcu and its volumes before the nesting panel is told.
        hiLiteSource();                              // hilite the lcu and all attached volumes
        pprcApplet.getControlUnitsPanel().leftClickControlUnit(this,-1);// send up to nesting panel
    }

    /**
     * this is the constructor for the java client world
     * @param pprcApplet - the reference to the master java object
     * @param serialNumber - the serial number of the machine
     * @param lcu - the reference back to the server
     * @param parentPcu - the physical control unit this lcu hangs under
     * @param logicalAddress - it's logical address
     * @param lcuSSID - the subsystem ID assigned to it
     */
    public rsClientLogicalControlUnit(rsPprcApplet pprcApplet,String serialNumber,
                                      rsSkelLogicalControlUnit lcu,
                                      rsClientPhysicalControlUnit parentPcu,int logicalAddress,
                                      int lcuSSID)
    {
        this.pprcApplet = pprcApplet;
        this.lcu = lcu;
        this.logicalAddress = logicalAddress;
        // Pads the hex address to at least two digits. For example, address 10 gives "serial:0a"
        // and 0x1f gives "serial:1f".
        if (logicalAddress < 16)
            displayId = serialNumber + ":0" + Integer.toHexString(logicalAddress);
        else
            displayId = serialNumber + ":" + Integer.toHexString(logicalAddress);
        // Starts at 50 slots and grows by 50 at a time.
        volumes = new Vector(50,50);
        this.parentPcu = parentPcu;
        this.lcuSSID = lcuSSID;
        addMouseListener(this);
    }
    /**
     * paint the LCU, call the super to paint the serial #, plus this.
     * @param g
     */
    public void paint(Graphics g)
    {
        super.paint(g);

        // Only states 1 to 5 and 7 draw an arrow. Any other value draws the serial display only.
        switch (lcuTransitionState)
        {
            case 1: // source arrow
                // The x offset centres a 42 pixel span. For example, a width of 100 gives x = 29.
                g.drawImage(pprcApplet.sourceArrowImage,((this.getSize().width-42) / 2) ,2 ,this);
                break;
            case 2: // target arrow
                g.drawImage(pprcApplet.targetArrowImage,((this.getSize().width-42) / 2) ,2 ,this);
                break;
            case 3: // normal arrow
                g.drawImage(pprcApplet.normalArrowImage,((this.getSize().width-42) / 2) ,2 ,this);
                break;
            case 4: // instant image arrow with source arrow on top
                // The instant image arrow sits 2 pixels left at y 0. The copy arrow sits 2 pixels
                // right at y 4, so both stay visible.
                g.drawImage(this.instantImageArrow,((this.getSize().width-42) / 2) - 2,0,this);
                g.drawImage(pprcApplet.sourceArrowImage,((this.getSize().width-42) / 2) + 2 ,4 ,this);
                break;
            case 5: // instant image arrow with target arrow on top
                g.drawImage(this.instantImageArrow,((this.getSize().width-42) / 2) - 2,0,this);
                g.drawImage(pprcApplet.targetArrowImage,((this.getSize().width-42) / 2) + 2 ,4 ,this);
                break;
            case 7: // mixed arrow
                g.drawImage(pprcApplet.mixedArrowImage,((this.getSize().width-42) / 2) ,2 ,this);
                break;
        }
    }
    /**
     * refresh the states of this lcu, by going up and calling the pcu we are under
     */
    public void refresh()
    {
        int stateArray[] = new int[10];
        try
        {
            // The pcu returns null when the server call fails, and the check below handles that.
            stateArray = parentPcu.getAllStates(logicalAddress);// get all states at once
        } catch(Exception e)
        {
            System.out.println("rsClientLogicalControlUnit: Communication failure duing lcu refresh");
        }     // get lcu states
        // With all zeros the lcu shows as normal with no arrow.
        if (stateArray == null)                        // server call failed, fall back to empty states
            stateArray = new int[10];
        // The fixed slot layout is 0 state, 1 transition, 2 instant image, 3 copy, 4 SSID, 5
        // cluster, 6-7 peer status and 8-9 ii status.
        lcuState = stateArray[0];
        lcuTransitionState = stateArray[1];
        lcuInstantImageState = stateArray[2];
        lcuCopyState = stateArray[3];
        lcuSSID = stateArray[4];
        clusterNumber = stateArray[5];
        peerStatus[0] = stateArray[6];// get peer pair status
        peerStatus[1] = stateArray[7];
        iiStatus[0] = stateArray[8];// get ii status
        iiStatus[1] = stateArray[9];
        // An lcu state other than 0, -1, 1 or 2 keeps the image from the previous refresh.
        switch(lcuState)
        {
            case 0:
                displayImage = this.pprcApplet.lcuNormalImage;
                break;
            case -1:   // mixed state
                if ((lcuCopyState == 2) ||
                    (lcuCopyState == 1))
                    displayImage = this.pprcApplet.lcuMixedSuspendedImage;
                else
                    displayImage = this.pprcApplet.lcuMixedImage;
                break;
            case 1:   // source state (to indicate suspend, check copy state)
                // Copy state 2 shows the suspended image for the lcu's own role. Copy state 1
                // always shows the mixed suspended image.
                if (lcuCopyState == 2)
                    displayImage = this.pprcApplet.lcuSourceSuspendedImage;
                else if (lcuCopyState == 1)
                    displayImage = this.pprcApplet.lcuMixedSuspendedImage;
                else
                    displayImage = this.pprcApplet.lcuSourceImage;
                break;
            case 2:    // target state, to indicate suspend, check copy state
                if (lcuCopyState == 2)
                    displayImage = this.pprcApplet.lcuTargetSuspendedImage;
                else if (lcuCopyState == 1)
                    displayImage = this.pprcApplet.lcuMixedSuspendedImage;
                else
                    displayImage = this.pprcApplet.lcuTargetImage;
                break;
        }
        // only these transition states show an instant image arrow
        if (lcuTransitionState == 4 || lcuTransitionState == 5 || lcuTransitionState == 6)
        {
                // Outside transition states 4 to 6, or for an unknown ii state, the arrow from the
                // earlier refresh is kept.
                switch(lcuInstantImageState)
                {
                    case 0: // none
                        instantImageArrow = this.pprcApplet.normalArrowImage;
                        break;
                    case 1: // source
                        instantImageArrow = this.pprcApplet.sourceArrowImage;
                        break;
                    case 2: // target
                        instantImageArrow = this.pprcApplet.targetArrowImage;
                        break;
                    case 3: // mixed
                        instantImageArrow = this.pprcApplet.mixedArrowImage;
                        break;
                }
        }
    }
    /**
     * get the logical address, return with it
     * @return logical address
     */
    public int getLogicalAddress()
    {
        return logicalAddress;
    }
    /**
     * get the display address
     * @return displayId - the display address of the lcu
     */
    public String getLcuDisplayAddress()
    {
        return displayId;
    }
    /**
     * get the machinetype for the lcu
     * return the lcu machine type
     */
    public String getMachineType()
    {
        return getParentPcu().getMachineType();
    }
    /**
     * get the type of lcu
     * @return 1 for logical addresses below 0x10, otherwise 0
     */
    public int getLcuType()
    {
        // Addresses 0x00 to 0x0f give type 1.
        if (logicalAddress < 0x10)
            return 1;
        else
            return 0;
    }

    /**
     * get the image type related by state
     * @return lcuState - the current state of this lcu
     */
    public int getLcuState()
    {
        return lcuState;
    }
    /**
     * add a volume to the lcu
     * @param volume - volume to add to the control unit object
     */
    public void addVolume(rsClientVolume volume)
    {
        volumes.addElement(volume);
    }
    /**
     * get the volumes for this lcu
     * @return volumes - a reference to the vector of volumes
     */
    public Vector getVolumes()
    {
        return volumes;
    }
    /**
     * get the volume for this volume number
     * @param volumeNumber
     * @return volume mapped to volume number
     */
    public rsClientVolume getVolume(int volumeNumber)
    {
        // Start the search at the smaller of volumeNumber and the last index, and work downward.
        // This finds the volume only if its index is no higher than its number. For example,
        // number 5 with 3 volumes starts at index 2.
        int maxVolume = volumes.size();
        if (volumeNumber < 0)
        {
            System.out.println("rsClientLogicalControlUnitImpl:getVolume invalid volume" + volumeNumber);
            // A negative number ends the whole program with exit code 12.
            System.exit(12);
        }
        if (volumeNumber < maxVolume)
            maxVolume = volumeNumber;
        else
            maxVolume--;
        // With no volumes the start index is -1, so the loop is skipped and null is returned.
        for (int volume = maxVolume; volume >= 0 ; volume--)
        {
            rsClientVolume volRef = (rsClientVolume)volumes.elementAt(volume);
            if (volRef.getVolumeNumber() == volumeNumber)
                return volRef;
        }
        return null;                                   // return null reference
    }
    /**
     * return the number of volumes found under the lcu
     * @return number of volumes
     */
    public int getNumberOfVolumes()
    {
        return volumes.size();
    }
    /**
     * get the cluster number
     * @return clusterNumber
     */
    public int getClusterNumber()
    {
        return clusterNumber;
    }
    /**
     * get the SSID assigned to this LCU
     * @return subsystem ID
     */
    public int getSSID()
    {
        return lcuSSID;
    }
    /**
     * recursive method to obtain all volumes from lcu on down
     * build list to return up the chain
     * @param outVector vector that is returned with the volumes appended
     */
    public void getListOfVolumes(Vector outVector)
    {
        // Appends to outVector without clearing it. Volumes come in the order they were added.
        for (int volume = 0; volume < volumes.size(); volume++)
        {                                              // build list from specified volume on lcu
            rsClientVolume volRef = (rsClientVolume)volumes.elementAt(volume);
            // This is a side effect on each volume, not only a read.
            volRef.useVolser();                        // force volser display for this volume regardless
            outVector.addElement(volRef);
        }
    }
    /**
     * method in the volume, LCU and PCU to collect control units.
     * This just returns a vector containing this
     * reference.                                                 
     * @param outVector vector to return control units in
     */
    public void getListOfControlUnits(Vector outVector)
     {
         outVector.addElement(this);                   // just return the lcu in vector
     }

     /**
      * get the reference to the parent physical control unit of this LCU
      * @return pcu - the pcu this LCU hangs on
      */
     public rsClientPhysicalControlUnit getParentPcu()
     {
         return parentPcu;
     }
     /**
      * return a lst of peer statuses, one for source pair status, one for target pair status
      * @return peerStatus
      */
     public int[] getVolumeStateStatus()
     {
         // This is the live array, not a copy.
         return peerStatus;
     }
     /**
      * get the iir status for the lcu
      * @return iiStatus
      */
     public int[] getVolumeIIStatus()
     {
         return iiStatus;
     }
     /**
      * get the attributes from the server
      * @return results, null on communication failure
      */
     public int[] getAttributes()
     {
         int results[] = null;
         try
         {
             // Returns null if the call throws.
             results = lcu.getAttributes();      // get it from the server
         } catch (Exception e)
         {
             System.out.println("rsClientLogicalControlUnit: Failure communicating with server");
         }
         return results;
     }
     /**
      * assign attributes. This translates to the PCU and is then done.
      * @param sourceLparOK
      * @param targetLparOK
      * @param readControlStorageRetry
      * @param readControlStorageRetryCount
      * @param writeControlStorageRetry
      * @param writeControlStorageRetryCount
      */
     public void assignAttributes(boolean sourceLparOK,boolean targetLparOK,int readControlStorageRetry,
                                  int readControlStorageRetryCount,int writeControlStorageRetry,
                                  int writeControlStorageRetryCount)
     {

         parentPcu.assignAttributes(logicalAddress,sourceLparOK,targetLparOK,readControlStorageRetry,
                                    readControlStorageRetryCount,writeControlStorageRetry,
                                    writeControlStorageRetryCount);
     }
     /**
      * reload the states from the server
      */
     public void reloadStates()
     {
         try
         {
             // A failed call is only logged. The caller gets no sign of it.
             lcu.reloadStates();             // do the call
         }  catch (Exception e)
         {
             System.out.println("rsClientLogicalControlUnit: Communication failure with server");
         }
     }
     /**
      * reset the states
      */
     public void resetStates()
     {
         // Unlike reloadStates, nothing is caught here, so exceptions reach the caller.
         lcu.resetStates();
     }
      
     /**
      * get the list of physical control units under, lcu returns null
      */
     public rsClientPhysicalControlUnit[] getListOfPhysicalControlUnits()
     {
         // Callers walking the tree must allow a null here.
         return null;
     }
}
