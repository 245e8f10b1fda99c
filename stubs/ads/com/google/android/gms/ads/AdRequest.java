// Stand-in for the ad service (Google Mobile Ads): no ad network is reachable here, so this holds
// only what MainActivity calls.
package com.google.android.gms.ads;

/**
 * An ad request; it carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
