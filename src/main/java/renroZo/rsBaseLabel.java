/*
 * Label helper with two constructors: one uses the shared plain12Font and text colour with default
 * alignment, and the other takes alignment, font and colour from the caller.
 */
package renroZo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Label;

//---------------------------------------------------------------
public class rsBaseLabel extends Label
{
	//---------------------------------------------------------------
	public rsBaseLabel(String labelName4)
	{
		super(labelName4);
		setFont(rsAppletCommon.plain12Font);
		setForeground(rsAppletCommon.txtColor);
	}

	//---------------------------------------------------------------
	public rsBaseLabel(String labelName1, int align, Font prcFont12, Color txtColor)
	{
		super(labelName1);
		setAlignment(align);
		setFont(prcFont12);
		setForeground(txtColor);
	}

}
//---------------------------------------------------------------
