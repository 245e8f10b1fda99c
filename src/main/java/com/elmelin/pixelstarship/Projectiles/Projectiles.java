package com.elmelin.pixelstarship.Projectiles;

import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Game.Vector2f;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import javax.microedition.khronos.opengles.GL10;

/**
 * Base of the shots. A shot flies along its direction, drawn in its colour and turned by its
 * angle; whatever it hits sets remove, and ProjectilesManager then drops it.
 */
public abstract class Projectiles {

    protected Texture texture;
    protected float x;
    protected float y;
    protected float width;
    protected float height;
    protected boolean remove;
    protected Colors color;
    protected float angle;
    protected Vector2f direction;

    public Projectiles(Texture texture, float x, float y, float width, float height, boolean remove, Colors color, float angle, Vector2f direction) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.remove = remove;
        this.color = color;
        this.angle = angle;
        this.direction = direction;
    }

    /** Moves the shot by its direction times speed, in pixels per frame. */
    protected void move(float speed) {
        // direction scales the speed. For example, (1, 0) at screenW/40 on a 1600-pixel-wide
        // screen moves 40 px right per frame. A longer vector moves faster.
        x += direction.x * speed;
        y += direction.y * speed;
    }

    protected abstract void update();

    protected void render(GL10 gl) {
        Render.quadS(gl, texture, x, y, width, height, color, angle);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public boolean isRemove() {
        return remove;
    }

    /**
     * Setting remove does not drop the shot at once; ProjectilesManager drops it after the frame
     * is drawn.
     */
    public void setRemove(boolean remove) {
        this.remove = remove;
    }
}
