/*
 * Builds and runs a dialog that edits five logical storage server attributes held in a
 * caller-supplied int array. Indexes 0 and 1 are on/off flags shown as checkboxes. Indexes 2, 3
 * and 4 are timeouts shown as text fields. The constructor seeds the controls from the array,
 * hands them to rsLssPropertiesSubPanel for layout, and adds Defaults, Cancel and OK buttons. On
 * OK, actionPerformed range-checks the entries, writes them back into the same array and reports
 * to rsControlUnitsMainPanel. showWindow and setVisible disable the applet while the dialog is
 * open and re-enable it when the dialog is hidden.
 */
package renroZo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

class rsLssPropertiesWindow extends rsPopupWindow implements ActionListener
{
   private static final Color bgColor = rsAppletCommon.windowBgColor;
   private Color buttonColor = bgColor;
   private Color txtColor = rsAppletCommon.txtColor;
   private Font mono12Font = rsAppletCommon.mono12Font;
   private Font checkboxFont = rsAppletCommon.plain10Font;

   private rsPprcApplet pprcApplet;
   private rsControlUnitsMainPanel mainPanel;
   /**
    * Shared with the caller rather than copied, so OK edits it in place. Index 0 holds critical
    * heavy mode (0/1), 1 holds consistency group (0/1), 2 holds the XRC session timeout, 3 the
    * CONCOPY session timeout and 4 the consistency group timeout.
    */
   private int[] csAttributes;

   private rsBaseButton defaultsBtn;
   /**
    * actionPerformed compares commands with == against these fields, so each button must be built
    * with this same String object.
    */
   private String defaultsBtnAC = "defaultsBtnAC";
   private rsBaseButton cancelBtn;
   private String cancelBtnAC = "cancelBtnAC";
   private rsBaseButton okBtn;
   private String okBtnAC = "okBtnAC";

   private rsLssPropertiesSubPanel subPanel;
   private Panel buttonPanel = new Panel();

   private TextField XRCsessionTimeOutTF;
   private TextField consistencyGroupTimeOutTF;
   private TextField concopySessionTimeOutTF;
   private rsBaseCheckbox[] propertiesCBs;
   // The following hold sizes.
   private int checkboxWidth = 220;
   private int checkboxHeight;

   /**
    * Indexes into propertiesCBs, in the same order as propertiesCBLabels; the sub-panel uses them
    * to place the two checkboxes.
    */
   public static final int CBIDX_CRITICAL_HEAVY_MODE = 0;
   public static final int CBIDX_CONSISTENCY_GROUP = 1;
   private String propertiesCBLabels[] =
   {
      "PPRC Critical Heavy mode",
      "PPRC Consistency Group",
   };

   /**
    * Closing through the window frame counts as Cancel, so the main panel is told before the
    * window closes.
    */
   public void windowClosing( WindowEvent we)
   {
      mainPanel.handleLssPropertiesWindowCancel();
      super.windowClosing(we);
   }

   public void actionPerformed( ActionEvent ae)
   {
      // Only Button sources are handled; events from other components are ignored.
      if( ae.getSource() instanceof Button)
      {
         String command = ((Button)ae.getSource()).getActionCommand();
         // Reset to default.
         if( command == defaultsBtnAC)
         {
            // Defaults only reset the controls to off, 300, 300 and 120; csAttributes is untouched
            // until OK is pressed.
            propertiesCBs[0].setState(false);
            propertiesCBs[1].setState(false);
            XRCsessionTimeOutTF.setText("300");
            concopySessionTimeOutTF.setText("300");
            consistencyGroupTimeOutTF.setText("120");
         }
         // cancel.
         else if( command == cancelBtnAC)
         {
            // Hiding goes through the overridden setVisible, which re-enables the applet;
            // csAttributes keeps its old values.
            setVisible(false);
            dispose();
            // Tell the mainPanel the dialog has been cancelled.
            mainPanel.handleLssPropertiesWindowCancel();
         }
         // Ok.
         else if( command == okBtnAC)
         {
            // Set when any field differs from what csAttributes held; it chooses which main-panel
            // overload is called below.
            boolean updateFlag = false;
            int cbState;

            // Read the check boxes.
            // critical heavy mode.
            cbState = 0;
            // Each checkbox is turned into 1 or 0 so it can be compared with the stored flag.
            if(propertiesCBs[0].getState())
               cbState = 1;
            if(cbState != csAttributes[0])
            {
               updateFlag = true;
               csAttributes[0] = cbState;
            }
            // consistancy group.
            cbState = 0;
            if(propertiesCBs[1].getState())
               cbState = 1;
            if(cbState != csAttributes[1])
            {
               updateFlag = true;
               csAttributes[1] = cbState;
            }

            // session timeout.
            int sto;
            try
            {
               sto = Integer.parseInt(XRCsessionTimeOutTF.getText().trim());
               // The comparison runs before the range check. For example, with 300 stored and
               // 70000 typed, the values differ, so updateFlag becomes true and 300 is stored
               // again.
               if(sto != csAttributes[2])
               {
                  updateFlag = true;
                  if(sto < 1 || sto > 64800)
                     csAttributes[2] = 300;
                  else                  
                     csAttributes[2] = sto;
               }
            }
            catch(NumberFormatException nfe)
            {
               // Empty or non-numeric text throws NumberFormatException; the default is stored and
               // the change is still flagged.
               updateFlag = true;
               csAttributes[2] = 300;
            }
            try
            {
               int cgto = Integer.parseInt(concopySessionTimeOutTF.getText().trim());
               if(cgto != csAttributes[3])
               {
                  updateFlag = true;
                  if(cgto < 1 || cgto > 64800)
                     csAttributes[3] = 300;
                  else
                     csAttributes[3] = cgto;
               }
            }
            catch(NumberFormatException nfe)
            {
               updateFlag = true;
               csAttributes[3] = 300;
            }
            try
            {
               int cto = Integer.parseInt(consistencyGroupTimeOutTF.getText().trim());
               if(cto != csAttributes[4])
               {
                  updateFlag = true;
                  // This timeout allows 1 to 600 and falls back to 120, while the two session
                  // timeouts allow 1 to 64800 and fall back to 300.
                  if(cto < 1 || cto > 600)
                     csAttributes[4] = 120;
                  else
                     csAttributes[4] = cto;
               }
            }
            catch(NumberFormatException nfe)
            {
               updateFlag = true;
               csAttributes[4] = 120;
            }

            // The dialog is hidden, and the applet therefore re-enabled, before the main panel
            // handles the result.
            setVisible(false);
            dispose();

            // Update mainPanel if anything has changed.
            if( updateFlag == true)
               mainPanel.handleLssPropertiesWindowOk(csAttributes);
            else
               mainPanel.handleLssPropertiesWindowOk();
         }
      }
   }

   public rsLssPropertiesWindow( rsPprcApplet applet, rsControlUnitsMainPanel mainPanel, int[] csAttributes)
   {
      // Set the parent window.
      super(applet.parentFrame, false);

      // Save references to the applet and main panel.
      pprcApplet = applet;
      this.mainPanel = mainPanel;
      this.csAttributes = csAttributes;

      // Set the height of the checkbox rows.
      checkboxHeight = applet.getFontMetrics(checkboxFont).getHeight() + 4;

      // Set the title of this dialog window.
      setTitle( "Logical Storage Server Properties");

      // Create the buttons.
      defaultsBtn = new rsBaseButton( "Defaults", defaultsBtnAC, buttonColor);
      defaultsBtn.addActionListener(this);
      cancelBtn = new rsBaseButton( "Cancel", cancelBtnAC, buttonColor);
      cancelBtn.addActionListener(this);
      okBtn = new rsBaseButton( "OK", okBtnAC, buttonColor);
      okBtn.addActionListener(this);
      // Add the buttons to the button panel.
      buttonPanel.setBackground(bgColor);
      buttonPanel.add( defaultsBtn);
      buttonPanel.add( cancelBtn);
      buttonPanel.add( okBtn);

      // Set the layout manager.
      setLayout(new BorderLayout());
      setBackground(bgColor);

      // Must run after csAttributes is saved, because it reads it, and before the sub-panel is
      // built, because the sub-panel receives these field references.
      initTextFieldsAndCBs();
      // Add the subpanel and the button panel.
      subPanel = new rsLssPropertiesSubPanel( applet, XRCsessionTimeOutTF, concopySessionTimeOutTF , consistencyGroupTimeOutTF, propertiesCBs, checkboxHeight);
      add( subPanel, BorderLayout.CENTER);
      add( buttonPanel, BorderLayout.SOUTH);

   }

   /**
    * Each text field starts with the stored timeout. A checkbox starts checked only when its flag
    * equals 1, so any other value shows it unchecked.
    */
   private void initTextFieldsAndCBs()
   {
      XRCsessionTimeOutTF = new TextField(4);
      XRCsessionTimeOutTF.setFont(mono12Font);
      XRCsessionTimeOutTF.setForeground(txtColor);
      XRCsessionTimeOutTF.setBackground(Color.white);
      XRCsessionTimeOutTF.setText(String.valueOf(csAttributes[2]));

      concopySessionTimeOutTF = new TextField(4);
      concopySessionTimeOutTF.setFont(mono12Font);
      concopySessionTimeOutTF.setForeground(txtColor);
      concopySessionTimeOutTF.setBackground(Color.white);
      concopySessionTimeOutTF.setText(String.valueOf(csAttributes[3]));

      consistencyGroupTimeOutTF = new TextField(4);
      consistencyGroupTimeOutTF.setFont(mono12Font);
      consistencyGroupTimeOutTF.setForeground(txtColor);
      consistencyGroupTimeOutTF.setBackground(Color.white);
      consistencyGroupTimeOutTF.setText(String.valueOf(csAttributes[4]));

      propertiesCBs = new rsBaseCheckbox[propertiesCBLabels.length];
      for( int i = 0; i < propertiesCBLabels.length; i++)
      {
         propertiesCBs[i] = new rsBaseCheckbox(propertiesCBLabels[i], false, checkboxFont, checkboxWidth, checkboxHeight);
      }

      if(csAttributes[0] == 1)
         propertiesCBs[0].setState(true);
      if(csAttributes[1] == 1)
         propertiesCBs[1].setState(true);
   }

   /**
    * Disabling the applet blocks input to it while the dialog is open; pack sizes the window from
    * its panels' preferred sizes before it is shown.
    */
   public void showWindow()
   {
      pprcApplet.setEnabled(false);
      pack();
      show();
   }

   /**
    * Both Cancel and OK hide the dialog through here, so the applet is re-enabled on either path.
    */
   public void setVisible( boolean showWindow)
   {
      if( showWindow == false)
         pprcApplet.setEnabled( true);
      super.setVisible( showWindow);
   }
}
