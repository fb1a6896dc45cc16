/*
 * Shows four fixed images from the Bean enum, loading each row's mipmap resource into ivImg
 * through Glide with no crop or other transform.
 */
package com.syrolor.base_project.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.syrolor.base_project.BaseAdapter2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ItemXiaohuaBinding;

import java.util.Arrays;

public class YouXiAdapter extends BaseAdapter2<YouXiAdapter.Bean, ItemXiaohuaBinding> {
    private Context context;

    public YouXiAdapter(Context context) {
        // values() lists the constants in declaration order, so BEAN1 is row 0 and BEAN4 is row 3.
        super(R.layout.item_xiaohua, Arrays.asList(YouXiAdapter.Bean.values()));
        this.context = context;
    }

    @Override
    protected void item(ItemXiaohuaBinding binding, Bean bean, int position) {
        // A null bean starts no request, so the view keeps whatever image it already had.
        if (bean != null) {
            Glide.with(context)
                    .load(bean.icon)
                    .into(binding.ivImg);
        }
    }

    enum Bean {
        BEAN1(R.mipmap.youxi_730),
        BEAN2(R.mipmap.youxi_731),
        BEAN3(R.mipmap.youxi_732),
        BEAN4(R.mipmap.youxi_733);
        int icon;

        Bean(int ico) {
            this.icon = ico;
        }
    }

}
