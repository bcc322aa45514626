package renroZo;

// ---------------------------------------------------------------------------------------------------------------
/**
* This is the primary queue for communication between rsAppletStatusImp (which is the remote implementation of the
* rsAppletStatus object) and the rsAppletStatusThread (which sends task completion message to the active applets).
* An asynchronous message occurs when a task completes.  The asynchronous message thread enqueues the message
* and the applet message thread dequeues the message and sends the appropriate objects to the active applets.
*/
//---------------------------------------------------------------------------------------------------------------
class rsAppletStatusQueue {
    /**
     * Capacity of the circular buffer. When entries reaches this value, a new status message is
     * not stored: it flushes the queue and sets reinitialize instead.
     */
    static final int QUEUE_SIZE = 1000;
    /**
     * Each slot holds a two-element copy made in enqueue; a slot that holds no entry is always
     * null.
     */
    private String taskQueue[][] = new String[QUEUE_SIZE][];//Task and object identification that queued the status message
    /**
     * first is the next slot to read and last the next slot to write; both wrap modulo QUEUE_SIZE.
     * first == last is true both when empty and when full, so only entries tells them apart.
     */
    private int entries,first,last;//number of entries, position of first and last entry in queue
    /**
     * Messages 1, 3, 4, 5 and 6 are held as flags, not buffer slots, so each is pending at most
     * once. noMessage is the wait condition of dequeue and only notifyReader clears it.
     */
    private boolean verbose = true,//Provide a log of activity
                    noMessage,//No queue entry available
                    shutdown,//Queue permanently shutdown
                    reinitialize,//Queue reinitialization required
                    refreshServer,//Newly connected server
                    refresh,//Refresh complete panel
                    refreshTasks;//Refresh tasks
//  ----------------------------------------------------------------------------------------------------------------
    /**
    * Constructor of the rsAppletStatusQueue objects.
    */
//  ----------------------------------------------------------------------------------------------------------------
    public rsAppletStatusQueue() {
        // Starts with no entries and no flags, so the first dequeue blocks until an enqueue calls
        // notifyReader.
        clearQueue();//Initialize the queue
        refreshTasks = false;
        refresh = false;
        refreshServer=false;
        reinitialize = false;
        shutdown = false;
        noMessage = true;
    }
//  ----------------------------------------------------------------------------------------------------------------
    /**
    * Constructor of the rsAppletStatusQueue objects.
    */
//  ----------------------------------------------------------------------------------------------------------------
    public rsAppletStatusQueue(boolean v) {
        // Same initial state as the default constructor; only the logging switch comes from the
        // argument.
        clearQueue();//Initialize the queue
        refreshTasks = false;
        refresh = false;
        refreshServer=false;
        reinitialize = false;
        shutdown = false;
        noMessage = true;
        verbose = v;
    }
//  ----------------------------------------------------------------------------------------------------------------
    /**
    * Clears the applet status queue and sets all related variables to zero.
    */
//  ----------------------------------------------------------------------------------------------------------------
    private void  clearQueue() {

        // Only the buffer and its indices are reset; each caller clears the flags it supersedes.
        last=0;
        first=0;
        entries=0;
        //clear all of the entries in the queue
        for (int i = 0; i < QUEUE_SIZE; i++) {
            taskQueue[i]=null;
        }
    }
//  ----------------------------------------------------------------------------------------------------------------
    /**
    * Sets the flag to indicate that there is a new message and notifies the thread waiting for a message.
    * This method does not need to be synchronized, since it is always called by methods that are synchronized.
    */
//  ----------------------------------------------------------------------------------------------------------------
    private void notifyReader() {

        // notify is issued only on the change to a pending message. While noMessage is false the
        // reader does not enter wait, so a second notify is not needed.
        if (noMessage) {
            noMessage = false;
            // notify requires the monitor; both callers reach here from synchronized enqueue,
            // otherwise IllegalMonitorStateException is thrown.
            notify();
        }
    }
//  ----------------------------------------------------------------------------------------------------------------
    /**
    * Enqueues a status queue message.
    * @param message The message number of the new message.
    * @param task The task and object identification string.
    */
// ----------------------------------------------------------------------------------------------------------------
    public synchronized void enqueue(int message,String[] task) {
// ----------------------------------------------------------------------------------------------------------------
//      The shutdown message was received, all further messages are ignored.
// ----------------------------------------------------------------------------------------------------------------
        if (shutdown) {
            // Nothing ever clears shutdown, so after message 6 every message is dropped, including
            // another 6.
            return;
        }
        else if (message == 6) {
        // ------------------------------------------------------------------------------------------------------------
        //      The shutdown message is enqueued and causes the queue to be flushed and all other messages to be ignored
        // ------------------------------------------------------------------------------------------------------------
            if (verbose) System.out.println("rsAppletStatusQueue: Shutdown message received - queue flushed");
            // Shutdown outranks every other state; pending flags and stored entries are discarded.
            shutdown = true;
            refreshTasks = false;
            refresh = false;
            refreshServer=false;
            reinitialize = false;
            clearQueue();
            notifyReader();
            return;
        }
// -----------------------------------------------------------------------------------------------------------------
//      A refresh applet server command was issued, all further messages are ignored.
// ----------------------------------------------------------------------------------------------------------------
        else
        if (refreshServer) {
            // refreshServer is never cleared in this class, so after message 5 only message 6 is
            // still accepted.
            return;
        }
        else
        if (message == 5) {
    // ------------------------------------------------------------------------------------------------------------------
    //        The refresh server message is enqueued and causes the queue to be flushed and all other messages to be ignored
    // ------------------------------------------------------------------------------------------------------------------
            if (verbose) System.out.println("rsAppletStatusQueue: Refresh server message received - queue flushed");
            // Message 5 discards pending refreshes, a pending reinitialize and every stored entry.
            refreshServer=true;
            refreshTasks = false;
            refresh = false;
            reinitialize = false;
            clearQueue();
            notifyReader();
            return;
        }
// ----------------------------------------------------------------------------------------------------------------
//      The queue is in the reinitialize state, all messages are currently being ignored.
// ----------------------------------------------------------------------------------------------------------------
        else
        if (reinitialize) {
            // While a reinitialize is pending, messages 1, 2 and 4 are dropped, not stored.
            // Dequeue clears the flag when it returns 3, and messages are accepted again after
            // that.
            return;
        }
        else
        if (message == 3) {
    // ----------------------------------------------------------------------------------------------------------------------
    //        The reinitialize message is enqueued and causes the queue to be flushed and all other messages to be ignored
    // ----------------------------------------------------------------------------------------------------------------------
            if (verbose) System.out.println("rsAppletStatusQueue: Reinitialize message received");
            // A reinitialize supersedes pending refreshes and stored entries, which are discarded.
            reinitialize = true;
            refreshTasks = false;
            refresh = false;
            clearQueue();
            notifyReader();
            return;
        }
        else
        if (message == 1) {
        // ---------------------------------------------------------------------------------------------------------------------
        //        The refresh message is enqueued unless a refresh is already pending
        // ---------------------------------------------------------------------------------------------------------------------
            if (refresh) return;
            else {
                if (verbose) System.out.println("rsAppletStatusQueue: Refresh message received");
                // Repeated refresh messages collapse into one pending flag, which uses no buffer
                // slot.
                refresh = true;
                notifyReader();
                return;
            }
        }
        else
        if (message == 4) {
        // ---------------------------------------------------------------------------------------------------------------------
        //        The refresh tasks message is enqueued unless a refresh tasks is already pending
        // ---------------------------------------------------------------------------------------------------------------------
            if (refreshTasks) return;
            else {
                if (verbose) System.out.println("rsAppletStatusQueue: Refresh tasks message received");
                // Repeated refresh tasks messages collapse into one pending flag, which uses no
                // buffer slot.
                refreshTasks = true;
                notifyReader();
                return;
            }
        }
        else
        if (message == 2) {
        // ------------------------------------------------------------------------------
        //    A new status message is added to the end of the queue.
        // ------------------------------------------------------------------------------
            if (entries == QUEUE_SIZE) {
        // -------------------------------------------------------------------------------------------------------
        //    The queue has overflowed (this is not a normal occurrence).
        //    All queue entries are purged and a queue reinitialization is requested.
        // --------------------------------------------------------------------------------------------------------
                if (verbose) System.out.println("rsAppletStatusQueue: Status Queue is full");
                // The message that found the queue full is lost along with the stored ones.
                // Dequeue then returns 3 ahead of anything else.
                reinitialize = true;
                refreshServer = false;
                refresh = false;
                clearQueue();
                if (verbose) System.out.println("rsAppletStatusQueue: Queue cleared and reinitialize set");
                notifyReader();
            }
            else
        // ------------------------------------------------------------------------------------------------------------------
        //    Control arrives here when a message is enqueued (the usual case)
        //    The message and applet identification is added to the string array at the end of the queue.
        // ------------------------------------------------------------------------------------------------------------------
            {
                // A fresh array is stored, so later changes to the caller's array do not alter
                // queued entries. task must hold at least two elements.
                taskQueue[last]=new String[2];
                taskQueue[last][0]=task[0];
                taskQueue[last][1]=task[1];
                // Example: with QUEUE_SIZE 1000, last 999 wraps to slot 0.
                last = (last + 1) % QUEUE_SIZE;
                entries++;
                notifyReader();
            }
        }
        else
        if (verbose) System.out.println("rsAppletStatusQueue: Invalid message "+message+" received and ignored");
    }
// ----------------------------------------------------------------------------------------------------------------------
//    Returns an active status queue entry whenever one is available.
//    The caller waits while no message is pending.
// ----------------------------------------------------------------------------------------------------------------------
    public synchronized int dequeue(String[] task) {

        // 0 is returned only when no flag and no entry is pending after waking. task is written
        // only when 2 is returned.
        int message=0;//Return the dequeued message number

        // 6 and 5 are returned before any wait and their flags are never cleared, so every later
        // call returns the same value at once.
        if (shutdown) return 6;
        //A shutdown message causes all of the queued messages to be ignored
        else if (refreshServer) return 5;
        //A refresh server command causes all of the queued messages to be ignored
        else {
            // The loop re-checks after every wakeup. Exceptions from wait, including
            // InterruptedException, are swallowed, so an interrupt alone does not end the wait.
            while (noMessage) try {wait();} catch(Exception e) {}
            //Wait for a queued message or instruction
        }
// ---------------------------------------------------------------------------------------------------------------
//        Control arrives here when a message is pending.
//        A pending reinitialize is returned before all other messages.
// ---------------------------------------------------------------------------------------------------------------
        if (reinitialize) {
            // Return order: 3, then 1, then 4, then stored entries. Setting noMessage makes the
            // next call wait for a new enqueue.
            reinitialize = false;
            noMessage = true;
            return 3;
        }
    //      ---------------------------------------------------------------------------------------------------------------------
    //       Control arrives here when a refresh complete panel instruction was received (instructs other applets to do the same)
    //       A pending refresh tasks instruction is returned before queued messages.
    //      ---------------------------------------------------------------------------------------------------------------------
        else
        if (refresh) {
            refresh = false;
            // noMessage stays false while a refresh tasks flag or a stored entry remains, so the
            // next call returns it without waiting.
            if (!refreshTasks && (entries == 0)) noMessage = true;
                return 1;
            }
    //      ---------------------------------------------------------------------------------------------------------------------
    //       Control arrives here when a refresh tasks instruction was received
    //      ---------------------------------------------------------------------------------------------------------------------
            else
            if (refreshTasks) {
                refreshTasks = false;
                // Same rule as for refresh: the reader keeps draining while stored entries remain.
                if (entries == 0) noMessage = true;
                return 4;
            }
            else
            if (entries > 0) {
        // ------------------------------------------------------------------------------------------------------
        //       A message is dequeued and the message number, task and object identification returned.
        // ------------------------------------------------------------------------------------------------------
                task[0] = taskQueue[first][0];
                // Example: entry {"T", "O"} in slot first is copied into task[0] and task[1].
                task[1] = taskQueue[first][1];
                // Nulling the slot keeps empty slots null and releases the entry.
                taskQueue[first] = null;
                // Wraps like last; entries reaching 0 means first has caught up with last.
                first = (first + 1) % QUEUE_SIZE;
                entries--;
                message = 2;
                if (entries == 0) noMessage = true;
            }
        else {
            // Reached when the reader was woken by message 6 or 5. Those clear the other flags and
            // the buffer, so this call returns 0 and the next call returns 6 or 5.
            noMessage = true;
        }

        return message;
    }
}
