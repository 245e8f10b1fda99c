/*
 * Picks one of two sets of drawable resources by the current date, wraps each one in a Texture,
 * and stores it in a public static field, so the rest of the program can read images as
 * TextureLoader.name without holding an instance. All of the work happens in the view constructor.
 * It checks the date once, then the chosen branch resolves a fixed list of resource names through
 * Resources.getIdentifier and assigns every field. On three days around the end of October, many
 * names gain an h prefix, while gameplay images such as bots, coins and shields keep their plain
 * names. Building a second instance overwrites every static field with new Texture objects, so
 * code that copied an older reference keeps the old object.
 */
package com.elmelin.pixelstarship.Graphics;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.elmelin.pixelstarship.Game.Texture;

import java.util.Calendar;

/**
 * Extends GLSurfaceView, but in the code here the view is used only for its constructor and
 * getResources(). The textures live in static fields rather than on the instance. Static reference
 * fields start as null, so code that reads, say, TextureLoader.player before the first
 * TextureLoader is constructed gets null. Both branches of the constructor write every field
 * below, so after one construction this class leaves none of them null.
 */
public class TextureLoader extends GLSurfaceView {
    /**
     * Set by an instance initializer, which Java runs after super(context, attrs) returns and
     * before the rest of the constructor body, so the date check below always sees a value. It
     * holds the device's current time in the default time zone and is read only once. An app
     * started on November 1 at 23:50 keeps the seasonal set past midnight until another
     * TextureLoader is built, and one started on October 29 at 23:59 keeps the plain set through
     * October 30.
     */
    Calendar today = Calendar.getInstance();
    /**
     * texture and light load from drawables named texture and light in both branches, so the date
     * never changes them.
     */
    public static Texture texture;
    public static Texture light;

    /**
     * Loaded from the drawable named player on every date; player_1 and the numbered player fields
     * further down follow the same rule.
     */
    public static Texture player;
    /**
     * Four groups of four, bot1_0 through bot4_3, each bound to the drawable with exactly its own
     * name. Neither branch adds a prefix, so a fifth frame would need a new field plus an
     * assignment in both branches.
     */
    public static Texture bot1_0;
    public static Texture bot1_1;
    public static Texture bot1_2;
    public static Texture bot1_3;
    public static Texture bot2_0;
    public static Texture bot2_1;
    public static Texture bot2_2;
    public static Texture bot2_3;
    public static Texture bot3_0;
    public static Texture bot3_1;
    public static Texture bot3_2;
    public static Texture bot3_3;
    public static Texture bot4_0;
    public static Texture bot4_1;
    public static Texture bot4_2;
    public static Texture bot4_3;

    /**
     * Six asteroid fields, indexed 0 to 5. In the seasonal branch each reads hasteroidN instead of
     * asteroidN, so both names must exist as drawables for every index.
     */
    public static Texture asteroid0;
    public static Texture asteroid1;
    public static Texture asteroid2;
    public static Texture asteroid3;
    public static Texture asteroid4;
    public static Texture asteroid5;

    /**
     * Of these three, only background switches, to hbackground; stars and particle use the same
     * drawable on every date.
     */
    public static Texture stars;
    public static Texture particle;
    public static Texture background;

    /**
     * lazer is never prefixed; lazer2 and lazer3 below behave the same way.
     */
    public static Texture lazer;

    /**
     * play and play1 form a pair that switches together: hplay and hplay1 in season, play and
     * play1 otherwise. Changing only one of them in a branch would mix seasonal and plain images
     * within the pair.
     */
    public static Texture play;
    public static Texture play1;

    /**
     * Same pairing as play: option and option1 both gain the prefix in season.
     */
    public static Texture option;
    public static Texture option1;

    /**
     * exit and exit1 also switch together, to hexit and hexit1.
     */
    public static Texture exit;
    public static Texture exit1;

    /**
     * Mixed group: power0 and shield keep their names, while shieldloader, piercinglazer,
     * coinmagnet, powerup, shieldup and bouncinglazer take the h prefix in season.
     */
    public static Texture power0;
    public static Texture shield;
    public static Texture shieldloader;
    public static Texture piercinglazer;
    public static Texture coinmagnet;
    public static Texture powerup;
    public static Texture shieldup;
    public static Texture bouncinglazer;

    /**
     * The four icon fields never switch, even where their partner does. For example, piercinglazer
     * becomes hpiercinglazer on the seasonal days while piercinglazericon still loads
     * piercinglazericon.
     */
    public static Texture coinmagneticon;
    public static Texture bouncinglazericon;
    public static Texture piercinglazericon;
    public static Texture shieldupicon;

    /**
     * All nine of these swap to an h-prefixed name in season (medium1 reads hmedium1, back reads
     * hback), so each one needs two drawables.
     */
    public static Texture quality;
    public static Texture low;
    public static Texture low1;
    public static Texture medium;
    public static Texture medium1;
    public static Texture high;
    public static Texture high1;
    public static Texture back;
    public static Texture back1;

    /**
     * continue0 and continue1 switch together, to hcontinue0 and hcontinue1.
     */
    public static Texture continue0;
    public static Texture continue1;

    /**
     * Reads hgame_over in season and game_over otherwise; the underscore stays after the prefix.
     */
    public static Texture game_over;

    /**
     * pause switches to hpause; the pause_button pair below switches as well.
     */
    public static Texture pause;

    /**
     * pause_button, pause_button1, restart and restart1 each take the h prefix in season.
     */
    public static Texture pause_button;
    public static Texture pause_button1;
    public static Texture restart;
    public static Texture restart1;

    /**
     * credit and credit1 switch as a pair; credits, a separate field, also switches, to hcredits.
     */
    public static Texture credit;
    public static Texture credit1;

    public static Texture credits;

    /**
     * The field name is camel case, but the resource names are all lowercase (highscorestar and
     * hhighscorestar), because Android resource names allow only lowercase letters, digits and
     * underscores. Renaming the field changes nothing in the lookup, while renaming the drawable
     * means editing both strings.
     */
    public static Texture highscoreStar;

    /**
     * In season, all of the fields from panel through used read h names. The use0, use1 and used
     * assignments sit among the player fields in each branch, not next to the rest of this group.
     */
    public static Texture panel;
    public static Texture header;
    public static Texture shop0;
    public static Texture shop1;
    public static Texture upgrade0;
    public static Texture upgrade1;
    public static Texture buy0;
    public static Texture buy1;
    public static Texture max;
    public static Texture visual0;
    public static Texture visual1;
    public static Texture level;
    public static Texture use0;
    public static Texture use1;
    public static Texture used;

    /**
     * ad0 and ad1 switch together, to had0 and had1.
     */
    public static Texture ad0;
    public static Texture ad1;

    /**
     * sound and the on0, off0, on1 and off1 set all take the h prefix in season. A missing hon1
     * drawable, for instance, would only show up on those days.
     */
    public static Texture sound;
    public static Texture on0;
    public static Texture off0;
    public static Texture on1;
    public static Texture off1;

    /**
     * Ten fields, t0 to t9, each bound to the drawable named t plus its digit, or ht plus its
     * digit in season. Both branches assign them with single-line statements that behave the same
     * as the wrapped ones.
     */
    public static Texture t0;
    public static Texture t1;
    public static Texture t2;
    public static Texture t3;
    public static Texture t4;
    public static Texture t5;
    public static Texture t6;
    public static Texture t7;
    public static Texture t8;
    public static Texture t9;

    /**
     * Seventeen shield fields that never switch: shield0 to shield11 with no separator, then
     * shield_2 to shield_6 with an underscore. The two spellings name different drawables, and
     * there is no shield_0 or shield_1 field.
     */
    public static Texture shield0;
    public static Texture shield1;
    public static Texture shield2;
    public static Texture shield3;
    public static Texture shield4;
    public static Texture shield5;
    public static Texture shield6;
    public static Texture shield7;
    public static Texture shield8;
    public static Texture shield9;
    public static Texture shield10;
    public static Texture shield11;
    public static Texture shield_2;
    public static Texture shield_3;
    public static Texture shield_4;
    public static Texture shield_5;
    public static Texture shield_6;

    /**
     * The crystal, coin and color fields read the same drawables on every date.
     */
    public static Texture power_crystal_0;
    public static Texture power_crystal_1;
    public static Texture coin_0;
    public static Texture coin_1;
    public static Texture color;


    /**
     * player_1 is declared apart from player2 onward, but like every player field it is loaded
     * without a prefix in both branches.
     */
    public static Texture player_1;

    public static Texture player2;
    public static Texture player2_1;
    public static Texture player3;
    public static Texture player3_1;

    /**
     * lazer2 and lazer3 are never prefixed, matching lazer.
     */
    public static Texture lazer2;
    public static Texture lazer3;

    /**
     * Six more player pairs, player4 to player9, each with a _1 partner; all read plain names in
     * both branches.
     */
    public static Texture player4;
    public static Texture player4_1;
    public static Texture player5;
    public static Texture player5_1;
    public static Texture player6;
    public static Texture player6_1;
    public static Texture player7;
    public static Texture player7_1;
    public static Texture player8;
    public static Texture player8_1;
    public static Texture player9;
    public static Texture player9_1;

    /**
     * Loads every texture in one pass. Calendar.MONTH counts from zero, so 9 is October and 10 is
     * November. && binds tighter than ||, so the unparenthesised first clause groups the same way
     * as the other two. Worked through: October 31 gives day 31 and month 9, taking the second
     * clause; November 1 gives day 1 and month 10, taking the third; November 30 gives day 30 and
     * month 10, which fails the first clause's month test and falls to the else branch.
     */
    public TextureLoader(Context context, AttributeSet attrs) {
        // Java requires the superclass constructor first. The two-argument form is the one the
        // Android layout inflater calls when the view appears in an XML layout, with attrs holding
        // its attributes.
        super(context, attrs);

        // Seasonal textures ("h" prefix) from October 30 to November 1
        if (today.get(Calendar.DAY_OF_MONTH) == 30 && today.get(Calendar.MONTH) == 9
            || (today.get(Calendar.DAY_OF_MONTH) == 31 && today.get(Calendar.MONTH) == 9)
            || (today.get(Calendar.DAY_OF_MONTH) == 1 && today.get(Calendar.MONTH) == 10)) {

            // Each assignment resolves a drawable by name at run time through
            // Resources.getIdentifier, which returns 0 instead of failing when no drawable with
            // that name exists in the app's package. A typo or a missing seasonal drawable
            // therefore still compiles and runs, passing 0 to Texture, and in this branch it would
            // surface only on the three seasonal days. Across either branch there are more than a
            // hundred such lookups per construction, each a name search in the resource table.
            background = new Texture(getResources()
                .getIdentifier("hbackground", "drawable", context.getPackageName())
            );

            // The first of six asteroid lookups; each name is the field name with an h in front.
            asteroid0 = new Texture(getResources()
                .getIdentifier("hasteroid0", "drawable", context.getPackageName())
            );
            asteroid1 = new Texture(getResources()
                .getIdentifier("hasteroid1", "drawable", context.getPackageName())
            );
            asteroid2 = new Texture(getResources()
                .getIdentifier("hasteroid2", "drawable", context.getPackageName())
            );
            asteroid3 = new Texture(getResources()
                .getIdentifier("hasteroid3", "drawable", context.getPackageName())
            );
            asteroid4 = new Texture(getResources()
                .getIdentifier("hasteroid4", "drawable", context.getPackageName())
            );
            asteroid5 = new Texture(getResources()
                .getIdentifier("hasteroid5", "drawable", context.getPackageName())
            );

            // stars keeps its plain name inside the seasonal branch, so the same drawable serves
            // both branches.
            stars = new Texture(getResources()
                .getIdentifier("stars", "drawable", context.getPackageName())
            );

            // The menu entries play, option and exit, along with their 1 variants, all use h names
            // here.
            play = new Texture(getResources()
                .getIdentifier("hplay", "drawable", context.getPackageName())
            );

            option = new Texture(getResources()
                .getIdentifier("hoption", "drawable", context.getPackageName())
            );
            exit = new Texture(getResources()
                .getIdentifier("hexit", "drawable", context.getPackageName())
            );

            // play1 pairs with play above and also reads an h name.
            play1 = new Texture(getResources()
                .getIdentifier("hplay1", "drawable", context.getPackageName())
            );

            option1 = new Texture(getResources()
                .getIdentifier("hoption1", "drawable", context.getPackageName())
            );

            exit1 = new Texture(getResources()
                .getIdentifier("hexit1", "drawable", context.getPackageName())
            );

            // player, power0, particle, lazer, shield, texture and light keep their plain names
            // even on the seasonal days.
            player = new Texture(getResources()
                .getIdentifier("player", "drawable", context.getPackageName())
            );

            power0 = new Texture(getResources()
                .getIdentifier("power0", "drawable", context.getPackageName())
            );
            particle = new Texture(getResources()
                .getIdentifier("particle", "drawable", context.getPackageName())
            );

            lazer = new Texture(getResources()
                .getIdentifier("lazer", "drawable", context.getPackageName())
            );
            shield = new Texture(getResources()
                .getIdentifier("shield", "drawable", context.getPackageName())
            );
            texture = new Texture(getResources()
                .getIdentifier("texture", "drawable", context.getPackageName())
            );
            light = new Texture(getResources()
                .getIdentifier("light", "drawable", context.getPackageName())
            );

            // From quality through credits, every name carries the h prefix.
            quality = new Texture(getResources()
                .getIdentifier("hquality", "drawable", context.getPackageName())
            );
            low = new Texture(getResources()
                .getIdentifier("hlow", "drawable", context.getPackageName())
            );
            low1 = new Texture(getResources()
                .getIdentifier("hlow1", "drawable", context.getPackageName())
            );
            medium = new Texture(getResources()
                .getIdentifier("hmedium", "drawable", context.getPackageName())
            );
            medium1 = new Texture(getResources()
                .getIdentifier("hmedium1", "drawable", context.getPackageName())
            );
            high = new Texture(getResources()
                .getIdentifier("hhigh", "drawable", context.getPackageName())
            );
            high1 = new Texture(getResources()
                .getIdentifier("hhigh1", "drawable", context.getPackageName())
            );
            back = new Texture(getResources()
                .getIdentifier("hback", "drawable", context.getPackageName())
            );
            back1 = new Texture(getResources()
                .getIdentifier("hback1", "drawable", context.getPackageName())
            );
            // continue0 and continue1 are resolved as a pair, both prefixed.
            continue0 = new Texture(getResources()
                .getIdentifier("hcontinue0", "drawable", context.getPackageName())
            );
            continue1 = new Texture(getResources()
                .getIdentifier("hcontinue1", "drawable", context.getPackageName())
            );
            // game_over keeps its underscore after the prefix: hgame_over.
            game_over = new Texture(getResources()
                .getIdentifier("hgame_over", "drawable", context.getPackageName())
            );

            // The pause group: pause, both pause_button images and both restart images, all
            // prefixed.
            pause = new Texture(getResources()
                .getIdentifier("hpause", "drawable", context.getPackageName())
            );
            pause_button = new Texture(getResources()
                .getIdentifier("hpause_button", "drawable", context.getPackageName())
            );
            pause_button1 = new Texture(getResources()
                .getIdentifier("hpause_button1", "drawable", context.getPackageName())
            );
            restart = new Texture(getResources()
                .getIdentifier("hrestart", "drawable", context.getPackageName())
            );
            restart1 = new Texture(getResources()
                .getIdentifier("hrestart1", "drawable", context.getPackageName())
            );
            // credit, credit1 and credits each get their own h drawable.
            credit = new Texture(getResources()
                .getIdentifier("hcredit", "drawable", context.getPackageName())
            );
            credit1 = new Texture(getResources()
                .getIdentifier("hcredit1", "drawable", context.getPackageName())
            );
            credits = new Texture(getResources()
                .getIdentifier("hcredits", "drawable", context.getPackageName())
            );

            // shield0 to shield11 keep their plain names here, the same calls as in the else
            // branch.
            shield0 = new Texture(getResources()
                .getIdentifier("shield0", "drawable", context.getPackageName())
            );
            shield1 = new Texture(getResources()
                .getIdentifier("shield1", "drawable", context.getPackageName())
            );
            shield2 = new Texture(getResources()
                .getIdentifier("shield2", "drawable", context.getPackageName())
            );
            shield3 = new Texture(getResources()
                .getIdentifier("shield3", "drawable", context.getPackageName())
            );
            shield4 = new Texture(getResources()
                .getIdentifier("shield4", "drawable", context.getPackageName())
            );
            shield5 = new Texture(getResources()
                .getIdentifier("shield5", "drawable", context.getPackageName())
            );
            shield6 = new Texture(getResources()
                .getIdentifier("shield6", "drawable", context.getPackageName())
            );
            shield7 = new Texture(getResources()
                .getIdentifier("shield7", "drawable", context.getPackageName())
            );
            shield8 = new Texture(getResources()
                .getIdentifier("shield8", "drawable", context.getPackageName())
            );
            shield9 = new Texture(getResources()
                .getIdentifier("shield9", "drawable", context.getPackageName())
            );
            shield10 = new Texture(getResources()
                .getIdentifier("shield10", "drawable", context.getPackageName())
            );
            shield11 = new Texture(getResources()
                .getIdentifier("shield11", "drawable", context.getPackageName())
            );
            // All sixteen bot frames keep plain names on the seasonal days.
            bot1_0 = new Texture(getResources()
                .getIdentifier("bot1_0", "drawable", context.getPackageName())
            );
            bot1_1 = new Texture(getResources()
                .getIdentifier("bot1_1", "drawable", context.getPackageName())
            );
            bot1_2 = new Texture(getResources()
                .getIdentifier("bot1_2", "drawable", context.getPackageName())
            );
            bot1_3 = new Texture(getResources()
                .getIdentifier("bot1_3", "drawable", context.getPackageName())
            );
            bot2_0 = new Texture(getResources()
                .getIdentifier("bot2_0", "drawable", context.getPackageName())
            );
            bot2_1 = new Texture(getResources()
                .getIdentifier("bot2_1", "drawable", context.getPackageName())
            );
            bot2_2 = new Texture(getResources()
                .getIdentifier("bot2_2", "drawable", context.getPackageName())
            );
            bot2_3 = new Texture(getResources()
                .getIdentifier("bot2_3", "drawable", context.getPackageName())
            );
            bot3_0 = new Texture(getResources()
                .getIdentifier("bot3_0", "drawable", context.getPackageName())
            );
            bot3_1 = new Texture(getResources()
                .getIdentifier("bot3_1", "drawable", context.getPackageName())
            );
            bot3_2 = new Texture(getResources()
                .getIdentifier("bot3_2", "drawable", context.getPackageName())
            );
            bot3_3 = new Texture(getResources()
                .getIdentifier("bot3_3", "drawable", context.getPackageName())
            );
            bot4_0 = new Texture(getResources()
                .getIdentifier("bot4_0", "drawable", context.getPackageName())
            );
            bot4_1 = new Texture(getResources()
                .getIdentifier("bot4_1", "drawable", context.getPackageName())
            );
            bot4_2 = new Texture(getResources()
                .getIdentifier("bot4_2", "drawable", context.getPackageName())
            );
            bot4_3 = new Texture(getResources()
                .getIdentifier("bot4_3", "drawable", context.getPackageName())
            );
            // The crystal and coin images also stay plain.
            power_crystal_0 = new Texture(getResources()
                .getIdentifier("power_crystal_0", "drawable", context.getPackageName())
            );
            power_crystal_1 = new Texture(getResources()
                .getIdentifier("power_crystal_1", "drawable", context.getPackageName())
            );
            coin_0 = new Texture(getResources()
                .getIdentifier("coin_0", "drawable", context.getPackageName())
            );
            coin_1 = new Texture(getResources()
                .getIdentifier("coin_1", "drawable", context.getPackageName())
            );

            // A single-line form of the same lookup; the ht names apply only on the seasonal days.
            t0 = new Texture(getResources().getIdentifier("ht0", "drawable", context.getPackageName()));
            t1 = new Texture(getResources().getIdentifier("ht1", "drawable", context.getPackageName()));
            t2 = new Texture(getResources().getIdentifier("ht2", "drawable", context.getPackageName()));
            t3 = new Texture(getResources().getIdentifier("ht3", "drawable", context.getPackageName()));
            t4 = new Texture(getResources().getIdentifier("ht4", "drawable", context.getPackageName()));
            t5 = new Texture(getResources().getIdentifier("ht5", "drawable", context.getPackageName()));
            t6 = new Texture(getResources().getIdentifier("ht6", "drawable", context.getPackageName()));
            t7 = new Texture(getResources().getIdentifier("ht7", "drawable", context.getPackageName()));
            t8 = new Texture(getResources().getIdentifier("ht8", "drawable", context.getPackageName()));
            t9 = new Texture(getResources().getIdentifier("ht9", "drawable", context.getPackageName()));

            // Lowercase hhighscorestar, since resource names must be lowercase even though the
            // field is highscoreStar.
            highscoreStar = new Texture(getResources()
                .getIdentifier("hhighscorestar", "drawable", context.getPackageName()));

            // The shop and upgrade panel images, from panel to level, all use h names.
            panel = new Texture(getResources()
                .getIdentifier("hpanel", "drawable", context.getPackageName()));
            header = new Texture(getResources()
                .getIdentifier("hheader", "drawable", context.getPackageName()));
            shop0 = new Texture(getResources()
                .getIdentifier("hshop0", "drawable", context.getPackageName()));
            shop1 = new Texture(getResources()
                .getIdentifier("hshop1", "drawable", context.getPackageName()));
            upgrade0 = new Texture(getResources()
                .getIdentifier("hupgrade0", "drawable", context.getPackageName()));
            upgrade1 = new Texture(getResources()
                .getIdentifier("hupgrade1", "drawable", context.getPackageName()));
            visual0 = new Texture(getResources()
                .getIdentifier("hvisual0", "drawable", context.getPackageName()));
            visual1 = new Texture(getResources()
                .getIdentifier("hvisual1", "drawable", context.getPackageName()));
            buy0 = new Texture(getResources()
                .getIdentifier("hbuy0", "drawable", context.getPackageName()));
            buy1 = new Texture(getResources()
                .getIdentifier("hbuy1", "drawable", context.getPackageName()));
            max = new Texture(getResources()
                .getIdentifier("hmax", "drawable", context.getPackageName()));
            level = new Texture(getResources()
                .getIdentifier("hlevel", "drawable", context.getPackageName()));

            // The power-up images switch, but the icon fields in this group do not: shieldupicon,
            // piercinglazericon, bouncinglazericon and coinmagneticon keep plain names.
            powerup = new Texture(getResources()
                .getIdentifier("hpowerup", "drawable", context.getPackageName()));
            shieldup = new Texture(getResources()
                .getIdentifier("hshieldup", "drawable", context.getPackageName()));
            shieldupicon = new Texture(getResources()
                .getIdentifier("shieldupicon", "drawable", context.getPackageName()));
            piercinglazer = new Texture(getResources()
                .getIdentifier("hpiercinglazer", "drawable", context.getPackageName()));
            piercinglazericon = new Texture(getResources()
                .getIdentifier("piercinglazericon", "drawable", context.getPackageName()));
            bouncinglazer = new Texture(getResources()
                .getIdentifier("hbouncinglazer", "drawable", context.getPackageName()));
            bouncinglazericon = new Texture(getResources()
                .getIdentifier("bouncinglazericon", "drawable", context.getPackageName()));
            shieldloader = new Texture(getResources()
                .getIdentifier("hshieldloader", "drawable", context.getPackageName()));
            coinmagnet = new Texture(getResources()
                .getIdentifier("hcoinmagnet", "drawable", context.getPackageName()));
            coinmagneticon = new Texture(getResources()
                .getIdentifier("coinmagneticon", "drawable", context.getPackageName()));

            // The player variants, the shield_ fields, lazer2 and lazer3 stay plain, while use0,
            // use1 and used, placed among them, take the prefix.
            player_1 = new Texture(getResources()
                .getIdentifier("player_1", "drawable", context.getPackageName()));
            player2 = new Texture(getResources()
                .getIdentifier("player2", "drawable", context.getPackageName()));
            player2_1 = new Texture(getResources()
                .getIdentifier("player2_1", "drawable", context.getPackageName()));
            player3 = new Texture(getResources()
                .getIdentifier("player3", "drawable", context.getPackageName()));
            player3_1 = new Texture(getResources()
                .getIdentifier("player3_1", "drawable", context.getPackageName()));
            shield_2 = new Texture(getResources()
                .getIdentifier("shield_2", "drawable", context.getPackageName()));
            lazer2 = new Texture(getResources()
                .getIdentifier("lazer2", "drawable", context.getPackageName()));
            // use0, use1 and used are the only prefixed names in this run of player and shield
            // assignments.
            use0 = new Texture(getResources()
                .getIdentifier("huse0", "drawable", context.getPackageName()));
            use1 = new Texture(getResources()
                .getIdentifier("huse1", "drawable", context.getPackageName()));
            used = new Texture(getResources()
                .getIdentifier("hused", "drawable", context.getPackageName()));
            shield_3 = new Texture(getResources()
                .getIdentifier("shield_3", "drawable", context.getPackageName()));
            shield_4 = new Texture(getResources()
                .getIdentifier("shield_4", "drawable", context.getPackageName()));
            shield_5 = new Texture(getResources()
                .getIdentifier("shield_5", "drawable", context.getPackageName()));
            shield_6 = new Texture(getResources()
                .getIdentifier("shield_6", "drawable", context.getPackageName()));
            lazer3 = new Texture(getResources()
                .getIdentifier("lazer3", "drawable", context.getPackageName()));
            player4 = new Texture(getResources()
                .getIdentifier("player4", "drawable", context.getPackageName()));
            player4_1 = new Texture(getResources()
                .getIdentifier("player4_1", "drawable", context.getPackageName()));
            player5 = new Texture(getResources()
                .getIdentifier("player5", "drawable", context.getPackageName()));
            player5_1 = new Texture(getResources()
                .getIdentifier("player5_1", "drawable", context.getPackageName()));
            player6 = new Texture(getResources()
                .getIdentifier("player6", "drawable", context.getPackageName()));
            player6_1 = new Texture(getResources()
                .getIdentifier("player6_1", "drawable", context.getPackageName()));
            player7 = new Texture(getResources()
                .getIdentifier("player7", "drawable", context.getPackageName()));
            player7_1 = new Texture(getResources()
                .getIdentifier("player7_1", "drawable", context.getPackageName()));
            player8 = new Texture(getResources()
                .getIdentifier("player8", "drawable", context.getPackageName()));
            player8_1 = new Texture(getResources()
                .getIdentifier("player8_1", "drawable", context.getPackageName()));
            player9 = new Texture(getResources()
                .getIdentifier("player9", "drawable", context.getPackageName()));
            player9_1 = new Texture(getResources()
                .getIdentifier("player9_1", "drawable", context.getPackageName()));

            // ad0 and ad1 read had0 and had1.
            ad0 = new Texture(getResources()
                .getIdentifier("had0", "drawable", context.getPackageName()));
            ad1 = new Texture(getResources()
                .getIdentifier("had1", "drawable", context.getPackageName()));

            // All of the sound setting images take h names.
            sound = new Texture(getResources()
                .getIdentifier("hsound", "drawable", context.getPackageName()));
            on0 = new Texture(getResources()
                .getIdentifier("hon0", "drawable", context.getPackageName()));
            off0 = new Texture(getResources()
                .getIdentifier("hoff0", "drawable", context.getPackageName()));
            on1 = new Texture(getResources()
                .getIdentifier("hon1", "drawable", context.getPackageName()));
            off1 = new Texture(getResources()
                .getIdentifier("hoff1", "drawable", context.getPackageName()));
            // color is the last assignment and stays plain; after it, every static field has been
            // set in this branch.
            color = new Texture(getResources()
                .getIdentifier("color", "drawable", context.getPackageName()));
        } else {

            // Taken on every other day of any year, such as October 29 or November 2. The names
            // here match the field names, except for highscorestar, which is lowercase.
            background = new Texture(getResources()
                    .getIdentifier("background", "drawable", context.getPackageName())
            );

            // The six asteroid frames by their plain names.
            asteroid0 = new Texture(getResources()
                    .getIdentifier("asteroid0", "drawable", context.getPackageName())
            );
            asteroid1 = new Texture(getResources()
                    .getIdentifier("asteroid1", "drawable", context.getPackageName())
            );
            asteroid2 = new Texture(getResources()
                    .getIdentifier("asteroid2", "drawable", context.getPackageName())
            );
            asteroid3 = new Texture(getResources()
                    .getIdentifier("asteroid3", "drawable", context.getPackageName())
            );
            asteroid4 = new Texture(getResources()
                    .getIdentifier("asteroid4", "drawable", context.getPackageName())
            );
            asteroid5 = new Texture(getResources()
                    .getIdentifier("asteroid5", "drawable", context.getPackageName())
            );

            // stars, play, option and exit with their 1 variants, then player: the same set as the
            // seasonal branch, without prefixes.
            stars = new Texture(getResources()
                    .getIdentifier("stars", "drawable", context.getPackageName())
            );

            play = new Texture(getResources()
                    .getIdentifier("play", "drawable", context.getPackageName())
            );

            option = new Texture(getResources()
                    .getIdentifier("option", "drawable", context.getPackageName())
            );
            exit = new Texture(getResources()
                    .getIdentifier("exit", "drawable", context.getPackageName())
            );

            play1 = new Texture(getResources()
                    .getIdentifier("play1", "drawable", context.getPackageName())
            );

            option1 = new Texture(getResources()
                    .getIdentifier("option1", "drawable", context.getPackageName())
            );

            exit1 = new Texture(getResources()
                    .getIdentifier("exit1", "drawable", context.getPackageName())
            );

            // Identical to the seasonal branch's player lookup; it is repeated because each branch
            // assigns its whole list on its own.
            player = new Texture(getResources()
                    .getIdentifier("player", "drawable", context.getPackageName())
            );

            power0 = new Texture(getResources()
                    .getIdentifier("power0", "drawable", context.getPackageName())
            );
            particle = new Texture(getResources()
                    .getIdentifier("particle", "drawable", context.getPackageName())
            );

            lazer = new Texture(getResources()
                    .getIdentifier("lazer", "drawable", context.getPackageName())
            );
            shield = new Texture(getResources()
                    .getIdentifier("shield", "drawable", context.getPackageName())
            );
            // texture and light are also identical in both branches.
            texture = new Texture(getResources()
                    .getIdentifier("texture", "drawable", context.getPackageName())
            );
            light = new Texture(getResources()
                    .getIdentifier("light", "drawable", context.getPackageName())
            );

            // The quality menu group in plain names.
            quality = new Texture(getResources()
                    .getIdentifier("quality", "drawable", context.getPackageName())
            );
            low = new Texture(getResources()
                    .getIdentifier("low", "drawable", context.getPackageName())
            );
            low1 = new Texture(getResources()
                    .getIdentifier("low1", "drawable", context.getPackageName())
            );
            medium = new Texture(getResources()
                    .getIdentifier("medium", "drawable", context.getPackageName())
            );
            medium1 = new Texture(getResources()
                    .getIdentifier("medium1", "drawable", context.getPackageName())
            );
            high = new Texture(getResources()
                    .getIdentifier("high", "drawable", context.getPackageName())
            );
            high1 = new Texture(getResources()
                    .getIdentifier("high1", "drawable", context.getPackageName())
            );
            back = new Texture(getResources()
                    .getIdentifier("back", "drawable", context.getPackageName())
            );
            back1 = new Texture(getResources()
                    .getIdentifier("back1", "drawable", context.getPackageName())
            );
            continue0 = new Texture(getResources()
                    .getIdentifier("continue0", "drawable", context.getPackageName())
            );
            continue1 = new Texture(getResources()
                    .getIdentifier("continue1", "drawable", context.getPackageName())
            );
            // game_over, then the pause and restart group and the credits set.
            game_over = new Texture(getResources()
                    .getIdentifier("game_over", "drawable", context.getPackageName())
            );

            pause = new Texture(getResources()
                    .getIdentifier("pause", "drawable", context.getPackageName())
            );
            pause_button = new Texture(getResources()
                    .getIdentifier("pause_button", "drawable", context.getPackageName())
            );
            pause_button1 = new Texture(getResources()
                    .getIdentifier("pause_button1", "drawable", context.getPackageName())
            );
            restart = new Texture(getResources()
                    .getIdentifier("restart", "drawable", context.getPackageName())
            );
            restart1 = new Texture(getResources()
                    .getIdentifier("restart1", "drawable", context.getPackageName())
            );
            credit = new Texture(getResources()
                    .getIdentifier("credit", "drawable", context.getPackageName())
            );
            credit1 = new Texture(getResources()
                    .getIdentifier("credit1", "drawable", context.getPackageName())
            );
            credits = new Texture(getResources()
                    .getIdentifier("credits", "drawable", context.getPackageName())
            );

            // Twelve shield frames, the same calls as in the seasonal branch.
            shield0 = new Texture(getResources()
                    .getIdentifier("shield0", "drawable", context.getPackageName())
            );
            shield1 = new Texture(getResources()
                    .getIdentifier("shield1", "drawable", context.getPackageName())
            );
            shield2 = new Texture(getResources()
                    .getIdentifier("shield2", "drawable", context.getPackageName())
            );
            shield3 = new Texture(getResources()
                    .getIdentifier("shield3", "drawable", context.getPackageName())
            );
            shield4 = new Texture(getResources()
                    .getIdentifier("shield4", "drawable", context.getPackageName())
            );
            shield5 = new Texture(getResources()
                    .getIdentifier("shield5", "drawable", context.getPackageName())
            );
            shield6 = new Texture(getResources()
                    .getIdentifier("shield6", "drawable", context.getPackageName())
            );
            shield7 = new Texture(getResources()
                    .getIdentifier("shield7", "drawable", context.getPackageName())
            );
            shield8 = new Texture(getResources()
                    .getIdentifier("shield8", "drawable", context.getPackageName())
            );
            shield9 = new Texture(getResources()
                    .getIdentifier("shield9", "drawable", context.getPackageName())
            );
            shield10 = new Texture(getResources()
                    .getIdentifier("shield10", "drawable", context.getPackageName())
            );
            shield11 = new Texture(getResources()
                    .getIdentifier("shield11", "drawable", context.getPackageName())
            );
            // Sixteen bot frames, unchanged from the seasonal branch.
            bot1_0 = new Texture(getResources()
                    .getIdentifier("bot1_0", "drawable", context.getPackageName())
            );
            bot1_1 = new Texture(getResources()
                    .getIdentifier("bot1_1", "drawable", context.getPackageName())
            );
            bot1_2 = new Texture(getResources()
                    .getIdentifier("bot1_2", "drawable", context.getPackageName())
            );
            bot1_3 = new Texture(getResources()
                    .getIdentifier("bot1_3", "drawable", context.getPackageName())
            );
            bot2_0 = new Texture(getResources()
                    .getIdentifier("bot2_0", "drawable", context.getPackageName())
            );
            bot2_1 = new Texture(getResources()
                    .getIdentifier("bot2_1", "drawable", context.getPackageName())
            );
            bot2_2 = new Texture(getResources()
                    .getIdentifier("bot2_2", "drawable", context.getPackageName())
            );
            bot2_3 = new Texture(getResources()
                    .getIdentifier("bot2_3", "drawable", context.getPackageName())
            );
            bot3_0 = new Texture(getResources()
                    .getIdentifier("bot3_0", "drawable", context.getPackageName())
            );
            bot3_1 = new Texture(getResources()
                    .getIdentifier("bot3_1", "drawable", context.getPackageName())
            );
            bot3_2 = new Texture(getResources()
                    .getIdentifier("bot3_2", "drawable", context.getPackageName())
            );
            bot3_3 = new Texture(getResources()
                    .getIdentifier("bot3_3", "drawable", context.getPackageName())
            );
            bot4_0 = new Texture(getResources()
                    .getIdentifier("bot4_0", "drawable", context.getPackageName())
            );
            bot4_1 = new Texture(getResources()
                    .getIdentifier("bot4_1", "drawable", context.getPackageName())
            );
            bot4_2 = new Texture(getResources()
                    .getIdentifier("bot4_2", "drawable", context.getPackageName())
            );
            bot4_3 = new Texture(getResources()
                    .getIdentifier("bot4_3", "drawable", context.getPackageName())
            );
            // Crystals and coins, unchanged.
            power_crystal_0 = new Texture(getResources()
                    .getIdentifier("power_crystal_0", "drawable", context.getPackageName())
            );
            power_crystal_1 = new Texture(getResources()
                    .getIdentifier("power_crystal_1", "drawable", context.getPackageName())
            );
            coin_0 = new Texture(getResources()
                    .getIdentifier("coin_0", "drawable", context.getPackageName())
            );
            coin_1 = new Texture(getResources()
                    .getIdentifier("coin_1", "drawable", context.getPackageName())
            );

            // t0 to t9 by plain names.
            t0 = new Texture(getResources().getIdentifier("t0", "drawable", context.getPackageName()));
            t1 = new Texture(getResources().getIdentifier("t1", "drawable", context.getPackageName()));
            t2 = new Texture(getResources().getIdentifier("t2", "drawable", context.getPackageName()));
            t3 = new Texture(getResources().getIdentifier("t3", "drawable", context.getPackageName()));
            t4 = new Texture(getResources().getIdentifier("t4", "drawable", context.getPackageName()));
            t5 = new Texture(getResources().getIdentifier("t5", "drawable", context.getPackageName()));
            t6 = new Texture(getResources().getIdentifier("t6", "drawable", context.getPackageName()));
            t7 = new Texture(getResources().getIdentifier("t7", "drawable", context.getPackageName()));
            t8 = new Texture(getResources().getIdentifier("t8", "drawable", context.getPackageName()));
            t9 = new Texture(getResources().getIdentifier("t9", "drawable", context.getPackageName()));

            // The one name in this branch that differs from its field name: lowercase
            // highscorestar for highscoreStar.
            highscoreStar = new Texture(getResources()
                    .getIdentifier("highscorestar", "drawable", context.getPackageName()));

            // The panel group in plain names.
            panel = new Texture(getResources()
                    .getIdentifier("panel", "drawable", context.getPackageName()));
            header = new Texture(getResources()
                    .getIdentifier("header", "drawable", context.getPackageName()));
            shop0 = new Texture(getResources()
                    .getIdentifier("shop0", "drawable", context.getPackageName()));
            shop1 = new Texture(getResources()
                    .getIdentifier("shop1", "drawable", context.getPackageName()));
            upgrade0 = new Texture(getResources()
                    .getIdentifier("upgrade0", "drawable", context.getPackageName()));
            upgrade1 = new Texture(getResources()
                    .getIdentifier("upgrade1", "drawable", context.getPackageName()));
            visual0 = new Texture(getResources()
                    .getIdentifier("visual0", "drawable", context.getPackageName()));
            visual1 = new Texture(getResources()
                    .getIdentifier("visual1", "drawable", context.getPackageName()));
            buy0 = new Texture(getResources()
                    .getIdentifier("buy0", "drawable", context.getPackageName()));
            buy1 = new Texture(getResources()
                    .getIdentifier("buy1", "drawable", context.getPackageName()));
            max = new Texture(getResources()
                    .getIdentifier("max", "drawable", context.getPackageName()));
            level = new Texture(getResources()
                    .getIdentifier("level", "drawable", context.getPackageName()));

            // The power-up images and their icons, all plain.
            powerup = new Texture(getResources()
                    .getIdentifier("powerup", "drawable", context.getPackageName()));
            shieldup = new Texture(getResources()
                    .getIdentifier("shieldup", "drawable", context.getPackageName()));
            shieldupicon = new Texture(getResources()
                    .getIdentifier("shieldupicon", "drawable", context.getPackageName()));
            piercinglazer = new Texture(getResources()
                    .getIdentifier("piercinglazer", "drawable", context.getPackageName()));
            piercinglazericon = new Texture(getResources()
                    .getIdentifier("piercinglazericon", "drawable", context.getPackageName()));
            bouncinglazer = new Texture(getResources()
                    .getIdentifier("bouncinglazer", "drawable", context.getPackageName()));
            bouncinglazericon = new Texture(getResources()
                    .getIdentifier("bouncinglazericon", "drawable", context.getPackageName()));
            shieldloader = new Texture(getResources()
                    .getIdentifier("shieldloader", "drawable", context.getPackageName()));
            coinmagnet = new Texture(getResources()
                    .getIdentifier("coinmagnet", "drawable", context.getPackageName()));
            coinmagneticon = new Texture(getResources()
                    .getIdentifier("coinmagneticon", "drawable", context.getPackageName()));

            // The player variants, shield_ frames, lazer2, lazer3 and the use images, in the same
            // order as the seasonal branch so the two lists can be compared line for line when one
            // is edited.
            player_1 = new Texture(getResources()
                    .getIdentifier("player_1", "drawable", context.getPackageName()));
            player2 = new Texture(getResources()
                    .getIdentifier("player2", "drawable", context.getPackageName()));
            player2_1 = new Texture(getResources()
                    .getIdentifier("player2_1", "drawable", context.getPackageName()));
            player3 = new Texture(getResources()
                    .getIdentifier("player3", "drawable", context.getPackageName()));
            player3_1 = new Texture(getResources()
                    .getIdentifier("player3_1", "drawable", context.getPackageName()));
            shield_2 = new Texture(getResources()
                    .getIdentifier("shield_2", "drawable", context.getPackageName()));
            lazer2 = new Texture(getResources()
                    .getIdentifier("lazer2", "drawable", context.getPackageName()));
            use0 = new Texture(getResources()
                    .getIdentifier("use0", "drawable", context.getPackageName()));
            use1 = new Texture(getResources()
                    .getIdentifier("use1", "drawable", context.getPackageName()));
            used = new Texture(getResources()
                    .getIdentifier("used", "drawable", context.getPackageName()));
            shield_3 = new Texture(getResources()
                    .getIdentifier("shield_3", "drawable", context.getPackageName()));
            shield_4 = new Texture(getResources()
                    .getIdentifier("shield_4", "drawable", context.getPackageName()));
            shield_5 = new Texture(getResources()
                    .getIdentifier("shield_5", "drawable", context.getPackageName()));
            shield_6 = new Texture(getResources()
                    .getIdentifier("shield_6", "drawable", context.getPackageName()));
            lazer3 = new Texture(getResources()
                    .getIdentifier("lazer3", "drawable", context.getPackageName()));
            player4 = new Texture(getResources()
                    .getIdentifier("player4", "drawable", context.getPackageName()));
            player4_1 = new Texture(getResources()
                    .getIdentifier("player4_1", "drawable", context.getPackageName()));
            player5 = new Texture(getResources()
                    .getIdentifier("player5", "drawable", context.getPackageName()));
            player5_1 = new Texture(getResources()
                    .getIdentifier("player5_1", "drawable", context.getPackageName()));
            player6 = new Texture(getResources()
                    .getIdentifier("player6", "drawable", context.getPackageName()));
            player6_1 = new Texture(getResources()
                    .getIdentifier("player6_1", "drawable", context.getPackageName()));
            player7 = new Texture(getResources()
                    .getIdentifier("player7", "drawable", context.getPackageName()));
            player7_1 = new Texture(getResources()
                    .getIdentifier("player7_1", "drawable", context.getPackageName()));
            player8 = new Texture(getResources()
                    .getIdentifier("player8", "drawable", context.getPackageName()));
            player8_1 = new Texture(getResources()
                    .getIdentifier("player8_1", "drawable", context.getPackageName()));
            player9 = new Texture(getResources()
                    .getIdentifier("player9", "drawable", context.getPackageName()));
            player9_1 = new Texture(getResources()
                    .getIdentifier("player9_1", "drawable", context.getPackageName()));

            // ad0 and ad1 by their own names.
            ad0 = new Texture(getResources()
                    .getIdentifier("ad0", "drawable", context.getPackageName()));
            ad1 = new Texture(getResources()
                    .getIdentifier("ad1", "drawable", context.getPackageName()));

            // The sound setting images by their own names.
            sound = new Texture(getResources()
                    .getIdentifier("sound", "drawable", context.getPackageName()));
            on0 = new Texture(getResources()
                    .getIdentifier("on0", "drawable", context.getPackageName()));
            off0 = new Texture(getResources()
                    .getIdentifier("off0", "drawable", context.getPackageName()));
            on1 = new Texture(getResources()
                    .getIdentifier("on1", "drawable", context.getPackageName()));
            off1 = new Texture(getResources()
                    .getIdentifier("off1", "drawable", context.getPackageName()));
            // The last assignment of the plain branch; both branches end with color, which reads
            // the same drawable either way.
            color = new Texture(getResources()
                    .getIdentifier("color", "drawable", context.getPackageName()));
        }
    }
}
