/*
 * A memory game: each level builds a gridSize×gridSize board of DiLeiCell items in a RecyclerView,
 * picks mineCount distinct cells at random, and flashes them one after another with a Handler. The
 * player must then tap them in the same order. setLevel sets the grid size, count and flash time,
 * rebuilds the adapter and calls startNewGame, which recreates the cells, picks the sequence and
 * starts showMines. Taps are ignored while isShowingMines is true; checkMineClick advances
 * currentStep on each correct tap. A wrong tap, or the last correct one, calls gameOver, whose
 * dialog either restarts the level or moves to the next one.
 */
package com.syrolor.base_project.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrolor.base_project.ADActivity4;
import com.syrolor.base_project.R;
import com.syrolor.base_project.adapter.JiYiBiaoDingAdapter;
import com.syrolor.base_project.bean.DiLeiCell;
import com.syrolor.base_project.databinding.ActivityDileiBinding;
import com.syrolor.base_project.databinding.DialogOkBinding;
import com.syrolor.base_project.dialog.DialogOk;
import com.syrolor.base_project.dialog.TipDia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class JiYiBiaoDingActivity extends ADActivity4<ActivityDileiBinding> implements View.OnClickListener {

    static boolean video;

    private List<DiLeiCell> cellList = new ArrayList<>(); // 存储 DiLeiCell 对象列表

    private JiYiBiaoDingAdapter jiYiBiaoDingAdapter;

    /**
     * Positions in cellList, in flash order, which is also the order the player must tap them.
     */
    private List<Integer> mineSequence = new ArrayList<>(); // 记录标雷顺序

    private int gridSize = 3; // 默认为 3x3 网格
    private int mineCount;
    private int currentMineCount = 0; // 当前标雷个数
    /**
     * Counted down once per flash tick; when it goes below zero, the tick shows the tap prompt
     * instead of continuing.
     */
    private int highlightsLeft = 0; // 剩余待高亮的地雷次数

    private int currentLevel = 1; // 当前关卡等级
    /**
     * The no-argument Handler binds to the looper of the thread that runs field initialisation,
     * the main thread here, so its callbacks can update views.
     */
    private Handler handler = new Handler();
    private Runnable runnable = null; // 初始化为 null

    private int currentStep = 0; // 当前步骤，用于跟踪当前的标雷进度
    private boolean isPlaying = true; // 游戏进行状态
    private boolean isShowingMines = false; // 是否正在显示地雷

    private Random random = new Random();
    /**
     * Levels 1 and 2 never set this, so they use this 1000 ms default; levels 3 to 5 lower it.
     */
    private int highlightTime = 1000; // 高亮显示时间

    @Override
    protected void init() {
        setupButtons();
        // setLevel creates the adapter, so it must run before any code that uses
        // jiYiBiaoDingAdapter.
        setLevel(currentLevel); // 初始化第一个关卡
    }

    private void setupRecyclerView() {
        // The span count equals gridSize, so position p sits at row p / gridSize, column p %
        // gridSize; for example, on a 4x4 grid position 6 is row 1, column 2.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, gridSize));
        jiYiBiaoDingAdapter = new JiYiBiaoDingAdapter(cellList);
        binding.recyclerView.setAdapter(jiYiBiaoDingAdapter);

        jiYiBiaoDingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Taps made while the sequence is still flashing are dropped.
                if (isPlaying && !isShowingMines) {
                    checkMineClick(position);
                }
            }
        });
    }

    private void setupButtons() {

        binding.layoutMyTitle.ivBack.setOnClickListener(this);
        binding.layoutMyTitle.title.setText("战术标定");
        binding.layoutMyTitle.right.setVisibility(View.VISIBLE);

        binding.nextLevelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying && !isShowingMines) { // 只有在游戏进行且不在显示地雷时才能进入下一关
                    goToNextLevel();
                } else {
                    Toast.makeText(JiYiBiaoDingActivity.this, "正在高亮显示格子位置，不可点击！！！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying && !isShowingMines) { // 只有在游戏进行且不在显示地雷时才能重新开始
                    startNewGame();
                } else {
                    Toast.makeText(JiYiBiaoDingActivity.this, "正在高亮显示格子位置，不可点击！！！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setLevel(int level) {

        // Any other level leaves the previous gridSize, mineCount and highlightTime in place.
        switch (level) {
            case 1:
                gridSize = 3;
                mineCount = 3; // 第一关：3 枚地雷
                break;
            case 2:
                gridSize = 4;
                mineCount = 4; // 第二关：4 枚地雷
                break;
            case 3:
                gridSize = 5;
                mineCount = 6; // 第三关：6 枚地雷
                highlightTime = 900; // 高亮显示时间
                break;
            case 4:
                gridSize = 5;
                mineCount = 8; // 第四关：8 枚地雷
                highlightTime = 900; // 高亮显示时间
                break;
            case 5:
                gridSize = 5; // 第五关：5x5 网格
                mineCount = 16; // 第五关：16 枚地雷
                highlightTime = 800; // 高亮显示时间
                break;

        }

        binding.layoutMyTitle.right.setText("第" + level + "关");

        // A new layout manager and adapter are built each level because the span count changes
        // with gridSize.
        setupRecyclerView(); // 重新设置 RecyclerView
        startNewGame(); // 开始新游戏
    }

    private void goToNextLevel() {
        currentLevel++;
        if (currentLevel > 5) { // 最多到第五关
            Toast.makeText(this, "已经是最后一关了!", Toast.LENGTH_SHORT).show();
        } else {
            setLevel(currentLevel); // 进入下一关
        }
    }

    private void resetMineItems() {
        for (DiLeiCell cell : cellList) {
            cell.setMine(false);
            cell.setState(0); // 重置为未点击状态
        }
        jiYiBiaoDingAdapter.notifyDataSetChanged();
    }

    private void generateMineSequence() {
        mineSequence.clear();
        List<Integer> positions = new ArrayList<>();
        // Shuffling every index and taking the first mineCount gives distinct positions, so
        // mineCount must not exceed gridSize²; level 5 uses 16 of 25.
        for (int i = 0; i < gridSize * gridSize; i++) {
            positions.add(i); // 收集所有位置
        }
        Collections.shuffle(positions, random); // 随机打乱位置
        for (int i = 0; i < mineCount; i++) {
            int randomPosition = positions.get(i);
            cellList.get(randomPosition).setMine(true);
            mineSequence.add(randomPosition); // 记录地雷顺序
        }
    }

    private void showMines() {
        currentMineCount = 0; // 重置当前标雷个数
        isShowingMines = true; // 设置为正在显示地雷
        currentStep = 0; // 初始化标雷步骤
        highlightNextMine(0); // 从第一枚地雷开始显示
    }

    private void highlightNextMine(int index) {
        if (index >= mineSequence.size()) {
            // resetMineItems clears every isMine flag and state; checkMineClick compares taps
            // against mineSequence, not against isMine.
            resetMineItems();
            // Taps are accepted from here on, one highlightTime before the pending tick shows the
            // prompt.
            isShowingMines = false; // 结束显示状态
            currentStep = 0; // 重置步骤
            return; // 结束递归
        }

        int position = mineSequence.get(index);
        DiLeiCell item = cellList.get(position);

        // The runnable below captures this same item so it can clear the highlight it set.
        item.setState(1); //标红
        jiYiBiaoDingAdapter.notifyDataSetChanged();

        if (runnable != null) {
            // The runnable field still refers to the previous tick, which has just re-posted
            // itself, so this removal cancels that re-post. Only the re-post from the last cell
            // survives, because the end branch above returns before reaching here.
            handler.removeCallbacks(runnable); // 移除之前的任务
        }

        runnable = new Runnable() {
            @Override
            public void run() {
                // With mineCount mines, highlightsLeft runs mineCount down to 0 over the chain; the tick
                // after that, -1, shows the prompt.
                highlightsLeft--;
                if (highlightsLeft >= 0) {
                    item.setState(0); //标红隐藏
                    jiYiBiaoDingAdapter.notifyDataSetChanged();
                    // Re-posting itself and also starting the next highlight means two callbacks
                    // may be pending; highlightsLeft bounds how many still light a cell.
                    handler.postDelayed(this, highlightTime);
                    highlightNextMine(index + 1); // 递归调用
                } else {
                    binding.stepsTextView.setText("请按顺序点击格子");
                }
            }
        };
        handler.postDelayed(runnable, highlightTime);

    }

    private void checkMineClick(int position) {
        if (currentStep >= mineSequence.size()) {
            return; // 如果已经完成所有步骤，不允许再点击
        }

        DiLeiCell cell = cellList.get(position);
        // Compares the tap with the next expected position; tapping an already correct cell again
        // counts as wrong. For example, with sequence [4,0,7], tapping 4 twice fails on the second
        // tap.
        if (position == mineSequence.get(currentStep)) {
            currentStep++;
            cell.setState(2); // 标记为正确
            jiYiBiaoDingAdapter.notifyItemChanged(position);

            currentMineCount++;
            // For example, with 6 mines and 2 correct taps this shows 4.
            int remainingMines = mineCount - currentMineCount;
            binding.timerTextView.setText("剩余格子：" + remainingMines); // 更新剩余格子数

            // Success is decided by currentStep reaching the sequence length, not by the remaining
            // count.
            if (currentStep == mineSequence.size()) {// 成功
                gameOver(true);

            }
        } else { // 点击错误
            currentStep = 0; // 重置当前步骤以重新开始
            currentMineCount = 0; // 清零标雷个数
            gameOver(false);
        }
    }

    private void startNewGame() {

        // Must be reset before showMines starts the chain, because the ticks count it down to
        // decide when to show the prompt.
        highlightsLeft = mineCount;

        binding.timerTextView.setText("剩余格子：" + mineCount); // 更新剩余格子数


        // The product is computed in int and then widened; level 3 gives 6 × 900 = 5400 ms, shown
        // as 5 seconds because the division truncates.
        long totalMillis = mineCount * highlightTime;
        binding.stepsTextView.setText("显示格子位置时间：" + totalMillis / 1000 + "秒");

        cellList.clear(); // 清空旧数据
        for (int i = 0; i < gridSize * gridSize; i++) {
            cellList.add(new DiLeiCell(i)); // 创建新的格子对象
        }
        // Also refreshes the adapter, so the new empty grid is shown before mines are placed and
        // the flashing starts.
        resetMineItems(); // 重置地雷状态
        generateMineSequence(); // 生成新的地雷顺序
        showMines(); // 开始显示地雷
    }
    private void gameOver(boolean isSuccess) {

        if (!isSuccess) { // 失败状态
            // On failure, every cell in the sequence is shown red so the player sees the correct
            // positions.
            for (int position : mineSequence){
                DiLeiCell item = cellList.get(position);
                item.setState(1);
            }
            jiYiBiaoDingAdapter.notifyDataSetChanged();
        }

        String buttonText = isSuccess ? "下一关" : "重新开始";
        String message = isSuccess ? "" : "游戏结束，点击格子顺序错啦 !";
        // The callback receives the dialog and its binding as result[0] and result[1], which is
        // what the casts below rely on.
        TipDia.showOk(activity,result -> {
            DialogOk dialog = (DialogOk) result[0];
            DialogOkBinding bin = (DialogOkBinding) result[1];
            bin.tvRight.setText(buttonText);
            bin.tvTitle.setText(message);
            if (!isSuccess){
                bin.tvTitle.setBackgroundResource(R.drawable.oval_white);
            }
            bin.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (!isSuccess){
                        startNewGame();// 重新开始新游戏
                    }else {
                        // Moving past level 5 only shows the "last level" toast; the board stays
                        // as it is.
                        goToNextLevel();// 进入下一关
                    }
                }
            });
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // The null token removes every pending flash tick, so none of them touches views after
            // the activity is destroyed.
            handler.removeCallbacksAndMessages(null); // 移除所有任务
        }
    }

    @Override
    protected boolean setStateBar() {
        return false;
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
