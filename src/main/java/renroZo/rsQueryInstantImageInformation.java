/*
 * Thread that runs one instant-image query for a single volume at one logical address. It calls
 * queryIIR on the client's csi interface, so csi must already be set when start is called.
 */
package renroZo;

class rsQueryInstantImageInformation extends java.lang.Thread {
    private rsRealControlUnitClient rcuClient;
    private int logicalAddress;
    private int logicalVolume;

    public rsQueryInstantImageInformation (rsRealControlUnitClient client, int logicalAddress, int logicalVolume) {
        this.rcuClient = client;
        this.logicalAddress = logicalAddress;
        this.logicalVolume = logicalVolume;
        return;
    }

    public void run () {
        rcuClient.csi.queryIIR (logicalAddress, logicalVolume);
    }
}
