/*
 * Panel whose preferred size and insets are stored fields rather than computed from its children;
 * the defaults are 100 by 100 with zero insets. setNewSize and setNewInsets change them, and
 * layouts pick up the new values the next time they ask, for example after validate.
 */
package renroZo;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Panel;

//---------------------------------------------------------------
public class rsBasePanel extends Panel
{
	//---------------------------------------------------------------
	public int panelWidth, panelHeight;
	private Insets panelInsets = new Insets(0,0,0,0);

	//---------------------------------------------------------------
	public rsBasePanel()
	{
		panelWidth = 100;
		panelHeight = 100;
	}
	//---------------------------------------------------------------
	public rsBasePanel(int pWidth, int pHeight)
	{
		panelWidth = pWidth;
		panelHeight = pHeight;
	}

	//---------------------------------------------------------------
	public Dimension	getPreferredSize()
	{
		return new Dimension(panelWidth, panelHeight);
	}

	//---------------------------------------------------------------
	public Insets getInsets()
	{
		return panelInsets;
	}

	//---------------------------------------------------------------
	public void setNewSize(int nWidth, int nHeight)
	{
		panelWidth = nWidth;
		panelHeight = nHeight;
	}

	//---------------------------------------------------------------
	public void setNewInsets(int top,int left,int bottom,int right)
	{
		// Replaced rather than changed in place, since getInsets hands out this object itself.
		panelInsets = new Insets(top, left, bottom, right );
	}
}
//---------------------------------------------------------------
