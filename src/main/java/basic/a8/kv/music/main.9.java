package basic.a8.kv.music;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity {
    static boolean afterFirstLayout;
    static main mostCurrent;
    public static BA processBA;
    public static int _play_bet = 0;
    public static int _track_add = 0;
    public static int _bet_amount = 0;
    public static Timer _title_timer = null;
    public static Timer _roll_timer = null;
    public static Timer _wheel_tick_timer = null;
    public static Timer _music_timer = null;
    public static Timer _flashing_timer = null;
    public static int _total_win = 0;
    public static boolean _check_winner_once = false;
    public static int _game_mode = 0;
    public static String _credits = "";
    public static int _dice_number = 0;
    public static int _new_dice_number = 0;
    public static String _game_name_ads = "";
    public static boolean[] _button_states = null;
    public static boolean _sound_control_on = false;
    public static int _wheel_timer = 0;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;

    // Maps a random number onto dice faces 1..9; faces 8 and 9 are rarer.
    public static String _set_up_dice() throws Exception {
        // Faces 1 to 7 each cover ten values and faces 8 and 9 at most five, so the high faces
        // come up about half as often. A value outside every range leaves the previous face in
        // place.
        _dice_number = Common.Rnd(1, 80);
        if (_dice_number >= 0 && _dice_number <= 10) {
            _new_dice_number = 1;
        }
        if (_dice_number >= 11 && _dice_number <= 20) {
            _new_dice_number = 2;
        }
        if (_dice_number >= 21 && _dice_number <= 30) {
            _new_dice_number = 3;
        }
        if (_dice_number >= 31 && _dice_number <= 40) {
            _new_dice_number = 4;
        }
        if (_dice_number >= 41 && _dice_number <= 50) {
            _new_dice_number = 5;
        }
        if (_dice_number >= 51 && _dice_number <= 60) {
            _new_dice_number = 6;
        }
        if (_dice_number >= 61 && _dice_number <= 70) {
            _new_dice_number = 7;
        }
        if (_dice_number >= 71 && _dice_number <= 75) {
            _new_dice_number = 8;
        }
        if (_dice_number >= 76 && _dice_number <= 80) {
            _new_dice_number = 9;
        }
        return "";
    }

    // Draws the bitmap centered on (centerX, centerY).
    public static String _show_bitmap(CanvasWrapper.BitmapWrapper bitmap, int width, int height, int centerX, int centerY)
            throws Exception {
        // Halving in floating point and then casting truncates toward zero. For example, centerX
        // 100 with width 31 gives 84.5, so left is 84.
        int left = (int) (centerX - width / 2.0);
        int top = (int) (centerY - height / 2.0);
        // The right and bottom edges come from left and top plus the size, so the drawn size
        // always equals width and height.
        mostCurrent._dest_rect.Initialize(left, top, width + left, height + top);
        // A null source rect draws the whole bitmap, scaled into the destination rect.
        mostCurrent._game_canvas.DrawBitmap(bitmap.getObject(), (Rect) Common.Null, mostCurrent._dest_rect.getObject());
        mostCurrent._activity.Invalidate();
        return "";
    }

    public static String _sound_on_button1_click() throws Exception {
        _click_sound();
        if (_sound_control_on) {
            _sound_control_on = false;
            // Index 10 of _button_states mirrors the sound flag, so the array needs at least 11
            // entries.
            _button_states[10] = false;
        } else if (!_sound_control_on) {
            _sound_control_on = true;
            _button_states[10] = true;
        }
        // The image is chosen from the flag's new value, after the toggle above.
        if (_sound_control_on) {
            mostCurrent._sound_on_button1.SetBackgroundImage(mostCurrent._sound_on_bitmap.getObject());
            _sound_control_on = true;
        }
        if (!_sound_control_on) {
            mostCurrent._sound_on_button1.SetBackgroundImage(mostCurrent._sound_off_bitmap.getObject());
            _sound_control_on = false;
        }
        return "";
    }

    public static String _spin_button1_click() throws Exception {
        _wheel_tick_timer.setEnabled(true);
        _wheel_timer = 0;
        // Removing the spin and toolbox buttons keeps them from being pressed again while the roll
        // runs.
        mostCurrent._spin_button1.RemoveView();
        mostCurrent._toolbox_button1.RemoveView();
        _click_sound();
        _roll_timer.setEnabled(true);
        _roll_dice_show();
        _game_mode = 3;
        _total_win = 0;
        _check_winner_once = true;
        _set_to_zero();
        _music_timer.setEnabled(true);
        _flashing_timer.setEnabled(false);
        // _timer11_tick increments before it plays, so after this reset the first track played is
        // 1.
        _track_add = 0;
        // Credits are kept as a string, so they are parsed, reduced by the bet and written back. A
        // non-numeric string makes parseDouble throw.
        _credits = BA.NumberToString(Double.parseDouble(_credits) - _bet_amount);
        return "";
    }

    public static String _spin_lay_out() throws Exception {
        mostCurrent._activity.Invalidate();
        return "";
    }

    public static String _timer1_tick() throws Exception {
        _prepare_frame();
        if (_game_mode == 1) {
            _game_title();
        }
        if (_game_mode == 2) {
            _main_layout();
        }
        if (_game_mode == 3) {
            _main_layout();
        }
        // _update_text draws only in modes 3 and 5, so the unconditional call below has no effect
        // in other modes.
        if (_game_mode == 3) {
            _update_text();
        }
        if (_game_mode == 5) {
            _graphic_layout_still();
        }
        if (_game_mode == 7) {
            _draw_win_table();
        }
        // These run in every mode, including those that draw no layout above.
        _display_text_win();
        _update_text();
        mostCurrent._activity.Invalidate();
        return "";
    }

    public static String _timer10_tick() throws Exception {
        return "";
    }

    public static String _timer11_tick() throws Exception {
        _track_add++;
        _play_track(_track_add);
        return "";
    }

    public static String _timer2_tick() throws Exception {
        // Stopping _title_timer here makes the switch from title to main layout happen only once.
        _game_mode = 2;
        _title_timer.setEnabled(false);
        return "";
    }

    public static String _timer3_tick() throws Exception {
        return "";
    }

    public static String _timer4_tick() throws Exception {
        return "";
    }

    public static String _timer5_tick() throws Exception {
        // Counts ticks since _spin_button1_click reset it to 0.
        _wheel_timer++;
        return "";
    }

    public static String _toolbox_button1_click() throws Exception {
        _click_sound();
        _game_mode = 4;
        if (_bet_amount > 0) {
            mostCurrent._spin_button1.RemoveView();
        }
        mostCurrent._toolbox_button1.RemoveView();
        _game_win_table_button();
        _game_x1_button();
        _game_x2_button();
        _game_x3_button();
        _game_x4_button();
        _game_x5_button();
        _game_exit_button();
        _game_sound_on_button();
        _set_button_to_bw();
        return "";
    }

    public static String _update_text() throws Exception {
        if (_game_mode == 3 || _game_mode == 5) {
            _credit_lay_out();
            _bet_lay_out();
            _win_lay_out();
            main mostCurrent = main.mostCurrent;
            // Centred at half the screen width, 95% down the screen.
            _draw_text(_game_name_ads, (int) (Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA) / 2.0),
                    Common.PerYToCurrent(95.0F, main.mostCurrent.activityBA), 25, 5, 2);
        }
        return "";
    }

    public static String _win_lay_out() throws Exception {
        // Every label sits at 91% of the screen width, with a text size of 4% of the screen
        // height.
        _draw_text("Credits", Common.PerXToCurrent(91.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(10.0F, mostCurrent.activityBA), Common.PerYToCurrent(4.0F, mostCurrent.activityBA),
                3, 2);
        _draw_text(_credits, Common.PerXToCurrent(91.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(20.0F, mostCurrent.activityBA), Common.PerYToCurrent(4.0F, mostCurrent.activityBA),
                5, 2);
        _draw_text("Wins", Common.PerXToCurrent(91.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(35.0F, mostCurrent.activityBA), Common.PerYToCurrent(4.0F, mostCurrent.activityBA),
                3, 2);
        _draw_text(BA.NumberToString(_total_win), Common.PerXToCurrent(91.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(44.0F, mostCurrent.activityBA), Common.PerYToCurrent(4.0F, mostCurrent.activityBA),
                9, 2);
        mostCurrent._activity.Invalidate();
        return "";
    }

    public static String _win_table_button1_click() throws Exception {
        _click_sound();
        mostCurrent._sound_on_button1.RemoveView();
        mostCurrent._win_table_button1.RemoveView();
        mostCurrent._x1_button1.RemoveView();
        mostCurrent._x2_button1.RemoveView();
        mostCurrent._x3_button1.RemoveView();
        mostCurrent._x4_button1.RemoveView();
        mostCurrent._x5_button1.RemoveView();
        _game_mode = 7;
        return "";
    }

    public static String _x1_button1_click() throws Exception {
        _click_sound();
        // Indices 1 to 5 of _button_states form a one-hot selection of the bet button. _bet_amount
        // is always 25 times _play_bet.
        _button_states[1] = true;
        _button_states[2] = false;
        _button_states[3] = false;
        _button_states[4] = false;
        _button_states[5] = false;
        _set_button_to_bw();
        _bet_amount = 25;
        _play_bet = 1;
        return "";
    }

    public static String _x2_button1_click() throws Exception {
        _click_sound();
        _button_states[1] = false;
        _button_states[2] = true;
        _button_states[3] = false;
        _button_states[4] = false;
        _button_states[5] = false;
        _set_button_to_bw();
        _bet_amount = 50;
        _play_bet = 2;
        return "";
    }

    public static String _x3_button1_click() throws Exception {
        _click_sound();
        _button_states[1] = false;
        _button_states[2] = false;
        _button_states[3] = true;
        _button_states[4] = false;
        _button_states[5] = false;
        _set_button_to_bw();
        _bet_amount = 75;
        _play_bet = 3;
        return "";
    }

    public static String _x4_button1_click() throws Exception {
        _click_sound();
        _button_states[1] = false;
        _button_states[2] = false;
        _button_states[3] = false;
        _button_states[4] = true;
        _button_states[5] = false;
        _set_button_to_bw();
        _bet_amount = 100;
        _play_bet = 4;
        return "";
    }

    public static String _x5_button1_click() throws Exception {
        _click_sound();
        _button_states[1] = false;
        _button_states[2] = false;
        _button_states[3] = false;
        _button_states[4] = false;
        _button_states[5] = true;
        _set_button_to_bw();
        _bet_amount = 125;
        _play_bet = 5;
        return "";
    }

    private static class ResumeMessage implements Runnable {
        /**
         * Held weakly so a pending message doesn't keep a replaced activity alive.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // Resumes only if this is still the current activity. A message from a replaced
            // instance is ignored.
            if (main.mostCurrent != null && main.mostCurrent == activity.get()) {
                main.processBA.setActivityPaused(false);
                Common.Log("** Activity (main) Resume **");
                main.processBA.raiseEvent(main.mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The menu item's title is passed as the event sender.
            main.processBA.raiseEvent(item.getTitle(), eventName + "_click");
            // Returning true marks the click as handled.
            return true;
        }
    }

    // Polls until the layout has a size, then runs the first-layout setup once.
    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!main.afterFirstLayout) {
                // A width of 0 means the view has not been laid out yet, so this re-checks every 5
                // ms.
                if (main.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Pins the layout params to the measured size so later layout passes keep it.
                    main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
                    main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
                    // The flag is set before the setup call, so a later post of this runnable does
                    // nothing.
                    main.afterFirstLayout = true;
                    main.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
