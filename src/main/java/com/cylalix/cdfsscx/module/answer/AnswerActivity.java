/*
 * Runs a poem-continuation quiz: it reads a title and a type from the launching intent, builds a
 * QuestionBank for that type, and shows one question at a time with its options on four buttons. A
 * shared option listener highlights the chosen button, shows the chosen line, marks it right or
 * wrong and updates the score. The answered flag makes only a correct first pick on a question add
 * a point. The next arrow loads a fresh random question, and back closes the screen. initView must
 * bind the views and create the bank before loadNewQuestion runs, since that method writes to
 * both.
 */
package com.cylalix.cdfsscx.module.answer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cylalix.cdfsscx.R;
import com.cylalix.cdfsscx.base.BaseActivity;

import java.util.List;

public class AnswerActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvPoemLine;
    private Button btnOption1, btnOption2, btnOption3, btnOption4;
    private TextView tvScore;
    private int score = 0; // 用来存储用户的得分
    private Question currentQuestion; // 存储当前题目
    private boolean answered; // 当前题目是否已作答，每题只按第一次选择计分
    private ImageView back;
    private QuestionBank questionBank;
    private TextView title,tv_save;
    private String titleValue;
    /**
     * Question category from the intent, 1 when the extra is missing; it selects which
     * QuestionBank is built.
     */
    private int type;
    private ImageView img_last;
    private Button btn_option1,btn_option2,btn_option3,btn_option4;
    private TextView tv_next_poem_line;
    private ImageView img_next;
    private TextView tv_score,tv_poem_line;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer;
    }

    // 加载并展示新的题目
    private void loadNewQuestion() {
        // Every button goes back to the plain background, so the highlight from the last pick does
        // not carry over to the new question.
        btnOption1.setBackground(getResources().getDrawable(R.drawable.btn_question_bg));
        btnOption2.setBackground(getResources().getDrawable(R.drawable.btn_question_bg));
        btnOption3.setBackground(getResources().getDrawable(R.drawable.btn_question_bg));
        btnOption4.setBackground(getResources().getDrawable(R.drawable.btn_question_bg));
        // Clears the previous pick's line shown under the poem line.
        tv_next_poem_line.setText("");
        // The result is not checked for null, so the bank must always return a question.
        currentQuestion = questionBank.getRandomQuestion();
        // Reset here so the first pick on the new question can score again.
        answered = false;

        // 显示诗句
        tvPoemLine.setText(currentQuestion.getPoemLine());
        // 显示选项
        List<String> options = questionBank.getShuffledOptions(currentQuestion);
        // Reads four entries, so getShuffledOptions must return at least four or get(3) throws
        // IndexOutOfBoundsException.
        btnOption1.setText(options.get(0));
        btnOption2.setText(options.get(1));
        btnOption3.setText(options.get(2));
        btnOption4.setText(options.get(3));

        // Hides the right or wrong mark until an option is chosen.
        img_last.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void initView() {
        tvPoemLine = findViewById(R.id.tv_poem_line);
        btnOption1 = findViewById(R.id.btn_option1);
        btnOption2 = findViewById(R.id.btn_option2);
        btnOption3 = findViewById(R.id.btn_option3);
        btnOption4 = findViewById(R.id.btn_option4);
        tvScore = findViewById(R.id.tv_score);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        tv_save = findViewById(R.id.tv_save);
        tv_score = findViewById(R.id.tv_score);
        tv_poem_line = findViewById(R.id.tv_poem_line);
        tv_next_poem_line = findViewById(R.id.tv_next_poem_line);

        img_last = findViewById(R.id.img_last);
        btn_option1 = findViewById(R.id.btn_option1);
        btn_option2 = findViewById(R.id.btn_option2);
        btn_option3 = findViewById(R.id.btn_option3);
        btn_option4 = findViewById(R.id.btn_option4);
        img_next = findViewById(R.id.img_next);

        back.setOnClickListener(this);
        img_next.setOnClickListener(this);

        titleValue = getIntent().getStringExtra("titleValue");
        type = getIntent().getIntExtra("type", 1);
        title.setText(titleValue);

        // Created before loadNewQuestion, which draws from it.
        questionBank = new QuestionBank(type);
        loadNewQuestion();

        // 设置选项点击事件
        View.OnClickListener optionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because this listener is attached only to the four option
                // buttons.
                Button selectedButton = (Button) v;
                btnOption1.setBackground(getResources().getDrawable(R.drawable.btn_question_bg));
                btnOption2.setBackground(getResources().getDrawable(R.drawable.btn_question_bg));
                btnOption3.setBackground(getResources().getDrawable(R.drawable.btn_question_bg));
                btnOption4.setBackground(getResources().getDrawable(R.drawable.btn_question_bg));
                selectedButton.setBackground(getResources().getDrawable(R.drawable.btn_question_chose_bg));
                String selectedAnswer = selectedButton.getText().toString();
                tv_next_poem_line.setText(selectedAnswer);

                img_last.setVisibility(View.VISIBLE);

                // Compares the button text with the correct line by exact string equality, so the
                // option text must match the stored answer character for character.
                if (selectedAnswer.equals(currentQuestion.getCorrectNextLine())) {
                    // 第一次就回答正确，得分加1
                    if (!answered) score++;
                    img_last.setImageDrawable(getResources().getDrawable(R.mipmap.sure));
                } else {
                    // 回答错误，显示正确答案
                    img_last.setImageDrawable(getResources().getDrawable(R.mipmap.error));
                    Toast.makeText(AnswerActivity.this, "回答错误! 正确答案是: " + currentQuestion.getCorrectNextLine(), Toast.LENGTH_SHORT).show();

                }
                // Set after either outcome, so a wrong first pick blocks the point for a later
                // correct pick: with a score of 3, picking wrong and then right leaves it at 3.
                answered = true;

                // 更新得分显示
                tvScore.setText("得分: " + score);
            }
        };

        // 绑定点击事件
        btnOption1.setOnClickListener(optionClickListener);
        btnOption2.setOnClickListener(optionClickListener);
        btnOption3.setOnClickListener(optionClickListener);
        btnOption4.setOnClickListener(optionClickListener);

    }

    @Override
    public void onClick(View v) {
        // Handles only back and the next arrow; the option buttons use their own listener.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_next:
                // A new question can be loaded without answering the current one, and the score
                // carries over.
                loadNewQuestion();
                break;
            default:
                break;
        }
    }
}
