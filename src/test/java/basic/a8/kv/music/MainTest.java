/*
 * Drives the game through its real activity and checks what the player would see and hear. Each
 * test starts main through the base class and advances Robolectric's main looper so the timers
 * run. It then presses the game's buttons or sends keys and touches, and checks the static game
 * state, the pixels of the shared canvas, the B4A log and the sounds played. The base class resets
 * main's statics before every test, so each test begins as a fresh process. Tests that need the
 * reel screen wait past the title with startOnBoard. Credits start at 5000, and each bet step
 * costs 25.
 */
package basic.a8.kv.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.objects.ButtonWrapper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/** One test for each job of the game, through main as the game joins it. */
public class MainTest extends GameTestBase {
    /**
     * Collects the messages logged under the B4A tag in the order they were logged, so the
     * lifecycle lines can be matched exactly.
     */
    private static List<String> logLines() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
            lines.add(item.msg);
        return lines;
    }

    @Test
    public void lifecycleSetsUpTimersCanvasAndAdBanner() {
        main activity = start();
        // Exactly three lines are expected, so any further line logged under the B4A tag during
        // create or resume fails this check.
        assertEquals(List.of("** Activity (main) Create, isFirst = true **", "failed: no ad service in this build",
                "** Activity (main) Resume **"), logLines());
        // the canvas draws on the activity's background
        Bitmap canvas = activity._game_canvas.getBitmap().getObject();
        // The same bitmap object, not an equal copy: whatever is drawn on the canvas is what the
        // layout shows.
        assertSame(canvas, ((BitmapDrawable) activity.layout.getBackground()).getBitmap());
        // "timer5" counts and "timer1" draws the title
        int ticks = main._wheel_timer;
        idle(1000);
        // Ten ticks in 1000 ms of looper time, so the counting timer fires about every 100 ms
        // while the activity runs.
        assertEquals(ticks + 10, main._wheel_timer);
        // Any non-black pixel at mid-width, 19% down, shows that the title has been drawn; the
        // exact colour is not checked.
        assertNotEquals(Color.BLACK, pixel(activity.layout.getWidth() / 2, (int) (activity.layout.getHeight() * 0.19)));
        // a 320x50 ad banner at the bottom, in the middle
        View ad = activity.adView.getObject();
        assertSame(activity.layout, ad.getParent());
        assertEquals(320, ad.getWidth());
        assertEquals(50, ad.getHeight());
        assertEquals(activity.layout.getHeight(), ad.getBottom());
        // The banner is centred: half the layout width less half of its 320 px. For example, an
        // 800 px wide layout gives 400 − 160 = 240.
        assertEquals(activity.layout.getWidth() / 2 - 160, ad.getLeft());
    }

    @Test
    public void startShowsTitleThenReelsCreditsAndToolbox() {
        main activity = start();
        idle(1000);
        // At 1000 ms the game is still in mode 1, and the toolbox button is not yet attached to
        // the layout.
        assertEquals(1, main._game_mode);
        assertFalse(shown(activity._toolbox_button1));
        idle(6000);
        // 7000 ms after start, the same wait as startOnBoard, the mode is 5. Credits are 5000
        // because the temporary storage folder holds no saved file.
        assertEquals(5, main._game_mode);
        assertEquals("5000", main.credit_text);
        assertTrue(shown(activity._toolbox_button1));
        assertFalse(shown(activity._spin_button1));
        // each slot shows its still symbol at its own place on the board
        for (int i = 1; i <= 15; i++) {
            // wheel_s holds each slot's symbol index. The slot's point must show the centre pixel
            // of that symbol's still image, so the icon has to be drawn centred on wheel_x,
            // wheel_y.
            Bitmap symbol = main._icon_still[main._wheel_s[i]].getObject();
            assertEquals("slot " + i, symbol.getPixel(symbol.getWidth() / 2, symbol.getHeight() / 2),
                    pixel((int) main._wheel_x[i], (int) main._wheel_y[i]));
        }
        // the grey spin image, as no bet is chosen
        int spin = pixel((int) (activity.layout.getWidth() * 0.91),
                (int) (activity.layout.getHeight() * 0.86 - activity.layout.getWidth() * 0.05));
        // The sample point lies inside the spin image, 91% across and 5% of the width above 86%
        // down. It must be grey within 4 per channel while no bet is chosen.
        assertColour(0x8a8a8a, spin);
    }

    @Test
    public void toolboxShowsOptionsWithBetsGrey() {
        main activity = startOnBoard();
        click(activity._toolbox_button1);
        // Opening the toolbox sets mode 4, detaches the toolbox button and attaches the option
        // buttons.
        assertEquals(4, main._game_mode);
        assertFalse(shown(activity._toolbox_button1));
        for (ButtonWrapper b : new ButtonWrapper[] {activity._win_table_button1, activity._exit_button1,
                activity._sound_on_button1})
            assertTrue(shown(b));
        // Sound starts off, so the sound button shows the off image, and every bet shows its grey
        // image.
        assertSame(activity._sound_off_bitmap.getObject(), image(activity._sound_on_button1));
        assertSame(activity._x1_bw_bitmap.getObject(), image(activity._x1_button1));
        assertSame(activity._x5_bw_bitmap.getObject(), image(activity._x5_button1));
    }

    @Test
    public void choosingABetLightsItAndPutsItOnTheSpinButton() {
        main activity = startOnBoard();
        click(activity._toolbox_button1);
        click(activity._x2_button1);
        click(activity._x3_button1);
        // Choosing x2 and then x3 keeps only the last choice: 75 credits, three steps of 25. x2
        // drops back to its grey image.
        assertEquals(75, main.betAmount);
        assertEquals(3, main._play_bet);
        assertSame(activity._x3_bitmap.getObject(), image(activity._x3_button1));
        assertSame(activity._x2_bw_bitmap.getObject(), image(activity._x2_button1));
        click(activity._exit_button1);
        assertTrue(shown(activity._spin_button1));
        // Once the toolbox closes, the spin button carries the chosen bet's coloured image.
        assertSame(activity._x3_bitmap.getObject(), image(activity._spin_button1));
    }

    @Test
    public void exitWithoutABetShowsNoSpinButton() {
        main activity = startOnBoard();
        click(activity._toolbox_button1);
        click(activity._exit_button1);
        // Leaving the toolbox with no bet sets mode 3 and hides the option and bet buttons. Only
        // the toolbox button returns.
        assertEquals(3, main._game_mode);
        assertFalse(shown(activity._exit_button1));
        assertFalse(shown(activity._x1_button1));
        assertFalse(shown(activity._spin_button1));
        assertTrue(shown(activity._toolbox_button1));
    }

    @Test
    public void soundButtonFlipsSoundAndItsImage() throws Exception {
        main activity = startOnBoard();
        click(activity._toolbox_button1);
        click(activity._sound_on_button1);
        assertTrue(main._sound_control_on);
        assertSame(activity._sound_on_bitmap.getObject(), image(activity._sound_on_button1));
        // The click sound follows the sound state before the press. Turning sound on is silent,
        // and turning it off again plays click.wav.
        assertFalse(played("click.wav"));
        click(activity._sound_on_button1);
        assertFalse(main._sound_control_on);
        assertSame(activity._sound_off_bitmap.getObject(), image(activity._sound_on_button1));
        assertTrue(played("click.wav"));
    }

    @Test
    public void spinTakesTheBetRollsAndPaysTheLines() throws Exception {
        main activity = startOnBoard();
        click(activity._toolbox_button1);
        // Sound is turned on here so that the spin and win sounds can be checked below.
        click(activity._sound_on_button1);
        click(activity._x1_button1);
        click(activity._exit_button1);
        click(activity._spin_button1);
        // The x1 bet of 25 is taken as soon as spin is pressed, 5000 − 25 = 4975, and both buttons
        // leave the screen while the reels turn.
        assertEquals("4975", main.credit_text);
        assertFalse(shown(activity._spin_button1));
        assertFalse(shown(activity._toolbox_button1));
        // every slot stops on symbol 2: each line runs five columns, three of each
        for (int i = 1; i <= 15; i++)
            main._wheel_s[i] = 2;
        // The symbols are set after the spin starts and before the reels stop, so the stop shows
        // them. The reels stop within the first 1000 ms, giving mode 3 and play1.wav; the payout
        // comes 2000 ms later.
        idle(1000);
        assertEquals(3, main._game_mode);
        assertTrue(played("play1.wav"));
        idle(2000);
        assertEquals(5, main._game_mode);
        // The total is the product of the three parts of the win text, 100 × 15 × 1 = 1500, and
        // 4975 + 1500 = 6475.
        assertEquals(1500, main._total_win);
        assertEquals("6475", main.credit_text);
        assertEquals("100x15x1", main._text_group1);
        assertTrue(played("win.wav"));
        assertTrue(main._mark_win[15]);
        assertTrue(shown(activity._spin_button1));
        assertTrue(shown(activity._toolbox_button1));
        // a losing spin next pays nothing and marks nothing: the last spin's counts are cleared
        click(activity._spin_button1);
        // The columns read 223, 456, 789, 456, 789. No symbol of column 1 appears in column 2, so
        // no line pays.
        int[] lose = {2, 2, 3, 4, 5, 6, 7, 8, 9, 4, 5, 6, 7, 8, 9};
        for (int i = 1; i <= 15; i++)
            main._wheel_s[i] = lose[i - 1];
        idle(3000);
        assertEquals(0, main._total_win);
        // Only this spin's bet is taken: 6475 − 25 = 6450.
        assertEquals("6450", main.credit_text);
        assertFalse(main._win_set1 || main._win_set2 || main._win_set3);
        assertFalse(main._mark_win[1]);
    }

    @Test
    public void winTableShowsSymbolsAndExitGoesBack() {
        main activity = startOnBoard();
        click(activity._toolbox_button1);
        click(activity._win_table_button1);
        idle(200);
        // After 200 ms the win table is up as mode 7, with the bet buttons hidden and exit shown.
        assertEquals(7, main._game_mode);
        assertFalse(shown(activity._x1_button1));
        assertTrue(shown(activity._exit_button1));
        // symbol 1 stands left of its payouts at 10% across, 10% down
        Bitmap symbol = main._icon_still[1].getObject();
        assertEquals(symbol.getPixel(symbol.getWidth() / 2, symbol.getHeight() / 2),
                pixel((int) (activity.layout.getWidth() * 0.05), (int) (activity.layout.getHeight() * 0.1)));
        click(activity._exit_button1);
        // Exit from the win table returns to mode 3 and brings back the toolbox button.
        assertEquals(3, main._game_mode);
        assertTrue(shown(activity._toolbox_button1));
    }

    @Test
    public void backKeySavesCreditsEndsTheAppAndTheNextStartReadsThem() throws Exception {
        main activity = startOnBoard();
        main.credit_text = "1234";
        // Back writes the credit text plus a newline to a8music2.dat at the root of external
        // storage. The base class points that storage at a temporary folder.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        File saved = new File(storage.getRoot(), "a8music2.dat");
        assertEquals("1234\n", Files.readString(saved.toPath()));
        AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Saving Credits...", shadowOf(box).getTitle().toString());
        // The same key kills the process and finishes the activity. The controller's remaining
        // lifecycle is run by hand, so the next start begins from a destroyed activity.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();

        // newProcess resets main's statics as a killed process loses them, so only the saved file
        // carries 1234 across to the next start.
        newProcess();
        main next = startOnBoard();
        assertEquals("1234", main.credit_text);
        main.credit_text = "999";
        // Home saves in the same way, overwriting the file, and also finishes the activity.
        next.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME));
        assertEquals("999\n", Files.readString(saved.toPath()));
        assertTrue(next.isFinishing());
    }

    @Test
    public void touchKeepsTheLastActionAndPositionAndDebugTextDrawsThem() throws Exception {
        main activity = startOnBoard();
        long now = SystemClock.uptimeMillis();
        // Touches go to the layout. The last action and position are kept in statics, and _t_down
        // is set by the press.
        activity.layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        assertEquals(MotionEvent.ACTION_DOWN, main.lastTouchAction);
        assertEquals(100, main.lastTouchX);
        assertEquals(200, main.lastTouchY);
        assertTrue(main._t_down);
        activity.layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 120, 210, 0));
        assertEquals(MotionEvent.ACTION_UP, main.lastTouchAction);
        assertEquals(120, main.lastTouchX);
        // debug_text is called directly, so it draws the position kept from the up event.
        main._debug_text();
        // the x value, centred 30% across and 30% down, in green
        int x = (int) (activity.layout.getWidth() * 0.3), y = (int) (activity.layout.getHeight() * 0.3);
        boolean green = false;
        // Rather than matching glyph shapes, the test looks for any pure green pixel in a box 81
        // px wide that reaches 30 px up from the point 30% across and 30% down.
        for (int dx = -40; dx <= 40; dx++)
            for (int dy = -30; dy <= 0; dy++)
                green |= pixel(x + dx, y + dy) == Color.GREEN;
        assertTrue(green);
    }

    @Test
    public void pauseStopsTheClockAndResumeGoesOnWithTheGame() {
        main activity = startOnBoard();
        controller.pause();
        // Pausing logs UserClosed = false and stops the counting timer, so no ticks arrive in 1000
        // ms.
        assertTrue(logLines().contains("** Activity (main) Pause, UserClosed = false **"));
        int ticks = main._wheel_timer;
        idle(1000);
        assertEquals(ticks, main._wheel_timer);
        controller.resume();
        // idle(0) runs whatever is already due on the main looper before the checks read the log.
        idle(0);
        assertSame(activity, main.mostCurrent);
        assertEquals("** Activity (main) Resume **", logLines().get(logLines().size() - 1));
        idle(1000);
        // After resume the timer again adds ten ticks a second, and mode and credits are unchanged
        // by the pause.
        assertEquals(ticks + 10, main._wheel_timer);
        assertEquals(5, main._game_mode);
        assertEquals("5000", main.credit_text);
        // keys go to activity_keypress, which passes other keys on; there is no options menu
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(activity.onCreateOptionsMenu(new RoboMenu(activity)));
    }
}
