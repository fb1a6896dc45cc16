/*
 * Shows the game list and opens one game per row. A row click passes its adapter position to
 * jumpActivity, which starts the matching activity through the base class start with no intent
 * setup.
 */
package com.syrolor.base_project.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrolor.base_project.BaseFragment;
import com.syrolor.base_project.activity.DILeiActivity;
import com.syrolor.base_project.activity.JianFengChaZhenActivity;
import com.syrolor.base_project.activity.OneStrokeFruitGameActivity;
import com.syrolor.base_project.activity.ZhuanPanActivity;
import com.syrolor.base_project.adapter.YouXiAdapter;
import com.syrolor.base_project.databinding.FragmentYouxiBinding;

public class YouXiFragment extends BaseFragment<FragmentYouxiBinding> {
    public static boolean flow, banner, video;
    private YouXiAdapter youXiAdapter;

    @Override
    protected void init() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        youXiAdapter = new YouXiAdapter(getContext());
        binding.recycler.setAdapter(youXiAdapter);
        youXiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                jumpActivity(position);
            }
        });
    }

    private void jumpActivity(int activityId) {
        // Positions 0 to 3 start JianFengChaZhenActivity, DILeiActivity, ZhuanPanActivity and
        // OneStrokeFruitGameActivity in that order. Any other position starts nothing. Row 3 opens
        // the same activity as row 3 in JiYiFragment.
        if (activityId == 0) {
            start(JianFengChaZhenActivity.class, null);
        } else if (activityId == 1) {
            start(DILeiActivity.class, null);
        } else if (activityId == 2) {
            start(ZhuanPanActivity.class, null);
        } else if (activityId == 3) {
            start(OneStrokeFruitGameActivity.class, null);//一笔水果
        }

    }
}
