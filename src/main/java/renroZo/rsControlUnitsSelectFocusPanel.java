package renroZo;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
  * Used when the first panel is initalized.  It indicates the user should
  * select the control units to display.
  */
class rsControlUnitsSelectFocusPanel extends rsBasePanel {
	private int		PANEL_WIDTH = 560;
	private int		PANEL_HEIGHT = 240;
	private String	txtString;
	private Font	txtFont;
/**
  * Constructor.  Create panel using the provided string to display to the
  * user and the font to be used.
  */
public rsControlUnitsSelectFocusPanel(String s,Font f)
{	txtString = s;
	txtFont = f;
	setBackground(rsAppletCommon.selectFocusBgColor);
}	// rsControlUnitsSelectFocusPanel()

/**
  * Windows usually determine size automatically.  If a different size is
  * needed, this method allows the user to proclaim the prefered size.
  */
public Dimension getPreferredSize() {
	return new Dimension(PANEL_WIDTH,PANEL_HEIGHT);
}	// getPreferredSize()

/**
  * Paint the panel and its text.
  */
public void paint(Graphics g) {
	FontMetrics fm = getFontMetrics(txtFont);
	g.setColor(rsAppletCommon.txtColor);
	g.setFont(txtFont);
	int xpos = (getSize().width - fm.stringWidth(txtString))/2;
	int ypos = ((getSize().height - fm.getHeight())/2) + fm.getHeight();
	g.drawString(txtString,xpos,ypos);
}	// paint()
}	// class rsControlUnitsSelectFocusPanel
