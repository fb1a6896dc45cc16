/*
 * Runs a one-stroke path puzzle on a square grid over five levels. GameTool.initCells builds each
 * level's cells. The player must first tap the start cell, and each later tap must be an unvisited
 * clickable cell orthogonally next to the last one. Accepted taps are counted, and when the count
 * reaches the number of clickable cells a dialog offers the next level. next raises the level and
 * grid size, resizes the adapter's grid and calls resetGame, which restores the start phase and
 * rebuilds the cells.
 */
package com.syrolor.base_project.activity;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrolor.base_project.ADActivity4;
import com.syrolor.base_project.adapter.GameCellAdapter2;
import com.syrolor.base_project.bean.Cell;
import com.syrolor.base_project.databinding.ActivityOneStrokeGameBinding;
import com.syrolor.base_project.databinding.DialogOkBinding;
import com.syrolor.base_project.dialog.DialogOk;
import com.syrolor.base_project.dialog.TipDia;
import com.syrolor.base_project.tools.GameTool;

import java.util.List;

public class OneStrokeFruitGameActivity extends ADActivity4<ActivityOneStrokeGameBinding>
        implements View.OnClickListener
{

    private int gridSize = 5;  // 初始网格大小

    private int currentLevel = 1;  // 当前关卡
    private GameCellAdapter2 adapter;  // 网格适配器
    private List<Cell> cellList;  // 网格数据列表
    private Cell lastCell;  // 上一个点击的单元格
    private int clickAllNum = 0;  // 可点击单元格总数
    private int currentClickNum = 0;  // 当前点击次数
    /**
     * While true, only the start cell is accepted; resetGame sets it back to true.
     */
    private boolean isStartGame = true;  // 是否游戏开始

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected void init() {
        binding.layoutMyTitle.ivBack.setOnClickListener(this);
        binding.layoutMyTitle.right.setVisibility(View.VISIBLE);
        binding.layoutMyTitle.right.setText("第一关");
        binding.tvNext.setOnClickListener(this);
        binding.layoutMyTitle.title.setText("战地接续");
        binding.tvReset.setOnClickListener(this);
        initRecyclerView();
    }

    // 统计可点击的单元格数量
    private void countClickableCells() {
        // This count is the completion target and leaves out unclickable cells, so a 5×5 grid with
        // 3 of them needs 22 accepted taps.
        clickAllNum = 0;
        for (Cell cell : cellList) {
            if (cell.isClick()) {
                clickAllNum++;
            }
        }
    }

    // 初始化数据
    private void setData() {
        binding.statusText.setText("点击图片，开始游戏");
        currentClickNum = 0;
        // cellList is replaced rather than refilled, and the click handler reads the field, so it
        // always indexes the current level's list. isStartGame and lastCell are left alone here;
        // resetGame sets them.
        cellList = GameTool.initCells(currentLevel, gridSize);
        countClickableCells();
        adapter.setNewInstance(cellList);
    }

    // 初始化 RecyclerView
    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSize);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter must exist before setData, which hands it the cells.
        adapter = new GameCellAdapter2(this, currentLevel, gridSize, gridLayoutManager);
        setData();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Cell cell = cellList.get(position);
                if (cell == null) {
                    return;
                }
                handleCellClick(position, cell);
                // Checked after every tap, accepted or not; if a level has no clickable cells the
                // target is 0 and any tap completes it. Resetting the count keeps the dialog from
                // reopening on later taps.
                if (currentClickNum == clickAllNum) {
                    currentClickNum = 0;
                    // 全部单元格连通，本关完成
                    TipDia.showOk(activity, result -> {
                        DialogOk dialog = (DialogOk) result[0];
                        DialogOkBinding binding = (DialogOkBinding) result[1];
                        binding.tvRight.setText("下一关");
                        binding.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                next();
                            }
                        });
                    });
                    // The last accepted cell is passed as the end of the path.
                    adapter.setEnd(true, cell);  // 标记为结束状态
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    // 重置游戏
    private void resetGame() {
        isStartGame = true;
        lastCell = null;
        setData();
        adapter.resetGame();
    }

    // 切换到下一关
    private void next() {
        // At level 5 nothing changes. tvNext also calls this, so a level can be skipped without
        // finishing it.
        if (currentLevel >= 5) {
            Toast.makeText(this, "已经是最后一关啦", Toast.LENGTH_SHORT).show();
            return;
        }
        currentLevel++;
        // Grid side per level is 5, 6, 7, 6 and 9 for levels 1 to 5.
        switch (currentLevel) {
            case 2:
                gridSize = 6;
                break;
            case 3:
                gridSize = 7;
                break;
            case 4:
                gridSize = 6;
                break;
            case 5:
                gridSize = 9;
                break;
        }
        binding.layoutMyTitle.right.setText("第 " + currentLevel + "关");
        binding.statusText.setText("");
        // The grid is resized before resetGame loads the new level's cells.
        adapter.setSpanCount(gridSize, currentLevel);
        resetGame();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (binding.layoutMyTitle.ivBack.getId() == id) {
            finish();
        } else if (binding.tvReset.getId() == id) {
            resetGame();
        } else if (binding.tvNext.getId() == id) {
            next();
        }
    }

    // 处理单元格点击逻辑
    public boolean handleCellClick(int position, Cell cell) {
        // Returns whether the tap was accepted, but the click listener ignores the value and
        // compares the counters instead.
        if (!cell.isClick()) {
            return false;
        }
        if (isStartGame) {  // 如果是开始阶段
            if (!cell.isStart()) {  // 如果点击的不是起点
                return false;
            }
            isStartGame = false;
            currentClickNum++;
            cell.setVisited(true);
            lastCell = cell;
            adapter.setData(position, cell);
            return true;
        }
        if (cell.isVisited()) {  // 如果已经访问过
            return false;
        }
        // lastCell is set by the start tap, so after the start phase every tap must touch it.
        if (lastCell != null && !isAdjacent(lastCell, cell)) {  // 如果不相邻
            return false;
        }
        cell.setVisited(true);
        currentClickNum++;
        adapter.setData(position, cell);
        lastCell = cell;
        return true;
    }

    // 判断两个单元格是否相邻
    private boolean isAdjacent(Cell lastCell, Cell newCell) {
        int rowDiff = Math.abs(lastCell.getRow() - newCell.getRow());
        int colDiff = Math.abs(lastCell.getCol() - newCell.getCol());
        // Only orthogonal neighbours pass: from (2,3), the cell (2,4) gives diffs 0 and 1 and
        // passes, while the diagonal (3,4) gives 1 and 1 and fails.
        return ((rowDiff == 1) && (colDiff == 0)) || ((rowDiff == 0) && (colDiff == 1));
    }

}
