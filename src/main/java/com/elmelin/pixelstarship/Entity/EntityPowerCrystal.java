/*
 * Collectible crystal that can home in on each ship in EntityManager.player and adds one to
 * EntityPlayer.gamecrystal, marking itself dead, when it overlaps one. It also dies once past the
 * camera's left edge, and it alternates two textures through the time and xo counters.
 */
package com.elmelin.pixelstarship.Entity;

import com.elmelin.pixelstarship.Buttons.QualityButton;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.PlayerStats;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class EntityPowerCrystal extends Entity {

	public EntityPowerCrystal(Texture texture, float x, float y, float width, float height, Colors color, int rotation, boolean dead, int time, int xo) {
		super(texture, x, y, width, height, color, rotation, dead, time, xo);
	}

	Random rand = new Random();
	
	protected void update() {
        for(Entity e : EntityManager.player) {
            // With the magnet on, it moves a fixed 50 units per update along the angle to the
            // ship's centre.
            if(PlayerStats.magnet == 1) {
                float angle = (float) Math.atan2((e.y + e.height / 2) - (y + height / 2), (e.x + e.width / 2) - (x + width/2));
                x += Math.cos(angle) * 50;
                y += Math.sin(angle) * 50;
            }

            // Axis-aligned overlap test; the !dead term prevents a second count.
            if (x < e.getX() + e.getWidth() &&
                    x + width > e.getX() &&
                    y + height > e.getY() &&
                    y < e.getY() + e.getHeight() &&
                    !dead) {
                EntityPlayer.gamecrystal++;
                dead = true;
            }
        }
		
		if(x + width < GameCore.xCamera) dead = true;
			
		if(!dead) {
			time++;
			// xo toggles between 0 and 1 each time time exceeds 25, so each texture shows for 26
			// updates.
			if(time > 25) {time = 0;if(xo == 0) xo++; else xo--;}
		}

		if(xo == 0) this.texture = GameCore.textureLoader.power_crystal_0;
		if(xo == 1) this.texture = GameCore.textureLoader.power_crystal_1;
		
	}
	
	protected void render(GL10 gl) {
        // Above quality 0 it draws additively, adding a double-size light at quality 2, then
        // restores normal blending.
        if(QualityButton.quality > 0) {
            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
            Render.quadS(gl, this.texture, this.x, this.y, this.width, this.height, this.color, 0);
            if(QualityButton.quality == 2) Render.quadS(gl, GameCore.textureLoader.light, this.x-width/2, this.y-height/2, this.width*2, this.height*2, new Colors(1, 0.5f, 0.8f), 0);
            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        } else {
            Render.quadS(gl, this.texture, this.x, this.y, this.width, this.height, this.color, 0);
        }
	}
}
