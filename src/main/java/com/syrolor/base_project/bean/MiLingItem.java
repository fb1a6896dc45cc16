/*
 * One card of the pair game: a number fixed at construction and two separate flags, flipped and
 * matched, both false until the game sets them.
 */
package com.syrolor.base_project.bean;

/**
 * One number card of the pair game.
 */
public class MiLingItem {
    private final int number;
    private boolean flipped;
    private boolean matched;

    public MiLingItem(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public boolean isMatched() {
        return matched;
    }

    public void setMatched(boolean matched) {
        this.matched = matched;
    }
}
