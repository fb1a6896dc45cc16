/*
 * Adapter for color swatches in which each item is a drawable resource id drawn as the background
 * of R.id.img, and only the item whose adapter position equals chose shows the R.id.img_chose
 * marker.
 */
package com.cylalix.cdfsscx.module.paint;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylalix.cdfsscx.R;

import java.util.List;

public class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private Context context;
    private List<Integer> data;
    private int chose;

    public ColorAdapter(Context context, int layoutResId, @Nullable List<Integer> data, int chose) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        this.chose = chose;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

        helper.getView(R.id.img).setBackground(context.getResources().getDrawable(item));
        if (helper.getAdapterPosition() == chose) {
            helper.getView(R.id.img_chose).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space in the item layout.
            helper.getView(R.id.img_chose).setVisibility(View.INVISIBLE);
        }

    }

    public void setChose(int chose) {
        // notifyDataSetChanged rebinds every item so the old marker hides; a value outside the
        // list's indices leaves no marker shown.
        this.chose = chose;
        notifyDataSetChanged();
    }
}
