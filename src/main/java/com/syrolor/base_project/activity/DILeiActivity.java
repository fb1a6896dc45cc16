/*
 * Runs a memory version of minesweeper over five levels. Each round places mines at random cells,
 * shows them for five seconds, then hides them. The player must then tap every mine cell before
 * that level's step budget runs out. init calls setLevel, which sets grid size, mine count and
 * steps, rebuilds the RecyclerView and calls startNewGame. startNewGame fills cellList, places the
 * mines and starts the preview timer, and only that timer's finish lets onCellClick act. A win
 * opens a dialog and enables the next-level button, while running out of steps shows a toast.
 */
package com.syrolor.base_project.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrolor.base_project.ADActivity4;
import com.syrolor.base_project.adapter.DiLeiCellAdapter;
import com.syrolor.base_project.bean.DiLeiCell;
import com.syrolor.base_project.databinding.ActivityDileiBinding;
import com.syrolor.base_project.databinding.DialogOkBinding;
import com.syrolor.base_project.dialog.DialogOk;
import com.syrolor.base_project.dialog.TipDia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class DILeiActivity extends ADActivity4<ActivityDileiBinding> implements View.OnClickListener{
    static boolean video = false;
    private DiLeiCellAdapter diLeiCellAdapter;
    /**
     * Backs the adapter directly: startNewGame clears and refills this same list instance rather
     * than replacing it, so the adapter built in setupRecyclerView keeps seeing the current cells
     * after each notify call.
     */
    private List<DiLeiCell> cellList = new ArrayList<>();
    /**
     * Starting values only; setLevel(1) in init overwrites gridSize, mineCount and allSteps before
     * any board is built.
     */
    private int gridSize = 8;
    private int mineCount = 10;
    private int stepsLeft;  // 剩余步数
    private int allSteps; // 总步数
    /**
     * Mines the player has revealed by tapping in this round; the round is won when it equals
     * mineCount.
     */
    private int currentMineCount = 0;
    /**
     * True only from the end of the five-second preview until gameOver; onCellClick ignores taps
     * while it is false.
     */
    private boolean gameStarted = false;
    private CountDownTimer revealTimer;
    /**
     * Set true when the preview timer finishes and the mines are hidden again, not while they are
     * being shown.
     */
    private boolean minesRevealed = false;
    /**
     * Level shown in the title; goToNextLevel advances it and passes it to setLevel.
     */
    private int currentLevel = 1; // 当前关卡
    boolean isGameStarted = false;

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

        // 设置点击事件
        setupButtons();
        // 初始化第一关
        setLevel(1);
    }

    private void setupRecyclerView() {
        // 设置 GridLayoutManager，动态设置网格大小
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, gridSize));
        diLeiCellAdapter = new DiLeiCellAdapter(cellList);
        binding.recyclerView.setAdapter(diLeiCellAdapter);

        // 设置点击监听器
        diLeiCellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                onCellClick(position);
            }
        });
    }

    private void setupButtons() {
        binding.layoutMyTitle.ivBack.setOnClickListener(this);
        binding.layoutMyTitle.title.setText("地雷");
        binding.layoutMyTitle.right.setVisibility(View.VISIBLE);
        // 下一关按钮
        binding.nextLevelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNextLevel();
            }
        });

        // 重新开始按钮
        binding.restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNewGame();
            }
        });
    }
    // 根据关卡设置网格大小、地雷数和步数
    private void setLevel(int level) {
        // Example: level 1 gives a 5x5 board of 25 cells with 4 mines and 6 steps, so the player
        // can tap at most 2 empty cells and still find every mine. A level outside 1 to 5 leaves
        // the previous settings in place.
        switch (level) {
            case 1: // 5x5
                gridSize = 5;
                mineCount = 4;
                allSteps = 6;
                break;
            case 2: // 6x6
                gridSize = 6;
                mineCount = 8;
                allSteps = 16;
                break;
            case 3: // 7x7
                gridSize = 7;
                mineCount = 14;
                allSteps = 25;
                break;
            case 4: // 8x8
                gridSize = 8;
                mineCount = 20;
                allSteps = 30;
                break;
            case 5: // 9x9
                gridSize = 9;
                mineCount = 25;
                allSteps = 40;
                break;
        }

        stepsLeft = allSteps; // 初始化剩余步数
        binding.timerTextView.setText("剩余地雷：" + mineCount); // 更新地雷数
        binding.stepsTextView.setText("剩余步数: " + stepsLeft); // 更新剩余步数
        binding.layoutMyTitle.right.setText("第"+currentLevel + "关");
        // 重新设置 RecyclerView 以适应新的网格大小
        setupRecyclerView();
        startNewGame(); // 自动开始新游戏
    }

    private void goToNextLevel() {
        currentLevel++;
        // Past level 5 only the toast appears; the board and the level text are left as they were.
        if (currentLevel > 5) {
            Toast.makeText(this, "已经是最后一关了!", Toast.LENGTH_SHORT).show();
        } else {
            setLevel(currentLevel); // 更新关卡
        }
    }

    /**
     * Rebuilds the board with the current level's settings. The restart button also uses it,
     * keeping the level and only reshuffling the mines.
     */
    private void startNewGame() {
        // 停止之前的计时器
        if (revealTimer != null) {
            // Cancelling the old preview stops its onFinish from hiding mines and setting
            // gameStarted on the new board.
            revealTimer.cancel();
        }

        // 初始化格子数据
        cellList.clear();
        for (int i = 0; i < gridSize * gridSize; i++) {
            cellList.add(new DiLeiCell(i));
        }

        // 重置游戏状态
        gameStarted = false;
        minesRevealed = false;
        currentMineCount = 0;
        stepsLeft = allSteps; // 重置剩余步数
        binding.timerTextView.setText("地雷将在5秒后隐藏");
        binding.stepsTextView.setText("剩余步数: " + allSteps); // 更新剩余步数

        // 在随机位置放置地雷
        placeMines();

        // 显示地雷5秒
        revealMinesTemporarily();

        diLeiCellAdapter.notifyDataSetChanged();

        // 禁用下一关按钮
        binding.nextLevelButton.setEnabled(false);
    }

    private void placeMines() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < gridSize * gridSize; i++) {
            positions.add(i);
        }
        // Shuffling every cell index and taking the first mineCount entries gives distinct
        // positions, so no cell gets two mines. mineCount must not exceed gridSize*gridSize, which
        // holds on every level, at most 25 of 81.
        Collections.shuffle(positions, new Random(System.currentTimeMillis()));

        for (int i = 0; i < mineCount; i++) {
            cellList.get(positions.get(i)).isMine = true;
        }


    }

    private void revealMinesTemporarily() {
        // 显示所有地雷
        for (DiLeiCell cell : cellList) {
            if (cell.isMine) {
                cell.isRevealed = true;
            }
        }
        diLeiCellAdapter.notifyDataSetChanged();

        // 5秒后隐藏地雷
        revealTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.timerTextView.setText("地雷将在" + millisUntilFinished / 1000 + "秒后隐藏");
            }

            public void onFinish() {
                // Taps are accepted only after the mines are hidden, so the player works from
                // memory.
                minesRevealed = true;
                binding.timerTextView.setText("剩余地雷："+mineCount);

                // 隐藏所有地雷
                for (DiLeiCell cell : cellList) {
                    if (cell.isMine) {
                        cell.isRevealed = false;
                    }
                }
                diLeiCellAdapter.notifyDataSetChanged();

                // 仅在地雷隐藏后开启游戏
                gameStarted = true;
            }
        }.start();
    }

    private void onCellClick(int position) {
        // 如果游戏还未开始或者地雷还未隐藏，点击无效
        if (!gameStarted || !minesRevealed) {
            return;
        }

        DiLeiCell cell = cellList.get(position);
        // Revealed or flagged cells cost no step, so a repeated tap on the same cell is ignored.
        if (cell.isRevealed || cell.isFlagged) {
            return;
        }
        // 减少步数
        stepsLeft--;
        binding.stepsTextView.setText("剩余步数: " + stepsLeft); // 更新步数显示

        if (cell.isMine) {
            currentMineCount++;
            binding.timerTextView.setText("剩余地雷："+(mineCount - currentMineCount));
        }

        cell.isRevealed = true;
        diLeiCellAdapter.notifyItemChanged(position);

        // 检查是否胜利
        if (checkWin()) {
            gameOver(true);
        } else if (stepsLeft <= 0) {
            // 如果步数用完也游戏结束
            gameOver(false);
        }
    }

    private boolean checkWin() {
        return currentMineCount == mineCount && stepsLeft>=0;
    }

    private void gameOver(boolean isWin) {
        // Clearing gameStarted makes onCellClick ignore further taps; the board stays as it is
        // until a restart or level change.
        gameStarted = false;
        if (revealTimer != null) {
            revealTimer.cancel();
        }

        String message = isWin ? "恭喜你赢了!" : "游戏结束，步数被用完啦 !";
        if (isWin) {
            // Inside this callback, binding is the dialog's DialogOkBinding taken from objects[1],
            // shadowing the activity field. Its right button dismisses the dialog and advances the
            // level. The nextLevelButton call after the lambda uses the activity's binding again.
            TipDia.showOk(activity,objects -> {
                DialogOk dialog = (DialogOk) objects[0];
                DialogOkBinding binding = (DialogOkBinding) objects[1];
                binding.tvRight.setText("下一关");
                binding.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        goToNextLevel();
                    }
                });
            });

            // 启用下一关按钮
            binding.nextLevelButton.setEnabled(true);
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the preview timer keeps its callbacks from touching views after the activity
        // is destroyed.
        if (revealTimer != null) {
            revealTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back icon is registered with this listener, so any click here
        // closes the screen.
        finish();
    }
}
