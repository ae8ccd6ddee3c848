package basic.a8.kv.music;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields belong to the process and keep their values when the activity is recreated.
 * Instance fields, views and bitmaps among them, are rebuilt with each new instance.
 */
public class main extends Activity implements B4AActivity{
    /**
     * This always points at the newest instance, because every onCreate replaces it.
     */
    static main mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * This is true only until the first afterFirstLayout of the process finishes.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = true;
	private static final boolean includeTitle = false;
    /**
     * A weak reference, so holding the previous instance here does not keep it from being garbage
     * collected.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    public static boolean _start_bonus_game = false;
public static boolean _bonus_beep_once = false;
public static int _bonus_beep_count = 0;
public static int[] _game_type = null;
public static int[] _game_run_x = null;
public static int[] _game_run_y = null;
public static int[] _game_name = null;
public static int[] _game_event = null;
public static int[] _game_speed = null;
public static int[] _game_win = null;
public static int[] _game_player = null;
public static Timer _game_race_timer = null;
public static boolean[] _game_winner = null;
public static int _game_winner_count = 0;
public static int _play_bet = 0;
public static int _total_a = 0;
public static int _total_b = 0;
public static int _total_c = 0;
public static int _total_ma = 0;
public static int _total_mb = 0;
public static int _total_mc = 0;
public static int _total_total = 0;
public static String _text_group1 = "";
public static String _text_group2 = "";
public static String _text_group3 = "";
public static int _spin_id = 0;
public static int _click_id = 0;
public static int _select_id = 0;
public static int _wheel_id = 0;
public static int _win_id = 0;
public static int _bous_id = 0;
public static int _play_id1 = 0;
public static int _play_id2 = 0;
public static int _play_id3 = 0;
public static int _play_id4 = 0;
public static int _play_id5 = 0;
public static int _select_track = 0;
public static int _track_add = 0;
public static int _win_id1 = 0;
public static SoundPoolWrapper soundPool = null;
public static int soundIdFirst = 0;
public static int soundIdSecond = 0;
public static int betAmount = 0;
public static boolean _t_up = false;
public static boolean _t_down = false;
public static boolean _t_move = false;
public static Timer frameTimer = null;
public static Timer click_timer = null;
public static Timer attractTimer = null;
public static Timer adTimer = null;
public static Timer animationTimer = null;
public static Timer blinkTimer4 = null;
public static Timer blinkTimer5 = null;
public static Timer _flashing_timer = null;
public static int _f_timer = 0;
public static Timer _bonus_timer = null;
public static int rnd_pick_value = 0;
public static int pick_index = 0;
public static int[] _win_match1 = null;
public static int[] _win_match2 = null;
public static int[] _win_match3 = null;
public static int pick_step = 0;
public static int pick_limit = 0;
public static int pick_offset = 0;
public static int prize_level = 0;
public static int prize_slot1 = 0;
public static int prize_slot2 = 0;
public static int prize_slot3 = 0;
public static int prize_slot4 = 0;
public static int prize_slot5 = 0;
public static int prize_slot6 = 0;
public static int prize_slot7 = 0;
public static int prize_slot0 = 0;
public static int bet_slot1 = 0;
public static int bet_slot2 = 0;
public static int bet_slot3 = 0;
public static int bet_slot4 = 0;
public static int bet_slot5 = 0;
public static int bet_slot6 = 0;
public static int _check_a1 = 0;
public static int _check_a2 = 0;
public static int _check_a3 = 0;
public static int[] bet_amount = null;
public static int[] bet_check = null;
public static int[] bet_total = null;
public static int _ma_total1 = 0;
public static int _ma_total2 = 0;
public static int _ma_total3 = 0;
public static int[][] bet_grid = null;
public static int bet_round = 0;
public static int bet_multi = 0;
public static int bet_flag = 0;
public static int _multi_a1 = 0;
public static int _multi_a2 = 0;
public static int _multi_a3 = 0;
public static int _total_win = 0;
public static boolean _check_winner_once = false;
public static int _game_mode = 0;
public static int _win_mode = 0;
public static CanvasWrapper.BitmapWrapper[] _icon_moving = null;
public static CanvasWrapper.BitmapWrapper[] _icon_still = null;
public static int[] _icon_type = null;
public static boolean _demo_version = false;
public static String credit_text = "";
public static int _dice_number = 0;
public static int _new_dice_number = 0;
public static int[] icon_pos = null;
public static float[] _wheel_x = null;
public static float[] _wheel_y = null;
public static int[] _wheel_m = null;
public static int[] _wheel_s = null;
public static int roll_index = 0;
public static int debugValue1 = 0;
public static int debugValue2 = 0;
public static int finishLine = 0;
public static int screenHeight = 0;
public static int lastTouchAction = 0;
public static int[] _touch_button_x = null;
public static int[] _touch_button_y = null;
public static int[] _touch_size = null;
public static boolean[] _touch_button_on = null;
public static int _icon_size_x = 0;
public static int _icon_size_y = 0;
public static int _rnd_ad = 0;
public static int[] reelSymbols = null;
public static String _game_edition = "";
public static String _game_version = "";
public static String _game_name_ads = "";
public static String _game_file_name = "";
public static int iconStepIndex = 0;
public static boolean[] betButtonStates = null;
public static boolean _turn_on_spin_button = false;
public static int drawX = 0;
public static int drawY = 0;
public static boolean _win_set1 = false;
public static boolean _win_set2 = false;
public static boolean _win_set3 = false;
public static int _win_set1_total = 0;
public static int _win_set2_total = 0;
public static int _win_set3_total = 0;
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
public CanvasWrapper.RectWrapper rectOne = null;
public CanvasWrapper.RectWrapper rectTwo = null;
public CanvasWrapper.RectWrapper rectThree = null;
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
public CanvasWrapper.BitmapWrapper buttonBitmapTwo = null;
public CanvasWrapper.RectWrapper[] reelHitRects = null;
public CanvasWrapper.RectWrapper reelRectA = null;
public CanvasWrapper.RectWrapper reelRectB = null;
public CanvasWrapper.RectWrapper reelRectC = null;
public CanvasWrapper reelCanvas = null;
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
 * This waits for the first layout pass, then runs afterFirstLayout exactly once per instance.
 */
private static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		// This stops the runnable once the first layout has been handled, so a re-posted check
		// never starts the activity a second time.
		if (afterFirstLayout)
			return;
		if (mostCurrent.layout.getWidth() == 0) {
			// A width of 0 means the layout has not been measured yet. The check repeats on the
			// main handler every 5 ms until a real width appears.
			BA.handler.postDelayed(this, 5);
		} else {
			// The layout has been measured, so its params are pinned to that pixel size. Later
			// layout passes then keep this size instead of re-deriving it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
@Override
public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The process-wide BA, its sub lookup and the device scale are set up once per process, on the
    // first creation only. Later creations reuse them.
    if (isFirst) {
        // The application context ties the process BA to the process rather than to this activity
        // instance.
        processBA = new BA(getApplicationContext(), null, null, "basic.a8.kv.music", "main");
        processBA.loadHtSubs(getClass());
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
    } else if (previousOne != null) {
        Activity activity = previousOne.get();
        // Any earlier live instance other than this one is finished, so only one main activity
        // stays running.
        if (activity != null && activity != this) {
            Common.Log("Killing previous instance (main).");
            activity.finish();
        }
    }
    // no title bar, full screen
    getWindow().requestFeature(1);
    getWindow().setFlags(1024, 1024);
    mostCurrent = this;
    // This drops the link to the previous activity's BA until afterFirstLayout installs the new
    // one.
    processBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    // This is reset for the new instance so its WaitForLayout polls again instead of returning at
    // once on the flag left by an earlier instance.
    afterFirstLayout = false;
    BA.handler.postDelayed(new WaitForLayout(), 5);
}
/**
 * This completes start-up after the first layout: it builds the activity BA, initialises globals,
 * then raises activity_create and activity_resume in that order.
 */
private void afterFirstLayout() {
	// The activity BA is built only after the first layout, once the layout has a real size. It
	// must exist before the ActivityWrapper and the events that use it.
	activityBA = new BA(this, layout, processBA, "basic.a8.kv.music", "main");
	// A weak reference lets the process BA reach the activity BA without keeping a finished
	// activity alive.
	processBA.activityBA = new WeakReference<BA>(activityBA);
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // Process globals are initialised before the activity's own globals, and both before
    // activity_create is raised.
    initializeProcessGlobals();		
    initializeGlobals();
    // The view id counter restarts at 0 for each new activity, before the create event adds views.
    ViewWrapper.lastId = 0;
    Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
    // activity_create receives isFirst so handlers can tell the process's first creation from a
    // recreation. That is why isFirst is cleared only after this call.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// Resume is raised only if this instance is still the current one after activity_create
	// returns. A newer instance created meanwhile runs its own create and resume.
	if (mostCurrent != null && mostCurrent == this) {
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
}
    @Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first add. Items keep their insertion order, and duplicates
		// are not filtered.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
}
