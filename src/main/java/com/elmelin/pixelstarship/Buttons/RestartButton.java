/*
 * Death-screen button that starts a fresh run on a click, accepted once render has pushed timer
 * above 5. It switches to the game buttons, zeroes the run's crystal and coin counts and
 * reinitialises entities. Render also draws the final score, coin and crystal totals before
 * drawing the button, offset by GameCore.xCamera.
 */
package com.elmelin.pixelstarship.Buttons;

import android.view.MotionEvent;

import com.elmelin.pixelstarship.Entity.EntityManager;
import com.elmelin.pixelstarship.Entity.EntityPlayer;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.TextManager;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import javax.microedition.khronos.opengles.GL10;

public class RestartButton extends Button{

	public RestartButton(Texture texture, Texture texture_switch, float x, float y, float w, float h,
			Colors color, int rotation, boolean visible, int layer) {
		super(texture, texture_switch, x, y, w, h, color, rotation, visible, layer);
	}

	@Override
	public void update(MotionEvent e) {
		if(isHold(e)){
			switchColor = true;
		}else{
			switchColor = false;
		}
		
		if(timer > 5){
			if(isClicked(e)){
				ButtonManager.game();
				// Here the counters are cleared before initGame runs, the reverse of the order
				// PlayButton uses.
				EntityPlayer.gamecrystal = 0;
				EntityPlayer.gamecoin = 0;
				EntityManager.initGame();
			}
		}
	}

	@Override
	protected void render(GL10 gl) {
		timer++;
		
		// The three totals are drawn on every render of this button, so they are shown exactly
		// while this button is being drawn.
		TextManager.drawScoreDead(gl);
		TextManager.drawCoinDead(gl);
		TextManager.drawPowerCrystalDead(gl);
				
		if(switchColor){
			Render.quadS(gl, textureSwitch, GameCore.xCamera + x, y, width, height, Colors.WHITE, 0);
		}else{
			Render.quadS(gl, texture, GameCore.xCamera + x, y, width, height, Colors.WHITE, 0);
		}
	}

}
