/*
 * Shows a spin wheel screen. The back image closes it, and the next button spins the wheel to a
 * random target. Both views use this activity's onClick, which tells them apart by view id.
 */
package com.syrolor.base_project.activity;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.syrolor.base_project.ADActivity4;
import com.syrolor.base_project.databinding.ActivityZhuanpanBinding;
import com.syrolor.base_project.listener.RotateListener;

import java.util.Random;

public class ZhuanPanActivity extends ADActivity4<ActivityZhuanpanBinding> implements View.OnClickListener {

    static boolean video;

    @Override
    protected void init() {
        binding.layoutMyTitle.title.setText("转盘");

        binding.layoutMyTitle.ivBack.setOnClickListener(this);
        binding.next.setOnClickListener(this);

        binding.wheelSurfView.setRotateListener(new RotateListener() {
            @Override
            public void rotateBefore(ImageView goImg) {

            }

            @Override
            public void rotating(ValueAnimator valueAnimator) {

            }

            @Override
            public void rotateEnd(int position, String des) {

            }
        });


    }

    @Override
    protected boolean setStateBar() {
        // This screen returns false for setStateBar while black stays true, unlike the other two
        // activities here, which return true for both.
        return false;
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.layoutMyTitle.ivBack.getId()) {
            finish();
        } else if (v.getId() == binding.next.getId()) {
            // nextInt(7) yields 0 to 6, so targetIndex runs from 1 to 7. A draw of 0 becomes 1,
            // and a draw of 6 becomes 7.
            int targetIndex = new Random().nextInt(7) + 1;
            binding.wheelSurfView.startRotate(targetIndex);
        }
    }

}
