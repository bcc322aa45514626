package renroZo;

/**
 * Server-side rsRealControlUnit that hands each request to the rsRealControlUnitClient it wraps.
 * Queries, tasks, resets and messages run on new threads; the other requests run on the caller's
 * thread.
 */
class rsRealControlUnitImpl extends _rsRealControlUnitImplBase implements rsRealControlUnit
{
	private rsRealControlUnitClient rcuClient;

	rsRealControlUnitImpl ( rsRealControlUnitClient rcuClient )
	{
		this.rcuClient = rcuClient;
	}

	public String   getSerialNumber         ( )     { return this.rcuClient.serialNumber;                            }
	public int      getClusterNumber        ( )     { return this.rcuClient.clusterNumber;                           }
	/**
	 * The host address is static on rsRealControlUnitClient, so every instance returns the same
	 * value whichever client it wraps.
	 */
	public String   getRCUHostAddr          ( )     { return rsRealControlUnitClient.rcuHostAddr;                    }
	public boolean  pprcFeatureInstalled    ( )     { return this.rcuClient.pprcFeatureInstalled;                    }
	public boolean  instantImageFeatureInstalled ( )     { return this.rcuClient.instantImageFeatureInstalled; }

	// Schedule a task with the control unit connected to this one.
	public void scheduleTask ( rsTask someTask )
	{
		// The task is handed over on its own thread, so this returns at once and no scheduling
		// failure reaches the caller.
		rsClientRunTask  runTask   = new  rsClientRunTask   ( this.rcuClient, someTask );
		runTask.start ( );
	}

	// Request peer-to-peer remote status for zero or more logical devices
	// attached to this control unit.
	public void queryPeer ( int logicalAddress, int [] volumes )
	{
		rsQueryPeerInformation queryDialog = new rsQueryPeerInformation ( this.rcuClient, logicalAddress, volumes );
		queryDialog.start ( );
	}
	public void requestReset ( )
	{
		rsRequestReset resetDialog = new rsRequestReset ( this.rcuClient );
		resetDialog.start ( );
	}
	public void requestRefresh ( )
	{
		// Unlike reset and the queries, this call runs on the caller's thread and any exception
		// from csi reaches the caller.
		this.rcuClient.csi.requestRefresh ( );
	}
	public void queryIIR ( int logicalAddress, int volume )
	{
		rsQueryInstantImageInformation queryDialog = new rsQueryInstantImageInformation ( this.rcuClient, logicalAddress, volume );
		queryDialog.start ();
	}

	// Deliver an asynchronous message.
	public synchronized void asynchronousMessage ( int messageNumber, int messageParm1, int messageParm2, int messageParm3 )
	{
		// Synchronized, so this instance starts delivery threads one at a time. The message itself
		// is delivered on the new thread, outside this lock.
		rsAsynchronousMessage deliverMessage = new rsAsynchronousMessage ( this, this.rcuClient,
																		   messageNumber, messageParm1, messageParm2, messageParm3 );
		deliverMessage.start ( );
	}

	// Clear existing suspend on a peer-to-peer volume pair.
	public void clearSuspend ( int logicalAddress, int volume )
	{
		this.rcuClient.csi.clearSuspend ( logicalAddress, volume );
		// Printed only when clearSuspend returns without throwing.
		System.out.println ( "rsRealControlUnitClientImpl: Logical address " + logicalAddress + ", volume " + volume + " suspend cleared" );
	}

	// Assign attributes to a logical control unit that belongs to
	// this RCU.
	public void assignAttributes ( int logicalAddress, rsLogicalControlUnit lcu )
	{
		// The attributes are read from the remote lcu before anything is sent to csi.
		int [] shortTerm = lcu.getAttributes ( );
		this.rcuClient.csi.assignAttributes ( logicalAddress, shortTerm );
		System.out.println ( "rsRealControlUnitClientImpl: Logical address " + logicalAddress + " attributes updated" );
	}

	// Ask the control unit server to send an e-mail message.
	public void emailMessage ( String distributionList, String message )
	{
		this.rcuClient.csi.emailMessage ( distributionList, message );
		System.out.println ( "rsRealControlUnitClientImpl: Email message sent to " + distributionList );
	}


	/**
	 * Does nothing; a call that returns shows only that this object answered.
	 */
	public void heartBeat ( ) { }

}
