/*
 * Returns from the pause screen to the game. While the button is held it shows its switch texture,
 * and a click calls ButtonManager.game() once render has pushed timer above 5. Render draws a
 * pause panel and then the button, both shifted by GameCore.xCamera so they follow the camera.
 */
package com.elmelin.pixelstarship.Buttons;

import android.view.MotionEvent;

import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import javax.microedition.khronos.opengles.GL10;

public class ContinueButton extends Button{

	public ContinueButton(Texture texture, Texture texture_switch, float x, float y, float w, float h,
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
		
		// Only render increments timer, so a click counts only after render has run enough times
		// to take timer above 5.
		if(timer > 5){
			if(isClicked(e)){
				ButtonManager.game();
			}
		}
	}

	@Override
	protected void render(GL10 gl) {
		timer++;
		
		// The pause panel uses a y derived from screen size, not this button's y. For example,
		// with screenW 1200 and screenH 720 it is 360 - 50 - 200 = 110.
		Render.quadS(gl, GameCore.textureLoader.pause, GameCore.xCamera + x, (GameCore.screenH / 2) - (GameCore.screenW / 3 / 4 / 2) - (GameCore.screenW / 3 / 2), width, height, Colors.WHITE, 0);
        
		if(switchColor){
			Render.quadS(gl, textureSwitch, GameCore.xCamera + x, y, width, height, Colors.WHITE, 0);
		}else{
			Render.quadS(gl, texture, GameCore.xCamera + x, y, width, height, Colors.WHITE, 0);
		}
	}

}
