/*
 * A trail particle that stays where it was placed: update only fades it by 0.01 alpha per step,
 * which is 100 steps from alpha 1. It is flagged removed once it has faded out or once its right
 * edge has passed to the left of the camera. It is drawn full size and centred on x, y with
 * additive blending, plus a half-alpha light glow at quality 2.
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

public class PlayerParticles extends Particles{

    public PlayerParticles(Texture texture, float x, float y, int width, int height, Colors color, boolean fade, int rotation, float randomRotation, int speed, boolean removed, Vector2f direction) {
        super(texture, x, y, width, height, color, fade, rotation, randomRotation, speed, removed, direction);
    }

    @Override
    protected void update() {
        // The colour is rebuilt with the alpha from before this step's decrement; render reads
        // this.alpha, not color.alpha.
        this.color = new Colors(this.color.red, this.color.green, this.color.blue, this.alpha);
        this.alpha -= 0.01f;
        if(this.alpha <= 0) {
            this.removed = true;
        }

        // Example: with xCamera 500, a particle at x 450 with width 40 ends at 490, which is less
        // than 500, so it is removed even if it is still visible in alpha terms.
        if(this.x + this.width < GameCore.xCamera) this.removed = true;
    }
    @Override
    protected void render(GL10 gl) {
        if(QualityButton.quality > 0) {
            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);

            // Offsetting by half the width and height centres the full-size quad on x, y.
            Render.quadS(gl, this.texture, x - width / 2, y - height / 2, width, height, new Colors(this.color.red, this.color.green, this.color.blue, this.alpha), rotation);

            if (QualityButton.quality == 2) {
                // Halving alpha keeps the glow dimmer than the sprite while it fades out along
                // with it.
                Render.quadS(gl, TextureLoader.light, x - width, y - height, width * 2, height * 2, new Colors(this.color.red, this.color.green, this.color.blue, this.alpha / 2f), rotation);
            }

            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        }
    }
}
