package renroZo;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * display copy of a physical control unit, handles the mouse listener callbacks.
 */
class rsClientPcuClone extends rsClientVisual implements MouseListener 
{
    private rsPprcApplet pprcApplet;   // the reference to the master java object
    
    /**
     * handle the mouse callback on display activity
     * @param mouseEvent 
     */
    public void mousePressed(MouseEvent mouseEvent)
    {
        // A right click is ignored. A left click hilites the clone and goes to the paths panel,
        // not the control units panel.
        if ((mouseEvent.getModifiers() & InputEvent.BUTTON3_MASK) != 0) // is rt mouse button?
            return;                                    // just return for now
        hiLite();
        pprcApplet.getPathsPanel().leftClickPcu(this);
    }
    /**
     * the constructor for the physical control unit clone
     * @param pprcApplet
     * @param serialNumber
     */
    public rsClientPcuClone(rsPprcApplet pprcApplet,String serialNumber)
    {
        this.pprcApplet = pprcApplet;
        // The serial number is stored as the display text, and getSerialNumber reads it back from
        // there.
        this.displayId = serialNumber;
        this.displayImage = pprcApplet.pcuImage;
        addMouseListener(this);
    }
    /**
     * get the serial number of the object
     * @return serialNumber
     */
    public String getSerialNumber()
    {
        return displayId;
    }
}
