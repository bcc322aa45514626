package renroZo;

/**
 * Client-side proxy for server-wide calls (objectIdentifier 1). Like the task manager, it reuses
 * one request in ar[0] and reads the reply from ar[1] after each transmit.
 */
class rsSkelVSServer
{
    private rsAppletManager appletManager;   // the applet manager instance

    // arrays
    private rsAppletRequest[] ar = new rsAppletRequest[2];

    /**
     * Constructor
     *
     * @param appletManager
     * @exception  none
     */
    public rsSkelVSServer(rsAppletManager appletManager)
    {

        // assign reference params
        this.appletManager = appletManager;

        // create request instance for host's pool
        ar[0] = new rsAppletRequest(0);
    }

    /**
     * Reset the request for a new call.
     *
     * @param methodIdentifier the method to call on the server
     *
     * @exception  none
     */
    private void newRequest(int methodIdentifier)
    {
        ar[0].failureReason = null;
        // poolIndex is never set here, so every request keeps the 0 given at construction. Int and
        // boolean parameters are not cleared either, so each method must set the ones it uses.
        ar[0].objectIdentifier = 1;
        ar[0].methodIdentifier = methodIdentifier;
        ar[0].string_parm1 = ar[0].string_parm2 = ar[0].string_parm3 = null;
        ar[0].int_array_parm1 = ar[0].int_array_parm2 = ar[0].int_array_parm3 = null;
        ar[0].string_array_parm1 = ar[0].string_array_parm2 =
        ar[0].string_array_parm3 = ar[0].string_array_parm4 =
        ar[0].string_array_parm5 = null;
        ar[0].string_darray_parm1 = null;
    }

    /**
     * Check for exception required in response
     *
     * @return none
     *
     * @exception RSServerException if exception required in response
     */
    private void checkException()
        throws rsServerException
    {
        // check for exception required
        if (ar[1].exceptionRequired)
        {
            // was is user task?
            if (ar[1].exceptionCode == 4)
            {
            // Only code 4 carries the user code and failure reason. Other codes are thrown with
            // the code alone.
            throw new rsServerException
                (ar[1].exceptionCode, ar[1].userExceptionCode, ar[1].failureReason);
            }
            else
            {
                throw new rsServerException(ar[1].exceptionCode);
            }
        }
    }


    // PUBLIC INSTANCE METHODS


    /**
     * The getTaskManager method.
     *
     *
     * @return a new task manager instance
     *
     * @exception RSServerException if a communications error occurs
     */

    public rsSkelTaskManager getTaskManager()
        throws rsServerException
    {

         // construct a new TaskManager instance (requires no interaction
         // with the server) and return it
         return new rsSkelTaskManager(appletManager);
    }

    /**
     * The heartBeat method - has no function other than to count
     * as an interaction with the Host so host times out on user
     *
     *
     * @param none
     *
     * @exception RSServerException if a communications error occurs
     */

    public void heartBeat()
        throws rsServerException
    {
        // build a new request with no parms
        newRequest(1);

        // send it
        appletManager.transmit(ar);
        // Nothing comes back from this call, but the check still runs, so a server-side failure
        // surfaces as rsServerException.
        checkException();
    }

    /**
     * The generateReport method - generates a report of the specified type
     *
     *
     * @param reportOption - the type of report to generate
     *
     * @exception RSServerException if a communications error occurs
     */

    public void generateReport(String reportOption)
        throws rsServerException
    {
        // build a new request with the report option
        newRequest(2);
        ar[0].string_parm1 = reportOption;

        // send it
        appletManager.transmit(ar);
        checkException();
    }

    /**
     * The getBulkPcuData method
     *
     *
     * @param pcuInstances [OUT] an array of empty pcu instances to build
     * @param pcuStatus [OUT] an array of pcu status strings
     * @param pcuExtStatus [OUT] an array of pcu extended status strings
     *
     * @exception RSServerException if a communications error occurs
     */
    public void getBulkPcuData(rsSkelPhysicalControlUnit[] pcuInstances,
                               String[] pcuStatus,
                               String[] pcuExtStatus)
        throws rsServerException
    {
        // build a new request with no parms
        newRequest(3);

        // call it
        appletManager.transmit(ar);
        checkException();

        // build the instances from the array return data
        for (int idx=0; idx < pcuInstances.length; idx++)
        {
            // The loop runs to the caller's array length, not the reply size. All three caller
            // arrays must be at least that long, and so must int_array_parm1, string_array_parm1
            // and string_array_parm2 in the reply. Each instance gets the index from
            // int_array_parm1 at the same position.
            pcuInstances[idx] =
                new rsSkelPhysicalControlUnit(appletManager,
                                              ar[1].int_array_parm1[idx]);
            pcuStatus[idx] = ar[1].string_array_parm1[idx];
            pcuExtStatus[idx] = ar[1].string_array_parm2[idx];
        }
    }

    /**
     * The getHostNames method
     *
     *
     * @return a String array of host names
     *
     * @exception RSServerException if a communications error occurs
     */
    public String[] getHostNames()
        throws rsServerException
    {
        // build a new request with no parms
        newRequest(4);

        // call it
        appletManager.transmit(ar);
        checkException();

        // return the host names to the caller
        return ar[1].string_array_parm1;
    }

    /**
     * The getBulkSwitchData method.
     *
     *
     * @param switchInstances [OUT] - an array of switch instances to fill
     * @param switchFabric [OUT] - an array of switch fabric strings
     * @param switchHosts [OUT] - an array of switch host name strings
     * @param switchSerialNumbers [OUT] - an array of switch serial number strings
     * @param switchStates [OUT] - an array of switch state strings
     * @param portState [OUT] - an twodimensional array of port state strings
     *
     * @exception RSServerException if a communications error occurs
     */

    public void getBulkSwitchData(rsSkelSwitch[] switchInstances,
                                  String[] switchFabric,
                                  String[] switchHosts,
                                  String[] switchSerialNumbers,
                                  String[] switchStates,
                                  String[][] portState)
        throws rsServerException
    {
        // build a new request with no parms
        newRequest(5);

        // call it
        appletManager.transmit(ar);
        checkException();


        // build the instances from the array return data
        for (int idx=0; idx < switchInstances.length; idx++)
        {
            // The same rule applies over six caller arrays and five reply arrays. Each portState
            // row is the reply's inner array itself, not a copy.
            switchInstances[idx] =
                new rsSkelSwitch(appletManager,
                                 ar[1].int_array_parm1[idx]);
            switchFabric[idx] = ar[1].string_array_parm1[idx];
            switchHosts[idx] = ar[1].string_array_parm2[idx];
            switchSerialNumbers[idx] = ar[1].string_array_parm3[idx];
            switchStates[idx] = ar[1].string_array_parm4[idx];
            portState[idx] = ar[1].string_darray_parm1[idx];
        }
    }

    /**
     * The getBulkHostData method.
     *
     *
     * @param hostInstances [OUT] - an array of host instances to fill
     * @param hostStates [OUT] - an array of host state strings
     *
     * @exception RSServerException if a communications error occurs
     */

    public void getBulkHostData(rsSkelHostObject[] hostInstances,
                                String[] hostStates)
        throws rsServerException
    {
        // build a new request with no parms
        newRequest(6);

        // call it
        appletManager.transmit(ar);
        checkException();

        // check number of entries
        if (ar[1].int_array_parm1 == null)
        {
            // nothing to copy
            return;
        }

        // build the instances from the array return data
        for (int idx=0; idx < hostInstances.length; idx++)
        {
            // Unlike the pcu and switch calls, this one handles a null index array. In that case
            // the method returns, leaving hostInstances and hostStates as the caller passed them.
            hostInstances[idx] =
                new rsSkelHostObject(appletManager,
                                     ar[1].int_array_parm1[idx]);
            hostStates[idx] = ar[1].string_array_parm1[idx];
        }
    }

    /**
     * The isSecurityOn method.
     *
     *
     * @return true or false, if security is on or off
     *
     * @exception RSServerException if a communications error occurs
     */

    public boolean isSecurityOn()
        throws rsServerException
    {
        // build a new request with no parms
        newRequest(7);

        // call it
        appletManager.transmit(ar);
        checkException();

        // return true or false, whether security is on
        return ar[1].boolean_parm1;
    }

    /**
     * The setSecurityOff method.
     *
     *
     * @param userName the name of the current logged in user account
     * @param userPassword the password for the current logged in user account
     * @param oldSecurityPassword the password of the account name <u>newuser</u>
     *
     * @exception RSServerException if a communications error occurs
     */
    public void setSecurityOff(String userName,
                               String userPassword,
                               String oldSecurityPassword)
        throws rsServerException
    {
        // build a new request
        newRequest(8);

        // add parms
        ar[0].string_parm1 = userName;
        // These strings stay in the shared request until the next newRequest clears string_parm1
        // to string_parm3.
        ar[0].string_parm2 = userPassword;
        ar[0].string_parm3 = oldSecurityPassword;

        // call it
        appletManager.transmit(ar);
        checkException();
    }

    /**
     * The setSecurityOn method.
     *
     *
     * @param userPassword the new password for the account name <u>newuser</u>
     * @param securityPassword the new password for the account name <u>security</u>
     *
     * @exception RSServerException if a communications error occurs
     */
    public void setSecurityOn(String userPassword,
                              String securityPassword)
        throws rsServerException
    {
        // build a new request
        newRequest(9);

        // add parms
        ar[0].string_parm1 = userPassword;
        ar[0].string_parm2 = securityPassword;

        // call it
        appletManager.transmit(ar);
        checkException();
    }

    /**
     * The getUserInformation method
     *
     *
     * @param none
     *
     * @return a string array of list of users for the current VS
     *
     * @exception RSServerException if a communications error occurs
     */
    public String[] getUserInformation()
        throws rsServerException
    {
        // build a new request with no parms
        newRequest(10);

        appletManager.transmit(ar);
        checkException();

        // return a list of strings
        return ar[1].string_array_parm1;
    }

    /**
     * The deleteUser method
     *
     *
     * @param userName - the username to delete
     *
     * @exception RSServerException if a communications error occurs
     */
    public void deleteUser(String userName)
        throws rsServerException
    {
        // build a new request
        newRequest(11);

        // add parms
        ar[0].string_parm1 = userName;

        // call it
        appletManager.transmit(ar);
        checkException();
    }

    /**
     * The getConfigInfo method
     *
     *
     * @param none
     *
     * @return a string array of four configuration values
     *
     * @exception RSServerException if a communications error occurs
     */
    public String[] getConfigInfo()
        throws rsServerException
    {
        // build a new request with no parms
        newRequest(12);

        appletManager.transmit(ar);
        checkException();

        // return a list of strings
        String[] configInfoStrs = new String[4];
        // The slot order is fixed: entry i comes from reply string_parm i+1.
        configInfoStrs[0] = ar[1].string_parm1;
        configInfoStrs[1] = ar[1].string_parm2;
        configInfoStrs[2] = ar[1].string_parm3;
        configInfoStrs[3] = ar[1].string_parm4;
        return configInfoStrs;
    }

    /**
     * The addUser method
     *
     *
     * @param userName the user name to add
     * @param userPassword the user's password
     * @param upgradeUser is it being upgraded (true = yes/false = no)
     * @param isAdmin is the user being added admin (true = yes/false = no)
     *
     * @exception RSServerException if a communications error occurs
     */
    public void addUser(String userName,
                        String userPassword,
                        boolean upgradeUser,
                        boolean isAdmin)
        throws rsServerException
    {
        // build a new request
        newRequest(13);

        // add parms
        ar[0].string_parm1 = userName;
        ar[0].string_parm2 = userPassword;
        ar[0].boolean_parm1 = upgradeUser;
        ar[0].boolean_parm2 = isAdmin;

        // call it
        appletManager.transmit(ar);
        checkException();
    }

    /**
     * The getNumberOfComponents method
     *
     *
     * @param none
     *
     * @return an int array of three component counts
     *
     * @exception RSServerException if a communications error occurs
     */
    public int[] getNumberOfComponents()
        throws rsServerException
    {
        // build a new request with no parms
        newRequest(14);

        appletManager.transmit(ar);
        checkException();

        // return a list of ints
        int[] numComponentInts = new int[3];
        // The same fixed order applies: entry i comes from reply int_parm i+1.
        numComponentInts[0] = ar[1].int_parm1;
        numComponentInts[1] = ar[1].int_parm2;
        numComponentInts[2] = ar[1].int_parm3;
        return numComponentInts;
    }

    /**
     * The registerApplet method
     *
     *
     * @param appletIndex the unique index for this applet
     *
     * @exception RSServerException if a communications error occurs
     */
    public void registerApplet(int appletIndex)
        throws rsServerException
    {
        // build a new request
        newRequest(15);

        // set parms
        ar[0].int_parm1 = appletIndex;

        // call it
        appletManager.transmit(ar);
        checkException();
    }
}
