/*
 * Drop-down choice with a font supplied by the caller, the display background and the shared text
 * colour, reporting a fixed preferred size set by the caller rather than one computed from its
 * items.
 */
package renroZo;

import java.awt.Choice;
import java.awt.Dimension;
import java.awt.Font;

public class rsBaseChoice extends Choice
{
        private int choiceWidth;
        private int choiceHeight;

        public rsBaseChoice(Font font, int cWidth, int cHeight)
        {
                choiceWidth = cWidth;
                choiceHeight = cHeight;
                setFont(font);
                setBackground(rsAppletCommon.displayBgColor);
                setForeground(rsAppletCommon.txtColor);
        }

        public Dimension getPreferredSize()
        {
                return new Dimension(choiceWidth, choiceHeight);
        }


}
