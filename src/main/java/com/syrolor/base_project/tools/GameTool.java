package com.syrolor.base_project.tools;

import com.syrolor.base_project.bean.Cell;

import java.util.ArrayList;
import java.util.List;

/**
 * Boards of the one-stroke game (战地接续).
 */
public class GameTool {

    /**
     * One board per level, a string per row: S start, # blocked, . open. Each has a path from S
     * through every open cell. The layouts are those of GameCellAdapter, with level 3 and 5
     * changed where they had no such path.
     */
    private static final String[][] LEVELS = {
            {"S#...",
                    ".#.#.",
                    "...#.",
                    "#...."},
            {"......",
                    ".#.##.",
                    ".#....",
                    ".....S"},
            {"#..###.",
                    "....S#.",
                    ".......",
                    "##....#"},
            {"...###",
                    ".#.#..",
                    ".#....",
                    "..#...",
                    "#.S##."},
            {"####.....",
                    "S.....#..",
                    "###.#.#..",
                    "....#..#.",
                    "....##.#.",
                    "..#....#.",
                    "..#####.."},
    };

    /**
     * The board of level (1-5) with gridSize columns, cells row by row: position = row * gridSize + col.
     */
    public static List<Cell> initCells(int level, int gridSize) {
        String[] rows = LEVELS[level - 1];
        List<Cell> cells = new ArrayList<>();
        for (int row = 0; row < rows.length; row++) {
            for (int col = 0; col < gridSize; col++) {
                Cell cell = new Cell(row, col);
                char c = rows[row].charAt(col);
                if (c == '#') {
                    cell.setClick(false);
                } else if (c == 'S') {
                    cell.setStart(true);
                }
                cells.add(cell);
            }
        }
        return cells;
    }
}
