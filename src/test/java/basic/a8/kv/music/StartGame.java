/*
 * Nothing is asserted here: the run is for watching and trying the game by hand. The log is
 * streamed to standard output, and saved credits stay in target/storage between runs. Each action
 * is followed by idle(0), so the work it posts runs before the next action. A finishing activity
 * is destroyed before the final screenshot is taken.
 */
package basic.a8.kv.music;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game in Robolectric as a device would, then runs the actions of the property
 * "actions" in order: wait:MS, click:NAME, touch:X,Y, key:back or key:home. The external storage
 * is target/storage, and the screen is saved to target/screen.png at the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {
    @Test
    public void start() throws Exception {
        // The B4A lifecycle lines and other log output print as they are written.
        ShadowLog.stream = System.out;
        File storage = new File("target/storage");
        storage.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage.getAbsoluteFile().toPath());
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        main activity = controller.get();
        idle(100);
        // The split happens only at a comma followed by lowercase letters and a colon, so the
        // comma inside touch:X,Y stays. For example,
        // "wait:500,touch:100,200,click:toolbox_button1" gives three actions; without the property
        // the run only waits 500 ms.
        for (String action : System.getProperty("actions", "wait:500").split(",(?=[a-z]+:)")) {
            // A limit of 2 keeps everything after the first colon as the argument.
            String[] a = action.trim().split(":", 2);
            if (a[0].equals("wait")) {
                idle(Long.parseLong(a[1]));
            } else if (a[0].equals("click")) {
                // The name is main's public field name without its leading underscore, read from
                // the current activity; a name that matches no field throws.
                View button = ((ViewWrapper<?>) main.class.getField("_" + a[1]).get(main.mostCurrent)).getObject();
                button.performClick();
            } else if (a[0].equals("touch")) {
                String[] xy = a[1].split(",");
                long now = SystemClock.uptimeMillis();
                // A down and then an up at the same point and time make a tap.
                for (int touch : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    activity.layout.dispatchTouchEvent(MotionEvent.obtain(now, now, touch,
                            Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0));
                }
            } else if (a[0].equals("key")) {
                // Any key name other than back sends home.
                int code = a[1].equals("back") ? KeyEvent.KEYCODE_BACK : KeyEvent.KEYCODE_HOME;
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            } else {
                throw new IllegalArgumentException("unknown action " + action);
            }
            // Runs the work that is due now, so an action's effects are in place before the next
            // action.
            idle(0);
        }
        // A back or home key finishes the activity, so the controller runs it through destroy
        // before the screenshot.
        if (activity.isFinishing())
            controller.pause().stop().destroy();
        // The decor view is drawn into an ARGB bitmap of its own size, so the PNG shows the whole
        // window as laid out.
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
