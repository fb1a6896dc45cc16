/*
 * Scales an image resource to a square and records where it sits on a drawing surface.
 */
package com.syrolor.base_project.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public class Disk {
    public Bitmap bitmap;
    public int dx, dy;//磁盘左边角的位置
    public int cx, cy;// 圆心点的位置
    public int r;//半径

    public Matrix matrix = new Matrix();//图片显示的矩阵，旋转扭曲等

    public Disk(Context context, int id, int r, int width, int height) {
        bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        bitmap = Bitmap.createScaledBitmap(bitmap, r, r, true);
        this.dx = (width - r) / 2;//图片左边角的位置
        this.dy = height / 4;

        this.cx = width / 2;
        this.cy = dy + r / 2;
        // Parameter r is the square's side, so the stored radius is half of it; e.g. width 1080,
        // height 1920, r 600 gives dx 240, dy 480, cx 540, cy 780, radius 300.
        this.r = r / 2;
    }
}
