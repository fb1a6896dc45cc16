/*
 * Runs a one-stroke puzzle. The level sets the row count, the blocked cells and the start cell,
 * and the player extends a path one side step at a time from the start. The cells array and the
 * adapter list hold the same Cell objects, so a change made through cells shows when its row is
 * rebound. handleCellClick checks each tap against path and refreshes only the rows whose look
 * changed. item draws a row from cells and path. resetGame, also reached through setSpanCount,
 * rebuilds the whole grid.
 */
package com.syrolor.base_project.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syrolor.base_project.BaseAdapter2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.Cell;
import com.syrolor.base_project.databinding.ItemOneStrokeGridBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One-stroke puzzle grid. The cells array holds the layout. The adapter data holds every cell row
 * by row, and the path list holds the visited order.
 */
public class GameCellAdapter extends BaseAdapter2<Cell, ItemOneStrokeGridBinding> {
    private Context context;
    /**
     * Set by initCells from level: 4 rows for levels 1 to 3, 5 for level 4, and 7 for level 5. Any
     * other level keeps the previous value, which is 0 before the first build.
     */
    private int gridRow;
    private int gridCol;
    private Cell cells[][];
    private List<Cell> cellList;
    private List<Cell> path = new ArrayList<>();
    /**
     * Rises with each added step and falls with each undo, so it matches path.size() after every
     * change made in this class.
     */
    private int stepCount = 0;
    /**
     * False until the start cell is tapped; initCells sets it back to false.
     */
    private boolean isStartGame = false;

    /**
     * Static, so every instance shares them, and they hold whatever setEmpty wrote for the grid
     * built last.
     */
    private static int startRow;
    private static int startCol;
    private int level;
    private GridLayoutManager gridLayoutManager;

    public GameCellAdapter(Context context, int level, int gridCol, GridLayoutManager gridLayoutManager) {
        super(R.layout.item_one_stroke_grid, null);
        this.context = context;
        this.level = level;
        this.gridCol = gridCol;
        this.gridLayoutManager = gridLayoutManager;

        // level and gridCol are assigned before this call because initCells reads both. The span
        // count of gridLayoutManager is not changed here; only setSpanCount sets it to gridCol.
        initCells();
    }

    public void setSpanCount(int gridCol, int level) {
        // The new column count and level are stored before resetGame, which rebuilds the cells
        // with them.
        gridLayoutManager.setSpanCount(gridCol);
        this.gridCol = gridCol;
        this.level = level;

        resetGame();
    }

    private void initCells() {
        switch (level) {
            case 1:
            case 2:
            case 3:
                gridRow = 4;
                break;
            case 4:
                gridRow = 5;
                break;
            case 5:
                gridRow = 7;
                break;
        }
        path.clear();
        isStartGame = false;
        // A fresh list is needed because getCellLevel appends to cellList, and a reused list would
        // get the new grid added after the old one.
        cellList = new ArrayList<>();


        // getCellLevel fills cellList with every cell in row-major order. The adapter data is
        // therefore the full grid, not the stroke path.
        cells = getCellLevel(gridRow, gridCol, level);


        setNewInstance(cellList);

    }

    /**
     * Cell (i, j) lands at list index i * col + j. In a 4 by 6 grid, cell (2, 3) is index 15, the
     * same index item and handleCellClick use for it.
     */
    public Cell[][] getCellLevel(int row, int col, int level) {
        Cell[][] cells = new Cell[row][col];
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                cells[i][j] = new Cell(i, j);
                setEmpty(cells, i, j, level);
                cellList.add(cells[i][j]);

            }
        }
        return cells;
    }

    /**
     * Because of the else-if, a cell listed as blocked is never made the start. Coordinates beyond
     * the grid are never matched, so level 2 needs at least 6 columns to reach its start at (3,
     * 5). A level outside 1 to 5 leaves every cell clickable and none marked as start.
     */
    public static void setEmpty(Cell[][] cells, int row, int col, int level) {
        switch (level) {
            case 1:
                if ((row == 0 && col == 1) || (row == 1 && col == 1) || (row == 1 && col == 3) || (row == 2 && col == 3) || (row == 3 && col == 0)) {
                    cells[row][col].setClick(false);
                } else if ((row == 0 && col == 0)) {
                    startRow = row;
                    startCol = col;
                    cells[row][col].setStart(true);
                }
                break;
            case 2:
                if ((row == 1 && col == 1) || (row == 2 && col == 1) || (row == 1 && col == 3) || (row == 1 && col == 4)) {
                    cells[row][col].setClick(false);
                } else if ((row == 3 && col == 5)) {
                    startRow = row;
                    startCol = col;
                    cells[row][col].setStart(true);
                }
                break;

            case 3:
                if ((row == 0 && col == 3) || (row == 0 && col == 4) || (row == 0 && col == 5) || (row == 1 && col == 5) || (row == 3 && col == 5) || (row == 3 && col == 6)) {
                    cells[row][col].setClick(false);
                } else if ((row == 1 && col == 4)) {
                    startRow = row;
                    startCol = col;
                    cells[row][col].setStart(true);
                }
                break;
            case 4:
                if ((row == 0 && col == 3) || (row == 0 && col == 4) || (row == 0 && col == 5) || (row == 1 && col == 1) || (row == 1 && col == 3) || (row == 2 && col == 1) || (row == 3 && col == 2) || (row == 4 && col == 0) || (row == 4 && col == 3) || (row == 4 && col == 4)) {
                    cells[row][col].setClick(false);
                } else if ((row == 4 && col == 2)) {
                    startRow = row;
                    startCol = col;
                    cells[row][col].setStart(true);
                }
                break;
            case 5:
                if ((row == 0 && col == 0) || (row == 0 && col == 1) || (row == 0 && col == 2) || (row == 0 && col == 3) || (row == 1 && col == 6) || (row == 2 && col == 0) || (row == 2 && col == 1) || (row == 2 && col == 2) || (row == 2 && col == 4) || (row == 2 && col == 6) || (row == 3 && col == 4) || (row == 3 && col == 7) || (row == 4 && col == 4) || (row == 4 && col == 5) || (row == 4 && col == 7) || (row == 5 && col == 2) || (row == 5 && col == 7) || (row == 6 && col == 2) || (row == 6 && col == 3) || (row == 6 && col == 4) || (row == 6 && col == 5) || (row == 6 && col == 6)) {
                    cells[row][col].setClick(false);
                } else if ((row == 1 && col == 0)) {
                    startRow = row;
                    startCol = col;
                    cells[row][col].setStart(true);
                }
                break;
        }
    }


    /**
     * initCells hands a new list of all cells to the adapter and empties path.
     */
    public void resetGame() {
        initCells();
        path.clear();
        // stepCount is zeroed here because initCells leaves it alone. The notify that follows
        // rebinds every row.
        stepCount = 0;
        notifyDataSetChanged();
    }

    @Override
    protected void item(ItemOneStrokeGridBinding binding, Cell bean, int pos) {
        // Cell width comes from the screen width divided by gridCol, minus 80 px. For example,
        // 1080 / 6 - 80 = 100 px, and the height matches the width.
        int widthPortrait = context.getResources().getDisplayMetrics().widthPixels / gridCol;
        ViewGroup.LayoutParams layoutParams = binding.rlItem.getLayoutParams();
        layoutParams.width = widthPortrait - 80;
        layoutParams.height = layoutParams.width;
        binding.rlItem.setLayoutParams(layoutParams);

        // Maps the position back to the row-major layout, so pos 15 with gridCol 6 gives row 2,
        // column 3.
        int row = pos / gridCol; // 行号
        int col = pos % gridCol; // 列号
        Cell cell = cells[row][col];

        binding.rlItem.setSelected(cell.isVisited());
        if (cell.isVisited()) {
            int index = path.indexOf(cell);
            if (index != -1) {
                // Shows the 1-based place in path, so the start cell reads 1.
                binding.tvIndex.setText(String.valueOf(index + 1));
            }
        } else {
            binding.tvIndex.setText("");
        }

        // The start image wins even after the start is visited. Among the other visited cells,
        // only the last one in path gets cell_end. A cell is marked visited only when it joins
        // path, so path is never empty at the get call.
        if (cell.isStart()) {
            binding.rlItem.setBackgroundResource(R.mipmap.start_img);
        } else if (cell.isVisited()) {
            if (path.get(path.size() - 1) == cell) {
                binding.rlItem.setBackgroundResource(R.drawable.cell_end);
            } else {
                binding.rlItem.setBackgroundResource(R.drawable.cell_visited);
            }
        } else if (!cell.isClick()) {
            binding.rlItem.setBackgroundColor(Color.TRANSPARENT);
        } else {
            binding.rlItem.setBackgroundResource(R.drawable.cell_normal);
        }

    }

    /**
     * Returns true only when the tap changed the path. Taps outside the grid or on blocked cells
     * are refused. The first accepted tap must be the start cell. A tap on the current end undoes
     * it, and any other tap must land on an unvisited side neighbour of the end.
     */
    public boolean handleCellClick(int row, int col) {
        if (row < 0 || row >= gridRow || col < 0 || col >= gridCol) {
            return false;
        }
        Cell clickedCell = cells[row][col];

        if (!clickedCell.isClick()) {
            return false;
        }
        // Until the game has started, only the start cell is accepted, and it starts the game.
        if (!isStartGame) {
            if (!clickedCell.isStart()) {
                return false;
            } else {
                isStartGame = true;
                path.add(clickedCell);
                clickedCell.setVisited(true);
                stepCount++;
                notifyItemChanged(row * gridCol + col);
                return true;
            }
        } else {
            // The size check keeps the start cell from being undone. With path [start], tapping
            // start again falls through and is refused as already visited.
            if (path.get(path.size() - 1) == clickedCell && path.size() > 1) { // 回退操作
                path.remove(path.size() - 1).setVisited(false);
                stepCount--;
                notifyItemChanged(row * gridCol + col); // 更新取消点击的格子
                Cell previousCell = path.get(path.size() - 1);
                // The new end is rebound so it switches from cell_visited to cell_end.
                notifyItemChanged(previousCell.getRow() * gridCol + previousCell.getCol());
                return true;
            }

            if (clickedCell.isVisited()) {
                return false;
            }

            Cell lastCell = path.get(path.size() - 1);
            if (!isAdjacent(lastCell, clickedCell)) {
                return false;
            }

            path.add(clickedCell);
            clickedCell.setVisited(true);
            stepCount++;
            // The old end is rebound so it loses cell_end now that the new cell is the end.
            notifyItemChanged(lastCell.getRow() * gridCol + lastCell.getCol()); // 更新上一步的格子
            notifyItemChanged(row * gridCol + col); // 更新当前点击的格子
            return true;

        }
    }

    private boolean isAdjacent(Cell cell1, Cell cell2) {
        int rowDiff = Math.abs(cell1.getRow() - cell2.getRow());
        int colDiff = Math.abs(cell1.getCol() - cell2.getCol());
        // Only side neighbours count: (1, 2) and (2, 2) are adjacent, while the diagonal pair (1,
        // 2) and (2, 3) is not.
        return (rowDiff == 1 && colDiff == 0) || (rowDiff == 0 && colDiff == 1);
    }

    public int getStepCount() {
        return stepCount;
    }

    /**
     * Every clickable cell must be visited. Blocked cells are skipped.
     */
    public boolean isGameComplete() {
        // The start cell counts as well, but it is already visited from the moment the game
        // starts.
        for (int i = 0; i < gridRow; i++) {
            for (int j = 0; j < gridCol; j++) {
                if (cells[i][j].isClick() && !cells[i][j].isVisited()) {
                    return false;
                }
            }
        }
        return true;
    }
}
