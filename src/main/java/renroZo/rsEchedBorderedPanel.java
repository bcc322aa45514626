/*
 * Draws an etched rectangle inset from the panel's edges, with or without a title, and reserves
 * fixed content insets through setNewInsets when constructed. The background, title colour and
 * title font are static, so every instance shares them, and each constructor call overwrites them
 * for panels built earlier. paint picks the titled or untitled drawEchedRect call depending on
 * whether a title was given. setBorderInsets moves the drawn border and repaints at once.
 */
package renroZo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class rsEchedBorderedPanel extends rsBasePanel
{
  public static final int TOP_INSET    = 20;
  public static final int LEFT_INSET   = 10;
  public static final int BOTTOM_INSET = 10;
  public static final int RIGHT_INSET  = 10;

  private int borderTop = 5;
  private int borderLeft = 5;
  private int borderBottom = 5;
  private int borderRight = 5;

  private String titleString;

  /**
   * Static, so every panel paints with the values from the most recent constructor that set them.
   */
  private static Color bgColor = null;
  private static Color titleColor = null;
  private static Font titleFont = null;

  public rsEchedBorderedPanel(Color bg)
  {
    bgColor = bg;
    commonConstructor();
  }

  public rsEchedBorderedPanel(String title, Font tFont, Color tColor, Color bg)
  {
    titleString = title;
    titleFont = tFont;
    titleColor = tColor;
    bgColor = bg;
    commonConstructor();
  }

  private void commonConstructor()
  {
    setNewInsets(TOP_INSET, LEFT_INSET, BOTTOM_INSET, RIGHT_INSET);
  }
  
  public void paint(Graphics g)
  {
    // For a 300x200 panel with the default 5-pixel offsets, the rectangle is drawn at (5,5) with
    // size 290x190.
    if (titleString != null)
      rsAppletCommon.drawEchedRect(g, borderLeft, borderTop, this.getSize().width - borderLeft - borderRight, this.getSize().height - borderTop - borderBottom, titleString, titleFont, titleColor, bgColor);
    else
      rsAppletCommon.drawEchedRect(g, borderLeft, borderTop, this.getSize().width - borderLeft - borderRight, this.getSize().height - borderTop - borderBottom);
  }

  /**
   * These offsets only move the painted border; the content insets set in the constructor are
   * unchanged.
   */
  public void setBorderInsets(int t, int l, int b, int r)
  {
    borderTop = t;
    borderLeft = l;
    borderBottom = b;
    borderRight = r;
    repaint();
  }
}
