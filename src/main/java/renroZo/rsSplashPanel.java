package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

/**
 * The rsSplashPanel class displays the splash screen
 */
class rsSplashPanel extends Panel
{
    // constants

    private final int PANEL_WIDTH = 620;  // the width of the panel
    private final int PANEL_HEIGHT = 380; // the height of the panel
    private final int X_GAP = 20;   // the starting x position of the image
    private final int Y_GAP = 20;   // the starting y position of the image
    private final int X_BACK_GAP = 40; // the ending x position of the text
    private final int Y_MORE_GAP = 4; // the ending y position of the text
    private final int WIDE_SHIFT = 3; // the shift factor for large string
    private final int NARROW_SHIFT = 2; // the shift factor for small string

    // the width/height of the image (assume 360x322)
    private int imageWidth = 360;
    /**
     * These sizes are assumed, not read from splashImage. drawImage paints at the image's own
     * size, so with a different image the heading placement no longer follows it.
     */
    private int imageHeight = 322;

    // general private data

    // The splash screen image
    private Image splashImage;
    // The font to use for the heading (large font)
    private Font hdrLargeFont = rsAppletCommon.bold36Font;
    // The font to use for the heading (small font)
    private Font hdrSmallFont = rsAppletCommon.bold26Font;
    // The font to use for the copyright text
    private Font plain9Font = rsAppletCommon.plain9Font;
    // The color to use for the copyright string
    private Color copyrightColor = Color.black;
    // The color to use for the heading text
    private Color hdrColor = rsAppletCommon.hdrColor;
    // The color to use for the heading text shading
    private Color hdrShadeColor = Color.lightGray;

    // the background color to use for the whole panel
    private Color bgColor = rsAppletCommon.displayBgColor;

    // the copyright string
    private String copyrightString = "Copyright Northwind Systems 1998, 2000, Licensed Materials, Property of Northwind, All Rights Reserved. Northwind is a registered trademark of the Northwind Systems.";
    // the restricted rights string
    private String userRestrictedString = "U.S. Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    // the welcome string
    private String welcomeString = "Welcome to"; // the welcome string
    // the product family string
    private String ibmStorWatchString = "Northwind StorWatch";
    // the product name string
    private String pprcString = "Copy Services";

    /**
     * Constructor
     *
     * @param  splashImage   the splash image
     *
     * @exception  none
     */
    public rsSplashPanel(Image splashImage)
    {
        this.splashImage = splashImage;
        this.setBackground(bgColor);
    }

    /**
     * The getPreferredSize method.
     *
     * @return  a dimension containing a preferred width and height
     *          size
     *
     * @exception  none
     */
    public Dimension getPreferredSize()
    {
        return new Dimension(PANEL_WIDTH, PANEL_HEIGHT);
    }

    /**
     * The paint method.
     *
     * @param  g the graphics object
     *
     * @return none
     *
     * @exception none
     */
    public void paint(Graphics g)
    {
        int x = 0;
        int y = 0;
        FontMetrics fm = null;

        // draw the splash image
        g.drawImage(splashImage, X_GAP, Y_GAP, this);

        // draw the copyright string
        g.setColor(copyrightColor);
        g.setFont(plain9Font);
        fm = this.getFontMetrics(plain9Font);
        // Centred on the full panel width. A 400-pixel string starts at (620 - 400) / 2 = 110.
        x = (PANEL_WIDTH - fm.stringWidth(copyrightString))/2;
        // The two small lines sit at the bottom of the panel. This baseline is one font height
        // above the restricted line, which is 4 pixels above the panel bottom.
        g.drawString(copyrightString, x, PANEL_HEIGHT - 4 - fm.getHeight());

        // draw the user restricted string
        x = (PANEL_WIDTH - fm.stringWidth(userRestrictedString))/2;
        g.drawString(userRestrictedString, x, PANEL_HEIGHT - 4);


        // draw the heading
        g.setColor(hdrColor);
        g.setFont(hdrLargeFont);
        fm = this.getFontMetrics(hdrLargeFont);

        // The headings are centred in a band from x = 20 + 360 - 40 = 340 to the right edge. The
        // band is 280 pixels wide and overlaps the image's last 40 pixels.
        int leftBits = (PANEL_WIDTH - X_GAP - imageWidth + X_BACK_GAP);
        // With a width of 200, x = 620 - (280 - 200) / 2 - 200 = 380, leaving 40 pixels on each
        // side within the band. A string wider than 280 extends equally past both ends.
        int width = (int) fm.stringWidth(welcomeString);

        // find a mid point of the left site
        // use the right for mid point of right
        // subtract and divide by 2 for place to start
        // of text
        x = PANEL_WIDTH - ((leftBits - width) / 2) - width;
        // The first baseline is one font height plus 4 pixels below the top of the image.
        y = Y_GAP + (fm.getHeight() + Y_MORE_GAP);


        //shift the color over a bit to create a drop shadow thingy
        g.setColor(hdrShadeColor);
        // The shadow is drawn first so the heading painted next covers it. Large text shifts by 3
        // pixels and the smaller headings by 2.
        g.drawString(welcomeString, x+WIDE_SHIFT, y+WIDE_SHIFT);

        g.setColor(hdrColor);
        g.drawString(welcomeString, x, y);

        g.setFont(hdrSmallFont);
        fm = this.getFontMetrics(hdrSmallFont);

        leftBits = (PANEL_WIDTH - X_GAP - imageWidth + X_BACK_GAP);
        width = (int) fm.stringWidth(ibmStorWatchString);

        // find a mid point of the left site
        // use the right for mid point of right
        // subtract and divide by 2 for place to start
        // of text
        x = PANEL_WIDTH - ((leftBits - width) / 2) - width;
        // Adds 10 pixels between the first and second headings.
        y += fm.getHeight() + 10;

        //shift the color over a bit to create a drop shadow thingy
        g.setColor(hdrShadeColor);
        g.drawString(ibmStorWatchString, x+NARROW_SHIFT, y+NARROW_SHIFT);

        g.setColor(hdrColor);
        g.drawString(ibmStorWatchString, x, y);

        // next draw the product name string
        fm = this.getFontMetrics(hdrSmallFont);

        leftBits = (PANEL_WIDTH - X_GAP - imageWidth + X_BACK_GAP);
        width = (int) fm.stringWidth(pprcString);

        // find a mid point of the left site
        // use the right for mid point of right
        // subtract and divide by 2 for place to start
        // of text
        x = PANEL_WIDTH - ((leftBits - width) / 2) - width;
        // No extra gap here. The third heading keeps the small font set for the second and sits
        // one line below it.
        y += fm.getHeight();

        //shift the color over a bit to create a drop shadow thingy
        g.setColor(hdrShadeColor);
        g.drawString(pprcString, x+NARROW_SHIFT, y+NARROW_SHIFT);

        g.setColor(hdrColor);
        g.drawString(pprcString, x, y);
    }
}
