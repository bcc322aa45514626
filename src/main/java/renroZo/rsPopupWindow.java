package renroZo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * rsPopupWindow is the base of the applet's non-modal popup windows.
 * Closing a window hides it through setVisible(false), so that each
 * subclass can re-enable the applet, and then disposes it.
 */
class rsPopupWindow extends Dialog implements WindowListener
{
	public rsPopupWindow(Frame owner, boolean modal)
	{
		super(owner, modal);
		addWindowListener(this);
	}

	public void windowClosing(WindowEvent e)
	{
		setVisible(false);
		dispose();
	}

	public void windowOpened(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowActivated(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}
}
