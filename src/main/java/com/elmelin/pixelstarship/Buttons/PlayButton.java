/*
 * Starts a new run from the menu on a click, accepted only once render has advanced timer past 5.
 * It resets entities through EntityManager.initGame(), zeroes the run's crystal and coin counters,
 * then switches the buttons to the game set.
 */
package com.elmelin.pixelstarship.Buttons;

import android.view.MotionEvent;

import com.elmelin.pixelstarship.Entity.EntityManager;
import com.elmelin.pixelstarship.Entity.EntityPlayer;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import javax.microedition.khronos.opengles.GL10;

public class PlayButton extends Button{

	public PlayButton(Texture texture, Texture texture_switch, float x, float y, float w, float h,
			Colors color, int rotation, boolean visible, int layer) {
		super(texture, texture_switch, x, y, w, h, color, rotation, visible, layer);
	}

	@Override
	public void update(MotionEvent e) {
		if(timer > 5){
			if(isClicked(e)){
				EntityManager.initGame();
				// The run's crystal and coin totals restart at 0. They are set after initGame, so
				// any values initGame leaves in them are overwritten.
				EntityPlayer.gamecrystal = 0;
				EntityPlayer.gamecoin = 0;
				ButtonManager.game();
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
			Render.quadS(gl, textureSwitch, x, y, width, height, color, rotation);
		}else{
			Render.quadS(gl, texture, x, y, width, height, color, rotation);
		}
	}

}
