/*
 * Hosts rsPprcApplet in a top-level window by acting as both its applet stub and its applet
 * context. The constructor turns the applet's command-line arguments into a parameter table,
 * registers itself as the stub, and makes closing the window call the applet's exitApplet. Browser
 * services are mapped onto desktop calls or console output.
 */
package renroZo;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Desktop;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * rsAppFrame is the frame of rsPprcApplet when it runs as an application.
 * It is the applet's host: the parameters come from the program's
 * Name=value arguments, the code base is the working directory.
 */
class rsAppFrame extends Frame implements AppletStub, AppletContext
{
	private rsPprcApplet applet;
	private Hashtable params = new Hashtable();

	public rsAppFrame(rsPprcApplet applet)
	{
		super("Copy Services");
		this.applet = applet;
		// Each argument is split on spaces, dashes and '='; for "-Host=a-b", the name is Host and
		// the rest up to the next '=' is trimmed to a-b. Arguments with fewer than two tokens are
		// skipped, and a repeated name keeps its last value.
		for (int i = 0; applet.args != null && i < applet.args.length; i++)
		{
			StringTokenizer st = new StringTokenizer(applet.args[i], " -=");
			if (st.countTokens() >= 2)
				params.put(st.nextToken(), st.nextToken("=").trim());
		}
		applet.setStub(this);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				rsAppFrame.this.applet.exitApplet();
			}
		});
	}

	// AppletStub
	public boolean isActive() { return true; }
	public URL getDocumentBase() { return getCodeBase(); }
	public URL getCodeBase()
	{
		try
		{
			// The code base is the working directory as a file URL; any failure returns null
			// instead.
			return new File(System.getProperty("user.dir")).toURI().toURL();
		}
		catch (Exception e)
		{
			return null;
		}
	}
	public String getParameter(String name) { return (String) params.get(name); }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) {}

	// AppletContext
	public AudioClip getAudioClip(URL url) { return null; }
	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	public Applet getApplet(String name) { return null; }
	/**
	 * No other applets exist, so an empty enumeration is returned.
	 */
	public Enumeration getApplets() { return new Hashtable().elements(); }
	public void showDocument(URL url) { showDocument(url, "_blank"); }
	/**
	 * Opens the URL in the system browser when browsing is supported, ignoring target; otherwise,
	 * or if browsing fails, it prints the URL to standard output.
	 */
	public void showDocument(URL url, String target)
	{
		try
		{
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
			{
				Desktop.getDesktop().browse(url.toURI());
				return;
			}
		}
		catch (Exception e)
		{
		}
		System.out.println("rsAppFrame: Open " + url + " in a browser");
	}
	public void showStatus(String status) { System.out.println(status); }
	public void setStream(String key, InputStream stream) {}
	public InputStream getStream(String key) { return null; }
	public Iterator getStreamKeys() { return new Hashtable().keySet().iterator(); }
}
