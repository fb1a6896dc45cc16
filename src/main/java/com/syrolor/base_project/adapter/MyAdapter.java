/*
 * Lists four fixed entries, each a mipmap resource from the Bean enum, and sets that resource as
 * the background of the row's ivImg.
 */
package com.syrolor.base_project.adapter;

import com.syrolor.base_project.BaseAdapter2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ItemXiaohuaBinding;

import java.util.Arrays;

public class MyAdapter extends BaseAdapter2<MyAdapter.Bean, ItemXiaohuaBinding> {
    public MyAdapter() {
        super(R.layout.item_xiaohua, Arrays.asList(Bean.values()));
    }

    @Override
    protected void item(ItemXiaohuaBinding binding, Bean bean, int position) {
        if (bean != null) {
            // The resource goes to the view's background rather than its image content, and a null
            // bean leaves the view untouched.
            binding.ivImg.setBackgroundResource(bean.icon);
        }
    }

    enum Bean {
        BEAN1(R.mipmap.my_yhxy),
        BEAN2(R.mipmap.my_wtfk),
        BEAN3(R.mipmap.my_gywm),
        BEAN4(R.mipmap.my_ys);

        int icon;

        Bean(int ico) {
            this.icon = ico;
        }
    }

}
