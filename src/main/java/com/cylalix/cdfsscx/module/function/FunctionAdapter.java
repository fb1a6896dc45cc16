/*
 * Binds each FunctionItem to one grid cell by setting the drawable named by the item's imageId as
 * the background of the cell's img view; the item's name is not drawn.
 */
package com.cylalix.cdfsscx.module.function;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylalix.cdfsscx.R;
import com.cylalix.cdfsscx.entity.FunctionItem;

import java.util.List;

public class FunctionAdapter extends BaseQuickAdapter<FunctionItem, BaseViewHolder> {

    private Context context;
    private List<FunctionItem> data;


    public FunctionAdapter(Context context,int layoutResId, List<FunctionItem> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, FunctionItem item) {
        // Resources.getDrawable(int) throws Resources.NotFoundException for an id with no
        // drawable, so every imageId in the list must be a real drawable resource; context must be
        // non-null because convert runs for each cell as it is bound.
        holder.getView(R.id.img).setBackground(context.getResources().getDrawable(item.getImageId()));
    }

}
