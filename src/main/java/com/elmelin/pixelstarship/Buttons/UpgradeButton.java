/*
 * Calls ButtonManager.upgrade() when clicked, accepted only once render has pushed timer above 5.
 * While held it draws the switch texture. It is drawn at x plus GameCore.xCamera so it moves with
 * the camera.
 */
package com.elmelin.pixelstarship.Buttons;

import android.view.MotionEvent;

import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import javax.microedition.khronos.opengles.GL10;

public class UpgradeButton extends Button{

	public UpgradeButton(Texture texture, Texture texture_switch, float x, float y, float w, float h,
			Colors color, int rotation, boolean visible, int layer) {
		super(texture, texture_switch, x, y, w, h, color, rotation, visible, layer);
	}

	@Override
	public void update(MotionEvent e) {
		if(timer > 5){
			// Render is the only place timer grows, so a click is ignored until render has run
			// often enough to exceed 5.
			if(isClicked(e)){
				ButtonManager.upgrade();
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
			// The camera offset is added only when drawing, so x stays a position relative to the
			// camera.
			Render.quadS(gl, textureSwitch, GameCore.xCamera + x, y, width, height, color, rotation);
		}else{
			Render.quadS(gl, texture, GameCore.xCamera + x, y, width, height, color, rotation);
		}
	}

}
