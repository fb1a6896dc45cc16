/*
 * Draws each MiLingItem as a card from two flags: matched hides the card, and otherwise flipped
 * decides between showing the item's number and showing a cover image.
 */
package com.syrolor.base_project.adapter;

import android.view.View;

import com.syrolor.base_project.BaseAdapter2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.MiLingItem;
import com.syrolor.base_project.databinding.ItemMilingBinding;

import java.util.List;

public class MiLingAdapter extends BaseAdapter2<MiLingItem, ItemMilingBinding> {
    public MiLingAdapter(List<MiLingItem> items) {
        super(R.layout.item_miling, items);
    }

    @Override
    protected void item(ItemMilingBinding binding, MiLingItem bean, int position) {
        // 空值保护
        if (bean == null) return;

        // Matched is checked first, so a matched item stays hidden even if it is also flipped.
        if (bean.isMatched()) {
           binding.cardView.setVisibility(View.GONE);
        } else {
            binding.cardView.setVisibility(View.VISIBLE);
            if (bean.isFlipped()) {
                // Prefixing an empty string turns the number into text, so 7 shows as "7".
                binding.cellTextView.setText("" + bean.getNumber());
                binding.cellTextView.setBackgroundResource(R.drawable.oval_stroke_miling);
            } else {
                binding.cellTextView.setText("");
                binding.cellTextView.setBackgroundResource(R.mipmap.miling);
            }
        }


    }

}
