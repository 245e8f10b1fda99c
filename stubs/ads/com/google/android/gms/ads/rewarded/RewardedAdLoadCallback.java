// Stand-in for the ad service (Google Mobile Ads): no ad network is reachable here, so this holds
// only what MainActivity calls.
package com.google.android.gms.ads.rewarded;

public class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
