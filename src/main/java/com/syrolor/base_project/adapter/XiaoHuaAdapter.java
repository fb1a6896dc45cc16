/*
 * Shows eight fixed images from the Bean enum, one per row, loading each through Glide with the
 * Context given to the constructor.
 */
package com.syrolor.base_project.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.syrolor.base_project.BaseAdapter2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ItemXiaohuaBinding;

import java.util.Arrays;

public class XiaoHuaAdapter extends BaseAdapter2<XiaoHuaAdapter.Bean, ItemXiaohuaBinding> {
    private Context context;

    public XiaoHuaAdapter(Context context) {
        super(R.layout.item_xiaohua, Arrays.asList(Bean.values()));
        this.context = context;
    }

    @Override
    protected void item(ItemXiaohuaBinding binding, Bean bean, int position) {
        // bean is read without a null check, so every row needs a non-null constant.
        Glide.with(context)
                .load(bean.icon)
                .transform(new CenterCrop(), new RoundedCorners(15))
                .into(binding.ivImg);
    }


    enum Bean {
        BEAN1(R.mipmap.home_img_706),
        BEAN2(R.mipmap.home_img_707),
        BEAN3(R.mipmap.home_img_708),
        BEAN4(R.mipmap.home_img_709),
        BEAN5(R.mipmap.home_img_710),
        BEAN6(R.mipmap.home_img_711),
        BEAN7(R.mipmap.home_img_712),
        BEAN8(R.mipmap.home_img_713);
        int icon;

        Bean(int ico) {
            this.icon = ico;
        }
    }

}
