/*
 * Server-side servant for one volume. It keeps the volume's pprc state, ii state, xrc state, peer
 * address and label, and returns them as single values or packed arrays. State changes use two
 * steps: setVolumeTransitionState records a pending target code, then setVolumeTransitionComplete
 * applies it through the matching setter, or a cancel method drops it. setIISource, setIINone and
 * setCopyState also time how long the volume spends in a copy phase and return that span in
 * seconds.
 */
package renroZo;

import java.util.Date;

class rsVolumeImpl
    extends _rsVolumeImplBase implements rsVolume {

    // +----------------------+
    private int    volumeNumber;             //  default volume number
    private String volumeName;               //  volume ID
    private int    volumeState;              //  pprc state - simplex (0) source (1) target (2)
    /**
     * Pending target code as applied by setVolumeTransitionComplete: 0 none, 1 source, 2 target, 3
     * normal, 4 ii source, 5 ii target, 6 ii none.
     */
    private int    volumeTransitionState;    //  transient pprc state of formed pair (final state =/= initial state)
    private int    volumeCapacity;           //  capacity
    private int    volumeType;               //  volume type
    private int    iiState;     //  flashcopy state - source (1) target (2)
    private int    iiTracks;
    private int    iiPeer;                  //  partner volume or -1 if unknown
    private int    xrcState;   //  xrc state
    private int    volumeCopyState;               //  copy state - active (1)
    private String secondarySequenceNumber;  //  sequence number of the secondary or "undefined"
    private int    secondarySSID;
    private int    secondaryOutSync;
    private int    secondaryLogicalAddress;
    private int    secondaryLogicalVolume;   //  volume number
    private long   initialPPRCTime;          //  initial PPRC sync, 0 or millisecond time value
    /**
     * 0 means no ii-source timing is running; setIISource sets it and setIINone clears it.
     */
    private long   initialFlashCopyTime;     //  Keep track of time we enter source
    private String volumeLabel;              //  Label
    // +----------------------+

    rsVolumeImpl(final int    volumeNumber,
                 final String volumeName,
           final String volumeLabel,
                 final int    volumeType,
                 final int    volumeCapacity,
                 final int    volumeState,
                 final int    iiState,
                 final int    volumeCopyState,
                 final String secondarySequenceNumber,
                 final int    secondarySSID,
                 final int    secondaryOutSync,
                 final int    secondaryLogicalAddress,
                 final int    secondaryLogicalVolume,
           final int    iiTracks,
           final int    xrcState,
                 final int    iiPeer) {
        this.volumeNumber            = volumeNumber;
        this.volumeName              = volumeName;
        this.volumeType              = volumeType;
        this.volumeCapacity          = volumeCapacity;
        this.volumeState             = volumeState;
        this.iiState                 = iiState;
        this.volumeCopyState         = volumeCopyState;
        this.secondarySequenceNumber = secondarySequenceNumber;
        this.secondarySSID           = secondarySSID;
        this.volumeLabel             = volumeLabel;
        this.secondaryOutSync        = secondaryOutSync;

        this.secondaryLogicalAddress = secondaryLogicalAddress;
        this.secondaryLogicalVolume  = secondaryLogicalVolume;

      this.iiTracks                = iiTracks;
      this.xrcState                = xrcState;

        // A new volume has no pending transition and neither timer running; 0 is the unset marker
        // the timing methods test.
        volumeTransitionState        = 0;
        initialPPRCTime              = 0;
        initialFlashCopyTime         = 0;

        this.iiPeer          = iiPeer;
    }

    public String getVolser() {
        return volumeName;
    }

    public String getVolumeLabel() {
        return volumeLabel;
    }

    public int getVolumeNumber() {
        return volumeNumber;
    }

  public int getVolumeState() {
    return volumeState;
  }
  public int getIIState() {
    return iiState;
  }
  public int getIITracks() {
    return iiTracks;
  }
  public int getXrcState() {
    return xrcState;
  }
  public int getIIPeer() {
    return iiPeer;
  }

  public void setIITracks(final int iiTracks) {
    this.iiTracks = iiTracks;
  }
  public void setIIPeer(final int iiPeer) {
    this.iiPeer = iiPeer;
  }
  public void setXrcState(final int xrcState) {
    this.xrcState = xrcState;
  }

  public void setVolumeLabel(final String volumeLabel) {
    this.volumeLabel = volumeLabel;
  }

    // return the state of the volumeCopyState

    public int getCopyState() {
        return volumeCopyState;
    }

    public int getSecondarySSID() {
        return secondarySSID;
    }

    public String getSecondarySequenceNumber() {
        return secondarySequenceNumber;
    }

    public int getSecondaryLogicalAddress() {
        return secondaryLogicalAddress;
    }

    // Return the physical address of the secondary volume

    public int[] getSecondaryDevice() {
        // A fresh two-element array is built on each call: logical address first, then logical
        // volume.
        final int[] secondaryDevice = new int[2];
        secondaryDevice[0] = secondaryLogicalAddress;
        secondaryDevice[1] = secondaryLogicalVolume;

        return secondaryDevice;
    }

    public int[] getAllStates() {
        // Positions are fixed: 0 pprc state, 1 ii state, 2 copy state, 3 secondaryOutSync, 4 xrc
        // state, 5 ii peer, 6 pending transition, 7 SSID, 8 secondary address, 9 secondary volume,
        // 10 volume number. Reordering changes what every reader of the array gets.
        final int[] states = new int[11];
        states[0] = volumeState;
        states[1] = iiState;
        states[2] = volumeCopyState;
        states[3] = secondaryOutSync;
    states[4] = xrcState;
    states[5] = iiPeer;
        states[6] = volumeTransitionState;
        states[7] = secondarySSID;
        states[8] = secondaryLogicalAddress;
        states[9] = secondaryLogicalVolume;
        states[10] = volumeNumber;

        return states;
    }

    // Return a volume's initial attributes.

    public int[] getInitialVolumeInformation()
    {
        // Layout: type, capacity, volume number, pending transition code.
        final int[] retarray = new int[4];

        retarray[0] = volumeType;
        retarray[1] = volumeCapacity;
        retarray[2] = volumeNumber;
        retarray[3] = volumeTransitionState;

        return retarray;
    }

    public String[] getInitialVolumeLabels() {
       final String[] labels = new String[2];
       labels[0] = volumeName;
       labels[1] = volumeLabel;

       return labels;
    }

    public int getVolumeTransitionState() {
        return volumeTransitionState;
    }

    public int getVolumeType() {
        return volumeType;
    }

    public int getVolumeCapacity() {
        return volumeCapacity;
    }

    // Return information about the peer volume

    public String[] getPeerInformation()
    {
        final String[] s = new String[4];
        int ii;

        // The literal "undefined", which setNormal assigns, marks a volume with no peer; it is
        // then copied into all four slots.
        if (secondarySequenceNumber.equals("undefined")) {
            for (ii=0; ii<4; ii++) {
                s[ii] = "undefined";
            }
        } else {
            s[0] = secondarySequenceNumber;
            // The SSID is rendered as lowercase hex without padding, so 26 becomes "1a"; address
            // and volume stay decimal.
            s[1] = Integer.toHexString(secondarySSID);
            s[2] = Integer.toString(secondaryLogicalAddress);
            s[3] = Integer.toString(secondaryLogicalVolume);
        }

        return s;
    }


    public void setVolumeTransitionComplete(final int peer) {
        // Codes 1 to 6 dispatch to the setter they name. peer is read only for the ii source and
        // ii target cases. Code 0, or any other code, changes nothing but the reset below.
        switch (volumeTransitionState) {
        case 1:
            setSource();
            break;
        case 2:
            setTarget();
            break;
        case 3:
            setNormal();
            break;
        case 4:
            setIISource(peer);
            break;
        case 5:
            setIITarget(peer);
            break;
        case 6:
            // The elapsed seconds that setIINone returns are dropped on this path.
            setIINone();
            break;
        }
        // Cleared here as well, so a code that matched no case also leaves no transition pending.
        volumeTransitionState = 0;
    }

    public void cancelVolumeTransition() {
        volumeTransitionState = 0;
        // Unlike simpleCancelVolumeTransition, this also forgets the ii partner, leaving -1.
        iiPeer = -1;
    }

    public void simpleCancelVolumeTransition() {
        volumeTransitionState = 0;
    }

    public void setVolumeTransitionState(final int targetState) {
        // Codes outside 0 to 6 are ignored, so any earlier pending code stays in place.
        switch (targetState) {
        // Transition state follows the current pprc state
        case 0:
            // Target 0 takes the code from the current pprc state: simplex 0 becomes 3 (back to
            // normal), source 1 stays 1 and target 2 stays 2. Any other state leaves the pending
            // code unchanged.
            switch (volumeState) {
            case 0:
                volumeTransitionState = 3;
                break;
            case 1:
                volumeTransitionState = 1;
                break;
            case 2:
                volumeTransitionState = 2;
                break;
            }
            break;
        case 1:
            volumeTransitionState = 1;
            break;
        case 2:
            volumeTransitionState = 2;
            break;
        case 3:
            volumeTransitionState = 3;
            break;
        case 4:
            volumeTransitionState = 4;
            break;
        case 5:
            volumeTransitionState = 5;
            break;
        case 6:
            volumeTransitionState = 6;
            break;
        }
    }

    public void setSource() {
        volumeState = 1;
        volumeTransitionState = 0;
    }

    public void setTarget() {
        volumeState = 2;
        volumeTransitionState = 0;
    }

    public void setNormal() {
        volumeState           = 0;
        volumeTransitionState = 0;

        // Clearing the start time lets setCopyState start a fresh timing the next time this volume
        // is a source with copy state 1.
        initialPPRCTime      = 0;
        // This marker makes getPeerInformation report every peer field as "undefined".
        secondarySequenceNumber = "undefined";
    }


    // Returns the total number of seconds the volume spent in "source" state

    public int setIINone() {
        int time = 0;
        // If we were already a source (err. we are transitioning out of source)
        if (iiState == 1) {
            // If we have an initial flash copy time
            if (initialFlashCopyTime > 0) {

                final Date date = new Date();
                // Integer division drops the fraction. For example, a start of 1,000,000 ms and a
                // current time of 1,045,500 ms give 45 seconds.
                time = (int)((date.getTime() - initialFlashCopyTime)/1000);
                System.out.println("+ " + volumeName +":"+volumeNumber + " finalFlashCopyTime = " +
                                   (date.getTime()/1000));
                initialFlashCopyTime = 0;
            }

        }
        // Every path ends with no ii role, no peer and no pending transition, whatever the earlier
        // state was.
        iiState = 0;
        iiPeer = -1;
        volumeTransitionState = 0;
        return time;
    }

    public void setIISource(final int iiPeer) {
        // Only the first source entry starts the clock, so repeated calls keep the earliest start
        // until setIINone clears it.
        if (initialFlashCopyTime == 0) {
            final Date date = new Date();
            initialFlashCopyTime = date.getTime();
            System.out.println("+ " + volumeName +":"+volumeNumber + " initialFlashCopyTime = " +
                               (initialFlashCopyTime/1000));
        }
        iiState = 1;
        volumeTransitionState = 0;
        this.iiPeer = iiPeer;
    }

    public void setIITarget(final int iiPeer) {
        // Becoming an ii target starts no timer; only the source side is timed.
        iiState = 2;
        this.iiPeer = iiPeer;
        volumeTransitionState = 0;
    }

    public void updatePeerInformation(final String secondarySequenceNumber,
                                      final int    secondarySSID,
                                      final int    secondaryOutSync,
                                      final int    secondaryLogicalAddress,
                                      final int    secondaryLogicalVolume) {
        // Only the peer fields change; the pprc state and copy state are left as they are.
        this.secondarySequenceNumber = secondarySequenceNumber;
        this.secondarySSID           = secondarySSID;
        this.secondaryOutSync        = secondaryOutSync;

        this.secondaryLogicalAddress = secondaryLogicalAddress;
        this.secondaryLogicalVolume  = secondaryLogicalVolume;
    }

    // Returns the total number of seconds between initial and final
    // copy is seen.

    public int setCopyState(final int cs) {
        // Copy timing applies only while the volume is a pprc source, state 1.
        int time = 0;

        // If we are a source
        if (volumeState == 1) {
            // if we have no initial copy
            if (initialPPRCTime == 0) {
                // The clock starts when copy state 1 first arrives and no start is recorded.
                if (cs == 1) {
                    final Date date = new Date();
                    initialPPRCTime = date.getTime();
                    System.out.println("+ " + volumeName +":"+volumeNumber + " initialPPRCCopyTime = " + (date.getTime()/1000));
                }
            } else if (volumeCopyState == 1 &&
                       cs != 1) {
                // This runs when the copy state leaves 1. The start is kept, so leaving 1 again
                // later measures from the same start until setNormal clears it. For example, a
                // start at 10,000 ms and an exit at 70,000 ms return 60.
                final Date date = new Date();
                time = (int)((date.getTime() - initialPPRCTime)/1000);
                System.out.println("+ " + volumeName +":"+volumeNumber + " finalPPRCCopyTime = " + (date.getTime()/1000));
            }
        }

        // Stored after the checks, because they compare against the previous copy state.
        volumeCopyState = cs;

        return time;
    }
}
