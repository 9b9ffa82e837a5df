/*
 * Runs a scrolling shoot-'em-up as an applet, with one game thread and the AWT paint both reading
 * and writing the same int fields and parallel arrays, with no locking. run moves shots, enemies,
 * bosses and items each tick, advances the stage timers Time[0], Time[1] and Time[2], fires
 * timeline events and message flags from those timers, then asks for a repaint. paint, reached
 * through update, draws the frame into an off-screen buffer and also resolves every collision,
 * damage, pickup, score change, button press and title-screen password, then copies the buffer to
 * the screen. init sets up the clips, images and buffer before start launches the thread, and stop
 * ends the loop by clearing ReflectThread.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.TextField;

/**
 * Serves as its own Runnable, so the thread made in start runs this object's run loop against the
 * same fields paint uses.
 */
public class my8 extends Applet implements Runnable {
	/**
	 * Clips are fetched once in init from files beside the applet's page; some effect calls check
	 * se_flag first, while the music clips are started by run's timeline and stopped at stage
	 * changes, on game over, and on every paint while BGM_flag is 0.
	 */
	AudioClip bomb, metal, tama, bom, bom_player, BGM, BGM2, BGM_boss1, BGM_boss2, BGM_ending, up, laser, ohit, decide, sword, bonus;
	/**
	 * Title-screen password entry: paint reads its text every frame to get ketasuu, parses it into
	 * mypass only on a GO press, and overwrites it once play starts.
	 */
	TextField passText;
	
	/**
	 * Off-screen frame buffer made in init; paint builds the whole frame here and copies it to the
	 * screen with one drawImage, so a half-drawn frame is not shown.
	 */
	Image myImg;

	/**
	 * Graphics of myImg that all drawing in paint goes through; its color and font persist between
	 * calls, so each block sets its own before drawing.
	 */
	Graphics myGrp;

	/**
	 * Handle of the game thread; run loops only while this refers to the running thread, so
	 * assigning null in stop or a new thread in start makes the old loop exit after its current
	 * pass.
	 */
	Thread ReflectThread;

	/**
	 * Starts a fresh game thread each time the applet starts; the fields keep their values, so a
	 * restart resumes the game rather than resetting it.
	 */
	public void start() {
		ReflectThread = new Thread(this);
		ReflectThread.start();
	}

	/**
	 * Game tick: spawn shots, move everything, advance the timers, request a repaint, sleep,
	 * bounce movers at their bounds, run all three stages' timelines, then apply game-over
	 * cleanup. Timeline tests are half-open windows of Time values, so an event's body runs on
	 * every tick inside its window and a spawn in a five-tick window is placed five times, holding
	 * the enemy at its spawn point until the window ends.
	 */
	public void run() {
		while (ReflectThread == Thread.currentThread()) {

			// Copies score every tick; getHighScore returns this copy.
			highScore = score;

			// A shot leaves only when the slot about to be reused (me_slot) has climbed to y -10
			// or higher. This limits the fire rate to how fast shots clear the top. me_slot cycles
			// 1..10 and wraps back to 1, so slot 0 is never refilled here. Time[0] > 0 blocks
			// firing on the title, and Time[2] <= 10 stops it once the ending starts.
			if (me_y[me_slot] <= -10 && mouse_p == 1 && life > 0 && Time[0] > 0 && Time[2] <= 10) {
				// The new shot starts at the player's point; later in the tick it moves up, or
				// down for even slots in rear-attack mode.
				me_x[me_slot] = posX;
				me_y[me_slot] = posY;
				me_slot++;
				if (me_slot >= 11)
					me_slot = 1;
				if (se_flag == 1)
					tama.play();
				// Counts every shot fired, sound or not; paint shows it as SHOOT.
				dansuu++;
			}
			// Checks the slot now due for reuse: a shot that has moved down to y 550, as even
			// slots do in rear-attack mode, is parked at (700, -100) above the screen, which meets
			// the y <= -10 firing test so the slot can fire on the next tick. Only this one slot
			// is checked per tick.
			if (me_y[me_slot] >= 550) {
				me_y[me_slot] = -100;
				me_x[me_slot] = 700;
			}
			// Boss shots reuse slots 1..10 through boss_me_slot, the same way the player's shots
			// use me_slot. A slot is ready once it has fallen to y 500 or lower. init parks every
			// boss slot at 550 so the first shot can fire.
			if (boss_me_y[boss_me_slot] >= 500 && life > 0 && boss_flag[0] == 1 && Time[0] > 0 && Time[1] <= 100) {
				// Boss 0's shot starts 30 px below its point; boss 1 shares boss_me_slot and the
				// same shot slots.
				boss_me_x[boss_me_slot] = bossx[0];
				boss_me_y[boss_me_slot] = bossy[0] + 30;
				boss_me_slot++;
				if (boss_me_slot >= 11)
					boss_me_slot = 1;
				if (se_flag == 1)
					laser.play();
			}

			// Boss 1 fires the same way from its own point while it is active and Time[2] has not
			// passed 100.
			if (boss_me_y[boss_me_slot] >= 500 && life > 0 && boss_flag[1] == 1 && Time[1] > 0 && Time[2] <= 100) {
				boss_me_x[boss_me_slot] = bossx[1];
				boss_me_y[boss_me_slot] = bossy[1] + 30;
				boss_me_slot++;
				if (boss_me_slot >= 11)
					boss_me_slot = 1;
				if (se_flag == 1)
					laser.play();
			}
			// Applies each enemy's x and y steps; enemies 4 and 5 are steered separately below,
			// and enemy 6's y is computed from its x.
			ex[0] = ex[0] + move_ex[0];
			ey[0] = ey[0] + move_ey[0];
			ex[1] = ex[1] + move_ex[1];
			ey[1] = ey[1] + move_ey[1];
			ex[2] = ex[2] + move_ex[2];
			ey[2] = ey[2] + move_ey[2];
			ex[3] = ex[3] + move_ex[3];
			ey[3] = ey[3] + move_ey[3];
			ex[6] = ex[6] + move_ex[6];
			ex[7] = ex[7] + move_ex[7];
			// A boss moves only while its flag is 1, so an unspawned or defeated boss keeps its
			// last position.
			if (boss_flag[0] == 1) {
				bossx[0] = bossx[0] + move_bossx[0];
				bossy[0] = bossy[0] + move_bossy[0];
			}
			if (boss_flag[1] == 1) {
				bossx[1] = bossx[1] + move_bossx[1];
				bossy[1] = bossy[1] + move_bossy[1];
			}
			if (boss_flag[2] == 1) {
				bossx[2] = bossx[2] + move_bossx[2];
				bossy[2] = bossy[2] + move_bossy[2];
			}

			// Enemies 4 and 5 chase the player's x at 10 and 15 px per tick while climbing by
			// move_ey from their spawn at y 500. Steps are fixed, so within one step of posX they
			// swing across it: with ex 300 and posX 305, enemy 4 goes 310, 300, 310.
			if (posX > ex[4])
				ex[4] = ex[4] + 10;
			if (posX < ex[4])
				ex[4] = ex[4] - 10;
			ey[4] = ey[4] - move_ey[4];
			if (posX > ex[5])
				ex[5] = ex[5] + 15;
			if (posX < ex[5])
				ex[5] = ex[5] - 15;
			ey[5] = ey[5] - move_ey[5];

			ex[6] = ex[6] + move_ex[6];
			// Enemy 6 follows a cubic curve, y = x³ / 100000 with integer truncation: x 100 gives
			// y 10, x 200 gives 80, x 300 gives 270, and a negative x gives a negative y above the
			// top.
			ey[6] = ex[6] * ex[6] * ex[6] / 100000;

			ex[7] = ex[7] + move_ex[7];

			// Invincibility counts only after the title is closed, so a flag set on the title
			// screen, as one password does, waits for play; the count climbs from 0 to 201 over
			// 201 ticks, about ten seconds, then flag and count reset together.
			if (muteki_count <= 200 && muteki_flag == 1 && title_flag == 0)
				muteki_count++;
			if (muteki_count >= 201) {
				muteki_flag = 0;
				muteki_count = 0;
			}
			// Normal mode: every player shot, parked ones included, rises 20 px per tick.
			if (kouhou_attack_flag == 0) {
				me_y[0] = me_y[0] - 20;
				me_y[1] = me_y[1] - 20;
				me_y[2] = me_y[2] - 20;
				me_y[3] = me_y[3] - 20;
				me_y[4] = me_y[4] - 20;
				me_y[5] = me_y[5] - 20;
				me_y[6] = me_y[6] - 20;
				me_y[7] = me_y[7] - 20;
				me_y[8] = me_y[8] - 20;
				me_y[9] = me_y[9] - 20;
				me_y[10] = me_y[10] - 20;
			}
			// Rear-attack mode: even slots move down and odd slots move up, 25 px per tick; since
			// me_slot fills 1 to 10 in turn, successive shots alternate up, down, up.
			if (kouhou_attack_flag == 1) {
				me_y[2] = me_y[2] + 25;
				me_y[4] = me_y[4] + 25;
				me_y[6] = me_y[6] + 25;
				me_y[8] = me_y[8] + 25;
				me_y[10] = me_y[10] + 25;
				me_y[0] = me_y[0] - 25;
				me_y[1] = me_y[1] - 25;
				me_y[3] = me_y[3] - 25;
				me_y[5] = me_y[5] - 25;
				me_y[7] = me_y[7] - 25;
				me_y[9] = me_y[9] - 25;
			}
			// Enemy shots fall at 10, 11, 13 and 17 px per tick and, further down, steer toward
			// posX at 5, 7, 9 and 15 px; paint re-arms each one from its enemy once it has fallen
			// to y 500.
			e_me_y[0] = e_me_y[0] + 10;
			e_me_y[1] = e_me_y[1] + 11;
			e_me_y[2] = e_me_y[2] + 13;
			e_me_y[3] = e_me_y[3] + 17;

			// Boss shots move only inside the two boss windows, Time[0] at least 1850 with Time[1]
			// at most 50, or Time[1] at least 1850 with Time[2] at most 50; outside them the shots
			// stay where they are.
			if ((Time[0] >= 1850 && Time[1] <= 50) || (Time[1] >= 1850 && Time[2] <= 50)) {
				boss_me_y[0] = boss_me_y[0] + 20;
				boss_me_y[1] = boss_me_y[1] + 20;
				boss_me_y[2] = boss_me_y[2] + 20;
				boss_me_y[3] = boss_me_y[3] + 20;
				boss_me_y[4] = boss_me_y[4] + 20;
				boss_me_y[5] = boss_me_y[5] + 20;
				boss_me_y[6] = boss_me_y[6] + 20;
				boss_me_y[7] = boss_me_y[7] + 20;
				boss_me_y[8] = boss_me_y[8] + 20;
				boss_me_y[9] = boss_me_y[9] + 20;
				boss_me_y[10] = boss_me_y[10] + 20;
			}

			// Items drift 5 px right and 5 px down per tick.
			item_y[0] = item_y[0] + 5;
			item_y[1] = item_y[1] + 5;
			item_y[2] = item_y[2] + 5;
			item_y[3] = item_y[3] + 5;
			item_y[4] = item_y[4] + 5;
			item_y[5] = item_y[4] + 5;
			item_y[6] = item_y[4] + 5;
			item_x[0] = item_x[0] + 5;
			item_x[1] = item_x[1] + 5;
			item_x[2] = item_x[2] + 5;
			item_x[3] = item_x[3] + 5;
			item_x[4] = item_x[4] + 5;
			item_x[5] = item_x[4] + 5;
			item_x[6] = item_x[4] + 5;

			// x wraps from past 600 back to -50, but y has no wrap, so an item not picked up keeps
			// sinking below the field.
			if (item_x[0] > 600)
				item_x[0] = -50;
			if (item_x[1] > 600)
				item_x[1] = -50;
			if (item_x[2] > 600)
				item_x[2] = -50;
			if (item_x[3] > 600)
				item_x[3] = -50;
			if (item_x[4] > 600)
				item_x[4] = -50;
			if (item_x[5] > 600)
				item_x[5] = -50;
			if (item_x[6] > 600)
				item_x[6] = -50;

			if (posX > e_me_x[0])
				e_me_x[0] = e_me_x[0] + 5;
			if (posX < e_me_x[0])
				e_me_x[0] = e_me_x[0] - 5;

			if (posX > e_me_x[1])
				e_me_x[1] = e_me_x[1] + 7;
			if (posX < e_me_x[1])
				e_me_x[1] = e_me_x[1] - 7;

			if (posX > e_me_x[2])
				e_me_x[2] = e_me_x[2] + 9;
			if (posX < e_me_x[2])
				e_me_x[2] = e_me_x[2] - 9;

			if (posX > e_me_x[3])
				e_me_x[3] = e_me_x[3] + 15;
			if (posX < e_me_x[3])
				e_me_x[3] = e_me_x[3] - 15;

			// Skipped once life reaches 0 or Time[2] passes 1200; because Time[2] advances only in
			// here it stops at 1201, and on game over the timers and movement patterns inside
			// freeze.
			if (life > 0 && Time[2] <= 1200) {

				// The orb steps 3 px per axis toward the player each tick while boss 0 or boss 1
				// is active, so it closes in diagonally until one axis lines up.
				if (boss_flag[0] == 1 || boss_flag[1] == 1) {
					if (posX > boss_tama_x[0])
						boss_tama_x[0] = boss_tama_x[0] + 3;
					if (posX < boss_tama_x[0])
						boss_tama_x[0] = boss_tama_x[0] - 3;
					if (posY > boss_tama_y[0])
						boss_tama_y[0] = boss_tama_y[0] + 3;
					if (posY < boss_tama_y[0])
						boss_tama_y[0] = boss_tama_y[0] - 3;
				}

				// In homing mode, every shot's x steps 20 px toward enemy yuudou_target, which
				// cycles 0..3, moving to the next target each time yuudou_count wraps, which is
				// every 200 ticks. Because yuudou_target starts at 3 and yuudou_count at 0, the
				// first tick already wraps yuudou_target to 0. Only enemies 0..3 can be targets.
				if (yuudou == 1) {
					if (ex[yuudou_target] > me_x[0])
						me_x[0] = me_x[0] + 20;
					if (ex[yuudou_target] < me_x[0])
						me_x[0] = me_x[0] - 20;

					if (ex[yuudou_target] > me_x[1])
						me_x[1] = me_x[1] + 20;
					if (ex[yuudou_target] < me_x[1])
						me_x[1] = me_x[1] - 20;

					if (ex[yuudou_target] > me_x[2])
						me_x[2] = me_x[2] + 20;
					if (ex[yuudou_target] < me_x[2])
						me_x[2] = me_x[2] - 20;

					if (ex[yuudou_target] > me_x[3])
						me_x[3] = me_x[3] + 20;
					if (ex[yuudou_target] < me_x[3])
						me_x[3] = me_x[3] - 20;

					if (ex[yuudou_target] > me_x[4])
						me_x[4] = me_x[4] + 20;
					if (ex[yuudou_target] < me_x[4])
						me_x[4] = me_x[4] - 20;

					if (ex[yuudou_target] > me_x[5])
						me_x[5] = me_x[5] + 20;
					if (ex[yuudou_target] < me_x[5])
						me_x[5] = me_x[5] - 20;

					if (ex[yuudou_target] > me_x[6])
						me_x[6] = me_x[6] + 20;
					if (ex[yuudou_target] < me_x[6])
						me_x[6] = me_x[6] - 20;

					if (ex[yuudou_target] > me_x[7])
						me_x[7] = me_x[7] + 20;
					if (ex[yuudou_target] < me_x[7])
						me_x[7] = me_x[7] - 20;

					if (ex[yuudou_target] > me_x[8])
						me_x[8] = me_x[8] + 20;
					if (ex[yuudou_target] < me_x[8])
						me_x[8] = me_x[8] - 20;

					if (ex[yuudou_target] > me_x[9])
						me_x[9] = me_x[9] + 20;
					if (ex[yuudou_target] < me_x[9])
						me_x[9] = me_x[9] - 20;

					if (ex[yuudou_target] > me_x[10])
						me_x[10] = me_x[10] + 20;
					if (ex[yuudou_target] < me_x[10])
						me_x[10] = me_x[10] - 20;

					if (yuudou_count <= 200) {
						yuudou_count++;
					}
					if (yuudou_count > 200) {
						yuudou_count = 1;
					}
					if (yuudou_target <= 3 && yuudou_count == 1) {
						yuudou_target++;
					}
					if (yuudou_target >= 4) {
						yuudou_target = 0;
					}
				}

				// ugoki_count cycles 1 to 50 and the speed rolls below fire at counts 10, 30 and
				// 40, so each roll happens once per 50-tick cycle.
				if (ugoki_count <= 50) {
					ugoki_count++;
				}
				if (ugoki_count >= 51) {
					ugoki_count = 1;
				}
				if (boss_ugoki_count <= 200) {
					boss_ugoki_count++;
				}
				if (boss_ugoki_count >= 201) {
					boss_ugoki_count = 1;
				}

				if (ugoki_count == 10) {
					// Math.random() * 1000 % 4 cast to int gives 0 to 3: a draw of 0.4567 gives
					// 456.7 % 4 = 0.7, so 0. The speed tables run every tick and keep applying the
					// last roll.
					e1_ugoki = (int) (Math.random() * 1000 % 4);
				}
				if (e1_ugoki == 0)
					move_ey[0] = 8;
				if (e1_ugoki == 1)
					move_ey[0] = 10;
				if (e1_ugoki == 2)
					move_ey[0] = 1;
				if (e1_ugoki == 3)
					move_ey[0] = 2;

				if (ugoki_count == 30) {
					e1_ugoki = (int) (Math.random() * 1000 % 4);
				}
				// Enemy 1 reads the same e1_ugoki with the table reversed, so the roll at count 30
				// sets both: value 0 gives enemy 0 speed 8 and enemy 1 speed 1.
				if (e1_ugoki == 0)
					move_ey[1] = 1;
				if (e1_ugoki == 1)
					move_ey[1] = 2;
				if (e1_ugoki == 2)
					move_ey[1] = 8;
				if (e1_ugoki == 3)
					move_ey[1] = 10;

				if (ugoki_count == 10) {
					e2_ugoki = (int) (Math.random() * 1000 % 4);
				}
				if (e2_ugoki == 0)
					move_ey[2] = 1;
				if (e2_ugoki == 1)
					move_ey[2] = 3;
				if (e2_ugoki == 2)
					move_ey[2] = 10;
				if (e2_ugoki == 3)
					move_ey[2] = 11;

				if (ugoki_count == 40) {
					e3_ugoki = (int) (Math.random() * 1000 % 4);
				}
				if (e3_ugoki == 0)
					move_ey[3] = 1;
				if (e3_ugoki == 1)
					move_ey[3] = 4;
				if (e3_ugoki == 2)
					move_ey[3] = 10;
				if (e3_ugoki == 3)
					move_ey[3] = 15;

				// The background scrolls and Time[0] counts only after the title is dismissed; at
				// one count per tick of about 50 ms plus work, boss 0 at 1850 arrives after
				// roughly a minute and a half.
				if (title_flag == 0) {
					bg_y[0] = bg_y[0] + 1;
					Time[0] = Time[0] + 1;
				}

				// Time[1] starts once boss 0 is gone; requiring Time[0] of at least 1860 keeps it
				// from starting before boss 0 spawns at 1850, while its flag is still 0. Time[2]
				// follows boss 1 the same way.
				if (boss_flag[0] <= 0 && Time[0] >= 1860) {
					Time[1] = Time[1] + 1;
				}
				if (boss_flag[1] <= 0 && Time[1] >= 1860) {
					Time[2] = Time[2] + 1;
				}
			}
			// repaint only requests a paint on the AWT thread, where all collisions, damage and
			// pickups happen; they run at paint rate, can see this loop's state midway, and
			// coalesced requests can mean fewer paints than ticks.
			repaint();

			try {
				// Sets the tick length; an interrupt is ignored and the loop goes on.
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}

			// Bounce checks run after the move, so a mover can end a tick just past its bound
			// before its step flips: enemies 0 to 3 and 6 turn outside -100..650 in x, enemy 7
			// outside ±1000, bosses 0 and 1 outside x 0..550 and y 0..200, boss 2 outside x
			// 50..500 and y -51..70.
			if (ex[0] < -100 || ex[0] > 650) {
				move_ex[0] = -move_ex[0];
			}
			if (ex[1] < -100 || ex[1] > 650) {
				move_ex[1] = -move_ex[1];
			}
			if (ex[2] < -100 || ex[2] > 650) {
				move_ex[2] = -move_ex[2];
			}
			if (ex[3] < -100 || ex[3] > 650) {
				move_ex[3] = -move_ex[3];
			}
			if (ex[6] < -100 || ex[6] > 650) {
				move_ex[6] = -move_ex[6];
			}
			if (ex[7] < -1000 || ex[7] > 1000) {
				move_ex[7] = -move_ex[7];
			}

			if (bossx[0] < 0 || bossx[0] > 550) {
				move_bossx[0] = -move_bossx[0];
			}
			if (bossy[0] < 0 || bossy[0] > 200) {
				move_bossy[0] = -move_bossy[0];
			}

			if (bossx[1] < 0 || bossx[1] > 550) {
				move_bossx[1] = -move_bossx[1];
			}
			if (bossy[1] < 0 || bossy[1] > 200) {
				move_bossy[1] = -move_bossy[1];
			}

			if (bossx[2] < 50 || bossx[2] > 500) {
				move_bossx[2] = -move_bossx[2];
			}
			if (bossy[2] < -51 || bossy[2] > 70) {
				move_bossy[2] = -move_bossy[2];
			}

			// BGM is started on two ticks, Time[0] 5 and 6; the events below are grouped by stage
			// rather than sorted by time, and every one is tested on every tick.
			if (Time[0] >= 5 && Time[0] < 7)
				BGM.play();
			// Enemy 0 is held at (300, -30) with its flag on for Time[0] 10 to 14, then moves off
			// from there.
			if (Time[0] >= 10 && Time[0] < 15) {
				ex[0] = 300;
				ey[0] = -30;
				flag[0] = 1;
			}
			// One-tick window: enemy 4 appears at the bottom, y 500, and climbs while chasing the
			// player's x.
			if (Time[0] >= 490 && Time[0] < 491) {
				ex[4] = 315;
				ey[4] = 500;
				flag[4] = 1;
			}
			if (Time[0] >= 550 && Time[0] < 555) {
				ex[1] = 250;
				ey[1] = -30;
				flag[1] = 1;
			}
			if (Time[0] >= 700 && Time[0] < 702) {
				// Enemy 6 restarts at a random x from -100 to 199: Math.random() * 1000 % 300 is 0
				// to just under 300, so a draw of 0.8 gives 800 % 300 = 200, minus 100, x 100.
				ex[6] = (int) (Math.random() * 1000 % 300 - 100);
				flag[6] = 1;
			}
			if (Time[0] >= 730 && Time[0] < 732) {
				ex[6] = (int) (Math.random() * 1000 % 300 - 100);
				flag[6] = 1;
			}
			if (Time[0] >= 760 && Time[0] < 762) {
				ex[6] = (int) (Math.random() * 1000 % 300 - 100);
				flag[6] = 1;
			}
			if (Time[0] >= 850 && Time[0] < 855) {
				ex[2] = 270;
				ey[2] = -30;
				flag[2] = 1;
			}
			if (Time[0] >= 900 && Time[0] < 901) {
				ex[4] = 250;
				ey[4] = 500;
				flag[4] = 1;
			}
			if (Time[0] >= 1100 && Time[0] < 1102)
				BGM.play();
			if (Time[0] >= 950 && Time[0] < 955) {
				ex[5] = 200;
				ey[5] = 500;
				flag[5] = 1;
			}
			if (Time[0] >= 1250 && Time[0] < 1255) {
				ex[3] = 300;
				ey[3] = -30;
				flag[3] = 1;
			}
			if (Time[0] >= 1150 && Time[0] < 1155) {
				ex[5] = 215;
				ey[5] = 500;
				flag[5] = 1;
			}
			if (Time[0] >= 1300 && Time[0] < 1302) {
				ex[6] = 10;
				flag[6] = 1;
			}
			if (Time[0] >= 1450 && Time[0] < 1455) {
				ex[5] = 500;
				ey[5] = 500;
				flag[5] = 1;
			}
			if (Time[0] >= 1600 && Time[0] < 1605) {
				ex[4] = 10;
				ey[4] = 500;
				flag[4] = 1;
			}
			if (Time[0] >= 1600 && Time[0] < 1605) {
				ex[5] = 500;
				ey[5] = 500;
				flag[5] = 1;
			}
			if (Time[0] >= 1700 && Time[0] < 1702) {
				ex[6] = 10;
				flag[6] = 1;
			}
			// Caution banner for the 50 ticks before boss 0; set and cleared every tick here, and
			// paint only reads it.
			if (Time[0] >= 1790 && Time[0] < 1840) {
				message[18] = 1;
			} else {
				message[18] = 0;
			}
			// A life star drops at (-10, -10) only if none is already on screen.
			if (Time[0] >= 1800 && Time[0] < 1805 && item[0] == 0) {
				item_x[0] = -10;
				item_y[0] = -10;
				item[0] = 1;
			}
			// Switches to boss music; the five-tick window stops and restarts the clips on each of
			// those ticks.
			if (Time[0] >= 1800 && Time[0] < 1805) {
				BGM.stop();
				BGM_boss1.play();
			}
			// Boss 0 appears at (250, 50), and bg_y 500 moves the background image's top edge down
			// to y 500.
			if (Time[0] >= 1850 && Time[0] < 1855) {
				bg_y[0] = 500;
				bossx[0] = 250;
				bossy[0] = 50;
				boss_flag[0] = 1;
			}

			// First ticks of stage 2: stop the boss music, rewind the background, clear enemies 0
			// to 5 and park the orb at (0, 550) below the field.
			if (Time[1] >= 1 && Time[1] < 5) {
				BGM_boss1.stop();
				bg_x[0] = 0;
				bg_y[0] = -1915;
				flag[0] = 0;
				flag[1] = 0;
				flag[2] = 0;
				flag[3] = 0;
				flag[4] = 0;
				flag[5] = 0;
				boss_tama_x[0] = 0;
				boss_tama_y[0] = 550;
			}

			// Final Stage banner for Time[1] 5 to 89.
			if (Time[1] >= 5 && Time[1] < 90) {
				message[8] = 1;
			} else {
				message[8] = 0;
			}

			// Stage 2 music starts and enemy 0 returns; the five ticks repeat both.
			if (Time[1] >= 50 && Time[1] < 55) {
				BGM2.play();
				ex[0] = 300;
				ey[0] = -30;
				flag[0] = 1;
			}

			if (Time[1] >= 100 && Time[1] < 105 && item[0] == 0) {
				item_x[0] = -10;
				item_y[0] = -10;
				item[0] = 1;
			}

			if (Time[1] >= 150 && Time[1] < 155) {
				ex[1] = 250;
				ey[1] = -30;
				flag[1] = 1;
			}
			if (Time[1] >= 250 && Time[1] < 255) {
				ex[2] = 270;
				ey[2] = -30;
				flag[2] = 1;
			}
			if (Time[1] >= 350 && Time[1] < 355) {
				ex[3] = 300;
				ey[3] = -30;
				flag[3] = 1;
			}
			// Enemy 7 enters at (600, 225) and sweeps sideways; its bounds are ±1000, and paint
			// also wraps it back to 1000 below -1000.
			if (Time[1] >= 370 && Time[1] < 375) {
				ex[7] = 600;
				ey[7] = 225;
				flag[7] = 1;
			}
			if (Time[1] >= 300 && Time[1] < 305) {
				ex[4] = 315;
				ey[4] = 500;
				flag[4] = 1;
			}
			if (Time[1] >= 490 && Time[1] < 491) {
				ex[4] = 315;
				ey[4] = 500;
				flag[4] = 1;
			}
			if (Time[1] >= 500 && Time[1] < 505) {
				ex[7] = 600;
				ey[7] = 225;
				flag[7] = 1;
			}
			if (Time[1] >= 600 && Time[1] < 602) {
				ex[6] = 10;
				flag[6] = 1;
			}
			if (Time[1] >= 790 && Time[1] < 840) {
				message[17] = 1;
			} else {
				message[17] = 0;
			}

			if (Time[1] >= 800 && Time[1] < 802) {
				ex[6] = 10;
				flag[6] = 1;
			}
			// Boss 2 appears above the top edge at (250, -50), and the laser sound repeats in the
			// later windows only while it is still active.
			if (Time[1] >= 850 && Time[1] < 855) {
				bossx[2] = 250;
				bossy[2] = -50;
				boss_flag[2] = 1;
				laser.play();
			}
			if (Time[1] >= 900 && Time[1] < 905 && boss_flag[2] == 1)
				laser.play();
			if (Time[1] >= 930 && Time[1] < 935 && boss_flag[2] == 1)
				laser.play();
			if (Time[1] >= 940 && Time[1] < 945 && boss_flag[2] == 1)
				laser.play();
			if (Time[1] >= 970 && Time[1] < 975 && boss_flag[2] == 1)
				laser.play();
			if (Time[1] >= 1000 && Time[1] < 1005 && boss_flag[2] == 1)
				laser.play();
			if (Time[1] >= 1030 && Time[1] < 1035 && boss_flag[2] == 1)
				laser.play();
			if (Time[1] >= 1060 && Time[1] < 1065 && boss_flag[2] == 1)
				laser.play();
			if (Time[1] >= 1090 && Time[1] < 1095 && boss_flag[2] == 1)
				laser.play();

			if (Time[1] >= 900 && Time[1] < 901) {
				ex[4] = 250;
				ey[4] = 500;
				flag[4] = 1;
			}
			if (Time[1] >= 950 && Time[1] < 955) {
				ex[5] = 200;
				ey[5] = 500;
				flag[5] = 1;
			}
			if (Time[1] >= 955 && Time[1] < 960) {
				ex[6] = 10;
				flag[6] = 1;
			}
			if (Time[1] >= 990 && Time[1] < 995) {
				ex[7] = 600;
				ey[7] = 225;
				flag[7] = 1;
			}
			if (Time[1] >= 1150 && Time[1] < 1155) {
				ex[5] = 215;
				ey[5] = 500;
				flag[5] = 1;
			}
			if (Time[1] >= 1450 && Time[1] < 1455) {
				ex[5] = 500;
				ey[5] = 500;
				flag[5] = 1;
			}
			if (Time[1] >= 1450 && Time[1] < 1455) {
				ex[7] = 600;
				ey[7] = 225;
				flag[7] = 1;
			}
			if (Time[1] >= 1600 && Time[1] < 1605) {
				ex[4] = 10;
				ey[4] = 500;
				flag[4] = 1;
			}
			if (Time[1] >= 1600 && Time[1] < 1605) {
				ex[5] = 500;
				ey[5] = 500;
				flag[5] = 1;
			}
			if (Time[1] >= 1660 && Time[1] < 1665) {
				ex[7] = 600;
				ey[7] = 225;
				flag[7] = 1;
			}
			if (Time[1] >= 1700 && Time[1] < 1705) {
				ex[4] = 10;
				ey[4] = 500;
				flag[4] = 1;
			}
			if (Time[1] >= 1700 && Time[1] < 1705) {
				ex[5] = 500;
				ey[5] = 500;
				flag[5] = 1;
			}
			if (Time[1] >= 1790 && Time[1] < 1840) {
				message[4] = 1;
			} else {
				message[4] = 0;
			}
			if (Time[1] >= 1800 && Time[1] < 1805 && item[0] == 0) {
				item_x[0] = -10;
				item_y[0] = -10;
				item[0] = 1;
			}
			// Stage 2's boss music begins as boss 2 is removed at Time[1] 1800, whether or not it
			// was defeated.
			if (Time[1] >= 1800 && Time[1] < 1805) {
				BGM2.stop();
				BGM_boss2.play();
			}
			if (Time[1] >= 1800 && Time[1] < 1805) {
				boss_flag[2] = 0;
			}
			if (Time[1] >= 1820 && Time[1] < 1825) {
				ex[7] = 600;
				ey[7] = 225;
				flag[7] = 1;
			}
			// Boss 1 appears; the reinforcement waves below come only while it is still alive.
			if (Time[1] >= 1850 && Time[1] < 1855) {
				bg_y[0] = 500;
				bossx[1] = 250;
				bossy[1] = 50;
				boss_flag[1] = 1;
			}
			if (Time[1] >= 2500 && Time[1] < 2505 && boss_flag[1] == 1) {
				ex[4] = 10;
				ey[4] = 500;
				flag[4] = 1;
			}
			if (Time[1] >= 2500 && Time[1] < 2505 && boss_flag[1] == 1) {
				ex[5] = 500;
				ey[5] = 500;
				flag[5] = 1;
			}
			if (Time[1] >= 2550 && Time[1] < 2552 && boss_flag[1] == 1) {
				ex[6] = 10;
				flag[6] = 1;
			}
			if (Time[1] >= 2620 && Time[1] < 2625 && boss_flag[1] == 1) {
				ex[7] = 600;
				ey[7] = 225;
				flag[7] = 1;
			}

			// The ending starts once boss 1 is gone: its music stops, every enemy is hidden and
			// the orb is parked.
			if (Time[2] >= 1 && Time[2] < 5) {
				BGM_boss2.stop();
				flag[0] = 0;
				flag[1] = 0;
				flag[2] = 0;
				flag[3] = 0;
				flag[4] = 0;
				flag[5] = 0;
				flag[6] = 0;
				flag[7] = 0;
				boss_tama_x[0] = 0;
				boss_tama_y[0] = 550;
			}
			// One-tick flag: paint plays the hit sound on any paint that falls on this tick.
			if (Time[2] == 28) {
				message[6] = 1;
			} else {
				message[6] = 0;
			}
			// Ending script in Time[2] ticks: clear text 30 to 149, life bonus 150 to 249,
			// password digits rolled 250 to 254, fanfare at 253, report code and rank screen from
			// 255, then five 100-tick credit pages from 415 to 1014 and a closing notice from 1015
			// on.
			if (Time[2] >= 30 && Time[2] < 150) {
				message[0] = 1;
			} else {
				message[0] = 0;
			}
			if (Time[2] >= 150 && Time[2] < 250) {
				message[16] = 1;
			} else {
				message[16] = 0;
			}
			// paint rolls the password digits on each frame while this is set, so only the last
			// roll stays and appears in the report code.
			if (Time[2] >= 250 && Time[2] < 255) {
				message[15] = 1;
			} else {
				message[15] = 0;
			}
			if (Time[2] >= 255 && Time[2] < 1015) {
				message[5] = 1;
			} else {
				message[5] = 0;
			}
			if (Time[2] == 253) {
				message[7] = 1;
			} else {
				message[7] = 0;
			}
			if (Time[2] >= 255 && Time[2] < 415) {
				message[1] = 1;
			} else {
				message[1] = 0;
			}
			if (Time[2] >= 415 && Time[2] < 515) {
				message[9] = 1;
			} else {
				message[9] = 0;
			}
			if (Time[2] >= 515 && Time[2] < 615) {
				message[10] = 1;
			} else {
				message[10] = 0;
			}
			if (Time[2] >= 615 && Time[2] < 715) {
				message[11] = 1;
			} else {
				message[11] = 0;
			}
			if (Time[2] >= 715 && Time[2] < 815) {
				message[12] = 1;
			} else {
				message[12] = 0;
			}
			if (Time[2] >= 815 && Time[2] < 915) {
				message[13] = 1;
			} else {
				message[13] = 0;
			}
			if (Time[2] >= 915 && Time[2] < 1015) {
				message[14] = 1;
			} else {
				message[14] = 0;
			}
			// Unlike the other messages this one is never cleared, so the closing notice stays up.
			if (Time[2] >= 1015)
				message[2] = 1;

			// Game over runs on every tick while life is 0 or less: it clears items, enemies and
			// bosses, stops all music, parks the orb and raises the GAME OVER overlay.
			if (life <= 0) {
				item[0] = 0;
				item[1] = 0;
				item[2] = 0;
				item[3] = 0;
				item[4] = 0;
				item[5] = 0;
				item[6] = 0;
				flag[0] = 0;
				flag[1] = 0;
				flag[2] = 0;
				flag[3] = 0;
				flag[4] = 0;
				flag[5] = 0;
				flag[6] = 0;
				flag[7] = 0;
				boss_flag[0] = 0;
				boss_flag[1] = 0;
				boss_flag[2] = 0;
				BGM.stop();
				BGM2.stop();
				BGM_boss1.stop();
				BGM_boss2.stop();
				boss_tama_x[0] = 0;
				boss_tama_y[0] = 550;
				message[3] = 1;
			}
		}
	}

	/**
	 * Coordinates are applet pixels. life 350 fills the 35-block bar. posX/posY start at -50 so
	 * the player sprite stays off-screen until the mouse first moves. title_flag 1 means the title
	 * screen is up. mypass 9999 means no code has been submitted and is left out of the failure
	 * message.
	 */
	int highScore = 1, kouhou_attack_flag = 0, me_slot = 1, boss_me_slot = 1, yuudou = 0, yuudou_target = 3, yuudou_count = 0, muteki_count = 0, muteki_flag = 0, ugoki_count = 1, boss_ugoki_count = 1, e1_ugoki = 1, e2_ugoki = 1, e3_ugoki = 1, boss0_ugoki = 1, boss1_ugoki = 1, boss2_ugoki = 1, posX = -50, posY = -50, posXp = -10, posYp = -10, mouse_p = 0, autofire = 0, score = 0, life = 350, hit = 0, dansuu = 0, title_flag = 1, BGM_flag = 1, bgm_stop_button_flag = 0, se_flag = 0, BONUS = 1, BONUS_flag = 0, kakushi_player[] = new int[5], player_power[] = new int[1], kakushi[] = new int[3], password[] = new int[3], mypass = 9999, go_button_flag = 0, go_flag = 0, ketasuu = 0, item[] = new int[7], item_x[] = new int[7], item_y[] = new int[7], item_random = 0, me_x[] = new int[11], me_y[] = new int[11], e_me_x[] = new int[5], e_me_y[] = new int[5], boss_tama_x[] = new int[1], boss_tama_y[] = new int[1], boss_me_x[] = new int[11], boss_me_y[] = new int[11], bg_x[] = new int[1], bg_y[] = new int[1], Time[] = new int[3], ex[] = new int[8], ey[] = new int[8], bossx[] = new int[3], bossy[] = new int[3], move_ex[] = new int[8], move_ey[] = new int[8], move_bossx[] = new int[3], move_bossy[] = new int[3], flag[] = new int[8], boss_flag[] = new int[3], message[] = new int[20], start_button_flag[] = new int[2], e_life[] = new int[4], boss_life[] = new int[3];
	/**
	 * One-element holder for the field's text, refreshed on every paint.
	 */
	String mypassText[] = new String[1];
	/**
	 * Images come from getImage in init; drawImage with this as observer repaints as image data
	 * arrives, so early frames can show partial images.
	 */
	Image myImgtitle, myImguniverse, myImg0, myImg1, myImg2, myImg3, myImg4, myImg5, myImg6, myImg7, myImgboss, myImgboss2, myImgbigboss, myImgred_filter, myImgkisyou, myImgkitai, myImgplayer_e_kitai, myImgplayer_boss, myImgplayer_boss_red, myImgplayer_boss_final, myImgplayer_kame, myImgstar01, myImgstar02, myImgstar03, myImgstar04, myImgfire_sphere, myImgsky_sphere, myImgred_box, myImgmuteki, myImgquestion, myImgstart1, myImgstart2, myImgbgm_stop1, myImgbgm_stop2, myImgending0, myImgending1, myImgending2, myImgending3, myImgending4, myImgend, myImggo_button0, myImggo_button1, myImg_gold_glass, myImg_gold_glass_mini, myImg_silver_glass, myImg_silver_glass_mini, myImg_blue_glass;

	/**
	 * Sets the starting state, loads all media and makes the frame buffer; the applet runs this
	 * before start.
	 */
	public void init() {
		setBackground(new Color(0, 10, 10));

		// A five-column field added to the applet's layout, where the password is typed.
		passText = new TextField("", 5);
		add(passText);

		me_x[0] = 0;
		me_y[0] = -10;

		// Enemy shots start at y 550 so paint's y >= 500 test re-arms each one from its enemy on
		// the first frame the enemy is drawn.
		e_me_x[0] = 0;
		e_me_y[0] = 550;
		e_me_x[1] = 0;
		e_me_y[1] = 550;
		e_me_x[2] = 0;
		e_me_y[2] = 550;
		e_me_x[3] = 0;
		e_me_y[3] = 550;

		// The orb starts below the field and moves toward the player only while a boss is active.
		boss_tama_x[0] = 0;
		boss_tama_y[0] = 550;

		boss_me_y[0] = 550;
		boss_me_y[1] = 550;
		boss_me_y[2] = 550;
		boss_me_y[3] = 550;
		boss_me_y[4] = 550;
		boss_me_y[5] = 550;
		boss_me_y[6] = 550;
		boss_me_y[7] = 550;
		boss_me_y[8] = 550;
		boss_me_y[9] = 550;
		boss_me_y[10] = 550;

		// Boss hit points; bosses 0 and 1 take 1, 2, 3 or 4 per hitting frame by power level, so
		// boss 1 at power 3 needs 250 / 4 rounded up, 63 frames.
		boss_life[0] = 100;
		boss_life[1] = 250;
		boss_life[2] = 70;

		// Enemy hit points; paint restores these same values when each enemy dies, so a change
		// here needs the matching change there.
		e_life[0] = 10;
		e_life[1] = 13;
		e_life[2] = 16;
		e_life[3] = 20;

		// Steps in px per tick; move_ey[0..3] are replaced by the random speed tables from the
		// first tick, and run flips x steps at the bounds.
		move_ex[0] = 2;
		move_ey[0] = 1;
		move_ex[1] = 1;
		move_ey[1] = 3;
		move_ex[2] = 2;
		move_ey[2] = 2;
		move_ex[3] = 3;
		move_ey[3] = 3;
		move_ex[4] = 10;
		move_ey[4] = 15;
		move_ex[5] = 10;
		move_ey[5] = 20;
		move_ex[6] = 15;
		move_ey[6] = 10;
		move_ex[7] = 20;
		move_ey[7] = 10;

		// Boss steps in px per tick; run reverses a sign when a boss crosses its bound.
		move_bossx[0] = 4;
		move_bossy[0] = 4;
		move_bossx[1] = 7;
		move_bossy[1] = 7;
		move_bossx[2] = 4;
		move_bossy[2] = 4;

		// Sound and image files resolve against the page's document base, so they sit beside the
		// HTML page.
		bomb = getAudioClip(getDocumentBase(), "bomb.au");
		metal = getAudioClip(getDocumentBase(), "metal.au");
		tama = getAudioClip(getDocumentBase(), "tama.wav");
		bom = getAudioClip(getDocumentBase(), "bom.wav");
		bom_player = getAudioClip(getDocumentBase(), "bom_player_damage.wav");
		BGM = getAudioClip(getDocumentBase(), "BGM.mid");
		BGM2 = getAudioClip(getDocumentBase(), "BGM2.mid");
		BGM_boss1 = getAudioClip(getDocumentBase(), "BGM_boss1.mid");
		BGM_boss2 = getAudioClip(getDocumentBase(), "BGM_boss2.mid");
		BGM_ending = getAudioClip(getDocumentBase(), "BGM_ending.mid");
		up = getAudioClip(getDocumentBase(), "up.wav");
		laser = getAudioClip(getDocumentBase(), "laser.wav");
		ohit = getAudioClip(getDocumentBase(), "ohit.wav");
		decide = getAudioClip(getDocumentBase(), "decide.wav");
		sword = getAudioClip(getDocumentBase(), "sword.wav");
		bonus = getAudioClip(getDocumentBase(), "bonus.wav");

		// The background starts 1915 px above the top and scrolls down one pixel per Time[0] tick.
		bg_x[0] = 0;
		bg_y[0] = -1915;

		myImgtitle = getImage(getDocumentBase(), "title.png");
		myImguniverse = getImage(getDocumentBase(), "universe.jpg");
		myImg0 = getImage(getDocumentBase(), "e_kitai0.png");
		myImg1 = getImage(getDocumentBase(), "e_kitai1.png");
		myImg2 = getImage(getDocumentBase(), "e_kitai2.png");
		myImg3 = getImage(getDocumentBase(), "e_kitai3.png");
		myImg4 = getImage(getDocumentBase(), "enemy.png");
		myImg5 = getImage(getDocumentBase(), "enemy2.png");
		myImg6 = getImage(getDocumentBase(), "e_kitai4.png");
		myImg7 = getImage(getDocumentBase(), "boss_bourei.png");
		myImgboss = getImage(getDocumentBase(), "boss_pn.png");
		myImgboss2 = getImage(getDocumentBase(), "boss_pn_red.png");
		myImgbigboss = getImage(getDocumentBase(), "boss_big_black.png");
		myImgred_filter = getImage(getDocumentBase(), "red_filter_70.png");
		myImgkisyou = getImage(getDocumentBase(), "kisyou.png");
		myImgkitai = getImage(getDocumentBase(), "kitai_pn.png");
		myImgplayer_e_kitai = getImage(getDocumentBase(), "player_e_kitai2.png");
		myImgplayer_boss = getImage(getDocumentBase(), "player_boss.png");
		myImgplayer_boss_red = getImage(getDocumentBase(), "player_boss_red.png");
		myImgplayer_boss_final = getImage(getDocumentBase(), "player_boss_final.png");
		myImgplayer_kame = getImage(getDocumentBase(), "player_kame.png");
		myImgstar01 = getImage(getDocumentBase(), "star01.gif");
		myImgstar02 = getImage(getDocumentBase(), "star02.gif");
		myImgstar03 = getImage(getDocumentBase(), "star03.gif");
		myImgstar04 = getImage(getDocumentBase(), "star04.gif");
		myImgfire_sphere = getImage(getDocumentBase(), "fire_sphere.png");
		myImgsky_sphere = getImage(getDocumentBase(), "sky_sphere.png");
		myImgred_box = getImage(getDocumentBase(), "red_box_pn.png");
		myImgmuteki = getImage(getDocumentBase(), "muteki.png");
		myImgquestion = getImage(getDocumentBase(), "question.png");
		myImgstart1 = getImage(getDocumentBase(), "start_button1.png");
		myImgstart2 = getImage(getDocumentBase(), "start_button2.png");
		myImgbgm_stop1 = getImage(getDocumentBase(), "bgm_stop1.png");
		myImgbgm_stop2 = getImage(getDocumentBase(), "bgm_stop2.png");
		myImgending0 = getImage(getDocumentBase(), "ending0.png");
		myImgending1 = getImage(getDocumentBase(), "ending1.png");
		myImgending2 = getImage(getDocumentBase(), "ending2.png");
		myImgending3 = getImage(getDocumentBase(), "ending3.png");
		myImgending4 = getImage(getDocumentBase(), "ending4.png");
		myImgend = getImage(getDocumentBase(), "end.png");
		myImggo_button0 = getImage(getDocumentBase(), "go_button0.png");
		myImggo_button1 = getImage(getDocumentBase(), "go_button1.png");
		myImg_gold_glass = getImage(getDocumentBase(), "gold_glass.png");
		myImg_gold_glass_mini = getImage(getDocumentBase(), "gold_glass_mini.png");
		myImg_silver_glass = getImage(getDocumentBase(), "silver_glass.png");
		myImg_silver_glass_mini = getImage(getDocumentBase(), "silver_glass_mini.png");
		myImg_blue_glass = getImage(getDocumentBase(), "blue_glass.png");

		// Created after the applet is sized; paint draws every frame into it and never reallocates
		// it.
		myImg = createImage(getWidth(), getHeight());
		myGrp = myImg.getGraphics();

		// Moving or dragging sets posX/posY, the player's position. A press sets posXp/posYp,
		// the press point for the on-screen buttons, and a release clears it to (0, 501).
		addMouseMotionListener(new MoveListener(this));
		addMouseMotionListener(new DragListener(this));

		// mouse_p gates firing in run(): pressing starts fire, and releasing stops it unless
		// autofire is on.
		addMouseListener(new PressListener(this));
		addMouseListener(new ReleaseListener(this));
	}

	/**
	 * Draws a frame and runs the hit logic. Later layers cover earlier ones, so shots, items,
	 * enemies, bosses, player and HUD come before the ending overlays and the title, and the
	 * password handling at the end works on the title screen's input. All of it runs on the AWT
	 * thread while run changes the same fields.
	 */
	public void paint(Graphics g) {
		myGrp.setColor(new Color(0, 250, 250));
		myGrp.clearRect(0, 0, getWidth(), getHeight());

		// During the boss 1 fight a dark blue panel is drawn beneath the background image.
		if (boss_flag[1] == 1) {
			myGrp.setColor(new Color(0, 0, 100));
			myGrp.fillRect(0, 0, 550, 500);
		} //ボス背景

		myGrp.drawImage(myImguniverse, bg_x[0], bg_y[0], this); //背景

		// Player shot color follows power level 0 to 3.
		if (player_power[0] == 0)
			myGrp.setColor(new Color(255, 255, 255));
		if (player_power[0] == 1)
			myGrp.setColor(new Color(0, 255, 255));
		if (player_power[0] == 2)
			myGrp.setColor(new Color(255, 200, 0));
		if (player_power[0] == 3)
			myGrp.setColor(new Color(255, 0, 255));

		// All eleven shots are drawn every frame; parked ones sit outside the visible area.
		myGrp.fillRect(me_x[0], me_y[0], 5, 10);
		myGrp.fillRect(me_x[1], me_y[1], 5, 10);
		myGrp.fillRect(me_x[2], me_y[2], 5, 10);
		myGrp.fillRect(me_x[3], me_y[3], 5, 10);
		myGrp.fillRect(me_x[4], me_y[4], 5, 10);
		myGrp.fillRect(me_x[5], me_y[5], 5, 10);
		myGrp.fillRect(me_x[6], me_y[6], 5, 10);
		myGrp.fillRect(me_x[7], me_y[7], 5, 10);
		myGrp.fillRect(me_x[8], me_y[8], 5, 10);
		myGrp.fillRect(me_x[9], me_y[9], 5, 10);
		myGrp.fillRect(me_x[10], me_y[10], 5, 10);

		myGrp.setColor(new Color(250, 0, 0));
		myGrp.fillRect(e_me_x[0], e_me_y[0], 5, 10);
		myGrp.fillRect(e_me_x[1], e_me_y[1], 5, 10);
		myGrp.fillRect(e_me_x[2], e_me_y[2], 5, 10);
		myGrp.fillRect(e_me_x[3], e_me_y[3], 5, 10);
		myGrp.setColor(new Color(250, 200, 0));
		// The orb, 12 px across, is drawn wherever it is; when parked it sits below the field.
		myGrp.fillOval(boss_tama_x[0], boss_tama_y[0], 12, 12);

		myGrp.setColor(new Color(255, 0, 0));

		myGrp.setFont(new Font("Monospaced", Font.PLAIN, 10));

		// Boss shots are green, or yellow during the boss 1 fight.
		myGrp.setColor(new Color(0, 250, 0));
		if (boss_flag[1] == 1)
			myGrp.setColor(new Color(255, 255, 0));

		myGrp.fillRect(boss_me_x[0], boss_me_y[0], 5, 10);
		myGrp.fillRect(boss_me_x[1], boss_me_y[1], 5, 10);
		myGrp.fillRect(boss_me_x[2], boss_me_y[2], 5, 10);
		myGrp.fillRect(boss_me_x[3], boss_me_y[3], 5, 10);
		myGrp.fillRect(boss_me_x[4], boss_me_y[4], 5, 10);
		myGrp.fillRect(boss_me_x[5], boss_me_y[5], 5, 10);
		myGrp.fillRect(boss_me_x[6], boss_me_y[6], 5, 10);
		myGrp.fillRect(boss_me_x[7], boss_me_y[7], 5, 10);
		myGrp.fillRect(boss_me_x[8], boss_me_y[8], 5, 10);
		myGrp.fillRect(boss_me_x[9], boss_me_y[9], 5, 10);
		myGrp.fillRect(boss_me_x[10], boss_me_y[10], 5, 10);

		// An item is taken when the player's point lies in a 20 by 25 box from its top-left: item
		// 0 gives 100 life, 1 turns on homing shots, 2 gives 250 life, 3 raises power, 4 turns on
		// rear attack, 5 starts invincibility, 6 gives 1000 points. Each clears its own flag, so
		// it is taken once.
		if (item[0] == 1) {
			myGrp.drawImage(myImgstar01, item_x[0], item_y[0], this);
			if (posX >= item_x[0] && posX <= item_x[0] + 20 && posY >= item_y[0] && posY <= item_y[0] + 25) {
				up.play();
				life = life + 100;
				item[0] = 0;
			}
		}

		if (item[1] == 1) {
			myGrp.drawImage(myImgred_box, item_x[1], item_y[1], this);
			if (posX >= item_x[1] && posX <= item_x[1] + 20 && posY >= item_y[1] && posY <= item_y[1] + 25) {
				up.play();
				score = score + 100;
				yuudou = 1;
				item[1] = 0;
			}
		}

		if (item[2] == 1) {
			myGrp.drawImage(myImgstar02, item_x[2], item_y[2], this);
			if (posX >= item_x[2] && posX <= item_x[2] + 20 && posY >= item_y[2] && posY <= item_y[2] + 25) {
				up.play();
				life = life + 250;
				item[2] = 0;
			}
		}

		if (item[3] == 1) {
			myGrp.drawImage(myImgfire_sphere, item_x[3], item_y[3], this);
			if (posX >= item_x[3] && posX <= item_x[3] + 20 && posY >= item_y[3] && posY <= item_y[3] + 25) {
				up.play();
				score = score + 200;
				// Power rises one step per pickup and stops at 3.
				if (player_power[0] <= 2)
					player_power[0] = player_power[0] + 1;
				item[3] = 0;
			}
		}

		if (item[4] == 1) {
			myGrp.drawImage(myImgsky_sphere, item_x[4], item_y[4], this);
			if (posX >= item_x[4] && posX <= item_x[4] + 20 && posY >= item_y[4] && posY <= item_y[4] + 25) {
				up.play();
				score = score + 100;
				kouhou_attack_flag = 1;
				item[4] = 0;
			}
		}

		if (item[5] == 1) {
			myGrp.drawImage(myImgstar03, item_x[5], item_y[5], this);
			if (posX >= item_x[5] && posX <= item_x[5] + 20 && posY >= item_y[5] && posY <= item_y[5] + 25) {
				up.play();
				score = score + 100;
				muteki_flag = 1;
				item[5] = 0;
			}
		}

		if (item[6] == 1) {
			myGrp.drawImage(myImgstar04, item_x[6], item_y[6], this);
			if (posX >= item_x[6] && posX <= item_x[6] + 20 && posY >= item_y[6] && posY <= item_y[6] + 25) {
				up.play();
				score = score + 1000;
				item[6] = 0;
			}
		}

		// Enemy 0's sprite is drawn 40 px left and 33 px above its point; a player shot hits
		// within 40 px across and from its y down 27 px. A shot is not removed on a hit, so it
		// deals damage on each frame it overlaps.
		if (flag[0] == 1) {
			myGrp.drawImage(myImg0, ex[0] - 40, ey[0] - 33, this);

			// Once the previous shot has fallen to y 500, the enemy's shot restarts 5 px left of
			// and 2 px above its point.
			if (e_me_y[0] >= 500) {
				e_me_x[0] = ex[0] - 5;
				e_me_y[0] = ey[0] - 2;
			}

			// Falling past y 500 sends enemy 0 back to the top, until Time[1] passes 1800.
			if (ey[0] > 500 && Time[1] <= 1800)
				ey[0] = -20;

			if ((me_x[0] >= ex[0] - 40 && me_x[0] <= ex[0] + 40) && (me_y[0] >= ey[0] && me_y[0] <= ey[0] + 27)
					|| (me_x[1] >= ex[0] - 40 && me_x[1] <= ex[0] + 40) && (me_y[1] >= ey[0] && me_y[1] <= ey[0] + 27)
					|| (me_x[2] >= ex[0] - 40 && me_x[2] <= ex[0] + 40) && (me_y[2] >= ey[0] && me_y[2] <= ey[0] + 27)
					|| (me_x[3] >= ex[0] - 40 && me_x[3] <= ex[0] + 40) && (me_y[3] >= ey[0] && me_y[3] <= ey[0] + 27)
					|| (me_x[4] >= ex[0] - 40 && me_x[4] <= ex[0] + 40) && (me_y[4] >= ey[0] && me_y[4] <= ey[0] + 27)
					|| (me_x[5] >= ex[0] - 40 && me_x[5] <= ex[0] + 40) && (me_y[5] >= ey[0] && me_y[5] <= ey[0] + 27)
					|| (me_x[6] >= ex[0] - 40 && me_x[6] <= ex[0] + 40) && (me_y[6] >= ey[0] && me_y[6] <= ey[0] + 27)
					|| (me_x[7] >= ex[0] - 40 && me_x[7] <= ex[0] + 40) && (me_y[7] >= ey[0] && me_y[7] <= ey[0] + 27)
					|| (me_x[8] >= ex[0] - 40 && me_x[8] <= ex[0] + 40) && (me_y[8] >= ey[0] && me_y[8] <= ey[0] + 27)
					|| (me_x[9] >= ex[0] - 40 && me_x[9] <= ex[0] + 40) && (me_y[9] >= ey[0] && me_y[9] <= ey[0] + 27)
					|| (me_x[10] >= ex[0] - 40 && me_x[10] <= ex[0] + 40) && (me_y[10] >= ey[0] && me_y[10] <= ey[0] + 27)) {
				if (se_flag == 1)
					bom.play();
				myGrp.setColor(new Color(255, 200, 0));
				myGrp.fillOval(ex[0], ey[0], 50, 50);
				myGrp.setColor(new Color(255, 250, 0));
				myGrp.fillOval(ex[0] + 10, ey[0] + 10, 20, 20);

				// hit counts every hitting frame; damage per frame for power 0 to 3 is 1, 5, 5, 7,
				// so 10 hit points take 10, 2, 2 or 2 frames.
				hit++;
				if (player_power[0] == 1)
					e_life[0] = e_life[0] - 5;
				if (player_power[0] == 2)
					e_life[0] = e_life[0] - 5;
				if (player_power[0] == 3)
					e_life[0] = e_life[0] - 7;
				if (player_power[0] == 0)
					e_life[0] = e_life[0] - 1;

				// A kill adds 10 times BONUS to the score, 30 at BONUS 3, and counts once toward
				// the next multiplier step.
				if (e_life[0] <= 0) {
					bom.play();
					BONUS_flag++;
					score = score + 10 * BONUS;
					// A roll of 0 to 9 drops a life star only on 1 and only when none is on
					// screen, about one kill in ten.
					item_random = (int) (Math.random() * 1000 % 10);
					if (item_random == 1 && item[0] == 0) {
						item[0] = 1;
						item_x[0] = ex[0];
						item_y[0] = ey[0];
					}

					// The enemy respawns at a random x from 0 to 499 above the top with full hit
					// points.
					ex[0] = (int) (Math.random() * 1000 % 500);
					ey[0] = -50;
					e_life[0] = 10;
				}
			}
			// Touching enemy 0 costs 10 life per frame while the player's point lies within 30 px
			// across and 31 px up or down, unless invincible.
			if (posX >= ex[0] - 30 && posX <= ex[0] + 30 && posY >= ey[0] - 31 && posY <= ey[0] + 31 && muteki_flag == 0) {
				bom_player.play();
				life = life - 10;
			}
		}

		// Enemies 1 to 3 repeat enemy 0's logic with their own damage tables, score bases 15, 20
		// and 25, drop rolls and respawn hit points.
		if (flag[1] == 1) {
			myGrp.drawImage(myImg1, ex[1] - 40, ey[1] - 33, this);

			if (e_me_y[1] >= 500) {
				e_me_x[1] = ex[1] - 5;
				e_me_y[1] = ey[1] - 2;
			}

			if (ey[1] > 500 && Time[1] <= 1900)
				ey[1] = -20;

			if ((me_x[0] >= ex[1] - 40 && me_x[0] <= ex[1] + 40) && (me_y[0] >= ey[1] && me_y[0] <= ey[1] + 27)
					|| (me_x[1] >= ex[1] - 40 && me_x[1] <= ex[1] + 40) && (me_y[1] >= ey[1] && me_y[1] <= ey[1] + 27)
					|| (me_x[2] >= ex[1] - 40 && me_x[2] <= ex[1] + 40) && (me_y[2] >= ey[1] && me_y[2] <= ey[1] + 27)
					|| (me_x[3] >= ex[1] - 40 && me_x[3] <= ex[1] + 40) && (me_y[3] >= ey[1] && me_y[3] <= ey[1] + 27)
					|| (me_x[4] >= ex[1] - 40 && me_x[4] <= ex[1] + 40) && (me_y[4] >= ey[1] && me_y[4] <= ey[1] + 27)
					|| (me_x[5] >= ex[1] - 40 && me_x[5] <= ex[1] + 40) && (me_y[5] >= ey[1] && me_y[5] <= ey[1] + 27)
					|| (me_x[6] >= ex[1] - 40 && me_x[6] <= ex[1] + 40) && (me_y[6] >= ey[1] && me_y[6] <= ey[1] + 27)
					|| (me_x[7] >= ex[1] - 40 && me_x[7] <= ex[1] + 40) && (me_y[7] >= ey[1] && me_y[7] <= ey[1] + 27)
					|| (me_x[8] >= ex[1] - 40 && me_x[8] <= ex[1] + 40) && (me_y[8] >= ey[1] && me_y[8] <= ey[1] + 27)
					|| (me_x[9] >= ex[1] - 40 && me_x[9] <= ex[1] + 40) && (me_y[9] >= ey[1] && me_y[9] <= ey[1] + 27)
					|| (me_x[10] >= ex[1] - 40 && me_x[10] <= ex[1] + 40) && (me_y[10] >= ey[1] && me_y[10] <= ey[1] + 27)) {
				if (se_flag == 1)
					bom.play();
				myGrp.setColor(new Color(255, 200, 0));
				myGrp.fillOval(ex[1], ey[1], 50, 50);
				myGrp.setColor(new Color(255, 250, 0));
				myGrp.fillOval(ex[1] + 10, ey[1] + 10, 20, 20);

				hit++;
				if (player_power[0] == 1)
					e_life[1] = e_life[1] - 5;
				if (player_power[0] == 2)
					e_life[1] = e_life[1] - 10;
				if (player_power[0] == 3)
					e_life[1] = e_life[1] - 7;
				if (player_power[0] == 0)
					e_life[1] = e_life[1] - 1;

				if (e_life[1] <= 0) {
					bom.play();
					BONUS_flag++;
					score = score + 15 * BONUS;
					item_random = (int) (Math.random() * 1000 % 10);
					if (item_random == 2 && item[1] == 0) {
						item[1] = 1;
						item_x[1] = ex[1];
						item_y[1] = ey[1];
					}

					ex[1] = (int) (Math.random() * 1000 % 500);
					ey[1] = -50;
					e_life[1] = 13;
				}
			}
			if (posX >= ex[1] - 30 && posX <= ex[1] + 30 && posY >= ey[1] - 31 && posY <= ey[1] + 31 && muteki_flag == 0) {
				bom_player.play();
				life = life - 10;
			}
		}

		if (flag[2] == 1) {
			myGrp.drawImage(myImg2, ex[2] - 40, ey[2] - 33, this);

			if (e_me_y[2] >= 500) {
				e_me_x[2] = ex[2] - 5;
				e_me_y[2] = ey[2] - 2;
			}

			if (ey[2] > 500 && Time[1] <= 1900)
				ey[2] = -20;

			if ((me_x[0] >= ex[2] - 40 && me_x[0] <= ex[2] + 40) && (me_y[0] >= ey[2] && me_y[0] <= ey[2] + 27)
					|| (me_x[1] >= ex[2] - 40 && me_x[1] <= ex[2] + 40) && (me_y[1] >= ey[2] && me_y[1] <= ey[2] + 27)
					|| (me_x[2] >= ex[2] - 40 && me_x[2] <= ex[2] + 40) && (me_y[2] >= ey[2] && me_y[2] <= ey[2] + 27)
					|| (me_x[3] >= ex[2] - 40 && me_x[3] <= ex[2] + 40) && (me_y[3] >= ey[2] && me_y[3] <= ey[2] + 27)
					|| (me_x[4] >= ex[2] - 40 && me_x[4] <= ex[2] + 40) && (me_y[4] >= ey[2] && me_y[4] <= ey[2] + 27)
					|| (me_x[5] >= ex[2] - 40 && me_x[5] <= ex[2] + 40) && (me_y[5] >= ey[2] && me_y[5] <= ey[2] + 27)
					|| (me_x[6] >= ex[2] - 40 && me_x[6] <= ex[2] + 40) && (me_y[6] >= ey[2] && me_y[6] <= ey[2] + 27)
					|| (me_x[7] >= ex[2] - 40 && me_x[7] <= ex[2] + 40) && (me_y[7] >= ey[2] && me_y[7] <= ey[2] + 27)
					|| (me_x[8] >= ex[2] - 40 && me_x[8] <= ex[2] + 40) && (me_y[8] >= ey[2] && me_y[8] <= ey[2] + 27)
					|| (me_x[9] >= ex[2] - 40 && me_x[9] <= ex[2] + 40) && (me_y[9] >= ey[2] && me_y[9] <= ey[2] + 27)
					|| (me_x[10] >= ex[2] - 40 && me_x[10] <= ex[2] + 40) && (me_y[10] >= ey[2] && me_y[10] <= ey[2] + 27)) {
				if (se_flag == 1)
					bom.play();
				myGrp.setColor(new Color(255, 200, 0));
				myGrp.fillOval(ex[2], ey[2], 50, 50);
				myGrp.setColor(new Color(255, 250, 0));
				myGrp.fillOval(ex[2] + 10, ey[2] + 10, 20, 20);

				hit++;
				if (player_power[0] == 1)
					e_life[2] = e_life[2] - 5;
				if (player_power[0] == 2)
					e_life[2] = e_life[2] - 6;
				if (player_power[0] == 3)
					e_life[2] = e_life[2] - 7;
				if (player_power[0] == 0)
					e_life[2] = e_life[2] - 1;

				if (e_life[2] <= 0) {
					bom.play();
					BONUS_flag++;
					score = score + 20 * BONUS;
					item_random = (int) (Math.random() * 1000 % 10);
					if (item_random == 3 && item[2] == 0) {
						item[2] = 1;
						item_x[2] = ex[2];
						item_y[2] = ey[2];
					}

					ex[2] = (int) (Math.random() * 1000 % 500);
					ey[2] = -50;
					e_life[2] = 16;
				}
			}
			if (posX >= ex[2] - 30 && posX <= ex[2] + 30 && posY >= ey[2] - 31 && posY <= ey[2] + 31 && muteki_flag == 0) {
				bom_player.play();
				life = life - 10;
			}
		}

		if (flag[3] == 1) {
			myGrp.drawImage(myImg3, ex[3] - 40, ey[3] - 33, this);

			if (e_me_y[3] >= 500) {
				e_me_x[3] = ex[3] - 5;
				e_me_y[3] = ey[3] - 2;
			}

			if (ey[3] > 500 && Time[1] <= 1900)
				ey[3] = -20;

			if ((me_x[0] >= ex[3] - 40 && me_x[0] <= ex[3] + 40) && (me_y[0] >= ey[3] && me_y[0] <= ey[3] + 27)
					|| (me_x[1] >= ex[3] - 40 && me_x[1] <= ex[3] + 40) && (me_y[1] >= ey[3] && me_y[1] <= ey[3] + 27)
					|| (me_x[2] >= ex[3] - 40 && me_x[2] <= ex[3] + 40) && (me_y[2] >= ey[3] && me_y[2] <= ey[3] + 27)
					|| (me_x[3] >= ex[3] - 40 && me_x[3] <= ex[3] + 40) && (me_y[3] >= ey[3] && me_y[3] <= ey[3] + 27)
					|| (me_x[4] >= ex[3] - 40 && me_x[4] <= ex[3] + 40) && (me_y[4] >= ey[3] && me_y[4] <= ey[3] + 27)
					|| (me_x[5] >= ex[3] - 40 && me_x[5] <= ex[3] + 40) && (me_y[5] >= ey[3] && me_y[5] <= ey[3] + 27)
					|| (me_x[6] >= ex[3] - 40 && me_x[6] <= ex[3] + 40) && (me_y[6] >= ey[3] && me_y[6] <= ey[3] + 27)
					|| (me_x[7] >= ex[3] - 40 && me_x[7] <= ex[3] + 40) && (me_y[7] >= ey[3] && me_y[7] <= ey[3] + 27)
					|| (me_x[8] >= ex[3] - 40 && me_x[8] <= ex[3] + 40) && (me_y[8] >= ey[3] && me_y[8] <= ey[3] + 27)
					|| (me_x[9] >= ex[3] - 40 && me_x[9] <= ex[3] + 40) && (me_y[9] >= ey[3] && me_y[9] <= ey[3] + 27)
					|| (me_x[10] >= ex[3] - 40 && me_x[10] <= ex[3] + 40) && (me_y[10] >= ey[3] && me_y[10] <= ey[3] + 27)) {
				if (se_flag == 1)
					bom.play();
				myGrp.setColor(new Color(255, 200, 0));
				myGrp.fillOval(ex[3], ey[3], 50, 50);
				myGrp.setColor(new Color(255, 250, 0));
				myGrp.fillOval(ex[3] + 10, ey[3] + 10, 20, 20);

				hit++;
				if (player_power[0] == 1)
					e_life[3] = e_life[3] - 5;
				if (player_power[0] == 2)
					e_life[3] = e_life[3] - 6;
				if (player_power[0] == 3)
					e_life[3] = e_life[3] - 7;
				if (player_power[0] == 0)
					e_life[3] = e_life[3] - 1;

				if (e_life[3] <= 0) {
					bom.play();
					BONUS_flag++;
					score = score + 25 * BONUS;
					// Enemy 3 rolls over 15 values, so its power item comes about one kill in
					// fifteen, and it respawns higher, at y -100.
					item_random = (int) (Math.random() * 1000 % 15);
					if (item_random == 4 && item[3] == 0) {
						item[3] = 1;
						item_x[3] = ex[3];
						item_y[3] = ey[3];
					}

					ex[3] = (int) (Math.random() * 1000 % 500);
					ey[3] = -100;
					e_life[3] = 20;
				}
			}
			if (posX >= ex[3] - 30 && posX <= ex[3] + 30 && posY >= ey[3] - 31 && posY <= ey[3] + 31 && muteki_flag == 0) {
				bom_player.play();
				life = life - 10;
			}
		}

		// Enemies 4 to 7 die on a single hitting frame: score, hit and BONUS_flag rise once and
		// the flag clears. Their shot hitbox spans 33 px above and below their point.
		if (flag[4] == 1) {
			myGrp.drawImage(myImg4, ex[4] - 40, ey[4] - 33, this);

			if ((me_x[0] >= ex[4] - 40 && me_x[0] <= ex[4] + 40) && (me_y[0] >= ey[4] - 33 && me_y[0] <= ey[4] + 33)
					|| (me_x[1] >= ex[4] - 40 && me_x[1] <= ex[4] + 40) && (me_y[1] >= ey[4] - 33 && me_y[1] <= ey[4] + 33)
					|| (me_x[2] >= ex[4] - 40 && me_x[2] <= ex[4] + 40) && (me_y[2] >= ey[4] - 33 && me_y[2] <= ey[4] + 33)
					|| (me_x[3] >= ex[4] - 40 && me_x[3] <= ex[4] + 40) && (me_y[3] >= ey[4] - 33 && me_y[3] <= ey[4] + 33)
					|| (me_x[4] >= ex[4] - 40 && me_x[4] <= ex[4] + 40) && (me_y[4] >= ey[4] - 33 && me_y[4] <= ey[4] + 33)
					|| (me_x[5] >= ex[4] - 40 && me_x[5] <= ex[4] + 40) && (me_y[5] >= ey[4] - 33 && me_y[5] <= ey[4] + 33)
					|| (me_x[6] >= ex[4] - 40 && me_x[6] <= ex[4] + 40) && (me_y[6] >= ey[4] - 33 && me_y[6] <= ey[4] + 33)
					|| (me_x[7] >= ex[4] - 40 && me_x[7] <= ex[4] + 40) && (me_y[7] >= ey[4] - 33 && me_y[7] <= ey[4] + 33)
					|| (me_x[8] >= ex[4] - 40 && me_x[8] <= ex[4] + 40) && (me_y[8] >= ey[4] - 33 && me_y[8] <= ey[4] + 33)
					|| (me_x[9] >= ex[4] - 40 && me_x[9] <= ex[4] + 40) && (me_y[9] >= ey[4] - 33 && me_y[9] <= ey[4] + 33)
					|| (me_x[10] >= ex[4] - 40 && me_x[10] <= ex[4] + 40) && (me_y[10] >= ey[4] - 33 && me_y[10] <= ey[4] + 33)) {
				bomb.play();
				score = score + 10 * BONUS;
				myGrp.setColor(new Color(255, 200, 0));
				myGrp.fillOval(ex[4], ey[4], 50, 50);
				myGrp.setColor(new Color(255, 250, 0));
				myGrp.fillOval(ex[4] + 10, ey[4] + 10, 20, 20);
				hit++;
				BONUS_flag++;
				item_random = (int) (Math.random() * 1000 % 10);
				if (item_random == 5 && item[4] == 0) {
					item[4] = 1;
					item_x[4] = ex[4];
					item_y[4] = ey[4];
				}

				flag[4] = 0;
			}

			// Colliding costs 50 life unless invincible, but the enemy is destroyed either way.
			if (posX >= ex[4] - 30 && posX <= ex[4] + 30 && posY >= ey[4] - 31 && posY <= ey[4] + 31) {
				if (muteki_flag == 0)
					life = life - 50;
				bomb.play();
				flag[4] = 0;
			}

			// Leaving the y range -500 to 1000 retires the enemy.
			if (ey[4] > 1000 || ey[4] < -500)
				flag[4] = 0;
		}

		if (flag[5] == 1) {
			myGrp.drawImage(myImg5, ex[5] - 40, ey[5] - 33, this);

			if ((me_x[0] >= ex[5] - 40 && me_x[0] <= ex[5] + 40) && (me_y[0] >= ey[5] - 33 && me_y[0] <= ey[5] + 33)
					|| (me_x[1] >= ex[5] - 40 && me_x[1] <= ex[5] + 40) && (me_y[1] >= ey[5] - 33 && me_y[1] <= ey[5] + 33)
					|| (me_x[2] >= ex[5] - 40 && me_x[2] <= ex[5] + 40) && (me_y[2] >= ey[5] - 33 && me_y[2] <= ey[5] + 33)
					|| (me_x[3] >= ex[5] - 40 && me_x[3] <= ex[5] + 40) && (me_y[3] >= ey[5] - 33 && me_y[3] <= ey[5] + 33)
					|| (me_x[4] >= ex[5] - 40 && me_x[4] <= ex[5] + 40) && (me_y[4] >= ey[5] - 33 && me_y[4] <= ey[5] + 33)
					|| (me_x[5] >= ex[5] - 40 && me_x[5] <= ex[5] + 40) && (me_y[5] >= ey[5] - 33 && me_y[5] <= ey[5] + 33)
					|| (me_x[6] >= ex[5] - 40 && me_x[6] <= ex[5] + 40) && (me_y[6] >= ey[5] - 33 && me_y[6] <= ey[5] + 33)
					|| (me_x[7] >= ex[5] - 40 && me_x[7] <= ex[5] + 40) && (me_y[7] >= ey[5] - 33 && me_y[7] <= ey[5] + 33)
					|| (me_x[8] >= ex[5] - 40 && me_x[8] <= ex[5] + 40) && (me_y[8] >= ey[5] - 33 && me_y[8] <= ey[5] + 33)
					|| (me_x[9] >= ex[5] - 40 && me_x[9] <= ex[5] + 40) && (me_y[9] >= ey[5] - 33 && me_y[9] <= ey[5] + 33)
					|| (me_x[10] >= ex[5] - 40 && me_x[10] <= ex[5] + 40) && (me_y[10] >= ey[5] - 33 && me_y[10] <= ey[5] + 33)) {
				bomb.play();
				score = score + 20 * BONUS;
				myGrp.setColor(new Color(255, 200, 0));
				myGrp.fillOval(ex[5], ey[5], 50, 50);
				myGrp.setColor(new Color(255, 250, 0));
				myGrp.fillOval(ex[5] + 10, ey[5] + 10, 20, 20);
				hit++;
				BONUS_flag++;
				item_random = (int) (Math.random() * 1000 % 10);
				// Enemies 5 and 6 roll for the same rear-attack item as enemy 4, on values 6 and
				// 7.
				if (item_random == 6 && item[4] == 0) {
					item[4] = 1;
					item_x[4] = ex[5];
					item_y[4] = ey[5];
				}

				flag[5] = 0;
			}

			if (posX >= ex[5] - 30 && posX <= ex[5] + 30 && posY >= ey[5] - 31 && posY <= ey[5] + 31) {
				// Colliding with enemy 5 costs 100 life unless invincible.
				if (muteki_flag == 0)
					life = life - 100;
				bomb.play();
				flag[5] = 0;
			}

			if (ey[5] > 1000 || ey[5] < -500)
				flag[5] = 0;
		}

		if (flag[6] == 1) {
			myGrp.drawImage(myImg6, ex[6] - 40, ey[6] - 33, this);

			if ((me_x[0] >= ex[6] - 40 && me_x[0] <= ex[6] + 40) && (me_y[0] >= ey[6] - 33 && me_y[0] <= ey[6] + 33)
					|| (me_x[1] >= ex[6] - 40 && me_x[1] <= ex[6] + 40) && (me_y[1] >= ey[6] - 33 && me_y[1] <= ey[6] + 33)
					|| (me_x[2] >= ex[6] - 40 && me_x[2] <= ex[6] + 40) && (me_y[2] >= ey[6] - 33 && me_y[2] <= ey[6] + 33)
					|| (me_x[3] >= ex[6] - 40 && me_x[3] <= ex[6] + 40) && (me_y[3] >= ey[6] - 33 && me_y[3] <= ey[6] + 33)
					|| (me_x[4] >= ex[6] - 40 && me_x[4] <= ex[6] + 40) && (me_y[4] >= ey[6] - 33 && me_y[4] <= ey[6] + 33)
					|| (me_x[5] >= ex[6] - 40 && me_x[5] <= ex[6] + 40) && (me_y[5] >= ey[6] - 33 && me_y[5] <= ey[6] + 33)
					|| (me_x[6] >= ex[6] - 40 && me_x[6] <= ex[6] + 40) && (me_y[6] >= ey[6] - 33 && me_y[6] <= ey[6] + 33)
					|| (me_x[7] >= ex[6] - 40 && me_x[7] <= ex[6] + 40) && (me_y[7] >= ey[6] - 33 && me_y[7] <= ey[6] + 33)
					|| (me_x[8] >= ex[6] - 40 && me_x[8] <= ex[6] + 40) && (me_y[8] >= ey[6] - 33 && me_y[8] <= ey[6] + 33)
					|| (me_x[9] >= ex[6] - 40 && me_x[9] <= ex[6] + 40) && (me_y[9] >= ey[6] - 33 && me_y[9] <= ey[6] + 33)
					|| (me_x[10] >= ex[6] - 40 && me_x[10] <= ex[6] + 40) && (me_y[10] >= ey[6] - 33 && me_y[10] <= ey[6] + 33)) {
				bomb.play();
				score = score + 15 * BONUS;
				myGrp.setColor(new Color(255, 200, 0));
				myGrp.fillOval(ex[6], ey[6], 50, 50);
				myGrp.setColor(new Color(255, 250, 0));
				myGrp.fillOval(ex[6] + 10, ey[6] + 10, 20, 20);
				hit++;
				BONUS_flag++;
				item_random = (int) (Math.random() * 1000 % 10);
				if (item_random == 7 && item[4] == 0) {
					item[4] = 1;
					item_x[4] = ex[6];
					item_y[4] = ey[6];
				}

				flag[6] = 0;
			}

			if (posX >= ex[6] - 30 && posX <= ex[6] + 30 && posY >= ey[6] - 31 && posY <= ey[6] + 31) {
				if (muteki_flag == 0)
					life = life - 50;
				bomb.play();
				flag[6] = 0;
			}

			if (ey[6] > 1000 || ey[6] < -500)
				flag[6] = 0;
		}

		// Enemy 7 sweeps sideways at a fixed y; below x -1000 it jumps back to 1000.
		if (flag[7] == 1) {
			myGrp.drawImage(myImg7, ex[7] - 40, ey[7] - 33, this);
			if (ex[7] < -1000)
				ex[7] = 1000;

			if ((me_x[0] >= ex[7] - 40 && me_x[0] <= ex[7] + 40) && (me_y[0] >= ey[7] - 33 && me_y[0] <= ey[7] + 33)
					|| (me_x[1] >= ex[7] - 40 && me_x[1] <= ex[7] + 40) && (me_y[1] >= ey[7] - 33 && me_y[1] <= ey[7] + 33)
					|| (me_x[2] >= ex[7] - 40 && me_x[2] <= ex[7] + 40) && (me_y[2] >= ey[7] - 33 && me_y[2] <= ey[7] + 33)
					|| (me_x[3] >= ex[7] - 40 && me_x[3] <= ex[7] + 40) && (me_y[3] >= ey[7] - 33 && me_y[3] <= ey[7] + 33)
					|| (me_x[4] >= ex[7] - 40 && me_x[4] <= ex[7] + 40) && (me_y[4] >= ey[7] - 33 && me_y[4] <= ey[7] + 33)
					|| (me_x[5] >= ex[7] - 40 && me_x[5] <= ex[7] + 40) && (me_y[5] >= ey[7] - 33 && me_y[5] <= ey[7] + 33)
					|| (me_x[6] >= ex[7] - 40 && me_x[6] <= ex[7] + 40) && (me_y[6] >= ey[7] - 33 && me_y[6] <= ey[7] + 33)
					|| (me_x[7] >= ex[7] - 40 && me_x[7] <= ex[7] + 40) && (me_y[7] >= ey[7] - 33 && me_y[7] <= ey[7] + 33)
					|| (me_x[8] >= ex[7] - 40 && me_x[8] <= ex[7] + 40) && (me_y[8] >= ey[7] - 33 && me_y[8] <= ey[7] + 33)
					|| (me_x[9] >= ex[7] - 40 && me_x[9] <= ex[7] + 40) && (me_y[9] >= ey[7] - 33 && me_y[9] <= ey[7] + 33)
					|| (me_x[10] >= ex[7] - 40 && me_x[10] <= ex[7] + 40) && (me_y[10] >= ey[7] - 33 && me_y[10] <= ey[7] + 33)) {
				bomb.play();
				score = score + 20 * BONUS;
				myGrp.setColor(new Color(255, 200, 0));
				myGrp.fillOval(ex[7], ey[7], 50, 50);
				myGrp.setColor(new Color(255, 250, 0));
				myGrp.fillOval(ex[7] + 10, ey[7] + 10, 20, 20);
				hit++;
				BONUS_flag++;
				// A roll of 0 or 1 gives about an even chance of the invincibility item.
				item_random = (int) (Math.random() * 1000 % 2);
				if (item_random == 0 && item[5] == 0) {
					item[5] = 1;
					item_x[4] = ex[7];
					item_y[4] = ey[7];
				}

				flag[7] = 0;
			}

			if (posX >= ex[7] - 30 && posX <= ex[7] + 30 && posY >= ey[7] - 31 && posY <= ey[7] + 31) {
				if (muteki_flag == 0)
					life = life - 100;
				bomb.play();
				flag[7] = 0;
			}
		}

		// Boss 0 is hit by shots within 60 px across and 33 px below its point; every hitting
		// frame also feeds BONUS_flag, unlike kills of enemies 0 to 3.
		if (boss_flag[0] == 1) {
			myGrp.drawImage(myImgboss, bossx[0] - 64, bossy[0] - 64, this);

			if ((me_x[0] >= bossx[0] - 60 && me_x[0] <= bossx[0] + 60) && (me_y[0] >= bossy[0] && me_y[0] <= bossy[0] + 33)
					|| (me_x[1] >= bossx[0] - 60 && me_x[1] <= bossx[0] + 60) && (me_y[1] >= bossy[0] && me_y[1] <= bossy[0] + 33)
					|| (me_x[2] >= bossx[0] - 60 && me_x[2] <= bossx[0] + 60) && (me_y[2] >= bossy[0] && me_y[2] <= bossy[0] + 33)
					|| (me_x[3] >= bossx[0] - 60 && me_x[3] <= bossx[0] + 60) && (me_y[3] >= bossy[0] && me_y[3] <= bossy[0] + 33)
					|| (me_x[4] >= bossx[0] - 60 && me_x[4] <= bossx[0] + 60) && (me_y[4] >= bossy[0] && me_y[4] <= bossy[0] + 33)
					|| (me_x[5] >= bossx[0] - 60 && me_x[5] <= bossx[0] + 60) && (me_y[5] >= bossy[0] && me_y[5] <= bossy[0] + 33)
					|| (me_x[6] >= bossx[0] - 60 && me_x[6] <= bossx[0] + 60) && (me_y[6] >= bossy[0] && me_y[6] <= bossy[0] + 33)
					|| (me_x[7] >= bossx[0] - 60 && me_x[7] <= bossx[0] + 60) && (me_y[7] >= bossy[0] && me_y[7] <= bossy[0] + 33)
					|| (me_x[8] >= bossx[0] - 60 && me_x[8] <= bossx[0] + 60) && (me_y[8] >= bossy[0] && me_y[8] <= bossy[0] + 33)
					|| (me_x[9] >= bossx[0] - 60 && me_x[9] <= bossx[0] + 60) && (me_y[9] >= bossy[0] && me_y[9] <= bossy[0] + 33)
					|| (me_x[10] >= bossx[0] - 60 && me_x[10] <= bossx[0] + 60) && (me_y[10] >= bossy[0] && me_y[10] <= bossy[0] + 33)) {
				if (se_flag == 1)
					bom.play();
				myGrp.setColor(new Color(255, 200, 0));
				myGrp.fillOval(bossx[0] - 20, bossy[0] - 25, 80, 80);
				myGrp.setColor(new Color(255, 250, 0));
				myGrp.fillOval(bossx[0] - 10, bossy[0] - 15, 50, 50);

				hit++;
				BONUS_flag++;
				if (player_power[0] == 1)
					boss_life[0] = boss_life[0] - 2;
				if (player_power[0] == 2)
					boss_life[0] = boss_life[0] - 3;
				if (player_power[0] == 3)
					boss_life[0] = boss_life[0] - 4;
				if (player_power[0] == 0)
					boss_life[0] = boss_life[0] - 1;

				// Defeat pays 50 times BONUS, gives about an even chance of the 1000-point item,
				// parks the orb and clears the flag, which lets Time[1] start in run.
				if (boss_life[0] <= 0) {
					bom.play();
					score = score + 50 * BONUS;
					item_random = (int) (Math.random() * 1000 % 2);
					if (item_random == 0 && item[6] == 0) {
						item[6] = 1;
						item_x[4] = bossx[0] - 64;
						item_y[4] = bossy[0] - 64;
					}

					boss_tama_x[0] = 0;
					boss_tama_y[0] = 550;
					boss_flag[0] = 0;
				}
			}

			// Contact with boss 0 costs 10 life per frame unless invincible.
			if (posX >= bossx[0] - 30 && posX <= bossx[0] + 30 && posY >= bossy[0] - 31 && posY <= bossy[0] + 31 && muteki_flag == 0) {
				bom_player.play();
				life = life - 10;
			}
		}

		// While boss 2's x lies in 0 to 550, a 60 px beam is drawn from just below it down toward
		// the bottom.
		if (boss_flag[2] == 1) {
			if (bossx[2] >= 0 && bossx[2] <= 550) {
				myGrp.setColor(new Color(255, 200, 0));
				myGrp.fillRect(bossx[2] - 30, bossy[2] + 15, 60, 500);
			}

			myGrp.drawImage(myImgboss2, bossx[2] - 64, bossy[2] - 64, this);

			// The beam hurts by x alone: a player point within 30 px of the boss's x loses 10 life
			// per frame while the boss has hit points, whatever the player's y.
			if ((boss_life[2] > 0) && (bossx[2] - 30 <= posX && bossx[2] + 30 >= posX) && (muteki_flag == 0)) {
				life = life - 10;
				bom_player.play();
				// Damage shrinks the multiplier unless kakushi[0], kakushi[1] and kakushi[2] are
				// all 1: BONUS / 2 + 1 turns 5 into 3 and 3 into 2, and leaves 1 and 2 as they
				// are.
				if (kakushi[0] == 0 || kakushi[1] == 0 || kakushi[2] == 0)
					BONUS = BONUS / 2 + 1;
			}

			if ((me_x[0] >= bossx[2] - 60 && me_x[0] <= bossx[2] + 60) && (me_y[0] >= bossy[2] && me_y[0] <= bossy[2] + 33)
					|| (me_x[1] >= bossx[2] - 60 && me_x[1] <= bossx[2] + 60) && (me_y[1] >= bossy[2] && me_y[1] <= bossy[2] + 33)
					|| (me_x[2] >= bossx[2] - 60 && me_x[2] <= bossx[2] + 60) && (me_y[2] >= bossy[2] && me_y[2] <= bossy[2] + 33)
					|| (me_x[3] >= bossx[2] - 60 && me_x[3] <= bossx[2] + 60) && (me_y[3] >= bossy[2] && me_y[3] <= bossy[2] + 33)
					|| (me_x[4] >= bossx[2] - 60 && me_x[4] <= bossx[2] + 60) && (me_y[4] >= bossy[2] && me_y[4] <= bossy[2] + 33)
					|| (me_x[5] >= bossx[2] - 60 && me_x[5] <= bossx[2] + 60) && (me_y[5] >= bossy[2] && me_y[5] <= bossy[2] + 33)
					|| (me_x[6] >= bossx[2] - 60 && me_x[6] <= bossx[2] + 60) && (me_y[6] >= bossy[2] && me_y[6] <= bossy[2] + 33)
					|| (me_x[7] >= bossx[2] - 60 && me_x[7] <= bossx[2] + 60) && (me_y[7] >= bossy[2] && me_y[7] <= bossy[2] + 33)
					|| (me_x[8] >= bossx[2] - 60 && me_x[8] <= bossx[2] + 60) && (me_y[8] >= bossy[2] && me_y[8] <= bossy[2] + 33)
					|| (me_x[9] >= bossx[2] - 60 && me_x[9] <= bossx[2] + 60) && (me_y[9] >= bossy[2] && me_y[9] <= bossy[2] + 33)
					|| (me_x[10] >= bossx[2] - 60 && me_x[10] <= bossx[2] + 60) && (me_y[10] >= bossy[2] && me_y[10] <= bossy[2] + 33)) {
				if (se_flag == 1)
					bom.play();
				myGrp.setColor(new Color(255, 200, 0));
				myGrp.fillOval(bossx[2] - 20, bossy[2] - 25, 80, 80);
				myGrp.setColor(new Color(255, 250, 0));
				myGrp.fillOval(bossx[2] - 10, bossy[2] - 15, 50, 50);
				hit++;
				BONUS_flag++;
				// Damage per frame is 1, 1, 2 or 3 for power 0 to 3, against 70 hit points.
				if (player_power[0] == 1)
					boss_life[2] = boss_life[2] - 1;
				if (player_power[0] == 2)
					boss_life[2] = boss_life[2] - 2;
				if (player_power[0] == 3)
					boss_life[2] = boss_life[2] - 3;
				if (player_power[0] == 0)
					boss_life[2] = boss_life[2] - 1;

				// Boss 2 drops the invincibility item on every defeat, with no roll.
				if (boss_life[2] <= 0) {
					bom.play();
					score = score + 50 * BONUS;
					item_random = (int) (Math.random() * 1000 % 2);
					item[5] = 1;
					item_x[4] = bossx[2] - 64;
					item_y[4] = bossy[2] - 64;
					boss_flag[2] = 0;
				}
			}

			if (posX >= bossx[2] - 30 && posX <= bossx[2] + 30 && posY >= bossy[2] - 31 && posY <= bossy[2] + 31 && muteki_flag == 0) {
				bom_player.play();
				life = life - 10;
			}
		}

		// Boss 1 is drawn 128 px up and left of its point; its contact box reaches 100 px across
		// and 101 px up or down, much wider than its shot hitbox.
		if (boss_flag[1] == 1) {
			myGrp.drawImage(myImgbigboss, bossx[1] - 128, bossy[1] - 128, this);

			if ((me_x[0] >= bossx[1] - 60 && me_x[0] <= bossx[1] + 60) && (me_y[0] >= bossy[1] && me_y[0] <= bossy[1] + 33)
					|| (me_x[1] >= bossx[1] - 60 && me_x[1] <= bossx[1] + 60) && (me_y[1] >= bossy[1] && me_y[1] <= bossy[1] + 33)
					|| (me_x[2] >= bossx[1] - 60 && me_x[2] <= bossx[1] + 60) && (me_y[2] >= bossy[1] && me_y[2] <= bossy[1] + 33)
					|| (me_x[3] >= bossx[1] - 60 && me_x[3] <= bossx[1] + 60) && (me_y[3] >= bossy[1] && me_y[3] <= bossy[1] + 33)
					|| (me_x[4] >= bossx[1] - 60 && me_x[4] <= bossx[1] + 60) && (me_y[4] >= bossy[1] && me_y[4] <= bossy[1] + 33)
					|| (me_x[5] >= bossx[1] - 60 && me_x[5] <= bossx[1] + 60) && (me_y[5] >= bossy[1] && me_y[5] <= bossy[1] + 33)
					|| (me_x[6] >= bossx[1] - 60 && me_x[6] <= bossx[1] + 60) && (me_y[6] >= bossy[1] && me_y[6] <= bossy[1] + 33)
					|| (me_x[7] >= bossx[1] - 60 && me_x[7] <= bossx[1] + 60) && (me_y[7] >= bossy[1] && me_y[7] <= bossy[1] + 33)
					|| (me_x[8] >= bossx[1] - 60 && me_x[8] <= bossx[1] + 60) && (me_y[8] >= bossy[1] && me_y[8] <= bossy[1] + 33)
					|| (me_x[9] >= bossx[1] - 60 && me_x[9] <= bossx[1] + 60) && (me_y[9] >= bossy[1] && me_y[9] <= bossy[1] + 33)
					|| (me_x[10] >= bossx[1] - 60 && me_x[10] <= bossx[1] + 60) && (me_y[10] >= bossy[1] && me_y[10] <= bossy[1] + 33)) {
				if (se_flag == 1)
					bom.play();
				myGrp.setColor(new Color(255, 200, 0));
				myGrp.fillOval(bossx[1] - 20, bossy[1] - 25, 80, 80);
				myGrp.setColor(new Color(255, 250, 0));
				myGrp.fillOval(bossx[1] - 10, bossy[1] - 15, 50, 50);

				hit++;
				BONUS_flag++;
				if (player_power[0] == 1)
					boss_life[1] = boss_life[1] - 2;
				if (player_power[0] == 2)
					boss_life[1] = boss_life[1] - 3;
				if (player_power[0] == 3)
					boss_life[1] = boss_life[1] - 4;
				if (player_power[0] == 0)
					boss_life[1] = boss_life[1] - 1;
				// Defeat pays 100 times BONUS and clears the flag, which lets Time[2] and the
				// ending start.
				if (boss_life[1] <= 0) {
					bom.play();
					score = score + 100 * BONUS;
					item_random = (int) (Math.random() * 1000 % 2);
					if (item_random == 0 && item[6] == 0) {
						item[6] = 1;
						item_x[4] = bossx[1] - 128;
						item_y[4] = bossy[1] - 128;
					}

					boss_tama_x[0] = 0;
					boss_tama_y[0] = 550;
					boss_flag[1] = 0;
				}
			}

			if (posX >= bossx[1] - 100 && posX <= bossx[1] + 100 && posY >= bossy[1] - 101 && posY <= bossy[1] + 101 && muteki_flag == 0) {
				bom_player.play();
				life = life - 10;
			}
		}

		// Enemy and boss shots hit within 30 px of posX and from 31 px above the player's point
		// down to it; shots are not removed, so each overlapping frame costs 10 life and can cut
		// BONUS again.
		if (((e_me_x[0] >= posX - 30 && e_me_x[0] <= posX + 30) && (e_me_y[0] >= posY - 31 && e_me_y[0] <= posY)
				|| (e_me_x[1] >= posX - 30 && e_me_x[1] <= posX + 30) && (e_me_y[1] >= posY - 31 && e_me_y[1] <= posY)
				|| (e_me_x[2] >= posX - 30 && e_me_x[2] <= posX + 30) && (e_me_y[2] >= posY - 31 && e_me_y[2] <= posY)
				|| (e_me_x[3] >= posX - 30 && e_me_x[3] <= posX + 30) && (e_me_y[3] >= posY - 31 && e_me_y[3] <= posY)
				|| (boss_me_x[0] >= posX - 30 && boss_me_x[0] <= posX + 30) && (boss_me_y[0] >= posY - 31 && boss_me_y[0] <= posY)
				|| (boss_me_x[1] >= posX - 30 && boss_me_x[1] <= posX + 30) && (boss_me_y[1] >= posY - 31 && boss_me_y[1] <= posY)
				|| (boss_me_x[2] >= posX - 30 && boss_me_x[2] <= posX + 30) && (boss_me_y[2] >= posY - 31 && boss_me_y[2] <= posY)
				|| (boss_me_x[3] >= posX - 30 && boss_me_x[3] <= posX + 30) && (boss_me_y[3] >= posY - 31 && boss_me_y[3] <= posY)
				|| (boss_me_x[4] >= posX - 30 && boss_me_x[4] <= posX + 30) && (boss_me_y[4] >= posY - 31 && boss_me_y[4] <= posY)
				|| (boss_me_x[5] >= posX - 30 && boss_me_x[5] <= posX + 30) && (boss_me_y[5] >= posY - 31 && boss_me_y[5] <= posY)
				|| (boss_me_x[6] >= posX - 30 && boss_me_x[6] <= posX + 30) && (boss_me_y[6] >= posY - 31 && boss_me_y[6] <= posY)
				|| (boss_me_x[7] >= posX - 30 && boss_me_x[7] <= posX + 30) && (boss_me_y[7] >= posY - 31 && boss_me_y[7] <= posY)
				|| (boss_me_x[8] >= posX - 30 && boss_me_x[8] <= posX + 30) && (boss_me_y[8] >= posY - 31 && boss_me_y[8] <= posY)
				|| (boss_me_x[9] >= posX - 30 && boss_me_x[9] <= posX + 30) && (boss_me_y[9] >= posY - 31 && boss_me_y[9] <= posY)
				|| (boss_me_x[10] >= posX - 30 && boss_me_x[10] <= posX + 30) && (boss_me_y[10] >= posY - 31 && boss_me_y[10] <= posY))
				&& (muteki_flag == 0)) {
			life = life - 10;
			bom_player.play();
			if (kakushi[0] == 0 || kakushi[1] == 0 || kakushi[2] == 0)
				BONUS = BONUS / 2 + 1;
		}

		// The orb is thrown back to (100, -50) on any touch, even while invincible, then homes in
		// again; only a hit without invincibility costs 50 life.
		if (boss_tama_x[0] >= posX - 30 && boss_tama_x[0] <= posX + 30 && boss_tama_y[0] >= posY - 31 && boss_tama_y[0] <= posY + 31) {
			boss_tama_x[0] = 100;
			boss_tama_y[0] = -50;
			if (muteki_flag == 0) {
				life = life - 50;
				bomb.play();
				if (kakushi[0] == 0 || kakushi[1] == 0 || kakushi[2] == 0)
					BONUS = BONUS / 2 + 1;
			}
		}

		// The ship sprite comes from whichever kakushi_player entry a password set, drawn 30 px up
		// and left of the player's point; with none set the default ship is drawn.
		if (life > 0) {
			if (kakushi_player[0] == 1)
				myGrp.drawImage(myImgplayer_e_kitai, posX - 30, posY - 30, this);
			if (kakushi_player[1] == 1)
				myGrp.drawImage(myImgplayer_boss, posX - 30, posY - 30, this);
			if (kakushi_player[2] == 1)
				myGrp.drawImage(myImgplayer_boss_red, posX - 30, posY - 30, this);
			if (kakushi_player[3] == 1)
				myGrp.drawImage(myImgplayer_boss_final, posX - 30, posY - 30, this);
			if (kakushi_player[4] == 1)
				myGrp.drawImage(myImgplayer_kame, posX - 30, posY - 30, this);
			if (kakushi_player[0] == 0 && kakushi_player[1] == 0 && kakushi_player[2] == 0 && kakushi_player[3] == 0 && kakushi_player[4] == 0)
				myGrp.drawImage(myImgkitai, posX - 30, posY - 30, this);

			// The invincibility aura is drawn 50 px up and left of the player's point, over the
			// ship.
			if (muteki_flag == 1)
				myGrp.drawImage(myImgmuteki, posX - 50, posY - 50, this);
		}

		// Every ten counts of BONUS_flag raise the multiplier by one; ten boss hitting frames take
		// BONUS from 1 to 2, doubling later kill scores.
		if (BONUS_flag >= 10) {
			BONUS = BONUS + 1;
			bonus.play();
			BONUS_flag = 0;
		}

		myGrp.drawImage(myImgkisyou, 0, 0, this);

		myGrp.drawImage(myImgbgm_stop1, 317, 446, this);
		if (bgm_stop_button_flag == 1)
			myGrp.drawImage(myImgbgm_stop2, 317, 446, this);

		// Hovering over the music button shows its highlighted image on the next frame.
		if (posX >= 317 && posX <= 367 && posY >= 446 && posY <= 466) {
			bgm_stop_button_flag = 1;
		} else {
			bgm_stop_button_flag = 0;
		}

		// A press switches the music once: each branch clears the press point as a release does,
		// so neither the next check nor the paints while the button is held switch it back.
		if (posXp >= 317 && posXp <= 367 && posYp >= 446 && posYp <= 466 && BGM_flag == 0) {
			BGM_flag = 1;
			posYp = 501;
		}

		if (posXp >= 317 && posXp <= 367 && posYp >= 446 && posYp <= 466 && BGM_flag == 1) {
			BGM_flag = 0;
			posYp = 501;
		}

		// While music is off every clip is stopped on each frame, which also silences any clip the
		// timeline starts.
		if (BGM_flag == 0) {
			BGM.stop();
			BGM2.stop();
			BGM_boss1.stop();
			BGM_boss2.stop();
			BGM_ending.stop();
		}

		myGrp.setColor(new Color(200, 100, 100));
		myGrp.fillRect(430, 446, 20, 20);
		myGrp.setColor(new Color(100, 100, 100));
		myGrp.fillRect(458, 446, 20, 20);

		myGrp.setFont(new Font("Monospaced", Font.PLAIN, 9));
		myGrp.setColor(new Color(0, 255, 0));
		myGrp.drawString("SE Control", 430, 444);
		myGrp.setColor(new Color(250, 0, 0));
		myGrp.drawString("ON", 435, 459);
		myGrp.setColor(new Color(255, 255, 255));
		myGrp.setFont(new Font("Monospaced", Font.PLAIN, 8));
		myGrp.drawString("LIGHT", 458, 459);

		// The SE and Auto Fire buttons set a fixed value from the press point, so holding the
		// button down changes nothing further.
		if (posXp >= 430 && posXp <= 450 && posYp >= 446 && posYp <= 466) {
			se_flag = 1;
		}

		if (posXp >= 458 && posXp <= 478 && posYp >= 446 && posYp <= 466) {
			se_flag = 0;
		}

		if (se_flag == 1) {
			myGrp.setColor(new Color(250, 0, 0));
			myGrp.fillRect(430, 446, 20, 20);
		}

		if (se_flag == 0) {
			myGrp.setColor(new Color(255, 255, 255));
			myGrp.fillRect(458, 446, 20, 20);
		}

		myGrp.setColor(new Color(200, 100, 100));
		myGrp.fillRect(372, 446, 20, 20);
		myGrp.setColor(new Color(100, 100, 100));
		myGrp.fillRect(400, 446, 20, 20);

		myGrp.setFont(new Font("Monospaced", Font.PLAIN, 9));
		myGrp.setColor(new Color(0, 255, 0));
		myGrp.drawString("Auto Fire", 373, 444);
		myGrp.setColor(new Color(250, 0, 0));
		myGrp.drawString("ON", 377, 459);
		myGrp.setColor(new Color(255, 255, 255));
		myGrp.drawString("OFF", 402, 459);

		if (posXp >= 372 && posXp <= 392 && posYp >= 446 && posYp <= 466) {
			autofire = 1;
		}

		if (posXp >= 400 && posXp <= 420 && posYp >= 446 && posYp <= 466) {
			autofire = 0;
		}

		if (autofire == 1) {
			myGrp.setColor(new Color(250, 0, 0));
			myGrp.fillRect(372, 446, 20, 20);
		}

		if (autofire == 0) {
			myGrp.setColor(new Color(255, 255, 255));
			myGrp.fillRect(400, 446, 20, 20);
		}

		// A press landing exactly on (200, 200) while Time[0] is 10 to 499 sets kakushi[0], which
		// shows the boss life readout and picks the lower range for the second password digit.
		if (posXp == 200 && posYp == 200 && Time[0] >= 10 && Time[0] < 500)
			kakushi[0] = 1;

		showStatus("ゲーム作成:NOVA");

		myGrp.setFont(new Font("Monospaced", Font.PLAIN, 18));

		myGrp.setColor(new Color(0, 250, 0));
		myGrp.drawString("SCORE:" + score, 10, 450);

		// TIME shows Time[0] only, which keeps counting through the later stages.
		myGrp.drawString("TIME:" + Time[0], 170, 485);

		// The life text turns red at 100 or less.
		if (life <= 100)
			myGrp.setColor(new Color(250, 0, 0));
		myGrp.drawString("LIFE:" + life, 171, 461);
		myGrp.setColor(new Color(0, 250, 0));

		myGrp.drawString("HIT:" + hit, 10, 470);

		myGrp.drawString("SHOOT:" + dansuu, 10, 490);

		myGrp.setColor(new Color(0, 250, 250));
		myGrp.drawRect(115, 437, 30, 18);
		myGrp.drawString("*" + BONUS, 121, 454);

		myGrp.setFont(new Font("Monospaced", Font.PLAIN, 10));
		myGrp.setColor(new Color(0, 250, 0));
		myGrp.drawString("x:" + posX, 255, 478);
		myGrp.drawString("y:" + posY, 283, 478);

		myGrp.drawString("POWER:" + player_power[0], 500, 478);
		myGrp.drawString("攻撃対象：" + yuudou_target, 488, 492);

		myGrp.setColor(new Color(0, 250, 250));
		myGrp.drawString("★:" + BONUS_flag, 121, 468);

		// BONUS_flag gauge: a grey box with colored 3 px rows painted for each threshold reached.
		myGrp.setColor(new Color(70, 70, 70));
		myGrp.fillRect(115, 472, 30, 21);
		if (BONUS_flag >= 9) {
			myGrp.setColor(new Color(255, 0, 0));
			myGrp.fillRect(115, 472, 30, 3);
		}
		if (BONUS_flag >= 8) {
			myGrp.setColor(new Color(255, 30, 0));
			myGrp.fillRect(115, 475, 30, 3);
		}
		if (BONUS_flag >= 7) {
			myGrp.setColor(new Color(255, 60, 0));
			myGrp.fillRect(115, 478, 30, 3);
		}
		if (BONUS_flag >= 6) {
			myGrp.setColor(new Color(255, 90, 0));
			myGrp.fillRect(115, 475, 30, 3);
		}
		if (BONUS_flag >= 5) {
			myGrp.setColor(new Color(255, 120, 0));
			myGrp.fillRect(115, 478, 30, 3);
		}
		if (BONUS_flag >= 4) {
			myGrp.setColor(new Color(255, 150, 0));
			myGrp.fillRect(115, 481, 30, 3);
		}
		if (BONUS_flag >= 3) {
			myGrp.setColor(new Color(255, 180, 0));
			myGrp.fillRect(115, 484, 30, 3);
		}
		if (BONUS_flag >= 2) {
			myGrp.setColor(new Color(255, 210, 0));
			myGrp.fillRect(115, 487, 30, 3);
		}
		if (BONUS_flag >= 1) {
			myGrp.setColor(new Color(255, 240, 0));
			myGrp.fillRect(115, 490, 30, 3);
		}

		// Life bar color is blue above 350, cyan above 150, yellow above 100 and red at 100 or
		// less, with one 5 px block per 10 life from x 170 to 340; life 125 lights the twelve
		// blocks for 10 to 120 in yellow.
		if (life > 350)
			myGrp.setColor(new Color(0, 100, 255));
		if (life > 150 && life <= 350)
			myGrp.setColor(new Color(0, 255, 255));
		if (life > 100 && life <= 150)
			myGrp.setColor(new Color(255, 255, 0));
		if (life <= 100)
			myGrp.setColor(new Color(255, 0, 0));
		if (life >= 350)
			myGrp.fillRect(340, 435, 5, 5);
		if (life >= 340)
			myGrp.fillRect(335, 435, 5, 5);
		if (life >= 330)
			myGrp.fillRect(330, 435, 5, 5);
		if (life >= 320)
			myGrp.fillRect(325, 435, 5, 5);
		if (life >= 310)
			myGrp.fillRect(320, 435, 5, 5);
		if (life >= 300)
			myGrp.fillRect(315, 435, 5, 5);
		if (life >= 290)
			myGrp.fillRect(310, 435, 5, 5);
		if (life >= 280)
			myGrp.fillRect(305, 435, 5, 5);
		if (life >= 270)
			myGrp.fillRect(300, 435, 5, 5);
		if (life >= 260)
			myGrp.fillRect(295, 435, 5, 5);
		if (life >= 250)
			myGrp.fillRect(290, 435, 5, 5);
		if (life >= 240)
			myGrp.fillRect(285, 435, 5, 5);
		if (life >= 230)
			myGrp.fillRect(280, 435, 5, 5);
		if (life >= 220)
			myGrp.fillRect(275, 435, 5, 5);
		if (life >= 210)
			myGrp.fillRect(270, 435, 5, 5);
		if (life >= 200)
			myGrp.fillRect(265, 435, 5, 5);
		if (life >= 190)
			myGrp.fillRect(260, 435, 5, 5);
		if (life >= 180)
			myGrp.fillRect(255, 435, 5, 5);
		if (life >= 170)
			myGrp.fillRect(250, 435, 5, 5);
		if (life >= 160)
			myGrp.fillRect(245, 435, 5, 5);
		if (life >= 150)
			myGrp.fillRect(240, 435, 5, 5);
		if (life >= 140)
			myGrp.fillRect(235, 435, 5, 5);
		if (life >= 130)
			myGrp.fillRect(230, 435, 5, 5);
		if (life >= 120)
			myGrp.fillRect(225, 435, 5, 5);
		if (life >= 110)
			myGrp.fillRect(220, 435, 5, 5);
		if (life >= 100)
			myGrp.fillRect(215, 435, 5, 5);
		if (life >= 90)
			myGrp.fillRect(210, 435, 5, 5);
		if (life >= 80)
			myGrp.fillRect(205, 435, 5, 5);
		if (life >= 70)
			myGrp.fillRect(200, 435, 5, 5);
		if (life >= 60)
			myGrp.fillRect(195, 435, 5, 5);
		if (life >= 50)
			myGrp.fillRect(190, 435, 5, 5);
		if (life >= 40)
			myGrp.fillRect(185, 435, 5, 5);
		if (life >= 30)
			myGrp.fillRect(180, 435, 5, 5);
		if (life >= 20)
			myGrp.fillRect(175, 435, 5, 5);
		if (life >= 10)
			myGrp.fillRect(170, 435, 5, 5);

		// The boss life readout shows only after the hidden press has set kakushi[0].
		if (kakushi[0] == 1) {
			myGrp.setColor(new Color(255, 200, 0));
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 10));
			myGrp.drawString("boss life0:" + boss_life[0], 255, 490);
			myGrp.drawString("boss life1:" + boss_life[1], 335, 490);
			myGrp.drawString("boss life2:" + boss_life[2], 415, 490);
		}

		if (BGM_flag >= 1) {
			myGrp.setColor(new Color(0, 255, 255));
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 9));
			myGrp.drawString("♪", 355, 441);
		} else {
			myGrp.setColor(new Color(0, 255, 255));
			myGrp.drawString("OFF", 355, 441);
		}

		myGrp.setFont(new Font("Monospaced", Font.PLAIN, 18));

		// From Time[2] 30 the play area is covered by a blue panel that the ending texts are drawn
		// on.
		if (Time[2] >= 30) {
			myGrp.setColor(new Color(0, 0, 200));
			myGrp.fillRect(0, 0, 550, 430);
		}

		if (message[6] == 1)
			ohit.play();

		if (message[0] == 1) {
			myGrp.setColor(new Color(255, 255, 255));
			myGrp.drawString("ゲームクリア！！おめでとう！！", 50, 220);
		}
		// The text shows life × 10 while score grows by life / 10 on each frame of the 100-tick
		// window: with life 300 that is 30 per frame, so at one paint per tick the total matches
		// the 3000 shown. Skipped under the test code 12570113.
		if (message[16] == 1 && mypass != 12570113) {
			myGrp.setColor(new Color(255, 255, 255));
			myGrp.drawString("ライフボーナスとして" + (life * 10) + "点追加中！！", 50, 220);
			score = score + life / 10;
		}

		// Report digits: the first is random 0 to 9, the second is 0 to 4 with kakushi[0] set and
		// 5 to 9 without, and the third marks the unlocked ship, 0 for none, 1 for
		// kakushi_player[0], then pairs 2–3, 4–5, 6–7 and 8–9 for entries 4, 1, 2 and 3.
		if (message[15] == 1) {
			password[0] = (int) (Math.random() * 1000 % 10);

			if (kakushi[0] == 1)
				password[1] = (int) (Math.random() * 1000 % 5);
			else
				password[1] = (int) (Math.random() * 1000 % 5) + 5;

			if (kakushi_player[0] == 0 && kakushi_player[1] == 0 && kakushi_player[2] == 0 && kakushi_player[3] == 0 &&
				kakushi_player[4] == 0)
				password[2] = 0;
			if (kakushi_player[0] == 1)
				password[2] = 1;
			if (kakushi_player[4] == 1)
				password[2] = (int) (Math.random() * 1000 % 2) + 2;
			if (kakushi_player[1] == 1)
				password[2] = (int) (Math.random() * 1000 % 2) + 4;
			if (kakushi_player[2] == 1)
				password[2] = (int) (Math.random() * 1000 % 2) + 6;
			if (kakushi_player[3] == 1)
				password[2] = (int) (Math.random() * 1000 % 2) + 8;
		}

		if (message[5] == 1 && mypass != 12570113) {
			myGrp.setColor(new Color(255, 255, 255));
			// Because the left operand is a String, each int is appended as text, not summed:
			// score 39000 gives 78000 / 195 = 400, and digits 7, 6, 0 make 400760.
			myGrp.drawString("スコア報告用PASS:" + ((score * 2) / 195) + password[0] + password[1] + password[2], 20, 420);
		}
		if (message[7] == 1) {
			sword.play();
			BGM_ending.play();
		}

		// Rank bands by final score, from 80000 up down to below 9000; the codes shown for ranks B
		// and above are values the title screen's password checks accept, each unlocking a
		// different ship.
		if (message[1] == 1 && score >= 80000) {
			myGrp.drawImage(myImg_gold_glass, 324, 290, this);
			myGrp.setColor(new Color(255, 0, 0));
			myGrp.drawString("Your Rank：Σ(￣□￣;)", 50, 220);
			myGrp.drawString("あなたはすごい！！　((((；゜Д゜)))ガクガクブルブル", 50, 250);
			myGrp.drawString("Σ(￣□￣;)ランクの特別お楽しみパスワード:15701", 50, 280);
		}

		if (message[1] == 1 && score >= 45000 && score < 80000) {
			myGrp.drawImage(myImg_gold_glass_mini, 324, 290, this);
			myGrp.setColor(new Color(255, 200, 0));
			myGrp.drawString("Your Rank：SS", 50, 220);
			myGrp.drawString("すごいですね！SSランクですよ！(^_^)", 50, 250);
			myGrp.drawString("SSランクの特別お楽しみパスワード:85941", 50, 280);
		}

		if (message[1] == 1 && score >= 35000 && score < 45000) {
			myGrp.drawImage(myImg_gold_glass_mini, 324, 290, this);
			myGrp.setColor(new Color(255, 200, 0));
			myGrp.drawString("Your Rank：S", 50, 220);
			myGrp.drawString("ハイスコアおめでとう！！(*^∇^)〆・:*:・", 50, 250);
			myGrp.drawString("Sランクの特別お楽しみパスワード:24512", 50, 280);
		}

		if (message[1] == 1 && score >= 20000 && score < 35000) {
			myGrp.drawImage(myImg_silver_glass, 324, 290, this);
			myGrp.setColor(new Color(250, 250, 0));
			myGrp.drawString("Your Rank：A", 50, 220);
			myGrp.drawString("なかなかやるなあ。(*^_^*)", 50, 250);
			myGrp.drawString("Aランクのお楽しみパスワード:35801", 50, 280);
		}

		if (message[1] == 1 && score >= 10000 && score < 20000) {
			myGrp.drawImage(myImg_silver_glass_mini, 324, 290, this);
			myGrp.setColor(new Color(0, 255, 255));
			myGrp.drawString("Your Rank：B", 50, 220);
			myGrp.drawString("お楽しみパスワード公開ランク入りおめでとう。(^^♪", 50, 250);
			myGrp.drawString("Bランクのお楽しみパスワード:56561", 50, 280);
		}

		if (message[1] == 1 && score >= 9500 && score < 10000) {
			myGrp.drawImage(myImg_blue_glass, 324, 290, this);
			myGrp.setColor(new Color(0, 255, 0));
			myGrp.drawString("Your Rank：C", 50, 220);
			myGrp.drawString("おしい！もう少しです。┗(>_< )┓～～～", 50, 250);
		}

		if (message[1] == 1 && score >= 9000 && score < 9500) {
			myGrp.setColor(new Color(0, 0, 0));
			myGrp.drawString("Your Rank：D", 50, 220);
			myGrp.drawString("クリアおめでとう。次はハイスコアを目指してね！", 50, 250);
		}

		if (message[1] == 1 && score < 9000) {
			myGrp.setColor(new Color(200, 200, 200));
			myGrp.drawString("Your Rank：E", 50, 220);
			myGrp.drawString("もっと頑張ろう！。・゜・(ノ∀`)・゜・。", 50, 250);
		}

		// The closing notice stays once Time[2] reaches 1015, since its flag is never cleared.
		if (message[2] == 1) {
			myGrp.setColor(new Color(255, 255, 255));
			myGrp.drawString("このゲームのプログラムの著作権は", 20, 180);
			myGrp.drawString("すべてNOVAにあります。", 20, 210);
			myGrp.drawString("無断転写、プログラムの解析等を禁止します。", 20, 240);
			myGrp.drawString("Copyright (C) 2003 NOVA All Rights Reserved.", 20, 270);
		}

		// The game-over overlay draws a translucent red image over the frame before the text.
		if (message[3] == 1) {
			myGrp.drawImage(myImgred_filter, 0, 0, this);
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 30));
			myGrp.setColor(new Color(255, 255, 255));
			myGrp.drawString("GAME OVER", 200, 210); //ゲームオーバー
		}

		// The three Caution flags come from the pre-boss windows and share this banner.
		if (message[4] == 1) {
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 25));
			myGrp.setColor(new Color(255, 0, 0));
			myGrp.drawString("Caution!!", 170, 240);
		}
		if (message[17] == 1) {
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 25));
			myGrp.setColor(new Color(255, 0, 0));
			myGrp.drawString("Caution!!", 170, 240);
		}
		if (message[18] == 1) {
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 25));
			myGrp.setColor(new Color(255, 0, 0));
			myGrp.drawString("Caution!!", 170, 240);
		}
		if (message[8] == 1) {
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 25));
			myGrp.setColor(new Color(255, 0, 0));
			myGrp.drawString("Final Stage!", 170, 240);
		}

		// Credit pages, 100 ticks each; each draws fixed text lines and one ending image.
		if (message[9] == 1) {
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 20));
			myGrp.setColor(new Color(255, 255, 255));
			myGrp.drawString("作成", 20, 50);
			myGrp.drawString("★　Sound Effect", 20, 100);
			myGrp.drawString("■フリー効果音  [Taro Sample]", 20, 148);
			myGrp.drawString("■TAM Music Factory  [Mika Example]", 20, 168);
			myGrp.drawString("■Free音素材「音楽室」 [Ken Example]", 20, 188);
			myGrp.drawString("■WEB WAVE LIB ～音と声のOnLine素材集～", 20, 208);

			myGrp.drawImage(myImgending0, 20, 228, this);
		}

		if (message[10] == 1) {
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 20));
			myGrp.setColor(new Color(255, 255, 255));
			myGrp.drawString("作成", 20, 50);
			myGrp.drawString("★　Back Ground Music", 20, 100);
			myGrp.drawString("■Kai midi  [Ｋａｉ]", 20, 148);
			myGrp.drawString("■momo studio  [momo]", 20, 168);
			myGrp.drawString("■deep velvet bed end  [yuki]", 20, 188);

			myGrp.drawImage(myImgending1, 20, 228, this);
		}

		if (message[11] == 1) {
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 20));
			myGrp.setColor(new Color(255, 255, 255));
			myGrp.drawString("作成", 20, 50);
			myGrp.drawString("★　Picture", 20, 100);
			myGrp.drawString("◆NOVA", 20, 148);
			myGrp.drawString("■牛飼いとアイコンの部屋  [S.Sample]", 20, 168);
			myGrp.drawString("■はなさんちのＷＷＷ素材集　[hanaku.]", 20, 188);

			myGrp.drawImage(myImgending2, 20, 228, this);
		}

		if (message[12] == 1) {
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 20));
			myGrp.setColor(new Color(255, 255, 255));
			myGrp.drawString("作成", 20, 50);
			myGrp.drawString("★　Story", 20, 100);
			myGrp.drawString("◆NOVA", 20, 120);

			myGrp.drawString("★　Game Design", 20, 150);
			myGrp.drawString("◆NOVA", 20, 170);

			myGrp.drawString("★　Program", 20, 200);
			myGrp.drawString("◆NOVA", 20, 220);

			myGrp.drawImage(myImgending3, 20, 228, this);
		}

		if (message[13] == 1) {
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 20));
			myGrp.setColor(new Color(255, 255, 255));
			myGrp.drawString("協力", 20, 50);
			myGrp.drawString("★　Test Play", 20, 100);
			myGrp.drawString("◆オンラインゲームギルド「OZ団」", 20, 148);

			myGrp.drawImage(myImgending4, 20, 200, this);
		}

		if (message[14] == 1) {
			myGrp.drawImage(myImgend, 20, 200, this);
		}

		// The title screen covers the whole frame while title_flag is 1, even though run already
		// moves enemies behind it.
		if (title_flag == 1) {
			myGrp.drawImage(myImgtitle, 0, 0, this);

			// The prompt color comes from enemy positions, so it shifts as they move.
			myGrp.setColor(new Color(Math.abs(ex[0] % 255), ey[0] % 255, ey[1] % 255));
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 20));
			myGrp.drawString("click to start", 190, 270);

			myGrp.setColor(new Color(255, 255, 255));
			myGrp.drawString("VER.8", 430, 190);

			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 11));
			myGrp.drawString("Copyright (C) 2003 NOVA All Rights Reserved.", 7, 495);
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 12));
			myGrp.drawString("http://nova.example/", 295, 495);

			myGrp.drawImage(myImgstart1, 210, 210, this);
			if (start_button_flag[1] == 1)
				myGrp.drawImage(myImgstart2, 210, 210, this);

			// The start button shows its highlighted image while the pointer is over it.
			if (posX >= 210 && posX <= 310 && posY >= 210 && posY <= 240)
				start_button_flag[1] = 1;
			else
				start_button_flag[1] = 0;

			// A press on start closes the title, which lets Time[0] and the background begin in
			// run.
			if (posXp >= 210 && posXp <= 310 && posYp >= 210 && posYp <= 240) {
				decide.play();
				title_flag = 0;
			}
		}

		// The GO button is reset to its plain image each title frame; the check below may overdraw
		// it.
		if (title_flag == 1) {
			myGrp.drawImage(myImggo_button0, 310, 5, this);
			go_button_flag = 0;
		}

		// GO is live only on the title with no ship unlocked and 1 to 8 characters typed; ketasuu
		// here still holds the previous frame's length, updated further down.
		if (posX >= 310 && posX <= 360 && posY >= 5 && posY <= 30
				&& title_flag == 1
				&& kakushi_player[0] == 0
				&& kakushi_player[1] == 0
				&& kakushi_player[2] == 0
				&& kakushi_player[3] == 0
				&& kakushi_player[4] == 0
				&& ketasuu >= 1
				&& ketasuu <= 8) {
			myGrp.drawImage(myImggo_button1, 310, 5, this);
			go_button_flag = 1;
		}

		// go_flag is 1 only on frames whose press point lies on GO.
		if (posXp >= 310 && posXp <= 360 && posYp >= 5 && posYp <= 30
				&& title_flag == 1
				&& kakushi_player[0] == 0
				&& kakushi_player[1] == 0
				&& kakushi_player[2] == 0
				&& kakushi_player[3] == 0
				&& kakushi_player[4] == 0
				&& ketasuu >= 1
				&& ketasuu <= 8) {
			decide.play();
			go_flag = 1;
		} else
			go_flag = 0;

		// Parsed on every frame the press point stays on GO, since the press point persists until
		// release.
		if (go_flag == 1) {
			try {
				mypass = Integer.parseInt(passText.getText());
			} catch (NumberFormatException e) {
				// non-numeric input counts as a failed password
				mypass = 0;
			}
		}
		mypassText[0] = passText.getText();
		// Counts every character, spaces included, to drive the hints and the GO check.
		ketasuu = mypassText[0].length();
		if (title_flag == 1 && ketasuu >= 1 && ketasuu <= 8) {
			myGrp.setColor(new Color(255, 255, 255));
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 12));
			myGrp.drawString("現在" + ketasuu + "桁入力済みです。", 370, 20);
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 10));
			myGrp.drawString("※確定には「GO!!」を押してください。", 370, 35);
		}

		if (ketasuu == 0 && title_flag == 1) {
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 11));
			myGrp.drawString("パスワードを入力してください。", 368, 20);
			myGrp.drawImage(myImgquestion, 520, 0, this);
		}

		if (ketasuu >= 9 && title_flag == 1) {
			myGrp.setFont(new Font("Monospaced", Font.PLAIN, 12));
			myGrp.drawString("8桁以下で入力してください。", 370, 20);
		}

		myGrp.setColor(new Color(255, 255, 255));
		myGrp.setFont(new Font("Monospaced", Font.PLAIN, 10));

		// Each accepted code applies its settings on every title frame while mypass holds it, so
		// life and power are set again each frame until start; after any ship is unlocked the GO
		// conditions fail, so mypass cannot change again.
		if (mypass == 56561 && title_flag == 1) {
			myGrp.drawString("パスワードの認証に成功しました。STARTを押してください。", 250, 50);
			kakushi_player[0] = 1;
			muteki_flag = 1;
			life = 400;
		}
		if (mypass == 24512 && title_flag == 1) {
			myGrp.drawString("パスワードの認証に成功しました。STARTを押してください。", 250, 50);
			kakushi_player[1] = 1;
			player_power[0] = 1;
			life = 450;
		}
		if (mypass == 85941 && title_flag == 1) {
			myGrp.drawString("パスワードの認証に成功しました。STARTを押してください。", 250, 50);
			kakushi_player[2] = 1;
			player_power[0] = 2;
			yuudou = 1;
			life = 200;
		}
		if (mypass == 15701 && title_flag == 1) {
			myGrp.drawString("パスワードの認証に成功しました。STARTを押してください。", 250, 50);
			kakushi_player[3] = 1;
			player_power[0] = 3;
			life = 500;
		}
		if (mypass == 35801 && title_flag == 1) {
			myGrp.drawString("パスワードの認証に成功しました。STARTを押してください。", 250, 50);
			kakushi_player[4] = 1;
			player_power[0] = 1;
			kouhou_attack_flag = 1;
			life = 300;
		}
		// The test code raises life without unlocking a ship, so another code can still be
		// entered; it also skips the life bonus and the report code in the ending.
		if (mypass == 12570113 && title_flag == 1) {
			myGrp.drawString("テスト用パスワードの認証に成功しました。", 250, 50);
			life = 20000;
		}
		// Any submitted value other than the accepted codes shows the failure text, including 0
		// from non-numeric input.
		if (mypass != 15701 && mypass != 85941 && mypass != 24512 && mypass != 56561 && mypass != 9999 &&
			mypass != 35801 && mypass != 12570113 && title_flag == 1) {
			myGrp.drawString("パスワードの認証に失敗しました。", 250, 50);
		}
		// During play the field is overwritten each frame, so its length reads 9 and the
		// title-only checks stay off.
		if (title_flag == 0) {
			passText.setText(" Playing ");
		}

		// Copies the finished frame to the screen in one step.
		g.drawImage(myImg, 0, 0, this);
	}

	/**
	 * Calls paint directly instead of the default update, which clears the component first; paint
	 * covers the frame from the buffer, so skipping the clear avoids flicker.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	/**
	 * Returns the copy of score that run refreshes each tick.
	 */
	public int getHighScore() {
		return highScore;
	}

	/**
	 * Clearing the handle ends run's loop after its current pass; the fields keep their values for
	 * a later start.
	 */
	public void stop() {
		ReflectThread = null;
	}
}
