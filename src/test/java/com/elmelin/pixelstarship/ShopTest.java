/*
 * Exercises the shop through the phone host: each test sets static player fields, opens the shop,
 * taps its buttons, then checks stats, coins, crystals, button prices and the saved score, stat
 * and ship files read back through the inherited read.
 */
package com.elmelin.pixelstarship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.elmelin.pixelstarship.Buttons.Button;
import com.elmelin.pixelstarship.Entity.EntityPlayer;
import com.elmelin.pixelstarship.Game.PlayerStats;

import org.junit.Test;

public class ShopTest extends PhoneTestBase {

    private void openShop() {
        launch();
        host.tap("ShopButton");
    }

    @Test
    public void upgradesSpendCoinsAndCrystalsAndRaiseTheirStat() throws Exception {
        EntityPlayer.coin = 1000;
        openShop();
        Button power = PhoneHost.find("BuyButton:power");
        assertEquals(500, power.price);
        assertEquals(0, power.price2);
        // Buying power raises it to 2, spends the 500 price and doubles the next price to 1000.
        host.tap(power);
        assertEquals(2, PlayerStats.power);
        assertEquals(500, EntityPlayer.coin);
        assertEquals(2, power.level);
        assertEquals(1000, power.price);
        assertEquals(0, power.price2);
        assertTrue(read("stat").startsWith("2 0 0 0 0 0 false "));
        assertEquals("0 500 0 0.0", read("score"));

        // With 500 coins left against a 1000 price, this tap must change nothing.
        host.tap(power);
        assertEquals(2, PlayerStats.power);
        assertEquals(500, EntityPlayer.coin);
    }

    @Test
    public void tooFewCrystalsOrAMaxedStatBuyNothing() {
        EntityPlayer.coin = 30000;
        EntityPlayer.power_crystal = 50;
        openShop();
        // With only 50 crystals, the first tap buys nothing even though coins are plentiful.
        host.tap("BuyButton:piercing");
        assertEquals(0, PlayerStats.piercing);
        assertEquals(30000, EntityPlayer.coin);
        EntityPlayer.power_crystal = 150;
        // At 150 crystals the buy costs 12000 coins and 100 crystals, leaving 18000 and 50.
        host.tap("BuyButton:piercing");
        assertEquals(1, PlayerStats.piercing);
        assertEquals(18000, EntityPlayer.coin);
        assertEquals(50, EntityPlayer.power_crystal);
        // Coins and crystals are back to 18000 and 50, and this tap leaves piercing at 1.
        host.tap("BuyButton:piercing");
        assertEquals(1, PlayerStats.piercing);
        assertEquals(18000, EntityPlayer.coin);
    }

    @Test
    public void crystalPricesAboveZeroAreKept() {
        PlayerStats.power = 5;
        openShop();
        // At power 5 the button shows a crystal price of 50.
        assertEquals(50, PhoneHost.find("BuyButton:power").price2);
    }

    /** Drags the looks list up by 300 px, as a finger does between frames. */
    private void scrollUp() {
        host.touch(MotionEvent.ACTION_DOWN, 100, 310);
        host.touch(MotionEvent.ACTION_MOVE, 100, 10);
        host.touch(MotionEvent.ACTION_UP, 100, 10);
        host.frames(10);
    }

    @Test
    public void looksAreBoughtOnceEquippedAndKept() throws Exception {
        EntityPlayer.coin = 6000;
        PlayerStats.body4 = true;
        openShop();
        host.tap("VisualButton");
        float y = PhoneHost.find("BuyButtonVisual:body5").y;
        // A drag must only move the rows, exactly 300 px, and never buy or equip anything.
        scrollUp();
        assertEquals(y - 300, PhoneHost.find("BuyButtonVisual:body5").y, 0);
        assertEquals(6000, EntityPlayer.coin);
        assertFalse(PlayerStats.shield2);
        // The second drag brings body5 far enough for tap to find it on the screen.
        scrollUp();

        // Buying body5 costs 5000 and equips it, which is saved in the ship file and at index 25
        // of the stat file.
        host.tap("BuyButtonVisual:body5");
        assertEquals(1000, EntityPlayer.coin);
        assertTrue(PlayerStats.body5);
        assertEquals(5, PlayerStats.body);
        assertEquals("0 5 0 0", read("ship"));
        assertEquals("true", read("stat").split(" ")[25]);

        // An already owned look is equipped again for free.
        host.tap("BuyButtonVisual:body4");
        assertEquals(1000, EntityPlayer.coin);
        assertEquals(4, PlayerStats.body);
        assertEquals("0 4 0 0", read("ship"));

        // An unowned look that costs more than the 1000 coins left is neither bought nor equipped.
        host.tap("BuyButtonVisual:body3");
        assertEquals(1000, EntityPlayer.coin);
        assertFalse(PlayerStats.body3);
        assertEquals(4, PlayerStats.body);

        // Leaving and reopening the shop rebuilds the rows, and body5 must still show as maxed.
        host.tap("BackButton");
        host.tap("ShopButton");
        host.tap("VisualButton");
        assertTrue(PhoneHost.find("BuyButtonVisual:body5").max);
    }
}
