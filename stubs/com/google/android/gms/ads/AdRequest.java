// Stand-in for the ad service's SDK (not served by the registries reached here): no ads are fetched.
package com.google.android.gms.ads;

/**
 * A request for an ad; it carries nothing, since no ad is fetched.
 */
public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
