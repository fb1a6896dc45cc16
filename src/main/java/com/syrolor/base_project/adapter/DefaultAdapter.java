/*
 * Generic binding adapter that adds multi-select by row position and a helper that appends a
 * trailing null entry. Selections live in a lazily created list of position strings. checkSelects
 * reads that list, and changeSelects toggles one position and refreshes only that row.
 */
package com.syrolor.base_project.adapter;

import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class DefaultAdapter<T, BD extends ViewDataBinding> extends BaseAdapter<T, BD> {

    /**
     * layoutResId - layout布局资源id
     * itemListener - 针对每一个item view设置的内容
     */
    public DefaultAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    public DefaultAdapter(int layoutResId, ItemListener<T, BD> itemListener) {
        super(layoutResId, itemListener);
    }

    /**
     * Positions are stored as strings, so row 3 is stored as "3". Selections therefore stay tied
     * to positions, not to items, if the data changes.
     */
    List<String> selects;

    /**
     * 选中列表
     */
    List<String> selects() {
        if (selects == null) {
            selects = new ArrayList<>();
        }
        return selects;
    }

    public List<String> getSelects() {
        return selects();
    }

    public boolean checkSelects(int position) {
        String positionStr = String.valueOf(position);
        return selects().contains(positionStr);
    }

    /**
     * 选择一个的时候 会返回按当前按钮的选择状态
     *
     * @param position
     */
    public boolean changeSelects(int position) {
        String positionStr = String.valueOf(position);
        if (selects().contains(positionStr)) {
            // positionStr is a String, so this calls remove(Object) and deletes the entry by
            // value, not by index.
            selects().remove(positionStr);
            notifyItemChanged(position);
            return false;
        } else {
            selects().add(positionStr);
            notifyItemChanged(position);
            return true;
        }
    }

    public void loadQueueImage() {
    }

    public void setNullBeanAfter(List<T> data) {
        List<T> list = new ArrayList<>();
        if (data != null){
            list.addAll(data);
        }
        // The null is added after the copy, so [a, b] becomes [a, b, null] and null data becomes
        // [null]. The caller's list is not modified.
        list.add(null);
        setNewInstance(list);
    }

    public interface ItemListener<T, BD extends ViewDataBinding> {
        /**
         * 设置每一个item的内容
         * binding - 布局的binding
         * bean - 传进来的具体类型数据内容
         * pos - 传进来内容数据的索引id
         */
        void onItem(BD binding, T bean, int pos);
    }


}
