/*
 * Declares the operations a volume object offers: reads of its identity, label, capacity, type and
 * several state codes, reads of its secondary or peer addressing, and setters that change its
 * role, state values, transition state, peer information, label, and its II tracks and peer
 * values. States and addresses travel as ints, peer and label data as string arrays, and several
 * grouped values come back together as int arrays.
 */
package renroZo;

/**
 * Interface renroZo.rsVolumeOperations
 */


public interface rsVolumeOperations
{
        public String getVolser();
        public int getVolumeNumber();
        public int getVolumeState();
        public int getIIState();
        public int getCopyState();
        public int[] getAllStates();
        public int getVolumeTransitionState();
        public int getVolumeCapacity();
        public int getVolumeType();
        public int getSecondarySSID();
        public String getSecondarySequenceNumber();
        public int getSecondaryLogicalAddress();
        public int[] getSecondaryDevice();
        public void setVolumeTransitionState(int transitionState);
        public void cancelVolumeTransition();
        public void simpleCancelVolumeTransition();
        public void setVolumeTransitionComplete(int currentVolumeState);
        public void setNormal();
        public void setSource();
        public void setTarget();
        /**
         * setIINone and setCopyState return an int; every other setter here returns nothing.
         */
        public int setIINone();
        public void setIISource(int processingTasksCount);
        public void setIITarget(int processingTasksCount);
        public int setCopyState(int copyState);
        public String[] getPeerInformation();
        public void updatePeerInformation(String secondaryVolser, int secondarySSID,
                                          int secondaryLogicalAddress, int ssid, int secondaryState);
        public String getVolumeLabel();
        public void setVolumeLabel(String volumeLabel);
        public int[] getInitialVolumeInformation();
        public String[] getInitialVolumeLabels();
        public int getXrcState();
        public void setXrcState(int xrcState);
        public int getIITracks();
        public void setIITracks(int tracks);
        public int getIIPeer();
        public void setIIPeer(int peer);
} // interface rsVolumeOperations
