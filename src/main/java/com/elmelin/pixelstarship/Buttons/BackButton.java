/*
 * Back button that calls ButtonManager.mainMenu on a click and shows textureSwitch while held.
 * render advances timer each frame and draws the button at the camera-relative x.
 */
package com.elmelin.pixelstarship.Buttons;

import android.view.MotionEvent;

import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import javax.microedition.khronos.opengles.GL10;

public class BackButton extends Button{
    public BackButton(Texture texture, Texture textureSwitch,  float x, float y, float width, float height, Colors color, int rotation, boolean holdable, int id){
        super(texture, textureSwitch, x ,y ,width ,height ,color ,rotation ,holdable , id);
    }

    @Override
    public void update(MotionEvent event) {
        // timer is bumped once per render, so clicks are ignored until it passes 5, which is
        // during the first six frames.
        if(timer> 5) {
            if (isClicked(event)) ButtonManager.mainMenu();
        }
        if(isHold(event)){
            switchColor=true;
        }else switchColor=false;
    }

    @Override
    protected void render(GL10 gl) {
        timer++;
        if(switchColor)Render.quadS(gl, textureSwitch, GameCore.xCamera + x, y, width, height, color, rotation);
        else Render.quadS(gl, texture, GameCore.xCamera + x, y,width,height,color, rotation);
    }
}
