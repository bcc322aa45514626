/*
 * Mutable holder for one volume's four identifying strings, stored unchecked; rsHostObjectImpl
 * reads them in field order.
 */
package renroZo;

class rsHostVolumeId
{
	public String vpathName;
	public String pcuName;
	public String logicalAddress;
	public String volumeNumber;

	public rsHostVolumeId(String vpathName, String pcuName, String logicalAddress, String volumeNumber)
	{
		this.vpathName = vpathName;
		this.pcuName = pcuName;
		this.logicalAddress = logicalAddress;
		this.volumeNumber = volumeNumber;
	}
}
