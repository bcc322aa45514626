/*
 * Shows a window listing the user names fetched from the server as a sorted column of selectable
 * rows, with Add, Remove and Done buttons. The constructor builds a scroll pane and a button row,
 * then calls initUserList. initUserList pulls the name array from the server, wraps every third
 * entry as a visual item, sorts the items, renumbers them and builds a new inner panel. The ctrl,
 * shift and plain click handlers take an index into that sorted list and change which rows are
 * highlighted. Adding or confirmed removal reloads the whole list from the server, and showWindow
 * disables the applet until setVisible(false) enables it again.
 */
package renroZo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

//----------------------------------------------------------------
class rsAuthorizedUserPopupWindow extends rsPopupWindow implements ActionListener, rsWarningWindowActions
{
	//----------------------------------------------------------------
	private static final Color bgColor = rsAppletCommon.windowBgColor;
	/**
	 * Buttons use the same colour as the window background.
	 */
	private Color buttonColor = bgColor;
	private Color displayBgColor = rsAppletCommon.displayBgColor;

	private rsPprcApplet 	pprcApplet;
	private rsConfigMainPanel mainPanel;
        
        private rsBaseButton addButton, removeButton, doneButton;

	private static final String addButtonAC = "addButtonAC";
	private static final String removeButtonAC = "removeButtonAC";
	private static final String doneButtonAC = "doneButtonAC";

	private ScrollPane usersScrollPane;

	private rsUsersPanel usersPanel;
	/**
	 * Vector of rsUserVisualItem in sorted order; the indices passed to the click handlers point
	 * into it, and a new vector replaces it on every reload.
	 */
	private Vector userItems;

	/**
	 * Filler panels added when there are too few users to fill the minimum number of rows; rebuilt
	 * on every reload.
	 */
	private Vector blankUsersInDisplay;

        /**
         * Anchor for a shift-click range; -1 means no anchor, in which case shift-click selects
         * from the first row.
         */
        private int lastHiLitedUserIndex = -1;
        /**
         * Set only by a plain left click and reset to -1 by ctrl and shift clicks.
         */
        private int curLeftClickedUserIndex = -1;

        private rsBasePanel listPanel;
        private Panel buttonPanel = new Panel();

        private rsAddUserPopupWindow addUserWindow;

        /**
         * Raw array from the server, holding three entries per user.
         */
        private String [] userNameStrings;

	private Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    	private Cursor defaultCursor = Cursor.getDefaultCursor();

	//----------------------------------------------------------------


	// Constructor
	/////////////////////////////////////////////////////////////////
	rsAuthorizedUserPopupWindow(rsPprcApplet pprcApplet, rsConfigMainPanel mainPanel, boolean modal)
	{
		// Nothing blocks through modality here; showWindow blocks the applet by disabling it
		// instead.
		super(pprcApplet.parentFrame, false);
		this.pprcApplet = pprcApplet;
		this.mainPanel = mainPanel;

		setTitle("Authorized Users");

	//-------------------------------------------------------------
	// Panel & scrollpane used for displaying users
		usersScrollPane = new ScrollPane(ScrollPane.SCROLLBARS_ALWAYS);
		// Starting size only; the inner panel grows with the row count, and scrollbars are always
		// shown.
		usersScrollPane.setSize(100,120);
		usersScrollPane.setBackground(rsAppletCommon.displayBgColor);
		// Matches the 17-pixel height of the blank filler rows, so one arrow click scrolls about
		// one row.
		usersScrollPane.getVAdjustable().setUnitIncrement(17);

		listPanel = new rsBasePanel(230,180);
		// Gives 20 pixels of space above and below the list and 10 at each side.
		listPanel.setNewInsets(20, 10, 20, 10);
		listPanel.setLayout(new BorderLayout());

		listPanel.add(usersScrollPane, "Center");
	// Scroll Panel finished
	//-------------------------------------------------------------

	//-------------------------------------------------------------
	// Middle Button Panel init
		// Button for removing users
		removeButton = new rsBaseButton("Remove", removeButtonAC, buttonColor);
		removeButton.setActionCommand(removeButtonAC);
		removeButton.addActionListener(this);

		// Button for adding a new user
		addButton = new rsBaseButton("Add", addButtonAC, buttonColor);
		addButton.setActionCommand(addButtonAC);
		addButton.addActionListener(this);


		// Button for closing the window
		doneButton = new rsBaseButton("Done", doneButtonAC, buttonColor);
		doneButton.setActionCommand(doneButtonAC);
		doneButton.addActionListener(this);


		// buttonPanel keeps Panel's default flow layout, which ignores these placement strings, so
		// the buttons sit left to right in the order added: Add, Remove, Done.
		buttonPanel.add(addButton,"West");
		buttonPanel.add(removeButton,"Center");
		buttonPanel.add(doneButton,"East");

	// Middle Button Panel init finished
	//-------------------------------------------------------------

		// Add components
		add(listPanel,"Center");
		add(buttonPanel,"South");

	    //-------------------------------------------------------------
            initUserList();

	}

	//////////////////////////////////////////////////////////////////
	public void actionPerformed(ActionEvent ae)
	{
		String ac = ae.getActionCommand();
		// The reference comparison works because each button's action command is set to one of
		// these same constant strings, and getActionCommand hands that stored string back.
		if (ac == addButtonAC)
			showAddUserWindow();
		else if (ac == removeButtonAC)
		{
			boolean noUserSelected = true;
			// The scan stops at the first highlighted row; if no row is highlighted, Remove does
			// nothing.
			for (int i = 0; i < userItems.size() && noUserSelected; i++)
			{
				if ( ((rsUserVisualItem)userItems.elementAt(i)).isHiLited() )
				    	noUserSelected = false;
			}

			if (!noUserSelected)  // If there were no selected users, don't show warning window
				showRemoveWarningWindow();
		}
		else if (ac == doneButtonAC)
		{
			// Going through the overridden setVisible re-enables the applet before hiding; dispose
			// then frees the window's resources.
			setVisible(false);
			dispose();

		}

	}

	//////////////////////////////////////////////////////////////////
	public void addUser(String userName)
	{
		// Does not insert the name itself; it rebuilds the full list from the server, so a new
		// user shows up in its sorted place.
		setCursor(waitCursor);
		// The old panel must be detached first, because initUserList adds a freshly built panel to
		// the scroll pane.
		usersScrollPane.remove(usersPanel);
		initUserList();
		setCursor(defaultCursor);
	}

	//////////////////////////////////////////////////////////////////
	public void showRemoveWarningWindow()
	{
		// The user's answer comes back through the handleWarningWindowYes and
		// handleWarningWindowNo methods this class implements.
		rsStatusWindow sWindow = new rsStatusWindow(pprcApplet, this, this, "Are you sure that you want to remove the selected users?");
		sWindow.showWindow();
	}

	//////////////////////////////////////////////////////////////////////
	// Updates user list with users from server
	//////////////////////////////////////////////////////////////////////
	private void initUserList()
	{
		userNameStrings = null;

		try
		{
			// Any failure leaves an empty array, so the window shows only blank rows instead of
			// failing.
			userNameStrings = pprcApplet.appletManager.server.getUserInformation();
		}
		catch(Exception e)
		{
			System.out.println("rsConfigMainPanel: Communication failure with server");
			userNameStrings = new String[0];
		}


		userItems = new Vector();

		blankUsersInDisplay = new Vector();

		//-------------------------------------------------------------
		// userNameStrings holds three entries per user; the first one is the user name
		for(int i = 0; i < userNameStrings.length; i+=3)   // Add users to a vector of user names
		{
			// i/3 is the user's position in server order: entries 0, 3 and 6 give positions 0, 1
			// and 2. Only the first of each three entries is shown.
			rsUserVisualItem user = new rsUserVisualItem(pprcApplet, mainPanel, this, userNameStrings[i], i/3);
			userItems.addElement(user);
		}
		//-------------------------------------------------------------

		// Sort the user list
		rsAppletCommon.sort(userItems);

		// Give each user its index in the sorted list
		for(int i = 0; i < userItems.size(); i++)
		{
			((rsUserVisualItem)userItems.elementAt(i)).setUserIndex(i);
		}

		// Builds a new usersPanel; this must come before adding usersPanel to the scroll pane.
		addUsersToUsersPanel();  // Add users to the userPanel

		usersScrollPane.add(usersPanel);
		// Lays out the new child so the scroll area matches the current number of rows.
		usersScrollPane.validate();  // Validate the userPanel (it should resize in itself)
	}

	//////////////////////////////////////////////////////////////////
	private void addUsersToUsersPanel()
	{
		int i = 0;
		// The list always shows at least six rows. For example, 2 users gives 4 blank panels and
		// setNumRows(6), while 9 users gives no blanks and setNumRows(9).
		int minRows = 6;
		int numUsers = userItems.size();

		usersPanel = new rsUsersPanel();

		// Clear the vector of blank entries
		blankUsersInDisplay.removeAllElements();

		for (int indx = 0; indx < userItems.size(); indx++)
		{
			usersPanel.add( (rsUserVisualItem)userItems.elementAt(indx) );
		}

		if ( numUsers <= minRows)   // If there are not enough users to fill the list
		{
			for (int k = 0; k < minRows - numUsers; k++)
			{
				rsBasePanel noUserEntry = new rsBasePanel(160, 17);
				noUserEntry.setBackground(displayBgColor);
				usersPanel.add(noUserEntry);
				blankUsersInDisplay.addElement(noUserEntry);
			}
			i = minRows;         // The number of rows in userPanel is the min number of rows
		}
		else                  // Else one row per user
		{
			i = numUsers;
		}

		usersPanel.setNumRows(i);
		usersPanel.validate();

	}


	//////////////////////////////////////////////////////////////////
	private void showAddUserWindow()
	{
		// A new window is made on each press of Add, and the field keeps only the latest one.
		addUserWindow = new rsAddUserPopupWindow(pprcApplet, this, false);
        	addUserWindow.showWindow();
	}

	//////////////////////////////////////////////////////////////////
	public void handleWarningWindowNo()
	{
		// After "no" in the warning window, every highlight is cleared, so the selection that
		// raised the warning is dropped.
		for(int i = 0; i < userItems.size(); i++)
		{
			rsUserVisualItem vi = (rsUserVisualItem)userItems.elementAt(i);
			if (vi.isHiLited())
                        	vi.deHiLite();
		}

	}

	//////////////////////////////////////////////////////////////////
	public void handleWarningWindowYes()
	{
		// Server errors for single users are caught and logged inside removeUsers, so this message
		// appears only for other exceptions raised during removal or the rebuild.
		try
		{
			removeUsers();
		}
		catch(Exception e)
		{
			rsStatusWindow popUp = new rsStatusWindow(pprcApplet, this, this, "Failed to remove users.");
	        	popUp.showWindow();
		}
	}

	//////////////////////////////////////////////////////////////////
	public void removeUsers()
	{
		setCursor(waitCursor);

		// Deletes each highlighted user by name with one server call per user; a failure is logged
		// and the loop goes on to the remaining users.
		for(int i = 0; i < userItems.size(); i++)
		{
			rsUserVisualItem userItem = (rsUserVisualItem)userItems.elementAt(i);
			if (userItem.isHiLited())
			{

				try
				{
					pprcApplet.appletManager.server.deleteUser(userItem.getUserName());
				}
				catch(Exception e)
				{
					System.out.println("rsConfigMainPanel: Communication failure with server");
				}
			}
		}

		// Reloads from the server after the deletions, so the list shows what the server now
		// holds, including any users whose deletion failed.
		usersScrollPane.remove(usersPanel);

		initUserList();

		setCursor(defaultCursor);
	}



	//////////////////////////////////////////////////////////////////
	public void handleCtrlClick(int userItemIP)  // ... Control+click
	{
		// Toggles only the clicked row and leaves other highlights as they are.
		if ( ((rsUserVisualItem)userItems.elementAt(userItemIP)).isHiLited() )
                        ((rsUserVisualItem)userItems.elementAt(userItemIP)).deHiLite();
		else
                        ((rsUserVisualItem)userItems.elementAt(userItemIP)).hiLite();

		// The clicked row becomes the shift-click anchor even if this click just removed its
		// highlight.
		lastHiLitedUserIndex = userItemIP;   // Set last hilited user to this user...
                curLeftClickedUserIndex = -1;        // (not left clicked)

	}

	//////////////////////////////////////////////////////////////////
	public void handleShiftClick(int userItemIP)  // ... Shift+click
	{
		int indx, beginIndx, endIndx;

		// Builds an inclusive range from the anchor to the clicked row. For example, anchor 5 and
		// click 2 gives rows 2 to 5; anchor 1 and click 4 gives rows 1 to 4; no anchor and click 3
		// gives rows 0 to 3.
		if (lastHiLitedUserIndex < 0)
		{
			beginIndx = 0;
			endIndx = userItemIP;
		}
		else if (lastHiLitedUserIndex > userItemIP)
		{
			beginIndx = userItemIP;
			endIndx = lastHiLitedUserIndex;
		}
		else
		{
			beginIndx = lastHiLitedUserIndex;
			endIndx = userItemIP;
		}

		// Rows outside the range are cleared, so a shift-click replaces the selection rather than
		// extending it.
		for(indx = 0; indx < beginIndx; indx++)
			if ( ((rsUserVisualItem)userItems.elementAt(indx)).isHiLited() )
				((rsUserVisualItem)userItems.elementAt(indx)).deHiLite();

		for(indx = beginIndx; indx < endIndx+1; indx++)
			if ( !((rsUserVisualItem)userItems.elementAt(indx)).isHiLited())
				((rsUserVisualItem)userItems.elementAt(indx)).hiLite();

		for(indx = endIndx+1; indx < userItems.size(); indx++)
                        if ( ((rsUserVisualItem)userItems.elementAt(indx)).isHiLited() )
                                ((rsUserVisualItem)userItems.elementAt(indx)).deHiLite();

		// The anchor moves to the clicked row, so the next shift-click measures its range from
		// here.
		lastHiLitedUserIndex = userItemIP;   // Set last hilited user to this user...
                curLeftClickedUserIndex = -1;        // (not left clicked)

	}

	//////////////////////////////////////////////////////////////////
	public void handleLeftClick(int userItemIP)   // ... normal Left Click
	{
		// A plain click gives single selection: all rows are cleared, then only the clicked row is
		// highlighted.
		for(int i = 0; i < userItems.size(); i++)
		{
			if ( ((rsUserVisualItem)userItems.elementAt(i)).isHiLited())
				((rsUserVisualItem)userItems.elementAt(i)).deHiLite();
		}

		((rsUserVisualItem)userItems.elementAt(userItemIP)).hiLite();

		lastHiLitedUserIndex = userItemIP;   // Set last hilited user to this user...
		curLeftClickedUserIndex = userItemIP;     // ...and left clicked this user

	}

	//////////////////////////////////////////////////////////////////
	public Vector getUserItems()
	{
		// Returns the live vector rather than a copy; since each reload replaces it, a reference
		// held from before a reload refers to the old list.
		return userItems;
	}

	//////////////////////////////////////////////////////////////////
	public void showWindow()
	{
		// Disables the applet so the rest of its interface can't be used while this window is
		// open; setVisible(false) enables it again.
		pprcApplet.setEnabled(false);

		pack();
		show();
	}

	//////////////////////////////////////////////////////////////////
	public void setVisible(boolean visible)
	{
		// Any hide through this method, including Done, re-enables the applet.
		if (!visible)
			pprcApplet.setEnabled(true);

	 	super.setVisible(visible);
	}

}
