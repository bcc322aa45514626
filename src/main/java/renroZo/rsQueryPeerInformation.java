/*
 * Thread that runs a peer query for each listed volume at one logical address. It calls queryPeer
 * on the client's csi interface one volume after another, in array order, within the thread.
 */
package renroZo;

class rsQueryPeerInformation extends java.lang.Thread {
    private rsRealControlUnitClient rcuClient;
    private int logicalAddress;
    private int[] logicalVolumes;

    public rsQueryPeerInformation (rsRealControlUnitClient client, int logicalAddress, int[] logicalVolumes) {
        this.rcuClient = client;
        this.logicalAddress = logicalAddress;
        this.logicalVolumes = logicalVolumes;
        return;
    }

    public void run () {
        for (int i = 0; i < logicalVolumes.length; i++) {
            rcuClient.csi.queryPeer (logicalAddress, logicalVolumes[i]);
        }
    }
}
