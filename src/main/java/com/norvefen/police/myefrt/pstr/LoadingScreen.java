package com.norvefen.police.myefrt.pstr;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;

/**
 * Queues the art in MyGame.manager and loads it a step each frame, then fills Assets and shows the
 * menu.
 */
public class LoadingScreen implements Screen {
	private MyGame game;

	public LoadingScreen(MyGame game) {
		this.game = game;
		for (String name : Assets.FILES) {
			MyGame.manager.load(name + ".png", Texture.class);
		}
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		if (MyGame.manager.update()) {
			Assets.load();
			game.setScreen(new HomeScreen(game));
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}
}
