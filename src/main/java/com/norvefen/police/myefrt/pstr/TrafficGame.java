package com.norvefen.police.myefrt.pstr;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The player's car and the traffic in LANES lanes. A car spawns once a random time between
 * spawntimeMin and spawntimeMax (nanoseconds) has passed and crosses the screen top to bottom in
 * MyGame.sp seconds. Each car that leaves the screen scores one; a hit ends the run.
 */
public class TrafficGame extends Group {
	public static final int LANES = 3;
	// Medium's values, as the level dialog sets them.
	public static long spawntimeMin = 850000000, spawntimeMax = 950000000;
	public static int score;

	public final Image car = new Image(Assets.player_car);
	public boolean crashed;
	private long waited, nextSpawn;

	public TrafficGame() {
		car.setPosition((MyGame.WIDTH - car.getWidth()) / 2, 40);
		addActor(car);
		nextSpawn = spawnTime();
	}

	public static void resetScore() {
		score = 0;
	}

	private static long spawnTime() {
		return spawntimeMin + (long) (MathUtils.random() * (spawntimeMax - spawntimeMin));
	}

	/** Moves the player's car so that its middle is at x, kept on the road. */
	public void steer(float x) {
		car.setX(MathUtils.clamp(x - car.getWidth() / 2, 0, MyGame.WIDTH - car.getWidth()));
	}

	@Override
	public void act(float delta) {
		if (Gameplay.level == 0) {
			return;
		}
		waited += (long) (delta * 1000000000L);
		if (waited >= nextSpawn) {
			waited = 0;
			nextSpawn = spawnTime();
			Image traffic = new Image(Assets.traffic_car);
			float laneWidth = MyGame.WIDTH / LANES;
			traffic.setPosition(MathUtils.random(LANES - 1) * laneWidth
					+ (laneWidth - traffic.getWidth()) / 2, MyGame.HEIGHT);
			addActor(traffic);
		}
		for (Actor traffic : getChildren().<Actor> toArray(Actor.class)) {
			if (traffic == car) {
				continue;
			}
			traffic.setY(traffic.getY() - (MyGame.HEIGHT + traffic.getHeight()) / MyGame.sp * delta);
			if (traffic.getX() < car.getX() + car.getWidth()
					&& car.getX() < traffic.getX() + traffic.getWidth()
					&& traffic.getY() < car.getY() + car.getHeight()
					&& car.getY() < traffic.getY() + traffic.getHeight()) {
				crashed = true;
				Gameplay.level = 0;
				return;
			}
			if (traffic.getY() + traffic.getHeight() < 0) {
				traffic.remove();
				score++;
			}
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		Assets.scoreFont.draw(batch, "Score: " + score, 20, MyGame.HEIGHT - 20);
	}
}
