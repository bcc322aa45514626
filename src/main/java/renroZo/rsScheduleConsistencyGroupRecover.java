/*
 * Thread that restarts recovery for a consistency group. It marks the group running without
 * hardware suspend, links the group by name to its super super task, and then asks the task
 * manager to schedule that super super task.
 */
package renroZo;

class rsScheduleConsistencyGroupRecover extends Thread
{
	private rsCGManagerImpl consistencyGroupManager;
	private rsConsistencyGroup scg;
	private boolean hardwareSuspend;
	private boolean scheduledOK = false;
    private int taskType;

	public rsScheduleConsistencyGroupRecover ( rsCGManagerImpl consistencyGroupManager, rsConsistencyGroup scg, int taskType )
	{
		this.consistencyGroupManager = consistencyGroupManager;
		this.scg = scg;
		this.taskType = taskType;
	}

	public void run ( )
	{
		// Mark the group as running.
		this.scg.setGroupStateRunning ( false, this.taskType );

		// Attach this group to its super super task.
		int superSuperTaskIdentifier = this.scg.getSuperSuperTaskIdentification ( );
		// Super super tasks are keyed by the decimal string form of their identifier.
		rsSuperSuperTask sst = (rsSuperSuperTask) this.consistencyGroupManager.taskManager.superSuperTasks.get ( Integer.toString ( superSuperTaskIdentifier ) );
		sst.setConsistencyGroupTask ( this.scg.getGroupName ( ) );

		// Now kick-start the consistency groups.
		try
		{
			// Scheduling errors are printed and swallowed, and the group stays marked running.
			this.consistencyGroupManager.taskManager.scheduleSuperSuperTask ( 0, superSuperTaskIdentifier );
		}
		catch ( Exception someException )
		{
			someException.printStackTrace ( );
			System.out.println ( "rsCGManagerImpl: Internal error scheduling super super task" );
		}
	}
}
