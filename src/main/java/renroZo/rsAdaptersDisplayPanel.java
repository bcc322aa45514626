/*
 * A white panel that stacks its children in one column and asks for a fixed 198-pixel width plus
 * 66 pixels of height per row.
 */
package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;

class rsAdaptersDisplayPanel extends Panel 
{
	private Color displayBgColor = rsAppletCommon.displayBgColor;
	private int numberRows = 4;
	
	public rsAdaptersDisplayPanel()
	{
		setLayout( new GridLayout(0,1,0,0) );
		setBackground(displayBgColor);
	}
	
	public Dimension getPreferredSize()
	{
		// fixed width, 66 pixels per row
		return new Dimension(198, 66*numberRows);
	}
	
	/**
	 * Affects only later getPreferredSize calls; for example, 3 rows give 198 by 198.
	 */
	public void setNumRows( int rows )
	{
		this.numberRows = rows;
	}
}
