package renroZo;

import java.io.Serializable;

/** The wrapper class used to save a host object in the Host Repository:
 *  the host name and its volume list (4 strings per volume).
 */
class rsHostWrapper implements Serializable
{
	static final long serialVersionUID = 0L;

	private String hostName;
	private String volumeInfo[];

	/**Constructor */
	public rsHostWrapper (String hostName, String volumeInfo[])
	{
		this.hostName = hostName;
		this.volumeInfo = volumeInfo;
	}

	public String extractHostName ()
	{
		return (hostName);
	}

	public String[] extractData ()
	{
		return (volumeInfo);
	}
}
