package basic.a8.kv.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.Looper;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts main as the game does on a device: landscape, real drawing. main keeps its state in
 * static fields, which outlive a test here, so each test first sets them as a new process has them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTestBase {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    ActivityController<main> controller;

    @Before
    public void newProcess() throws Exception {
        for (Field field : main.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()))
                continue;
            Class<?> type = field.getType();
            field.setAccessible(true);
            field.set(null, type == String.class ? ""
                    : type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0) : null);
        }
        main.isFirst = true;
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
    }

    main start() {
        controller = Robolectric.buildActivity(main.class).setup();
        idle(50);
        return controller.get();
    }

    /** Starts the game and waits past the title, onto the reel screen. */
    main startOnBoard() {
        main activity = start();
        idle(7000);
        return activity;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void click(ViewWrapper<?> button) {
        button.getObject().performClick();
    }

    static boolean shown(ViewWrapper<?> view) {
        return view.getObject() != null && view.getObject().getParent() == main.mostCurrent.layout;
    }

    /** The bitmap that the button shows. */
    static Bitmap image(ViewWrapper<?> button) {
        return ((android.graphics.drawable.BitmapDrawable) button.getObject().getBackground()).getBitmap();
    }

    /** The pixel of the game's drawing at x, y. */
    static int pixel(int x, int y) {
        return main.mostCurrent._game_canvas.getBitmap().getObject().getPixel(x, y);
    }

    /** Scaled drawing may shift a colour's channels by a step or two. */
    static void assertColour(int expected, int actual) {
        for (int shift = 0; shift <= 16; shift += 8)
            assertEquals(Integer.toHexString(actual), (expected >> shift) & 0xff, (actual >> shift) & 0xff, 4);
    }

    static boolean played(String sound) throws Exception {
        Field pool = main.soundPool.getClass().getDeclaredField("pool");
        pool.setAccessible(true);
        File file = new File(main.mostCurrent.getCacheDir(), sound);
        return shadowOf((SoundPool) pool.get(main.soundPool)).wasPathPlayed(file.getPath());
    }
}
