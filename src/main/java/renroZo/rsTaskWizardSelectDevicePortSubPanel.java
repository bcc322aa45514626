package renroZo;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.util.Vector;

/**
 * List the filtered list of ports to which the user can set up paths
 * to a target physical storage server.  rsTaskWizardSelectDevicePortSubPanel
 * is embedded into a Task Wizard window which manages this panel.
 */
class rsTaskWizardSelectDevicePortSubPanel extends Panel {
  // vertical gaps
  private final int TOP_GAP = 40;
  private final int BOTTOM_GAP = 10;
  //horizontal gap
  private final int X_GAP = 10;

  // colors
  private final Color bgColor = rsAppletCommon.windowBgColor;
  private final Color displayBgColor = rsAppletCommon.displayBgColor;
  private final Color txtColor = rsAppletCommon.txtColor;

  // fonts
  private final Font headerFont = rsAppletCommon.plain14Font;

  // main window width
  private final int panelWidth = 340;

  // display height
  private final int displayScrollPaneHeight = 360;

  private ScrollPane displayScrollPane; // display ScrollPane for device ports
  private rsDevicePortsDisplayPanel displayPanel; // display panel for device ports


  /**
   * Constructor
   *
   */
  public rsTaskWizardSelectDevicePortSubPanel(Vector devicePorts) {
    // define how the panel is to laid out
    setBackground(bgColor);

    // set up the list of filtered devicePorts
    addDevicePortsToDisplayPanel(devicePorts);

    setLayout(new BorderLayout());
    add(displayScrollPane, BorderLayout.CENTER);
  }


  /**
   * Get the Insets
   */
  public Insets getInsets() {
    return(new Insets(TOP_GAP,X_GAP,BOTTOM_GAP,X_GAP));
  }


  /**
   * Get the Dimension
   */
  public Dimension getPreferredSize() {
    return(new Dimension(panelWidth,
			 TOP_GAP+displayScrollPaneHeight+BOTTOM_GAP));
  }


  /**
   * Paint.
   */
  public void paint(Graphics g) {

    // draw the centered header text
    g.setColor(txtColor);
    g.setFont(headerFont);
    FontMetrics fm = getFontMetrics(headerFont);
    String headerTxt = "Select outgoing ports";
    g.drawString(headerTxt, (panelWidth-fm.stringWidth(headerTxt))/2,
		 (TOP_GAP-fm.getHeight())/2 + fm.getHeight());

  } // paint


  /**
   * Put the data from the filtered set of devicePorts into the
   * viewing pane for selection
   */
  private void addDevicePortsToDisplayPanel(Vector devicePorts) {
    int linkCnt=0;
    int minRows = 4; // minimum number of rows to display
    int numRows;  // how many rows to display?

    int portCnt = devicePorts.size();

    // Create the panel and then create a
    // scrollpane to display the panel
    displayPanel = new rsDevicePortsDisplayPanel();
    displayScrollPane = new ScrollPane();
    displayScrollPane.setBackground(displayBgColor);
    displayScrollPane.setSize(275,displayScrollPaneHeight);
    displayScrollPane.getVAdjustable().setUnitIncrement(70);

    // add the container of all the data for all the remote devicePorts
    for (int ii=0; ii<portCnt; ii++) {
      displayPanel.add((rsDeviceAndPort) devicePorts.elementAt(ii));
    }

    // make sure we have at least minRows rows -- add blank canvases to pad
    // out the panel if needed and set the number of rows
    if (portCnt < minRows) {
      for (int ii=0; ii<minRows-portCnt; ii++) {
	Component nullDevicePort = new Canvas();
	nullDevicePort.setBackground(displayBgColor);
	nullDevicePort.setSize(270,70);
	displayPanel.add(nullDevicePort);
      }
      numRows=minRows;
    } else {
      numRows=portCnt;
    }
    displayPanel.setNumRows(numRows);    

    // add the panel into the viewing pane
    displayScrollPane.add(displayPanel);

    // validate the panel and pane to refresh the view
    displayPanel.validate();
    displayScrollPane.validate();

    // now repaint each device port
    for (int ii=0; ii<portCnt; ii++) {
      ((rsDeviceAndPort) devicePorts.elementAt(ii)).repaint();
    }
  } // addDevicePortsToDisplayPanel

}
