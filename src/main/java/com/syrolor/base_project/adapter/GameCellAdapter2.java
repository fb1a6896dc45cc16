/*
 * Draws a one-stroke grid whose Cell list and state come from outside. It starts with no data and
 * never changes any cell's state itself. Each row's background is chosen from the cell's start,
 * visited and clickable flags, plus the end cell set through setEnd.
 */
package com.syrolor.base_project.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syrolor.base_project.BaseAdapter2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.Cell;
import com.syrolor.base_project.databinding.ItemOneStrokeGridBinding;

import java.util.List;

public class GameCellAdapter2 extends BaseAdapter2<Cell, ItemOneStrokeGridBinding> {
    private Context context;
    private List<Cell> cellList;
    private int gridRow;
    private int gridCol;
    private int stepCount = 0;
    private int level;
    private GridLayoutManager gridLayoutManager;
    private Cell cell;
    private boolean isResetGame = false;
    private boolean isEnd = false;


    public GameCellAdapter2(Context context, int level, int gridCol, GridLayoutManager gridLayoutManager) {
        super(R.layout.item_one_stroke_grid, null);
        this.context = context;
        this.level = level;
        this.gridCol = gridCol;
        this.gridLayoutManager = gridLayoutManager;
    }

    public void setSpanCount(int gridCol, int level) {
        gridLayoutManager.setSpanCount(gridCol);
        this.gridCol = gridCol;
        this.level = level;
        // Rebinds every row so the sizes set in item follow the new gridCol.
        notifyDataSetChanged();
    }

    public void setEnd(boolean isEnd, Cell cell) {
        this.isEnd = isEnd;
        // Only stores the values; the end marking appears the next time that row is rebound.
        this.cell = cell;
    }



    public void resetGame() {
        stepCount = 0;
        isResetGame = true;
        // Zeroes stepCount and rebinds every row. The cells' visited flags are left as they are,
        // so those cells keep their look.
        notifyDataSetChanged();
    }

    @Override
    protected void item(ItemOneStrokeGridBinding binding, Cell bean, int pos) {

        {
            // Each cell is the screen width divided by gridCol wide and 15 px less high, so 1080 /
            // 6 gives 180 by 165.
            int widthPortrait = context.getResources().getDisplayMetrics().widthPixels / gridCol;
            ViewGroup.LayoutParams layoutParams = binding.tvIndex.getLayoutParams();
            layoutParams.width = widthPortrait;
            layoutParams.height = layoutParams.width - 15;
            binding.tvIndex.setLayoutParams(layoutParams);

            binding.tvIndex.setSelected(bean.isVisited());
            if (bean.isStart()) {
                binding.tvIndex.setBackgroundResource(R.mipmap.start_img);
            } else if (isEnd && cell == bean) {
                binding.tvIndex.setBackgroundResource(R.drawable.cell_end);
            }  else if (bean.isVisited()) {
                binding.tvIndex.setBackgroundResource(R.drawable.cell_visited);
            } else if (!bean.isClick()) {
                binding.tvIndex.setBackgroundColor(Color.TRANSPARENT);
            } else {
                binding.tvIndex.setBackgroundResource(R.drawable.cell_normal);
            }
        }
    }

    public int getStepCount() {
        return stepCount;
    }

    public boolean isGameComplete() {
        return true;
    }
}
