/*
 * Arranges child components in two columns, adding rows as needed. It reports a preferred size
 * scaled by a row count that the caller sets, which defaults to 5.
 */
package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;
 
class rsLcusDisplayPanel extends java.awt.Panel
{
	/*******************************************************
	**	constants
	*******************************************************/
	public static final int NUMBER_COLUMNS =	2; 
	private int numberRows =					5;	// default

	/*******************************************************
	**	colors
	*******************************************************/
	private Color displayBgColor =				rsAppletCommon.displayBgColor;


	/**
	 * This constructor is used to display a set of Logical Control
	 * Unit databases.
	 */
	public rsLcusDisplayPanel() 
	{
		// Passing zero rows lets GridLayout grow the grid by one row for every two children added.
		setLayout(new GridLayout(0,2,0,0));
		setBackground(displayBgColor);
	}
	public Dimension getPreferredSize()
	{
		// The width is fixed, and the height is 62 pixels per row, so the default 5 rows gives 170
		// by 310.
		return(new Dimension(170, numberRows*62));
	}
	public void setNumRows(int numRows)
	{
		this.numberRows = numRows;
	}
}
