package renroZo;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

/**
 * client side view of a physical control unit (pcu) and the lcus it holds
 */
public class rsClientPhysicalControlUnit extends rsClientVisual implements MouseListener, rsClientBaseFuncs
{
    private rsPprcApplet pprcApplet;
    private rsSkelPhysicalControlUnit pcu;       // the control unit
    private rsClientLogicalControlUnit lcuList[]; // list of defined LCUs
    private String serialNumber;
    private String machineType;
    
    public rsClientPhysicalControlUnit(rsPprcApplet pprcApplet,rsSkelPhysicalControlUnit 
                                       pcu,String serialNumber,String machineType)
    {
        this.pprcApplet = pprcApplet;
        this.pcu  = pcu;
        displayImage = pprcApplet.pcuImage;
        this.serialNumber = serialNumber;
        displayId = serialNumber;
        this.machineType = machineType;
        // One slot per logical address 0 to 31. Empty slots stay null.
        lcuList   = new rsClientLogicalControlUnit[32];
        for (int lcu = 0; lcu < 32; lcu++)
            lcuList[lcu] = null;
        addMouseListener(this);
    }

    /**
     * No action is taken on a click, though the listener is registered.
     */
    public void mousePressed(MouseEvent mouseEvent)
    {
    }

    public String getSerialNumber()
    {
        return serialNumber;
    }
    /**
     * get the sequence number for a pair.
     * @param clientPair - the clientPair unit in question
     * @return sequenceNumber
     */
    public String getSequenceNumber(String clientPair)
    {
        String sequenceNumber = null;
        try
        {
            // Returns null if the server call fails.
            sequenceNumber = pcu.getSequenceNumberFromSAID(clientPair);  // call  
        }
        catch (Exception e)
        {
            System.out.println("rsClientPhysicalControlUnit: Failure communicating with server");
        }
        return sequenceNumber;
    }
    /**
     * get the machine type
     * @return machineType
     */
    public String getMachineType()
    {
        return machineType;
    }
    /**
     * add an LCU to the PCU
     * @param lcuToAdd - the lcu to add to this pcu
     */
    public void addLogicalControlUnit(rsClientLogicalControlUnit lcuToAdd)
    {
        // The logical address is used as the index, so it must be 0 to 31. Otherwise the array
        // access throws. A second lcu with the same address replaces the first.
        lcuList[lcuToAdd.getLogicalAddress()] = lcuToAdd;
    }
    /**
     * get the list of lcu's contained on the pcu
     * @return vector
     */
    public Vector getClientLogicalControlUnits()
    {
        Vector vector = new Vector();
        // The result is in ascending logical address order, with empty slots skipped.
        for (int lcu = 0;lcu < 32; lcu++)         // step through all 32 lcus
        {
            if (lcuList[lcu] != null)             // if not a null entry
                vector.addElement(lcuList[lcu]);  // add lcu to list
        }
        return vector;                            // return vector
    }
    /**
     * get a list of volumes on this pcu
     */
    public void getListOfVolumes(Vector vector)
    {
        // Volumes are appended lcu by lcu in ascending address order, after anything already in
        // the vector.
        for (int lcu = 0; lcu < 32; lcu++)
        {                                         // step through lcus
            if (lcuList[lcu] != null)
                lcuList[lcu].getListOfVolumes(vector); // will append volumes on lcu to the vector
        }
    }
    /**
     * get a list of lcu's under thus pcu
     */
    public void getListOfControlUnits(Vector vector)
    {
        for (int lcu = 0; lcu < 32; lcu++)
        {
            if (lcuList[lcu] != null)
                lcuList[lcu].getListOfControlUnits(vector);
        }
    }
    /**
     * request pcu to query the peer owning this path
     * @param lcu - the logical control unit on this pcu on which to request
     * @param serialNumber - the serial number of the remote pcu against which to run
     */
    public void queryPeer(int lcu,int serialNumber)
    {
        try
        {
            pcu.queryPeer(lcu,serialNumber);
        }
        catch (Exception e)
        {
            System.out.println("rsClientPhysicalControlUnit: Failure communicating with server");
        }   
    }
    /**
     * refresh the states in this pcu
     */
    public void requestRefresh()
    {
        try
        {
            pcu.requestRefresh();
        }  
        catch (Exception  e)
        {
            System.out.println("rsClientPhysicalControlUnit: Failure communicating with server");
        }       
    }
    /**
     * request the pcu to reset
     * @return the server's answer, false on communication failure
     **/
    public boolean requestReset()
    {
        try
        {
            // Any failure is reported as false, the same as a refused reset.
            return pcu.requestReset();  
        }
        catch (Exception  e)
        {
            System.out.println("rsClientPhysicalControlUnit: Failure communicating with server at requestReset");
            return false;
        } 
    }
    /**
     * issue a query to the peer to query the instant image device status
     */
    public void queryIIR(int lcu,int serialNumber)
    {
        try
        {
            pcu.queryIIR(lcu,serialNumber);
        }
        catch (Exception e)
        {
            System.out.println("rsClientPhysicalControlUnit: Failure communicating with server");
        }   
    }
    /**
     * assign the attributes in the pcu (passes along)
     * @param logicalAddress - logical address of the lcu selected
     * @param sourceLparOK - source lpar OK or not
     * @param targetLparOK - target lpar OK or not
     * @param readts - read time scaler used for data transfer
     * @param readtc - read count for data transfer
     * @param writets - write time scaler for data transfer
     * @param writetc - write count data transfer
     */
    public void assignAttributes(int logicalAddress,boolean sourceLparOK, boolean targetLparOK,
                                 int readts,int readtc, int writets,int writetc)
    {
        try
        {
            pcu.assignAttributes(logicalAddress,sourceLparOK,targetLparOK,readts,readtc,writets,writetc);
        }  
        catch (Exception e)
        {
            System.out.println("rsClientPhysicalControlUnit: Failure communicating with server");
        }
    }
    /**
     * get the switch ports that are related to this peer
     * @param clientPair
     * @return switchPorts
     */
    public String [] getSwitchPorts(String clientPair)
    {
        String [] switchPorts = null;
        try
        {
            // Null on failure, so callers must check before using the array.
            switchPorts = pcu.getSwitchPorts(clientPair);  // call pcu
        }
        catch (Exception e)
        {
            System.out.println("rsClientPhysicalControlUnit: Failure communicating with server");
        }
        return switchPorts;
    }
    /**
     * get the free switch ports (same as previous)
     * @param clientPair
     * @return switchPorts
     */
    public String [] getFreeSwitchPorts(String clientPair)
    {
        return getSwitchPorts(clientPair);         // just call the other
    }
    /**
     * get the server side physical control unit
     * @return pcu
     */
    public rsSkelPhysicalControlUnit getPhysicalControlUnit()
    {
        return pcu;
    }
    /**
     * get all the states in one call
     * @param logicalAddress - the logical control unit to get the states
     */
    public int[] getAllStates(int logicalAddress)
    {
        int stateArray[] = null;
        try
        {
            // Null on failure. rsClientLogicalControlUnit.refresh relies on this and substitutes
            // zero states.
            stateArray = pcu.getAllStates(logicalAddress);  // this is the call
        }  
        catch (Exception e)
        {
            System.out.println("rsClientPhysicalControlUnit: Failure communicating with server");
        }
        return stateArray;
    }
    /**
     * reload states in the pcu
     */
    public void reloadStates()
    {
        try
        {
            pcu.reloadStates();             // do the call
        }
        catch (Exception e)
        {
            System.out.println("rsClientLogicalControlUnit: Communication failure with server");
        }
    }
    /**
     * reset the states
     */
    public void resetStates()
    {
        // Exceptions are not caught here, unlike reloadStates.
        pcu.resetStates();
    }
    /**
     * get the list of physical control unit's under the pcu
     * @returns array of pcu's (just one, this one)
     */
    public rsClientPhysicalControlUnit[] getListOfPhysicalControlUnits()
    {
        // A new one-element array is built on each call.
        rsClientPhysicalControlUnit allPcus[] = new rsClientPhysicalControlUnit[1];
        allPcus[0] = this;                         // return just *this* pcu
        return allPcus;
    }
    /**
     * reload the device data into the PCU
     */
    public void reloadData()
    {
        try
        {
            pcu.reloadData();             // do the call
        }
        catch (Exception  e)
        {
            System.out.println("rsClientLogicalControlUnit: Communication failure with server");
        }
    }
    /**
     * get the target information per renroZo pathid
     * @param idToGet
     * @returns targetInformation for this pathId
     */
    public String[] getPathTargetInformation(String idToGet)
    {
        String targetInformation[] = null;
        try
        {
           // Null on failure.
           targetInformation =  pcu.getPathTargetInformation(idToGet);
        }
        catch (Exception e)
        {
            System.out.println("rsClientLogicalControlUnit: Communication failure with server");
        }
        return targetInformation;
    }
}
