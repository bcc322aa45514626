/*
 * Holds shared numeric codes, limits, timing values, port numbers, file names and parameter names
 * for the peer copy services, all as public static final fields with no methods or instance state.
 * Related codes are grouped under comment headers. Most groups are small sequential int
 * enumerations starting at 0. The task option, extended option and extended device info groups are
 * instead single-bit flags meant to be combined with bitwise OR and tested with AND. The same
 * numbers (0, 1, -1 and others) recur across groups, so a value only has meaning together with the
 * group it came from. Every field is a constant expression, so classes that read one keep the
 * value they were built with, and changing a value means rebuilding every user.
 */
package renroZo;

/**
 * Common data for PPRC Peer Services.
 *
 */
@SuppressWarnings("javadoc")
public class rsCommon
{
//
// Logical control unit types or device classes.
//
public static final int     LCU_TYPE_FB = 0;
public static final int     LCU_TYPE_CKD = 1;
/**
 * Device type codes run from 0 to 19 with no gaps and reuse the numbers of the two LCU type codes
 * above, so TYPE_3390_2 and LCU_TYPE_FB are both 0 and must not be compared against each other.
 */
public static final int     TYPE_3390_2 = 0;
public static final int     TYPE_3390_3 = 1;
public static final int     TYPE_3380_2 = 2;
public static final int     TYPE_3380_3 = 3;
public static final int     TYPE_3390_HYPER = 4;
public static final int     TYPE_3380_HYPER = 5;
public static final int     TYPE_9337_240 = 6;
public static final int     TYPE_9337_480 = 7;
public static final int     TYPE_9337_590 = 8;
public static final int     TYPE_FIXED_BLOCK = 9;
public static final int     TYPE_9337_5AC = 10;
public static final int     TYPE_9337_5BC = 11;
public static final int     TYPE_9337_48A = 12;
public static final int     TYPE_9337_59A = 13;
public static final int     TYPE_9337_5AA = 14;
public static final int     TYPE_9337_5BA = 15;
public static final int     TYPE_9337_A04 = 16;
public static final int     TYPE_9337_A84 = 17;
public static final int     TYPE_9337_5CC = 18;
public static final int     TYPE_9337_5CA = 19;

//
// Types for Add/RemoveFrom Volume Group.
//
public static final int     VOLUME_MATCH = 0;
/**
 * Volume comparison results take 0 to 2 and the LSS results below continue at 3 to 6, so one int
 * can carry either kind of result without two outcomes sharing a value.
 */
public static final int     VOLUME_SIZE_MISMATCH = 1;
public static final int     VOLUME_TYPE_MISMATCH = 2;

public static final int     LSS_MATCH = 3;
public static final int     LSS_NUM_OF_VOLUMES_MISMATCH = 4;
public static final int     LSS_TYPE_MISMATCH = 5;
public static final int     LSS_VOLUME_NAME_MISMATCH = 6;

//
// Volume flavors
//
public static final int     TYPE_REAL = 0;
public static final int     TYPE_NOT_REAL = 1;

//
// Volume states.
//
public static final int     STATE_MIXED = -1;
/**
 * STATE_MIXED uses -1 while the matching II_MIXED below uses 3, so a mixed state cannot be carried
 * from one scale to the other by copying the number; the II values otherwise mirror STATE_NORMAL,
 * STATE_SOURCE and STATE_TARGET at 0, 1 and 2.
 */
public static final int     STATE_NORMAL = 0;
public static final int     STATE_SOURCE = 1;
public static final int     STATE_TARGET = 2;
public static final int     II_NONE = 0;
public static final int     II_SOURCE = 1;
public static final int     II_TARGET = 2;
public static final int     II_MIXED = 3;

//
// Transition states.
//
public static final int     STATE_TRANSITION_NONE = 0;
/**
 * Transition states run from 0 to 7, and unlike STATE_MIXED the mixed transition sits at the top
 * of the range as 7 rather than at -1.
 */
public static final int     STATE_TRANSITION_SOURCE = 1;
public static final int     STATE_TRANSITION_TARGET = 2;
public static final int     STATE_TRANSITION_NORMAL = 3;
public static final int     STATE_TRANSITION_INSTANT_IMAGE_SOURCE = 4;
public static final int     STATE_TRANSITION_INSTANT_IMAGE_TARGET = 5;
public static final int     STATE_TRANSITION_INSTANT_IMAGE_NONE = 6;
public static final int     STATE_TRANSITION_MIXED = 7;

//
// General defines
//
public static final int     MAXIMUM_LOGICAL_CONTROL_UNITS = 32;
/**
 * FIRST_FB_LSS is 16, exactly half of MAXIMUM_LOGICAL_CONTROL_UNITS.
 */
public static final int     FIRST_FB_LSS = 16;
public static final int     MAXIMUM_PATHS_PER_SAID = 64;
public static final int     MAXIMUM_SYSTEM_ADAPTERS = 32;
/**
 * The timing values keep fixed ratios: CONFIGURATION_SLEEP_TIME (1800000) is ten times
 * LIFE_CHECK_SLEEP_TIME (180000), which in turn is six times LIFE_CHECK_DELAY (30000), so changing
 * one alters these proportions.
 */
public static final int     CONFIGURATION_SLEEP_TIME = 1800000;
public static final int     LIFE_CHECK_SLEEP_TIME = 180000;
public static final int     LIFE_CHECK_DELAY = 30000;
/**
 * STATUS_CHECK_TIME and ALTERNATE_SERVER_WAIT_TIME hold the same value, 10000, one third of
 * LIFE_CHECK_DELAY.
 */
public static final int     STATUS_CHECK_TIME = 10000;
public static final int     ALTERNATE_SERVER_WAIT_TIME = 10000;
public static final int     SEQUENCE_NUMBER_LENGTH = 10;
public static final int     SSID_LENGTH = 2;
public static final int     MAXIMUM_TARGETS = 1;
public static final int     MAXIMUM_CLUSTERS = 2;
public static final int     MAXIMUM_SECONDARIES_PER_LSS = 4;
public static final int     MAXIMUM_PATHS_PER_GROUP = 8;
/**
 * MAXIMUM_PATHS_PER_LSS and MAXIMUM_PATHS are both 32, four times MAXIMUM_PATHS_PER_GROUP (8).
 */
public static final int     MAXIMUM_PATHS_PER_LSS = 32;
public static final int     MAXIMUM_PATHS = 32;
public static final int     MAXIMUM_CONNECTIONS = 4;
/**
 * UNDEFINED_STRING and NOT_DEFINED further down hold the same text "undefined", so equals treats
 * them alike. The numeric markers UNDEFINED_VALUE, PEER_UNDEFINED, TASK_UNDEFINED,
 * NOT_MEMBER_SUPER_TASK, NOT_MEMBER_SUPER_SUPER_TASK and NO_SUPER_SUPER_TASK all use -1.
 */
public static final String  UNDEFINED_STRING = "undefined";
public static final int     UNDEFINED_VALUE = -1;
public static final int     MAXIMUM_CONNECT_ATTEMPTS = 5;
public static final String  TASK_MANAGER = "TaskManager";
public static final String  CG_MANAGER = "Consistency Group Manager";

public static final int     CONNECTED_DEVICE_INFO = 5;
public static final int     STATUS_LIST_SIZE = 2;
public static final int     MAXIMUM_PEER_INFORMATION = 4;
public static final int     MAXIMUM_PATH_INFORMATION = 6;
public static final int     MAXIMUM_VOLUMES_PER_LSS = 256;
public static final String  DIRECT_CONNECT = "0";
public static final int     QUERY_PEER = 1;
public static final int     CLEAR_SUSPEND = 2;
public static final int     QUERY_IIR = 3;
public static final int     REQUEST_RESET = 4;
public static final int     VALID_VOLUME = 0;
public static final int     NOT_VALID_VOLUME = 1;
public static final int     STATUS_SIZE = 11;
public static final int     OUT_SYNC_SIZE = 3;
/**
 * MONITOR_COMPLETE and GROUP_MONITOR_ERROR are both -1, so a -1 means completion in one group but
 * an error in the other; GROUP_MONITOR_COMPLETE is 0.
 */
public static final int     MONITOR_COMPLETE = -1;
public static final int     GROUP_MONITOR_COMPLETE = 0;
public static final int     GROUP_MONITOR_ERROR = -1;
public static final int     PCU_IDENTITY_INFORMATION = 3;
public static final int     LCU_IDENTITY_INFORMATION = 2;
public static final int     MAXIMUM_FEATURES = 2;
public static final int     CGM_SUBMITTER = 0;
public static final String  CG_TASK = "ConsistencyGroup";
public static final String  GENERATED_TASK = "Generated task";
public static final String  GENERATED_TASK_NAME = "Server";
public static final int     NOT_MEMBER_SUPER_TASK = -1;
public static final int     NOT_MEMBER_SUPER_SUPER_TASK = -1;
public static final int     NO_SUPER_SUPER_TASK = -1;
public static final int     MAXIMUM_CONNECTED_PATH_INFORMATION = 2;
public static final int     VPATH_INFORMATION = 4;
public static final int     SUPER_SUPER_TASK_INFORMATION = 4;
public static final int     COPY_ATTRIBUTES = 6;
/**
 * Booleans are carried as ints, 0 for false and 1 for true.
 */
public static final int     VALUE_FALSE = 0;
public static final int     VALUE_TRUE = 1;
public static final int     NAMES_SIZE = 2;
public static final int     VOLUME_INFORMATION = 4;
public static final int     VOLUME_LABELS = 2;
public static final String  COMPLETED_SUCCESSFULLY = "completed successfully";
public static final String  COMPLETED_FAILED = "failed";
public static final int     USER_INFORMATION = 3;
/**
 * None of the default port numbers 1703, 1705, 1707, 1709 and 1710 clash with one another.
 */
public static final int     NAMESERVER_PORT = 1703;
public static final int     PEER_UNDEFINED = -1;
public static final String  NO_FAILURE = "no failure";

public static final int     APPLETSERVER_PORT = 1705;
public static final int     APPLETSTATUS_PORT = 1707;
public static final int     CLIENTHB_PORT = 1709;
public static final int     SERVERHB_PORT = 1710;

public static final int     LCU_STATES = 10;
public static final int     TASK_SUPER_TASK_INFORMATION = 3;
public static final int     TASK_SUPER_SUPER_TASK_INFORMATION = 2;
public static final int     TASK_TASK_STATUS = 5;
public static final int     TASK_TASK_NAMES = 2;
public static final int     TASK_MAX_TASKS = 256;

public static final String  NOT_DEFINED = "undefined";
public static final String  DEFAULT_TASK_OBJECTS_FILE = "taskObjects";
/**
 * Unlike the other default file names here, which are bare names, the updated-configuration file
 * is an absolute path.
 */
public static final String  DEFAULT_TASK_FILE_UPDATED_CONFIG = "/var/adm/searas/config/working/rscfgupdated";
public static final String  DEFAULT_ERROR_LOG_FILE = "copyservices.log";
public static final String  DEFAULT_TIMING_LOG_FILE = "rsCStiming.log";
public static final String  DEFAULT_CONSISTENCY_GROUP_FILE = "cgObjects";
public static final String  DEFAULT_HOST_FILE = "hostObjects";

// Parameters
public static final String PARM_TASK_OBJECTS_FILE = "TaskObjectsFile"; 
public static final String PARM_ORB_PORT = "ORBInitialPort";

public static final String PARM_SERIAL_NUMBER = "SerialNumber";
public static final String PARM_CLUSTER_NUMBER = "ClusterNumber";
public static final String PARM_MESSAGE_NUMBER = "MessageNumber";
public static final String PARM_MESSAGE_PARM1 = "MessageParm1";
public static final String PARM_MESSAGE_PARM2 = "MessageParm2";
public static final String PARM_MESSAGE_PARM3 = "MessageParm3";
/**
 * The PARM_ strings are parameter names, not values; PARM_SERVER holds the same text "Server" as
 * GENERATED_TASK_NAME above.
 */
public static final String PARM_SERVER = "Server";
public static final String PARM_ERROR_LOG_FILE = "ErrorLog";
public static final String PARM_SLEEP_TIME = "SleepTime";
public static final String PARM_BACKUP = "Backup";
public static final String PARM_PRIMARY = "Primary";
public static final String PARM_VERBOSE = "Verbose";
public static final String PARM_FLAG = "Flag";
public static final String PARM_ORIGIN = "Origin";
public static final String PARM_CONSISTENCY_GROUP_FILE = "ConsistencyGroupFile";
public static final String PARM_BROWSER = "Browser";
public static final String PARM_NETSCAPE = "Netscape";
public static final String PARM_MSIE = "MSIE";
public static final String PARM_HOST_OBJECTS_FILE = "HostObjectsFile";
public static final String PARM_USER_NAME = "Username";
public static final String PARM_PASSWORD = "Password";
public static final String PARM_ACCESS = "Access";
public static final String PARM_NAMESERVER_PORT = "NameServerPort";
public static final String PARM_APPLETSERVER_PORT = "AppletServerPort";
public static final String PARM_APPLETSTATUS_PORT = "AppletStatusPort";

// Components switches, paths and control units in.
public static final int     COMPONENT_HOST = 0;
public static final int     COMPONENT_SWITCH = 1;
public static final int     COMPONENT_CONTROL_UNIT = 2;

// Task types
public static final int TASK_UNDEFINED = -1;
/**
 * Task types are sequential from 0 to 10, with TASK_UNDEFINED at -1 for no type; they are not bit
 * flags and cannot be ORed together.
 */
public static final int TASK_ESTABLISH_PATHS_AND_PAIRS = 0;
public static final int TASK_ESTABLISH_PAIRS = 1;
public static final int TASK_REMOVE_PAIRS = 2;
public static final int TASK_SUSPEND_PAIR = 3;
public static final int TASK_TERMINATE_PAIR = 4;
public static final int TASK_INSTANT_IMAGE_ESTABLISH = 5;
public static final int TASK_ESTABLISH_PATHS = 6;
public static final int TASK_REMOVE_PATHS = 7;
public static final int TASK_INSTANT_IMAGE_WITHDRAW = 8;
public static final int TASK_FREEZE_PPRC_CONSISTENCY_GROUP = 9;
public static final int TASK_PPRC_CONSISTENCY_CREATED = 10;

// Task options.
public static final int TASK_OPTIONS_NONE = 0;
/**
 * Each task option is a distinct power of two occupying one bit, so options combine with OR and
 * are tested with AND. For example, ONLINE | CRITICAL gives 1 | 4 = 5; then 5 &
 * TASK_OPTIONS_CRITICAL is 4, nonzero, while 5 & TASK_OPTIONS_NOHARDEN is 0. TASK_OPTIONS_NONE
 * sets no bit.
 */
public static final int TASK_OPTIONS_ONLINE = 1;
public static final int TASK_OPTIONS_NOHARDEN = 2;
public static final int TASK_OPTIONS_CRITICAL = 4;
public static final int TASK_OPTIONS_COPY_ALL = 8;
public static final int TASK_OPTIONS_COPY_OUT_SYNC = 16;
public static final int TASK_OPTIONS_SUSPEND_SECONDARY = 32;
public static final int TASK_OPTIONS_FORCE = 64;
public static final int TASK_OPTIONS_ISSUE_SECONDARY = 128;
public static final int TASK_OPTIONS_CREATE_CONSISTENCY_GROUP = 256;
public static final int TASK_OPTIONS_NATIVE_MODE = 512;
public static final int TASK_OPTIONS_CONCURRENT_COPY_MODE = 1024;
public static final int TASK_OPTIONS_PPRC_MODE = 2048;
public static final int TASK_OPTIONS_NO_BACKGROUND_COPY = 4096;
public static final int TASK_OPTIONS_NO_DESTAGE_DATA = 8192;
public static final int TASK_OPTIONS_ACCELERATED_DESTAGE_MODE = 16384;
/**
 * UNCONDITIONAL_TASK is 32768, bit 15, so the sixteen options fill bits 0 to 15 and all of them
 * combined give 65535, well inside an int.
 */
public static final int TASK_OPTIONS_UNCONDITIONAL_TASK = 32768;

// Extended options.
public static final int TASK_EXTENDED_OPTIONS_NONE = 0;
/**
 * Extended options are also single bits (1, 2, 4) and combine the same way, but they reuse the low
 * bits of the task options, so they must be kept in a different int.
 */
public static final int TASK_EXTENDED_OPTIONS_LSS = 1;
public static final int TASK_EXTENDED_OPTIONS_SUBSYSTEM_TO_SUBSYSTEM = 2;
public static final int TASK_EXTENDED_OPTIONS_GENERIC_TASK = 4;

// Super task options.
public static final int SUPER_TASK_OPTIONS_NONE = 0;
public static final int SUPER_TASK_OPTIONS_DELETE_ON_COMPLETION = 1;

// Consistency group options.
public static final int TASK_CG_OPTIONS_NONE = 0;
/**
 * Consistency group options run from 0 to 6 as plain values, not bits; 3 here is ADD_VOLUMES, not
 * a mix of CREATE_GROUP and REMOVE_GROUP.
 */
public static final int TASK_CG_OPTIONS_CREATE_GROUP = 1;
public static final int TASK_CG_OPTIONS_REMOVE_GROUP = 2;
public static final int TASK_CG_OPTIONS_ADD_VOLUMES = 3;
public static final int TASK_CG_OPTIONS_REMOVE_VOLUMES = 4;
public static final int TASK_CG_OPTIONS_ADDTO_GROUP = 5;
public static final int TASK_CG_OPTIONS_REMOVEFROM_GROUP = 6;

/**
 * CG_FREEZE, CG_THAW and CG_RECOVER start at 1, so 0 matches none of them.
 */
public static final int CG_FREEZE = 1;
public static final int CG_THAW = 2;
public static final int CG_RECOVER = 3;

/**
 * STATUS_RUNNING is 0, so a zero status reads as running, not as success, which is 3.
 */
public static final int STATUS_RUNNING = 0;
public static final int STATUS_NOT_RUNNING = 1;
public static final int STATUS_FAILED = 2;
public static final int STATUS_SUCCESSFUL = 3;
public static final int STATUS_CANCELLED = 4;

// Panels
public static final int PANEL_NONE = 0;
public static final int PANEL_VOLUMES = 1;
public static final int PANEL_CONTROL_UNITS = 2;

// Paths
public static final int PATH_NOT_ESTABLISHED = 0;
public static final int PATH_ESTABLISHED = 1;
public static final int ALL_PATHS_ESTABLISHED = 2;
public static final int PATH_STATUS_OFFSET = 4;

public static final String PATH_ESTABLISHED_STR = "Established";
public static final String PATH_NOT_ESTABLISHED_STR = "Not established";

// Volume status
public static final int VOLUME_NOT_SUSPENDED = 0;
public static final int VOLUME_COPY_PENDING = 1;
public static final int VOLUME_HOST_SUSPENDED = 2;
public static final int VOLUME_SUSPENDED = 3;
public static final int VOLUME_FULL_DUPLEX = 4;

// LSS Status
public static final int LCU_NOT_SUSPENDED = 0;
/**
 * LCU suspension status runs from 0 to 2, so LCU_SUSPENDED is 2 while VOLUME_SUSPENDED above is 3;
 * the two scales are not interchangeable.
 */
public static final int LCU_MIXED_SUSPENDED = 1;
public static final int LCU_SUSPENDED = 2;

// Device classifications
public static final int CLASS_UNSPECIFIED = 0;
public static final int CLASS_DISK = 1;
public static final int CLASS_TAPE = 2;
public static final int CLASS_SWITCH = 3;
public static final int CLASS_CONVERTER = 4;

// Refresh request types
public static final int REQUEST_NONE = 0;
/**
 * Refresh request numbers do not match the similarly named applet messages at the end of the file.
 * REQUEST_REFRESH_TASKS is 2 but APPLET_MESSAGE_REFRESH_TASKS is 4, and REQUEST_REFRESH_SERVER is
 * 4 but APPLET_MESSAGE_REFRESH_SERVER is 5, so converting between the two needs an explicit
 * mapping.
 */
public static final int REQUEST_REFRESH = 1;
public static final int REQUEST_REFRESH_TASKS = 2;
public static final int REQUEST_REINITIALIZATION = 3;
public static final int REQUEST_REFRESH_SERVER = 4;
public static final int REQUEST_REFRESH_CONSISTENCY_GROUPS = 5;

// Connection type
public static final int CONNECTION_SWITCH = 0;
/**
 * Connection types run from 0 to 5, with CONNECTION_HOST placed after CONNECTION_UNKNOWN. They do
 * not line up with the CLASS_ codes above, where a switch is 3 rather than 0.
 */
public static final int CONNECTION_STORAGE = 1;
public static final int CONNECTION_CONVERTER = 2;
public static final int CONNECTION_EXTENDER = 3;
public static final int CONNECTION_UNKNOWN = 4;
public static final int CONNECTION_HOST = 5;

// Messages between Server and Client.
public static final int MESSAGE_SUBTASK_SUCCESSFUL = 0;
/**
 * Server-to-client message codes run from 0 to 10 without gaps.
 */
public static final int MESSAGE_SUBTASK_FAILED = 1;
public static final int MESSAGE_ASYNC_STATUS = 2;
public static final int MESSAGE_UPDATE = 3;
public static final int MESSAGE_SHUTDOWN = 4;
public static final int MESSAGE_CONSISTENCY_GROUP_TASK_SUCCESSFUL = 5;
public static final int MESSAGE_CONSISTENCY_GROUP_TASK_FAILED = 6;
public static final int MESSAGE_DEVICE_SUSPENDED = 7;
public static final int MESSAGE_DEVICE_SUSPENDED_HARDWARE = 8;
public static final int MESSAGE_FORCE_UPDATE = 9;
public static final int MESSAGE_RECONFIGURATION = 10;

// Status codes.
public static final int CS_SUCCESSFUL = 0x0000;
/**
 * Status codes step by 4 (0x0, 0x4, 0x8, 0xC, 0x10), leaving the two low bits clear, and only
 * CS_SUCCESSFUL is zero.
 */
public static final int CS_SYSTEM_ERROR = 0x0004;
public static final int CS_ERROR = 0x0008;
public static final int CS_COMMAND_FAILED = 0x000C;
public static final int CS_FEATURE_NOT_INSTALLED = 0x0010;

// Extended device info 
public static final int    XRC_MASK = 0x0FFF;
/**
 * XRC_MASK above keeps the low twelve bits, which hold the XRC states and CONCURRENT_COPY_SESSION,
 * and clears SCSI_CONNECTED at 0x1000. For example, 0x1012 & XRC_MASK gives 0x0012, which is
 * CONCURRENT_COPY_SESSION | XRC_STATE_DUPLEX with the SCSI bit dropped.
 */
public static final int    XRC_NONE = 0x0000;
public static final int    XRC_STATE_PENDING = 0x0001;
public static final int    XRC_STATE_DUPLEX = 0x0002;
public static final int    XRC_STATE_SUSPEND = 0x0004;
public static final int    CONCURRENT_COPY_SESSION = 0x0010;
public static final int    SCSI_CONNECTED = 0x1000;

// Applet/Web Server communications.
public static final int APPLET_MESSAGE_NONE = 0;
/**
 * Applet message codes run from 0 to 6, and APPLET_MESSAGE_NONE at 0 stands for no message.
 */
public static final int APPLET_MESSAGE_REFRESH = 1;
public static final int APPLET_MESSAGE_TASK_COMPLETED = 2;
public static final int APPLET_MESSAGE_REINITIALIZE = 3;
public static final int APPLET_MESSAGE_REFRESH_TASKS = 4;
public static final int APPLET_MESSAGE_REFRESH_SERVER = 5;
public static final int APPLET_MESSAGE_SHUTDOWN = 6;
}
