package renroZo;

/**
 * Proxy for one volume (objectIdentifier 7). Server requests carry this volume's pool index, while
 * state queries go through the owning lcu instead.
 */
class rsSkelVolume
{
    private rsAppletManager appletManager; // the applet manager instance
    private rsSkelLogicalControlUnit lcu;
    private int volumeNumber;
    private int poolIndex;

    // arrays
    private rsAppletRequest[] ar = new rsAppletRequest[2];

    /**
     * Constructor
     *
     *
     * @exception  none
     */
    public rsSkelVolume(rsAppletManager appletManager,
                        int poolIndex,
                        rsSkelLogicalControlUnit lcu,
                        int volumeNumber)
    {
        this.appletManager = appletManager;
        this.poolIndex = poolIndex;
        this.lcu = lcu;
        this.volumeNumber = volumeNumber;
        ar[0] = new rsAppletRequest(poolIndex);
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
        // Set on every call so the request always addresses this volume's pool, whatever the
        // previous call left.
        ar[0].poolIndex = poolIndex;
        ar[0].objectIdentifier = 7;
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
     * The getAllStates method
     *
     *
     * @return an int array of the states of this volume, from its lcu
     *
     * @exception RSServerException if a communications error occurs
     */
    public int[] getAllStates()
        throws rsServerException
    {
        // This object sends no request here. The lcu asks for the states of volumeNumber.
        return lcu.getAllStates(volumeNumber);
    }

    /**
     * The getPeerInformation method
     *
     *
     * @param none
     *
     * @return a string array of peer information for this volume
     *
     * @exception RSServerException if a communications error occurs
     */
    public String[] getPeerInformation()
        throws rsServerException
    {
        // build a new request with no parms
        newRequest(1);

        // call it
        appletManager.transmit(ar);
        checkException();

        return ar[1].string_array_parm1;
    }

    /**
     * The getIITracks method
     *
     *
     * @param none
     *
     * @return number of tracks in use for this volume in II
     *
     * @exception RSServerException if a communications error occurs
     */
    public int getIITracks()
        throws rsServerException
    {
        // build a new request with no parms
        newRequest(2);

        // call it
        appletManager.transmit(ar);
        checkException();

        return ar[1].int_parm1;
    }

}
