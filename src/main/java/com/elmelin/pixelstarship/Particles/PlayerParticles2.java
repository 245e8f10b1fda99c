/*
 * A drifting trail particle that moves x by five times direction.x and y by twice direction.y on
 * each update, then fades by 0.01 alpha per step. It is flagged removed once faded or once it has
 * left the camera on the left. It draws a half-size core centred on x, y and, at quality 2, a
 * double-size glow at the particle's full alpha.
 */
package com.elmelin.pixelstarship.Particles;

import com.elmelin.pixelstarship.Buttons.QualityButton;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Game.Vector2f;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;
import com.elmelin.pixelstarship.Graphics.TextureLoader;

import javax.microedition.khronos.opengles.GL10;

public class PlayerParticles2 extends Particles{

    public PlayerParticles2(Texture texture, float x, float y, int width, int height, Colors color, boolean fade, int rotation, float randomRotation, int speed, boolean removed, Vector2f direction) {
        super(texture, x, y, width, height, color, fade, rotation, randomRotation, speed, removed, direction);
    }

    @Override
    protected void update() {
        // The uneven scaling stretches motion horizontally: direction (1, 1) moves 5 units in x
        // and 2 in y on each step.
        this.x += this.direction.x * 5;
        this.y += this.direction.y * 2;

        this.color = new Colors(this.color.red, this.color.green, this.color.blue, this.alpha);
        this.alpha -= 0.01f;
        if(this.alpha <= 0) {
            this.removed = true;
        }

        // The same left-edge cull as PlayerParticles: the particle is dropped once x + width is
        // less than xCamera.
        if(this.x + this.width < GameCore.xCamera) this.removed = true;
    }
    @Override
    protected void render(GL10 gl) {
        if(QualityButton.quality > 0) {
            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);

            // The quad spans x - width/4 to x + width/4, half the particle's size, centred on x,
            // y.
            Render.quadS(gl, this.texture,x-width/4,y-height/4, width/2, height/2, new Colors(this.color.red, this.color.green, this.color.blue, this.alpha), rotation);

            if(QualityButton.quality == 2) {
                // Unlike PlayerParticles, the glow uses the full alpha, not half.
                Render.quadS(gl, TextureLoader.light, x - width, y - height, width * 2, height * 2, new Colors(this.color.red, this.color.green, this.color.blue, this.alpha), rotation);
            }

            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        }
    }
}
