/*
 * Holds the find window's text field, plus a checkbox panel for the volume variant. Header texts
 * are painted just above those components in paint instead of being added as labels. Whether
 * checkboxesHeader is null decides both the preferred size and which headers are drawn.
 */
package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.TextField;

class rsFindPanel extends Panel {

  private Color bgColor = rsAppletCommon.windowBgColor;

  private static final int PANEL_WIDTH = 200;
  private static final int PANEL_HEIGHT = 80;

  private static final Font txtFont = rsAppletCommon.plain12Font;
  private static final Color txtColor = rsAppletCommon.txtColor;

  private String inputFieldHeader;
  private TextField inputField;

  // not 'null' only for the find volume panel
  private String checkboxesHeader;
  private rsBasePanel checkboxesPanel;


  //This version of the constructor used only by the find control unit window
  public rsFindPanel(String inputFieldHeader, TextField inputField){
    this.inputFieldHeader = inputFieldHeader;
    this.inputField = inputField;

    setBackground(bgColor);
    // The 40-pixel vertical gap pushes the field down to leave room for the header that paint
    // draws above it.
    setLayout(new FlowLayout(FlowLayout.CENTER, 10, 40));
    add(inputField);
  }

  //This version of the contructor used only by the find volume window
  public rsFindPanel(String inputFieldHeader,
                     TextField inputField,
                     String checkboxesHeader,
                     rsBasePanel checkboxesPanel){

    this.inputFieldHeader = inputFieldHeader;
    this.inputField = inputField;

    this.checkboxesHeader = checkboxesHeader;
    this.checkboxesPanel = checkboxesPanel;

    setBackground(bgColor);
    // The 30-pixel gap also sits above the checkbox panel, where its header is painted.
    setLayout(new FlowLayout(FlowLayout.CENTER, 10, 30));
    add(inputField);
    add(checkboxesPanel);
  }

  public Dimension getPreferredSize(){
    // Example: a checkbox panel 40 high and a field 25 high give 40+25+90 = 155.
    if (checkboxesHeader != null){
      int h = this.checkboxesPanel.getPreferredSize().height +
              this.inputField.getPreferredSize().height + 30 + 60;
      return new Dimension(PANEL_WIDTH, h);
    }
    return new Dimension(PANEL_WIDTH, PANEL_HEIGHT);
  }

  public void paint(Graphics g){
    int y = 0;
    int x = 0;
    g.setFont(txtFont);
    FontMetrics fm = this.getFontMetrics(txtFont);
    g.setColor(txtColor);

    // Positions come from the laid-out components, so headers follow wherever the FlowLayout
    // placed them; each baseline is 8 pixels above the component's top.
    if (checkboxesHeader != null){
      //if for find volume
      x = this.inputField.getLocation().x;
      y = this.inputField.getLocation().y - 8;
      g.drawString(this.inputFieldHeader, x, y);

      x = this.checkboxesPanel.getLocation().x;
      y = this.checkboxesPanel.getLocation().y - 8;
      g.drawString(this.checkboxesHeader, x, y);
    }
    else {
      // The header is centred across the fixed panel width; a 150-pixel header gives x =
      // (200-150)/2 = 25.
      x = (PANEL_WIDTH - fm.stringWidth(inputFieldHeader))/2;
      y = this.inputField.getLocation().y - 8;
      g.drawString(inputFieldHeader, x, y);
    }
  }//paint
}
