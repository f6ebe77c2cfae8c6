package com.norvefen.police.myefrt.pstr;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * The run: the scrolling road behind the traffic and the player's car, which follows the touch.
 * After a hit the next touch goes back to the menu; while paused the next touch drives on.
 */
public class GameScreen implements Screen {
	public Game game;
	private Stage stage;
	public TrafficGame traffic;

	public GameScreen(Game game) {
		this.game = game;
		stage = new Stage();
		// HomeScreen's stage has the input until this one takes it.
		Gdx.input.setInputProcessor(stage);
		Gameplay.level = 1;

		stage.addActor(new InfiniteScrollBg(MyGame.WIDTH, MyGame.HEIGHT));
		traffic = new TrafficGame();
		stage.addActor(traffic);

		stage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (traffic.crashed) {
					GameScreen.this.game.setScreen(new HomeScreen(GameScreen.this.game));
				} else if (Gameplay.level == 0) {
					Gameplay.level = 1;
				} else {
					traffic.steer(x);
				}
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				if (Gameplay.level != 0) {
					traffic.steer(x);
				}
			}
		});
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.setViewport(MyGame.WIDTH, MyGame.HEIGHT, true);

		stage.getCamera().translate(-stage.getGutterWidth(),
				-stage.getGutterHeight(), 0);
	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	/** Holds the run: the road and the traffic stand until the next touch. */
	@Override
	public void pause() {
		Gameplay.level = 0;
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}
}
