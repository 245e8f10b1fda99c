/*
 * Drives a bot that loses hp to overlapping player projectiles, bounces vertically, sits at the
 * right edge of the view once the camera reaches it and fires one centred laser each time its
 * timer passes 50. update() writes into shared static lists: Damage particles, EntityCoin drops on
 * death and LazerEnnemie shots. A kill records the death spot, restores hp and moves the bot 15 to
 * 20 screen widths ahead. render() shows the spinning wreck at that spot while dead, if quality is
 * above zero.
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

public class EntityBot3 extends Entity {

    /**
     * One generator per bot, used for particle counts, coin drops and respawn offsets.
     */
    Random rand = new Random();

    public EntityBot3(Texture texture, float x, float y, float width, float height, Colors color, int rotation, boolean dead, int xo, int time, int timer, int shield, float initialX, float initialY, int xa, int ya, int randomRotation, int hp, int initialHP) {
        super(texture, x, y, width, height, color, rotation, dead, xo, time, timer, shield, initialX, initialY, xa, ya, randomRotation, hp, initialHP);
    }

    @Override
    protected void update() {
        for (Projectiles projectiles : ProjectilesManager.player) {
            if (projectiles.getX() + projectiles.getWidth() > x &&
                    projectiles.getX() < x + width &&
                    projectiles.getY() + projectiles.getHeight() > y &&
                    projectiles.getY() < y + height && !projectiles.isRemove()) {

                // The bound is redrawn each iteration: at least one particle, at most three.
                for (int i = 0; i < rand.nextInt(3)+1; i++) {
                    int size = rand.nextInt(GameCore.screenH/40);
                    // Velocity components are nextFloat() times 0, 1 or 2, minus 1, so each lies
                    // in [-1, 1).
                    ParticlesManager.particles.add(new Damage(GameCore.textureLoader.texture, x + width/2 + size/2, y + height/2 + size/2, size, size, new Colors(0.8f, 0.4f, 0.1f), false, 0, 1, rand.nextInt(7)-5, false, new Vector2f((rand.nextFloat()*rand.nextInt(3)-1), (rand.nextFloat()*rand.nextInt(3)-1))));
                }

                if (PlayerStats.piercing == 0)
                    projectiles.setRemove(true);
                // hp and xo change together, so each hit also advances the damage frame chosen
                // below.
                hp--;
                xo++;
                if (hp <= 0) {
                    for (int i = 0; i < rand.nextInt(10)+1; i++) {
                        int size = GameCore.screenH/40;
                        EntityManager.collectable.add(new EntityCoin(GameCore.textureLoader.coin_0, x - size + rand.nextInt(size*4), y - size + rand.nextInt(size*4), size, size, Colors.WHITE, 0, false, 0, 0));
                    }
                    xo = 0;
                    dead = true;
                    initialX = this.x;
                    initialY = this.y;
                    // Set to the threshold: the first held update after respawn makes it 51 and
                    // fires immediately.
                    time = 50;
                    // respawn far ahead of the current position
                    x += rand.nextInt((GameCore.screenW*20 - GameCore.screenW*15) + 1) + GameCore.screenW*15;
                    // y falls in [0, screenH - screenH/8), e.g. 0 to 629 for screenH 720.
                    y = rand.nextInt((GameCore.screenH) - GameCore.screenH/8);
                    hp = initialHP;
                }
            }
        }

        if (xa == 0) y += 1;
        if (xa == 1) y -= 1;
        if (y + height > GameCore.screenH) xa = 1;
        if (y < 0) xa = 0;

        // A bot that has scrolled fully past the left side of the camera is recycled like a kill,
        // but with no coins and no wreck.
        if (x + width < GameCore.xCamera) {
            xo = 0;
            hp = initialHP;
            x += rand.nextInt((GameCore.screenW*20 - GameCore.screenW*15) + 1) + GameCore.screenW*15;
            y = rand.nextInt((GameCore.screenH) - GameCore.screenH/8);
        }

        if (x < GameCore.xCamera + GameCore.screenW - width) {
            x = GameCore.xCamera + GameCore.screenW - width;
            time++;
        }

        // dead clears after 201 updates; until then rotation accumulates below.
        if (dead) {
            timer++;
            if (timer > 200) {
                xo = 0;
                timer = 0;
                dead = false;
            }
        }

        if (xo == 0) texture = GameCore.textureLoader.bot3_0;
        if (xo == 1) texture = GameCore.textureLoader.bot3_1;
        if (xo == 2) texture = GameCore.textureLoader.bot3_2;
        if (xo == 3) texture = GameCore.textureLoader.bot3_3;

        if (dead) rotation+=randomRotation;

        if (time > 50) {
            time = 0;
            ProjectilesManager.ennemie.add(new LazerEnnemie(GameCore.textureLoader.lazer, x + width/2 - GameCore.screenH/36, y + height/2 - GameCore.screenH/180, GameCore.screenH/18, GameCore.screenH/90, false, new Colors(1, 0.5f, 0.1f), 0, new Vector2f(-1, 0), 0, 0));
        }

    }

    @Override
    protected void render(GL10 gl) {
        // At quality 0 the wreck is skipped, and the bot shows at its new position right away.
        if (dead&& QualityButton.quality > 0) {
            Render.quadS(gl, GameCore.textureLoader.bot3_3, initialX, initialY, width, height, color, rotation);
        } else {
            // Zeroing here makes the next wreck's spin start from upright.
            rotation = 0;
            Render.quadS(gl, texture, x, y, width, height, color, rotation);
        }
    }
}
