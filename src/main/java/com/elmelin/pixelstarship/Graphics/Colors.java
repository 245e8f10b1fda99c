/*
 * Holds an RGBA colour as four public float channels, with shared preset instances and
 * constructors that fill any missing channel with 1, so the no-argument form is opaque white. The
 * particle classes build a fresh instance for each draw so they can carry their own alpha.
 */
package com.elmelin.pixelstarship.Graphics;

public class Colors {

    /**
     * The presets are final references, but their channels are public and mutable, so writing to a
     * field such as RED.alpha changes that colour for every user of the preset.
     */
    public static final Colors BLACK = new Colors(0, 0, 0);
    public static final Colors WHITE = new Colors();
    public static final Colors GRAY = new Colors(0.5f, 0.5f, 0.5f, 1);
    public static final Colors RED = new Colors(1, 0, 0, 1);
    public static final Colors YELLOW = new Colors(1, 1, 0, 1);
    public static final Colors ORANGE = new Colors(1, 0.5f, 0, 1);
    public static final Colors GREEN = new Colors(0, 1, 0, 1);
    public static final Colors PURPLE = new Colors(0.5f, 0, 0.5f, 1);
    public static final Colors BLUE = new Colors(0, 0, 1, 1);
    public static final Colors CYAN = new Colors(0, 1, 1, 1);
    public static final Colors PINK = new Colors(1, 0.4f, 1, 1);
    public static final Colors MAGENTA = new Colors(1, 0, 1, 1);
    public static final Colors GOLD = new Colors(1, 1, 0.3f, 1);

    /**
     * Render passes these values unchanged to glColor4f, which clamps each one to the range 0 to
     * 1.
     */
    public float red;
    public float green;
    public float blue;
    public float alpha;

    public Colors() {
        this(1, 1, 1, 1);
    }

    public Colors(float red, float green, float blue) {
        this(red, green, blue, 1);
    }

    public Colors(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

}
