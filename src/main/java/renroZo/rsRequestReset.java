/*
 * Thread that forwards a reset request to the control unit server through the client's csi, so
 * rsRealControlUnitImpl.requestReset can return without waiting for it.
 */
package renroZo;

/************************************************************************/
/*                                                                      */
/*  rsRequestReset -- Ask the control unit server to reset.             */
/*                                                                      */
/************************************************************************/

class rsRequestReset extends Thread
{
	private rsRealControlUnitClient rcuClient;

	public rsRequestReset ( rsRealControlUnitClient rcuClient )
	{
		this.rcuClient = rcuClient;
	}

	public void run ( )
	{
		this.rcuClient.csi.requestReset ( );
	}
}
