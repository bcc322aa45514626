/*
 * Draws one line of text from the panel's top-left corner. When a text field is supplied, it is
 * placed right-aligned with a 10-pixel horizontal gap.
 */
package renroZo;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.TextField;

/** The sub-panel containing text and/or a text field. */
class rsTextPanel extends rsBasePanel
{
	private final Color bgColor = rsAppletCommon.windowBgColor;
	private final Color txtColor = rsAppletCommon.txtColor;
	private final Font txtFont = rsAppletCommon.plain10Font;

	private String textString;


	public rsTextPanel (TextField txtField, String s)
	{
		textString = s;

		// create the panel
		setBackground (bgColor);
		if (txtField != null)
		{
			setLayout (new FlowLayout (FlowLayout.RIGHT, 10, 0));
			add (txtField);
		}
	}


	public void paint (Graphics g)
	{
		g.setColor (txtColor);
		g.setFont (txtFont);
		FontMetrics fm = getFontMetrics (txtFont);
		int x = 0;
		// Putting the baseline one font height down keeps the whole line, ascent plus leading,
		// below the top edge.
		int y = fm.getHeight ();
		g.drawString (textString, x, y);
	}
}   // end of rsTextPanel class definition
