/*
 * Draws each DiLeiCell from the given list as a tile whose background is chosen only by the cell's
 * getState() value.
 */
package com.syrolor.base_project.adapter;

import com.syrolor.base_project.BaseAdapter2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.DiLeiCell;
import com.syrolor.base_project.databinding.ItemDileiBinding;

import java.util.List;

public class JiYiBiaoDingAdapter extends BaseAdapter2<DiLeiCell, ItemDileiBinding> {
    private List<DiLeiCell> cellList;

    public JiYiBiaoDingAdapter(List<DiLeiCell> cellList) {
        super(R.layout.item_dilei, cellList);
        this.cellList = cellList;
    }

    @Override
    protected void item(ItemDileiBinding binding, DiLeiCell bean, int position) {
        // 空值保护
        if (bean == null) return;

        // States 1 and 2 share the same drawable, so hinted and selected tiles look alike, and 3
        // uses the error background. A state outside 0 to 3 matches no case and leaves the
        // background as it was, as does a null cell.
        switch (bean.getState()) {
            case 0: // 未点击
                binding.cellTextView.setBackgroundResource(R.mipmap.jiyi_biaoding);
                break;
            case 1://点击，提示
                binding.cellTextView.setBackgroundResource(R.mipmap.jiyi_biaoding_click);
                break;
            case 2://选中
                binding.cellTextView.setBackgroundResource(R.mipmap.jiyi_biaoding_click);
                break;
             case 3://错误
                 binding.cellTextView.setBackgroundResource(R.drawable.answer_bg_error);
                 break;
        }
    }

}
