/*
 * Checks the one-stroke grid puzzle through its RecyclerView and the adapter's cell list. For each
 * of five levels it checks the column count and that cells are stored row by row, counts the open
 * cells, and uses a depth-first search to find a path from the start cell through all of them. It
 * then taps that path and follows the win dialog's 下一关 button until the last level. A second test
 * checks that taps before the start, on blocked cells or on cells not next to the last one are
 * ignored, and that reset clears every visit.
 */
package com.syrolor.base_project.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.R;
import com.syrolor.base_project.adapter.GameCellAdapter2;
import com.syrolor.base_project.bean.Cell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class OneStrokeFruitGameActivityTest {
    OneStrokeFruitGameActivity activity;
    RecyclerView grid;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(OneStrokeFruitGameActivity.class).setup().get();
        grid = activity.findViewById(R.id.recyclerView);
    }

    List<Cell> cells() {
        return ((GameCellAdapter2) grid.getAdapter()).getData();
    }

    void tap(int position) {
        // Idling first applies any adapter update from the previous tap before the holder is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    // Depth-first search for a path from the end of path through every open cell not on it.
    static boolean extend(List<Cell> cells, int cols, int open, Deque<Integer> path) {
        // The search succeeds once the path, start included, holds as many cells as there are open
        // cells.
        if (path.size() == open) return true;
        int at = path.peekLast();
        // Neighbours by row-major index: up and down are ±cols, and left or right only when not on
        // that edge, with -1 meaning no neighbour. With cols = 5 and at = 10 (row 2, col 0) this
        // gives 5, 15, -1 and 11.
        for (int next : new int[]{at - cols, at + cols, at % cols > 0 ? at - 1 : -1, at % cols < cols - 1 ? at + 1 : -1}) {
            // Bounds drop rows above the top or below the bottom; blocked cells and cells already
            // on the path are skipped.
            if (next >= 0 && next < cells.size() && cells.get(next).isClick() && !path.contains(next)) {
                path.addLast(next);
                if (extend(cells, cols, open, path)) return true;
                // Backtracks so the next neighbour is tried from the same end.
                path.removeLast();
            }
        }
        return false;
    }

    @Test
    public void everyLevelHasAPathThroughAllOpenCellsAndWalkingItWins() {
        int[] columns = {5, 6, 7, 6, 9};
        for (int level = 1; level <= 5; level++) {
            List<Cell> cells = cells();
            int cols = ((GridLayoutManager) grid.getLayoutManager()).getSpanCount();
            assertEquals(columns[level - 1], cols);
            int open = 0;
            Deque<Integer> path = new ArrayDeque<>();
            for (int i = 0; i < cells.size(); i++) {
                // Index must equal row × cols + col, the row-major layout that extend's neighbour
                // arithmetic relies on.
                assertEquals(i, cells.get(i).getRow() * cols + cells.get(i).getCol());
                if (cells.get(i).isClick()) open++;
                if (cells.get(i).isStart()) path.add(i);
            }
            // Exactly one start cell per level.
            assertEquals(1, path.size());
            assertTrue("level " + level + " has no path", extend(cells, cols, open, path));
            // No dialog may be up before the path is walked; the reset below makes this hold on
            // later levels too.
            assertNull(ShadowDialog.getLatestDialog());
            for (int position : path) tap(position);
            TextView next = ShadowDialog.getLatestDialog().findViewById(R.id.tv_right);
            assertEquals("下一关", next.getText().toString());
            // Clearing the recorded dialogs means the next level's checks see only its own dialog,
            // while the button already found stays clickable.
            ShadowDialog.reset();
            next.performClick();
        }
        // Next on level 5 only shows a toast and leaves the label at level 5.
        assertEquals("已经是最后一关啦", ShadowToast.getTextOfLatestToast());
        assertEquals("第 5关", ((TextView) activity.findViewById(R.id.right)).getText().toString());
    }

    @Test
    public void onlyTheStartThenNeighbouringOpenCellsCount() {
        List<Cell> cells = cells();
        // Level 1: start at (0,0), (0,1) blocked.
        tap(5);
        // Cells 5 and 1 are tapped before the start, so neither counts; 1 is also blocked.
        tap(1);
        assertFalse(cells.get(5).isVisited() || cells.get(1).isVisited());
        tap(0);
        // With five columns, cell 2 is two steps right of 0 and cell 6 is diagonal, so both are
        // ignored; cell 5, directly below, is then accepted.
        tap(2);
        tap(6);
        assertTrue(cells.get(0).isVisited());
        assertFalse(cells.get(2).isVisited() || cells.get(6).isVisited());
        tap(5);
        assertTrue(cells.get(5).isVisited());
        activity.findViewById(R.id.tv_reset).performClick();
        for (Cell cell : cells()) assertFalse(cell.isVisited());
        // Reset also puts back the opening prompt.
        assertEquals("点击图片，开始游戏", ((TextView) activity.findViewById(R.id.statusText)).getText().toString());
    }
}
