/*
 * Checks the quiz tiles on the main screen and the quiz flow they open. One test clicks each tile,
 * checks the launched intent's title and type extras, and then plays that quiz: a wrong pick, the
 * colours of the picked and unpicked buttons, scoring, and moving to the next question. The
 * option() helper reads the quiz's private current question by reflection to tell the right button
 * from a wrong one. The other two tests use QuestionBank directly: sixty draws from bank 1 must
 * all differ, and in banks 3 and 4 no other accepted answer may appear as a wrong option.
 */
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
import com.cylalix.cdfsscx.module.answer.Question;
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
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Native graphics mode makes drawing a view into a bitmap produce real pixels, which fill()
 * samples.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FunctionFragmentTest {

    /**
     * Start of the toast shown after a wrong pick; the test appends the right option's text to it.
     */
    private static final String WRONG = "回答错误! 正确答案是: ";

    @Test
    public void eachTileOpensItsQuizWhichScoresARightAnswer() {
        // Stores consent before launch so MainActivity starts without its consent dialog.
        App.sharedPreferences().edit().putBoolean("FIRST_AGREE", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-thread work so the list's view holders exist before
        // findViewHolderForAdapterPosition is called.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = main.findViewById(R.id.rv_operation);
        String[] names = {"诗词连接", "成语拼拼", "猜猜我是谁", "虫虫问答"};
        // Tile i must send type types[i]; for example, the third tile sends type 4, not 3.
        int[] types = {1, 2, 4, 3};
        for (int i = 0; i < names.length; i++) {
            rv.findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity consumes the recorded intent, so each loop reads the intent
            // that its own tile's click started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(AnswerActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(names[i], intent.getStringExtra("titleValue"));
            assertEquals(types[i], intent.getIntExtra("type", 0));
            answerOne(Robolectric.buildActivity(AnswerActivity.class, intent).setup().get(), names[i]);
        }

        main.findViewById(R.id.rl_paint).performClick();
        assertEquals(PaintActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Renders the button into a bitmap and returns one pixel, one eighth of the way across and
     * halfway down.
     */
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
        // A wrong option is tapped first, so the right answer tapped afterwards must score
        // nothing.
        Button wrong = option(quiz, ids, false);
        wrong.performClick();
        // The chosen option shows its own background, not the theme's tint over it.
        assertEquals(0xFFFFE082, fill(wrong));
        assertEquals(0xFFF5F5F5, fill(option(quiz, ids, true)));
        // a wrong pick names the right answer, which then scores nothing: the first pick counts
        assertEquals(WRONG + option(quiz, ids, true).getText(), ShadowToast.getTextOfLatestToast());
        // The first pick counts, so this tap of the right answer leaves the score at 0.
        option(quiz, ids, true).performClick();
        assertEquals("得分: 0", score.getText().toString());
        // Moves to a fresh question so the scoring check starts from an unanswered one.
        quiz.findViewById(R.id.img_next).performClick();
        // a right answer scores once, however often it is tapped
        option(quiz, ids, true).performClick();
        option(quiz, ids, true).performClick();
        assertEquals("得分: 1", score.getText().toString());
        // After an answer, img_last is visible; the next click hides it again below.
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.img_last).getVisibility());

        // Saves the current line to prove that the next click deals a different question.
        String before = poem.getText().toString();
        quiz.findViewById(R.id.img_next).performClick();
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.img_last).getVisibility());
        assertEquals("", ((TextView) quiz.findViewById(R.id.tv_next_poem_line)).getText().toString());
        assertFalse(before.equals(poem.getText().toString()));
    }

    // The first option whose text is (or is not) the right answer of the question on screen.
    private static Button option(AnswerActivity quiz, int[] ids, boolean right) {
        // Reads the private field currentQuestion by name, so renaming that field breaks this
        // helper. The AssertionError below fires when no button matches the wanted side.
        Question question = ReflectionHelpers.getField(quiz, "currentQuestion");
        for (int id : ids) {
            Button b = quiz.findViewById(id);
            if (b.getText().toString().equals(question.getCorrectNextLine()) == right) return b;
        }
        throw new AssertionError();
    }

    @Test
    public void aBankDealsEveryQuestionOnceARound() {
        // Sixty distinct ids from sixty draws means no question repeats within those draws.
        QuestionBank bank = new QuestionBank(1);
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            ids.add(bank.getRandomQuestion().getId());
        }
        assertEquals(60, ids.size());
    }

    @Test
    public void noRightAnswerIsDealtAsAWrongOption() {
        // other emergency numbers, other antonym pairs, other names of the right creatures
        Set<String> right = new HashSet<>(Arrays.asList("119", "120", "大-小", "多-少", "好-坏",
                "知了、蚂蚱、螳螂、萤火虫", "知了、蚱蜢、螳螂、萤火虫",
                "蝉、蝗虫、螳螂、萤火虫", "山鸡"));
        // Only banks 3 and 4 are checked, with 300 draws each.
        for (int type : new int[]{3, 4}) {
            QuestionBank bank = new QuestionBank(type);
            for (int i = 0; i < 300; i++) {
                Question q = bank.getRandomQuestion();
                for (String option : bank.getShuffledOptions(q)) {
                    // The option text is the failure message, so a failing run names the offending
                    // option.
                    assertTrue(option, option.equals(q.getCorrectNextLine()) || !right.contains(option));
                }
            }
        }
    }
}
