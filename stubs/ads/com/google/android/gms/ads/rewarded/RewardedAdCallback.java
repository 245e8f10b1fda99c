// Stand-in for the ad service (Google Mobile Ads): no ad network is reachable here, so this holds
// only what MainActivity calls.
package com.google.android.gms.ads.rewarded;

public class RewardedAdCallback {

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public void onUserEarnedReward(RewardItem reward) {
    }

    public void onRewardedAdFailedToShow(int errorCode) {
    }
}
