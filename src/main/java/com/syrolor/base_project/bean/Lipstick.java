/*
 * Keeps one lipstick image scaled to a given size, together with its four corner points, and
 * rotates those corners about a Disk's centre. setLipstickCoordinates must fill movePoints first;
 * each updateLipstickCoordinates call then advances angle by rotateSpeed and writes the rotated
 * corners into rotatePoints.
 */
package com.syrolor.base_project.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Path;

public class Lipstick {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();
    private int rotateSpeed;
    private int angle;
    public Path path = new Path();
    public float dx;
    public float dy;
    public float topDx, topDy;
    public float finalLipstickTopCy;
    /**
     * Corners are stored as x,y pairs in the order left-top, right-top, left-bottom, right-bottom;
     * rotatePoints uses the same layout.
     */
    public float movePoints[] = new float[8];
    public float rotatePoints[] = new float[8];
    public Lipstick(Context context, int id, int lipstick_width, int lipstick_height, int lipstick_x, int lipstick_y) {
        this.bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        bitmap = Bitmap.createScaledBitmap(bitmap, lipstick_width, lipstick_height, true);
        // The subtraction and halving run in int arithmetic before widening to float, so (1081 -
        // 100) / 2 gives 490, not 490.5; topDx truncates the same way.
        dx = (lipstick_x - lipstick_width) / 2;
        dy = lipstick_y - lipstick_height;

        topDx = lipstick_x / 2;
        topDy = lipstick_y - lipstick_height;

        finalLipstickTopCy = dy;
    }

    public void setRotateSpeed(int rotateSpeed) {
        this.rotateSpeed = rotateSpeed;
    }

    /**
     * Only index 2 (x) and index 5 (y) of the array are read, so it needs at least six elements;
     * the other corners come from adding the bitmap's width and height.
     */
    public void setLipstickCoordinates(float[] coordinates) {
        movePoints[0] = coordinates[2]/*LT_x*/;
        movePoints[1] = coordinates[5]/*LT_y*/;
        movePoints[2] = coordinates[2] + bitmap.getWidth()/*RT_x*/;
        movePoints[3] = coordinates[5]/*RT_y*/;
        movePoints[4] = coordinates[2]/*LB_x*/;
        movePoints[5] = coordinates[5] + bitmap.getHeight()/*LB_y*/;
        movePoints[6] = coordinates[2] + bitmap.getWidth()/*RB_x*/;
        movePoints[7] = coordinates[5] + bitmap.getHeight()/*RB_y*/;
    }

    public void updateLipstickCoordinates(Disk disk) {
        // The modulo runs before the speed is added, so angle stays under 360 + rotateSpeed: with
        // speed 10, 355 becomes 365, and the next call gives 5 + 10 = 15.
        angle = angle % 360 + rotateSpeed;
        rotatePoints[0] = getX(movePoints[0], movePoints[1], disk);
        rotatePoints[1] = getY(movePoints[0], movePoints[1], disk);

        rotatePoints[2] = getX(movePoints[2], movePoints[3], disk);
        rotatePoints[3] = getY(movePoints[2], movePoints[3], disk);

        rotatePoints[4] = getX(movePoints[4], movePoints[5], disk);
        rotatePoints[5] = getY(movePoints[4], movePoints[5], disk);

        rotatePoints[6] = getX(movePoints[6], movePoints[7], disk);
        rotatePoints[7] = getY(movePoints[6], movePoints[7], disk);

    }

    /**
     * Standard 2D rotation by angle degrees about (disk.cx, disk.cy); at 90 degrees the point (cx
     * + 10, cy) maps to x = cx, and getY maps it to y = cy + 10.
     */
    private float getX(float x, float y, Disk disk) {
        return (float) ((x - disk.cx) * Math.cos(Math.PI / 180 * angle) - ((y - disk.cy) * Math.sin(Math.PI / 180 * angle)) + disk.cx);
    }

    private float getY(float x, float y, Disk disk) {
        return (float) (((y - disk.cy) * Math.cos(Math.PI / 180 * angle)) + (x - disk.cx) * Math.sin(Math.PI / 180 * angle) + disk.cy);
    }

}
