/*
 * Implements a shop entry that buys a ship part or color with coins and, once owned, equips it,
 * then draws its panel, preview, price and action face. update handles a tap by spending coins and
 * saving the score, the ownership flags and the equipped selection through GameCore. While the
 * list is held and slid, update also moves every button in ButtonManager.shopbuttons together.
 * render advances the frame timer that gates taps, clamps the whole list to the screen, then draws
 * its layers in a fixed order. The tag string picks every branch, and max marks the item as owned.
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
import com.elmelin.pixelstarship.Graphics.TextureLoader;

import javax.microedition.khronos.opengles.GL10;

public class BuyButtonVisual extends Button{

	/**
	 * Tint for the player's selected ship color, rebuilt on each render from PlayerStats.color
	 * (0–7) and applied to shield, body and lazer previews; if color is outside 0–7 the tint from
	 * an earlier frame is reused.
	 */
	private Colors trueColor;

	
	/**
	 * Hands every argument straight to Button with no extra setup, so trueColor stays unset until
	 * the first render.
	 */
	public BuyButtonVisual(Texture texture, Texture textureSwitch, float x, float y,float w, float h, Colors color, int rotation, boolean holdable, int id,
			int level, int levelmax, boolean max, int price, int price2, Texture icon, String tag,float ypos) {
		super(texture,textureSwitch,x, y, w, h, color,rotation, holdable, id, level, levelmax, max, price, price2,icon, tag,ypos);
	}

	@Override
	public void update(MotionEvent event){
				
		// timer > 5 needs at least six rendered frames since the last reset; a slide sets it to
		// -2, so a tap right after dragging is ignored for eight frames.
		if(timer > 5 && isClicked(event)){
			
			// Buying needs enough coins and an unowned item; example: coin 100 and price 30 leave
			// 70, and a later tap finds max true and skips straight to equipping.
			if(EntityPlayer.coin >= price && max != true){
				EntityPlayer.coin -= price;
				
				
				// level can rise at most once per button here, because max is set right after and
				// blocks this branch from then on.
				level++;
							
				// The reduced coin total is saved together with highscore, power crystals and
				// linepos, before the ownership flags are written.
				GameCore.writeScore(String.valueOf(GameCore.highscore), String.valueOf(EntityPlayer.coin), String.valueOf(EntityPlayer.power_crystal), String.valueOf(GameCore.linepos));
				// Setting max before the equip block below means the tap that buys an item also
				// equips it.
				max = true;
				
				// The tag picks which ownership flag is persisted.
				if(tag.equals("lazer1"))
					PlayerStats.lazer1 = true;
				
				if(tag.equals("shield1"))
					PlayerStats.shield1 = true;
				
				if(tag.equals("body1"))
					PlayerStats.body1 = true;
				
				if(tag.equals("body2"))
					PlayerStats.body2 = true;
				
				if(tag.equals("color0"))
					PlayerStats.color0 = true;
				
				if(tag.equals("color1"))
					PlayerStats.color1 = true;
				
				if(tag.equals("color2"))
					PlayerStats.color2 = true;
				
				if(tag.equals("color3"))
					PlayerStats.color3 = true;
				
				if(tag.equals("color4"))
					PlayerStats.color4 = true;
				
				if(tag.equals("color5"))
					PlayerStats.color5 = true;
				
				if(tag.equals("color6"))
					PlayerStats.color6 = true;
				
				if(tag.equals("color7"))
					PlayerStats.color7 = true;
				
				if(tag.equals("lazer2"))
					PlayerStats.lazer2 = true;
				
				if(tag.equals("body3"))
					PlayerStats.body3 = true;
				if(tag.equals("body4"))
					PlayerStats.body4 = true;
				if(tag.equals("body5"))
					PlayerStats.body5 = true;
				if(tag.equals("body6"))
					PlayerStats.body6 = true;
				if(tag.equals("body7"))
					PlayerStats.body7 = true;
				if(tag.equals("body8"))
					PlayerStats.body8 = true;
				
				if(tag.equals("shield2"))
					PlayerStats.shield2 = true;
				
				if(tag.equals("shield3"))
					PlayerStats.shield3 = true;
				
				if(tag.equals("shield4"))
					PlayerStats.shield4 = true;
				
				if(tag.equals("shield5"))
					PlayerStats.shield5 = true;

				// Saves all upgrade values and ownership flags in one positional call; body5–body8
				// follow shield5 rather than body4, so any reordering changes which value lands in
				// which slot.
				GameCore.writeStat(String.valueOf(PlayerStats.power), String.valueOf(PlayerStats.shield), String.valueOf(PlayerStats.shieldloader), String.valueOf(PlayerStats.boucing),
						String.valueOf(PlayerStats.piercing), String.valueOf(PlayerStats.magnet),String.valueOf(PlayerStats.lazer1), String.valueOf(PlayerStats.shield1),
						String.valueOf(PlayerStats.body1), String.valueOf(PlayerStats.body2), String.valueOf(PlayerStats.color0), String.valueOf(PlayerStats.color1),String.valueOf(PlayerStats.color2),
						String.valueOf(PlayerStats.color3), String.valueOf(PlayerStats.color4), String.valueOf(PlayerStats.color5), String.valueOf(PlayerStats.color6), String.valueOf(PlayerStats.color7),
						String.valueOf(PlayerStats.lazer2),String.valueOf(PlayerStats.body3),  String.valueOf(PlayerStats.body4),  String.valueOf(PlayerStats.shield2),  String.valueOf(PlayerStats.shield3),
						String.valueOf(PlayerStats.shield4),  String.valueOf(PlayerStats.shield5),  String.valueOf(PlayerStats.body5),  String.valueOf(PlayerStats.body6),  String.valueOf(PlayerStats.body7),
						String.valueOf(PlayerStats.body8) );

			}
			// Runs for any owned item on a valid tap, including the tap that just bought it. Each
			// tag sets one of four slots: lazer, shieldtype, body or color. lazer0, shield0 and
			// body0 get no ownership flag above, so they equip here only if the button was created
			// with max already true.
			if(max){
				if(tag.equals("lazer0"))
					PlayerStats.lazer = 0;
				if(tag.equals("shield0"))
					PlayerStats.shieldtype = 0;
				if(tag.equals("body0"))
					PlayerStats.body = 0;
				
				if(tag.equals("lazer1"))
					PlayerStats.lazer = 1;
				if(tag.equals("shield1"))
					PlayerStats.shieldtype = 1;
				if(tag.equals("body1"))
					PlayerStats.body = 1;
				if(tag.equals("body2"))
					PlayerStats.body = 2;
				
				if(tag.equals("color0"))
					PlayerStats.color = 0;
				if(tag.equals("color1"))
					PlayerStats.color = 1;
				if(tag.equals("color2"))
					PlayerStats.color = 2;
				if(tag.equals("color3"))
					PlayerStats.color = 3;
				if(tag.equals("color4"))
					PlayerStats.color = 4;
				if(tag.equals("color5"))
					PlayerStats.color = 5;
				if(tag.equals("color6"))
					PlayerStats.color = 6;
				if(tag.equals("color7"))
					PlayerStats.color = 7;
				
				if(tag.equals("lazer2"))
					PlayerStats.lazer = 2;
				
				if(tag.equals("body3"))
					PlayerStats.body = 3;
				
				if(tag.equals("body4"))
					PlayerStats.body = 4;
				
				if(tag.equals("body5"))
					PlayerStats.body = 5;
				
				if(tag.equals("body6"))
					PlayerStats.body = 6;
				
				if(tag.equals("body7"))
					PlayerStats.body = 7;
				
				if(tag.equals("body8"))
					PlayerStats.body = 8;
				
				if(tag.equals("shield2"))
					PlayerStats.shieldtype = 2;
				if(tag.equals("shield3"))
					PlayerStats.shieldtype = 3;
				if(tag.equals("shield4"))
					PlayerStats.shieldtype = 4;
				if(tag.equals("shield5"))
					PlayerStats.shieldtype = 5;
				

				// Saves the four equipped slots after every equip tap, even when the value did not
				// change.
				GameCore.writeShip(String.valueOf(PlayerStats.lazer), String.valueOf(PlayerStats.body), String.valueOf(PlayerStats.shieldtype), String.valueOf(PlayerStats.color));
			}
		
		}
		
		// Not gated by timer. While held, every shop button records its offset from the touch
		// (ypos = y - yTouch), so a later slide moves the whole list as one block; switchColor
		// makes render show the pressed face.
		if(isHoldShop(event)){
			switchColor = true;
			for(Button but : ButtonManager.shopbuttons)
				but.ypos = but.y-GameCore.yTouch;
		}else{
			switchColor = false;
		}
		
		// A slide puts each button at yTouch plus its stored offset; example: y 500 held at yTouch
		// 300 gives ypos 200, and sliding to yTouch 250 moves it to 450. Resetting every timer to
		// -2 blocks taps across the list until it settles.
		if(isSlide(event)){
			for(Button but : ButtonManager.shopbuttons){
				but.timer = -2 ;
				but.y = GameCore.yTouch + but.ypos;
				
			}
		}			
	}

	@Override
	protected void render(GL10 gl) {
		timer++;
		
		
		// If the first button's bottom edge (its y plus this button's height) passes screenH, all
		// buttons shift back by the excess; example: screenH 800, y 780 and height 100 give ec 80,
		// so that button moves to 700.
		if(ButtonManager.shopbuttons.get(0).y+height > GameCore.screenH){
			float ec = (ButtonManager.shopbuttons.get(0).y+height)-GameCore.screenH;
			for(Button b : ButtonManager.shopbuttons)
				b.y-=ec;
		}
		// If the last button has gone below 0, subtracting its negative y raises every button so
		// that it sits at 0; both clamps can run in the same frame.
		if(ButtonManager.shopbuttons.get(ButtonManager.shopbuttons.size()-1).y < 0){
			float ec = (ButtonManager.shopbuttons.get(ButtonManager.shopbuttons.size()-1).y);
			for(Button b : ButtonManager.shopbuttons)
				b.y-=ec;
		}

		
		// The panel covers the full button; adding xCamera to x keeps the shop aligned with the
		// camera horizontally.
		Render.quadS(gl, GameCore.textureLoader.panel,GameCore.xCamera + x,y, width, height, color,rotation);
		
		
		// Maps PlayerStats.color to an RGB tint. The same values are used for the color0–color7
		// swatches below, so a change to one table has to be made in the other too.
		if(PlayerStats.color == 0){
			trueColor = new Colors(0.1f, 0.5f, 1f);
		}	
		if(PlayerStats.color == 1){
			trueColor = new Colors(1f, 0.1f, 0.1f);
		}
		if(PlayerStats.color == 2){
			trueColor = new Colors(1f, 0.8f, 0.1f);
		}
		if(PlayerStats.color == 3){
			trueColor = new Colors(1f, 1f, 0.1f);
		}
		if(PlayerStats.color == 4){
			trueColor = new Colors(0.1f, 1f, 0.1f);
		}
		if(PlayerStats.color == 5){
			trueColor = new Colors(1f, 0.1f,1f);
		}
		if(PlayerStats.color == 6){
			trueColor = new Colors(1f, 1f, 1f);
		}
		if(PlayerStats.color == 7){
			trueColor = new Colors(0f, 0f, 0f);
		}
		// Lazer previews are a thin bar half the height long and an eighth of the height tall,
		// centered vertically; for height 80 it is 40 by 10, drawn at y+35 and x+10.
		if(tag.equals("lazer0") || tag.equals("lazer1") || tag.equals("lazer2")){
			Render.quadS(gl, icon, GameCore.xCamera + x + height /8, y + height/2 - height/16, height/2, height/8, trueColor, rotation);
		}else if(tag.contains("color")){
			
			// Swatches are 2/3 of the height square and centered in the left height-by-height
			// area; for height 90 the swatch starts at x+15, spans 60 and centers on x+45. Each
			// uses its own fixed color, not the current ship tint.
			if(tag.equals("color0"))
				Render.quadS(gl, icon, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, new Colors(0.1f, 0.5f, 1f), rotation);
			if(tag.equals("color1"))
				Render.quadS(gl, icon, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, new Colors(1f, 0.1f, 0.1f), rotation);
			if(tag.equals("color2"))
				Render.quadS(gl, icon, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, new Colors(1f, 0.8f, 0.1f), rotation);
			if(tag.equals("color3"))
				Render.quadS(gl, icon, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, new Colors(1f, 1f, 0.1f), rotation);
			if(tag.equals("color4"))
				Render.quadS(gl, icon, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, new Colors(0.1f, 1f, 0.1f), rotation);
			if(tag.equals("color5"))
				Render.quadS(gl, icon, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, new Colors(1f, 0.1f, 1f), rotation);
			if(tag.equals("color6"))
				Render.quadS(gl, icon, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, new Colors(1f, 1f, 1f), rotation);
			if(tag.equals("color7"))
				Render.quadS(gl, icon, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, new Colors(0f, 0f, 0f), rotation);

		}else{
			
			// Shield icons use the ship tint and other icons the button color; body tags then draw
			// their ship texture over that icon, tinted with the ship color.
			if(tag.contains("shield"))
				Render.quadS(gl, icon, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, trueColor, rotation);
			else
				Render.quadS(gl, icon, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, color, rotation);
			
			if(tag.equals("body0"))
				Render.quadS(gl, GameCore.textureLoader.player_1, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, trueColor, rotation);
			if(tag.equals("body1"))
				Render.quadS(gl, GameCore.textureLoader.player2_1, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, trueColor, rotation);
			if(tag.equals("body2"))
				Render.quadS(gl, GameCore.textureLoader.player3_1, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, trueColor, rotation);
			
			if(tag.equals("body3"))
				Render.quadS(gl, GameCore.textureLoader.player4_1, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, trueColor, rotation);
			
			if(tag.equals("body4"))
				Render.quadS(gl, GameCore.textureLoader.player5_1, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, trueColor, rotation);
			
			if(tag.equals("body5"))
				Render.quadS(gl, GameCore.textureLoader.player6_1, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, trueColor, rotation);
			if(tag.equals("body6"))
				Render.quadS(gl, GameCore.textureLoader.player7_1, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, trueColor, rotation);
			if(tag.equals("body7"))
				Render.quadS(gl, GameCore.textureLoader.player8_1, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, trueColor, rotation);
			if(tag.equals("body8"))
				Render.quadS(gl, GameCore.textureLoader.player9_1, GameCore.xCamera + x + height/2 - height/3 , y + height/2 - height/3 ,height/1.5f, height/1.5f, trueColor, rotation);

		}
		
		// A 'used' badge, a third of the button in each dimension, marks the entry whose tag
		// matches the equipped slot, set in the corner at the far x and y edges.
		if(tag.equals("lazer0") && PlayerStats.lazer == 0)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("shield0") && PlayerStats.shieldtype == 0)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("body0") && PlayerStats.body == 0)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		
		if(tag.equals("lazer1") && PlayerStats.lazer == 1)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("shield1") && PlayerStats.shieldtype == 1)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("body1") && PlayerStats.body == 1)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("body2") && PlayerStats.body == 2)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		
		if(tag.equals("color0") && PlayerStats.color == 0)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("color1") && PlayerStats.color == 1)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("color2") && PlayerStats.color == 2)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("color3") && PlayerStats.color == 3)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("color4") && PlayerStats.color == 4)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("color5") && PlayerStats.color == 5)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("color6") && PlayerStats.color == 6)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("color7") && PlayerStats.color == 7)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		
		if(tag.equals("lazer2") && PlayerStats.lazer == 2)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		
		if(tag.equals("body3") && PlayerStats.body == 3)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		
		if(tag.equals("body4") && PlayerStats.body == 4)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		
		if(tag.equals("body5") && PlayerStats.body == 5)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		
		if(tag.equals("body6") && PlayerStats.body == 6)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		
		if(tag.equals("body7") && PlayerStats.body == 7)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("body8") && PlayerStats.body == 8)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);	
		
		if(tag.equals("shield2") && PlayerStats.shieldtype == 2)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("shield3") && PlayerStats.shieldtype == 3)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("shield4") && PlayerStats.shieldtype == 4)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);
		if(tag.equals("shield5") && PlayerStats.shieldtype == 5)
			Render.quadS(gl, GameCore.textureLoader.used, GameCore.xCamera + x + width - width/3, y + height - height/3, width/3, height/3, color,rotation);

		
		
		// Unowned entries show their price near the right edge, at x + width·(1 − 1/3 + 1/4 +
		// 1/70), about x + 0.93·width.
		if(!max)
			TextManager.drawCoinBut(gl, String.valueOf(price), GameCore.xCamera + x +  width - width/3 + width/4+ width/70, y);
		
		// The action face is 3/4 of the button in each dimension and centered vertically, but its
		// left edge is width/2 − 0.75·width/1.8, about 0.083·width, so it sits slightly left of
		// center. Owned items show use0 or use1, unowned items the button's own textures, and
		// switchColor picks the pressed variant while held.
		if(max){
			if(switchColor)
				Render.quadS(gl, GameCore.textureLoader.use1, GameCore.xCamera + x + width/2 - (width*3f/4f)/1.8f, y + height/2 - (height*3f/4f)/2,width*3f/4f, height*3f/4f, color,rotation);
			else 
				Render.quadS(gl, GameCore.textureLoader.use0, GameCore.xCamera + x + width/2 - (width*3f/4f)/1.8f, y + height/2 - (height*3f/4f)/2,width*3f/4f, height*3f/4f, color,rotation);
		}else{
			if(switchColor)
				Render.quadS(gl, textureSwitch, GameCore.xCamera + x + width/2 - (width*3f/4f)/1.8f, y + height/2 - (height*3f/4f)/2,width*3f/4f, height*3f/4f, color, rotation);
			else
				Render.quadS(gl, texture, GameCore.xCamera + x + width/2 - (width*3f/4f)/1.8f, y + height/2 - (height*3f/4f)/2,width*3f/4f, height*3f/4f, color,rotation);
		}
	}	
}
