/*
 * Builds, positions and draws the button sets for each game screen. Each screen-switching method
 * empties the shared button list, sets GameCore's screen flags, and starts or stops the game and
 * menu music where the screen needs it. It then adds new buttons whose sizes and positions come
 * from screenW and screenH. A second list holds the scrollable rows of the shop; it is filled by
 * two builders and emptied when the main menu is rebuilt. The per-frame update draws both lists,
 * so the screen shown is whatever the most recent builder calls left in them.
 */
package com.elmelin.pixelstarship.Buttons;

import com.elmelin.pixelstarship.Entity.EntityPlayer;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.PlayerStats;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * All members are static, so there is one global button state; a screen switch is simply a call to
 * one of these methods from anywhere that holds the GL thread's trust to mutate these lists.
 */
public class ButtonManager {
	
	/**
	 * Main buttons of the current screen; every screen method clears it before adding, so buttons
	 * from the previous screen never linger.
	 */
	public static List<Button> buttons = new ArrayList<Button>();
	/**
	 * Shop row buttons, kept apart from buttons so the shop's back/visual/upgrade tabs can be
	 * rebuilt without losing the rows and vice versa; only mainMenu, upgrade and visual change it.
	 */
	public static List<Button> shopbuttons = new ArrayList<Button>();
	
	/**
	 * Leaves shopbuttons and music untouched; it only swaps in the two pause buttons and raises
	 * the pause flag that update also uses to dim the screen.
	 */
	public static void pause() {
		buttons.clear();
		
		GameCore.pause = true;
		
		// Standard button is screenW/3 wide and a quarter of that tall, centred horizontally. With
		// screenW 1200 and screenH 720: width 400, height 100, x = 600 - 200 = 400, y = 360 - 50 =
		// 310.
		buttons.add(new ContinueButton(
				GameCore.textureLoader.continue0,
				GameCore.textureLoader.continue1,
				GameCore.screenW / 2 - GameCore.screenW / 3 / 2,
				GameCore.screenH / 2 - (GameCore.screenW / 3) / 4 / 2,
				GameCore.screenW / 3, 
				(GameCore.screenW / 3) / 4, 
				Colors.WHITE, 0, false, 0 ));
		
		// Same column, shifted down by half a button width (200 in the 1200-wide example), giving
		// y 510 and a 100-pixel gap below the continue button.
		buttons.add(new PlayBackButton(
				GameCore.textureLoader.exit,
				GameCore.textureLoader.exit1,
				GameCore.screenW / 2 - GameCore.screenW / 3 / 2,
				GameCore.screenH / 2 - (GameCore.screenW / 3) / 4 / 2 + (GameCore.screenW / 3 / 2),
				GameCore.screenW / 3, 
				(GameCore.screenW / 3) / 4, 
				Colors.WHITE, 0, false, 0 ));
	}
	
	/**
	 * Must run once per death: it adds the run's coin and crystal totals to the saved totals and
	 * does not reset the run totals, so a second call would add them again.
	 */
	public static void dead() {
		buttons.clear();
		
		// Both music checks require not muted, so while muted the game track is neither paused nor
		// rewound here; pausing then seeking to 0 rewinds it to position 0.
		if (GameCore.game.isPlaying() && !GameCore.muted) {
			GameCore.game.pause();
			GameCore.game.seekTo(0);
		}
		
		// The totals are added before writeScore so the saved coin and crystal figures already
		// include this run; the empty-string concatenations turn each value into a String for the
		// call.
		EntityPlayer.coin += EntityPlayer.gamecoin;
		EntityPlayer.power_crystal += EntityPlayer.gamecrystal;
		GameCore.writeScore(""+GameCore.highscore, ""+EntityPlayer.coin , ""+EntityPlayer.power_crystal , ""+GameCore.linepos);
		
		// Set before the ad button is added, so each death screen offers it again.
		AdButton.enabled = true;
		
		// Unlike the pause menu, x is screenW/2, so these buttons start at the screen centre
		// instead of being centred; in the 1200-wide example they span x 600 to 1000.
		buttons.add(new RestartButton(
				GameCore.textureLoader.restart,
				GameCore.textureLoader.restart1,
				GameCore.screenW / 2,
				GameCore.screenH / 2 - (GameCore.screenW / 3) / 4 / 2,
				GameCore.screenW / 3, 
				(GameCore.screenW / 3) / 4, 
				Colors.WHITE, 0, false, 0 ));
		
		buttons.add(new PlayBackButton(
			GameCore.textureLoader.exit,
			GameCore.textureLoader.exit1,
			GameCore.screenW / 2,
			GameCore.screenH / 2 - (GameCore.screenW / 3) / 4 / 2 + (GameCore.screenW / 3 / 2),
			GameCore.screenW / 3, 
			(GameCore.screenW / 3) / 4, 
			Colors.WHITE, 0, false, 0 ));
		
		// Square of side screenH/2 ending exactly at screenW/2, so it sits directly left of the
		// restart and exit buttons: with 1200x720, side 360, x = 600 - 360 = 240, y = 360 -
		// 600/4/2 = 285.
		buttons.add(new AdButton(
				GameCore.textureLoader.ad0,
				GameCore.textureLoader.ad1,
				GameCore.screenW / 2 - GameCore.screenH / 2,
				GameCore.screenH / 2 - (GameCore.screenW / 2) / 4 / 2,
				GameCore.screenH / 2,
				(GameCore.screenH / 2),
				Colors.WHITE, 0, false, 0 ));
	}
	
	/**
	 * Enters play: swaps menu music for game music, clears every menu flag so update stops dimming
	 * and other screens stop showing, and leaves only the pause button.
	 */
	public static void game() {
		buttons.clear();
		
		// Menu track is paused and rewound to 0 only when it is playing and sound is on.
		if (GameCore.menu.isPlaying() && !GameCore.muted) {
			GameCore.menu.pause();
			GameCore.menu.seekTo(0);
		}
		
		// The isPlaying check keeps an already running game track from being started again.
		if (!GameCore.game.isPlaying() && !GameCore.muted) {
			GameCore.game.start();
		}
		
		GameCore.inMenu = false;
		GameCore.pause = false;
		GameCore.inshop = false;
		GameCore.option = false;

		// Square button in the top-left corner, side (screenW/3)/4, 100 in the 1200-wide example.
		buttons.add(new PauseButton(
				GameCore.textureLoader.pause_button,
				GameCore.textureLoader.pause_button1,
				0,
				0,
				(GameCore.screenW / 3) / 4, 
				(GameCore.screenW / 3) / 4, 
				Colors.WHITE, 0, false, 0 ));
	}
	
	
	/**
	 * Music is switched before the lists are cleared; this is the one screen method that also
	 * empties shopbuttons, which is what removes the shop rows when leaving the shop.
	 */
	public static void mainMenu() {
		if (GameCore.game.isPlaying() && !GameCore.muted) {
			GameCore.game.pause();
			GameCore.game.seekTo(0);
		}
		
		if (!GameCore.menu.isPlaying() && !GameCore.muted) {
			GameCore.menu.start();
		}
	
		shopbuttons.clear();
		buttons.clear();
			
		// Every other screen flag is reset here, so returning from pause, options, credits or the
		// shop leaves only inMenu set.
		GameCore.inshop = false;
		GameCore.inMenu = true;
		GameCore.option = false;
		GameCore.pause = false;
		GameCore.credit = false;
				
		// Three stacked menu buttons share x and step by half a button width: with screenW 1200
		// and screenH 720 the play, option and exit buttons sit at y 110, 310 and 510.
		buttons.add(new PlayButton(
			GameCore.textureLoader.play,
			GameCore.textureLoader.play1,
			GameCore.screenW / 2 - GameCore.screenW / 3 / 2,
			GameCore.screenH / 2 - (GameCore.screenW / 3) / 4 / 2 - (GameCore.screenW / 3 / 2),
			GameCore.screenW / 3, 
			(GameCore.screenW / 3) / 4, 
			Colors.WHITE, 0, false, 0 ));
		
		buttons.add(new OptionButton(
			GameCore.textureLoader.option,
			GameCore.textureLoader.option1, 
			GameCore.screenW / 2 - GameCore.screenW / 3 / 2,
			GameCore.screenH / 2 - (GameCore.screenW / 3) / 4 / 2,
			GameCore.screenW / 3, 
			(GameCore.screenW / 3) / 4, 
			Colors.WHITE, 0, false, 0 ));
		
		buttons.add(new ExitButton(
			GameCore.textureLoader.exit,
			GameCore.textureLoader.exit1,
			GameCore.screenW / 2 - GameCore.screenW / 3 / 2,
			GameCore.screenH / 2 - (GameCore.screenW / 3) / 4 / 2 + (GameCore.screenW / 3 / 2),
			GameCore.screenW / 3, 
			(GameCore.screenW / 3) / 4, 
			Colors.WHITE, 0, false, 0 ));
		
		// Negative x pushes an eighth of the button off the left edge (x = -50 for width 400) and
		// y puts it flush with the bottom (720 - 100 = 620).
		buttons.add(new CreditButton(
			GameCore.textureLoader.credit,
			GameCore.textureLoader.credit1,
			-(GameCore.screenW / 3 / 8),
			GameCore.screenH - (GameCore.screenW / 3) / 4,
			GameCore.screenW / 3, 
			(GameCore.screenW / 3) / 4, 
			Colors.WHITE, 0, false, 0 ));
		
		// Width and height are swapped relative to the other buttons, giving a tall strip on the
		// right edge: width 100, height 400, x = 1100, y = 360 - 200 = 160.
		buttons.add(new ShopButton(
				GameCore.textureLoader.shop0,
				GameCore.textureLoader.shop1,
				GameCore.screenW - GameCore.screenW / 3 / 4,
				GameCore.screenH / 2 - (GameCore.screenW / 3) / 2,
				GameCore.screenW / 3 / 4, 
				(GameCore.screenW / 3), 
				Colors.WHITE, 0, false, 0 ));
	}
	
	/**
	 * Only raises option; inMenu stays as it was and is cleared later by game or reset by
	 * mainMenu.
	 */
	public static void optionMenu() {
		buttons.clear();
		
		GameCore.option = true;
		
		// Both textures are the same, so this button looks the same in either of its two states.
		buttons.add(new QualityButton(
			GameCore.textureLoader.quality,
			GameCore.textureLoader.quality,
			GameCore.screenW / 2 - GameCore.screenW / 3 / 2 * 2,
			GameCore.screenH / 2 - (GameCore.screenW / 3) / 4 / 2,
			GameCore.screenW / 3, 
			(GameCore.screenW / 3) / 4, 
			Colors.WHITE, 0, false, 0 ));
		
		buttons.add(new SoundButton(
			GameCore.textureLoader.sound,
			GameCore.textureLoader.sound,
			GameCore.screenW / 2,
			GameCore.screenH / 2 - (GameCore.screenW / 3) / 4 / 2,
			GameCore.screenW / 3, 
			(GameCore.screenW / 3) / 4, 
			Colors.WHITE, 0, false, 0 ));
				
		buttons.add(new BackButton(
			GameCore.textureLoader.back,
			GameCore.textureLoader.back1,
			GameCore.screenW / 2 - GameCore.screenW / 3 / 2,
			GameCore.screenH / 2 - (GameCore.screenW / 3) / 4 / 2 + (GameCore.screenW / 3 / 2),
			GameCore.screenW / 3, 
			(GameCore.screenW / 3) / 4, 
			Colors.WHITE, 0, false, 0 ));
	}
	
	/**
	 * Shows a single back button; the credit flag stays set until mainMenu clears it.
	 */
	public static void creditsMenu() {
		GameCore.credit = true;
		buttons.clear();
		
		// Pinned to the bottom-left with a quarter of its width off screen: x = -100, y = 620 for
		// 1200x720.
		buttons.add(new BackButton(
				GameCore.textureLoader.back,
				GameCore.textureLoader.back1,
				-(GameCore.screenW / 3 / 4),
				(GameCore.screenH - (GameCore.screenW / 3) / 4),
				GameCore.screenW / 3,
				GameCore.screenW / 3 / 4,
				Colors.WHITE, 0, false, 0));
	}
	
	/**
	 * Clears only the main list; the shop rows come from upgrade, which clears and refills
	 * shopbuttons itself, so the shop always opens on the upgrade rows.
	 */
	public static void shopMenu() {
		buttons.clear();
		upgrade();
		
		GameCore.inshop = true;
		
		// Right-aligned column of three tabs spaced 1.5 button heights apart from the bottom: with
		// 1200x720, back at y 570, visual at 420, upgrade at 270, all at x 800. The 1.5f factor
		// makes this y a float.
		buttons.add(new BackButton(
				GameCore.textureLoader.back,
				GameCore.textureLoader.back1,
				(GameCore.screenW - GameCore.screenW / 3),
				GameCore.screenH - ((GameCore.screenW / 3) / 4)*1.5f,
				GameCore.screenW / 3,
				GameCore.screenW / 3 / 4,
				Colors.WHITE, 0, false, 0));
		
		buttons.add(new VisualButton(
				GameCore.textureLoader.visual0,
				GameCore.textureLoader.visual1,
				GameCore.screenW - GameCore.screenW / 3,
				GameCore.screenH - ((GameCore.screenW / 3) / 4)*3,
				GameCore.screenW / 3, 
				(GameCore.screenW / 3) / 4, 
				Colors.WHITE, 0, false, 0 ));
		
		buttons.add(new UpgradeButton(
				GameCore.textureLoader.upgrade0,
				GameCore.textureLoader.upgrade1,
				(GameCore.screenW - GameCore.screenW / 3),
				GameCore.screenH - ((GameCore.screenW / 3) / 4)*4.5f,
				GameCore.screenW / 3, 
				(GameCore.screenW / 3) / 4, 
				Colors.WHITE, 0, false, 0 ));
	}
	
	/**
	 * Rebuilds the upgrade rows from the current PlayerStats; every value passed is computed when
	 * this runs, so rows show new stat values only after this method is called again.
	 */
	public static void upgrade() {
		shopbuttons.clear();
		
			// Rows are screenW/2 wide and a quarter of that tall, stacked from y 0 in steps of one
			// row height (150 in the 1200-wide example). The two computed values scale with the
			// level: power 5 gives 2500 and (5-3)*(5*5) = 50; below 3 the second is negative,
			// power 1 giving -10.
			shopbuttons.add(new BuyButton(
				GameCore.textureLoader.buy0,
				GameCore.textureLoader.buy1,
				0,
				0,
				(GameCore.screenW / 2),
				((GameCore.screenW / 2) / 4),
				Colors.WHITE,
				0, false, 0, PlayerStats.power,
				10,
				false,
				PlayerStats.power * 500, (PlayerStats.power-3)*(PlayerStats.power * 5),
				GameCore.textureLoader.power0,
				"power", 0));
			
			// Second row at one row height. Values use shield+1: shield 4 gives 5*300 = 1500 and
			// (5-3)*(4*3) = 24; shield 0 gives 300 and 0.
			shopbuttons.add(new BuyButton(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					(GameCore.screenW / 2) / 4,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.shield,
					10,
					false,
					(PlayerStats.shield+1) * 300, ((PlayerStats.shield+1)-3)*(PlayerStats.shield * 3),
					GameCore.textureLoader.shieldupicon,
					"shield", 0));
			
			// Unlike the first two rows, both values here are fixed, not derived from the level.
			shopbuttons.add(new BuyButton(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					(GameCore.screenW / 2) / 4 * 2,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.shieldloader,
					1,
					false,
					5000, 100,
					GameCore.textureLoader.shield0,
					"shieldloader", 0));
			
			// Both values grow with the level: boucing 1 gives 2*9500 = 19000 and 2*150 = 300.
			shopbuttons.add(new BuyButton(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					(GameCore.screenW / 2) / 4 * 3,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.boucing,
					2,
					false,
					(PlayerStats.boucing + 1) * 9500, (PlayerStats.boucing + 1) * 150,
					GameCore.textureLoader.bouncinglazericon,
					"boucing", 0));
			
			shopbuttons.add(new BuyButton(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					(GameCore.screenW / 2) / 4 * 4,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.piercing,
					1,
					false,
					12000, 100,
					GameCore.textureLoader.piercinglazericon,
					"piercing", 0));
			
			// Sixth row at y = 5 row heights (750 in the 1200-wide example), taller than a
			// 720-high screen.
			shopbuttons.add(new BuyButton(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					(GameCore.screenW / 2) / 4 * 5,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.magnet,
					1,
					false,
					20000, 70,
					GameCore.textureLoader.coinmagneticon,
					"magnet", 0));
			
	}
	
	/**
	 * Replaces the upgrade rows with 26 cosmetic rows in four consecutive groups keyed by the stat
	 * passed after the common arguments: lazer (3 rows), shieldtype (6), body (9) and color (8).
	 * Row k is placed at y = k row heights.
	 */
	public static void visual() {
		shopbuttons.clear();
		
		// The first row of each group passes 0, 0 where the rest pass a nonzero first value (1000,
		// 3000, 5000 or 500 by group).
		shopbuttons.add(new BuyButtonVisual(
				GameCore.textureLoader.buy0,
				GameCore.textureLoader.buy1,
				0,0,
				(GameCore.screenW / 2),
				((GameCore.screenW / 2) / 4),
				Colors.WHITE,
				0, false, 0, PlayerStats.lazer,
				0,
				PlayerStats.lazer0,
				0,0,
				GameCore.textureLoader.lazer,
				"lazer0", 0));
		
		shopbuttons.add(new BuyButtonVisual(
				GameCore.textureLoader.buy0,
				GameCore.textureLoader.buy1,
				0,
				(GameCore.screenW / 2) / 4,
				(GameCore.screenW / 2),
				((GameCore.screenW / 2) / 4),
				Colors.WHITE,
				0, false, 0, PlayerStats.lazer,
				0,
				PlayerStats.lazer1,
				1000, 0,
				GameCore.textureLoader.lazer2,
				"lazer1", 0));
		
		shopbuttons.add(new BuyButtonVisual(
				GameCore.textureLoader.buy0,
				GameCore.textureLoader.buy1,
				0,
				(GameCore.screenW / 2) / 4 * 2,
				(GameCore.screenW / 2),
				((GameCore.screenW / 2) / 4),
				Colors.WHITE,
				0, false, 0, PlayerStats.lazer,
				0,
				PlayerStats.lazer2,
				1000, 0, 
				GameCore.textureLoader.lazer3,
				"lazer2", 0));
		
		// Shield group starts at row 3, right after the three lazer rows.
		shopbuttons.add(new BuyButtonVisual(
				GameCore.textureLoader.buy0,
				GameCore.textureLoader.buy1,
				0,
				((GameCore.screenW / 2) / 4)*3,
				(GameCore.screenW / 2),
				((GameCore.screenW / 2) / 4),
				Colors.WHITE,
				0, false, 0, PlayerStats.shieldtype,
				0,
				PlayerStats.shield0,
				0, 0,
				GameCore.textureLoader.shield,
				"shield0", 0));
		
		 shopbuttons.add(new BuyButtonVisual(
				GameCore.textureLoader.buy0,
				GameCore.textureLoader.buy1,
				0,
				((GameCore.screenW / 2) / 4)*4,
				(GameCore.screenW / 2),
				((GameCore.screenW / 2) / 4),
				Colors.WHITE,
				0, false, 0, PlayerStats.shieldtype,
				0,
				PlayerStats.shield1,
				3000, 0,
				GameCore.textureLoader.shield_2,
				"shield1", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
				GameCore.textureLoader.buy0,
				GameCore.textureLoader.buy1,
				0,
				((GameCore.screenW / 2) / 4)*5,
				(GameCore.screenW / 2),
				((GameCore.screenW / 2) / 4),
				Colors.WHITE,
				0, false, 0, PlayerStats.shieldtype,
				0,
				PlayerStats.shield2,
				3000, 0,
				GameCore.textureLoader.shield_3,
				"shield2", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
				GameCore.textureLoader.buy0,
				GameCore.textureLoader.buy1,
				0,
				((GameCore.screenW / 2) / 4)*6,
				(GameCore.screenW / 2),
				((GameCore.screenW / 2) / 4),
				Colors.WHITE,
				0, false, 0, PlayerStats.shieldtype,
				0,
				PlayerStats.shield3,
				3000, 0,
				GameCore.textureLoader.shield_4,
				"shield3", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
				GameCore.textureLoader.buy0,
				GameCore.textureLoader.buy1,
				0,
				((GameCore.screenW / 2) / 4)*7,
				(GameCore.screenW / 2),
				((GameCore.screenW / 2) / 4),
				Colors.WHITE,
				0, false, 0, PlayerStats.shieldtype,
				0,
				PlayerStats.shield4,
				3000, 0,
				GameCore.textureLoader.shield_5,
				"shield4", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
				GameCore.textureLoader.buy0,
				GameCore.textureLoader.buy1,
				0,
				((GameCore.screenW / 2) / 4)*8,
				(GameCore.screenW / 2),
				((GameCore.screenW / 2) / 4),
				Colors.WHITE,
				0, false, 0, PlayerStats.shieldtype,
				0,
				PlayerStats.shield5,
				3000, 0,
				GameCore.textureLoader.shield_6,
				"shield5", 0));
		 
		 // Body group occupies rows 9 through 17.
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*9,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.body,
					0,
					PlayerStats.body0,
					0, 0,
					GameCore.textureLoader.player,
					"body0", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*10,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.body,
					0,
					PlayerStats.body1,
					5000, 0,
					GameCore.textureLoader.player2,
					"body1", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*11,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.body,
					0,
					PlayerStats.body2,
					5000, 0,
					GameCore.textureLoader.player3,
					"body2", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*12,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.body,
					0,
					PlayerStats.body3,
					5000, 0,
					GameCore.textureLoader.player4,
					"body3", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*13,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.body,
					0,
					PlayerStats.body4,
					5000, 0,
					GameCore.textureLoader.player5,
					"body4", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*14,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.body,
					0,
					PlayerStats.body5,
					5000, 0,
					GameCore.textureLoader.player6,
					"body5", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*15,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.body,
					0,
					PlayerStats.body6,
					5000, 0,
					GameCore.textureLoader.player7,
					"body6", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*16,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.body,
					0,
					PlayerStats.body7,
					5000, 0,
					GameCore.textureLoader.player8,
					"body7", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*17,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.body,
					0,
					PlayerStats.body8,
					5000, 0,
					GameCore.textureLoader.player9,
					"body8", 0));
		 
		 // Color group occupies rows 18 through 25; all eight rows use the same color texture.
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*18,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.color,
					0,
					PlayerStats.color0,
					0, 0,
					GameCore.textureLoader.color,
					"color0", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*19,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.color,
					0,
					PlayerStats.color1,
					500, 0,
					GameCore.textureLoader.color,
					"color1", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*20,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.color,
					0,
					PlayerStats.color2,
					500, 0,
					GameCore.textureLoader.color,
					"color2", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*21,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.color,
					0,
					PlayerStats.color3,
					500, 0,
					GameCore.textureLoader.color,
					"color3", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*22,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.color,
					0,
					PlayerStats.color4,
					500, 0,
					GameCore.textureLoader.color,
					"color4", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*23,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.color,
					0,
					PlayerStats.color5,
					500, 0,
					GameCore.textureLoader.color,
					"color5", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*24,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.color,
					0,
					PlayerStats.color6,
					500, 0,
					GameCore.textureLoader.color,
					"color6", 0));
		 
		 shopbuttons.add(new BuyButtonVisual(
					GameCore.textureLoader.buy0,
					GameCore.textureLoader.buy1,
					0,
					((GameCore.screenW / 2) / 4)*25,
					(GameCore.screenW / 2),
					((GameCore.screenW / 2) / 4),
					Colors.WHITE,
					0, false, 0, PlayerStats.color,
					0,
					PlayerStats.color7,
					500, 0,
					GameCore.textureLoader.color,
					"color7", 0));

	}
	
	/**
	 * Called each frame; draw order is dimming quad, then main buttons, then shop rows, so later
	 * lists appear on top.
	 */
	public static void update(GL10 gl) {
		// Dim the screen behind the pause and death menus
		if (GameCore.pause || GameCore.dead)
			 Render.quadS(gl, GameCore.textureLoader.texture, GameCore.xCamera, 0, GameCore.screenW,GameCore.screenH, new Colors(0,0,0,0.2f), 0);
		
		// Any exception while drawing ends this list's loop for the frame; because each list has
		// its own try, a failure here does not stop the shop rows from drawing. The loop variable
		// shadows the static field inside the loop.
		try {
			for (Button buttons : buttons) {
				buttons.render(gl);
			}
		} catch (Exception e) {}
		// Drawn after the main buttons, so shop rows cover any main button they overlap.
		try {
			for (Button buttons : shopbuttons) {
				buttons.render(gl);
			}
		} catch (Exception e) {}
	}
}
