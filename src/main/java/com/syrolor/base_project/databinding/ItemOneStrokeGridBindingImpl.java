/*
 * Binding implementation where the RelativeLayout root is itself a named view. Slot 0 of the
 * two-slot array becomes the base class's rlItem, and slot 1, found through tvIndex's id, becomes
 * its TextView. No variables exist, so executeBindings only clears the dirty flag.
 */
package com.syrolor.base_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

/**
 * What the data-binding compiler generates for item_one_stroke_grid: finds the views by id (the root by its
 * "layout/item_one_stroke_grid_0" tag) and binds no variables.
 */
public class ItemOneStrokeGridBindingImpl extends ItemOneStrokeGridBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvIndex, 1);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemOneStrokeGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count must cover every index in sViewsWithIds plus the root at 0, here 1 + 1 = 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemOneStrokeGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[1]);
    // The root's tag is cleared through rlItem because the root has no separate field here.
    this.rlItem.setTag(null);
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
    // Reports any variable id as accepted while storing nothing, since the layout declares none.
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
