package basic.a8.kv.music;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	static main mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static WeakReference<Activity> previousOne;
    public static SoundPoolWrapper soundPool = null;
    public static int soundIdFirst = 0;
    public static int soundIdSecond = 0;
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
    public static Timer _bonus_timer = null;
    public static String credit_text = "";
    public static int debugValue1 = 0;
    public static int debugValue2 = 0;
    public static int finishLine = 0;
    public static int screenHeight = 0;
    public static int lastTouchAction = 0;
    public static String _game_edition = "";
    public static String _game_version = "";
    public static String _game_name_ads = "";
    public static String _game_file_name = "";
    public static int drawX = 0;
    public static int drawY = 0;
    public static boolean _sound_control_on = false;

    private static void initializeGlobals() {
        // Runs the "globals" sub with no arguments.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false shows no menu when no items were added.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// The event name is lowercased with BA.cul, and a click raises "<name>_click" with the
			// item title as sender.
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
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The subExists lookup runs once per instance and is cached; null means it has not been
		// checked yet.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result from the handler counts as handled, the same as true; only an explicit
			// false passes the key on to the default handling.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyDown(keyCode, event);
		
	}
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
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Without an activity wrapper no pause event is raised.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // mostCurrent stays null from pause until resume, so static subs that use mostCurrent must
        // not run in that gap.
        mostCurrent = null;
        // Kept only when the pause is not a finish; the weak reference does not hold the activity
        // in memory, and onDestroy clears it.
        if (!activityBA.activity.isFinishing())
	        previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
    }
   @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
        	// No resume message is posted while activityBA is null.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The resume event runs later on the handler, so it is dropped if this activity was
			// paused again or another instance became current in the meantime; activity_resume
			// fires only for the instance still in front.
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

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout(BA.NumberToString(1),mostCurrent.activityBA);
debugValue1 = (int) (0);
debugValue2 = (int) (0);
_rnd_pick();
_change_game_name();
_load_images();
// Intervals are in milliseconds, so 100 gives ten ticks a second and 120000 gives one every two
// minutes.
frameTimer.Initialize(processBA,"timer1",(long) (100));
frameTimer.setEnabled(Common.True);
click_timer.Initialize(processBA,"timer2",(long) (6000));
click_timer.setEnabled(Common.True);
attractTimer.Initialize(processBA,"timer3",(long) (12000));
attractTimer.setEnabled(Common.True);
adTimer.Initialize(processBA,"timer4",(long) (4000));
adTimer.setEnabled(Common.True);
animationTimer.Initialize(processBA,"timer5",(long) (100));
animationTimer.setEnabled(Common.True);
blinkTimer4.Initialize(processBA,"timer10",(long) (120000));
blinkTimer4.setEnabled(Common.True);
// initialized but left disabled until needed
blinkTimer5.Initialize(processBA,"timer11",(long) (400));
_flashing_timer.Initialize(processBA,"flashing_timer",(long) (150));
_bonus_timer.Initialize(processBA,"bonus_timer",(long) (200));
mostCurrent._spin_bitmap.Initialize(File.getDirAssets(),"spin.png");
mostCurrent._set_bet_bitmap.Initialize(File.getDirAssets(),"toolbox.png");
mostCurrent.reelCanvas.Initialize((android.view.View)(mostCurrent._activity.getObject()));
mostCurrent.reelRectA.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent.reelRectB.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent.reelRectC.Initialize((int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// This wraps the canvas bitmap, so it must follow reelCanvas.Initialize.
mostCurrent.buttonBitmapTwo.Initialize3((android.graphics.Bitmap)(mostCurrent.reelCanvas.getBitmap().getObject()));
// The width and height read here are the activity size after the layout is loaded.
finishLine = mostCurrent._activity.getWidth();
screenHeight = mostCurrent._activity.getHeight();
mostCurrent.adView.Initialize(mostCurrent.activityBA,"Ad","YOUR_AD_UNIT_ID");
// 320x50 banner centred at the bottom of the screen
mostCurrent._activity.AddView((android.view.View)(mostCurrent.adView.getObject()),(int) ((mostCurrent._activity.getWidth()/(double)2)-Common.DipToCurrent((int) (160))),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
mostCurrent.adView.setVisible(Common.True);
mostCurrent.adView.BringToFront();
mostCurrent.adView.LoadAd();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Credits are saved before the app exits on Back and on Home.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_save_credits();
Common.Msgbox(credit_text,"Saving Credits...",mostCurrent.activityBA);
Common.ExitApplication();
mostCurrent._activity.Finish();
 };
if (_keycode==KeyCodes.KEYCODE_HOME) { 
_save_credits();
Common.ExitApplication();
mostCurrent._activity.Finish();
 };
// Returning false lets the key fall through to the default handling.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
debugValue1 = (int) (_x);
debugValue2 = (int) (_y);
// This sub only sets the touch flags; nothing here clears them.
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
// Anchor puts (x, y) at a point of the w×h box: 1 bottom-right, 2 bottom-centre, 3 bottom-left, 4
// left-middle, 5 centre, 6 right-middle, 7 top-right, 8 top-centre, 9 top-left. Any other value
// keeps drawX and drawY from the previous call. Example: anchor 5, x=100, w=40 gives drawX=80.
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
// The source rect is the whole bitmap, so the full image is scaled into the w×h destination.
mostCurrent.rectOne.Initialize((int) (0),(int) (0),_bitmap.getWidth(),_bitmap.getHeight());
mostCurrent.rectTwo.Initialize(drawX,drawY,drawX+_w,drawY+_h);
mostCurrent.reelCanvas.DrawBitmapRotated(_bitmap.getObject(),(android.graphics.Rect)(mostCurrent.rectOne.getObject()),(android.graphics.Rect)(mostCurrent.rectTwo.getObject()),(float) (0-_angle));
mostCurrent._activity.Invalidate();
return "";
}
public static String  _bonus_track(String _track) throws Exception{
if (_sound_control_on) { 
// The track is matched as the text "1" or "2"; any other value plays nothing. Both channels play
// at volume 1 with priority 0, no loop and normal rate.
if ((_track).equals(BA.NumberToString(1))) { 
soundPool.Play(soundIdFirst,(float) (1),(float) (1),(int) (0),(int) (0),(float) (1));};
if ((_track).equals(BA.NumberToString(2))) { 
soundPool.Play(soundIdSecond,(float) (1),(float) (1),(int) (0),(int) (0),(float) (1));};
 };
return "";
}
public static String  _change_game_name() throws Exception{
_game_edition = "Music ][ Slot Machine";
_game_version = "Version 1.1";
_game_name_ads = "A8 Music ][ Slot Machine";
_game_file_name = "a8music2.dat";
return "";
}
}
