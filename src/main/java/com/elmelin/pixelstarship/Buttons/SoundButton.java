/*
 * Options button that toggles GameCore.muted and the menu music. Unmuting calls menu.start();
 * muting pauses it and seeks to 0. Render shows the on or off texture, using the pressed variant
 * while held, over a panel drawn at a y derived from screen size.
 */
package com.elmelin.pixelstarship.Buttons;

import android.view.MotionEvent;

import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import javax.microedition.khronos.opengles.GL10;

public class SoundButton extends Button{

	public SoundButton(Texture texture, Texture texture_switch, float x, float y, float w, float h,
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
				// Resetting timer spaces toggles at least six renders apart, so repeated click
				// reports cannot flip the state on every frame.
				timer = 0;
				if(GameCore.muted == true){
					GameCore.muted = false;
					GameCore.menu.start();
				}else{
					GameCore.muted = true;
					GameCore.menu.pause();
					// Seeking to 0 after pausing means the next start call begins from position 0
					// rather than from where playback stopped.
					GameCore.menu.seekTo(0);
				}
				
				// The saved config is the quality level, the same string QualityButton writes; the
				// muted flag itself is not passed to writeConfig here.
				GameCore.writeConfig(String.valueOf(QualityButton.quality));
			}
		}
	}

	@Override
	protected void render(GL10 gl) {
		timer++;
		
		// The backing panel uses this button's base texture at a y derived from screen size, not
		// at the button's y.
		Render.quadS(gl, texture, x, (GameCore.screenH / 2) - (GameCore.screenW / 3 / 4 / 2) - (GameCore.screenW / 3 / 2), width, height, Colors.WHITE, 0);
		
		if(GameCore.muted == true){
			if(switchColor){
				Render.quadS(gl, GameCore.textureLoader.off1, x, y, width, height, Colors.WHITE, 0);
			}else{
				Render.quadS(gl, GameCore.textureLoader.off0, x, y, width, height, Colors.WHITE, 0);
			}
		}else{
			if(switchColor){
				Render.quadS(gl, GameCore.textureLoader.on1, x, y, width, height, Colors.WHITE, 0);
			}else{
				Render.quadS(gl, GameCore.textureLoader.on0, x, y, width, height, Colors.WHITE, 0);
			}
		}
	}


}
