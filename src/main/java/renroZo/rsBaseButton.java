/*
 * AWT button with the shared font and text colour, a background and action command chosen by the
 * caller, and a fixed preferred size that layouts use. The size is 58 by 23 pixels unless the
 * five-argument constructor gives other values.
 */
package renroZo;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;

//---------------------------------------------------------------
public class rsBaseButton extends Button
{
	//-------------------------------------------------------------
	public int buttonWidth, buttonHeight;

	//-------------------------------------------------------------
	public rsBaseButton(String buttonName, String iName, Color bgColor)
	{
		setLabel(buttonName);
		setFont(rsAppletCommon.plain12Font);
		setForeground(rsAppletCommon.txtColor);
		setBackground(bgColor);
		// Listeners that compare the action command against iName receive this same string.
		setActionCommand(iName);
		buttonWidth = 58;
		buttonHeight = 23;
	}
	//-------------------------------------------------------------
	public rsBaseButton(String buttonName, String iName, Color bgColor, int bWidth, int bHeight)
	{
		// Takes all styling from the basic constructor, then replaces only the size.
		this(buttonName, iName, bgColor);
		buttonWidth = bWidth;
		buttonHeight = bHeight;
	}

	//-------------------------------------------------------------
	public Dimension getPreferredSize()
	{
		return new Dimension(buttonWidth, buttonHeight);
	}

}
//-------------------------------------------------------------
