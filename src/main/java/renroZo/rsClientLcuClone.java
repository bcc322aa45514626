/*
 * Shows an LCU as a clickable element on the applet's paths panel, holding its logical address and
 * SSID for callers to read. The constructor sets the applet's normal LCU image and registers the
 * element as its own mouse listener.
 */
package renroZo;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class rsClientLcuClone extends rsClientVisual
    implements MouseListener {

    private rsPprcApplet pprcApplet;
    private int logicalAddress;
    private int SSID;

    public void mousePressed(MouseEvent e) {
        // Button 3 is the right button under AWT's masks, so any other press, including the middle
        // button, highlights and counts as a left click.
        if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
            pprcApplet.getPathsPanel().rightClickLcu(this);
        } else {
            hiLite();
            pprcApplet.getPathsPanel().leftClickLcu(this);
        }
    }

    public rsClientLcuClone(rsPprcApplet pprcApplet,
                       String displayId,
                       int logicalAddress,
                       int SSID) {
        super();
        this.pprcApplet = pprcApplet;
        this.displayId = displayId;
        this.logicalAddress = logicalAddress;
        this.displayImage = pprcApplet.lcuNormalImage;
        this.SSID = SSID;
        // Without this self-registration mousePressed never fires.
        addMouseListener(this);
    }

    public int getLogicalAddress() {
        return logicalAddress;
    }

    public int getSSID() {
        return SSID;
    }
}
