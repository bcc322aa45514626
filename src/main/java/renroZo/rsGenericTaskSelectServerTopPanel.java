package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;

/*
 * Class: rsGenericTaskSelectServerTopPanel
 *
 * Description:
 *	This class displays the header of the rsGenericTaskSelectServerWindow.
 *	This sub panel is added to rsGenericTaskSelectServerWindow.
 *
 * Attributes:
 *	Y_GAP => vertical gap
 *	panelWidth => width of the panel
 *
 *	hdrString => header message
 *
 *	txtFont => font of the text msg area
 *	txtColor => color of the text msg area
 *	bgColor => color of the background
 *
 * Interfaces Implemented: None
 *
 * Interfaces Used: None
 *
 */

class rsGenericTaskSelectServerTopPanel extends Panel {
//BEGIN_LANGUAGE_CODE
	// constants
	private final int Y_GAP = 20;

	// our data
	private int panelWidth = 360;

	private String hdrString;
	
	// colors and font
	private static final Font txtFont = rsAppletCommon.plain12Font;
	private static final Color txtColor = rsAppletCommon.txtColor;
	private static final Color bgColor = rsAppletCommon.windowBgColor;

	/*
	 * Constructor
	 *
	 * <P> Description:
	 * This constructor constructs the header panel
	 *
	 * <P> Parameters:
	 *	hdrStr => header message to display
	 *
	 * <P> Returned Value: None
	 *
	 * <P> Comments: None
	 */
	public rsGenericTaskSelectServerTopPanel(String hdrStr) {
		super();	// call superclass

		hdrString = hdrStr;

		setBackground(bgColor);
	}

	/*
	 * Method Name: getPreferredSize
	 *
	 * <P> Description:
	 * This method returns the preferred size of the panel.
	 *
	 * <P> Parameters:
	 *	None
	 *
	 * <P> Returned Value:
	 *	preferred dimension of the panel
	 *
	 * <P> Comments: None
	 */
	public Dimension getPreferredSize() {
		// With a font height of 15 this is 20 + 15 + 20 = 55. paint puts the baseline at 35,
		// leaving 20 pixels below it for descenders and the gap.
		return new Dimension(panelWidth, (2*Y_GAP)+
			getFontMetrics(txtFont).getHeight());
	}

	/*
	 * Method Name: paint
	 *
	 * <P> Description:
	 * This method draws the header centered in the panel
	 *
	 * <P> Parameters:
	 *	g - graphic context
	 *
	 * <P> Returned Value: None
	 *
	 * <P> Comments: None
	 */
	public void paint(Graphics g) {
		int y = 0;

		// draw the header centered
		y += Y_GAP;
		g.setFont(txtFont);
		FontMetrics fm = g.getFontMetrics();

		g.setColor(txtColor);

		// Centered on panelWidth, not on the actual width. For example, a 200-pixel string gives x
		// = 80. A string wider than 360 gives a negative x and is clipped at both sides.
		int x = (panelWidth - fm.stringWidth(hdrString))/2;

		y += fm.getHeight();
		g.drawString(hdrString, x , y);
	}
//END_LANGUAGE_CODE
}
