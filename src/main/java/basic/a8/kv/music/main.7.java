package basic.a8.kv.music;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Draws fifteen icon slots, indexed 1 to 15 in five columns of three. As _wheel_timer rises, the
 * columns switch from moving to still icons one column at a time.
 */
public class main extends Activity implements B4AActivity {
static main mostCurrent;
public static Timer _blinktimer5 = null;
public static boolean _check_winner_once = false;
public static int _game_mode = 0;
public static int _win_mode = 0;
public static CanvasWrapper.BitmapWrapper[] _icon_moving = null;
public static CanvasWrapper.BitmapWrapper[] _icon_still = null;
public static float[] _wheel_x = null;
public static float[] _wheel_y = null;
/**
 * For each slot 1 to 15 this holds an index into _icon_moving, and _wheel_s does the same for
 * _icon_still. Slot 0 is never read here, so both arrays need at least 16 entries.
 */
public static int[] _wheel_m = null;
public static int[] _wheel_s = null;
public static int _icon_size_x = 0;
public static int _icon_size_y = 0;
/**
 * The columns stop at ticks 10, 13, 16, 19 and 21. The last gap is two ticks rather than three.
 * Any value above 21 means every column has stopped.
 */
public static int _wheel_timer = 0;

public static String _graphic_layout_moving() throws Exception{
// set the icon's width x height
_icon_size_x = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA);
// For example, 15 percent of a 1080 px wide activity gives a width of 162 px.
_icon_size_y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA);
// each column of three icons keeps spinning until its own stop tick
if (_wheel_timer<10) {
// The width is passed as both width and height, so icons are drawn square. The float slot position
// is truncated, so 12.7 becomes 12.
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
// These bounds must match the >= bounds in _graphic_layout_still. That way each slot is drawn
// exactly once per tick, either moving or still.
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
// Forces the activity to redraw so the new canvas content shows.
mostCurrent._activity.Invalidate();
return "";
}
public static String  _graphic_layout_still() throws Exception{
// set the icon's width x height
_icon_size_x = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA);
// At 15 percent this is three times the moving height of 5 percent.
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
_game_frame_layout();
// This is strictly greater than 21, so the win frame first appears one tick after the last column
// stops. It is then redrawn on every later call.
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
// Blinking is stopped before the winner check and the buttons are redrawn.
_blinktimer5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_check_winner();
_game_spin_button();
_game_toolbox_button();
};
mostCurrent._activity.Invalidate();
return "";
}
}
