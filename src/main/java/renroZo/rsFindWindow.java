/*
 * A popup that asks for a volume id or a storage-server id, depending on the type passed in. Only
 * the volume type also builds a radio pair choosing the source or target display area. OK trims
 * the entered text and hands it to the owning panel through rsFindWindowActions. That panel can
 * then query displayInSourceArea. As with the filter windows, showWindow disables the applet and
 * setVisible(false) enables it again.
 */
package renroZo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class rsFindWindow
    extends rsPopupWindow
    implements ActionListener {

  /**
   * Any type value other than FIND_VOLUME builds the storage-server variant.
   */
  public static final int FIND_VOLUME = 0;
  public static final int FIND_CONTROL_UNIT = 1;

  private Color bgColor = rsAppletCommon.windowBgColor;
  private Color buttonColor = bgColor;
  private Color txtColor = rsAppletCommon.txtColor;

  private Font mono12Font = rsAppletCommon.mono12Font;
  private Font checkboxFont = rsAppletCommon.plain10Font;

  private rsPprcApplet pprcApplet;
  private Panel mainPanel; // any subclass of this panel has to implement 'rsFindWindowActions' interface

  private int windowType;

  private TextField inputField;

  private rsBaseButton cancelBtn;
  private String cancelBtnAC = "cancelBtnAC";
  private rsBaseButton okBtn;
  private String okBtnAC = "okBtnAC";

  private rsFindPanel findPanel;
  private String inputFieldHeader;
  private String checkboxesHeader;
  private rsBasePanel checkboxesPanel;
  private CheckboxGroup volumesAreaCBsGroup;
  private rsBaseCheckbox sourceAreaCB;
  private rsBaseCheckbox targetAreaCB;

  private Panel buttonPanel = new Panel();

  private Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
  private Cursor defaultCursor = Cursor.getDefaultCursor();

//==================================================================
  //===== Interface ActionListener
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() instanceof Button) {
      String cmd = ((Button) e.getSource()).getActionCommand();
      // The == comparison matches only the same String instances given to the buttons.
      if (cmd == cancelBtnAC) {
        setVisible(false);
        dispose();
        return;
      }
      else if (cmd == okBtnAC) {
        setCursor(waitCursor);

        // Surrounding blanks are removed, so input of only spaces arrives as an empty string; the
        // handler decides what to do with it.
        String str = inputField.getText().trim();

        ((rsFindWindowActions)mainPanel).handleFindWindowOk(this, str);

        // The wait cursor is reset only after the owning panel's handler returns.
        setCursor(defaultCursor);
        return;
      }
    } // if end
  } //actionPerformed
//==================================================================

  public rsFindWindow(rsPprcApplet pprcApplet, Panel mainPanel, int type){
    super(pprcApplet.parentFrame, false);

    this.pprcApplet = pprcApplet;
    this.mainPanel = mainPanel;

    // The field is 16 columns wide.
    inputField = new TextField(16);
    inputField.setFont(mono12Font);
    inputField.setForeground(txtColor);

    //panel with textfield and volume area controls created and filled up
    if (type == FIND_VOLUME){
      setTitle("Find Volume");
      inputFieldHeader = "Enter a Volume Id:";
      checkboxesHeader = "Select display area:";

      volumesAreaCBsGroup = new CheckboxGroup();
      String sourceAreaCBTxt = "Display in Source Area";
      String targetAreaCBTxt = "Display in Target Area";

      int areaCheckboxWidth = 140;
      // Checkbox height is the font's line height plus 4 pixels.
      int areaCheckboxHeight = pprcApplet.getFontMetrics(checkboxFont).getHeight() + 4;
      int areaCheckboxGap = 4;

      // Source starts selected, and the shared group keeps exactly one of the two area boxes
      // selected.
      sourceAreaCB = new rsBaseCheckbox(sourceAreaCBTxt, true, volumesAreaCBsGroup,
                                        checkboxFont, areaCheckboxWidth, areaCheckboxHeight);
      targetAreaCB = new rsBaseCheckbox(targetAreaCBTxt, false, volumesAreaCBsGroup,
                                        checkboxFont, areaCheckboxWidth, areaCheckboxHeight);

      // The panel height is two rows with gaps; a checkbox height of 16 gives (16+4)*2 = 40.
      checkboxesPanel = new rsBasePanel(areaCheckboxWidth,
                                        (areaCheckboxHeight + areaCheckboxGap) * 2);
      checkboxesPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, areaCheckboxGap));
      checkboxesPanel.add(sourceAreaCB);
      checkboxesPanel.add(targetAreaCB);

      findPanel = new rsFindPanel(inputFieldHeader,
                                  inputField,
                                  checkboxesHeader,
                                  checkboxesPanel);
    }

    //panel with textfield and NO volume area controls filled up
    else {
      setTitle("Find Storage Server");
      inputFieldHeader = "Enter a Storage Server Id:";
      findPanel = new rsFindPanel(inputFieldHeader, inputField);
    }

    cancelBtn = new rsBaseButton("Cancel", cancelBtnAC, buttonColor);
    okBtn = new rsBaseButton("OK", okBtnAC, buttonColor);
    cancelBtn.addActionListener(this);
    okBtn.addActionListener(this);

    buttonPanel.add(cancelBtn);
    buttonPanel.add(okBtn);
    buttonPanel.setBackground(bgColor);

    setBackground(bgColor);
    setLayout(new BorderLayout());
    // The find panel fills the center and the buttons sit below it.
    add(findPanel, BorderLayout.CENTER);
    add(buttonPanel, BorderLayout.SOUTH);

  }// constructor

  /**
   * Call this only on a FIND_VOLUME window; in the other type sourceAreaCB stays null, so the call
   * throws NullPointerException.
   */
  public boolean displayInSourceArea() {
    return sourceAreaCB.getState();
  }

//==================================================================
  public void showWindow(){
    // The applet stays disabled until the window is hidden through setVisible(false).
    pprcApplet.setEnabled(false);
    pack();
    // Focus is asked for on the field so the id can be typed at once.
    inputField.requestFocus();
    show();
  }

  /**
   * Every hide path, Cancel included, enables the applet again.
   */
  public void setVisible(boolean visible) {
    if (!visible) {
      pprcApplet.setEnabled(true);
    }
    super.setVisible(visible);
  }
}
