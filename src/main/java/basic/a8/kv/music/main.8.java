package basic.a8.kv.music;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Game state lives in static fields, so it is shared by every instance and persists until the
 * process ends; views are reached through mostCurrent.
 */
public class main extends Activity implements B4AActivity {
	static main mostCurrent;
	public static boolean _start_bonus_game =false;
	public static boolean _bonus_beep_once =false;
	public static int _bonus_beep_count =0;
	public static int[] _game_type = null;
	public static int[] _game_run_x = null;
	public static int[] _game_run_y = null;
	public static int[] _game_name = null;
	public static int[] _game_event = null;
	public static int[] _game_speed = null;
	public static int[] _game_win = null;
	public static int[] _game_player = null;
	public static anywheresoftware.b4a.objects.Timer _game_race_timer = null;
	public static boolean[] _game_winner = null;
	public static int _game_winner_count =0;
	public static int _play_bet =0;
	public static int _total_a =0;
	public static int _total_b =0;
	public static int _total_c =0;
	public static int _total_ma =0;
	public static int _total_mb =0;
	public static int _total_mc =0;
	public static int _total_total =0;
	public static String _text_group1 ="";
	public static String _text_group2 ="";
	public static String _text_group3 ="";
	public static int _spin_id =0;
	public static int _click_id =0;
	public static int _select_id =0;
	public static int _wheel_id =0;
	public static int _win_id =0;
	public static int _bous_id =0;
	public static int _play_id1 =0;
	public static int _play_id2 =0;
	public static int _play_id3 =0;
	public static int _play_id4 =0;
	public static int _play_id5 =0;
	public static int _select_track =0;
	public static int _track_add =0;
	public static int _win_id1 =0;
	public static anywheresoftware.b4a.audio.SoundPoolWrapper soundPool = null;
	public static int soundIdFirst =0;
	public static int soundIdSecond =0;
	public static int betAmount =0;
	public static boolean _t_up =false;
	public static boolean _t_down =false;
	public static boolean _t_move =false;
	public static anywheresoftware.b4a.objects.Timer frameTimer = null;
	public static anywheresoftware.b4a.objects.Timer click_timer = null;
	public static anywheresoftware.b4a.objects.Timer attractTimer = null;
	public static anywheresoftware.b4a.objects.Timer adTimer = null;
	public static anywheresoftware.b4a.objects.Timer animationTimer = null;
	public static anywheresoftware.b4a.objects.Timer blinkTimer4 = null;
	public static anywheresoftware.b4a.objects.Timer blinkTimer5 = null;
	public static anywheresoftware.b4a.objects.Timer _flashing_timer = null;
	public static int _f_timer =0;
	public static anywheresoftware.b4a.objects.Timer _bonus_timer = null;
	public static int rnd_pick_value =0;
	public static int pick_index =0;
	public static int[] _win_match1 = null;
	public static int[] _win_match2 = null;
	public static int[] _win_match3 = null;
	public static int pick_step =0;
	public static int pick_limit =0;
	public static int pick_offset =0;
	public static int prize_level =0;
	public static int prize_slot1 =0;
	public static int prize_slot2 =0;
	public static int prize_slot3 =0;
	public static int prize_slot4 =0;
	public static int prize_slot5 =0;
	public static int prize_slot6 =0;
	public static int prize_slot7 =0;
	public static int prize_slot0 =0;
	public static int bet_slot1 =0;
	public static int bet_slot2 =0;
	public static int bet_slot3 =0;
	public static int bet_slot4 =0;
	public static int bet_slot5 =0;
	public static int bet_slot6 =0;
	public static int _check_a1 =0;
	public static int _check_a2 =0;
	public static int _check_a3 =0;
	public static int[] bet_amount = null;
	public static int[] bet_check = null;
	public static int[] bet_total = null;
	public static int _ma_total1 =0;
	public static int _ma_total2 =0;
	public static int _ma_total3 =0;
	public static int[][] bet_grid = null;
	public static int bet_round =0;
	public static int bet_multi =0;
	public static int bet_flag =0;
	public static int _multi_a1 =0;
	public static int _multi_a2 =0;
	public static int _multi_a3 =0;
	public static int _total_win =0;
	public static boolean _check_winner_once =false;
	public static int _game_mode =0;
	public static int _win_mode =0;
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _icon_moving = null;
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _icon_still = null;
	public static int[] _icon_type = null;
	public static boolean _demo_version =false;
	public static String credit_text ="";
	public static int _dice_number =0;
	public static int _new_dice_number =0;
	public static int[] icon_pos = null;
	public static float[] _wheel_x = null;
	public static float[] _wheel_y = null;
	public static int[] _wheel_m = null;
	public static int[] _wheel_s = null;
	public static int roll_index =0;
	public static int debugValue1 =0;
	public static int debugValue2 =0;
	public static int finishLine =0;
	public static int screenHeight =0;
	public static int lastTouchAction =0;
	public static int[] _touch_button_x = null;
	public static boolean _sound_control_on =false;
	public static int _wheel_timer =0;

	/**
	 * The mode 2 branch sets _game_mode to 3 before the second check, so a first call does the
	 * one-time setup and then also draws the spin screen in the same pass.
	 */
	public static String _main_layout() throws Exception {
		if (_game_mode == 2) {
			_credit_lay_out();
			_option_lay_out();
			// One-time setup is only reached in mode 2; in any mode other than 2 or 3 this method
			// only invalidates the activity.
			_wheel_timer = 30;
			_game_toolbox_button();
			_game_mode = 3;
		}
		if (_game_mode == 3) {
			_spin_lay_out();
			_roll_dice_moving();
			_graphic_layout_still();
			_graphic_layout_moving();
		}
		// Runs in every mode so the screen is redrawn even when nothing above changed.
		mostCurrent._activity.Invalidate();
		return "";
	}

	public static String _option_lay_out() throws Exception {
		mostCurrent._activity.Invalidate();
		return "";
	}

	/**
	 * Only tracks 1 to 5 have a sound id; any other value plays nothing, as does every track while
	 * _sound_control_on is false.
	 */
	public static String _play_track(int track) throws Exception {
		if (_sound_control_on) {
			if (track == 1) {
				soundPool.Play(_play_id1, 1.0F, 1.0F, 0, 0, 1.0F);
			}
			if (track == 2) {
				soundPool.Play(_play_id2, 1.0F, 1.0F, 0, 0, 1.0F);
			}
			if (track == 3) {
				soundPool.Play(_play_id3, 1.0F, 1.0F, 0, 0, 1.0F);
			}
			if (track == 4) {
				soundPool.Play(_play_id4, 1.0F, 1.0F, 0, 0, 1.0F);
			}
			if (track == 5) {
				soundPool.Play(_play_id5, 1.0F, 1.0F, 0, 0, 1.0F);
			}
		}
		return "";
	}

	public static String _play_win_sound() throws Exception {
		if (_sound_control_on) {
			soundPool.Play(_win_id1, 1.0F, 1.0F, 0, 0, 1.0F);
		}
		return "";
	}

	/**
	 * Arrays are sized larger than the indexes used elsewhere; game code counts from 1 (runners 1
	 * to 5, wheel positions 1 to 15), so index 0 is left unused.
	 */
	public static String _process_globals() throws Exception {
		_start_bonus_game = false;
		_bonus_beep_once = false;
		_bonus_beep_count = 0;
		_game_type = new int[10];
		_game_run_x = new int[10];
		_game_run_y = new int[10];
		_game_name = new int[10];
		_game_event = new int[10];
		_game_speed = new int[10];
		_game_win = new int[10];
		// Sized 6 so that runners 1 to 5 can be indexed directly.
		_game_player = new int[6];
		_game_race_timer = new Timer();
		_game_winner = new boolean[6];
		_game_winner_count = 0;
		_play_bet = 0;
		_total_a = 0;
		_total_b = 0;
		_total_c = 0;
		_total_ma = 0;
		_total_mb = 0;
		_total_mc = 0;
		_total_total = 0;
		_text_group1 = "";
		_text_group2 = "";
		_text_group3 = "";
		_spin_id = 0;
		_click_id = 0;
		_select_id = 0;
		_wheel_id = 0;
		_win_id = 0;
		_bous_id = 0;
		_play_id1 = 0;
		_play_id2 = 0;
		_play_id3 = 0;
		_play_id4 = 0;
		_play_id5 = 0;
		_select_track = 0;
		_track_add = 0;
		_win_id1 = 0;
		soundPool = new SoundPoolWrapper();
		soundIdFirst = 0;
		soundIdSecond = 0;
		betAmount = 0;
		_t_up = false;
		_t_down = false;
		_t_move = false;
		frameTimer = new Timer();
		click_timer = new Timer();
		attractTimer = new Timer();
		adTimer = new Timer();
		animationTimer = new Timer();
		blinkTimer4 = new Timer();
		blinkTimer5 = new Timer();
		_flashing_timer = new Timer();
		_f_timer = 0;
		_bonus_timer = new Timer();
		rnd_pick_value = 0;
		pick_index = 0;
		_win_match1 = new int[50];
		_win_match2 = new int[50];
		_win_match3 = new int[50];
		pick_step = 0;
		pick_limit = 0;
		pick_offset = 0;
		prize_level = 0;
		prize_slot1 = 0;
		prize_slot2 = 0;
		prize_slot3 = 0;
		prize_slot4 = 0;
		prize_slot5 = 0;
		prize_slot6 = 0;
		prize_slot7 = 0;
		prize_slot0 = 0;
		bet_slot1 = 0;
		bet_slot2 = 0;
		bet_slot3 = 0;
		bet_slot4 = 0;
		bet_slot5 = 0;
		bet_slot6 = 0;
		_check_a1 = 0;
		_check_a2 = 0;
		_check_a3 = 0;
		bet_amount = new int[10];
		bet_check = new int[10];
		bet_total = new int[10];
		_ma_total1 = 0;
		_ma_total2 = 0;
		_ma_total3 = 0;
		// Only the outer array is created here, so each of the 20 rows must be allocated in the
		// loop or indexing a row would throw.
		bet_grid = new int[20][];
		int gridRows = bet_grid.length;
		for (int i = 0; i < gridRows; i++) {
			bet_grid[i] = new int[20];
		}
		bet_round = 0;
		bet_multi = 0;
		bet_flag = 0;
		_multi_a1 = 0;
		_multi_a2 = 0;
		_multi_a3 = 0;
		_total_win = 0;
		_check_winner_once = false;
		_game_mode = 0;
		_win_mode = 0;
		// Every slot gets its own empty wrapper so later code can load into an element without a
		// null check.
		_icon_moving = new CanvasWrapper.BitmapWrapper[50];
		int movingCount = _icon_moving.length;
		for (int i = 0; i < movingCount; i++) {
			_icon_moving[i] = new CanvasWrapper.BitmapWrapper();
		}
		_icon_still = new CanvasWrapper.BitmapWrapper[50];
		int stillCount = _icon_still.length;
		for (int i = 0; i < stillCount; i++) {
			_icon_still[i] = new CanvasWrapper.BitmapWrapper();
		}
		_icon_type = new int[50];
		_demo_version = false;
		credit_text = "";
		_dice_number = 0;
		_new_dice_number = 0;
		icon_pos = new int[50];
		_wheel_x = new float[50];
		_wheel_y = new float[50];
		_wheel_m = new int[50];
		_wheel_s = new int[50];
		roll_index = 0;
		debugValue1 = 0;
		debugValue2 = 0;
		finishLine = 0;
		screenHeight = 0;
		lastTouchAction = 0;
		_touch_button_x = new int[20];
		_touch_button_y = new int[20];
		_touch_size = new int[20];
		_touch_button_on = new boolean[20];
		_icon_size_x = 0;
		_icon_size_y = 0;
		_rnd_ad = 0;
		reelSymbols = new int[50];
		return "";
	}

	// Draws the five race runners, one row each.
	public static String _show_game_run_icons() throws Exception {
		// Both the icon size and the row offsets are percentages of the screen width, so rows stay
		// square and evenly spaced; for example, runner 3 sits at 25% of the width, one 10% step
		// below runner 2.
		float size = Common.PerXToCurrent(9.0F, mostCurrent.activityBA);
		_show_bitmap(mostCurrent._kv_s2, (int) size, (int) size, _game_run_x[1],
				Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
		_show_bitmap(mostCurrent._kv_s2, (int) size, (int) size, _game_run_x[2],
				Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
		_show_bitmap(mostCurrent._kv_s2, (int) size, (int) size, _game_run_x[3],
				Common.PerXToCurrent(25.0F, mostCurrent.activityBA));
		_show_bitmap(mostCurrent._kv_s2, (int) size, (int) size, _game_run_x[4],
				Common.PerXToCurrent(35.0F, mostCurrent.activityBA));
		_show_bitmap(mostCurrent._kv_s2, (int) size, (int) size, _game_run_x[5],
				Common.PerXToCurrent(45.0F, mostCurrent.activityBA));
		return "";
	}

	// Loads the saved credits; 5000 when no save file exists.
	public static String _read_credits() throws Exception {
		// The default is set first so it remains when no save file exists.
		credit_text = BA.NumberToString(5000);
		if (File.Exists(File.getDirRootExternal(), _game_file_name)) {
			File.TextReaderWrapper reader = new File.TextReaderWrapper();
			reader.Initialize(File.OpenInput(File.getDirRootExternal(), _game_file_name).getObject());
			// Only the first line is read, matching the single line written by _save_credits.
			credit_text = reader.ReadLine();
			reader.Close();
		}
		return "";
	}

	public static String _reset_to_zero() throws Exception {
		// Clears runners 1 to 5 only; index 0 is never touched.
		_game_run_x[1] = 0;
		_game_run_x[2] = 0;
		_game_run_x[3] = 0;
		_game_run_x[4] = 0;
		_game_run_x[5] = 0;
		_game_winner[1] = false;
		_game_winner[2] = false;
		_game_winner[3] = false;
		_game_winner[4] = false;
		_game_winner[5] = false;
		_game_winner_count = 0;
		return "";
	}

	public static String _rnd_pick() throws Exception {
		// Rnd excludes its upper bound, so the result is 1, 2 or 3.
		rnd_pick_value = Common.Rnd(1, 4);
		return "";
	}

	/**
	 * Fills wheel positions 1 to 15 only; index 0 and positions 16 onward keep their previous
	 * values.
	 */
	public static String _roll_dice_moving() throws Exception {
		roll_index = 1;
		while (roll_index <= 15) {
			// Must run before the read below, because _new_dice_number is only set here;
			// roll_index is a static field, so it is visible to _set_up_dice during the call.
			_set_up_dice();
			_wheel_m[roll_index] = _new_dice_number;
			roll_index++;
		}
		return "";
	}

	/**
	 * Same as _roll_dice_moving, but fills the still set used for display.
	 */
	public static String _roll_dice_show() throws Exception {
		roll_index = 1;
		while (roll_index <= 15) {
			_set_up_dice();
			_wheel_s[roll_index] = _new_dice_number;
			roll_index++;
		}
		return "";
	}

	public static String _save_credits() throws Exception {
		File.TextWriterWrapper writer = new File.TextWriterWrapper();
		// Append is false, so each save replaces the file with one line.
		writer.Initialize(File.OpenOutput(File.getDirRootExternal(), _game_file_name, false).getObject());
		writer.WriteLine(credit_text);
		writer.Close();
		return "";
	}

	// Shows every bet button greyed out, then lights the active ones and sets the sound icon.
	public static String _set_button_to_bw() throws Exception {
		// All buttons are greyed first, then the active ones are overwritten, so a button never
		// keeps a lit image from an earlier call.
		mostCurrent._x1_button1.SetBackgroundImage(mostCurrent._x1_bw_bitmap.getObject());
		mostCurrent._x2_button1.SetBackgroundImage(mostCurrent._x2_bw_bitmap.getObject());
		mostCurrent._x3_button1.SetBackgroundImage(mostCurrent._x3_bw_bitmap.getObject());
		mostCurrent._x4_button1.SetBackgroundImage(mostCurrent._x4_bw_bitmap.getObject());
		mostCurrent._x5_button1.SetBackgroundImage(mostCurrent._x5_bw_bitmap.getObject());
		if (betButtonStates[1]) {
			mostCurrent._x1_button1.SetBackgroundImage(mostCurrent._x1_bitmap.getObject());
		}
		if (betButtonStates[2]) {
			mostCurrent._x2_button1.SetBackgroundImage(mostCurrent._x2_bitmap.getObject());
		}
		if (betButtonStates[3]) {
			mostCurrent._x3_button1.SetBackgroundImage(mostCurrent._x3_bitmap.getObject());
		}
		if (betButtonStates[4]) {
			mostCurrent._x4_button1.SetBackgroundImage(mostCurrent._x4_bitmap.getObject());
		}
		if (betButtonStates[5]) {
			mostCurrent._x5_button1.SetBackgroundImage(mostCurrent._x5_bitmap.getObject());
		}
		// Index 10 holds the sound state rather than a bet, so betButtonStates must have at least
		// 11 entries.
		if (betButtonStates[10]) {
			mostCurrent._sound_on_button1.SetBackgroundImage(mostCurrent._sound_on_bitmap.getObject());
		}
		// Exactly one of the two sound images is always applied.
		if (!betButtonStates[10]) {
			mostCurrent._sound_on_button1.SetBackgroundImage(mostCurrent._sound_off_bitmap.getObject());
		}
		return "";
	}

	public static String _set_to_zero() throws Exception {
		_start_bonus_game = false;
		_check_a1 = 0;
		_check_a2 = 0;
		_check_a3 = 0;
		// Only slots 1 to 5 are cleared, matching the five bet buttons.
		bet_amount[1] = 0;
		bet_amount[2] = 0;
		bet_amount[3] = 0;
		bet_amount[4] = 0;
		bet_amount[5] = 0;
		bet_check[1] = 0;
		bet_check[2] = 0;
		bet_check[3] = 0;
		bet_check[4] = 0;
		bet_check[5] = 0;
		bet_total[1] = 0;
		bet_total[2] = 0;
		bet_total[3] = 0;
		bet_total[4] = 0;
		bet_total[5] = 0;
		_ma_total1 = 0;
		_ma_total2 = 0;
		_ma_total3 = 0;
		bet_round = 0;
		bet_multi = 0;
		bet_flag = 0;
		_multi_a1 = 0;
		_multi_a2 = 0;
		_multi_a3 = 0;
		_win_set1 = false;
		_win_set2 = false;
		_win_set3 = false;
		// Win marks run from 1 to 15, the same range the dice rolls fill.
		for (int i = 1; i <= 15; i++) {
			_mark_win[i] = false;
		}
		return "";
	}
}
