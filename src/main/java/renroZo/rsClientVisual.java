/*
 * Draws an object as an AWT canvas, with its image centred at the top and its id string centred
 * below, optionally over a coloured highlight band. Callers set displayImage and displayId, then
 * pick a highlight with one of the hiLite methods, each of which sets the band colour and flags
 * and repaints; deHiLite clears it. The constructor sizes the id area from font metrics, and the
 * preferred size is canvasWidth by HEIGHT. The mouse handlers and refresh do nothing here, and
 * rsClientVolume overrides paint, refresh and mousePressed.
 */
package renroZo;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

//*********************************************************************
//* -----CLASS DESCRIPTION-----------------------------------------   
//* This class is the generic visual representation for an XRC        
//* control unit, logical control unit, volume, and any other displayable
//* object.                                                         
//*       
//* ---------------------------------------------------------------
//*********************************************************************
public class rsClientVisual extends Canvas implements MouseListener {

    //-- attributes contain display id and image of object

    //-- constants to be used within
    public static final int NORMAL_WIDTH = 85;
    public static final int WIDE_WIDTH = 105;
    public static final int HEIGHT = 62;
    public static final int IMAGE_WIDTH = 42;
    public static final int IMAGE_HEIGHT = 42;
    public int normalIdAreaWidth;
    public int wideIdAreaWidth;
    public static final int IDAREA_HEIGHT = 15;
    public static final int Y_GAP = 2;

    //-- drawing constants
    public static final Font txtFont = rsAppletCommon.plain10Font;
    public static final Color txtColor = rsAppletCommon.txtColor;
    public static final Color hiLiteTextColor = rsAppletCommon.hiLiteTextColor;
    public static final Color bgColor = rsAppletCommon.displayBgColor;
    private Color hiLiteColor;

    //-- variables needed to facilitate drawing operations
    public boolean hiLite = false;
    public boolean bothHiLite = false;

    //-- component size information
    public int canvasWidth = NORMAL_WIDTH;
    public int idAreaWidth;

    //-- drawing attributes specifically related to a visual representation
    public Image displayImage;
    public String displayId;

    public void mousePressed(MouseEvent e) {}
    public void mouseClicked(MouseEvent e) {}
    public void mouseReleased(MouseEvent e) {}
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}

    public rsClientVisual() {

	setBackground(bgColor);

	// Band width is the pixel width of an eleven-character sample in the text font plus 8 pixels
	// of padding, so an id of that length fits inside the highlight.
	normalIdAreaWidth = getFontMetrics(txtFont).stringWidth("FA000000:00") + 8;

	wideIdAreaWidth = getFontMetrics(txtFont).stringWidth("12345678901") + 8;

	// Starts with the narrow band; rsClientVolume switches to wideIdAreaWidth.
	idAreaWidth = normalIdAreaWidth;

    }

    public void paint(Graphics g) {

	// The image is centred horizontally, so a 85-pixel canvas puts it at x = (85 - 42) / 2 = 21.
	g.drawImage(displayImage, (getSize().width - IMAGE_WIDTH) / 2, Y_GAP, this);

        g.setFont(txtFont);

        FontMetrics metrics = getFontMetrics(txtFont);  // get the font metrics

        int x = (getSize().width - metrics.stringWidth(displayId)) / 2;
        // The baseline is one font height below the image, so the text sits inside the band drawn
        // below.
        int y = IMAGE_HEIGHT + metrics.getHeight();

	
	//-- draw hilite rectangle if object is selected
	if (hiLite == true)  {
	    g.setColor(hiLiteColor);

	    // The band starts at Y_GAP + IMAGE_HEIGHT = 44, is 15 pixels high and is centred the same
	    // way as the text.
	    g.fillRect((getSize().width - idAreaWidth) / 2, Y_GAP+IMAGE_HEIGHT,
		       idAreaWidth, IDAREA_HEIGHT);

	    // With the "both" highlight the normal text colour is kept; every other highlight uses
	    // hiLiteTextColor.
	    if (bothHiLite == false)
		g.setColor(hiLiteTextColor);
	    else
		g.setColor(txtColor);
	}
	else
	    g.setColor(txtColor);

        g.drawString(displayId, x, y);
    }

    public Dimension getPreferredSize() {
	return new Dimension(canvasWidth, HEIGHT);
    }

    public Insets getInsets() {
	return new Insets(2, 0, 2, 0);
    }

    public void hiLite() {
	this.hiLiteColor = rsAppletCommon.hiLiteColor;
	hiLite = true;
	bothHiLite = false;
	repaint();
    }

    /**
     * Differs from the other hiLite methods only in its colour and in setting bothHiLite.
     */
    public void hiLiteBoth() {
	this.hiLiteColor = rsAppletCommon.bothHiLiteColor;
	hiLite = true;
	bothHiLite = true;
	repaint();
    }

    public void hiLiteSource() {
	this.hiLiteColor = rsAppletCommon.sourceHiLiteColor;
	hiLite = true;
	bothHiLite = false;
	repaint();
    }

    public void hiLiteTarget() {
	this.hiLiteColor = rsAppletCommon.targetHiLiteColor;
	hiLite = true;
	bothHiLite = false;
	repaint();
    }

    /**
     * hiLiteColor is left as it was; paint ignores it while hiLite is false.
     */
    public void deHiLite() {
	hiLite = false;
	bothHiLite = false;
	repaint();
    }

    public void refresh() {
    }

    public String getMachineType() {
	return "XXXX";
    }
}
