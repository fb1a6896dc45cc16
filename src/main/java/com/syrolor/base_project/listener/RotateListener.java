package com.syrolor.base_project.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Events of WheelSurfView.startRotate.
 */
public interface RotateListener {
    // The wheel stopped on part position (1-based); des is that part's text.
    void rotateEnd(int position, String des);

    /**
     * Called every frame, after the wheel's new rotation has been applied.
     */
    void rotating(ValueAnimator valueAnimator);

    void rotateBefore(ImageView goImg);
}
