package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;

/**
  * Panel containing all of the control units being adminstered by the
  * application.  This panel is contained in a scrolling pane when used.
  */
class rsControlUnitsDisplayPanel extends Panel {
	public static final int		NUMBER_COLUMNS = 6;

	private int					numberRows = 5;
	private Color				displayBgColor=rsAppletCommon.displayBgColor;

/**
  * This is the constructor used by the requestors of the class.
  */
public rsControlUnitsDisplayPanel()
{	setLayout(new java.awt.GridLayout(0,NUMBER_COLUMNS,0,0));
	setBackground(displayBgColor);
}	// contructor()

/**
  * This routine is used by <code>java.awt.Panel</code> to determine the
  * prefered size of the panel.
  */
public Dimension getPreferredSize(){
	return	new Dimension(
		510,
		numberRows*62);
}	// getPreferredSize()

/**
  * This method is used to set the number of rows to be displayed in the
  * panel.
  */
public void setNumRows(int newNumberRows)
{	numberRows=newNumberRows;
}	// setNumberRows()
}	// class rsControlUnitsDisplayPanel
