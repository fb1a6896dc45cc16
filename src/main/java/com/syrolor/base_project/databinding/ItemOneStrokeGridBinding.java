/*
 * Gives typed access to the relative container and index text of the item_one_stroke_grid layout,
 * as rlItem and tvIndex. Static inflate methods create the tree from
 * R.layout.item_one_stroke_grid, and static bind methods wrap an existing one. Each path passes
 * through ViewDataBinding, either with the default component from DataBindingUtil or with one the
 * caller supplies.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

public abstract class ItemOneStrokeGridBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvIndex;

  protected ItemOneStrokeGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, TextView tvIndex) {
    // The component, root and local field count go to ViewDataBinding; the two view references
    // stay fixed for the lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static ItemOneStrokeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOneStrokeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOneStrokeGridBinding>inflateInternal(inflater, R.layout.item_one_stroke_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOneStrokeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOneStrokeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the grid item is created detached and without container layout
    // parameters; a caller adding it to a list or grid later supplies those.
    return ViewDataBinding.<ItemOneStrokeGridBinding>inflateInternal(inflater, R.layout.item_one_stroke_grid, null, false, component);
  }

  public static ItemOneStrokeGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOneStrokeGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOneStrokeGridBinding)bind(component, view, R.layout.item_one_stroke_grid);
  }
}
