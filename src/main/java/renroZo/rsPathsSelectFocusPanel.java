package renroZo;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Vector;

/**
* Shows a text, wrapped to a fixed width, centered in the panel.
*/
class rsPathsSelectFocusPanel extends rsBasePanel
{
	private int PANEL_WIDTH = 80;
	private int PANEL_HEIGHT = 250;
	private int TEXT_WIDTH = 80;

	private String txtString;
	private Font txtFont;
	private Vector txtLines;

	public rsPathsSelectFocusPanel(String txtString, Font txtFont)
	{
		this.txtString = txtString;
		this.txtFont = txtFont;

		setBackground(rsAppletCommon.selectFocusBgColor);
		txtLines = new Vector();
		// Lines are wrapped once, here, using this font's metrics. Later changes to the font or
		// width do not rewrap them.
		rsAppletCommon.getLines(txtString,
			getFontMetrics(txtFont), TEXT_WIDTH, txtLines);
	}

	/**
	* The panel is sized using the following
	* constants.
	*/
	public Dimension getPreferredSize()
	{
		return new Dimension(PANEL_WIDTH, PANEL_HEIGHT);
	}

	/**
	* Draws the text lines centered in the panel.
	*/
	public void paint(Graphics g)
	{
		int myWidth, myHeight;
		FontMetrics fm;
		int x=0, y=0;

		fm = getFontMetrics(txtFont);
		g.setColor(rsAppletCommon.txtColor);
		g.setFont(txtFont);

		// Get the width and height of my containing panel
		Dimension myDim = this.getSize();
		myWidth = myDim.width;
		myHeight = myDim.height;

		// Set the x to be in the middle of my containing panel
		x = (myWidth-TEXT_WIDTH)/2;

		// Center the y in vertically
		y = (myHeight - (fm.getHeight()*txtLines.size()))/2;

		  for (int i=0; i < txtLines.size(); i++)
		{
			// The y value moves down before drawing because drawString places text on its
			// baseline, one line height below the block top.
			y += fm.getHeight();
			String str = (String)txtLines.elementAt(i);
			g.drawString(str, x, y);
		}
	}
}
