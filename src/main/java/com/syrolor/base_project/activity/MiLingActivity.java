/*
 * Runs a memory-matching game over five levels on a two-column card grid. setLevel picks the pair
 * count and flip budget for a level, then initializeGame deals shuffled pairs of distinct numbers
 * from 1 to 50, hands them to the adapter and resets the counters. Each card click spends one
 * flip. The second distinct card starts a one-second delayed check in processPair that removes a
 * matching pair or turns both cards back, while isProcessing blocks further clicks. Right after
 * that second flip onCardClick decides win or loss, and gameOver's dialog leads to the next level
 * or a fresh deal; the single Handler carries both the delayed check and the timer.
 */
package com.syrolor.base_project.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrolor.base_project.ADActivity4;
import com.syrolor.base_project.R;
import com.syrolor.base_project.adapter.MiLingAdapter;
import com.syrolor.base_project.bean.MiLingItem;
import com.syrolor.base_project.databinding.ActivityMilingBinding;
import com.syrolor.base_project.databinding.DialogOkBinding;
import com.syrolor.base_project.dialog.DialogOk;
import com.syrolor.base_project.dialog.TipDia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MiLingActivity extends ADActivity4<ActivityMilingBinding> implements View.OnClickListener {

    private MiLingAdapter adapter;  // RecyclerView 适配器
    private List<MiLingItem> cardList;  // 卡片数据列表
    private int firstCardPosition = -1;  // 第一张翻转的卡片位置
    private int secondCardPosition = -1;  // 第二张翻转的卡片位置
    private boolean isProcessing = false;  // 是否正在处理卡片匹配
    private int matchedPairs = 0;  // 匹配成功的卡片对数
    private int totalPairs = 5;  // 总的卡片对数（初始为关卡1的配置）
    private int seconds = 0;  // 游戏计时（秒）
    private int moves = 0;  // 翻转卡片的步数
    /**
     * Holds -1 only until resetGameState calls updateMoves, which sets it to allStep minus moves.
     */
    private int shenYuStep = -1;  // 剩余步数
    private int allStep = 0;  // 总步数

    /**
     * Also carries processPair's delayed check, so removing its callbacks cancels a pending pair
     * check as well as any timer tick.
     */
    private Handler handler = new Handler();  // 用于计时
    private boolean isTimerRunning = false;  // 计时器是否正在运行
    private int currentLevel = 1;  // 当前关卡数

    private boolean isGame = false;  // 是否游戏进行中

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return false;
    }

    @Override
    protected void init() {
        binding.layoutMyTitle.ivBack.setOnClickListener(this);
        binding.layoutMyTitle.title.setText("密令阵列");
        binding.layoutMyTitle.right.setVisibility(View.VISIBLE);
        binding.layoutMyTitle.right.setText("第" + 1 + "关");
        binding.nextLevelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNextLevel();
            }
        });
        // Must run before setLevel: generateRandomNumbers clears cardList and initData uses
        // adapter, and both are created here.
        setupRecyclerView();
        setLevel(1);
        ad();
    }

    // 跳转到下一关
    private void goToNextLevel() {
        // currentLevel is raised before the bound check, so once it passes 5 it stays above 5, and
        // each later call only shows the toast with no new deal.
        currentLevel++;
        if (currentLevel > 5) {
            Toast.makeText(this, "已经是最后一关了!", Toast.LENGTH_SHORT).show();
        } else {
            setLevel(currentLevel);
        }
    }

    // 设置当前关卡
    private void setLevel(int level) {
        // Each pair needs at least two flips, so the budget leaves a small margin: level 1 deals
        // 10 cards and allows 12 flips, level 5 deals 28 cards and allows 30. A level outside 1 to
        // 5 keeps the previous values.
        switch (level) {
            case 1:
                totalPairs = 5;
                allStep = 12;
                break;
            case 2:
                totalPairs = 6;
                allStep = 16;
                break;
            case 3:
                totalPairs = 8;
                allStep = 22;
                break;
            case 4:
                totalPairs = 10;
                allStep = 26;
                break;
            case 5:
                totalPairs = 14;
                allStep = 30;
                break;
        }
        binding.layoutMyTitle.right.setText("第" + currentLevel + "关");
        initializeGame();
    }

    // 初始化游戏
    private void initializeGame() {
        generateRandomNumbers();  // 生成卡片数字
        initData();  // 初始化卡片数据
        resetGameState();  // 重置游戏状态
    }

    // 生成随机卡片数字
    private void generateRandomNumbers() {
        // cardList is emptied in place, so the adapter keeps the same list object that initData
        // hands to it.
        cardList.clear();
        Random random = new Random();
        List<Integer> randomNumbers = new ArrayList<>();
        // A repeated draw is dropped and retried, so the loop can only finish while totalPairs is
        // at most 50; the largest level uses 14.
        while (randomNumbers.size() < totalPairs) {
            int num = random.nextInt(50) + 1;
            if (!randomNumbers.contains(num)) {
                randomNumbers.add(num);
            }
        }
        for (int number : randomNumbers) {
            // Two separate items per number, so each card of a pair keeps its own flipped and
            // matched state.
            cardList.add(new MiLingItem(number));
            cardList.add(new MiLingItem(number));
        }
        Collections.shuffle(cardList);  // 打乱卡片顺序
    }

    // 初始化卡片数据到 RecyclerView
    private void initData() {
        adapter.setNewInstance(cardList);  // 设置卡片数据
        adapter.notifyDataSetChanged();
    }

    // 设置 RecyclerView
    private void setupRecyclerView() {
        // Two columns, so level 1's 10 cards fill five rows.
        cardList = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MiLingAdapter(cardList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);  // RecyclerView 尺寸固定

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                onCardClick(position);
            }
        });
    }

    // 卡片点击事件处理
    public void onCardClick(int position) {
        // While a pair check is pending no third card can be turned, and the click spends no flip.
        if (isProcessing) {
            return;  // 如果正在处理中，忽略点击
        }
        moves++;
        updateMoves();  // 更新剩余步数
        if (firstCardPosition == -1) {
            // 第一张卡片翻转
            firstCardPosition = position;
            cardList.get(position).setFlipped(true);
            adapter.notifyItemChanged(position);
            addFlipAnimation(position);  // 动画效果
        } else if (position != firstCardPosition) {
            // 第二张卡片翻转
            secondCardPosition = position;
            cardList.get(position).setFlipped(true);
            adapter.notifyItemChanged(position);
            addFlipAnimation(position);
            processPair();  // 处理匹配逻辑
            // Checked before processPair's delayed match applies, so matchedPairs still excludes
            // this pair. Seeing totalPairs - 1 here means this flip may be the last pair. For
            // example, at level 1 the check is 4 matched pairs, and the last allowed flip still wins.
            if (matchedPairs == totalPairs - 1 && shenYuStep >= 0) {
                gameOver(true);  // 游戏结束，玩家获胜
            } else if (shenYuStep <= 0) {
                gameOver(false);  // 游戏结束，玩家失败
            }
        }
    }

    // 处理两张卡片的匹配逻辑
    private void processPair() {
        // Positions are read from the fields when the delayed task runs one second later, so the
        // player sees both cards first. Both fields go back to -1 afterwards, so the next click
        // starts a new pair.
        isProcessing = true;
        handler.postDelayed(() -> {
            MiLingItem firstCard = cardList.get(firstCardPosition);
            MiLingItem secondCard = cardList.get(secondCardPosition);
            if (firstCard.getNumber() == secondCard.getNumber()) {
                // 匹配成功
                firstCard.setMatched(true);
                secondCard.setMatched(true);
                matchedPairs++;
                // Matched cards leave the grid instead of staying face up.
                adapter.remove(firstCard);
                adapter.remove(secondCard);
            } else {
                // 匹配失败，翻回卡片
                firstCard.setFlipped(false);
                secondCard.setFlipped(false);
                adapter.notifyItemChanged(firstCardPosition);
                adapter.notifyItemChanged(secondCardPosition);
            }
            firstCardPosition = -1;
            secondCardPosition = -1;
            isProcessing = false;
        }, 1000);
    }

    // 重置游戏状态
    private void resetGameState() {
        // shenYuStep is recomputed from moves by updateMoves, so it resets to allStep here.
        // A new deal drops the pending pair check of the last one, which would read cleared positions.
        handler.removeCallbacksAndMessages(null);
        // Cleared directly, because the cancelled check is what would have reset it.
        isProcessing = false;
        matchedPairs = 0;
        moves = 0;
        seconds = 0;
        firstCardPosition = -1;
        secondCardPosition = -1;
        updateMoves();  // 更新步数显示
        updateTimer();  // 计算计时
        isTimerRunning = true;
    }

    // 启动计时器
    private void startTimer() {
        isTimerRunning = true;
        // The same Runnable re-posts itself every second while isTimerRunning is true, and setting
        // the flag false ends the chain at its next tick.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isTimerRunning) {
                    seconds++;
                    updateTimer();  // 更新计时
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    // 计算计时的分和秒（不显示）
    private void updateTimer() {
        // Example: 125 seconds gives 2 minutes and 5 seconds.
        int minutes = seconds / 60;
        int secs = seconds % 60;
    }

    // 更新步数显示
    private void updateMoves() {
        // Remaining flips are derived from moves on every call; for example, level 2 after 3 flips
        // shows 16 - 3 = 13.
        shenYuStep = allStep - moves;
        binding.stepsTextView.setText("剩余翻牌次数: " + shenYuStep);
    }

    // 游戏结束逻辑
    private void gameOver(boolean won) {
        // A win shows an empty title and a next-level button; a loss shows the out-of-flips
        // message and a restart button.
        final String buttonText = won ? "下一关" : "重新开始";
        final String message = won ? "" : "游戏结束，翻牌次数被用完啦 !";

        TipDia.showOk(activity, result -> {
            DialogOk dialog = (DialogOk) result[0];
            // This local binding is the dialog's view binding, and inside the lambda it hides the
            // activity's field of the same name.
            DialogOkBinding binding = (DialogOkBinding) result[1];
            binding.tvRight.setText(buttonText);
            binding.tvTitle.setText(message);
            if (!won) {
                binding.tvTitle.setBackgroundResource(R.drawable.oval_white);
            }
            binding.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (won) {
                        goToNextLevel();
                    } else {
                        // A loss re-deals the same level through initializeGame, so totalPairs and
                        // allStep stay as they were.
                        initializeGame();
                    }
                }
            });
        });
    }

    // 在 Activity 的 onDestroy 方法中停止计时器
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isTimerRunning = false;
        // Drops the pending pair check and any timer ticks so that neither touches the views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    // 添加卡片翻转的动画效果
    private void addFlipAnimation(int position) {
        // 可以在这里添加翻牌动画
    }

    /**
     * Static, so it is shared by all instances in the process: once the full-screen ad's callback
     * has run, later openings skip the ad.
     */
    static boolean video;

    /**
     * 全面广告
     */
    public void ad() {
        // video is set only inside the callback, so if the callback never runs the ad is requested
        // again on the next opening.
        if (!video) {
            openChaPing_FullScreen(false, result -> {
                video = true;
            });
        }
    }

    /**
     * Only the back icon is registered with this listener, so every call here closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

}
