/*
 * Robolectric tests for HomeClickActivity, opened from the eight images of the list MainActivity
 * shows first. Image n sends activityId n+1, and the screen shows one collection of enum texts
 * under the title TITLES[n], starting at its first entry; the refresh icon moves to the next entry
 * and wraps around at the end. ra, ga and di rebuild the expected text for enums whose screen
 * combines title, type and content, so the assertions follow the enum data rather than fixed
 * strings.
 */
package com.syrolor.base_project.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.DialectJokes;
import com.syrolor.base_project.bean.DuiLian;
import com.syrolor.base_project.bean.GameAnalysis;
import com.syrolor.base_project.bean.HappyJokes;
import com.syrolor.base_project.bean.Knowledge;
import com.syrolor.base_project.bean.RaoKouLing;
import com.syrolor.base_project.bean.Thinking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 笑话 tab: the eight images open HomeClickActivity's collections, refresh steps through them. */
@RunWith(RobolectricTestRunner.class)
public class HomeClickActivityTest {

    /**
     * Titles in list order; index n is the title expected for activityId n+1.
     */
    static final String[] TITLES = {"速射口令", "战术简报", "战壕文刻", "战术沙盘", "战区暗语", "密令解析", "战术复盘", "战地通讯"};

    static String ra(int i, String sep) {
        // The caller passes the separator because the expectations differ: a single newline for
        // entry 0 and a blank line for entry 1.
        return RaoKouLing.values()[i].getTitle() + sep + RaoKouLing.values()[i].getContent();
    }

    static String ga(int i) {
        GameAnalysis g = GameAnalysis.values()[i];
        // A blank line separates the type from the title, and a single newline separates the title
        // from the content.
        return g.getType() + "\n\n" + g.getTitle() + "\n" + g.getContent();
    }

    static String di(int i) {
        return DialectJokes.values()[i].getTitle() + "\n" + DialectJokes.values()[i].getContent();
    }

    @Test
    public void eachImageOpensItsCollectionAndRefreshStepsOn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler);
        // All eight rows must be attached so that getChildAt(i) matches position i.
        assertEquals(8, list.getChildCount());
        // Glide hands the eight placeholder images over from its worker threads.
        for (long end = System.currentTimeMillis() + 10000; ((ImageView) list.getChildAt(7)).getDrawable() == null
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 8; i++) {
            // The wait above watches only the last image and ends after at most 10 seconds; this
            // loop then checks all eight.
            assertNotNull("image " + i, ((ImageView) list.getChildAt(i)).getDrawable());
        }

        HappyJokes[] jokes = HappyJokes.values();
        // The 战地通讯 collection starts 15 entries before the end of HappyJokes; with 40 jokes, for
        // example, it shows entries 25 and then 26.
        int last = jokes.length - 15;
        String[][] texts = {
                {ra(0, "\n"), ra(1, "\n\n")},
                {jokes[0].getContent(), jokes[1].getContent()},
                {DuiLian.values()[0].getContent(), DuiLian.values()[1].getContent()},
                {Thinking.values()[0].getContent(), Thinking.values()[1].getContent()},
                {di(0), di(1)},
                {Knowledge.values()[0].getContent(), Knowledge.values()[1].getContent()},
                {ga(0), ga(1)},
                {jokes[last].getContent(), jokes[last + 1].getContent()}};
        // Both 战术简报 and 战地通讯 draw from HappyJokes, so this guards against the two starting on the
        // same text.
        assertNotEquals("战术简报 and 战地通讯 hold other texts", texts[1][0], texts[7][0]);
        for (int n = 0; n < 8; n++) {
            list.findViewHolderForAdapterPosition(n).itemView.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            // getIntExtra falls back to 0, so a missing extra fails this check instead of matching
            // by chance.
            assertEquals(n + 1, intent.getIntExtra("activityId", 0));
            HomeClickActivity screen = Robolectric.buildActivity(HomeClickActivity.class, intent).setup().get();
            TextView content = screen.findViewById(R.id.tv_content);
            assertEquals(TITLES[n], ((TextView) screen.findViewById(R.id.title)).getText().toString());
            // The title is the assertion message, so a failure names the collection.
            assertEquals(TITLES[n], texts[n][0], content.getText().toString());
            screen.findViewById(R.id.iv_resh).performClick();
            assertEquals(TITLES[n], texts[n][1], content.getText().toString());
        }
    }

    @Test
    public void refreshWrapsToTheFirstTextAndBackCloses() {
        // activityId 7 selects the GameAnalysis collection, index 6 of TITLES.
        Intent intent = new Intent().putExtra("activityId", 7);
        HomeClickActivity screen = Robolectric.buildActivity(HomeClickActivity.class, intent).setup().get();
        TextView content = screen.findViewById(R.id.tv_content);
        int size = GameAnalysis.values().length;
        // size − 1 refreshes step from entry 0 to the last entry, and one more wraps back to entry
        // 0; with 10 entries, nine taps reach ga(9) and the tenth shows ga(0).
        for (int i = 1; i < size; i++) {
            screen.findViewById(R.id.iv_resh).performClick();
        }
        assertEquals(ga(size - 1), content.getText().toString());
        screen.findViewById(R.id.iv_resh).performClick();
        assertEquals(ga(0), content.getText().toString());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
