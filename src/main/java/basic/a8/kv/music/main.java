/*
 * Runs a five-column, three-row slot machine on one full-screen Android activity. The platform's
 * lifecycle, key, menu and result callbacks are turned into named events that the B4A runtime
 * sends to the static underscore subs below. Game state lives in static fields and 1-based arrays
 * that _process_globals creates once per process. Views and bitmaps are per-instance fields,
 * reached through mostCurrent and rebuilt by _globals, _load_images and _activity_create. Timers
 * drive play: timer1 repaints every 100 ms according to _game_mode (1 title, 3 reels running, 5
 * result, 7 pay table), timer5 advances _wheel_timer so the columns stop one after another, and
 * timer11 plays the reel clips. A spin takes betAmount from credit_text and rolls the result faces
 * up front; once the last column stops, _graphic_layout_still runs _check_winner a single time,
 * which adds the payout to credit_text, and the credits are read from and written to a one-line
 * file on external storage.
 */
package basic.a8.kv.music;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;


public class main extends Activity implements B4AActivity{
    /**
     * Points at the instance in the foreground: onCreate and onResume set it and onPause clears
     * it. The static subs reach every view, bitmap and the canvas through it, and ResumeMessage
     * compares against it to drop a resume that is out of date.
     */
    static main mostCurrent;
	/**
	 * False from onCreate until WaitForLayout finds a measured layout. Once it is true, a
	 * WaitForLayout run still in the queue returns at once, so afterFirstLayout runs a single time
	 * per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout of the process has raised activity_create, which
	 * receives it as its _firsttime argument; every later instance passes false.
	 */
	static boolean isFirst = true;
    /**
     * Set before _process_globals runs, so later activity instances skip it and keep the static
     * game state, including the credits and the chosen bet.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, built on the first onCreate only. It raises every event by
	 * lower-case sub name and owns the timers, so it outlives any single activity instance.
	 */
	public static BA processBA;
    /**
     * Context for this instance's views, built in afterFirstLayout; the percentage and dip helpers
     * take it to scale sizes to the current layout.
     */
    BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled by addMenuItem and read by onCreateOptionsMenu; it stays null when nothing was added,
	 * and then no menu is shown.
	 */
	ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = true;
	private static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate that is
     * not the first one finishes it when it is a different, still-live instance; onDestroy clears
     * it.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    /**
     * Only _game_bonus_check sets this to true; _set_to_zero sets it back to false when a spin starts.
     */
    public static boolean _start_bonus_game = false;
public static boolean _bonus_beep_once = false;
public static int _bonus_beep_count = 0;
/**
 * The race arrays get 10 slots in _process_globals; the race code reads slots 1 to 5, one per
 * runner.
 */
public static int[] _game_type = null;
public static int[] _game_run_x = null;
public static int[] _game_run_y = null;
public static int[] _game_name = null;
public static int[] _game_event = null;
public static int[] _game_speed = null;
public static int[] _game_win = null;
public static int[] _game_player = null;
public static Timer _game_race_timer = null;
/**
 * Created with 6 slots for runners 1 to 5. A runner's flag turns true the first tick it reaches
 * finishLine, so it gets a finishing place only once.
 */
public static boolean[] _game_winner = null;
public static int _game_winner_count = 0;
/**
 * Winnings multiplier, 1 to 5, set by the bet buttons together with betAmount. It is 0 until a bet
 * is chosen, which would make every payout 0.
 */
public static int _play_bet = 0;
/**
 * Line totals: payout times the summed column multipliers, before _play_bet is applied;
 * _check_winner recomputes all three on each evaluated spin.
 */
public static int _total_a = 0;
public static int _total_b = 0;
public static int _total_c = 0;
public static int _total_ma = 0;
public static int _total_mb = 0;
public static int _total_mc = 0;
public static int _total_total = 0;
/**
 * Text such as "2x3x25" built by _display_text_win for the win readout.
 */
public static String _text_group1 = "";
public static String _text_group2 = "";
public static String _text_group3 = "";
public static int _spin_id = 0;
/**
 * Ids returned by soundPool.Load in _activity_create on the first start; the Play calls hand them
 * back to choose the clip.
 */
public static int _click_id = 0;
public static int _select_id = 0;
public static int _wheel_id = 0;
public static int _win_id = 0;
public static int _bonus_id = 0;
public static int _play_id1 = 0;
public static int _play_id2 = 0;
public static int _play_id3 = 0;
public static int _play_id4 = 0;
public static int _play_id5 = 0;
public static int _select_track = 0;
/**
 * Counts musicTimer ticks since the spin began. _play_track reacts only to values 1 to 5, so each
 * spin plays five clips, one per tick, and later ticks are silent until musicTimer is turned off.
 */
public static int _track_add = 0;
public static int _win_id1 = 0;
public static SoundPoolWrapper soundPool = null;
public static int _bonus_id1 = 0;
public static int _bonus_id2 = 0;
/**
 * Credits taken per spin: 25, 50, 75, 100 or 125, set by the bet buttons. While it is 0,
 * _game_spin_button adds no spin button, so there is nothing to press to start a spin.
 */
public static int betAmount = 0;
/**
 * Set to true by _activity_touch on the matching touch action.
 */
public static boolean _t_up = false;
public static boolean _t_down = false;
public static boolean _t_move = false;
/**
 * Runs timer1 every 100 ms, the repaint loop. _game_speed_control turns it off once all five
 * runners have finished.
 */
public static Timer frameTimer = null;
/**
 * Fires timer2 6 s after start to leave the title screen; timer2 then turns it off.
 */
public static Timer titleTimer = null;
public static Timer timer3 = null;
public static Timer timer4 = null;
/**
 * Runs timer5 every 100 ms; each tick adds 1 to _wheel_timer, the clock that stops the columns one
 * after another.
 */
public static Timer animationTimer = null;
public static Timer timer10 = null;
/**
 * Runs timer11 every 400 ms while the reels turn; the spin click starts it and
 * _graphic_layout_still stops it when the result is evaluated.
 */
public static Timer musicTimer = null;
/**
 * Runs every 150 ms after a winning spin and cycles _f_timer through 0 to 7. _draw_win_frame draws
 * only while _f_timer is at most 5, so the win frames show for 6 of every 8 ticks and blink.
 */
public static Timer _flashing_timer = null;
public static int _f_timer = 0;
public static Timer _bonus_timer = null;
public static int rnd_pick_value = 0;
public static int pick_index = 0;
/**
 * Per-slot flags for slots 1 to 15: 1 where the slot holds the same face as reel slot 1, 2 or 3
 * respectively, else 0.
 */
public static int[] _win_match1 = null;
public static int[] _win_match2 = null;
public static int[] _win_match3 = null;
public static int pick_step = 0;
public static int pick_limit = 0;
public static int pick_offset = 0;
public static int _match1_col1 = 0;
public static int _match2_col1 = 0;
public static int _match3_col1 = 0;
public static int _match1_col2 = 0;
public static int _match2_col2 = 0;
public static int _match3_col2 = 0;
public static int _match1_col3 = 0;
public static int _match2_col3 = 0;
public static int _match3_col3 = 0;
public static int _match1_col4 = 0;
public static int _match2_col4 = 0;
public static int _match3_col4 = 0;
public static int _match1_col5 = 0;
public static int _match2_col5 = 0;
public static int _match3_col5 = 0;
public static int _check_a1 = 0;
public static int _check_a2 = 0;
public static int _check_a3 = 0;
/**
 * Per-column multipliers, indexed by column 1 to 5: 2 or 3 when the column holds the line's face
 * twice or three times, otherwise still 0 from _set_to_zero.
 */
public static int[] _multi_match1 = null;
public static int[] _multi_match2 = null;
public static int[] _multi_match3 = null;
/**
 * Sum of the column multipliers over the winning run; raised to 1 when it comes out 0, so a run of
 * single matches still pays.
 */
public static int _ma_total1 = 0;
public static int _ma_total2 = 0;
public static int _ma_total3 = 0;
/**
 * Payout grid read as [face][run length]: 20 by 20, with faces 1 to 9 and run lengths 3 to 5
 * filled.
 */
public static int[][] _pay_table = null;
public static int _pay_a1 = 0;
public static int _pay_a2 = 0;
public static int _pay_a3 = 0;
/**
 * Line payout, multiplied by the summed column multipliers in some of _check_winner's branches.
 */
public static int _multi_a1 = 0;
public static int _multi_a2 = 0;
public static int _multi_a3 = 0;
public static int _total_win = 0;
/**
 * Set by the spin click and cleared by _check_winner. _graphic_layout_still runs on every frame
 * once the reels stop, and this flag keeps the evaluation and the credit change to one per spin.
 */
public static boolean _check_winner_once = false;
/**
 * Screen state read by timer1: 1 title, 2 leaving the title, 3 reels running, 4 options buttons, 5
 * result shown, 7 pay table, 9 bet choice.
 */
public static int _game_mode = 0;
public static int _win_mode = 0;
/**
 * Moving and still face bitmaps, indexed by face 1 to 9; _load_images puts the nine of each in
 * place.
 */
public static CanvasWrapper.BitmapWrapper[] _icon_moving = null;
public static CanvasWrapper.BitmapWrapper[] _icon_still = null;
public static int[] _icon_type = null;
public static boolean _demo_version = false;
/**
 * Credits kept as text. Each change parses it with Double.parseDouble and writes it back with
 * BA.NumberToString, so a save file whose first line is not a number makes the next spin throw.
 */
public static String credit_text = "";
/**
 * Raw value from Rnd in _set_up_dice, and the face 1 to 9 that it maps to.
 */
public static int _dice_number = 0;
public static int _new_dice_number = 0;
public static int[] icon_pos = null;
/**
 * Pixel centres of slots 1 to 15, set once in _activity_create from the board's percentage lines.
 */
public static float[] _wheel_x = null;
public static float[] _wheel_y = null;
/**
 * Faces shown on spinning columns; _roll_dice_moving rerolls all 15 on every frame in mode 3,
 * which makes the spin flicker through symbols.
 */
public static int[] _wheel_m = null;
/**
 * Result faces for slots 1 to 15, rolled once by _roll_dice_show when the spin starts; the still
 * icons and the win check read them.
 */
public static int[] _wheel_s = null;
/**
 * Loop counter shared by _roll_dice_moving and _roll_dice_show.
 */
public static int roll_index = 0;
public static int lastTouchX = 0;
public static int lastTouchY = 0;
/**
 * Screen width in pixels; a runner finishes when its _game_run_x reaches it.
 */
public static int finishLine = 0;
public static int screenHeight = 0;
public static int lastTouchAction = 0;
public static int[] _touch_button_x = null;
public static int[] _touch_button_y = null;
public static int[] _touch_size = null;
public static boolean[] _touch_button_on = null;
/**
 * Icon size in pixels, rewritten by each drawing sub that uses it right before it draws.
 */
public static int _icon_size_x = 0;
public static int _icon_size_y = 0;
public static int _rnd_ad = 0;
/**
 * Copy of _wheel_s made by _check_winner and _game_bonus_check; slots 1 to 3 hold the faces that
 * name the three lines.
 */
public static int[] reelSymbols = null;
public static String _game_edition = "";
public static String _game_version = "";
public static String _game_name_ads = "";
public static String _game_file_name = "";
public static int iconStepIndex = 0;
/**
 * Indices 1 to 5 mark the chosen bet button, one at a time; index 10 mirrors the sound switch.
 */
public static boolean[] betButtonStates = null;
public static boolean _turn_on_spin_button = false;
/**
 * Top-left corner worked out by _bitmap_pos_custom from its anchor; a call with an anchor outside
 * 1 to 9 reuses the previous call's values.
 */
public static int drawX = 0;
public static int drawY = 0;
public static boolean _win_set1 = false;
public static boolean _win_set2 = false;
public static boolean _win_set3 = false;
public static int _win_set1_total = 0;
public static int _win_set2_total = 0;
public static int _win_set3_total = 0;
/**
 * Slots 1 to 15 that get a win frame; _draw_win_frame only sets entries and _set_to_zero clears
 * them when the next spin starts.
 */
public static boolean[] _mark_win = null;
public static int _soundon_x = 0;
public static int _soundon_y = 0;
public static int _soundoff_x = 0;
public static int _soundoff_y = 0;
public static boolean _sound_control_on = false;
public static boolean _sound_control_off = false;
public static int _select_exit_x = 0;
public static int _select_exit_y = 0;
public static boolean _select_exit = false;
public static int[] _bet_x = null;
public static int[] _bet_y = null;
public static int _bet_sizex = 0;
public static int _bet_sizey = 0;
public static boolean _mark_bet1 = false;
public static boolean _mark_bet2 = false;
public static boolean _mark_bet3 = false;
public static boolean _mark_bet4 = false;
public static boolean _mark_bet5 = false;
/**
 * Ticks of animationTimer since the last spin click. Columns 1 to 5 stop at 10, 13, 16, 19 and 21;
 * past 21 the result is evaluated.
 */
public static int _wheel_timer = 0;
public static int bonusTickA = 0;
public static int bonusTickB = 0;
public static int bonusTickC = 0;
public static int bonusTickD = 0;
public static float _p_x = 0f;
public static float _p_y = 0f;

public CanvasWrapper.BitmapWrapper _game_win_frame = null;
public CanvasWrapper.BitmapWrapper _spin_bitmap = null;
public CanvasWrapper.BitmapWrapper _spin_bitmap_bw = null;
public CanvasWrapper.BitmapWrapper _toolbox_bitmap = null;
public CanvasWrapper.BitmapWrapper _toolbox_bitmap_bw = null;
public CanvasWrapper.BitmapWrapper _x1_bitmap = null;
public CanvasWrapper.BitmapWrapper _x2_bitmap = null;
public CanvasWrapper.BitmapWrapper _x3_bitmap = null;
public CanvasWrapper.BitmapWrapper _x4_bitmap = null;
public CanvasWrapper.BitmapWrapper _x5_bitmap = null;
public CanvasWrapper.BitmapWrapper _x1_bw_bitmap = null;
public CanvasWrapper.BitmapWrapper _x2_bw_bitmap = null;
public CanvasWrapper.BitmapWrapper _x3_bw_bitmap = null;
public CanvasWrapper.BitmapWrapper _x4_bw_bitmap = null;
public CanvasWrapper.BitmapWrapper _x5_bw_bitmap = null;
public CanvasWrapper.BitmapWrapper _win_table_bitmap = null;
public CanvasWrapper.BitmapWrapper _exit_bitmap = null;
public CanvasWrapper.BitmapWrapper _sound_on_bitmap = null;
public CanvasWrapper.BitmapWrapper _sound_off_bitmap = null;
public CanvasWrapper.BitmapWrapper _table_bitmap = null;
/**
 * Buttons are created in _globals, added to the screen by the _game_*_button subs and taken off
 * with RemoveView; each add initializes the same wrapper again.
 */
public ButtonWrapper _win_table_button1 = null;
public ButtonWrapper _x1_button1 = null;
public ButtonWrapper _x2_button1 = null;
public ButtonWrapper _x3_button1 = null;
public ButtonWrapper _x4_button1 = null;
public ButtonWrapper _x5_button1 = null;
public ButtonWrapper _exit_button1 = null;
public ButtonWrapper _sound_on_button1 = null;
public ButtonWrapper _sound_off_button1 = null;
public ButtonWrapper _table_button1 = null;
public ButtonWrapper _spin_button1 = null;
public ButtonWrapper _toolbox_button1 = null;
/**
 * Scratch rectangles: _bitmap_pos_custom fills the source and target ones on every call, and
 * _show_bitmap fills _dest_rect.
 */
public CanvasWrapper.RectWrapper _source_rect = null;
public CanvasWrapper.RectWrapper _target_rect = null;
public CanvasWrapper.RectWrapper _dest_rect = null;
public CanvasWrapper.RectWrapper rectFour = null;
public CanvasWrapper.BitmapWrapper _border_bitmap = null;
public CanvasWrapper.BitmapWrapper borderBitmapTop = null;
public CanvasWrapper.BitmapWrapper borderBitmapBottom = null;
public CanvasWrapper.BitmapWrapper _bw_soundon = null;
public CanvasWrapper.BitmapWrapper _bw_soundoff = null;
public CanvasWrapper.BitmapWrapper _select_exit_bitmap = null;
public CanvasWrapper.BitmapWrapper[] _bw_select_bet = null;
public CompoundButtonWrapper.ToggleButtonWrapper toggleSoundButton = null;
public StateListDrawable _button_back2 = null;
public BitmapDrawable _button2_image1 = null;
public BitmapDrawable _button2_image2 = null;
public CompoundButtonWrapper.ToggleButtonWrapper _sound_on_button = null;
public StateListDrawable _sound_off_button = null;
public BitmapDrawable _sound_on_image = null;
public BitmapDrawable _sound_off_image = null;
public ButtonWrapper _set_bet_button1 = null;
public ButtonWrapper _bet1_button1 = null;
public ButtonWrapper _bet2_button1 = null;
public ButtonWrapper _bet3_button1 = null;
public ButtonWrapper _bet4_button1 = null;
public ButtonWrapper _bet5_button1 = null;
public CanvasWrapper.BitmapWrapper _set_bet_bitmap = null;
public CanvasWrapper.BitmapWrapper _bw_spin3 = null;
public CanvasWrapper.BitmapWrapper _select_bet25 = null;
public CanvasWrapper.BitmapWrapper _select_bet50 = null;
public CanvasWrapper.BitmapWrapper _select_bet75 = null;
public CanvasWrapper.BitmapWrapper _select_bet100 = null;
public CanvasWrapper.BitmapWrapper _select_bet125 = null;
public ButtonWrapper bonusButton = null;
public ButtonWrapper optionButtonTwo = null;
public ButtonWrapper _option_button1 = null;
public CanvasWrapper.BitmapWrapper _kv_m1 = null;
public CanvasWrapper.BitmapWrapper _kv_m2 = null;
public CanvasWrapper.BitmapWrapper _kv_m3 = null;
public CanvasWrapper.BitmapWrapper _kv_m4 = null;
public CanvasWrapper.BitmapWrapper _kv_m5 = null;
public CanvasWrapper.BitmapWrapper _kv_m6 = null;
public CanvasWrapper.BitmapWrapper _kv_m7 = null;
public CanvasWrapper.BitmapWrapper _kv_m8 = null;
public CanvasWrapper.BitmapWrapper _kv_m9 = null;
public CanvasWrapper.BitmapWrapper _kv_s1 = null;
public CanvasWrapper.BitmapWrapper _kv_s2 = null;
public CanvasWrapper.BitmapWrapper _kv_s3 = null;
public CanvasWrapper.BitmapWrapper _kv_s4 = null;
public CanvasWrapper.BitmapWrapper _kv_s5 = null;
public CanvasWrapper.BitmapWrapper _kv_s6 = null;
public CanvasWrapper.BitmapWrapper _kv_s7 = null;
public CanvasWrapper.BitmapWrapper _kv_s8 = null;
public CanvasWrapper.BitmapWrapper _kv_s9 = null;
public CanvasWrapper.BitmapWrapper reelFrameBitmap0 = null;
public CanvasWrapper.BitmapWrapper reelFrameBitmap1 = null;
public CanvasWrapper.BitmapWrapper reelFrameBitmap2 = null;
public CanvasWrapper.BitmapWrapper reelFrameBitmap3 = null;
public CanvasWrapper.BitmapWrapper reelFrameBitmap4 = null;
public CanvasWrapper.BitmapWrapper reelFrameBitmap5 = null;
public CanvasWrapper.BitmapWrapper reelFrameBitmap6 = null;
public CanvasWrapper.BitmapWrapper reelFrameBitmap7 = null;
public CanvasWrapper.BitmapWrapper reelGlowBitmap1 = null;
public CanvasWrapper.BitmapWrapper reelGlowBitmap2 = null;
public CanvasWrapper.BitmapWrapper reelGlowBitmap3 = null;
public CanvasWrapper.BitmapWrapper _button1_png = null;
/**
 * Snapshot of the canvas taken right after it was set up; _prepare_frame paints it over the whole
 * screen to clear each frame.
 */
public CanvasWrapper.BitmapWrapper _background_bitmap = null;
public CanvasWrapper.RectWrapper[] reelHitRects = null;
public CanvasWrapper.RectWrapper reelRectA = null;
public CanvasWrapper.RectWrapper reelRectB = null;
public CanvasWrapper.RectWrapper _screen_rect = null;
/**
 * Draws onto the activity itself, so each sub's drawing reaches the screen after an Invalidate.
 */
public CanvasWrapper _game_canvas = null;
public LabelWrapper statusLabel = null;
public PanelWrapper statusPanel = null;
public AdViewWrapper adView = null;
public ButtonWrapper _bb_button = null;
public CanvasWrapper.BitmapWrapper _bb_button_image = null;
public StateListDrawable stateDrawableA = null;
public StateListDrawable stateDrawableB = null;
public StateListDrawable stateDrawableC = null;
public StateListDrawable stateDrawableD = null;
public BitmapDrawable bitmapDrawableA = null;
public BitmapDrawable bitmapDrawableB = null;
public BitmapDrawable bitmapDrawableC = null;
public BitmapDrawable bitmapDrawableD = null;

/**
 * Polls every 5 ms on the main handler until the layout has been measured. It then pins the
 * layout's size to its measured width and height and hands over to afterFirstLayout, so views
 * added later are placed against a fixed size.
 */
private static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		// A run queued before the first layout finished can still arrive; returning here keeps it
		// from repeating the setup.
		if (afterFirstLayout)
			return;
		// A width of 0 means the layout is not measured yet, so the check is queued again.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		} else {
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
/**
 * The first onCreate of the process builds processBA and sets the device scale; a later one
 * finishes the instance kept in previousOne. Either way the window goes full screen without a
 * title, a new BALayout becomes the content, and the real start waits for the first layout.
 */
@Override
public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    if (isFirst) {
        processBA = new BA(getApplicationContext(), null, null, "basic.a8.kv.music", "main");
        processBA.loadHtSubs(getClass());
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
    } else if (previousOne != null) {
        Activity activity = previousOne.get();
        if (activity != null && activity != this) {
            Common.Log("Killing previous instance (main).");
            activity.finish();
        }
    }
    // no title bar, full screen
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // Set before the poll is queued, since WaitForLayout reaches the layout through this field.
    mostCurrent = this;
    processBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    // Reset for each new instance, so the poll below performs its setup again.
    afterFirstLayout = false;
    BA.handler.postDelayed(new WaitForLayout(), 5);
}
/**
 * The order matters: the new context and wrapper come first, then the process globals and the
 * per-instance globals, since _activity_create reads both; only then is activity_create raised,
 * followed by activity_resume when this instance is still current.
 */
private void afterFirstLayout() {
	activityBA = new BA(this, layout, processBA, "basic.a8.kv.music", "main");
	processBA.activityBA = new WeakReference<BA>(activityBA);
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    initializeProcessGlobals();		
    initializeGlobals();
    // Resets the view id counter, so ids of views added by this instance start again from the
    // beginning.
    ViewWrapper.lastId = 0;
    Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
    // The first argument is the sender; isFirst becomes _firsttime in _activity_create.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// Skips the resume when the instance was paused or replaced while activity_create ran.
	if (mostCurrent != null && mostCurrent == this) {
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
}
    /**
     * Collects menu items for onCreateOptionsMenu; the list is created on the first add.
     */
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    /**
     * Cached result of looking up the key subs: null until the first key event, then fixed for the
     * life of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public static void initializeProcessGlobals() {
        // The process globals are set up once per process; later activities keep their values.
        if (processGlobalsRun)
            return;
        processGlobalsRun = true;
        // _process_globals declares a checked exception, so it is wrapped to leave
        // initializeProcessGlobals without a throws clause.
        try {
            _process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Raises the globals event, which the runtime routes to _globals to create this instance's
     * bitmap, button and canvas objects.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false keeps the menu from showing when no items were added.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// Event names are lower-cased with the runtime's culture, the same way sub names are
			// looked up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			
		}
        
		return true;
	}	
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The raised event is the item's event name plus "_click", with the menu title as
			// sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The lookup is done once; later key events reuse the cached answer.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true consumes the key. _activity_keypress returns false, so after
			// it runs Android's default handling still follows.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyDown(keyCode, event);
		
	}
	/**
	 * Same flow as onKeyDown for an activity_keyup sub; when no such sub exists the key goes
	 * straight to Android's default handling.
	 */
	@Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Only stores the new intent; no event is raised for it.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    /**
     * Raises activity_pause, marks the process as paused and, when the system paused it rather
     * than the user closing it, remembers this instance.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // Null when the activity is paused before its first layout finished, in which case there
        // is no event to raise.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the userclosed argument of activity_pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so a queued ResumeMessage for this instance sees that it is no longer current.
        mostCurrent = null;
        // Remembered only when the system paused it, so the next onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
	        previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
    /**
     * Forgets the previous instance, so a later onCreate has nothing to finish.
     */
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
    }
   /**
    * activityBA is null until afterFirstLayout runs, and that path raises activity_resume itself;
    * otherwise the resume is posted so that it runs after the current message.
    */
   @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the instance weakly so a posted message does not keep it alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the resume when the activity was paused or replaced between the post and this
			// run.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }


	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}

/**
 * Builds the game screen: picks a random value, names the save file, on the first start loads
 * credits, first faces and sounds, then loads bitmaps, starts the timers, sets up the canvas and
 * screen rectangles, places the fifteen slot centres and adds the ad banner.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the designer layout file named "1" into the activity.
mostCurrent._activity.LoadLayout(BA.NumberToString(1),mostCurrent.activityBA);
lastTouchX = (int) (0);
lastTouchY = (int) (0);
_rnd_pick();
// Must come before _read_credits, which opens the file name set here.
_change_game_name();
// The saved credits, the first reels and the sounds belong to the process, so they are set up on
// its first start only.
if (_firsttime) { 
_read_credits();
// Gives _wheel_s its first faces, so the first still screen has symbols to show.
_roll_dice_show();
// The pool allows up to 10 clips playing at once.
soundPool.Initialize((int) (10));
_click_id = soundPool.Load(File.getDirAssets(),"click.wav");
_win_id1 = soundPool.Load(File.getDirAssets(),"win.wav");
_play_id1 = soundPool.Load(File.getDirAssets(),"play1.wav");
_play_id2 = soundPool.Load(File.getDirAssets(),"play2.wav");
_play_id3 = soundPool.Load(File.getDirAssets(),"play3.wav");
_play_id4 = soundPool.Load(File.getDirAssets(),"play4.wav");
_play_id5 = soundPool.Load(File.getDirAssets(),"play5.wav");
_bonus_id1 = soundPool.Load(File.getDirAssets(),"bonus1.wav");
_bonus_id2 = soundPool.Load(File.getDirAssets(),"bonus2.wav");
 };
// Bitmaps are instance fields that _globals recreates for each instance, so they are loaded on
// every create, not just the first.
_load_images();
// The title shows first, until "timer2" moves on to mode 2.
_game_mode = (int) (1);
frameTimer.Initialize(processBA,"timer1",(long) (100));
frameTimer.setEnabled(Common.True);
// Fires once after 6 s; timer2 turns its own timer off.
titleTimer.Initialize(processBA,"timer2",(long) (6000));
titleTimer.setEnabled(Common.True);
// timer3, timer4 and timer10 tick, but their subs do nothing.
timer3.Initialize(processBA,"timer3",(long) (12000));
timer3.setEnabled(Common.True);
timer4.Initialize(processBA,"timer4",(long) (4000));
timer4.setEnabled(Common.True);
// Enabled from the start, so _wheel_timer keeps counting before any spin; the spin click resets it
// to 0.
animationTimer.Initialize(processBA,"timer5",(long) (100));
animationTimer.setEnabled(Common.True);
timer10.Initialize(processBA,"timer10",(long) (120000));
timer10.setEnabled(Common.True);
// initialized but left disabled until needed
musicTimer.Initialize(processBA,"timer11",(long) (400));
// Left off here: _check_winner turns it on after a winning spin, and the spin click turns it off
// again.
_flashing_timer.Initialize(processBA,"flashing_timer",(long) (150));
_bonus_timer.Initialize(processBA,"bonus_timer",(long) (200));
// The spin image is loaded here rather than in _load_images; _game_spin_button shows it unless a
// bet image replaces it.
mostCurrent._spin_bitmap.Initialize(File.getDirAssets(),"spin.png");
mostCurrent._set_bet_bitmap.Initialize(File.getDirAssets(),"toolbox.png");
// The canvas draws on the activity, which the screen rectangle and the snapshot below cover.
mostCurrent._game_canvas.Initialize(mostCurrent._activity.getObject());
mostCurrent.reelRectA.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent.reelRectB.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// Covers the whole activity, from (0,0) to its width and height.
mostCurrent._screen_rect.Initialize((int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// This copies the canvas bitmap, so it must follow _game_canvas.Initialize.
mostCurrent._background_bitmap.Initialize3(mostCurrent._game_canvas.getBitmap().getObject());
// The screen width doubles as the race's finish line.
finishLine = mostCurrent._activity.getWidth();
screenHeight = mostCurrent._activity.getHeight();
// Slot centres: five columns between the board's lines at 1, 18, 34, 50, 66 and 83% across, three
// rows in the play area between 1% and 83% down. Slot i is in column (i-1)/3, row (i-1)%3.
float[] _lines = {1, 18, 34, 50, 66, 83};
for (int _i = 1; _i <= 15; _i++) {
_wheel_x[_i] = Common.PerXToCurrent((_lines[(_i-1)/3]+_lines[(_i-1)/3+1])/2,mostCurrent.activityBA);
_wheel_y[_i] = Common.PerYToCurrent(1+82*(2*((_i-1)%3)+1)/(float)6,mostCurrent.activityBA);
}
// Ad events go to subs whose names start with "ad_": _ad_receivead, _ad_failedtoreceivead and
// _ad_adscreendismissed, which only log.
mostCurrent.adView.Initialize(mostCurrent.activityBA,"Ad","YOUR_AD_UNIT_ID");
// 320x50 banner centred at the bottom of the screen
mostCurrent._activity.AddView(mostCurrent.adView.getObject(),(int) ((mostCurrent._activity.getWidth()/(double)2)-Common.DipToCurrent((int) (160))),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
mostCurrent.adView.setVisible(Common.True);
// Brought above the views added so far.
mostCurrent.adView.BringToFront();
mostCurrent.adView.LoadAd();
return "";
}
/**
 * Back and home both save the credits before the app exits; back also shows the credits in a
 * message box first.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_save_credits();
// Shows the credit count as the message, under a save notice as title.
Common.Msgbox(credit_text,"Saving Credits...",mostCurrent.activityBA);
Common.ExitApplication();
mostCurrent._activity.Finish();
 };
if (_keycode==KeyCodes.KEYCODE_HOME) { 
_save_credits();
Common.ExitApplication();
mostCurrent._activity.Finish();
 };
// Returns false, which lets Android handle the key as well.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Records where and how the screen was last touched; each flag is set on its own action and left
 * as it is for the others.
 */
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
lastTouchX = (int) (_x);
lastTouchY = (int) (_y);
if (_action==mostCurrent._activity.TOUCH_ACTION_UP) { 
_t_up = Common.True;
 };
if (_action==mostCurrent._activity.TOUCH_ACTION_MOVE) { 
_t_move = Common.True;
 };
if (_action==mostCurrent._activity.TOUCH_ACTION_DOWN) { 
_t_down = Common.True;
 };
lastTouchAction = _action;
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _error) throws Exception{
Common.Log("failed: "+_error);
return "";
}
public static String  _ad_receivead() throws Exception{
Common.Log("received");
return "";
}
public static String  _bet_lay_out() throws Exception{
mostCurrent._activity.Invalidate();
return "";
}
// anchor selects which point of the bitmap is placed at (x, y)
public static String  _bitmap_pos_custom(CanvasWrapper.BitmapWrapper _bitmap,int _x,int _y,int _w,int _h,int _angle,int _anchor) throws Exception{
// The anchor names the bitmap point placed at (x, y): 1 bottom-right, 2 bottom-centre, 3
// bottom-left, 4 left-middle, 5 centre, 6 right-middle, 7 top-right, 8 top-centre, 9 top-left.
// Example: anchor 5 with x=100, y=50, w=20, h=10 gives a target of (90,45) to (110,55).
if (_anchor==5) { 
drawX = (int) (_x-_w/(double)2);
drawY = (int) (_y-_h/(double)2);
 };
if (_anchor==7) { 
drawX = (int) (_x-_w);
drawY = _y;
 };
if (_anchor==8) { 
drawX = (int) (_x-_w/(double)2);
drawY = _y;
 };
if (_anchor==9) { 
drawX = _x;
drawY = _y;
 };
if (_anchor==6) { 
drawX = (int) (_x-_w);
drawY = (int) (_y-_h/(double)2);
 };
if (_anchor==5) { 
drawX = (int) (_x-_w/(double)2);
drawY = (int) (_y-_h/(double)2);
 };
if (_anchor==4) { 
drawX = _x;
drawY = (int) (_y-_h/(double)2);
 };
if (_anchor==1) { 
drawX = (int) (_x-_w);
drawY = (int) (_y-_h);
 };
if (_anchor==2) { 
drawX = (int) (_x-_w/(double)2);
drawY = (int) (_y-_h);
 };
if (_anchor==3) { 
drawX = _x;
drawY = (int) (_y-_h);
 };
// The whole bitmap is the source; it is scaled into the w by h target.
mostCurrent._source_rect.Initialize((int) (0),(int) (0),_bitmap.getWidth(),_bitmap.getHeight());
mostCurrent._target_rect.Initialize(drawX,drawY,drawX+_w,drawY+_h);
// The angle is negated before drawing; every caller here passes 0, so bitmaps are drawn unrotated.
mostCurrent._game_canvas.DrawBitmapRotated(_bitmap.getObject(),mostCurrent._source_rect.getObject(),mostCurrent._target_rect.getObject(),(float) (0-_angle));
mostCurrent._activity.Invalidate();
return "";
}
/**
 * Plays bonus clip 1 or 2, chosen by the text "1" or "2", and only when sound is switched on.
 */
public static String  _bonus_track(String _track) throws Exception{
if (_sound_control_on) { 
if ((_track).equals(BA.NumberToString(1))) { 
soundPool.Play(_bonus_id1,(float) (1),(float) (1),(int) (0),(int) (0),(float) (1));};
if ((_track).equals(BA.NumberToString(2))) { 
soundPool.Play(_bonus_id2,(float) (1),(float) (1),(int) (0),(int) (0),(float) (1));};
 };
return "";
}
/**
 * Sets the title texts and the save file name; _read_credits and _save_credits use that name, so
 * this must run before either.
 */
public static String  _change_game_name() throws Exception{
_game_edition = "Music ][ Slot Machine";
_game_version = "Version 1.1";
_game_name_ads = "A8 Music ][ Slot Machine";
_game_file_name = "a8music2.dat";
return "";
}

	// Matches the first three symbols against all 15 wheel positions (5 columns of 3),
	// works out the multipliers for each line and adds the win to the credit.
	public static String _check_winner() throws Exception {
		// All arrays here are read from index 1. _wheel_s, reelSymbols and the _win_match arrays
		// need at least 16 entries. _multi_match1, _multi_match2 and _multi_match3 need at least 6.
		// The spin runs _set_to_zero first, so the counts, sums and multipliers below start at 0.
		// reelSymbols[1..3] are the column-1 symbols. They are the three line symbols that every
		// position is compared against.
		reelSymbols[1] = _wheel_s[1];
		reelSymbols[2] = _wheel_s[2];
		reelSymbols[3] = _wheel_s[3];
		reelSymbols[4] = _wheel_s[4];
		reelSymbols[5] = _wheel_s[5];
		reelSymbols[6] = _wheel_s[6];
		reelSymbols[7] = _wheel_s[7];
		reelSymbols[8] = _wheel_s[8];
		reelSymbols[9] = _wheel_s[9];
		reelSymbols[10] = _wheel_s[10];
		reelSymbols[11] = _wheel_s[11];
		reelSymbols[12] = _wheel_s[12];
		reelSymbols[13] = _wheel_s[13];
		reelSymbols[14] = _wheel_s[14];
		reelSymbols[15] = _wheel_s[15];
		// Each loop marks the slots whose face equals one line's face; a slot can count for more
		// than one line when two line faces are the same.
		for (int i = 1; i <= 15; i++) {
			_win_match1[i] = 0;
			if (reelSymbols[1] == _wheel_s[i]) {
				_win_match1[i] = 1;
			}
		}
		for (int i = 1; i <= 15; i++) {
			_win_match2[i] = 0;
			if (reelSymbols[2] == _wheel_s[i]) {
				_win_match2[i] = 1;
			}
		}
		for (int i = 1; i <= 15; i++) {
			_win_match3[i] = 0;
			if (reelSymbols[3] == _wheel_s[i]) {
				_win_match3[i] = 1;
			}
		}
		// Per-column match counts for each of the three symbols
		_match1_col1 = _win_match1[1] + _win_match1[2] + _win_match1[3];
		_match2_col1 = _win_match2[1] + _win_match2[2] + _win_match2[3];
		_match3_col1 = _win_match3[1] + _win_match3[2] + _win_match3[3];
		_match1_col2 = _win_match1[4] + _win_match1[5] + _win_match1[6];
		_match2_col2 = _win_match2[4] + _win_match2[5] + _win_match2[6];
		_match3_col2 = _win_match3[4] + _win_match3[5] + _win_match3[6];
		_match1_col3 = _win_match1[7] + _win_match1[8] + _win_match1[9];
		_match2_col3 = _win_match2[7] + _win_match2[8] + _win_match2[9];
		_match3_col3 = _win_match3[7] + _win_match3[8] + _win_match3[9];
		_match1_col4 = _win_match1[10] + _win_match1[11] + _win_match1[12];
		_match2_col4 = _win_match2[10] + _win_match2[11] + _win_match2[12];
		_match3_col4 = _win_match3[10] + _win_match3[11] + _win_match3[12];
		_match1_col5 = _win_match1[13] + _win_match1[14] + _win_match1[15];
		_match2_col5 = _win_match2[13] + _win_match2[14] + _win_match2[15];
		_match3_col5 = _win_match3[13] + _win_match3[14] + _win_match3[15];
		if (_match1_col1 == 2) {
			_multi_match1[1] = 2;
		}
		if (_match1_col1 == 3) {
			_multi_match1[1] = 3;
		}
		if (_match1_col2 == 2) {
			_multi_match1[2] = 2;
		}
		if (_match1_col2 == 3) {
			_multi_match1[2] = 3;
		}
		if (_match1_col3 == 2) {
			_multi_match1[3] = 2;
		}
		if (_match1_col3 == 3) {
			_multi_match1[3] = 3;
		}
		if (_match1_col4 == 2) {
			_multi_match1[4] = 2;
		}
		if (_match1_col4 == 3) {
			_multi_match1[4] = 3;
		}
		if (_match1_col5 == 2) {
			_multi_match1[5] = 2;
		}
		if (_match1_col5 == 3) {
			_multi_match1[5] = 3;
		}
		if (_match2_col1 == 2) {
			_multi_match2[1] = 2;
		}
		if (_match2_col1 == 3) {
			_multi_match2[1] = 3;
		}
		if (_match2_col2 == 2) {
			_multi_match2[2] = 2;
		}
		if (_match2_col2 == 3) {
			_multi_match2[2] = 3;
		}
		if (_match2_col3 == 2) {
			_multi_match2[3] = 2;
		}
		if (_match2_col3 == 3) {
			_multi_match2[3] = 3;
		}
		if (_match2_col4 == 2) {
			_multi_match2[4] = 2;
		}
		if (_match2_col4 == 3) {
			_multi_match2[4] = 3;
		}
		if (_match2_col5 == 2) {
			_multi_match2[5] = 2;
		}
		if (_match2_col5 == 3) {
			_multi_match2[5] = 3;
		}
		if (_match3_col1 == 2) {
			_multi_match3[1] = 2;
		}
		if (_match3_col1 == 3) {
			_multi_match3[1] = 3;
		}
		if (_match3_col2 == 2) {
			_multi_match3[2] = 2;
		}
		if (_match3_col2 == 3) {
			_multi_match3[2] = 3;
		}
		if (_match3_col3 == 2) {
			_multi_match3[3] = 2;
		}
		if (_match3_col3 == 3) {
			_multi_match3[3] = 3;
		}
		if (_match3_col4 == 2) {
			_multi_match3[4] = 2;
		}
		if (_match3_col4 == 3) {
			_multi_match3[4] = 3;
		}
		if (_match3_col5 == 2) {
			_multi_match3[5] = 2;
		}
		if (_match3_col5 == 3) {
			_multi_match3[5] = 3;
		}
		// The five branches below cover every pattern of column 1: (1,1,1) when its three faces
		// differ, (2,1,2) when faces 1 and 3 match, (2,2,1) when 1 and 2 match, (1,2,2) when 2 and
		// 3 match, and (3,3,3) when all three match.
		if (_match1_col1 == 1 && _match2_col1 == 1 && _match3_col1 == 1) {
			if (_match1_col1 >= 1 && _match1_col2 >= 1 && _match1_col3 >= 1) {
				_check_a1 = 3;
				_ma_total1 = _multi_match1[1] + _multi_match1[2] + _multi_match1[3];
				// _pay_table is read as [symbol][run length]. It needs a row for every symbol value
				// and columns up to index 5.
				_pay_a1 = _pay_table[reelSymbols[1]][_check_a1];
				// In this branch _multi_a1 is the plain payout; the (2,2,1), (1,2,2) and (3,3,3)
				// branches multiply it by the multiplier sum when that sum is at least 2.
				_multi_a1 = _pay_a1;
				_win_set1 = true;
				_win_set1_total = 3;
			}
			if (_match1_col1 >= 1 && _match1_col2 >= 1 && _match1_col3 >= 1 && _match1_col4 >= 1) {
				_check_a1 = 4;
				_ma_total1 = _multi_match1[1] + _multi_match1[2] + _multi_match1[3] + _multi_match1[4];
				_pay_a1 = _pay_table[reelSymbols[1]][_check_a1];
				_multi_a1 = _pay_a1;
				_win_set1 = true;
				_win_set1_total = 4;
			}
			if (_match1_col1 >= 1 && _match1_col2 >= 1 && _match1_col3 >= 1 && _match1_col4 >= 1 && _match1_col5 >= 1) {
				_check_a1 = 5;
				_ma_total1 = _multi_match1[1] + _multi_match1[2] + _multi_match1[3] + _multi_match1[4] + _multi_match1[5];
				_pay_a1 = _pay_table[reelSymbols[1]][_check_a1];
				_multi_a1 = _pay_a1;
				_win_set1 = true;
				_win_set1_total = 5;
			}
			if (_match2_col1 >= 1 && _match2_col2 >= 1 && _match2_col3 >= 1) {
				_check_a2 = 3;
				_ma_total2 = _multi_match2[1] + _multi_match2[2] + _multi_match2[3];
				_pay_a2 = _pay_table[reelSymbols[2]][_check_a2];
				_multi_a2 = _pay_a2;
				_win_set2 = true;
				_win_set2_total = 3;
			}
			if (_match2_col1 >= 1 && _match2_col2 >= 1 && _match2_col3 >= 1 && _match2_col4 >= 1) {
				_check_a2 = 4;
				_ma_total2 = _multi_match2[1] + _multi_match2[2] + _multi_match2[3] + _multi_match2[4];
				_pay_a2 = _pay_table[reelSymbols[2]][_check_a2];
				_multi_a2 = _pay_a2;
				_win_set2 = true;
				_win_set2_total = 4;
			}
			if (_match2_col1 >= 1 && _match2_col2 >= 1 && _match2_col3 >= 1 && _match2_col4 >= 1 && _match2_col5 >= 1) {
				_check_a2 = 5;
				_ma_total2 = _multi_match2[1] + _multi_match2[2] + _multi_match2[3] + _multi_match2[4] + _multi_match2[5];
				_pay_a2 = _pay_table[reelSymbols[2]][_check_a2];
				_multi_a2 = _pay_a2;
				_win_set2 = true;
				_win_set2_total = 5;
			}
			if (_match3_col1 >= 1 && _match3_col2 >= 1 && _match3_col3 >= 1) {
				_check_a3 = 3;
				_ma_total3 = _multi_match3[1] + _multi_match3[2] + _multi_match3[3];
				_pay_a3 = _pay_table[reelSymbols[3]][_check_a3];
				_multi_a3 = _pay_a3;
				_win_set3 = true;
				_win_set3_total = 3;
			}
			if (_match3_col1 >= 1 && _match3_col2 >= 1 && _match3_col3 >= 1 && _match3_col4 >= 1) {
				_check_a3 = 4;
				_ma_total3 = _multi_match3[1] + _multi_match3[2] + _multi_match3[3] + _multi_match3[4];
				_pay_a3 = _pay_table[reelSymbols[3]][_check_a3];
				_multi_a3 = _pay_a3;
				_win_set3 = true;
				_win_set3_total = 4;
			}
			if (_match3_col1 >= 1 && _match3_col2 >= 1 && _match3_col3 >= 1 && _match3_col4 >= 1 && _match3_col5 >= 1) {
				_check_a3 = 5;
				_ma_total3 = _multi_match3[1] + _multi_match3[2] + _multi_match3[3] + _multi_match3[4] + _multi_match3[5];
				_pay_a3 = _pay_table[reelSymbols[3]][_check_a3];
				_multi_a3 = _pay_a3;
				_win_set3 = true;
				_win_set3_total = 5;
			}
		}
		if (_match1_col1 == 2 && _match2_col1 == 1 && _match3_col1 == 2) {
			if (_match1_col1 >= 1 && _match1_col2 >= 1 && _match1_col3 >= 1) {
				_check_a1 = 3;
				_ma_total1 = _multi_match1[1] + _multi_match1[2] + _multi_match1[3];
				_pay_a1 = _pay_table[reelSymbols[1]][_check_a1];
				_multi_a1 = _pay_a1;
				_win_set1 = true;
				_win_set1_total = 3;
				_win_set3 = true;
				_win_set3_total = 3;
			}
			if (_match1_col1 >= 1 && _match1_col2 >= 1 && _match1_col3 >= 1 && _match1_col4 >= 1) {
				_check_a1 = 4;
				_ma_total1 = _multi_match1[1] + _multi_match1[2] + _multi_match1[3] + _multi_match1[4];
				_pay_a1 = _pay_table[reelSymbols[1]][_check_a1];
				_multi_a1 = _pay_a1;
				_win_set1 = true;
				_win_set1_total = 4;
				_win_set3 = true;
				_win_set3_total = 4;
			}
			if (_match1_col1 >= 1 && _match1_col2 >= 1 && _match1_col3 >= 1 && _match1_col4 >= 1 && _match1_col5 >= 1) {
				_check_a1 = 5;
				_ma_total1 = _multi_match1[1] + _multi_match1[2] + _multi_match1[3] + _multi_match1[4] + _multi_match1[5];
				_pay_a1 = _pay_table[reelSymbols[1]][_check_a1];
				_multi_a1 = _pay_a1;
				_win_set1 = true;
				_win_set1_total = 5;
				_win_set3 = true;
				_win_set3_total = 5;
			}
			if (_match2_col1 >= 1 && _match2_col2 >= 1 && _match2_col3 >= 1) {
				_check_a2 = 3;
				_ma_total2 = _multi_match2[1] + _multi_match2[2] + _multi_match2[3];
				_pay_a2 = _pay_table[reelSymbols[2]][_check_a2];
				_multi_a2 = _pay_a2;
				_win_set2 = true;
				_win_set2_total = 3;
			}
			if (_match2_col1 >= 1 && _match2_col2 >= 1 && _match2_col3 >= 1 && _match2_col4 >= 1) {
				_check_a2 = 4;
				_ma_total2 = _multi_match2[1] + _multi_match2[2] + _multi_match2[3] + _multi_match2[4];
				_pay_a2 = _pay_table[reelSymbols[2]][_check_a2];
				_multi_a2 = _pay_a2;
				_win_set2 = true;
				_win_set2_total = 4;
			}
			if (_match2_col1 >= 1 && _match2_col2 >= 1 && _match2_col3 >= 1 && _match2_col4 >= 1 && _match2_col5 >= 1) {
				_check_a2 = 5;
				_ma_total2 = _multi_match2[1] + _multi_match2[2] + _multi_match2[3] + _multi_match2[4] + _multi_match2[5];
				_pay_a2 = _pay_table[reelSymbols[2]][_check_a2];
				_multi_a2 = _pay_a2;
				_win_set2 = true;
				_win_set2_total = 5;
			}
		}
		if (_match1_col1 == 2 && _match2_col1 == 2 && _match3_col1 == 1) {
			if (_match1_col1 >= 1 && _match1_col2 >= 1 && _match1_col3 >= 1) {
				_check_a1 = 3;
				_ma_total1 = _multi_match1[1] + _multi_match1[2] + _multi_match1[3];
				_pay_a1 = _pay_table[reelSymbols[1]][_check_a1];
				_multi_a1 = _pay_a1;
				if (_ma_total1 >= 2) {
					_multi_a1 = _pay_a1 * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 3;
				_win_set2 = true;
				_win_set2_total = 3;
			}
			if (_match1_col1 >= 1 && _match1_col2 >= 1 && _match1_col3 >= 1 && _match1_col4 >= 1) {
				_check_a1 = 4;
				_ma_total1 = _multi_match1[1] + _multi_match1[2] + _multi_match1[3] + _multi_match1[4];
				_pay_a1 = _pay_table[reelSymbols[1]][_check_a1];
				_multi_a1 = _pay_a1;
				if (_ma_total1 >= 2) {
					_multi_a1 = _pay_a1 * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 4;
				_win_set2 = true;
				_win_set2_total = 4;
			}
			if (_match1_col1 >= 1 && _match1_col2 >= 1 && _match1_col3 >= 1 && _match1_col4 >= 1 && _match1_col5 >= 1) {
				_check_a1 = 5;
				_ma_total1 = _multi_match1[1] + _multi_match1[2] + _multi_match1[3] + _multi_match1[4] + _multi_match1[5];
				_pay_a1 = _pay_table[reelSymbols[1]][_check_a1];
				_multi_a1 = _pay_a1;
				if (_ma_total1 >= 2) {
					_multi_a1 = _pay_a1 * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 5;
				_win_set2 = true;
				_win_set2_total = 5;
			}
			if (_match3_col1 >= 1 && _match3_col2 >= 1 && _match3_col3 >= 1) {
				_check_a3 = 3;
				_ma_total3 = _multi_match3[1] + _multi_match3[2] + _multi_match3[3];
				_pay_a3 = _pay_table[reelSymbols[3]][_check_a3];
				_multi_a3 = _pay_a3;
				if (_ma_total3 >= 2) {
					_multi_a3 = _pay_a3 * _ma_total3;
				}
				_win_set3 = true;
				_win_set3_total = 3;
			}
			if (_match3_col1 >= 1 && _match3_col2 >= 1 && _match3_col3 >= 1 && _match3_col4 >= 1) {
				_check_a3 = 4;
				_ma_total3 = _multi_match3[1] + _multi_match3[2] + _multi_match3[3] + _multi_match3[4];
				_pay_a3 = _pay_table[reelSymbols[3]][_check_a3];
				_multi_a3 = _pay_a3;
				if (_ma_total3 >= 2) {
					_multi_a3 = _pay_a3 * _ma_total3;
				}
				_win_set3 = true;
				_win_set3_total = 4;
			}
			if (_match3_col1 >= 1 && _match3_col2 >= 1 && _match3_col3 >= 1 && _match3_col4 >= 1 && _match3_col5 >= 1) {
				_check_a3 = 5;
				_ma_total3 = _multi_match3[1] + _multi_match3[2] + _multi_match3[3] + _multi_match3[4] + _multi_match3[5];
				_pay_a3 = _pay_table[reelSymbols[3]][_check_a3];
				_multi_a3 = _pay_a3;
				if (_ma_total3 >= 2) {
					_multi_a3 = _pay_a3 * _ma_total3;
				}
				_win_set3 = true;
				_win_set3_total = 5;
			}
		}
		if (_match1_col1 == 1 && _match2_col1 == 2 && _match3_col1 == 2) {
			if (_match1_col1 >= 1 && _match1_col2 >= 1 && _match1_col3 >= 1) {
				_check_a1 = 3;
				_ma_total1 = _multi_match1[1] + _multi_match1[2] + _multi_match1[3];
				_pay_a1 = _pay_table[reelSymbols[1]][_check_a1];
				_multi_a1 = _pay_a1;
				if (_ma_total1 >= 2) {
					_multi_a1 = _pay_a1 * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 3;
			}
			if (_match1_col1 >= 1 && _match1_col2 >= 1 && _match1_col3 >= 1 && _match1_col4 >= 1) {
				_check_a1 = 4;
				_ma_total1 = _multi_match1[1] + _multi_match1[2] + _multi_match1[3] + _multi_match1[4];
				_pay_a1 = _pay_table[reelSymbols[1]][_check_a1];
				_multi_a1 = _pay_a1;
				if (_ma_total1 >= 2) {
					_multi_a1 = _pay_a1 * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 4;
			}
			if (_match1_col1 >= 1 && _match1_col2 >= 1 && _match1_col3 >= 1 && _match1_col4 >= 1 && _match1_col5 >= 1) {
				_check_a1 = 5;
				_ma_total1 = _multi_match1[1] + _multi_match1[2] + _multi_match1[3] + _multi_match1[4] + _multi_match1[5];
				_pay_a1 = _pay_table[reelSymbols[1]][_check_a1];
				_multi_a1 = _pay_a1;
				if (_ma_total1 >= 2) {
					_multi_a1 = _pay_a1 * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 5;
			}
			if (_match2_col1 >= 1 && _match2_col2 >= 1 && _match2_col3 >= 1) {
				_check_a2 = 3;
				_ma_total2 = _multi_match2[1] + _multi_match2[2] + _multi_match2[3];
				_pay_a2 = _pay_table[reelSymbols[2]][_check_a2];
				_multi_a2 = _pay_a2;
				if (_ma_total2 >= 2) {
					_multi_a2 = _pay_a2 * _ma_total2;
				}
				_win_set2 = true;
				_win_set2_total = 3;
				_win_set3 = true;
				_win_set3_total = 3;
			}
			if (_match2_col1 >= 1 && _match2_col2 >= 1 && _match2_col3 >= 1 && _match2_col4 >= 1) {
				_check_a2 = 4;
				_ma_total2 = _multi_match2[1] + _multi_match2[2] + _multi_match2[3] + _multi_match2[4];
				_pay_a2 = _pay_table[reelSymbols[2]][_check_a2];
				_multi_a2 = _pay_a2;
				if (_ma_total2 >= 2) {
					_multi_a2 = _pay_a2 * _ma_total2;
				}
				_win_set2 = true;
				_win_set2_total = 4;
				_win_set3 = true;
				_win_set3_total = 4;
			}
			if (_match2_col1 >= 1 && _match2_col2 >= 1 && _match2_col3 >= 1 && _match2_col4 >= 1 && _match2_col5 >= 1) {
				_check_a2 = 5;
				_ma_total2 = _multi_match2[1] + _multi_match2[2] + _multi_match2[3] + _multi_match2[4] + _multi_match2[5];
				_pay_a2 = _pay_table[reelSymbols[2]][_check_a2];
				_multi_a2 = _pay_a2;
				if (_ma_total2 >= 2) {
					_multi_a2 = _pay_a2 * _ma_total2;
				}
				_win_set2 = true;
				_win_set2_total = 5;
				_win_set3 = true;
				_win_set3_total = 5;
			}
		}
		if (_match1_col1 == 3 && _match2_col1 == 3 && _match3_col1 == 3) {
			if (_match1_col1 >= 1 && _match1_col2 >= 1 && _match1_col3 >= 1) {
				_check_a1 = 3;
				_ma_total1 = _multi_match1[1] + _multi_match1[2] + _multi_match1[3];
				_pay_a1 = _pay_table[reelSymbols[1]][_check_a1];
				_multi_a1 = _pay_a1;
				if (_ma_total1 >= 2) {
					_multi_a1 = _pay_a1 * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 3;
				_win_set2 = true;
				_win_set2_total = 3;
				_win_set3 = true;
				_win_set3_total = 3;
			}
			if (_match1_col1 >= 1 && _match1_col2 >= 1 && _match1_col3 >= 1 && _match1_col4 >= 1) {
				_check_a1 = 4;
				_ma_total1 = _multi_match1[1] + _multi_match1[2] + _multi_match1[3] + _multi_match1[4];
				_pay_a1 = _pay_table[reelSymbols[1]][_check_a1];
				_multi_a1 = _pay_a1;
				if (_ma_total1 >= 2) {
					_multi_a1 = _pay_a1 * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 4;
				_win_set2 = true;
				_win_set2_total = 4;
				_win_set3 = true;
				_win_set3_total = 4;
			}
			if (_match1_col1 >= 1 && _match1_col2 >= 1 && _match1_col3 >= 1 && _match1_col4 >= 1 && _match1_col5 >= 1) {
				_check_a1 = 5;
				_ma_total1 = _multi_match1[1] + _multi_match1[2] + _multi_match1[3] + _multi_match1[4] + _multi_match1[5];
				_pay_a1 = _pay_table[reelSymbols[1]][_check_a1];
				_multi_a1 = _pay_a1;
				if (_ma_total1 >= 2) {
					_multi_a1 = _pay_a1 * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 5;
				_win_set2 = true;
				_win_set2_total = 5;
				_win_set3 = true;
				_win_set3_total = 5;
			}
		}
		// Raising 0 to 1 lets a run of single matches pay its table value once; for a line without
		// a run it changes nothing, since that line's payout is 0.
		if (_ma_total1 <= 0) {
			_ma_total1 = 1;
		}
		if (_ma_total2 <= 0) {
			_ma_total2 = 1;
		}
		if (_ma_total3 <= 0) {
			_ma_total3 = 1;
		}
		// Example: a grid value of 10 and column counts of 2, 3 and 0 give _ma_total1 = 5 and
		// _total_a = 50. If _pay_a2 and _pay_a3 are 0 and _play_bet is 2, _total_win comes to
		// 100.
		_total_a = _pay_a1 * _ma_total1;
		_total_b = _pay_a2 * _ma_total2;
		_total_c = _pay_a3 * _ma_total3;
		_total_win = (_total_a + _total_b + _total_c) * _play_bet;
		// Example: "5000" and a win of 100 give a new credit value of 5100.
		credit_text = BA.NumberToString(Double.parseDouble(credit_text) + _total_win);
		// Cleared so the per-frame calls from _graphic_layout_still do not evaluate this spin
		// again.
		_check_winner_once = false;
		// This method only sets the _win_set flags; _set_to_zero clears them when a spin starts,
		// so only this spin's winning lines start the timer and the sound.
		if (_win_set1 || _win_set2 || _win_set3) {
			_flashing_timer.setEnabled(true);
			_play_win_sound();
		}
		return "";
	}

	/**
	 * timer1 calls this first on each tick, so whatever the previous tick drew is painted over
	 * before the current mode draws.
	 */
	public static String _prepare_frame() throws Exception{
		// A null source rectangle draws the whole bitmap scaled into _screen_rect, so the whole
		// screen is covered by the background taken at the start and each frame draws on it anew.
		mostCurrent._game_canvas.DrawBitmap(mostCurrent._background_bitmap.getObject(), (android.graphics.Rect)(Common.Null),mostCurrent._screen_rect.getObject());
		// _screen_rect is the whole screen, so all of it is redrawn.
		mostCurrent._activity.Invalidate2(mostCurrent._screen_rect.getObject());
		return "";
	}
	/**
	 * Plays the click clip only when sound is switched on.
	 */
	public static String  _click_sound() throws Exception{
		if (_sound_control_on==true) { 
			soundPool.Play(_click_id,1,1,0,0,1);
			};
		return "";
	}
	public static String  _credit_lay_out() throws Exception{
		mostCurrent._activity.Invalidate();
		return "";
	}
	/**
	 * Draws the last touch x and y and the current _game_mode in green, centred, at size 50 for
	 * the touch values and 100 for the mode.
	 */
	public static String  _debug_text() throws Exception{
		_draw_text(BA.NumberToString(lastTouchX),Common.PerXToCurrent((float) (0.3*100),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.3*100),mostCurrent.activityBA),(int) (50),(int) (5),(int) (2));
		_draw_text(BA.NumberToString(lastTouchY),Common.PerXToCurrent((float) (0.6*100),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.3*100),mostCurrent.activityBA),(int) (50),(int) (5),(int) (2));
		_draw_text(BA.NumberToString(_game_mode),Common.PerXToCurrent((float) (0.5*100),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.5*100),mostCurrent.activityBA),(int) (100),(int) (5),(int) (2));
		return "";
	}
	/**
	 * Draws the five bet images in mode 9 only, on a cleared frame. Each is a square 18% of the
	 * screen width wide, centred at 10, 30, 50, 70 and 90% across and halfway down.
	 */
	public static String  _display_select_bets() throws Exception{
		if (_game_mode==9) { 
			_prepare_frame();
			_show_bitmap(mostCurrent._select_bet25,Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
			_show_bitmap(mostCurrent._select_bet50,Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
			_show_bitmap(mostCurrent._select_bet75,Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
			_show_bitmap(mostCurrent._select_bet100,Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
			_show_bitmap(mostCurrent._select_bet125,Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
			};
		return "";
	}
	/**
	 * Runs on every frame but draws only while a win flag from the last spin is set, and only for
	 * lines with a payout. Each line writes to the same place, 11% across at 90% and 95% down, so
	 * with several winning lines the last one drawn shows on top.
	 */
	public static String  _display_text_win() throws Exception{
		if (_win_set1==true || _win_set2==true || _win_set3==true) { 
			if (_pay_a1>0) { 
				// For example, _pay_a1 2, _ma_total1 3 and _play_bet 25 give "2x3x25". The line
				// below shows _total_a*_play_bet, such as 4*25 = 100.
				_text_group1 = (BA.NumberToString(_pay_a1)+"x")+(BA.NumberToString(_ma_total1)+"x")+(BA.NumberToString(_play_bet));
				// Text height is 3% of the screen height, yellow, centred on the x position.
				mostCurrent._game_canvas.DrawText(mostCurrent.activityBA,_text_group1,Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA),TypefaceWrapper.DEFAULT,Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.Colors.Yellow,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
				mostCurrent._game_canvas.DrawText(mostCurrent.activityBA,BA.NumberToString(_total_a*_play_bet),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (95),mostCurrent.activityBA),TypefaceWrapper.DEFAULT,Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.Colors.Yellow,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
				};
			if (_pay_a2>0) { 
				_text_group2 = (BA.NumberToString(_pay_a2)+"x")+(BA.NumberToString(_ma_total2)+"x")+(BA.NumberToString(_play_bet));
				mostCurrent._game_canvas.DrawText(mostCurrent.activityBA,_text_group2,Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA),TypefaceWrapper.DEFAULT,Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.Colors.Yellow,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
				mostCurrent._game_canvas.DrawText(mostCurrent.activityBA,BA.NumberToString(_total_b*_play_bet),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (95),mostCurrent.activityBA),TypefaceWrapper.DEFAULT,Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.Colors.Yellow,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
				};
			if (_pay_a3>0) { 
				_text_group3 = (BA.NumberToString(_pay_a3)+"x")+(BA.NumberToString(_ma_total3)+"x")+(BA.NumberToString(_play_bet));
				mostCurrent._game_canvas.DrawText(mostCurrent.activityBA,_text_group3,Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA),TypefaceWrapper.DEFAULT,Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.Colors.Yellow,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
				mostCurrent._game_canvas.DrawText(mostCurrent.activityBA,BA.NumberToString(_total_c*_play_bet),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (95),mostCurrent.activityBA),TypefaceWrapper.DEFAULT,Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.Colors.Yellow,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
				};
			};
		return "";
	}
	/**
	 * Color codes 1 to 10 pick Black, Blue, Cyan, DarkGray, Green, LightGray, Magenta, Red, Yellow
	 * and White; any other code stays Green. Align 1 to 3 is left, centre and right; any other
	 * value draws nothing but still asks for a redraw.
	 */
	public static String  _draw_text(String _txt,int _pos_x,int _pos_y,int _size,int _color,int _align) throws Exception{
		String _mycolor = "";
		// The color travels as text and is parsed back to an int when drawing; whole numbers come
		// through unchanged.
		_mycolor = BA.NumberToString(Common.Colors.Green);
		if (_color==1) { 
			_mycolor = BA.NumberToString(Common.Colors.Black);
			};
		if (_color==2) { 
			_mycolor = BA.NumberToString(Common.Colors.Blue);
			};
		if (_color==3) { 
			_mycolor = BA.NumberToString(Common.Colors.Cyan);
			};
		if (_color==4) { 
			_mycolor = BA.NumberToString(Common.Colors.DarkGray);
			};
		if (_color==5) { 
			_mycolor = BA.NumberToString(Common.Colors.Green);
			};
		if (_color==6) { 
			_mycolor = BA.NumberToString(Common.Colors.LightGray);
			};
		if (_color==7) { 
			_mycolor = BA.NumberToString(Common.Colors.Magenta);
			};
		if (_color==8) { 
			_mycolor = BA.NumberToString(Common.Colors.Red);
			};
		if (_color==9) { 
			_mycolor = BA.NumberToString(Common.Colors.Yellow);
			};
		if (_color==10) { 
			_mycolor = BA.NumberToString(Common.Colors.White);
			};
		if (_align==1) {  //Left Align
			mostCurrent._game_canvas.DrawText(mostCurrent.activityBA,_txt,_pos_x,_pos_y,TypefaceWrapper.DEFAULT,_size,(int)(Double.parseDouble(_mycolor)),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
			};
		if (_align==2) {  //Center Align
			mostCurrent._game_canvas.DrawText(mostCurrent.activityBA,_txt,_pos_x,_pos_y,TypefaceWrapper.DEFAULT,_size,(int)(Double.parseDouble(_mycolor)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
			};
		if (_align==3) {  //Right Align
			mostCurrent._game_canvas.DrawText(mostCurrent.activityBA,_txt,_pos_x,_pos_y,TypefaceWrapper.DEFAULT,_size,(int)(Double.parseDouble(_mycolor)),BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
			};
		mostCurrent._activity.Invalidate();
		return "";
	}
	/**
	 * In mode 5, while the blink counter is at most 5, marks the slots that belong to each winning
	 * line and draws the win frame on every marked slot.
	 */
	public static String  _draw_win_frame() throws Exception{
int _end = 0;
		if (_game_mode==5 && _f_timer<=5) { 
			if (_win_set1==true) { 
				_end = 0;
				if (_win_set1_total==3) { 
					// A run of n columns covers slots 1 to 3n, since each column holds three
					// slots. Example: a run of 4 checks slots 1 to 12.
					_end = (int) (3*3);
					};
				if (_win_set1_total==4) { 
					_end = (int) (3*4);
					};
				if (_win_set1_total==5) { 
					_end = (int) (3*5);
					};
				for (int _i = (int) (1);_i<=_end;_i = _i+1) {
					// A slot is marked when it holds the line's face; marks from earlier frames
					// stay until _set_to_zero.
					if (reelSymbols[1]==reelSymbols[_i]) { 
						_mark_win[_i] = true;
						};
					}
				};
			if (_win_set2==true) { 
				_end = 0;
				if (_win_set2_total==3) { 
					_end = (int) (3*3);
					};
				if (_win_set2_total==4) { 
					_end = (int) (3*4);
					};
				if (_win_set2_total==5) { 
					_end = (int) (3*5);
					};
				for (int _i = (int) (1);_i<=_end;_i = _i+1) {
					if (reelSymbols[2]==reelSymbols[_i]) { 
						_mark_win[_i] = true;
						};
					}
				};
			if (_win_set3==true) { 
				_end = 0;
				if (_win_set3_total==3) { 
					_end = (int) (3*3);
					};
				if (_win_set3_total==4) { 
					_end = (int) (3*4);
					};
				if (_win_set3_total==5) { 
					_end = (int) (3*5);
					};
				for (int _i = (int) (1);_i<=_end;_i = _i+1) {
					if (reelSymbols[3]==reelSymbols[_i]) { 
						_mark_win[_i] = true;
						};
					}
				};
			// Frames are squares 16% of the screen width wide, centred on the slot, so they are a
			// little larger than the 15% still icons.
			_icon_size_x = (int) (Common.PerXToCurrent((float) (16),mostCurrent.activityBA));
			_icon_size_y = (int) (Common.PerYToCurrent((float) (16),mostCurrent.activityBA));
			if (_mark_win[1]==true) { 
				_bitmap_pos_custom(mostCurrent._game_win_frame,(int) (_wheel_x[1]),(int) (_wheel_y[1]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));
				};
			if (_mark_win[2]==true) { 
				_bitmap_pos_custom(mostCurrent._game_win_frame,(int) (_wheel_x[2]),(int) (_wheel_y[2]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));
				};
			if (_mark_win[3]==true) { 
				_bitmap_pos_custom(mostCurrent._game_win_frame,(int) (_wheel_x[3]),(int) (_wheel_y[3]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));
				};
			if (_mark_win[4]==true) { 
				_bitmap_pos_custom(mostCurrent._game_win_frame,(int) (_wheel_x[4]),(int) (_wheel_y[4]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));
				};
			if (_mark_win[5]==true) { 
				_bitmap_pos_custom(mostCurrent._game_win_frame,(int) (_wheel_x[5]),(int) (_wheel_y[5]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));
				};
			if (_mark_win[6]==true) { 
				_bitmap_pos_custom(mostCurrent._game_win_frame,(int) (_wheel_x[6]),(int) (_wheel_y[6]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));
				};
			if (_mark_win[7]==true) { 
				_bitmap_pos_custom(mostCurrent._game_win_frame,(int) (_wheel_x[7]),(int) (_wheel_y[7]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));
				};
			if (_mark_win[8]==true) { 
				_bitmap_pos_custom(mostCurrent._game_win_frame,(int) (_wheel_x[8]),(int) (_wheel_y[8]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));
				};
			if (_mark_win[9]==true) { 
				_bitmap_pos_custom(mostCurrent._game_win_frame,(int) (_wheel_x[9]),(int) (_wheel_y[9]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));
				};
			if (_mark_win[10]==true) { 
				_bitmap_pos_custom(mostCurrent._game_win_frame,(int) (_wheel_x[10]),(int) (_wheel_y[10]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));
				};
			if (_mark_win[11]==true) { 
				_bitmap_pos_custom(mostCurrent._game_win_frame,(int) (_wheel_x[11]),(int) (_wheel_y[11]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));
				};
			if (_mark_win[12]==true) { 
				_bitmap_pos_custom(mostCurrent._game_win_frame,(int) (_wheel_x[12]),(int) (_wheel_y[12]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));
				};
			if (_mark_win[13]==true) { 
				_bitmap_pos_custom(mostCurrent._game_win_frame,(int) (_wheel_x[13]),(int) (_wheel_y[13]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));
				};
			if (_mark_win[14]==true) { 
				_bitmap_pos_custom(mostCurrent._game_win_frame,(int) (_wheel_x[14]),(int) (_wheel_y[14]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));
				};
			if (_mark_win[15]==true) { 
				_bitmap_pos_custom(mostCurrent._game_win_frame,(int) (_wheel_x[15]),(int) (_wheel_y[15]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));
				};
			};
		return "";
	}


/**
 * Draws a 3x3 table of symbols 1..9, filled column by column at x = 10%, 35% and 60% and y = 10%,
 * 35% and 60%. Each symbol gets its X3, X4 and X5 payouts from _pay_table, written 1% to the right
 * of the icon and 6% of the height apart. The first column's text sits at y = 6%, 12% and 18%.
 * Index 0 of _icon_still and _pay_table is not used.
 */
public static String _draw_win_table() throws Exception{
// Anchor 6 puts the given point at the icon's right edge, vertically centred, so each icon spans
// leftward from its x position by 10% of the screen width.
_bitmap_pos_custom(_icon_still[(int) (1)],Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_bitmap_pos_custom(_icon_still[(int) (2)],Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (35),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_bitmap_pos_custom(_icon_still[(int) (3)],Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
// Payout text is cyan and left-aligned, with a size of 2% of the screen width.
_draw_text("X3="+BA.NumberToString(_pay_table[(int) (1)][(int) (3)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_pay_table[(int) (1)][(int) (4)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_pay_table[(int) (1)][(int) (5)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X3="+BA.NumberToString(_pay_table[(int) (2)][(int) (3)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (31),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_pay_table[(int) (2)][(int) (4)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (37),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_pay_table[(int) (2)][(int) (5)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (43),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X3="+BA.NumberToString(_pay_table[(int) (3)][(int) (3)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (56),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_pay_table[(int) (3)][(int) (4)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (62),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_pay_table[(int) (3)][(int) (5)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (68),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
// Second column of the table: faces 4 to 6.
_bitmap_pos_custom(_icon_still[(int) (4)],Common.PerXToCurrent((float) (35),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_bitmap_pos_custom(_icon_still[(int) (5)],Common.PerXToCurrent((float) (35),mostCurrent.activityBA),Common.PerYToCurrent((float) (35),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_bitmap_pos_custom(_icon_still[(int) (6)],Common.PerXToCurrent((float) (35),mostCurrent.activityBA),Common.PerYToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_draw_text("X3="+BA.NumberToString(_pay_table[(int) (4)][(int) (3)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_pay_table[(int) (4)][(int) (4)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_pay_table[(int) (4)][(int) (5)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X3="+BA.NumberToString(_pay_table[(int) (5)][(int) (3)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (31),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_pay_table[(int) (5)][(int) (4)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (37),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_pay_table[(int) (5)][(int) (5)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (43),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X3="+BA.NumberToString(_pay_table[(int) (6)][(int) (3)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (56),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_pay_table[(int) (6)][(int) (4)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (62),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_pay_table[(int) (6)][(int) (5)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (68),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
// Third column of the table: faces 7 to 9.
_bitmap_pos_custom(_icon_still[(int) (7)],Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_bitmap_pos_custom(_icon_still[(int) (8)],Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (35),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_bitmap_pos_custom(_icon_still[(int) (9)],Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_draw_text("X3="+BA.NumberToString(_pay_table[(int) (7)][(int) (3)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_pay_table[(int) (7)][(int) (4)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_pay_table[(int) (7)][(int) (5)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X3="+BA.NumberToString(_pay_table[(int) (8)][(int) (3)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (31),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_pay_table[(int) (8)][(int) (4)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (37),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_pay_table[(int) (8)][(int) (5)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (43),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X3="+BA.NumberToString(_pay_table[(int) (9)][(int) (3)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (56),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_pay_table[(int) (9)][(int) (4)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (62),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_pay_table[(int) (9)][(int) (5)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (68),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
mostCurrent._activity.Invalidate();
return "";
}
/**
 * Leaves the options screen: removes the options buttons, puts back the spin button when a bet is
 * set and the toolbox button, and returns to the reel screen.
 */
public static String  _exit_button1_click() throws Exception{
_click_sound();
mostCurrent._sound_on_button1.RemoveView();
mostCurrent._exit_button1.RemoveView();
mostCurrent._win_table_button1.RemoveView();
mostCurrent._x1_button1.RemoveView();
mostCurrent._x2_button1.RemoveView();
mostCurrent._x3_button1.RemoveView();
mostCurrent._x4_button1.RemoveView();
mostCurrent._x5_button1.RemoveView();
_game_spin_button();
_game_toolbox_button();
_game_mode = (int) (3);
return "";
}
/**
 * Steps the blink counter; for example 7 goes to 8, which wraps to 0.
 */
public static String  _flashing_timer_tick() throws Exception{
_f_timer = (int) (_f_timer+1);
if (_f_timer>7) { 
_f_timer = (int) (0);
 };
return "";
}
/**
 * Copies reel positions 1..15 from _wheel_s into reelSymbols, so both arrays need at least 16
 * entries. It then counts how many positions hold symbol 1, wherever they are on the reels.
 */
public static String  _game_bonus_check() throws Exception{
 int _j = 0;
reelSymbols[(int) (1)] = _wheel_s[(int) (1)];
reelSymbols[(int) (2)] = _wheel_s[(int) (2)];
reelSymbols[(int) (3)] = _wheel_s[(int) (3)];
reelSymbols[(int) (4)] = _wheel_s[(int) (4)];
reelSymbols[(int) (5)] = _wheel_s[(int) (5)];
reelSymbols[(int) (6)] = _wheel_s[(int) (6)];
reelSymbols[(int) (7)] = _wheel_s[(int) (7)];
reelSymbols[(int) (8)] = _wheel_s[(int) (8)];
reelSymbols[(int) (9)] = _wheel_s[(int) (9)];
reelSymbols[(int) (10)] = _wheel_s[(int) (10)];
reelSymbols[(int) (11)] = _wheel_s[(int) (11)];
reelSymbols[(int) (12)] = _wheel_s[(int) (12)];
reelSymbols[(int) (13)] = _wheel_s[(int) (13)];
reelSymbols[(int) (14)] = _wheel_s[(int) (14)];
reelSymbols[(int) (15)] = _wheel_s[(int) (15)];
_j = 0;
 // Count the positions showing symbol 1; three or more start the bonus game.
for (int _i = 1; _i <= 15; _i++) {
// Example: slots 2, 7 and 14 showing face 1 give a count of 3.
if (reelSymbols[_i]==1) { 
_j = (int) (_j+1);
 };
 }
if (_j>=3) { 
_start_bonus_game = true;
 };
return "";
}
public static String  _game_bonus_start() throws Exception{
return "";
}
/**
 * Adds the exit button, a square 16% of the screen width wide, centred at 90% across and 20% down.
 */
public static String  _game_exit_button() throws Exception{
 float _dialog_button_x = 0f;
 float _dialog_button_y = 0f;
 float _exit_button_width = 0f;
 float _exit_button_height = 0f;
_dialog_button_x = Common.PerXToCurrent((float) (90),mostCurrent.activityBA);
_dialog_button_y = Common.PerYToCurrent((float) (20),mostCurrent.activityBA);
_exit_button_width = Common.PerXToCurrent((float) (16),mostCurrent.activityBA);
 // Square button: the height is also taken from the screen width.
_exit_button_height = Common.PerXToCurrent((float) (16),mostCurrent.activityBA);
mostCurrent._exit_button1.Initialize(mostCurrent.activityBA,"exit_button1");
// Example: on an 800 by 480 screen the centre is (720, 96) and the side 128, so the button's left
// is 656 and its top 32.
mostCurrent._activity.AddView(mostCurrent._exit_button1.getObject(),(int) (float) (_dialog_button_x-_exit_button_width/(double)2),(int) (float) (_dialog_button_y-_exit_button_height/(double)2),(int) _exit_button_width,(int) _exit_button_height);
mostCurrent._exit_button1.SetBackgroundImage(mostCurrent._exit_bitmap.getObject());
return "";
}


        /**
         * Draws the board's lines with the border image, each centred on its point, and the greyed
         * toolbox and spin images where those buttons sit, so a greyed image shows whenever a
         * button is removed.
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
                // Divider at 83% across, full height, between the reels and the control panel.
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(83),mostCurrent.activityBA),Common.PerYToCurrent((float)(50),mostCurrent.activityBA),Common.PerXToCurrent((float)(1),mostCurrent.activityBA),Common.PerYToCurrent((float)(99),mostCurrent.activityBA),(int) (0),(int) (5));
                // Divider at 83% down spanning the reel area from 0 to 84% across, closing the
                // bottom of the rows that end at 83%.
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(42),mostCurrent.activityBA),Common.PerYToCurrent((float)(83),mostCurrent.activityBA),Common.PerXToCurrent((float)(84),mostCurrent.activityBA),Common.PerYToCurrent((float)(2),mostCurrent.activityBA),(int) (0),(int) (5));

                //Control Panel
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(91),mostCurrent.activityBA),Common.PerYToCurrent((float)(25),mostCurrent.activityBA),Common.PerXToCurrent((float)(16),mostCurrent.activityBA),Common.PerYToCurrent((float)(2),mostCurrent.activityBA),(int) (0),(int) (5));
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(91),mostCurrent.activityBA),Common.PerYToCurrent((float)(48),mostCurrent.activityBA),Common.PerXToCurrent((float)(16),mostCurrent.activityBA),Common.PerYToCurrent((float)(2),mostCurrent.activityBA),(int) (0),(int) (5));
                _bitmap_pos_custom(mostCurrent._border_bitmap, Common.PerXToCurrent((float)(91),mostCurrent.activityBA),Common.PerYToCurrent((float)(74),mostCurrent.activityBA),Common.PerXToCurrent((float)(16),mostCurrent.activityBA),Common.PerYToCurrent((float)(2),mostCurrent.activityBA),(int) (0),(int) (5));
                _bitmap_pos_custom(mostCurrent._toolbox_bitmap_bw, Common.PerXToCurrent((float)(91),mostCurrent.activityBA),Common.PerYToCurrent((float)(61),mostCurrent.activityBA),Common.PerXToCurrent((float)(13),mostCurrent.activityBA),Common.PerXToCurrent((float)(13),mostCurrent.activityBA),(int) (0),(int) (5));   // tool_box
                _bitmap_pos_custom(mostCurrent._spin_bitmap_bw, Common.PerXToCurrent((float)(91),mostCurrent.activityBA),Common.PerYToCurrent((float)(86),mostCurrent.activityBA),Common.PerXToCurrent((float)(13),mostCurrent.activityBA),Common.PerXToCurrent((float)(13),mostCurrent.activityBA),(int) (0),(int) (5));   // spin
                return "";
        }
        
        /**
         * Adds the sound switch button, a square 16% of the width wide, centred at 10% across and
         * 20% down; _set_button_to_bw then sets its image to match the sound state.
         */
        public static String _game_sound_on_button() throws Exception{
                float button_x = Common.PerXToCurrent((float)(10),mostCurrent.activityBA);
                float button_y = Common.PerYToCurrent((float)(20),mostCurrent.activityBA);
                float button_width = Common.PerXToCurrent(16,mostCurrent.activityBA);
                float button_height = Common.PerXToCurrent(16,mostCurrent.activityBA);
                mostCurrent._sound_on_button1.Initialize(mostCurrent.activityBA,"sound_on_button1");
                mostCurrent._activity.AddView(mostCurrent._sound_on_button1.getObject(), (int) (float) (button_x-button_width/2.0), (int) (float) (button_y - button_height / 2.0), (int) (button_width), (int) (button_height));
                mostCurrent._sound_on_button1.SetBackgroundImage(mostCurrent._sound_on_bitmap.getObject());
                return "";
        }

    /**
     * Moves each of the five runners by a random speed minus a random setback; since the setback
     * can be larger than the speed, a runner can fall back in a tick.
     */
    public static String _game_speed_control() throws Exception{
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

        _game_run_x[1] = _game_run_x[1] + _game_speed[1] - _game_event[1];
        _game_run_x[2] = _game_run_x[2] + _game_speed[2] - _game_event[2];
        _game_run_x[3] = _game_run_x[3] + _game_speed[3] - _game_event[3];
        _game_run_x[4] = _game_run_x[4] + _game_speed[4] - _game_event[4];
        _game_run_x[5] = _game_run_x[5] + _game_speed[5] - _game_event[5];

        // Player 1 reached the finish line: record its finishing position
        if ((_game_run_x[1] >= finishLine) && (!_game_winner[1])) {
            _game_winner[1] = true;
            _game_winner_count ++;
            // The runner's place is the finish count after it crossed; for example the third
            // runner to reach finishLine gets 3.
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

        /**
         * Adds the spin button only when a bet is set. Its image is the spin picture unless a bet
         * button is on, in which case the matching bet picture replaces it; the bet buttons keep
         * at most one of indices 1 to 5 on.
         */
        public static String _game_spin_button() throws Exception{
                float button_x = Common.PerXToCurrent((float)(91),mostCurrent.activityBA);
                float button_y = Common.PerYToCurrent((float)(86),mostCurrent.activityBA);
                float button_width = Common.PerXToCurrent(13,mostCurrent.activityBA);
                float button_height = Common.PerXToCurrent(13,mostCurrent.activityBA);
                if (betAmount > 0) {
                    mostCurrent._spin_button1.Initialize(mostCurrent.activityBA,"spin_button1");
                    mostCurrent._activity.AddView(mostCurrent._spin_button1.getObject(), (int) (float) (button_x-button_width/2.0), (int) (float) (button_y - button_height / 2.0), (int) (button_width), (int) (button_height));
                    mostCurrent._spin_button1.SetBackgroundImage(mostCurrent._spin_bitmap.getObject());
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
         * Draws the title screen as seven centred lines from 20% to 80% down in steps of 10%; the
         * edition and version lines come from _change_game_name and are cyan, the rest green.
         */
        public static String _game_title() throws Exception{
                _draw_text("Sample Works",Common.PerXToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(20),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(5),main.mostCurrent.activityBA),(int) (5),(int) (2));
                _draw_text("Slot Machine",Common.PerXToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(30),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(5),main.mostCurrent.activityBA),(int) (5),(int) (2));
                _draw_text(_game_edition,Common.PerXToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(40),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(6),main.mostCurrent.activityBA),(int) (3),(int) (2));
                _draw_text("Written By",Common.PerXToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(5),main.mostCurrent.activityBA),(int) (5),(int) (2));
                _draw_text("Jane Doe & John Roe",Common.PerXToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(60),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(5),main.mostCurrent.activityBA),(int) (5),(int) (2));
                _draw_text("\u00a9opy \u00aeight, 2011-2012",Common.PerXToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(70),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(5),main.mostCurrent.activityBA),(int) (5),(int) (2));
                _draw_text(_game_version,Common.PerXToCurrent((float)(50),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(80),main.mostCurrent.activityBA),Common.PerYToCurrent((float)(5),main.mostCurrent.activityBA),(int) (3),(int) (2));
                main.mostCurrent._activity.Invalidate();
                return "";
        }

        /**
         * Adds the toolbox button, a square 13% of the width wide, centred at 91% across and 61%
         * down, over the greyed toolbox image.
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

        /**
         * Adds the pay table button, a square 16% of the width wide, centred at 30% across and 20%
         * down.
         */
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
                // The five bet buttons share the row at 60% down, at 10, 30, 50, 70 and 90%
                // across, and start greyed; _set_button_to_bw lights the selected one.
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

        public static String _game_x5_button() throws Exception{
                float button_x = Common.PerXToCurrent((float)(90),mostCurrent.activityBA);
                float button_y = Common.PerYToCurrent((float)(60),mostCurrent.activityBA);
                float button_width = Common.PerXToCurrent(16,mostCurrent.activityBA);
                float button_height = Common.PerXToCurrent(16,mostCurrent.activityBA);
                mostCurrent._x5_button1.Initialize(mostCurrent.activityBA,"x5_button1");
                mostCurrent._activity.AddView(mostCurrent._x5_button1.getObject(), (int) (float) (button_x-button_width/2.0), (int) (float) (button_y - button_height / 2.0), (int) (button_width), (int) (button_height));
                mostCurrent._x5_button1.SetBackgroundImage(mostCurrent._x5_bw_bitmap.getObject());
                return "";
        }

public static String _graphic_layout_moving() throws Exception{
// set the icon's width x height
_icon_size_x = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA);
// The draws below pass _icon_size_x for both sides, so the icons are square.
_icon_size_y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA);
// each column of three icons keeps spinning until its own stop tick
if (_wheel_timer<10) {
// A spinning slot shows the face from _wheel_m, which is rerolled every frame.
_bitmap_pos_custom(_icon_moving[_wheel_m[(int) (1)]],(int) (_wheel_x[(int) (1)]),(int) (_wheel_y[(int) (1)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer<10) {
_bitmap_pos_custom(_icon_moving[_wheel_m[(int) (2)]],(int) (_wheel_x[(int) (2)]),(int) (_wheel_y[(int) (2)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer<10) {
_bitmap_pos_custom(_icon_moving[_wheel_m[(int) (3)]],(int) (_wheel_x[(int) (3)]),(int) (_wheel_y[(int) (3)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer<13) {
_bitmap_pos_custom(_icon_moving[_wheel_m[(int) (4)]],(int) (_wheel_x[(int) (4)]),(int) (_wheel_y[(int) (4)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer<13) {
_bitmap_pos_custom(_icon_moving[_wheel_m[(int) (5)]],(int) (_wheel_x[(int) (5)]),(int) (_wheel_y[(int) (5)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer<13) {
_bitmap_pos_custom(_icon_moving[_wheel_m[(int) (6)]],(int) (_wheel_x[(int) (6)]),(int) (_wheel_y[(int) (6)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer<16) {
_bitmap_pos_custom(_icon_moving[_wheel_m[(int) (7)]],(int) (_wheel_x[(int) (7)]),(int) (_wheel_y[(int) (7)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer<16) {
_bitmap_pos_custom(_icon_moving[_wheel_m[(int) (8)]],(int) (_wheel_x[(int) (8)]),(int) (_wheel_y[(int) (8)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer<16) {
_bitmap_pos_custom(_icon_moving[_wheel_m[(int) (9)]],(int) (_wheel_x[(int) (9)]),(int) (_wheel_y[(int) (9)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer<19) {
_bitmap_pos_custom(_icon_moving[_wheel_m[(int) (10)]],(int) (_wheel_x[(int) (10)]),(int) (_wheel_y[(int) (10)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer<19) {
_bitmap_pos_custom(_icon_moving[_wheel_m[(int) (11)]],(int) (_wheel_x[(int) (11)]),(int) (_wheel_y[(int) (11)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer<19) {
_bitmap_pos_custom(_icon_moving[_wheel_m[(int) (12)]],(int) (_wheel_x[(int) (12)]),(int) (_wheel_y[(int) (12)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer<21) {
_bitmap_pos_custom(_icon_moving[_wheel_m[(int) (13)]],(int) (_wheel_x[(int) (13)]),(int) (_wheel_y[(int) (13)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer<21) {
_bitmap_pos_custom(_icon_moving[_wheel_m[(int) (14)]],(int) (_wheel_x[(int) (14)]),(int) (_wheel_y[(int) (14)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer<21) {
_bitmap_pos_custom(_icon_moving[_wheel_m[(int) (15)]],(int) (_wheel_x[(int) (15)]),(int) (_wheel_y[(int) (15)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
mostCurrent._activity.Invalidate();
return "";
}
public static String  _graphic_layout_still() throws Exception{
// set the icon's width x height
_icon_size_x = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA);
_icon_size_y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA);
// a column shows its still icons once its stop tick is reached
if (_wheel_timer>=10) {
_bitmap_pos_custom(_icon_still[_wheel_s[(int) (1)]],(int) (_wheel_x[(int) (1)]),(int) (_wheel_y[(int) (1)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer>=10) {
_bitmap_pos_custom(_icon_still[_wheel_s[(int) (2)]],(int) (_wheel_x[(int) (2)]),(int) (_wheel_y[(int) (2)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer>=10) {
_bitmap_pos_custom(_icon_still[_wheel_s[(int) (3)]],(int) (_wheel_x[(int) (3)]),(int) (_wheel_y[(int) (3)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer>=13) {
_bitmap_pos_custom(_icon_still[_wheel_s[(int) (4)]],(int) (_wheel_x[(int) (4)]),(int) (_wheel_y[(int) (4)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer>=13) {
_bitmap_pos_custom(_icon_still[_wheel_s[(int) (5)]],(int) (_wheel_x[(int) (5)]),(int) (_wheel_y[(int) (5)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer>=13) {
_bitmap_pos_custom(_icon_still[_wheel_s[(int) (6)]],(int) (_wheel_x[(int) (6)]),(int) (_wheel_y[(int) (6)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer>=16) {
_bitmap_pos_custom(_icon_still[_wheel_s[(int) (7)]],(int) (_wheel_x[(int) (7)]),(int) (_wheel_y[(int) (7)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer>=16) {
_bitmap_pos_custom(_icon_still[_wheel_s[(int) (8)]],(int) (_wheel_x[(int) (8)]),(int) (_wheel_y[(int) (8)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer>=16) {
_bitmap_pos_custom(_icon_still[_wheel_s[(int) (9)]],(int) (_wheel_x[(int) (9)]),(int) (_wheel_y[(int) (9)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer>=19) {
_bitmap_pos_custom(_icon_still[_wheel_s[(int) (10)]],(int) (_wheel_x[(int) (10)]),(int) (_wheel_y[(int) (10)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer>=19) {
_bitmap_pos_custom(_icon_still[_wheel_s[(int) (11)]],(int) (_wheel_x[(int) (11)]),(int) (_wheel_y[(int) (11)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer>=19) {
_bitmap_pos_custom(_icon_still[_wheel_s[(int) (12)]],(int) (_wheel_x[(int) (12)]),(int) (_wheel_y[(int) (12)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer>=21) {
_bitmap_pos_custom(_icon_still[_wheel_s[(int) (13)]],(int) (_wheel_x[(int) (13)]),(int) (_wheel_y[(int) (13)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer>=21) {
_bitmap_pos_custom(_icon_still[_wheel_s[(int) (14)]],(int) (_wheel_x[(int) (14)]),(int) (_wheel_y[(int) (14)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
if (_wheel_timer>=21) {
_bitmap_pos_custom(_icon_still[_wheel_s[(int) (15)]],(int) (_wheel_x[(int) (15)]),(int) (_wheel_y[(int) (15)]),_icon_size_x,_icon_size_x,(int) (0),(int) (5));};
// The board lines go on top of the icons drawn above.
_game_frame_layout();
// Once _wheel_timer passes 21, every frame draws the win frames and keeps _game_mode at 5, so
// timer1 calls this sub directly instead of through _main_layout.
if (_wheel_timer>21) {
_draw_win_frame();
_game_mode = (int) (5);
_win_mode = (int) (1);
 };
// all wheels stopped: evaluate the spin once
if (_wheel_timer>21 && _check_winner_once) {
// check and count all jokers
_game_bonus_check();
_game_mode = (int) (5);
_win_mode = (int) (1);
// The reel music stops before the winner check and the buttons are redrawn.
musicTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_check_winner();
// The spin button comes back only when a bet is set; the toolbox button comes back in any case.
_game_spin_button();
_game_toolbox_button();
};
mostCurrent._activity.Invalidate();
return "";
}

public static String  _globals() throws Exception{
// Only the objects that the subs use are created; _load_images and _activity_create fill them.
mostCurrent._game_win_frame = new CanvasWrapper.BitmapWrapper();
mostCurrent._spin_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._spin_bitmap_bw = new CanvasWrapper.BitmapWrapper();
mostCurrent._toolbox_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._toolbox_bitmap_bw = new CanvasWrapper.BitmapWrapper();
mostCurrent._x1_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._x2_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._x3_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._x4_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._x5_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._x1_bw_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._x2_bw_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._x3_bw_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._x4_bw_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._x5_bw_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._win_table_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._exit_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._sound_on_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._sound_off_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._win_table_button1 = new ButtonWrapper();
mostCurrent._x1_button1 = new ButtonWrapper();
mostCurrent._x2_button1 = new ButtonWrapper();
mostCurrent._x3_button1 = new ButtonWrapper();
mostCurrent._x4_button1 = new ButtonWrapper();
mostCurrent._x5_button1 = new ButtonWrapper();
mostCurrent._exit_button1 = new ButtonWrapper();
mostCurrent._sound_on_button1 = new ButtonWrapper();
mostCurrent._spin_button1 = new ButtonWrapper();
mostCurrent._toolbox_button1 = new ButtonWrapper();
mostCurrent._source_rect = new CanvasWrapper.RectWrapper();
mostCurrent._target_rect = new CanvasWrapper.RectWrapper();
mostCurrent._dest_rect = new CanvasWrapper.RectWrapper();
mostCurrent._border_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._set_bet_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._select_bet25 = new CanvasWrapper.BitmapWrapper();
mostCurrent._select_bet50 = new CanvasWrapper.BitmapWrapper();
mostCurrent._select_bet75 = new CanvasWrapper.BitmapWrapper();
mostCurrent._select_bet100 = new CanvasWrapper.BitmapWrapper();
mostCurrent._select_bet125 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_m1 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_m2 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_m3 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_m4 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_m5 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_m6 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_m7 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_m8 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_m9 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_s1 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_s2 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_s3 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_s4 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_s5 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_s6 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_s7 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_s8 = new CanvasWrapper.BitmapWrapper();
mostCurrent._kv_s9 = new CanvasWrapper.BitmapWrapper();
mostCurrent._background_bitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent.reelRectA = new CanvasWrapper.RectWrapper();
mostCurrent.reelRectB = new CanvasWrapper.RectWrapper();
mostCurrent._screen_rect = new CanvasWrapper.RectWrapper();
mostCurrent._game_canvas = new CanvasWrapper();
// The ad view is created here; _activity_create initializes it and adds it to the screen.
mostCurrent.adView = new AdViewWrapper();
return "";
}
/**
 * Loads every bitmap the screens use from the assets, then files the nine moving and nine still
 * faces under their face number.
 */
public static String  _load_images() throws Exception{
mostCurrent._game_win_frame.Initialize(File.getDirAssets(),"win_frame.png");
mostCurrent._spin_bitmap_bw.Initialize(File.getDirAssets(),"spin_bw.png");
mostCurrent._toolbox_bitmap.Initialize(File.getDirAssets(),"toolbox.png");
mostCurrent._toolbox_bitmap_bw.Initialize(File.getDirAssets(),"toolbox_bw.png");
mostCurrent._x1_bitmap.Initialize(File.getDirAssets(),"x1.png");
mostCurrent._x2_bitmap.Initialize(File.getDirAssets(),"x2.png");
mostCurrent._x3_bitmap.Initialize(File.getDirAssets(),"x3.png");
mostCurrent._x4_bitmap.Initialize(File.getDirAssets(),"x4.png");
mostCurrent._x5_bitmap.Initialize(File.getDirAssets(),"x5.png");
mostCurrent._x1_bw_bitmap.Initialize(File.getDirAssets(),"x1_bw.png");
mostCurrent._x2_bw_bitmap.Initialize(File.getDirAssets(),"x2_bw.png");
mostCurrent._x3_bw_bitmap.Initialize(File.getDirAssets(),"x3_bw.png");
mostCurrent._x4_bw_bitmap.Initialize(File.getDirAssets(),"x4_bw.png");
mostCurrent._x5_bw_bitmap.Initialize(File.getDirAssets(),"x5_bw.png");
mostCurrent._win_table_bitmap.Initialize(File.getDirAssets(),"win_table.png");
mostCurrent._exit_bitmap.Initialize(File.getDirAssets(),"exit.png");
mostCurrent._sound_on_bitmap.Initialize(File.getDirAssets(),"sound_on.png");
mostCurrent._sound_off_bitmap.Initialize(File.getDirAssets(),"sound_off.png");
mostCurrent._border_bitmap.Initialize(File.getDirAssets(),"border.png");
mostCurrent._select_bet25.Initialize(File.getDirAssets(),"bet25.png");
mostCurrent._select_bet50.Initialize(File.getDirAssets(),"bet50.png");
mostCurrent._select_bet75.Initialize(File.getDirAssets(),"bet75.png");
mostCurrent._select_bet100.Initialize(File.getDirAssets(),"bet100.png");
mostCurrent._select_bet125.Initialize(File.getDirAssets(),"bet125.png");
mostCurrent._kv_m1.Initialize(File.getDirAssets(),"kv_m1.png");
mostCurrent._kv_m2.Initialize(File.getDirAssets(),"kv_m2.png");
mostCurrent._kv_m3.Initialize(File.getDirAssets(),"kv_m3.png");
mostCurrent._kv_m4.Initialize(File.getDirAssets(),"kv_m4.png");
mostCurrent._kv_m5.Initialize(File.getDirAssets(),"kv_m5.png");
mostCurrent._kv_m6.Initialize(File.getDirAssets(),"kv_m6.png");
mostCurrent._kv_m7.Initialize(File.getDirAssets(),"kv_m7.png");
mostCurrent._kv_m8.Initialize(File.getDirAssets(),"kv_m8.png");
mostCurrent._kv_m9.Initialize(File.getDirAssets(),"kv_m9.png");
mostCurrent._kv_s1.Initialize(File.getDirAssets(),"kv_s1.png");
mostCurrent._kv_s2.Initialize(File.getDirAssets(),"kv_s2.png");
mostCurrent._kv_s3.Initialize(File.getDirAssets(),"kv_s3.png");
mostCurrent._kv_s4.Initialize(File.getDirAssets(),"kv_s4.png");
mostCurrent._kv_s5.Initialize(File.getDirAssets(),"kv_s5.png");
mostCurrent._kv_s6.Initialize(File.getDirAssets(),"kv_s6.png");
mostCurrent._kv_s7.Initialize(File.getDirAssets(),"kv_s7.png");
mostCurrent._kv_s8.Initialize(File.getDirAssets(),"kv_s8.png");
mostCurrent._kv_s9.Initialize(File.getDirAssets(),"kv_s9.png");
// The reel symbols are kept by number, 1 to 9; index 0 is not used.
_icon_moving[(int) (1)] = mostCurrent._kv_m1;
_icon_moving[(int) (2)] = mostCurrent._kv_m2;
_icon_moving[(int) (3)] = mostCurrent._kv_m3;
_icon_moving[(int) (4)] = mostCurrent._kv_m4;
_icon_moving[(int) (5)] = mostCurrent._kv_m5;
_icon_moving[(int) (6)] = mostCurrent._kv_m6;
_icon_moving[(int) (7)] = mostCurrent._kv_m7;
_icon_moving[(int) (8)] = mostCurrent._kv_m8;
_icon_moving[(int) (9)] = mostCurrent._kv_m9;
_icon_still[(int) (1)] = mostCurrent._kv_s1;
_icon_still[(int) (2)] = mostCurrent._kv_s2;
_icon_still[(int) (3)] = mostCurrent._kv_s3;
_icon_still[(int) (4)] = mostCurrent._kv_s4;
_icon_still[(int) (5)] = mostCurrent._kv_s5;
_icon_still[(int) (6)] = mostCurrent._kv_s6;
_icon_still[(int) (7)] = mostCurrent._kv_s7;
_icon_still[(int) (8)] = mostCurrent._kv_s8;
_icon_still[(int) (9)] = mostCurrent._kv_s9;
return "";
}

	/**
	 * Handles modes 2 and 3 for timer1. Mode 2 runs once: it asks for a redraw, adds the toolbox
	 * button and moves to mode 3 in the same call, so the mode 3 block below runs right away too.
	 */
	public static String _main_layout() throws Exception {
		if (_game_mode == 2) {
			_credit_lay_out();
			_option_lay_out();
			// 30 puts every column past its stop tick, so the first still draw shows the faces
			// from _roll_dice_show and moves to mode 5; no winner check runs then, since
			// _check_winner_once is still false.
			_wheel_timer = 30;
			_game_toolbox_button();
			_game_mode = 3;
		}
		if (_game_mode == 3) {
			_spin_lay_out();
			// New moving faces every frame; the still and moving draws below cover different
			// columns, picked by _wheel_timer.
			_roll_dice_moving();
			_graphic_layout_still();
			_graphic_layout_moving();
		}
		mostCurrent._activity.Invalidate();
		return "";
	}

	public static String _option_lay_out() throws Exception {
		mostCurrent._activity.Invalidate();
		return "";
	}

	/**
	 * Plays reel clip 1 to 5 when sound is on; any other track number plays nothing.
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
	 * Creates the static game state once per process. Arrays are sized larger than used and read
	 * from index 1, the timers and the sound pool are created but not started here, and the pay
	 * table is filled.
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
		// Runner places and finish flags get 6 slots, for runners 1 to 5.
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
		_bonus_id = 0;
		_play_id1 = 0;
		_play_id2 = 0;
		_play_id3 = 0;
		_play_id4 = 0;
		_play_id5 = 0;
		_select_track = 0;
		_track_add = 0;
		_win_id1 = 0;
		soundPool = new SoundPoolWrapper();
		_bonus_id1 = 0;
		_bonus_id2 = 0;
		betAmount = 0;
		_t_up = false;
		_t_down = false;
		_t_move = false;
		frameTimer = new Timer();
		titleTimer = new Timer();
		timer3 = new Timer();
		timer4 = new Timer();
		animationTimer = new Timer();
		timer10 = new Timer();
		musicTimer = new Timer();
		_flashing_timer = new Timer();
		_f_timer = 0;
		_bonus_timer = new Timer();
		rnd_pick_value = 0;
		pick_index = 0;
		// The match arrays use slots 1 to 15 of their 50.
		_win_match1 = new int[50];
		_win_match2 = new int[50];
		_win_match3 = new int[50];
		pick_step = 0;
		pick_limit = 0;
		pick_offset = 0;
		_match1_col1 = 0;
		_match2_col1 = 0;
		_match3_col1 = 0;
		_match1_col2 = 0;
		_match2_col2 = 0;
		_match3_col2 = 0;
		_match1_col3 = 0;
		_match2_col3 = 0;
		_match3_col3 = 0;
		_match1_col4 = 0;
		_match2_col4 = 0;
		_match3_col4 = 0;
		_match1_col5 = 0;
		_match2_col5 = 0;
		_match3_col5 = 0;
		_check_a1 = 0;
		_check_a2 = 0;
		_check_a3 = 0;
		_multi_match1 = new int[10];
		_multi_match2 = new int[10];
		_multi_match3 = new int[10];
		_ma_total1 = 0;
		_ma_total2 = 0;
		_ma_total3 = 0;
		// 20 rows of 20 columns, all 0 before the fill below; rows 0 and 10 to 19 and columns
		// other than 3 to 5 stay 0.
		_pay_table = new int[20][];
		for (int i = 0; i < _pay_table.length; i++) {
			_pay_table[i] = new int[20];
		}
		// Payouts of symbols 1 to 9 for runs of 3, 4 and 5 columns: they rise with the run, and the
		// rare faces 8 and 9 pay the most.
		for (int i = 1; i <= 9; i++) {
			// Example: face 3 pays 25, 50 and 100 for runs of 3, 4 and 5; face 9 pays 50, 125 and
			// 250.
			_pay_table[i][3] = i >= 8 ? 50 : 25;
			_pay_table[i][4] = i >= 8 ? 125 : 50;
			_pay_table[i][5] = i >= 8 ? 250 : 100;
		}
		_pay_a1 = 0;
		_pay_a2 = 0;
		_pay_a3 = 0;
		_multi_a1 = 0;
		_multi_a2 = 0;
		_multi_a3 = 0;
		_total_win = 0;
		_check_winner_once = false;
		_game_mode = 0;
		_win_mode = 0;
		// Every slot gets an empty wrapper; _load_images puts the face bitmaps in slots 1 to 9.
		_icon_moving = new CanvasWrapper.BitmapWrapper[50];
		for (int i = 0; i < _icon_moving.length; i++) {
			_icon_moving[i] = new CanvasWrapper.BitmapWrapper();
		}
		_icon_still = new CanvasWrapper.BitmapWrapper[50];
		for (int i = 0; i < _icon_still.length; i++) {
			_icon_still[i] = new CanvasWrapper.BitmapWrapper();
		}
		_icon_type = new int[50];
		_demo_version = false;
		// Empty until _read_credits sets it on the first start.
		credit_text = "";
		_dice_number = 0;
		_new_dice_number = 0;
		icon_pos = new int[50];
		_wheel_x = new float[50];
		_wheel_y = new float[50];
		_wheel_m = new int[50];
		_wheel_s = new int[50];
		roll_index = 0;
		lastTouchX = 0;
		lastTouchY = 0;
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
		// 20 slots cover the bet states at 1 to 5 and the sound state at 10.
		betButtonStates = new boolean[20];
		_mark_win = new boolean[50];
		return "";
	}

	// Draws the five race runners, one row each.
	public static String _show_game_run_icons() throws Exception {
		float size = Common.PerXToCurrent(9.0F, mostCurrent.activityBA);
		// Each runner is a square 9% of the width wide, centred at its run position across and at
		// 5, 15, 25, 35 and 45% of the screen width down; all five use the same still face image.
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
		// The default is set first, so it stays when the file is missing.
		credit_text = BA.NumberToString(5000);
		if (File.Exists(File.getDirRootExternal(), _game_file_name)) {
			File.TextReaderWrapper reader = new File.TextReaderWrapper();
			// Only the first line is read; _save_credits writes the credits as that one line.
			reader.Initialize(File.OpenInput(File.getDirRootExternal(), _game_file_name).getObject());
			credit_text = reader.ReadLine();
			reader.Close();
		}
		return "";
	}

	/**
	 * Puts the five runners back at x = 0 with no places, ready for a new race.
	 */
	public static String _reset_to_zero() throws Exception {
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
		rnd_pick_value = Common.Rnd(1, 4);
		return "";
	}

	/**
	 * Fills _wheel_m slots 1 to 15 with fresh faces, one _set_up_dice call each.
	 */
	public static String _roll_dice_moving() throws Exception {
		roll_index = 1;
		while (roll_index <= 15) {
			_set_up_dice();
			_wheel_m[roll_index] = _new_dice_number;
			roll_index++;
		}
		return "";
	}

	/**
	 * Fills _wheel_s slots 1 to 15 with the spin's result faces, one _set_up_dice call each.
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

	/**
	 * Overwrites the save file in the external storage root, since append is false, with the
	 * credits as a single line.
	 */
	public static String _save_credits() throws Exception {
		File.TextWriterWrapper writer = new File.TextWriterWrapper();
		writer.Initialize(File.OpenOutput(File.getDirRootExternal(), _game_file_name, false).getObject());
		writer.WriteLine(credit_text);
		writer.Close();
		return "";
	}

	// Shows every bet button greyed out, then lights the active ones and sets the sound icon.
	public static String _set_button_to_bw() throws Exception {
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
		// Index 10 follows the sound switch, so the sound button shows on or off to match.
		if (betButtonStates[10]) {
			mostCurrent._sound_on_button1.SetBackgroundImage(mostCurrent._sound_on_bitmap.getObject());
		}
		if (!betButtonStates[10]) {
			mostCurrent._sound_on_button1.SetBackgroundImage(mostCurrent._sound_off_bitmap.getObject());
		}
		return "";
	}

	/**
	 * Clears the last spin's results before the new reels run: bonus flag, run lengths, column
	 * multipliers, sums, payouts, line flags and win marks. The spin click calls it after rolling
	 * the new faces, which these fields do not depend on.
	 */
	public static String _set_to_zero() throws Exception {
		_start_bonus_game = false;
		_check_a1 = 0;
		_check_a2 = 0;
		_check_a3 = 0;
		// Only slots 1 to 5 are cleared, one for each column.
		_multi_match1[1] = 0;
		_multi_match1[2] = 0;
		_multi_match1[3] = 0;
		_multi_match1[4] = 0;
		_multi_match1[5] = 0;
		_multi_match2[1] = 0;
		_multi_match2[2] = 0;
		_multi_match2[3] = 0;
		_multi_match2[4] = 0;
		_multi_match2[5] = 0;
		_multi_match3[1] = 0;
		_multi_match3[2] = 0;
		_multi_match3[3] = 0;
		_multi_match3[4] = 0;
		_multi_match3[5] = 0;
		_ma_total1 = 0;
		_ma_total2 = 0;
		_ma_total3 = 0;
		_pay_a1 = 0;
		_pay_a2 = 0;
		_pay_a3 = 0;
		_multi_a1 = 0;
		_multi_a2 = 0;
		_multi_a3 = 0;
		_win_set1 = false;
		_win_set2 = false;
		_win_set3 = false;
		// Clears marks for slots 1 to 15 so frames from the last win do not show on this spin.
		for (int i = 1; i <= 15; i++) {
			_mark_win[i] = false;
		}
		return "";
	}

    // Maps a random number onto dice faces 1..9; faces 8 and 9 are rarer.
    public static String _set_up_dice() throws Exception {
        // Faces 1 to 7 cover bands ten values wide, from 1 to 10 up to 61 to 70, and faces 8 and 9
        // cover 71 to 75 and 76 to 80. Example: a raw 73 gives face 8.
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
        // Example: width 100 and centre x 300 give left 250 and right 350.
        int left = (int) (centerX - width / 2.0);
        int top = (int) (centerY - height / 2.0);
        mostCurrent._dest_rect.Initialize(left, top, width + left, height + top);
        mostCurrent._game_canvas.DrawBitmap(bitmap.getObject(), (Rect) Common.Null, mostCurrent._dest_rect.getObject());
        mostCurrent._activity.Invalidate();
        return "";
    }

    /**
     * Flips the sound switch, keeps index 10 of betButtonStates in step, and sets the button image
     * to match. The click sound plays before the flip, so it sounds only when sound was on.
     */
    public static String _sound_on_button1_click() throws Exception {
        _click_sound();
        if (_sound_control_on) {
            _sound_control_on = false;
            // Index 10 of betButtonStates mirrors the sound flag, so the array needs at least 11
            // entries.
            betButtonStates[10] = false;
        } else if (!_sound_control_on) {
            _sound_control_on = true;
            betButtonStates[10] = true;
        }
        // Sets the image from the new state.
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

    /**
     * Starts a spin. The result faces are rolled right away and _wheel_timer restarts at 0 so the
     * columns stop in turn; _set_to_zero clears the last result, the music restarts from track 0,
     * the blink stops and the bet is taken from the credits.
     */
    public static String _spin_button1_click() throws Exception {
        animationTimer.setEnabled(true);
        _wheel_timer = 0;
        mostCurrent._spin_button1.RemoveView();
        mostCurrent._toolbox_button1.RemoveView();
        _click_sound();
        frameTimer.setEnabled(true);
        _roll_dice_show();
        _game_mode = 3;
        _total_win = 0;
        _check_winner_once = true;
        _set_to_zero();
        musicTimer.setEnabled(true);
        _flashing_timer.setEnabled(false);
        _track_add = 0;
        // Example: 5000 credits with a bet of 75 leave 4925.
        credit_text = BA.NumberToString(Double.parseDouble(credit_text) - betAmount);
        return "";
    }

    public static String _spin_lay_out() throws Exception {
        mostCurrent._activity.Invalidate();
        return "";
    }

    /**
     * Repaints the screen every 100 ms. The mode checks run one after another on the current
     * value, so a sub that changes _game_mode during this tick can make a later check in the same
     * tick match, as when mode 3 ends in mode 5.
     */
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
        if (_game_mode == 3) {
            _update_text();
        }
        if (_game_mode == 5) {
            _graphic_layout_still();
        }
        if (_game_mode == 7) {
            _draw_win_table();
        }
        // Both subs check their own conditions: the win text draws only while a win flag is set,
        // and _update_text only in modes 3 and 5.
        _display_text_win();
        _update_text();
        mostCurrent._activity.Invalidate();
        return "";
    }

    public static String _timer10_tick() throws Exception {
        return "";
    }

    /**
     * Each tick plays the next reel clip; after the fifth nothing more plays until the next spin
     * resets the count.
     */
    public static String _timer11_tick() throws Exception {
        _track_add++;
        _play_track(_track_add);
        return "";
    }

    public static String _timer2_tick() throws Exception {
        // Stopping titleTimer here makes the switch from title to main layout happen only once.
        _game_mode = 2;
        titleTimer.setEnabled(false);
        return "";
    }

    public static String _timer3_tick() throws Exception {
        return "";
    }

    public static String _timer4_tick() throws Exception {
        return "";
    }

    /**
     * One step of the column-stop clock, every 100 ms.
     */
    public static String _timer5_tick() throws Exception {
        _wheel_timer++;
        return "";
    }

    /**
     * Opens the options screen in mode 4, which has no drawing branch of its own in timer1: it
     * removes the spin button when one was added and the toolbox button, then adds the pay table,
     * bet, exit and sound buttons and lights the current choices.
     */
    public static String _toolbox_button1_click() throws Exception {
        _click_sound();
        _game_mode = 4;
        if (betAmount > 0) {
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
        // Runs after the buttons are added, so their images reflect the stored bet and sound
        // state.
        _set_button_to_bw();
        return "";
    }

    /**
     * Draws the side panel and the game name in modes 3 and 5; the game name is centred at half
     * the width, 95% down, in green at a fixed size of 25.
     */
    public static String _update_text() throws Exception {
        if (_game_mode == 3 || _game_mode == 5) {
            _credit_lay_out();
            _bet_lay_out();
            _win_lay_out();
            _draw_text(_game_name_ads, (int) (Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA) / 2.0),
                    Common.PerYToCurrent(95.0F, main.mostCurrent.activityBA), 25, 5, 2);
        }
        return "";
    }

    /**
     * Right panel, centred at 91% across: the Credits and Wins labels in cyan at 10% and 35% down,
     * the credit count in green at 20% and the last win in yellow at 44%, with a text height of 4%
     * of the screen.
     */
    public static String _win_lay_out() throws Exception {
        _draw_text("Credits", Common.PerXToCurrent(91.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(10.0F, mostCurrent.activityBA), Common.PerYToCurrent(4.0F, mostCurrent.activityBA),
                3, 2);
        _draw_text(credit_text, Common.PerXToCurrent(91.0F, mostCurrent.activityBA),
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

    /**
     * Shows the pay table in mode 7. The exit button is left in place, so its click can bring back
     * the reel screen from here.
     */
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
        // Indices 1 to 5 of betButtonStates form a one-hot selection of the bet button. betAmount
        // is always 25 times _play_bet.
        betButtonStates[1] = true;
        betButtonStates[2] = false;
        betButtonStates[3] = false;
        betButtonStates[4] = false;
        betButtonStates[5] = false;
        _set_button_to_bw();
        // 25 credits per spin, winnings times 1.
        betAmount = 25;
        _play_bet = 1;
        return "";
    }

    public static String _x2_button1_click() throws Exception {
        _click_sound();
        betButtonStates[1] = false;
        betButtonStates[2] = true;
        betButtonStates[3] = false;
        betButtonStates[4] = false;
        betButtonStates[5] = false;
        _set_button_to_bw();
        // 50 credits per spin, winnings times 2.
        betAmount = 50;
        _play_bet = 2;
        return "";
    }

    public static String _x3_button1_click() throws Exception {
        _click_sound();
        betButtonStates[1] = false;
        betButtonStates[2] = false;
        betButtonStates[3] = true;
        betButtonStates[4] = false;
        betButtonStates[5] = false;
        _set_button_to_bw();
        // 75 credits per spin, winnings times 3.
        betAmount = 75;
        _play_bet = 3;
        return "";
    }

    public static String _x4_button1_click() throws Exception {
        _click_sound();
        betButtonStates[1] = false;
        betButtonStates[2] = false;
        betButtonStates[3] = false;
        betButtonStates[4] = true;
        betButtonStates[5] = false;
        _set_button_to_bw();
        // 100 credits per spin, winnings times 4.
        betAmount = 100;
        _play_bet = 4;
        return "";
    }

    public static String _x5_button1_click() throws Exception {
        _click_sound();
        betButtonStates[1] = false;
        betButtonStates[2] = false;
        betButtonStates[3] = false;
        betButtonStates[4] = false;
        betButtonStates[5] = true;
        _set_button_to_bw();
        // 125 credits per spin, winnings times 5.
        betAmount = 125;
        _play_bet = 5;
        return "";
    }
}
