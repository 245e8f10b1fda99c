package com.elmelin.pixelstarship.Projectiles;

import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.PlayerStats;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Game.Vector2f;
import com.elmelin.pixelstarship.Graphics.Colors;

/**
 * The ship's shot. It flies at screenW/40 a frame, twice the camera's top speed of about
 * screenW/80, so it reaches the bots pinned at the right edge. With the bouncing upgrade it turns
 * back from the top or bottom edge up to PlayerStats.boucing times.
 */
public class Lazer extends Projectiles {

    /**
     * Counts this shot's bounces, from zero; each shot has its own limit.
     */
    private int bounces;

    public Lazer(Texture texture, float x, float y, float width, float height, boolean remove, Colors color, float angle, Vector2f direction) {
        super(texture, x, y, width, height, remove, color, angle, direction);
    }

    @Override
    protected void update() {
        move(GameCore.screenW / 40f);
        // Tested after moving. Clamping y back onto the edge keeps the next frame from seeing it
        // outside and bouncing again. Once the limit is reached, the shot leaves and
        // ProjectilesManager drops it.
        if ((y < 0 || y + height > GameCore.screenH) && bounces < PlayerStats.boucing) {
            bounces++;
            y = y < 0 ? 0 : GameCore.screenH - height;
            direction.y = -direction.y;
            // Mirroring the angle turns the sprite to match the new direction.
            angle = -angle;
        }
    }
}
