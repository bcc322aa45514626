package renroZo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.util.Vector;

public class rsDeviceAndPort
extends Panel
{

/**
  * Dimensions of the panel.
  */
public  static final int WIDTH  = 270,
                         HEIGHT = 70;
private final int ADAPTER_DEVICE_WIDTH = 300-102,
                  ADAPTER_WIDTH        = 150,
                  DEVICE_WIDTH         = 42,
                  DEVICE_HEIGHT        = 42;
private final int TOP_GAP = 2, X_GAP = 4;

/**
  * Font and color used to display values to the user.  Font also used for
  * size calculations.
  */
private final Font  txtFont   = rsAppletCommon.plain10Font,
                    choiceFont= rsAppletCommon.mono12Font;
private final Color txtColor  = rsAppletCommon.txtColor,
                    bgColor   = rsAppletCommon.displayBgColor;

/**
  * System information that will be displayed to the user.
  */
private rsPprcApplet pprcApplet;
private String       saId, sequenceNumber;
private Image        adapterImage, deviceImage;
private Vector       outgoingPorts; // <String>

/**
  * Port selection area within the panel to be used to select the return port.
  */
private rsBaseChoice portChoice;
private String portChoiceString = "Outgoing port: ";

/*
   Variables for size and position of components.
*/
private int           hGap, vGap;
private int           firstIdAreaWidth, secondIdAreaWidth;

/**
  * This is the constructor used by the requestors of the class.  It is used
  * to construct a display for the user which contains the host adapter and
  * device information.
  */
public rsDeviceAndPort(
  rsPprcApplet pprcApplet,
  String       saId,
  String       sequenceNumber,
  int          portCount,
  Vector       outgoingPorts) // <String>
{
	int         i;
	String      portString;

	/*
	   Save applet, SAID and sequence number.
	*/
	this.pprcApplet     = pprcApplet;
	this.saId           = saId;
	this.sequenceNumber = sequenceNumber;

	/*
	   Get the images.
	*/
	adapterImage = pprcApplet.adapterImage;
	if(portCount == 0)
		deviceImage  = pprcApplet.switchImage;
	else
		deviceImage  = pprcApplet.storageImage;

	/*
	   Save off the variables.
	*/
	this.outgoingPorts = outgoingPorts;

	/*
	   Clear the background.
	*/
	setBackground(bgColor);

	/*
	   Create the port choice and add all of the choices.
	*/
	portChoice = new rsBaseChoice(choiceFont,
		getFontMetrics(choiceFont).stringWidth("1234567890"),
		getFontMetrics(choiceFont).getHeight() + 4);
	for(i=0; i<outgoingPorts.size(); i++)
	{
		portString = (String)outgoingPorts.elementAt(i);
		portChoice.addItem(portString + "");
	}
	/* No port has been discovered yet */
	if(outgoingPorts.size() == 0)
		portChoice.addItem("None");
	portChoice.select(0);

	/*
	   Compute the insets, so the drawing will be properly placed.
	*/
	hGap = 214;
	vGap =
	((HEIGHT -(getFontMetrics(txtFont).getHeight() + X_GAP +
	getFontMetrics(choiceFont).getHeight() + X_GAP))/2) +
	getFontMetrics(txtFont).getHeight() - X_GAP;
	setLayout(new BorderLayout());
	add(portChoice, BorderLayout.WEST);
}   // Constructor.


/** Paint method. */
public void paint(Graphics g)
{
	FontMetrics fm = getFontMetrics(txtFont);
	String      sid = "SAID " + saId;
	int         x, y;

	/*
	   Draw the image in the correct place.
	*/
	g.drawImage(adapterImage, X_GAP,
		TOP_GAP, this);
	g.drawImage(deviceImage, X_GAP + ADAPTER_WIDTH, TOP_GAP, this);

	/*
	   Display text.
	*/
	g.setColor(txtColor);
	g.setFont(txtFont);
	firstIdAreaWidth = fm.stringWidth(sid) + 8;
	secondIdAreaWidth = fm.stringWidth(sequenceNumber) + 8;
	x = 3 + ((firstIdAreaWidth - fm.stringWidth(sid))/2);
	y = DEVICE_HEIGHT + TOP_GAP + fm.getHeight();
	g.drawString(sid, x, y);
	x = ADAPTER_DEVICE_WIDTH - secondIdAreaWidth +
		(secondIdAreaWidth - fm.stringWidth(sequenceNumber))/2;
	g.drawString(sequenceNumber, x, y);
	x = portChoice.getLocation().x;
	y = vGap - X_GAP;
	g.drawString(portChoiceString, x, y);
}   // paint().


/**
  * Method to get the preferred size.
  *
  * @return The preferred size as a <code>Dimension</code>.
  */
public Dimension getPreferredSize(){
	return new Dimension(WIDTH,HEIGHT);
}   // getPreferredSize()


/**
  * Override this method so that it returns the correct insets.
  */
public Insets getInsets()
{
	return new Insets(vGap, hGap, 0, 0);
}

/**
  * This method is used to get the SAID for the host adapter attached to the
  * device
  */
public String getSaId(){
	return saId;
}   // getSaid()


/*
   This routine returns the selected port.  If there aren't any ports it
   returns "0".
*/
public String getSelectedPort()
{
	if(outgoingPorts.size() == 0)
		return "0";
	else
		return (String)outgoingPorts.elementAt(portChoice.getSelectedIndex());
}

}   // class rsDeviceAndPort
