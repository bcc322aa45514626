/*
 * Command-line check that compares the primary and backup server names reported by a remote server
 * object with expected names. It parses Flag, Server, Primary and Backup arguments and exits with
 * 20, 21 or 22 when a required name is missing. It then initializes the ORB, reads an identity
 * line and a stringified object reference from a socket on port 1703, narrows the reference and
 * queries both names. The exit status is the result: 0 for a match or when no check applies, 3 or
 * 2 for a mismatch depending on the flag, and 40 when connecting or querying fails.
 */
package renroZo;

import com.ibm.CORBA.iiop.ORB;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Properties;
import java.util.StringTokenizer;

class rsCheckServer {
   public String serverName;
   public String primaryName;
   public String backupName;
   public String flagName;
   public String httpName;

   private ORB orb;
   private Socket nameServer;
   private String identity;
   private String objectIOR;
   /**
    * Fixed port on serverName that supplies the identity and the stringified object reference.
    */
   private int nameServerPort = 1703;

   public rsCheckServer() {
   }

////////////////////////////////
//
// This routine checks server information
//
////////////////////////////////
   public static void main(String[] args) {
      int currentArg;
      rsVSServerOperations server;
      rsCheckServer css;
      StringTokenizer tokens;
      String token1, token2;
      Properties props;
      String primaryserver;
      String backupserver;

      System.out.println("rsCheckServer: Test started");
      css = new rsCheckServer();

      for (currentArg = 0; currentArg < args.length; currentArg++) {
         // Space, dash and equals split "-Server=my-host" into "Server"; the value is then read
         // with only space and equals as delimiters, so the remaining "=my-host" yields "my-host"
         // and the dash survives.
         tokens = new StringTokenizer(args[currentArg], " -=");
         token1 = null;
         token2 = null;
         if (tokens.hasMoreTokens()) {
            token1 = tokens.nextToken();
            if (tokens.hasMoreTokens()) {
               token2 = tokens.nextToken(" =");
            }
         }

         // Unrecognized keys are ignored; a key given twice keeps its last value.
         if (token1.equals("Flag")) {
            css.flagName = token2;
            System.out.println("rsCheckServer: Using " + css.flagName + " as flag name");
         } else if (token1.equals("Server")) {
            css.serverName = token2;
            System.out.println("rsCheckServer: Using " + css.serverName + " as server name");
         } else if (token1.equals("Primary")) {
            css.primaryName = token2;
            System.out.println("rsCheckServer: Using " + css.primaryName + " as primary server name");
         } else if (token1.equals("Backup")) {
            css.backupName = token2;
            System.out.println("rsCheckServer: Using " + css.backupName + " as backup server name");
         }
      }

      if (css.serverName == null) {
         System.out.println("rsCheckServer: Server name must be specified");
         System.exit(20);
      }
      if (css.primaryName == null) {
         System.out.println("rsCheckServer: primary server name must be specified");
         System.exit(21);
      }
      if (css.backupName == null) {
         System.out.println("rsCheckServer: backup server name must be specified");
         System.exit(22);
      }

////////////////////////////////////////////////////
//
// Initialize the ORB
//
////////////////////////////////////////////////////
      try {
         props = new Properties();
         props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
         // The IBM ORB class is requested through properties; the program arguments are passed to
         // init as well.
         css.orb = (ORB)org.omg.CORBA.ORB.init(args, props);
         System.out.println("rsCheckServer: Application ORB Initialized");
      } catch (Exception e) {
         e.printStackTrace();
         System.out.println("rsCheckServer: failed while creating ORB");
      }

////////////////////////////////////////////////////
//
// Connect to the PPRC server
//
////////////////////////////////////////////////////
      try {
         css.nameServer = new Socket(css.serverName, css.nameServerPort); 
         BufferedReader br = new BufferedReader(new InputStreamReader(css.nameServer.getInputStream()));

         css.identity = br.readLine();
         // The first line is an identity; the second is the reference string that string_to_object
         // below turns into a proxy.
         css.objectIOR = br.readLine();

         br.close();
         css.nameServer.close();
         System.out.println("rsCheckServer: rsVSServer reference obtained successfully");
      } catch (Exception e) {
         System.out.println("rsCheckServer: Failed to connect to server");
         System.exit(40);
      }

      org.omg.CORBA.Object theObject = css.orb.string_to_object(css.objectIOR);
      server = rsVSServerHelper.narrow(theObject);
      System.out.println("rsCheckServer: rsVSServer reference narrowed successfully");

      try {
         primaryserver = server.getPrimaryServer();
         System.out.println("rsCheckServer: primaryserver is " + primaryserver);

         backupserver = server.getBackupServer();
         System.out.println("rsCheckServer: backupserver is " + backupserver);

         // With flag "backup" only the primary name is compared (exit 3 on mismatch); with
         // "primary" only the backup name is compared (exit 2); any other flag, or none, skips
         // both checks and exits 0.
         if ("backup".equals(css.flagName)) {
            if (!css.primaryName.equals(primaryserver)) {
               System.exit(3);
            }
         }

         if ("primary".equals(css.flagName)) {
            if (!css.backupName.equals(backupserver)) {
               System.exit(2);
            }
         }
      } catch (Exception e) {
         System.out.println("rsCheckServer: Failed to connect to server");
         System.exit(40);
      }

      System.exit(0);
   }
}
