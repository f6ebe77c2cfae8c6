package com.norvefen.police.myefrt.pstr;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Starts the game in a desktop window. The desktop has no ads, so its handler only logs what the
 * game asks for.
 */
public class DesktopLauncher implements IReqHandler {

	public static void main(String[] args) {
		new LwjglApplication(new MyGame(new DesktopLauncher()), config());
	}

	public static LwjglApplicationConfiguration config() {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "pstr";
		cfg.useGL20 = true;
		cfg.width = MyGame.WIDTH;
		cfg.height = MyGame.HEIGHT;
		return cfg;
	}

	@Override
	public void showAd(boolean show) {
		Gdx.app.log("ads", "showAd(" + show + ")");
	}

	@Override
	public void showFullAd(boolean show) {
		Gdx.app.log("ads", "showFullAd(" + show + ")");
	}
}
