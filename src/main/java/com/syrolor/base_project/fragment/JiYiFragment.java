/*
 * Shows the memory-game list under the heading set here and opens one game per row. A row click
 * passes its adapter position to jumpActivity, which starts the matching activity through the base
 * class start with no intent setup.
 */
package com.syrolor.base_project.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syrolor.base_project.BaseFragment;
import com.syrolor.base_project.activity.CongGouActivity;
import com.syrolor.base_project.activity.JiYiBiaoDingActivity;
import com.syrolor.base_project.activity.MiLingActivity;
import com.syrolor.base_project.activity.OneStrokeFruitGameActivity;
import com.syrolor.base_project.adapter.JiYiAdapter;
import com.syrolor.base_project.databinding.FragmentYouxiBinding;

public class JiYiFragment extends BaseFragment<FragmentYouxiBinding> {

    public static boolean flow, banner, video;
    private JiYiAdapter jiYiAdapter;

    @Override
    protected void init() {
        binding.tvName.setText("记忆游戏");
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        jiYiAdapter = new JiYiAdapter(getContext());
        binding.recycler.setAdapter(jiYiAdapter);
        jiYiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                jumpActivity(position);
            }
        });
    }
    private void jumpActivity(int activityId) {
        // Positions 0 to 3 start JiYiBiaoDingActivity, MiLingActivity, CongGouActivity and
        // OneStrokeFruitGameActivity in that order, following the adapter's row order. Any other
        // position starts nothing, so a new row needs a new branch here.
        if (activityId == 0) {
            start(JiYiBiaoDingActivity.class, null);
        } else if (activityId == 1) {
            start(MiLingActivity.class, null);
        } else if (activityId == 2) {
            start(CongGouActivity.class, null);
        } else if (activityId == 3) {
            start(OneStrokeFruitGameActivity.class, null);//一笔水果
        }

    }
}
