/*
 * Builds a non-modal pop-up that shows a status or warning message over the applet's frame and
 * closes on a button press. Each constructor stores its context, creates an rsStatusSubPanel and
 * calls initStatusWindow, which picks Yes/No or OK buttons by whether warningParent is set.
 * showWindow disables the applet and setVisible(false) re-enables it, but only when the window was
 * not opened from another pop-up.
 */
package renroZo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class rsStatusWindow extends rsPopupWindow
                                             implements ActionListener {
   private static final Color bgColor = rsAppletCommon.windowBgColor;

   private Color buttonColor = bgColor;

   private rsPprcApplet   pprcApplet;
   private rsPopupWindow  popupWindow;
   private Container      warningParent;
   private String         statusString;

   private rsBaseButton okBtn;
   private String okBtnAC = "okBtnAC";

   private rsBaseButton yesBtn;
   private String yesBtnAC = "yesBtnAC";

   private rsBaseButton noBtn;
   private String noBtnAC = "noBtnAC";

   private rsStatusSubPanel subPanel;

   private Panel buttonPanel = new Panel();

   /**
    * Handles every button of the window. Any Button press hides and disposes it, then a Yes or No
    * choice is forwarded to warningParent, which must implement rsWarningWindowActions for the
    * cast to succeed. An OK press only closes the window.
    */
   public void actionPerformed(ActionEvent e) {
      // All this to determine which button was pushed

      String ac;

      if (e.getSource() instanceof Button) {
         ac = ((Button) e.getSource()).getActionCommand();
      } else return;

      // Hiding first runs the overridden setVisible, which re-enables the applet before the window
      // is disposed.
      setVisible(false);
      dispose();

      if (ac == yesBtnAC) ((rsWarningWindowActions) warningParent).handleWarningWindowYes();
      else if (ac == noBtnAC) ((rsWarningWindowActions) warningParent).handleWarningWindowNo();
   }

   // Status window

   public rsStatusWindow(rsPprcApplet pprcApplet, rsPopupWindow popupWindow,
                         String messageText) {
      // Pop-up is not modal

      super(pprcApplet.parentFrame, false);

      this.pprcApplet  = pprcApplet;
      this.popupWindow = popupWindow;
      this.statusString = statusString;

      subPanel = new rsStatusSubPanel(messageText);

      initStatusWindow();
   }

   // Warning window with Yes/No buttons

   public rsStatusWindow(rsPprcApplet pprcApplet, rsPopupWindow popupWindow,
                         Container warningParent, String messageText) {
      // Pop-up is not modal

      super(pprcApplet.parentFrame, false);

      this.pprcApplet      = pprcApplet;
      this.popupWindow     = popupWindow;
      this.warningParent   = warningParent;
      this.statusString    = statusString;

      subPanel = new rsStatusSubPanel(messageText);

      initStatusWindow();
   }

   // Status window with a header line and a warning image

   public rsStatusWindow(rsPprcApplet pprcApplet, rsPopupWindow popupWindow,
                         String headerText, String messageText, Image warningImage) {
      // Pop-up is not modal

      super(pprcApplet.parentFrame, false);

      this.pprcApplet = pprcApplet;
      this.popupWindow = popupWindow;
      this.statusString = statusString;

      // This form never sets warningParent, so initStatusWindow always gives it a single OK
      // button.
      subPanel = new rsStatusSubPanel(headerText, messageText, warningImage);

      initStatusWindow();
   }

   // Initialization common to all constructors

   public void initStatusWindow() {
      buttonPanel.setBackground(bgColor);

      // Warning window

      if (warningParent != null) {
         setTitle("Warning");

         // Create Yes and No buttons

         yesBtn = new rsBaseButton("Yes", yesBtnAC, buttonColor);
         yesBtn.addActionListener(this);

         noBtn = new rsBaseButton("No", noBtnAC, buttonColor);
         noBtn.addActionListener(this);

         buttonPanel.add(yesBtn);
         buttonPanel.add(noBtn);
      }

      // Status window

      else {
         setTitle("Status");

         //Create OK button

         okBtn = new rsBaseButton("OK", okBtnAC, buttonColor);
         okBtn.addActionListener(this);

         buttonPanel.add(okBtn);
      }

      // Layout the two panels

      setBackground(bgColor);

      // The message panel fills the centre and the buttons sit along the bottom edge.
      setLayout(new BorderLayout());

      add(subPanel, BorderLayout.CENTER);
      add(buttonPanel, BorderLayout.SOUTH);
   }

   /**
    * When popupWindow is null, the applet is disabled while this window is up. setVisible(false)
    * undoes this under the same condition, so the two must stay paired.
    */
   public void showWindow() {
      // Disable the applet unless this window was opened from another pop-up

      if (popupWindow == null) pprcApplet.setEnabled(false);

      pack();
      show();
   }

   // Re-enable the applet when done

   public void setVisible(boolean on) {
      if (!on) {
         if (popupWindow == null) pprcApplet.setEnabled(true);
      }

      super.setVisible(on);
   }
}
