/*
 * Holds the release's component version numbers, the client and server type codes, and a parser
 * that pulls one numeric field out of a delimited version string. CUR_VER_NUM joins the eight
 * entries of VERSION_NUMBERS with periods. getVersion reads a field back by position, using the
 * same index constants.
 */
package renroZo;

import java.util.StringTokenizer;

public class rsVersion {

  // Base of version string
  public static final String  VERSION_BASE_ID     = "IBM2105 Copy Services";

  // Indices into VERSION_NUMBERS and VERSION_NUMBERS_NAMES

  public static final int VERSION_TASK         = 0;
  public static final int VERSION_SERVER       = 1;
  public static final int VERSION_CLIENT       = 2;
  public static final int VERSION_CLI          = 3;
  public static final int VERSION_APPLET       = 4;
  public static final int VERSION_CPSSDD       = 5;
  public static final int VERSION_RESERVED7    = 6;
  public static final int VERSION_RESERVED8    = 7;
  public static final int VERSION_NUMBERS_MAX  = 8;
  public static final int VERSION_NUMBERS_MASK = 0xff;
  /**
   * Entry i pairs with VERSION_NUMBERS_NAMES[i]. Both arrays need VERSION_NUMBERS_MAX entries,
   * because CUR_VER_NUM indexes all eight.
   */
  public static final int[] VERSION_NUMBERS = { 100, 102, 104, 102, 100, 
            100, 100, 100 } ;
  public static final String[] VERSION_NUMBERS_NAMES = {"Task", "Server",
                 "Shark",  "CLI", "Applet", "cpssdd", "reserved7",
                 "reserved8"};

  public static final int VERSION_SLEEP_TIME  = 900;

  // Client type bitmasks

  public static final int CLIENT_TYPE_APPLET                       = 0x0;
  /**
   * Type codes sit in the second byte. For example, (0x200 & CLIENT_TYPE_MASK) >> CLIENT_TYPE_SHFT
   * gives 2, the position of "Applet Status Runner" in CLIENT_TYPE_NAMES.
   */
  public static final int CLIENT_TYPE_APPLET_SERVER                = 0x100;
  public static final int CLIENT_TYPE_APPLET_STATUS                = 0x200;
  public static final int CLIENT_TYPE_MASK                         = 0xff00;
  public static final int CLIENT_TYPE_SHFT                         = 8;
  public static final int CLIENT_TYPE_MAX                          = 3;
  public static final String[] CLIENT_TYPE_NAMES = {"Applet", 
             "Applet Server Runner", "Applet Status Runner"} ;

  // Server type bitmasks

  public static final int SERVER_TYPE_PRIMARY                 = 0x00;
  /**
   * Server codes use the same layout as client codes, so 0x100 shifts down to 1, the index of
   * "Backup".
   */
  public static final int SERVER_TYPE_BACKUP                  = 0x100;
  public static final int SERVER_TYPE_MASK                    = 0xff00; 
  public static final int SERVER_TYPE_SHFT                    = 8;
  public static final int SERVER_TYPE_MAX                     = 2;
  public static final String[] SERVER_TYPE_NAMES = { "Primary", 
                               "Backup" } ;

  public static final int CUR_VER_MAX_DELTA   = 1;

  // String representing the current (full) version number of this release.
  public static final String CUR_VER_NUM = ((VERSION_NUMBERS[0]) + "." +
          (VERSION_NUMBERS[1]) + "." + (VERSION_NUMBERS[2]) + "." +
          (VERSION_NUMBERS[3]) + "." + (VERSION_NUMBERS[4]) + "." +
          (VERSION_NUMBERS[5]) + "." + (VERSION_NUMBERS[6]) + "." +
          (VERSION_NUMBERS[7]));


      // Returns the "versionNumbersIndex"th version number from the
      //specified version string. Returns -1 upon error.
      public static final int getVersion(String version,
                                         int versionNumbersIndex) {
        // Spaces, periods and newlines all separate tokens, and empty tokens are skipped. With the
        // values above, CUR_VER_NUM is "100.102.104.102.100.100.100.100". Index 2 skips two tokens
        // and returns 104.
        StringTokenizer parser = new StringTokenizer (version, " .\n");
        int                    i, v;
        String                 s;

        // increment throug elements looking for index to save.
        if (versionNumbersIndex >= 0 && versionNumbersIndex <
                                           VERSION_NUMBERS_MAX) {
            try {
                // The tokens before the wanted one are discarded. If the string runs out,
                // NoSuchElementException is caught below and reported as a too-short string.
                for (i = 0; i < versionNumbersIndex; i++) {
                    parser.nextToken();
                }
                s = parser.nextToken();
            }
            // If this version string does not contain up to the index
            // intended.
            catch (Exception e) {
                System.out.println("rsVersion: Version string does not " +
                                   "contain enough version numbers");
                return -1;
            }
        }
        else {
            // An index outside 0 to VERSION_NUMBERS_MAX - 1 is refused before any token is read.
            System.out.println("rsVersion: Specified version index " +
                               "number out of range");
            return -1;
        }

        try {
            // A non-numeric token, such as "beta", makes parseInt fail, and the method returns -1,
            // the same value the other errors return.
            v = Integer.parseInt(s);
        }
        catch (Exception e) {
            System.out.println ("rsVersion: Cannot " +
                         "convert version number in version " +
                          "string to an integer");
            v = -1;
        }
        return v;

      }

}
