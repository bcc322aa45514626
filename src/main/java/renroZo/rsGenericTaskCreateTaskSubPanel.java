package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.util.Vector;

/*
 * Class: rsGenericTaskCreateTaskSubPanel
 *
 * Description:
 *	This class displays the header and message of the rsGenericTaskCreateTaskWindow.
 *	This sub panel is added to rsGenericTaskCreateTaskWindow.
 *
 * Attributes:
 *	X_GAP => horizontal gap
 *	Y_GAP => vertical gap
 *	TEXT_HEIGHT => minimum height of the text area
 *	textWidth => width of the text area
 *
 *	hdrLines => to hold text lines in the header
 *	msgLines => to hold text lines in the message
 *
 *	hdrColor => color of header msg
 *	txtFont => font of the text msg area
 *	txtColor => color of the text msg area
 *	bgColor => color of the background
 *
 * Interfaces Implemented: None
 *
 * Interfaces Used: None
 *
 */
class rsGenericTaskCreateTaskSubPanel extends Panel {
//BEGIN_LANGUAGE_CODE
	// constants
	private final int X_GAP = 10;
	private final int Y_GAP = 20;
	private final int TEXT_HEIGHT = 100;
	
	// our data
	private int textWidth = 300;
	
	private Vector msgLines;
	private Vector hdrLines;

	// colors and font
	private static final Color hdrColor = Color.blue;
	private static final Font txtFont = rsAppletCommon.plain12Font;
	private static final Color txtColor = rsAppletCommon.txtColor;
	private static final Color bgColor = rsAppletCommon.windowBgColor;

	/*
	 * Constructor
	 *
	 * <P> Description:
	 * This constructor constructs the sub panel displaying the header message 
	 *
	 * <P> Parameters:
	 *	hdrStr => the header msg
	 *	msgStr => the message msg
	 *
	 * <P> Returned Value: None
	 *
	 * <P> Comments: None
	 */
	public rsGenericTaskCreateTaskSubPanel(String hdrStr,
		String msgStr) {
		super();

		setBackground(bgColor);

		// partition the given string into lines
		hdrLines = new Vector();
		// Lines are wrapped to textWidth once, here. Changing textWidth later does not rewrap the
		// text.
		rsAppletCommon.getLines(hdrStr, getFontMetrics(txtFont),
			(int)textWidth, hdrLines);

		// partition the given string into lines
		msgLines = new Vector();
		rsAppletCommon.getLines(msgStr, getFontMetrics(txtFont),
			(int)textWidth, msgLines);
	}

	/*
	 * Method Name: getPreferredSize
	 *
	 * <P> Description:
	 * This method gets the preferred dimension of the panel 
	 *
	 * <P> Parameters: None
	 *
	 * <P> Returned Value:
	 *	dimension of the panel
	 *
	 * <P> Comments: None
	 */
	public Dimension getPreferredSize() {
		int numOfLines;
		int height = 0;

		numOfLines = msgLines.size();
		// The extra line in (hdrLines.size()+1) matches the blank line paint leaves between header
		// and message. With a font height of 15, 3 header lines and 1 message line: 15 + 4*15 + 40
		// = 115, which exceeds TEXT_HEIGHT, so the height is 115 and the width is 300 + 20 = 320.
		height = numOfLines * getFontMetrics(txtFont).getHeight() +
			(hdrLines.size()+1) * getFontMetrics(txtFont).getHeight() + 
			(2 * Y_GAP);

		return new Dimension(textWidth + (2 * X_GAP),
			Math.max(TEXT_HEIGHT, height));
	}

	/*
	 * Method Name: paint
	 *
	 * <P> Description:
	 * This method draws the header and message lines
	 *
	 * <P> Parameters:
	 *	g - graphic context
	 *
	 * <P> Returned Value: None
	 *
	 * <P> Comments: None
	 */
	public void paint(Graphics g) {
		String s;
		int y, i;

		y = 0;

		// draw text (each line)
		y += Y_GAP;
		g.setFont(txtFont);
		FontMetrics fm = g.getFontMetrics();

		g.setColor(hdrColor);
		for (i=0; i<hdrLines.size(); i++) {
			y += fm.getHeight();
			s = (String)hdrLines.elementAt(i);
			g.drawString(s, X_GAP, y);
		}

		// This leaves one empty line between header and message. getPreferredSize counts it as
		// well.
		y += fm.getHeight();
		g.setColor(txtColor);
		for (i=0; i<msgLines.size(); i++) {
			y += fm.getHeight();
			s = (String)msgLines.elementAt(i);
			g.drawString(s, X_GAP, y);
		}
	}
//END_LANGUAGE_CODE
}
