/*
 * Draws numeric counters on screen as sprite digits through OpenGL ES. Each method turns a number
 * into decimal text and draws one textured quad per character with Render.quadS, picking the digit
 * textures t0 to t9 from GameCore.textureLoader. The number comes from static fields on
 * EntityPlayer or GameCore, or from a string the caller passes in. Most methods lay the digits out
 * right to left from a fixed anchor, so the last digit keeps its place as the number grows;
 * drawScoreDead is the one method that goes left to right. Every size and gap is a fraction of
 * GameCore.screenH, and x positions, except those passed in by callers, are offset by
 * GameCore.xCamera.
 */
package com.elmelin.pixelstarship.Game;

import com.elmelin.pixelstarship.Entity.EntityPlayer;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds no fields, and every method is static. Each call reads GameCore (camera x, screen size,
 * score, textures) and EntityPlayer (coin and crystal counts) at the moment it runs, so what is
 * drawn always reflects the values current at that call.
 */
public class TextManager {
    /**
     * Draws the EntityPlayer.coin count beside a large coin icon on row y = screenH / 35. Icon and
     * digits are screenH / 10 square, and the digits are placed screenH / 20 apart.
     */
    public static void drawCoinShop(GL10 gl) {
        // The icon's x is screenW - screenH / 10 past the camera. The first digit is placed a
        // further screenH / 10 to the left of that, at screenW - screenH / 5.
        Render.quadS(gl, GameCore.textureLoader.coin_0, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 10, GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
        // String.valueOf gives the decimal form, and its length sets how many quads the loop
        // draws. A value of 0 still yields "0" and draws one digit.
        String coin = String.valueOf(EntityPlayer.coin);
        // i counts from the rightmost character, so character i sits i steps left of the anchor.
        // The last digit therefore keeps the same x whatever the length of the number.
        for (int i = 0; i < coin.length(); i++) {
            // length() - 1 - i walks the string backwards. For "125", i = 0, 1, 2 reads '5', '2',
            // '1'.
            char c = coin.charAt(coin.length() - 1 - i);
            // With screenH = 600, screenW = 1000 and xCamera = 0, i = 0 gives x = 1000 - 0 - 120 =
            // 880 and i = 1 gives 850. Each quad is 60 wide but steps only 30, so neighbouring
            // quads overlap by half their width.
            if (c == '0') Render.quadS(gl, GameCore.textureLoader.t0, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            // The branches are separate ifs rather than else-ifs, but c holds a single character,
            // so at most one of them draws per loop pass.
            if (c == '1') Render.quadS(gl, GameCore.textureLoader.t1, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '2') Render.quadS(gl, GameCore.textureLoader.t2, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '3') Render.quadS(gl, GameCore.textureLoader.t3, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '4') Render.quadS(gl, GameCore.textureLoader.t4, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '5') Render.quadS(gl, GameCore.textureLoader.t5, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '6') Render.quadS(gl, GameCore.textureLoader.t6, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '7') Render.quadS(gl, GameCore.textureLoader.t7, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '8') Render.quadS(gl, GameCore.textureLoader.t8, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            // Any character outside '0' to '9', such as a leading minus sign, matches no branch.
            // Nothing is drawn for it, but its index still pushes the digits before it one step
            // further left.
            if (c == '9') Render.quadS(gl, GameCore.textureLoader.t9, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
        }
    }

    /**
     * Uses the same layout as drawCoinShop, but for EntityPlayer.power_crystal with the power
     * crystal icon. It sits one row lower, at y = screenH / 15 * 2 (80 when screenH is 600).
     */
    public static void drawPowerCrystalShop(GL10 gl) {
        // The icon and every digit share this y value so they line up on one row. Changing it here
        // alone would separate the icon from its number.
        Render.quadS(gl, GameCore.textureLoader.power_crystal_0, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 10, GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
        // A count of 0 still draws a single "0".
        String crystal = String.valueOf(EntityPlayer.power_crystal);
        for (int i = 0; i < crystal.length(); i++) {
            // The string is read from its last character backwards, as in drawCoinShop.
            char c = crystal.charAt(crystal.length() - 1 - i);
            // The digit x formula matches drawCoinShop, so both counters right-align to the same
            // column. A three-digit coin count and a three-digit crystal count start at the same
            // x.
            if (c == '0') Render.quadS(gl, GameCore.textureLoader.t0, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '1') Render.quadS(gl, GameCore.textureLoader.t1, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '2') Render.quadS(gl, GameCore.textureLoader.t2, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '3') Render.quadS(gl, GameCore.textureLoader.t3, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '4') Render.quadS(gl, GameCore.textureLoader.t4, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '5') Render.quadS(gl, GameCore.textureLoader.t5, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '6') Render.quadS(gl, GameCore.textureLoader.t6, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '7') Render.quadS(gl, GameCore.textureLoader.t7, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '8') Render.quadS(gl, GameCore.textureLoader.t8, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            // Non-digit characters draw nothing but still take up a slot.
            if (c == '9') Render.quadS(gl, GameCore.textureLoader.t9, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
        }
    }

    /**
     * Draws the sum of EntityPlayer.coin and EntityPlayer.gamecoin at half the shop size. Icon and
     * digits are screenH / 20 square and the digits step screenH / 30, on row y = screenH / 19 *
     * 2, the row below drawScore.
     */
    public static void drawCoin(GL10 gl) {
        // The icon sits one small icon width (screenH / 20) left of screenW. The digits begin at
        // screenW - screenH / 10, a further icon width to the left.
        Render.quadS(gl, GameCore.textureLoader.coin_0, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20, GameCore.screenH / 19 * 2, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
        // The two counts are added before conversion, so a single combined number is shown rather
        // than two.
        String coin = String.valueOf(EntityPlayer.coin + EntityPlayer.gamecoin);
        for (int i = 0; i < coin.length(); i++) {
            // The string is read from its last character backwards, keeping the rightmost digit at
            // a fixed x.
            char c = coin.charAt(coin.length() - 1 - i);
            // With screenH = 600 and screenW = 1000, i = 0 gives x = 1000 - 0 - 60 = 940 and i = 1
            // gives 920. Each quad is 30 wide but steps 20, so neighbours overlap by a third.
            if (c == '0') Render.quadS(gl, GameCore.textureLoader.t0, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 2, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '1') Render.quadS(gl, GameCore.textureLoader.t1, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 2, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '2') Render.quadS(gl, GameCore.textureLoader.t2, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 2, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '3') Render.quadS(gl, GameCore.textureLoader.t3, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 2, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '4') Render.quadS(gl, GameCore.textureLoader.t4, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 2, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '5') Render.quadS(gl, GameCore.textureLoader.t5, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 2, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '6') Render.quadS(gl, GameCore.textureLoader.t6, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 2, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '7') Render.quadS(gl, GameCore.textureLoader.t7, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 2, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '8') Render.quadS(gl, GameCore.textureLoader.t8, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 2, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            // Characters other than '0' to '9' are skipped but keep their slot.
            if (c == '9') Render.quadS(gl, GameCore.textureLoader.t9, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 2, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
        }
    }

    /**
     * Draws the sum of EntityPlayer.power_crystal and EntityPlayer.gamecrystal with the same sizes
     * and x offsets as drawCoin. It sits one row further down, at y = screenH / 19 * 3.
     */
    public static void drawPowerCrystal(GL10 gl) {
        // The icon uses the same x as drawCoin's coin icon, so the two icons stack in one column.
        Render.quadS(gl, GameCore.textureLoader.power_crystal_0, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20, GameCore.screenH / 19 * 3, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
        // The two counts are added first, so one combined number is drawn.
        String crystal = String.valueOf(EntityPlayer.power_crystal + EntityPlayer.gamecrystal);
        for (int i = 0; i < crystal.length(); i++) {
            // Reversed indexing keeps the last digit fixed at screenW - screenH / 10.
            char c = crystal.charAt(crystal.length() - 1 - i);
            // The offsets match drawCoin, so crystal digits line up under the coin digits column
            // by column.
            if (c == '0') Render.quadS(gl, GameCore.textureLoader.t0, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 3, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '1') Render.quadS(gl, GameCore.textureLoader.t1, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 3, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '2') Render.quadS(gl, GameCore.textureLoader.t2, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 3, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '3') Render.quadS(gl, GameCore.textureLoader.t3, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 3, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '4') Render.quadS(gl, GameCore.textureLoader.t4, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 3, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '5') Render.quadS(gl, GameCore.textureLoader.t5, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 3, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '6') Render.quadS(gl, GameCore.textureLoader.t6, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 3, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '7') Render.quadS(gl, GameCore.textureLoader.t7, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 3, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '8') Render.quadS(gl, GameCore.textureLoader.t8, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 3, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            // A non-digit character leaves an empty slot.
            if (c == '9') Render.quadS(gl, GameCore.textureLoader.t9, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, GameCore.screenH / 19 * 3, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
        }
    }

    /**
     * Draws GameCore.score right-aligned with no icon, on row y = screenH / 19. That row lies
     * between the high-score row at y = 0 and the coin row at screenH / 19 * 2.
     */
    public static void drawScore(GL10 gl) {
        // A score of 0 draws a single "0".
        String score = String.valueOf(GameCore.score);
        for (int i = 0; i < score.length(); i++) {
            // The string is read from the end, so the ones digit stays put as the score gains
            // digits.
            char c = score.charAt(score.length() - 1 - i);
            // The start offset is screenH / 30, not screenH / 10 as in the other small rows, so
            // these digits sit further right, in the column the icons use on other rows. With
            // screenH = 600 and screenW = 1000, score 4250 puts '0' at 980, '5' at 960, '2' at 940
            // and '4' at 920.
            if (c == '0') Render.quadS(gl, GameCore.textureLoader.t0, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 30, GameCore.screenH / 19, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '1') Render.quadS(gl, GameCore.textureLoader.t1, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 30, GameCore.screenH / 19, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '2') Render.quadS(gl, GameCore.textureLoader.t2, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 30, GameCore.screenH / 19, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '3') Render.quadS(gl, GameCore.textureLoader.t3, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 30, GameCore.screenH / 19, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '4') Render.quadS(gl, GameCore.textureLoader.t4, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 30, GameCore.screenH / 19, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '5') Render.quadS(gl, GameCore.textureLoader.t5, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 30, GameCore.screenH / 19, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '6') Render.quadS(gl, GameCore.textureLoader.t6, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 30, GameCore.screenH / 19, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '7') Render.quadS(gl, GameCore.textureLoader.t7, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 30, GameCore.screenH / 19, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '8') Render.quadS(gl, GameCore.textureLoader.t8, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 30, GameCore.screenH / 19, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            // A character outside the digit range draws nothing but still shifts earlier
            // characters left.
            if (c == '9') Render.quadS(gl, GameCore.textureLoader.t9, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 30, GameCore.screenH / 19, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
        }
    }

    /**
     * Draws GameCore.highscore with a star icon on the top row, y = 0. It uses the same small
     * sizes as drawCoin.
     */
    public static void drawHighScore(GL10 gl) {
        // The star takes the icon column at screenW - screenH / 20, as the coin and crystal icons
        // do on lower rows.
        Render.quadS(gl, GameCore.textureLoader.highscoreStar, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20, 0, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
        // A high score of 0 still draws one digit.
        String highscore = String.valueOf(GameCore.highscore);
        for (int i = 0; i < highscore.length(); i++) {
            // The string is read backwards so the rightmost digit has a fixed x.
            char c = highscore.charAt(highscore.length() - 1 - i);
            // The digits use drawCoin's offsets (start at screenW - screenH / 10, step screenH /
            // 30), so the high score right-aligns with the coin and crystal counts below it.
            if (c == '0') Render.quadS(gl, GameCore.textureLoader.t0, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, 0, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '1') Render.quadS(gl, GameCore.textureLoader.t1, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, 0, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '2') Render.quadS(gl, GameCore.textureLoader.t2, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, 0, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '3') Render.quadS(gl, GameCore.textureLoader.t3, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, 0, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '4') Render.quadS(gl, GameCore.textureLoader.t4, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, 0, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '5') Render.quadS(gl, GameCore.textureLoader.t5, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, 0, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '6') Render.quadS(gl, GameCore.textureLoader.t6, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, 0, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '7') Render.quadS(gl, GameCore.textureLoader.t7, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, 0, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            if (c == '8') Render.quadS(gl, GameCore.textureLoader.t8, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, 0, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
            // Non-digit characters are skipped but keep their slot.
            if (c == '9') Render.quadS(gl, GameCore.textureLoader.t9, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 30 * i - GameCore.screenH / 10, 0, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
        }
    }

    /**
     * Draws a caller-supplied string of digits right-aligned, so its last character lands at the
     * given x. No icon is drawn, and x and y are used as given with no xCamera added, so callers
     * include any camera offset themselves.
     */
    public static void drawLevel(GL10 gl, String level, float x, float y) {
        // A null level throws when length() is called. An empty string draws nothing.
        for (int i = 0; i < level.length(); i++) {
            // Backwards indexing anchors the final character at x.
            char c = level.charAt(level.length() - 1 - i);
            // Quads are screenH / 15 square but step only screenH / 30. For "12" at x = 500 with
            // screenH = 600, '2' goes at 500 and '1' at 480; each quad is 40 wide, twice the 20
            // step.
            if (c == '0') Render.quadS(gl, GameCore.textureLoader.t0, x - GameCore.screenH / 30 * i, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '1') Render.quadS(gl, GameCore.textureLoader.t1, x - GameCore.screenH / 30 * i, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '2') Render.quadS(gl, GameCore.textureLoader.t2, x - GameCore.screenH / 30 * i, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '3') Render.quadS(gl, GameCore.textureLoader.t3, x - GameCore.screenH / 30 * i, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '4') Render.quadS(gl, GameCore.textureLoader.t4, x - GameCore.screenH / 30 * i, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '5') Render.quadS(gl, GameCore.textureLoader.t5, x - GameCore.screenH / 30 * i, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '6') Render.quadS(gl, GameCore.textureLoader.t6, x - GameCore.screenH / 30 * i, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '7') Render.quadS(gl, GameCore.textureLoader.t7, x - GameCore.screenH / 30 * i, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '8') Render.quadS(gl, GameCore.textureLoader.t8, x - GameCore.screenH / 30 * i, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            // Letters or other non-digit characters in level draw nothing but still move earlier
            // characters left.
            if (c == '9') Render.quadS(gl, GameCore.textureLoader.t9, x - GameCore.screenH / 30 * i, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
        }
    }

    /**
     * Draws a coin icon at the given x and the digits of a caller-supplied string to its left.
     * Like drawLevel, it adds no xCamera.
     */
    public static void drawCoinBut(GL10 gl, String coin, float x, float y) {
        // The icon is offset by screenH / 150 on y (4 when screenH is 600) and is smaller, at
        // screenH / 20, than the digits at screenH / 15.
        Render.quadS(gl, GameCore.textureLoader.coin_0, x, y + GameCore.screenH / 150, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
        // An empty string draws only the icon, and a null string throws at length().
        for (int i = 0; i < coin.length(); i++) {
            // The last character is drawn first, nearest the icon.
            char c = coin.charAt(coin.length() - 1 - i);
            // The digits start screenH / 20 left of x, one icon width. With x = 500 and screenH =
            // 600, "30" puts '0' at 470 and '3' at 450.
            if (c == '0') Render.quadS(gl, GameCore.textureLoader.t0, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '1') Render.quadS(gl, GameCore.textureLoader.t1, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '2') Render.quadS(gl, GameCore.textureLoader.t2, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '3') Render.quadS(gl, GameCore.textureLoader.t3, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '4') Render.quadS(gl, GameCore.textureLoader.t4, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '5') Render.quadS(gl, GameCore.textureLoader.t5, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '6') Render.quadS(gl, GameCore.textureLoader.t6, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '7') Render.quadS(gl, GameCore.textureLoader.t7, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '8') Render.quadS(gl, GameCore.textureLoader.t8, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            // A non-digit character leaves a gap at its slot.
            if (c == '9') Render.quadS(gl, GameCore.textureLoader.t9, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
        }
    }

    /**
     * Same layout as drawCoinBut, with the power crystal icon in place of the coin.
     */
    public static void drawPowerCrystalBut(GL10 gl, String crystal, float x, float y) {
        // The same screenH / 150 y offset and smaller icon size as drawCoinBut keep the two
        // variants aligned when drawn side by side at equal y.
        Render.quadS(gl, GameCore.textureLoader.power_crystal_0, x, y + GameCore.screenH / 150, GameCore.screenH / 20, GameCore.screenH / 20, Colors.WHITE, 0);
        // An empty string draws only the icon.
        for (int i = 0; i < crystal.length(); i++) {
            char c = crystal.charAt(crystal.length() - 1 - i);
            // The first digit sits one icon width (screenH / 20) left of x and each further digit
            // screenH / 30 beyond that, as in drawCoinBut.
            if (c == '0') Render.quadS(gl, GameCore.textureLoader.t0, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '1') Render.quadS(gl, GameCore.textureLoader.t1, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '2') Render.quadS(gl, GameCore.textureLoader.t2, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '3') Render.quadS(gl, GameCore.textureLoader.t3, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '4') Render.quadS(gl, GameCore.textureLoader.t4, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '5') Render.quadS(gl, GameCore.textureLoader.t5, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '6') Render.quadS(gl, GameCore.textureLoader.t6, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '7') Render.quadS(gl, GameCore.textureLoader.t7, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            if (c == '8') Render.quadS(gl, GameCore.textureLoader.t8, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
            // Non-digit characters are skipped but keep their slot.
            if (c == '9') Render.quadS(gl, GameCore.textureLoader.t9, x - GameCore.screenH / 30 * i - GameCore.screenH / 20, y, GameCore.screenH / 15, GameCore.screenH / 15, Colors.WHITE, 0);
        }
    }

    /**
     * Unlike the other methods, this reads the score from its first character and places character
     * i at xCamera + screenH / 20 * i. The number is therefore left-aligned at the camera's x on
     * row y = 0 and grows to the right.
     */
    public static void drawScoreDead(GL10 gl) {
        // A score of 0 draws a single "0".
        String score = String.valueOf(GameCore.score);
        for (int i = 0; i < score.length(); i++) {
            // charAt(i) runs in forward order. Score 307 with screenH = 600 puts '3' at 0, '0' at
            // 30 and '7' at 60 past xCamera.
            char c = score.charAt(i);
            // Quads are screenH / 10 square (60 at that height) but step only screenH / 20, so
            // neighbours overlap by half, as in the shop rows.
            if (c == '0') Render.quadS(gl, GameCore.textureLoader.t0, GameCore.xCamera + GameCore.screenH / 20 * i, 0, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '1') Render.quadS(gl, GameCore.textureLoader.t1, GameCore.xCamera + GameCore.screenH / 20 * i, 0, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '2') Render.quadS(gl, GameCore.textureLoader.t2, GameCore.xCamera + GameCore.screenH / 20 * i, 0, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '3') Render.quadS(gl, GameCore.textureLoader.t3, GameCore.xCamera + GameCore.screenH / 20 * i, 0, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '4') Render.quadS(gl, GameCore.textureLoader.t4, GameCore.xCamera + GameCore.screenH / 20 * i, 0, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '5') Render.quadS(gl, GameCore.textureLoader.t5, GameCore.xCamera + GameCore.screenH / 20 * i, 0, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '6') Render.quadS(gl, GameCore.textureLoader.t6, GameCore.xCamera + GameCore.screenH / 20 * i, 0, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '7') Render.quadS(gl, GameCore.textureLoader.t7, GameCore.xCamera + GameCore.screenH / 20 * i, 0, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '8') Render.quadS(gl, GameCore.textureLoader.t8, GameCore.xCamera + GameCore.screenH / 20 * i, 0, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            // A character outside '0' to '9' draws nothing but still moves later digits right.
            if (c == '9') Render.quadS(gl, GameCore.textureLoader.t9, GameCore.xCamera + GameCore.screenH / 20 * i, 0, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
        }
    }

    /**
     * Uses exactly drawCoinShop's layout, with the same icon, row y = screenH / 35 and digit
     * offsets, but shows EntityPlayer.gamecoin alone rather than EntityPlayer.coin. Calling both
     * in one pass would draw the two numbers over each other.
     */
    public static void drawCoinDead(GL10 gl) {
        // The icon is one large icon width (screenH / 10) left of screenW.
        Render.quadS(gl, GameCore.textureLoader.coin_0, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 10, GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
        // Only gamecoin is shown here; drawCoin adds it to coin instead.
        String coin = String.valueOf(EntityPlayer.gamecoin);
        for (int i = 0; i < coin.length(); i++) {
            // Reversed indexing keeps the last digit at screenW - screenH / 5.
            char c = coin.charAt(coin.length() - 1 - i);
            // With screenH = 600 and screenW = 1000, gamecoin 42 puts '2' at 880 and '4' at 850.
            if (c == '0') Render.quadS(gl, GameCore.textureLoader.t0, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '1') Render.quadS(gl, GameCore.textureLoader.t1, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '2') Render.quadS(gl, GameCore.textureLoader.t2, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '3') Render.quadS(gl, GameCore.textureLoader.t3, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '4') Render.quadS(gl, GameCore.textureLoader.t4, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '5') Render.quadS(gl, GameCore.textureLoader.t5, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '6') Render.quadS(gl, GameCore.textureLoader.t6, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '7') Render.quadS(gl, GameCore.textureLoader.t7, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '8') Render.quadS(gl, GameCore.textureLoader.t8, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            // Non-digit characters leave an empty slot.
            if (c == '9') Render.quadS(gl, GameCore.textureLoader.t9, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 35, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
        }
    }

    /**
     * Uses drawPowerCrystalShop's layout, row y = screenH / 15 * 2, but shows
     * EntityPlayer.gamecrystal alone. It shares its row with drawPowerCrystalShop, so the two
     * should not be drawn in the same pass.
     */
    public static void drawPowerCrystalDead(GL10 gl) {
        // The icon's x matches drawCoinDead's, so the coin and crystal icons stack in one column.
        Render.quadS(gl, GameCore.textureLoader.power_crystal_0, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 10, GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
        // Only gamecrystal is shown here; drawPowerCrystal adds it to power_crystal.
        String crystal = String.valueOf(EntityPlayer.gamecrystal);
        for (int i = 0; i < crystal.length(); i++) {
            // The string is read from its last character backwards.
            char c = crystal.charAt(crystal.length() - 1 - i);
            // Same x steps as drawCoinDead: screenH / 20 per digit, starting screenH / 5 left of
            // screenW.
            if (c == '0') Render.quadS(gl, GameCore.textureLoader.t0, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '1') Render.quadS(gl, GameCore.textureLoader.t1, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '2') Render.quadS(gl, GameCore.textureLoader.t2, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '3') Render.quadS(gl, GameCore.textureLoader.t3, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '4') Render.quadS(gl, GameCore.textureLoader.t4, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '5') Render.quadS(gl, GameCore.textureLoader.t5, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '6') Render.quadS(gl, GameCore.textureLoader.t6, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '7') Render.quadS(gl, GameCore.textureLoader.t7, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            if (c == '8') Render.quadS(gl, GameCore.textureLoader.t8, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
            // A character outside the digit range draws nothing but still shifts earlier digits
            // left.
            if (c == '9') Render.quadS(gl, GameCore.textureLoader.t9, GameCore.xCamera + GameCore.screenW - GameCore.screenH / 20 * i - GameCore.screenH / 5 , GameCore.screenH / 15 * 2, GameCore.screenH / 10, GameCore.screenH / 10, Colors.WHITE, 0);
        }
    }


}
