package com.cylalix.cdfsscx.module.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylalix.cdfsscx.R;
import com.cylalix.cdfsscx.module.answer.AnswerActivity;
import com.cylalix.cdfsscx.module.answer.QuestionBank;
import com.cylalix.cdfsscx.module.main.MainActivity;
import com.cylalix.cdfsscx.module.paint.PaintActivity;
import com.syrolor.base_project.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FunctionFragmentTest {

    private static final String WRONG = "回答错误! 正确答案是: ";

    @Test
    public void eachTileOpensItsQuizWhichScoresARightAnswer() {
        App.sharedPreferences().edit().putBoolean("FIRST_AGREE", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = main.findViewById(R.id.rv_operation);
        String[] names = {"诗词连接", "成语拼拼", "猜猜我是谁", "虫虫问答"};
        int[] types = {1, 2, 4, 3};
        for (int i = 0; i < names.length; i++) {
            rv.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(AnswerActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(names[i], intent.getStringExtra("titleValue"));
            assertEquals(types[i], intent.getIntExtra("type", 0));
            answerOne(Robolectric.buildActivity(AnswerActivity.class, intent).setup().get(), names[i]);
        }

        main.findViewById(R.id.rl_paint).performClick();
        assertEquals(PaintActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static int fill(View button) {
        Bitmap bitmap = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap));
        return bitmap.getPixel(button.getWidth() / 8, button.getHeight() / 2);
    }

    private static void answerOne(AnswerActivity quiz, String name) {
        assertEquals(name, ((TextView) quiz.findViewById(R.id.title)).getText().toString());
        TextView poem = quiz.findViewById(R.id.tv_poem_line);
        assertFalse(poem.getText().toString().isEmpty());
        TextView score = quiz.findViewById(R.id.tv_score);
        int[] ids = {R.id.btn_option1, R.id.btn_option2, R.id.btn_option3, R.id.btn_option4};
        Button first = quiz.findViewById(ids[0]);
        first.performClick();
        // The chosen option shows its own background, not the theme's tint over it.
        assertEquals(0xFFFFE082, fill(first));
        assertEquals(0xFFF5F5F5, fill(quiz.findViewById(ids[1])));
        if (!"得分: 1".equals(score.getText().toString())) {
            // a wrong pick names the right answer, which then scores
            String toast = ShadowToast.getTextOfLatestToast();
            assertTrue(toast, toast.startsWith(WRONG));
            String right = toast.substring(WRONG.length());
            for (int id : ids) {
                Button b = quiz.findViewById(id);
                if (b.getText().toString().equals(right)) b.performClick();
            }
        }
        assertEquals("得分: 1", score.getText().toString());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.img_last).getVisibility());

        String before = poem.getText().toString();
        quiz.findViewById(R.id.img_next).performClick();
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.img_last).getVisibility());
        assertEquals("", ((TextView) quiz.findViewById(R.id.tv_next_poem_line)).getText().toString());
        assertFalse(before.equals(poem.getText().toString()));
    }

    @Test
    public void aBankDealsEveryQuestionOnceARound() {
        QuestionBank bank = new QuestionBank(1);
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            ids.add(bank.getRandomQuestion().getId());
        }
        assertEquals(60, ids.size());
    }
}
