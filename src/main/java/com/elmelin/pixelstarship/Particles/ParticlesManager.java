/*
 * Owns two static lists: stars, a background of 100 twinkling Stars that init rebuilds, and
 * particles, the effects that other code adds. Each call to update draws the stars first and then
 * the particles not yet flagged removed. Both lists are advanced only while GameCore.pause is
 * false, so a paused game still redraws everything in place. After drawing, flagged particles are
 * swept out of the list; stars are never removed here.
 */
package com.elmelin.pixelstarship.Particles;

import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.Vector2f;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.TextureLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class ParticlesManager {

    public static List<Particles> particles = new ArrayList<>();
    public static List<Particles> stars = new ArrayList<>();

    private static Random rand = new Random();
    /**
     * The date is captured once, when the class loads, so every init call picks colours from that
     * date rather than the current one.
     */
    private static Calendar today = Calendar.getInstance();

    public static void init() {
        // Clearing first makes a repeat call to init replace the star field instead of adding to
        // it.
        stars.clear();
        // From October 30 to November 1 the stars use special colours
        for(int i = 0; i < 50; i++) {
            // Calendar months are zero-based, so month 9 is October and month 10 is November. The
            // size is drawn from 0 to screenH/30 - 1; for example, screenH 1080 gives 0 to 35, and
            // a size of 0 gives an invisible star. nextInt throws IllegalArgumentException if
            // screenH is below 30 or screenW is 0.
            int size = rand.nextInt(GameCore.screenH/30);
            if(today.get(Calendar.DAY_OF_MONTH) == 30 && today.get(Calendar.MONTH) == 9 || today.get(Calendar.DAY_OF_MONTH) == 31 && today.get(Calendar.MONTH) == 9 || today.get(Calendar.DAY_OF_MONTH) == 1 && today.get(Calendar.MONTH) == 10) {
                // Each star gets a random position within the first screen starting at x 0, not at
                // the camera, plus a random rotation from 0 to 359, a spin step from 0 to 1, and a
                // speed from -2 to 2.
                stars.add(new Stars(TextureLoader.stars, rand.nextInt(GameCore.screenW), rand.nextInt(GameCore.screenH), size, size, new Colors(.1f, 1, .2f), false, rand.nextInt(360), rand.nextFloat(), rand.nextInt(5)-2, false, new Vector2f()));
            } else {
                stars.add(new Stars(TextureLoader.stars, rand.nextInt(GameCore.screenW), rand.nextInt(GameCore.screenH), size, size, new Colors(.1f, .5f, 1f), false, rand.nextInt(360), rand.nextFloat(), rand.nextInt(5)-2, false, new Vector2f()));
            }
        }
        // The second batch of 50 uses a different colour pair, so the field mixes two star
        // colours.
        for(int i = 0; i < 50; i++) {
            int size = rand.nextInt(GameCore.screenH/30);
            if(today.get(Calendar.DAY_OF_MONTH) == 30 && today.get(Calendar.MONTH) == 9 || today.get(Calendar.DAY_OF_MONTH) == 31 && today.get(Calendar.MONTH) == 9 || today.get(Calendar.DAY_OF_MONTH) == 1 && today.get(Calendar.MONTH) == 10) {
                stars.add(new Stars(TextureLoader.stars, rand.nextInt(GameCore.screenW), rand.nextInt(GameCore.screenH), size, size, new Colors(1, .8f, .1f), false, rand.nextInt(360), rand.nextFloat(), rand.nextInt(5)-2, false, new Vector2f()));
            } else {
                stars.add(new Stars(TextureLoader.stars, rand.nextInt(GameCore.screenW), rand.nextInt(GameCore.screenH), size, size, new Colors(1, .4f, 1f), false, rand.nextInt(360), rand.nextFloat(), rand.nextInt(5)-2, false, new Vector2f()));
            }
        }

    }
    public static void update(GL10 gl) {
        // Stars are updated and drawn without checking removed.
        for(Particles particle: stars) {
            if(!GameCore.pause) {
                particle.update();
            }
            particle.render(gl);
        }

        // A flagged particle skips both update and render but stays in the list until the sweep
        // below.
        for(Particles particle: particles) {
            if(!particle.removed) {
                if(!GameCore.pause) {
                    particle.update();
                }
                particle.render(gl);
            }
        }

        // Removal goes through the iterator so the list is not changed inside a for-each. Any
        // exception during the sweep is ignored, and flagged particles left behind are removed on
        // a later call.
        try {
            for(Iterator<Particles> iterator = particles.iterator(); iterator.hasNext();) {
                if(iterator.next().removed) {
                    iterator.remove();
                }
            }
        }catch (Exception ignored) {

        }
    }
}
