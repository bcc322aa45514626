/*
 * Numbers the remote objects, their methods and the error kinds used between CORBA peers, as plain
 * int constants with no methods or state. The three groups overlap in value, so object 3, method 3
 * and exception 3 are told apart only by which group the reader expects.
 */
package renroZo;

/**
 * Common data for PPRC Peer Services in the CORBA environment.
 *
 */
@SuppressWarnings("javadoc")
public class rsCommonORB
{
// Objects
public static final int     OBJECT_VSSERVER = 1;
public static final int     OBJECT_TASKMANAGER = 2;
public static final int     OBJECT_APPLETSTATUS = 3;
public static final int     OBJECT_TASK = 4;
public static final int     OBJECT_PCU = 5;
public static final int     OBJECT_LCU = 6;
public static final int     OBJECT_VOLUME = 7;
public static final int     OBJECT_SWITCH = 8;
public static final int     OBJECT_HOST = 9;

/**
 * Each METHOD_NN value equals its two-digit suffix, from 1 to 25, so the names add nothing beyond
 * the number.
 */
public static final int     METHOD_01 = 1;
public static final int     METHOD_02 = 2;
public static final int     METHOD_03 = 3;
public static final int     METHOD_04 = 4;
public static final int     METHOD_05 = 5;
public static final int     METHOD_06 = 6;
public static final int     METHOD_07 = 7;
public static final int     METHOD_08 = 8;
public static final int     METHOD_09 = 9;
public static final int     METHOD_10 = 10;
public static final int     METHOD_11 = 11;
public static final int     METHOD_12 = 12;
public static final int     METHOD_13 = 13;
public static final int     METHOD_14 = 14;
public static final int     METHOD_15 = 15;
public static final int     METHOD_16 = 16;
public static final int     METHOD_17 = 17;
public static final int     METHOD_18 = 18;
public static final int     METHOD_19 = 19;
public static final int     METHOD_20 = 20;
public static final int     METHOD_21 = 21;
public static final int     METHOD_22 = 22;
public static final int     METHOD_23 = 23;
public static final int     METHOD_24 = 24;
public static final int     METHOD_25 = 25;

/**
 * Exception codes, like the object codes above, start at 1, leaving 0 unused in both groups, and
 * they run without gaps to 10.
 */
public static final int     EXCEPTION_GENERIC = 1;
public static final int     EXCEPTION_MISSING_METHOD = 2;
public static final int     EXCEPTION_MISSING_OBJECT = 3;
public static final int     EXCEPTION_USER = 4;
public static final int     EXCEPTION_READ_COMMUNICATION = 5;
public static final int     EXCEPTION_WRITE_COMMUNICATION = 6;
public static final int     EXCEPTION_PROCESS_ERROR = 7;
public static final int     EXCEPTION_OBJECT_POOL = 8;
public static final int     EXCEPTION_SERVER_DOWN = 9;
public static final int     EXCEPTION_BAD_TASKNAME = 10;
}
