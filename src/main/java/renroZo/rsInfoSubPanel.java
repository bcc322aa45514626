package renroZo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextArea;

/**
 * Panel with a read-only info text area and, optionally, an out-of-sync volumes panel below it.
 */
class rsInfoSubPanel extends Panel
{
	// Fonts
	private final Font mono12Font = rsAppletCommon.mono12Font;
	// Colors
	private final Color txtColor = rsAppletCommon.txtColor;
	private final Color bgColor = rsAppletCommon.windowBgColor;

	// Sub-panel components
	private TextArea infoTextArea;
	private rsOutOfSyncVolumesPanel outOfSyncVolumesPanel;

	// subpanel size
	private int panelWidth;
	private int panelHeight;

	public rsInfoSubPanel(int panelWidth, int panelHeight)
	{
		this.panelWidth = panelWidth;
		this.panelHeight = panelHeight;

		this.setBackground(bgColor);

		this.setLayout(new BorderLayout());

		// Create text area for information
		infoTextArea = new TextArea(5, 20);						// TextArea for information text

		// Set properties of the text area for information
		infoTextArea.setFont(mono12Font);						// Set its font
		infoTextArea.setForeground(txtColor);					// Set its color
		// The window background is replaced by white only inside the text area.
		infoTextArea.setBackground(Color.white);				// black text on white background
		infoTextArea.setEditable(false);						// Text area should not be editable

		this.add(infoTextArea, "Center");											// Add information text area to subpanel
	}
	/**
	 * getPreferredSize method for returning window
	 * dimensions.
	 *
	 * @return Dimension object for window.
	 *<br>
	 */
	public Dimension getPreferredSize()
	{
		// Returns the sizes last set in the constructor or reSizeWindow.
		return new Dimension(panelWidth, panelHeight);
	}
	/**
	 * getInsets method for rsInfoSubPanel, define border outside of area.
	 *
	 * @return Insets object for window.
	 *<br>
	 */
	public Insets getInsets()
	{
		// The 10-pixel left and right insets are why the out-of-sync panel gets panelWidth - 20.
		return new Insets(10, 10, 0, 10);							// top, left, bottom, right
	}
	public void setInfoText(String infoString)
	{
		infoTextArea.setText(infoString);
	}
	public String getInfoText()
	{
		return infoTextArea.getText();
	}
	/**
	 * Only stores the new sizes and rows and columns. The change shows when the container is next
	 * laid out.
	 */
	public void reSizeWindow(int newWidth, int newHeight, int TextInitRows, int TextInitColumns)
	{
		// Reset the panelWidth variable
		this.panelWidth = newWidth;

		// Reset the size for this panel
		this.panelHeight = newHeight;

		infoTextArea.setRows(TextInitRows);
		infoTextArea.setColumns(TextInitColumns);
	}
	public void addOutOfSyncVolumesPanel(boolean includeCancelButton, boolean includeSetSampleIntervalButton, int numOutOfSyncVolumes)
	{
		// -1 removes the panel. Any other count creates it, but only the first time.
		if (numOutOfSyncVolumes != -1)
		{
			if (outOfSyncVolumesPanel == null)
			{
				// Example: panelWidth 360 gives a panel 340 wide and 30 high. Flags and count
				// passed on later calls are ignored once the panel exists.
				outOfSyncVolumesPanel = new rsOutOfSyncVolumesPanel(includeCancelButton, includeSetSampleIntervalButton, numOutOfSyncVolumes, (panelWidth - 20), (int) 30);

				this.add(outOfSyncVolumesPanel, "South");
			}
		}
		else if (outOfSyncVolumesPanel != null)
		{
			this.remove(outOfSyncVolumesPanel);
			this.outOfSyncVolumesPanel = null;
		}
	}
	public void setNumOutOfSyncVolumes(int numOutOfSyncVolumes)
	{
		// Does nothing until addOutOfSyncVolumesPanel has created the panel.
		if (outOfSyncVolumesPanel != null)
		{
			outOfSyncVolumesPanel.setNumOutOfSyncVolumes(numOutOfSyncVolumes);
		}
	}
}
