/*
 * Holds the player's upgrade levels and unlocked variants as static fields shared across the game,
 * with no methods; int fields hold numbers and each numbered boolean marks one variant.
 */
package com.elmelin.pixelstarship.Game;

public class PlayerStats {
    public static int magnet;
    public static int boucing;
    public static int piercing;
    /**
     * EntityShield clamps a player's shield to this value when a pickup is collected.
     */
    public static int shield;
    public static int body;
    /**
     * Among the flags only body0, lazer0 and shield0 start true; power starts at 1 and every other
     * field at zero or false.
     */
    public static boolean body0 = true;
    public static boolean body1;
    public static boolean body2;
    public static boolean body3;
    public static boolean body4;
    public static boolean body5;
    public static boolean body6;
    public static boolean body7;
    public static boolean body8;
    public static int color;
    public static boolean color0;
    public static boolean color1;
    public static boolean color2;
    public static boolean color3;
    public static boolean color4;
    public static boolean color5;
    public static boolean color6;
    public static boolean color7;
    public static int lazer;
    public static boolean lazer0 = true;
    public static boolean lazer1;
    public static boolean lazer2;
    public static int shieldtype;
    public static boolean shield0 = true;
    public static boolean shield1;
    public static boolean shield2;
    public static boolean shield3;
    public static boolean shield4;
    public static boolean shield5;
    public static int shieldloader;
    public static int power = 1;
}
