/*
 * Binds the item_dilei layout, whose one text view is exposed as cellTextView, through the data
 * binding library. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to their deprecated counterparts. Those counterparts hand R.layout.item_dilei to
 * ViewDataBinding, and no view lookups happen in this class itself.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

public abstract class ItemDileiBinding extends ViewDataBinding {
  @NonNull
  public final TextView cellTextView;

  protected ItemDileiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cellTextView) {
    // Passes the component, root view and local field count up to ViewDataBinding, which records
    // them; this class only keeps the text view.
    super(_bindingComponent, _root, _localFieldCount);
    this.cellTextView = cellTextView;
  }

  @NonNull
  public static ItemDileiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDileiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDileiBinding>inflateInternal(inflater, R.layout.item_dilei, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDileiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDileiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDileiBinding>inflateInternal(inflater, R.layout.item_dilei, null, false, component);
  }

  public static ItemDileiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDileiBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view by layout ID and casts the result, so the view is
    // expected to be the root of an item_dilei tree.
    return (ItemDileiBinding)bind(component, view, R.layout.item_dilei);
  }
}
