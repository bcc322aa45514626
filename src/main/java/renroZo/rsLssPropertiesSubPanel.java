package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextField;

/**
 * Stacks the two property checkboxes and the three time-out fields under a heading that paint()
 * draws inside the top gap.
 */
class rsLssPropertiesSubPanel extends Panel
{
   // Number of pixels for the top gap of this sub-panel.
   private final int TOP_GAP = 60;
   private final int BOTTOM_GAP = 20;
   private final int X_GAP = 20;
   private final int H_GAP = 2;
   private final int V_GAP = 2;

   private final Color bgColor = rsAppletCommon.windowBgColor;
   private final Color txtColor = rsAppletCommon.txtColor;
   private final Font headerFont = rsAppletCommon.plain14Font;
   private final Font checkboxFont = rsAppletCommon.plain10Font;

   // Width of this panel.
   private final int panelWidth = 360;

   private rsPprcApplet pprcApplet;
   private TextField XRCsessionTimeOutTF;
   private TextField concopySessionTimeOutTF;
   private TextField consistencyGroupTimeOutTF;
   private rsBaseCheckbox[] propertiesCBs;


   // Sub-panels of this panel.
   private rsBasePanel checkboxesPanel;
   private rsTextPanel XRCsessionTimeOutPanel;
   private rsTextPanel concopySessionTimeOutPanel;
   private rsTextPanel consistencyGroupTimeOutPanel;

   // Heights of sub-panels, computed when the sub-panels are created and
   // used again by getPreferredSize().
   private int checkboxesPanelHeight;
   private int XRCsessionTimeOutPanelHeight;
   private int concopySessionTimeOutPanelHeight;
   private int consistencyGroupTimeOutPanelHeight;

   // The following holds the height of the checkbox and text field rows, and is used to make
   // them all the same size.
   private int checkboxHeight;

   public rsLssPropertiesSubPanel( rsPprcApplet applet, TextField XRCsessionTimeOutTF, TextField concopySessionTimeOutTF, TextField consistencyGroupTimeOutTF, rsBaseCheckbox[] propertiesCBs, int checkboxHeight)
   {
      // Save the pprcApplet reference and the text fields.
      pprcApplet = applet;
      this.XRCsessionTimeOutTF = XRCsessionTimeOutTF;
      this.concopySessionTimeOutTF = concopySessionTimeOutTF;
      this.consistencyGroupTimeOutTF = consistencyGroupTimeOutTF;

      this.propertiesCBs = propertiesCBs;

      // Set the checkbox height.
      this.checkboxHeight = checkboxHeight;

      // Initialize the sub-sub panels.
      initSubSubPanels();

      // Set the background color of myself.
      setBackground(bgColor);
      // Panel width 360 minus two 20-pixel side insets leaves exactly 320 pixels, so each 320-wide
      // sub-panel takes a row of its own.
      setLayout( new FlowLayout(FlowLayout.CENTER,0,0));

      // Add the checkboxes panel and the time out panels.
      add(checkboxesPanel);
      add(XRCsessionTimeOutPanel);
      add(concopySessionTimeOutPanel);
      add(consistencyGroupTimeOutPanel);
   }

   private void initSubSubPanels()
   {
      checkboxesPanel = new rsBasePanel();
      // Two checkbox rows, each with its row gap, plus four gaps of padding. A 16-pixel row gives
      // (16+2)*2 + 2*4 = 44 pixels.
      checkboxesPanelHeight = (checkboxHeight + V_GAP) * 2 + V_GAP * 4;
      checkboxesPanel.setNewSize( 320, checkboxesPanelHeight );
      checkboxesPanel.setLayout( new FlowLayout(FlowLayout.LEFT,0,V_GAP));
      checkboxesPanel.add(propertiesCBs[rsLssPropertiesWindow.CBIDX_CRITICAL_HEAVY_MODE]);
      checkboxesPanel.add(propertiesCBs[rsLssPropertiesWindow.CBIDX_CONSISTENCY_GROUP]);

      // The ranges in these labels must agree with the clamping done when OK is pressed in
      // rsLssPropertiesWindow.
      XRCsessionTimeOutPanel = new rsTextPanel(XRCsessionTimeOutTF,"XRC Session Time Out  (1 - 64800 seconds)");
      // One text row plus 10 pixels plus a gap. A 16-pixel row gives 16 + 10 + 2 = 28.
      XRCsessionTimeOutPanelHeight = checkboxHeight + 10 + V_GAP;
      XRCsessionTimeOutPanel.setNewSize(320, XRCsessionTimeOutPanelHeight);
      
      concopySessionTimeOutPanel = new rsTextPanel(concopySessionTimeOutTF,"CONCOPY Session Time Out  (1 - 64800 seconds)");
      concopySessionTimeOutPanelHeight = checkboxHeight + 10 + V_GAP;
      concopySessionTimeOutPanel.setNewSize(320, concopySessionTimeOutPanelHeight);
      
      consistencyGroupTimeOutPanel = new rsTextPanel(consistencyGroupTimeOutTF,"PPRC Consistency Group Time Out  (1 - 600 seconds)");
      consistencyGroupTimeOutPanelHeight = checkboxHeight + 10 + V_GAP;
      consistencyGroupTimeOutPanel.setNewSize(320, consistencyGroupTimeOutPanelHeight);
   }



   /**
    * The top inset reserves TOP_GAP for the heading, so the children are laid out below it.
    */
   public Insets getInsets()
   {
      return new Insets(TOP_GAP, X_GAP, BOTTOM_GAP, X_GAP);
   }

   /**
    * Height is the sum of the gaps and of the heights stored by initSubSubPanels(), which relies
    * on one sub-panel per row. If a height calculation changes there, this sum follows it.
    */
   public Dimension getPreferredSize()
   {
      int preferredHeight = TOP_GAP + checkboxesPanelHeight + XRCsessionTimeOutPanelHeight + concopySessionTimeOutPanelHeight + consistencyGroupTimeOutPanelHeight + BOTTOM_GAP;
      return new Dimension(panelWidth, preferredHeight);
   }

   public void paint( Graphics g)
   {
      g.setColor( txtColor);
      g.setFont( headerFont);
      FontMetrics fm = getFontMetrics(headerFont);

      // Center the text at the top of this panel.
      String text = "Logical Storage Server Properties";
      // Centres horizontally in the fixed 360 width. A 200-pixel heading starts at x = 80.
      int textXPos = (panelWidth - fm.stringWidth(text)) / 2;
      // drawString takes the baseline. This centres the font height in the 60-pixel gap and then
      // shifts it down 10 pixels.
      int textYPos = (TOP_GAP - fm.getHeight()) / 2 + 10;
      g.drawString( text, textXPos, textYPos);
   }

}
