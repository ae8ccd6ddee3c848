/*
 * Calls main's subs directly on a started activity to check the payout rules, the dice, the
 * drawing helpers, the race, the bonus sounds and the credit file. The activity is started before
 * each test, and the base class has already reset the statics. The helper check loads the fifteen
 * slots column by column, then scores them at a bet of x2 from 1000 credits. Each expected credit
 * value is 1000 plus the win, so 1050 means a win of 50.
 */
package basic.a8.kv.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

/** The rules that the jobs rest on, and the subs that other code may call. */
public class RulesTest extends GameTestBase {
    private main activity;

    @Before
    public void startGame() {
        // start waits only 50 ms. These tests call subs directly, so they never wait for the reel
        // screen.
        activity = start();
    }

    /** Sets the reels, one string of three symbols a column, and checks the lines at a bet of x2. */
    private static void check(String... columns) throws Exception {
        // Slot i takes column (i − 1) / 3 and row (i − 1) % 3. Slot 4 is the first character of
        // the second string, so slots 1 to 3 are column 1 from top to bottom. Each character minus
        // '0' is the symbol index, so only digits are expected.
        for (int i = 1; i <= 15; i++)
            main._wheel_s[i] = columns[(i - 1) / 3].charAt((i - 1) % 3) - '0';
        // set_to_zero clears the previous check's flags and counts before these reels are scored.
        main._set_to_zero();
        main.credit_text = "1000";
        main._play_bet = 2;
        main._check_winner();
    }

    /**
     * One flag for each row's symbol in column 1, as the cases below read them.
     */
    private static boolean[] winSets() {
        return new boolean[] {main._win_set1, main._win_set2, main._win_set3};
    }

    @Test
    public void checkWinnerPaysEachColumnOnePattern() throws Exception {
        // all three differ: symbol 3 runs three columns
        check("345", "367", "637", "676", "666");
        // Column 1 holds 3, 4 and 5. Only 3 reaches columns 2 and 3, a run of three that wins 50.
        assertArrayEquals(new boolean[] {true, false, false}, winSets());
        assertEquals(3, main._win_set1_total);
        assertEquals("1050", main.credit_text);
        // symbols 1 and 3 match: lines 1 and 3 pay once, twice over for the pair in column 1
        check("454", "467", "647", "764", "476");
        // Symbol 4 starts rows 1 and 3 and appears in all five columns, so both of those flags are
        // set; the win is 400.
        assertArrayEquals(new boolean[] {true, false, true}, winSets());
        assertEquals(5, main._win_set3_total);
        assertEquals("1400", main.credit_text);
        // symbols 1 and 2 match: pairs in columns 1 and 2 count 2 each
        check("667", "661", "623", "234", "234");
        assertArrayEquals(new boolean[] {true, true, false}, winSets());
        // Symbol 6 is in columns 1 to 3 but not in column 4; the win is 200.
        assertEquals(4, main._ma_total1);
        assertEquals(100, main._multi_a1);
        assertEquals("1200", main.credit_text);
        // symbols 2 and 3 match: the rare face 9 runs five columns
        check("899", "912", "192", "349", "981");
        // Symbol 9 appears in every column, while symbol 8 is absent from column 2; the win is
        // 1000.
        assertArrayEquals(new boolean[] {false, true, true}, winSets());
        assertEquals("2000", main.credit_text);
        // all three match
        check("555", "512", "354", "123", "123");
        assertArrayEquals(new boolean[] {true, true, true}, winSets());
        // Symbol 5 fills column 1 and reaches columns 2 and 3 (354) but not column 4; the win is
        // 150.
        assertEquals("1150", main.credit_text);
    }

    @Test
    public void checkWinnerPaysTheRunFromTheLeftOnly() throws Exception {
        // Row 1's symbol 2 is in columns 1 to 3, a run of three worth 50 at x2. Adding a 2 to
        // column 4 makes a run of four worth 100. Adding one to column 5 too makes a run of five
        // worth 200, so credit ends at 1200.
        check("234", "256", "527", "567", "567");
        assertEquals(3, main._check_a1);
        assertEquals(50, main._total_win);
        check("234", "256", "527", "752", "567");
        assertEquals(4, main._check_a1);
        assertEquals(100, main._total_win);
        check("234", "256", "527", "752", "625");
        assertEquals(5, main._check_a1);
        assertEquals("1200", main.credit_text);
        // a gap in column 3 ends the run before it pays
        check("234", "256", "567", "752", "625");
        assertArrayEquals(new boolean[] {false, false, false}, winSets());
        // Columns 4 and 5 still hold a 2, but they count for nothing once column 3 breaks the run.
        assertEquals("1000", main.credit_text);
    }

    @Test
    public void diceGiveFacesOneToNineWithEightAndNineRarer() throws Exception {
        int[] count = new int[10];
        // Over 20000 rolls, face 0 never comes up. Faces 8 and 9 each come up less than three
        // quarters as often as every face from 1 to 7, yet 9 does come up.
        for (int i = 0; i < 20000; i++) {
            main._set_up_dice();
            count[main._new_dice_number]++;
        }
        assertEquals(0, count[0]);
        for (int face = 1; face <= 7; face++) {
            // Integer division: a face seen 2201 times gives a bound of 1650.
            assertTrue(count[8] < count[face] * 3 / 4);
            assertTrue(count[9] < count[face] * 3 / 4);
        }
        assertTrue(count[9] > 0);
    }

    @Test
    public void bitmapPosCustomPlacesEachAnchor() throws Exception {
        // For a 40 × 20 bitmap at 100, 60, drawX is x less w, w/2 or 0, and drawY is y less h, h/2
        // or 0. Anchors 1 to 3 run the top row from x − w rightwards, 4 to 6 the middle row from x
        // leftwards, and 7 to 9 the bottom row from x − w rightwards.
        int[][] expected = {{60, 40}, {80, 40}, {100, 40}, {100, 50}, {80, 50}, {60, 50}, {60, 60}, {80, 60}, {100, 60}};
        for (int anchor = 1; anchor <= 9; anchor++) {
            main._bitmap_pos_custom(activity._border_bitmap, 100, 60, 40, 20, 0, anchor);
            assertArrayEquals("anchor " + anchor, expected[anchor - 1], new int[] {main.drawX, main.drawY});
        }
        // any other anchor keeps the last place
        main._bitmap_pos_custom(activity._border_bitmap, 10, 10, 40, 20, 0, 0);
        // Anchor 0 leaves drawX and drawY at 100, 60 from anchor 9, and the bitmap is drawn there.
        // Its last pixel is at 100 + 39, 60 + 19 = 139, 79.
        assertArrayEquals(new int[] {100, 60}, new int[] {main.drawX, main.drawY});
        assertColour(0xc0c0c0, pixel(139, 79));
    }

    @Test
    public void flashingTimerWrapsAfterSeven() throws Exception {
        // The counter goes up to 7 and the next tick wraps it to 0, eight values a cycle.
        main._f_timer = 6;
        main._flashing_timer_tick();
        assertEquals(7, main._f_timer);
        main._flashing_timer_tick();
        assertEquals(0, main._f_timer);
    }

    @Test
    public void bonusCheckCountsJokersAnywhere() throws Exception {
        for (int i = 1; i <= 15; i++)
            main._wheel_s[i] = 2;
        main._wheel_s[1] = 1;
        main._wheel_s[15] = 1;
        // Symbol 1 in two slots is not enough. A third, in slot 8 of the middle column, starts the
        // bonus wherever the three stand.
        main._game_bonus_check();
        assertFalse(main._start_bonus_game);
        main._wheel_s[8] = 1;
        main._game_bonus_check();
        assertTrue(main._start_bonus_game);
        // set_to_zero also clears the bonus flag.
        main._set_to_zero();
        assertFalse(main._start_bonus_game);
    }

    @Test
    public void winFrameMarksTheWinningSymbolsWhileTheFlashIsOn() throws Exception {
        main._set_to_zero();
        for (int i = 1; i <= 15; i++)
            main.reelSymbols[i] = i % 2 == 1 ? 4 : 6;
        main._game_mode = 5;
        main._win_set1 = true;
        main._win_set1_total = 3;
        main._f_timer = 6;
        main._draw_win_frame();
        // At f_timer 6 nothing is marked; at 5 the cells are marked and framed.
        assertFalse(main._mark_win[1]);
        main._f_timer = 5;
        main._draw_win_frame();
        for (int i = 1; i <= 15; i++)
            assertEquals("cell " + i, i <= 9 && i % 2 == 1, main._mark_win[i]);
        // One pixel inside the left edge of slot 1's icon, at its vertical centre, shows the frame
        // colour.
        int edge = (int) main._wheel_x[1] - main._icon_size_x / 2 + 1;
        assertColour(0xffeb3b, pixel(edge, (int) main._wheel_y[1]));
    }

    @Test
    public void raceRunsUntilAllFiveFinishInOrderThenStopsTheFrames() throws Exception {
        // A finish line of 40 keeps the race well inside the 1000-step cap, and reset_to_zero puts
        // every runner at the start.
        main.finishLine = 40;
        main._reset_to_zero();
        int[] order = new int[6];
        int finished = 0;
        // After each step, a runner newly flagged as a winner gets the next place. order[runner]
        // therefore records the crossing order from 1 to 5.
        for (int step = 0; step < 1000 && main._game_winner_count < 5; step++) {
            main._game_speed_control();
            for (int runner = 1; runner <= 5; runner++)
                if (main._game_winner[runner] && order[runner] == 0)
                    order[runner] = ++finished;
        }
        // each runner's place is the order in which it crossed the line, 1 to 5
        assertEquals(5, main._game_winner_count);
        // game_player must hold the same places; index 0 is 0 in both arrays.
        assertArrayEquals(order, main._game_player);
        // the frame timer is stopped: nothing repaints the screen any more
        Bitmap screen = activity._game_canvas.getBitmap().getObject();
        // A red pixel that survives 500 ms of looper time shows that no timer repaints the canvas
        // once the fifth runner is in.
        screen.setPixel(1, 1, Color.RED);
        idle(500);
        assertEquals(Color.RED, screen.getPixel(1, 1));
        // reset_to_zero clears the count, the positions and the winner flags for another race.
        main._reset_to_zero();
        assertEquals(0, main._game_winner_count);
        assertEquals(0, main._game_run_x[3]);
        assertFalse(main._game_winner[3]);
    }

    @Test
    public void raceIconsStandAtEachRunnersPlace() throws Exception {
        // Runner i stands at x = 60·i, and its icon must be drawn there at a height of 10·i − 5
        // percent of the width. For example, runner 2 stands at x = 120, at 15% of the width.
        for (int runner = 1; runner <= 5; runner++)
            main._game_run_x[runner] = 60 * runner;
        main._show_game_run_icons();
        Bitmap runner = activity._kv_s2.getObject();
        int colour = runner.getPixel(runner.getWidth() / 2, runner.getHeight() / 2);
        for (int i = 1; i <= 5; i++)
            assertEquals(colour, pixel(60 * i, Common.PerXToCurrent(10 * i - 5, activity.activityBA)));
    }

    @Test
    public void betChoicesAreDrawnInModeNineOnly() throws Exception {
        // The sample point is 10% across, and 7% of the width above mid-height.
        int x = Common.PerXToCurrent(10, activity.activityBA);
        int y = Common.PerYToCurrent(50, activity.activityBA) - Common.PerXToCurrent(7, activity.activityBA);
        main._game_mode = 3;
        main._display_select_bets();
        // In mode 3 the sub leaves that point black; in mode 9 the bet choices are drawn over it.
        assertEquals(Color.BLACK, pixel(x, y));
        main._game_mode = 9;
        main._display_select_bets();
        assertColour(0xfdd835, pixel(x, y));
    }

    @Test
    public void bonusTracksPlayOnlyWithSoundOn() throws Exception {
        // With sound off nothing plays. Once sound is on, track "2" plays bonus2.wav, and
        // bonus1.wav plays only when track "1" is asked for later.
        main._bonus_track("1");
        assertFalse(played("bonus1.wav"));
        main._sound_control_on = true;
        main._bonus_track("2");
        assertTrue(played("bonus2.wav"));
        assertFalse(played("bonus1.wav"));
        main._bonus_track("3");
        main._bonus_track("1");
        assertTrue(played("bonus1.wav"));
    }

    @Test
    public void readCreditsStartsAt5000OrReadsTheSavedFile() throws Exception {
        // With no file in the empty storage folder, credits start at 5000. A saved "777\n" is read
        // back without its newline.
        main._read_credits();
        assertEquals("5000", main.credit_text);
        Files.writeString(new File(storage.getRoot(), "a8music2.dat").toPath(), "777\n");
        main._read_credits();
        assertEquals("777", main.credit_text);
    }
}
