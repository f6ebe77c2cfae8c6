package com.norvefen.police.myefrt.pstr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Launcher activity: makes the interstitial that the game activity shows, then opens the game.
 */
public class Splash extends Activity {
	public static InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		interstitialAd = new InterstitialAd(this);
		startActivity(new Intent(this, RequestHandler.class));
		finish();
	}
}
