package renroZo;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

/**
 * client side view of a switch and the physical control units attached to it
 */

public class rsClientSwitch extends rsClientVisual implements MouseListener, rsClientBaseFuncs
{
    private rsPprcApplet pprcApplet;
    private rsSkelSwitch realSwitch;                // reference to key server side entity
    private String pcuList[];                      // list of pcus on switch
    private String serialNumber;
    private String manufacturer;
    private String modelNumber;
    private String machineType;

    public rsClientSwitch(rsPprcApplet pprcApplet,rsSkelSwitch rswitch,String serialNumber,
                          String manufacturer,String modelNumber,String machineType,
                          String pcuList[])
    {
        this.pprcApplet = pprcApplet;
        this.realSwitch = rswitch;
        // The array is stored as given, not copied. getConnectedPhysicalControlUnits returns this
        // same array.
        this.pcuList = pcuList;
        this.serialNumber = serialNumber;
        displayId = serialNumber;
        displayImage = pprcApplet.switchImage;
        this.manufacturer = manufacturer;
        this.modelNumber = modelNumber;
        this.machineType = machineType;
        addMouseListener(this);
    }

    /**
     * when the mouse button is pressed down, this method is called
     * the right mouse button is ignored, the left one hilites the switch
     * @param mouseEvent
     */
    public void mousePressed(MouseEvent mouseEvent)
    {
        // A right click is ignored. A left click hilites the switch and passes it to the nesting
        // panel.
        if ((mouseEvent.getModifiers() & InputEvent.BUTTON3_MASK) != 0) // is rt mouse button?
            return;                                    // just return for now
        
        hiLite();                                      // hilite the switch
        pprcApplet.getControlUnitsPanel().leftClickControlUnit(this,-1);// send up to nesting panel
    }
    
    /**
     * get the serial number as a string
     * @return serialNumber - the serial number of the switch
     */
    public String getSerialNumber()
    {
        return serialNumber;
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
     * get the machine model
     * @return modelNumber
     */
    public String getModelNumber()
    {
        return modelNumber;
    }
    /**
     * get the machine manufacturer
     */
    public String getManufacturer()
    {
        return manufacturer;
    }

    // methods for client side implementation
    public Vector getClientPhysicalControlUnits()
    {
        Vector physicalControlUnits = new Vector();
        // The result follows the order of pcuList. Each name is looked up in the applet's control
        // unit table.
        for (int pcu = 0; pcu < pcuList.length; pcu++)
        {
            rsClientPhysicalControlUnit pcuObj = (rsClientPhysicalControlUnit)pprcApplet.pControlUnits.get(pcuList[pcu]);
            physicalControlUnits.addElement(pcuObj);// add it to the vector
        }
        return physicalControlUnits;                   // return the vector
    }
    /**
     * get a list of volumes on the switch
     */
    public void getListOfVolumes(Vector outVector)
    {
        for (int pcu = 0; pcu < pcuList.length; pcu++)
        {
            rsClientPhysicalControlUnit pcuObj = (rsClientPhysicalControlUnit)pprcApplet.pControlUnits.get(pcuList[pcu]);
            // Volumes of every pcu are appended in pcuList order, after anything already in the
            // vector.
            pcuObj.getListOfVolumes(outVector);        // recursively obtain the list of volumes on the pcu
        }
    }
    /**
     * get list of lcu's under switch
     */
    public void getListOfControlUnits(Vector outVector)
    {
        for (int pcu = 0; pcu < pcuList.length; pcu++)
        {
            rsClientPhysicalControlUnit pcuObj = (rsClientPhysicalControlUnit)pprcApplet.pControlUnits.get(pcuList[pcu]);
            // Each pcu is added before its own lcus, so the list reads pcu, its lcus, then the
            // next pcu.
            outVector.addElement(pcuObj);              // add pcu to the list
            pcuObj.getListOfControlUnits(outVector);   // append subsequent lcu's
        }
    }
    /**
     * get the list of strings naming the pcu's
     * @return list of physical control units
     */
    public String[] getConnectedPhysicalControlUnits()
    {
        return pcuList;
    }
    /**
     * get list of physical control units under
     */
    public rsClientPhysicalControlUnit[] getListOfPhysicalControlUnits()
    {
        // The array has one slot per name in pcuList, filled in the same order.
        rsClientPhysicalControlUnit allPcus[] = new rsClientPhysicalControlUnit[pcuList.length];
        for (int pcu = 0; pcu < pcuList.length; pcu++)
        {
            allPcus[pcu] = (rsClientPhysicalControlUnit)pprcApplet.pControlUnits.get(pcuList[pcu]);
        }
        return allPcus;
    }
}
