package com.elmelin.pixelstarship.Buttons;

import android.view.MotionEvent;

import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;

import javax.microedition.khronos.opengles.GL10;

/**
 * Base of every on-screen button. Its rectangle is in screen coordinates, like the touches it is
 * tested against; buttons drawn in the game world add GameCore.xCamera only when they render.
 */
public abstract class Button {

    public Texture texture;
    public Texture textureSwitch;
    public float x;
    public float y;
    public float width;
    public float height;
    public Colors color;
    public int rotation;
    /** Frames rendered since the button appeared; subclasses take clicks only above 5. */
    public int timer;
    public boolean switchColor;

    // Shop rows only.
    public int level;
    public int levelmax;
    /** Upgrade rows: unused; looks rows: the item is owned. */
    public boolean max;
    public int price;
    public int price2;
    public Texture icon;
    public String tag;
    public float ypos;

    /**
     * Every constructor funnels through this one, so texture, rectangle, colour and rotation are
     * always set, while the shop fields stay zero, false or null.
     */
    public Button(Texture texture, Texture textureSwitch, float x, float y, float width, float height, Colors color, int rotation, boolean holdable, int id) {
        this.texture = texture;
        this.textureSwitch = textureSwitch;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.color = color;
        this.rotation = rotation;
    }

    /**
     * Shop rows delegate first, so their rectangle and textures are set exactly as for plain
     * buttons.
     */
    public Button(Texture texture, Texture textureSwitch, float x, float y, float width, float height, Colors color, int rotation, boolean holdable, int id,
                  int level, int levelmax, boolean max, int price, int price2, Texture icon, String tag, float ypos) {
        this(texture, textureSwitch, x, y, width, height, color, rotation, holdable, id);
        this.level = level;
        this.levelmax = levelmax;
        this.max = max;
        this.price = price;
        this.price2 = price2;
        this.icon = icon;
        this.tag = tag;
        this.ypos = ypos;
    }

    public abstract void update(MotionEvent event);

    protected abstract void render(GL10 gl);

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    /**
     * Edges are inclusive, so a touch exactly on x + width or y + height still counts. The
     * rectangle is tested in screen coordinates even for buttons drawn with the camera offset.
     */
    private boolean inside(MotionEvent event) {
        return event.getX() >= x && event.getX() <= x + width && event.getY() >= y && event.getY() <= y + height;
    }

    /** The finger is lifted inside the button. */
    public boolean isClicked(MotionEvent event) {
        // Only ACTION_UP fires, so a tap counts once, on release, even if the finger slid in from
        // outside.
        return event.getAction() == MotionEvent.ACTION_UP && inside(event);
    }

    /** A finger is down or moving inside the button. */
    public boolean isHold(MotionEvent event) {
        // This is true on every DOWN and every MOVE inside the button, so it fires repeatedly
        // while the finger stays.
        return (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) && inside(event);
    }

    /** In the shop: a finger rests inside the button and has not yet travelled far enough to scroll. */
    public boolean isHoldShop(MotionEvent event) {
        // The phase comes from the shared GameCore.eventType rather than this event's action; the
        // event supplies only the position.
        return GameCore.eventType == 0 && inside(event);
    }

    /** In the shop: the finger inside the button is scrolling the list. */
    public boolean isSlide(MotionEvent event) {
        return GameCore.eventType == 2 && inside(event);
    }
}
