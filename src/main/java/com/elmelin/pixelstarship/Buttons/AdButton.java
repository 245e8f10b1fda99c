/*
 * Game-over ad offer. After a six-frame warm-up, a click sets MainActivity.adrequested, disables
 * the button and slides the first two entries of ButtonManager.buttons left. update sets the hold
 * highlight from touches. render counts frames in timer, always draws the game_over caption, and
 * draws the square button only while enabled.
 */
package com.elmelin.pixelstarship.Buttons;

import android.view.MotionEvent;

import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.MainActivity;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import javax.microedition.khronos.opengles.GL10;

public class AdButton extends Button{
    public AdButton(Texture texture, Texture textureSwitch,  float x, float y, float width, float height, Colors color, int rotation, boolean holdable, int id){
        super(texture, textureSwitch, x ,y ,width ,height ,color ,rotation ,holdable , id);
    }
    /**
     * Static, so one click disables every AdButton; nothing in this class sets it back to true.
     */
    public static boolean enabled=true;
    @Override
    public void update(MotionEvent event) {
        if(isHold(event)){
            switchColor=true;
        }else switchColor=false;
        if(timer> 5) {
            if (isClicked(event)&&enabled) {
                MainActivity.adrequested = true;
                enabled=false;
                // Each neighbor moves left by screenW/3/2, e.g. 200 when screenW is 1200.
                ButtonManager.buttons.get(0).setX(ButtonManager.buttons.get(0).getX()-GameCore.screenW/3/2);
                ButtonManager.buttons.get(1).setX(ButtonManager.buttons.get(1).getX()-GameCore.screenW/3/2);
            }
        }
    }

    @Override
    protected void render(GL10 gl) {
        timer++;
        Render.quadS(gl, GameCore.textureLoader.game_over,GameCore.xCamera+x+GameCore.screenW/3/2,GameCore.screenH/2-GameCore.screenW/3/4/2-GameCore.screenW/3/2,width,height/4, Colors.WHITE, 0);
        if(enabled) {
            // The button is drawn width by width, so height only sizes the caption.
            if (switchColor)
                Render.quadS(gl, textureSwitch, GameCore.xCamera + x, y, width, width, Colors.WHITE, 0);
            else Render.quadS(gl, texture, GameCore.xCamera + x, y, width, width, Colors.WHITE, 0);
        }
    }
}
