/*
 * Runs a memory game with five levels: four distinct random numbers are shown on four text views
 * during a countdown, then hidden, and the player must tap them from smallest to largest within a
 * limited number of taps. startGame shows the numbers and posts a once-per-second Handler
 * runnable, and when it reaches zero that runnable hides the numbers and fills sortedList.
 * textOnClick checks each tap against sortedList, uses up a step, and ends the round with a win or
 * loss dialog whose button either restarts the level or advances to the next one.
 */
package com.syrolor.base_project.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.syrolor.base_project.ADActivity4;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ActivityConggouBinding;
import com.syrolor.base_project.databinding.DialogOkBinding;
import com.syrolor.base_project.dialog.DialogOk;
import com.syrolor.base_project.dialog.TipDia;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class CongGouActivity extends ADActivity4<ActivityConggouBinding> implements View.OnClickListener {
    static boolean video;
    /**
     * numberList holds the round's numbers in the same order as viewList, sortedList holds them
     * ascending once the countdown ends, and currentIndex points at the next number the player
     * must tap.
     */
    private List<Integer> numberList = new ArrayList<>();
    private List<TextView> viewList = new ArrayList<>();
    private List<Integer> sortedList = new ArrayList<>();

    private int currentIndex = 0;
    private boolean isGameRunning = false;
    private Handler handler = new Handler();
    private Runnable runnable = null;
    private int highlightTime = 10;//显示数字时长
    private int currentHighlightTime = 0;
    private int currentLevel = 1; // 当前关卡
    private int allSteps=0;//总步数
    private int stepsLeft = 0;//剩余点击次数

    @Override
    protected void init() {
        setupButtons();
        setLevel(1);
    }

    private void setupButtons() {
        // The order here fixes which number goes to which view in generateRandomNumbers.
        viewList.add(binding.topText);
        viewList.add(binding.bottomText);
        viewList.add(binding.leftText);
        viewList.add(binding.rightText);

        for (TextView button : viewList) {
            button.setOnClickListener(this);
            button.setBackgroundResource(R.color.c00000000);
        }

        binding.restartButton.setOnClickListener(this);
        binding.nextLevelButton.setOnClickListener(this);

        binding.layoutMyTitle.ivBack.setOnClickListener(this);
        binding.layoutMyTitle.title.setText("战术标定");
        binding.layoutMyTitle.right.setVisibility(View.VISIBLE);
    }

    /**
     * Level settings: 1 gives 10 s and 8 steps, 2 gives 8 s and 6, 3 gives 5 s and 5, 4 gives 4 s
     * and 4, and 5 gives 3 s and 4. Any other value keeps the previous settings and still starts a
     * round.
     */
    private void setLevel(int level) {
        switch (level) {
            case 1:
                highlightTime = 10;
                allSteps = 8;
                break;
            case 2:
                highlightTime = 8;
                allSteps=6;
                break;
            case 3:
                highlightTime = 5;
                allSteps=5;
                break;
            case 4:
                highlightTime = 4;
                allSteps=4;
                break;
            case 5:
                highlightTime = 3;
                allSteps=4;
                break;
        }
        startGame();
    }

    private void goToNextLevel() {
        currentLevel++;
        // After level 5 only a toast is shown and no new round starts; the level stays at 5.
        if (currentLevel > 5) {
            currentLevel = 5;
            Toast.makeText(this, "已经是最后一关了!", Toast.LENGTH_SHORT).show();
        } else {
            setLevel(currentLevel);
        }
    }

    private void gameOver(boolean isWin) {
        String confirmText = isWin? "下一关" : "重新开始";
        String titleText = isWin? "" : "游戏结束，步数被用完啦 !";

        // The callback receives the dialog in the first element and its layout binding in the
        // second; after a win the title is empty.
        TipDia.showOk(activity, (objects) -> {
            DialogOk dia = (DialogOk) objects[0];
            DialogOkBinding contentBinding = (DialogOkBinding) objects[1]; // 布局绑定
            contentBinding.tvRight.setText(confirmText);
            contentBinding.tvTitle.setText(titleText);
            if (!isWin){
                contentBinding.tvTitle.setBackgroundResource(R.drawable.oval_white);
            }
            contentBinding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restart replays the same level with its current settings, while the win path
                    // calls goToNextLevel.
                    dia.dismiss();
                    if (!isWin){
                        // 重新开始游戏
                        startGame();
                    }else {
                        goToNextLevel();
                    }
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler!= null){
            // Removing all pending callbacks stops a running countdown from touching the views
            // after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.layoutMyTitle.ivBack) {
            finish();
        } else if (v == binding.nextLevelButton) {
            // This button advances the level whether or not the current round was won.
            goToNextLevel();
        } else if (v == binding.restartButton) {
            startGame();
        } else {
            textOnClick(v);
        }
    }

    private void textOnClick(View view) {
        // Before the countdown ends and after resetGame, sortedList is empty, so 0 >= 0 and taps
        // are ignored, for example while numbers are still visible or a result dialog is open.
        if (!isGameRunning || currentIndex >= sortedList.size()) return;
        // A step is spent on every accepted tap, correct or not.
        stepsLeft--; // 每次点击减少一次剩余步数
        binding.stepsTextView.setText("剩余步数: " + stepsLeft);
        TextView numberView = (TextView) view;
        String content = numberView.getText().toString();
        if (TextUtils.isEmpty(content)){
            return;
        }
        int number = Integer.parseInt(content);
        int sortNum = sortedList.get(currentIndex);

        if (number == sortNum) {
            numberView.setBackgroundResource(R.color.c61A3EE);
            numberView.setTextColor(ContextCompat.getColor(this, R.color.white));
            // A correctly tapped view stops being clickable, so it cannot be counted twice.
            numberView.setClickable(false);
            currentIndex++;
        } else {
            // A wrong tap marks the view red but leaves it clickable and leaves currentIndex
            // unchanged.
            numberView.setBackgroundResource(R.color.cfb4747);
            numberView.setTextColor(ContextCompat.getColor(this, R.color.c00000000));
        }

        // The win check comes first, so using the last step on the last correct tap still wins: on
        // level 4 (4 steps), four correct taps leave stepsLeft 0 and currentIndex 4.
        if (currentIndex == sortedList.size() && stepsLeft>=0) {
            resetGame();
            gameOver(true);
        }else if (stepsLeft <= 0){
            // Clearing the lists first makes further taps ignored while the loss dialog is
            // showing.
            resetGame();
            // The numbers are still on the views, so the white text on red reveals them.
            showErrorEndNumbers();
            gameOver(false);
        }
    }
    private void startGame() {
        isGameRunning = true;
        currentIndex = 0;
        sortedList.clear(); // taps wait for this round's order
        stepsLeft = allSteps; // 每次开始游戏时重置剩余步数
        currentHighlightTime = highlightTime;
        binding.stepsTextView.setText("剩余点击次数: " + stepsLeft);
        binding.layoutMyTitle.right.setText("第" + currentLevel+"关");
        binding.timerTextView.setText(currentHighlightTime + " 秒后隐藏数字,请按从小到大顺序点击");
        binding.stepsTextView.setText("剩余步数：" + stepsLeft);
        generateRandomNumbers();
        showNumbers();
        // Removing the earlier runnable prevents two countdowns from running if a round is
        // restarted mid-countdown.
        if (runnable != null){
            handler.removeCallbacks(runnable);
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                // Starting from highlightTime, the value drops by one each second, so level 3 (5
                // s) hides the numbers on the fifth tick, about five seconds after the round
                // starts.
                currentHighlightTime--;
                if (currentHighlightTime > 0) {
                    binding.timerTextView.setText(currentHighlightTime + " 秒后隐藏数字,请按从小到大顺序点击");
                    handler.postDelayed(this, 1000);
                } else {
                    hideNumbers();
                    // Sorting only after hiding is what enables taps, since textOnClick rejects
                    // them while sortedList is empty.
                    sortNumbers();
                    binding.timerTextView.setText("请按从小到大顺序点击,通关游戏");
                }
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    /**
     * 生成随机数字
     */
    private void generateRandomNumbers() {
        Set<Integer> set = new HashSet<>();
        Random random = new Random();
        // The set only keeps distinct values from 1 to 99, so drawing repeats until four unique
        // numbers exist.
        while (set.size() < 4) {
            set.add(random.nextInt(99)+1);
        }
        numberList.clear();
        // The view order follows the set's iteration order, not the order the numbers were drawn.
        numberList.addAll(set);
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setText(String.valueOf(numberList.get(i)));
        }
    }

    private void showNumbers() {
        for (TextView button : viewList) {
            button.setBackgroundResource(R.color.c00000000);
            button.setTextColor(ContextCompat.getColor(this, R.color.white));
            button.setClickable(true);
        }
    }
    private void showErrorEndNumbers() {
        for (TextView button : viewList) {
            button.setBackgroundResource(R.color.cfb4747);
            button.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }
    private void hideNumbers() {
        for (TextView button : viewList) {
            // Transparent text hides the number while it stays in the view, so textOnClick can
            // still read it.
            button.setTextColor(ContextCompat.getColor(this, R.color.c00000000));
            button.setBackgroundResource(R.drawable.oval_white);
        }
    }
    private void sortNumbers() {
       sortedList.clear();
       sortedList.addAll(numberList);
        // Ascending order defines the tap sequence the player must follow.
        sortedList.sort((o1, o2) -> o1.compareTo(o2));
    }

    /**
     * 重置游戏
     */
    private void resetGame() {
      numberList.clear();
      sortedList.clear();
        currentIndex = 0;
    }



    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return false;
    }
}
