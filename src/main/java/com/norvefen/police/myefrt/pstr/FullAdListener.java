package com.norvefen.police.myefrt.pstr;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the interstitial, built with the activity that shows it.
 */
public class FullAdListener extends AdListener {
	protected final Activity activity;

	public FullAdListener(Activity activity) {
		this.activity = activity;
	}
}
