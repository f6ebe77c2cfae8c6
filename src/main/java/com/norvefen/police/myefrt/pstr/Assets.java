/*
 * Static store of the fonts, art and level flag that the screens draw from. load() looks up each
 * name plus ".png" in MyGame.manager and wraps each texture in a TextureRegion, except img_road,
 * which stays the Texture itself. It must run only after the manager has finished loading, as
 * LoadingScreen does once update() returns true.
 */
package com.norvefen.police.myefrt.pstr;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The game's art and fonts, filled from MyGame.manager once LoadingScreen has loaded the files in
 * FILES, plus the chosen difficulty.
 */
public class Assets {
	/**
	 * Base names only: LoadingScreen and texture() both add ".png", so each name that load() reads
	 * must also be listed here.
	 */
	public static final String[] FILES = { "play_1", "play_2", "help_1", "help_2", "level_1",
			"level_2", "exit_1", "exit_2", "midium_1", "midium_2", "hard_1", "hard_2", "close_1",
			"close_2", "level_bg", "instruction_bg", "img_road", "home_bg", "player_car",
			"traffic_car" };

	public static BitmapFont font, scoreFont;
	public static TextureRegion play_1, play_2, help_1, help_2, level_1, level_2, exit_1, exit_2,
			midium_1, midium_2, hard_1, hard_2, close_1, close_2, level_bg, instruction_bg, home_bg,
			player_car, traffic_car;
	public static Texture img_road;
	// Medium is the level MyGame's default speeds belong to.
	public static boolean isMidium = true;

	/**
	 * Each call builds two new default BitmapFonts and new region objects over the manager's
	 * textures.
	 */
	public static void load() {
		font = new BitmapFont();
		scoreFont = new BitmapFont();
		play_1 = region("play_1");
		play_2 = region("play_2");
		help_1 = region("help_1");
		help_2 = region("help_2");
		level_1 = region("level_1");
		level_2 = region("level_2");
		exit_1 = region("exit_1");
		exit_2 = region("exit_2");
		midium_1 = region("midium_1");
		midium_2 = region("midium_2");
		hard_1 = region("hard_1");
		hard_2 = region("hard_2");
		close_1 = region("close_1");
		close_2 = region("close_2");
		level_bg = region("level_bg");
		instruction_bg = region("instruction_bg");
		home_bg = region("home_bg");
		player_car = region("player_car");
		traffic_car = region("traffic_car");
		img_road = texture("img_road");
	}

	private static Texture texture(String name) {
		// AssetManager.get throws when the file has not been loaded yet.
		return MyGame.manager.get(name + ".png", Texture.class);
	}

	private static TextureRegion region(String name) {
		return new TextureRegion(texture(name));
	}
}
