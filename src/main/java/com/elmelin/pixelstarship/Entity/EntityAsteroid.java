/*
 * Drives one asteroid each frame: it drifts by its per-frame velocity, takes hits from player
 * projectiles, collides with player entities, and is recycled ahead of the camera when destroyed
 * or left behind. The damage count in xo advances with each hit and picks both the sprite in
 * update and the glow colour in render. When destroyed, the current position is kept in
 * initialX/initialY so render can draw a wreck there while the live asteroid respawns elsewhere.
 * The dead flag and timer keep that wreck visible for a fixed number of frames.
 */
package com.elmelin.pixelstarship.Entity;

import com.elmelin.pixelstarship.Buttons.QualityButton;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.PlayerStats;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Game.Vector2f;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;
import com.elmelin.pixelstarship.Particles.Damage;
import com.elmelin.pixelstarship.Particles.ParticlesManager;
import com.elmelin.pixelstarship.Projectiles.Projectiles;
import com.elmelin.pixelstarship.Projectiles.ProjectilesManager;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class EntityAsteroid extends Entity {

	Random rand = new Random();
	public EntityAsteroid(Texture texture, float x, float y, float width, float height, Colors color, int rotation,
			boolean dead, int xo, int time, int timer, int shield, float initialX, float initialY, int xa, int ya, int randomRotation, int hp, int initialHP) {

		super(texture, x, y, width, height, color, rotation, dead, xo, time, timer, shield, initialX, initialY, xa, ya, randomRotation, hp, initialHP);
	}
	
	/**
	 * Runs once per frame, before render reads texture, xo and dead.
	 */
	protected void update() {
		x += xa;
		y += ya;

		for (Projectiles projectiles : ProjectilesManager.player) {

			// Axis-aligned box overlap between the projectile and the asteroid; projectiles
			// already marked for removal are ignored, so one shot cannot hit twice.
			if(projectiles.getX() + projectiles.getWidth() > x && 
					projectiles.getX() < x + width &&
					projectiles.getY() + projectiles.getHeight() > y && 
					projectiles.getY() < y + height &&
					!projectiles.isRemove()) {

				for (int i = 0;i < rand.nextInt(3) + 1;i++) {
					int size = rand.nextInt(GameCore.screenH/40);
					ParticlesManager.particles.add(new Damage(
							GameCore.textureLoader.texture,
							x + width/2 + size/2,
							y + height/2 + size/2,
							size,
							size,
							new Colors(0.8f, 0.4f, 0.1f),
							false, 0,
							1,
							rand.nextInt(7) - 5,
							false,
							new Vector2f(((rand.nextFloat() * rand.nextInt(3) - 1f)),
									((rand.nextFloat() * rand.nextInt(3) - 1f)))
							));
				}

				// With piercing upgrades the projectile survives and may keep hitting things on
				// later frames.
				if (PlayerStats.piercing == 0)
					projectiles.setRemove(true);

				hp-=1;
				// xo counts damage stages; it selects the texture below, so each hit makes the
				// asteroid look more broken.
				xo+=1;

				if (hp <= 0) {							
					for (int i = 0;i < rand.nextInt(5) + 1;i++) {
						EntityManager.collectable.add(new EntityCoin(GameCore.textureLoader.coin_0,
								x - GameCore.screenH/40 + rand.nextInt(GameCore.screenH/40*4),
								y - GameCore.screenH/40 + rand.nextInt(GameCore.screenH/40*4),
								GameCore.screenH/40, GameCore.screenH/40, Colors.WHITE, 0, false, 0, 0));
					}
					xo = 0;
					dead = true;
					initialX = x;
					initialY = y;
					// nextInt(screenW + 1) + screenW places the respawn between one and two screen
					// widths ahead; with screenW = 1080 the offset is 1080 to 2160.
					x += rand.nextInt(GameCore.screenW*2 - GameCore.screenW + 1) + GameCore.screenW;
					y = rand.nextInt(GameCore.screenH);
					hp = initialHP;
				}	
			}
		}

		for (Entity entity : EntityManager.player) {
			// The player's box is inset by a quarter on each side, so only a deeper overlap counts
			// as a collision.
			if (entity.getX() + entity.getWidth()/4*3 > x && 
				entity.getX() + entity.getHeight()/4 < x + width &&
				entity.getY() + entity.getWidth()/4*3 > y && 
				entity.getY()+ entity.getHeight()/4 < y + height) {

				// Without shield the player dies and the asteroid shows its most damaged texture;
				// with shield, one shield point is spent and the asteroid is sent away as if
				// destroyed.
				if (entity.shield == 0) {
					
					entity.dead = true;
					xo = 5;
					
				} else {
					EntityPlayer.hit = true;
					initialX = x;
					initialY = y;
					xo = 0;
					x += rand.nextInt(GameCore.screenW*2 - GameCore.screenW + 1) + GameCore.screenW;
					y = rand.nextInt(GameCore.screenH);
					dead = true;
					entity.shield -=1;

					for (int i = 0;i < rand.nextInt(5) + 1;i++) {
						EntityManager.collectable.add(new EntityCoin(GameCore.textureLoader.coin_0,
								x - GameCore.screenH/40 + rand.nextInt(GameCore.screenH/40*4),
								y - GameCore.screenH/40 + rand.nextInt(GameCore.screenH/40*4),
								GameCore.screenH/40, GameCore.screenH/40, Colors.WHITE, 0, false, 0, 0));
					}			
				}
			}
		}

		// Once fully left of the camera, the asteroid is reset to full health and moved ahead
		// again without dropping coins.
		if (x + width < GameCore.xCamera) {
			xo = 0;
			hp = initialHP;			
			x += rand.nextInt(GameCore.screenW*2 - GameCore.screenW + 1) + GameCore.screenW;
			y = rand.nextInt(GameCore.screenH);
		}

		// Vertical wrap: leaving the top or bottom brings it back in from the opposite edge.
		if (y + height < 0)
			y = GameCore.screenH;
		if (y > GameCore.screenH)
			y = 0 - height;

		rotation+=randomRotation;

		if (dead) {
			timer+=1;
			// The wreck stays for 201 frames; after that dead clears and render stops drawing it.
			if (timer > 200) {
				xo = 0;
				timer = 0;
				dead = false;
			}
		}
		// xo values above 5 match no branch and keep the previous texture.
		if (xo == 0)
			texture = GameCore.textureLoader.asteroid0;
		if (xo == 1)
			texture = GameCore.textureLoader.asteroid1;
		if (xo == 2)
			texture = GameCore.textureLoader.asteroid2;
		if (xo == 3)
			texture = GameCore.textureLoader.asteroid3;
		if (xo == 4)
			texture = GameCore.textureLoader.asteroid4;
		if (xo == 5)
			texture = GameCore.textureLoader.asteroid5;
	}
	
	protected void render(GL10 gl) {
		// Draws the wreck at the recorded death position, separate from the live asteroid at x, y.
		if (dead && QualityButton.quality > 0)
			Render.quadS(gl, GameCore.textureLoader.asteroid5, initialX, initialY, width, height, color, rotation);
			
		if (QualityButton.quality == 2){
			// From the fourth damage stage on, the sprite itself is drawn additively, so it
			// appears to glow.
			if (xo > 2)
				gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);			
			Render.quadS(gl, texture, x, y, width, height, color, rotation);

			// The light halo is twice the asteroid size and centred on it; its colour goes from
			// faint red to orange-yellow as xo rises.
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
			if (xo == 1)
				Render.quadS(gl, GameCore.textureLoader.light,
						x  - width/2, y - height/2,
						width*2, height*2,
						new Colors(1, 0.1f, 0, 0.5f), rotation);
			else if (xo == 2)
				Render.quadS(gl, GameCore.textureLoader.light,
						x  - width/2, y - height/2,
						width*2, height*2,
						new Colors(1, 0.1f, 0, 0.75f), rotation);
			else if (xo == 3)
				Render.quadS(gl, GameCore.textureLoader.light,
						x  - width/2, y - height/2,
						width*2, height*2,
						new Colors(1, 0.5f, 0), rotation);
			else if (xo == 4)
				Render.quadS(gl, GameCore.textureLoader.light,
						x  - width/2, y - height/2,
						width*2, height*2,
						new Colors(1, 0.75f, 0), rotation);
			// Restores normal alpha blending so later draws are not additive.
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			
		} else
			Render.quadS(gl, texture, x, y, width, height, color, rotation);
	}
}
