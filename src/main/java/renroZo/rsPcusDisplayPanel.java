/*
 * Stacks its children in a single gapless column; the preferred height is 62 pixels per row, four
 * rows by default, and setNumRows changes that count.
 */
package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;

/**
* The pcus display panel is a single-column grid panel.
*/
class rsPcusDisplayPanel extends Panel
{
	private Color displayBgColor = rsAppletCommon.displayBgColor;
	private int numberRows = 4;

	public rsPcusDisplayPanel()
	{
		setLayout(new GridLayout(0, 1, 0, 0));
		setBackground(displayBgColor);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(85, 62*numberRows);
	}

	public void setNumRows(int numRows)
	{
		numberRows = numRows;
	}
}
