/*
 * Draws each DiLeiCell as one view whose background follows its isRevealed, isMine and isFlagged
 * fields. The list passed to the constructor serves as both the adapter data and the cellList
 * field.
 */
package com.syrolor.base_project.adapter;

import com.syrolor.base_project.BaseAdapter2;
import com.syrolor.base_project.R;
import com.syrolor.base_project.bean.DiLeiCell;
import com.syrolor.base_project.databinding.ItemDileiBinding;

import java.util.List;

public class DiLeiCellAdapter extends BaseAdapter2<DiLeiCell, ItemDileiBinding> {
    private List<DiLeiCell> cellList;

    public DiLeiCellAdapter(List<DiLeiCell> cellList) {
        super(R.layout.item_dilei, cellList);
        this.cellList = cellList;
    }

    @Override
    protected void item(ItemDileiBinding binding, DiLeiCell cell, int position) {
        // Revealed mines and unrevealed flagged cells both use dilei_cell, so they look alike. A
        // revealed cell that is not a mine is transparent.
        if (cell.isRevealed) {
            if (cell.isMine) {
                binding.cellTextView.setBackgroundResource(R.mipmap.dilei_cell);
            } else {
                // Revealed safe cell: transparent background
                binding.cellTextView.setBackgroundResource(R.color.c00000000  );
            }
        } else {
            // Display the unrevealed state
            if (cell.isFlagged) {
                binding.cellTextView.setBackgroundResource(R.mipmap.dilei_cell);
            } else {
                // Display a hidden cell state
                binding.cellTextView.setText("");
                binding.cellTextView.setBackgroundResource(R.mipmap.dilei_cell_hidden);
            }
        }
    }


}
