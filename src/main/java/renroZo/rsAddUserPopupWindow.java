/*
 * Collects a new user's name and a password typed twice, checks them, and asks the server to
 * create the user before adding the name to the parent authorized-user window. showWindow disables
 * the parent window and the applet, and setVisible(false) enables them again; both buttons close
 * the window through that path. Button presses reach actionPerformed, which either closes the
 * window or runs handleAddBtnPressed. Each failed check clears password fields as needed, focuses
 * the field to correct and opens a status window with a message. Duplicate names are found by
 * scanning the parent window's user items.
 */
package renroZo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

class rsAddUserPopupWindow extends rsPopupWindow
						   implements ActionListener
{
	private rsPprcApplet pprcApplet;
                        
	private static final Color bgColor = rsAppletCommon.windowBgColor;
	private Color buttonColor = bgColor;
	private Color txtColor = rsAppletCommon.txtColor;
	private Font mono12Font = rsAppletCommon.plain12Font;
	
	static final int BUTTON_WIDTH = 70;
	static final int BUTTON_HEIGHT = 23;
	
	private TextField userNameTextField;
	private TextField passwordTextField;
	private TextField pwAgainTextField;
	
	private rsBaseButton cancelButton;
	private rsBaseButton addButton;
	
	private rsBaseLabel userNameLabel;
	private rsBaseLabel passwordLabel;
	private rsBaseLabel pwAgainLabel;
	
	private String curKeyPressed;
	private String userName;
	private String userPassword;
	
	private static final String cancelBtnAC = "cancelBtnAC";
	private static final String addBtnAC = "addBtnAC";
	
	private rsBasePanel mainPanel;
	private rsBasePanel textFieldPanel;
	private rsBasePanel labelPanel;
	private Panel buttonPanel;
	
	private rsAuthorizedUserPopupWindow parentWindow;
	private rsStatusWindow statusWindow;
	
	/**
	 * Builds the form with labels on the west and text fields on the east of the top panel, and
	 * with Cancel and Add buttons in a flow row along the bottom.
	 */
	rsAddUserPopupWindow( rsPprcApplet pprcApplet, 
						  rsAuthorizedUserPopupWindow parentWindow,
						  boolean modal )
	{
		// create a non-modal window
		super(pprcApplet.parentFrame, false);
		this.pprcApplet = pprcApplet;
		this.parentWindow = parentWindow;
		this.setTitle("Add Users");
				
		mainPanel = new rsBasePanel(230, 100);
		mainPanel.setNewInsets(10, 10, 10, 0);
		mainPanel.setLayout( new BorderLayout(0,0) );
	
		textFieldPanel = new rsBasePanel(125, 80);	
		labelPanel = new rsBasePanel(105, 80);
		
		userNameTextField = new TextField(9);
		userNameTextField.setFont( mono12Font );
		userNameTextField.setForeground(txtColor);
		userNameTextField.setBackground(Color.white);
		
		userNameLabel = new rsBaseLabel("User:");
				
		passwordTextField = new TextField(9);
		// Both password fields show '*' instead of the typed characters.
		passwordTextField.setEchoChar('*');
		passwordTextField.setFont( mono12Font );
		passwordTextField.setForeground(txtColor);
		passwordTextField.setBackground(Color.white);
		
		passwordLabel = new rsBaseLabel("Password:");

		pwAgainTextField = new TextField(9);
		pwAgainTextField.setEchoChar('*');
		pwAgainTextField.setFont( mono12Font );
		pwAgainTextField.setForeground(txtColor);
		pwAgainTextField.setBackground(Color.white);

		pwAgainLabel = new rsBaseLabel("Password Again:");
		
		// Labels and fields are added in the same order (user, password, confirmation) in their
		// two panels.
		labelPanel.add( userNameLabel );
		labelPanel.add( passwordLabel );
		labelPanel.add( pwAgainLabel );
		
		textFieldPanel.add( userNameTextField );
		textFieldPanel.add( passwordTextField );
		textFieldPanel.add( pwAgainTextField );
		
		mainPanel.add(labelPanel, BorderLayout.WEST);
		mainPanel.add(textFieldPanel, BorderLayout.EAST);
		this.add(mainPanel, BorderLayout.NORTH);
		
		buttonPanel = new Panel();	
		buttonPanel.setLayout(new FlowLayout() );
	
		cancelButton = new rsBaseButton("Cancel", cancelBtnAC, buttonColor, BUTTON_WIDTH, BUTTON_HEIGHT);  
		cancelButton.setActionCommand( cancelBtnAC );
		cancelButton.addActionListener(this);	
		
		addButton = new rsBaseButton("Add", addBtnAC, buttonColor, BUTTON_WIDTH, BUTTON_HEIGHT);
		addButton.setActionCommand( addBtnAC );
		addButton.addActionListener(this);	
				
		buttonPanel.add( cancelButton );
		buttonPanel.add( addButton );
		this.add("South", buttonPanel);		
	}
	
	/**
	 * The parent window and the applet are disabled so they take no input while this window is up.
	 * pack sizes the window before the name field gets focus and the window is shown.
	 */
	public void showWindow()
	{
		this.parentWindow.setEnabled(false);
		this.pprcApplet.setEnabled(false);	
		
		this.pack();
		userNameTextField.requestFocus();
		this.show();
	}
	
	public void setVisible(boolean visible)
	{
		// Hiding undoes the disabling done in showWindow; showing adds nothing here.
		if ( false == visible )
		{
			this.parentWindow.setEnabled(true);
			this.pprcApplet.setEnabled(true);	
		}
	
		super.setVisible(visible);
	}
	
	public void actionPerformed(ActionEvent e)
	{
		String s = e.getActionCommand();
		// Commands are compared by reference with the constants passed to setActionCommand in the
		// constructor.
		if ( 	s == cancelBtnAC )
		{
			this.setVisible(false);
			this.dispose();
		}
		else if ( s == addBtnAC )
		{
			handleAddBtnPressed();		
		}
	}

	/**
	 * Checks run in a fixed order, and the first failure returns early with the window left open:
	 * empty name, name already listed, blank password, blank confirmation, then mismatch.
	 * Passwords are compared after trimming, so " abc" matches "abc".
	 */
	private void handleAddBtnPressed()
	{	
		rsUserVisualItem uni = null;
		
		if ( userNameTextField.getText().equals("") )
		{
			String message = "Missing user name. Please specify the user name.";	
			this.passwordTextField.setText("");
			this.pwAgainTextField.setText("");
			userNameTextField.requestFocus();
			showStatusWindow(this, message);
			return;
		}
		
		// Runs before the password checks, so a duplicate name discards the typed passwords even
		// when they agree.
		if ( duplicateUserName() )
		{
			String message = "User name already exists. Please specify a new user name.";	
			this.passwordTextField.setText("");
			this.pwAgainTextField.setText("");
			userNameTextField.requestFocus();
			showStatusWindow(this, message);
			return;
		}
		
		if ( passwordTextField.getText().trim().equals("") )
		{
			String message = "Missing password. Please type the password.";	
			this.pwAgainTextField.setText("");
			passwordTextField.requestFocus();
			showStatusWindow(this, message);
			return;
		}
		
		if ( pwAgainTextField.getText().trim().equals("") )
		{
			String message = "Missing confirmed password. Please confirm the password.";	
			this.pwAgainTextField.setText("");
			pwAgainTextField.requestFocus();
			showStatusWindow(this, message);
			return;
		}
		
		// Both fields are cleared on a mismatch, so the password must be typed again in full;
		// focus goes to the confirmation field.
		if ( !(pwAgainTextField.getText().trim().equals(passwordTextField.getText().trim())) )
		{
			String message = "Confirmed password mismatch. Please confirm the password.";	
			this.passwordTextField.setText("");
			this.pwAgainTextField.setText("");
			pwAgainTextField.requestFocus();
			showStatusWindow(this, message);
			return;
		}
		try
		{		
			// The parent list is updated only after addUser returns without an exception, so a
			// failed server call leaves the list unchanged.
			this.pprcApplet.appletManager.server.addUser(userNameTextField.getText().trim(),
														 passwordTextField.getText().trim(),
														 true, true);
			parentWindow.addUser(this.userNameTextField.getText().trim());
		}
		catch (Exception e)
		{
			showStatusWindow(this,"Failed to add user.");
		}
		
		// Reached after success and after a server failure alike, so the form closes in both
		// cases.
		setVisible(false);
		this.dispose();
	}
	
	/**
	 * Linear scan that stops at the first exact, case-sensitive match against the trimmed name; an
	 * empty list gives false.
	 */
	private boolean duplicateUserName()
	{	
		boolean duplicate = false;
		Vector userItemsV = this.parentWindow.getUserItems();
		for (int i=0; i<userItemsV.size() && !duplicate; i++)
		{
			rsUserVisualItem uvItem = (rsUserVisualItem) userItemsV.elementAt(i);
			if ( uvItem.getUserName().equals(this.userNameTextField.getText().trim()) )
				duplicate = true;	
		}
		return duplicate;
	}
	
	/**
	 * Each call creates a new status window owned by the given window, and the field keeps only
	 * the latest one.
	 */
	private void showStatusWindow(rsPopupWindow window, String msg)
	{	
		statusWindow = new rsStatusWindow( pprcApplet, window, msg );
		statusWindow.showWindow();
	}
}
