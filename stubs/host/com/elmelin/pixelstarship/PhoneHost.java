// Stand-in for the phone's GL thread, GPU and touch screen. Robolectric builds MainActivity, but
// without a surface GLSurfaceView never calls the game's renderer; this host calls it with a GL10
// that draws nothing and hands touches to GameCore as the screen would.
package com.elmelin.pixelstarship;

import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.elmelin.pixelstarship.Buttons.Button;
import com.elmelin.pixelstarship.Buttons.ButtonManager;
import com.elmelin.pixelstarship.Buttons.QualityButton;
import com.elmelin.pixelstarship.Entity.Entity;
import com.elmelin.pixelstarship.Entity.EntityManager;
import com.elmelin.pixelstarship.Entity.EntityPlayer;
import com.elmelin.pixelstarship.Game.GameCore;
import com.elmelin.pixelstarship.Game.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

/**
 * Launches the game and plays the steps in the system property "steps" (see README), printing the
 * game's state after each.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneHost {

    /** A GL10 that draws nothing: every call returns its type's default. */
    public static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
            (proxy, method, args) -> {
                Class<?> type = method.getReturnType();
                if (type == boolean.class) return false;
                if (type == int.class) return 0;
                return null;
            });

    public ActivityController<MainActivity> controller;
    public MainActivity activity;
    public GameCore view;
    private GLSurfaceView.Renderer renderer;

    /** Starts the app as a fresh process would, and brings its surface up. */
    public static PhoneHost launch() {
        // Robolectric's MediaPlayer needs media info for each source, so every sound here reports
        // 3600000 ms, one hour.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        GameCore.running = false;
        PhoneHost host = new PhoneHost();
        host.controller = Robolectric.buildActivity(MainActivity.class).setup();
        host.activity = host.controller.get();
        ViewGroup content = host.activity.findViewById(android.R.id.content);
        host.view = (GameCore) content.getChildAt(0);
        // The renderer is taken from GLSurfaceView's private field and driven from the test
        // thread. On a phone, GLSurfaceView calls it from its own GL thread.
        host.renderer = ReflectionHelpers.getField(host.view, "mRenderer");
        host.renderer.onSurfaceCreated(GL, null);
        host.renderer.onSurfaceChanged(GL, MainActivity.width, MainActivity.height);
        return host;
    }

    /** Draws n frames, 16 ms apart on the main looper. */
    public void frames(int n) {
        // Frames are drawn only here, unlike on a phone, where GLSurfaceView keeps drawing on its
        // own thread.
        for (int i = 0; i < n; i++) {
            renderer.onDrawFrame(GL);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** One touch at screen coordinates, waiting until the GL thread has handled it. */
    public void touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.onTouchEvent(event);
        CountDownLatch done = new CountDownLatch(1);
        view.queueEvent(done::countDown);
        try {
            if (!done.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("the GL thread did not run the touch");
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the centre of a button, down then up, then draws 10 frames. */
    public void tap(Button button) {
        float x = button.x + button.width / 2, y = button.y + button.height / 2;
        if (x < 0 || x > GameCore.screenW || y < 0 || y > GameCore.screenH)
            throw new AssertionError(name(button) + " is off the screen at " + x + "," + y);
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(10);
    }

    /** The on-screen button named ClassName, or ClassName:tag for a shop row. */
    public static Button find(String name) {
        for (Button button : onScreen())
            if (name(button).equals(name)) return button;
        throw new AssertionError("no on-screen button " + name + " among " + names());
    }

    public void tap(String name) {
        tap(find(name));
    }

    public static List<Button> onScreen() {
        List<Button> all = new ArrayList<>(ButtonManager.buttons);
        all.addAll(ButtonManager.shopbuttons);
        return all;
    }

    static String name(Button button) {
        String name = button.getClass().getSimpleName();
        return button.tag == null ? name : name + ":" + button.tag;
    }

    static List<String> names() {
        List<String> names = new ArrayList<>();
        for (Button button : onScreen()) names.add(name(button));
        return names;
    }

    /** One line of the state a player sees. */
    public static String state() {
        String ship = "";
        for (Entity e : EntityManager.player)
            ship = String.format(" ship x=%.0f y=%.0f shield=%d", e.getX() - GameCore.xCamera, e.getY(), e.shield);
        return names() + " inMenu=" + GameCore.inMenu + " inshop=" + GameCore.inshop + " pause=" + GameCore.pause
                + " dead=" + GameCore.dead + " score=" + GameCore.score + " highscore=" + GameCore.highscore
                + " coin=" + EntityPlayer.coin + " power_crystal=" + EntityPlayer.power_crystal
                + " gamecoin=" + EntityPlayer.gamecoin + " gamecrystal=" + EntityPlayer.gamecrystal + ship
                + " quality=" + QualityButton.quality + " muted=" + GameCore.muted;
    }

    public void step(String step) {
        String[] parts = step.split(":");
        if (step.matches("\\d+")) frames(Integer.parseInt(step));
        else if (parts.length == 3 && parts[0].matches("down|move|up")) {
            int action = parts[0].equals("down") ? MotionEvent.ACTION_DOWN
                    : parts[0].equals("move") ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            touch(action, Float.parseFloat(parts[1]), Float.parseFloat(parts[2]));
        } else tap(step);
    }

    @Test
    public void play() throws Exception {
        PhoneHost host = launch();
        host.frames(10);
        System.out.println("start: " + state());
        for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
            if (step.isEmpty()) continue;
            host.step(step);
            System.out.println(step + ": " + state());
        }
        for (String file : new String[]{"config", "score", "stat", "ship"}) {
            File saved = new File(host.activity.getFilesDir(), file);
            System.out.println(file + ": " + (saved.exists() ? new String(Files.readAllBytes(saved.toPath())) : "(none)"));
        }
    }
}
