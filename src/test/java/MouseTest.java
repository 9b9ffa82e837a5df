/*
 * Drives the game through the mouse helpers inherited from Game and checks the fields each gesture
 * sets: the craft position, leaving the title, firing, the controls along the bottom edge, the
 * hidden readout and the password entry. Assertions read fields straight after mouse() or click(),
 * because each event has been dispatched on the event thread before the helper returns. Tests that
 * need play call start() first, and passwordCodesGiveTheirUnlocks reopens the game for each code.
 */
import static java.awt.event.MouseEvent.MOUSE_DRAGGED;
import static java.awt.event.MouseEvent.MOUSE_MOVED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static java.awt.event.MouseEvent.MOUSE_RELEASED;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MouseTest extends Game {
	void start() throws Exception {
		// A click at (260, 225) leaves the title, and Time[0] rising above 0 shows that the loop
		// has begun counting play ticks.
		click(260, 225);
		await(() -> game.Time[0] > 0);
	}

	@Test
	void movingAndDraggingMoveTheCraft() throws Exception {
		mouse(MOUSE_MOVED, 100, 150);
		assertEquals(100, game.posX);
		assertEquals(150, game.posY);
		mouse(MOUSE_DRAGGED, 120, 160);
		assertEquals(120, game.posX);
		assertEquals(160, game.posY);
	}

	@Test
	void startLeavesTheTitle() throws Exception {
		start();
		paint();
		assertEquals(0, game.title_flag);
		assertEquals(" Playing ", game.passText.getText());
	}

	@Test
	void holdingTheButtonFires() throws Exception {
		start();
		mouse(MOUSE_PRESSED, 200, 350);
		// The test waits for more than one shot, so that holding the button is shown to repeat
		// fire rather than fire once. After the release, the count must not change over 300 ms.
		await(() -> game.dansuu > 1);
		mouse(MOUSE_RELEASED, 200, 350);
		int shots = game.dansuu;
		Thread.sleep(300);
		assertEquals(shots, game.dansuu);
	}

	@Test
	void autoFireKeepsFiringUntilOff() throws Exception {
		start();
		// With autofire at 1, ReleaseListener leaves mouse_p at 1, so firing goes on with no
		// button held.
		click(380, 455);
		assertEquals(1, game.autofire);
		int shots = game.dansuu;
		await(() -> game.dansuu > shots + 1);
		// The release after this press finds autofire at 0, so ReleaseListener clears mouse_p as
		// well.
		click(410, 455);
		assertEquals(0, game.autofire);
		assertEquals(0, game.mouse_p);
	}

	@Test
	void seControlSetsTheSoundMode() throws Exception {
		click(440, 455);
		assertEquals(1, game.se_flag);
		click(468, 455);
		assertEquals(0, game.se_flag);
	}

	@Test
	void bgmButtonSwitchesTheMusicOffAndOn() throws Exception {
		click(340, 455);
		assertEquals(0, game.BGM_flag);
		// one press switches it once, however many paints it is held over
		mouse(MOUSE_PRESSED, 340, 455);
		paint();
		paint();
		mouse(MOUSE_RELEASED, 340, 455);
		assertEquals(1, game.BGM_flag);
	}

	@Test
	void hiddenReadoutNeedsAPressAt200200WhilePlaying() throws Exception {
		// On the title screen this press changes nothing; the same press only sets kakushi[0]
		// after at least ten ticks of play.
		click(200, 200);
		assertEquals(0, game.kakushi[0]);
		start();
		await(() -> game.Time[0] >= 10);
		click(200, 200);
		assertEquals(1, game.kakushi[0]);
	}

	/**
	 * The text is typed into the password field, and one paint runs before the click at (335, 15),
	 * which submits the entry.
	 */
	void go(String text) throws Exception {
		game.passText.setText(text);
		paint();
		click(335, 15);
	}

	@Test
	void passwordCodesGiveTheirUnlocks() throws Exception {
		// code, then the craft unlocked (-1 for none), power, spread shot, homing, invincible, life
		int[][] codes = {{56561, 0, 0, 0, 0, 1, 400}, {24512, 1, 1, 0, 0, 0, 450}, {85941, 2, 2, 0, 1, 0, 200},
				{15701, 3, 3, 0, 0, 0, 500}, {35801, 4, 1, 1, 0, 0, 300}, {12570113, -1, 0, 0, 0, 0, 20000}};
		for (int[] c : codes) {
			// Each code gets a freshly opened game, because goTakesNoSecondCode shows that a
			// second code is refused.
			close();
			open();
			go("" + c[0]);
			paint();
			assertEquals(c[0], game.mypass);
			for (int p = 0; p < 5; p++)
				assertEquals(p == c[1] ? 1 : 0, game.kakushi_player[p]);
			assertEquals(c[2], game.player_power[0]);
			assertEquals(c[3], game.kouhou_attack_flag);
			assertEquals(c[4], game.yuudou);
			assertEquals(c[5], game.muteki_flag);
			assertEquals(c[6], game.life);
		}
	}

	@Test
	void goRefusesWrongAndOverlongEntries() throws Exception {
		// An empty entry and a nine-digit entry both leave mypass at 9999. Five digits are taken
		// as they stand. Letters give 0, with the opening life of 350 and no craft unlocked.
		go("");
		assertEquals(9999, game.mypass);
		go("123456789");
		assertEquals(9999, game.mypass);
		go("12345");
		assertEquals(12345, game.mypass);
		go("abc");
		assertEquals(0, game.mypass);
		assertEquals(350, game.life);
		assertEquals(0, game.kakushi_player[0] + game.kakushi_player[1] + game.kakushi_player[2] + game.kakushi_player[3] + game.kakushi_player[4]);
	}

	@Test
	void goTakesNoSecondCode() throws Exception {
		go("56561");
		// This paint lets the first code take effect before the second one is tried.
		paint();
		go("24512");
		assertEquals(56561, game.mypass);
		assertEquals(0, game.kakushi_player[1]);
	}
}
