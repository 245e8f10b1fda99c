/*
 * Plays runs through PhoneHost and checks them frame by frame: scoring and firing, dragging the
 * ship, pausing, hits and drops, piercing and bouncing shots, pickups, shields and death, banking
 * into the score file, restarting and the rewarded ad. Most cases start from play(), then place an
 * entity or set a PlayerStats level and count frames until the expected state appears.
 */
package com.elmelin.pixelstarship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.elmelin.pixelstarship.Entity.Entity;
import com.elmelin.pixelstarship.Entity.EntityBot3;
import com.elmelin.pixelstarship.Entity.EntityBot4;
import com.elmelin.pixelstarship.Entity.EntityCoin;
import com.elmelin.pixelstarship.Entity.EntityManager;
import com.elmelin.pixelstarship.Entity.EntityPlayer;
import com.elmelin.pixelstarship.Entity.EntityPowerCrystal;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.MainActivity;
import com.elmelin.pixelstarship.Game.PlayerStats;
import com.elmelin.pixelstarship.Game.Vector2f;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.TextureLoader;
import com.elmelin.pixelstarship.Projectiles.Lazer;
import com.elmelin.pixelstarship.Projectiles.Projectiles;
import com.elmelin.pixelstarship.Projectiles.ProjectilesManager;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

public class RunTest extends PhoneTestBase {

    @Test
    public void playStartsARunThatScoresScrollsAndFires() {
        play();
        assertEquals(Arrays.asList("PauseButton"), PhoneHost.names());
        assertFalse(GameCore.inMenu);
        assertTrue(GameCore.game.isPlaying());
        assertFalse(GameCore.menu.isPlaying());
        int score = GameCore.score;
        float camera = GameCore.xCamera;
        // One frame moves the first shot by the Lazer speed, screenW/40, along x.
        Projectiles shot = ProjectilesManager.player.get(0);
        float x = shot.getX();
        host.frames(1);
        assertEquals(x + GameCore.screenW / 40f, shot.getX(), 0.01);
        // Twenty frames in all raise the score by twenty, one point a frame, while the camera
        // scrolls and the ship keeps firing.
        host.frames(19);
        assertEquals(score + 20, GameCore.score);
        assertTrue(GameCore.xCamera > camera);
        assertTrue(ProjectilesManager.player.size() >= 1);
    }

    @Test
    public void aDragMovesTheShipWithTheFingerAndKeepsItOnScreen() {
        Entity ship = play();
        float x = ship.x - GameCore.xCamera, y = ship.y;
        // Ship x is taken relative to the scrolling camera; a drag from (100, 100) to (150, 60)
        // moves the ship by the finger's offset, +50 and -40.
        host.touch(MotionEvent.ACTION_DOWN, 100, 100);
        host.frames(1);
        host.touch(MotionEvent.ACTION_MOVE, 150, 60);
        host.frames(1);
        assertEquals(x + 50, ship.x - GameCore.xCamera, 0.01);
        assertEquals(y - 40, ship.y, 0.01);
        // A drag far past the top right clamps the ship to the screen; its x is measured before
        // this frame's scroll, hence the added GameCore.speed.
        host.touch(MotionEvent.ACTION_MOVE, 2000, -1000);
        host.frames(1);
        assertEquals(GameCore.screenW - ship.width, ship.x - GameCore.xCamera + GameCore.speed, 0.01);
        assertEquals(0, ship.y, 0);
        host.touch(MotionEvent.ACTION_MOVE, -2000, 1000);
        host.frames(1);
        assertEquals(0, ship.x - GameCore.xCamera + GameCore.speed, 0.01);
        assertEquals(GameCore.screenH - ship.height, ship.y, 0);

        // The screen reuses its event once onTouchEvent returns, while the GL thread may still be
        // busy: the touch is read as it was sent.
        CountDownLatch busy = new CountDownLatch(1);
        // Blocks the GL thread, so the next touch waits in its queue while the same event object
        // is changed.
        host.view.queueEvent(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        // A down at (10, 20), after which the event is rewritten in place to a move at (300, 200),
        // as the view would reuse it.
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0);
        host.view.onTouchEvent(event);
        event.setAction(MotionEvent.ACTION_MOVE);
        event.setLocation(300, 200);
        // Once the thread is released, the drag still starts at (10, 20): the values were taken
        // when the event arrived.
        busy.countDown();
        host.touch(MotionEvent.ACTION_MOVE, 10, 20);
        assertEquals(10, GameCore.initialX, 0);
        assertEquals(20, GameCore.initialY, 0);
    }

    @Test
    public void pauseStopsTheRunAndPlayBackLeavesIt() {
        play();
        host.tap("PauseButton");
        assertEquals(Arrays.asList("ContinueButton", "PlayBackButton"), PhoneHost.names());
        int score = GameCore.score;
        Projectiles shot = ProjectilesManager.player.get(0);
        float x = shot.getX();
        // While paused, thirty frames move neither the score nor a shot, since ProjectilesManager
        // updates shots only when not paused.
        host.frames(30);
        assertEquals(score, GameCore.score);
        assertEquals(x, shot.getX(), 0);
        host.tap("ContinueButton");
        assertTrue(GameCore.score > score);
        host.tap("PauseButton");
        // Leaving the run empties both shot lists and the ship list and brings back the menu
        // music.
        host.tap("PlayBackButton");
        assertTrue(GameCore.inMenu);
        assertEquals(5, PhoneHost.names().size());
        assertTrue(ProjectilesManager.player.isEmpty() && ProjectilesManager.ennemie.isEmpty() && EntityManager.player.isEmpty());
        assertTrue(GameCore.menu.isPlaying());
        assertFalse(GameCore.game.isPlaying());
    }

    /** Draws frames until e has hp left, at most 60. */
    private void untilHp(Entity e, int hp) {
        for (int i = 0; i < 60 && e.hp != hp; i++) host.frames(1);
        assertEquals(hp, e.hp);
    }

    @Test
    public void shotsCostHitsAndTheLastHitDropsCoinsAndCrystals() {
        Entity ship = play();
        // The rock sits 150 px ahead and 5 px lower, in the path of the ship's shots.
        Entity rock = place(EntityManager.asteroid.get(0), ship.x + 150, ship.y + 5);
        rock.hp = rock.initialHP = 2;
        // The first hit leaves one hit point and damage frame 1, but drops nothing.
        untilHp(rock, 1);
        assertEquals(1, rock.xo);
        assertTrue(EntityManager.collectable.isEmpty());
        // After the second hit the rock is dead and sent more than a screen ahead with its hit
        // points back at 2; it drops coins only.
        untilHp(rock, 2);
        assertTrue(rock.dead);
        assertTrue(rock.x > ship.x + GameCore.screenW);
        assertFalse(EntityManager.collectable.isEmpty());
        for (Entity e : EntityManager.collectable) assertTrue(e instanceof EntityCoin);
        for (Projectiles shot : ProjectilesManager.player) assertTrue(shot.getX() < rock.initialX);

        EntityManager.collectable.clear();
        Entity bot = null;
        // The last EntityBot4 in the list is placed mid-screen, 10 px above the ship; with one hit
        // point a single shot kills it, and it returns with 3.
        for (Entity e : EntityManager.ship) if (e instanceof EntityBot4) bot = e;
        place(bot, GameCore.xCamera + GameCore.screenW / 2f, ship.y - 10);
        bot.hp = 1;
        untilHp(bot, 3);
        assertTrue(bot.dead);
        int crystals = 0;
        for (Entity e : EntityManager.collectable) if (e instanceof EntityPowerCrystal) crystals++;
        // A killed bot of this kind drops exactly one power crystal.
        assertEquals(1, crystals);
    }

    @Test
    public void piercingShotsFlyOn() {
        PlayerStats.piercing = 1;
        Entity ship = play();
        Entity rock = place(EntityManager.asteroid.get(0), ship.x + 150, ship.y + 5);
        rock.hp = rock.initialHP = 50;
        // With 50 hit points the rock outlasts the volley, so any shot seen beyond its far edge
        // within 20 frames went through it.
        untilHp(rock, 49);
        boolean beyond = false;
        for (int i = 0; i < 20 && !beyond; i++) {
            host.frames(1);
            for (Projectiles shot : ProjectilesManager.player) beyond |= shot.getX() > rock.x + rock.width;
        }
        assertTrue(beyond);
    }

    @Test
    public void pickupsGoIntoTheRunsCounts() {
        PlayerStats.shieldloader = 1;
        PlayerStats.shield = 2;
        Entity ship = play();
        // Two pickups lie just ahead of the ship and one coin 300 px ahead at the top edge; forty
        // frames collect only the close ones into the run's counts.
        EntityManager.collectable.add(new EntityCoin(TextureLoader.coin_0, ship.x + 60, ship.y + 10, 8, 8, Colors.WHITE, 0, false, 0, 0));
        EntityManager.collectable.add(new EntityPowerCrystal(TextureLoader.power_crystal_0, ship.x + 70, ship.y + 10, 16, 16, Colors.WHITE, 0, false, 0, 0));
        Entity far = new EntityCoin(TextureLoader.coin_0, ship.x + 300, 0, 8, 8, Colors.WHITE, 0, false, 0, 0);
        EntityManager.collectable.add(far);
        host.frames(40);
        assertEquals(1, EntityPlayer.gamecoin);
        assertEquals(1, EntityPlayer.gamecrystal);
        assertEquals(Arrays.asList(far), EntityManager.collectable);
        // With the magnet, the far coin is pulled in and collected within twenty frames.
        PlayerStats.magnet = 1;
        host.frames(20);
        assertEquals(2, EntityPlayer.gamecoin);

        // The shield pickup gives one shield back, taking it from 1 to 2; laid on the ship again
        // at 2, the level set by PlayerStats.shield, it adds none.
        ship.shield = 1;
        Entity pickup = EntityManager.item.get(0);
        place(pickup, ship.x, ship.y);
        host.frames(1);
        assertEquals(2, ship.shield);
        place(pickup, ship.x, ship.y);
        host.frames(1);
        assertEquals(2, ship.shield);
    }

    @Test
    public void asteroidsAndBotShotsSpendShieldsThenEndTheRun() {
        PlayerStats.shield = 2;
        Entity ship = play();
        // A rock on the ship costs one of the two shields, leaves the ship alive and is sent more
        // than half a screen ahead.
        Entity rock = place(EntityManager.asteroid.get(0), ship.x, ship.y);
        host.frames(1);
        assertEquals(1, ship.shield);
        assertFalse(ship.dead);
        assertTrue(rock.x > ship.x + GameCore.screenW / 2f);

        // Two bots, tough enough to outlast the ship's fire, shoot together: the first shot takes
        // the last shield, the second ends the run.
        int bots = 0;
        for (Entity e : EntityManager.ship) {
            if (e instanceof EntityBot3 && bots++ < 2) {
                place(e, GameCore.xCamera + GameCore.screenW - e.width, ship.y - 50);
                e.hp = 100;
            }
        }
        // The ship dies with no shield left and the hit flag set, no bot shot remains, and
        // GameCore.dead follows some frames later.
        for (int i = 0; i < 150 && !ship.dead; i++) host.frames(1);
        assertTrue(ship.dead);
        assertEquals(0, ship.shield);
        assertTrue(EntityPlayer.hit);
        assertTrue(ProjectilesManager.ennemie.isEmpty());
        for (int i = 0; i < 100 && !GameCore.dead; i++) host.frames(1);
        assertTrue(GameCore.dead);
    }

    @Test
    public void deathBanksTheRunAndKeepsTheHighscore() throws Exception {
        play();
        // The bank already holds 100 coins and 5 crystals, and the run adds 7 and 2; the highscore
        // is set high so this short run does not beat it.
        EntityPlayer.coin = 100;
        EntityPlayer.power_crystal = 5;
        EntityPlayer.gamecoin = 7;
        EntityPlayer.gamecrystal = 2;
        GameCore.highscore = 100000;
        crashAndDie();
        assertEquals(Arrays.asList("RestartButton", "PlayBackButton", "AdButton"), PhoneHost.names());
        assertFalse(GameCore.game.isPlaying());
        // Death banks the run: 100 + 7 = 107 coins and 5 + 2 = 7 crystals, and the score file
        // holds highscore, coins, crystals and linepos in that order.
        assertEquals(107, EntityPlayer.coin);
        assertEquals(7, EntityPlayer.power_crystal);
        assertEquals(100000, GameCore.highscore);
        assertEquals("100000 107 7 " + GameCore.linepos, read("score"));
        assertTrue(GameCore.linepos > 0);
    }

    @Test
    public void restartStartsAFreshRun() {
        play();
        EntityPlayer.gamecoin = 7;
        EntityPlayer.gamecrystal = 2;
        crashAndDie();
        host.tap("RestartButton");
        assertEquals(Arrays.asList("PauseButton"), PhoneHost.names());
        // Restart zeroes the run counts and brings back a live ship and the run music.
        assertEquals(0, EntityPlayer.gamecoin);
        assertEquals(0, EntityPlayer.gamecrystal);
        assertEquals(10, GameCore.score);
        assertFalse(GameCore.dead || ship().dead);
        assertTrue(GameCore.game.isPlaying());
    }

    @Test
    public void theRewardedAdBanksTheRunAgainOncePerDeath() throws Exception {
        play();
        EntityPlayer.coin = 100;
        EntityPlayer.gamecoin = 7;
        EntityPlayer.gamecrystal = 2;
        crashAndDie();
        host.tap("AdButton");
        host.frames(40);
        // Death banks 100 + 7 = 107 coins and 2 crystals; the ad doubles the run to 14 coins and
        // banks it again, giving 107 + 7 = 114 coins and 2 + 2 = 4 crystals. A second tap on the
        // same death adds nothing.
        assertEquals(114, EntityPlayer.coin);
        assertEquals(4, EntityPlayer.power_crystal);
        assertEquals(14, EntityPlayer.gamecoin);
        assertTrue(read("score").contains(" 114 4 "));
        host.tap("AdButton");
        host.frames(40);
        assertEquals(114, EntityPlayer.coin);

        // Once the activity is destroyed it plays no ad.
        host.controller.pause().stop().destroy();
        // After destroy, nothing takes up the request within a second, so the flag stays set.
        MainActivity.adrequested = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(MainActivity.adrequested);
    }

    @Test
    public void anAdThatFailedToLoadIsLoadedAgainWhenAsked() throws Exception {
        // The ad fails to load during play; once the network is back, tapping AdButton loads it
        // and pays out, so 7 coins banked at death plus 7 from the ad make 14.
        RewardedAd.offline = true;
        play();
        RewardedAd.offline = false;
        EntityPlayer.gamecoin = 7;
        crashAndDie();
        host.tap("AdButton");
        host.frames(40);
        assertEquals(14, EntityPlayer.coin);
    }

    @Test
    public void anAngledShotBouncesOffTheTopWithTheUpgrade() {
        for (int boucing = 0; boucing <= 1; boucing++) {
            // freshInstall is called by hand because @Before runs once per test, not once per pass
            // of this loop.
            freshInstall();
            PlayerStats.power = 9;
            PlayerStats.boucing = boucing;
            play();
            host.touch(MotionEvent.ACTION_DOWN, 300, 200);
            host.frames(1);
            host.touch(MotionEvent.ACTION_MOVE, 300, 0);
            // Old shots are cleared and frames run until a new volley appears; its highest shot,
            // the one with the smallest y, is the one followed.
            ProjectilesManager.player.clear();
            for (int i = 0; i < 20 && ProjectilesManager.player.isEmpty(); i++) host.frames(1);
            Projectiles up = ProjectilesManager.player.get(0);
            for (Projectiles shot : ProjectilesManager.player) if (shot.getY() < up.getY()) up = shot;
            // The lowest y reached over ten frames is kept. Without the upgrade the shot leaves
            // through the top and is dropped; with one bounce it is still flying and now lower on
            // screen than its top point.
            float lowest = up.getY();
            for (int i = 0; i < 10; i++) {
                host.frames(1);
                lowest = Math.min(lowest, up.getY());
            }
            assertEquals(boucing == 1, ProjectilesManager.player.contains(up));
            if (boucing == 1) {
                assertTrue(up.getY() > lowest);
                // With its one bounce spent, it later leaves the view for good.
                for (int i = 0; i < 100 && ProjectilesManager.player.contains(up); i++) host.frames(1);
                assertFalse(ProjectilesManager.player.contains(up));
            }
        }
    }

    @Test
    public void aShotBouncesOnlyAsOftenAsTheUpgradeAllows() {
        PlayerStats.boucing = 1;
        play();
        // A shot flying straight up from y 10, a hundred pixels into the view.
        Lazer up = new Lazer(TextureLoader.lazer, GameCore.xCamera + 100, 10, 17, 3, false, Colors.WHITE, 90, new Vector2f(0, -1));
        ProjectilesManager.player.add(up);
        // In twenty frames it reaches the top, bounces and is still in flight; twenty more see it
        // dropped, its single bounce spent.
        host.frames(20);
        assertTrue(ProjectilesManager.player.contains(up));
        host.frames(20);
        assertFalse(ProjectilesManager.player.contains(up));
    }

    @Test
    public void eachPowerFiresItsVolley() {
        Entity ship = play();
        for (int power = 1; power <= 10; power++) {
            PlayerStats.power = power;
            // initGame sets up the run again so the new power takes effect; one frame then fires
            // exactly power shots.
            EntityManager.initGame();
            ProjectilesManager.player.clear();
            host.frames(1);
            assertEquals(power, ProjectilesManager.player.size());
            if (power < 3) continue;
            float sum = 0;
            // From three shots on, the volley is centred: the offsets from the first shot sum to
            // power times that shot's distance from the ship's centre less screenH/180. For power
            // 3, shots at c - d, c and c + d give offsets 0, d and 2d, which sum to 3d.
            for (Projectiles shot : ProjectilesManager.player) sum += shot.getY() - ProjectilesManager.player.get(0).getY();
            ship = ship();
            float centre = ship.y + ship.height / 2 - GameCore.screenH / 180;
            assertEquals(power * (centre - ProjectilesManager.player.get(0).getY()), sum, 0.01);
        }
    }
}
