package com.norvefen.police.myefrt.pstr;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Assume;
import org.junit.BeforeClass;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

/**
 * Starts MyGame in the LWJGL backend, as DesktopLauncher does, with a handler that records the ads
 * asked for, and taps through the input processor as a user would. One app per JVM.
 */
public abstract class DesktopGameTest {
	static MyGame game;
	static final List<String> ads = new ArrayList<String>();

	@BeforeClass
	public static void startGame() throws Exception {
		Assume.assumeTrue("libGDX 0.9.9 and LWJGL 2 have Linux natives for x86 only",
				System.getProperty("os.arch").matches("amd64|x86_64|x86|i386"));
		LwjglApplicationConfiguration.disableAudio = true;
		LwjglApplicationConfiguration cfg = DesktopLauncher.config();
		cfg.forceExit = false;
		game = new MyGame(new IReqHandler() {
			@Override
			public void showAd(boolean show) {
				ads.add("showAd(" + show + ")");
			}

			@Override
			public void showFullAd(boolean show) {
				ads.add("showFullAd(" + show + ")");
			}
		});
		new LwjglApplication(game, cfg);
		waitFor(() -> game.getScreen() instanceof HomeScreen);
	}

	/** Runs on the game's thread between two frames and hands back the result. */
	static <T> T onGame(Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<T>(call);
		Gdx.app.postRunnable(task);
		return task.get(10, TimeUnit.SECONDS);
	}

	static void waitFor(final Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!onGame(condition)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	static Stage stage() {
		return (Stage) Gdx.input.getInputProcessor();
	}

	/** A touch at the stage point (x, y) of the 480x800 layout, sent as the window would. */
	static void tap(final float x, final float y) throws Exception {
		onGame(() -> {
			Vector2 screen = stage().stageToScreenCoordinates(new Vector2(x, y));
			Gdx.input.getInputProcessor().touchDown((int) screen.x, (int) screen.y, 0, 0);
			return Gdx.input.getInputProcessor().touchUp((int) screen.x, (int) screen.y, 0, 0);
		});
	}

	static void tap(final Actor actor) throws Exception {
		Vector2 middle = onGame(() -> actor.localToStageCoordinates(
				new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
		tap(middle.x, middle.y);
	}

	static Window window() throws Exception {
		return onGame(() -> {
			for (Actor actor : stage().getActors()) {
				if (actor instanceof Window) {
					return (Window) actor;
				}
			}
			return null;
		});
	}

	/** The dialog's buttons, top to bottom. */
	static TextButton button(Window dialog, int row) {
		return (TextButton) dialog.getCells().get(row).getWidget();
	}
}
