/*
 * Runs on its own thread and asks one control unit, named by its serial number, to refresh its
 * paths. It tries cluster 0 first and falls back to cluster 1 only if cluster 0 is absent or
 * throws.
 */
package renroZo;

/************************************************************************/
/*                                                                      */
/*  rsRefreshRequest -- Request a path refresh on the first cluster     */
/*  that accepts it.                                                    */
/*                                                                      */
/************************************************************************/

class rsRefreshRequest extends Thread
{
	/**
	 * Indexed by cluster number. Entries 0 and 1 are both read, so the array needs at least two
	 * slots, and a null slot means that cluster is skipped.
	 */
	private rsRealControlUnit [] rcu;
	private String serialNumber;

	public rsRefreshRequest ( String serialNumber, rsRealControlUnit [] rcu )
	{
		this.serialNumber = serialNumber;
		this.rcu = rcu;
	}

	public void run ( )
	{
		// First try cluster 0.
		if ( this.rcu [ 0 ] != null )
		{
			try
			{
				this.rcu [ 0 ].requestRefresh ( );
				System.out.println ( "rsRefreshRequest: Path refresh request successful on " + this.serialNumber + ", cluster 0" );
				return;
			}
			catch ( Exception someException )
			{
				// The failure is logged and not rethrown, so the cluster 1 attempt still runs.
				System.out.println ( "rsRefreshRequest: Failed to refresh path on " + this.serialNumber + ", cluster 0" );
			}
		}

		// Try cluster 1 if there is one.
		if ( this.rcu [ 1 ] != null )
		{
			try
			{
				this.rcu [ 1 ].requestRefresh ( );
				System.out.println ( "rsRefreshRequest: Path refresh request successful on " + this.serialNumber + ", cluster 1" );
				return;
			}
			catch ( Exception someException )
			{
				System.out.println ( "rsRefreshRequest: Failed to refresh path on " + this.serialNumber + ", cluster 1" );
				return;
			}
		}
	}
}
