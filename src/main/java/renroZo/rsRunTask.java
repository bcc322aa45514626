package renroZo;

/************************************************************************/
/*                                                                      */
/*  rsRunTask -- Control structure for other threads to schedule        */
/*  peer-to-peer task execution on this PCU.                            */
/*                                                                      */
/************************************************************************/

class rsRunTask extends Thread
{
	private rsTask runTask;
	private rsTaskManagerImpl taskManager;

	rsRunTask ( rsTaskManagerImpl taskManager, rsTask someTask )
	{
		this.runTask = someTask;
		this.taskManager = taskManager;
	}

	public void run ( )
	{
		// This thread is assigned to schedule a peer task on this PSS.
		// Find the logical storage server named by the task.
		int taskType = this.runTask.getTaskType ( );
		int taskOptions = this.runTask.getOptions ( );
		rsPhysicalControlUnitOperations pcu;
		rsLogicalControlUnitOperations lcu;

		// Task types 3 and 4 with option bit 0x80 are scheduled through the target.
		if ( (taskType == 3 || taskType == 4) && (taskOptions & 0x80) > 0 )
		{
			// Locate the LCU on the target PCU.
			pcu = (rsPhysicalControlUnitImpl) this.taskManager.server.getPhysicalControlUnitByName ( this.runTask.getTargetPhysicalControlUnit ( ) );
			// An unknown unit name marks the task failed with TASK_03000 and reports it completed,
			// so the task manager is not left waiting.
			if ( pcu == null ) { failTask ( ); return; }
			lcu = (rsLogicalControlUnitImpl) pcu.getLogicalControlUnit ( this.runTask.getTargetLogicalAddress ( ) );
		}
		else
		{
			// Locate the LCU on the source PCU.
			pcu = (rsPhysicalControlUnitImpl) this.taskManager.server.getPhysicalControlUnitByName ( this.runTask.getSourcePhysicalControlUnit ( ) );
			if ( pcu == null ) { failTask ( ); return; }
			lcu = (rsLogicalControlUnitImpl) pcu.getLogicalControlUnit ( this.runTask.getSourceLogicalAddress ( ) );
		}

		// Schedule the task on the cluster that owns the LCU.
		int clusterNumber = lcu.getClusterNumber ( );
		// The cluster comes from the located LCU, so the task goes to the cluster that owns that
		// logical address.
		try
		{
			// Schedule the task and write a message to the log indicating success.
			pcu.scheduleTask ( this.taskManager, this.runTask, clusterNumber );
			// The success log is written only after scheduleTask returns. If it throws, the catch
			// marks the task failed and reports it completed.
			this.taskManager.writeLog ( "Task \"" + this.runTask.getName ( ) + "\" (" + this.runTask.getTaskIdentification ( ) + ") scheduled successfully" );
			System.out.println ( "rsTaskManager: Task " + this.runTask.getTaskIdentification ( )
					+ " scheduled with " + pcu.getSerialNumber ( ) );
		}
		catch ( Exception someError )
		{
			System.out.println ( "rsTaskManager: Task " + this.runTask.getTaskIdentification ( )
					+ " failed to be scheduled with " + pcu.getSerialNumber ( ) );
			try
			{
				// Mark the task as failed.
				String [] taskFailedErrorCode = { "TASK_03000" };
				// Errors from setFailed are ignored so that taskCompleted is always reached.
				this.runTask.setFailed ( taskFailedErrorCode );
			}
			catch ( Exception anyException ) { }

			// Report the task as completed anyway.
			this.taskManager.taskCompleted ( this.runTask.getTaskIdentification ( ) );
		}
	}

	/**
	 * Same steps as the catch in run, so keep the two in step.
	 */
	private void failTask ( )
	{
		try
		{
			// Mark the task as failed.
			String [] taskFailedErrorCode = { "TASK_03000" };
			this.runTask.setFailed ( taskFailedErrorCode );
		}
		catch ( Exception anyException ) { }

		// Report the task as completed anyway.
		this.taskManager.taskCompleted ( this.runTask.getTaskIdentification ( ) );
	}
}
