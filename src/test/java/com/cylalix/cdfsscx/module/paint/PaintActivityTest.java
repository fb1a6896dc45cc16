/*
 * Tests drawing on the paint screen: a stroke in the picked palette colour, undo and redo, the
 * clear tool, going back to the pen, and saving the board to the gallery. stroke() sends a
 * horizontal touch gesture from x 10 to x 200 at a given height. pixel() renders the view and
 * samples (100, 50), which lies on that line when the height is 50.
 */
package com.cylalix.cdfsscx.module.paint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.cylalix.cdfsscx.R;
import com.cylalix.cdfsscx.view.DrawingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/**
 * Native graphics mode makes view.draw produce real pixels for pixel() to read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintActivityTest {

    /**
     * Idles the main looper so layout and posted work finish before the board is measured or
     * touched.
     */
    private PaintActivity start() {
        PaintActivity activity = Robolectric.buildActivity(PaintActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void stroke(DrawingView view, float y) {
        // All three events share one down time, with event times 10 ms apart.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, y, 0));
    }

    private static int pixel(DrawingView view) {
        // The bitmap matches the view's size, so the view must be laid out with a nonzero size
        // first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(100, 50);
    }

    @Test
    public void strokesInThePickedColourUndoRedoEraseAndDrawAgain() {
        PaintActivity activity = start();
        DrawingView board = activity.findViewById(R.id.drawing_view);
        // Colour at the sample point before any stroke, used below as the blank reference.
        int empty = pixel(board);
        RecyclerView palette = activity.findViewById(R.id.rv);
        // Palette position 1 must draw in colour cF63C3C, called red below.
        palette.findViewHolderForAdapterPosition(1).itemView.performClick();

        stroke(board, 50);
        int red = activity.getResources().getColor(R.color.cF63C3C);
        assertEquals(red, pixel(board));
        // img_back undoes the stroke and img_next redoes it.
        activity.findViewById(R.id.img_back).performClick();
        assertEquals(empty, pixel(board));
        activity.findViewById(R.id.img_next).performClick();
        assertEquals(red, pixel(board));

        // After img_clear, a stroke over the red line leaves the sample point blank again. Then
        // img_paint returns to red.
        activity.findViewById(R.id.img_clear).performClick();
        stroke(board, 50);
        assertEquals(empty, pixel(board));
        // Guards against a vacuous pass where the blank and red colours are the same.
        assertNotEquals(empty, red);
        activity.findViewById(R.id.img_paint).performClick();
        stroke(board, 50);
        assertEquals(red, pixel(board));
    }

    @Test
    public void savingWritesAnImageToTheGallery() {
        // Grants storage permissions so saving goes ahead without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PaintActivity activity = start();
        DrawingView board = activity.findViewById(R.id.drawing_view);
        stroke(board, 50);
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The first row inserted into the shadow images table gets id 1, so the image bytes
        // written on save land in out.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), out);

        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        Bitmap saved = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        assertNotNull(saved);
        assertEquals(board.getWidth(), saved.getWidth());
        // The saved image must have the board's width and the white colour resource at (100, 50).
        assertEquals(activity.getResources().getColor(R.color.white), saved.getPixel(100, 50));
    }
}
