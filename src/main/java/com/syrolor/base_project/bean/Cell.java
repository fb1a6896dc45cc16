/*
 * Mutable state of one board square: a fixed row and column plus three flags. click starts true,
 * and start and visited start false, so a fresh cell is open, is not the starting point and is not
 * yet on the path.
 */
package com.syrolor.base_project.bean;

/**
 * One square of the one-stroke board. A cell is open (click) unless blocked.
 */
public class Cell {
    private final int row;
    private final int col;
    private boolean click = true;
    private boolean start;
    private boolean visited;

    public Cell(int row, int col) {
        this.row = row;
        this.col = col;
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }
}
