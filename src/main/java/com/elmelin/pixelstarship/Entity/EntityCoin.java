/*
 * Each update pulls the coin toward every player when the magnet stat is 1. It collects the coin
 * on a box overlap with a player, adding one to the game coin count and marking it dead. It also
 * kills the coin once it lies wholly left of the camera. A live coin flips between two animation
 * frames on a timer, and render always draws it unrotated.
 */
package com.elmelin.pixelstarship.Entity;

import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.PlayerStats;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import javax.microedition.khronos.opengles.GL10;

public class EntityCoin
        extends Entity {
    public EntityCoin(Texture texture, float x, float y, float width, float height, Colors color, int rotation, boolean dead, int time, int xo) {
        super(texture, x, y, width, height, color, rotation, dead, time, xo);
    }

    protected void update() {
        for (Entity e : EntityManager.player) {
            // The step is a fixed 50 units along the angle, whatever the distance.
            if (PlayerStats.magnet == 1) {
                // The pull aims the coin's centre at the player's centre.
                float angle = (float)Math.atan2(e.y + e.height / 2.0F - (this.y + this.height / 2.0F), e.x + e.width / 2.0F - (this.x + this.width / 2.0F));
                this.x = (float)(this.x + Math.cos(angle) * 50.0D);
                this.y = (float)(this.y + Math.sin(angle) * 50.0D);
            }
            // The dead check stops one coin from being counted twice when several players overlap
            // it in the same update.
            if ((this.x < e.getX() + e.getWidth()) && (this.x + this.width > e.getX()) && (this.y + this.height > e.getY()) && (this.y < e.getY() + e.getHeight()) && (!this.dead)) {
                EntityPlayer.gamecoin += 1;
                this.dead = true;
            }
        }
        if (this.x + this.width < GameCore.xCamera) {
            this.dead = true;
        }
        if (!this.dead) {
            this.time += 1;
            // time climbs from 0, so the frame swaps every 26 live updates, when time first
            // reaches 26.
            if (this.time > 25) {
                this.time = 0;
                if (this.xo == 0) {
                    this.xo += 1;
                } else {
                    this.xo -= 1;
                }
            }
        }
        if (this.xo == 0) {
            this.texture = GameCore.textureLoader.coin_0;
        }
        if (this.xo == 1) {
            this.texture = GameCore.textureLoader.coin_1;
        }
    }

    protected void render(GL10 gl) {
        Render.quadS(gl, this.texture, this.x, this.y, this.width, this.height, this.color, 0);
    }
}
