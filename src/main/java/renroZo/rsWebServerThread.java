/*
 * Brings up the server on its own thread in a fixed order. It initializes an ORB, connects and
 * initializes rsVSServerImpl, creates and registers the task and consistency group managers, and
 * publishes the server's stringified reference through rsNameServer. When an alternate server is
 * configured it then registers with that peer, and afterwards it starts rsMonitorPhyControlUnit. A
 * failure in any setup step ends the process with status 12, but a failed peer handshake is only
 * logged. notifyAlternateServer drives the handshake, sending strings from buildFmtString and
 * decoding replies with parseFmtString; these share the loquacious flag and the rc array between
 * attempts.
 */
package renroZo;

import com.ibm.CORBA.iiop.ORB;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.text.DateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * rsWebServerThread sets up the server's ORB objects and, if an
 * alternate server is configured, registers with it.
 */
class rsWebServerThread extends Thread{

  /**
   * Set only in run; notifyAlternateServer uses it to turn the peer's reference string into an
   * object, so it must not be called before the ORB is initialized.
   */
  private ORB orb;
  public  rsServer             sm;
  public  rsVSServer           vs;
  public  rsVSServerImpl       vsImpl;
  public  rsWebSphere          ws;
  public  rsTaskManager        taskManager;
  public  rsCGManager          cgManager;
  public  String[]             args;
  /**
   * Shared by notifyAlternateServer, buildFmtString and parseFmtString. When true, registration
   * strings and error messages are logged even if they repeat. notifyAlternateServer sets it on
   * every tenth attempt and clears it once registration is accepted.
   */
  public  boolean              loquacious = false;

 /**
  * Call when the thread is started
  *
  * @param server             reference to the receiving rsServer
  * @param startupArgs        vector for the command line pieces
  *
  */
  rsWebServerThread(rsServer server, String[] startupArgs) {
      sm    = server;
      args  = startupArgs;
  }

  /**
   * Prints the message to standard output, prefixed with the current date and time in the default
   * locale's medium format; reassigning the parameter has no effect on the caller.
   */
  private void timeStamp(String message) {
    Date           now;
    DateFormat     dateFormatter;
    String         dateText;

    now           = new Date();
    dateFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                                   DateFormat.MEDIUM);
    dateText      = dateFormatter.format(now);
    message       = dateText + " " + message;
    System.out.println(message);
  }

  /**
   * Each step depends on the one before it: the task manager needs the ORB and the initialized
   * servant, the name server needs the narrowed reference, and notifyAlternateServer needs the
   * ORB.
   */
  public void run() {

                   // Initialize the ORB
    try {
        Properties props = new Properties();
        props.put("org.omg.CORBA.ORBClass","com.ibm.CORBA.iiop.ORB");
        // The property selects the ORB implementation that init returns; the cast goes through
        // Object because init is declared to return the standard ORB class.
        orb = (com.ibm.CORBA.iiop.ORB) (Object) org.omg.CORBA.ORB.init(args, props);

        System.out.println("rsWebServerThread: Application ORB Initialized");

        vsImpl = new rsVSServerImpl(sm);
        // The servant is connected to the ORB first, so narrow and the later object_to_string act
        // on an object the ORB already knows.
        orb.connect(vsImpl);

        System.out.println("rsWebServerThread: rsVSServerImpl created");

                   // Get a reference for this server
        vs = rsVSServerHelper.narrow(vsImpl);
        System.out.println("rsWebServerThread: rsVSServerImpl narrowed");

                   // Do the initialization on this server
        vsImpl.initialize();
        System.out.println("rsWebServerThread: rsVSServerImpl initialized");

    } catch (Exception e) {
        System.out.println("rsWebServerThread: Failed to register server");
        // Any exception in ORB setup or servant initialization ends the process with status 12,
        // the code every fatal step in run uses.
        System.exit(12);
    }

    try {
      // Built from the ORB, the servant, and the task object file and error log named by rsServer,
      // then handed to the servant.
      taskManager = new rsTaskManagerImpl(orb, vsImpl, sm.taskObjectsFile,
                                          sm.errorLog);
      System.out.println("rsWebServerThread: rsTaskManager created successfully");
      System.out.println("rsWebServerThread: Trying to register rsTaskManager...");
      vsImpl.registerTaskManager(taskManager);
      System.out.println("rsWebServerThread: rsTaskManager successfully registered with rsServer");
    }
    catch (Exception e) {
        System.out.println("rsWebServerThread: Exception occurred in rsWebServerThread");
        e.printStackTrace();
        System.exit(12);
    }

    try {
      // Built like the task manager, but only from the servant and the consistency group object
      // file.
      cgManager = new rsCGManagerImpl(vsImpl, sm.cgObjectsFile);
      System.out.println("rsWebServerThread: rsCGManager created successfully");
      System.out.println("rsWebServerThread: Trying to register rsCGManager...");
      vsImpl.registerConsistencyGroupManager(cgManager);
      System.out.println("rsWebServerThread: rsCGManager successfully registered with rsServer");
    }
    catch (Exception e) {
        System.out.println("rsWebServerThread: Exception occurred in rsWebServerThread");
        e.printStackTrace();
        System.exit(12);
    }

    // The peer's notifyAlternateServer reads this reference from this host on sm.nameServerPort,
    // and this server reads the peer's reference the same way, so both sides must use one port
    // value.
    try {
    // Start the Naming Service api and offer up our vs ORB reference
      new rsNameServer(orb.object_to_string(vs),sm.nameServerPort).start();
    }
    catch (Exception e) {
        System.out.println("rsWebServerThread: Exception occurred starting NameServer");
        e.printStackTrace();
        System.exit(12);
    }

                   // If we were given a host name for the server
                   // that is going to be our backup or primary
                   // server, then let's find out who it is and
                   // tell them who we are!
    if (sm.alternateServerSpecified) {
                   // If I am the backup server, I will need to
                   // listen for the Primary Server heartbeat
                   // through a low-level TCPIP connection
                   // on port 1710.
      if (!sm.primaryServer) {
        // Only the backup opens the heartbeat listener; if its server socket cannot be set up, the
        // process exits before any peer handshake is tried.
        rsBackupHBThread hb = new rsBackupHBThread(1710);
        if (!hb.estServerSocket()) {
          System.exit(12);
        }
        hb.start();
      }

                   // Register with the alternate server; the primary
                   // server starts its backup thread either way
      if (notifyAlternateServer(vs, args)) {
        // True means the peer accepted the registration string, even when the follow-up register
        // call was refused; notifyAlternateServer only logs that refusal and still returns true.
        if (sm.primaryServer) {
          System.out.println("rsWebServerThread: Connected successfully to backup server");
          new rsBackupThread(sm, taskManager, vs).start();
        }
        else
          System.out.println("rsWebServerThread: Connected successfully to primary server");
      }
      else {
        if (sm.primaryServer) {
          System.out.println("rsWebServerThread: Failed to connect to backup server");
          new rsBackupThread(sm, taskManager, vs).start();
        }
        else
          System.out.println("rsWebServerThread: Failed to connect to primary server");
      }
    }

    try {
            rsMonitorPhyControlUnit mopcu;

            // Started only after notifyAlternateServer has returned, which can take many long
            // retry sleeps.
            mopcu = new rsMonitorPhyControlUnit(vs, taskManager, sm);

            mopcu.start();

        } catch ( Exception e) {
            System.out.println("rsWebServerThread: " +
                               "Exception occurred starting rsMonitorPhyControlUnit");
            e.printStackTrace();
            System.exit(12);
        }

    // Put initial message to log file stating that the server is starting
    taskManager.writeLog("IBM Copy Services Server starting...");

    System.out.println("rsWebServerThread: Waiting for requests");
    try {
      // A thread joining itself waits for its own end, so this call blocks indefinitely and keeps
      // run from returning; an interruption lands in the catch and exits with status 12.
      Thread.currentThread().join();
      System.gc();
    } catch(Exception exp) {
      System.exit(12);
    }

  }

  /**
   * Fetches the peer's reference over a plain socket, then repeats registerServer on it until the
   * reply is accepted, the peer returns a negative code, or a call throws. Returns true only after
   * an accepted reply, and false in every other ending.
   */
  private boolean notifyAlternateServer(rsVSServer vs, String[] args) {
    Socket                     s;
    BufferedReader             bufIn;
    String                     ior;
    rsVSServer                 vsAlt;
    String                     webServer;
    String                     msg;
    String                     catType;
    String                     altCatType;
    int                        cType;
    int                        retry;
    int                        j;
    int                        attempts;
    int[]                      rc = new int[4];
    String                     fmtstring;
    int                        ftype;
    int                        fver;

    // Connect to other server and send my orb reference--receive ref in return

    if (sm.primaryServer) {
      System.out.println("rsWebServerThread: Connecting to " + sm.backupName + "...");
      webServer = sm.backupName;
    }
    else {
      System.out.println("rsWebServerThread: Connecting to " + sm.primaryName + "...");
      webServer = sm.primaryName;
    }
    try {
      // The peer is the backup when this server is primary and the primary otherwise. Of the lines
      // its name server sends, the first is skipped and the second is taken as the stringified
      // object reference.
      s = new Socket(webServer, sm.nameServerPort);
      bufIn = new BufferedReader(new InputStreamReader(s.getInputStream()));
      bufIn.readLine();
      ior = bufIn.readLine();
      bufIn.close();
      s.close();
    } catch (Exception e) {
      System.out.println("rsWebServerThread: Failed to contact server " + webServer);
      return(false);
    }

    vsAlt = rsVSServerHelper.narrow(orb.string_to_object(ior));
    if (sm.primaryServer)
      System.out.println("rsWebServerThread: Got reference to backup server rsVSServer");
    else
      System.out.println("rsWebServerThread: Got reference to primary server rsVSServer");

    msg     = null;
    if (sm.primaryServer) {
     // The type code sent is 1 for a primary and 257 for a backup. Both have 1 in the low byte,
     // which parseFmtString also requires of the reply. The high byte picks the name index: (1 &
     // 0xff00) >> 8 = 0 and (257 & 0xff00) >> 8 = 1.
     ftype = 1;
    }
    else
      ftype = 257;

    cType      = (ftype & 0xff00) >> 8;
    catType    = rsVersion.SERVER_TYPE_NAMES[cType];
    // The peer's name index is the other of 0 and 1, used only in log messages.
    altCatType = rsVersion.SERVER_TYPE_NAMES[cType == 0 ? 1 : 0];

    fver    = 100;                     // format version

    retry    = 0;
    // Holds rc[0] from the previous attempt, so the retry and communications messages print when
    // the outcome changes rather than on every loop. rc[0] can only be -1, 0 or positive, so -100
    // matches no previous outcome.
    j        = -100;                   // previous method return code
    attempts = 0;

    while (true) {
      // Attempts 0, 10, 20 and so on log in full; repeated messages in between are suppressed.
      loquacious = (attempts % 10 == 0);

      fmtstring  = buildFmtString(fver, ftype, sm.serverName);
      try {
        // Any exception from the remote call ends the handshake at once with false, with no retry.
        msg         = vsAlt.registerServer(fmtstring);
      } catch (Exception exp) {
         exp.printStackTrace();
         msg = exp.getMessage();
         if ((msg != null) && (msg.length() != 0)) {
           System.out.println("rsWebServerThread: detailed message: \"" + msg + "\"");
         }
         msg = catType + " server failed to register because of Java exception";
         timeStamp("rsWebServerThread: " + msg);
         return(false);
      }

      // parseFmtString reads rc[1] from the previous attempt, then overwrites and returns the same
      // array: rc[0] is the peer's code, rc[1] the error type, rc[2] the format version for the
      // next string, and rc[3] the seconds to wait.
      rc = parseFmtString(fver, msg, rc);
      // A positive code means the peer accepted; logging is switched off and the role-specific
      // call passes this servant to the peer.
      if (rc[0] > 0) {
        loquacious = false;

        try {
          if (sm.primaryServer) {
            if (vsAlt.registerPrimaryServer(sm.serverName, vsImpl)) {
              timeStamp("rsWebServerThread: "
                        + "Primary server successfully"
                        + " registered with Backup server");
              sm.backupServer = vsAlt;

              sm.backupTaskManager =
                rsTaskManagerHelper.narrow(vsAlt.getTaskManager());
              System.out.println("rsWebServerThread: "
                                 + "Primary server recieved reference"
                                 + " to Backup rsTaskManager");

              sm.backupConsistencyGroupManager =
                rsCGManagerHelper.narrow(vsAlt.getConsistencyGroupManager());
              System.out.println("rsWebServerThread: "
                                 + "Primary server recieved reference"
                                 + " to Backup rsCGManager");

              // Only the primary asks its own server to synchronize tasks, and only after the
              // backup's references are stored on rsServer.
              vs.synchronizeTasks();
            }
            else {
              timeStamp("rsWebServerThread: "
                        + "Primary server failed to register"
                        + " with Backup server");
            }
          }
          else {
            if (vsAlt.registerBackupServer(sm.serverName, vsImpl)) {
              timeStamp("rsWebServerThread: "
                        + "Backup server successfully"
                        + " registered with Primary server");
              sm.primaryVSServer = vsAlt;

              sm.primaryTaskManager =
                rsTaskManagerHelper.narrow(vsAlt.getTaskManager());
              System.out.println("rsWebServerThread: "
                                 + "Backup server recieved reference"
                                 + " to Primary rsTaskManager");

              sm.primaryConsistencyGroupManager =
                rsCGManagerHelper.narrow(vsAlt.getConsistencyGroupManager());
              System.out.println("rsWebServerThread: "
                                 + "Backup server recieved reference"
                                 + " to Primary rsCGManager");
            }
            else {
              timeStamp("rsWebServerThread: "
                        + "Backup server failed to register"
                        + " with Primary server");
            }
          }
          // Reached whether or not the peer accepted the role-specific registration.
          return(true);
        }
        catch (Exception exp) {
           exp.printStackTrace();
           msg = exp.getMessage();
           if ((msg != null) && (msg.length() != 0)) {
             System.out.println("rsWebServerThread: detailed message: \"" + msg + "\"");
           }
           msg = catType + " server failed to send ORB reference because of Java exception";
           timeStamp("rsWebServerThread: " + msg);
           return(false);
        }

      }

      else if (rc[0] == 0) {
        if (loquacious || j != 0) {
          msg = catType + " server failed to register, will retry";
          System.out.println("rsWebServerThread: " + msg);
        }

        // A zero code means try again later after the peer's sleep time; for example, the reply
        // 100,1,v,0,30 waits 30 seconds.
        retry = rc[3];
      }

      else if (rc[1] == -1)  {
        // Error type -1 comes only from a negative peer code and ends the handshake without
        // retrying.
        msg = catType + " server failed to register with " + altCatType + " server, told to die";
        timeStamp("rsWebServerThread: " + msg);

        return(false);
      }

      else if (rc[1] == 3) {
        if (loquacious || j >= 0) {
          msg = catType + " server failed to register due to communications";
          System.out.println("rsWebServerThread: " + msg);
        }

        // The caller adopts the version and wait that parseFmtString chose for a format mismatch.
        fver   = rc[2];
        retry  = rc[3];
      }

      else {
        // Error types 1, 2, 4, 5 and 6 keep the default wait of 900 seconds that parseFmtString
        // sets.
        retry = rc[3];
      }

      j = rc[0];
      try {
        if (retry > 0) {
          // A zero or negative wait skips the sleep; an interrupted sleep is ignored and the next
          // attempt follows.
          Thread.sleep(retry * 1000L);
        }

      } catch (Exception exp) {
      }
      attempts++;
    }

  }

  /**
   * Every fver value, known or not, produces the version 100 layout "100,ftype,version,name"; for
   * example, a backup sends "100,257,", the current version number, a comma and its server name.
   */
  private String buildFmtString(int fver, int ftype, String serverName) {
    String fmtstring;
    String s1;

    fmtstring = "";
    switch (fver) {

            case 100:
            default:
               fmtstring = "100," + ftype + "," + rsVersion.CUR_VER_NUM + "," + serverName;
               s1 = "rsServer: registerServer string \"" + fmtstring + "\"";
               if (loquacious)
                 timeStamp(s1);
               break;
            }

    return(fmtstring);

  }

  /**
   * Decodes the peer's reply. For format 100 the reply holds the format number, type, version
   * string, return code and sleep seconds, separated by spaces, commas or newlines. It first
   * resets the caller's rc to code -1, no error, the current fver and a 900-second wait, then
   * overwrites slots according to what it finds. Each error type is logged only on loquacious
   * attempts or when it differs from the previous attempt's type.
   */
  private int[] parseFmtString(int fver, String msg, int[] rc) {
    int     j;
    String  msgString;
    String  errString;
    String  s1;
    int     ftype;
    int     prevError;
    int[]   outrc;
    String  array[];

    msgString = "\n  server returned string: \"" + msg + "\"";
    prevError = rc[1];

    // Holds at most 20 tokens; a longer reply, or a null one, throws inside the tokenizing try and
    // is reported as error type 1.
    array  = new String[20];
    outrc  = rc;

    if (loquacious) {
      s1 = "rsServer: registerServer returned string \"" + msg + "\"";
      timeStamp(s1);
    }

    outrc[0] = -1;         // method return code
    outrc[1] = 0;          // error type
    outrc[2] = fver;       // maximum format version
    outrc[3] = 900;        // seconds to sleep (default)

    try {
      StringTokenizer stk = new StringTokenizer(msg, " ,\n");
      j  = 0;
      while (stk.hasMoreTokens()) {
        array[j] = stk.nextToken();
        j += 1;
      }
    } catch(Exception exp) {
      if (loquacious || prevError != 1) {
         errString = "because of bad server format string" + msgString;
         errString = "rsServer: server failed to register " + errString;
         timeStamp(errString);
      }

      outrc[1] = 1;    // error type
      return outrc;
    }

    // A reply that is empty or holds only delimiters has no tokens and is error type 4.
    if (j == 0)  {
      if (loquacious || prevError != 4) {
        errString = "because of missing message format type number" + msgString;
        errString = "rsServer: server failed to register " + errString;
        timeStamp(errString);
      }

      outrc[1] = 4;        // error type
      return outrc;
    }

    try {
      // The first token must be an integer format number; anything else is error type 2.
      ftype = Integer.parseInt(array[0]);
    } catch(Exception exp) {
      if (loquacious || prevError != 2) {
         errString = "because of a bad message format type number" + msgString;
         errString = "rsServer: server failed to register " + errString;
         timeStamp(errString);
      }

      outrc[1] = 2;        // error type
      return outrc;
    }

    switch (ftype) {
            case 100: {
            int ftype1  = -100;
            String fver1  = null;
            int rc1     = -100;
            int secs1   = -100;
            boolean ok  = true;
            boolean badValue = false;

            // Tokens past the fifth are ignored. The switch falls through from the highest present
            // field downward, so with five tokens it parses sleep time, return code, version and
            // type in that order, stopping at the first number that fails to parse.
            if (j > 5) j = 5;
            try {
              switch (j) {
                case 5:
                    secs1  = Integer.parseInt(array[4]);
                case 4:
                    rc1    = Integer.parseInt(array[3]);
                case 3:
                    fver1  = array[2];
                case 2:
                    ftype1 = Integer.parseInt(array[1]);
                case 1:
                default:
                    break;
              }
              // Fewer than five tokens counts as missing fields even when every present one
              // parsed.
              ok = (j == 5) ? true : false;
            } catch(Exception exp) {
              ok = false;
              badValue = true;
            }

            if (!ok) {
              if (loquacious || prevError != 5) {
                 errString = "because of a ";
                 if (badValue) {
                   // name the field whose number could not be parsed
                   errString = errString + "bad server ";
                   // A parse failure leaves that field and every field after it in parse order at
                   // -100, so the first -100 found from the sleep time downward names it. For
                   // 100,1,v,x,5 the sleep time parses but the return code does not, giving "bad
                   // server return code".
                   switch (j) {
                     case 5: if (secs1  == -100) { errString = errString + "sleep time"; break; }
                     case 4: if (rc1    == -100) { errString = errString + "return code"; break; }
                     case 2:
                     case 3: if (ftype1 == -100) errString = errString + "type number";
                     default: break;
                   }
                 }
                 else {
                   // name the first field that is not in the message
                   errString = errString + "missing server ";
                   // The switch starts at the token count, so it names the first absent field:
                   // with the three tokens 100,1,v the message reads "missing server return code".
                   switch (j) {
                     case 1: if (ftype1 == -100) { errString = errString + "type number"; break; }
                     case 2: if (fver1  == null) { errString = errString + "version string"; break; }
                     case 3: if (rc1    == -100) { errString = errString + "return code"; break; }
                     case 4: if (secs1  == -100) errString = errString + "sleep time";
                     default: break;
                   }
                 }
                 errString = "rsServer: server failed to register " + errString;
                 timeStamp(errString);
              }

              outrc[1] = 5;        // error type
              return outrc;
            }

            // Only the low byte of the reply's type is checked, and it must be 1, so both 1 and
            // 257 pass; anything else is error type 6.
            ftype = ftype1 & 0xff;
            if (ftype != 1) {
              if (loquacious || prevError != 6) {
                errString = "because returned message was not sent by a server" + msgString;
                errString = "rsServer: server failed to register " + errString;
                timeStamp(errString);
              }

              outrc[1] = 6;        // error type
              return outrc;
            }

            // A positive peer code passes through with no wait, and zero passes through with the
            // peer's sleep time. A negative code leaves rc[0] at -1 and sets error type -1 so the
            // caller stops.
            if (rc1 > 0) {
              outrc[0] = rc1;   // method return code
              outrc[3] = 0;        // seconds to sleep
            }
            else if (rc1 == 0) {
              outrc[0] = rc1;   // method return code
              outrc[3] = secs1;    // secondsto sleep
            }
            else {
              outrc[1] = -1;    // error type
              outrc[3] = 0;        // no failure sleep time
            }
            } break;

            // Any format number other than 100 is error type 3. If it is above the format in use,
            // rc keeps the current version and the 900-second wait. If it is lower, rc[2] takes
            // the peer's number and the wait is 0, so the caller retries at once.
            default: {
               errString = "because the server is using a lower format string";
               if (ftype > fver) {
                 errString = "because the server is using a higher format string";
               }
               else {
                 outrc[2] = ftype;   // maximum server format version
                 outrc[3] = 0;        // no failure sleep time
               }
               if (loquacious || prevError != 3) {
                 errString = "rsServer: server failed to register " + errString + msgString;
                 timeStamp(errString);
               }

               outrc[1] = 3;    // error type
            } break;

            }

    return outrc;

  }

}
