/*
 * Declares what a real control unit offers remote callers: identity and feature queries, task
 * scheduling, peer and instant-image status queries, clearing a suspend, assigning attributes,
 * e-mail relay, heartbeat, path refresh and reset.
 */
package renroZo;

public interface rsRealControlUnitOperations
{
	String   getSerialNumber         ( );
	int      getClusterNumber        ( );
	String   getRCUHostAddr          ( );
	void     scheduleTask            ( rsTask someTask );
	void     asynchronousMessage     ( int messageNumber, int messageParm1, int messageParm2, int messageParm3 );
	/**
	 * An empty volumes array is accepted, and rsRealControlUnitImpl passes the array unchanged to
	 * its query thread.
	 */
	void     queryPeer               ( int logicalAddress, int [] volumes );
	void     queryIIR                ( int logicalAddress, int volume );
	void     clearSuspend            ( int logicalAddress, int volume );
	boolean  pprcFeatureInstalled    ( );
	boolean  instantImageFeatureInstalled ( );
	void     assignAttributes        ( int logicalAddress, rsLogicalControlUnit lcu );
	void     emailMessage            ( String distributionList, String message );
	void     heartBeat               ( );
	void     requestRefresh          ( );
	void     requestReset            ( );
}
