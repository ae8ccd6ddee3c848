package basic.a8.kv.music;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.Timer;

public class main extends Activity implements B4AActivity{
	public static int _play_bet = 0;
	public static int _total_a = 0;
	public static int _total_b = 0;
	public static int _total_c = 0;
	public static Timer _flashing_timer;
	public static int[] _win_match1 = null;
	public static int[] _win_match2 = null;
	public static int[] _win_match3 = null;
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
	public static String credit_text = "";
	public static int[] _wheel_s = null;
	public static int[] reelSymbols = null;
	public static boolean _win_set1 = false;
	public static boolean _win_set2 = false;
	public static boolean _win_set3 = false;
	public static int _win_set1_total = 0;
	public static int _win_set2_total = 0;
	public static int _win_set3_total = 0;

	// Matches the first three symbols against all 15 wheel positions (5 columns of 3),
	// works out the multipliers for each line and adds the win to the credit.
	public static String _check_winner() throws Exception {
		// All arrays here are read from index 1. _wheel_s, reelSymbols and the _win_match arrays
		// need at least 16 entries. bet_amount, bet_check and bet_total need at least 6.
		int[] scratch = new int[50];
		for (int i = 1; i <= 15.0; i = (int) (i + 1.0)) {
			scratch[i] = 0;
		}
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
		// Every position is compared, including the symbol's own one; a 1 marks a match.
		for (int i = 1; i <= 15.0; i = (int) (i + 1.0)) {
			_win_match1[i] = 0;
			if (reelSymbols[1] == _wheel_s[i]) {
				_win_match1[i] = 1;
			}
		}
		for (int i = 1; i <= 15.0; i = (int) (i + 1.0)) {
			_win_match2[i] = 0;
			if (reelSymbols[2] == _wheel_s[i]) {
				_win_match2[i] = 1;
			}
		}
		for (int i = 1; i <= 15.0; i = (int) (i + 1.0)) {
			_win_match3[i] = 0;
			if (reelSymbols[3] == _wheel_s[i]) {
				_win_match3[i] = 1;
			}
		}
		// Per-column match counts for each of the three symbols
		prize_level = _win_match1[1] + _win_match1[2] + _win_match1[3];
		prize_slot1 = _win_match2[1] + _win_match2[2] + _win_match2[3];
		prize_slot2 = _win_match3[1] + _win_match3[2] + _win_match3[3];
		prize_slot3 = _win_match1[4] + _win_match1[5] + _win_match1[6];
		prize_slot4 = _win_match2[4] + _win_match2[5] + _win_match2[6];
		prize_slot5 = _win_match3[4] + _win_match3[5] + _win_match3[6];
		prize_slot6 = _win_match1[7] + _win_match1[8] + _win_match1[9];
		prize_slot7 = _win_match2[7] + _win_match2[8] + _win_match2[9];
		prize_slot0 = _win_match3[7] + _win_match3[8] + _win_match3[9];
		bet_slot1 = _win_match1[10] + _win_match1[11] + _win_match1[12];
		bet_slot2 = _win_match2[10] + _win_match2[11] + _win_match2[12];
		bet_slot3 = _win_match3[10] + _win_match3[11] + _win_match3[12];
		bet_slot4 = _win_match1[13] + _win_match1[14] + _win_match1[15];
		bet_slot5 = _win_match2[13] + _win_match2[14] + _win_match2[15];
		bet_slot6 = _win_match3[13] + _win_match3[14] + _win_match3[15];
		if (prize_level == 2) {
			bet_amount[1] = 2;
		}
		if (prize_level == 3) {
			bet_amount[1] = 3;
		}
		if (prize_slot3 == 2) {
			bet_amount[2] = 2;
		}
		if (prize_slot3 == 3) {
			bet_amount[2] = 3;
		}
		if (prize_slot6 == 2) {
			bet_amount[3] = 2;
		}
		if (prize_slot6 == 3) {
			bet_amount[3] = 3;
		}
		if (bet_slot1 == 2) {
			bet_amount[4] = 2;
		}
		if (bet_slot1 == 3) {
			bet_amount[4] = 3;
		}
		if (bet_slot4 == 2) {
			bet_amount[5] = 2;
		}
		if (bet_slot4 == 3) {
			bet_amount[5] = 3;
		}
		if (prize_slot1 == 2) {
			bet_check[1] = 2;
		}
		if (prize_slot1 == 3) {
			bet_check[1] = 3;
		}
		if (prize_slot4 == 2) {
			bet_check[2] = 2;
		}
		if (prize_slot4 == 3) {
			bet_check[2] = 3;
		}
		if (prize_slot7 == 2) {
			bet_check[3] = 2;
		}
		if (prize_slot7 == 3) {
			bet_check[3] = 3;
		}
		if (bet_slot2 == 2) {
			bet_check[4] = 2;
		}
		if (bet_slot2 == 3) {
			bet_check[4] = 3;
		}
		if (bet_slot5 == 2) {
			bet_check[5] = 2;
		}
		if (bet_slot5 == 3) {
			bet_check[5] = 3;
		}
		if (prize_slot2 == 2) {
			bet_total[1] = 2;
		}
		if (prize_slot2 == 3) {
			bet_total[1] = 3;
		}
		if (prize_slot5 == 2) {
			bet_total[2] = 2;
		}
		if (prize_slot5 == 3) {
			bet_total[2] = 3;
		}
		if (prize_slot0 == 2) {
			bet_total[3] = 2;
		}
		if (prize_slot0 == 3) {
			bet_total[3] = 3;
		}
		if (bet_slot3 == 2) {
			bet_total[4] = 2;
		}
		if (bet_slot3 == 3) {
			bet_total[4] = 3;
		}
		if (bet_slot6 == 2) {
			bet_total[5] = 2;
		}
		if (bet_slot6 == 3) {
			bet_total[5] = 3;
		}
		// The five column-1 patterns below cover every case and never overlap. Either all three
		// symbols differ (1,1,1), symbols 1 and 3 match (2,1,2), symbols 1 and 2 match (2,2,1),
		// symbols 2 and 3 match (1,2,2), or all three match (3,3,3). So exactly one outer block
		// runs per call.
		if (prize_level == 1 && prize_slot1 == 1 && prize_slot2 == 1) {
			// Each later check in a group adds one column to this one. The last true check
			// overwrites the earlier ones, so the longest run from the left (3, 4 or 5 columns)
			// sets the multiplier, the count sum and the run length.
			if (prize_level >= 1 && prize_slot3 >= 1 && prize_slot6 >= 1) {
				_check_a1 = 3;
				_ma_total1 = bet_amount[1] + bet_amount[2] + bet_amount[3];
				// bet_grid is read as [symbol][run length]. It needs a row for every symbol value
				// and columns up to index 5.
				bet_round = bet_grid[reelSymbols[1]][_check_a1];
				_multi_a1 = bet_round;
				_win_set1 = true;
				_win_set1_total = 3;
			}
			if (prize_level >= 1 && prize_slot3 >= 1 && prize_slot6 >= 1 && bet_slot1 >= 1) {
				_check_a1 = 4;
				_ma_total1 = bet_amount[1] + bet_amount[2] + bet_amount[3] + bet_amount[4];
				bet_round = bet_grid[reelSymbols[1]][_check_a1];
				_multi_a1 = bet_round;
				_win_set1 = true;
				_win_set1_total = 4;
			}
			if (prize_level >= 1 && prize_slot3 >= 1 && prize_slot6 >= 1 && bet_slot1 >= 1 && bet_slot4 >= 1) {
				_check_a1 = 5;
				_ma_total1 = bet_amount[1] + bet_amount[2] + bet_amount[3] + bet_amount[4] + bet_amount[5];
				bet_round = bet_grid[reelSymbols[1]][_check_a1];
				_multi_a1 = bet_round;
				_win_set1 = true;
				_win_set1_total = 5;
			}
			if (prize_slot1 >= 1 && prize_slot4 >= 1 && prize_slot7 >= 1) {
				_check_a2 = 3;
				_ma_total2 = bet_check[1] + bet_check[2] + bet_check[3];
				bet_multi = bet_grid[reelSymbols[2]][_check_a2];
				_multi_a2 = bet_multi;
				_win_set2 = true;
				_win_set2_total = 3;
			}
			if (prize_slot1 >= 1 && prize_slot4 >= 1 && prize_slot7 >= 1 && bet_slot2 >= 1) {
				_check_a2 = 4;
				_ma_total2 = bet_check[1] + bet_check[2] + bet_check[3] + bet_check[4];
				bet_multi = bet_grid[reelSymbols[2]][_check_a2];
				_multi_a2 = bet_multi;
				_win_set2 = true;
				_win_set2_total = 4;
			}
			if (prize_slot1 >= 1 && prize_slot4 >= 1 && prize_slot7 >= 1 && bet_slot2 >= 1 && bet_slot5 >= 1) {
				_check_a2 = 5;
				_ma_total2 = bet_check[1] + bet_check[2] + bet_check[3] + bet_check[4] + bet_check[5];
				bet_multi = bet_grid[reelSymbols[2]][_check_a2];
				_multi_a2 = bet_multi;
				_win_set2 = true;
				_win_set2_total = 5;
			}
			if (prize_slot2 >= 1 && prize_slot5 >= 1 && prize_slot0 >= 1) {
				_check_a3 = 3;
				_ma_total3 = bet_total[1] + bet_total[2] + bet_total[3];
				bet_flag = bet_grid[reelSymbols[3]][_check_a3];
				_multi_a3 = bet_flag;
				_win_set3 = true;
				_win_set3_total = 3;
			}
			if (prize_slot2 >= 1 && prize_slot5 >= 1 && prize_slot0 >= 1 && bet_slot3 >= 1) {
				_check_a3 = 4;
				_ma_total3 = bet_total[1] + bet_total[2] + bet_total[3] + bet_total[4];
				bet_flag = bet_grid[reelSymbols[3]][_check_a3];
				_multi_a3 = bet_flag;
				_win_set3 = true;
				_win_set3_total = 4;
			}
			if (prize_slot2 >= 1 && prize_slot5 >= 1 && prize_slot0 >= 1 && bet_slot3 >= 1 && bet_slot6 >= 1) {
				_check_a3 = 5;
				_ma_total3 = bet_total[1] + bet_total[2] + bet_total[3] + bet_total[4] + bet_total[5];
				bet_flag = bet_grid[reelSymbols[3]][_check_a3];
				_multi_a3 = bet_flag;
				_win_set3 = true;
				_win_set3_total = 5;
			}
		}
		if (prize_level == 2 && prize_slot1 == 1 && prize_slot2 == 2) {
			if (prize_level >= 1 && prize_slot3 >= 1 && prize_slot6 >= 1) {
				_check_a1 = 3;
				_ma_total1 = bet_amount[1] + bet_amount[2] + bet_amount[3];
				bet_round = bet_grid[reelSymbols[1]][_check_a1];
				_multi_a1 = bet_round;
				_win_set1 = true;
				_win_set1_total = 3;
				_win_set3 = true;
				_win_set3_total = 3;
			}
			if (prize_level >= 1 && prize_slot3 >= 1 && prize_slot6 >= 1 && bet_slot1 >= 1) {
				_check_a1 = 4;
				_ma_total1 = bet_amount[1] + bet_amount[2] + bet_amount[3] + bet_amount[4];
				bet_round = bet_grid[reelSymbols[1]][_check_a1];
				_multi_a1 = bet_round;
				_win_set1 = true;
				_win_set1_total = 4;
				_win_set3 = true;
				_win_set3_total = 4;
			}
			if (prize_level >= 1 && prize_slot3 >= 1 && prize_slot6 >= 1 && bet_slot1 >= 1 && bet_slot4 >= 1) {
				_check_a1 = 5;
				_ma_total1 = bet_amount[1] + bet_amount[2] + bet_amount[3] + bet_amount[4] + bet_amount[5];
				bet_round = bet_grid[reelSymbols[1]][_check_a1];
				_multi_a1 = bet_round;
				_win_set1 = true;
				_win_set1_total = 5;
				_win_set3 = true;
				_win_set3_total = 5;
			}
			if (prize_slot1 >= 1 && prize_slot4 >= 1 && prize_slot7 >= 1) {
				_check_a2 = 3;
				_ma_total2 = bet_check[1] + bet_check[2] + bet_check[3];
				bet_multi = bet_grid[reelSymbols[2]][_check_a2];
				_multi_a2 = bet_multi;
				_win_set2 = true;
				_win_set2_total = 3;
			}
			if (prize_slot1 >= 1 && prize_slot4 >= 1 && prize_slot7 >= 1 && bet_slot2 >= 1) {
				_check_a2 = 4;
				_ma_total2 = bet_check[1] + bet_check[2] + bet_check[3] + bet_check[4];
				bet_multi = bet_grid[reelSymbols[2]][_check_a2];
				_multi_a2 = bet_multi;
				_win_set2 = true;
				_win_set2_total = 4;
			}
			if (prize_slot1 >= 1 && prize_slot4 >= 1 && prize_slot7 >= 1 && bet_slot2 >= 1 && bet_slot5 >= 1) {
				_check_a2 = 5;
				_ma_total2 = bet_check[1] + bet_check[2] + bet_check[3] + bet_check[4] + bet_check[5];
				bet_multi = bet_grid[reelSymbols[2]][_check_a2];
				_multi_a2 = bet_multi;
				_win_set2 = true;
				_win_set2_total = 5;
			}
		}
		if (prize_level == 2 && prize_slot1 == 2 && prize_slot2 == 1) {
			if (prize_level >= 1 && prize_slot3 >= 1 && prize_slot6 >= 1) {
				_check_a1 = 3;
				_ma_total1 = bet_amount[1] + bet_amount[2] + bet_amount[3];
				bet_round = bet_grid[reelSymbols[1]][_check_a1];
				_multi_a1 = bet_round;
				// In this block the stored line multiplier is also scaled by the count sum when
				// any column held the symbol two or three times.
				if (_ma_total1 >= 2) {
					_multi_a1 = bet_round * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 3;
				_win_set2 = true;
				_win_set2_total = 3;
			}
			if (prize_level >= 1 && prize_slot3 >= 1 && prize_slot6 >= 1 && bet_slot1 >= 1) {
				_check_a1 = 4;
				_ma_total1 = bet_amount[1] + bet_amount[2] + bet_amount[3] + bet_amount[4];
				bet_round = bet_grid[reelSymbols[1]][_check_a1];
				_multi_a1 = bet_round;
				if (_ma_total1 >= 2) {
					_multi_a1 = bet_round * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 4;
				_win_set2 = true;
				_win_set2_total = 4;
			}
			if (prize_level >= 1 && prize_slot3 >= 1 && prize_slot6 >= 1 && bet_slot1 >= 1 && bet_slot4 >= 1) {
				_check_a1 = 5;
				_ma_total1 = bet_amount[1] + bet_amount[2] + bet_amount[3] + bet_amount[4] + bet_amount[5];
				bet_round = bet_grid[reelSymbols[1]][_check_a1];
				_multi_a1 = bet_round;
				if (_ma_total1 >= 2) {
					_multi_a1 = bet_round * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 5;
				_win_set2 = true;
				_win_set2_total = 5;
			}
			if (prize_slot2 >= 1 && prize_slot5 >= 1 && prize_slot0 >= 1) {
				_check_a3 = 3;
				_ma_total3 = bet_total[1] + bet_total[2] + bet_total[3];
				bet_flag = bet_grid[reelSymbols[3]][_check_a3];
				_multi_a3 = bet_flag;
				if (_ma_total3 >= 2) {
					_multi_a3 = bet_flag * _ma_total3;
				}
				_win_set3 = true;
				_win_set3_total = 3;
			}
			if (prize_slot2 >= 1 && prize_slot5 >= 1 && prize_slot0 >= 1 && bet_slot3 >= 1) {
				_check_a3 = 4;
				_ma_total3 = bet_total[1] + bet_total[2] + bet_total[3] + bet_total[4];
				bet_flag = bet_grid[reelSymbols[3]][_check_a3];
				_multi_a3 = bet_flag;
				if (_ma_total3 >= 2) {
					_multi_a3 = bet_flag * _ma_total3;
				}
				_win_set3 = true;
				_win_set3_total = 4;
			}
			if (prize_slot2 >= 1 && prize_slot5 >= 1 && prize_slot0 >= 1 && bet_slot3 >= 1 && bet_slot6 >= 1) {
				_check_a3 = 5;
				_ma_total3 = bet_total[1] + bet_total[2] + bet_total[3] + bet_total[4] + bet_total[5];
				bet_flag = bet_grid[reelSymbols[3]][_check_a3];
				_multi_a3 = bet_flag;
				if (_ma_total3 >= 2) {
					_multi_a3 = bet_flag * _ma_total3;
				}
				_win_set3 = true;
				_win_set3_total = 5;
			}
		}
		if (prize_level == 1 && prize_slot1 == 2 && prize_slot2 == 2) {
			if (prize_level >= 1 && prize_slot3 >= 1 && prize_slot6 >= 1) {
				_check_a1 = 3;
				_ma_total1 = bet_amount[1] + bet_amount[2] + bet_amount[3];
				bet_round = bet_grid[reelSymbols[1]][_check_a1];
				_multi_a1 = bet_round;
				if (_ma_total1 >= 2) {
					_multi_a1 = bet_round * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 3;
			}
			if (prize_level >= 1 && prize_slot3 >= 1 && prize_slot6 >= 1 && bet_slot1 >= 1) {
				_check_a1 = 4;
				_ma_total1 = bet_amount[1] + bet_amount[2] + bet_amount[3] + bet_amount[4];
				bet_round = bet_grid[reelSymbols[1]][_check_a1];
				_multi_a1 = bet_round;
				if (_ma_total1 >= 2) {
					_multi_a1 = bet_round * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 4;
			}
			if (prize_level >= 1 && prize_slot3 >= 1 && prize_slot6 >= 1 && bet_slot1 >= 1 && bet_slot4 >= 1) {
				_check_a1 = 5;
				_ma_total1 = bet_amount[1] + bet_amount[2] + bet_amount[3] + bet_amount[4] + bet_amount[5];
				bet_round = bet_grid[reelSymbols[1]][_check_a1];
				_multi_a1 = bet_round;
				if (_ma_total1 >= 2) {
					_multi_a1 = bet_round * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 5;
			}
			if (prize_slot1 >= 1 && prize_slot4 >= 1 && prize_slot7 >= 1) {
				_check_a2 = 3;
				_ma_total2 = bet_check[1] + bet_check[2] + bet_check[3];
				bet_multi = bet_grid[reelSymbols[2]][_check_a2];
				_multi_a2 = bet_multi;
				if (_ma_total2 >= 2) {
					_multi_a2 = bet_multi * _ma_total2;
				}
				_win_set2 = true;
				_win_set2_total = 3;
				_win_set3 = true;
				_win_set3_total = 3;
			}
			if (prize_slot1 >= 1 && prize_slot4 >= 1 && prize_slot7 >= 1 && bet_slot2 >= 1) {
				_check_a2 = 4;
				_ma_total2 = bet_check[1] + bet_check[2] + bet_check[3] + bet_check[4];
				bet_multi = bet_grid[reelSymbols[2]][_check_a2];
				_multi_a2 = bet_multi;
				if (_ma_total2 >= 2) {
					_multi_a2 = bet_multi * _ma_total2;
				}
				_win_set2 = true;
				_win_set2_total = 4;
				_win_set3 = true;
				_win_set3_total = 4;
			}
			if (prize_slot1 >= 1 && prize_slot4 >= 1 && prize_slot7 >= 1 && bet_slot2 >= 1 && bet_slot5 >= 1) {
				_check_a2 = 5;
				_ma_total2 = bet_check[1] + bet_check[2] + bet_check[3] + bet_check[4] + bet_check[5];
				bet_multi = bet_grid[reelSymbols[2]][_check_a2];
				_multi_a2 = bet_multi;
				if (_ma_total2 >= 2) {
					_multi_a2 = bet_multi * _ma_total2;
				}
				_win_set2 = true;
				_win_set2_total = 5;
				_win_set3 = true;
				_win_set3_total = 5;
			}
		}
		if (prize_level == 3 && prize_slot1 == 3 && prize_slot2 == 3) {
			if (prize_level >= 1 && prize_slot3 >= 1 && prize_slot6 >= 1) {
				_check_a1 = 3;
				_ma_total1 = bet_amount[1] + bet_amount[2] + bet_amount[3];
				bet_round = bet_grid[reelSymbols[1]][_check_a1];
				_multi_a1 = bet_round;
				if (_ma_total1 >= 2) {
					_multi_a1 = bet_round * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 3;
				_win_set2 = true;
				_win_set2_total = 3;
				_win_set3 = true;
				_win_set3_total = 3;
			}
			if (prize_level >= 1 && prize_slot3 >= 1 && prize_slot6 >= 1 && bet_slot1 >= 1) {
				_check_a1 = 4;
				_ma_total1 = bet_amount[1] + bet_amount[2] + bet_amount[3] + bet_amount[4];
				bet_round = bet_grid[reelSymbols[1]][_check_a1];
				_multi_a1 = bet_round;
				if (_ma_total1 >= 2) {
					_multi_a1 = bet_round * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 4;
				_win_set2 = true;
				_win_set2_total = 4;
				_win_set3 = true;
				_win_set3_total = 4;
			}
			if (prize_level >= 1 && prize_slot3 >= 1 && prize_slot6 >= 1 && bet_slot1 >= 1 && bet_slot4 >= 1) {
				_check_a1 = 5;
				_ma_total1 = bet_amount[1] + bet_amount[2] + bet_amount[3] + bet_amount[4] + bet_amount[5];
				bet_round = bet_grid[reelSymbols[1]][_check_a1];
				_multi_a1 = bet_round;
				if (_ma_total1 >= 2) {
					_multi_a1 = bet_round * _ma_total1;
				}
				_win_set1 = true;
				_win_set1_total = 5;
				_win_set2 = true;
				_win_set2_total = 5;
				_win_set3 = true;
				_win_set3_total = 5;
			}
		}
		// A sum of 0 or less becomes 1, so a run made only of single hits still pays the plain
		// grid value rather than nothing.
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
		// _total_a = 50. If bet_multi and bet_flag are 0 and _play_bet is 2, _total_win comes to
		// 100.
		_total_a = bet_round * _ma_total1;
		_total_b = bet_multi * _ma_total2;
		_total_c = bet_flag * _ma_total3;
		_total_win = (_total_a + _total_b + _total_c) * _play_bet;
		// credit_text must hold a number. Otherwise Double.parseDouble throws
		// NumberFormatException, which leaves this method.
		credit_text = BA.NumberToString(Double.parseDouble(credit_text) + _total_win);
		_check_winner_once = false;
		// This method sets the _win_set flags to true but never clears them. A flag still true
		// from an earlier call also starts the timer and the sound.
		if (_win_set1 || _win_set2 || _win_set3) {
			_flashing_timer.setEnabled(true);
			_play_win_sound();
		}
		// Always returns an empty string.
		return "";
	}
}
