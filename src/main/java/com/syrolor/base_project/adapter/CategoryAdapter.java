/*
 * Lists category names, painting the row at selectedPosition white and every other row cDEDEDE.
 */
package com.syrolor.base_project.adapter;

import android.content.Context;

import com.syrolor.base_project.BaseAdapter2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.ItemCategoryBinding;

public class CategoryAdapter extends BaseAdapter2<String, ItemCategoryBinding> {
    private Context context;
    /**
     * Defaults to 0, so the first row shows as selected until setSelectedPosition is called.
     */
    private int selectedPosition = 0; // 当前选中项的位置

    public CategoryAdapter(Context context) {
        super(R.layout.item_category, null);
        this.context = context;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full rebind repaints both the old and the new selected rows.
        notifyDataSetChanged();
    }


    @Override
    protected void item(ItemCategoryBinding binding, String bean, int pos) {
        // A null entry keeps whatever text the recycled view already held; only its background is
        // set.
        if (bean != null) {
            binding.tvCategory.setText(bean);
        }

        // Highlight the selected item
        if (pos == selectedPosition) {
            binding.layAll.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            binding.layAll.setBackgroundColor(context.getResources().getColor(R.color.cDEDEDE));

        }

    }
}
