/*
 * Runs one enemy bot that takes hits from player projectiles, drifts up and down, holds at the
 * right edge of the view and fires a three-laser volley. Each update() scans the shared
 * ProjectilesManager.player list and adds Damage particles on every hit. On a kill it also adds
 * EntityCoin drops to EntityManager.collectable, then jumps the bot 15 to 20 screen widths ahead
 * with full hp. render() then uses the state update() left: a spinning wreck at the saved death
 * spot while dead and quality is above zero, otherwise the current frame at x, y.
 */
package com.elmelin.pixelstarship.Entity;

import com.elmelin.pixelstarship.Buttons.QualityButton;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.PlayerStats;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Game.Vector2f;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;
import com.elmelin.pixelstarship.Particles.Damage;
import com.elmelin.pixelstarship.Particles.ParticlesManager;
import com.elmelin.pixelstarship.Projectiles.LazerEnnemie;
import com.elmelin.pixelstarship.Projectiles.Projectiles;
import com.elmelin.pixelstarship.Projectiles.ProjectilesManager;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class EntityBot2 extends Entity {

    Random rand = new Random();

    public EntityBot2(Texture texture, float x, float y, float width, float height, Colors color, int rotation, boolean dead, int xo, int time, int timer, int shield, float initialX, float initialY, int xa, int ya, int randomRotation, int hp, int initialHP) {
        super(texture, x, y, width, height, color, rotation, dead, xo, time, timer, shield, initialX, initialY, xa, ya, randomRotation, hp, initialHP);
    }

    @Override
    protected void update() {

        for (Projectiles projectiles : ProjectilesManager.player) {
            // Box overlap test; projectiles already flagged for removal are skipped so one shot is
            // not counted twice.
            if (projectiles.getX() + projectiles.getWidth() > x &&
                    projectiles.getX() < x + width &&
                    projectiles.getY() + projectiles.getHeight() > y &&
                    projectiles.getY() < y + height && !projectiles.isRemove()) {

                // The bound is redrawn on each pass, so i=0 always runs and i=3 never can: one to
                // three particles per hit.
                for (int i = 0; i < rand.nextInt(3)+1; i++) {
                    // A screenH below 40 makes this bound zero, and nextInt then throws.
                    int size = rand.nextInt(GameCore.screenH/40);
                    ParticlesManager.particles.add(new Damage(GameCore.textureLoader.texture, x + width/2 + size/2, y + height/2 + size/2, size, size, new Colors(0.8f, 0.4f, 0.1f), false, 0, 1, rand.nextInt(7)-5, false, new Vector2f((rand.nextFloat()*rand.nextInt(3)-1), (rand.nextFloat()*rand.nextInt(3)-1))));
                }

                // With piercing at zero the shot is consumed; otherwise it can hit again on later
                // updates while it still overlaps.
                if (PlayerStats.piercing == 0)
                    projectiles.setRemove(true);
                hp--;
                xo++;
                if (hp <= 0) {
                    for (int i = 0; i < rand.nextInt(10)+1; i++) {
                        int size = GameCore.screenH/40;
                        // The same redrawn bound gives one to ten coins, spread from x-size to
                        // x+3*size-1; with screenH 720, size is 18, so the spread is x-18 to x+53.
                        EntityManager.collectable.add(new EntityCoin(GameCore.textureLoader.coin_0, x - size + rand.nextInt(size*4), y - size + rand.nextInt(size*4), size, size, Colors.WHITE, 0, false, 0, 0));
                    }
                    // Equal to the firing threshold, so the first held update after respawn raises
                    // it to 71 and fires at once.
                    time = 70;
                    xo = 0;
                    dead = true;
                    // Saved before x moves, since render draws the wreck here.
                    initialX = this.x;
                    initialY = this.y;
                    // respawn far ahead of the current position
                    x += rand.nextInt((GameCore.screenW*20 - GameCore.screenW*15) + 1) + GameCore.screenW*15;
                    y = rand.nextInt(GameCore.screenH - GameCore.screenH/8);
                    hp = initialHP;
                }
            }
        }

        // xa 0 increases y and xa 1 decreases it; the checks below flip it when the box crosses
        // screenH or 0.
        if (xa == 0) y += 1;
        if (xa == 1) y -= 1;
        if (y + height > GameCore.screenH) xa = 1;
        if (y < 0) xa = 0;

        if (x + width < GameCore.xCamera) {
            xo = 0;
            hp = initialHP;
            x += rand.nextInt((GameCore.screenW*20 - GameCore.screenW*15) + 1) + GameCore.screenW*15;
            y = rand.nextInt(GameCore.screenH - GameCore.screenH/8);
        }

        // time grows only while the bot is held at the view's right edge, so it fires only there.
        if (x < GameCore.xCamera + GameCore.screenW - width) {
            x = GameCore.xCamera + GameCore.screenW - width;
            time++;
        }

        if (dead) {
            timer++;
            // Counting from a timer of 0, the wreck lasts 201 updates.
            if (timer > 200) {
                xo = 0;
                timer = 0;
                dead = false;
            }
        }

        // An xo above 3 matches no branch and keeps the last frame.
        if (xo == 0) texture = GameCore.textureLoader.bot2_0;
        if (xo == 1) texture = GameCore.textureLoader.bot2_1;
        if (xo == 2) texture = GameCore.textureLoader.bot2_2;
        if (xo == 3) texture = GameCore.textureLoader.bot2_3;

        if (dead) rotation+=randomRotation;

        if (time > 70) {
            time = 0;
            // With screenH 720 each laser is 40 by 8, centred on the bot's x centre and placed at
            // one eighth, one half and seven eighths of its height, moving toward negative x.
            ProjectilesManager.ennemie.add(new LazerEnnemie(GameCore.textureLoader.lazer, x + width/2 - GameCore.screenH/36, y + height/8 - GameCore.screenH/180, GameCore.screenH/18, GameCore.screenH/90, false, new Colors(1, 0.5f, 0.1f), 0, new Vector2f(-1, 0), 0, 0));
            ProjectilesManager.ennemie.add(new LazerEnnemie(GameCore.textureLoader.lazer, x + width/2 - GameCore.screenH/36, y + height/2 - GameCore.screenH/180, GameCore.screenH/18, GameCore.screenH/90, false, new Colors(1, 0.5f, 0.1f), 0, new Vector2f(-1, 0), 0, 0));
            ProjectilesManager.ennemie.add(new LazerEnnemie(GameCore.textureLoader.lazer, x + width/2 - GameCore.screenH/36, y + height - height/8 - GameCore.screenH/180, GameCore.screenH/18, GameCore.screenH/90, false, new Colors(1, 0.5f, 0.1f), 0, new Vector2f(-1, 0), 0, 0));
        }
    }

    @Override
    protected void render(GL10 gl) {
        if (dead&& QualityButton.quality > 0) {
            Render.quadS(gl, GameCore.textureLoader.bot2_3, initialX, initialY, width, height, color, rotation);
        } else {
            rotation = 0;
            Render.quadS(gl, texture, x, y, width, height, color, rotation);
        }
    }
}
