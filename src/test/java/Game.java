import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Opens the game as the stand-in host does for each test, drives it with the mouse and waits on
 * the state that it shows; closes it afterwards.
 */
class Game {
	AppletHost host;
	my8 game;

	@BeforeEach
	void open() throws Exception {
		host = new AppletHost(new my8());
		game = (my8) host.applet;
		// Every image is loaded and the first paints, the window's among them, are over before a
		// test drives the game, so that no paint that an image's loading asks for comes later.
		MediaTracker images = new MediaTracker(game);
		for (Field f : my8.class.getDeclaredFields())
			if (f.getType() == Image.class)
				images.addImage((Image) f.get(game), 0);
		images.waitForAll();
		await(() -> host.status.getText().length() > 0);
		Thread.sleep(200);
	}

	@AfterEach
	void close() {
		game.stop();
		host.frame.dispose();
	}

	/** Waits up to 5 s for the condition, as the game loop and AWT run. */
	static void await(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < end, "timed out");
			Thread.sleep(5);
		}
	}

	void mouse(int id, int x, int y) throws Exception {
		MouseEvent e = new MouseEvent(game, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1);
		EventQueue.invokeAndWait(() -> game.dispatchEvent(e));
	}

	/** A press held at (x, y) over one paint, then the release. */
	void click(int x, int y) throws Exception {
		mouse(MouseEvent.MOUSE_PRESSED, x, y);
		paint();
		mouse(MouseEvent.MOUSE_RELEASED, x, y);
	}

	/** One paint on the AWT event thread, where the host's paints run too. */
	void paint() throws Exception {
		EventQueue.invokeAndWait(() -> game.paint(game.getGraphics()));
	}
}
