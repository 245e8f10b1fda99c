package com.elmelin.pixelstarship.Projectiles;

import com.elmelin.pixelstarship.Entity.Entity;
import com.elmelin.pixelstarship.Entity.EntityManager;
import com.elmelin.pixelstarship.Entity.EntityPlayer;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Game.Vector2f;
import com.elmelin.pixelstarship.Graphics.Colors;

/**
 * A bot's shot, at screenW/160 a frame along its direction. On the ship it does what an asteroid
 * does: without a shield the ship dies, otherwise one shield is spent.
 */
public class LazerEnnemie extends Projectiles {

    public LazerEnnemie(Texture texture, float x, float y, float width, float height, boolean remove, Colors color, int angle, Vector2f direction, int layer, int id) {
        super(texture, x, y, width, height, remove, color, angle, direction);
    }

    @Override
    protected void update() {
        move(GameCore.screenW / 160f);
        for (Entity entity : EntityManager.player) {
            // The !remove check stops one shot from hitting twice or spending two shields. Strict
            // comparisons mean edges that only touch do not count.
            if (!remove && x < entity.getX() + entity.getWidth() && x + width > entity.getX()
                    && y < entity.getY() + entity.getHeight() && y + height > entity.getY()) {
                if (entity.shield == 0) {
                    entity.dead = true;
                } else {
                    entity.shield -= 1;
                    // hit is set only when a shield takes the shot, not when the ship dies.
                    EntityPlayer.hit = true;
                }
                // The shot is spent either way; the manager drops it after the frame is drawn.
                remove = true;
            }
        }
    }
}
