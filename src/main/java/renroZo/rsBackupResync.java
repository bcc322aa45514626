/*
 * Runs the task manager's task synchronization on its own thread, so the caller does not wait for
 * it; any exception is printed and reported as a failure to synchronize with the backup.
 */
package renroZo;

class rsBackupResync extends Thread
{
    private rsTaskManager taskManager;
    private rsTaskManager backupTaskManager;
    private String serverName;

    public rsBackupResync(String serverName, rsTaskManager taskManager, rsTaskManager backupTaskManager)
    {
        this.serverName  = serverName;
        this.taskManager = taskManager;
        this.backupTaskManager = backupTaskManager;
    }

    public void run()
    {
        try
        {
            taskManager.syncTasks();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            System.out.println("rsVSServer: Tasks failed to synchronize with backup");
        }
    }
}
