package renroZo;

import java.util.Enumeration;

/**
 * Task monitor.
 * Periodically checks that the physical control units of running tasks are still reachable.
 */
class rsTaskMonitor extends Thread {

	/**
	 * Task manager.
	 *
	 */
	private rsTaskManagerImpl tmgr;

	/**
	 * Task object.
	 *
	 */
  private rsTask taskObj;

	/**
	 * PCU - Physical Control Unit.
	 */
  private rsPhysicalControlUnit pcu;

	/**
	 * LCU - Logical Control Unit.
	 */
  private rsLogicalControlUnit lcu;

	/**
	 * Constructor.
	 *
	 * @param theTMgr Current task manager.
	 */
  public rsTaskMonitor(rsTaskManagerImpl theTMgr) {

    // The monitor reads tmgr.tasksRunning and tmgr.server on every pass, so both must be set
    // before start() is called.
    tmgr = theTMgr;
  }

	/**
	 * Run task.
	 * Enumerates over task list - if there are tasks marked as ongoing
	 * contact the physical control unit to see if they are in trouble.
	 *
	 */
  public void run() {

    System.out.println("rsTaskManager: Task Monitor started successfully");
    int clusterID;

    // The loop never exits. The thread lives as long as the process.
    while (true) {

      // wait 5 minutes
      try {

					// The task list is checked every 300000 ms, that is 5 minutes. An interrupt is
					// swallowed and the next check runs early.
					sleep(300000);
			}

      catch (Exception ex) {}

      // check if there any tasks in progress
      for(Enumeration e = tmgr.tasksRunning.keys(); e.hasMoreElements(); ) {

        // Keys are task ids held as decimal strings. They are parsed back to int when the task is
        // reported completed.
        String key = (String)e.nextElement();

        // get can return null if the entry was removed after the keys were enumerated. Such
        // entries are skipped.
        taskObj = (rsTask)(tmgr.tasksRunning.get(key));

        int taskType;
        int taskOptions;

        if (taskObj == null)

            continue;

        taskType = taskObj.getTaskType();

        taskOptions = taskObj.getOptions();

        // Types 3 and 4 with option bit 128 set are probed through their target unit. All other
        // tasks are probed through their source unit.
        if( ((taskType == 3) || (taskType == 4))&&( (taskOptions & 128)>0 ) )  {

          pcu = ((rsPhysicalControlUnitImpl) tmgr.server.getPhysicalControlUnitByName( taskObj.getTargetPhysicalControlUnit() ) );

          lcu = ((rsLogicalControlUnitImpl)pcu.getLogicalControlUnit(taskObj.getTargetLogicalAddress()));
				}

        else {

          pcu = ( (rsPhysicalControlUnitImpl)tmgr.server.getPhysicalControlUnitByName( taskObj.getSourcePhysicalControlUnit() ) );

          lcu = ((rsLogicalControlUnitImpl)pcu.getLogicalControlUnit( taskObj.getSourceLogicalAddress() ) );
        }

				// The heartbeat is sent to the cluster that owns the task's logical control unit.
				clusterID = lcu.getClusterNumber();

        try {

          // check if the PCU is still responding
          // if it does not cancel task
          pcu.heartBeat(clusterID);
        }

        catch (Exception e1) {

          // Any exception from heartBeat counts as unreachable. The task is marked failed with
          // TASK_03000 first, then reported to the manager as completed.
          System.out.println("rsTaskManager: Cancelling task " + key + ", physical control unit unreachable");
          String status[] = new String[1];
          status[0] = new String("TASK_03000");
          taskObj.setFailed(status);
          tmgr.taskCompleted(Integer.parseInt(key));
        }
      }
    }
  }
}
