import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HostTest extends Game {
	static Throwable failure;

	@Test
	void startShowsTheTitle() throws Exception {
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> failure = e);
		await(() -> host.status.getText().equals("ゲーム作成:NOVA"));
		Thread.sleep(200);
		assertEquals(1, game.title_flag);
		assertEquals(0, game.Time[0]);
		assertTrue(game.passText.isShowing() && game.passText.getWidth() > 0);
		assertEquals(null, failure);
	}

	@Test
	void stopEndsTheGameThread() throws Exception {
		Thread loop = game.ReflectThread;
		game.stop();
		loop.join(2000);
		assertFalse(loop.isAlive());
	}
}
