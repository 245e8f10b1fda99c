// Stand-in for the ad service (Google Mobile Ads): no ad network is reachable here, so this holds
// only what MainActivity calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * A rewarded ad that loads at once and, when shown, opens, rewards and closes in that order. It can
 * be shown once per load.
 */
public class RewardedAd {

    /** Set by a test: loads then fail as they do with no network. */
    public static boolean offline;

    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    /**
     * Calls back at once, unlike the real ad, which loads asynchronously.
     */
    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        if (offline) {
            callback.onRewardedAdFailedToLoad(2);
            return;
        }
        loaded = true;
        callback.onRewardedAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem() {
        });
        callback.onRewardedAdClosed();
    }
}
