/*
 * Panel listing the path targets of one logical control unit for removal, under a centered header.
 * At construction it fetches raw path strings from the unit's parent, turns each into a short
 * "first token:hex port" entry, and keeps the raw strings in pathInfo at the same indices. That
 * lets getSelectedTarget map the list selection back to the raw string. With no paths, the list
 * holds one NO_PATHS entry, and selection events go to the listener passed in.
 */
package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ItemListener;
import java.util.StringTokenizer;

class rsTaskWizardRemovePathSubPanel extends Panel {
    
    /**
     * Serves both as the placeholder list entry and as the value getSelectedTarget returns for it.
     */
    public static final String NO_PATHS = "No logical paths";

    // constants
    private static final int TOP_GAP               = 30;
    private static final int BOTTOM_GAP            = 10;
    private static final int X_GAP                 = 5;
    private static final int H_GAP                 = 2;
    private static final int V_GAP                 = 2;
    private final Color bgColor                    = rsAppletCommon.windowBgColor;
    private final Color txtColor                   = rsAppletCommon.txtColor;
    private final Font headerFont                  = rsAppletCommon.plain14Font;
    private final Font txtFont                     = rsAppletCommon.plain10Font;
    private final int panelWidth                   = 340;

    // variables
    private rsClientLogicalControlUnit lcu;
    private List targetList;
    private String[] pathInfo;

    public rsTaskWizardRemovePathSubPanel(ItemListener rpwa,
                                            rsClientLogicalControlUnit lcu) {
        super();
        this.lcu = lcu;

        // Setup layout and background color
        setBackground(bgColor);

        // initList creates targetList, so it must run before the listener is added.
        initList();
        targetList.addItemListener(rpwa);
        add(targetList);
    }

    private void initList() {
        // Get paths information

        pathInfo = lcu.getParentPcu().getPathTargetInformation(Integer.toString(lcu.getLogicalAddress()));

        targetList = new List(4, false);

        String[] targets = new String[pathInfo.length];
        for (int i = 0; i < pathInfo.length; i++) {
            // Each raw string is whitespace separated: the first token is kept, the second
            // skipped, and the third parsed as a decimal int and shown in hex, padded to two
            // digits. For example, tokens "A B 10" display as "A:0a". Fewer than three tokens
            // throws NoSuchElementException, and a non-decimal third token throws
            // NumberFormatException.
            StringTokenizer st = new StringTokenizer(pathInfo[i]);
            targets[i] = st.nextToken();
            st.nextToken();
            targets[i] = targets[i] + ":";
            String port = Integer.toHexString(Integer.valueOf(st.nextToken()));
            if (port.length() < 2)
                targets[i] = targets[i] + "0";
            targets[i] = targets[i] + port;
        }
        
        // Show a placeholder entry when there are no paths
        if (targets.length < 1) {
            targets = new String[1];
            targets[0] = NO_PATHS;
        }
        
        for (int i = 0; i < targets.length; i++)
            targetList.addItem(targets[i]);

    }
    
    /**
     * Returns null when nothing is selected, the NO_PATHS constant itself for the placeholder, and
     * otherwise the raw pathInfo string at the selected index, not the displayed text. This relies
     * on list order matching pathInfo.
     */
    public String getSelectedTarget() {
        int index = targetList.getSelectedIndex();
        
        if (index < 0)
            return null;
        
        String target = targetList.getSelectedItem();
        
        if (target.equals(NO_PATHS))
            return NO_PATHS;
        
        return pathInfo[index];
    }
    
    /**
     * getInsets
     *
     * Overridden to provide spacing between the components.
     *
     * Returns:
     *    The insets.
     */
    public Insets getInsets() {
        return new Insets(TOP_GAP,             // top
                          X_GAP,               // left
                          BOTTOM_GAP,          // bottom
                          X_GAP);              // right
    }
    
    /**
     * getPreferredSize
     *
     * @return the preferred size of the subwindow.
     */
    public Dimension getPreferredSize() {
        // Width is fixed at panelWidth. For example, a list preferring 80 pixels gives 30 + 80 +
        // 10 = 120.
        int height = 0;

        // Add the heights of TOP_GAP, list, and BOTTOM_GAP

        height += TOP_GAP;

        height += targetList.getPreferredSize().height;

        height += BOTTOM_GAP;

        return new Dimension(panelWidth, height);
    }
    
    /**
     * paint
     *
     * This method paints the header text
     *
     * @param g The graphics object used for painting
     */
    public void paint(Graphics g) {
        g.setColor(txtColor);
        g.setFont(headerFont);

        FontMetrics fm = getFontMetrics(headerFont);
        String header = "Select logical storage server target";

        // Centers the header horizontally in panelWidth and vertically in TOP_GAP. For example, a
        // font height of 17 puts the baseline at (30 - 17) / 2 + 17 = 23.
        int startX = (panelWidth - fm.stringWidth(header)) / 2;
        int startY = (TOP_GAP - fm.getHeight()) / 2 + fm.getHeight();
        g.drawString(header, startX, startY);
    }
}
