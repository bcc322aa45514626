package renroZo;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

//*********************************************************************
//* -----CLASS DESCRIPTION-----------------------------------------   
//* A clone volume is the client side representation for a volume that 
//* can be used to establish Copy Services relationships with the
//* extant source or target volumes at the server
//* ---------------------------------------------------------------
//*********************************************************************
class rsClientVolumeClone extends rsClientVisual implements MouseListener {

    private rsPprcApplet pprcApplet;

    /**
     * This is the source of all state the clone shows; refresh reads it rather than the server.
     */
    public rsClientVolume origVolume;

    //-- cached information that is used to manage the
    //-- display of the volume
    public int volumeTransitionState;
    public int volumeState;
    public int volumeCopyState;
    public int volumeInstantImageState;
    public int volumeInstantImagePeer;
    public int volumeXrcState;

    //-- variables for displaying flash copy information
    private Image instantImageArrow;

    /**
     * Uses the same overlay order as rsClientVolume.paint; keep the two in step.
     */
    public void paint(Graphics g) {

	super.paint(g);

	//-- draw transition state icon
	switch (volumeTransitionState) {

	case 0:

	    //-- instant image

	    switch (volumeInstantImageState) {

	    case 1:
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

    /**
     * Copies the original volume's last refreshed states, so refresh the original first or the
     * clone shows stale values. Indexes 4 and 5 are not copied, so volumeXrcState and
     * volumeInstantImagePeer stay unchanged here.
     */
    public void refresh() {

	//-- fetch any changing information about the volumes
	//-- and store till the paint routine is invoked
	try {
	    int[] volumeStates = origVolume.getVolumeStates();
	    
	    volumeState = volumeStates[0];
	    volumeInstantImageState = volumeStates[1];
	    volumeCopyState = volumeStates[2];
	    volumeTransitionState = volumeStates[6];

	}
	catch (Exception e) {
	    // On failure, such as a null origVolume, the previous state and images are kept.
	    System.out.println("rsClientVolume: Communication failure duing volume refresh");
	    return;
	}

	//-- establish a few useful booleans
	boolean suspended = false;
	boolean copyPending = false;
	
	// Uses the same mapping as rsClientVolume: 2 and 3 are suspended, 4 is pending, and other copy
	// states show normal. Unknown volume or instant image states leave the previous image or
	// arrow.
	if (volumeCopyState == 3 || volumeCopyState == 2)
	    suspended = true;
	
	if (volumeCopyState == 4)
	    copyPending = true;
	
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

    /**
     * The right button goes to rightClickCloneVolume; any other press goes to
     * leftClickCloneVolume.
     */
    public void mousePressed(MouseEvent e) {

        //-- after determing the modifier keys for the event, the left-click or
        //-- right-click routines will be called
        if ((e.getModifiers() & MouseEvent.BUTTON3_MASK) != 0)
            pprcApplet.getVolumesPanel().rightClickCloneVolume(this);
        else
            pprcApplet.getVolumesPanel().leftClickCloneVolume(this);
        
    }

    /**
     * The display id is the given string as is and must not be null for paint. Unlike
     * rsClientVolume, the normal id area width is kept.
     */
    public rsClientVolumeClone(rsPprcApplet pprcApplet, rsClientVolume inputOrigVolume, String volumeImage) {

        this.pprcApplet = pprcApplet;
        origVolume = inputOrigVolume;

        //-- create the proper display id
        displayId = volumeImage;

        //-- register this object as a mouse listener
        addMouseListener(this);

    }

    public rsClientVolume getOrigVolume() {
        return origVolume;
    }

}
