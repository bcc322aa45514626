package renroZo;

/**
 * Client-side proxy for task calls (objectIdentifier 2). getNumberOfTasks fills a cache of task
 * objects and reply arrays. getSuperSuperTasks reads the cached task list, and getBulkTaskData
 * hands the cache out and then empties it. The order of use is therefore fetch, query, drain.
 */
class rsSkelTaskManager
{
    private rsAppletManager appletManager;
    private rsSkelTask[] taskList;
    private int[] superTaskInformation;
    private int[] taskStatus;
    private String[] taskNames;
    /**
     * ar[0] is the outgoing request, reused by every call. ar[1] is never set here and is read
     * only after transmit. Each method must take its reply before the next call on this instance
     * replaces it.
     */
    private rsAppletRequest[] ar = new rsAppletRequest[2];
    private String[] textStatus;

    public rsSkelTaskManager(rsAppletManager appletManager)
    {
        // store reference mgr for later use
        this.appletManager = appletManager;

        // create a new rsAppletRequest instance with poolIndex = 0
        ar[0] = new rsAppletRequest(0);

        // These start empty rather than null, so getSuperSuperTasks and getBulkTaskData see zero
        // tasks before the first getNumberOfTasks.
        taskList = new rsSkelTask[0];
        superTaskInformation = new int[0];
        taskStatus = new int[0];
        taskNames = new String[0];
        textStatus = new String[0];
    }


    /**
     * Clears the reference fields of the shared request. The int and boolean parameters are not
     * cleared, so a method that sets no int_parm sends whatever the previous call left there.
     */
    private void newRequest(int methodIdentifier)
    {
        ar[0].failureReason = null;
        // Every task manager request carries -1, which replaces the 0 given at construction.
        ar[0].poolIndex = -1;
        // Method identifiers restart at 1 in each proxy class, so only this object identifier
        // tells these calls apart from the server and volume calls.
        ar[0].objectIdentifier = 2;
        ar[0].methodIdentifier = methodIdentifier;
        ar[0].string_parm1 = ar[0].string_parm2 = ar[0].string_parm3 = null;
        ar[0].int_array_parm1 = ar[0].int_array_parm2 = ar[0].int_array_parm3 = null;
        ar[0].string_array_parm1 = ar[0].string_array_parm2 =
        ar[0].string_array_parm3 = ar[0].string_array_parm4 =
        ar[0].string_array_parm5 = null;
        ar[0].string_darray_parm1 = null;
    }

    /**
     * Only exceptionCode 4 passes the user code and failure reason on. Any other code is thrown
     * with the code alone.
     */
    private void checkException()
        throws rsServerException
    {
        // check for exception required
        if (ar[1].exceptionRequired)
        {
            // was is user task?
            if (ar[1].exceptionCode == 4)
            {
            throw new rsServerException
                (ar[1].exceptionCode, ar[1].userExceptionCode, ar[1].failureReason);
            }
            else
            {
                throw new rsServerException(ar[1].exceptionCode);
            }
        }
    }

    /**
     * This code is the server getTasks code but returns the number of tasks
     */
    public int getNumberOfTasks()
        throws rsServerException
    {
        // start new request
        newRequest(1);

        // send it off
        appletManager.transmit(ar);

        // check it
        checkException();

        // recreate task instances
        rsSkelTask[] tempTaskList = new rsSkelTask[ar[1].int_parm1];
        // Reply layout for n = int_parm1 tasks: string_array_parm1 holds two strings per task and
        // int_array_parm2 holds five ints per task. For task 2 that means strings 4 and 5 and ints
        // 10 to 14. Shorter arrays throw ArrayIndexOutOfBoundsException.
        for (int ti = 0; ti < ar[1].int_parm1; ti++)
        {
            // The pool index is the position ti, and getSuperSuperTasks depends on that. The
            // arguments follow the order cloneTask fills from getName, getDescription, getOptions,
            // getTaskType and getExtendedOptions, so the ints go in offset 3, 0, 4 order.
            tempTaskList[ti] = new rsSkelTask
                (appletManager,
                 ti,
                 ar[1].string_array_parm1[ti*2],
                 ar[1].string_array_parm1[ti*2+1],
                 ar[1].int_array_parm2[ti*5+3],
                 ar[1].int_array_parm2[ti*5],
                 ar[1].int_array_parm2[ti*5+4]);
        }
        // The new list is swapped in only after every task is built. A failed check or a short
        // reply leaves the previous cache intact.
        taskList = tempTaskList;

        // assign parms
        superTaskInformation = ar[1].int_array_parm1;
        // The cached arrays are the reply's own arrays. getBulkTaskData reads them with strides of
        // 3, 2, 5 and 256 per task.
        taskNames = ar[1].string_array_parm1;
        taskStatus = ar[1].int_array_parm2;
        textStatus = ar[1].string_array_parm2;

        return taskList.length;
    }

    /**
     * This code is the server submitPairTask code
     */

    public void submitPairTask(int int_parm1,               //logical_pcu_index
                               String string_parm1,         //disp_string
                               String string_parm2,         //options_string
                               int int_parm2,               //destination_pcu_index
                               int int_parm3,               //escon_state
                               int int_parm4,               //source_pool_id
                               String string_parm3,         //source_partnum_list
                               int int_parm5,               //dest_pool_id
                               int[] int_array_parm1,       //dest_volume_list
                               int int_parm7,               //task_type
                               String string_parm4,         //takenList
                               int int_parm6,               //create_task_option
                               int[] int_array_parm2,       //conflict_tasks
                               int int_parm8,               //extended options flag
                               boolean boolean_parm1,       //copy_automatic_voloption
                               boolean boolean_parm2)       //protect_mode_voloption
        throws rsServerException
    {
        // start new request
        newRequest(2);

        // set parms
        ar[0].int_parm1 = int_parm1; //logical_pcu_index
        ar[0].string_parm1 = string_parm1; //disp_string
        ar[0].string_parm2 = string_parm2; //options_string
        ar[0].int_parm2 = int_parm2; //destination_pcu_index
        ar[0].int_parm3 = int_parm3; //escon_state
        ar[0].int_parm4 = int_parm4; //source_pool_id
        ar[0].string_parm3 = string_parm3; //source_partnum_list
        ar[0].int_parm5 = int_parm5; //dest_pool_id
        ar[0].int_array_parm1 = int_array_parm1; //dest_volume_list
        ar[0].string_parm4 = string_parm4; //takenList
        // int_parm6 and int_parm7 appear out of numeric order in the signature. They are matched
        // here by name, not by position.
        ar[0].int_parm6 = int_parm6; //create_task_option
        ar[0].int_array_parm2 = int_array_parm2; //conflict_tasks
        ar[0].int_parm7 = int_parm7; //task_type
        ar[0].int_parm8 = int_parm8; //extended options flag
        ar[0].boolean_parm1 = boolean_parm1; //copy_automatic_voloption
        ar[0].boolean_parm2 = boolean_parm2; //protect_mode_voloption

        // send it off
        appletManager.transmit(ar);

        // check it
        checkException();
    }

    /**
     * This code is the server submitPathTask code
     */

    public void submitPathTask(int int_parm1,               //logical_pcu_index
                               String string_parm1,         //disp_string
                               String string_parm2,         //options_string
                               int int_parm2,               //source_pool_id1
                               int int_parm3,               //source_pool_id2
                               int int_parm4,               //source_pool_id3
                               String string_parm3,         //source_partnum_list
                               int int_parm5,               //task_type
                               int int_parm7,               //dos_volume
                               String string_parm4,         //takenlist
                               int int_parm6,               //create_task_option
                               int int_parm8,               //extended options flag
                               String[] string_array_parm1, // dnos_beta_info
                               String[] string_array_parm2, // dnos_char_beta_info
                               boolean boolean_parm1,       //copy_vol_auto_voloption
                               boolean boolean_parm2)       //protect_mode_voloption
        throws rsServerException
    {
        // start new request
        newRequest(3);

        // set parms
        ar[0].int_parm1 = int_parm1; // logical_pcu_index
        ar[0].string_parm1 = string_parm1; // disp_string
        ar[0].string_parm2 = string_parm2; // options_string
        ar[0].int_parm2 = int_parm2; // source_pool_id1
        ar[0].int_parm3 = int_parm3; // source_pool_id2
        ar[0].int_parm4 = int_parm4; // source_pool_id3
        ar[0].string_parm3 = string_parm3;// source_partnum_list
        ar[0].int_parm5 = int_parm5; // task_type
        ar[0].string_parm4= string_parm4; // takenlist
        ar[0].int_parm6 = int_parm6; // create_task_option
        ar[0].string_array_parm1 = string_array_parm1; // dnos_beta_info
        ar[0].string_array_parm2 = string_array_parm2; // dnos_char_beta_info
        ar[0].boolean_parm1 = boolean_parm1; // copy_vol_auto_voloption
        ar[0].boolean_parm2 = boolean_parm2; // protect_mode_voloption
        // As in submitPairTask, int_parm7 comes before int_parm6 in the signature.
        ar[0].int_parm7 =  int_parm7; // dos_volume;
        ar[0].int_parm8 =  int_parm8; // extended options flag

        // send it off
        appletManager.transmit(ar);

        // check it
        checkException();
    }

    /**
     * This code is the server submitTask code
     */

    public void submitTask(rsSkelTask task,
                           int create_task_option)
        throws rsServerException
    {
        // start new request
        newRequest(4);

        // set parms
        ar[0].int_parm1 = create_task_option;
        ar[0].int_parm2 = task.getPoolIndex();

        // send it off
        appletManager.transmit(ar);

        // check it
        checkException();
    }

    /**
     * This code is the server getSuperSuperTasks code
     */

    public rsSkelTask[] getSuperSuperTasks(int super_task_option)
        throws rsServerException
    {
        // if no tasks, return empty task list
        if (taskList.length == 0)
        {
            // Returns the cached empty array without asking the server. This call therefore needs
            // a prior getNumberOfTasks, and it yields nothing after getBulkTaskData has cleared
            // the cache.
            return taskList;
        }

        // start request
        newRequest(5);

        // assign parms
        ar[0].int_parm1 = super_task_option;

        // send request
        appletManager.transmit(ar);

        // is an exception required?
        checkException();

        rsSkelTask[] superTaskList;
        // A null index list means no matching tasks.
        if (ar[1].int_array_parm1 == null)
        {
            superTaskList = new rsSkelTask[0];
        }
        else
        {
            // build the list of tasks from the returned task indexes
            superTaskList = new rsSkelTask
                    [ar[1].int_array_parm1.length];
            for (int i=0; i < ar[1].int_array_parm1.length; i++)
            {
                // Reply entries are positions in the cached list, which equal the pool indexes
                // assigned in getNumberOfTasks. An entry outside the cache throws. The result
                // shares the cached instances.
                superTaskList[i] = taskList[ar[1].int_array_parm1[i]];
            }
        }

        return superTaskList;
    }

    /**
     * This code is the server getGroupStatus code
     */
    public int getGroupStatus(int int_parm1)
        throws rsServerException
    {
        newRequest(6);
        ar[0].int_parm1 = int_parm1; // the pool index

        // send request
        appletManager.transmit(ar);
        checkException();
        return ar[1].int_parm1;
    }

    /**
     * This code is the server scheduleSuperSuperTask code
     */

    public void scheduleSuperSuperTask(int int_parm1, // super_task_option
                                       int int_parm2) // schedule_option
        throws rsServerException
    {
        // build request
        newRequest(7);

        // assign parms
        ar[0].int_parm1 = int_parm1;
        ar[0].int_parm2 = int_parm2;

        // send request
        appletManager.transmit(ar);
        checkException();
    }

    /**
     * This code is the server groupTasks code
     */

    public void groupTasks(String string_parm1, // group_name
                           String string_parm2, // group_description
                           rsSkelTask[] taskList,
                           int int_parm1) // group_type
        throws rsServerException
    {
        // build request
        newRequest(8);

        // build the pool index array
        int[] taskIndexList = new int[taskList.length];
        // taskList here is the parameter, which hides the cached field of the same name.
        for (int i = 0; i < taskList.length; i++)
        {
            taskIndexList[i] = taskList[i].getPoolIndex();
        }

        // set parameters
        ar[0].string_parm1 = string_parm1;
        ar[0].string_parm2 = string_parm2;
        ar[0].int_parm1 = int_parm1;
        ar[0].int_array_parm1 = taskIndexList;

        // send request
        appletManager.transmit(ar);
        checkException();
    }

    /**
     * This code is the server ungroupTasks code
     */

    public void ungroupTasks(int int_parm1, // group_index
                             int int_parm2)  // delete_tasks
        throws rsServerException
    {
        // build request
        newRequest(9);

        // set parameters
        ar[0].int_parm1 = int_parm1;
        ar[0].int_parm2 = int_parm2;

        // send request
        appletManager.transmit(ar);
        checkException();
    }

    /**
     * This code is the server deleteGroup code
     */

    public void deleteGroup(rsSkelTask[] taskList,
                            int[] intParmList,
                            int int_parm1) // group_index
        throws rsServerException
    {
        // build request
        newRequest(10);

        //build the int array parms for the pool indexes
        ar[0].int_array_parm1 = new int[taskList.length];
        ar[0].int_array_parm2 = new int[intParmList.length];
        // Again this is the parameter taskList, not the cached field. Its pool indexes and the
        // intParmList values go out as two separate arrays, which may differ in length.
        for (int i = 0; i < taskList.length; i++)
        {
            ar[0].int_array_parm1[i] = taskList[i].getPoolIndex();
        }
        for (int i = 0; i < intParmList.length; i++)
        {
            ar[0].int_array_parm2[i] = intParmList[i];
        }

        ar[0].int_parm1 = int_parm1; // group_index

        // send request
        appletManager.transmit(ar);
        checkException();
    }

    /**
     * This code is the server cloneTask code
     */

    public rsSkelTask cloneTask(rsSkelTask task) throws rsServerException
    {
        // build request
        newRequest(11);

        // assign parms
        ar[0].int_parm1 = task.getPoolIndex();
        appletManager.transmit(ar);
        checkException();

        // create new task instance for this task
        rsSkelTask clonedTask;
        // The new task takes the pool index the server returned. Its name, description and option
        // fields come from the source task, not from the reply. It is not added to the cached
        // list.
        clonedTask = new rsSkelTask(appletManager,
                                    ar[1].int_parm1,
                                    task.getName(),
                                    task.getDescription(),
                                    task.getOptions(),
                                    task.getTaskType(),
                                    task.getExtendedOptions());

        return clonedTask;
    }

    /**
     * This code is the server commitTask code
     */

    public void commitTask(rsSkelTask task,
                           int int_parm2) // group_index
        throws rsServerException
    {
        // build request
        newRequest(12);

        // set parms
        ar[0].int_parm1 = task.getPoolIndex();
        ar[0].int_parm2 = int_parm2;

        // send message
        appletManager.transmit(ar);
        checkException();
    }

    /**
     * This code is the server clearLog code
     */

    public void clearLog() throws rsServerException
    {
        newRequest(13);

        appletManager.transmit(ar);
        checkException();
    }

    /**
     * This code is the server readLog code
     */
    public String readLog() throws rsServerException
    {
        newRequest(14);

        appletManager.transmit(ar);
        checkException();

        return ar[1].string_parm1;
    }

    /**
     * This code is the server clearLogFile code
     */
    public void clearLogFile(String string_parm1) // the filename
        throws rsServerException
    {
        newRequest(15);

        ar[0].string_parm1 = string_parm1;

        appletManager.transmit(ar);
        checkException();
    }
    /**
     * This code is the server readLogFile code
     */
    public String readLogFile(String string_parm1)
        throws rsServerException
    {
        newRequest(16);

        ar[0].string_parm1 = string_parm1;

        appletManager.transmit(ar);
        checkException();

        //returning from server has a string in string_parm1
        return ar[1].string_parm1;
    }

    /**
     * Copies the cache into caller arrays sized for n = taskInstances.length: 3n, 2n, 5n and 256n
     * entries. For example, 4 tasks need 12, 8, 20 and 1024. n must not exceed the cached count.
     * The cache is then emptied, so a second call needs a fresh getNumberOfTasks unless n is 0.
     */
    public void getBulkTaskData(rsSkelTask[] taskInstances,
                                int[] superTaskInfo,
                                String[] names,
                                int[] taskStats,
                                String[] textStats)
    {
        int ti;
        for (ti=0; ti < taskInstances.length; ti++)
        {
            taskInstances[ti] = taskList[ti];
            for (int i=0; i < 3; i++)
            {
                superTaskInfo[ti*3+i] =
                              superTaskInformation[ti*3+i];
            }

            for (int i=0; i < 2; i++)
            {
                names[ti*2+i] =
                            taskNames[ti*2+i];
            }

            for (int i=0; i < 5; i++)
            {
                taskStats[ti*5+i] =
                             taskStatus[ti*5+i];
            }

            for (int i=0; i < 256; i++)
            {
                textStats[ti*256+i] =
                            textStatus[ti*256+i];
            }
        }

        // clear arrays data
        taskList = new rsSkelTask[0];
        superTaskInformation = new int[0];
        taskStatus = new int[0];
        taskNames = new String[0];
        textStatus = new String[0];

    }
}
