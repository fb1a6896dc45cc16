/*
 * Shows a fixed row of tabs, one cell per Navigation constant, in a RecyclerView that refuses
 * scrolling in both directions. The adapter draws each cell with the selected or unselected icon
 * and text color by comparing its position with the select value inherited from BaseAdapter2.
 */
package com.syrolor.base_project.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.BaseAdapter2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.Navigation;
import com.syrolor.base_project.databinding.ItemNavigationBinding;
import com.syrolor.base_project.tools.Tools;

import java.util.Arrays;

public class NavigationView extends RecyclerView {

    Context context;
    NavigationAdapter navigationAdapter;

    public NavigationView(Context context) {
        super(context);
        init(context);
    }

    public NavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }



    /**
     * Returns the adapter init created, so callers can reach it after the view is built.
     */
    public NavigationAdapter getNavigationAdapter() {
        return navigationAdapter;
    }

    void init(Context context) {
        this.context = context;

        // The span count equals the number of constants, so in the default vertical grid all tabs
        // share one row: 4 constants give 4 columns.
        setLayoutManager(new GridLayoutManager(context, Arrays.asList(Navigation.values()).size()));
        setAdapter(navigationAdapter = new NavigationAdapter());
    }

    /**
     * 禁止左右滑动
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // Returning false in both directions keeps the grid from scrolling.
        return false;
    }

    /**
     * 禁止上下滑动
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return false;
    }

    // <editor-fold defaultstate="collapsed" desc="适配器">
    public class NavigationAdapter extends BaseAdapter2<Navigation, ItemNavigationBinding> {

        public NavigationAdapter() {
            super(R.layout.item_navigation, Arrays.asList(Navigation.values()));
        }

        @Override
        protected void item(@NonNull ItemNavigationBinding binding, Navigation bean, int pos) {
            // A cell is selected when its position equals select, and a new icon and color show
            // only when the cell is bound again.
            boolean isSelect = select == pos;
            binding.ivIcon.setImageResource(isSelect ? bean.getIcon() : bean.getIcon_un());
            if (isSelect) {
                binding.tvName.setTextColor(Tools.getColor(R.color.navigation_color));
            } else {
                binding.tvName.setTextColor(Tools.getColor(R.color.navigation_un_color));
            }
            binding.tvName.setText(bean.getName());
        }
    }
    //</editor-fold>

}
