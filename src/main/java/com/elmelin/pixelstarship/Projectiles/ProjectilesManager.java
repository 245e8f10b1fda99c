package com.elmelin.pixelstarship.Projectiles;

import com.elmelin.pixelstarship.Game.GameCore;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds the ship's shots and the bots' shots, and runs both each frame.
 */
public class ProjectilesManager {

    public static List<Projectiles> player = new ArrayList<>();
    public static List<Projectiles> ennemie = new ArrayList<>();

    public static void update(GL10 gl) {
        // Player shots go first, so bot shots are drawn over them.
        update(gl, player);
        update(gl, ennemie);
    }

    // Shots move only while the game runs but are drawn every frame; a shot that was hit or has
    // left the view is dropped after the frame is drawn.
    private static void update(GL10 gl, List<Projectiles> shots) {
        // update must not add to or remove from this list while it is iterated; removal is
        // deferred to removeIf below.
        for (Projectiles p : shots) {
            if (!GameCore.pause) p.update();
            p.render(gl);
        }
        // x is in world coordinates, so the view spans xCamera to xCamera + screenW; y has no
        // camera offset. A shot still partly in view is kept.
        shots.removeIf(p -> p.remove
                || p.x + p.width < GameCore.xCamera || p.x > GameCore.xCamera + GameCore.screenW
                || p.y + p.height < 0 || p.y > GameCore.screenH);
    }
}
