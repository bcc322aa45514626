/*
 * Server-side host object that collects volume identifiers and returns them as one flat string
 * array. Each volume is stored as an rsHostVolumeId and flattened in the order it was added.
 */
package renroZo;

import java.util.Vector;

class rsHostObjectImpl extends _rsHostObjectImplBase implements rsHostObject
{
	private String hostname;
	private Vector volumeList;

	rsHostObjectImpl(String hostname)
	{
		this.hostname = hostname;

		// The list starts with room for 100 entries and grows by 100 each time it fills.
		this.volumeList = new Vector(100, 100);
	}
	public void addVolume(String vpathName, String pcuName, String logicalAddress, String volumeNumber)
	{
		rsHostVolumeId tmpHostVolumeId = new rsHostVolumeId(vpathName, pcuName, logicalAddress, volumeNumber);

		volumeList.addElement(tmpHostVolumeId);
	}
	public String[] getVolumeList()
	{
		rsHostVolumeId tmpHostVolumeId;

		// Four entries per volume: vpath name, pcu name, logical address, volume number
		String[] volumeListArray = new String[(volumeList.size() * 4)];

		// Volume i fills slots 4i to 4i+3, so the second of two volumes fills indexes 4 to 7.
		for (int i = 0; i < volumeList.size(); i++)
		{
			tmpHostVolumeId = (rsHostVolumeId) volumeList.elementAt(i);

			volumeListArray[(i*4) + 0] = tmpHostVolumeId.vpathName;
			volumeListArray[(i*4) + 1] = tmpHostVolumeId.pcuName;
			volumeListArray[(i*4) + 2] = tmpHostVolumeId.logicalAddress;
			volumeListArray[(i*4) + 3] = tmpHostVolumeId.volumeNumber;
		}

		return volumeListArray;
	}
	public String getHostName()
	{
		return this.hostname;
	}
}
