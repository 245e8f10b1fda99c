/*
 * Drives the player ship each frame: update() recolours it from PlayerStats, follows touch drags
 * within the camera view, fires volleys through shoot() on a counter, emits trail particles, and
 * on death plays a one-time explosion before counting down to GameCore's game-over steps. render()
 * draws the hull and a rotating shield using the colour and shieldRotation that update()
 * maintains. Several fields are static and shared by every instance: hit and rDeath act as flags,
 * and powerS publishes the instance's power.
 */
package com.elmelin.pixelstarship.Entity;

import com.elmelin.pixelstarship.Buttons.ButtonManager;
import com.elmelin.pixelstarship.Buttons.QualityButton;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.PlayerStats;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Game.Vector2f;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;
import com.elmelin.pixelstarship.Particles.Damage;
import com.elmelin.pixelstarship.Particles.ParticlesManager;
import com.elmelin.pixelstarship.Particles.PlayerParticles;
import com.elmelin.pixelstarship.Particles.PlayerParticles2;
import com.elmelin.pixelstarship.Projectiles.Lazer;
import com.elmelin.pixelstarship.Projectiles.ProjectilesManager;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class EntityPlayer extends Entity {

	/**
	 * Hands every argument unchanged to Entity; the field initializers below then run, so xa takes
	 * GameCore.screenW/2 as read at construction.
	 */
	public EntityPlayer(Texture texture, float x, float y, float width, float height, Colors color, int rotation, boolean dead, boolean collision, int power, int shield) {
		super(texture, x, y, width, height, color, rotation, dead, collision, power, shield);
	}

	/**
	 * Offset from the touch point to the ship, captured when a touch starts so that dragging moves
	 * the ship by the finger's displacement instead of snapping it under the finger.
	 */
	float xpos;
	float ypos;
	/**
	 * Set from outside this class; the next live update spawns a ring of damage particles and
	 * clears it.
	 */
	public static boolean hit;
	private boolean shoot;
	/**
	 * Marks that the death explosion has been spawned; render() also stops drawing the hull once
	 * it is set. Being static, nothing in this class clears it.
	 */
	public static boolean rDeath;
	/**
	 * deathTime and shootTime count in steps of 1000 rather than holding a timestamp; see the
	 * checks in update().
	 */
	private int deathTime;
	private int shootTime;
	Random rand = new Random();
	public static int coin;
	public static int gamecoin;
	public static int gamecrystal;
	public static int power_crystal;
	/**
	 * Incremented every update, alive or dead, and used as the shield sprite's rotation.
	 */
	private int shieldRotation;
	/**
	 * Ship x relative to the camera's left edge; update() adds GameCore.xCamera to get the world
	 * x, so the ship scrolls with the camera while held still.
	 */
	private float xa = GameCore.screenW/2;
	/**
	 * Copy of this ship's power, refreshed on each live update.
	 */
	public static int powerS;

	/**
	 * Milliseconds derived from System.nanoTime(), whose origin is arbitrary, so only differences
	 * between calls carry meaning.
	 */
	public long getTime() {
		return System.nanoTime()/1000000;
	}

	protected void update() {
		// Codes 0 to 7 each pick a fixed tint; any other value keeps the previous colour. The tint
		// is reapplied every update, so a change in PlayerStats shows on the next frame, and the
		// same colour feeds particles, lasers and the shield.
		if (PlayerStats.color == 0) color = new Colors(0.1f, 0.5f, 1f);
	    if (PlayerStats.color == 1) color = new Colors(1f, 0.1f, 0.1f);
	    if (PlayerStats.color == 2) color = new Colors(1f, 0.8f, 0.1f);
	    if (PlayerStats.color == 3) color = new Colors(1f, 1f, 0.1f);
	    if (PlayerStats.color == 4) color = new Colors(0.1f, 1f, 0.1f);
	    if (PlayerStats.color == 5) color = new Colors(1f, 0.1f, 1f);
	    if (PlayerStats.color == 6) color = new Colors(1f, 1f, 1f);
	    if (PlayerStats.color == 7) color = new Colors(0f, 0f, 0f);
        if(!dead) {

            powerS = power;

            if (EntityPlayer.hit) {
            	int t = 0;
                // 36 particles at 10-degree steps (0, 10, ... 350) form a full ring; each gets its
                // angle t and a unit direction (cos t, sin t) from the ship's centre.
                for (int i = 0; i < 36; i++) {

                    float dx = (float)Math.cos(Math.toRadians(t));
                    float dy = (float)Math.sin(Math.toRadians(t));

                    ParticlesManager.particles.add(new Damage(GameCore.textureLoader.texture,
                            x+width/2,
                            y+height/2,
                            GameCore.screenH/20,
                            GameCore.screenH/20,
                            color,
                            false,
                            t,
                            1,
                            0,
                            false,
                            new Vector2f(dx, dy)));

                    t+=10;

                }

                EntityPlayer.hit = false;
            }

            // Event type 0 records the drag offset and type 2 applies it to xa and y; other event
            // types leave the ship where it is.
            if(GameCore.eventType == 0) {
                xpos = xa - GameCore.xTouch;
                ypos = y - GameCore.yTouch;
            }

            if(GameCore.eventType == 2) {
            	xa = xpos + GameCore.xTouch;
            	y = ypos + GameCore.yTouch;
            }

            // Recomputed every frame, so even without touch input x advances with
            // GameCore.xCamera.
            x = xa + GameCore.xCamera;

            // Clamp vertically to the screen: with screenH 1080 and height 100, y stays within
            // 0..980.
            if(y < 0) y = 0;
            if(y + height > GameCore.screenH) y = GameCore.screenH - height;

            // The horizontal clamps keep x inside the camera view and rewrite xa to match, so the
            // next drag starts from the clamped place rather than an off-screen value.
            if(x < GameCore.xCamera) {
            	x = GameCore.xCamera;
            	xa = 0;
            }
            if(x + width > GameCore.xCamera + GameCore.screenW) {
            	x = GameCore.xCamera + GameCore.screenW - width;
            	xa = GameCore.screenW - width;
            }
            
            // A cleared flag fires a volley immediately and restarts the counter.
            if(!shoot) {
                shootTime = 0;
                shoot = true;
                shoot();
            }
            // shootTime advances by 1000 whenever getTime() is more than 1000 ahead of it. Once it
            // exceeds 8000 + power*1000, the flag clears and the next update fires again; with
            // power 1 that means passing 9000, i.e. ten steps, and each extra power level adds one
            // step.
            if(getTime() - shootTime > 1000) {
                shootTime += 1000;
            }
            if(shootTime > 8000+(power*1000)) {
                shoot = false;
                shootTime = 0;
            }

            // time cycles 1..6: PlayerParticles2 spawn at 2 and 4, and at 6 the counter resets
            // with one PlayerParticles, so each cycle yields three trail particles.
            time++;
            if(time == 2 || time == 4) {
                // Random size in [0, screenH/20). The x velocity is -|f*k - 1| with f in [0,1) and
                // k in {0,1,2}, so it lies in [-1, 0] and the trail never drifts right; the y
                // velocity lies in [-1, 1).
                int size = rand.nextInt(GameCore.screenH / 20);
                ParticlesManager.particles.add(new PlayerParticles2(GameCore.textureLoader.texture, x + width / 2 + size / 2, y + height / 2,
                        size,
                        size,
                        color,
                        false,
                        0,
                        1,
                        (rand.nextInt(7) - 5),
                        false, new Vector2f(-Math.abs(rand.nextFloat() * rand.nextInt(3) - 1), rand.nextFloat() * rand.nextInt(3) - 1)));
            }

            if (time > 5) {
                time = 0;
                // The particle is screenH/40 wide and shifted left by screenH/80, half its width,
                // to centre it on the ship.
                ParticlesManager.particles.add(new PlayerParticles(GameCore.textureLoader.particle, x + width / 2 - (GameCore.screenH / 80), y + height / 2,
                        GameCore.screenH / 40,
                        GameCore.screenH / 40,
                        color,
                        false,
                        0,
                        1,
                        0,
                        false, new Vector2f()));
            }
        } else {
            // The explosion is spawned once: three rings of 36, each smaller (screenH/20, /30,
            // /40), slower (speed 1, 0.8, 0.6) and slightly redder than the last. t is not reset
            // between rings and runs 0..1070, but cos and sin repeat every 360 degrees, so each
            // ring keeps the same 10-degree spacing.
            if(!rDeath) {

                int t = 0;
                for (int i = 0; i < 36; i++) {

                    float dx = (float)Math.cos(Math.toRadians(t));
                    float dy = (float)Math.sin(Math.toRadians(t));

                    ParticlesManager.particles.add(new Damage(GameCore.textureLoader.texture,
                            x+width/2,
                            y+height/2,
                            GameCore.screenH/20,
                            GameCore.screenH/20,
                            new Colors(1, 0.6f, 0),
                            false,
                            t,
                            1,
                            0,
                            false,
                            new Vector2f(dx, dy)));

                    t+=10;
                }
                for (int i = 0; i < 36; i++) {

                    float dx = (float)Math.cos(Math.toRadians(t));
                    float dy = (float)Math.sin(Math.toRadians(t));

                    ParticlesManager.particles.add(new Damage(GameCore.textureLoader.texture,
                            x+width/2,
                            y+height/2,
                            GameCore.screenH/30,
                            GameCore.screenH/30,
                            new Colors(1, 0.5f, 0),
                            false,
                            t,
                            1,
                            0,
                            false,
                            new Vector2f(dx*0.8f, dy*0.8f)));

                    t+=10;
                }
                for (int i = 0; i < 36; i++) {

                    float dx = (float)Math.cos(Math.toRadians(t));
                    float dy = (float)Math.sin(Math.toRadians(t));

                    ParticlesManager.particles.add(new Damage(GameCore.textureLoader.texture,
                            x+width/2,
                            y+height/2,
                            GameCore.screenH/40,
                            GameCore.screenH/40,
                            new Colors(1, 0.4f, 0),
                            false,
                            t,
                            1,
                            0,
                            false,
                            new Vector2f(dx*0.6f, dy*0.6f)));

                    t+=10;
                }
                rDeath = true;
            }
            // deathTime advances by 1000 in the same way as shootTime; once it passes 50000 (51
            // steps), the game-over steps run. deathTime is never reset here.
            if(rDeath) {
                if(getTime() - deathTime > 1000) {
                    deathTime += 1000;
                }
                if(deathTime > 50000) {
                    // GameCore.dead makes this block run once, even though the counter stays above
                    // the limit on later updates.
                    if(!GameCore.dead) {
                        GameCore.dead = true;
                        if (GameCore.highscore < GameCore.score) {
                            GameCore.highscore = GameCore.score;
                        }
                        // linepos keeps the furthest ship-centre x reached at death.
                        if (GameCore.linepos < x + width / 2) {
                            GameCore.linepos = x + width / 2;
                        }
                        ButtonManager.dead();
                    }
                }
            }
        }
        // Outside the dead check, so the shield keeps spinning during the death countdown.
        shieldRotation++;
	}

	/**
	 * Adds this volley's lasers to ProjectilesManager.player in the ship's current colour, with a
	 * pattern picked by power; a power of 0 or above 10 fires nothing.
	 */
	public void shoot() {

        // One laser heading right (direction (1, 0)) from a point screenH/36 right of the ship's
        // centre.
        if(this.power == 1) {
            ProjectilesManager.player.add(new Lazer(GameCore.textureLoader.lazer,
                    this.x + this.width/2 + GameCore.screenH/36,
                    this.y + this.height/2 - 5 - GameCore.screenH/180,
                    GameCore.screenH/18,
                    GameCore.screenH/90,
                    false,
                    color,
                    0,
                    new Vector2f(1, 0)));

        }
        // Two parallel lasers, one just below the top edge and one near the bottom edge, both
        // starting screenH/36 left of centre.
        if(this.power == 2) {
            ProjectilesManager.player.add(new Lazer(GameCore.textureLoader.lazer,
                    this.x + this.width/2 - GameCore.screenH/36,
                    this.y + 5 - 4,
                    GameCore.screenH/18,
                    GameCore.screenH/90,
                    false,
                    color,
                    0,
                    new Vector2f(1, 0)));

            ProjectilesManager.player.add(new Lazer(GameCore.textureLoader.lazer,
                    this.x + this.width/2 - GameCore.screenH/36,
                    this.y + this.height - 15 - GameCore.screenH/180,
                    GameCore.screenH/18,
                    GameCore.screenH/90,
                    false,
                    color,
                    0,
                    new Vector2f(1, 0)));

        }

        if(this.power == 3 || this.power == 5 || this.power == 7 || this.power == 9) {
            // Odd power fans out power lasers 5 degrees apart, centred on 0: the start is t =
            // -((power - power/2) - 1)*5, so power 3 gives -5, 0, 5 and power 5 gives -10..10.
            // Each laser travels along (cos t, sin t) and receives -t as its angle argument.
            float t = (-((this.power - (this.power/2)) - 1)*5);

            for(int i = 0; i < this.power; i++) {

                float dx = (float)Math.cos(Math.toRadians(t));
                float dy = (float)Math.sin(Math.toRadians(t));

                ProjectilesManager.player.add(new Lazer(GameCore.textureLoader.lazer,
                        this.x + this.width/2 - GameCore.screenH/36,
                        this.y + this.height/2 - GameCore.screenH/180,
                        GameCore.screenH/18,
                        GameCore.screenH/90,
                        false,
                        color,
                        -t,
                        new Vector2f(dx, dy)));

                t+=5;
            }

        }

        if(this.power == 4 || this.power == 6 || this.power == 8 || this.power == 10) {
            // Even power uses the same formula shifted by 2.5 degrees so that no laser sits on 0:
            // power 4 gives -7.5, -2.5, 2.5, 7.5 and power 6 gives -12.5..12.5.
            float t = (-((this.power - (this.power/2)) - 1)*5) - 2.5f;

            for (int i = 0; i < this.power; i++) {

                float dx = (float)Math.cos(Math.toRadians(t));
                float dy = (float)Math.sin(Math.toRadians(t));

                ProjectilesManager.player.add(new Lazer(GameCore.textureLoader.lazer,
                        this.x + this.width/2 - GameCore.screenH/36,
                        this.y + this.height/2 - GameCore.screenH/180,
                        GameCore.screenH/18,
                        GameCore.screenH/90,
                        false,
                        color,
                        -t,
                        new Vector2f(dx, dy)));

                t+=5;
            }
        }
		
	}
	
	/**
	 * The hull is drawn only while rDeath is false; the shield is drawn regardless, so it stays
	 * visible over the explosion.
	 */
	protected void render(GL10 gl) {
        if(!rDeath) {
            // Each body 0..8 draws an untinted base and then a colour-tinted overlay at the same
            // place; body 0 uses the entity's own texture as its base. Any other body value draws
            // no hull.
            if (PlayerStats.body == 0) {
                Render.quadS(gl, texture, this.x, this.y, this.width, this.height, Colors.WHITE, this.rotation);
                Render.quadS(gl, GameCore.textureLoader.player_1, this.x, this.y, this.width, this.height, this.color, this.rotation);
            }
            if (PlayerStats.body == 1) {
                Render.quadS(gl, GameCore.textureLoader.player2, this.x, this.y, this.width, this.height, Colors.WHITE, this.rotation);
                Render.quadS(gl, GameCore.textureLoader.player2_1, this.x, this.y, this.width, this.height, this.color, this.rotation);
            }
            if (PlayerStats.body == 2) {
                Render.quadS(gl, GameCore.textureLoader.player3, this.x, this.y, this.width, this.height, Colors.WHITE, this.rotation);
                Render.quadS(gl, GameCore.textureLoader.player3_1, this.x, this.y, this.width, this.height, this.color, this.rotation);
            }
            if (PlayerStats.body == 3) {
                Render.quadS(gl, GameCore.textureLoader.player4, this.x, this.y, this.width, this.height, Colors.WHITE, this.rotation);
                Render.quadS(gl, GameCore.textureLoader.player4_1, this.x, this.y, this.width, this.height, this.color, this.rotation);
            }
            if (PlayerStats.body == 4) {
                Render.quadS(gl, GameCore.textureLoader.player5, this.x, this.y, this.width, this.height, Colors.WHITE, this.rotation);
                Render.quadS(gl, GameCore.textureLoader.player5_1, this.x, this.y, this.width, this.height, this.color, this.rotation);
            }
            if (PlayerStats.body == 5) {
                Render.quadS(gl, GameCore.textureLoader.player6, this.x, this.y, this.width, this.height, Colors.WHITE, this.rotation);
                Render.quadS(gl, GameCore.textureLoader.player6_1, this.x, this.y, this.width, this.height, this.color, this.rotation);
            }
            if (PlayerStats.body == 6) {
                Render.quadS(gl, GameCore.textureLoader.player7, this.x, this.y, this.width, this.height, Colors.WHITE, this.rotation);
                Render.quadS(gl, GameCore.textureLoader.player7_1, this.x, this.y, this.width, this.height, this.color, this.rotation);
            }
            if (PlayerStats.body == 7) {
                Render.quadS(gl, GameCore.textureLoader.player8, this.x, this.y, this.width, this.height, Colors.WHITE, this.rotation);
                Render.quadS(gl, GameCore.textureLoader.player8_1, this.x, this.y, this.width, this.height, this.color, this.rotation);
            }
            if (PlayerStats.body == 8) {
                Render.quadS(gl, GameCore.textureLoader.player9, this.x, this.y, this.width, this.height, Colors.WHITE, this.rotation);
                Render.quadS(gl, GameCore.textureLoader.player9_1, this.x, this.y, this.width, this.height, this.color, this.rotation);
            }
        }
        // Quality 1 or higher draws the shield additively at alpha shield*0.2; lower quality uses
        // ordinary alpha blending at shield*0.1. The shield is twice the ship's size, offset by
        // half a size so it centres on the ship, and turns with shieldRotation; a shieldtype
        // outside 0..5 draws none.
        if(QualityButton.quality >= 1) {
            // Colour 7 (black) skips the switch and keeps the blend function already set.
            if(PlayerStats.color != 7)
                gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
            if (PlayerStats.shieldtype == 0)
                Render.quadS(gl, GameCore.textureLoader.shield, x-width/2, y-height/2, width*2, height*2, new Colors(this.color.red, this.color.green, this.color.blue, shield*0.2f), shieldRotation);
            if (PlayerStats.shieldtype == 1)
                Render.quadS(gl, GameCore.textureLoader.shield_2, x-width/2, y-height/2, width*2, height*2, new Colors(this.color.red, this.color.green, this.color.blue, shield*0.2f), shieldRotation);
            if (PlayerStats.shieldtype == 2)
                Render.quadS(gl, GameCore.textureLoader.shield_3, x-width/2, y-height/2, width*2, height*2, new Colors(this.color.red, this.color.green, this.color.blue, shield*0.2f), shieldRotation);
            if (PlayerStats.shieldtype == 3)
                Render.quadS(gl, GameCore.textureLoader.shield_4, x-width/2, y-height/2, width*2, height*2, new Colors(this.color.red, this.color.green, this.color.blue, shield*0.2f), shieldRotation);
            if (PlayerStats.shieldtype == 4)
                Render.quadS(gl, GameCore.textureLoader.shield_5, x-width/2, y-height/2, width*2, height*2, new Colors(this.color.red, this.color.green, this.color.blue, shield*0.2f), shieldRotation);
            if (PlayerStats.shieldtype == 5)
                Render.quadS(gl, GameCore.textureLoader.shield_6, x-width/2, y-height/2, width*2, height*2, new Colors(this.color.red, this.color.green, this.color.blue, shield*0.2f), shieldRotation);
        } else {
            gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

            if (PlayerStats.shieldtype == 0)
                Render.quadS(gl, GameCore.textureLoader.shield, x-width/2, y-height/2, width*2, height*2, new Colors(this.color.red, this.color.green, this.color.blue, shield*0.1f), shieldRotation);
            if (PlayerStats.shieldtype == 1)
                Render.quadS(gl, GameCore.textureLoader.shield_2, x-width/2, y-height/2, width*2, height*2, new Colors(this.color.red, this.color.green, this.color.blue, shield*0.1f), shieldRotation);
            if (PlayerStats.shieldtype == 2)
                Render.quadS(gl, GameCore.textureLoader.shield_3, x-width/2, y-height/2, width*2, height*2, new Colors(this.color.red, this.color.green, this.color.blue, shield*0.1f), shieldRotation);
            if (PlayerStats.shieldtype == 3)
                Render.quadS(gl, GameCore.textureLoader.shield_4, x-width/2, y-height/2, width*2, height*2, new Colors(this.color.red, this.color.green, this.color.blue, shield*0.1f), shieldRotation);
            if (PlayerStats.shieldtype == 4)
                Render.quadS(gl, GameCore.textureLoader.shield_5, x-width/2, y-height/2, width*2, height*2, new Colors(this.color.red, this.color.green, this.color.blue, shield*0.1f), shieldRotation);
            if (PlayerStats.shieldtype == 5)
                Render.quadS(gl, GameCore.textureLoader.shield_6, x-width/2, y-height/2, width*2, height*2, new Colors(this.color.red, this.color.green, this.color.blue, shield*0.1f), shieldRotation);
        }
        // Restores standard alpha blending so that later draws are not left additive.
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}
}
