/*
 * Checkbox with a font supplied by the caller, a fixed preferred size, the shared text colour, and
 * the window background colour unless a background is passed. Four constructors pair standalone or
 * grouped boxes with a default or explicit background; a CheckboxGroup makes the boxes act as
 * radio buttons. The constructors that take a colour call the matching basic constructor and then
 * replace the background it set.
 */
package renroZo;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

public class rsBaseCheckbox extends Checkbox
{
        private int checkboxWidth;
        private int checkboxHeight;

        public rsBaseCheckbox(String label, boolean state, Font font, int cWidth, int cHeight)
        {
                super(label, state);
                checkboxWidth = cWidth;
                checkboxHeight = cHeight;
                setFont(font);
                setBackground(rsAppletCommon.windowBgColor);
                setForeground(rsAppletCommon.txtColor);
        }
        public rsBaseCheckbox(String label, boolean state, CheckboxGroup cg, Font font, int cWidth, int cHeight)
        {
                super(label, state, cg);
                checkboxWidth = cWidth;
                checkboxHeight = cHeight;
                setFont(font);
                setBackground(rsAppletCommon.windowBgColor);
                setForeground(rsAppletCommon.txtColor);
        }


        public rsBaseCheckbox(String label, boolean state, Font font, int cWidth, int cHeight, Color bgColor)
        {
                this(label, state, font, cWidth, cHeight);
                setBackground(bgColor);
        }
        public rsBaseCheckbox(String label, boolean state, CheckboxGroup cg, Font font, int cWidth, int cHeight, Color bgColor)
        {
                this(label, state, cg, font, cWidth, cHeight);
                setBackground(bgColor);
        }

        /**
         * The size set at construction is returned whatever the label text, so callers must choose
         * a width that fits the label.
         */
        public Dimension getPreferredSize()
        {
                return new Dimension(checkboxWidth, checkboxHeight);
        }
}
