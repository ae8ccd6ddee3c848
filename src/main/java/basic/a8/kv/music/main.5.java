package basic.a8.kv.music;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Game state is kept in static fields so that it is shared with every instance of this activity;
 * mostCurrent is the instance whose views the methods below draw into and change.
 */
public class main extends Activity implements B4AActivity{
	static main mostCurrent;
	/**
	 * Only _game_bonus_check sets this to true, and nothing shown here sets it back to false.
	 */
	public static boolean _start_bonus_game = false;
/**
 * Stays in the range 0..7 because _flashing_timer_tick wraps it.
 */
public static int _f_timer = 0;
/**
 * Indexed as [symbol][match count]. The win table reads symbols 1..9 and counts 3..5, so the array
 * needs at least 10 rows of at least 6 entries each.
 */
public static int[][] _bet_grid = null;
public static int _game_mode = 0;
public static CanvasWrapper.BitmapWrapper[] _icon_still = null;
/**
 * Used from index 1; index 0 is never read here.
 */
public static int[] _wheel_s = null;
public static int[] _reelsymbols = null;

/**
 * Draws a 3x3 table of symbols 1..9, filled column by column at x = 10%, 35% and 60% and y = 10%,
 * 35% and 60%. Each symbol gets its X3, X4 and X5 payouts from _bet_grid, written 1% to the right
 * of the icon and 6% of the height apart. The first column's text sits at y = 6%, 12% and 18%.
 * Index 0 of _icon_still and _bet_grid is not used.
 */
public static String _draw_win_table() throws Exception{
// Width and height both come from PerXToCurrent, so the icons stay square whatever the screen's
// aspect ratio.
_bitmap_pos_custom(_icon_still[(int) (1)],Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_bitmap_pos_custom(_icon_still[(int) (2)],Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (35),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_bitmap_pos_custom(_icon_still[(int) (3)],Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_draw_text("X3="+BA.NumberToString(_bet_grid[(int) (1)][(int) (3)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_bet_grid[(int) (1)][(int) (4)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_bet_grid[(int) (1)][(int) (5)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X3="+BA.NumberToString(_bet_grid[(int) (2)][(int) (3)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (31),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_bet_grid[(int) (2)][(int) (4)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (37),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_bet_grid[(int) (2)][(int) (5)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (43),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X3="+BA.NumberToString(_bet_grid[(int) (3)][(int) (3)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (56),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_bet_grid[(int) (3)][(int) (4)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (62),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_bet_grid[(int) (3)][(int) (5)]),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (68),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_bitmap_pos_custom(_icon_still[(int) (4)],Common.PerXToCurrent((float) (35),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_bitmap_pos_custom(_icon_still[(int) (5)],Common.PerXToCurrent((float) (35),mostCurrent.activityBA),Common.PerYToCurrent((float) (35),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_bitmap_pos_custom(_icon_still[(int) (6)],Common.PerXToCurrent((float) (35),mostCurrent.activityBA),Common.PerYToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_draw_text("X3="+BA.NumberToString(_bet_grid[(int) (4)][(int) (3)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_bet_grid[(int) (4)][(int) (4)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_bet_grid[(int) (4)][(int) (5)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X3="+BA.NumberToString(_bet_grid[(int) (5)][(int) (3)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (31),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_bet_grid[(int) (5)][(int) (4)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (37),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_bet_grid[(int) (5)][(int) (5)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (43),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X3="+BA.NumberToString(_bet_grid[(int) (6)][(int) (3)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (56),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_bet_grid[(int) (6)][(int) (4)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (62),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_bet_grid[(int) (6)][(int) (5)]),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (68),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_bitmap_pos_custom(_icon_still[(int) (7)],Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_bitmap_pos_custom(_icon_still[(int) (8)],Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (35),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_bitmap_pos_custom(_icon_still[(int) (9)],Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (60),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (6));
_draw_text("X3="+BA.NumberToString(_bet_grid[(int) (7)][(int) (3)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_bet_grid[(int) (7)][(int) (4)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_bet_grid[(int) (7)][(int) (5)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X3="+BA.NumberToString(_bet_grid[(int) (8)][(int) (3)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (31),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_bet_grid[(int) (8)][(int) (4)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (37),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_bet_grid[(int) (8)][(int) (5)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (43),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X3="+BA.NumberToString(_bet_grid[(int) (9)][(int) (3)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (56),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X4="+BA.NumberToString(_bet_grid[(int) (9)][(int) (4)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (62),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
_draw_text("X5="+BA.NumberToString(_bet_grid[(int) (9)][(int) (5)]),Common.PerXToCurrent((float) (61),mostCurrent.activityBA),Common.PerYToCurrent((float) (68),mostCurrent.activityBA),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (3),(int) (1));
// The text and bitmaps are drawn onto the activity, so it is invalidated for the changes to
// appear.
mostCurrent._activity.Invalidate();
return "";
}
/**
 * Closes the dialog. All of its buttons are removed before the spin and toolbox buttons are added
 * back, and the game mode is then set to 3.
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
 * Steps the flashing phase through 8 values, 0..7. For example, 7 + 1 = 8 is over the limit and
 * wraps to 0.
 */
public static String  _flashing_timer_tick() throws Exception{
_f_timer = (int) (_f_timer+1);
if (_f_timer>7) { 
_f_timer = (int) (0);
 };
return "";
}
/**
 * Copies reel positions 1..15 from _wheel_s into _reelsymbols, so both arrays need at least 16
 * entries. It then counts how many positions hold symbol 1, wherever they are on the reels.
 */
public static String  _game_bonus_check() throws Exception{
 int _j = 0;
_reelsymbols[(int) (1)] = _wheel_s[(int) (1)];
_reelsymbols[(int) (2)] = _wheel_s[(int) (2)];
_reelsymbols[(int) (3)] = _wheel_s[(int) (3)];
_reelsymbols[(int) (4)] = _wheel_s[(int) (4)];
_reelsymbols[(int) (5)] = _wheel_s[(int) (5)];
_reelsymbols[(int) (6)] = _wheel_s[(int) (6)];
_reelsymbols[(int) (7)] = _wheel_s[(int) (7)];
_reelsymbols[(int) (8)] = _wheel_s[(int) (8)];
_reelsymbols[(int) (9)] = _wheel_s[(int) (9)];
_reelsymbols[(int) (10)] = _wheel_s[(int) (10)];
_reelsymbols[(int) (11)] = _wheel_s[(int) (11)];
_reelsymbols[(int) (12)] = _wheel_s[(int) (12)];
_reelsymbols[(int) (13)] = _wheel_s[(int) (13)];
_reelsymbols[(int) (14)] = _wheel_s[(int) (14)];
_reelsymbols[(int) (15)] = _wheel_s[(int) (15)];
// The count is reset on every call, so each check sees only the current reels.
_j = 0;
 // Count the positions showing symbol 1; three or more start the bonus game.
{
final int step4 = 1;
final int limit4 = (int) (15);
int _i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
if (_reelsymbols[_i]==1) { 
_j = (int) (_j+1);
 };
 }
};
// This only sets the flag. A spin with fewer than three leaves any earlier true value as it was.
if (_j>=3) { 
_start_bonus_game = true;
 };
return "";
}
public static String  _game_bonus_start() throws Exception{
return "";
}
/**
 * Places a square exit button centred at 90% of the width and 20% of the height. For a screen 1000
 * px wide, the size is 160 px and the left edge is 900 - 80 = 820 px, so the button ends at 980
 * px.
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
// The event prefix "exit_button1" routes the button's click to _exit_button1_click.
mostCurrent._exit_button1.Initialize(mostCurrent.activityBA,"exit_button1");
// The position is cast to int after the half-size offset, so fractional pixels are truncated.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._exit_button1.getObject()),(int) (float) (_dialog_button_x-_exit_button_width/(double)2),(int) (float) (_dialog_button_y-_exit_button_height/(double)2),(int) _exit_button_width,(int) _exit_button_height);
// _exit_bitmap must already be loaded before this method is called.
mostCurrent._exit_button1.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._exit_bitmap.getObject()));
return "";
}
}
