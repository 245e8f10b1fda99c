/*
 * The game keeps its settings, progress and object lists in static fields, so before each test
 * they are set to the values a new install starts with and the shared lists are emptied. Helpers
 * then launch the app, start a run, place entities, force a death, and read or write the game's
 * private save files.
 */
package com.elmelin.pixelstarship;

import android.content.Context;

import com.elmelin.pixelstarship.Buttons.AdButton;
import com.elmelin.pixelstarship.Buttons.QualityButton;
import com.elmelin.pixelstarship.Entity.Entity;
import com.elmelin.pixelstarship.Entity.EntityManager;
import com.elmelin.pixelstarship.Entity.EntityPlayer;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.MainActivity;
import com.elmelin.pixelstarship.Game.PlayerStats;
import com.elmelin.pixelstarship.Particles.ParticlesManager;
import com.elmelin.pixelstarship.Projectiles.ProjectilesManager;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Starts every test from a fresh install: the game's static state as a new process has it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PhoneTestBase {

    protected PhoneHost host;

    @Before
    public void freshInstall() {
        // A fresh ship has power 1, a one-shot volley, while every other upgrade level and look
        // selection starts at 0.
        PlayerStats.power = 1;
        PlayerStats.shield = PlayerStats.shieldloader = PlayerStats.boucing = PlayerStats.piercing = PlayerStats.magnet = 0;
        PlayerStats.lazer = PlayerStats.body = PlayerStats.shieldtype = PlayerStats.color = 0;
        PlayerStats.body1 = PlayerStats.body2 = PlayerStats.body3 = PlayerStats.body4 = false;
        PlayerStats.body5 = PlayerStats.body6 = PlayerStats.body7 = PlayerStats.body8 = false;
        PlayerStats.lazer1 = PlayerStats.lazer2 = PlayerStats.shield1 = PlayerStats.shield2 = false;
        PlayerStats.shield3 = PlayerStats.shield4 = PlayerStats.shield5 = false;
        PlayerStats.color0 = PlayerStats.color1 = PlayerStats.color2 = PlayerStats.color3 = false;
        PlayerStats.color4 = PlayerStats.color5 = PlayerStats.color6 = PlayerStats.color7 = false;
        EntityPlayer.coin = EntityPlayer.power_crystal = EntityPlayer.gamecoin = EntityPlayer.gamecrystal = 0;
        EntityPlayer.rDeath = EntityPlayer.hit = false;
        GameCore.highscore = GameCore.score = 0;
        GameCore.linepos = 0;
        GameCore.muted = false;
        // Quality 2 is the starting value that MenuTest's quality taps cycle from.
        QualityButton.quality = 2;
        AdButton.enabled = true;
        MainActivity.adrequested = false;
        // The rewarded ad loads unless a test sets offline.
        RewardedAd.offline = false;
        // The shot and particle lists are static and would otherwise keep what an earlier test
        // left in them.
        ProjectilesManager.player.clear();
        ProjectilesManager.ennemie.clear();
        ParticlesManager.particles.clear();
    }

    protected void launch() {
        host = PhoneHost.launch();
        // Ten frames run first, so a test starts from a menu already drawn and updated.
        host.frames(10);
    }

    /** Launches and taps Play; the random asteroids are sent far ahead so that only what a test places meets the ship. */
    protected Entity play() {
        launch();
        host.tap("PlayButton");
        // Moved a hundred screen widths ahead, the random asteroids cannot reach the ship during a
        // test.
        for (Entity asteroid : EntityManager.asteroid) asteroid.x += 100 * GameCore.screenW;
        return ship();
    }

    protected static Entity ship() {
        return EntityManager.player.get(0);
    }

    /** Puts an entity still, at a world position. */
    protected static Entity place(Entity e, float x, float y) {
        e.x = x;
        e.y = y;
        // Drift is zeroed so the entity stays where it was put.
        e.xa = 0;
        e.ya = 0;
        return e;
    }

    /** Runs frames until the death screen shows, at most 200. */
    protected void crashAndDie() {
        // The first asteroid is laid on the ship; with no shield left this ends the run, and the
        // ten extra frames let the death screen's buttons appear.
        place(EntityManager.asteroid.get(0), ship().x, ship().y);
        for (int i = 0; i < 200 && !GameCore.dead; i++) host.frames(1);
        host.frames(10);
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static String read(String file) throws IOException {
        // Reads from the files directory, where openFileOutput writes, so write and read meet the
        // same file.
        return new String(Files.readAllBytes(new File(app().getFilesDir(), file).toPath()));
    }

    protected static void write(String file, String content) throws IOException {
        // MODE_PRIVATE replaces any earlier content, and try-with-resources closes the stream
        // before the app reads it.
        try (FileOutputStream out = app().openFileOutput(file, Context.MODE_PRIVATE)) {
            out.write(content.getBytes());
        }
    }
}
