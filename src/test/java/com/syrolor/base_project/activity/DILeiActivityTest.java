/*
 * Robolectric tests for the DILeiActivity minefield game, starting from its 25-cell first level.
 * The h800dp qualifier makes the screen tall enough that every cell is bound, so
 * findViewHolderForAdapterPosition finds a holder at each position. tap idles the main looper
 * before clicking so that pending adapter updates are laid out. One test waits out the five-second
 * preview and wins by tapping every mine; the other spends all six steps on safe cells and checks
 * that the board stops reacting.
 */
package com.syrolor.base_project.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.R;
import com.syrolor.base_project.adapter.DiLeiCellAdapter;
import com.syrolor.base_project.bean.DiLeiCell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class DILeiActivityTest {
    DILeiActivity activity;
    RecyclerView grid;
    List<DiLeiCell> cells;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(DILeiActivity.class).setup().get();
        grid = activity.findViewById(R.id.recyclerView);
        // cells is the adapter's live list; after the next level the same reference holds 36
        // entries, so the adapter refills that list in place.
        cells = ((DiLeiCellAdapter) grid.getAdapter()).getData();
    }

    void tap(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void minesShowFiveSecondsThenFindingAllWins() {
        assertEquals(25, cells.size());
        int mines = 0;
        for (DiLeiCell cell : cells) if (cell.isMine) mines++;
        assertEquals(4, mines);
        // During the preview exactly the mines are revealed.
        for (DiLeiCell cell : cells) assertEquals(cell.isMine, cell.isRevealed);
        tap(0);
        // A restart also shows 6, so the tap made during the preview costs no step.
        assertEquals("剩余步数: 6", text(R.id.stepsTextView));
        // Five seconds of looper time ends the preview and hides the mines again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("剩余地雷：4", text(R.id.timerTextView));
        for (DiLeiCell cell : cells) assertFalse(cell.isRevealed);
        int safe = 0;
        while (cells.get(safe).isMine) safe++;
        // One safe tap and four mine taps take the counter from 6 to 1, so every newly opened cell
        // costs a step, whether it is a mine or not.
        tap(safe);
        for (int i = 0; i < cells.size(); i++) if (cells.get(i).isMine) tap(i);
        assertEquals("剩余步数: 1", text(R.id.stepsTextView));
        assertEquals("剩余地雷：0", text(R.id.timerTextView));
        assertTrue(activity.findViewById(R.id.nextLevelButton).isEnabled());
        // Winning opens a dialog whose right button, 下一关, moves on to level 2.
        TextView next = ShadowDialog.getLatestDialog().findViewById(R.id.tv_right);
        assertEquals("下一关", next.getText().toString());
        next.performClick();
        assertEquals("第2关", text(R.id.right));
        assertEquals(36, cells.size());
        assertEquals("剩余步数: 16", text(R.id.stepsTextView));
    }

    @Test
    public void usingUpTheStepsLosesAndFreezesTheBoard() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int taps = 0;
        for (int i = 0; taps < 6; i++) {
            if (!cells.get(i).isMine) {
                tap(i);
                tap(i); // a cell already open costs nothing
                taps++;
            }
        }
        // Six safe cells take the counter from 6 to 0; the loss is shown as a toast, with no
        // dialog.
        assertEquals("游戏结束，步数被用完啦 !", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("剩余步数: 0", text(R.id.stepsTextView));
        int mine = 0;
        while (!cells.get(mine).isMine) mine++;
        tap(mine);
        // After the loss, taps are ignored, so the mine stays covered.
        assertFalse(cells.get(mine).isRevealed);
        activity.findViewById(R.id.restartButton).performClick();
        assertEquals("剩余步数: 6", text(R.id.stepsTextView));
    }
}
