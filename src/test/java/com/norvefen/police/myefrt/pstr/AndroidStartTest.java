/*
 * Robolectric tests of the Android start. Splash sets the interstitial and starts RequestHandler,
 * whose layout holds the game view and the banner. The tests then check that activity's showAd and
 * showFullAd. Each ad call is followed by idling the main looper before its effect is read,
 * because InterstitialAd reports a finished load only from a Runnable posted there.
 */
package com.norvefen.police.myefrt.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.utils.GdxNativesLoader;

@RunWith(RobolectricTestRunner.class)
public class AndroidStartTest {

	@BeforeClass
	public static void noNatives() {
		// The game view gets no GL surface here, so libGDX's natives are not needed.
		GdxNativesLoader.disableNativesLoading = true;
	}

	/** Launches Splash as the phone does and opens the activity that it starts. */
	static RequestHandler start() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Robolectric records the Intent given to startActivity instead of launching it, so the
		// activity is built from it by hand below.
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertTrue(splash.isFinishing());
		return Robolectric.buildActivity(RequestHandler.class, started).setup().get();
	}

	@Test
	public void splashOpensTheGameWithTheBannerBelow() {
		RequestHandler game = start();
		assertNotNull(Splash.interstitialAd);
		ViewGroup layout = (ViewGroup) game.findViewById(android.R.id.content);
		layout = (ViewGroup) layout.getChildAt(0);
		assertTrue(layout.getChildAt(0) instanceof GLSurfaceView);
		assertEquals(game.adView, layout.getChildAt(1));
		// AdView.loadAd sets this text, so it shows that an ad was requested for the banner.
		assertEquals("Banner ad", game.adView.getText().toString());
		assertTrue(MyGame.ExternalHandler == game);
	}

	@Test
	public void showAdHidesAndShowsTheBanner() {
		RequestHandler game = start();
		game.showAd(false);
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, game.adView.getVisibility());
		game.showAd(true);
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, game.adView.getVisibility());
	}

	@Test
	public void theInterstitialShowsByTheFifthCallAndTheCountStartsOver() {
		RequestHandler game = start();
		// clicked is static and outlives a test, so the count is reset first.
		RequestHandler.clicked = 0;
		int calls = 0;
		while (ShadowToast.getLatestToast() == null) {
			// The check runs before each call, so at most five calls reach showFullAd.
			assertTrue(calls++ < 5);
			game.showFullAd(true);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(calls >= 3);
		assertEquals("Interstitial ad", ShadowToast.getTextOfLatestToast());
		// Back to 0 after the ad was shown: the count starts over.
		assertEquals(0, RequestHandler.clicked);
	}
}
