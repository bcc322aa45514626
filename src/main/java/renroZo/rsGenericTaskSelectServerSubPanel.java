package renroZo;

import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.util.Vector;

/*
 * Class: rsGenericTaskSelectServerSubPanel
 *
 * Description:
 *	This class displays the labels with choice objects containing
 *	list of servers
 *
 * Attributes:
 *	X_GAP => horizontal gap
 *	Y_GAP => vertical gap
 *	panelWidth => width of the panel
 *
 *	sourceLabel => label of the source choice
 *	targetLabel => label of the target choice
 *
 * Interfaces Implemented: None
 *
 * Interfaces Used: None
 *
 */
class rsGenericTaskSelectServerSubPanel extends Panel {
//BEGIN_LANGUAGE_CODE
	// constants
	private final int X_GAP = 10;
	private final int Y_GAP = 20;

	// our data
	private int panelWidth = 360;
	private Vector hdrLines;
	
	// colors and font
	private static final Font txtFont = rsAppletCommon.plain12Font;
	private static final Color txtColor = rsAppletCommon.txtColor;
	private static final Color bgColor = rsAppletCommon.windowBgColor;

	private String sourceLabel;
	private String targetLabel;

	private Choice sourcePcusChoice;
	private Choice targetPcusChoice;

	/*
	 * Constructor
	 *
	 * <P> Description:
	 * This constructor constructs the select server sub panel 
	 *
	 * <P> Parameters:
	 *	slabel => label of the source pcus choice
	 *	tlabel => label of the target pcus choice
	 *	source => choice containing the list of source servers
	 *	target => choice containing the list of target servers
	 *
	 * <P> Returned Value: None
	 *
	 * <P> Comments: None
	 */
	public rsGenericTaskSelectServerSubPanel(String slabel, String tlabel, 
		Choice source, Choice target) {
		super();	// call superclass

		sourceLabel = slabel;
		targetLabel = tlabel;

		sourcePcusChoice = source;
		targetPcusChoice = target;

                // spacer between the two choices
                Canvas blankLabel = new Canvas();
                // FlowLayout below uses a horizontal gap of 0, so this 40-pixel canvas is the only
                // space between the two choices.
                blankLabel.setSize(40, 10);

		setBackground(bgColor);
                // The vertical gap of 20 puts the choices 20 pixels below the top, which leaves
                // room for the labels paint draws above them.
                setLayout(new FlowLayout(FlowLayout.CENTER, 0, Y_GAP));
                // The caller's Choice objects are placed directly into this panel, so the caller
                // should not add them to another container.
                add(source);
                add(blankLabel);
                add(target);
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
		// The height is fixed at 80 and does not depend on the font, so a much larger font could
		// push the labels against the top edge.
		return new Dimension(panelWidth, 80);
	}

	/*
	 * Method Name: paint
	 *
	 * <P> Description:
	 * This method draws the labels above the choices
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

		g.setFont(txtFont);
		g.getFontMetrics();

		g.setColor(txtColor);

		// draw each label just above its choice
		int labelX = sourcePcusChoice.getLocation().x;
		// The choice locations are valid only after layout has run. The label baseline is 4 pixels
		// above the top of each choice.
		int labelY = sourcePcusChoice.getLocation().y;
		s = sourceLabel;
		g.drawString(s, labelX, labelY-4);

		labelX = targetPcusChoice.getLocation().x;
		labelY = targetPcusChoice.getLocation().y;
		s = targetLabel;
		g.drawString(s, labelX , labelY-4);
	}
//END_LANGUAGE_CODE
}
