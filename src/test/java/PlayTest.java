/*
 * Checks the play rules by writing the game's fields directly and reading what one paint() or the
 * running loop makes of them. The helpers place an enemy, or shot 1 of the player, at a given
 * point. tickUntil restarts the loop from chosen clocks with invincibility on, so that the craft
 * cannot die while a stage boundary is awaited. killBoss drops a boss to one life and kills it
 * with a single painted hit.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

/**
 * The play rules: the loop is paused, and the paint it asked for has run, to set a scene in play;
 * then paint() applies the rules once, or the loop is started again and ticks on.
 */
class PlayTest extends Game {
	/**
	 * The thread is taken before stop() so that it can be joined. The empty invokeAndWait then
	 * lets any paint the loop had already queued run first, so it cannot act on the scene a test
	 * sets up afterwards.
	 */
	void pause() throws Exception {
		Thread loop = game.ReflectThread;
		game.stop();
		if (loop != null)
			loop.join();
		EventQueue.invokeAndWait(() -> {});
		game.title_flag = 0;
	}

	void enemyAt(int e, int x, int y) {
		game.flag[e] = 1;
		game.ex[e] = x;
		game.ey[e] = y;
	}

	void shotAt(int x, int y) {
		game.me_x[1] = x;
		game.me_y[1] = y;
	}

	@Test
	void shotTakesEnemyLifeByPower() throws Exception {
		pause();
		enemyAt(0, 300, 100);
		// At the opening power, one hit takes an enemy from 10 life to 9. At power 3, one hit
		// takes 7 (9 to 2), and hit counts both strikes.
		shotAt(300, 110);
		paint();
		assertEquals(9, game.e_life[0]);
		game.player_power[0] = 3;
		paint();
		assertEquals(2, game.e_life[0]);
		assertEquals(2, game.hit);
	}

	@Test
	void killScoresByMultiplierAndTenthRaisesIt() throws Exception {
		pause();
		enemyAt(0, 300, 100);
		shotAt(300, 110);
		game.e_life[0] = 1;
		game.BONUS = 3;
		game.BONUS_flag = 9;
		// With BONUS at 3 the kill scores 30, ten per multiplier step. With BONUS_flag at 9 this
		// is the tenth kill, so BONUS rises to 4 and the count restarts at 0. The enemy is reset
		// to y -50 with 10 life.
		paint();
		assertEquals(30, game.score);
		assertEquals(1, game.hit);
		assertEquals(-50, game.ey[0]);
		assertEquals(10, game.e_life[0]);
		assertEquals(4, game.BONUS);
		assertEquals(0, game.BONUS_flag);
	}

	@Test
	void enemy4DiesOnAnyHit() throws Exception {
		pause();
		enemyAt(4, 300, 300);
		shotAt(300, 300);
		// Enemy 4 is removed by a single hit at the opening power and scores 10.
		paint();
		assertEquals(0, game.flag[4]);
		assertEquals(10, game.score);
	}

	@Test
	void bossKillScoresAndParksTheBall() throws Exception {
		pause();
		game.boss_flag[0] = 1;
		game.bossx[0] = 250;
		game.bossy[0] = 50;
		shotAt(250, 60);
		game.boss_tama_y[0] = 300;
		game.player_power[0] = 3;
		game.boss_life[0] = 5;
		// At power 3 one hit takes the boss from 5 life to 1. The second paint kills it, scores 50
		// and moves its ball to y 550.
		paint();
		assertEquals(1, game.boss_life[0]);
		paint();
		assertEquals(0, game.boss_flag[0]);
		assertEquals(50, game.score);
		assertEquals(550, game.boss_tama_y[0]);
	}

	@Test
	void pickupsGiveTheirEffectOnce() throws Exception {
		pause();
		game.posX = 105;
		game.posY = 110;
		for (int k = 0; k < 7; k++) {
			game.item[k] = 1;
			game.item_x[k] = 100;
			game.item_y[k] = 100;
		}
		// The craft at (105, 110) overlaps all seven items at (100, 100). The second paint shows
		// that each item, cleared by the first, gives its effect only once: life 350 + 100 + 250,
		// and score from five of them.
		paint();
		paint();
		assertEquals(350 + 100 + 250, game.life);
		assertEquals(100 + 200 + 100 + 100 + 1000, game.score);
		assertEquals(1, game.yuudou);
		assertEquals(1, game.player_power[0]);
		assertEquals(1, game.kouhou_attack_flag);
		assertEquals(1, game.muteki_flag);
		assertEquals("[0, 0, 0, 0, 0, 0, 0]", Arrays.toString(game.item));
	}

	@Test
	void fireSphereRaisesPowerUpTo3() throws Exception {
		pause();
		game.posX = 105;
		game.posY = 110;
		game.player_power[0] = 3;
		game.item[3] = 1;
		game.item_x[3] = 100;
		game.item_y[3] = 100;
		// Power already at 3 stays at 3, but the pickup still scores 200.
		paint();
		assertEquals(3, game.player_power[0]);
		assertEquals(200, game.score);
	}

	@Test
	void damageCostsLifeAndBulletsHalveTheMultiplier() throws Exception {
		pause();
		// the craft 10 px above the enemy's centre, out of reach of its re-armed bullet
		game.posX = 300;
		game.posY = 190;
		game.BONUS = 9;
		enemyAt(0, 300, 200);
		// Touching the enemy body costs 10 life and leaves BONUS at 9. Each later hit rounds the
		// halving up: 9 to 5, 5 to 3, 3 to 2.
		paint();
		assertEquals(340, game.life);
		assertEquals(9, game.BONUS);
		// The enemy is removed so that its body does not hit the craft again in the next paint.
		game.flag[0] = 0;
		game.e_me_x[0] = 300;
		game.e_me_y[0] = 180;
		paint();
		assertEquals(330, game.life);
		assertEquals(5, game.BONUS);
		// The enemy bullet is moved to y 550, and the boss ball then costs 50 and is reset to y
		// -50. Boss 2 at y -100 still reaches the craft at y 190 and costs 10.
		game.e_me_y[0] = 550;
		game.boss_tama_x[0] = 300;
		game.boss_tama_y[0] = 190;
		paint();
		assertEquals(280, game.life);
		assertEquals(3, game.BONUS);
		assertEquals(-50, game.boss_tama_y[0]);
		game.boss_flag[2] = 1;
		game.bossx[2] = 300;
		game.bossy[2] = -100;
		paint();
		assertEquals(270, game.life);
		assertEquals(2, game.BONUS);
	}

	@Test
	void invincibleCraftTakesNoDamage() throws Exception {
		pause();
		game.muteki_flag = 1;
		game.posX = 300;
		game.posY = 200;
		enemyAt(0, 300, 200);
		enemyAt(5, 300, 200);
		game.boss_tama_x[0] = 300;
		game.boss_tama_y[0] = 200;
		// When invincible, no life is lost, but touching enemy 5 still removes it and the ball is
		// still reset to y -50.
		paint();
		assertEquals(350, game.life);
		assertEquals(0, game.flag[5]);
		assertEquals(-50, game.boss_tama_y[0]);
	}

	@Test
	void invincibilityEndsAfter201TicksOfPlay() throws Exception {
		game.muteki_flag = 1;
		// While the title shows, the counter does not advance. Started from 190, the flag clears
		// within the 5 s await, and the counter is already back below 5.
		Thread.sleep(300);
		assertEquals(0, game.muteki_count);
		pause();
		game.muteki_count = 190;
		game.start();
		await(() -> game.muteki_flag == 0);
		assertTrue(game.muteki_count < 5);
	}

	@Test
	void gameOverClearsTheFieldAndStopsFire() throws Exception {
		pause();
		// Time[0] at 100 puts the game in play when life is found at 0. The 200 ms after
		// message[3] is set shows that fire stays at 0 with mouse_p still 1, and that enemies,
		// bosses and items stay cleared.
		game.Time[0] = 100;
		game.life = 0;
		game.mouse_p = 1;
		Arrays.fill(game.flag, 1);
		Arrays.fill(game.boss_flag, 1);
		Arrays.fill(game.item, 1);
		game.start();
		await(() -> game.message[3] == 1);
		Thread.sleep(200);
		assertEquals(0, game.dansuu);
		assertEquals("[0, 0, 0, 0, 0, 0, 0, 0]", Arrays.toString(game.flag));
		assertEquals("[0, 0, 0]", Arrays.toString(game.boss_flag));
		assertEquals("[0, 0, 0, 0, 0, 0, 0]", Arrays.toString(game.item));
	}

	@Test
	void scriptedEnemyAppearsOnItsTime() throws Exception {
		click(260, 225);
		await(() -> game.flag[0] == 1);
		// After the start click, the first scripted enemy appears between play ticks 10 and 15.
		assertTrue(game.Time[0] >= 10 && game.Time[0] <= 15);
	}

	/** Sets the clocks while the loop is paused, then lets it tick until the condition holds. */
	void tickUntil(int t0, int t1, BooleanSupplier condition) throws Exception {
		pause();
		game.Time[0] = t0;
		game.Time[1] = t1;
		game.muteki_flag = 1;
		game.start();
		await(condition);
	}

	void killBoss(int b) throws Exception {
		pause();
		game.boss_life[b] = 1;
		// The shot sits 5 px below the boss's position, so one paint with life at 1 kills it.
		shotAt(game.bossx[b], game.bossy[b] + 5);
		paint();
		assertEquals(0, game.boss_flag[b]);
	}

	@Test
	void bossesHoldTheNextStageUntilTheyDie() throws Exception {
		// Boss 0 appears near Time[0] 1850, and Time[1] stays at 0 while it lives. Once boss 0 is
		// dead, Time[1] runs; boss 2 follows near Time[1] 850 and boss 1 near 1850, and Time[2]
		// waits for boss 1 to die.
		tickUntil(1848, 0, () -> game.boss_flag[0] == 1);
		assertTrue(game.Time[0] >= 1850 && game.Time[0] < 1855);
		await(() -> game.Time[0] >= 1870);
		assertEquals(0, game.Time[1]);
		killBoss(0);
		tickUntil(game.Time[0], 0, () -> game.Time[1] > 0);
		tickUntil(game.Time[0], 848, () -> game.boss_flag[2] == 1);
		tickUntil(game.Time[0], 1848, () -> game.boss_flag[1] == 1);
		await(() -> game.Time[1] >= 1870);
		assertEquals(0, game.Time[2]);
		killBoss(1);
		tickUntil(game.Time[0], game.Time[1], () -> game.Time[2] > 0);
	}

	@Test
	void lifeBonusAddsDuringItsWindowButNotForTheTestCode() throws Exception {
		pause();
		game.message[16] = 1;
		// One paint with message[16] set adds 35 to the score; with mypass at 12570113 it adds
		// nothing.
		paint();
		assertEquals(35, game.score);
		game.mypass = 12570113;
		paint();
		assertEquals(35, game.score);
	}

	@Test
	void reportDigitsComeFromTheUnlockAndTheReadout() throws Exception {
		pause();
		game.message[15] = 1;
		// Without the readout, password[2] is 0 and password[1] is 5 or more. With kakushi[0] set,
		// each unlocked craft gives one of its two digits, and password[1] falls below 5.
		paint();
		assertEquals(0, game.password[2]);
		assertTrue(game.password[1] >= 5);
		game.kakushi[0] = 1;
		// the unlock flag set, then the digit it gives
		int[][] unlocks = {{0, 1, 1}, {4, 2, 3}, {1, 4, 5}, {2, 6, 7}, {3, 8, 9}};
		for (int[] u : unlocks) {
			Arrays.fill(game.kakushi_player, 0);
			game.kakushi_player[u[0]] = 1;
			paint();
			assertTrue(game.password[2] == u[1] || game.password[2] == u[2]);
			assertTrue(game.password[1] < 5);
		}
	}

	@Test
	void lastScreenStaysOnceUp() throws Exception {
		pause();
		game.Time[2] = 1195;
		// Time[2] starts at 1195 and climbs to 1201, then stays there over 200 more ms, and
		// message[2] is set.
		tickUntil(5000, 5000, () -> game.Time[2] == 1201);
		Thread.sleep(200);
		assertEquals(1201, game.Time[2]);
		assertEquals(1, game.message[2]);
	}

	@Test
	void highScoreIsTheScoreAsOfTheLastTick() throws Exception {
		pause();
		game.score = 1234;
		// The high score only changes after the loop has ticked, so the value written while paused
		// is not yet reported.
		assertTrue(game.getHighScore() != 1234);
		game.start();
		await(() -> game.getHighScore() == 1234);
	}
}
