/*
 * Runs a registration and lookup service behind a CORBA skeleton base. Clients and peer servers
 * register by sending comma- or space-separated format strings, which are parsed, checked for code
 * level and, for clients, for credentials. Each gets back a five-field reply string. Hashtables
 * keyed by strings hold applets, physical control units, switches, sequence-number mappings and
 * host objects, and the host objects are saved to and loaded from the file named by the server
 * manager's hostObjectsFile. initialize must run before any registration call because it creates
 * these tables, and registerTaskManager must run before control units register because that path
 * calls the task manager. Repeated failures from one address are counted per type so that only one
 * in ten is logged, and socket pings on fixed ports check remote hosts.
 */
package renroZo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Shares one set of tables across all public methods, reached both by remote calls and by the
 * server manager sm, whose flags, names and security manager are read throughout.
 */
class rsVSServerImpl extends _rsVSServerImplBase implements rsVSServer {
    public rsTaskManager taskManager;
    public rsCGManager cgManager;
    public rsServer sm;
    /**
     * Keys are the decimal string of the id from assignIdentification, so registerApplet and
     * unregisterApplet must both use Integer.toString of the same id.
     */
    public Hashtable applets; // applet handles
    /**
     * Keyed by the serial number reported by the real control unit; values are always
     * rsPhysicalControlUnitImpl instances created in registerRealControlUnit.
     */
    public Hashtable pControlUnits; // physical control unit handles
    public Hashtable switches; // switch handles
    /**
     * Maps a sequence number string to its partner string; lookupSerialNumber reads it and
     * unregisterPhysicalControlUnit removes the entry for the unit's own sequence number.
     */
    public Hashtable sequenceList; // serial number lookup table
    public Hashtable hostList; // host object handles
    /**
     * Eight tables indexed by the parsed type byte; each maps a remote IP string to an int[2] of
     * {last error number, repeat count}. The slots stay null until initialize fills them.
     */
    public Hashtable errorTable[] = {null, null, null, null, null, null, null, null}; // reported errors
    /**
     * Counter added to serverHash to form ids; it grows by one for each id handed out and is reset
     * only by initialize.
     */
    public int clientNumber;
    public int serverHash;
    public Date lastUpdate;
    public boolean verbose = true;
    /**
     * Sent back as the second field of every reply string: 1 on a primary server, 257 otherwise.
     */
    public int serverType;

    public rsVSServerImpl (rsServer server) {
        sm = server;
        lastUpdate = new Date();
    }

    /**
     * Prefixes the message with the current date and time in the default locale's medium style and
     * prints it to standard output.
     */
    private void timeStamp (String prompt) {
        Date now = new Date();
        DateFormat dtFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
        prompt = dtFormat.format(now) + " " + prompt;
        System.out.println (prompt);
    }

    public synchronized void initialize () {
        applets = new Hashtable();
        pControlUnits = new Hashtable();
        switches = new Hashtable();
        sequenceList = new Hashtable();
        hostList = new Hashtable();
        // All eight slots are needed because registerClient and registerServer index errorTable by
        // the parsed type byte.
        for (int type = 0; type < 8; type++) errorTable[type] = new Hashtable();
        clientNumber = 0;
        // Halving bounds the value to half the int range, so 1 - serverHash below cannot overflow,
        // and serverHash + clientNumber has headroom. For example, a hash of -15 halves to -7 and
        // then becomes 1 - (-7) = 8.
        serverHash = (new Date()).hashCode() / 2;
        if (serverHash < 0) serverHash = 1 - serverHash;
        if (sm.primaryServer) serverType = 1;
        else serverType = 257;
        // Creating hostList above first means the server starts with an empty host table when the
        // repository file is absent, unreadable or yields no hosts.
        loadHosts();
        System.out.println ("rsVSServer: Registered rsVSServerThread successfully");
    }

    // Communication methods

    public String registerClient (String fmtStr) {
        // Parses the request, picks a display name, compares code levels, validates the user and
        // assigns an id. It then updates the per-address error counters and builds the reply from
        // the format number, serverType and the final status pair.
        String params[] = new String [5];
        Boolean attr[] = new Boolean[2];
        int status[] = new int [5];
        int errLog[] = null;
        // The parser fills status as {result, error code, format, type byte, kind byte} and fills
        // params as version, host, IP, user and password; result is 0 only when all nine tokens
        // parsed and passed the type checks.
        String errStr = parseClientFmtString (fmtStr, status, params, attr);
        int format = status[2];
        int type = status[3];
        int kind = status[4];
        String className;
        String version = params[0];
        String localh = params[1];
        String remoteIP = params[2];
        String userName = params[3];
        String userPwd = params[4];
        // -100 is the parser's marker for a type or kind that was never accepted, so no name-table
        // lookup is attempted for it.
        if (type == -100 || kind == -100) className = "Unknown";
        else {
            if (type == 4) className = rsVersion.CLIENT_TYPE_NAMES[kind];
            else className = rsVersion.VERSION_NUMBERS_NAMES[type];
        }
        if (status[0] == 0) {
            // diff is the absolute gap between the levels. With a server level of 5, a client at 3
            // gives diff 2 and is rejected with code 100, while a client at 4 only logs a warning
            // and goes on to validation.
            int levelC = rsVersion.getVersion (version, type);
            int levelS = rsVersion.VERSION_NUMBERS[type];
            int diff;
            if (levelC < levelS) diff = levelS - levelC;
            else diff = levelC - levelS;
            if (levelS == levelC) errStr = null; // no logging necessary
            else if (diff > 1) {
                // The parser's errStr at this point is the quoted client message, so it is
                // appended as context.
                errStr = "rsVSServer: " + className + " client failed to register " + "because difference in code levels is too great" + errStr;
                status[0] = -1;
                status[1] = 100;
            }
            else if (levelS > levelC) {
                errStr = "rsVSServer: warning: " + className + " client's code level is below the server's level" + errStr;
                timeStamp (errStr);
            }
            else {
                errStr = "rsVSServer: warning: " + className + " client's code level above the server's level" + errStr;
                timeStamp (errStr);
            }
            if (status[0] == 0) {
                timeStamp ("rsVSServer: going to validate user with security manager");
                errStr = "rsVSServer: " + className + " client ";
                // Both attributes are non-null here because status[0] is 0 only after all nine
                // tokens, including the two Boolean ones, were parsed.
                if (!sm.secManager.validateUser (userName, userPwd, localh, attr[0].booleanValue(), attr[1].booleanValue())) {
                    // user validation failed
                    errStr += "failed to register for security reasons";
                    status[0] = -1;
                    status[1] = 101;
                }
                else {
                    // user validated - assign id.
                    Integer id = assignIdentification();
                    // On success the new id replaces 0 in status[0], so the reply carries the id
                    // in its fourth field.
                    status[0] = id.intValue();
                    errStr += status[0] + " registered";
                    timeStamp (errStr);
                }
            }
        }
        // error handling and message suppression
        if (status[0] == 0) {
            // no errors - reset previous error info (if any)
            if (errorTable[type] != null) {
                // Setting the stored error number to 0 makes the next failure from this address
                // take the reset branch below, so its count starts fresh.
                errLog = (int[]) errorTable[type].get (remoteIP);
                if (errLog != null) errLog[0] = 0;
            }
        }
        else if (status[0] < 0) {
            // warnings/errors
            if (type != -100 && remoteIP != null) {
                // errLog stays null when this address has no entry yet.
                if (errorTable[type] != null) errLog = (int[]) errorTable[type].get (remoteIP);
                if (errLog == null) {
                    // no entry - create
                    errLog = new int [2];
                    errLog[0] = status[1]; // error number
                    errLog[1] = 0; // iteration count
                    // A new entry starts at count 0, so the first failure from an address is
                    // always logged.
                    errorTable[type].put (remoteIP, errLog);
                }
                else if (errLog[0] != status[1]) {
                    // existing entry but error numbers do not match - reset
                    errLog[0] = status[1];
                    errLog[1] = 0;
                }
                else {
                    // same error number - increment iteration count and write to message log every 10 times
                    errLog[1]++;
                    // The count cycles 0 to 9 and the message is logged only when it is 0. With
                    // the same error every time, the 1st failure is logged, the 2nd to 10th are
                    // not, and the 11th wraps to 0 and is logged again.
                    errLog[1] %= 10;
                }
                if (errLog[1] == 0) timeStamp (errStr);
            }
            else timeStamp (errStr);
            // After logging, the specific error code is not sent to the caller: types 0, 1 and 3
            // to 7 get "-1,0", while any other value (including 2 and the -100 marker) gets
            // "0,900".
            switch (type) {
                case 0:
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    status[0] = -1;
                    status[1] = 0;
                    break;
                default: // bad client type
                    status[0] = 0;
                    status[1] = 900;
                    break;
            }
        }
        // build return format string
        return (buildClientFmtString (format, serverType, status));
    }

    /**
     * Echoes the caller's format when it is 100 or 101 and otherwise answers in 101. For example,
     * format 100, serverType 1 and status {-1,0} give "100,1,<CUR_VER_NUM>,-1,0".
     */
    private String buildClientFmtString (int format, int type, int status[]) {
        String fmtStr;
        switch (format) {
            case 100:
            case 101:
                fmtStr = format + "," + type + "," + rsVersion.CUR_VER_NUM + "," + status[0] + "," + status[1];
                break;
            default:
                fmtStr = "101" + "," + type + "," + rsVersion.CUR_VER_NUM + "," + status[0] + "," + status[1];
                break;
        }
        if (verbose) timeStamp ("rsVSServer: registerClient return string \"" + fmtStr + "\"");
        return (fmtStr);
    }

    /**
     * Fills status, params and attr as registerClient expects and returns the text to log. status
     * starts as a rejection, so every early return leaves status[0] at -1 with a specific error
     * code in status[1].
     */
    private String parseClientFmtString (String strIn, int status[], String params[], Boolean attr[]) {
        StringTokenizer tokens;
        // Holds at most 20 tokens; a longer message throws an index exception inside the try below
        // and is reported as code 1.
        String tmpStr[] = new String[20];
        int highestFormat = 101;
        String errPref = "rsVSServer: client failed to register ";
        String errStr;
        String errLog = "\n  client message: \"" + strIn + "\"";
        status[0] = -1;
        status[1] = 0;
        status[2] = highestFormat;
        status[3] = -100;
        status[4] = -100;

        // parse client format string
        int numTokens;
        try {
            // Runs of spaces, commas and newlines count as one delimiter, so empty fields vanish
            // and later fields shift left; a null message throws and is also reported as code 1.
            tokens = new StringTokenizer (strIn, " ,\n");
            numTokens = 0;
            while (tokens.hasMoreTokens()) {
                tmpStr[numTokens] = tokens.nextToken();
                numTokens++;
            }
        } catch (Exception e) {
            errStr = errPref + "because of bad client format string" + errLog;
            status[1] = 1;
            return (errStr);
        }
        // Code 4 marks an empty or delimiter-only message.
        if (numTokens == 0) {
            errStr = errPref + "because of a missing format number" + errLog;
            status[1] = 4;
            return (errStr);
        }
        int clientformat;
        try {
            // status[2] is set before the format is validated, so the reply echoes the caller's
            // number where buildClientFmtString allows.
            clientformat = Integer.parseInt (tmpStr[0]);
            status[2] = clientformat;
        } catch (Exception e) {
            errStr = errPref + "because of a bad format number" + errLog;
            status[1] = 2;
            return (errStr);
        }
        // Formats 100 and 101 share the same nine-token layout; only 101 decodes the credentials.
        switch (clientformat) {
            case 100:
            case 101: {
                int type = -100;
                for (int i = 0; i < 5; i++) params[i] = null;
                for (int i = 0; i < 2; i++) attr[i] = null;
                // Tokens after the ninth are ignored. A single token cannot carry a type and fails
                // with code 5.
                if (numTokens > 9) numTokens = 9; // no need for any more parsing,trap errors
                else if (numTokens == 1) {
                    errStr = errPref + "because of a missing client type number" + errLog;
                    status[1] = 5;
                    return (errStr);
                }
                // Note: not very elegant but the following conversions will succeed even if the underlying data is bogus!
                boolean complete = false;
                try {
                    // The cases fall through, so starting at the token count each lower field is
                    // filled. With 6 tokens, params[3] down to the type are set, and params[4] and
                    // both attributes stay null. new Boolean never throws, so only parseInt can
                    // end the switch early, and it runs last, leaving the other fields already
                    // filled.
                    switch (numTokens) {
                        case 9:
                            attr[1] = new Boolean(tmpStr[8]); // attr2
                        case 8:
                            attr[0] = new Boolean(tmpStr[7]); // attr1
                        case 7:
                            params[4] = tmpStr[6]; // user password
                        case 6:
                            params[3] = tmpStr[5]; // user name
                        case 5:
                            params[2] = tmpStr[4]; // client ip address
                        case 4:
                            params[1] = tmpStr[3]; // client host name
                        case 3:
                            params[0] = tmpStr[2]; // software version
                        case 2:
                            type = Integer.parseInt (tmpStr[1]); // type bits
                    }
                    // Only exactly nine tokens with a numeric type count as complete; fewer tokens
                    // or a non-numeric type fall into the error report below.
                    if (numTokens == 9) complete = true;
                } catch (Exception e) {}
                // Names the first field still unset, in token order, and reports every such case
                // as code 5. Once the user name is present, the logged message comes from
                // buildClientLogString instead of the raw string.
                if (!complete) {
                    errStr = errPref;
                    if (type == -100) errStr += "because of a bad client type number";
                    else if (params[0] == null) errStr += "because of a missing client version string";
                    else if (params[1] == null) errStr += "because of a missing client host name";
                    else if (params[2] == null) errStr += "because of a missing client ip address";
                    else if (params[3] == null) errStr += "because of a missing client user name";
                    else if (params[4] == null) {
                        errStr += "because of a missing client user password";
                        errLog = buildClientLogString (true, tmpStr, attr);
                    }
                    else if (attr[0] == null) {
                        errStr += "because of a missing client attribute 1";
                        errLog = buildClientLogString (true, tmpStr, attr);
                    }
                    else if (attr[1] == null) {
                        errStr += "because of a missing client attribute 2";
                        errLog = buildClientLogString (true, tmpStr, attr);
                    }
                    else {
                        errStr += "because of unknown conversion error";
                        errLog = buildClientLogString (true, tmpStr, attr);
                    }
                    errStr += errLog;
                    status[1] = 5;
                    return (errStr);
                }
                errLog = buildClientLogString (true, tmpStr, attr);
                // The low byte of the type number must be 2, 3 or 4; anything else is code 6, and
                // the type is reset to -100 so registerClient skips the name lookup.
                status[3] = (type & 0xff);
                if (status[3] < 2 || status[3] > 4) {
                    errStr = errPref + "because received message was not sent by a valid client" + errLog;
                    status[1] = 6;
                    status[3] = -100;
                    return (errStr);
                }
                // The second byte is the kind. The condition lets types 2 and 3 through only with
                // kind 0, and type 4 only with kind 0, 1 or 2. For example, 0x0204 gives type 4,
                // kind 2 and is accepted, while 0x0103 gives type 3, kind 1 and is rejected.
                status[4] = (type & 0xff00) >> 8;
                if ((status[3] == 4 || status[4] != 0) &&
                    (status[3] != 4 || status[4] >= 3)) {
                    errStr = errPref + "because received message was not sent by a valid client" + errLog;
                    status[1] = 6;
                    status[4] = -100;
                    return (errStr);
                }
                // extract user/password and store decoded
                if (clientformat >= 101) {
                    // The key is the last character of the IP token, which is never empty because
                    // the tokenizer drops empty tokens.
                    char key = params[2].charAt (params[2].length() - 1);
                    params[3] = rsCypher.decode (params[3], key);
                    params[4] = rsCypher.decode (params[4], key);
                }
                // On success errStr becomes the logged client message, which registerClient
                // appends to its level warnings and errors.
                status[0] = 0;
                errStr = errLog;
                if (verbose) timeStamp ("rsVSServer: registerClient string " +
                                        buildClientLogString (false, tmpStr, attr));
            }
            break;
            default:
                // A format above 101 resets status[2] to 101 so the reply states the highest
                // supported format; a lower one keeps the caller's value. Both are code 3.
                if (clientformat > highestFormat) {
                    errStr = errPref + "because the client is using a higher format string";
                    errStr += "\n  client message: \"" + clientformat + "\"";
                    status[2] = highestFormat;
                }
                else {
                    errStr = errPref + "because the client is using a lower format string";
                    errStr += "\n  client message: \"" + clientformat + "\"";
                }
                status[1] = 3;
                break;
        }
        return (errStr);
    }

    /**
     * Quotes tokens 0 to 4 (format, type, version, host, IP) and then whichever attributes are
     * set. Tokens 5 and 6, the user name and password, never appear in the log text; full adds the
     * "client message" prefix.
     */
    private String buildClientLogString (boolean full, String tmpStr[], Boolean attr[]) {
        String fmtStr = "";
        if (full) fmtStr += "\n  client message: ";
        fmtStr += "\"" + tmpStr[0];
        for (int i = 1; i < 5; i++) fmtStr += "," + tmpStr[i];
        for (int i = 0; i < 2; i++) {
            if (attr[i] != null) fmtStr += "," + attr[i];
        }
        fmtStr += "\"";
        return (fmtStr);
    }

    /**
     * Asks the applet to shut down (a failed call is only reported), drops its entry, then runs
     * finalization and a collection before printing total and free memory.
     */
    public synchronized void unregisterApplet (int id) {
        Integer appletID = new Integer(id);
        // Looks up with the same decimal-string key that registerApplet stored.
        rsAppletStatusOperations applet = (rsAppletStatus) applets.get (appletID.toString());
        if (applet != null) {
            try {
                applet.shutdown();
            } catch (Exception e) {
                System.out.println ("rsVSServer: Failed to send shutdown message to applet " + id);
            }
        }
        if (applets.containsKey (appletID.toString())) applets.remove (appletID.toString());
        Runtime r = Runtime.getRuntime();
        r.runFinalization();
        r.gc();
        System.out.println ("rsVSServer: Applet " + id + " unregistered (" + r.totalMemory() + "," + r.freeMemory() + ")");
        timeStamp ("rsVSServer: Applet " + id + " unregistered");
    }

    /**
     * Stores the applet under its id string and returns the id, which the caller later passes to
     * unregisterApplet.
     */
    public int registerApplet (rsAppletStatus applet) {
        Integer appletID = assignIdentification();
        timeStamp ("rsVSServer: Applet " + appletID.intValue() + " registered");
        applets.put (appletID.toString(), applet);
        return (appletID.intValue());
    }

    /**
     * Ids are consecutive from serverHash. With serverHash 1000, the first three ids are 1000,
     * 1001 and 1002. Being synchronized keeps two callers from receiving the same id.
     */
    private synchronized Integer assignIdentification () {
        Integer id = new Integer (serverHash + clientNumber);
        clientNumber += 1;
        return (id);
    }

    // Control Unit management methods

    public synchronized void unregisterPhysicalControlUnit (String serialNumber) {
        // Removes both the unit and its entry in sequenceList, using the sequence number read from
        // the unit before it is dropped; unknown serial numbers are ignored.
        if (pControlUnits.containsKey (serialNumber)) {
            String seqNumber = ((rsPhysicalControlUnitImpl) pControlUnits.get (serialNumber)).getSequenceNumber();
            pControlUnits.remove (serialNumber);
            sequenceList.remove (seqNumber);
            Runtime r = Runtime.getRuntime();
            r.runFinalization();
            r.gc();
        }
    }

    /**
     * Reuses the physical unit already known for this serial number and hands it the new real
     * unit; otherwise it creates one bound to the task manager and this server. It then cancels
     * tasks for the serial number and cluster and returns the physical unit rather than the real
     * one.
     */
    public synchronized org.omg.CORBA.Object registerRealControlUnit (rsRealControlUnit realControlUnit) {
        String id = realControlUnit.getSerialNumber();
        rsPhysicalControlUnitImpl pcu = null;
        if (pControlUnits.containsKey (id)) {
            // control unit exists
            pcu = (rsPhysicalControlUnitImpl) pControlUnits.get (id);
            pcu.updateRealControlUnit (realControlUnit);
        }
        else {
            // control unit does not exist
            pcu = new rsPhysicalControlUnitImpl (realControlUnit, taskManager, this);
            pControlUnits.put (id, pcu);
        }
        timeStamp ("rsVSServer: Control Unit " + id + ", cluster " + realControlUnit.getClusterNumber() +
                   " registered");
        // Requires registerTaskManager to have run first; with no task manager set this call
        // fails.
        taskManager.cancelTasks (id, realControlUnit.getClusterNumber());
        lastUpdate = new Date();
        return (pcu);
    }

    /**
     * Hashtable.put replaces any earlier value for sn, so each sequence number maps to the last
     * partner registered.
     */
    public void registerSequenceNumber (String sn, String gn) {
        if (sequenceList.contains (sn)) sequenceList.remove (sn);
        sequenceList.put (sn, gn);
    }

    /**
     * Returns the input unchanged when no mapping exists, so callers always get a usable string.
     * Unknown "X" gives "X", while a mapped "X" gives its stored value.
     */
    public String lookupSerialNumber (String sn) {
        if (!sequenceList.containsKey (sn)) {
            return (sn);
        }
        return ((String) sequenceList.get (sn));
    }

    // Switch management methods

    public synchronized org.omg.CORBA.Object registerSwitch (String sn, String hostName, String ipAddress, String swPort) {
        // An existing switch is returned as is; the host name, address and port passed in are used
        // only when the switch is first created, and only creation is logged.
        rsSwitchImpl sw = null;
        if (switches.containsKey (sn)) {
            // switch exists
            sw = (rsSwitchImpl) switches.get (sn);
        }
        else {
            // switch does not exist
            sw = new rsSwitchImpl (sn, hostName, ipAddress, swPort);
            switches.put (sn, sw);
            timeStamp ("rsVSServer: Switch " + sw.getSequenceNumber() + " registered");
        }
        lastUpdate = new Date();
        return (sw);
    }

    // Control Unit accessor methods

    public int getNumberOfPhysicalControlUnits () {
        return (pControlUnits.size());
    }

    public int getNumberOfSwitches () {
        return (switches.size());
    }

    public int getNumberOfHosts () {
        return (hostList.size());
    }

    /**
     * Steps index entries through the key enumeration, so the order is the Hashtable's internal
     * order, not registration order. An index at or past the size throws NoSuchElementException.
     */
    public org.omg.CORBA.Object getPhysicalControlUnit (int index) {
        Enumeration e = pControlUnits.keys();
        for (int i = 0; i < index; i++) e.nextElement();
        String key = (String) e.nextElement();
        return ((rsPhysicalControlUnitImpl) pControlUnits.get (key));
    }

    public rsPhysicalControlUnit[] getAllPhysicalControlUnits () {
        // The array is sized from the table before enumerating, and every key yields one unit.
        rsPhysicalControlUnit[] pControlUnit = new rsPhysicalControlUnit[pControlUnits.size()];
        Enumeration e = pControlUnits.keys();
        int i = 0;
        while (e.hasMoreElements()) {
            String key = (String) e.nextElement();
            pControlUnit[i++] = (rsPhysicalControlUnit) pControlUnits.get (key);
        }
        return (pControlUnit);
    }

    public org.omg.CORBA.Object getPhysicalControlUnitByName (String serialNumber) {
        return ((rsPhysicalControlUnitImpl) pControlUnits.get (serialNumber));
    }

    public org.omg.CORBA.Object getRealControlUnit (String cunum, int cn) {
        // Returns null for an unknown serial number; otherwise the unit picks the real control
        // unit by cluster number.
        rsPhysicalControlUnitOperations pcu = (rsPhysicalControlUnitImpl) pControlUnits.get (cunum);
        if (pcu == null) return (null);
        return (pcu.getRealControlUnit (cn));
    }

    // Switch accessor methods

    public org.omg.CORBA.Object getSwitch (int index) {
        // Walks the key enumeration by index, so it has the same ordering and out-of-range
        // behaviour as getPhysicalControlUnit.
        Enumeration e = switches.keys();
        for (int i = 0; i < index; i++) e.nextElement();
        String key = (String) e.nextElement();
        return ((rsSwitchImpl) switches.get (key));
    }

    public rsSwitch[] getAllSwitches () {
        rsSwitch[] sw = new rsSwitch[switches.size()];
        Enumeration e = switches.keys();
        int i = 0;
        while (e.hasMoreElements()) {
            sw[i++] = (rsSwitch) switches.get (e.nextElement());
        }
        return (sw);
    }

    public org.omg.CORBA.Object getSwitchByName (String serialNumber) {
        return ((rsSwitchImpl) switches.get (serialNumber));
    }

    // Task manager methods

    public void registerTaskManager (rsTaskManager ptm) {
        // Must be set before control units register, since registerRealControlUnit passes it to
        // new units and calls cancelTasks on it.
        taskManager = ptm;
        System.out.println ("rsVSServer: rsTaskManager registered");
    }

    public org.omg.CORBA.Object getTaskManager () {
        return (taskManager);
    }

    // Consistency group manager methods

    public void registerConsistencyGroupManager (rsCGManager pCGM) {
        cgManager = pCGM;
        System.out.println ("rsVSServer: rsCGManager registered");
    }

    public org.omg.CORBA.Object getConsistencyGroupManager () {
        return (cgManager);
    }

    public boolean registerPrimaryServer (String primaryServerName, rsVSServer primaryServer) {
        // Accepts the call only when the name matches the configured primary. It then stores the
        // narrowed primary server, fetches its task manager through it and reports configuration
        // change 4 to the local task manager.
        if (sm.primaryName.equals (primaryServerName)) {
            timeStamp ("rsVSServer: Primary server " + primaryServerName + " now up and running");
            sm.primaryVSServer = rsVSServerHelper.narrow (primaryServer);
            sm.primaryTaskManager = rsTaskManagerHelper.narrow (sm.primaryVSServer.getTaskManager());
            taskManager.reportConfigurationChange (4, primaryServerName, "undefined");
            return (true);
        }
        else return (false);
    }

    public void heartBeatFromPrimary (String primaryServerName, int heartBeat) {
        // Only logs beats from the configured primary; other names are ignored silently.
        if (sm.primaryName.equals (primaryServerName)) {
            timeStamp ("rsVSServer: Primary server " + primaryServerName + " heartBeat " + heartBeat);
        }
    }

    public boolean registerBackupServer (String backupServerName, rsVSServer backupServer) {
        // Accepts only the configured backup name, stores the narrowed server and its task
        // manager, and then starts task synchronization, which acts only when this server is the
        // primary.
        if (sm.backupName.equals (backupServerName)) {
            timeStamp ("rsTaskManagerImpl: Backup server " + backupServerName + " now up and running");
            sm.backupServer = rsVSServerHelper.narrow (backupServer);
            sm.backupTaskManager = rsTaskManagerHelper.narrow (sm.backupServer.getTaskManager());
            synchronizeTasks();
            return (true);
        }
        else return (false);
    }

    /**
     * Mirrors registerClient for peer servers, with no user validation. Success puts 1 in
     * status[0] instead of an id, and the requester's address must match the configured primary or
     * backup name for its kind.
     */
    public String registerServer (String fmtStr) {
        String params[] = new String [2];
        int status[] = new int [5];
        int errLog[] = null;
        String errStr = parseServerFmtString (fmtStr, status, params);
        int format = status[2];
        int type = status[3];
        int kind = status[4];
        // Shifts the kind back to its byte position: kind 0 gives 0 (primary) and kind 1 gives 256
        // (backup).
        int remkind = kind << 8;
        String className;
        String version = params[0];
        String remoteIP = params[1];
        if (type == -100 || kind == -100) className = "Unknown";
        else {
            className = rsVersion.SERVER_TYPE_NAMES[kind];
        }
        if (status[0] == 0) {
            int levelC = rsVersion.getVersion (version, type);
            int levelS = rsVersion.VERSION_NUMBERS[type];
            int diff;
            if (levelC < levelS) diff = levelS - levelC;
            else diff = levelC - levelS;

            // From here errStr carries the raw request, which each failure or warning message
            // below appends.
            errStr = "\n  requester message: \"" + fmtStr + "\"";
            // checks for primary and backup server names
            if ((remkind == 0 && !sm.primaryName.equals (remoteIP)) ||
                (remkind == 256 && !sm.backupName.equals (remoteIP))) {
                // Code 102 marks a mismatch between the requester's IP token and the configured
                // name for its kind; this check runs before the code-level comparison.
                errStr = "rsVSServer: " + className + " server failed to register " +
                         "because address does not match required address for " + className +
                         " server" + errStr;
                status[0] = -1;
                status[1] = 102;
            }
            else if (levelS == levelC) errStr = null; // no logging necessary
            else if (diff > 1) {
                errStr = "rsVSServer: " + className + " server failed to register " + "because difference in code levels is too great" + errStr;
                status[0] = -1;
                status[1] = 100;
            }
            else if (levelS > levelC) {
                errStr = "rsVSServer: warning: " + className + " server's code level is below this server's level" + errStr;
                timeStamp (errStr);
            }
            else {
                errStr = "rsVSServer: warning: " + className + " server's code level above this server's level" + errStr;
                timeStamp (errStr);
            }
            if (status[0] == 0) {
                // The reply's fourth field is 1 on success, so a registered server gets no id from
                // assignIdentification.
                status[0] = 1;
                timeStamp ("rsVSServer: " + className + " server registered");
            }
        }
        // error handling and message suppression
        if (status[0] == 0) {
            // no error - reset previous error info (if any)
            if (errorTable[type] != null) {
                // As in registerClient, zeroing the stored error number makes the next failure
                // restart its repeat count.
                errLog = (int[]) errorTable[type].get (remoteIP);
                if (errLog != null) errLog[0] = 0;
            }
        }
        else if (status[0] < 0) {
            // warnings/errors
            if (type != -100 && remoteIP != null) {
                // Throttles logging per type and address exactly as in registerClient: the message
                // is logged when the 0-to-9 count is 0.
                if (errorTable[type] != null) errLog = (int[]) errorTable[type].get (remoteIP);
                if (errLog == null) {
                    // no entry - create
                    errLog = new int [2];
                    errLog[0] = status[1]; // error number
                    errLog[1] = 0; // iteration count
                    errorTable[type].put (remoteIP, errLog);
                }
                else if (errLog[0] != status[1]) {
                    // existing entry but error numbers do not match - reset
                    errLog[0] = status[1];
                    errLog[1] = 0;
                }
                else {
                    // same error number - increment iteration count and write to message log every 10 times
                    errLog[1]++;
                    errLog[1] %= 10;
                }
                if (errLog[1] == 0) timeStamp (errStr);
            }
            else {
                timeStamp (errStr);
                // Clearing errLog makes the default branch below report 0 for failures that were
                // never counted.
                errLog = null;
            }
            // The parser accepts only type 1, so a type-1 failure or the -100 marker lands in
            // default. There the second field is 0 when the message was just logged and 900 while
            // it is being suppressed: a first failure sends "0,0" and a repeat sends "0,900".
            switch (type) {
                case 0:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    status[0] = -1;
                    status[1] = 0;
                    break;
                default: // bad server type/kind
                    status[0] = 0;
                    if (errLog == null || errLog[1] == 0) status[1] = 0;
                    else status[1] = 900;
                    break;
            }
        }
        // build return format string
        return (buildServerFmtString (format, serverType, status));
    }

    /**
     * Answers in format 100 whatever the caller sent, since 100 is the only server format the
     * parser accepts.
     */
    private String buildServerFmtString (int format, int type, int status[]) {
        String fmtStr;
        switch (format) {
            case 100:
                fmtStr = format + "," + type + "," + rsVersion.CUR_VER_NUM + "," + status[0] + "," + status[1];
                break;
            default:
                fmtStr = "100" + "," + type + "," + rsVersion.CUR_VER_NUM + "," + status[0] + "," + status[1];
                break;
        }
        if (verbose) timeStamp ("rsVSServer: registerServer return string \"" + fmtStr + "\"");
        return (fmtStr);
    }

    /**
     * Parses the four-token server message (format, type bits, version, IP) into status and
     * params. Like the client parser, every early return leaves status[0] at -1 with an error
     * code, but success returns null.
     */
    private String parseServerFmtString (String strIn, int status[], String params[]) {
        StringTokenizer tokens;
        String tmpStr[] = new String[20];
        int highestFormat = 100;
        String errPref = "rsVSServer: requesting server failed to register ";
        String errStr;
        String errLog = "\n  server message: \"" + strIn + "\"";
        status[0] = -1;
        status[1] = 0;
        status[2] = highestFormat;
        status[3] = -100;
        status[4] = -100;

        // parse server format string
        int numTokens;
        try {
            tokens = new StringTokenizer (strIn, " ,\n");
            numTokens = 0;
            while (tokens.hasMoreTokens()) {
                tmpStr[numTokens] = tokens.nextToken();
                numTokens++;
            }
        } catch (Exception e) {
            errStr = errPref + "because of bad requesting server format string" + errLog;
            status[1] = 1;
            return (errStr);
        }
        if (numTokens == 0) {
            errStr = errPref + "because of a missing format number" + errLog;
            status[1] = 4;
            return (errStr);
        }
        int serverformat;
        try {
            serverformat = Integer.parseInt (tmpStr[0]);
            status[2] = serverformat;
        } catch (Exception e) {
            errStr = errPref + "because of a bad format number" + errLog;
            status[1] = 2;
            return (errStr);
        }
        switch (serverformat) {
            case 100: {
                int type = -100;
                for (int i = 0; i < 2; i++) params[i] = null;
                // Tokens after the fourth are ignored, and a lone format token fails with code 5.
                if (numTokens > 4) numTokens = 4; // no need for any more parsing,trap errors
                else if (numTokens == 1) {
                    errStr = errPref + "because of a missing requesting server type number" + errLog;
                    status[1] = 5;
                    return (errStr);
                }
                // Note: not very elegant but the following conversions will succeed even if the underlying data is bogus!
                boolean complete = false;
                try {
                    // Cases fall through as in the client parser; parseInt runs last, so a bad
                    // type still leaves the version and IP set.
                    switch (numTokens) {
                        case 4:
                            params[1] = tmpStr[3]; // server ip address
                        case 3:
                            params[0] = tmpStr[2]; // software version
                        case 2:
                            type = Integer.parseInt (tmpStr[1]); // type bits
                    }
                    if (numTokens == 4) complete = true;
                } catch (Exception e) {}
                if (!complete) {
                    errStr = errPref;
                    if (type == -100) errStr += "because of a bad requesting server type number";
                    else if (params[0] == null) errStr += "because of a missing requesting server version string";
                    else if (params[1] == null) errStr += "because of a missing requesting server ip address";
                    else errStr += "because of unknown conversion error";
                    errStr += errLog;
                    status[1] = 5;
                    return (errStr);
                }
                // Only low byte 1 is a valid server type; anything else is code 6 with the type
                // marked -100.
                status[3] = (type & 0xff);
                if (status[3] != 1) {
                    errStr = errPref + "because received message was not sent by a valid server" + errLog;
                    status[1] = 6;
                    status[3] = -100;
                    return (errStr);
                }
                // The kind must be 0 or 1, matching the primary and backup checks in
                // registerServer. For example, 0x0101 is accepted as kind 1 and 0x0201 is
                // rejected.
                status[4] = (type & 0xff00) >> 8;
                if (status[4] >= 2) {
                    errStr = errPref + "because received message was not sent by a valid server" + errLog;
                    status[1] = 6;
                    status[4] = -100;
                    return (errStr);
                }
                status[0] = 0;
                // No log text on success; registerServer builds its own message from the raw
                // request.
                errStr = null;
                if (verbose) timeStamp ("rsVSServer: registerServer string \"" + strIn + "\"");
            }
            break;
            default:
                // A higher format resets status[2] to 100; either way the code is 3.
                if (serverformat > highestFormat) {
                    errStr = errPref + "because the requesting server is using a higher format string";
                    errStr += errLog;
                    status[2] = highestFormat;
                }
                else {
                    errStr = errPref + "because the requesting server is using a lower format string";
                    errStr += errLog;
                }
                status[1] = 3;
                break;
        }
        return (errStr);
    }

    // synchronize tasks between the primary and backup servers

    public void synchronizeTasks () {
        // Only the primary starts a resync thread, pairing its own task manager with the backup's;
        // on a backup this does nothing.
        if (sm.primaryServer) {
            new rsBackupResync (sm.serverName, taskManager, sm.backupTaskManager).start();
        }
    }

    public void heartBeat () {
    }

    // Debugging methods

    public String getLastUpdate () {
        return (lastUpdate.toString());
    }

    public String getErrorLogName () {
        return (sm.errorLog);
    }

    public String getWhichServer () {
        if (sm.primaryServer) return ("Primary:  " + sm.serverName);
        else return ("Backup:  " + sm.serverName);
    }

    /**
     * Asks each physical unit to identify sn and stops at the first one whose answer is not
     * "undefined". It returns {unit serial number, first answer field, second answer field}, or
     * three "undefined" strings when no unit knows it. Which unit wins for duplicates follows the
     * Hashtable's key order.
     */
    public String[] identify (String sn) {
        Enumeration e = pControlUnits.keys();
        rsPhysicalControlUnitOperations pcu;
        String retStr[] = new String[3];
        for (int i = 0; i < 3; i++) retStr[i] = "undefined";
        while (e.hasMoreElements()) {
            String key = (String) e.nextElement();
            pcu = (rsPhysicalControlUnitImpl) pControlUnits.get (key);
            // The null check matters only for keys removed while the enumeration is running.
            if (pcu == null) continue;
            String str[] = pcu.identify (sn);
            if (!str[0].equals ("undefined")) {
                retStr[0] = key;
                retStr[1] = str[0];
                retStr[2] = str[1];
                break;
            }
        }
        return (retStr);
    }

    // rsHostObject management methods

    public void registerHost (String hostname, String localDevName[], String hds[], String userName, String userPwd) {
        // Returns without any change or message when the security manager rejects the user.
        if (!sm.secManager.validateUser (userName, userPwd, hostname, false, false)) return;
        rsHostObjectOperations h = new rsHostObjectImpl (hostname);
        String exStr[];
        int count = 0;
        // hds is indexed in step with localDevName, so it must be at least as long. Only devices
        // that identify resolves become volumes.
        for (int i = 0; i < localDevName.length; i++) {
            exStr = identify (hds[i]);
            if (exStr[0].equals ("undefined")) continue;
            else {
                h.addVolume (localDevName[i], exStr[0], exStr[1], exStr[2]);
                count++;
            }
        }
        // A host with no identified volumes is not stored, and any earlier entry for it stays in
        // place.
        if (count == 0) return;
        // Replacing the whole entry discards volumes from an earlier registration of this host
        // before the repository file is rewritten.
        if (hostList.containsKey (hostname)) hostList.remove (hostname);
        hostList.put (hostname, h);
        saveHosts();
        timeStamp ("rsVSServer: Host " + hostname + " registered");
        lastUpdate = new Date();
    }

    public void unregisterHost (String hostName, String userName, String userPwd) {
        // Rejected users leave the table and file untouched; an unknown host name still rewrites
        // the repository file.
        if (!sm.secManager.validateUser (userName, userPwd, hostName, false, false)) return;
        new rsHostObjectImpl (hostName);
        if (hostList.containsKey (hostName)) hostList.remove (hostName);
        saveHosts();
        Runtime r = Runtime.getRuntime();
        r.runFinalization();
        r.gc();
        timeStamp ("rsVSServer: Host " + hostName + " unregistered");
        lastUpdate = new Date();
    }

    public String getBackupServer () {
        return (sm.backupName);
    }

    public String getPrimaryServer () {
        return (sm.primaryName);
    }


    public String[] getHostNames () {
        // The array is sized from the table and filled from its keys, in the Hashtable's internal
        // order.
        String names[] = new String [hostList.size()];
        Enumeration e = hostList.keys();
        int i = 0;
        while (e.hasMoreElements()) names[i++] = (String) e.nextElement();
        return (names);
    }

    public rsHostObject getHost (String hostName) {
        return ((rsHostObjectImpl) hostList.get (hostName));
    }

    // Generate report form

    public void generateReport (String fileName) {
        // An empty name is ignored; otherwise a reporter thread is started with the live control
        // unit and switch tables rather than copies.
        if (fileName.length() == 0) return;
        new rsReporter (fileName, pControlUnits, switches).start();
    }

    /**
     * Writes the host count and then one rsHostWrapper (name plus volume list) per host, the
     * layout loadHosts reads back. The file is overwritten on each save.
     */
    private synchronized void saveHosts () {
        if (hostList == null) return;
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            fos = new FileOutputStream (sm.hostObjectsFile);
            oos = new ObjectOutputStream (fos);
            oos.writeInt (hostList.size());
            Enumeration e = hostList.keys();
            while (e.hasMoreElements()) {
                rsHostObjectImpl h = (rsHostObjectImpl) hostList.get (e.nextElement());
                String hostName = h.getHostName();
                String volumeInfo[] = h.getVolumeList();
                rsHostWrapper ch = new rsHostWrapper (hostName, volumeInfo);
                oos.writeObject (ch);
            }
            if (hostList.size() == 1) System.out.println ("rsVSServer: Host Repository updated with 1 host");
            else System.out.println ("rsVSServer: Host Repository updated with " + hostList.size() + " hosts");
            oos.close();
            fos.close();
        } catch (Exception e) {
            if (oos != null) try {
                oos.close();
            } catch (Exception e1) {}
            if (fos != null) try {
                fos.close();
            } catch (Exception e1) {}
            System.out.println ("rsVSServer: Failed to write Host Repository " + sm.hostObjectsFile);
        }
    }

    /**
     * Reads the count written by saveHosts and rebuilds one rsHostObjectImpl per wrapper. A
     * missing or unreadable file returns at once, leaving hostList as it was.
     */
    private synchronized void loadHosts () {
        Hashtable newHosts = new Hashtable();
        File file = new File (sm.hostObjectsFile);
        if (!file.exists()) {
            System.out.println ("rsVSServer: Host Repository does not exist");
            return;
        }
        if (!file.canRead()) {
            System.out.println ("rsVSServer: Cannot read Host Repository");
            return;
        }
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            fis = new FileInputStream (sm.hostObjectsFile);
            ois = new ObjectInputStream (fis);
            int count = ois.readInt();
            for (int i = 0; i < count; i++) {
                rsHostWrapper ch = (rsHostWrapper) ois.readObject();
                String hostName = ch.extractHostName();
                String volumeInfo[] = ch.extractData();
                rsHostObjectImpl h = new rsHostObjectImpl (hostName);
                // Volume data is flat, four strings per volume in addVolume's argument order. A
                // length of 9 yields two volumes and the leftover string is ignored.
                for (int j = 0; j < (volumeInfo.length / 4); j++)
                    h.addVolume (volumeInfo[j * 4], volumeInfo[j * 4 + 1], volumeInfo[j * 4 + 2], volumeInfo[j * 4 + 3]);
                newHosts.put (hostName, h);
            }
            if (newHosts.size() == 1) System.out.println ("rsVSServer: " + newHosts.size() + " host object read from Host Repository ");
            else System.out.println ("rsVSServer: " + newHosts.size() + " host objects read from Host Repository ");
            ois.close();
            fis.close();
        } catch (Exception e) {
            if (ois != null) try {
                ois.close();
            } catch (Exception e1) {}
            if (fis != null) try {
                fis.close();
            } catch (Exception e1) {}
            // file is there, but error loading file
            System.out.println ("rsVSServer: Host Repository " + sm.hostObjectsFile + " not found");
        }
        // Also runs after a read error, so hosts read before the failure are adopted; an empty
        // result keeps the current table.
        if (newHosts.size() > 0) hostList = newHosts;
    }

    // Security Manager methods

    public void addUser (String loginName, String password, boolean isAdministrator, boolean isAccountActive) {
        // Delegates user administration directly to the security manager held by sm.
        sm.secManager.addUser (loginName, password, isAdministrator, isAccountActive);
    }

    public void deleteUser (String loginName) { sm.secManager.deleteUser (loginName); }

    public boolean isSecurityOn () { return (sm.secManager.isSecurityOn()); }

    public void setSecurityOn (String attLogin, String attPwd) { sm.secManager.setSecurityOn (attLogin); }

    public void setSecurityOff (String attLogin, String attPwd, String masterPwd) { sm.secManager.setSecurityOff (attLogin, attPwd, masterPwd); }

    public String[] getUserInformation () { return (sm.secManager.getUserInformation()); }

    // Heart Beat method

    public boolean getHeartBeat (String name) {
        // Pings a host on port 1709 with a 30-second read timeout. It returns true when the native
        // library is not loaded, without connecting.
        Socket socket = null;
        BufferedReader is = null;
        BufferedWriter os = null;
        if (!sm.libraryLoaded) return (true);
        try {
            socket = new Socket (name, 1709);
            socket.setSoTimeout (30000);
            is = new BufferedReader (new InputStreamReader (socket.getInputStream()));
            os = new BufferedWriter (new OutputStreamWriter (socket.getOutputStream()));

            // The ping is a single line; the flush is needed because the buffered writer would
            // otherwise hold it back.
            os.write ("Ping from server\n");
            os.flush();
        } catch (Exception e) {
            System.out.println ("rsVSServer: Connection to rcu host failed: " + name);
            // A null socket means the connection itself failed, so there is nothing to close.
            if (socket == null) return (false);
            else {
                try {
                    is.close();
                    os.close();
                    socket.close();
                } catch (Exception e1) {}
                return (false);
            }
        }
        try {
            // Any line, or the end of the stream, counts as a live host; only an I/O error or the
            // 30-second timeout makes the result false.
            is.readLine();
            is.close();
            os.close();
            socket.close();
            return (true);
        } catch (Exception e) {
            System.out.println ("rsVSServer: Read from rcu host failed or timeout: " + name);
            try {
                is.close();
                os.close();
                socket.close();
            } catch (Exception e1) {}
            return (false);
        }
    }

    // Heart Beat method for backup server

    public boolean hbFromPrimary (String name) {
        // Pings the backup server on port 1710 the same way, with a 30-second timeout. Unlike
        // getHeartBeat, it does not check libraryLoaded first, so it always opens a connection.
        Socket socket = null;
        BufferedReader is = null;
        BufferedWriter os = null;
        try {
            socket = new Socket (name, 1710);
            socket.setSoTimeout (30000);
            is = new BufferedReader (new InputStreamReader (socket.getInputStream()));
            os = new BufferedWriter (new OutputStreamWriter (socket.getOutputStream()));

            os.write ("Ping from primary\n");
            os.flush();
        } catch (Exception e) {
            System.out.println ("rsVSServer: Connection to backup server failed: " + name);
            if (socket == null) return (false);
            else {
                try {
                    is.close();
                    os.close();
                    socket.close();
                } catch (Exception e1) {}
                return (false);
            }
        }
        try {
            // As in getHeartBeat, any reply line or a clean end of stream counts as success.
            is.readLine();
            is.close();
            os.close();
            socket.close();
            return (true);
        } catch (Exception e) {
            System.out.println ("rsVSServer: Read from backup server failed or timeout: " + name);
            try {
                is.close();
                os.close();
                socket.close();
            } catch (Exception e1) {}
            return (false);
        }
    }
}
