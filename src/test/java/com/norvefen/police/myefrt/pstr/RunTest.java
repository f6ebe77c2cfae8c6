/*
 * Plays runs on the shared desktop app, and also drives lone TrafficGame objects off the stage
 * with fixed act() steps, so scoring and hits are timed exactly rather than by real frames. The
 * statics it sets, such as the spawn times, the level and the score, outlive each test, so they
 * are reset before each one.
 */
package com.norvefen.police.myefrt.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class RunTest extends DesktopGameTest {

	@Before
	public void backToTheMenu() throws Exception {
		// Medium, as a new game has it
		TrafficGame.spawntimeMin = 850000000;
		TrafficGame.spawntimeMax = 950000000;
		onGame(() -> {
			game.setScreen(new HomeScreen(game));
			return null;
		});
	}

	static TrafficGame traffic() {
		return ((GameScreen) game.getScreen()).traffic;
	}

	/** The first traffic car, once there is one. */
	static Actor firstCar(TrafficGame traffic) {
		// Child 0 is the player's car, added in the constructor.
		return traffic.getChildren().size > 1 ? traffic.getChildren().get(1) : null;
	}

	static void play() throws Exception {
		tap(240, 535);
		assertTrue(game.getScreen() instanceof GameScreen);
		waitFor(() -> firstCar(traffic()) != null);
	}

	@Test
	public void playDrivesUntilAHitThenTheTouchGoesBackToTheMenu() throws Exception {
		TrafficGame.score = 7;
		play();
		assertEquals(0, TrafficGame.score);
		assertTrue(InfiniteScrollBg.speed > 0);

		tap(100, 300);
		// steer centres the 64-wide car on the touch: 100 - 32 = 68, inside the clamp range 0 to
		// 416.
		assertEquals(100 - 32, traffic().car.getX(), 0.01);

		Actor car = firstCar(traffic());
		tap(car.getX() + car.getWidth() / 2, 300);
		waitFor(() -> traffic().crashed);
		float y = car.getY();
		waitFor(() -> InfiniteScrollBg.speed == 0);
		assertEquals(y, car.getY(), 0);

		Stage runStage = stage();
		// crashed is set, so any touch goes to a new HomeScreen with its own stage.
		tap(240, 400);
		assertTrue(game.getScreen() instanceof HomeScreen);
		assertNotSame(runStage, stage());
	}

	@Test
	public void pauseHoldsTheRunUntilATouch() throws Exception {
		play();
		final Actor car = firstCar(traffic());
		onGame(() -> {
			game.pause();
			return null;
		});
		float y = car.getY();
		waitFor(() -> InfiniteScrollBg.speed == 0);
		assertEquals(y, car.getY(), 0);
		assertFalse(traffic().crashed);

		// pause set level to 0 without setting crashed, so this touch only sets level back to 1.
		tap(240, 400);
		waitFor(() -> car.getY() != y);
		assertNotEquals(0, InfiniteScrollBg.speed, 0);
	}

	/** A TrafficGame off the stage whose first car comes after 0.1 s and no other follows. */
	static TrafficGame oneCar() {
		Gameplay.level = 1;
		// With min = max the first spawn comes at exactly 100000000 ns. 0.1f × 1e9 rounds in float
		// to that same value, so the first act spawns one car, and the 100 s range set afterwards
		// keeps others away.
		TrafficGame.spawntimeMin = TrafficGame.spawntimeMax = 100000000;
		TrafficGame traffic = new TrafficGame();
		TrafficGame.spawntimeMin = TrafficGame.spawntimeMax = 100000000000L;
		traffic.act(0.1f);
		return traffic;
	}

	@Test
	public void aCarThatPassesScoresOneAndAHitEndsTheRun() throws Exception {
		onGame(() -> {
			TrafficGame.resetScore();
			TrafficGame traffic = oneCar();
			Actor car = firstCar(traffic);
			// Lane width is 480 / 3 = 160, and a 64-wide car sits (160 - 64) / 2 = 48 into its
			// lane.
			assertEquals(48, car.getX() % (MyGame.WIDTH / TrafficGame.LANES), 0);
			traffic.steer(car.getX() < 160 ? 400 : 80);
			// MyGame.sp is 4 s from the top to below the bottom
			for (int step = 0; step < 38; step++) {
				traffic.act(0.1f);
			}
			// The spawning act already moved the car once, so 39 of the 40 steps of 0.1 s are done
			// and it is still on screen. Removal needs y + height < 0, strictly, so three more
			// steps allow for float rounding.
			assertEquals(0, TrafficGame.score);
			traffic.act(0.1f);
			traffic.act(0.1f);
			traffic.act(0.1f);
			assertEquals(1, TrafficGame.score);
			assertEquals(null, firstCar(traffic));

			traffic = oneCar();
			car = firstCar(traffic);
			// Traffic is 64 wide, so +32 centres the player's car on it.
			traffic.steer(car.getX() + 32);
			for (int step = 0; step < 41 && !traffic.crashed; step++) {
				traffic.act(0.1f);
			}
			assertTrue(traffic.crashed);
			assertEquals(0, Gameplay.level);
			float y = car.getY();
			traffic.act(1);
			assertEquals(y, car.getY(), 0);
			assertEquals(1, TrafficGame.score);
			return null;
		});
	}

	/** Picks a level in the menu's dialog, then times a new run's first car and its pace. */
	static float[] firstCarTimeAndPace(int levelRow) throws Exception {
		tap(240, 335);
		tap(button(window(), levelRow));
		tap(button(window(), 2));
		return onGame(() -> {
			Gameplay.level = 1;
			TrafficGame traffic = new TrafficGame();
			float waited = 0;
			while (firstCar(traffic) == null) {
				// Hard's 0.55 to 0.65 s and Medium's 0.85 to 0.95 s do not overlap, so 0.05 s
				// steps still order them. Per 0.1 s a car falls 0.1 / sp of (800 + height): 0.04
				// at Hard's 2.5 s against 0.025 at Medium's 4 s.
				traffic.act(0.05f);
				waited += 0.05f;
			}
			float y = firstCar(traffic).getY();
			traffic.act(0.1f);
			return new float[] { waited, y - firstCar(traffic).getY() };
		});
	}

	@Test
	public void hardTrafficComesSoonerAndFasterThanMedium() throws Exception {
		// Hard goes first, so Medium stays chosen for later tests.
		float[] hard = firstCarTimeAndPace(1);
		float[] medium = firstCarTimeAndPace(0);
		assertTrue(hard[0] < medium[0]);
		assertTrue(hard[1] > medium[1]);
	}
}
