package com.cylalix.cdfsscx.module.puzzle;

import android.graphics.Bitmap;

/**
 * A puzzle piece: the cell it belongs in when solved and its picture (null for the blank).
 */
public class PuzzlePiece {
    /**
     * Final: the cell a piece belongs in stays the same wherever the piece is moved.
     */
    private final int position;
    private final Bitmap bitmap;

    public PuzzlePiece(int position, Bitmap bitmap) {
        this.position = position;
        this.bitmap = bitmap;
    }

    public int getPosition() {
        return position;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
