/*
 * Serves one applet connection on its own thread. It reads serialized request objects, routes each
 * one by object and method identifier to the server, the task manager or a pooled remote object,
 * writes results and error codes into that same request object, and sends it back. Per-connection
 * pools of remote references give the applet integer handles. Listing requests replace or extend a
 * pool, and later requests pick an entry by poolIndex, so a listing has to come before any call on
 * a pooled object. The loop ends on a disconnect flag or a stream error, and then the thread
 * closes the connection and unregisters the client.
 */
package renroZo;

import com.ibm.CORBA.iiop.ORB;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.Vector;

import renroZo.rsTaskManagerPackage.rsTaskManagerCommitException;
import renroZo.rsTaskManagerPackage.rsTaskManagerGroupException;
import renroZo.rsTaskManagerPackage.rsTaskManagerScheduleException;

class rsAppletThread extends Thread {

    /**
     * Owned by this thread: all three of the socket and its two object streams are closed once the
     * request loop ends.
     */
    private Socket theConnection;
    private ORB orb;

    /**
     * Holds the request most recently read. It is replaced on each pass of the loop and is the
     * same object that is written back as the reply.
     */
    private rsAppletRequest ar;
    /**
     * Given by the caller. It is used only to tag log lines.
     */
    private int appletIdentification;
    /**
     * Stays 0 until a registration request (server method 15) sets it. Whatever value it holds
     * when the loop ends is passed to unregisterApplet.
     */
    private int clientIdentification;
    /**
     * Incremented before every read attempt, including the one that fails and ends the loop.
     */
    private int objectNumber;

    private rsVSServer vs;
    private rsTaskManager taskManager;
    private rsAppletServer as;

    /**
     * Handle tables for the applet. A handle is a position in one of these arrays, handed out by a
     * listing request and sent back later as poolIndex or as an integer parameter.
     */
    private rsSwitch switchPool[];
    private rsPhysicalControlUnit pcuPool[];
    private rsLogicalControlUnit lcuPool[];
    private rsVolume volumePool[];
    private rsTask taskPool[];
    private rsHostObject hostPool[];

    /**
     * Every pool starts empty, so a per-object request sent before any listing fails the length
     * test in processRequest and gets code 8.
     */
    public rsAppletThread(Socket theConnection, ORB orb, int appletIdentification, rsVSServer vs, rsTaskManager taskManager, rsAppletServer as)  {
        this.theConnection = theConnection;
        this.orb = orb;
        this.appletIdentification = appletIdentification;
        this.vs = vs;
        this.taskManager = taskManager;
        this.as = as;
        switchPool = new rsSwitch[0];
        pcuPool = new rsPhysicalControlUnit[0];
        lcuPool = new rsLogicalControlUnit[0];
        volumePool = new rsVolume[0];
        taskPool = new rsTask[0];
        hostPool = new rsHostObject[0];
    }

    /**
     * Sets up the object streams, answers requests one at a time until the connection ends, then
     * releases the socket and unregisters the client.
     */
    public void run() {
        System.out.println("rsAppletServer: Applet Processing Thread " + appletIdentification + " started");
        ObjectInputStream input = null;
        ObjectOutputStream output = null;
        // Set to 0 by a failed read, a failed write or a disconnect request; any of these stops
        // the loop.
        int streamOK = 1;

        try {
            // The ObjectInputStream constructor blocks until the client's stream header arrives,
            // so the client must create its output stream before it waits for the server's header.
            input = new ObjectInputStream(theConnection.getInputStream()) {
                protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Every class descriptor in the incoming stream passes through this check
                    // before it is resolved. A class that is not allowed aborts the read with
                    // InvalidClassException, and that read failure ends the session.
                    if ( !isAllowedClass(desc.getName()) ) {
                        throw new InvalidClassException(desc.getName(), "class not allowed");
                    }
                    return super.resolveClass(desc);
                }
            };
            // If either stream cannot be created, the thread returns at once: the socket is not
            // closed here and the client is not unregistered.
            output = new ObjectOutputStream(theConnection.getOutputStream());
        } catch (Exception e) {
            System.out.println("rsAppletServer: Failed to create applet streams");
            return;
        }

        while ( streamOK == 1 ) {
            try {
                objectNumber += 1;
                // A stream that holds another allowed class, such as a bare String, fails this
                // cast. The exception is caught below and ends the session like any other read
                // error.
                ar = (rsAppletRequest)input.readObject();
            } catch (Exception e) {
                System.out.println("rsAppletServer: Lost contact with applet during transmit read");
                streamOK = 0;
            }

            if ( streamOK == 1 ) {
                // A disconnect request gets no reply. The continue returns to the loop test, which
                // now fails.
                if ( ar.disconnect ) {
                    streamOK = 0;
                    continue;
                }
                // Results and error codes are written into ar itself, so the reply is the request
                // object as it stands after processing.
                processRequest(ar);
                try {
                   output.writeObject(ar);
                   output.flush();
                   // Clearing the stream's handle table makes the next writeObject send each
                   // object in full instead of as a back-reference to what was sent earlier.
                   output.reset();
                } catch (Exception e) {
                    System.out.println("rsAppletServer: Lost contact with applet during transmit write");
                    if ( e.getMessage() != null ) {
                       System.out.println("rsAppletServer:   detailed message: " + e.getMessage());
                    }
                    e.printStackTrace(System.out);
                    streamOK = 0;
                }
            }
        } // while

        // Each close has its own try so that one failure does not skip the later closes or the
        // unregistration.
        try { input.close(); }
          catch (Exception e) { }
        try { output.close(); }
          catch (Exception e) { }
        try { theConnection.close(); }
          catch (Exception e) { }

        vs.unregisterApplet(clientIdentification);
        System.out.println("rsAppletServer: Applet Processing Thread " +
                           appletIdentification + " client " +
                           clientIdentification + " unregistered");
        System.out.println("rsAppletServer: Applet Processing Thread " + appletIdentification + " complete");
    }

    /**
     * Accepts java.lang.String, rsAppletRequest, arrays of either at any depth, and arrays of
     * primitives. For example, "[[Ljava.lang.String;" is stripped to "Ljava.lang.String;", then to
     * "java.lang.String", and is accepted; "[I" leaves base "I" and is accepted as a primitive
     * array. A one-letter name with no bracket is refused.
     */
    private static boolean isAllowedClass(String name) {
        String base = name;
        while ( base.startsWith("[") ) base = base.substring(1);
        if ( base.length() == 1 ) return name.length() > 1; // primitive array
        // Element types of object arrays are encoded as L<name>;. The wrapper is removed only when
        // the name was an array, so a plain class name of that shape is compared as written and
        // refused.
        if ( name.startsWith("[") && base.startsWith("L") && base.endsWith(";") ) {
            base = base.substring(1, base.length() - 1);
        }
        return base.equals("java.lang.String") || base.equals(rsAppletRequest.class.getName());
    }

    /**
     * Routes a request by objectIdentifier. Any exception thrown by a stub is turned into code 1
     * here, so it never reaches the loop in run.
     */
    private void processRequest(rsAppletRequest ar) {

        // Cleared first so that the reply shows only the outcome of this request and not a flag
        // the client left set.
        ar.exceptionRequired = false;

        try {
        // Codes written here: 8 for a poolIndex beyond the pool, 3 for an unknown
        // objectIdentifier, 1 for an exception thrown by a stub. The stubs themselves add code 2
        // for an unknown methodIdentifier and code 4 for task-manager failures.
        switch ( ar.objectIdentifier ) {
            case 1:
                 vsserverStub(vs, ar);
                 break;
            case 2:
                 taskManagerStub(taskManager, ar);
                 break;
            case 4:
                 // Only the upper bound is tested. A negative poolIndex passes, and the
                 // ArrayIndexOutOfBoundsException from the array access is caught below and
                 // reported as code 1.
                 if ( taskPool.length > ar.poolIndex ) {
                    taskStub(taskPool[ar.poolIndex], ar);
                 } else {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 8;
                 }
                 break;
            case 5:
                 if ( pcuPool.length > ar.poolIndex ) {
                    pcuStub(pcuPool[ar.poolIndex], ar);
                 } else {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 8;
                 }
                 break;
            case 6:
                 if ( lcuPool.length > ar.poolIndex ) {
                    lcuStub(lcuPool[ar.poolIndex], ar);
                 } else {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 8;
                 }
                 break;
            case 7:
                 if ( volumePool.length > ar.poolIndex ) {
                    volumeStub(volumePool[ar.poolIndex], ar);
                 } else {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 8;
                 }
                 break;
            case 8:
                 if ( switchPool.length > ar.poolIndex ) {
                    switchStub(switchPool[ar.poolIndex], ar);
                 } else {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 8;
                 }
                 break;
            case 9:
                 if ( hostPool.length > ar.poolIndex ) {
                    hostStub(hostPool[ar.poolIndex], ar);
                 } else {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 8;
                 }
                 break;
            default:
                 System.out.println("rsAppletServer: Applet Processing Thread " + appletIdentification + " Missing Object Exception");
                 ar.exceptionRequired = true;
                 ar.exceptionCode = 3;
                 break;
        }
        } catch (Exception e) {
            System.out.println("rsAppletServer: Exception occurred while processing a request");
            e.printStackTrace(System.out);
            ar.exceptionRequired = true;
            ar.exceptionCode = 1;
        }

    }

    /**
     * Handles calls on the server object. Methods 3, 5 and 6 rebuild the pcu, switch and host
     * pools, and method 15 records the client id.
     */
    private void vsserverStub(rsVSServer vs, rsAppletRequest ar) {

        switch (ar.methodIdentifier) {
            case 1:
               vs.heartBeat();
               break;

            case 2:
               // Input strings are cleared after use here and in later cases so the reply does not
               // send them back to the client.
               vs.generateReport(ar.string_parm1);
               ar.string_parm1 = null;
               break;

            case 3:
               // Replaces the pcu pool. The handle returned for each unit is simply its position,
               // so entry i of all three result arrays describes pcuPool[i].
               pcuPool = vs.getAllPhysicalControlUnits();
               ar.string_array_parm1 = new String[pcuPool.length]; // serial numbers
               ar.string_array_parm2 = new String[pcuPool.length]; // machine types
               ar.int_array_parm1 = new int[pcuPool.length];       // pool indices
               // The LCU and volume pools are also emptied, so handles from earlier pcu and lcu
               // listings stop working and new listings start again from index 0.
               volumePool = new rsVolume[0];
               lcuPool = new rsLogicalControlUnit[0];
               for ( int i = 0; i < pcuPool.length; i++ ) {
                   ar.int_array_parm1[i] = i;
                   ar.string_array_parm1[i] = pcuPool[i].getSerialNumber();
                   ar.string_array_parm2[i] = pcuPool[i].getMachineType();
               }

               break;

            case 4:
               ar.string_array_parm1 = vs.getHostNames();
               break;

            case 5:
               // Replaces the switch pool. Each switch's handle is its position, and all five
               // result arrays share that index.
               switchPool = vs.getAllSwitches();
               ar.int_array_parm1 = new int[switchPool.length];
               ar.string_array_parm1 = new String[switchPool.length]; // sequence number
               ar.string_array_parm2 = new String[switchPool.length]; // manufacturer
               ar.string_array_parm3 = new String[switchPool.length]; // model number
               ar.string_array_parm4 = new String[switchPool.length]; // machine type
               ar.string_darray_parm1 = new String[switchPool.length][];
               for ( int i = 0; i < switchPool.length; i++ ) {
                   ar.int_array_parm1[i] = i;
                   ar.string_array_parm1[i] = switchPool[i].getSequenceNumber();
                   ar.string_array_parm2[i] = switchPool[i].getManufacturer();
                   ar.string_array_parm3[i] = switchPool[i].getModelNumber();
                   ar.string_array_parm4[i] = switchPool[i].getMachineType();
                   ar.string_darray_parm1[i] = switchPool[i].getConnectedPhysicalControlUnits();
               }

               break;

            case 6:
               // Rebuilds the host pool so that handle i is the host whose name is at position i
               // of string_array_parm1.
               ar.string_array_parm1 = vs.getHostNames();
               ar.int_array_parm1 = new int[ar.string_array_parm1.length];
               hostPool = new rsHostObject[ar.string_array_parm1.length];
               for ( int i = 0; i < ar.string_array_parm1.length; i++ ) {
                   ar.int_array_parm1[i] = i;
                   hostPool[i] = rsHostObjectHelper.narrow(vs.getHost(ar.string_array_parm1[i]));
               }
               break;

            case 7:
               ar.boolean_parm1 = vs.isSecurityOn();
               break;

            case 8:
               vs.setSecurityOff(ar.string_parm1, ar.string_parm2, ar.string_parm3);
               ar.string_parm1 = null;
               ar.string_parm2 = null;
               ar.string_parm3 = null;
               break;

            case 9:
               vs.setSecurityOn(ar.string_parm1, ar.string_parm2);
               ar.string_parm1 = null;
               ar.string_parm2 = null;
               break;

            case 10:
               ar.string_array_parm1 = vs.getUserInformation();
               break;

            case 11:
               vs.deleteUser(ar.string_parm1);
               ar.string_parm1 = null;
               break;

            case 12:
               // Returns server name, last update and error log name. string_parm4 is then derived
               // from the error log path.
               ar.string_parm1 = vs.getWhichServer();
               ar.string_parm2 = vs.getLastUpdate();
               ar.string_parm3 = vs.getErrorLogName();
               // timing log lives in the same directory as the error log
               StringBuffer sb = new StringBuffer(ar.string_parm3);
               // Keeps everything up to and including the last '/'. For example, "logs/err.log"
               // gives "logs/rsCStiming.log". With no '/', lastIndexOf returns -1, the length
               // becomes 0, and the result is just "rsCStiming.log".
               sb.setLength(ar.string_parm3.lastIndexOf('/')+1);
               sb.append("rsCStiming.log");
               ar.string_parm4 = sb.toString();
               break;

            case 13:
               vs.addUser(ar.string_parm1, ar.string_parm2, ar.boolean_parm1, ar.boolean_parm2);
               ar.string_parm1 = null;
               ar.string_parm2 = null;
               break;

            case 14:
               ar.int_parm1 = vs.getNumberOfPhysicalControlUnits();
               ar.int_parm2 = vs.getNumberOfSwitches();
               ar.int_parm3 = vs.getNumberOfHosts();
               break;

            case 15:
               // The id stored here is the one unregistered when run finishes. A later
               // registration on the same connection overwrites it.
               clientIdentification = ar.int_parm1;
               System.out.println("rsAppletServer: Applet Processing Thread " +
                                  appletIdentification + " client " +
                                  clientIdentification + " registered");
               break;

            // An unknown method id gives code 2. Each stub in this thread ends its switch this
            // way.
            default:
               ar.exceptionRequired = true;
               ar.exceptionCode = 2;
               break;
        }
        return;
    }

    /**
     * Handles task-manager calls. Methods 1 and 11 set or extend taskPool, and most other methods
     * name tasks by their index in it.
     */
    private void taskManagerStub(rsTaskManager taskManager, rsAppletRequest ar) {
        int limit;
        switch (ar.methodIdentifier) {

            case 1:
                // Replaces the task pool. The replies below use a fixed stride per task, so task
                // i's data lies at index i*3 in int_array_parm1, i*5 in int_array_parm2, i*2 in
                // string_array_parm1 and i*256 in string_array_parm2.
                taskPool = taskManager.getAllTasks();
                ar.int_parm1 = taskPool.length;

                ar.int_array_parm1 = new int[taskPool.length*3];    // super task information
                ar.int_array_parm2 = new int[taskPool.length*5];    // additional integer information
                ar.string_array_parm1 = new String[taskPool.length*2]; // name and description
                ar.string_array_parm2 = new String[taskPool.length*256]; // text status, 256 slots per task

                limit = taskPool.length * 256;
                // Pre-fills every status slot so that slots a task does not use read "undefined"
                // instead of null.
                for ( int i = 0; i < limit; i++ ) ar.string_array_parm2[i] = "undefined";

                for (int i = 0; i < taskPool.length; i++) {
                     int superTask[] = taskPool[i].getSuperTaskInformation();
                     for ( int j = 0; j < 3; j++ ) {
                         ar.int_array_parm1[i*3+j] = superTask[j];
                     }

                     String statusStrings[] = taskPool[i].getTextStatus();
                     // For example, task 2's status strings start at index 512, and any slots
                     // after its last string keep "undefined".
                     for (int j = 0; j < statusStrings.length; j++) ar.string_array_parm2[i*256+j] = statusStrings[j];

                     ar.string_array_parm1[i*2] = taskPool[i].getName();
                     ar.string_array_parm1[i*2+1] = taskPool[i].getDescription();
                     // Five integers per task, in this order: type, completion status, id,
                     // options, extended options.
                     ar.int_array_parm2[i*5] = taskPool[i].getTaskType();
                     ar.int_array_parm2[i*5+1] = taskPool[i].getCompletionStatus();
                     ar.int_array_parm2[i*5+2] = taskPool[i].getTaskIdentification();
                     ar.int_array_parm2[i*5+3] = taskPool[i].getOptions();
                     ar.int_array_parm2[i*5+4] = taskPool[i].getExtendedOptions();

                }
                break;

            case 2:
                try {
                    // Builds a task in a fixed order: name, type, extended options, source, then
                    // target. It commits only if boolean_parm1 is set, and records the submitter
                    // and schedules only if boolean_parm2 is set. The new task is not added to
                    // taskPool, so it has no handle until method 1 runs again.
                    rsTask newTask = rsTaskHelper.narrow(taskManager.defineTask());
                    newTask.updateName(ar.string_parm1, ar.string_parm2);
                    ar.string_parm2 = null; ar.string_parm1 = null;
                    newTask.updateType(ar.int_parm2, ar.int_parm3);
                    newTask.updateExtendedOptions(ar.int_parm4);
                    newTask.defineSource(ar.string_parm3, ar.int_parm5, ar.int_array_parm1, ar.int_parm7);
                    ar.string_parm3 = null; ar.int_array_parm1 = null;
                    newTask.defineTarget(ar.string_parm4, ar.int_parm6, ar.int_array_parm2, ar.int_parm8);
                    ar.string_parm4 = null; ar.int_array_parm2 = null;
                    if ( ar.boolean_parm1 ) taskManager.commitTask(newTask, ar.int_parm1);
                    if ( ar.boolean_parm2 ) {
                       newTask.defineSubmitter(ar.int_parm1);
                       taskManager.scheduleTask(newTask);
                    }
                } catch (rsTaskManagerCommitException e) {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 4;
                    ar.failureReason = e.FailureReason;
                    if ( e.FailureReason.equals("TASK_00101") ) ar.userExceptionCode = 10;
                } catch (rsTaskManagerScheduleException e) {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 4;
                    ar.failureReason = e.FailureReason;
                } catch (Exception e) {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 1;
                }
                break;

            case 3:
                try {
                    // Same as method 2, except that the source and target get empty integer arrays
                    // and the path lists from the two string arrays are added with definePaths.
                    int newIntArray[] = new int[0];
                    rsTask newTask = rsTaskHelper.narrow(taskManager.defineTask());
                    newTask.updateName(ar.string_parm1, ar.string_parm2);
                    ar.string_parm2 = null; ar.string_parm1 = null;
                    newTask.updateType(ar.int_parm2, ar.int_parm3);
                    newTask.updateExtendedOptions(ar.int_parm4);
                    newTask.defineSource(ar.string_parm3, ar.int_parm5, newIntArray, ar.int_parm7);
                    ar.string_parm3 = null;
                    newTask.defineTarget(ar.string_parm4, ar.int_parm6, newIntArray, ar.int_parm8);
                    ar.string_parm4 = null;
                    newTask.definePaths(ar.string_array_parm1, ar.string_array_parm2);
                    if ( ar.boolean_parm1 ) taskManager.commitTask(newTask, ar.int_parm1);
                    if ( ar.boolean_parm2 ) {
                       newTask.defineSubmitter(ar.int_parm1);
                       taskManager.scheduleTask(newTask);
                    }
                } catch (rsTaskManagerCommitException e) {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 4;
                    if ( e.FailureReason.equals("TASK_00101") ) ar.userExceptionCode = 10;
                    ar.failureReason = e.FailureReason;
                } catch (rsTaskManagerScheduleException e) {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 4;
                    ar.failureReason = e.FailureReason;
                } catch (Exception e) {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 1;
                }
                break;

            case 4:
                // int_parm2 is a taskPool handle and int_parm1 the submitter. The submitter is
                // recorded before scheduling.
                rsTask scheduleTask = taskPool[ar.int_parm2];
                try {
                    scheduleTask.defineSubmitter(ar.int_parm1);
                    taskManager.scheduleTask(scheduleTask);
                } catch (rsTaskManagerScheduleException e) {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 4;
                    ar.failureReason = e.FailureReason;
                } catch (Exception e) {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 1;
                }
                break;

            case 5:
                // Returns the handles of tasks whose first super-task value equals int_parm1. For
                // example, with pool values 7, 3, 7 and int_parm1 7, j ends at 2 and the reply is
                // {0, 2}.
                int taskIndex[] = new int[taskPool.length];
                int j = 0;
                for (int i = 0; i < taskPool.length; i++) {
                     int superTask[] = taskPool[i].getSuperTaskInformation();
                     if ( ar.int_parm1 == superTask[0] ) taskIndex[j++] = i;
                }
                // The scratch array has room for every task. Only the first j entries are copied,
                // so the reply has exactly one element per match.
                ar.int_array_parm1 = new int[j];
                for ( int i = 0; i < j; i++ ) ar.int_array_parm1[i] = taskIndex[i];
                break;
            case 6:
                ar.int_parm1 = taskManager.getGroupStatus(ar.int_parm1);
                break;
            case 7:
                 try {
                     taskManager.scheduleSuperSuperTask(ar.int_parm1, ar.int_parm2);
                 } catch (rsTaskManagerScheduleException e) {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 4;
                    ar.failureReason = e.FailureReason;
                 } catch (Exception e) {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 1;
                 }
                 break;
            case 8:
                 // Converts the handles in int_array_parm1 into tasks before grouping. A commit
                 // failure here always sets userExceptionCode 10 along with code 4.
                 rsTask grouped_tasks[] = new rsTask[ar.int_array_parm1.length];
                 for ( int i = 0; i < ar.int_array_parm1.length; i++ ) {
                       grouped_tasks[i] = taskPool[ar.int_array_parm1[i]];
                 }
                 try {
                     taskManager.groupTasks(ar.string_parm1, ar.string_parm2, grouped_tasks, ar.int_parm1);
                 } catch (rsTaskManagerGroupException e) {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 4;
                    ar.failureReason = e.FailureReason;
                 } catch (rsTaskManagerCommitException e) {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 4;
                    ar.userExceptionCode = 10;
                    ar.failureReason = e.FailureReason;
                 } catch (Exception e) {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 1;
                 }
                 // Cleared whatever the outcome, since the group name and description are inputs
                 // only.
                 ar.string_parm2 = null; ar.string_parm1 = null;
                 break;

            case 9:
                 try {
                    taskManager.ungroupTasks(ar.int_parm1,ar.int_parm2);
                 } catch (Exception e) {
                   ar.exceptionRequired = true;
                   ar.exceptionCode = 1;
                 }
                 break;
            case 10:
                 // The handles are resolved before the call. Once deleteGroup succeeds their pool
                 // slots are set to null rather than removed, so every other handle keeps its
                 // index.
                 rsTask pobs[] = new rsTask[ar.int_array_parm1.length];
                 for ( int i = 0; i < ar.int_array_parm1.length; i++ ) pobs[i] = taskPool[ar.int_array_parm1[i]];
                 try {
                    taskManager.deleteGroup(pobs, ar.int_array_parm2, ar.int_parm1);
                    for ( int i = 0; i < ar.int_array_parm1.length; i++ ) taskPool[ar.int_array_parm1[i]] = null;
                 } catch (Exception e) {
                   ar.exceptionRequired = true;
                   ar.exceptionCode = 1;
                 }
                 ar.int_array_parm2 = null; ar.int_array_parm1 = null;
                 break;
            case 11:
                 rsTask newTaskObject = null;
                 try {
                      // On failure the break leaves the switch with taskPool unchanged and no
                      // handle returned.
                      newTaskObject = taskManager.cloneTask(taskPool[ar.int_parm1]);
                 } catch (Exception e) {
                   ar.exceptionRequired = true;
                   ar.exceptionCode = 1;
                   break;
                 }
                 // Adds the clone at the end and returns its handle, the old length. For example,
                 // a pool of 4 tasks gives the clone handle 4 and grows to 5 entries.
                 rsTask clonedTasks[] = new rsTask[taskPool.length+1];
                 for ( int i = 0; i < taskPool.length; i++ ) clonedTasks[i] = taskPool[i];
                 clonedTasks[taskPool.length] = newTaskObject;
                 ar.int_parm1 = taskPool.length;
                 taskPool = clonedTasks;
                 break;

            case 12:
                 try {
                    // Commits the task with handle int_parm1, passing int_parm2. Any commit
                    // failure sets userExceptionCode 10 along with code 4.
                    taskManager.commitTask(taskPool[ar.int_parm1],ar.int_parm2);
                 } catch (rsTaskManagerCommitException e) {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 4;
                    ar.userExceptionCode = 10;
                    ar.failureReason = e.FailureReason;
                 } catch (Exception e) {
                   ar.exceptionRequired = true;
                   ar.exceptionCode = 1;
                 }
                 break;

            case 13:
                 taskManager.clearLog();
                 break;
            case 14:
                 // Methods 13 to 16 pass straight through to the task manager's log calls. Only
                 // method 15 clears its input string.
                 ar.string_parm1 = taskManager.readLog();
                 break;
            case 15:
                 taskManager.clearLogFile(ar.string_parm1);
                 ar.string_parm1 = null;
                 break;
            case 16:
                 ar.string_parm1 = taskManager.readLogFile(ar.string_parm1);
                 break;

            default:
                ar.exceptionRequired = true;
                ar.exceptionCode = 2;
                break;
        }
        return;
    }

    /**
     * Handles calls on one pooled task chosen by poolIndex.
     */
    private void taskStub(rsTask task, rsAppletRequest ar) {

        switch (ar.methodIdentifier) {

            case 1:
                ar.string_array_parm1 = task.getSuperSuperTaskInformation();
                break;

            case 2:

                try {
                    // The name is checked with the task manager only when it changes. If the check
                    // fails, the break skips the update, so neither name nor type is changed.
                    if (!task.getName().equals(ar.string_parm1))
                        taskManager.checkTaskName(ar.string_parm1);
                } catch (rsTaskManagerCommitException e) {
                    ar.exceptionRequired = true;
                    ar.exceptionCode = 4;
                    ar.userExceptionCode = 10;
                    ar.failureReason = e.FailureReason;
                    break;
                }

                task.updateName(ar.string_parm1,ar.string_parm2);
                task.updateType(ar.int_parm1,ar.int_parm2);
                ar.string_parm2 = null; ar.string_parm1 = null;

                break;

            case 3:
                 // Source and target details come back in pairs: index 0 is the source and index 1
                 // the target.
                 ar.string_array_parm1 = new String[2];
                 ar.string_array_parm1[0] = task.getSourcePhysicalControlUnit();  // source pcu
                 ar.string_array_parm1[1] = task.getTargetPhysicalControlUnit(); // target pcu
                 ar.int_array_parm1 = new int[2];
                 ar.int_array_parm1[0] = task.getSourceLogicalAddress();          // source lcu address
                 ar.int_array_parm1[1] = task.getTargetLogicalAddress();          // target lcu address
                 ar.int_array_parm2 = task.getSourceVolumes();                    // source volumes
                 ar.int_array_parm3 = task.getTargetVolumes();                    // target volumes
                 ar.string_array_parm2 = task.getPathSAIDs();                     // source-target SAIDs
                 ar.string_array_parm3 = task.getPathPorts();                     // source-target ports
                 // string_array_parm4 gets one entry per SAID, looked up through the source pcu.
                 // When no source pcu is found by that name, every entry is "undefined". With no
                 // SAIDs the array stays empty and no lookup is made.
                 ar.string_array_parm4 = new String[ar.string_array_parm2.length];// sequence numbers per SAID
                 if ( ar.string_array_parm4.length > 0 ) {
                    if ( vs.getPhysicalControlUnitByName(ar.string_array_parm1[0]) != null ) {
                       rsPhysicalControlUnitOperations pcuSource = rsPhysicalControlUnitHelper.narrow(vs.getPhysicalControlUnitByName(ar.string_array_parm1[0]));
                       for ( int i = 0; i < ar.string_array_parm2.length; i++ ) {
                             ar.string_array_parm4[i] = pcuSource.getSequenceNumberFromSAID(ar.string_array_parm2[i]);
                       }
                    } else {
                      for ( int i = 0; i < ar.string_array_parm2.length; i++ ) {
                            ar.string_array_parm4[i] = "undefined";
                      }
                    }
                 }
                 break;

            default:
                ar.exceptionRequired = true;
                ar.exceptionCode = 2;
                break;
        }
        return;
    }

    /**
     * Handles calls on one pooled pcu. Method 4 adds its LCUs to lcuPool, and method 1 then reads
     * a block of that pool.
     */
    private void pcuStub(rsPhysicalControlUnit pcu, rsAppletRequest ar) {

        switch (ar.methodIdentifier) {

            case 1:
                 // 32 lcus starting at int_parm1, 10 values each
                 ar.int_array_parm1 = new int[32*10];
                 int index = 0;
                 // Reads handles int_parm1 to int_parm1+31. For example, with int_parm1 64, the
                 // LCU with handle 70 fills reply positions 60 to 69, and a null slot fills its
                 // ten positions with -1.
                 for ( int i = ar.int_parm1; i < ar.int_parm1 + 32; i++ ) {
                     if ( lcuPool[i] == null ) {
                        for ( int j = 0; j < 10; j++ ) ar.int_array_parm1[index++] = -1;
                     } else {
                     int temp[] = lcuPool[i].getVolumeStateStatus();
                     int temp2[] = lcuPool[i].getVolumeIIStatus();
                     ar.int_array_parm1[index++] = lcuPool[i].getLogicalControlUnitState();
                     ar.int_array_parm1[index++] = lcuPool[i].getLogicalControlUnitTransitionState();
                     ar.int_array_parm1[index++] = lcuPool[i].getLogicalControlUnitIIState();
                     ar.int_array_parm1[index++] = lcuPool[i].getLogicalControlUnitCopyState();
                     ar.int_array_parm1[index++] = lcuPool[i].getSSID();
                     ar.int_array_parm1[index++] = lcuPool[i].getClusterNumber();
                     // The last four values are the first two entries of the volume state status
                     // and of the volume II status.
                     ar.int_array_parm1[index++] = temp[0];
                     ar.int_array_parm1[index++] = temp[1];
                     ar.int_array_parm1[index++] = temp2[0];
                     ar.int_array_parm1[index++] = temp2[1]; } }
                 break;

            case 2:
               ar.string_array_parm1 = pcu.getConnections();
               ar.int_array_parm1 = pcu.getConnectionTypes();
               ar.string_array_parm2 = pcu.getConnectedDeviceSequenceNumbers();
               ar.string_array_parm3 = pcu.getConnectedDeviceInformation();
               ar.int_array_parm2 = pcu.getLogicalPathInformation();
               ar.int_array_parm3 = pcu.getPPRCLogicalPathInformation();
               ar.string_darray_parm1 = new String[ar.string_array_parm1.length][];
               for ( int i = 0; i < ar.string_array_parm1.length; i++ ) {
                     ar.string_darray_parm1[i] = pcu.getPaths(ar.string_array_parm1[i]);
               }
                break;

            case 3:
                 // Each connection's path list is read in groups of six strings, and element 5 of
                 // a group is compared with string_parm1.
                 String connectedHosts[] = pcu.getConnections();
                 Vector vpaths = new Vector();
                 for ( int i = 0; i < connectedHosts.length; i++ ) {
                     String paths[] = pcu.getPaths(connectedHosts[i]);
                     for ( int j = 0; j < paths.length ; j+=6 ) {
                         if ( paths[j+5].equals(ar.string_parm1) ) {
                            // matching sequence number: record the path specification
                            String spec = paths[j].substring(5) + " " + paths[j+1].substring(2);
                            vpaths.addElement(spec + " " + paths[j+3]);
                         }
                     }
                 }
                 // Removes duplicate specs and keeps the order in which each first appeared.
                 Vector temp = new Vector();
                 for ( int i = 0; i < vpaths.size(); i++ ) {
                     if ( !temp.contains(vpaths.elementAt(i)) ) {
                        temp.addElement(vpaths.elementAt(i));
                     }
                 }
                 ar.string_array_parm1 = new String[temp.size()];
                 temp.copyInto(ar.string_array_parm1);
                 break;

            case 4:
                 // Adds this pcu's LCUs to lcuPool, appending one slot for each entry of lcus.
                 // Entries equal to -1 get a null slot, which method 1 reports as -1 values.
                 int lcus[] = pcu.getAllLogicalControlUnits();
                 int ssids[] = pcu.getAllSSIDs();
                 ar.int_array_parm1 = new int[lcus.length];
                 ar.int_array_parm3 = new int[ssids.length];
                 rsLogicalControlUnit temp_array[] = new rsLogicalControlUnit[lcuPool.length + lcus.length];
                 for ( int i = 0; i < lcuPool.length; i++ ) temp_array[i] = lcuPool[i];
                 for ( int i = 0; i < lcus.length; i++ ) {
                     if ( lcus[i] != -1 ) temp_array[lcuPool.length + i] = pcu.getLogicalControlUnit(i);
                      else temp_array[lcuPool.length + i] = null;
                     // Handles continue from the old pool length. For example, a pool of 32 LCUs
                     // plus 16 new entries gives handles 32 to 47.
                     ar.int_array_parm1[i] = lcuPool.length + i;
                 }
                 lcuPool = temp_array;
                 // The ssids array replaces the one allocated above, and int_array_parm2 returns
                 // the raw lcus values in the same order as the handles.
                 ar.int_array_parm3 = ssids;
                 ar.int_array_parm2 = lcus;
                 break;

            case 5:
                 ar.string_parm1 = pcu.getSequenceNumberFromSAID(ar.string_parm1);
                 break;

            case 6:
                 // Methods 6 to 11 pass the request's parameters straight to the pcu. Only methods
                 // 9 and 11 return a value.
                 pcu.queryPeer(ar.int_parm1,ar.int_parm2);
                 break;
            case 7:
                 pcu.queryIIR(ar.int_parm1,ar.int_parm2);
                 break;
            case 8:
                 pcu.assignAttributes(ar.int_parm1,ar.boolean_parm1,ar.boolean_parm2,ar.int_parm2,ar.int_parm3,ar.int_parm4,ar.int_parm5);
                 break;

            case 9:
                 ar.string_array_parm1 = pcu.getSwitchPorts(ar.string_parm1);
                 break;
            case 10:
                 pcu.requestRefresh();
                 break;
            case 11:
                 ar.boolean_parm3 = pcu.requestReset();
                 break;
            default:
                ar.exceptionRequired = true;
                ar.exceptionCode = 2;
                break;
        }
        return;
    }

    /**
     * Handles calls on one pooled LCU. Method 2 adds its volumes to volumePool.
     */
    private void lcuStub(rsLogicalControlUnit lcu, rsAppletRequest ar) {

        switch (ar.methodIdentifier) {

            case 1:
                 rsVolume tempvols[] = lcu.getVolumeRefs();
                 // Eleven state values per volume: volume i takes positions i*11 to i*11+10.
                 ar.int_array_parm1 = new int[tempvols.length * 11];
                 for ( int i = 0; i < tempvols.length; i++ ) {
                     int temp[] = tempvols[i].getAllStates();
                     for ( int j = 0; j < 11; j++ ) {
                         ar.int_array_parm1[i*11+j] = temp[j];
                     }
                 }
                 break;

            case 2:
                 rsVolume newvols[] = lcu.getVolumeRefs();
                 ar.int_array_parm1 = new int[newvols.length];
                 ar.int_array_parm3 = new int[newvols.length];
                 // Appends this LCU's volumes to volumePool. Handles continue from the old pool
                 // length, and int_array_parm3 holds each volume's number at the same position as
                 // its handle.
                 rsVolume temp_array[] = new rsVolume[volumePool.length + newvols.length];
                 for ( int i = 0; i < volumePool.length; i++ ) temp_array[i] = volumePool[i];
                 for ( int i = 0; i < newvols.length; i++ ) {
                     temp_array[volumePool.length + i] = newvols[i];
                     ar.int_array_parm1[i] = volumePool.length + i;
                     ar.int_array_parm3[i] = newvols[i].getVolumeNumber();
                 }
                 volumePool = temp_array;
                 ar.int_array_parm2 = lcu.getInitialVolumeInformation();
                 ar.string_array_parm1 = lcu.getInitialVolumeLabels();
                 break;

            case 3:
                 ar.int_array_parm1 = lcu.getAttributes();
                 break;

            default:
                ar.exceptionRequired = true;
                ar.exceptionCode = 2;
                break;
        }
        return;
    }

    /**
     * Handles calls on one pooled volume. Only peer information (1) and II tracks (2) are
     * recognised.
     */
    private void volumeStub(rsVolume vol, rsAppletRequest ar) {

        switch (ar.methodIdentifier) {

            case 1:
               ar.string_array_parm1 = vol.getPeerInformation();
               break;
            case 2:
               ar.int_parm1 = vol.getIITracks();
               break;

            default:
                ar.exceptionRequired = true;
                ar.exceptionCode = 2;
                break;
        }
        return;
    }

    /**
     * Handles calls on one pooled host. Only the volume list (1) is recognised.
     */
    private void hostStub(rsHostObject ho, rsAppletRequest ar) {

        switch (ar.methodIdentifier) {

            case 1:
                 ar.string_array_parm1 = ho.getVolumeList();
                 break;
            default:
                ar.exceptionRequired = true;
                ar.exceptionCode = 2;
                break;
        }
        return;
    }

    /**
     * Every method id on a pooled switch gets code 2.
     */
    private void switchStub(rsSwitch sw, rsAppletRequest ar) {

        switch (ar.methodIdentifier) {

            default:
                ar.exceptionRequired = true;
                ar.exceptionCode = 2;
                break;
        }
        return;
    }

}
