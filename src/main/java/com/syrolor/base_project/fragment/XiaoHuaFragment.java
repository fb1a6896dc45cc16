/*
 * Shows a two-column grid and opens HomeClickActivity for the tapped item, telling it which item
 * was chosen.
 */
package com.syrolor.base_project.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syrolor.base_project.BaseFragment;
import com.syrolor.base_project.activity.HomeClickActivity;
import com.syrolor.base_project.adapter.XiaoHuaAdapter;
import com.syrolor.base_project.databinding.FragmentXiaohuaBinding;

public class XiaoHuaFragment extends BaseFragment<FragmentXiaohuaBinding> {
    public static boolean flow, banner, video;
    private XiaoHuaAdapter xiaoHuaAdapter;

    @Override
    protected void init() {
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        xiaoHuaAdapter = new XiaoHuaAdapter(getContext());
        binding.recycler.setAdapter(xiaoHuaAdapter);
        xiaoHuaAdapter.setOnItemClickListener((adapter, view, position) ->
                start(HomeClickActivity.class, objects -> {
                    Intent intent = (Intent) objects[0];
                    intent.putExtra("activityId", position + 1);
                })
        );



    }

}
