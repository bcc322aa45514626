package renroZo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Panel;

/**
 * Applet's top panel: the header on top, the given sub panel filling the rest, with a fixed
 * preferred size of 600 by 390.
 */
class rsMainPanel extends Panel
{
   // Dimensions of this panel.
   private int panelWidth = 600;
   private int panelHeight = 390;

   private final Color appletBgColor = rsAppletCommon.appletBgColor;


   public rsMainPanel( rsPprcApplet applet, rsHeaderPanel headerPanel, rsBasePanel subPanel)
   {
      // Set the background color and layout manager.
      setBackground(appletBgColor);
      setLayout(new BorderLayout());

      // Add the header panel and the sub panel.
      add( headerPanel, BorderLayout.NORTH);
      add( subPanel, BorderLayout.CENTER);
   }

   /**
    * A 5-pixel margin on the left, right and bottom. There is none on top, so the header meets the
    * top edge.
    */
   public Insets getInsets()
   {
      return new Insets(0,5,5,5);
   }   

   // Preferred size of the main window.
   public Dimension getPreferredSize()
   {
      return new Dimension(panelWidth,panelHeight);
   }
}
