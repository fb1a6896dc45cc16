/*
 * Lists the more-services entries with a 20sp heading and opens a page for the tapped row through
 * the base class start.
 */
package com.syrolor.base_project.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrolor.base_project.BaseFragment;
import com.syrolor.base_project.activity.AgreeActivity;
import com.syrolor.base_project.activity.GywmActivity;
import com.syrolor.base_project.activity.PrivacyActivity;
import com.syrolor.base_project.activity.WTFKActivity;
import com.syrolor.base_project.adapter.MyAdapter;
import com.syrolor.base_project.databinding.FragmentYouxiBinding;

public class MyFragment extends BaseFragment<FragmentYouxiBinding> {

    public static boolean flow, banner, video;

    @Override
    protected void init() {
        binding.tvName.setText("更多服务");
        binding.tvName.setTextSize(20);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context(),LinearLayoutManager.VERTICAL,false));
        MyAdapter myAdapter = new MyAdapter();
        binding.recycler.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener((adapter, view, position) ->{
            Class<?> activity=null;
            // Rows 0, 1 and 2 open AgreeActivity, WTFKActivity and GywmActivity. Every other
            // position falls to PrivacyActivity, so rows added to MyAdapter all open it until a
            // branch is added.
            if(position==0){
                activity = AgreeActivity.class;
            }else if(position==1){
                activity = WTFKActivity.class;
            }else if(position==2){
                activity = GywmActivity.class;
            }else{
                activity = PrivacyActivity.class;
            }
            start(activity, null);
        });
    }
}
