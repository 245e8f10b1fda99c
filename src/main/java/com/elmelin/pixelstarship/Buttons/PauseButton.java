/*
 * In-game button that calls ButtonManager.pause() on a click, drawn at x plus GameCore.xCamera so
 * it follows the camera. While EntityPlayer.rDeath is true it neither reacts nor draws, though
 * render still advances timer.
 */
package com.elmelin.pixelstarship.Buttons;

import android.view.MotionEvent;

import com.elmelin.pixelstarship.Entity.EntityPlayer;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import javax.microedition.khronos.opengles.GL10;

public class PauseButton extends Button{

	public PauseButton(Texture texture, Texture texture_switch, float x, float y, float w, float h,
			Colors color, int rotation, boolean visible, int layer) {
		super(texture, texture_switch, x, y, w, h, color, rotation, visible, layer);
	}

	@Override
	public void update(MotionEvent e) {
		// While rDeath is set, switchColor is not updated, so it keeps the value it had when the
		// flag became true.
		if(!EntityPlayer.rDeath){
			if(timer > 5){
				if(isClicked(e)){
					ButtonManager.pause();
				}
			}
			
			if(isHold(e)){
				switchColor = true;
			}else{
				switchColor = false;
			}
		}
	}

	@Override
	protected void render(GL10 gl) {
		timer++;
		
		// Timer is incremented above this check, so the click delay has already passed if rDeath
		// is later cleared.
		if(!EntityPlayer.rDeath){
			if(switchColor){
				Render.quadS(gl, textureSwitch, GameCore.xCamera + x, y, width, height, color, rotation);
			}else{
				Render.quadS(gl, texture, GameCore.xCamera + x, y, width, height, color, rotation);
			}
		}
	}

}
