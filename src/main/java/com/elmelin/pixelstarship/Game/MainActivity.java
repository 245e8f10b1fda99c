/*
 * Hosts the game in a fullscreen landscape window, puts the two looping music tracks and the
 * screen size in static fields, and manages a rewarded ad. Game code asks for an ad through the
 * static adrequested flag. A Handler loop polls that flag every 500 ms, plays the ad once it has
 * loaded, and reloads ads after a failed load, a close or a failed show. Lifecycle callbacks pause
 * the music when the activity leaves the foreground and restart the matching track on return.
 */
package com.elmelin.pixelstarship.Game;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.elmelin.pixelstarship.Entity.EntityPlayer;
import com.elmelin.pixelstarship.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class MainActivity extends Activity {
    /**
     * Screen size with width always the longer side, filled in onCreate.
     */
    public static int height;
    public static int width;
    private static RewardedAd rewardedAd;
    public static boolean adrequested;
    /**
     * False until the first onResume, so music is restarted only on returns from the background,
     * not on first launch.
     */
    boolean launched = false;
    /**
     * Set by a load callback on failure and cleared by the poll loop when it starts a new load.
     */
    boolean adfailed;
    /**
     * Created on the thread that builds the activity, so the poll loop runs on that thread's
     * looper.
     */
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // requestWindowFeature has to come before setContentView below, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        GameCore.menu = MediaPlayer.create(this.getApplicationContext(), R.raw.menu);
        GameCore.menu.setLooping(true);
        GameCore.game = MediaPlayer.create(this.getApplicationContext(), R.raw.game);
        GameCore.game.setLooping(true);

        // The display may still report portrait sizes here, so the larger dimension is taken as
        // width; a 1080 by 2340 report gives width 2340 and height 1080.
        if (size.x < size.y) {
            width = size.y;
            height = size.x;
        } else {
            width = size.x;
            height = size.y;
        }

        setContentView(R.layout.activity_main);
        rewardedAd = new RewardedAd(this, "ca-app-pub-0000000000000000/0000000000"
        );
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                System.err.println(errorCode);
                adfailed = true;
            }
        };
        // Loading is asynchronous; the result arrives through the callback above, which only
        // records failure.
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);


        // Poll every 500 ms for a pending ad request
        final Runnable r = new Runnable() {
            // Game code sets adrequested; this loop plays the ad only once it has loaded, and
            // keeps the request pending until then. An ad that failed to load is loaded again.
            public void run() {
                if (adrequested && adfailed) {
                    adfailed = false;
                    // The new ad is still loading, so the check below fails on this tick and the
                    // ad plays on a later one.
                    rewardedAd = createAndLoadRewardedAd();
                }
                if (adrequested && rewardedAd.isLoaded()) {
                    playAd();
                    adrequested = false;
                }
                // The runnable posts itself again, so polling runs every 500 ms until onDestroy.
                handler.postDelayed(this, 500);
            }
        };

        handler.postDelayed(r, 500);
    }

    protected void onResume(){
        // Game music plays outside the menu and shop, menu music inside them, and neither plays
        // when muted.
        if (launched) {
            if (!GameCore.game.isPlaying() && !GameCore.muted && !GameCore.inMenu && !GameCore.inshop)
                GameCore.game.start();
            if (!GameCore.menu.isPlaying() && !GameCore.muted && (GameCore.inMenu || GameCore.inshop))
                GameCore.menu.start();
        }
        launched = true;
        super.onResume();
    }
    protected void onPause(){
        // Same pausing as onStop; both run on the way to the background.
        if (GameCore.menu.isPlaying() && !GameCore.muted)
            GameCore.menu.pause();
        if (GameCore.game.isPlaying() && !GameCore.muted)
            GameCore.game.pause();
        super.onPause();
    }
    protected void onDestroy(){
        // Passing null removes every pending callback, which ends the poll loop.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    protected void onStop(){
        if (GameCore.menu.isPlaying() && !GameCore.muted)
            GameCore.menu.pause();
        if (GameCore.game.isPlaying() && !GameCore.muted)
            GameCore.game.pause();
        super.onStop();
    }

    /**
     * Returns at once with an ad that is still loading; callers learn it is ready only through
     * isLoaded, and a failure sets adfailed for the poll loop.
     */
    public RewardedAd createAndLoadRewardedAd() {
        RewardedAd rewardedAd = new RewardedAd(this, "ca-app-pub-0000000000000000/0000000000"
                );
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                System.out.println("Only GG's");
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                System.err.println(errorCode);
                adfailed = true;
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        return rewardedAd;
    }


    /**
     * Shows the current ad, which must already be loaded; the poll loop calls this only after
     * isLoaded is true.
     */
    public void playAd() {
        RewardedAdCallback adCallback = new RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {
            }

            @Override
            public void onRewardedAdClosed() {
                // A shown rewarded ad cannot be shown again, so a fresh one is loaded for the next
                // request.
                rewardedAd = createAndLoadRewardedAd();
            }

            @Override
            public void onUserEarnedReward(@NonNull RewardItem reward) {
                // The session's coins and crystals are added to the totals, then the session
                // counts are doubled; with 50 session coins and 200 in total, the total becomes
                // 250 and the session count 100. The new totals are saved at once.
                EntityPlayer.coin += EntityPlayer.gamecoin;
                EntityPlayer.power_crystal += EntityPlayer.gamecrystal;
                EntityPlayer.gamecoin += EntityPlayer.gamecoin;
                EntityPlayer.gamecrystal += EntityPlayer.gamecrystal;
                GameCore.writeScore(String.valueOf(GameCore.highscore), String.valueOf(EntityPlayer.coin), String.valueOf(EntityPlayer.power_crystal), String.valueOf(GameCore.linepos));
            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                // The request stays pending for a fresh ad.
                rewardedAd = createAndLoadRewardedAd();
                adrequested = true;
            }
        };
        rewardedAd.show(MainActivity.this, adCallback);
    }

}
