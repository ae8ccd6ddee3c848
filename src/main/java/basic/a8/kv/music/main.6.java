package basic.a8.kv.music;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

public class main extends Activity implements B4AActivity{

        /**
         * Every static method here reads its views, bitmaps and activityBA through this field, so
         * it must be set before any of them is called.
         */
        static  main     mostCurrent;

        /**
         * The race arrays are indexed 1 to 5 and slot 0 is never read, so each one needs at least
         * 6 elements before _game_speed_control runs.
         */
        public static int _game_run_x[] = null;
    public static int _game_event[] = null;
    public static int _game_speed[] = null;
    public static int _game_player[] = null;

    public static boolean _game_winner[] = null;

    public static int _game_winner_count=0;

        public static int betAmount=0;

    public static Timer frameTimer = null;

        public static int finishLine=0;

        public static String _game_edition = "";
    public static String _game_version = "";

    /**
     * This is indexed 1 to 5 like the race arrays, one flag per bet multiplier button.
     */
    public static boolean betButtonStates[] = null;

    ActivityWrapper _activity;
    BA activityBA;


        /**
         * This draws the board outline onto the activity. Each call gives a centre x, centre y,
         * width and height as screen percentages. Example: a split at y 42 with height 84 spans 0%
         * to 84%. That meets the horizontal line at y 83, whose width 84 around x 42 spans 0% to
         * 84%.
         */
        public static String _game_frame_layout() throws Exception{
                //Boundaries
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(1),mostCurrent.activityBA),Common.PerYToCurrent((float)(50),mostCurrent.activityBA),Common.PerXToCurrent((float)(1),mostCurrent.activityBA),Common.PerYToCurrent((float)(99),mostCurrent.activityBA),(int) (0),(int) (5));	// left
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(99),mostCurrent.activityBA),Common.PerYToCurrent((float)(50),mostCurrent.activityBA),Common.PerXToCurrent((float)(1),mostCurrent.activityBA),Common.PerYToCurrent((float)(99),mostCurrent.activityBA),(int) (0),(int) (5));    // right
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(50),mostCurrent.activityBA),Common.PerYToCurrent((float)(1),mostCurrent.activityBA),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.PerYToCurrent((float)(2),mostCurrent.activityBA),(int) (0),(int) (5));    // top
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(50),mostCurrent.activityBA),Common.PerYToCurrent((float)(99),mostCurrent.activityBA),Common.PerXToCurrent((float)(100),mostCurrent.activityBA),Common.PerYToCurrent((float)(2),mostCurrent.activityBA),(int) (0),(int) (5));    // bottom
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(18),mostCurrent.activityBA),Common.PerYToCurrent((float)(42),mostCurrent.activityBA),Common.PerXToCurrent((float)(1),mostCurrent.activityBA),Common.PerYToCurrent((float)(84),mostCurrent.activityBA),(int) (0),(int) (5));   // split 1
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(34),mostCurrent.activityBA),Common.PerYToCurrent((float)(42),mostCurrent.activityBA),Common.PerXToCurrent((float)(1),mostCurrent.activityBA),Common.PerYToCurrent((float)(84),mostCurrent.activityBA),(int) (0),(int) (5));   // split 2
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(50),mostCurrent.activityBA),Common.PerYToCurrent((float)(42),mostCurrent.activityBA),Common.PerXToCurrent((float)(1),mostCurrent.activityBA),Common.PerYToCurrent((float)(84),mostCurrent.activityBA),(int) (0),(int) (5));   // split 3
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(66),mostCurrent.activityBA),Common.PerYToCurrent((float)(42),mostCurrent.activityBA),Common.PerXToCurrent((float)(1),mostCurrent.activityBA),Common.PerYToCurrent((float)(84),mostCurrent.activityBA),(int) (0),(int) (5));   // split 4
                // This vertical divider at x 83 separates the play area from the control panel.
                // The panel lines below are centred at 91 with width 16, so they span 83% to 99%
                // and reach the right border.
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(83),mostCurrent.activityBA),Common.PerYToCurrent((float)(50),mostCurrent.activityBA),Common.PerXToCurrent((float)(1),mostCurrent.activityBA),Common.PerYToCurrent((float)(99),mostCurrent.activityBA),(int) (0),(int) (5));
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(42),mostCurrent.activityBA),Common.PerYToCurrent((float)(83),mostCurrent.activityBA),Common.PerXToCurrent((float)(84),mostCurrent.activityBA),Common.PerYToCurrent((float)(2),mostCurrent.activityBA),(int) (0),(int) (5));

                //Control Panel
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(91),mostCurrent.activityBA),Common.PerYToCurrent((float)(25),mostCurrent.activityBA),Common.PerXToCurrent((float)(16),mostCurrent.activityBA),Common.PerYToCurrent((float)(2),mostCurrent.activityBA),(int) (0),(int) (5));
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(91),mostCurrent.activityBA),Common.PerYToCurrent((float)(48),mostCurrent.activityBA),Common.PerXToCurrent((float)(16),mostCurrent.activityBA),Common.PerYToCurrent((float)(2),mostCurrent.activityBA),(int) (0),(int) (5));
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(91),mostCurrent.activityBA),Common.PerYToCurrent((float)(74),mostCurrent.activityBA),Common.PerXToCurrent((float)(16),mostCurrent.activityBA),Common.PerYToCurrent((float)(2),mostCurrent.activityBA),(int) (0),(int) (5));
                // The height is also taken from screen width, so the image stays square on any
                // aspect ratio.
                _bitmap_pos_custom(mostCurrent._toolbox_bitmap_bw, Common.PerXToCurrent((float)(91),mostCurrent.activityBA),Common.PerYToCurrent((float)(61),mostCurrent.activityBA),Common.PerXToCurrent((float)(13),mostCurrent.activityBA),Common.PerXToCurrent((float)(13),mostCurrent.activityBA),(int) (0),(int) (5));   // tool_box
                _bitmap_pos_custom(mostCurrent._spin_bitmap_bw, Common.PerXToCurrent((float)(91),mostCurrent.activityBA),Common.PerYToCurrent((float)(86),mostCurrent.activityBA),Common.PerXToCurrent((float)(13),mostCurrent.activityBA),Common.PerXToCurrent((float)(13),mostCurrent.activityBA),(int) (0),(int) (5));   // spin
                // Every method here returns an empty string, and none of them uses the return
                // value.
                return "";
        }
        
        /**
         * This shares the 10% column with the x1 button, one row higher at 20%. The win-table
         * button does the same in the 30% column.
         */
        public static String _game_sound_on_button() throws Exception{
                float button_x = Common.PerXToCurrent((float)(10),mostCurrent.activityBA);
                float button_y = Common.PerYToCurrent((float)(20),mostCurrent.activityBA);
                float button_width = Common.PerXToCurrent(16,mostCurrent.activityBA);
                // The height uses PerXToCurrent on purpose, so the button is square and matches
                // its width on any screen shape.
                float button_height = Common.PerXToCurrent(16,mostCurrent.activityBA);
                // The event name is the prefix B4A uses to route this button's events to subs such
                // as sound_on_button1_Click. Renaming it means those subs must be renamed too.
                mostCurrent._sound_on_button1.Initialize(mostCurrent.activityBA,"sound_on_button1");
                // AddView takes the top-left corner, so half the width and height are subtracted
                // to centre the button on (button_x, button_y).
                mostCurrent._activity.AddView(mostCurrent._sound_on_button1.getObject(), (int) (float) (button_x-button_width/2.0), (int) (float) (button_y - button_height / 2.0), (int) (button_width), (int) (button_height));
                mostCurrent._sound_on_button1.SetBackgroundImage(mostCurrent._sound_on_bitmap.getObject());
                return "";
        }

    public static String _game_speed_control() throws Exception{
        // Rnd includes the low bound and excludes the high one, so speeds are 1 to 14 and events
        // below are 3 to 6. Both are redrawn every frame, so nothing carries over from the
        // previous tick.
        _game_speed[1] = Common.Rnd((int) 1,(int) 15);
        _game_speed[2] = Common.Rnd((int) 1,(int) 15);
        _game_speed[3] = Common.Rnd((int) 1,(int) 15);
        _game_speed[4] = Common.Rnd((int) 1,(int) 15);
        _game_speed[5] = Common.Rnd((int) 1,(int) 15);

        _game_event[1] = Common.Rnd((int) 3,(int) 7);
        _game_event[2] = Common.Rnd((int) 3,(int) 7);
        _game_event[3] = Common.Rnd((int) 3,(int) 7);
        _game_event[4] = Common.Rnd((int) 3,(int) 7);
        _game_event[5] = Common.Rnd((int) 3,(int) 7);

        // The net step per frame is speed minus event, from 1 - 6 = -5 up to 14 - 3 = 11, so a
        // runner can move backwards on some frames. Example: speed 4 and event 6 moves it back by
        // 2.
        _game_run_x[1] = _game_run_x[1] + _game_speed[1] - _game_event[1];
        _game_run_x[2] = _game_run_x[2] + _game_speed[2] - _game_event[2];
        _game_run_x[3] = _game_run_x[3] + _game_speed[3] - _game_event[3];
        _game_run_x[4] = _game_run_x[4] + _game_speed[4] - _game_event[4];
        _game_run_x[5] = _game_run_x[5] + _game_speed[5] - _game_event[5];

        // Player 1 reached the finish line: record its finishing position
        if ((_game_run_x[1] >= finishLine) && (!_game_winner[1])) {
            _game_winner[1] = true;
            _game_winner_count ++;
            // This stores the finishing position, 1 for the first runner across and 5 for the
            // last. The count only ever goes up here, so the flags, the count and run_x must be
            // cleared elsewhere before a new race.
            _game_player[1] = _game_winner_count;
        }

        if ((_game_run_x[2] >= finishLine) && (!_game_winner[2])) {
            _game_winner[2] = true;
            _game_winner_count ++;
            _game_player[2] = _game_winner_count;
        }

        if ((_game_run_x[3] >= finishLine) && (!_game_winner[3])) {
            _game_winner[3] = true;
            _game_winner_count ++;
            _game_player[3] = _game_winner_count;
        }

        if ((_game_run_x[4] >= finishLine) && (!_game_winner[4])) {
            _game_winner[4] = true;
            _game_winner_count ++;
            _game_player[4] = _game_winner_count;
        }

        if ((_game_run_x[5] >= finishLine) && (!_game_winner[5])) {
            _game_winner[5] = true;
            _game_winner_count ++;
            _game_player[5] = _game_winner_count;
        }

        // all five have finished: stop the timer
        if (_game_winner_count >= 5) {
            frameTimer.setEnabled(false);
        }
        return "";
    }

        public static String _game_spin_button() throws Exception{
                // The position and size match the spin image in _game_frame_layout (91%, 86%, 13%
                // wide), so the button sits exactly over the drawn image.
                float button_x = Common.PerXToCurrent((float)(91),mostCurrent.activityBA);
                float button_y = Common.PerYToCurrent((float)(86),mostCurrent.activityBA);
                float button_width = Common.PerXToCurrent(13,mostCurrent.activityBA);
                float button_height = Common.PerXToCurrent(13,mostCurrent.activityBA);
                // With no bet placed, no button is added, and only the grey spin image drawn by
                // _game_frame_layout at the same spot is visible.
                if (betAmount > 0) {
                    mostCurrent._spin_button1.Initialize(mostCurrent.activityBA,"spin_button1");
                    mostCurrent._activity.AddView(mostCurrent._spin_button1.getObject(), (int) (float) (button_x-button_width/2.0), (int) (float) (button_y - button_height / 2.0), (int) (button_width), (int) (button_height));
                    mostCurrent._spin_button1.SetBackgroundImage(mostCurrent._spin_bitmap.getObject());
                    // These checks run in order and each one replaces the image set before it. If
                    // several flags are set, the highest index wins, for example flags 2 and 4
                    // both set show the x4 image.
                    if (betButtonStates[1]) {
                        mostCurrent._spin_button1.SetBackgroundImage(mostCurrent._x1_bitmap.getObject());
                    }
                    if (betButtonStates[2]) {
                        mostCurrent._spin_button1.SetBackgroundImage(mostCurrent._x2_bitmap.getObject());
                    }
                    if (betButtonStates[3]) {
                        mostCurrent._spin_button1.SetBackgroundImage(mostCurrent._x3_bitmap.getObject());
                    }
                    if (betButtonStates[4]) {
                        mostCurrent._spin_button1.SetBackgroundImage(mostCurrent._x4_bitmap.getObject());
                    }
                    if (betButtonStates[5]) {
                        mostCurrent._spin_button1.SetBackgroundImage(mostCurrent._x5_bitmap.getObject());
                    }
                }
                return "";
        }

        /**
         * The text is centred at 50% across, with lines every 10% of the height from 20% to 80%.
         * The edition and version lines pass 3 where the others pass 5.
         */
        public static String _game_title() throws Exception{
                _draw_text("Sample Works",Common.PerXToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(20),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(5),main.mostCurrent.activityBA),(int) (5),(int) (2));
                _draw_text("Slot Machine",Common.PerXToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(30),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(5),main.mostCurrent.activityBA),(int) (5),(int) (2));
                _draw_text(_game_edition,Common.PerXToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(40),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(6),main.mostCurrent.activityBA),(int) (3),(int) (2));
                _draw_text("Written By",Common.PerXToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(5),main.mostCurrent.activityBA),(int) (5),(int) (2));
                _draw_text("Jane Doe & John Roe",Common.PerXToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(60),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(5),main.mostCurrent.activityBA),(int) (5),(int) (2));
                _draw_text("\u00a9opy \u00aeight, 2011-2012",Common.PerXToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(70),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(5),main.mostCurrent.activityBA),(int) (5),(int) (2));
                _draw_text(_game_version,Common.PerXToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(80),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(5),main.mostCurrent.activityBA),(int) (3),(int) (2));
                // The text is drawn onto the activity's canvas, and it appears on screen only
                // after the activity is invalidated.
                main.mostCurrent._activity.Invalidate();
                return "";
        }

        /**
         * This button sits over the toolbox image drawn in _game_frame_layout at 91% and 61%, with
         * the same 13% square size.
         */
        public static String _game_toolbox_button() throws Exception{
                float button_x = Common.PerXToCurrent((float)(91),mostCurrent.activityBA);
                float button_y = Common.PerYToCurrent((float)(61),mostCurrent.activityBA);
                float button_width = Common.PerXToCurrent(13,mostCurrent.activityBA);
                float button_height = Common.PerXToCurrent(13,mostCurrent.activityBA);
                mostCurrent._toolbox_button1.Initialize(mostCurrent.activityBA,"toolbox_button1");
                mostCurrent._activity.AddView(mostCurrent._toolbox_button1.getObject(), (int) (float) (button_x-button_width/2.0), (int) (float) (button_y - button_height / 2.0), (int) (button_width), (int) (button_height));
                mostCurrent._toolbox_button1.SetBackgroundImage(mostCurrent._toolbox_bitmap.getObject());
                return "";
        }

        public static String _game_win_table_button() throws Exception{
                float button_x = Common.PerXToCurrent((float)(30),mostCurrent.activityBA);
                float button_y = Common.PerYToCurrent((float)(20),mostCurrent.activityBA);
                float button_width = Common.PerXToCurrent(16,mostCurrent.activityBA);
                float button_height = Common.PerXToCurrent(16,mostCurrent.activityBA);
                mostCurrent._win_table_button1.Initialize(mostCurrent.activityBA,"win_table_button1");
                mostCurrent._activity.AddView(mostCurrent._win_table_button1.getObject(), (int) (float) (button_x-button_width/2.0), (int) (float) (button_y - button_height / 2.0), (int) (button_width), (int) (button_height));
                mostCurrent._win_table_button1.SetBackgroundImage(mostCurrent._win_table_bitmap.getObject());
                return "";
        }

        // Bet amount
        public static String _game_x1_button() throws Exception{
                float button_x = Common.PerXToCurrent((float)(10),mostCurrent.activityBA);
                float button_y = Common.PerYToCurrent((float)(60),mostCurrent.activityBA);
                float button_width = Common.PerXToCurrent(16,mostCurrent.activityBA);
                float button_height = Common.PerXToCurrent(16,mostCurrent.activityBA);
                mostCurrent._x1_button1.Initialize(mostCurrent.activityBA,"x1_button1");
                mostCurrent._activity.AddView(mostCurrent._x1_button1.getObject(), (int) (float) (button_x-button_width/2.0), (int) (float) (button_y - button_height / 2.0), (int) (button_width), (int) (button_height));
                mostCurrent._x1_button1.SetBackgroundImage(mostCurrent._x1_bw_bitmap.getObject());
                return "";
        }

        public static String _game_x2_button() throws Exception{
                float button_x = Common.PerXToCurrent((float)(30),mostCurrent.activityBA);
                float button_y = Common.PerYToCurrent((float)(60),mostCurrent.activityBA);
                float button_width = Common.PerXToCurrent(16,mostCurrent.activityBA);
                float button_height = Common.PerXToCurrent(16,mostCurrent.activityBA);
                mostCurrent._x2_button1.Initialize(mostCurrent.activityBA,"x2_button1");
                mostCurrent._activity.AddView(mostCurrent._x2_button1.getObject(), (int) (float) (button_x-button_width/2.0), (int) (float) (button_y - button_height / 2.0), (int) (button_width), (int) (button_height));
                mostCurrent._x2_button1.SetBackgroundImage(mostCurrent._x2_bw_bitmap.getObject());
                return "";
        }

        public static String _game_x3_button() throws Exception{
                float button_x = Common.PerXToCurrent((float)(50),mostCurrent.activityBA);
                float button_y = Common.PerYToCurrent((float)(60),mostCurrent.activityBA);
                float button_width = Common.PerXToCurrent(16,mostCurrent.activityBA);
                float button_height = Common.PerXToCurrent(16,mostCurrent.activityBA);
                mostCurrent._x3_button1.Initialize(mostCurrent.activityBA,"x3_button1");
                mostCurrent._activity.AddView(mostCurrent._x3_button1.getObject(), (int) (float) (button_x-button_width/2.0), (int) (float) (button_y - button_height / 2.0), (int) (button_width), (int) (button_height));
                mostCurrent._x3_button1.SetBackgroundImage(mostCurrent._x3_bw_bitmap.getObject());
                return "";
        }

        public static String _game_x4_button() throws Exception{
                float button_x = Common.PerXToCurrent((float)(70),mostCurrent.activityBA);
                float button_y = Common.PerYToCurrent((float)(60),mostCurrent.activityBA);
                float button_width = Common.PerXToCurrent(16,mostCurrent.activityBA);
                float button_height = Common.PerXToCurrent(16,mostCurrent.activityBA);
                mostCurrent._x4_button1.Initialize(mostCurrent.activityBA,"x4_button1");
                mostCurrent._activity.AddView(mostCurrent._x4_button1.getObject(), (int) (float) (button_x-button_width/2.0), (int) (float) (button_y - button_height / 2.0), (int) (button_width), (int) (button_height));
                mostCurrent._x4_button1.SetBackgroundImage(mostCurrent._x4_bw_bitmap.getObject());
                return "";
        }



}
