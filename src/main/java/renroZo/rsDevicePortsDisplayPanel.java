package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;

/**
  * Panel containing all of the device ports being adminstered by the
  * application.  This panel is contained in a scrolling pane when used.
  */
class rsDevicePortsDisplayPanel extends Panel {
	private Color	displayBgColor=rsAppletCommon.displayBgColor;
	private int	numberRows = 4;

/**
  * This is the constructor used by the requestors of the class.
  */
public rsDevicePortsDisplayPanel() {
	setLayout(new GridLayout(0, 1, 0, 0));
	setBackground(displayBgColor);
}	// contructor()

/**
  * This routine is used by <code>java.awt.Panel</code> to determine the
  * prefered size of the panel.
  */
public Dimension getPreferredSize(){
	return	new Dimension(275, 75*
		numberRows);
}

/**
  * This method is used to set the number of rows to be displayed in the
  * panel.
  */
public void setNumRows(int newNumberRows)
{
	numberRows=newNumberRows;
}
}	// class rsDevicePortsDisplayPanel
