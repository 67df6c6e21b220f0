// Stand-in for the ad service's SDK (not served by the registries reached here): no ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad with nothing to show: a load succeeds at once, and show() opens and at once
 * closes it.
 */
public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		// Opens and closes at once; the SDK's ad stays until the user dismisses it.
		listener.onAdOpened();
		listener.onAdClosed();
	}
}
