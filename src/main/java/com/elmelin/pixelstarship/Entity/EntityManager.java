/*
 * Holds the game's entities in static lists by role and drives them each frame. menu() fills a
 * title scene with wrapping asteroids, and initGame() rebuilds a run with a player, an optional
 * shield pickup, twelve bots and twenty asteroids. Both setup methods clear all six lists first.
 * update(gl) updates and draws every list in a fixed order and adds bot waves as the score grows,
 * counted by pass, which only initGame() resets.
 */
package com.elmelin.pixelstarship.Entity;

import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.PlayerStats;
import com.elmelin.pixelstarship.Graphics.Colors;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class EntityManager
{
  public static List<Entity> player = new ArrayList();
  public static List<Entity> item = new ArrayList();
  public static List<Entity> asteroid = new ArrayList();
  public static List<Entity> fakeAsteroid = new ArrayList();
  public static List<Entity> ship = new ArrayList();
  public static List<Entity> collectable = new ArrayList();
  private static Random rand = new Random();
  /**
   * Multiplier for the next extra wave; a wave fires once score passes 10000 * pass.
   */
  private static int pass = 1;
  
  public static void menu()
  {
    fakeAsteroid.clear();  
    player.clear();
    item.clear();
    collectable.clear();
    asteroid.clear();
    ship.clear();
    
    GameCore.dead = false;

    GameCore.xCamera = 0.0F;
    GameCore.speed = 8.0F;
    for (int i = 0; i < 30; i++)
    {
      // coef is 1..5 and sets the size. With screenH 1200, side = 50 + 10 * coef, giving 60 to
      // 100. Velocity is -1, 0 or 1 per axis, and spin is -5..1.
      int coef = rand.nextInt(5);
      coef++;
      fakeAsteroid.add(new EntityFakeAsteroid(GameCore.textureLoader.asteroid0, rand.nextInt(GameCore.screenW), rand.nextInt(GameCore.screenH), GameCore.screenH / 24 + GameCore.screenH / 120 * coef, GameCore.screenH / 24 + GameCore.screenH / 120 * coef, Colors.WHITE, 0, rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(7) - 5));
    }
  }
  
  public static void initGame()
  {
    GameCore.score = 0;
    fakeAsteroid.clear();
    player.clear();
    item.clear();
    asteroid.clear();
    collectable.clear();
    ship.clear();
    pass = 1;
    
    GameCore.xCamera = 0.0F;
    GameCore.speed = 8.0F;
    EntityPlayer.rDeath = false;
    GameCore.dead = false;
    

    // The player is a screenH/8 square, offset by half its side so its centre sits at the screen
    // centre.
    player.add(new EntityPlayer(GameCore.textureLoader.player, GameCore.screenW / 2 - GameCore.screenH / 16, GameCore.screenH / 2 - GameCore.screenH / 16, GameCore.screenH / 8, GameCore.screenH / 8, Colors.WHITE, 0, false, false, PlayerStats.power, PlayerStats.shield));
    if (PlayerStats.shieldloader == 1) {
      // Shield x is uniform in [7 * screenW, 8 * screenW]: nextInt(W + 1) gives 0..W, and then 7W
      // is added.
      item.add(new EntityShield(GameCore.textureLoader.shield0, rand.nextInt(GameCore.screenW * 8 - GameCore.screenW * 7 + 1) + GameCore.screenW * 7, rand.nextInt(GameCore.screenH - GameCore.screenH / 6), GameCore.screenH / 6, GameCore.screenH / 6, Colors.WHITE, 0, false, false, true, 0, 0, 0, 0, 0, 0));
    }
    for (int i = 0; i < 3; i++)
    {
      // Each x is nextInt(span + 1) + 8W. Bots 1 to 3 get a span of 100W, so x falls in 8W..108W,
      // and bot 4 gets 200W, so 8W..208W. y stays below screenH - screenH/8 so the sprite fits
      // vertically.
      ship.add(new EntityBot1(GameCore.textureLoader.bot1_0, rand.nextInt(GameCore.screenW * 200 * 2 - GameCore.screenW * 150 * 2 + 1) + GameCore.screenW * 8, rand.nextInt(GameCore.screenH - GameCore.screenH / 8), GameCore.screenH / 8, GameCore.screenH / 8, Colors.WHITE, 0, false, 0, 0, 0, 0, 0.0F, 0.0F, 0, 0, rand.nextInt(7) - 5, 3, 3));
      
      ship.add(new EntityBot2(GameCore.textureLoader.bot2_0, rand.nextInt(GameCore.screenW * 150 * 2 - GameCore.screenW * 100 * 2 + 1) + GameCore.screenW * 8, rand.nextInt(GameCore.screenH - GameCore.screenH / 8), GameCore.screenH / 8, GameCore.screenH / 8, Colors.WHITE, 0, false, 0, 0, 0, 0, 0.0F, 0.0F, 0, 0, rand.nextInt(7) - 5, 3, 3));
      
      ship.add(new EntityBot3(GameCore.textureLoader.bot3_0, rand.nextInt(GameCore.screenW * 100 * 2 - GameCore.screenW * 50 * 2 + 1) + GameCore.screenW * 8, rand.nextInt(GameCore.screenH - GameCore.screenH / 8), GameCore.screenH / 8, GameCore.screenH / 8, Colors.WHITE, 0, false, 0, 0, 0, 0, 0.0F, 0.0F, 0, 0, rand.nextInt(7) - 5, 3, 3));
      
      ship.add(new EntityBot4(GameCore.textureLoader.bot4_0, rand.nextInt(GameCore.screenW * 300 * 2 - GameCore.screenW * 200 * 2 + 1) + GameCore.screenW * 8, rand.nextInt(GameCore.screenH - GameCore.screenH / 8), GameCore.screenH / 8, GameCore.screenH / 8, Colors.WHITE, 0, false, 0, 0, 0, 0, 0.0F, 0.0F, 0, 0, rand.nextInt(7) - 5, 3, 3));
    }
    for (int i = 0; i < 20; i++)
    {
      int coef = rand.nextInt(5);
      coef++;
      // Asteroids start one screen to the right, x in [screenW, 2 * screenW], and are sized as in
      // menu().
      asteroid.add(new EntityAsteroid(GameCore.textureLoader.asteroid0, rand.nextInt(GameCore.screenW * 2 - GameCore.screenW + 1) + GameCore.screenW, rand.nextInt(GameCore.screenH), GameCore.screenH / 24 + GameCore.screenH / 120 * coef, GameCore.screenH / 24 + GameCore.screenH / 120 * coef, Colors.WHITE, 0, false, 0, 0, 0, 0, 0.0F, 0.0F, rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(7) - 5, coef, coef));
    }
  }
  
  public static void update(GL10 gl)
  {
    // Later lists (ships, then the player) paint over earlier ones. Pause skips update but still
    // renders.
    for (Entity e : item)
    {
      if (!GameCore.pause) {
        e.update();
      }
      e.render(gl);
    }
    for (Entity e : collectable)
    {
      if (!GameCore.pause) {
        e.update();
      }
      e.render(gl);
    }
    int size = collectable.size();
    // Dead collectables are removed by index after their update; size is decremented so the bound
    // follows the shrinking list.
    for (int i = 0; i < size; i++) {
      if (collectable.get(i).dead)
      {
        collectable.remove(i);
        size--;
      }
    }
    // Fake asteroids ignore pause. Any exception from their loop is printed, and the rest of the
    // frame still runs.
    try
    {
      for (Entity e : fakeAsteroid)
      {
        e.update();
        e.render(gl);
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    for (Entity e : asteroid)
    {
      if (!GameCore.pause) {
        e.update();
      }
      e.render(gl);
    }
    for (Entity e : ship)
    {
      if (!GameCore.pause) {
        e.update();
      }
      e.render(gl);
    }
    for (Entity e : player)
    {
      // every 10000 points, spawn another wave of bots
      if (GameCore.score > 10000 * pass)
      {
        // One wave fires per player per frame. For example, score 10001 with pass 1 sets pass to
        // 2, so the next wave waits for a score above 20000. A larger score jump is caught up over
        // later frames.
        pass += 1;
        for (int i = 0; i < 2; i++)
        {
          // Wave bots spawn at absolute x in [screenW, 5 * screenW], two of each type. The ship
          // loop has already run this frame, so they first update next frame.
          ship.add(new EntityBot1(GameCore.textureLoader.bot1_0, rand.nextInt(GameCore.screenW * 5 - GameCore.screenW + 1) + GameCore.screenW, rand.nextInt(GameCore.screenH - GameCore.screenH / 8), GameCore.screenH / 8, GameCore.screenH / 8, Colors.WHITE, 0, false, 0, 0, 0, 0, 0.0F, 0.0F, 0, 0, rand.nextInt(7) - 5, 3, 3));
          
          ship.add(new EntityBot2(GameCore.textureLoader.bot2_0, rand.nextInt(GameCore.screenW * 5 - GameCore.screenW + 1) + GameCore.screenW, rand.nextInt(GameCore.screenH - GameCore.screenH / 8), GameCore.screenH / 8, GameCore.screenH / 8, Colors.WHITE, 0, false, 0, 0, 0, 0, 0.0F, 0.0F, 0, 0, rand.nextInt(7) - 5, 3, 3));
          
          ship.add(new EntityBot3(GameCore.textureLoader.bot3_0, rand.nextInt(GameCore.screenW * 5 - GameCore.screenW + 1) + GameCore.screenW, rand.nextInt(GameCore.screenH - GameCore.screenH / 8), GameCore.screenH / 8, GameCore.screenH / 8, Colors.WHITE, 0, false, 0, 0, 0, 0, 0.0F, 0.0F, 0, 0, rand.nextInt(7) - 5, 3, 3));
          
          ship.add(new EntityBot4(GameCore.textureLoader.bot4_0, rand.nextInt(GameCore.screenW * 5 - GameCore.screenW + 1) + GameCore.screenW, rand.nextInt(GameCore.screenH - GameCore.screenH / 8), GameCore.screenH / 8, GameCore.screenH / 8, Colors.WHITE, 0, false, 0, 0, 0, 0, 0.0F, 0.0F, 0, 0, rand.nextInt(7) - 5, 3, 3));
        }
      }
      if (!GameCore.pause) {
        e.update();
      }
      e.render(gl);
    }
  }
}
