/*
 * A background star that spins by randomRotation on each update and ramps alpha by 0.01 per step
 * between 0 and 1, with the fade flag choosing the direction. Each time it fades out completely,
 * it jumps to a new random position, so the field keeps pace with the scrolling camera without
 * creating new objects. It draws like PlayerParticles: a full-size centred sprite, plus a
 * half-alpha glow at quality 2.
 */
package com.elmelin.pixelstarship.Particles;

import com.elmelin.pixelstarship.Buttons.QualityButton;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Game.Vector2f;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;
import com.elmelin.pixelstarship.Graphics.TextureLoader;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Stars extends Particles{
    /**
     * Each star keeps its own generator for choosing new positions.
     */
    Random rand = new Random();

    public Stars(Texture texture, float x, float y, int width, int height, Colors color, boolean fade, int rotation, float randomRotation, int speed, boolean removed, Vector2f direction) {
        super(texture, x, y, width, height, color, fade, rotation, randomRotation, speed, removed, direction);
    }

    @Override
    protected void update() {
        this.rotation += this.randomRotation;

        // A fade of false means fading out; ParticlesManager creates stars with fade false, so
        // they start by dimming.
        if(!fade)
            this.alpha -= 0.01f;
        else
            this.alpha += 0.01f;

        // The ramp reverses at the ends: reaching 1 switches to fading out, and reaching 0
        // switches to fading in.
        if(this.alpha >= 1) fade = false;
        if(this.alpha <= 0) {
            fade = true;
            // The jump happens while the star is invisible. The new x falls from xCamera to
            // xCamera + 2*screenW - 1, covering the visible screen and the one to its right; for
            // example, xCamera 1000 with screenW 800 gives 1000 to 2599.
            this.x = rand.nextInt(GameCore.screenW*2) + GameCore.xCamera;
            this.y = rand.nextInt(GameCore.screenH);
        }
    }
    @Override
    protected void render(GL10 gl) {
        if(QualityButton.quality > 0) {
            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);

            Render.quadS(gl, texture, x - width / 2, y - height / 2, width, height, new Colors(this.color.red, this.color.green, this.color.blue, this.alpha), rotation);

            if (QualityButton.quality == 2) {
                Render.quadS(gl, TextureLoader.light, x - width, y - height, width * 2, height * 2, new Colors(this.color.red, this.color.green, this.color.blue, this.alpha / 2f), rotation);
            }

            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        }
    }
}
