/*
 * Checks the game as the host first opens it, and that stop() ends its loop thread. The class-wide
 * handler records an uncaught exception from any thread, so the title test can assert that none
 * was thrown.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HostTest extends Game {
	static Throwable failure;

	static {
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> failure = e);
	}

	@Test
	void startShowsTheTitle() throws Exception {
		Thread.sleep(200);
		assertEquals("ゲーム作成:NOVA", host.status.getText());
		assertEquals(1, game.title_flag);
		assertEquals(0, game.Time[0]);
		assertTrue(game.passText.isShowing() && game.passText.getWidth() > 0);
		assertEquals(null, failure);
	}

	@Test
	void stopEndsTheGameThread() throws Exception {
		// The thread is read before stop(), and the join has a 2 s limit, so a loop that keeps
		// running fails the assertion rather than hanging the test.
		Thread loop = game.ReflectThread;
		game.stop();
		loop.join(2000);
		assertFalse(loop.isAlive());
	}
}
