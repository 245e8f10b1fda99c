/*
 * A damage spark that moves five times its direction vector on each update and loses 0.02 alpha,
 * so from alpha 1 it is flagged removed after 50 updates. It draws nothing at quality 0, draws a
 * half-size core at quality 1, and at quality 2 also draws a double-size light glow around that
 * core.
 */
package com.elmelin.pixelstarship.Particles;

import com.elmelin.pixelstarship.Buttons.QualityButton;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Game.Vector2f;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;
import com.elmelin.pixelstarship.Graphics.TextureLoader;

import javax.microedition.khronos.opengles.GL10;

public class Damage extends Particles{

    public Damage(Texture texture, float x, float y, int width, int height, Colors color, boolean fade, int rotation, float randomRotation, int speed, boolean removed, Vector2f direction) {
        super(texture, x, y, width, height, color, fade, rotation, randomRotation, speed, removed, direction);
    }

    @Override
    protected void update() {
        this.x += direction.x * 5;
        this.y += direction.y * 5;

        // ParticlesManager reads the removed flag to stop updating and drawing the spark and to
        // drop it from its list.
        this.alpha -= 0.02f;
        if(alpha <= 0) {
            this.removed = true;
        }
    }

    @Override
    protected void render(GL10 gl) {
        if(QualityButton.quality > 0) {
            // Additive blending makes overlapping sparks brighten instead of cover each other.
            // The last call below puts back the normal alpha blend.
            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);

            // The half-size quad runs from x - width/4 to x + width/4, so it is centred on x, y;
            // with width 40 that is x - 10 to x + 10.
            Render.quadS(gl, this.texture,x-width/4,y-height/4, width/2, height/2, new Colors(this.color.red, this.color.green, this.color.blue, this.alpha), rotation);

            if(QualityButton.quality == 2) {
                // The glow spans twice the width and height, is also centred on x, y, and uses the
                // same fading alpha as the core.
                Render.quadS(gl, TextureLoader.light, x - width, y - height, width * 2, height * 2, new Colors(this.color.red, this.color.green, this.color.blue, this.alpha), rotation);
            }

            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        }
    }
}
