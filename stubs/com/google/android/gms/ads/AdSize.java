// Stand-in for the ad service's SDK (not served by the registries reached here): no ads are fetched.
package com.google.android.gms.ads;

/**
 * Size of a banner.
 */
public class AdSize {
	/**
	 * BANNER carries no 320 by 50 size here, unlike the SDK's.
	 */
	public static final AdSize BANNER = new AdSize();
}
