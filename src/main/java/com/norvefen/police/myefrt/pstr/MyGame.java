/*
 * Root Game that keeps the platform ad handler and shared static settings, records the real screen
 * size, creates the asset manager and opens the loading screen. WIDTH and HEIGHT are the virtual
 * layout size, and GAME_SPEED and sp are rewritten by the difficulty choice.
 */
package com.norvefen.police.myefrt.pstr;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;

public class MyGame extends Game  implements ApplicationListener  {
	public static int WIDTH = 480, HEIGHT = 800;
	public static AssetManager manager;
	public static int SWIDTH, SHEIGHT;

	public static int GAME_SPEED = 5;
	public static float sp = 4;

	public static IReqHandler ExternalHandler;

	public MyGame(IReqHandler reqHandler) {
		ExternalHandler = reqHandler;
	}

	@Override
	public void create() {

		 SWIDTH = Gdx.graphics.getWidth();
		 SHEIGHT = Gdx.graphics.getHeight();
		 
		manager = new AssetManager();
		setScreen(new LoadingScreen(this));

	}

	

	@Override
	public void dispose() {
		manager.dispose();
	}

	@Override
	public void pause() {

		if (getScreen() instanceof GameScreen) {
			getScreen().pause();
		}

	}

	
}
