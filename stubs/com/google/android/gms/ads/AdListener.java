// Stand-in for the ad service's SDK (not served by the registries reached here): no ads are fetched.
package com.google.android.gms.ads;

/**
 * Callbacks of a banner or interstitial; each does nothing unless overridden.
 */
public abstract class AdListener {
	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_INVALID_REQUEST = 1;
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final int ERROR_CODE_NO_FILL = 3;

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdLeftApplication() {
	}

	public void onAdClosed() {
	}
}
