/*
 * Bordered panel that frames the wizard's text-field panel and paints a centred header in the
 * space above it. The gaps given to the constructor become the panel's insets, so BorderLayout
 * keeps the centre child clear of the header area. The preferred height is top gap plus
 * field-panel height plus bottom gap, at a fixed width of 340.
 */
package renroZo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.TextField;

class rsTaskWizardDefineTaskSubPanel extends rsEchedBorderedPanel
{
  private final Color bgColor = 
    rsAppletCommon.windowBgColor;

  private final Color txtColor = 
    rsAppletCommon.txtColor;

  private final Font headerFont =
    rsAppletCommon.plain14Font;

  private String headerString;
  private final int panelWidth = 340;
  
  private int textFieldsPanelHeight;
  private int topGap;
  private int bottomGap;
  private int xGap;

  private rsTaskWizardDefineTaskTextFieldsPanel textFieldsPanel;

  public rsTaskWizardDefineTaskSubPanel(
    int windowType, Color bgColor, String headerString, 
    String nameString, String desString, 
    TextField taskNameTF, TextField taskDesTF, 
    int textFieldsPanelHeight, int topGap, int bottomGap, int xGap)
  {
    super(bgColor);

    this.headerString = headerString;
    this.textFieldsPanelHeight = textFieldsPanelHeight;
    this.topGap = topGap;
    this.bottomGap = bottomGap;
    this.xGap = xGap;

    setBackground(bgColor);
    setLayout(new BorderLayout());

    this.textFieldsPanel = new rsTaskWizardDefineTaskTextFieldsPanel(
      windowType, nameString, desString, taskNameTF, taskDesTF);
 
    add(textFieldsPanel, BorderLayout.CENTER);
  }

  /**
   * These insets make BorderLayout place the CENTER child below topGap, leaving that strip free
   * for the header drawn in paint.
   */
  public Insets getInsets()
  {
    return new Insets(topGap, xGap, bottomGap, xGap);
  }

  public Dimension getPreferredSize()
  { 
    return new Dimension(panelWidth, topGap + textFieldsPanelHeight + bottomGap);
  }

  public void paint(Graphics g)
  {
    // The border and children are painted first, so the header text lands on top of them.
    super.paint(g);

    g.setColor(txtColor);
    g.setFont(headerFont);

    FontMetrics fm = getFontMetrics(headerFont);
    // Centres on the fixed panelWidth rather than the live size; a 100-pixel header gives x =
    // (340-100)/2 = 120.
    int x = (panelWidth - fm.stringWidth(headerString))/2;
    // For topGap 45 and a font height of 17: (45-15-17)/2 + 17 = 6 + 17 = 23. This puts the
    // baseline inside the top gap, above the 15-pixel band that ends at the field panel.
    int y = (topGap-15-fm.getHeight())/2 + fm.getHeight();
    
    g.drawString(headerString, x, y);
  }
}
