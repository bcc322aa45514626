/*
 * Shows one read-only text field holding a fixed label and a zero-padded count of what is still
 * out of sync or still to copy. The constructor picks the label from the two flags and shows the
 * first count. setNumOutOfSyncVolumes replaces the count later, and numToString formats every
 * value shown. In fixed-block mode the count is multiplied up to sectors before formatting.
 */
package renroZo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextField;

class rsOutOfSyncVolumesPanel extends Panel
{
	/**
	 * Looks and colors come from the shared rsAppletCommon statics, so every such panel matches
	 * the rest of the applet.
	 */
	private final Font mono12Font = rsAppletCommon.mono12Font;
	private final Color txtColor = rsAppletCommon.txtColor;
	private final Color bgColor = rsAppletCommon.windowBgColor;

	private boolean forCylinders;
	private boolean forFixedBlock;
	private int panelWidth, panelHeight;

	private TextField outOfSyncVolumesTF;
	private String txtString;
	private int stillToCopy;

	public rsOutOfSyncVolumesPanel(boolean forCylinders,
		boolean forFixedBlock, int stillToCopy,
		int panelWidth, int panelHeight)
	{
		this.forCylinders = forCylinders;
		this.forFixedBlock = forFixedBlock;
		this.panelWidth = panelWidth;
		this.panelHeight = panelHeight;

		setBackground(bgColor);
		setLayout(new BorderLayout());

		outOfSyncVolumesTF = new TextField(20);
		outOfSyncVolumesTF.setFont(mono12Font);
		outOfSyncVolumesTF.setForeground(txtColor);
		outOfSyncVolumesTF.setBackground(Color.white);
		outOfSyncVolumesTF.setEditable(false);
		if (forCylinders)
		{
			if (forFixedBlock)
				txtString = "Number of out-of-sync sectors: ";
			else
				txtString = "Number of out-of-sync cylinders: ";
		}
		else
		{
			// Both still-to-copy labels are 32 characters (the tracks one gets a leading space),
			// so with the monospaced font and the padded count the text keeps the same width in
			// either mode.
			if (forFixedBlock)
				txtString = "Number of sectors still to copy:";
			else
				txtString = " Number of tracks still to copy:";
		}

		this.stillToCopy = stillToCopy;
		outOfSyncVolumesTF.setText(txtString + numToString(this.stillToCopy) );

		add(outOfSyncVolumesTF, BorderLayout.CENTER);
	}

	/**
	* The preferred size is the one given to the constructor.
	*/
	public Dimension getPreferredSize()
	{
		return new Dimension(panelWidth, panelHeight);
	}

	public Insets getInsets()
	{
		// Leaves a 4-pixel strip above the text field and no margin on the other sides.
		return new Insets(4,0,0,0);
	}

	public void setNumOutOfSyncVolumes(int stillToCopy)
	{
		// The comparison is on the raw count, before any sector scaling, and the text is reset
		// only when it changes.
		if (stillToCopy != this.stillToCopy)
		{
			this.stillToCopy = stillToCopy;
			outOfSyncVolumesTF.setText(txtString + numToString(this.stillToCopy));
		}
	}

	/**
	* Formats the count as a zero-padded string of at least eight digits.
	*/
	private String numToString(int val)
	{
		String retString = null;

		/**
		* Fixed-block counts are converted to sectors.
		*/
		if (forFixedBlock)
		{
			if (forCylinders)  // 960 sectors per cylinder
				val = val * 960;
			else  // 64 sectors per track
				val = val * 64;
		}
		// For example, a fixed-block track count of 3 becomes 192, which takes the third branch
		// and gives "00000192"; counts of 10000000 or more get no padding.
		if (val < 10)
			retString = "0000000" + val;
		else if (val < 100)
			retString = "000000" + val;
		else if (val < 1000)
			retString = "00000" + val;
		else if (val < 10000)
			retString = "0000" + val;
		else if (val < 100000)
			retString = "000" + val;
		else if (val < 1000000)
			retString = "00" + val;
		else if (val < 10000000)
			retString = "0" + val;
		else
			retString = Integer.toString(val);

		return retString;
	}
}
