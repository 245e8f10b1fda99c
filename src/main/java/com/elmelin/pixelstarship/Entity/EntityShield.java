/*
 * Runs a shield pickup that tops up a player's shield. Each update it tests every player entity
 * for box overlap; on a hit it raises that entity's shield by one up to the PlayerStats cap,
 * bursts particles and jumps the pickup several screens ahead. The xo field drives both the
 * texture frame and the state: while alive it flips between frames 0 and 1, and after a pickup it
 * climbs one frame every four updates until 11 resets it. render draws the collection animation at
 * the old spot while the moved pickup is drawn at its new place.
 */
package com.elmelin.pixelstarship.Entity;

import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.PlayerStats;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Game.Vector2f;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;
import com.elmelin.pixelstarship.Graphics.TextureLoader;
import com.elmelin.pixelstarship.Particles.Damage;
import com.elmelin.pixelstarship.Particles.Particles;
import com.elmelin.pixelstarship.Particles.ParticlesManager;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class EntityShield extends Entity {

    /**
     * Shared by both respawn paths to pick the random distance ahead and the new height.
     */
    Random rand = new Random();

    public EntityShield(Texture texture, float x, float y, float w, float h, Colors color, int rotation, boolean dead, boolean hasGravity, boolean animated, int frame, int initialFrameX, int initialFrameY, int initialCountX, int initialCountY, int layer) {
        super(texture, x, y, w, h, color, rotation, dead, hasGravity, animated, frame, initialFrameX, initialFrameY, initialCountX, initialCountY, layer);

    }

    protected void update() {
        for (Entity e : EntityManager.player) {
            // Axis-aligned box overlap with strict comparisons, so boxes that only touch at an
            // edge do not count.
            if (e.getX() + e.getWidth() > this.x && e.getX() < this.x + this.width && e.getY() + e.getHeight() > this.y && e.getY() < this.y + this.height) {
                    // Each overlapping update adds a single point, clamped so it never exceeds the
                    // level in PlayerStats.shield.
                    e.shield +=1;
                    if (e.shield > PlayerStats.shield)
                        e.shield = PlayerStats.shield;
                    // Burst of particles in a full circle, one every 10 degrees
                    int lastAngle = 0;
                    // Angles run 0 to 350 in steps of 10, and the unit vector is scaled by 2, so
                    // every particle leaves the centre at the same speed.
                    for (int i = 0; i < 36; i++){
                        float vx = (float) Math.cos(Math.toRadians(lastAngle));
                        float vy = (float) Math.sin(Math.toRadians(lastAngle));
                        ParticlesManager.particles.add(new Damage(
                                GameCore.textureLoader.texture
                                ,
                                this.x + this.width/2,
                                this.y + this.height/2,
                                GameCore.screenH/30,
                                GameCore.screenH/30,
                                new Colors(
                                        0,
                                        .5f,
                                        1,
                                        .5f
                                ),
                                false,
                                lastAngle,
                                .8f,
                                0,
                                false,
                                new Vector2f(2*vx,2*vy)
                        ));
                        lastAngle +=10;
                    }
                    // Entering the dead state moves xo from 0 or 1 to 1 or 2, and the old position
                    // is saved so render can finish the animation there.
                    dead = true;
                    xo +=1;
                    initialX = this.x;
                    initialY = this.y;
                    // Respawn the pickup further ahead
                    this.x = this.x + rand.nextInt(((GameCore.screenW*8)-(GameCore.screenW*7)) + 1) + GameCore.screenW*7;
                    // The bound for x is screenW + 1, so the jump is 7*screenW to 8*screenW
                    // inclusive; with screenW 1000 that is 7000 to 8000. The new y lies from 0 up
                    // to screenH - height minus one, and nextInt throws if that bound is not
                    // positive.
                    this.y = rand.nextInt((int)(GameCore.screenH - this.height));
                }
            }
        // A pickup that has fallen behind the camera's left edge without being collected is moved
        // one to two screen widths ahead instead.
        if (this.x < GameCore.xCamera) {
            this.x = this.x + rand.nextInt(((GameCore.screenW*2)-GameCore.screenW) + 1) + GameCore.screenW;
            this.y = rand.nextInt((int)(GameCore.screenH - this.height));
        }
        if (!dead) {
            // time > 25 fires on the 26th update, so the idle pickup flips between frames 0 and 1
            // about every 26 updates.
            time++;
            if (time > 25) {
                time = 0;
                if (xo ==0)
                    xo +=1;
                   else
                    xo -=1;
            }
        }
        if (dead){
            // Advances one frame every 4 updates; from frame 2 the animation reaches 11 after 9
            // steps, about 36 updates.
            timer++;
            if (timer > 3){
                xo +=1;
                timer= 0;
            }
        }

        // Frame 11 ends the animation: the pickup is live again at its moved position, with both
        // counters back to zero.
        if (xo == 11){
            dead = false;
            xo = 0;
            timer = 0;
        }
        // The texture is chosen after the state changes above, so it matches this update's xo.
        if (xo == 0)
            this.texture = GameCore.textureLoader.shield0;
        if (xo == 1)
            this.texture = GameCore.textureLoader.shield1;
        if (xo == 2)
            this.texture = GameCore.textureLoader.shield2;
        if (xo == 3)
            this.texture = GameCore.textureLoader.shield3;
        if (xo == 4)
            this.texture = GameCore.textureLoader.shield4;
        if (xo == 5)
            this.texture = GameCore.textureLoader.shield5;
        if (xo == 6)
            this.texture = GameCore.textureLoader.shield6;
        if (xo == 7)
            this.texture = GameCore.textureLoader.shield7;
        if (xo == 8)
            this.texture = GameCore.textureLoader.shield8;
        if (xo == 9)
            this.texture = GameCore.textureLoader.shield9;
        if (xo == 10)
            this.texture = GameCore.textureLoader.shield10;
        if (xo == 11)
            this.texture = GameCore.textureLoader.shield11;
    }

    protected void render(GL10 gl) {
        // While dead the same frame is drawn twice: once at the saved pickup spot and once at the
        // new position.
        if (dead)
            Render.quadS(gl, this.texture, initialX, initialY, width, height, this.color, 0);
        Render.quadS(gl, this.texture, this.x, this.y, width, height, this.color, 0);
    }
}
