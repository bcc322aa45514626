/*
 * Holds the task wizard's checkbox model: nine task-type checkboxes in one radio group, sixteen
 * option checkboxes (several sorted into radio groups), and the task name and description strings.
 * The constructor builds every checkbox at a fixed width and a height taken from the font.
 * setValues fills the boxes either from a relation status mask or from an existing task, and it
 * clears them first. getTaskType and getTaskOptions read the current selection back as a task type
 * code and an options bit mask. getTaskOptionsInfo turns such a code and mask into the option
 * labels that apply. The same bit assignments are used by setValues(rsSkelTask), getTaskOptions
 * and getTaskOptionsInfo, so a change to one bit must be made in all three.
 */
package renroZo;

import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

/**
 * Shared by the wizard windows as one mutable selection state; every checkbox is created once in
 * the constructor and reused afterwards.
 */
class rsTaskWizardObject {
    
    private rsPprcApplet pprcApplet;

    // Constants
    private final Font checkboxFont         = rsAppletCommon.plain10Font;
    private Color txtColor                  = rsAppletCommon.txtColor;    
    /**
     * Fixed pixel width passed to every checkbox.
     */
    private int checkboxWidth               = 230;
    /**
     * Computed once in the constructor as the checkbox font height plus 4. For example, a font
     * height of 12 gives 16.
     */
    public  int checkboxHeight;

    // Task type
    public static final int IDX_TASK_ESTABLISH_PAIRS                = 0;
    public static final int IDX_TASK_SUSPEND_PAIR                   = 1;
    public static final int IDX_TASK_TERMINATE_PAIR                 = 2;
    public static final int IDX_TASK_ESTABLISH_INSTANT_IMAGE        = 3;
    public static final int IDX_TASK_WITHDRAW_INSTANT_IMAGE         = 4;
    public static final int IDX_TASK_ESTABLISH_PATHS                = 5;
    public static final int IDX_TASK_REMOVE_PATHS                   = 6;
    public static final int IDX_TASK_FREEZE_PPRC_CONSISTENCY_GROUP  = 7;
    public static final int IDX_TASK_PPRC_CONSISTENCY_CREATED       = 8;
    public CheckboxGroup taskTypeCBsGroup;
    public rsBaseCheckbox[] taskTypeCBs;
    /**
     * Maps each task-type checkbox index to the task type code that getTaskType returns and that
     * setValues(rsSkelTask) switches on. For example, index IDX_TASK_WITHDRAW_INSTANT_IMAGE (4)
     * maps to code 8, and IDX_TASK_ESTABLISH_PATHS (5) maps to 6. Its order must stay aligned with
     * taskTypeLabels and the IDX_TASK constants.
     */
    public int[] taskTypes = {1,
                                3,
                                4,
                                5,
                                8,
                                6,
                                7,
                                9,
                                10};
    /**
     * Indexed by the IDX_TASK constants. Its length sets how many task-type checkboxes are built.
     */
    private String[] taskTypeLabels = {"Establish PPRC copy pair", 
                                        "Suspend PPRC copy pair",
                                        "Terminate PPRC copy pair",
                                        "Establish FlashCopy pair",
                                        "Withdraw FlashCopy pair",
                                        "Establish paths",
                                        "Remove paths",
                                        "Freeze PPRC Consistency Group",
                                        "PPRC Consistency Created"};

    // Task option
    public static final int IDX_TASK_OPTIONS_COPY_NOT_VOL           = 0;
    public static final int IDX_TASK_OPTIONS_COPY_ALL               = 1;
    public static final int IDX_TASK_OPTIONS_COPY_OUT_SYNC          = 2;
    public static final int IDX_TASK_OPTIONS_HARDEN                 = 3;
    public static final int IDX_TASK_OPTIONS_CRITICAL               = 4;
    public static final int IDX_TASK_OPTIONS_ONLINE                 = 5;
    public static final int IDX_TASK_OPTIONS_NO_BACKGROUND_COPY     = 6;
    public static final int IDX_TASK_OPTIONS_NO_DESTAGE_DATA        = 7;
    public static final int IDX_TASK_OPTIONS_ACCELERATED_DESTAGE_MODE = 8;
    public static final int IDX_TASK_OPTIONS_INACTIVE_CONSISTENCY_GROUP = 9;
    public static final int IDX_TASK_OPTIONS_ACTIVE_CONSISTENCY_GROUP = 10;
    public static final int IDX_TASK_OPTIONS_NOT_FORCE              = 11;
    public static final int IDX_TASK_OPTIONS_FORCE                  = 12;
    public static final int IDX_TASK_OPTIONS_ISSUE_PRIMARY          = 13;
    public static final int IDX_TASK_OPTIONS_ISSUE_SECONDARY        = 14;
    public static final int IDX_TASK_OPTIONS_PPRC_CONSISTENCY_GROUP = 15;
    /**
     * Each group makes the options it covers mutually exclusive. Harden, critical, online, the
     * three FlashCopy flags and the PPRC consistency group box belong to no group and toggle
     * independently.
     */
    public CheckboxGroup volInitOptionCBsGroup;
    public CheckboxGroup initOptionIICBsGroup;
    public CheckboxGroup consistencyGrpCBsGroup;
    public CheckboxGroup forcePathsCBsGroup;
    public CheckboxGroup specifyCuCBsGroup;
    public rsBaseCheckbox[] taskOptionCBs;
    /**
     * Indexed by the IDX_TASK_OPTIONS constants. getTaskOptionsInfo returns these strings
     * directly, so editing a label also changes that summary.
     */
    private String[] taskOptionLabels = {"Do not copy volume",
                                        "Copy entire volume",
                                        "Copy out-of-sync cylinders only",
                                        "Harden all writes",
                                        "Critical volume mode",
                                        "Permit establish if target is online",
                                        "Do not perform background copy if checked",
                                        "Do not destage modified data",
                                        "Accelerated destage mode",
                                        "Inactive",
                                        "Active",
                                        "Do not establish paths if they already exist",
                                        "Force removal of existing paths",
                                        "Schedule task with source logical subsystem",
                                        "Schedule task with target logical subsystem",
                                        "PPRC consistency group"};

    // Task name and description
    public String taskNameString = "";
    /**
     * Both strings start empty. clearAllFields replaces them with the applet's "UNDEFINED"
     * resource text, and setValues(rsSkelTask) then overwrites them with the task's own values.
     */
    public String taskDesString = "";
    
    public rsTaskWizardObject(rsPprcApplet p) {
        pprcApplet = p;
        
        // Must run before the two init calls, because both pass checkboxHeight to each checkbox;
        // reordering would build them with height 0.
        checkboxHeight = p.getFontMetrics(checkboxFont).getHeight() + 4;
        
        initTaskTypeCBs();
        initTaskOptionCBs();
    }

    /**
     * All task types share one CheckboxGroup, so at most one can be checked. All of them start
     * unchecked.
     */
    private void initTaskTypeCBs() {
        // Task type section
        taskTypeCBsGroup = new CheckboxGroup();
        taskTypeCBs = new rsBaseCheckbox[taskTypeLabels.length];
        for (int i = 0; i < taskTypeLabels.length; i++)
            taskTypeCBs[i] = new rsBaseCheckbox(taskTypeLabels[i],
                                                false,
                                                taskTypeCBsGroup,
                                                checkboxFont,
                                                checkboxWidth,
                                                checkboxHeight);
    }
    
    /**
     * Builds the options in consecutive index ranges that match the constants. Each range either
     * shares a new CheckboxGroup or stands alone, so renumbering a constant moves a box into a
     * different group.
     */
    private void initTaskOptionCBs() {
        // Task option section
        taskOptionCBs = new rsBaseCheckbox[taskOptionLabels.length];
        
        volInitOptionCBsGroup = new CheckboxGroup();
        // Indices 0 to 2 form the volume copy radio group: do not copy, copy all, or out-of-sync
        // only.
        for (int i = IDX_TASK_OPTIONS_COPY_NOT_VOL; 
                i <= IDX_TASK_OPTIONS_COPY_OUT_SYNC; i++)
            taskOptionCBs[i] = new rsBaseCheckbox(taskOptionLabels[i],
                                                false,
                                                volInitOptionCBsGroup,
                                                checkboxFont,
                                                checkboxWidth,
                                                checkboxHeight);
    
        // Harden, critical and online start checked here. clearAllFields later unchecks them, and
        // setValues rechecks them from the option bits.
        for (int i = IDX_TASK_OPTIONS_HARDEN; 
                i <= IDX_TASK_OPTIONS_ONLINE; i++)
            taskOptionCBs[i] = new rsBaseCheckbox(taskOptionLabels[i],
                                                true,
                                                checkboxFont,
                                                checkboxWidth,
                                                checkboxHeight);
    
        // The three FlashCopy flags are independent and start unchecked.
        for (int i = IDX_TASK_OPTIONS_NO_BACKGROUND_COPY; 
                i <= IDX_TASK_OPTIONS_ACCELERATED_DESTAGE_MODE; i++)
            taskOptionCBs[i] = new rsBaseCheckbox(taskOptionLabels[i],
                                                false,
                                                checkboxFont,
                                                checkboxWidth,
                                                checkboxHeight);

        consistencyGrpCBsGroup = new CheckboxGroup();
        for (int i = IDX_TASK_OPTIONS_INACTIVE_CONSISTENCY_GROUP; 
                i <= IDX_TASK_OPTIONS_ACTIVE_CONSISTENCY_GROUP; i++)
            taskOptionCBs[i] = new rsBaseCheckbox(taskOptionLabels[i],
                                                false,
                                                consistencyGrpCBsGroup,
                                                checkboxFont,
                                                checkboxWidth,
                                                checkboxHeight);
                                                
        forcePathsCBsGroup = new CheckboxGroup();
        for (int i = IDX_TASK_OPTIONS_NOT_FORCE; 
                i <= IDX_TASK_OPTIONS_FORCE; i++)
            taskOptionCBs[i] = new rsBaseCheckbox(taskOptionLabels[i],
                                                false,
                                                forcePathsCBsGroup,
                                                checkboxFont,
                                                checkboxWidth,
                                                checkboxHeight);
        
        specifyCuCBsGroup = new CheckboxGroup();
        for (int i = IDX_TASK_OPTIONS_ISSUE_PRIMARY; 
                i <= IDX_TASK_OPTIONS_ISSUE_SECONDARY; i++)
            taskOptionCBs[i] = new rsBaseCheckbox(taskOptionLabels[i],
                                                false,
                                                specifyCuCBsGroup,
                                                checkboxFont,
                                                checkboxWidth,
                                                checkboxHeight);
    
        // The consistency group option is a lone checkbox outside every group.
        taskOptionCBs[IDX_TASK_OPTIONS_PPRC_CONSISTENCY_GROUP] = 
                        new rsBaseCheckbox(
                        taskOptionLabels[IDX_TASK_OPTIONS_PPRC_CONSISTENCY_GROUP],
                        false,
                        checkboxFont,
                        checkboxWidth,
                        checkboxHeight);
    }

    /**
     * Unchecks every task-type and option box, including the ones created checked, and resets both
     * strings. Both setValues overloads call this first so no earlier selection leaks into the new
     * one.
     */
    private void clearAllFields() {
        // Clear all checkboxes
        for (int i = 0; i < taskTypeLabels.length; i++)
            taskTypeCBs[i].setState(false);

        for (int i = 0; i < taskOptionLabels.length; i++)
            taskOptionCBs[i].setState(false);
        
        // Reset task name and description
        taskNameString = pprcApplet.getResourceText("UNDEFINED");
        taskDesString = pprcApplet.getResourceText("UNDEFINED");
    }
    
    /**
     * Picks defaults from a relation status used as a bit mask. The order of the tests matters.
     * For example, 1 selects establish paths, 2 selects establish pairs, 6 selects suspend pair,
     * and 0 falls through to establish pairs.
     */
    public void setValues(int relationStatus) {
        clearAllFields();
        
        // Tested before the bit tests because 5 has bit 4 set and would otherwise select suspend
        // pair.
        if (relationStatus  == 5) {
            taskTypeCBs[IDX_TASK_FREEZE_PPRC_CONSISTENCY_GROUP].setState(true);
            return;
        }
        
        // A nonzero status with neither bit 2 nor bit 4 set, such as 1 or 8, selects establish
        // paths with the do-not-force option.
        if (relationStatus != 0 && 
            ((relationStatus & 2) <= 0) &&
            ((relationStatus & 4) <= 0)) {
            taskTypeCBs[IDX_TASK_ESTABLISH_PATHS].setState(true);
            
            taskOptionCBs[IDX_TASK_OPTIONS_NOT_FORCE].setState(true);
            return ;
        }
        
        if ((relationStatus & 4) > 0)
            taskTypeCBs[IDX_TASK_SUSPEND_PAIR].setState(true);
        else
            taskTypeCBs[IDX_TASK_ESTABLISH_PAIRS].setState(true);
            
        // Pair defaults: copy the entire volume, schedule with the source subsystem, and do not
        // force. Harden and online stay unchecked from clearAllFields.
        taskOptionCBs[IDX_TASK_OPTIONS_COPY_ALL].setState(true);
        taskOptionCBs[IDX_TASK_OPTIONS_ISSUE_PRIMARY].setState(true);
        taskOptionCBs[IDX_TASK_OPTIONS_NOT_FORCE].setState(true);
    }
    
    /**
     * Decodes a stored task into checkboxes: the type code through the switch, and the option bits
     * through the switch and the flag tests after it. The options are read before clearAllFields
     * runs, and the name and description are copied last.
     */
    public void setValues(rsSkelTask task) {
        int taskOptions = task.getOptions();
        task.getTaskType();
        
        clearAllFields();

        // Default scheduling choice. Only the suspend and terminate cases can switch it to the
        // target subsystem.
        taskOptionCBs[IDX_TASK_OPTIONS_ISSUE_PRIMARY].setState(true);
        taskOptionCBs[IDX_TASK_OPTIONS_ISSUE_SECONDARY].setState(false);

        // Cases use the same codes as taskTypes. A code not listed leaves every task-type box
        // unchecked.
        switch (task.getTaskType()) {
            case 1:
                // Bit 8 takes priority over 0x10, and neither bit means do not copy. For example,
                // options 0x18 check copy entire volume.
                if ((taskOptions & 8) > 0)
                    taskOptionCBs[IDX_TASK_OPTIONS_COPY_ALL].setState(true);
                else if ((taskOptions & 0x10) > 0)
                    taskOptionCBs[IDX_TASK_OPTIONS_COPY_OUT_SYNC].setState(true);
                else
                    taskOptionCBs[IDX_TASK_OPTIONS_COPY_NOT_VOL].setState(true);

                taskTypeCBs[IDX_TASK_ESTABLISH_PAIRS].setState(true);
                break;

            case 3:
                taskTypeCBs[IDX_TASK_SUSPEND_PAIR].setState(true);

                // Bit 0x80 selects scheduling with the target logical subsystem instead of the
                // source.
                if ((taskOptions & 0x80) > 0) {
                    taskOptionCBs[IDX_TASK_OPTIONS_ISSUE_SECONDARY].setState(true);
                    taskOptionCBs[IDX_TASK_OPTIONS_ISSUE_PRIMARY].setState(false);
                } else {
                    taskOptionCBs[IDX_TASK_OPTIONS_ISSUE_PRIMARY].setState(true);
                    taskOptionCBs[IDX_TASK_OPTIONS_ISSUE_SECONDARY].setState(false);
                }
                break;

            case 4:
                taskTypeCBs[IDX_TASK_TERMINATE_PAIR].setState(true);

                if ((taskOptions & 0x80) > 0) {
                    taskOptionCBs[IDX_TASK_OPTIONS_ISSUE_SECONDARY].setState(true);
                    taskOptionCBs[IDX_TASK_OPTIONS_ISSUE_PRIMARY].setState(false);
                } else {
                    taskOptionCBs[IDX_TASK_OPTIONS_ISSUE_PRIMARY].setState(true);
                    taskOptionCBs[IDX_TASK_OPTIONS_ISSUE_SECONDARY].setState(false);
                }
                break;

            case 5:
                taskTypeCBs[IDX_TASK_ESTABLISH_INSTANT_IMAGE].setState(true);
                break;

            case 8:
                taskTypeCBs[IDX_TASK_WITHDRAW_INSTANT_IMAGE].setState(true);
                break;

            case 6:
                // Bit 0x40 selects forced path removal; otherwise do-not-force is checked.
                if ((taskOptions & 0x40) > 0) 
                    taskOptionCBs[IDX_TASK_OPTIONS_FORCE].setState(true);
                else
                    taskOptionCBs[IDX_TASK_OPTIONS_NOT_FORCE].setState(true);
                taskTypeCBs[IDX_TASK_ESTABLISH_PATHS].setState(true);
                break;

            case 7:
                taskTypeCBs[IDX_TASK_REMOVE_PATHS].setState(true);
                break;

            case 9:
                taskTypeCBs[IDX_TASK_FREEZE_PPRC_CONSISTENCY_GROUP].setState(true);
                break;

            case 10:
                taskTypeCBs[IDX_TASK_PPRC_CONSISTENCY_CREATED].setState(true);
                break;
        }            

        // Harden and online use inverted bits: the box is checked when bit 2 or bit 1 is clear.
        // For example, options 0 check harden and online but not critical.
        if ((taskOptions & 2) == 0)
            taskOptionCBs[IDX_TASK_OPTIONS_HARDEN].setState(true);
        if ((taskOptions & 4) > 0)
            taskOptionCBs[IDX_TASK_OPTIONS_CRITICAL].setState(true);
        if ((taskOptions & 1) == 0)
            taskOptionCBs[IDX_TASK_OPTIONS_ONLINE].setState(true);
        if ((taskOptions & 0x1000) > 0)
            taskOptionCBs[IDX_TASK_OPTIONS_NO_BACKGROUND_COPY].setState(true);
        if ((taskOptions & 0x2000) > 0)
            taskOptionCBs[IDX_TASK_OPTIONS_NO_DESTAGE_DATA].setState(true);
        if ((taskOptions & 0x4000) > 0)
            taskOptionCBs[IDX_TASK_OPTIONS_ACCELERATED_DESTAGE_MODE].setState(true);
        if ((taskOptions & 0x100) > 0)
            taskOptionCBs[IDX_TASK_OPTIONS_PPRC_CONSISTENCY_GROUP].setState(true);

        taskNameString = task.getName();
        taskDesString = task.getDescription();
    }

    /**
     * Returns the taskTypes code of the first checked task-type box. Because the boxes share one
     * group, that is the only checked box.
     */
    public int getTaskType() {
        int i;
        for (i = 0; i < taskTypeCBs.length; i++)
            if (taskTypeCBs[i].getState() == true)
                break;
                
        return taskTypes[i];
    }
    
    /**
     * Inverse of the decode in setValues(rsSkelTask). Do-not-copy, schedule-with-source and
     * do-not-force add no bit, so they are encoded as the absence of their partner's bit. For
     * example, copy all checked, harden checked and online unchecked give 8 | 1 = 9.
     */
    public int getTaskOptions() {
        int options = 0;
        
        if (taskOptionCBs[IDX_TASK_OPTIONS_COPY_ALL].getState() == true)
            options |= 8;

        if (taskOptionCBs[IDX_TASK_OPTIONS_COPY_OUT_SYNC].getState() == true)
            options |= 0x10;
        
        // Inverted flag: an unchecked harden box sets bit 2, matching the decode.
        if (taskOptionCBs[IDX_TASK_OPTIONS_HARDEN].getState() == false)
            options |= 2;
            
        if (taskOptionCBs[IDX_TASK_OPTIONS_CRITICAL].getState() == true)
            options |= 4;

        // Inverted flag: an unchecked online box sets bit 1.
        if (taskOptionCBs[IDX_TASK_OPTIONS_ONLINE].getState() == false)
            options |= 1;
        
        if (taskOptionCBs[IDX_TASK_OPTIONS_NO_BACKGROUND_COPY].getState() == true)
            options |= 0x1000;
                
        if (taskOptionCBs[IDX_TASK_OPTIONS_NO_DESTAGE_DATA].getState() == true)
            options |= 0x2000;
        
        if (taskOptionCBs[IDX_TASK_OPTIONS_ACCELERATED_DESTAGE_MODE].getState() == true)
            options |= 0x4000;
        
        if (taskOptionCBs[IDX_TASK_OPTIONS_FORCE].getState() == true)
            options |= 0x40;
            
        if (taskOptionCBs[IDX_TASK_OPTIONS_ISSUE_SECONDARY].getState() == true)
            options |= 0x80;
            
        if (taskOptionCBs[IDX_TASK_OPTIONS_PPRC_CONSISTENCY_GROUP].getState() == true)
            options |= 0x100;
        
        return options;
    }
    
    /**
     * Builds the option labels for a type and mask in a fixed order. The copy mode is listed only
     * for type 1, force only for type 6, and the target subsystem only for types 3 and 4 when
     * isSourceLssUp is false. For example, options 0 with type 1 give "Do not copy volume",
     * "Harden all writes" and "Permit establish if target is online".
     */
    public Vector getTaskOptionsInfo(int options, int type, boolean isSourceLssUp) {
        Vector infoVector = new Vector();
        
        if (type == 1) {
            if ((options & 8) > 0)
                infoVector.addElement(taskOptionLabels[IDX_TASK_OPTIONS_COPY_ALL]);
            else if ((options & 0x10) > 0)
                infoVector.addElement(taskOptionLabels[IDX_TASK_OPTIONS_COPY_OUT_SYNC]);
            else 
                infoVector.addElement(taskOptionLabels[IDX_TASK_OPTIONS_COPY_NOT_VOL]);
        }
        
        // Same inverted bits as the decode: a clear bit 2 lists harden, and a clear bit 1 lists
        // online.
        if ((options & 2) == 0)
            infoVector.addElement(taskOptionLabels[IDX_TASK_OPTIONS_HARDEN]);
            
        if ((options & 4) > 0)
            infoVector.addElement(taskOptionLabels[IDX_TASK_OPTIONS_CRITICAL]);
        
        if ((options & 1) == 0)
            infoVector.addElement(taskOptionLabels[IDX_TASK_OPTIONS_ONLINE]);

        if ((options & 0x1000) > 0)
            infoVector.addElement(taskOptionLabels[IDX_TASK_OPTIONS_NO_BACKGROUND_COPY]);
                
        if ((options & 0x2000) > 0)
            infoVector.addElement(taskOptionLabels[IDX_TASK_OPTIONS_NO_DESTAGE_DATA]);
            
        if ((options & 0x4000) > 0)
            infoVector.addElement(taskOptionLabels[IDX_TASK_OPTIONS_ACCELERATED_DESTAGE_MODE]);

        if ((options & 0x100) > 0)
            infoVector.addElement(taskOptionLabels[IDX_TASK_OPTIONS_PPRC_CONSISTENCY_GROUP]);

        if ((type == 6) && 
            ((options & 0x40) > 0))
            infoVector.addElement(taskOptionLabels[IDX_TASK_OPTIONS_FORCE]);
        
        // The target-subsystem label is listed only when the source subsystem is reported down and
        // bit 0x80 is set.
        if (((type == 3) || 
            (type == 4)) &&
            (isSourceLssUp == false) &&
            ((options & 0x80) > 0))
            infoVector.addElement(taskOptionLabels[IDX_TASK_OPTIONS_ISSUE_SECONDARY]);
        
        return infoVector;
    }
    
    public String getTaskName() {
        return taskNameString;
    }

    public String getTaskDes() {
        return taskDesString;
    }
    
    public void setTaskName(String nameString) {
        taskNameString = nameString;
    }
    
    public void setTaskDes(String desString) {
        taskDesString = desString;
    }
    
    /**
     * Unchecks only the three FlashCopy establish flags, the ones mapped to bits 0x1000, 0x2000
     * and 0x4000, and leaves every other box untouched.
     */
    public void clearInstantImageEstOptions() {
        taskOptionCBs[IDX_TASK_OPTIONS_NO_BACKGROUND_COPY].setState(false);
        taskOptionCBs[IDX_TASK_OPTIONS_NO_DESTAGE_DATA].setState(false);
        taskOptionCBs[IDX_TASK_OPTIONS_ACCELERATED_DESTAGE_MODE].setState(false);
    }
    
}
