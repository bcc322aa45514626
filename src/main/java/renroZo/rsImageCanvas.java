package renroZo;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Canvas that shows one fixed image at its own size.
 */
class rsImageCanvas extends Canvas
{
	private final Color appletBgColor = rsAppletCommon.appletBgColor;	// standard background color

	private int canvasWidth;				// canvas image width
	private int canvasHeight;				// canvas image height

	private Image canvasImage;			// Canvas image to display

	/**
	 * Constructor for rsImageCanvas.
	 *
	 * Sets the canvas image and takes its size.
	 *
	 * @param Image the image to display
	 *
	 * @return void
	 *<br>
	 */
	public rsImageCanvas(Image canvasImage)  // Constructor
	{
		this.canvasImage = canvasImage;

		// Taken once, at construction. An image not yet loaded can give -1 here.
		canvasWidth = canvasImage.getWidth(null);
		canvasHeight = canvasImage.getHeight(null);

		this.setBackground(appletBgColor);			// Set background color
	}
	/**
	 * getPreferredSize method, determinant for width.
	 *
	 * @param void
	 *
	 * @return Dimension, the dimensions of the canvas image
	 *<br>
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(canvasWidth, canvasHeight);
	}
	/**
	 * paint method.
	 *
	 * @param g  Graphics object
	 *
	 * @return void
	 *<br>
	 */
	public void paint (Graphics g)
	{
		//Draw canvas image
		g.drawImage(canvasImage, 0, 0, this);				// Draw canvas image in a Canvas
	}
	/**
	 * Same reason as rsImageButton.update: no background clear before drawing the image.
	 */
	public void update (Graphics g)
	{
		paint(g);
	}
}
