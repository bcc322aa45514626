package renroZo;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * 
 * <p>
 * 
 * The <code>rsCGVisualItem</code> implements one line within
 * <code>rsCGDetailsPanel</code> table canvas.
 * 
 * 
 * @see rsCGPprForm
 * @see rsCGDetailsPanel
 * @see rsCGVisualGroup
 * 
 */
public class rsCGVisualItem extends Canvas implements MouseListener
{
	/** width of Consistency Group Details canvas */
	public static final int WIDTH = 582;
	/** height of one line */
	public static final int HEIGHT = 17;
	/** font used for all texts in canvas */
	private final Font TABLE_FONT = rsAppletCommon.mono12Font;

	/** height of the used toolKit font */
	private int fontHeight = getFontMetrics(TABLE_FONT).getHeight();

	/**
	 * time interval between clicks which distinguishes single-click and
	 * double-click
	 */
	public static final int CLICKS_INTERVAL = 220;

	/** background used when line is highlighted */
	private final Color hiLiteColor = rsAppletCommon.hiLiteColor;
	/** color used to display text when line is highlighted */
	private final Color hiLiteTextColor = rsAppletCommon.hiLiteTextColor;

	/** color used to display text in each line */
	private final Color txtColor = rsAppletCommon.txtColor;
	/** color used to display lines intersections and within box area */
	public static final Color lineColor = Color.lightGray;
	/** background color used to display text in each line */
	private Color displayBgColor = rsAppletCommon.displayBgColor;

	/** associated rsPprcApplet applet */
	private rsPprcApplet pprcApplet;
	/** true means this line is highlighted */
	private boolean hiLite = false; // initially not highlighted

	/** name of the associated consistency group for this line */
	private String groupName;

	/** when last click happened, it is used to recognize double click */
	private long whenLastClick;

	/**
	 * y coordinate of the last mouse click, it is used to recognize double
	 * click
	 */
	private int lastClickedY = -10;

	/** index of the consistency group for this line */
	private int groupIndex;

	/** null implementation needed to be compliant with MouseListener protocol */
	public void mouseClicked(MouseEvent e)
	{
	}

	/** null implementation needed to be compliant with MouseListener protocol */
	public void mouseReleased(MouseEvent e)
	{
	}

	/** null implementation needed to be compliant with MouseListener protocol */
	public void mouseEntered(MouseEvent e)
	{
	}

	/** null implementation needed to be compliant with MouseListener protocol */
	public void mouseExited(MouseEvent e)
	{
	}

	/**
	 * <CODE>mousePressed</CODE> reacts for clicks.
	 * <p>
	 * The behavior is:
	 * <ul>
	 * <li> Ctrl-clicks and shift-clicks are passed to the tasks panel.
	 * <li> Single-clicks are passed to the tasks panel as left clicks.
	 * <li> Double-clicks are ignored.
	 * </ul>
	 */
	public void mousePressed(MouseEvent mouseEvent)
	{
		// Ctrl is tested before shift, so a click with both keys held goes only to
		// handleCtrlClick. Both modifier paths return before the click time and y are saved, so
		// they never count as the first half of a double-click.
		if ((mouseEvent.getModifiers() & InputEvent.CTRL_MASK) != 0) { // if
																	   // ctrl
																	   // click
			pprcApplet.getTasksPanel().handleCtrlClick(groupIndex);
			return;
		} else if ((mouseEvent.getModifiers() & InputEvent.SHIFT_MASK) != 0) { // if
																			   // shift
																			   // click
			pprcApplet.getTasksPanel().handleShiftClick(groupIndex);
			return;
		}
		// else
		int y = mouseEvent.getY(); // absolute y within canvas for current event

		// a click is a double-click only if time between clicks is less then
		// CLICKS_INTERVAL
		// and absolute numerical difference between y coordinates is less then
		// 5 pixels
		if ((mouseEvent.getWhen() - whenLastClick) >= CLICKS_INTERVAL
				|| Math.abs(y - lastClickedY) >= 5) {
			// single click
			pprcApplet.getTasksPanel().handleLeftClick(groupIndex);
		}

		// This is saved for every unmodified click, including one already ignored as a
		// double-click. With clicks at 0, 150 and 300 ms on the same y, only the first reaches
		// handleLeftClick, because each later click is compared with the one just before it.
		// whenLastClick starts at 0, so the first click is always a single click.
		lastClickedY = mouseEvent.getY(); // save the last click y coordinate
		// save last click time
		whenLastClick = mouseEvent.getWhen();
	}

	/** Constructor for class rsCGVisualItem. */
	public rsCGVisualItem(rsPprcApplet applet, String groupName, int groupIndex)
	{
		// The item listens to its own mouse events, and the groupIndex stored here is what every
		// click handler receives.
		pprcApplet = applet;
		this.groupIndex = groupIndex;
		this.groupName = groupName;
		addMouseListener(this);
	}

	/** Returns the preferred size for this list. */
	public Dimension getPreferredSize()
	{
		// The size is fixed at 582 x 17. The lines drawn in paint use these sizes minus one as
		// literal coordinates.
		return new Dimension(WIDTH, HEIGHT);
	}

	/**
	 * Sets the consistency group index for this line.
	 */
	public void setGroupIndex(int groupIndex)
	{
		// Only the index changes; groupName, and so the painted text, stays as given to the
		// constructor.
		this.groupIndex = groupIndex;
	}

	/**
	 * Returns the consistency group index for this line.
	 */
	public int getGroupIndex()
	{
		return groupIndex;
	}

	/**
	 * Paints one line within a table canvas.
	 */
	public void paint(Graphics g)
	{
		g.setFont(TABLE_FONT);
		if (hiLite) { // if highlighted, displays using highlighted attributes
			// The background follows hiLite on every paint, so hiLite() and deHiLite() only flip
			// the flag and repaint.
			setBackground(hiLiteColor);
			g.setColor(hiLiteTextColor);
		} else { // is not highlited, so displays using normal attributes
			setBackground(displayBgColor);
			g.setColor(txtColor);
		}

		// The baseline sits 4 pixels above the font height. For example, a 16-pixel font puts it
		// at y=12, inside the 17-pixel line.
		g.drawString(groupName, 5, fontHeight - 4);

		g.setColor(lineColor); // use lines color
		// 16 and 581 are HEIGHT-1 and WIDTH-1 written as literals, so change them together with
		// the constants. The verticals at x=120 and x=460 mark column borders, and only the first
		// column gets text.
		g.drawLine(0, 16, 581, 16); // draw bottom line
		g.drawLine(120, 0, 120, 16); // draw leftmost vertical line
		g.drawLine(460, 0, 460, 16); // draw rightmost vertical line
	}

	/**
	 * Highlights this line.
	 * <p>
	 * Display must be authorized and updated to effectively highlight -> use
	 * repaint();
	 */
	public void hiLite()
	{
		hiLite = true;
		repaint();
	}

	/**
	 * Dehighlights this line.
	 * <p>
	 * Display must be authorized and updated to effectively dehighlight -> use
	 * repaint();
	 */
	public void deHiLite()
	{
		hiLite = false;
		repaint();
	}

	/**
	 * Returns true if this line is highlighted, or false if not
	 */
	public boolean isHiLited()
	{
		return hiLite;
	}

}  // end of class rsCGVisualItem
