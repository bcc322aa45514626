/*
 * Keeps the path set reported for one logical address and cluster. addPathGroup replaces the
 * stored set with values taken from parallel arrays. samePaths checks whether a new report matches
 * the stored set, and getPathInformation turns the set into six strings per path for display.
 * Until addPathGroup is called the count is zero, so getPathInformation returns an empty array and
 * samePaths returns true for a matching cluster with zero paths.
 */
package renroZo;

class rsESCONconnectionGroup
{

private int                clusterNumber, logicalAddress;
private rsESCONconnection[] paths;
private int                numberPaths = 0;

public rsESCONconnectionGroup(int logicalAddress, int clusterNumber)
{
	this.logicalAddress = logicalAddress;
	this.clusterNumber  = clusterNumber;
}   // Constructor


public int getLogicalAddress()
{
	return logicalAddress;
}


public int getClusterNumber()
{
	return clusterNumber;
}


public void addPathGroup(
    int      numberPaths,
    String[] sequenceNumber,
    int[]    SSID,
    int[]    port,
    int[]    lss,
    int[]    status)
{

	int i;

	/*
	   Save the paths.
	*/
	paths = new rsESCONconnection[numberPaths];
	// The five arrays are read in parallel by index, so each must hold at least numberPaths
	// entries. Any entries past that count are ignored.
	for(i = 0; i < numberPaths; i++)
		paths[i] = new rsESCONconnection(sequenceNumber[i], SSID[i], port[i],
			lss[i], status[i]);
	this.numberPaths = numberPaths;
}   // addPathGroup()


public boolean samePaths(
    int      clusterNumber,
    int      numberPaths,
    String[] sequenceNumber,
    int[]    SSID,
    int[]    port,
    int[]    lss,
    int[]    status)
{
	int i;
	rsESCONconnection connection;

	/*
	   Check the simple stuff first so that we don't need to check for things
	   that are significantly different.
	*/
	if(this.clusterNumber != clusterNumber)
		return false;
	// Once the counts are equal, the loop below stays within the stored array.
	if(this.numberPaths != numberPaths)
		return false;

	/*
	   Check to see if we found a match or not.
	*/
	for(i = 0; i < numberPaths; i++)
	{
		connection = paths[i];
		// Paths are compared position by position, so the same paths given in a different order
		// count as different.
		if(!connection.sequenceNumber.equals(sequenceNumber[i]))
			return false;
		if(connection.SSID != SSID[i])
			return false;
		if(connection.port != port[i])
			return false;
		if(connection.lss != lss[i])
			return false;
		if(connection.status != status[i])
			return false;
	}

	/*
	   They are the same.
	*/
	return true;
}   // samePaths


public int getNumberPaths()
{

	return numberPaths;
}   // getNumberPaths()


public String[] getPathInformation()
{
	// Each path fills six slots: sequence number, SSID in hex, port in hex, LSS in decimal, status
	// text and logical address in decimal. For example, SSID 255 becomes "ff" and port 16 becomes
	// "10".
	String[]           information = new String[6 * numberPaths];
	int                i;
	rsESCONconnection connection;

	/*
	   Fill in the paths.
	*/
	for(i = 0; i < numberPaths; i++)
	{
		connection = paths[i];
		information[i * 6]     = connection.sequenceNumber;
		information[i * 6 + 1] = Integer.toHexString(connection.SSID) + "";
		information[i * 6 + 2] = Integer.toHexString(connection.port) + "";
		information[i * 6 + 3] = Integer.toString(connection.lss);
		switch(connection.status)
		{
			case 1:
				information[i * 6 + 4] = "Established";
				break;
			// Any status other than 1 is shown with its code in hex, so status 26 gives "Not
			// established (reason code = 1a)".
			default:
				information[i * 6 + 4] = "Not established (reason code = " +
					Integer.toHexString(connection.status) + ")";
		}
		information[i * 6 + 5] = Integer.toString(logicalAddress);
	}

	/*
	   Return the array.
	*/
	return information;
}   // getPathInformation().
} // class rsESCONconnectionGroup
