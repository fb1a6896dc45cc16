package com.syrolor.base_project.tools;

import com.syrolor.base_project.adapter.GameCellAdapter;
import com.syrolor.base_project.bean.Cell;

import java.util.ArrayList;
import java.util.List;

/**
 * Boards of the one-stroke game (战地接续), laid out by GameCellAdapter.setEmpty.
 */
public class GameTool {
    // Rows of levels 1-5, as in GameCellAdapter.initCells.
    private static final int[] ROWS = {4, 4, 4, 5, 7};

    /**
     * The board of level (1-5) with gridSize columns, cells row by row: position = row * gridSize + col.
     */
    public static List<Cell> initCells(int level, int gridSize) {
        // A level outside 1-5 throws ArrayIndexOutOfBoundsException. Level 4 with 5 columns gives
        // 25 cells.
        Cell[][] cells = new Cell[ROWS[level - 1]][gridSize];
        List<Cell> list = new ArrayList<>();
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < gridSize; j++) {
                cells[i][j] = new Cell(i, j);
                // Cells after (i, j) are still null when setEmpty runs for (i, j).
                GameCellAdapter.setEmpty(cells, i, j, level);
                list.add(cells[i][j]);
            }
        }
        return list;
    }
}
