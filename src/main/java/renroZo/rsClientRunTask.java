/*
 * Runs one task on its own thread. It reads the task's parameters, takes a run number from
 * rcuClient, starts the task and then hands either path work or pair work to rcuClient.csi for
 * scheduling. If the start throws, or scheduling returns a nonzero code, the task is marked failed
 * with a single message and the task manager is told it has completed.
 */
package renroZo;

/**
 * runs a task on its own thread: starts it and schedules its path or pair work
 */

class rsClientRunTask extends Thread 
{
    private rsRealControlUnitClient rcuClient;
    private rsTask taskObjRef;
    
    /**
     * Only stores the two references. No work happens until the thread is started and run
     * executes.
     */
    rsClientRunTask(rsRealControlUnitClient rcuClient,rsTask taskObjRef)
    {
        this.rcuClient = rcuClient;
        this.taskObjRef = taskObjRef;
    }
    public void run()
    {
        int rc;
        int taskType = taskObjRef.getTaskType();       // cache the parms
        int options  = taskObjRef.getOptions();
        int taskIdentification = taskObjRef.getTaskIdentification();
        int sourceLogicalAddress = taskObjRef.getSourceLogicalAddress();
        int targetLogicalAddress = taskObjRef.getTargetLogicalAddress();
        String sourcePhysicalControlUnit = taskObjRef.getSourcePhysicalControlUnit();
        int sourceSSID = taskObjRef.getSourceSSID();
        String targetPhysicalControlUnit = taskObjRef.getTargetPhysicalControlUnit();
        int targetSSID = taskObjRef.getTargetSSID();
        // The run number is taken once, before the task starts. The same value goes to startTask
        // and to the schedule call, which ties the start and the scheduled work together.
        int runId = rcuClient.assignRunNumber();
        String msgTxt[];
        
        System.out.println("rsRealControlUnitImpl: Task " + taskObjRef.getTaskIdentification() +
                           " received, run number = " + runId);
        // If startTask throws, nothing is scheduled. The task gets one failure message,
        // taskCompleted is reported for its id, and run returns early.
        try
        {
            taskObjRef.startTask(runId);               // start the task
        }
        catch(Exception e)
        {
            msgTxt = new String[1];
            msgTxt[0] = "Task " + taskIdentification + " failed to start";
            taskObjRef.setFailed(msgTxt);
            System.out.println("rsRealControlUnitImpl: Task " + taskIdentification + " failed to start");
            rcuClient.taskManager.taskCompleted(taskIdentification);
            return;
        }
        // A path task sends its path SAIDs and path ports to the scheduler. Any other task goes to
        // the pair branch, which sends the source and target volume arrays instead.
        if(taskObjRef.isPathTask())
        {                                              // handle path tasks
            String pathIds[] = taskObjRef.getPathPorts();
            String pathSAIDs[] = taskObjRef.getPathSAIDs();
            rc = rcuClient.csi.schedulePathTask(taskIdentification,runId,taskType,
                                                options,
                                                sourceLogicalAddress,sourcePhysicalControlUnit,sourceSSID,
                                                targetLogicalAddress,targetPhysicalControlUnit,targetSSID,
                                                pathSAIDs,pathIds); 
            // A return code of zero is only logged. The task manager is not told of completion
            // here; that is done only through reportFailure on a nonzero code.
            if (rc != 0)
            {
                System.out.println("rsRealControlUnitTask: Path task " + 
                taskObjRef.getTaskIdentification() + ", target 0 failed to schedule");
                reportFailure(taskIdentification,rc,taskObjRef);
            }
            else
                System.out.println("rsRealControlUnitTask: Path task " + 
                taskObjRef.getTaskIdentification() + ", target 0 scheduled successfully" );
            return;
        }
        else
        {
            int targetCopyVolume[] = taskObjRef.getSourceVolumes();
            int targetDupexVolume[] = taskObjRef.getTargetVolumes();
            rc = rcuClient.csi.schedulePairTask(taskIdentification,runId,taskType,
                                                options,
                                                sourceLogicalAddress,sourcePhysicalControlUnit,sourceSSID,
                                                targetLogicalAddress,targetPhysicalControlUnit,targetSSID,
                                                targetCopyVolume,targetDupexVolume);
            if(rc != 0)
            {
                System.out.println("rsRealControlUnitTask: Pair task " + 
                taskObjRef.getTaskIdentification() + ", target 0 failed to schedule");
                reportFailure(taskIdentification,rc,taskObjRef);
            }
            else
                System.out.println("rsRealControlUnitTask: Pair task " + 
                taskObjRef.getTaskIdentification() + ", target 0 scheduled successfully" );
        }
    }
    /**
     * Builds a one-element message array and marks the task failed. Code 16 gets a fixed "feature
     * not installed" text, and every other code is quoted as it is; for example, task 3 with rc 8
     * yields "Task 3 failed, rc = 8". It then reports the task id to the task manager as
     * completed.
     */
    private void reportFailure(int taskId,int rc,rsTask taskObjRef)
    {
        String msgTxt[];
        String msgText;
        switch (rc)
        {
            case 16: // feature not installed
                msgText = "Task " + taskId + " failed, feature not installed";
                break;
            default:                                       // handle others
                msgText = "Task " + taskId + " failed, rc = " + rc;
        }
        msgTxt = new String[1];
        msgTxt[0] = msgText;
        taskObjRef.setFailed(msgTxt);
        rcuClient.taskManager.taskCompleted(taskId);   // tell interface a task has completed
    }
}
