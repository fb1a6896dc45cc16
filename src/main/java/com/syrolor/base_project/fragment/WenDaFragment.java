/*
 * Three tappable views each open LeYuanActivity with an int extra activityId of 1, 2 or 3, through
 * the shared onClick and sendActivity.
 */
package com.syrolor.base_project.fragment;

import android.content.Intent;
import android.view.View;

import com.syrolor.base_project.BaseFragment;
import com.syrolor.base_project.activity.LeYuanActivity;
import com.syrolor.base_project.databinding.FragmentWendaBinding;

public class WenDaFragment extends BaseFragment<FragmentWendaBinding> implements View.OnClickListener {

    public static boolean flow, banner, video;
    /**
     * Starts at 1 and keeps the last value, so a click whose id matches none of the three views
     * reuses the previous id.
     */
    int activityId=1;

    @Override
    protected void init() {
        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
        binding.tv3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.tv1.getId()) {
            activityId=1;
        } else if (id == binding.tv2.getId()) {
            activityId=2;
        } else if (id == binding.tv3.getId()) {
            activityId=3;
        }
        sendActivity(LeYuanActivity.class,activityId);
    }

    public void sendActivity(Class<?> clazz,int activityId) {
        Intent intent = new Intent(getActivity(), clazz);
        // The id is read back under the key activityId, so both sides must use the same string.
        intent.putExtra("activityId", activityId);
        startActivity(intent);
    }
}
