package com.syrolor.base_project.bean;

/**
 * One square of the mine and memory grids.
 */
public class DiLeiCell {
    /**
     * Fixed position of the cell in its grid's flat list.
     */
    public final int index;
    public boolean isMine;
    public boolean isRevealed;
    public boolean isFlagged;
    // 0 idle, 1 lit, 2 correct, 3 error
    private int state;

    /**
     * A new cell is idle (state 0), hidden, unflagged and not a mine.
     */
    public DiLeiCell(int index) {
        this.index = index;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
