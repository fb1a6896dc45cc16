/*
 * Holds the item_category row's LinearLayout and its category TextView as final fields, set once
 * by a subclass constructor, and offers static factories. The inflate overloads end in
 * inflateInternal with R.layout.item_category; those without a component use DataBindingUtil's
 * default. bind wraps a view already inflated from that layout and casts the result.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

/**
 * Data-binding class for item_category: the row (its root) and the category name.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layAll;

  @NonNull
  public final TextView tvCategory;

  /**
   * layAll and tvCategory are assigned once here and never change for the life of the binding.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layAll, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layAll = layAll;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false creates the row without a parent, so it gets no container layout
    // parameters until something adds it.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
