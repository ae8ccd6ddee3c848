package basic.a8.kv.music;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

/**
 * Game state lives in static fields, so it outlives any one activity instance, and every drawing
 * routine goes through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	static main mostCurrent;
	BA activityBA;
	public static int _play_bet = 0;
	public static int _total_a = 0;
	public static int _total_b = 0;
	public static int _total_c = 0;
	public static String _text_group1 = "";
	public static String _text_group2 = "";
	public static String _text_group3 = "";
	public static int _click_id = 0;
	public static SoundPoolWrapper soundPool = null;
	public static int _f_timer = 0;
	public static int _ma_total1 = 0;
	public static int _ma_total2 = 0;
	public static int _ma_total3 = 0;
	public static int bet_round = 0;
	public static int bet_multi = 0;
	public static int bet_flag = 0;
	public static int _game_mode = 0;
	public static float[] _wheel_x = null;
	public static float[] _wheel_y = null;
	public static int debugValue1 = 0;
	public static int debugValue2 = 0;
	public static int _icon_size_x = 0;
	public static int _icon_size_y = 0;
	/**
	 * Indexed from 1 to 15 here, as are _wheel_x, _wheel_y and _mark_win, so each needs at least
	 * 16 entries. Index 0 is not read by this code.
	 */
	public static int[] reelSymbols = null;
	public static boolean _win_set1 = false;
	public static boolean _win_set2 = false;
	public static boolean _win_set3 = false;
	public static int _win_set1_total = 0;
	public static int _win_set2_total = 0;
	public static int _win_set3_total = 0;
	public static boolean[] _mark_win = null;
	public static boolean _sound_control_on = false;

	public static String refreshBetBackground() throws Exception{
		// A null source rectangle draws the whole bitmap scaled into reelRectC, so the bet area is
		// covered by the background image.
		mostCurrent.reelCanvas.DrawBitmap((android.graphics.Bitmap)(mostCurrent.buttonBitmapTwo.getObject()), (android.graphics.Rect)(Common.Null),(android.graphics.Rect)(mostCurrent.reelRectC.getObject()));
		// Only the bet rectangle is redrawn, not the whole screen.
		mostCurrent._activity.Invalidate2((android.graphics.Rect)(mostCurrent.reelRectC.getObject()));
		return "";
	}
	public static String  _click_sound() throws Exception{
		if (_sound_control_on==true) { 
			// Equal left and right volume, priority 0, no loop and normal rate, so the click plays
			// once per call.
			soundPool.Play(_click_id,1,1,0,0,1);
			};
		return "";
	}
	public static String  _credit_lay_out() throws Exception{
		mostCurrent._activity.Invalidate();
		return "";
	}
	public static String  _debug_text() throws Exception{
		// The 0.3*100 form gives a percentage, 30% here. Size 50, colour 5 (green) and align 2
		// (centre) go to _draw_text.
		_draw_text(BA.NumberToString(debugValue1),Common.PerXToCurrent((float) (0.3*100),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.3*100),mostCurrent.activityBA),(int) (50),(int) (5),(int) (2));
		_draw_text(BA.NumberToString(debugValue2),Common.PerXToCurrent((float) (0.6*100),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.3*100),mostCurrent.activityBA),(int) (50),(int) (5),(int) (2));
		_draw_text(BA.NumberToString(_game_mode),Common.PerXToCurrent((float) (0.5*100),mostCurrent.activityBA),Common.PerYToCurrent((float) (0.5*100),mostCurrent.activityBA),(int) (100),(int) (5),(int) (2));
		return "";
	}
	public static String  _display_select_bets() throws Exception{
		// Bet choices are drawn only in mode 9. In other modes this does nothing.
		if (_game_mode==9) { 
			// The background is repainted first, so the five bet images land on a cleared area.
			refreshBetBackground();
			_show_bitmap(mostCurrent._select_bet25,Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
			_show_bitmap(mostCurrent._select_bet50,Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
			_show_bitmap(mostCurrent._select_bet75,Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
			_show_bitmap(mostCurrent._select_bet100,Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
			_show_bitmap(mostCurrent._select_bet125,Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
			};
		return "";
	}
	public static String  _display_text_win() throws Exception{
		// Nothing is drawn unless at least one win set is flagged.
		if (_win_set1==true || _win_set2==true || _win_set3==true) { 
			if (bet_round>0) { 
				// For example, bet_round 2, _ma_total1 3 and _play_bet 25 give "2x3x25". The line
				// below shows _total_a*_play_bet, such as 4*25 = 100.
				_text_group1 = (BA.NumberToString(bet_round)+"x")+(BA.NumberToString(_ma_total1)+"x")+(BA.NumberToString(_play_bet));
				mostCurrent.reelCanvas.DrawText(mostCurrent.activityBA,_text_group1,Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA),TypefaceWrapper.DEFAULT,Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.Colors.Yellow,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
				mostCurrent.reelCanvas.DrawText(mostCurrent.activityBA,BA.NumberToString(_total_a*_play_bet),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (95),mostCurrent.activityBA),TypefaceWrapper.DEFAULT,Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.Colors.Yellow,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
				};
			// All three groups draw at the same spot (11% across, 90% and 95% down). When more
			// than one count is above zero, the later text is drawn over the earlier.
			if (bet_multi>0) { 
				_text_group2 = (BA.NumberToString(bet_multi)+"x")+(BA.NumberToString(_ma_total2)+"x")+(BA.NumberToString(_play_bet));
				mostCurrent.reelCanvas.DrawText(mostCurrent.activityBA,_text_group2,Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA),TypefaceWrapper.DEFAULT,Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.Colors.Yellow,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
				mostCurrent.reelCanvas.DrawText(mostCurrent.activityBA,BA.NumberToString(_total_b*_play_bet),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (95),mostCurrent.activityBA),TypefaceWrapper.DEFAULT,Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.Colors.Yellow,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
				};
			if (bet_flag>0) { 
				_text_group3 = (BA.NumberToString(bet_flag)+"x")+(BA.NumberToString(_ma_total3)+"x")+(BA.NumberToString(_play_bet));
				mostCurrent.reelCanvas.DrawText(mostCurrent.activityBA,_text_group3,Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA),TypefaceWrapper.DEFAULT,Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.Colors.Yellow,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
				mostCurrent.reelCanvas.DrawText(mostCurrent.activityBA,BA.NumberToString(_total_c*_play_bet),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerYToCurrent((float) (95),mostCurrent.activityBA),TypefaceWrapper.DEFAULT,Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.Colors.Yellow,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
				};
			};
		return "";
	}
	public static String  _draw_text(String _txt,int _pos_x,int _pos_y,int _size,int _color,int _align) throws Exception{
		String _mycolor = "";
		// Any _color outside 1 to 10 keeps this green default. Code 5 also gives green.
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
			// The colour goes through a decimal string and back to int. A double holds every int
			// exactly, so negative ARGB values come back unchanged.
			mostCurrent.reelCanvas.DrawText(mostCurrent.activityBA,_txt,_pos_x,_pos_y,TypefaceWrapper.DEFAULT,_size,(int)(Double.parseDouble(_mycolor)),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
			};
		if (_align==2) {  //Center Align
			mostCurrent.reelCanvas.DrawText(mostCurrent.activityBA,_txt,_pos_x,_pos_y,TypefaceWrapper.DEFAULT,_size,(int)(Double.parseDouble(_mycolor)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
			};
		if (_align==3) {  //Right Align
			mostCurrent.reelCanvas.DrawText(mostCurrent.activityBA,_txt,_pos_x,_pos_y,TypefaceWrapper.DEFAULT,_size,(int)(Double.parseDouble(_mycolor)),BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
			};
		// The whole activity is invalidated even when _align is not 1, 2 or 3 and no text was
		// drawn.
		mostCurrent._activity.Invalidate();
		return "";
	}
	public static String  _draw_win_frame() throws Exception{
int _end = 0;
		// Frames are drawn only in mode 5 while _f_timer is 5 or less.
		if (_game_mode==5 && _f_timer<=5) { 
			if (_win_set1==true) { 
				// A count other than 3, 4 or 5 leaves _end at 0, so this set marks no cell. For
				// example, a count of 4 gives 3*4 = 12 cells, which are checked as cells 1 to 12.
				_end = 0;
				if (_win_set1_total==3) { 
					_end = (int) (3*3);
					};
				if (_win_set1_total==4) { 
					_end = (int) (3*4);
					};
				if (_win_set1_total==5) { 
					_end = (int) (3*5);
					};
				for (int _i = (int) (1);_i<=_end;_i = _i+1) {
					// Each cell is compared with the symbol in cell 1. Cell 1 always matches
					// itself, so it is always marked when this set wins.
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
					// This set compares each cell with the symbol in cell 2.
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
					// This set compares each cell with the symbol in cell 3.
					if (reelSymbols[3]==reelSymbols[_i]) { 
						_mark_win[_i] = true;
						};
					}
				};
			// Cells are only ever set to true here, never cleared. A mark from an earlier call
			// stays in _mark_win until other code resets it.
			_icon_size_x = (int) (Common.PerXToCurrent((float) (16),mostCurrent.activityBA));
			_icon_size_y = (int) (Common.PerYToCurrent((float) (16),mostCurrent.activityBA));
			if (_mark_win[1]==true) { 
				// Width and height both take _icon_size_x, so the frame is square, 16% of the
				// screen width on each side.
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

}
