package com.syrolor.base_project;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

/**
 * List adapter over a data-binding item layout. The list given is kept as the adapter data
 * itself (not copied), so changes the caller makes to it show after a notify.
 */
public abstract class BaseAdapter2<T, BD extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<BD>> {

    // The selected position (0 at first).
    protected int select;

    public BaseAdapter2(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    protected abstract void item(BD binding, T bean, int pos);

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<BD> holder, T item) {
        // Header rows are subtracted, so pos counts data items. For example, with one header,
        // layout position 3 becomes item 2.
        item(holder.getDataBinding(), item, holder.getLayoutPosition() - getHeaderLayoutCount());
    }

    public void setSelectAndRefresh(int position) {
        select = position;
        // A full refresh redraws both the old and the new selected rows.
        notifyDataSetChanged();
    }
}
