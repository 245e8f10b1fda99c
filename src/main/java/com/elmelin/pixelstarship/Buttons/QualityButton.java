/*
 * Options button that cycles a graphics quality level through 0, 1 and 2 on each click and saves
 * it with GameCore.writeConfig. The level is held in the static quality field, shared across
 * instances and also read by SoundButton. Render picks the low, medium or high texture pair from
 * that level, using the pressed variant while held.
 */
package com.elmelin.pixelstarship.Buttons;

import android.view.MotionEvent;

import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import javax.microedition.khronos.opengles.GL10;

public class QualityButton extends Button {

	/**
	 * Shared quality level, 2 by default. Only 0, 1 and 2 have textures in render; any other value
	 * draws no level sprite and is left unchanged by a click, though it is still written.
	 */
	public static int quality = 2;
	
	public QualityButton(Texture texture, Texture texture_switch, float x, float y, float w, float h,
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
				// Resetting timer means the next change needs six more renders (timer goes 1 to 6
				// before exceeding 5), so repeated click reports are spaced at least that far
				// apart.
				timer = 0;
				if(quality == 0)
					quality = 1;
					else if(quality == 1)
						quality = 2;
						else if(quality == 2)
							quality = 0;
				// The level is saved as its decimal string; for example, a click at 2 cycles to 0
				// and writes "0".
				GameCore.writeConfig(String.valueOf(quality));
			}
		}
	}

	@Override
	protected void render(GL10 gl) {
		timer++;
		
		// The panel behind the options uses this button's base texture at a y derived from screen
		// size, not at the button's y.
		Render.quadS(gl, texture, x, (GameCore.screenH / 2) - (GameCore.screenW / 3 / 4 / 2) - (GameCore.screenW / 3 / 2), width, height, Colors.WHITE, 0);
		
		if(quality == 0){
			if(switchColor){
				Render.quadS(gl, GameCore.textureLoader.low1, x, y, width, height, Colors.WHITE, 0);
			}else{
				Render.quadS(gl, GameCore.textureLoader.low, x, y, width, height, Colors.WHITE, 0);
			}
		}else if(quality == 1){
			if(switchColor){
				Render.quadS(gl, GameCore.textureLoader.medium1, x, y, width, height, Colors.WHITE, 0);
			}else{
				Render.quadS(gl, GameCore.textureLoader.medium, x, y, width, height, Colors.WHITE, 0);
			}
		}else if(quality == 2){
			if(switchColor){
				Render.quadS(gl, GameCore.textureLoader.high1, x, y, width, height, Colors.WHITE, 0);
			}else{
				Render.quadS(gl, GameCore.textureLoader.high, x, y, width, height, Colors.WHITE, 0);
			}
		}
	}


}
