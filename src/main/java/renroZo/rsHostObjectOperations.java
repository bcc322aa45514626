/*
 * Volume operations that rsHostObjectImpl provides to CORBA callers.
 */
package renroZo;

public interface rsHostObjectOperations
{
	void addVolume(String vpathName, String pcuName, String logicalAddress, String volumeNumber);
	String[] getVolumeList();
} // interface rsHostObjectOperations
