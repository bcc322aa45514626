/*
 * Holds shared fonts, colors and button sizes for the applet's windows, plus static helpers for
 * drawing, sorting and text wrapping. drawEchedRect paints a two-tone sunken frame, and its titled
 * form lays a label over the top edge. sort orders a Vector in place with a recursive quicksort.
 * getLines wraps a string into lines that fit a pixel width measured with a FontMetrics.
 */
package renroZo;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.util.Vector;

/**
 * class rsAppletCommon 
 * Stores application common variables and
 * utility methods.
 */
public class rsAppletCommon 
{
	// static variables	
	public static final Font bold36Font = new Font("dialog",Font.BOLD,36);
	public static final Font bold26Font = new Font("dialog",Font.BOLD,26);
	public static final Font plain20Font = new Font("dialog",Font.PLAIN,20);
	public static final Font plain14Font = new Font("dialog", Font.PLAIN, 14);
	public static final Font bold12Font = new Font("dialog", Font.BOLD, 12);
	public static final Font plain10Font = new Font("dialog", Font.PLAIN, 10);
	public static final Font plain9Font = new Font("dialog", Font.PLAIN, 9);
	public static final Font plain12Font = new Font("dialog", Font.PLAIN, 12);
	public static final Font mono12Font = new Font("Courier", Font.PLAIN, 12);
	public static final Color hdrColor = new Color(0,51,102);
	public static final Color txtColor = new Color(0,51,102);
	public static final Color appletBgColor = new Color(102,153,204);
	public static final Color selectFocusBgColor = new Color(153,204,255);
	public static final Color bgColor = new Color( 204, 204, 153 );
	public static final Color windowBgColor = new Color( 204, 204, 204 );
	public static final Color displayBgColor = Color.white;
	public static final Color sourceUnitColor = new Color(102,153,204);
	public static final Color targetUnitColor = new Color(204,102,102);
	public static final Color normalUnitColor = new Color(204,204,204);
	public static final Color mixedUnitColor = new Color(255, 255, 102);
	public static final Color hiLiteColor = SystemColor.textHighlight;
	public static final Color sourceHiLiteColor = sourceUnitColor;
	public static final Color targetHiLiteColor = targetUnitColor;
	public static final Color bothHiLiteColor = normalUnitColor;
	public static final Color hiLiteTextColor = Color.white;
	public static final Color hdrShadeColor = new Color( 102,153, 204 );
	public static final Color hdrShadeTextColor = Color.white;
    
	public static final int BUTTON_WIDTH = 58;
	public static final int BUTTON_WIDE_WIDTH = 110;
	public static final int BUTTON_HEIGHT = 23;
	public static final int taskWizardPanelWidth = 340;
	

	
	
	/**
	 * drawing Echoed rectangle
	 */
	 public static void drawEchedRect(Graphics g, int x, int y, int width, int height)
	 {
	 	// Draws two offset outlines: dark top and left edges with white just inside them, then
	 	// dark bottom and right edges inside white outer ones. With x=0 and width=10, the outer
	 	// right edge is column 9 and the inner one is column 8.
	 	g.setColor(Color.darkGray);
	 	g.drawLine( x, y, x+width-1, y );
	 	g.drawLine( x, y, x, y+height-1 );
	 	g.setColor(Color.white);
	 	g.drawLine( (x+1), (y+1), x+width-2, y+1 );
	 	g.drawLine( x+1, y+1, x+1, y+height-2 );
		g.setColor(Color.darkGray); 
		g.drawLine( (x+2), (y+height-2), (x+width-2), (y+height-2) );		
		g.drawLine( (x+width-2), (y+2), (x+width-2), (y+height-2) );
	 	g.setColor(Color.white);
		g.drawLine( (x+1), (y+height-1), (x+width-1), (y+height-1) );		
		g.drawLine( (x+width-1), (y+1), (x+width-1), (y+height-1) );		
	 }
    
	public static void drawEchedRect( Graphics g, int x, int y, int width, int height,
	 									String title, Font mainFont, Color textColor, Color bgColor)
	{
	 	drawEchedRect( g, x, y, width, height);
		g.setFont(mainFont);
		String strLeftTop=title;
		FontMetrics fm=g.getFontMetrics(mainFont);
		g.setColor(bgColor);
		// Paints over a 4-pixel strip of the top border, 4 pixels wider than the text on each
		// side, so the etched lines do not run through the title; the baseline is at y+4 and the
		// text starts at x+12.
		g.fillRect(x+8, y, fm.stringWidth(strLeftTop)+8, 4);
		g.setColor(textColor);
		g.drawString(strLeftTop, x+8+4, y+4);    
	}
    
	public static void sort( Vector v )
	{
		// An empty vector is skipped because quicksort reads elementAt((0 + -1)/2), which is
		// elementAt(0), even when right is -1.
		if ( v.size()> 0 )
		  quicksort( v, 0, v.size() - 1 );
	}
    
	/*package  */ static void quicksort(Vector v, int left, int right)
	{
		// Hoare-style partition around the middle element: i skips smaller items, j skips larger
		// ones, and out-of-place pairs are swapped until the indexes cross. For [c,a,b] the pivot
		// is a, so c and a swap to [a,c,b], and then the range 1..2 sorts to [a,b,c].
		int i = left, j = right;
        
		Object element = v.elementAt( (left+right)/2 );
        
		do
		{
			// The pivot's type picks the comparison for the whole pass, so every element in the
			// range must share it, or a cast throws ClassCastException.
			if ( element instanceof String )
			{
				while ( ((String)v.elementAt(i)).compareTo((String)element) < 0 && i < right)
					i++;
			    
				while ( ((String)v.elementAt(j)).compareTo((String)element) > 0 && j > left)
					j--;
			}
			else
			{
				while ( ((rsPprcComparable) v.elementAt(i)).compareTo( (rsPprcComparable) element) < 0 && i < right)
					i++;
			    
				while ( ((rsPprcComparable) v.elementAt(j)).compareTo( (rsPprcComparable) element) > 0 && j > left)
					j--;
				
			}
            
			if ( i <= j )
			{
				Object temp = v.elementAt(i);
				v.setElementAt( v.elementAt(j), i );
				v.setElementAt( temp, j );
				i++;
				j--;
			}
		} while ( i <= j );
        
		if ( left < j )
			quicksort( v, left, j );
        
		if ( i < right )
			quicksort( v, i, right );
	}
    
	/**
	 * Returns the index of the first non-space character at or after index, or line.length() if
	 * only spaces remain.
	 */
	private static int firstNonBlank(String line, int index)
	{
		int i = index;
		while ( i < line.length() && line.charAt(i) == ' ' )
			i++;
		return i;
	}
    
	// Break a potentially long line into a vector of several lines which are not as long.
	// Assume the input string has no tab character
	public static void getLines(String line, FontMetrics fm, int maxLength, Vector lines)
	{
		// left is the start of the current output line, begin is the last space accepted, and end
		// is the next space. Where "aa bb" fits but "aa bb cc" does not, the loop accepts the
		// spaces at 2 and 5, the tail check emits "aa bb", and the final add gives "cc".
		int end, begin=0, left=0, right = 0, leading;
        
		while ( (end = line.indexOf(' ', begin+1) ) != -1 )
		{            
			// When the next word makes the line too wide, the text up to begin is emitted and the
			// same end is tested again; the left < begin test keeps a single overlong word whole.
			if ( left < begin && fm.stringWidth( line.substring(left, end) ) > maxLength )
			{
				lines.addElement( line.substring(firstNonBlank(line, left), begin) );
				left = begin + 1;
				continue;
			}
            
			// A newline ends a line only when it directly precedes a space, and the newline is
			// dropped from the emitted text.
			if ( line.charAt(end-1) == '\n' )
			{
				lines.addElement( line.substring(firstNonBlank(line, left), end-1) );
				begin = end;
				left = begin + 1;
				continue;
			}
            
			begin = end;            
		}
        
		if ( left < begin && fm.stringWidth( line.substring(left, line.length()) ) > maxLength )
		{
			lines.addElement( line.substring( firstNonBlank(line,left), begin) );
			left = begin + 1;
		}
        
		// The remainder is always added, so an empty input yields one empty line.
		lines.addElement( line.substring(firstNonBlank(line,left), line.length()) );
		return;
	}		 
	
	
}
