package renroZo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Popup that shows text in a sub panel above a button row. The row always has Close, and also has
 * Clear when the window is built as VIEWLOG.
 */
public class rsInfoWindow extends rsPopupWindow implements ActionListener
{
	/*******************************************************
	** 	display type constants
	*******************************************************/
	public static final int INFO_PANEL		= 0;		// info only
	public static final int VIEWLOG			= 1;

	public static final int OUT_OF_SYNC_VOLS_PANEL_HEIGHT = 30;
	/*******************************************************
	** 	fonts, with overall menu button font
	*******************************************************/
	private static final Font mono12Font =			rsAppletCommon.mono12Font;
	/*******************************************************
	** 	colors, with overall menu button colors
	*******************************************************/
	private static final Color bgColor	=			rsAppletCommon.windowBgColor;
	private Color buttonColor = 					bgColor;
	private static final Color txtColor	=			rsAppletCommon.txtColor;
	
	private rsPprcApplet pprcApplet;
	
	private rsBaseButton closeBtn;			// closes the log view
	private String closeBtnAC = "closeBtnAC";
	private rsBaseButton clearBtn;			// clears the log file
	private String clearBtnAC = "clearBtnAC";
	
	private rsInfoSubPanel subPanel;
	
	private Panel buttonPanel = new Panel();
	private int displayType = INFO_PANEL;

	private rsVolumesMainPanel volumesMainPanel;
	private rsConfigMainPanel configMainPanel;
	
	private rsStatusWindow statusWindow;
	
	/**
	 * Only Button sources are handled. Any other event source is ignored.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		String actionString;
    
	    if (! (evt.getSource() instanceof Button))
	    {
			return;
	    }
		// Commands are compared with ==, so a command matches only when it is the same String
		// instance as closeBtnAC or clearBtnAC.
		actionString = ((Button)evt.getSource()).getActionCommand();
		// close
		if (actionString == closeBtnAC)
		{
			// Hiding goes through the overridden setVisible, so closing also stops any registered
			// monitor thread.
			setVisible(false);
			return;
		}
		if (actionString == clearBtnAC)
		{
			// Clearing is forwarded only when the window holds some text. An empty log is left
			// alone.
			if (getInfoText().length() > 0)
			{
				configMainPanel.handleClearLog();
			}
			return;
		}
	}
	/**
	 * This constructor is used to pass data to this window
	 * @param pprcApplet the main parent object
	 * @param x the x dimension of the window
	 * @param y the y dimension of the window
	 */
	public rsInfoWindow(rsPprcApplet pprcApplet, String title, int displayType, int x, int y)
	{
		// call the superclass constructor
		super(pprcApplet.parentFrame, false);
		this.pprcApplet = pprcApplet;
		this.displayType = displayType;
		// set the title
		setTitle(title);
		// instantiate a new sub panel
		subPanel = new rsInfoSubPanel(x, y);
		// setup the button panel
		buttonPanel.setBackground(bgColor);
		// close button
		closeBtn = new rsBaseButton("Close", closeBtnAC, buttonColor);
		closeBtn.addActionListener(this);
		buttonPanel.add(closeBtn);
		// Only VIEWLOG windows get a Clear button. Every other display type shows Close alone.
		if (displayType == VIEWLOG)
		{
			clearBtn = new rsBaseButton("Clear", clearBtnAC, buttonColor);
			clearBtn.addActionListener(this);
			buttonPanel.add(clearBtn);
		}
		setBackground(bgColor);
		setLayout(new BorderLayout());
		add(subPanel,"Center");
		add(buttonPanel, "South");
	}
	/**
	 * This constructor is used to pass data to this window
	 * @param pprcApplet the main parent object
	 * @param x the x dimension of the window
	 * @param y the y dimension of the window
	 */
	public rsInfoWindow(	rsPprcApplet pprcApplet,
							rsConfigMainPanel configMainPanel,
							String title, 
							int displayType,
							int x, 
							int y)
	{
		// call the superclass constructor
		super(pprcApplet.parentFrame, false);
		this.pprcApplet = pprcApplet;
		// This constructor also stores the config panel that Clear hands the log clearing to. The
		// other constructor leaves it null.
		this.configMainPanel = configMainPanel;
		this.displayType = displayType;
		// set the title
		setTitle(title);
		// instantiate a new sub panel
		subPanel = new rsInfoSubPanel(x, y);
		// setup the button panel
		buttonPanel.setBackground(bgColor);
		// close button
		closeBtn = new rsBaseButton("Close", closeBtnAC, buttonColor);
		closeBtn.addActionListener(this);
		buttonPanel.add(closeBtn);
		if (displayType == VIEWLOG)
		{
			clearBtn = new rsBaseButton("Clear", clearBtnAC, buttonColor);
			clearBtn.addActionListener(this);
			buttonPanel.add(clearBtn);
		}
		setBackground(bgColor);
		setLayout(new BorderLayout());
		add(subPanel,"Center");
		add(buttonPanel, "South");
	}

	private String getInfoText()
	{
		return(subPanel.getInfoText());
	}
	public void setInfoText(String info)
	{
		subPanel.setInfoText(info);
	}
	public void addOutOfSyncVolumesPanel(boolean advanceTab, boolean highlightVolser, int tabCount)
	{
		subPanel.addOutOfSyncVolumesPanel(advanceTab, highlightVolser, tabCount);
	}
	/**
	 * Shorthand that passes true for both advanceTab and highlightVolser.
	 */
	public void addOutOfSyncVolumesPanel(int tabCount)
	{
		subPanel.addOutOfSyncVolumesPanel(true, true, tabCount);
	}
	public void setNumOutOfSyncVolumes(int numberVolumesToDisplay)
	{
		subPanel.setNumOutOfSyncVolumes(numberVolumesToDisplay);
	}

	public void reSizeWindow(int width, int height, int tabSize, int tabCount)
	{
		subPanel.reSizeWindow(width, height, tabSize, tabCount);
	}

	public void showWindow()
	{
		// pack comes first so the window takes its size from the sub panel's preferred size before
		// it appears.
		pack();
		// show the window
		show();
	}
	/**
	 * Used to tell this window that the Monitor thread is running.
	 * Thus, this window can stop the thread.
	 */
	public void setMonitorThreadRunning(rsVolumesMainPanel volumesMainPanel)
	{
		// Once a panel is registered here, hiding this window calls its stopMonitorThread.
		this.volumesMainPanel = volumesMainPanel;
	}
	/**
	 * This is the reverse of the view method, so the button (in this case, the close button)
	 *   can set the visibility 
	 */
	public void setVisible(boolean state)
	{
		super.setVisible(state);
		// The parent runs first. Only a hide, never a show, stops the thread, and only when a
		// panel was registered.
		if ((state == false) && (volumesMainPanel != null)) volumesMainPanel.stopMonitorThread();
	}
}
