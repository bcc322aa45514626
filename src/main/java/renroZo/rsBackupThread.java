/*
 * Every five minutes, while a backup server is recorded, sends it a heartbeat check and counts
 * consecutive misses. The loop never exits, and missed checks are only counted while
 * sm.backupServer is set.
 */
package renroZo;

class rsBackupThread extends Thread
{
    private rsServer sm;
    private rsTaskManager tm;
    private int failureCount;
    public rsVSServer vs;

    public rsBackupThread(rsServer sm, rsTaskManager tm, rsVSServer vs)
    {
        this.sm = sm;
        this.tm = tm;
        this.vs = vs;
    }

    public void run()
    {
        System.out.println("rsServer: Backup Server Monitor Thread started successfully");

        while(true)
        {
            try
            {
                Thread.sleep(300000); // Sleep for 5 minutes
            }
            catch(Exception e) {}

            if(sm.backupServer != null)
            {
                // 5 Minute Sleep completed so check backup server connection
                if(vs.hbFromPrimary(sm.backupName))
                {
                    // Connection is good
                    if(failureCount >= 2)
                        tm.writeLog("Re-established contact with backup server");
                    // A success resets the count, so only misses in a row ever reach the loss
                    // threshold.
                    failureCount = 0;
                }
                else
                {
                    failureCount++;

                    // True at counts 2, 14, 26 and so on: the second miss in a row, then every
                    // further twelve misses, which is an hour at five-minute intervals. The first
                    // time, it clears the recorded backup server and its task manager and logs the
                    // loss; after a later success from two or more misses, the recovery is logged
                    // above.
                    if(failureCount % 12 == 2)
                    {
                        // Backup must be down... can't do anything about this
                        sm.backupTaskManager = null;
                        sm.backupServer = null;
                        tm.writeLog("Lost contact with backup server");
                    }
                }
            }
        }
    }
}
