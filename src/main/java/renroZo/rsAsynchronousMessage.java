package renroZo;

// ----------------------------------------------------------------------------------------------------------------
/**
* Used to handle asynchronous messages received from the CS process.  The CS process sends messages when
* tasks are completed and when specific events occur.  These message threads are created by the control
* unit class and disappear after the message is handled.
*/
// ----------------------------------------------------------------------------------------------------------------
class rsAsynchronousMessage extends Thread {
        private rsRealControlUnitClient rcuClient;//The control unit client that received the message.
        private rsRealControlUnitImpl rcuClientImpl;//The control unit client implementation that received the message.
        private rsTaskManager taskManager;//The current task manager reference
        private rsTask runningTask;//The task to process.
        private rsCGManager cgManager;//The consistency group manager for this group.
        private rsConsistencyTask runningCGTask;//The task to process.
        private int messageNumber,//The message number received from the server
                    messageParm1,//The first message parameter.
                    messageParm2,//The second message parameter.
                    messageParm3;//The third message parameter.
        private String containerName;//The container name.
// -------------------------------------------------------------------------------------------------------------
/**
* Constructor for the asynchronous message threads.
* @param rcuClientImpl The control unit client implementation that received the asynchronous message
* that initiated this thread.
* @param rcuClient The control unit client that received the asynchronous message
* that initiated this thread.
* @param messageNumber The message number received from the CopyServices Server.
* @param messageParm1 The first message parameter (possibly the task identification).
* @param messageParm2 The second message parameter (possibly the task run number).
* @param messageParm3 The third message parameter.
*/
// -------------------------------------------------------------------------------------------------------------
    public rsAsynchronousMessage(rsRealControlUnitImpl rcuClientImpl, rsRealControlUnitClient rcuClient, int messageNumber, int messageParm1, int messageParm2, int messageParm3) {
        this.rcuClientImpl=rcuClientImpl;
        this.rcuClient=rcuClient;
        this.messageNumber=messageNumber;
        this.messageParm1=messageParm1;
        this.messageParm2=messageParm2;
        this.messageParm3=messageParm3;
        // The references are copied at construction, so a later change to these fields on
        // rcuClient does not affect this thread.
        this.taskManager=rcuClient.taskManager;
        this.cgManager=rcuClient.cgManager;
    }

// ---------------------------------------------------------------------------------------------------------------
/**
* Pads a string with zeros for display purposes only.
* @param value The given String.
* @return The padded String.
*/
// ---------------------------------------------------------------------------------------------------------------
    private String pad(String value) {
        // Pads to eight characters; longer values are returned unchanged. Example: "1f" becomes
        // "0000001f". Integer.toHexString never exceeds eight characters, so every sense word
        // prints as exactly eight digits.
        int padSize=8-value.length();
        if (padSize > 0) {
        // --------------------------------------------------------------------------------------------------------
        //     prepend zeros to value
        // --------------------------------------------------------------------------------------------------------
            String padString = "";
            for (int a=0;a<padSize;a++) {
                padString=padString.concat("0");
            }
            return padString.concat(value);
        }
        return value;
    }
// ---------------------------------------------------------------------------------------------------------------
/**
* Converts the control unit message code to a message code identification.  These are only created
* for display purposes.
* @param severity The message severity.
* @param messageClass The message identifier class.
* @return The message code identification.
*/
// ---------------------------------------------------------------------------------------------------------------
    private String convertMessage(int severity,int messageClass) {
        String messageCode="";

        // Only the low byte of each argument is used, so a sign-extended value still selects the
        // right case.
        severity = severity&0xff;
        messageClass = messageClass&0xff;

        // Severity 15 selects a code by class, with a catch-all for an unlisted class. Severity 17
        // selects a code only for class 17. Any other severity gets the same fallback as severity
        // 17 with another class.
        switch (severity) {

            case 15://0x0F
            switch (messageClass) {
                case 0x0F:messageCode="ANTP0101I";break;
                case 0x11:messageCode="ANTP0102I";break;
                case 0x12:messageCode="ANTP0103I";break;
                case 0x13:messageCode="ANTP0104I";break;
                case 0x15:messageCode="ANTP0105I";break;
                case 0x16:messageCode="ANTP0106I";break;
                case 0x19:messageCode="ANTP0107I";break;
                case 0x1B:messageCode="ANTP0108I";break;
                case 0x1C:messageCode="ANTP0109I";break;
                case 0x22:messageCode="ANTP0110I";break;
                case 0x23:messageCode="ANTP0111I";break;
                case 0x37:messageCode="ANTP0112I";break;
                case 0x51:messageCode="ANTP0113I";break;
                case 0x52:messageCode="ANTP0114I";break;
                case 0x53:messageCode="ANTP0115I";break;
                case 0x54:messageCode="ANTP0116I";break;
                case 0x55:messageCode="ANTP0117I";break;
                case 0x56:messageCode="ANTP0118I";break;
                case 0x57:messageCode="ANTP0119I";break;
                case 0x58:messageCode="ANTP0120I";break;
                case 0x59:messageCode="ANTP0121I";break;
                case 0x5A:messageCode="ANTP0122I";break;
                case 0x60:messageCode="ANTP0104I";break;
                case 0x62:messageCode="CSWB0101I";break;
                case 0x64:messageCode="CSWB0900I";break;
                case 0x65:messageCode="CSWB0102I";break;
                case 0x82:messageCode="CSWB0103I";break;
                case 0x83:messageCode="CSWB0104I";break;
                case 0x84:messageCode="CSWB0107I";break;
                case 0x85:messageCode="CSWB0105I";break;
                case 0x86:messageCode="CSWB0106I";break;
                case 0xE0:messageCode="ANTP0201I";break;
                case 0xF0:messageCode="ANTP0202I";break;
                case 0xF1:messageCode="ANTP0203I";break;
                case 0xF2:messageCode="ANTP0204I";break;
                case 0xF3:messageCode="ANTP0205I";break;
                case 0xF4:messageCode="ANTP0206I";break;
                case 0xF5:messageCode="ANTP0210I";break;
                default:messageCode="ANTP9999I";
            }
            break;
            case 17://0x11
                if (messageClass == 17) messageCode="CSWB0220I";
                else messageCode="ANTPZZZZI";
                break;
            default:messageCode="ANTPZZZZI";

        }
        return messageCode;
    }
// ---------------------------------------------------------------------------------------------------------------
/**
* Handles the single asynchronous message received from the CS process.
* The message parameters can include the task identification and task run number.
*
* @see rsCGManager
* @see rsTaskManager
* @see rsRealControlUnitClient
*/
// ---------------------------------------------------------------------------------------------------------------
public void run() {

        String messageFailure[];
        int logicalAddress,
                sourceLogicalAddress,
                targetLogicalAddress,
                taskVolumes[];
// ---------------------------------------------------------------------------------------------------------------
        switch(messageNumber) {
// ---------------------------------------------------------------------------------------------------------------
// ---------------------------------------------------------------------------------------------------------------
//   Control arrives here when a task completed successfully (not a consistency task message).
//   Messages for tasks that are not active are ignored without a log entry.
// ---------------------------------------------------------------------------------------------------------------
            case 0:
                if (taskManager.getTaskState(messageParm1) == 0) {
                    // A run number that differs from messageParm2 means the completion belongs to
                    // another run of the same task, so it is logged and ignored.
                    if (taskManager.getRunNumber(messageParm1) == messageParm2) {

                        if (taskManager.isPathTask(messageParm1)) {
                            System.out.println(new StringBuffer().append("rsAsynchronousMessage: Path task ").append(messageParm1).append(", completed successfully").toString());
                        }
                        else
                            System.out.println(new StringBuffer().append("rsAsynchronousMessage: Pair task ").append(messageParm1).append(", completed successfully").toString());
                        // The result is set before taskCompleted is called, as in the failure
                        // path.
                        taskManager.setSuccessful(messageParm1);
                        System.out.println(new StringBuffer().append("rsAsynchronousMessage: Task ").append(messageParm1).append(" completed successfully").toString());
                        taskManager.taskCompleted(messageParm1);
                    }
                    else System.out.println(new StringBuffer().append("rsAsynchronousMessage: Invalid completion status for task ").append(messageParm1).append(", ignored").toString());
                }
                break;
// ---------------------------------------------------------------------------------------------------------------
// ---------------------------------------------------------------------------------------------------------------
//   Control arrives here when a task completed with an error (not a consistency task message).
// ---------------------------------------------------------------------------------------------------------------
// ---------------------------------------------------------------------------------------------------------------
            case 1:
                if ((taskManager.getTaskState(messageParm1) == 0) && (taskManager.getRunNumber(messageParm1) == messageParm2)) {
                      // Equal to messageParm2 by the condition above.
                      int runNumber=taskManager.getRunNumber(messageParm1);
                      int offset=0;
                      sourceLogicalAddress=taskManager.getSourceLogicalAddress(messageParm1);
                      targetLogicalAddress=taskManager.getTargetLogicalAddress(messageParm1);
                      String sourceControlUnit=taskManager.getSourcePhysicalControlUnit(messageParm1);
                      String targetControlUnit=taskManager.getTargetPhysicalControlUnit(messageParm1);
                      // One row of eight sense words per logical address, filled by getTaskSense.
                      // Every logical address used as an index must be 0 to 255.
                      int taskSense[][] = new int[256][8];
                      rcuClient.csi.getTaskSense(messageParm1,runNumber,taskSense);
                      if (!taskManager.isPathTask(messageParm1)) {
                        int sourceVolumes[]=taskManager.getSourceVolumes(messageParm1);
                        int targetVolumes[]=taskManager.getTargetVolumes(messageParm1);
                        //Option 128 reports the target volumes, otherwise the source volumes are reported
                        if (taskManager.getOptions(messageParm1) == 128 ) {
                            taskVolumes=new int[targetVolumes.length];
                            for (int a=0;a<taskVolumes.length;a++) taskVolumes[a]=targetVolumes[a];
                        }
                        else {
                            taskVolumes=new int[sourceVolumes.length];
                            for (int a=0;a<taskVolumes.length;a++) taskVolumes[a]=sourceVolumes[a];
                        }
// ---------------------------------------------------------------------------------------------------------------
//   The sense codes are displayed in hex.
//   A volume with a nonzero first sense word is reported as a failure, all others as a success.
// ---------------------------------------------------------------------------------------------------------------
                        messageFailure=new String[taskVolumes.length];
                        //Now go through any error messages
                        for (int b=0;b<taskVolumes.length;b++) {
                            logicalAddress=taskVolumes[b];
                            System.out.println(new StringBuffer().append(" rsRealControlUnitImpl inside sense array loop  LV is :").append(logicalAddress).toString());
                            // Only word 0 decides failure or success; the other seven words are
                            // printed but not tested.
                            if (taskSense[logicalAddress][0] != 0) {
                                //Real SENSE found - needs to be added to failure message
                                String senseString = new StringBuffer().append(pad(Integer.toHexString(taskSense[logicalAddress][0]))).append("-").append(pad(Integer.toHexString(taskSense[logicalAddress][1]))).append("-").append(pad(Integer.toHexString(taskSense[logicalAddress][2]))).append("-").append(pad(Integer.toHexString(taskSense[logicalAddress][3]))).append("-").append(pad(Integer.toHexString(taskSense[logicalAddress][4]))).append("-").append(pad(Integer.toHexString(taskSense[logicalAddress][5]))).append("-").append(pad(Integer.toHexString(taskSense[logicalAddress][6]))).append("-").append(pad(Integer.toHexString(taskSense[logicalAddress][7]))).toString();
                                // The class is the top byte of sense word 2. The shift is
                                // arithmetic, so 0x83000000 becomes 0xFFFFFF83, and convertMessage
                                // masks it back to 0x83.
                                String conversionCode=convertMessage(taskSense[logicalAddress][1]&0xFF,(taskSense[logicalAddress][2]&0xFF000000) >> 24);
                                // With option 128 the volume follows the target control unit,
                                // otherwise the source. Control unit addresses print in hex but
                                // the volume in decimal, for example address 26 as "1a" and volume
                                // 26 as "26". offset grows once per volume, so messageFailure has
                                // one line per volume, in taskVolumes order.
                                if (taskManager.getOptions(messageParm1) == 128 )  messageFailure[offset++]=new StringBuffer().append(" Failure:(").append(conversionCode).append(")").append("(").append(sourceControlUnit).append(":").append(Integer.toHexString(sourceLogicalAddress)).append(")(").append(targetControlUnit).append(":").append(Integer.toHexString(targetLogicalAddress)).append(":").append(logicalAddress).append(") sense=").append(senseString).toString();
                                else messageFailure[offset++]=new StringBuffer().append(" Failure:(").append(conversionCode).append(")").append("(").append(sourceControlUnit).append(":").append(Integer.toHexString(sourceLogicalAddress)).append(":").append(logicalAddress).append(")(").append(targetControlUnit).append(":").append(Integer.toHexString(targetLogicalAddress)).append(") sense=").append(senseString).toString();
                            }
                            else {
                                if (taskManager.getOptions(messageParm1) == 128 )
                                    messageFailure[offset++]=new StringBuffer().append(" Success :(").append(sourceControlUnit).append(":").append(Integer.toHexString(sourceLogicalAddress)).append(")(").append(targetControlUnit).append(":").append(Integer.toHexString(targetLogicalAddress)).append(":").append(logicalAddress).append(")").toString();
                                else
                                    messageFailure[offset++]=new StringBuffer().append(" Success :(").append(sourceControlUnit).append(":").append(Integer.toHexString(sourceLogicalAddress)).append(":").append(logicalAddress).append(")(").append(targetControlUnit).append(":").append(Integer.toHexString(targetLogicalAddress)).append(")").toString();
                            }
                        }//end for b
                      }//end pair task
                      else { //path task
                    // A path task yields exactly one line, built from sense row 0 and always
                    // labelled Failure.
                    messageFailure=new String[1];
                    String senseString = new StringBuffer().append(pad(Integer.toHexString(taskSense[0][0]))).append("-").append(pad(Integer.toHexString(taskSense[0][1]))).append("-").append(pad(Integer.toHexString(taskSense[0][2]))).append("-").append(pad(Integer.toHexString(taskSense[0][3]))).append("-").append(pad(Integer.toHexString(taskSense[0][4]))).append("-").append(pad(Integer.toHexString(taskSense[0][5]))).append("-").append(pad(Integer.toHexString(taskSense[0][6]))).append("-").append(pad(Integer.toHexString(taskSense[0][7]))).toString();
                    String conversionCode=convertMessage(taskSense[0][1]&0xFF,(taskSense[0][2]&0xFF000000) >> 24);
                      messageFailure[0]=new StringBuffer().append(" Failure:(").append(conversionCode).append(")").append("(").append(sourceControlUnit).append(":").append(Integer.toHexString(sourceLogicalAddress)).append(")(").append(targetControlUnit).append(":").append(Integer.toHexString(targetLogicalAddress)).append(") sense=").append(senseString).toString();
                     }
                // The failure lines are set before taskCompleted is called.
                taskManager.setFailed(messageParm1,messageFailure);
                System.out.println(new StringBuffer().append("rsAsynchronousMessage: Task ").append(messageParm1).append(" failed").toString());
                taskManager.taskCompleted(messageParm1);
                }
                else
                    System.out.println(new StringBuffer().append("rsAsynchronousMessage: Invalid completion status for task ").append(messageParm1).append(", ignored").toString());
                 break;
// ---------------------------------------------------------------------------------------------------------------
// ---------------------------------------------------------------------------------------------------------------
//   Control arrives here when an update message was received from the CS process
// ---------------------------------------------------------------------------------------------------------------
// ---------------------------------------------------------------------------------------------------------------
            case 3:
                // Messages 3, 4, 9 and 10 are passed on with the same number, and only when both
                // configurationMonitor and statusQueue exist; otherwise they are dropped with a
                // log line. Message numbers 2, 5 and 6 fall to the default case and are logged as
                // invalid.
                if ((rcuClient.configurationMonitor != null) && (rcuClient.statusQueue != null)) {
                  rcuClient.statusQueue.enqueue(3);
                }
                else System.out.println("rsAsynchronousMessage: Update message received but not enqueued");
                break;
// ---------------------------------------------------------------------------------------------------------------
// ---------------------------------------------------------------------------------------------------------------
//   Control arrives here when a shutdown message was received from the CS process
// ---------------------------------------------------------------------------------------------------------------
// ---------------------------------------------------------------------------------------------------------------
            case 4:
                if ((rcuClient.configurationMonitor != null) && (rcuClient.statusQueue != null)) {
                  rcuClient.statusQueue.enqueue(4);
                }
                else System.out.println("rsAsynchronousMessage: Shutdown message received but not enqueued");
                break;
// ---------------------------------------------------------------------------------------------------------------
//    Control arrives here when a device suspension is reported to the consistency group manager
// ---------------------------------------------------------------------------------------------------------------
            case 7: cgManager.deviceSuspended(rcuClient.serialNumber,false,messageParm1,messageParm2);break;
// ---------------------------------------------------------------------------------------------------------------
// ---------------------------------------------------------------------------------------------------------------
//   Control arrives here when a device suspension is reported to the consistency group manager
// ---------------------------------------------------------------------------------------------------------------
// ---------------------------------------------------------------------------------------------------------------
            case 8:cgManager.deviceSuspended(rcuClient.serialNumber,true,messageParm1,messageParm2);break;
// ---------------------------------------------------------------------------------------------------------------
//   Control arrives here when a force update message was received from the CS process
// ---------------------------------------------------------------------------------------------------------------
            case 9:
                if ((rcuClient.configurationMonitor != null) && (rcuClient.statusQueue != null)) {
                  rcuClient.statusQueue.enqueue(9);
                }
                else System.out.println("rsAsynchronousMessage: Force update message received but not enqueued");
                break;
// ---------------------------------------------------------------------------------------------------------------
//     Control arrives here when a reconfiguration message was received from the CS process.
// ---------------------------------------------------------------------------------------------------------------
            case 10:
                if ((rcuClient.configurationMonitor != null) && (rcuClient.statusQueue != null)) {
                  rcuClient.statusQueue.enqueue(10);
                }
                else System.out.println("rsAsynchronousMessage: Reconfiguration message received but not enqueued");
                break;
// ---------------------------------------------------------------------------------------------------------------
//     Control arrives here when an unknown message was received from the CS process.
// ---------------------------------------------------------------------------------------------------------------
            default:System.out.println(new StringBuffer().append("rsAsynchronousMessage: Invalid message ").append(messageNumber).append(" received").toString());break;
        }
    }
}
