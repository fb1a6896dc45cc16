/*
 * Shows one quiz bank, chosen by the activityId extra (1, 2 or 3, default 1), one question at a
 * time with its options in a RecyclerView. nextQuestion moves a shared index through the chosen
 * enum's values, wrapping after the last, and stores the correct answer in okAnswer. Tapping an
 * option compares its trimmed text with okAnswer and colours that row; the next button calls
 * nextQuestion again.
 */
package com.syrolor.base_project.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrolor.base_project.ADActivity4;
import com.syrolor.base_project.R;
import com.syrolor.base_project.adapter.WenDaInfoAdapter;
import com.syrolor.base_project.bean.CaiMiYu;
import com.syrolor.base_project.bean.Riddles;
import com.syrolor.base_project.bean.XieHouYu;
import com.syrolor.base_project.databinding.ActivityLeyuanBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 乐园
 */
public class LeYuanActivity extends ADActivity4<ActivityLeyuanBinding> implements View.OnClickListener {

    static boolean video;

    private int activityId;
    /**
     * index starts at -1, so the first nextQuestion call both shows the first question (index
     * 0) and sets the title once.
     */
    private int index = -1, allSize;
    private List<String> answerList;

    //猜谜语
    private List<CaiMiYu> caiMiYuList;
    //歇后语
    private List<XieHouYu> xieHouYuList;
    //战术诡雷
    private List<Riddles> riddlesList;

    private WenDaInfoAdapter wenDaInfoAdapter;

    private String okAnswer;

    @Override
    protected void init() {
        // An id other than 1, 2 or 3 matches no case in nextQuestion, so no title, question or
        // options are ever set.
        activityId = getIntent().getIntExtra("activityId", 1);
        // values() keeps declaration order, so questions appear in that order; Arrays.asList gives
        // a fixed-size list, read here only by index.
        caiMiYuList = Arrays.asList(CaiMiYu.values());
        xieHouYuList = Arrays.asList(XieHouYu.values());
        //将枚举类型数组转换为List
        riddlesList = Arrays.asList(Riddles.values());
        binding.layoutMyTitle.ivBack.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        answerList = new ArrayList<>();
        // The adapter starts on this empty list; each question's options are swapped in with
        // setNewInstance instead of changing this list.
        wenDaInfoAdapter = new WenDaInfoAdapter(answerList);
        wenDaInfoAdapter.setReplace(false);
        binding.rcyAnswer.setLayoutManager(new LinearLayoutManager(this));
        binding.rcyAnswer.setAdapter(wenDaInfoAdapter);
        nextQuestion();
        wenDaInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the tapped row is recoloured and the right option is not revealed; the
                // check is an exact, case-sensitive equals on the trimmed option.
                String answer = wenDaInfoAdapter.getData().get(position).trim();
                if (answer.equals(okAnswer)) {
                    view.setBackgroundResource(R.drawable.answer_bg_ok);
                } else {
                    view.setBackgroundResource(R.drawable.answer_bg_error);
                }
            }
        });
    }

    //切换下一题
    void nextQuestion() {
        switch (activityId) {
            case 1:
                //密电破译
                if (index == -1) {
                    binding.layoutMyTitle.title.setText("密电破译");
                }
                // With 10 entries, index 9 becomes 10, equals allSize and resets to 0; activityId
                // is set only in init, so the index always counts within one bank.
                index++;
                allSize = caiMiYuList.size();
                if (index >= allSize) {
                    index = 0;
                }
                //切换到下一题，并初始化答案
                answerList = caiMiYuList.get(index).getOptions();
                // Only this bank's answer is trimmed; the other two banks compare against
                // getAnswer() as returned.
                okAnswer = caiMiYuList.get(index).getAnswer().trim();
                binding.tvContent.setText(caiMiYuList.get(index).getQuestionText());
                break;
            case 2:
                //战术切口
                if (index == -1) {
                    binding.layoutMyTitle.title.setText("战术切口");
                }
                index++;
                allSize = xieHouYuList.size();
                if (index >= allSize) {
                    index = 0;
                }
                //切换到下一题，并初始化答案
                answerList = xieHouYuList.get(index).getOptions();
                okAnswer = xieHouYuList.get(index).getAnswer();
                binding.tvContent.setText(xieHouYuList.get(index).getQuestionText());
                break;
            case 3:
                //战术诡雷
                if (index == -1) {
                    binding.layoutMyTitle.title.setText("战术诡雷");
                }
                index++;
                allSize = riddlesList.size();
                if (index >= allSize) {
                    index = 0;
                }
                //切换到下一题，并初始化答案
                answerList = riddlesList.get(index).getOptions();
                okAnswer = riddlesList.get(index).getAnswer();
                binding.tvContent.setText(riddlesList.get(index).getQuestionText());
                break;
        }
        // If a question has null or no options, the previous options stay listed while tvContent
        // already shows the new question.
        if (answerList != null && answerList.size() > 0) {
            wenDaInfoAdapter.setReplace(false);
            wenDaInfoAdapter.setNewInstance(answerList);
        }
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.layoutMyTitle.ivBack.getId()) {
            finish();
        } else if (v.getId() == binding.next.getId()) {
            nextQuestion();
        }
    }
}
