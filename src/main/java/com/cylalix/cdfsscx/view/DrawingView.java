package com.cylalix.cdfsscx.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syrolor.base_project.tools.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Finger painting board: each touch draws one stroke in the current colour (white at first);
 * strokes can be undone and redone, the eraser paints in the board colour, and the picture can
 * be saved to the gallery.
 */
public class DrawingView extends View {

    /**
     * The eraser paints in this colour, and onDraw fills the board with it. An erased stroke
     * therefore looks like empty board, including in a saved picture.
     */
    private static final int BOARD_COLOR = 0xFFE0E0E0;
    private static final float BRUSH_WIDTH = 12f;
    private static final float ERASER_WIDTH = 48f;

    /**
     * paths and paints are parallel: entry i of one goes with entry i of the other. undo and redo
     * always move both together.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private final List<Path> undonePaths = new ArrayList<>();
    private final List<Paint> undonePaints = new ArrayList<>();
    private int color = Color.WHITE;
    private boolean eraser;
    private Path currentPath;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        // Picking a colour also leaves eraser mode.
        eraser = false;
    }

    public void setEraser() {
        eraser = true;
    }

    /** Back to drawing in the colour last picked. */
    public void setBrush() {
        eraser = false;
    }

    public void undo() {
        if (!paths.isEmpty()) {
            undonePaths.add(paths.remove(paths.size() - 1));
            undonePaints.add(paints.remove(paints.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undonePaths.isEmpty()) {
            paths.add(undonePaths.remove(undonePaths.size() - 1));
            paints.add(undonePaints.remove(undonePaints.size() - 1));
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each stroke gets its own Paint, so later colour or eraser changes leave earlier
                // strokes as they were.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setColor(eraser ? BOARD_COLOR : color);
                paint.setStrokeWidth(eraser ? ERASER_WIDTH : BRUSH_WIDTH);
                currentPath = new Path();
                currentPath.moveTo(x, y);
                // A dot still shows when the finger does not move.
                currentPath.lineTo(x + 0.1f, y);
                paths.add(currentPath);
                paints.add(paint);
                // A new stroke ends what can be redone.
                undonePaths.clear();
                undonePaints.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A move without a preceding down is ignored.
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    currentPath = null;
                }
                break;
            default:
                // Other actions are not consumed, and the stroke in progress stays open.
                return false;
        }
        invalidate();
        // Returning true keeps the move and up events coming for this stroke.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BOARD_COLOR);
        // Strokes are drawn in order, so later ones cover earlier ones.
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    /**
     * Saves the board to the gallery's Pictures through Tools.saveBitmap; true when it was written.
     */
    public boolean saveDrawing(Context context) {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing onto a bitmap canvas renders the same board and strokes as the screen, at the
        // view's size.
        onDraw(new Canvas(bitmap));
        boolean[] saved = {false};
        Tools.saveBitmap(context, bitmap, objects -> saved[0] = (boolean) objects[0]);
        return saved[0];
    }
}
