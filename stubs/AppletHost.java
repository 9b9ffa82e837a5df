/*
 * Stand-in for the browser or appletviewer that hosted the applet. No applet host runs on Java 17,
 * so this does the host's part and no more: it opens the page's applet in a window, is its
 * AppletStub and AppletContext, and keeps the order a browser keeps.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class AppletHost implements AppletStub, AppletContext {
	Frame frame = new Frame("my8");
	Label status = new Label();
	Applet applet;

	/**
	 * Opens the applet of my8.html at 550x500, the field that paint() draws, with the status line
	 * under it. The applet is sized and displayable before init(), which needs a peer for its back
	 * buffer, and hidden until init() has run on the AWT event thread, so that no paint() comes
	 * before the buffer exists. Then the password field is laid out, the window shown and start()
	 * called.
	 */
	AppletHost(Applet applet) throws Exception {
		this.applet = applet;
		applet.setStub(this);
		applet.setPreferredSize(new Dimension(550, 500));
		frame.add(applet, BorderLayout.CENTER);
		frame.add(status, BorderLayout.SOUTH);
		frame.pack();
		applet.setVisible(false);
		EventQueue.invokeAndWait(applet::init);
		applet.setVisible(true);
		frame.validate();
		frame.setVisible(true);
		applet.start();
	}

	public static void main(String[] args) throws Exception {
		AppletHost host = new AppletHost(new my8());
		// Leaving the page: the browser stops and destroys the applet.
		host.frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				host.applet.stop();
				host.applet.destroy();
				System.exit(0);
			}
		});
	}

	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		return AppletHost.class.getResource("/my8.html");
	}

	public URL getCodeBase() {
		return null;
	}

	public String getParameter(String name) {
		return null;
	}

	public AppletContext getAppletContext() {
		return this;
	}

	public void appletResize(int width, int height) {
	}

	public AudioClip getAudioClip(URL url) {
		return Applet.newAudioClip(url);
	}

	public Image getImage(URL url) {
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	public Applet getApplet(String name) {
		return null;
	}

	public Enumeration<Applet> getApplets() {
		return Collections.emptyEnumeration();
	}

	public void showDocument(URL url) {
	}

	public void showDocument(URL url, String target) {
	}

	public void showStatus(String text) {
		status.setText(text);
	}

	public void setStream(String key, InputStream stream) {
	}

	public InputStream getStream(String key) {
		return null;
	}

	public Iterator<String> getStreamKeys() {
		return Collections.emptyIterator();
	}
}
