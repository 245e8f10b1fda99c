package com.elmelin.pixelstarship.Game;

/**
 * Plain 2D vector used for particle and projectile directions.
 */
public class Vector2f {
    public float x;
    public float y;

    /**
     * The no-argument form leaves both components at zero.
     */
    public Vector2f() {
    }

    public Vector2f(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
