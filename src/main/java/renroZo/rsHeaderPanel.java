package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Header strip that draws the logo, a question-mark help button and an icon at the right edge.
 */
class rsHeaderPanel extends Panel
							implements MouseListener
{
	private rsPprcApplet pprcApplet;

	// Constants
	private int panelWidth = 358;
	/**
	 * Only read by getPreferredSize. Painting uses the actual size.
	 */
	private int panelHeight = 28;

	// Images
	private Image pprcheadImage;			// header logo image
	private Image questionImage;
	private Image ibmIconImage;

	// variables for images
	private int questionImageX;
	private int questionImageY = 2;
	private int questionImageWidth;
	private int questionImageHeight;
	private int ibmIconImageWidth;
	private Rectangle questionRect;		// show the bounds of the question button

	// Colors
	private final Color appletBgColor = rsAppletCommon.appletBgColor;

	/**
	 * mouseClicked method for MouseListener.
	 *
	 * @param evt  MouseEvent from mouse.
	 *
	 * @return void
	 *<br>
	 */
	public void mouseClicked(MouseEvent evt)
	{
	}
	/**
	 * mouseReleased method for MouseListener.
	 *
	 * @param evt  MouseEvent from mouse.
	 *
	 * @return void
	 *<br>
	 */
	public void mouseReleased(MouseEvent evt)
	{
	}
	/**
	 * mouseEntered method for MouseListener.
	 *
	 * @param evt  MouseEvent from mouse.
	 *
	 * @return void
	 *<br>
	 */
	public void mouseEntered(MouseEvent evt)
	{
	}
	/**
	 * mouseExited method for MouseListener.
	 *
	 * @param evt  MouseEvent from mouse.
	 *
	 * @return void
	 *<br>
	 */
	public void mouseExited(MouseEvent evt)
	{
	}
	/**
	 * mousePressed method for MouseListener, occurs when left (mouse-down) is pressed.
	 *
	 * @param evt  MouseEvent from mouse.
	 *
	 * @return void
	 *<br>
	 */
	public void mousePressed(MouseEvent evt)
	{
		// questionRect is set on the first paint, so a press that comes before any paint would
		// find it null.
		if (questionRect.contains(evt.getX(), evt.getY()))
		{
			pprcApplet.showHelpHTML();
		}
	}
	/**
	 * Constructor for rsHeaderPanel.
	 *
	 * Load images and create buttons retrieved from rsPprcApplet.
	 *
	 * @param pprcApplet RsPprcApplet
	 *
	 * @return void
	 *<br>
	 */
	public rsHeaderPanel(rsPprcApplet pprcApplet)
	{
		// Set applet (its parent)
		this.pprcApplet = pprcApplet;

		// Retrieve image buttons from the pprcApplet
		pprcheadImage = pprcApplet.pprcheadImage;
		// The images' sizes are read in paint, so they must be loaded by then. AWT getWidth
		// returns -1 until the width is known.
		questionImage = pprcApplet.questionImage;
		ibmIconImage  = pprcApplet.ibmIconImage;

		// Set background color
		this.setBackground(appletBgColor);

		// Add mouse listener to detect button push in image button
		this.addMouseListener(this);
	}
	/**
	 * paint method.
	 *
	 * @param g  Graphics object.
	 *
	 * @return void
	 *<br>
	 */
	public void paint (Graphics g)
	{
		// Computed once, on the first paint, when the laid-out width is known. A later resize does
		// not move the help hit area. Example: width 358, question image 16, icon 40 gives x = 358
		// - 16 - 10 - 40 = 292.
		if (questionRect == null)
		{
			// Set offsets for various images
			questionImageWidth 	= questionImage.getWidth(null);
			questionImageHeight = questionImage.getHeight(null);
			ibmIconImageWidth = ibmIconImage.getWidth(null);
			questionImageX = this.getSize().width - questionImageWidth - 10 - ibmIconImageWidth;

			// Be sure the bounds of the question button are properly set
			questionRect = new Rectangle(questionImageX, questionImageY, questionImageWidth, questionImageHeight);
		}

		//Draw header images
		g.drawImage(pprcheadImage, 0, 2, this);					// PPRC subsystem logo image
		g.drawImage(questionImage, questionImageX, questionImageY, this);  // question mark button
		// Right-aligned by the icon's width, so it ends exactly at the panel edge.
		g.drawImage(ibmIconImage, this.getSize().width - ibmIconImageWidth, 4, this);  // icon image at the right edge
	}
	/**
	 * getPreferredSize method, determinant for the parent panel width.
	 *
	 * @return Dimension object with width and height.
	 *<br>
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(this.panelWidth, this.panelHeight);
	}
}
