/*
 * Leaves the game for the main menu. On a click, accepted only once render has pushed timer above
 * 5, it puts ButtonManager and EntityManager into their menu state. It then empties the particle
 * list and both projectile lists. It is drawn offset by GameCore.xCamera.
 */
package com.elmelin.pixelstarship.Buttons;

import android.view.MotionEvent;

import com.elmelin.pixelstarship.Entity.EntityManager;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;
import com.elmelin.pixelstarship.Particles.ParticlesManager;
import com.elmelin.pixelstarship.Projectiles.ProjectilesManager;

import javax.microedition.khronos.opengles.GL10;

public class PlayBackButton extends Button{

	public PlayBackButton(Texture texture, Texture texture_switch, float x, float y, float w, float h,
			Colors color, int rotation, boolean visible, int layer) {
		super(texture, texture_switch, x, y, w, h, color, rotation, visible, layer);
	}

	@Override
	public void update(MotionEvent e) {
		if(timer > 5){
			if(isClicked(e)){
				ButtonManager.mainMenu();
				EntityManager.menu();
				// These three lists are cleared here, so none of their entries from the ended run
				// are still in them when the menu starts.
				ParticlesManager.particles.clear();
				ProjectilesManager.ennemie.clear();
				ProjectilesManager.player.clear();
			}
		}
		
		if(isHold(e)){
			switchColor = true;
		}else{
			switchColor = false;
		}
	}

	@Override
	protected void render(GL10 gl) {
		timer++;
		
		if(switchColor){
			Render.quadS(gl, textureSwitch, GameCore.xCamera + x, y, width, height, color, rotation);
		}else{
			Render.quadS(gl, texture, GameCore.xCamera + x, y, width, height, color, rotation);
		}
	}

}
