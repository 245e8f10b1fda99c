/*
 * Controls a tougher bot that takes hits from player projectiles, bounces vertically, holds at the
 * right edge of the view and fires bursts of fast lasers. On a kill it drops coins plus one
 * EntityPowerCrystal into EntityManager.collectable and saves the death spot for render's wreck.
 * It then moves 15 to 20 screen widths ahead with full hp. Its time field drives firing: it only
 * advances while the bot is held at the edge, and lasers go out on every update once it passes
 * 200, until it is reset after 300.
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

public class EntityBot4 extends Entity {

    Random rand = new Random();

    public EntityBot4(Texture texture, float x, float y, float width, float height, Colors color, int rotation, boolean dead, int xo, int time, int timer, int shield, float initialX, float initialY, int xa, int ya, int randomRotation, int hp, int initialHP) {
        super(texture, x, y, width, height, color, rotation, dead, xo, time, timer, shield, initialX, initialY, xa, ya, randomRotation, hp, initialHP);
    }

    @Override
    protected void update() {
        for (Projectiles projectiles : ProjectilesManager.player) {
            // Overlap of the two boxes; shots already marked for removal don't count.
            if (projectiles.getX() + projectiles.getWidth() > x &&
                    projectiles.getX() < x + width &&
                    projectiles.getY() + projectiles.getHeight() > y &&
                    projectiles.getY() < y + height && !projectiles.isRemove()) {

                for (int i = 0; i < rand.nextInt(3)+1; i++) {
                    int size = rand.nextInt(GameCore.screenH/40);
                    // Particle velocity components lie in [-1, 1): nextFloat() scaled by 0, 1 or
                    // 2, minus 1.
                    ParticlesManager.particles.add(new Damage(GameCore.textureLoader.texture, x + width/2 + size/2, y + height/2 + size/2, size, size, new Colors(0.8f, 0.4f, 0.1f), false, 0, 1, rand.nextInt(7)-5, false, new Vector2f((rand.nextFloat()*rand.nextInt(3)-1), (rand.nextFloat()*rand.nextInt(3)-1))));
                }

                // Non-piercing shots are consumed on the first overlap.
                if (PlayerStats.piercing == 0)
                    projectiles.setRemove(true);
                hp--;
                xo++;
                if (hp <= 0) {
                    for (int i = 0; i < rand.nextInt(10)+1; i++) {
                        int size = GameCore.screenH/40;
                        EntityManager.collectable.add(new EntityCoin(GameCore.textureLoader.coin_0, x - size + rand.nextInt(size*4), y - size + rand.nextInt(size*4), size, size, Colors.WHITE, 0, false, 0, 0));
                    }
                    // The crystal is centred on the bot; with screenH 720 it is 36 pixels square.
                    int size = GameCore.screenH/20;
                    EntityManager.collectable.add(new EntityPowerCrystal(GameCore.textureLoader.power_crystal_0, x - size/2 + width/2, y - size/2 + height/2, size, size, Colors.WHITE, 0, false, 0, 0));
                    // At 200, the first held update after respawn gives 201 and starts a burst
                    // straight away.
                    time = 200;
                    xo = 0;
                    dead = true;
                    initialX = this.x;
                    initialY = this.y;
                    // respawn far ahead of the current position
                    x += rand.nextInt((GameCore.screenW*20 - GameCore.screenW*15) + 1) + GameCore.screenW*15;
                    y = rand.nextInt((GameCore.screenH) - GameCore.screenH/8);
                    hp = initialHP;
                }
            }
        }

        // xa flips at the screen bounds, so y bounces between 0 and screenH - height.
        if (xa == 0) y += 1;
        if (xa == 1) y -= 1;
        if (y + height > GameCore.screenH) xa = 1;
        if (y < 0) xa = 0;

        if (x + width < GameCore.xCamera) {
            xo = 0;
            hp = initialHP;
            x += rand.nextInt((GameCore.screenW*20 - GameCore.screenW*15) + 1) + GameCore.screenW*15;
            y = rand.nextInt((GameCore.screenH) - GameCore.screenH/8);
        }

        // The clamp keeps the bot pinned once the camera catches up; a bot that has just respawned
        // is far enough ahead to skip this.
        if (x < GameCore.xCamera + GameCore.screenW - width) {
            x = GameCore.xCamera + GameCore.screenW - width;
            time++;
        }

        // 201 updates after the kill the wreck ends and dead clears.
        if (dead) {
            timer++;
            if (timer > 200) {
                xo = 0;
                timer = 0;
                dead = false;
            }
        }

        if (xo == 0) texture = GameCore.textureLoader.bot4_0;
        if (xo == 1) texture = GameCore.textureLoader.bot4_1;
        if (xo == 2) texture = GameCore.textureLoader.bot4_2;
        if (xo == 3) texture = GameCore.textureLoader.bot4_3;

        if (dead) rotation+=randomRotation;

        // fires on every update while time is between 201 and 300
        if (time > 200) {
            // The -1.5 x speed is faster than the -1 lasers of EntityBot2 and EntityBot3, and one
            // shot goes out per update during the burst.
            ProjectilesManager.ennemie.add(new LazerEnnemie(GameCore.textureLoader.lazer, x + width/2 - GameCore.screenH/36, y + height/2 - GameCore.screenH/180, GameCore.screenH/18, GameCore.screenH/90, false, new Colors(1, 0.2f, 0.8f), 0, new Vector2f(-1.5f, 0), 0, 0));
        }

        // The reset follows the firing check, so a new 200-update wait starts from 0.
        if (time > 300) time = 0;
    }

    @Override
    protected void render(GL10 gl) {
        // The wreck is drawn at the death spot only when quality is above zero; otherwise the live
        // frame is drawn at the respawn position.
        if (dead&& QualityButton.quality > 0) {
            Render.quadS(gl, GameCore.textureLoader.bot4_3, initialX, initialY, width, height, color, rotation);
        } else {
            rotation = 0;
            Render.quadS(gl, texture, x, y, width, height, color, rotation);
        }
    }
}
