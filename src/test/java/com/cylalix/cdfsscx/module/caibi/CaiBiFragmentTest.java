/*
 * Robolectric tests of CaiBiFragment, a bowl-and-coin guessing game, driven only through its views
 * and the main looper's clock. Each test adds the fragment to a bare activity with open, presses
 * restartButton, advances time past the shuffle and taps bowls. It then checks coin visibility,
 * the resultTextView text, and the x positions or animations of the three bowl containers.
 */
package com.cylalix.cdfsscx.module.caibi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylalix.cdfsscx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CaiBiFragmentTest {

    @Test
    public void aRoundIsScoredByTheBowlThatHidesTheCoin() {
        View root = open();
        TextView result = root.findViewById(R.id.resultTextView);
        int[] coins = {R.id.coin1, R.id.coin2, R.id.coin3};
        int[] bowls = {R.id.bowl1, R.id.bowl2, R.id.bowl3};
        // Lets pending main-looper work run before the containers' starting x positions are
        // recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        float[] start = xs(root);
        boolean moved = false;

        for (int round = 0; round < 6; round++) {
            root.findViewById(R.id.restartButton).performClick();
            int shownAtStart = -1;
            for (int i = 0; i < 3; i++) {
                if (root.findViewById(coins[i]).getVisibility() == View.VISIBLE) shownAtStart = i;
            }
            // After a restart one coin must be showing; its index is compared with the revealed
            // coin later.
            assertEquals(true, shownAtStart >= 0);
            // Six seconds is taken as long enough for the whole shuffle to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            // the swapped bowls stay where they were moved to
            float[] now = xs(root);
            moved |= !Arrays.equals(start, now);
            Arrays.sort(now);
            float[] sorted = start.clone();
            Arrays.sort(sorted);
            // Sorted equality means the containers ended on the same x positions, in any order.
            assertTrue(Arrays.equals(sorted, now));

            // The tapped bowl cycles through indexes 0, 1 and 2, so each bowl is tapped twice in
            // six rounds.
            root.findViewById(bowls[round % 3]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            int shown = -1;
            for (int i = 0; i < 3; i++) {
                if (root.findViewById(coins[i]).getVisibility() == View.VISIBLE) {
                    assertEquals(-1, shown);
                    shown = i;
                }
            }
            assertEquals(View.VISIBLE, result.getVisibility());
            // The expected text depends on whether the revealed coin's index equals the tapped
            // bowl's index.
            assertEquals(shown == round % 3 ? "恭喜你猜对了" : "回答错误", result.getText().toString());
            // the coin moves with the bowl that hides it
            assertEquals(shownAtStart, shown);

            // one guess per round
            String text = result.getText().toString();
            root.findViewById(bowls[(round + 1) % 3]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(text, result.getText().toString());
        }
        // At least one of the six shuffles must have changed the order of the containers.
        assertTrue(moved);
    }

    @Test
    public void aSecondRestartLeavesOneShuffleRunning() {
        View root = open();
        View bowl = root.findViewById(R.id.bowl1);
        int[] containers = {R.id.bowlContainer1, R.id.bowlContainer2, R.id.bowlContainer3};

        for (int trial = 0; trial < 8; trial++) {
            root.findViewById(R.id.restartButton).performClick();
            // Two presses in a row check that the second restart does not leave the first shuffle
            // running alongside it.
            root.findViewById(R.id.restartButton).performClick();
            // tap until the guess is taken; no bowl may still be moving then
            for (boolean taken = false; !taken; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Animation before = bowl.getAnimation();
                bowl.performClick();
                // A tap counts as taken once bowl1 holds a different animation object than before
                // the tap.
                taken = bowl.getAnimation() != before;
            }
            for (int id : containers) assertNull(root.findViewById(id).getAnimation());
        }
    }

    // The fragment in a plain host, as the app's screen would hold it; returns its view.
    private static View open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CaiBiFragment fragment = new CaiBiFragment();
        // commitNow adds the fragment synchronously, so getView is available on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    /**
     * x of containers 1, 2 and 3, in that order.
     */
    private static float[] xs(View root) {
        return new float[]{root.findViewById(R.id.bowlContainer1).getX(),
                root.findViewById(R.id.bowlContainer2).getX(), root.findViewById(R.id.bowlContainer3).getX()};
    }
}
