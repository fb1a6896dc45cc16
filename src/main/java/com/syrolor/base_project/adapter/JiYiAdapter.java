/*
 * Shows three fixed images in a list: each Bean constant holds one mipmap resource, the
 * constructor hands the constants to BaseAdapter2, and item loads that row's resource into ivImg.
 */
package com.syrolor.base_project.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.syrolor.base_project.BaseAdapter2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ItemXiaohuaBinding;

import java.util.Arrays;

public class JiYiAdapter extends BaseAdapter2<JiYiAdapter.Bean, ItemXiaohuaBinding> {
    private Context context;

    public JiYiAdapter(Context context) {
        // Arrays.asList over values() gives a fixed-size list in declaration order, so BEAN1 is
        // row 0 and there are always three rows.
        super(R.layout.item_xiaohua, Arrays.asList(JiYiAdapter.Bean.values()));
        this.context=context;
    }

    @Override
    protected void item(ItemXiaohuaBinding binding, Bean bean, int position) {
        Glide.with(context)
                .load(bean.icon)
                .centerCrop()
                .into(binding.ivImg);
        binding.ivImg.setImageResource(bean.icon);
    }

    enum Bean {
        BEAN1(R.mipmap.jiyi_img1),
        BEAN2(R.mipmap.jiyi_img2),
        BEAN3(R.mipmap.jiyi_img3);
        int icon;

        Bean(int ico) {
            this.icon = ico;
        }
    }

}
