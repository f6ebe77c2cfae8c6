/*
 * Stand-in for Google Mobile Ads, which no registry here serves: what an ad tells of its loading.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
