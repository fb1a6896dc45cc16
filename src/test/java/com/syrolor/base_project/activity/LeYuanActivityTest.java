/*
 * Walks all three quizzes of the tab end to end. It opens the tab from MainActivity, taps each
 * quiz entry, checks that the started intent carries activityId 1 to 3, and builds LeYuanActivity
 * from that intent. For each question of the matching enum, in declaration order, it checks the
 * shown text, taps a wrong option and then the right one, reads each item's background resource,
 * presses next and checks the marks are cleared. Finally it checks that next after the last
 * question shows the first again.
 */
package com.syrolor.base_project.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.CaiMiYu;
import com.syrolor.base_project.bean.Riddles;
import com.syrolor.base_project.bean.XieHouYu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** 问答 tab: each of the three quizzes marks the right option green, a wrong one red, and next moves on. */
@RunWith(RobolectricTestRunner.class)
public class LeYuanActivityTest {

    // {question, answer, options} of every question of set id.
    static List<Object[]> questions(int id) {
        List<Object[]> list = new ArrayList<>();
        // Questions are listed in enum declaration order, which the screen is expected to follow;
        // an id outside 1 to 3 gives an empty list.
        if (id == 1) for (CaiMiYu q : CaiMiYu.values()) list.add(new Object[]{q.getQuestionText(), q.getAnswer(), q.getOptions()});
        if (id == 2) for (XieHouYu q : XieHouYu.values()) list.add(new Object[]{q.getQuestionText(), q.getAnswer(), q.getOptions()});
        if (id == 3) for (Riddles q : Riddles.values()) list.add(new Object[]{q.getQuestionText(), q.getAnswer(), q.getOptions()});
        return list;
    }

    static View tap(RecyclerView options, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // every option must be on screen.
        View view = options.findViewHolderForAdapterPosition(position).itemView;
        view.performClick();
        return view;
    }

    static int background(View view) {
        // Compares the drawable resource the background was created from, so the test matches
        // R.drawable ids rather than pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void everyQuestionOfEachSetMarksRightGreenWrongRed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView bar = main.findViewById(R.id.nv_navigation);
        // Position 2 of the bottom bar is the quiz tab; idling lets the fragment switch finish
        // before its views are looked up.
        bar.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int[] tabs = {R.id.tv_1, R.id.tv_2, R.id.tv_3};
        String[] titles = {"密电破译", "战术切口", "战术诡雷"};
        for (int id = 1; id <= 3; id++) {
            main.findViewById(tabs[id - 1]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            // The default of 0 makes a missing extra fail instead of matching an id.
            assertEquals(id, intent.getIntExtra("activityId", 0));
            LeYuanActivity quiz = Robolectric.buildActivity(LeYuanActivity.class, intent).setup().get();
            assertEquals(titles[id - 1], ((TextView) quiz.findViewById(R.id.title)).getText().toString());
            TextView question = quiz.findViewById(R.id.tv_content);
            RecyclerView options = quiz.findViewById(R.id.rcy_answer);
            List<Object[]> set = questions(id);
            Set<String> asked = new HashSet<>();
            for (Object[] q : set) {
                String where = titles[id - 1] + " " + q[0];
                assertEquals(where, q[0], question.getText().toString());
                asked.add(question.getText().toString());
                List<?> texts = (List<?>) q[2];
                int right = -1;
                for (int k = 0; k < texts.size(); k++) {
                    // Options and answer are compared trimmed, so stray spaces don't hide the
                    // right option; if the answer appears twice, the last match is used.
                    if (texts.get(k).toString().trim().equals(q[1].toString().trim())) right = k;
                }
                // With two or more options, the next index wrapping round is never the right one:
                // with four options and right = 3, option 0 is tapped.
                View wrong = tap(options, (right + 1) % texts.size());
                assertEquals(where, R.drawable.answer_bg_error, background(wrong));
                // Tapping the right option after a wrong one still turns it green, so a wrong pick
                // does not lock the question.
                assertEquals(where, R.drawable.answer_bg_ok, background(tap(options, right)));
                quiz.findViewById(R.id.next).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // After next, the first row shows the unanswered background, which shows the
                // previous marks were cleared.
                assertEquals(where, R.drawable.answer_bg_un, background(options.getChildAt(0)));
            }
            // Collecting displayed texts in a set means a repeated question would leave it smaller
            // than the enum.
            assertEquals(titles[id - 1] + " asks each question once", set.size(), asked.size());
            // After the last question next starts the set again.
            assertEquals(set.get(0)[0], question.getText().toString());
        }
    }
}
