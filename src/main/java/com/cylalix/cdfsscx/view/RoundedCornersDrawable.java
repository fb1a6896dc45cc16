package com.cylalix.cdfsscx.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

/** 圆角 Drawable */
public class RoundedCornersDrawable extends BitmapDrawable {
    private final Paint paint;
    private final float cornerRadius;
    private final Path path;

    public RoundedCornersDrawable(Bitmap bitmap, float cornerRadius) {
        super(bitmap);
        this.cornerRadius = cornerRadius;
        paint = new Paint();
        paint.setAntiAlias(true); // 抗锯齿
        path = new Path();
        // The four-float addRoundRect overload exists only from Lollipop on, so on older versions
        // the path stays empty.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The path uses the bitmap's pixel size until bounds are set; onBoundsChange then
            // rebuilds it for the bounds the bitmap is drawn into.
            path.addRoundRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // 图片画在 bounds 里，圆角路径随之重建，与图片位置对齐
        path.reset();
        path.addRoundRect(new RectF(bounds), cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving first lets restore drop the rounded clip, so later drawing on the same canvas is
        // not clipped.
        canvas.save();         // 保存当前画布状态
        canvas.clipPath(path); // 设置裁剪路径为圆角路径
        super.draw(canvas);    // 绘制图片
        canvas.restore();      // 恢复画布状态
    }
}
