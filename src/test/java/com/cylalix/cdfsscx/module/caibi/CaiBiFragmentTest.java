package com.cylalix.cdfsscx.module.caibi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylalix.cdfsscx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CaiBiFragmentTest {

    @Test
    public void aRoundIsScoredByTheBowlThatHidesTheCoin() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CaiBiFragment fragment = new CaiBiFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        TextView result = root.findViewById(R.id.resultTextView);
        int[] coins = {R.id.coin1, R.id.coin2, R.id.coin3};
        int[] bowls = {R.id.bowl1, R.id.bowl2, R.id.bowl3};

        for (int round = 0; round < 3; round++) {
            root.findViewById(R.id.restartButton).performClick();
            int shownAtStart = -1;
            for (int i = 0; i < 3; i++) {
                if (root.findViewById(coins[i]).getVisibility() == View.VISIBLE) shownAtStart = i;
            }
            assertEquals(true, shownAtStart >= 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

            root.findViewById(bowls[round]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            int shown = -1;
            for (int i = 0; i < 3; i++) {
                if (root.findViewById(coins[i]).getVisibility() == View.VISIBLE) {
                    assertEquals(-1, shown);
                    shown = i;
                }
            }
            assertEquals(View.VISIBLE, result.getVisibility());
            assertEquals(shown == round ? "恭喜你猜对了" : "回答错误", result.getText().toString());

            // one guess per round
            String text = result.getText().toString();
            root.findViewById(bowls[(round + 1) % 3]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(text, result.getText().toString());
        }
    }
}
