/*
 * Drives the app from launch through the main menu and its screens, checking the buttons PhoneHost
 * reports, which music plays and what lands in the private config file. The last case writes the
 * score, stat and ship files before launch and checks that startup reads each value into GameCore,
 * EntityPlayer, PlayerStats and QualityButton, and that files cut short still let the menu open.
 */
package com.elmelin.pixelstarship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elmelin.pixelstarship.Buttons.QualityButton;
import com.elmelin.pixelstarship.Entity.EntityManager;
import com.elmelin.pixelstarship.Entity.EntityPlayer;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.PlayerStats;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.TextureLoader;
import com.elmelin.pixelstarship.Particles.ParticlesManager;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.Arrays;

public class MenuTest extends PhoneTestBase {

    @Test
    public void launchShowsTheMainMenuOverDriftingAsteroidsAndStars() throws Exception {
        launch();
        assertTrue(host.view instanceof GameCore);
        // Every public Texture field of TextureLoader is read statically, and its private
        // drawableId must name a drawable resource; the count covers only those fields, so adding
        // or removing a texture there changes the 141.
        int textures = 0;
        for (Field field : TextureLoader.class.getFields()) {
            if (field.getType() != Texture.class) continue;
            int id = ReflectionHelpers.getField(field.get(null), "drawableId");
            assertEquals(field.getName(), "drawable", app().getResources().getResourceTypeName(id));
            textures++;
        }
        assertEquals(141, textures);
        // Exactly the five menu buttons, in this order.
        assertEquals(Arrays.asList("PlayButton", "OptionButton", "ExitButton", "CreditButton", "ShopButton"), PhoneHost.names());
        assertTrue(GameCore.menu.isPlaying());
        assertFalse(GameCore.game.isPlaying());
        assertEquals(30, EntityManager.fakeAsteroid.size());
        assertEquals(100, ParticlesManager.stars.size());
        // The first backdrop asteroid's state before one frame; the check passes if its position
        // or rotation changed, whichever of drift or spin it was given.
        float x = EntityManager.fakeAsteroid.get(0).x, y = EntityManager.fakeAsteroid.get(0).y, rotation = EntityManager.fakeAsteroid.get(0).rotation;
        host.frames(1);
        assertTrue(x != EntityManager.fakeAsteroid.get(0).x || y != EntityManager.fakeAsteroid.get(0).y || rotation != EntityManager.fakeAsteroid.get(0).rotation);
    }

    @Test
    public void musicPausesWhileTheAppIsAwayAndResumesWithIt() {
        launch();
        // Stopping the activity silences the menu music, and restarting it brings the music back.
        host.controller.pause().stop();
        assertFalse(GameCore.menu.isPlaying());
        host.controller.restart().resume();
        assertTrue(GameCore.menu.isPlaying());
        // Once Play is tapped, the same pause and resume apply to the run music, and the menu
        // music stays off.
        host.tap("PlayButton");
        host.controller.pause();
        assertFalse(GameCore.game.isPlaying());
        host.controller.resume();
        assertTrue(GameCore.game.isPlaying());
        assertFalse(GameCore.menu.isPlaying());
    }

    @Test
    public void optionsCycleQualityAndMuteTheMusic() throws Exception {
        launch();
        host.tap("OptionButton");
        assertEquals(Arrays.asList("QualityButton", "SoundButton", "BackButton"), PhoneHost.names());
        // freshInstall leaves quality at 2, so three taps go from 2 to 0, 1 and 2, each saved at
        // once as the quality followed by the muted flag, for example 0 false.
        for (int expected : new int[]{0, 1, 2}) {
            host.tap("QualityButton");
            assertEquals(expected, QualityButton.quality);
            assertEquals(expected + " false", read("config"));
        }
        // Muting stops the menu music and rewrites the file with the current quality, 2.
        host.tap("SoundButton");
        assertTrue(GameCore.muted);
        assertFalse(GameCore.menu.isPlaying());
        assertEquals("2 true", read("config"));
        host.tap("SoundButton");
        assertFalse(GameCore.muted);
        assertTrue(GameCore.menu.isPlaying());
        assertEquals("2 false", read("config"));
    }

    @Test
    public void creditsShowAndBackReturnsToTheMenu() {
        launch();
        host.tap("CreditButton");
        assertTrue(GameCore.credit);
        assertEquals(Arrays.asList("BackButton"), PhoneHost.names());
        host.tap("BackButton");
        assertFalse(GameCore.credit);
        assertEquals(5, PhoneHost.names().size());
    }

    @Test
    public void savedProgressIsReadBackAtStart() throws Exception {
        // The files are written before launch because startup reads them; score holds highscore,
        // coins, crystals and linepos, stat holds six upgrade levels then twenty-three flags, and
        // ship holds lazer, body, shieldtype and color.
        write("config", "0 true");
        write("score", "500 1234 56 789.0");
        write("stat", "4 3 1 2 1 1 true false true false false true false false false false false false true false true false false true true false true false true");
        write("ship", "1 2 3 4");
        launch();
        assertEquals(0, QualityButton.quality);
        assertTrue(GameCore.muted);
        assertFalse(GameCore.menu.isPlaying());
        assertEquals(500, GameCore.highscore);
        assertEquals(1234, EntityPlayer.coin);
        assertEquals(56, EntityPlayer.power_crystal);
        assertEquals(789f, GameCore.linepos, 0);
        assertEquals(Arrays.asList(4, 3, 1, 2, 1, 1), Arrays.asList(PlayerStats.power, PlayerStats.shield, PlayerStats.shieldloader,
                PlayerStats.boucing, PlayerStats.piercing, PlayerStats.magnet));
        assertEquals(Arrays.asList(true, false, true, false, false, true, true, false, true, true, true, false, true, false),
                Arrays.asList(PlayerStats.lazer1, PlayerStats.shield1, PlayerStats.body1, PlayerStats.body2, PlayerStats.color0, PlayerStats.color1,
                        PlayerStats.lazer2, PlayerStats.body3, PlayerStats.body4, PlayerStats.shield4,
                        PlayerStats.shield5, PlayerStats.body5, PlayerStats.body6, PlayerStats.body7));
        assertFalse(PlayerStats.shield3);
        assertTrue(PlayerStats.body8);
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(PlayerStats.lazer, PlayerStats.body, PlayerStats.shieldtype, PlayerStats.color));

        // Owning shield4 unlocks none of the five looks saved after it.
        write("stat", "1 0 0 0 0 0 false false false false false false false false false false false false false false false false false true false false false false false");
        // readStat is called directly, so the new stat file is read without another launch.
        GameCore.readStat();
        assertTrue(PlayerStats.shield4);
        assertFalse(PlayerStats.shield5 || PlayerStats.body5 || PlayerStats.body6 || PlayerStats.body7 || PlayerStats.body8);

        // Saves cut short, as when the app is killed while writing, still open the menu.
        write("score", "");
        write("ship", "1 2");
        // highscore stays at 500 because the empty score file leaves the value the first launch
        // read, and freshInstall ran only once, before the test.
        launch();
        assertEquals(5, PhoneHost.names().size());
        assertEquals(500, GameCore.highscore);
    }
}
