/*
 * Drives a turret bot that bobs up and down, takes hits from player projectiles, and recycles
 * itself far ahead when destroyed or passed. Once the camera catches up, the bot is pinned to the
 * right edge of the view, and a frame counter fires a five-shot laser fan every 101 pinned frames.
 * On death, the position is kept in initialX/initialY for a spinning wreck drawn by render, while
 * dead and timer decide how long the wreck stays. xo counts hits and picks the sprite.
 */
package com.elmelin.pixelstarship.Entity;

import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.toRadians;

import com.elmelin.pixelstarship.Buttons.QualityButton;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.PlayerStats;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Game.Vector2f;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;
import com.elmelin.pixelstarship.Particles.Damage;
import com.elmelin.pixelstarship.Particles.ParticlesManager;
import com.elmelin.pixelstarship.Projectiles.LazerEnnemie;
import com.elmelin.pixelstarship.Projectiles.Projectiles;
import com.elmelin.pixelstarship.Projectiles.ProjectilesManager;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class EntityBot1 extends Entity {

	Random rand = new Random();
	public EntityBot1(Texture texture, float x, float y, float width, float height, Colors color, int rotation,
			boolean dead, int xo, int time, int timer, int shield, float initialX, float initialY, int xa, int ya, int randomRotation, int hp, int initialHP) {

		super(texture, x, y, width, height, color, rotation, dead, xo, time, timer, shield, initialX, initialY, xa, ya, randomRotation, hp, initialHP);
	}

	/**
	 * Runs once per frame; render reads the dead flag, rotation and texture it sets.
	 */
	protected void update() {
		for (Projectiles projectiles : ProjectilesManager.player) {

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

				if (PlayerStats.piercing == 0)
					projectiles.setRemove(true);

				hp-=1;
				xo+=1;

				// The death branch mirrors the asteroid's, but drops up to ten coins and respawns
				// 15 to 20 screen widths ahead; with screenW = 1080 that offset is 16200 to 21600.
				if (hp <= 0) {							
					for (int i = 0;i < rand.nextInt(10) + 1;i++) {
						EntityManager.collectable.add(new EntityCoin(GameCore.textureLoader.coin_0,
								x - GameCore.screenH/40 + rand.nextInt(GameCore.screenH/40*4),
								y - GameCore.screenH/40 + rand.nextInt(GameCore.screenH/40*4),
								GameCore.screenH/40, GameCore.screenH/40, Colors.WHITE, 0, false, 0, 0));
					}

					// Priming time to 100 means the first pinned frame after respawn raises it to
					// 101 and fires at once.
					time = 100;
					xo = 0;
					dead = true;
					initialX = x;
					initialY = y;
					x += rand.nextInt(GameCore.screenW*20 - GameCore.screenW*15 + 1) + GameCore.screenW*15;
					// The respawn y stays below screenH - screenH/8, which keeps the bot's top
					// inside the lower seven eighths of the screen.
					y = rand.nextInt(GameCore.screenH - GameCore.screenH/8);
					hp = initialHP;
				}	
			}
		}

		// xa is not a horizontal speed here: 0 moves the bot down and 1 moves it up, and it flips
		// at the screen edges to make the bob.
		if (xa == 0) 
			y += 1f;
		if (xa == 1)
			y -= 1f;
		if (y + height > GameCore.screenH)
			xa = 1;
		if (y < 0)
			xa = 0;

		if (x + width < GameCore.xCamera) {
			xo = 0;
			hp = initialHP;			
			x += rand.nextInt(GameCore.screenW*20 - GameCore.screenW*15 + 1) + GameCore.screenW*15;
			y = rand.nextInt(GameCore.screenH - GameCore.screenH/8);
		}
		
		// Clamps the bot to the right edge of the visible area; time only advances while this
		// clamp holds, so firing starts only once the bot is on screen.
		if (x < GameCore.xCamera + GameCore.screenW - width) {
			x = GameCore.xCamera + GameCore.screenW - width;
			time++;
		}

		if (dead) {
			timer+=1;
			if (timer > 200) {
				xo = 0;
				timer = 0;
				dead = false;
			}
		}
		
		// Only four damage textures exist, so xo above 3 keeps the last one assigned.
		if (xo == 0)
			texture = GameCore.textureLoader.bot1_0;
		if (xo == 1)
			texture = GameCore.textureLoader.bot1_1;
		if (xo == 2)
			texture = GameCore.textureLoader.bot1_2;
		if (xo == 3)
			texture = GameCore.textureLoader.bot1_3;
		
		// Rotation only accumulates while dead, and render resets it to 0 for the live sprite, so
		// only the wreck spins.
		if (dead)
			rotation+=randomRotation;
		
		if (time > 100) {
			time = 0;
			// Five lasers at -40, -20, 0, 20 and 40 degrees; the negated x direction sends them
			// leftward toward the player.
			int angle = -40;
			for (int i = 0;i < 5;i++) {
				float dx = (float) cos(toRadians(angle));
				float dy = (float) sin(toRadians(angle));
				ProjectilesManager.ennemie.add(new LazerEnnemie(
						GameCore.textureLoader.lazer,
						x + width/2 - GameCore.screenH/36,
						y + height/2 - GameCore.screenH/180,
						GameCore.screenH/18,
						GameCore.screenH/90,
						false, new Colors(1, 0.5f, 0.1f), angle, new Vector2f(-dx, dy), 0, 0));
				angle+=20;
			}
		}
	}
	
	protected void render(GL10 gl) {
		// While the wreck is shown, the live bot is not drawn; at quality 0 the wreck is skipped
		// and the live sprite is drawn instead.
		if (dead && QualityButton.quality > 0)
			Render.quadS(gl, GameCore.textureLoader.bot1_3, initialX, initialY, width, height, color, rotation);
		else {
			rotation = 0;
			Render.quadS(gl, texture, x, y, width, height, color, rotation);
		}
	}
}
