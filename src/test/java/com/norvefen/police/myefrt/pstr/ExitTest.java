/*
 * Taps the menu's exit at (240, 235) and waits for the backend to dispose its lifecycle listeners.
 * It then polls until the manager, read before the tap, holds no loaded assets. The shared app is
 * gone afterwards, so no later test can run in the same JVM.
 */
package com.norvefen.police.myefrt.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.assets.AssetManager;

public class ExitTest extends DesktopGameTest {

	@Test
	public void exitClosesTheAppAndReleasesTheAssets() throws Exception {
		AssetManager manager = MyGame.manager;
		final CountDownLatch closed = new CountDownLatch(1);
		Gdx.app.addLifecycleListener(new LifecycleListener() {
			@Override
			public void pause() {
			}

			@Override
			public void resume() {
			}

			@Override
			public void dispose() {
				closed.countDown();
			}
		});
		tap(240, 235);
		assertTrue(closed.await(10, TimeUnit.SECONDS));
		// The game itself is disposed right after the lifecycle listeners.
		for (int i = 0; i < 100 && manager.getLoadedAssets() > 0; i++) {
			Thread.sleep(50);
		}
		assertEquals(0, manager.getLoadedAssets());
	}
}
