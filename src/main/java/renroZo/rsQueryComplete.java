/*
 * Parses command-line flags and task names, takes credentials either from -u/-p or from the first
 * line of a security file, connects to the named server, and hands the polling work to a
 * rsQueryCompleteThread. main reads args twice: the first pass only counts the task names so the
 * array can be sized, and the second pass fills the fields and the array. After connecting it
 * fetches the task manager, starts the thread and joins it. The thread reads this object's public
 * fields and clears failed only on success. The exit code reports the outcome: 0 for success, and
 * a different nonzero code for each failure point.
 */
package renroZo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

class rsQueryComplete {
    /**
     * Controls only whether diagnostics are printed; every error path exits with its own code
     * either way.
     */
    public boolean verbose = false;
    /**
     * Starts true and is set false only by the query thread when it finishes every name with no
     * query failure, so any early return or exception in the thread leaves the command reported as
     * failed.
     */
    public boolean failed = true;

    public String serverName;
    /**
     * Stays null when no task name is given, which main turns into exit code 4.
     */
    public String[] taskNames; // list of task names to query

    public rsClientImpl client;
    public rsVSServer server;
    public rsTaskManager taskManager;
    public rsQueryCompleteThread tt;

    /**
     * Sampling interval; the thread turns it into milliseconds, so 2 becomes 120000.
     */
    public int minutes = 1;
    /**
     * Percent complete at or above which polling of a task stops; the default of 100 waits for
     * full completion.
     */
    public int threshold = 100;

    /**
     * "undefined" marks a credential that was not supplied; the conflict check with -a and the
     * connection-failure hint both test for it.
     */
    private String userName = "undefined";
    private String password = "undefined";
    /**
     * Null unless -a is given, and only then is the security file read.
     */
    private String filepath;

    public rsQueryComplete () {

    }

    public static void main (String[] args) {
        rsQueryComplete qc = new rsQueryComplete ();

        // Attempt to determine how many taskNames were specified.
        int count = 0;
        // Skips the value of each flag that takes one, so only task names are counted; for example
        // "-s host -v T1 T2" gives count 2. The flag list here must match the second pass, or the
        // array size and the write index disagree.
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals ("-m")) { //minutes
                i++;
            } else if (args[i].equals ("-t")) { //threshold
                i++;
            } else if (args[i].equals ("-u")) { //username
                i++;
            } else if (args[i].equals ("-p")) { //password
                i++;
            } else if (args[i].equals ("-a")) { //securityfilepath
                i++;
            } else if (args[i].equals ("-s")) { //servername
                i++;
            } else if (args[i].equals ("-v")) {
                // verbose flag takes no value
            } else {
                count++;
            }
        }
        // Reset so that count becomes the write index into taskNames in the second pass.
        if (count > 0) {
            qc.taskNames = new String[count];
            count = 0;
        }
        // Each flag that takes a value advances i. If that runs past the end, the value is missing
        // and the process exits with that flag's own code: 3 server, 1 user, 2 password, 22
        // security file, 11 minutes, 12 threshold.
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals ("-v")) {
                qc.verbose = true;
            }
            else if (args[i].equals ("-s")) {
                i++;
                if (i == args.length) {
                    if (qc.verbose) System.out.println ("rsQueryComplete: Missing parameter server name");
                    System.exit (3);
                }
                else {
                    qc.serverName = args[i];
                }
            }
            else if (args[i].equals ("-u")) {
                i++;
                if (i == args.length) {
                    if (qc.verbose) System.out.println ("rsQueryComplete: Missing parameter user name");
                    System.exit (1);
                }
                else {
                    qc.userName = args[i];
                }
            }
            else if (args[i].equals ("-p")) {
                i++;
                if (i == args.length) {
                    if (qc.verbose) System.out.println ("rsQueryComplete: Missing parameter password");
                    System.exit (2);
                }
                else {
                    qc.password = args[i];
                }
            }
            else if (args[i].equals ("-a")) {
                i++;
                if (i == args.length) {
                    if (qc.verbose) System.out.println ("rsQueryComplete: Missing parameter securityfilepath");
                    System.exit (22);
                }
                else {
                    qc.filepath = args[i];
                }
            }
            else if (args[i].equals ("-m")) {
                i++;
                if (i == args.length) {
                    if (qc.verbose) System.out.println ("rsQueryComplete: Missing parameter minutes between samples");
                    System.exit (11);
                }
                else {
                    // Integer.parseInt throws NumberFormatException on non-numeric text, and
                    // nothing here catches it, so main ends with an uncaught exception instead of
                    // an exit code.
                    qc.minutes = Integer.parseInt (args[i]);
                }
            }
            else if (args[i].equals ("-t")) {
                i++;
                if (i == args.length) {
                    if (qc.verbose) System.out.println ("rsQueryComplete: Missing parameter threshold");
                    System.exit (12);
                }
                else {
                    qc.threshold = Integer.parseInt (args[i]);
                }
            }
            else {
                // Task names keep their command-line order.
                qc.taskNames[count++] = args[i];
            }
        }
        // Test that server name parameter was specified
        if (qc.serverName == null) {
            if (qc.verbose) System.out.println ("rsQueryComplete: Server name must be specified");
            System.exit (3);
        }
        // Test that taskNames were specified.
        if (qc.taskNames == null) {
            if (qc.verbose) System.out.println ("rsQueryComplete: No task name specified");
            System.exit (4);
        }

        // Check that either username and password is specified using parameters or security file , but not both
        if (qc.filepath != null) {
            if ((qc.userName != "undefined") || (qc.password != "undefined")) {
                if (qc.verbose) System.out.println ("rsQueryComplete: conflicting parameter");
                System.exit (15);
            }
            else {
                File file = null;
                FileReader fr = null;
                BufferedReader br = null;
                try {
                    file = new File (qc.filepath);
                    // A missing file exits with 23 before any reader is opened.
                    if (!file.exists ()) {
                        if (qc.verbose) System.out.println ("rsQueryComplete: security file " + qc.filepath + " could not be found");
                        System.exit (23);
                    }
                    fr = new FileReader (qc.filepath);
                    br = new BufferedReader (fr);
                    String line;
                    // Only the first line is used. It is split at its first space: the part before
                    // is the user name and the trimmed rest is the password, so "admin  s3cret"
                    // gives "admin" and "s3cret". An empty file or a line with no space exits with
                    // 24.
                    line = br.readLine ();
                    // An empty file is reported as an incorrect format
                    if (line == null) line = "";
                    line = line.trim ();
                    int pos = line.indexOf (" ");
                    if (pos != -1) {
                        qc.userName = line.substring (0 , pos);
                        qc.password = line.substring (pos + 1);

                        qc.userName = qc.userName.trim ();
                        qc.password = qc.password.trim ();
                    }
                    else {
                        if (qc.verbose) System.out.println ("rsQueryComplete: format of security file " + qc.filepath + " is incorrect");
                        br.close ();
                        fr.close ();
                        System.exit (24);
                    }
                    br.close ();
                    fr.close ();
                }
                catch (IOException ex) {
                    // Any read error closes whichever readers were opened, ignores close failures,
                    // and exits with 61.
                    if (qc.verbose) System.out.println ("rsQueryComplete: exception occured while reading security file " + qc.filepath);
                    if (br != null) {
                        try {
                            br.close ();
                        }
                        catch (Exception e) {}
                    }
                    if (fr != null) {
                        try {
                            fr.close ();
                        }
                        catch (Exception e){}
                    }
                    System.exit (61);
                }
            }
        }

        // Connect to the server so tasks can be queried
        qc.client = new rsClientImpl ();
        // Builds the Server=, -Username= and -Password= strings that connectApplicationToServer
        // receives.
        String newArgs[] = new String[3];
        newArgs[0] = new StringBuffer ("Server=").append (qc.serverName).toString ();
        newArgs[1] = new StringBuffer ("-Username=").append (qc.userName).toString ();
        newArgs[2] = new StringBuffer ("-Password=").append (qc.password).toString ();

        // On failure the process exits with 40. Verbose mode lists likely causes, and adds the
        // credentials hint when the user name or password was left at "undefined".
        if (qc.client.connectApplicationToServer (3 , newArgs , false)) {
            qc.server = qc.client.getVSServer ();
        }
        else {
            if (qc.verbose) {
                System.out.println ("rsQueryComplete: Failed to connect to server");
                System.out.println ("Connection failure can be because of one or more of the following reasons:-");
                System.out.println ("1. There is a problem in communication with the server.");
                System.out.println ("2. The given username or password is not correct.");
                System.out.println ("3. The version of the Command Line Interface is incompatable with the version of ESS code. ");
                if ((qc.userName == "undefined") || (qc.password == "undefined")) {
                    System.out.println ("4. Username or password is not specified if the administrative user has");
                    System.out.println ("   ENABLED the password protection for host commands on Enterpirse Storage");
                    System.out.println ("   Specialist Copy Services Web configuration panel.");
                }
            }
            System.exit (40);
        }
        // The server reference is set only when the connection succeeded, since the failure branch
        // has already exited.
        qc.taskManager = rsTaskManagerHelper.narrow (qc.server.getTaskManager ());
        if (qc.verbose) System.out.println ("rsQueryComplete: Got task manager reference");

        // The thread reads taskNames, minutes, threshold, verbose, taskManager and server from qc.
        qc.tt = new rsQueryCompleteThread (qc);
        qc.tt.start ();

        try {
            // Blocks until the thread has handled the names; an exception here exits with 80.
            qc.tt.join ();
        }
        catch (Exception e) {
            if (qc.verbose) System.out.println ("rsQueryComplete: Command failed");
            System.exit (80);
        }

        try {
            // Disconnecting always comes before the result is judged, and a failure here exits
            // with 44 even if every query succeeded.
            qc.client.disconnectApplicationFromServer (qc.client);
        }
        catch (Exception e) {
            if (qc.verbose) System.out.println ("rsQueryComplete: failed while disconnecting from Server");
            System.exit (44);
        }

        if (qc.failed) {
            if (qc.verbose) System.out.println ("rsQueryComplete: Command failed");
            System.exit (80);
        }
        else {
            if (qc.verbose) System.out.println ("rsQueryComplete: Command successful");
            System.exit (0);
        }
    }

}
