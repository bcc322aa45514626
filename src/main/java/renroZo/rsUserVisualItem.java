/*
 * Draws one user name as a fixed-size selectable row and passes mouse presses, with the row's
 * index, to the owning popup window. A plain press highlights the row itself before telling the
 * window. Control and shift presses leave highlighting to the window, which can call hiLite and
 * deHiLite. The index can be reassigned with setUserIndex, and rows sort alphabetically by name
 * through compareTo.
 */
package renroZo;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class rsUserVisualItem extends Canvas
                       implements MouseListener,
                                  rsPprcComparable {
  public final static int WIDTH = 160;
  public final static int HEIGHT = 17;

  private final Font    TABLE_FONT    = rsAppletCommon.mono12Font;
  /**
   * Measured once, when the object is built; paint uses it to place the text baseline.
   */
  private int           fontHeight = getFontMetrics(TABLE_FONT).getHeight();

  private final Color   hiLiteColor     = rsAppletCommon.hiLiteColor;
  private final Color   hiLiteTextColor = rsAppletCommon.hiLiteTextColor;
  private final Color   txtColor        = rsAppletCommon.txtColor;

  private Color         displayBgColor  = rsAppletCommon.displayBgColor;

  private rsPprcApplet               pprcApplet;
  private rsConfigMainPanel          mainPanel;
  private rsAuthorizedUserPopupWindow mainWindow;

  // Is this user highlighted?
  private boolean       hiLite = false;

  // User name
  private String        userName;

  // Index into the array of users
  private int           userIndex;

  /**
   * Only presses are acted on; click, release, enter and exit do nothing.
   */
  public void mouseClicked(final MouseEvent evt) {}
  public void mouseReleased(final MouseEvent evt) {}
  public void mouseEntered(final MouseEvent evt) {}
  public void mouseExited(final MouseEvent evt) {}

  public void mousePressed(final MouseEvent evt) {
    // Control is tested before shift, so a press with both keys held is handled as a
    // control-click.
    if ((evt.getModifiers() & MouseEvent.CTRL_MASK) != 0) {
      // Control-click
      mainWindow.handleCtrlClick(userIndex);
    } else if ((evt.getModifiers() & MouseEvent.SHIFT_MASK) != 0) {
      // Shift-click
      mainWindow.handleShiftClick(userIndex);
    } else {
      // The row marks itself first, then the window reacts to the left click.
      hiLite();
      mainWindow.handleLeftClick(userIndex);
    }
  }

  public rsUserVisualItem(final rsPprcApplet            pprcApplet,
                          final rsConfigMainPanel       mainPanel,
                          final rsAuthorizedUserPopupWindow mainWindow,
                          final String                  userName,
                          final int                     userIndex) {
    this.pprcApplet = pprcApplet;
    this.mainPanel  = mainPanel;
    this.mainWindow = mainWindow;
    this.userName   = userName;
    this.userIndex  = userIndex;
    // Registering itself is what routes presses on this row to mousePressed.
    addMouseListener(this);
  }

  public Dimension getPreferredSize() {
    return new Dimension(WIDTH, HEIGHT);
  }

  public void setUserIndex(final int index) {
    this.userIndex = index;
  }

  public int getUserIndex() {
    return userIndex;
  }

  public String getUserName() {
    return userName;
  }

  public void paint(final Graphics g) {

    final int w = getSize().width;
    final int h = getSize().height;

    g.setFont(TABLE_FONT);

    // Draw name
    if (hiLite) { 
      g.setColor(hiLiteColor);
      // The whole component is filled first, so text from an earlier paint is covered whichever
      // color set is chosen.
      g.fillRect(0, 0, w, h);
      g.setColor(hiLiteTextColor);
    } else { 
      g.setColor(displayBgColor);
      g.fillRect(0, 0, w, h);
      g.setColor(txtColor);
    }

    // The baseline sits two pixels above the font height, with a 5-pixel left margin. For example,
    // a font height of 15 draws the text at y = 13, inside the 17-pixel row.
    g.drawString(userName, 5, fontHeight - 2);

  }

  public void hiLite() {
    // repaint schedules paint, which reads this flag to choose the colors.
    hiLite = true;
    repaint();
  }

  public void deHiLite() {
    hiLite = false;
    repaint();
  }

  public boolean isHiLited() {
    return hiLite;
  }

  // +========================================+
  // |Comparable methods                      |
  // +========================================+

  public int compareTo(final Object o) {
    rsUserVisualItem  item = (rsUserVisualItem)o;

    // String.compareTo's result is reduced to -1, 0 or 1, so rows sort in case-sensitive
    // lexicographic order of their names.
    if (userName.compareTo(item.userName) < 0) return -1;
    if (userName.compareTo(item.userName) > 0) return 1;
    return 0;
  }


}
