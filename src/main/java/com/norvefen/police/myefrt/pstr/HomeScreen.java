/*
 * Builds the main menu on a scene2d Stage: four image-only buttons stacked in a centred column,
 * plus a background actor. Play resets the shared score and swaps the Game to a new GameScreen.
 * Level opens a difficulty window, and Help asks the platform for a full-screen ad before opening
 * an instructions window. Exit quits the app. The difficulty window writes static speed and spawn
 * values in MyGame and TrafficGame that other code reads, and the chosen mode is kept in
 * Assets.isMidium.
 */
package com.norvefen.police.myefrt.pstr;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class HomeScreen implements Screen {
	public Game game;
	private Stage stage;
	private HomeBackground homebg;
	// styles of the medium and hard buttons in the level dialog
	TextButtonStyle midiumStyle, hardStyle;

	public HomeScreen(Game game) {

		this.game = game;
		stage = new Stage();
		homebg = new HomeBackground();

		// Input is routed to this stage as soon as the screen is constructed, not in show(), so
		// creating the screen takes over touch input.
		Gdx.input.setInputProcessor(stage);

		TextButtonStyle playStyle = new TextButtonStyle();
		playStyle.font = Assets.scoreFont;
		playStyle.up = new TextureRegionDrawable(Assets.play_1);
		playStyle.down = new TextureRegionDrawable(Assets.play_2);

		TextButtonStyle exitStyle = new TextButtonStyle();
		exitStyle.font = Assets.scoreFont;
		exitStyle.up = new TextureRegionDrawable(Assets.exit_1);
		exitStyle.down = new TextureRegionDrawable(Assets.exit_2);

		TextButtonStyle helpStyle = new TextButtonStyle();
		helpStyle.font = Assets.scoreFont;
		helpStyle.up = new TextureRegionDrawable(Assets.help_1);
		helpStyle.down = new TextureRegionDrawable(Assets.help_2);

		TextButtonStyle levelStyle = new TextButtonStyle();
		levelStyle.font = Assets.scoreFont;
		levelStyle.up = new TextureRegionDrawable(Assets.level_1);
		levelStyle.down = new TextureRegionDrawable(Assets.level_2);

		// The text is empty, so each button's look comes only from its up and down textures.
		TextButton play = new TextButton("", playStyle);
		play.setWidth(200);
		play.setHeight(70);

		TextButton exit = new TextButton("", exitStyle);
		exit.setWidth(200);
		exit.setHeight(70);

		TextButton help = new TextButton("", helpStyle);
		help.setWidth(200);
		help.setHeight(70);

		TextButton level = new TextButton("", levelStyle);
		level.setWidth(200);
		level.setHeight(70);

		// x = WIDTH/2 − 100 centres a 200-wide button. With 480×800 that gives x 140 and y 500,
		// 400, 300 and 200 for play, help, level and exit, so the 70-high buttons are 100 apart
		// with 30 between them.
		play.setPosition(MyGame.WIDTH / 2 - 100, MyGame.HEIGHT / 2 + 100);
		help.setPosition(MyGame.WIDTH / 2 - 100, MyGame.HEIGHT / 2);
		level.setPosition(MyGame.WIDTH / 2 - 100, MyGame.HEIGHT / 2 - 100);
		exit.setPosition(MyGame.WIDTH / 2 - 100, MyGame.HEIGHT / 2 - 200);

		play.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				startGame();
			}
		});

		level.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				levelDialog();
			}
		});

		help.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				// The ad request goes out before the dialog opens; whether an ad actually appears
				// is up to the handler.
				MyGame.ExternalHandler.showFullAd(true);

				helpDialog();
			}
		});

		exit.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Gdx.app.exit();
			}
		});

		stage.addActor(play);
		stage.addActor(level);
		stage.addActor(help);
		stage.addActor(exit);
		stage.addActor(homebg);

	}

	public void startGame() {
		// The score is cleared before the new GameScreen is built, so the new run starts from a
		// reset score.
		TrafficGame.resetScore();
		game.setScreen(new GameScreen(game));
	}

	public void levelDialog() {
		// These styles are fields rather than locals so the listeners below can change them later;
		// each button draws from its style, so replacing style.up replaces the button's image.
		midiumStyle = new TextButtonStyle();
		midiumStyle.font = Assets.scoreFont;
		midiumStyle.up = new TextureRegionDrawable(Assets.midium_1);

		final Button midiumButton = new TextButton("", midiumStyle);

		hardStyle = new TextButtonStyle();
		hardStyle.font = Assets.scoreFont;
		hardStyle.up = new TextureRegionDrawable(Assets.hard_1);

		final Button hardButton = new TextButton("", hardStyle);

		TextButtonStyle closeStyle = new TextButtonStyle();
		closeStyle.font = Assets.scoreFont;
		closeStyle.up = new TextureRegionDrawable(Assets.close_1);
		closeStyle.down = new TextureRegionDrawable(Assets.close_2);

		Button closeButton = new TextButton("", closeStyle);

		// highlight the current difficulty and apply its settings
		if (Assets.isMidium) {
			midiumStyle.up = new TextureRegionDrawable(Assets.midium_2);
			hardStyle.up = new TextureRegionDrawable(Assets.hard_1);
			MyGame.GAME_SPEED = 5;
			MyGame.sp = 4.0f;
			TrafficGame.spawntimeMin = 850000000;
			TrafficGame.spawntimeMax = 950000000;
		}
		// The two branches are exclusive, so just opening the window reapplies the stored mode's
		// GAME_SPEED, sp and spawn bounds, the same values its button sets.
		if (!Assets.isMidium) {
			hardStyle.up = new TextureRegionDrawable(Assets.hard_2);
			midiumStyle.up = new TextureRegionDrawable(Assets.midium_1);
			MyGame.GAME_SPEED = 12;
			MyGame.sp = 2.5f;
			TrafficGame.spawntimeMin = 550000000;
			TrafficGame.spawntimeMax = 650000000;

		}

		// Each call builds a new window with an empty title and the level image as its background;
		// its close button removes only that window.
		final Window dialogWindow = new Window("", new Window.WindowStyle(
				Assets.font, new Color(), new TextureRegionDrawable(
						Assets.level_bg)));

		float height = Assets.level_bg.getRegionHeight();
		dialogWindow.setHeight(150 + height);
		dialogWindow.setWidth(MyGame.WIDTH - 40);
		// Here height is the background height: a 300-high image gives a 450-high window at y =
		// 400 − 250 = 150, spanning 150 to 600, with 20-unit margins on each side.
		dialogWindow.setPosition(20, MyGame.HEIGHT / 2 - (height - 50));
		dialogWindow.align(Align.center); // set the alignment of the window to center
		dialogWindow.row();
		dialogWindow.add(midiumButton);
		dialogWindow.row();

		dialogWindow.defaults().spaceTop(20.0f); // spacing above the hard button
		dialogWindow.add(hardButton);

		dialogWindow.row();
		// defaults() affects only cells added afterwards, so this 50 gap applies to the close
		// button while hard keeps 20.
		dialogWindow.defaults().spaceTop(50.0f);
		dialogWindow.add(closeButton);

		midiumButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Medium stores the mode, swaps both buttons' images and applies its settings at
				// once; hard below mirrors this with GAME_SPEED 12, sp 2.5 and lower spawn bounds.
				Assets.isMidium = true;
				midiumStyle.up = new TextureRegionDrawable(Assets.midium_2);
				hardStyle.up = new TextureRegionDrawable(Assets.hard_1);
				MyGame.GAME_SPEED = 5;
				MyGame.sp = 4.0f;
				TrafficGame.spawntimeMin = 850000000;
				TrafficGame.spawntimeMax = 950000000;

			}
		});

		hardButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				Assets.isMidium = false;
				hardStyle.up = new TextureRegionDrawable(Assets.hard_2);
				midiumStyle.up = new TextureRegionDrawable(Assets.midium_1);
				MyGame.GAME_SPEED = 12;
				MyGame.sp = 2.5f;
				TrafficGame.spawntimeMin = 550000000;
				TrafficGame.spawntimeMax = 650000000;

			}
		});

		closeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				dialogWindow.remove();
			}
		});

		stage.addActor(dialogWindow);

	}

	public void helpDialog() {

		TextButtonStyle closeStyle = new TextButtonStyle();
		closeStyle.font = Assets.scoreFont;
		closeStyle.up = new TextureRegionDrawable(Assets.close_1);
		closeStyle.down = new TextureRegionDrawable(Assets.close_2);

		Button closeButton = new TextButton("", closeStyle);

		final Window dialogWindow = new Window("", new Window.WindowStyle(
				Assets.font, new Color(), new TextureRegionDrawable(
						Assets.instruction_bg)));

		float height = Assets.instruction_bg.getRegionHeight();
		dialogWindow.setHeight(height);
		dialogWindow.setWidth(MyGame.WIDTH - 40);
		// The window is exactly as tall as the instruction image and centred vertically; a
		// 400-high image gives y = 400 − 200 = 200.
		dialogWindow.setPosition(20, MyGame.HEIGHT / 2 - height / 2);
		dialogWindow.align(Align.bottom); // keep the close button at the bottom
		dialogWindow.row();
		dialogWindow.add(closeButton);

		closeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				dialogWindow.remove();
			}
		});

		stage.addActor(dialogWindow);

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.draw();

	}

	@Override
	public void resize(int width, int height) {
		// Uses the WIDTH×HEIGHT virtual size with aspect ratio kept instead of the passed size;
		// the camera is then shifted by the negative gutter sizes the stage computed.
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
