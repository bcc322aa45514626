package renroZo;

import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Image-based button that fires its action on mouse press, not on release or click.
 */
class rsImageButton extends Canvas
							implements MouseListener
{
	private final Color appletBgColor = rsAppletCommon.appletBgColor;	// standard background color

	private int buttonWidth;				// Button image width
	private int buttonHeight;				// Button image height

	private Image buttonImage;			// Button not-pressed image
	private Image buttonPressedImage;	// Button pressed image

	private boolean buttonPressed = false;

	  /**
	   * Head of the AWTEventMulticaster chain. It stays null until a listener is added.
	   */
	  transient protected ActionListener actionListener;

	// The name of the event fired by the button
	  protected String actionCommand;

	/**
	 * Constructor for rsImageButton.
	 *
	 * Sets the image button buttonImage and (optional) buttonPressedImage. Loads
	 * images.
	 *
	 * @param Image the image of button up
	 * @param Image the image of button pressed
	 *
	 * @return void
	 *<br>
	 */
	public rsImageButton(Image buttonImage, Image buttonPressedImage)  // Constructor
	{
		this.buttonImage = buttonImage;
		this.buttonPressedImage = buttonPressedImage;

		// Sized from the image once, at construction. An image still loading can report -1, and
		// later loading does not resize the button.
		buttonWidth = buttonImage.getWidth(null);
		buttonHeight = buttonImage.getHeight(null);

		this.setBackground(appletBgColor);			// Set background color

		this.addMouseListener(this);			// Add mouse listener to detect button push
	}
	/**
	 * getPreferredSize method, determinant for width.
	 *
	 * @param void
	 *
	 * @return Dimension, the dimensions of the button image
	 *<br>
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(buttonWidth, buttonHeight);
	}
	/**
	 * paint method.
	 *
	 * @param g  Graphics object
	 *
	 * @return void
	 *<br>
	 */
	public void paint (Graphics g)
	{
		// With no pressed image, the normal image is also shown while pressed.
		if (buttonPressed && (buttonPressedImage != null))
		{
			//Draw pressed button image
			g.drawImage(buttonPressedImage, 0, 0, this);   // Draw button pressed image
		}
		else
		{
			//Draw button image not depressed
			g.drawImage(buttonImage, 0, 0, this);		// Draw button image not-pressed
		}
	}
	/**
	 * Skips the default clearing of the background before paint, because the image covers the area
	 * it draws on.
	 */
	public void update (Graphics g)
	{
		paint(g);
	}
	/**
	 * mouseClicked method for MouseListener.
	 *
	 * @param evt  MouseEvent from mouse
	 *
	 * @return void
	 *<br>
	 */
	public void mouseClicked(MouseEvent evt)
	{
	}
	/**
	 * mouseReleased method for MouseListener, occurs when button is raised (mouse-up).
	 *
	 * @param evt  MouseEvent from mouse
	 *
	 * @return void
	 *<br>
	 */
	public void mouseReleased(MouseEvent evt)
	{
	}
	/**
	 * mouseEntered method for MouseListener.
	 *
	 * @param evt  MouseEvent from mouse
	 *
	 * @return void
	 *<br>
	 */
	public void mouseEntered(MouseEvent evt)
	{
	}
	/**
	 * mouseExited method for MouseListener.
	 *
	 * @param evt  MouseEvent from mouse
	 *
	 * @return void
	 *<br>
	 */
	public void mouseExited(MouseEvent evt)
	{
	}
	/**
	 * mousePressed method for MouseListener, occurs when left (mouse-down) is pressed.
	 *
	 * @param evt  MouseEvent from mouse
	 *
	 * @return void
	 *<br>
	 */
	public void mousePressed(MouseEvent evt)
	{
		// Fires on every press anywhere on the button. The command is null unless setActionCommand
		// was called.
		this.processActionEvent(new ActionEvent
				                       (this, 0, this.getActionCommand()));
	}

  // Passes the action event to the registered listeners, if any.
  public void processActionEvent(ActionEvent e)
  {
    if (actionListener != null)
    {
      actionListener.actionPerformed(e);
    }
  }

  // Registers an ActionListener to receive events from this button.

  // @param     l, the ActionListener to handle events from this button
  // @return    void
  public void addActionListener(ActionListener l)
  {
    // The multicaster chains listeners. Adding a null listener leaves the chain as it was.
    actionListener = AWTEventMulticaster.add(actionListener, l);
  }

  // Removes the ActionListener.
  //
  // @param l the ActionListener
  // @return void
  public void removeActionListener(ActionListener l)
  {
    actionListener = AWTEventMulticaster.remove(actionListener, l);
  }

  // Sets the command this button will initiate.
  //
  // @param command, the command to be fired by this button
  public void setActionCommand(String command)
  {
    actionCommand = command;
  }

  // Returns the command fired by this button.
  //
  // @param void
  // @return String, the command fired by this button
  public String getActionCommand()
  {
    return actionCommand;
  }
	/**
	 * Only changes the drawn state, so a caller can show a state without firing the listener.
	 */
	public void raiseButton()	// Does not raise an action event
	{
		buttonPressed = false;
		this.repaint();
	}
	public void pressButton() 	// Does not raise an action event
	{
		buttonPressed = true;
		this.repaint();
	}
}
