/*
 * Plays the 3×3 sliding puzzle by sending drop events to the grid's cells. Each cell's tag is its
 * tile number, with -1 marking the blank; tags() reads the tags in child order and blank() finds
 * the blank. The test checks that a tile far from the blank does not move and that a neighbouring
 * tile swaps with it. It then plays the breadth-first solution from solve() and expects a
 * completion toast. After 1.1 seconds of idling, the grid must hold nine new cell views.
 */
package com.cylalix.cdfsscx.module.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.widget.GridLayout;

import com.cylalix.cdfsscx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

    /**
     * Set by the test before any helper uses it.
     */
    private GridLayout grid;

    private int[] tags() {
        int[] tags = new int[9];
        for (int i = 0; i < 9; i++) tags[i] = (int) grid.getChildAt(i).getTag();
        return tags;
    }

    private static int blank(int[] tags) {
        for (int i = 0; i < 9; i++) if (tags[i] == -1) return i;
        return -1;
    }

    /**
     * Delivers a drop to cell onto, with the view of cell from as local state, the same way a real
     * drag carries the dragged view.
     */
    private void drop(int from, int onto) {
        grid.getChildAt(onto).dispatchDragEvent(DragEventBuilder.newBuilder()
                .setAction(DragEvent.ACTION_DROP).setLocalState(grid.getChildAt(from)).build());
    }

    /**
     * Cells are numbered row by row, so cell % 3 is the column. For example, cell 4 gives 3, 5, 1,
     * 7 and cell 0 gives 1, 3.
     */
    private static List<Integer> neighbours(int cell) {
        List<Integer> n = new ArrayList<>();
        if (cell % 3 > 0) n.add(cell - 1);
        if (cell % 3 < 2) n.add(cell + 1);
        if (cell > 2) n.add(cell - 3);
        if (cell < 6) n.add(cell + 3);
        return n;
    }

    /** The cells to drag into the blank, one after another, to solve the grid (breadth-first). */
    private static List<Integer> solve(int[] start) {
        StringBuilder sb = new StringBuilder();
        // Encodes tile t as its digit and the blank as '8'. The goal "012345678" therefore has
        // tiles 0 to 7 in order and the blank in the last cell.
        for (int t : start) sb.append(t == -1 ? '8' : (char) ('0' + t));
        String goal = "012345678";
        Map<String, String> parent = new HashMap<>();
        parent.put(sb.toString(), null);
        ArrayDeque<String> queue = new ArrayDeque<>();
        queue.add(sb.toString());
        // The parent map also serves as the visited set. The search stops once the goal is
        // reached, or when the queue empties after at most 9!/2 reachable states.
        while (!queue.isEmpty() && !parent.containsKey(goal)) {
            String s = queue.poll();
            int b = s.indexOf('8');
            for (int n : neighbours(b)) {
                char[] c = s.toCharArray();
                // Swaps the blank with neighbour n: the tile moves into the blank and the blank
                // moves to n.
                c[b] = c[n];
                c[n] = '8';
                String next = new String(c);
                if (!parent.containsKey(next)) {
                    parent.put(next, s);
                    queue.add(next);
                }
            }
        }
        // A deal from the unreachable half of the states empties the queue without ever reaching
        // the goal.
        assertTrue("dealt grid must be solvable", parent.containsKey(goal));
        List<Integer> moves = new ArrayList<>();
        // Walks back from the goal. In each state, the blank sits where the tile was dragged from,
        // so that index is the move. Prepending puts the moves in start-to-goal order, and the
        // start state, whose parent is null, adds no move.
        for (String s = goal; parent.get(s) != null; s = parent.get(s)) {
            moves.add(0, s.indexOf('8'));
        }
        return moves;
    }

    @Test
    public void aTileNextToTheBlankMovesAndASolvedGridDealsTheNext() {
        PuzzleActivity activity = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
        grid = activity.findViewById(R.id.puzzleGrid);
        assertEquals(9, grid.getChildCount());
        int[] tags = tags();
        int blank = blank(tags);
        // The deal must have a blank, and not in the last cell.
        assertTrue(blank >= 0 && blank != 8);

        // a tile away from the blank stays put
        for (int cell = 0; cell < 9; cell++) {
            // Drops the first cell that is neither the blank nor next to it, and tries only that
            // one.
            if (cell != blank && !neighbours(blank).contains(cell)) {
                drop(cell, blank);
                break;
            }
        }
        assertEquals(blank, blank(tags()));

        int from = neighbours(blank).get(0);
        drop(from, blank);
        assertEquals(tags[from], (int) grid.getChildAt(blank).getTag());
        assertEquals(-1, (int) grid.getChildAt(from).getTag());

        // Kept to show that the new deal replaces the cell views rather than reusing them.
        View firstCell = grid.getChildAt(0);
        for (int cell : solve(tags())) {
            // The blank is found again before each drop, because every move shifts it to the
            // dragged cell.
            drop(cell, blank(tags()));
        }
        assertEquals("拼图完成!", ShadowToast.getTextOfLatestToast());
        // Advances the clock 1.1 seconds so the delayed new deal runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(9, grid.getChildCount());
        assertNotSame(firstCell, grid.getChildAt(0));
        assertNotNull(grid.getChildAt(0).getTag());
    }
}
