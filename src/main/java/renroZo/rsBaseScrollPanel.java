/*
 * Panel that puts a given scroll pane under a 30-pixel header strip holding two lines of text, a
 * title and a type. The strip comes from reporting a top inset of 30, so BorderLayout places the
 * scroll pane below it, and paint draws the two strings into that space in the header text colour.
 * The preferred size is the given width by a fixed 292 pixels.
 */
package renroZo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.ScrollPane;

//---------------------------------------------------------------
class rsBaseScrollPanel extends Panel
{
	//---------------------------------------------------------------
	public static final int HEIGHT = 292;
	private Color hdrShadeColor = rsAppletCommon.hdrShadeColor;
	private Color hdrShadeTextColor = rsAppletCommon.hdrShadeTextColor;
	private Font plain10Font = rsAppletCommon.plain10Font;
	private rsPprcApplet pprcApplet;
	private int scrollPaneWidth;
	private int hdrShadeHeight = 30;
	private String titleString;
	private String typeString;

	//---------------------------------------------------------------
	// Constructor
	public rsBaseScrollPanel(rsPprcApplet pApplet, ScrollPane scrollPane, int scrollWidth, String title, String type)
	{
		pprcApplet = pApplet;
		scrollPaneWidth = scrollWidth;
		titleString = title;
		typeString = type;

		setBackground(hdrShadeColor);
		setLayout(new BorderLayout());

		// The panel has not been laid out yet, so its height here is 0; BorderLayout later sets
		// the scroll pane's real bounds from the centre area.
		scrollPane.setSize(scrollWidth, getSize().height - hdrShadeHeight);
		add(scrollPane, BorderLayout.CENTER);
	}

	//---------------------------------------------------------------
	public Dimension getPreferredSize()
	{
		return new Dimension(scrollPaneWidth, HEIGHT ) ;
	}
	//---------------------------------------------------------------
	public Insets getInsets()
	{
		return new Insets(hdrShadeHeight,0,0,0);
	}
	//---------------------------------------------------------------
	public void paint(Graphics g)
	{
		String tempString = null;
		g.setColor(hdrShadeTextColor);
		g.setFont(plain10Font);
		FontMetrics fMetrics = getFontMetrics(plain10Font);
		// The first line's baseline is one font height from the top and the second is one font
		// height lower, both 4 pixels from the left. With a font height of 12, for example, the
		// baselines are at 12 and 24, inside the 30-pixel strip.
		int fontHeight = fMetrics.getHeight();
		int xPos = 4;
		g.drawString(titleString, xPos,fontHeight);
		fontHeight += fMetrics.getHeight();
		g.drawString(typeString, xPos,fontHeight);
	}
	//---------------------------------------------------------------
}
// End of rsBaseScrollPanel class
//---------------------------------------------------------------
