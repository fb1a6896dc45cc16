/*
 * Robolectric tests for the three games of the 记忆 tab. openFromTab opens MainActivity, selects tab
 * 4, taps an item of JiYiFragment's list and builds the started activity from its intent. idle
 * advances the main looper's clock, so timed phases such as previews and flip-backs run without
 * real waiting. answerDialog checks the latest dialog's title and right button, taps the button
 * and expects the dialog to close. Each test plays a round to a loss, restarts from the dialog,
 * then wins a round and checks the next level's size and counters.
 */
package com.syrolor.base_project.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.App;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.DiLeiCell;
import com.syrolor.base_project.bean.MiLingItem;
import com.syrolor.base_project.adapter.JiYiBiaoDingAdapter;
import com.syrolor.base_project.adapter.MiLingAdapter;
import com.syrolor.base_project.fragment.JiYiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** The three games of the 记忆 tab, each opened from MainActivity's tab and played to a loss and a win. */
@RunWith(RobolectricTestRunner.class)
public class JiYiGamesTest {

    static void idle(long ms) {
        // idleFor moves the paused clock forward by ms and runs everything due by then; idle(0)
        // runs only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static <A extends Activity> A openFromTab(int item, Class<A> cls) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView bar = main.findViewById(R.id.nv_navigation);
        // Tab 4 holds JiYiFragment; if that fragment is not found, list stays null and the item
        // tap below throws.
        bar.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle(0);
        RecyclerView list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof JiYiFragment) list = f.requireView().findViewById(R.id.recycler);
        }
        list.findViewHolderForAdapterPosition(item).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void tap(RecyclerView rv, int position) {
        // Idling first lets adapter changes be laid out, so the view holder exists.
        idle(0);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Checks the open DialogOk and taps its button. */
    static void answerDialog(String title, String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(title, ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        TextView b = d.findViewById(R.id.tv_right);
        assertEquals(button, b.getText().toString());
        b.performClick();
        assertFalse(d.isShowing());
    }

    // ---- 战术标定: repeat the lit cells ----

    static List<Integer> watchLitOrder(List<DiLeiCell> cells, int count) {
        List<Integer> order = new ArrayList<>();
        // Samples fall at 500 ms and then every 1000 ms, for example at 500, 1500 and 2500 ms for
        // three cells, each in the middle of that cell's lit second.
        idle(500); // sample each cell's second in its middle
        for (int k = 0; k < count; k++) {
            // Every lit cell found is appended and the size must grow by exactly one, so at each
            // sample only one cell may be in state 1.
            for (int i = 0; i < cells.size(); i++) if (cells.get(i).getState() == 1) order.add(i);
            assertEquals(k + 1, order.size());
            idle(1000);
        }
        return order;
    }

    @Test
    public void jiYiBiaoDingLosesOnAWrongCellAndWinsInTheLitOrder() {
        JiYiBiaoDingActivity a = openFromTab(0, JiYiBiaoDingActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        List<DiLeiCell> cells = ((JiYiBiaoDingAdapter) rv.getAdapter()).getData();
        assertEquals(9, cells.size());
        assertEquals("显示格子位置时间：3秒", text(a, R.id.stepsTextView));
        // While the cells light up, taps and the buttons do nothing.
        tap(rv, 0);
        a.findViewById(R.id.restartButton).performClick();
        assertEquals("正在高亮显示格子位置，不可点击！！！", ShadowToast.getTextOfLatestToast());
        // Level 1 lights three cells.
        List<Integer> order = watchLitOrder(cells, 3);
        // One more second ends the showing phase, after which taps count.
        idle(1000);
        assertEquals("请按顺序点击格子", text(a, R.id.stepsTextView));

        tap(rv, order.get(0));
        assertEquals("剩余格子：2", text(a, R.id.timerTextView));
        // Tapping the first cell again is out of order and loses; all three cells of the sequence
        // are then shown lit.
        tap(rv, order.get(0));
        for (int p : order) assertEquals(1, cells.get(p).getState());
        answerDialog("游戏结束，点击格子顺序错啦 !", "重新开始");

        // Restarting sets the remaining count back to 3 and plays the sequence again.
        assertEquals("剩余格子：3", text(a, R.id.timerTextView));
        order = watchLitOrder(cells, 3);
        for (int p : order) tap(rv, p);
        // A win shows the dialog with an empty title.
        answerDialog("", "下一关");
        assertEquals("第2关", text(a, R.id.right));
        // Level 2 grows the grid from 9 to 16 cells.
        assertEquals(16, ((JiYiBiaoDingAdapter) rv.getAdapter()).getData().size());
    }

    // ---- 密令阵列: pairs of number cards ----

    static int partner(List<MiLingItem> cards, int i, boolean same) {
        // Returns the first other card whose number equals card i's when same is true, or differs
        // from it when same is false; the test fails if there is none.
        for (int j = 0; j < cards.size(); j++) {
            if (j != i && (cards.get(j).getNumber() == cards.get(i).getNumber()) == same) return j;
        }
        throw new AssertionError();
    }

    @Test
    public void miLingLosesWhenTheFlipsRunOutAndWinsByPairsOnTheLastFlip() {
        // With the ad platform open the full-screen ad is asked of the ad SDK, which has none.
        App.sharedPreferences().edit().putBoolean("platFormIsOpen", true).putString("fullscreenStatus", "0").apply();
        MiLingActivity a = openFromTab(1, MiLingActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        MiLingAdapter adapter = (MiLingAdapter) rv.getAdapter();
        assertEquals(10, adapter.getData().size());
        // Each card turned costs one flip, so 12 flips allow six pair attempts on 10 cards.
        assertEquals("剩余翻牌次数: 12", text(a, R.id.stepsTextView));

        // Six mismatched pairs use all 12 flips; 1100 ms lets each mismatched pair turn back
        // before the next one.
        for (int k = 0; k < 6; k++) {
            tap(rv, 0);
            assertTrue(adapter.getData().get(0).isFlipped());
            tap(rv, partner(adapter.getData(), 0, false));
            // There is no wait after the last pair, so the dialog is answered while that pair is
            // still face up.
            if (k < 5) idle(1100);
        }
        assertEquals("剩余翻牌次数: 0", text(a, R.id.stepsTextView));
        // Answered at once, while the last pair is still showing.
        answerDialog("游戏结束，翻牌次数被用完啦 !", "重新开始");
        // The pending flip-back of the last pair still runs after the restart, and the new round
        // must keep 12 flips and 10 cards through it.
        idle(1100);
        assertEquals("剩余翻牌次数: 12", text(a, R.id.stepsTextView));
        assertEquals(10, adapter.getData().size());

        // One wrong pair first, so the last pair is found on the last allowed flip.
        tap(rv, 0);
        tap(rv, partner(adapter.getData(), 0, false));
        idle(1100);
        for (int k = 0; k < 5; k++) {
            tap(rv, 0);
            tap(rv, partner(adapter.getData(), 0, true));
            if (k < 4) {
                idle(1100);
                // Each matched pair leaves the list after the delay, giving 8, 6, 4 and 2 cards
                // after pairs 1 to 4.
                assertEquals(8 - 2 * k, adapter.getData().size());
            }
        }
        // 2 flips for the wrong pair plus 10 for the five right pairs make 12, so the last pair
        // lands on the last flip and still wins.
        answerDialog("", "下一关");
        idle(1100);
        assertEquals("第2关", text(a, R.id.right));
        // Level 2 deals 12 cards with 16 flips.
        assertEquals(12, adapter.getData().size());
        assertEquals("剩余翻牌次数: 16", text(a, R.id.stepsTextView));
    }

    // ---- CongGou: tap the hidden numbers in ascending order ----

    static final int[] BOXES = {R.id.topText, R.id.bottomText, R.id.leftText, R.id.rightText};

    /**
     * Sorting the four boxes by their shown numbers gives the tap order; this has to run before
     * the numbers hide, because parseInt needs the digits.
     */
    static TextView[] boxesAscending(Activity a) {
        TextView[] boxes = new TextView[4];
        for (int i = 0; i < 4; i++) boxes[i] = a.findViewById(BOXES[i]);
        Arrays.sort(boxes, Comparator.comparingInt(b -> Integer.parseInt(b.getText().toString())));
        return boxes;
    }

    @Test
    public void congGouLosesWhenTheStepsRunOutAndWinsInAscendingOrder() {
        CongGouActivity a = openFromTab(2, CongGouActivity.class);
        TextView[] boxes = boxesAscending(a);
        assertEquals("10 秒后隐藏数字,请按从小到大顺序点击", text(a, R.id.timerTextView));
        boxes[0].performClick(); // shown numbers can't be tapped yet
        assertEquals("剩余步数：8", text(a, R.id.stepsTextView));
        // 10.5 seconds passes the 10-second preview.
        idle(10500);
        assertEquals("请按从小到大顺序点击,通关游戏", text(a, R.id.timerTextView));

        // The largest number is never the right first tap, so eight taps on it spend all eight
        // steps.
        for (int k = 0; k < 8; k++) boxes[3].performClick();
        answerDialog("游戏结束，步数被用完啦 !", "重新开始");
        assertEquals("10 秒后隐藏数字,请按从小到大顺序点击", text(a, R.id.timerTextView));

        // The boxes are read again after the restart, while the numbers are still shown.
        boxes = boxesAscending(a);
        idle(10500);
        // Four wrong taps leave exactly the four steps a perfect run needs.
        for (int k = 0; k < 4; k++) boxes[1].performClick();
        for (TextView b : boxes) b.performClick();
        // 8 − 4 wrong taps − 4 right taps = 0, and reaching zero on the last correct tap still
        // wins.
        assertEquals("剩余步数: 0", text(a, R.id.stepsTextView));
        answerDialog("", "下一关");
        assertEquals("第2关", text(a, R.id.right));
        // Level 2 shortens the preview from 10 to 8 seconds.
        assertEquals("8 秒后隐藏数字,请按从小到大顺序点击", text(a, R.id.timerTextView));
    }

    @Test
    public void congGouRestartMidRoundIgnoresTapsUntilTheNumbersHide() {
        CongGouActivity a = openFromTab(2, CongGouActivity.class);
        idle(10500);
        // A restart in the middle of a round starts a fresh preview, so taps on the shown numbers
        // cost no step.
        a.findViewById(R.id.restartButton).performClick();
        for (TextView b : boxesAscending(a)) b.performClick();
        assertEquals("剩余步数：8", text(a, R.id.stepsTextView));
    }
}
