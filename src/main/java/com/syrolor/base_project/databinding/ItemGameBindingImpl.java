/*
 * Binds the item_game layout, with no variables or observed fields. The LinearLayout root fills
 * slot 0, and an ImageView and a TextView found by id fill slots 1 and 2. The private constructor
 * hands all three slots to the parent, attaches this binding to the root and marks a rebind
 * pending until executeBindings clears it.
 */
package com.syrolor.base_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

/**
 * What the data-binding compiler generates for item_game: finds the views by id (the root by its
 * "layout/item_game_0" tag) and binds no variables.
 */
public class ItemGameBindingImpl extends ItemGameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is iv_img and slot 2 is tv_name; these indexes are the ones read in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_img, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's arguments run slot 1, slot 0, slot 2, not slot order, so each cast must follow
    // the parent constructor's parameter order.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0],
        (TextView) bindings[2]);
    this.ll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
