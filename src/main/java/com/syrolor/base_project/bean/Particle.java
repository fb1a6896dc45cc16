package com.syrolor.base_project.bean;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Random;

/**
 * One fragment of an exploding bitmap: it starts at its place in the bitmap, flies outward from
 * the centre, falls and fades as the animation factor goes from 0 to 1.
 */
public class Particle {
    // Side of the square a particle is sampled from, in bitmap pixels.
    private static final int PART_SIZE = 8;
    private static final Random RANDOM = new Random();

    public int color;
    public float alpha = 1f;
    public float cx, cy, radius;

    private final float startX, startY, startRadius;
    private final float dx, dy;
    private final float fall;

    private Particle(int color, float x, float y, float radius, float dx, float dy, float fall) {
        this.color = color;
        this.cx = startX = x;
        this.cy = startY = y;
        this.radius = startRadius = radius;
        this.dx = dx;
        this.dy = dy;
        this.fall = fall;
    }

    /**
     * Samples the bitmap on a grid; bound is where the bitmap stands on screen.
     */
    public static Particle[][] generateParticles(Bitmap bitmap, Rect bound) {
        // Integer division drops a partial last row or column, and a side under 8 pixels still
        // gets one. Example: a 100×60 bitmap gives 7 rows and 12 cols.
        int rows = Math.max(1, bitmap.getHeight() / PART_SIZE);
        int cols = Math.max(1, bitmap.getWidth() / PART_SIZE);
        float scaleX = (float) bound.width() / bitmap.getWidth();
        float scaleY = (float) bound.height() / bitmap.getHeight();
        float centerX = bound.exactCenterX();
        float centerY = bound.exactCenterY();
        float spread = Math.max(bound.width(), bound.height());
        Particle[][] particles = new Particle[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                // Samples the centre of each 8-pixel square, clamped into the bitmap: c = 11 at
                // width 100 reads x = 92.
                int px = Math.min(c * PART_SIZE + PART_SIZE / 2, bitmap.getWidth() - 1);
                int py = Math.min(r * PART_SIZE + PART_SIZE / 2, bitmap.getHeight() - 1);
                float x = bound.left + px * scaleX;
                float y = bound.top + py * scaleY;
                // Outward from the centre, with some scatter.
                float ox = x - centerX + (RANDOM.nextFloat() - 0.5f) * PART_SIZE;
                float oy = y - centerY + (RANDOM.nextFloat() - 0.5f) * PART_SIZE;
                // At least 1, so a particle right on the centre does not divide by zero.
                float len = (float) Math.max(1, Math.hypot(ox, oy));
                // Travel is 0.3 to 1.3 times the larger side of bound.
                float dist = spread * (0.3f + RANDOM.nextFloat());
                // The radius follows the horizontal scale only: 8-pixel squares drawn twice as
                // wide give radius 8.
                particles[r][c] = new Particle(bitmap.getPixel(px, py), x, y, PART_SIZE * scaleX / 2f,
                        ox / len * dist, oy / len * dist, spread * RANDOM.nextFloat());
            }
        }
        return particles;
    }

    public void update(float factor) {
        cx = startX + dx * factor;
        // fall grows with factor squared, so the drop speeds up. At factor 1 the radius is half
        // and alpha is 0.
        cy = startY + dy * factor + fall * factor * factor;
        radius = startRadius * (1f - factor / 2f);
        alpha = 1f - factor;
    }
}
