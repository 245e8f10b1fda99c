/*
 * Shop upgrade tile. A click pays the cost when both currencies cover price and price2 and level
 * is below levelmax. It then raises the PlayerStats field chosen by tag, sets the next prices and
 * saves scores and stats through GameCore. The same update drags the whole
 * ButtonManager.shopbuttons list with the finger. render clamps that list to the screen before
 * drawing the panel, the icon, the level badge, the prices or the max mark, and the buy button.
 */
package com.elmelin.pixelstarship.Buttons;

import android.view.MotionEvent;

import com.elmelin.pixelstarship.Entity.EntityPlayer;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.PlayerStats;
import com.elmelin.pixelstarship.Game.TextManager;
import com.elmelin.pixelstarship.Game.Texture;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import javax.microedition.khronos.opengles.GL10;

public class BuyButton extends Button{
    public BuyButton(Texture texture, Texture textureSwitch,  float x, float y, float width, float height, Colors color, int rotation, boolean holdable, int id, int level, int levelmax, boolean display, int price, int price2, Texture icon,String tag,float ypos){
        super(texture, textureSwitch, x ,y ,width ,height ,color ,rotation ,holdable ,id ,level ,levelmax ,display ,price ,price2, icon, tag, ypos);
    }

    @Override
    public void update(MotionEvent event) {
        if(timer> 5) {
            // All four conditions must hold together; if any one fails, coins, crystals and level
            // stay unchanged.
            if (isClicked(event)&&EntityPlayer.coin>=price&&EntityPlayer.power_crystal>=price2&&level<levelmax) {
                EntityPlayer.coin-=price;
                EntityPlayer.power_crystal-=price2;
                // Tags are exact string matches, so at most one branch runs per click; an unknown
                // tag still deducts the prices and raises level.
                if(tag.equals("power")){
                    PlayerStats.power++;
                    // Example: power goes from 3 to 4, giving price 2000 and price2
                    // (4-3)*(4*5)=20. Below power 3, price2 comes out negative, and render clamps
                    // it to 0.
                    price=PlayerStats.power*500;
                    price2=(PlayerStats.power-3)*(PlayerStats.power*5);
                }
                if(tag.equals("shield")){
                    PlayerStats.shield++;
                    // Prices target the next level: shield 2 gives price 900 and price2
                    // (2+1-3)*6=0.
                    price=(PlayerStats.shield+1)*300;
                    price2=(PlayerStats.shield+1-3)*(PlayerStats.shield*3);
                }
                if(tag.equals("shieldloader")){
                    PlayerStats.shieldloader++;
                    price=5000;
                    price2=100;
                }
                if(tag.equals("boucing")){
                    PlayerStats.boucing++;
                    // Example: boucing 1 gives price 19000 and price2 300.
                    price=(PlayerStats.boucing+1)*9500;
                    price2=(PlayerStats.boucing+1)*150;

                }
                if(tag.equals("piercing")){
                    PlayerStats.piercing++;
                    price=12000;
                    price2=200;
                }
                if(tag.equals("magnet")){
                    PlayerStats.magnet++;
                    price=20000;
                    price2=70;
                }
                // level is this tile's own count, kept apart from the PlayerStats field, and it
                // caps purchases at levelmax.
                level++;
                // Scores and every listed stat are written out after each purchase, each value
                // passed as a string.
                GameCore.writeScore(String.valueOf(GameCore.highscore),String.valueOf(EntityPlayer.coin),String.valueOf(EntityPlayer.power_crystal),String.valueOf(GameCore.linepos));
                GameCore.writeStat(String.valueOf(PlayerStats.power),String.valueOf(PlayerStats.shield),String.valueOf(PlayerStats.shieldloader),String.valueOf(PlayerStats.boucing),String.valueOf(PlayerStats.piercing),String.valueOf(PlayerStats.magnet),String.valueOf(PlayerStats.lazer1),String.valueOf(PlayerStats.shield1),String.valueOf(PlayerStats.body1),String.valueOf(PlayerStats.body2),String.valueOf(PlayerStats.color0),String.valueOf(PlayerStats.color1),String.valueOf(PlayerStats.color2),String.valueOf(PlayerStats.color3),String.valueOf(PlayerStats.color4),String.valueOf(PlayerStats.color5),String.valueOf(PlayerStats.color6),String.valueOf(PlayerStats.color7),String.valueOf(PlayerStats.lazer2),String.valueOf(PlayerStats.body3),String.valueOf(PlayerStats.body4),String.valueOf(PlayerStats.shield2),String.valueOf(PlayerStats.shield3),String.valueOf(PlayerStats.shield4),String.valueOf(PlayerStats.shield5),String.valueOf(PlayerStats.body5),String.valueOf(PlayerStats.body6),String.valueOf(PlayerStats.body7),String.valueOf(PlayerStats.body8));
            }
        }
        if(isHoldShop(event)){
            switchColor=true;
            for(Button but:ButtonManager.shopbuttons){
                // On hold, each tile records its offset from the finger, so a later slide keeps
                // the spacing between tiles.
                but.ypos=but.y-GameCore.yTouch;
            }
        }else switchColor=false;
        if(isSlide(event)){
            for(Button but:ButtonManager.shopbuttons){
                // A negative timer needs eight more rendered frames to pass 5, which keeps a drag
                // from counting as a click.
                but.timer=-2;
                but.y=GameCore.yTouch+but.ypos;
            }
        }
    }

    @Override
    protected void render(GL10 gl) {
        timer++;
        // Clamping here means a negative price2 from the formulas above is shown, and charged, as
        // 0 once a frame has rendered.
        if(price2<0)price2=0;

        // Keeps the list within the screen. For example, with screenH 1000 and the first tile at y
        // 900 with this tile's height of 200, every tile's y drops by 100.
        if(ButtonManager.shopbuttons.get(0).y+height>GameCore.screenH){
            float min=ButtonManager.shopbuttons.get(0).y+height-GameCore.screenH;
            for(Button but:ButtonManager.shopbuttons){
                but.y-=min;
            }
        }
        // If the last tile's y is negative, e.g. -50, subtracting it raises every y by 50.
        if(ButtonManager.shopbuttons.get(ButtonManager.shopbuttons.size()-1).y<0){
            float min=ButtonManager.shopbuttons.get(ButtonManager.shopbuttons.size()-1).y;
            for(Button but:ButtonManager.shopbuttons){
                but.y-=min;
            }
        }

        Render.quadS(gl, GameCore.textureLoader.panel,GameCore.xCamera + x, y , width, height, color, rotation);
        // The magnet icon is drawn at two thirds of full size, inset by an eighth of the height.
        if(tag.equals("magnet"))Render.quadS(gl, icon,GameCore.xCamera + x+height/8, y + height/8,height/1.5f, height/1.5f, color, rotation);
        else Render.quadS(gl, icon,GameCore.xCamera + x, y, height, height, color, rotation);


        // The level badge fills the last third of the width, with the current and max level
        // numbers drawn over it.
        Render.quadS(gl, GameCore.textureLoader.level,GameCore.xCamera+x+width-width/3-width/50, y + height-height/3, width/3, height/3, color, rotation);
        TextManager.drawLevel(gl,String.valueOf(level),GameCore.xCamera+x+width-width/3+width/6, y + height-height/3+height/30);
        TextManager.drawLevel(gl,String.valueOf(levelmax),GameCore.xCamera+x+width-width/3+width/4+width/70, y + height-height/3+height/30);
        // Prices show only while the tile can still be bought; at levelmax the max image takes the
        // place of both the prices and the buy button.
        if(levelmax!=level){
            TextManager.drawCoinBut(gl,String.valueOf(price),GameCore.xCamera+x+width-width/3+width/4+width/70,y);
            TextManager.drawPowerCrystalBut(gl,String.valueOf(price2),GameCore.xCamera+x+width-width/3+width/4+width/70,y+height/5);
        }
        if(levelmax==level)Render.quadS(gl, GameCore.textureLoader.max,GameCore.xCamera+x+width/2+width*3/4/2.5f, y+height/2-height*3/4/2, width*3/4, height*3/4, color, rotation);
        //power
        if(tag.equals("power"))Render.quadS(gl, GameCore.textureLoader.powerup,GameCore.xCamera+x+width/4-width/4, y + height-height/4, width/4, height/4, color, rotation);
        //shield
        if(tag.equals("shield"))Render.quadS(gl, GameCore.textureLoader.shieldup,GameCore.xCamera+x+width/4-width/4, y + height-height/4, width/4, height/4, color, rotation);
        // Each tag draws a quarter-size badge at x, because width/4-width/4 cancels out.
        if(tag.equals("shieldloader"))Render.quadS(gl, GameCore.textureLoader.shieldloader,GameCore.xCamera+x+width/4-width/4, y + height-height/4, width/4, height/4, color, rotation);
        //Bouncing
        if(tag.equals("boucing"))Render.quadS(gl, GameCore.textureLoader.bouncinglazer,GameCore.xCamera+x+width/4-width/4, y + height-height/4, width/4, height/4, color, rotation);
        if(tag.equals("piercing"))Render.quadS(gl, GameCore.textureLoader.piercinglazer,GameCore.xCamera+x+width/4-width/4, y + height-height/4, width/4, height/4, color, rotation);
        if(tag.equals("magnet"))Render.quadS(gl, GameCore.textureLoader.coinmagnet,GameCore.xCamera+x+width/4-width/4, y + height-height/4, width/4, height/4, color, rotation);
        if(levelmax!=level) {
            if (switchColor)Render.quadS(gl, textureSwitch,GameCore.xCamera + x+width/2-width*3/4/1.8f, y+height/2-height*3/4/2, width*3/4, height*3/4, color, rotation);
            else Render.quadS(gl, texture,GameCore.xCamera + x+width/2-width*3/4/1.8f, y+height/2-height*3/4/2, width*3/4, height*3/4, color, rotation);
        }
    }
}
