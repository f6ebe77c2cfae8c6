package com.norvefen.police.myefrt.pstr;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;

public class ExitTest extends DesktopGameTest {

	@Test
	public void exitClosesTheApp() throws Exception {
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
	}
}
