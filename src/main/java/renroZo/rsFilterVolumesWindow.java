/*
 * Lets the user choose which volumes the volumes view shows and hands the chosen flags to the main
 * panel. Nine checkboxes are built from the caller's flags. The first two are a radio pair in the
 * upper panel, and the other seven sit in the center panel. The center panel is in the window only
 * while "Filter volumes" is selected, and each radio change re-adds or removes it. OK copies every
 * checkbox state into the flag array and passes it on. The applet is disabled while the window is
 * open and enabled again whenever it is hidden.
 */
package renroZo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class rsFilterVolumesWindow
    extends rsPopupWindow
    implements ActionListener, ItemListener {

  /**
   * Indexes below this count are the radio pair in the large font; the rest are independent small
   * checkboxes.
   */
  private static final int NUM_FILTER_MAIN_SELECTED = 2;

  private static Color bgColor = rsAppletCommon.windowBgColor;
  private static Color txtColor = rsAppletCommon.txtColor;

  private Color buttonColor = bgColor;

  private final Font largeCheckboxFont = rsAppletCommon.plain12Font;
  private final Font smallCheckboxFont = rsAppletCommon.plain10Font;

  private int checkboxWidth = 200;

  private int largeCheckboxHeight;
  private int smallCheckboxHeight;

  private rsPprcApplet pprcApplet;
  private rsVolumesMainPanel mainPanel;

  private CheckboxGroup filterSelectCBGroup;

  /**
   * The order here fixes the index meaning shared with filterCBs, filterStates and the center
   * panel's layout.
   */
  private String[] filterLabels =
      {
      "Show all volumes",
      "Filter volumes",
      "Show S/390 storage volumes",
      "Show Open System volumes",
      "Show Simplex-State volumes",
      "Show Source-State volumes",
      "Show Target-State volumes",
      "Show suspended volumes",
      "Show non-suspended volumes"
  };

  private Checkbox[] filterCBs = new Checkbox[9];

  /**
   * This is the window's own flag array; OK overwrites it and hands this same array to the main
   * panel.
   */
  private boolean[] filterStates = new boolean[9];

  private rsBaseButton cancelBtn;
  private String cancelBtnAC = "cancelBtnAC";

  private rsBaseButton okBtn;
  private String okBtnAC = "okBtnAC";

  private rsFilterVolumesUpperPanel upperPanel;
  private rsFilterVolumesCenterPanel centerPanel;
  private Panel buttonPanel = new Panel();

  private Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
  private Cursor defaultCursor = Cursor.getDefaultCursor();

//==================================================================
  //===== Interface ActionListener
  public void actionPerformed(ActionEvent e) {
    //===== Cancel/OK button
    if (e.getSource() instanceof Button) {
      String cmd = ((Button) e.getSource()).getActionCommand();
      // Commands are compared by reference, so they match only when the button returns the exact
      // String objects given to it.
      if (cmd == cancelBtnAC) {
        setVisible(false);
        dispose();
        return;
      }
      else if (cmd == okBtnAC) {
        // The wait cursor covers the main panel's filtering and is reset after the handler
        // returns.
        setCursor(waitCursor);

        for (int i = 0; i < filterCBs.length; i++) {
          filterStates[i] = filterCBs[i].getState();
        }
        // Unlike the control-units window, only the flags are passed and not the window; the
        // window stays open.
        mainPanel.handleFilterWindowOk(filterStates);

        setCursor(defaultCursor);
        return;
      }
    } // if end
  } //actionPerformed
//==================================================================
  //===== Interface ItemListener
  public void itemStateChanged(ItemEvent e) {
    //filterCBs[1] shows or hides the filter attributes panel
    if (filterCBs[1].getState() == true) {
      // Re-adding a panel already present is harmless, because AWT removes it from its parent
      // first.
      add(centerPanel, BorderLayout.CENTER);
    }
    else {
      remove(centerPanel);
    }
    // Validation runs before the preferred sizes are read for the AIX resize.
    validate();

    // On AIX the size is summed from the panels. Example: upper 290x57, buttons 35 and a center
    // panel 232 high give setSize(298, 374). The width always comes from the upper panel.
    if (pprcApplet.runOnAIX){
      int width, height;
      width = upperPanel.getPreferredSize().width;
      height = upperPanel.getPreferredSize().height +
               buttonPanel.getPreferredSize().height;
      if (filterCBs[1].getState() == true){
        height = height + centerPanel.getPreferredSize().height;
      }
      setSize(width + 8, height + 50);
    }

    // The main panel is notified after every radio change.
    mainPanel.refreshFilterWindow();
  } // itemStateChanged
//==================================================================

  public rsFilterVolumesWindow(
      rsPprcApplet pprcApplet,
      rsVolumesMainPanel mainPanel,
      boolean[] filterStates) {
    super(pprcApplet.parentFrame, false);

    this.pprcApplet = pprcApplet;
    this.mainPanel = mainPanel;

    setTitle("Filter");

    cancelBtn = new rsBaseButton("Cancel", cancelBtnAC, buttonColor);
    okBtn = new rsBaseButton("OK", okBtnAC, buttonColor);

    filterSelectCBGroup = new CheckboxGroup();

    largeCheckboxHeight = pprcApplet.getFontMetrics(largeCheckboxFont).getHeight() + 4;
    smallCheckboxHeight = pprcApplet.getFontMetrics(smallCheckboxFont).getHeight() + 4;

    // Only the radio pair registers as item listeners, so itemStateChanged fires only when the
    // selection switches. The caller's array needs at least nine entries.
    for (int i = 0; i < NUM_FILTER_MAIN_SELECTED; i++) {
      this.filterStates[i] = filterStates[i];
      filterCBs[i] = new rsBaseCheckbox(filterLabels[i], filterStates[i],
                                        filterSelectCBGroup, largeCheckboxFont,
                                        checkboxWidth, largeCheckboxHeight);
      filterCBs[i].addItemListener(this);
    }

    // The small checkboxes have no listener; their states matter only when OK is pressed.
    for (int i = NUM_FILTER_MAIN_SELECTED; i < filterCBs.length; i++) {
      this.filterStates[i] = filterStates[i];
      filterCBs[i] = new rsBaseCheckbox(filterLabels[i], filterStates[i],
                                        smallCheckboxFont,
                                        checkboxWidth, smallCheckboxHeight);
    }

    // Both panels share the same Checkbox objects, so OK reads their states directly.
    upperPanel = new rsFilterVolumesUpperPanel(filterCBs, largeCheckboxHeight);
    upperPanel.setBackground(bgColor);

    centerPanel = new rsFilterVolumesCenterPanel(filterCBs, smallCheckboxHeight);
    centerPanel.setBackground(bgColor);

    cancelBtn.addActionListener(this);
    okBtn.addActionListener(this);

    buttonPanel.setBackground(bgColor);
    buttonPanel.add(cancelBtn);
    buttonPanel.add(okBtn);

    setLayout(new BorderLayout());

    add(upperPanel, BorderLayout.NORTH);
    // The initial visibility follows the same rule as itemStateChanged.
    if (filterStates[1] == true) {
      add(centerPanel, BorderLayout.CENTER);
    }
    add(buttonPanel, BorderLayout.SOUTH);
  }

//==================================================================
  public void showWindow(){
    // The applet is disabled until setVisible(false) enables it again.
    pprcApplet.setEnabled(false);
    pack();
    show();
  }

  /**
   * Every hide path runs through here, so the applet is always enabled again on close.
   */
  public void setVisible(boolean visible) {
    if (!visible) {
      pprcApplet.setEnabled(true);
    }
    super.setVisible(visible);
  }
}
