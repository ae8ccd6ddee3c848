// Stands in for the B4A runtime's keywords: the ones that main calls. Msgbox is not modal here: it
// shows the box and returns at once.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.graphics.Color;
import android.util.Log;

import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    private static final Random random = new Random();

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static void Msgbox(String message, String title, BA ba) {
        Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).create());
    }

    /** Ends the app's process. */
    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static int DipToCurrent(int length) {
        return (int) (length * BALayout.deviceScale);
    }

    /** The given percent of the activity's width, in pixels. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.layout.getWidth());
    }

    /** The given percent of the activity's height, in pixels. */
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.layout.getHeight());
    }

    /** A random whole number from min up to, but not including, max. */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static class Colors {
        public static final int Black = Color.BLACK;
        public static final int Blue = Color.BLUE;
        public static final int Cyan = Color.CYAN;
        public static final int DarkGray = Color.DKGRAY;
        public static final int Green = Color.GREEN;
        public static final int LightGray = Color.LTGRAY;
        public static final int Magenta = Color.MAGENTA;
        public static final int Red = Color.RED;
        public static final int Yellow = Color.YELLOW;
        public static final int White = Color.WHITE;
    }
}
