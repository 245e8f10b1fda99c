/*
 * Holds the shared state of a particle: where it is, how it looks and how it moves. Each subclass
 * supplies its own per-frame update and drawing, working from the values the constructor stores.
 */
package com.elmelin.pixelstarship.Particles;

import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Game.Vector2f;
import com.elmelin.pixelstarship.Graphics.Colors;

import javax.microedition.khronos.opengles.GL10;

/**
 * Base of the stars and sparks that ParticlesManager updates and draws.
 */
public abstract class Particles {

    public Texture texture;
    public float x;
    public float y;
    public int width;
    public int height;
    public Colors color;
    public boolean fade;
    public float rotation;
    public float randomRotation;
    public int speed;
    public boolean removed;
    public Vector2f direction;
    /**
     * Starts at full opacity; the constructor takes no alpha, so every particle begins at 1.
     */
    public float alpha = 1;

    /**
     * Stores every argument as given; rotation arrives as an int and is widened into the float
     * field.
     */
    public Particles(Texture texture, float x, float y, int width, int height, Colors color, boolean fade, int rotation, float randomRotation, int speed, boolean removed, Vector2f direction) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.color = color;
        this.fade = fade;
        this.rotation = rotation;
        this.randomRotation = randomRotation;
        this.speed = speed;
        this.removed = removed;
        this.direction = direction;
    }

    protected abstract void update();

    protected abstract void render(GL10 gl);
}
