/*
 * Worker thread that takes each task name from its rsQueryComplete owner, resolves it through the
 * shared task manager to one or more tasks, and polls each task's completion percentage until it
 * reaches the threshold. A name of the form group.child is looked up among the tasks of that
 * group, and a plain name that turns out to be a group expands to every task in it. getQueryOnTask
 * checks the task and its source control units, then alternates between monitorGroup and sleeping.
 * run clears the owner's failed flag only if it reaches the end of the list with queryFailed still
 * false.
 */
package renroZo;

class rsQueryCompleteThread extends Thread {
    private rsTask[] newTasks;

    private rsQueryComplete et;

    /**
     * Holds milliseconds, not seconds: minutes * 60 * 1000, so 1 minute gives 60000. It goes
     * straight to Thread.sleep and is divided by 1000 only for the message.
     */
    private int seconds;

    /**
     * For each name that resolves to a group, holds that group's id; other entries stay 0.
     */
    private int[] groupTaskIds;

    /**
     * Collects failures across all tasks and is never cleared, so a later successful task cannot
     * hide an earlier failure.
     */
    private boolean queryFailed = false;

    rsQueryCompleteThread (rsQueryComplete et) {
        this.et = et;
        this.seconds = (et.minutes * 60) * 1000;
    }

    public void run () {
        // Attempt to get tasks based on the name specified.
        newTasks = new rsTask[et.taskNames.length];

        groupTaskIds = new int[et.taskNames.length];

        for (int i = 0; i < et.taskNames.length; i++) {
            try {
                // "." should exist in the task name if it is a child task of a group task.
                int poi = et.taskNames[i].indexOf (".");

                // Splits at the first dot: "G1.T2" gives group "G1" and child "T2", and any
                // further dots stay in the child name.
                if (poi != -1) {
                    String groupTaskName = et.taskNames[i].substring (0 , poi);
                    String taskName = et.taskNames[i].substring (poi + 1);
                    rsTaskOperations taskOper = et.taskManager.findTask (groupTaskName);
                    // An unknown group ends the whole run at once, skips the remaining names, and
                    // leaves the owner marked failed.
                    if (taskOper == null) {
                        System.out.println ("rsQueryComplete: --------- Task Name: " + et.taskNames[i] + " ---------");
                        System.out.println ("rsQueryComplete: Task " + et.taskNames[i] + " not found by TaskManager");
                        return;
                    }
                    // The first element of the super-task information identifies the group whose
                    // member tasks are searched. If several members match the child name, the last
                    // one wins. If none match, newTasks[i] stays null and the check below stops
                    // the run.
                    int[] sTaskIds = taskOper.getSuperTaskInformation ();
                    rsTask[] superSuperTasks = et.taskManager.getSuperSuperTasks (sTaskIds[0]);

                    for (int ssi =0; ssi < superSuperTasks.length; ssi++) {
                        if (taskName.equals (superSuperTasks[ssi].getName ())) {
                            newTasks[i] = superSuperTasks [ssi];
                        }
                    }
                }
                else {
                    newTasks[i] = et.taskManager.findTask (et.taskNames[i]);
                }

                System.out.println ("rsQueryComplete: --------- Task Name: " + et.taskNames[i] + " ---------");

                // An unresolved name stops processing of this and every later name.
                if (newTasks[i] == null) {
                    System.out.println ("rsQueryComplete: Task " + et.taskNames[i] + " not found by TaskManager");
                    return;
                }
                else {
                    if (et.verbose) System.out.println ("rsQueryComplete: Task " + et.taskNames[i] + " found by TaskManager");
                }
                // If group task name not specified then check if task is a super task
                if (poi == -1) {
                    int[] sTaskIds = newTasks[i].getSuperTaskInformation ();

                    // A value other than -1 is treated as a group id, and each member task is
                    // queried in turn.
                    if (sTaskIds[0] != -1) {
                        if (et.verbose) System.out.println ("rsQueryComplete: Task " + et.taskNames[i] + " is a group task");
                        groupTaskIds[i] = sTaskIds[0];
                        rsTask[] superSuperTasks = et.taskManager.getSuperSuperTasks (groupTaskIds[i]);
                        System.out.println ("rsQueryComplete: Running Query on all the Tasks in " + et.taskNames[i]);

                        for (int ssi =0 ; ssi < superSuperTasks.length; ssi++) {
                            System.out.println ("rsQueryComplete: Task Name --> " + superSuperTasks[ssi].getName ());
                            getQueryOnTask (superSuperTasks[ssi]);
                        }
                    }
                    else {
                        getQueryOnTask (newTasks[i]);
                    }
                }
                else {
                    getQueryOnTask (newTasks[i]);
                }

                // The closing separator is printed only after the last name, and only in verbose
                // mode.
                if (et.verbose) {
                    if( (i+1) == et.taskNames.length ) {
                        System.out.println ("rsQueryComplete: ----------------------------------------------");
                    }
                }

            }
            catch (Exception e) {
                // An exception while resolving or querying any name ends the run without clearing
                // the owner's failed flag.
                if (et.verbose) {
                    System.out.println ("rsQueryComplete: Exception occurred validating task " + et.taskNames[i]);
                }
                return;
            }
        }
        if (!queryFailed) et.failed = false;
    }

    /**
     * Checks the task step by step and stops at the first problem with queryFailed set. The type
     * must be 1. The source physical control unit must be named and known to the server. It must
     * hold a logical control unit at the task's source address. The options must pass the bit
     * tests below, and at least one volume must result.
     */
    public void getQueryOnTask (rsTask newTasks) {
        // Only tasks of type 1 can be queried.
        if (newTasks.getTaskType () != 1) {
            System.out.println ("rsQueryComplete: Invalid type of task specified");
            queryFailed = true;
            return;
        }

        // Check that the source PCU is specified in the task.
        String spcu = newTasks.getSourcePhysicalControlUnit ();

        if (spcu.equals ("undefined")) {
            System.out.println ("rsQueryComplete: Source Enterprise Storage Subsystem not defined in task");
            queryFailed = true;
            return;
        }

        // Check that source PCU contains source LCU.
        rsPhysicalControlUnitOperations pcuoper =
            rsPhysicalControlUnitHelper.narrow (et.server.getPhysicalControlUnitByName (spcu));

        if (pcuoper == null) {
            System.out.println ("rsQueryComplete: Source Enterprise Storage Subsystem not known to server");
            queryFailed = true;
            return;
        }

        rsLogicalControlUnitOperations lcuoper = rsLogicalControlUnitHelper.narrow (pcuoper.getLogicalControlUnit (newTasks.getSourceLogicalAddress ()));

        if (lcuoper == null) {
            System.out.println ("rsQueryComplete: Logical control unit does not exist");
            queryFailed = true;
            return;
        }

        // Extended options are tested as bits. Bit value 2 rejects the task. Bit value 1 takes
        // every volume of the logical control unit instead of the task's own list. So options 3
        // are rejected, and 1 uses all volumes.
        int temp = newTasks.getExtendedOptions ();

        // Check that this option is valid for a Storage Server to Storage Server task.
        if ((temp & 2) != 0) {
            System.out.println ("rsQueryComplete: Invalid Storage Server to Storage Server task");
            queryFailed = true;
            return;
        }
        // The returned count is discarded.
        lcuoper.getNumberOfVolumes ();

        // Get the array of volumes defined for this task.
        int[] vols;
        if ((temp & 1) != 0) {
            //check to see if all volumes are included.
            vols = lcuoper.getVolumeNumbers ();
        }
        else {
            vols = newTasks.getSourceVolumes ();
        }

        if (vols.length == 0) {
            System.out.println ("rsQueryComplete: No volumes defined in task");
            queryFailed = true;
            return;
        }
        // Loop until completion
        for (;;) {
            try {
                System.out.println ("rsQueryComplete: Sampling volumes...");
                int percent = lcuoper.monitorGroup (vols);
                if (percent < 0) {
                    System.out.println ("rsQueryComplete: The task is not in running state.");
                    return;
                }
                System.out.println ("rsQueryComplete: Percentage complete = " + percent);

                if (percent >= et.threshold) return;
                else {
                    System.out.println ("rsQueryComplete: waiting " + seconds/1000 + " seconds...");
                    Thread.sleep (seconds);
                }
            }
            catch (Exception e) {
                if (et.verbose) System.out.println ("rsQueryComplete: Communication with server failed");
                queryFailed = true;
                return;
            }
        }
    }
}
