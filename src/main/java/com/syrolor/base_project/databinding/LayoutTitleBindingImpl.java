/*
 * Binding implementation for layout_title: a LinearLayout root containing rl_title, title and
 * v_state, which mapBindings places in slots 1 to 3 of a four-slot array. The constructor hands
 * those views to LayoutTitleBinding, keeps slot 0 as the root and requests a bind that only clears
 * the dirty flag.
 */
package com.syrolor.base_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

/**
 * What the data-binding compiler generates for layout_title: finds the views by id (the root by its
 * "layout/layout_title_0" tag) and binds no variables.
 */
public class LayoutTitleBindingImpl extends LayoutTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // rl_title, title and v_state go to slots 1, 2 and 3; slot 0 is the root, found without an id
    // entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.v_state, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow sViewsWithIds: changing a slot number there without changing it here puts
    // the wrong view into a field or fails the cast.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (TextView) bindings[2],
        (View) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because nothing in this layout can be invalidated separately.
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
