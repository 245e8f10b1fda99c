package com.elmelin.pixelstarship.Entity;

import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;

import javax.microedition.khronos.opengles.GL10;

/**
 * Base of every entity that EntityManager updates and draws. Each constructor matches one kind of
 * caller; the values it does not take start at zero or false.
 */
public abstract class Entity {

    public Texture texture;
    public float x;
    public float y;
    public float width;
    public float height;
    public Colors color;
    public float rotation;
    public float randomRotation;
    /** Drift per frame; for bots xa is the up/down flag. */
    public int xa;
    public int ya;
    /** Animation or damage frame. */
    public int xo;
    public int hp;
    public int initialHP;
    public int time;
    public int timer;
    public boolean dead;
    public int shield;
    public int power;
    public float initialX;
    public float initialY;

    /**
     * Private: every public constructor goes through it, so texture, rectangle, colour and
     * rotation are always set.
     */
    private Entity(Texture texture, float x, float y, float width, float height, Colors color, int rotation) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.color = color;
        this.rotation = rotation;
    }

    /** A drifting, spinning backdrop asteroid. */
    public Entity(Texture texture, float x, float y, float width, float height, Colors color, int rotation, int xa, int ya, int randomRotation) {
        // The int rotation and randomRotation are widened to float here.
        this(texture, x, y, width, height, color, rotation);
        this.xa = xa;
        this.ya = ya;
        this.randomRotation = randomRotation;
    }

    /** A pickup with its animation clock and frame. */
    public Entity(Texture texture, float x, float y, float width, float height, Colors color, int rotation, boolean dead, int time, int xo) {
        this(texture, x, y, width, height, color, rotation);
        this.dead = dead;
        this.time = time;
        this.xo = xo;
    }

    /** The ship, with its volley power and shield count. */
    public Entity(Texture texture, float x, float y, float width, float height, Colors color, int rotation, boolean dead, boolean collision, int power, int shield) {
        // hp and initialHP are not set here and stay zero for the ship.
        this(texture, x, y, width, height, color, rotation);
        this.dead = dead;
        this.power = power;
        this.shield = shield;
    }

    /** The shield pickup; every other value starts at zero. */
    public Entity(Texture texture, float x, float y, float width, float height, Colors color, int rotation, boolean dead, boolean hasGravity, boolean animated,
                  int frame, int initialFrameX, int initialFrameY, int initialCountX, int initialCountY, int layer) {
        this(texture, x, y, width, height, color, rotation);
        this.dead = dead;
    }

    /** An asteroid or a bot: drift, spin step and hit points come last; the values before them start at zero. */
    public Entity(Texture texture, float x, float y, float width, float height, Colors color, int rotation, boolean dead, int xo, int time, int timer, int shield,
                  float initialX, float initialY, int xa, int ya, int randomRotation, int hp, int initialHP) {
        // Of the trailing values, only dead, drift, spin step and hit points are stored; hp and
        // initialHP are taken separately so they can differ.
        this(texture, x, y, width, height, color, rotation);
        this.dead = dead;
        this.xa = xa;
        this.ya = ya;
        this.randomRotation = randomRotation;
        this.hp = hp;
        this.initialHP = initialHP;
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

    /**
     * Protected, so only subclasses and this package call update and render.
     */
    protected abstract void update();

    protected abstract void render(GL10 gl);
}
