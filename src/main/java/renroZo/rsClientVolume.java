package renroZo;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

//*********************************************************************
//* -----CLASS DESCRIPTION-----------------------------------------   
//* The volume class contains the organizational looks, as well attributes
//* that are unique to the <i>volume</i> entity. This class could represent
//* either the source or target volumes, depending on context.
//* These objects perform many of the display and Copy Services operations for the back-end server.
//* ---------------------------------------------------------------
//*********************************************************************
public class rsClientVolume extends rsClientVisual implements MouseListener {

    //-- objects
    private rsPprcApplet pprcApplet;
    private rsSkelVolume volume;
    private rsClientLogicalControlUnit parentLcu;
    private rsClientVolumeClone cloneVolume;

    //-- constant data
    private String volumeSerial;
    private String volumeLabel;
    private String vpathName;
    private int volumeCopyState;
    private int volumeType;
    private int volumeCapacity;
    private int lcuType;
    private int logicalType;
    private int volumeNumber;

    //-- changing state data
    private int volumeState;
    private int volumeTransitionState;
    private int volumeInstantImageState;
    private int volumeInstantImagePeer;
    private int volumeXrcState;
    private int volumeOutSync;

    //-- peer collection info
    private String[] peerInformation;

    //-- variables for drawing operations
    private Image instantImageArrow;

    /**
     * The right button goes to rightClickVolume; any other button goes to leftClickVolume with -1.
     */
    public void mousePressed(MouseEvent e) {

        //-- after determing the modifier keys for the event, the left-click or
        //-- right-click routines will be called
        if ((e.getModifiers() & MouseEvent.BUTTON3_MASK) != 0)
            pprcApplet.getVolumesPanel().rightClickVolume(this);
        else
            pprcApplet.getVolumesPanel().leftClickVolume(this, -1);
        
    }

    /**
     * Volumes use the wide id area. lcuType and logicalType both take inputLcuType, and state
     * seeds the transition state until the first refresh.
     */
    public rsClientVolume(rsPprcApplet pprcApplet, int inputLcuType, rsSkelVolume inputVolume, rsClientLogicalControlUnit inputLcu,
			  String inputVolumeSerial, String vLabel, int volType, int capacity, int volNum, int state) {

        this.pprcApplet = pprcApplet;

        //-- use the wide id area for volumes
        idAreaWidth = wideIdAreaWidth;

        //-- assign local volume reference
        volume = inputVolume;
	
        //-- assign local volume serial and label
        volumeSerial = inputVolumeSerial;
        volumeLabel = vLabel;
        logicalType = inputLcuType;

	//-- check hex formatting and display prefixes as necessary
	String prefix = null;

	// Type 1 shows the volume number as lowercase hex padded to two digits, so 10 becomes "0a".
	// Other types show decimal padded to three digits, so 7 becomes "007" and 42 becomes "042".
	// Longer numbers are neither padded nor cut.
	if (logicalType == 1) {
	    prefix = Integer.toHexString(volNum);
	
	    if (prefix.length() == 1) 
		prefix = "0" + prefix;
	}

	else {

	    prefix = Integer.toString(volNum);

	    if (prefix.length() == 1) 
		prefix = "00" + prefix;
	    else if (prefix.length() == 2)
		prefix = "0" + prefix;

	}

        //-- produce appropriate display id
        displayId = prefix + "-" + inputVolumeSerial;

        // A label replaces the serial unless it is the literal "undefined"; vLabel must not be
        // null.
        if (!vLabel.equals("undefined"))
            displayId = prefix + "-" + vLabel;

        volumeType = volType;
        volumeCapacity = capacity;
	
	//-- assign volume number and state
	volumeNumber = volNum;
	volumeTransitionState = state;
	
	//-- set lcuType
	lcuType = inputLcuType;

	//-- save a reference to the parent lcu
	parentLcu = inputLcu;

	//-- register as mouse listener
	addMouseListener(this);

    }

    /**
     * Arrows are drawn after super.paint so they sit over the volume image. Transition state 0
     * defers to the instant image state, and states 4 and 5 draw the same pair as instant image
     * states 1 and 2.
     */
    public void paint(Graphics g) {

	super.paint(g);

	//-- draw transition state icon
	switch (volumeTransitionState) {

	case 0:
	    switch (volumeInstantImageState) {

	    case 1:
		// The pair is offset 2 pixels left at y 0 and 2 pixels right at y 4 so both arrows show.
		g.drawImage(instantImageArrow, (getSize().width - IMAGE_WIDTH) / 2 - 2, 0, this);
		g.drawImage(pprcApplet.sourceArrowImage, (getSize().width - IMAGE_WIDTH) / 2 + 2, 4, this);
		break;

	    case 2:
		g.drawImage(instantImageArrow, (getSize().width - IMAGE_WIDTH) / 2 - 2, 0, this);
		g.drawImage(pprcApplet.targetArrowImage, (getSize().width - IMAGE_WIDTH) / 2 + 2, 4, this);
		break;

	    }

            break;

	case 1:
	    g.drawImage(pprcApplet.sourceArrowImage, (getSize().width - IMAGE_WIDTH) / 2, Y_GAP, this);
	    break;

	case 2:
	    g.drawImage(pprcApplet.targetArrowImage, (getSize().width - IMAGE_WIDTH) / 2, Y_GAP, this);
	    break;

	case 3:
	    g.drawImage(pprcApplet.normalArrowImage, (getSize().width - IMAGE_WIDTH) / 2, Y_GAP, this);
	    break;

	case 4:
	    g.drawImage(instantImageArrow, (getSize().width - IMAGE_WIDTH) / 2 - 2, 0, this);
	    g.drawImage(pprcApplet.sourceArrowImage, (getSize().width - IMAGE_WIDTH) / 2 + 2, 4, this);
	    break;

	case 5:
	    g.drawImage(instantImageArrow, (getSize().width - IMAGE_WIDTH) / 2 - 2, 0, this);
	    g.drawImage(pprcApplet.targetArrowImage, (getSize().width - IMAGE_WIDTH) / 2 + 2, 4, this);
	    break;
	}

        //-- if volume copy state is 1, draw the source or target arrow over the image
        if (volumeCopyState == 1) {

            // This arrow is drawn last, over any transition icon.
            switch (volumeState) {

            case 1:
                g.drawImage(pprcApplet.sourceArrowImage, (getSize().width - IMAGE_WIDTH) / 2, Y_GAP, this);
                break;

            case 2:
                g.drawImage(pprcApplet.targetArrowImage, (getSize().width - IMAGE_WIDTH) / 2, Y_GAP, this);
                break;

            }

        }
    }

    public void refresh() {

	//-- grab all of the volume's current state information from the server
	try {

	    // The array must hold at least 7 entries, read in this order. A shorter one throws after
	    // the earlier fields are already updated, and the catch then returns with those partial
	    // values.
	    int[] stateInfo = volume.getAllStates();

	    //-- assign states
	    volumeState = stateInfo[0];
	    volumeInstantImageState = stateInfo[1];
	    volumeCopyState = stateInfo[2];
	    volumeOutSync = stateInfo[3];
	    volumeXrcState = stateInfo[4];
	    volumeInstantImagePeer = stateInfo[5];
	    volumeTransitionState = stateInfo[6];

	} catch (Exception e) {
	    System.out.println("rsClientVolume: Communication failure duing volume refresh");
	    // On failure the images and the cached peer information are left from the previous
	    // refresh.
	    return;
	}

        //-- get rid of peer information from cache
        peerInformation = null;

	//-- first establish a few useful booleans
	boolean suspended = false;
	boolean copyPending = false;
	
	// Copy states 2 and 3 count as suspended and 4 as copy pending; any other copy state shows the
	// normal image, even for a source or target.
	if (volumeCopyState == 3 || volumeCopyState == 2)
	    suspended = true;
	
	if (volumeCopyState == 4)
	    copyPending = true;
	
        // A volume state outside 0 to 2 leaves displayImage unchanged, and an instant image state
        // outside 0 to 3 likewise leaves the arrow below unchanged.
        switch (volumeState) {

	//-- normal
        case 0:
            displayImage = pprcApplet.volNormalImage;
            break;

	//-- source
        case 1:

            //-- draw source icon under conditions of copy pending or suspended duplex
            
            //-- source image
            if (copyPending == true)
                displayImage = pprcApplet.volSourceImage;

            //-- suspended source
            else if (suspended == true)
                displayImage = pprcApplet.volSourceSuspendedImage;

            else
                displayImage = pprcApplet.volNormalImage;

            break;

	//-- target
        case 2:

            //-- draw target icon under conditions of copy pending or suspended duplex
            
            //-- target image
            if (copyPending == true)
                displayImage = pprcApplet.volTargetImage;

            //-- suspended target
            else if (suspended == true)
                displayImage = pprcApplet.volTargetSuspendedImage;

            else
                displayImage = pprcApplet.volNormalImage;

            break;
	
	}

	//-- instant image state
        switch (volumeInstantImageState) {

        case 0:
            instantImageArrow = pprcApplet.normalArrowImage;
            break;
	    
        case 1:
            instantImageArrow = pprcApplet.sourceArrowImage;
            break;
	    
        case 2:
            instantImageArrow = pprcApplet.targetArrowImage;
            break;
	    
        case 3:
            instantImageArrow = pprcApplet.mixedArrowImage;
            break;

        }
    }

    public String getVolser() {
        return volumeSerial;
    }

    /**
     * Repeats the constructor's prefix formatting; the two must stay in step.
     */
    public void useVolser() {

        //-- check hex formatting and display prefixes as necessary
        String prefix = null;

        if (logicalType == 1) {
            prefix = Integer.toHexString(volumeNumber);

            if (prefix.length() == 1)
                prefix = "0" + prefix;
        }

        else {

            prefix = Integer.toString(volumeNumber);

            if (prefix.length() == 1)
                prefix = "00" + prefix;
            else if (prefix.length() == 2)
                prefix = "0" + prefix;

        }

        //-- produce appropriate display id
        displayId = prefix + "-" + volumeSerial;

        if (!volumeLabel.equals("undefined"))
            displayId = prefix + "-" + volumeLabel;
    }

    public String getLabel() {
        return volumeLabel;
    }

    public void setVpathName(String inputVpathName) {
        vpathName = inputVpathName;
    }

    public void useVpathName() {

        //-- if the vpath name has not yet been set, then simply use the volser
        if (vpathName == null) {
            useVolser();
            return;
        }

        //-- set display id
        displayId = vpathName;
    }

    public int getState() {
        return volumeState;
    }

    public int getCopyState() {
        return volumeCopyState;
    }

    /**
     * Resets displayId to the volser form as a side effect, without repainting.
     */
    public String getDisplayId() {

	useVolser();

	return displayId;
    }

    /**
     * Switches displayId to the vpath name when one is set, again without repainting.
     */
    public String getVpathName() {

	useVpathName();

	return displayId;
    }

    public void setVolumeClone(rsClientVolumeClone inputClone) {
        cloneVolume = inputClone;
    }

    public rsClientVolumeClone getVolumeClone() {
        return cloneVolume;
    }

    /**
     * Indexes 0 to 6 follow the layout refresh reads from getAllStates, which rsClientVolumeClone
     * relies on. Index 3 is reported as 0 rather than volumeOutSync, and indexes 7 to 10 are
     * always 0.
     */
    public int[] getVolumeStates() {

        //-- simply returns an array containing the essential state information for the volume
        int[] volumeStates = new int[11];

        volumeStates[0] = volumeState;
        volumeStates[1] = volumeInstantImageState;
        volumeStates[2] = volumeCopyState;
        volumeStates[3] = 0;
        volumeStates[4] = volumeXrcState;
	volumeStates[5] = volumeInstantImagePeer;
	volumeStates[6] = volumeTransitionState;

        return volumeStates;
    }

    /**
     * Returns -1 unless this is a source with copy state 1 to 3. The returned out-of-sync count is
     * the one cached at the last refresh; queryPeer only requests newer data.
     */
    public int monitor() {

	//-- must be a source
	if (volumeState != 1)
	    return -1;

	//-- must be duplex
        if (volumeCopyState != 1 &&
            volumeCopyState != 2 &&
            volumeCopyState != 3)
	    
                return -1;

        //-- fetch volume information for this volume in the parent lcu
        parentLcu.getParentPcu().queryPeer(parentLcu.getLogicalAddress(), volumeNumber);
        return volumeOutSync;

    }

    /**
     * Returns -1 unless the instant image state is 1. If the track query fails, 0 is returned and
     * the peer query is still sent.
     */
    public int monitorII() {

	int trackDifference = 0;

	if (volumeInstantImageState != 1)
	    return -1;	
	
	//-- get the current ii track difference information
	try {
	    trackDifference = volume.getIITracks();
	}
	catch (Exception e) {
	    System.out.println("rsClientVolume: Communication failure with server");
	}
	
	//-- fetch information for this volume in parent lcu
	parentLcu.getParentPcu().queryIIR(parentLcu.getLogicalAddress(), volumeNumber);
	
	return trackDifference;
    }

    public int getLcuType() {
	return lcuType;
    }

    public int getVolumeType() {
	return volumeType;
    }

    //-- number used by server for lookups and comparisons
    public int getVolumeNumber() {
	return volumeNumber;
    }

    public int getVolumeCapacity() {
	return volumeCapacity;
    }

    public rsClientLogicalControlUnit getParentLcu() {
        return parentLcu;
    }

    /**
     * Peer information is cached until refresh clears it. If the server call throws, the cache
     * stays null and the next call retries. An "undefined" first entry triggers queryPeer but is
     * cached, so no further query is sent before the next refresh. An empty array throws in the
     * check and is kept.
     */
    public String[] getPeerInformation() {

        //-- check to see if the peer information is yet to be collected
        if (peerInformation == null) {

            //-- request to server the volumes information
            try {
                peerInformation = volume.getPeerInformation();

                //-- if there is not yet peer information, then request it from the server
                if (peerInformation[0].equals("undefined")) {
                    int lcu = parentLcu.getLogicalAddress();  // get parent lcu number
                    int vol = volumeNumber;

                    //-- fetch information for this volume in the parent lcu
                    parentLcu.getParentPcu().queryPeer(lcu, vol);
                }

            } catch (Exception e) {
                System.out.println("rsClientLogicalControlUnit: Failure communicating with server");
            }

        }

        //-- return the current information which may or may not be the default of undefined
        return peerInformation;

    }

    public int getFlashCopyPeer() {
	return volumeInstantImagePeer;
    }

    public int getFlashCopyState() {
	return volumeInstantImageState;
    }

}
