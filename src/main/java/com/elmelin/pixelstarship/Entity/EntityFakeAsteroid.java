/*
 * Drifts an asteroid by its per-update velocity and spin, and wraps it around the screen edges so
 * it keeps floating; render draws it at its current rotation.
 */
package com.elmelin.pixelstarship.Entity;

import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import javax.microedition.khronos.opengles.GL10;

public class EntityFakeAsteroid
        extends Entity {
    public EntityFakeAsteroid(Texture texture, float x, float y, float width, float height, Colors color, int rotation, int xa, int ya, int randomRotation) {
        super(texture, x, y, width, height, color, rotation, xa, ya, randomRotation);
    }

    protected void update() {
        this.x += this.xa;
        this.y += this.ya;
        this.rotation += this.randomRotation;
        // Wrapping uses the screen bounds, not the camera position. A sprite fully off the left
        // edge reappears at x = screenW, and one past the right edge restarts at -width, just off
        // the left. The y checks do the same vertically.
        if (this.x + this.width < 0.0F) {
            this.x = GameCore.screenW;
        }
        if (this.x > GameCore.screenW) {
            this.x = (0.0F - this.width);
        }
        if (this.y + this.height < 0.0F) {
            this.y = GameCore.screenH;
        }
        if (this.y > GameCore.screenH) {
            this.y = (0.0F - this.height);
        }
    }

    protected void render(GL10 gl) {
        Render.quadS(gl, this.texture, this.x, this.y, this.width, this.height, this.color, this.rotation);
    }
}
