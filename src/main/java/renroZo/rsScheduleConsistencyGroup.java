package renroZo;

/**
 * Marks a consistency group running, then closes out both clusters of each source unit that is
 * down or has no signature set.
 */
class rsScheduleConsistencyGroup extends Thread
{
	private rsCGManagerImpl consistencyGroupManager;
	private rsConsistencyGroup scg;
	private boolean hardwareSuspend;
	private boolean scheduledOK = false;
    private int taskType;

	public rsScheduleConsistencyGroup ( rsCGManagerImpl consistencyGroupManager, rsConsistencyGroup scg, boolean hardwareSuspend, int taskType )
	{
		this.consistencyGroupManager = consistencyGroupManager;
		this.scg = scg;
		this.hardwareSuspend = hardwareSuspend;
        this.taskType = taskType;
	}

	public void run ( )
	{
		// Mark the group as running.
		String [] sourceControlUnits = this.scg.getSourcePhysicalControlUnits ( );
        // An empty source list returns before the group is marked running and without calling
        // groupComplete.
        if ( sourceControlUnits.length == 0 ) return;
		this.scg.setGroupStateRunning ( this.hardwareSuspend , this.taskType );

		// Now make sure each relevant PCU is up.  If any of them is not available,
		// mark both of its clusters complete.
		for ( int i = 0; i < sourceControlUnits.length; i++ )
		{
			// Look up the control unit.
			rsPhysicalControlUnitImpl pcu = (rsPhysicalControlUnitImpl) this.consistencyGroupManager.server.getPhysicalControlUnitByName ( sourceControlUnits [ i ] );
			if ( pcu == null )
			{
				// Both clusters 0 and 1 are marked complete so the group does not wait on a unit
				// that is not available.
				this.scg.markComplete ( sourceControlUnits [ i ], 0 );
				this.scg.markComplete ( sourceControlUnits [ i ], 1 );
				System.out.println ( "rsCGManagerImpl: " + sourceControlUnits [ i ] + " not available to schedule CG task" );
			}

			// If the PCU was up, determine whether it has a signature set for this
			// group.  If not, again mark both of its clusters complete.
			else
			{
				String [] sourceSignatureSet = this.scg.getSourcePhysicalControlUnitSignatureSet ( sourceControlUnits [ i ] );
				if ( sourceSignatureSet == null || sourceSignatureSet.length == 0 )
				{
					this.scg.markComplete ( sourceControlUnits [ i ], 0 );
					this.scg.markComplete ( sourceControlUnits [ i ], 1 );
				}
				else this.scheduledOK = true;
			}
		}

		// If no PCU was up with a signature set, report the group as complete.
		if ( !this.scheduledOK )
		{
			// scheduledOK is set only if some unit is up with a non-empty signature set. Otherwise
			// nothing is left scheduled, so the group is completed here.
			this.consistencyGroupManager.groupComplete ( this.scg );
		}
	}
}
