/*
 * Opens the options menu through ButtonManager.optionMenu() when clicked, and shows the switch
 * texture while held. Render increments timer once per call, and update needs timer above 5 before
 * it accepts a click.
 */
package com.elmelin.pixelstarship.Buttons;

import android.view.MotionEvent;

import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import javax.microedition.khronos.opengles.GL10;

public class OptionButton extends Button{

	public OptionButton(Texture texture, Texture texture_switch, float x, float y, float w, float h,
			Colors color, int rotation, boolean visible, int layer) {
		super(texture, texture_switch, x, y, w, h, color, rotation, visible, layer);
	}

	@Override
	public void update(MotionEvent e) {
		// Render is the only place timer grows, so a click is ignored until render has run often
		// enough to exceed 5.
		if(timer > 5){
			if(isClicked(e)){
				ButtonManager.optionMenu();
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
