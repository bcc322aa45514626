/*
 * Lays out the three scroll panels left to right with no FlowLayout gaps, each blank Canvas spacer
 * 312 pixels high. The CCU pane is as wide as its title plus 8 pixels, and the two spacers split
 * what remains of CCU_PANE_AND_GAPS_WIDTH.
 */
package renroZo;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Panel;
import java.awt.ScrollPane;

/**
* Lays out the path, CCU and LCU scroll panes side by side.
*/
class rsPathsScrollPanel extends Panel
{
	/**
	 * Total width of the CCU pane plus the spacers on both sides of it.
	 */
	public static final int CCU_PANE_AND_GAPS_WIDTH=188;

	private int ccuScrollPaneWidth, gapWidth;
	private Color bgColor = rsAppletCommon.bgColor;
	private Color displayBgColor = rsAppletCommon.displayBgColor;
	private Font plain10Font = rsAppletCommon.plain10Font;

	private rsBaseScrollPanel pathScrollPanePanel;
	private rsBaseScrollPanel ccuScrollPanePanel;
	private rsBaseScrollPanel lcuScrollPanePanel;

	public rsPathsScrollPanel(rsPprcApplet applet,
		ScrollPane pathScrollPane,
		ScrollPane ccuScrollPane,
		ScrollPane lcuScrollPane)
	{
		// The CCU pane is sized to fit its title; the gaps on
		// either side share the rest of the fixed width.
		String ccuString = "Common Storage Server";
		FontMetrics fm = getFontMetrics(plain10Font);
		ccuScrollPaneWidth = fm.stringWidth(ccuString)+8;
		// For example, a title 120 pixels wide gives a pane of 128 and gaps of (188-128)/2 = 30;
		// an odd remainder is dropped, so the sum can fall one pixel short of 188.
		gapWidth = (CCU_PANE_AND_GAPS_WIDTH
			- ccuScrollPaneWidth)/2;

		setBackground(bgColor);
		setLayout(new FlowLayout(FlowLayout.LEFT,0,0));

		// The order of the add calls is the left-to-right order: path pane (222 wide), gap, CCU
		// pane, gap, LCU pane (190 wide).
		pathScrollPanePanel = new rsBaseScrollPanel(applet, pathScrollPane,
			222, "Path", "Origin");
		add(pathScrollPanePanel);
		Component pathGap = new Canvas();
		pathGap.setBackground(bgColor);
		pathGap.setSize(gapWidth, 312);
		add(pathGap);

		ccuScrollPanePanel = new rsBaseScrollPanel(applet, ccuScrollPane,
			ccuScrollPaneWidth, ccuString, "Targets");
		add(ccuScrollPanePanel);
		Component ccuGap = new Canvas();
		ccuGap.setBackground(bgColor);
		ccuGap.setSize(gapWidth, 312);
		add(ccuGap);

		lcuScrollPanePanel = new rsBaseScrollPanel(applet, lcuScrollPane,
			190, "Logical Storage Server", "Targets");
		add(lcuScrollPanePanel);
	}

}
