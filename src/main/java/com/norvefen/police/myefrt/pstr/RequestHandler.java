/*
 * Lays out the game view above a banner ad and serves the game's ad requests. Banner show and hide
 * requests are sent as messages to a Handler built in the constructor, which toggles the banner's
 * visibility. Full-screen requests count calls and load the interstitial held by Splash, showing
 * it once it has loaded.
 */
package com.norvefen.police.myefrt.pstr;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * The game activity: hosts MyGame through libGDX's Android backend, with the banner below it.
 */
public class RequestHandler extends AndroidApplication implements IReqHandler {
	protected Handler handler;
	protected AdView adView;

	public static int clicked = 0;

	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;

	private final int SHOW_FULLADS = 3;
	private final int HIDE_FULLADS = 4;

	protected int adHeight = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View gameView = initializeForView(new MyGame(this), false);
		adView = new AdView(this);
		adView.loadAd(new AdRequest.Builder().build());

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// A height of 0 with weight 1 lets the game view take all the height left after the
		// banner's wrapped height.
		layout.addView(gameView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		layout.addView(adView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		setContentView(layout);
	}

	@Override
	public void showFullAd(final boolean show) {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				clicked++;

				// show an interstitial every few clicks
				if (clicked == randInt(3, 5) || clicked == 5) {
					LoadFullScreenAd();
					clicked = 0;
				}
			}
		});

		handler.sendEmptyMessage(show ? SHOW_FULLADS : HIDE_FULLADS);
	}

	@Override
	public void showAd(final boolean show) {

		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}

	public int randInt(int min, int max) {

		Random rand = new Random();

		// nextInt is exclusive of the top value,
		// so add 1 to make it inclusive
		int randomNum = rand.nextInt((max - min) + 1) + min;
		Log.d(" random value", "" + randomNum);
		return randomNum;
	}

	private void LoadFullScreenAd() {
		// The listener shows the interstitial as soon as it finishes loading.
		Splash.interstitialAd.loadAd(new AdRequest.Builder().build());
		Splash.interstitialAd.setAdListener(new FullAdListener(this) {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				if (Splash.interstitialAd.isLoaded()) {
					Splash.interstitialAd.show();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);

			}
		});
	}

	public RequestHandler() {
		// A no-argument Handler binds to the looper of the thread that constructs the activity, so
		// visibility changes run on that thread.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case SHOW_ADS:
					adView.setVisibility(View.VISIBLE);
					break;
				case HIDE_ADS:
					adView.setVisibility(View.GONE);
					break;
				default:
					break;
				}
			}
		};
	}

}
