/*
 * Runs the game on an OpenGL ES 1.x surface view. The constructor builds the shared unit-quad
 * vertex buffer and the texture loader, and the inner renderer then works on the GL thread: it
 * sets up a top-left-origin orthographic projection, restores saved settings and progress, loads
 * every texture and draws each frame. Game state lives in public static fields that the renderer,
 * the touch handler and other managers all read and write, so it outlives surface recreation.
 * Touches are copied and queued onto the GL thread, where they are turned into an eventType code
 * and passed to every button. Four private files (config, score, stat and ship) hold
 * space-separated tokens, and each read method must consume them in the same order its write
 * method emits them.
 */
package com.elmelin.pixelstarship.Game;

import android.content.Context;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.elmelin.pixelstarship.Buttons.Button;
import com.elmelin.pixelstarship.Buttons.ButtonManager;
import com.elmelin.pixelstarship.Buttons.QualityButton;
import com.elmelin.pixelstarship.Entity.EntityManager;
import com.elmelin.pixelstarship.Entity.EntityPlayer;
import com.elmelin.pixelstarship.Graphics.Colors;
import com.elmelin.pixelstarship.Graphics.Render;
import com.elmelin.pixelstarship.Graphics.TextureLoader;
import com.elmelin.pixelstarship.Particles.ParticlesManager;
import com.elmelin.pixelstarship.Projectiles.ProjectilesManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Every field is static, so all instances and every other class share one copy. The file methods
 * depend on the constructor having stored a Context first.
 */
public class GameCore extends GLSurfaceView {

    // Unit quad as two triangles in a strip
    private final static float[] vertex =

            {
                    0, 0, 0,
                    1, 0, 0,
                    0, 1, 0,
                    1, 1, 0
            };

    /**
     * Built in the constructor and reached by other classes as GameCore.textureLoader. Its
     * textures are only loaded in onSurfaceCreated, once a GL context exists.
     */
    public static TextureLoader textureLoader;

    /**
     * Set by the constructor and used by every static read and write method to open the private
     * files. Before a GameCore exists, those calls fail inside their try blocks, print the error
     * and change nothing.
     */
    private static Context contexte;
    /**
     * Direct buffer in native byte order holding the four vertices above: 4 vertices times 3
     * floats times 4 bytes gives 48 bytes. It is left at position 0 so a reader starts at the
     * first vertex.
     */
    public static FloatBuffer vertexBuffer;

    /**
     * Camera scroll per frame, in pixels. During play, onDrawFrame raises it by 0.02 percent each
     * frame up to a cap that depends on the screen width, and nothing in this class resets it.
     */
    public static float speed = 8;

    /**
     * World x of the left screen edge. onDrawFrame translates by its negative, so anything drawn
     * at x = xCamera stays fixed on screen.
     */
    public static float xCamera;

    /**
     * First copied from MainActivity when the surface is created, then replaced by the real
     * surface size in onSurfaceChanged.
     */
    public static int screenW;
    public static int screenH;

    public static boolean running;
    public static boolean option;
    public static boolean credit;
    /**
     * Starts true. While it is set, onDrawFrame skips the vertical line and the HUD and does not
     * advance the score or the camera.
     */
    public static boolean inMenu = true;
    public static boolean dead;
    /**
     * Stops the score and the camera in onDrawFrame while the rest of the frame is still drawn.
     */
    public static boolean pause;
    /**
     * Changes how touches are classified, and adds the shop header and currency text to each
     * frame.
     */
    public static boolean inshop;
    /**
     * Persisted as the second token of the config file.
     */
    public static boolean muted;

    /**
     * Position of the most recent ACTION_DOWN, used to measure how far a shop touch has dragged
     * vertically.
     */
    public static float initialX;
    public static float initialY;
    /**
     * Latest touch position, updated on the GL thread for every event.
     */
    public static float xTouch;
    public static float yTouch;

    /**
     * X of the vertical line drawn during play. It is saved and restored as the last token of the
     * score file.
     */
    public static float linepos;

    /**
     * Counts frames of active play, and highscore is raised along with it as soon as score passes
     * it.
     */
    public static int score;
    public static int highscore;

    /**
     * Holds -1 until the first touch. After that it holds 0, 1 or 2, the MotionEvent codes for
     * down, up and move, or, in the shop, a value derived from them.
     */
    public static float eventType = -1;

    private static int call;

    public static MediaPlayer menu;
    public static MediaPlayer game;

    public GameCore(Context context, AttributeSet attrs) {
        super(context, attrs);

        GameCore.contexte = context;
        // Requests 8 bits each for red, green, blue and alpha, with no depth or stencil buffer,
        // which matches the disabled depth test. GLSurfaceView accepts a config chooser only
        // before setRenderer.
        setEGLConfigChooser(8, 8, 8, 8, 0, 0);

        setRenderer(new MyRenderer());

        // The GL pointer calls read vertices from native memory, so the buffer must be direct and
        // use the platform byte order rather than Java's default big-endian order.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(vertex.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuffer.asFloatBuffer();
        vertexBuffer.put(vertex);
        // put leaves the position at the end of the data. Rewinding to 0 makes GL read from the
        // first vertex.
        vertexBuffer.position(0);

        textureLoader = new TextureLoader(context, attrs);
    }

    /**
     * Restores quality and muted from the config file. readLine drops line breaks and the lines
     * are joined with no separator, so only the first two space-separated tokens count. A missing
     * file, an empty file or a non-numeric quality is caught and printed, and both values stay
     * unchanged. If only one token is present, quality is updated and muted is not.
     */
    public static void readConfig() {
        try {
            InputStream inputStream = contexte.openFileInput("config");
            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();
                while ( (receiveString = bufferedReader.readLine()) != null )
                    stringBuilder.append( receiveString );
                inputStream.close();

                // For example, the text "2 true" splits into ["2", "true"], giving quality 2 and
                // muted true.
                String[] split = stringBuilder.toString().split(" ");

                QualityButton.quality = Integer.valueOf(split[0]);
                // Boolean.valueOf never throws. Any token other than "true", in any letter case,
                // yields false, so a garbled second token unmutes without an error.
                muted = Boolean.valueOf(split[1]);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes "<quality> <muted>" with no trailing space or newline, matching the split in
     * readConfig.
     */
    public static void writeConfig(String quality) {
        try {
            FileOutputStream fos = contexte.openFileOutput("config", Context.MODE_PRIVATE);
            // MODE_PRIVATE replaces the whole file. Calling writeConfig("2") while muted is false
            // writes "2 false".
            fos.write((quality + " ").getBytes());
            fos.write(String.valueOf(muted).getBytes());
            fos.close();

        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Layout is "highscore coin power_crystal linepos". A malformed number or a short record, as
     * left by a write cut short, is caught and printed like a missing file.
     */
    public static void readScore() {
        try {
            InputStream inputStream = contexte.openFileInput("score");
            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();
                while ( (receiveString = bufferedReader.readLine()) != null ) {
                    stringBuilder.append( receiveString );
                }
                inputStream.close();
                String[] split = stringBuilder.toString().split(" ");

                // Fields are assigned in order, so a bad token leaves the earlier fields updated.
                // For example, "120 40 x 300.0" sets highscore to 120 and coin to 40, then throws
                // on "x" and keeps the previous power_crystal and linepos.
                highscore = Integer.valueOf(split[0]);
                EntityPlayer.coin = Integer.valueOf(split[1]);
                EntityPlayer.power_crystal = Integer.valueOf(split[2]);
                linepos = Float.valueOf(split[3]);
            }
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the score file with the four values in the order readScore expects, with spaces
     * between them and none after the last. Arguments are written exactly as given, so a value
     * containing a space would shift every later token on the next read.
     */
    public static void writeScore(String highscore, String coin, String power_crystal, String linepos) {
        try {
            FileOutputStream fos = contexte.openFileOutput("score", Context.MODE_PRIVATE);
            fos.write((highscore + " ").getBytes());
            fos.write((coin + " ").getBytes());
            fos.write((power_crystal + " ").getBytes());
            fos.write(linepos.getBytes());

            fos.close();

        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Reads 29 space-separated tokens: six ints, then booleans at indexes 6..28. Every other
     * exception is swallowed silently, so a short or older file leaves the remaining stats at
     * their prior values.
     */
    public static void readStat() {
        try {
            InputStream inputStream = contexte.openFileInput("stat");
            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();
                while ( (receiveString = bufferedReader.readLine()) != null ) {
                    stringBuilder.append( receiveString );
                }
                inputStream.close();
                String[] split = stringBuilder.toString().split(" ");

                PlayerStats.power = Integer.valueOf(split[0]);
                PlayerStats.shield = Integer.valueOf(split[1]);
                PlayerStats.shieldloader = Integer.valueOf(split[2]);
                PlayerStats.boucing = Integer.valueOf(split[3]);
                PlayerStats.piercing = Integer.valueOf(split[4]);
                PlayerStats.magnet = Integer.valueOf(split[5]);

                // Boolean.valueOf cannot throw, so from here on a garbled token only turns that
                // unlock false. A record with too few tokens still stops at the first missing
                // index.
                PlayerStats.lazer1 = Boolean.valueOf(split[6]);
                PlayerStats.shield1 = Boolean.valueOf(split[7]);
                PlayerStats.body1 = Boolean.valueOf(split[8]);
                PlayerStats.body2 = Boolean.valueOf(split[9]);
                PlayerStats.color0 = Boolean.valueOf(split[10]);
                PlayerStats.color1 = Boolean.valueOf(split[11]);
                PlayerStats.color2 = Boolean.valueOf(split[12]);
                PlayerStats.color3 = Boolean.valueOf(split[13]);
                PlayerStats.color4 = Boolean.valueOf(split[14]);
                PlayerStats.color5 = Boolean.valueOf(split[15]);
                PlayerStats.color6 = Boolean.valueOf(split[16]);
                PlayerStats.color7 = Boolean.valueOf(split[17]);

                PlayerStats.lazer2 = Boolean.valueOf(split[18]);
                PlayerStats.body3 = Boolean.valueOf(split[19]);
                PlayerStats.body4 = Boolean.valueOf(split[20]);
                PlayerStats.shield2 = Boolean.valueOf(split[21]);
                PlayerStats.shield3 = Boolean.valueOf(split[22]);
                PlayerStats.shield4 = Boolean.valueOf(split[23]);
                // writeStat emits 29 tokens. Changing the reader or writer order must keep both
                // sides aligned.
                PlayerStats.shield5 = Boolean.valueOf(split[24]);
                PlayerStats.body5 = Boolean.valueOf(split[25]);
                PlayerStats.body6 = Boolean.valueOf(split[26]);
                PlayerStats.body7 = Boolean.valueOf(split[27]);
                PlayerStats.body8 = Boolean.valueOf(split[28]);

            }
        }
        catch (FileNotFoundException e) {
            // A missing file, which is the case until writeStat first runs, is printed and leaves
            // every stat unchanged.
            e.printStackTrace();
        }
        catch (Exception e) {

        }
    }

    /**
     * Layout is "lazer body shieldtype color", matching writeShip. A malformed or short record is
     * caught and printed.
     */
    public static void readShip() {
        try {
            InputStream inputStream = contexte.openFileInput("ship");
            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();
                while ( (receiveString = bufferedReader.readLine()) != null ) {
                    stringBuilder.append( receiveString );
                }
                inputStream.close();
                String[] split = stringBuilder.toString().split(" ");

                // As in readScore, assignments run in order, so a failure at a later token keeps
                // the earlier fields that were already set.
                PlayerStats.lazer = Integer.valueOf(split[0]);
                PlayerStats.body = Integer.valueOf(split[1]);
                PlayerStats.shieldtype = Integer.valueOf(split[2]);
                PlayerStats.color = Integer.valueOf(split[3]);
            }
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the ship file with four tokens in the order readShip reads them, with no trailing
     * space.
     */
    public static void writeShip(String lazer, String body, String shieldtype, String color) {
        try {
            FileOutputStream fos = contexte.openFileOutput("ship", Context.MODE_PRIVATE);
            fos.write((lazer + " ").getBytes());
            fos.write((body + " ").getBytes());
            fos.write((shieldtype + " ").getBytes());
            fos.write(color.getBytes());

            fos.close();

        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Tokens are written in argument order, separated by single spaces. readStat maps positions
     * 0..28 to fixed fields, so inserting a parameter shifts every later stat.
     */
    public static void writeStat(String power,
                                 String shield,
                                 String shieldloader,
                                 String boucing,
                                 String piercing,
                                 String magnet,
                                 String lazer1,
                                 String shield1,
                                 String body1,
                                 String body2,
                                 String color0,
                                 String color1,
                                 String color2,
                                 String color3,
                                 String color4,
                                 String color5,
                                 String color6,
                                 String color7,
                                 String lazer2,
                                 String body3,
                                 String body4,
                                 String shield2,
                                 String shield3,
                                 String shield4,
                                 String shield5,
                                 String body5,
                                 String body6,
                                 String body7,
                                 String body8) {
        try {
            // The file is replaced wholesale, so every argument must carry its current value, not
            // only the ones that changed.
            FileOutputStream fos = contexte.openFileOutput("stat", Context.MODE_PRIVATE);
            fos.write((power + " ").getBytes());
            fos.write((shield + " ").getBytes());
            fos.write((shieldloader + " ").getBytes());
            fos.write((boucing + " ").getBytes());
            fos.write((piercing + " ").getBytes());
            fos.write((magnet + " ").getBytes());
            fos.write((lazer1 + " ").getBytes());
            fos.write((shield1 + " ").getBytes());
            fos.write((body1 + " ").getBytes());
            fos.write((body2 + " ").getBytes());
            fos.write((color0 + " ").getBytes());
            fos.write((color1 + " ").getBytes());
            fos.write((color2 + " ").getBytes());
            fos.write((color3 + " ").getBytes());
            fos.write((color4 + " ").getBytes());
            fos.write((color5 + " ").getBytes());
            fos.write((color6 + " ").getBytes());
            fos.write((color7 + " ").getBytes());
            fos.write((lazer2 + " ").getBytes());
            fos.write((body3 + " ").getBytes());
            fos.write((body4 + " ").getBytes());
            fos.write((shield2 + " ").getBytes());
            fos.write((shield3 + " ").getBytes());
            fos.write((shield4 + " ").getBytes());
            fos.write((shield5 + " ").getBytes());
            fos.write((body5 + " ").getBytes());
            fos.write((body6 + " ").getBytes());
            fos.write((body7 + " ").getBytes());
            fos.write(body8.getBytes());

            fos.close();

        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Only copies the event and hands it to the GL thread through queueEvent, so touch state,
     * eventType and button updates run between frames rather than alongside onDrawFrame. Returning
     * true keeps the view receiving the move and up events of the same gesture.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent touch) {
        // The screen reuses its event once this returns, so the GL thread reads a copy.
        final MotionEvent event = MotionEvent.obtain(touch);

        queueEvent(new Runnable() {
            @Override
            public void run() {

                // Only a down resets the drag origin, so initialX and initialY stay fixed through
                // the move and up events of that gesture.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    initialX = event.getX();
                    initialY = event.getY();
                }

                xTouch = event.getX();
                yTouch = event.getY();

                // Outside the shop, eventType is the raw action: down 0, up 1, move 2. The one
                // exception is an up that arrives while eventType is already 1, which is reported
                // as 0.
                if (eventType == 1 && event.getAction() == MotionEvent.ACTION_UP) {
                    eventType = 0;
                }
                else {
                    eventType = event.getAction();

                    // Shop trace: a down at y 100 gives 0. A move to y 130 is 30 pixels from the
                    // origin, over the limit of 20, so it gives 2 as a drag. A move to y 110 is
                    // only 10 pixels away and gives 0. The final up is forced to 1, however far
                    // the touch travelled.
                    if (inshop) {
                        // Math.abs makes dragging up and dragging down count the same.
                        if (Math.abs(yTouch - initialY) > 20) eventType = 2;
                        else {
                            if (event.getAction() != MotionEvent.ACTION_UP)
                                eventType = 0;
                            else eventType = event.getAction();
                        }

                        // Runs after the drag check, so an up is reported as 1 even after a long
                        // drag.
                        if (event.getAction() == MotionEvent.ACTION_UP)
                            eventType = 1;
                    }
                }

                // Both lists see every event, whatever screen is showing. An exception from any
                // button is swallowed and skips the rest of that pass, including all shop buttons
                // if the throw happens in the first list.
                try {
                    for (Button bb : ButtonManager.buttons)
                        bb.update(event);

                    for (Button bb : ButtonManager.shopbuttons)
                        bb.update(event);

                } catch (Exception ignored) {}
                // Returns the copy made by obtain to the pool. It runs after the try, so it
                // happens even when a button throws.
                event.recycle();
            }
        });
        return true;
    }

    /**
     * All three callbacks run on the GL thread, the same thread where queued touch events run.
     */
    private final class MyRenderer implements Renderer {

        @Override
        public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
            // Sizes come from MainActivity here so the first projection is usable before
            // onSurfaceChanged supplies the real surface size.
            screenW = MainActivity.width;

            screenH = MainActivity.height;

            gl10.glEnable(GL10.GL_ALPHA_TEST);
            gl10.glEnable(GL10.GL_BLEND);
            // The normal alpha blend, the same that every additive draw puts back afterwards.
            gl10.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

            // No depth buffer was requested, so draw order alone decides what covers what: later
            // draws in onDrawFrame appear on top.
            gl10.glDisable(GL10.GL_DEPTH_TEST);

            // Enabled once here and never disabled in this class.
            gl10.glEnableClientState(GL10.GL_VERTEX_ARRAY);

            gl10.glClearColor(0.1f, 0.1f, 0.1f, 1);
            gl10.glViewport(0, 0, screenW, screenH);
            gl10.glMatrixMode(GL10.GL_PROJECTION);
            gl10.glLoadIdentity();
            // Setting top to 0 and bottom to screenH flips y, so the origin is the top-left corner
            // and y grows downward, the same as touch coordinates. One GL unit equals one pixel.
            gl10.glOrthof(0, screenW, screenH, 0, -1, 1);

            gl10.glMatrixMode(GL10.GL_MODELVIEW);
            gl10.glLoadIdentity();

            gl10.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

            // Saved state is read again on every surface creation, so in-memory values are
            // replaced by the last values written to the files.
            readConfig();
            readScore();
            readStat();
            readShip();

            // Texture names belong to the GL context, and this callback runs again whenever a new
            // context is made, so every texture is loaded here each time.
            textureLoader.background.load(getContext());
            textureLoader.asteroid0.load(getContext());
            textureLoader.asteroid1.load(getContext());
            textureLoader.asteroid2.load(getContext());
            textureLoader.asteroid3.load(getContext());
            textureLoader.asteroid4.load(getContext());
            textureLoader.asteroid5.load(getContext());
            textureLoader.stars.load(getContext());
            textureLoader.play.load(getContext());
            textureLoader.option.load(getContext());
            textureLoader.exit.load(getContext());
            textureLoader.play1.load(getContext());
            textureLoader.option1.load(getContext());
            textureLoader.exit1.load(getContext());
            textureLoader.player.load(getContext());
            textureLoader.power0.load(getContext());
            textureLoader.particle.load(getContext());
            textureLoader.lazer.load(getContext());
            textureLoader.shield.load(getContext());
            textureLoader.texture.load(getContext());
            textureLoader.light.load(getContext());
            textureLoader.quality.load(getContext());
            textureLoader.low.load(getContext());
            textureLoader.low1.load(getContext());
            textureLoader.medium.load(getContext());
            textureLoader.medium1.load(getContext());
            textureLoader.high.load(getContext());
            textureLoader.high1.load(getContext());
            textureLoader.back.load(getContext());
            textureLoader.back1.load(getContext());
            textureLoader.continue0.load(getContext());
            textureLoader.continue1.load(getContext());
            textureLoader.game_over.load(getContext());
            textureLoader.pause.load(getContext());
            textureLoader.pause_button.load(getContext());
            textureLoader.pause_button1.load(getContext());
            textureLoader.restart.load(getContext());
            textureLoader.restart1.load(getContext());
            textureLoader.shield0.load(getContext());
            textureLoader.shield1.load(getContext());
            textureLoader.shield2.load(getContext());
            textureLoader.shield3.load(getContext());
            textureLoader.shield4.load(getContext());
            textureLoader.shield5.load(getContext());
            textureLoader.shield6.load(getContext());
            textureLoader.shield7.load(getContext());
            textureLoader.shield8.load(getContext());
            textureLoader.shield9.load(getContext());
            textureLoader.shield10.load(getContext());
            textureLoader.shield11.load(getContext());
            textureLoader.bot1_0.load(getContext());
            textureLoader.bot1_1.load(getContext());
            textureLoader.bot1_2.load(getContext());
            textureLoader.bot1_3.load(getContext());
            textureLoader.bot2_3.load(getContext());
            textureLoader.bot2_0.load(getContext());
            textureLoader.bot2_1.load(getContext());
            textureLoader.bot2_2.load(getContext());
            textureLoader.bot2_3.load(getContext());
            textureLoader.bot3_0.load(getContext());
            textureLoader.bot3_1.load(getContext());
            textureLoader.bot3_2.load(getContext());
            textureLoader.bot3_3.load(getContext());
            textureLoader.bot4_0.load(getContext());
            textureLoader.bot4_1.load(getContext());
            textureLoader.bot4_2.load(getContext());
            textureLoader.bot4_3.load(getContext());
            textureLoader.coin_0.load(getContext());
            textureLoader.coin_1.load(getContext());
            textureLoader.power_crystal_0.load(getContext());
            textureLoader.power_crystal_1.load(getContext());
            textureLoader.t0.load(getContext());
            textureLoader.t1.load(getContext());
            textureLoader.t2.load(getContext());
            textureLoader.t3.load(getContext());
            textureLoader.t4.load(getContext());
            textureLoader.t5.load(getContext());
            textureLoader.t6.load(getContext());
            textureLoader.t7.load(getContext());
            textureLoader.t8.load(getContext());
            textureLoader.t9.load(getContext());
            textureLoader.highscoreStar.load(getContext());
            textureLoader.panel.load(getContext());
            textureLoader.header.load(getContext());
            textureLoader.shop0.load(getContext());
            textureLoader.shop1.load(getContext());
            textureLoader.visual0.load(getContext());
            textureLoader.visual1.load(getContext());
            textureLoader.upgrade0.load(getContext());
            textureLoader.upgrade1.load(getContext());
            textureLoader.buy0.load(getContext());
            textureLoader.buy1.load(getContext());
            textureLoader.max.load(getContext());
            textureLoader.level.load(getContext());
            textureLoader.powerup.load(getContext());
            textureLoader.shieldup.load(getContext());
            textureLoader.shieldupicon.load(getContext());
            textureLoader.piercinglazer.load(getContext());
            textureLoader.piercinglazericon.load(getContext());
            textureLoader.bouncinglazer.load(getContext());
            textureLoader.bouncinglazericon.load(getContext());
            textureLoader.shieldloader.load(getContext());
            textureLoader.coinmagnet.load(getContext());
            textureLoader.coinmagneticon.load(getContext());
            textureLoader.player_1.load(getContext());
            textureLoader.player2.load(getContext());
            textureLoader.player2_1.load(getContext());
            textureLoader.player3.load(getContext());
            textureLoader.player3_1.load(getContext());
            textureLoader.shield_2.load(getContext());
            textureLoader.lazer2.load(getContext());
            textureLoader.use0.load(getContext());
            textureLoader.use1.load(getContext());
            textureLoader.used.load(getContext());

            textureLoader.shield_3.load(getContext());
            textureLoader.shield_4.load(getContext());
            textureLoader.shield_5.load(getContext());
            textureLoader.shield_6.load(getContext());
            textureLoader.lazer3.load(getContext());
            textureLoader.player4.load(getContext());
            textureLoader.player4_1.load(getContext());
            textureLoader.player5.load(getContext());
            textureLoader.player5_1.load(getContext());
            textureLoader.player6.load(getContext());
            textureLoader.player6_1.load(getContext());
            textureLoader.player7.load(getContext());
            textureLoader.player7_1.load(getContext());
            textureLoader.player8.load(getContext());
            textureLoader.player8_1.load(getContext());
            textureLoader.player9.load(getContext());
            textureLoader.player9_1.load(getContext());

            textureLoader.ad0.load(getContext());
            textureLoader.ad1.load(getContext());

            textureLoader.credit.load(getContext());
            textureLoader.credit1.load(getContext());
            textureLoader.credits.load(getContext());

            textureLoader.sound.load(getContext());
            textureLoader.on0.load(getContext());
            textureLoader.on1.load(getContext());
            textureLoader.off0.load(getContext());
            textureLoader.off1.load(getContext());

            textureLoader.color.load(getContext());

            // running is static and never cleared in this class, so the menu, particles and
            // buttons are built only on the first surface creation. Later recreations keep the
            // game where it was.
            if (!running) {
                running = true;
                EntityManager.menu();
                ParticlesManager.init();
                ButtonManager.mainMenu();
            }
        }

        @Override
        public void onSurfaceChanged(GL10 gl10, int width, int height) {
            screenH = height;
            screenW = width;

            // Overrides the dark grey clear colour set in onSurfaceCreated. This callback always
            // follows that one, so frames clear to black.
            gl10.glClearColor(0.0f, 0.0f, 0.0f, 1);
            gl10.glViewport(0, 0, screenW, screenH);
            // The projection is set again for the real size; modelview is left current for
            // onDrawFrame.
            gl10.glMatrixMode(GL10.GL_PROJECTION);
            gl10.glLoadIdentity();
            gl10.glOrthof(0, screenW, screenH, 0, -1, 1);
            gl10.glMatrixMode(GL10.GL_MODELVIEW);
        }

        @Override
        public void onDrawFrame(GL10 gl) {

            // Resetting modelview every frame before translating keeps the camera offset from
            // accumulating. With xCamera at 500, world x 500 lands at screen x 0.
            gl.glLoadIdentity();
            gl.glTranslatef(-xCamera, 0, 0);

            gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

            // The background is drawn at xCamera and at screen size, so it stays fixed behind
            // everything else.
            Render.quadS(gl, textureLoader.background, xCamera, 0, screenW, screenH, Colors.WHITE, 0);

            if (!inMenu) {

                // Quality 0 draws a plain 3-pixel line. Higher quality draws a 5-pixel line with
                // additive blending (source alpha, one), so overlapping colour brightens, and
                // quality 2 adds two wider glow quads.
                if (QualityButton.quality > 0) {
                    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
                    Render.quadS(gl, textureLoader.texture, linepos, 0, 5, screenH, Colors.CYAN, 0);
                    if (QualityButton.quality == 2) {
                        // The glow offsets of -2 and -7, with widths 10 and 20, centre both quads
                        // within half a pixel of the 5-pixel line. With screenH at 1920, the
                        // integer divisions give the first quad a y range of -960 to 2880 and the
                        // second -2880 to 4800.
                        Render.quadS(gl, textureLoader.light, linepos - 2, 0 - screenH / 2, 10, screenH * 2, Colors.CYAN, 0);
                        Render.quadS(gl, textureLoader.light, linepos - 7, 0 - screenH * 6/4, 20, screenH * 4, Colors.CYAN, 0);
                    }
                    // Restores normal alpha blending so the draws that follow are not additive.
                    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
                }
                else Render.quadS(gl, textureLoader.texture, linepos, 0, 3, screenH, Colors.CYAN, 0);
            }

            // With depth testing off, each later call draws over the earlier ones. The shop
            // header, buttons and HUD come after these three and cover them.
            ParticlesManager.update(gl);
            EntityManager.update(gl);
            ProjectilesManager.update(gl);

            if (inshop) {
                // The header occupies a third of the width at full height. For screenW 1080, the
                // integer division gives an x of 720 and a width of 360.
                Render.quadS(gl, GameCore.textureLoader.header, screenW - screenW / 3, 0, screenW / 3, screenH, Colors.WHITE, 0);
                TextManager.drawCoinShop(gl);
                TextManager.drawPowerCrystalShop(gl);
            }

            ButtonManager.update(gl);
            // The HUD is hidden in the menu and whenever EntityPlayer.rDeath is set.
            if (!inMenu && !EntityPlayer.rDeath) {
                TextManager.drawCoin(gl);
                TextManager.drawPowerCrystal(gl);
                TextManager.drawScore(gl);
                TextManager.drawHighScore(gl);
            }

            // Scoring and scrolling happen only during active play, with one point and one speed
            // step per frame, so the score depends on the frame rate.
            if (!inMenu && !pause && !EntityPlayer.rDeath) {

                score++;
                if (score > highscore) highscore = score;

                xCamera += speed;

                // The cap is (screenW/80)-3 with integer division. For a width of 1080 it is 13 -
                // 3 = 10, and growing by 1.0002 per frame takes about 1116 frames to go from 8 to
                // 10. For a width of 800 the cap is 7, below the starting 8, so the next check
                // lowers speed to 7 in the first frame.
                if (speed < (screenW/80)-3) speed *= 1.0002f;
                if (speed > (screenW/80)-3) speed = (screenW/80)-3;
            }

            // Drawn last, so the credits sit above every other draw, buttons included.
            if (credit) Render.quadS(gl, textureLoader.credits, 0, 0, screenW, screenH, Colors.WHITE, 0);
        }
    }
}
