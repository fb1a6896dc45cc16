/*
 * Abstract binding for layout_load that exposes no views and only supplies the static factories.
 * Each inflate overload ends in inflateInternal with R.layout.layout_load, and each bind overload
 * ends in ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

/**
 * Data-binding class for layout_load, which no code reads views from.
 */
public abstract class LayoutLoadBinding extends ViewDataBinding {
  /**
   * Passes the local observable field count straight to ViewDataBinding; the implementation class
   * uses 0.
   */
  protected LayoutLoadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadBinding>inflateInternal(inflater, R.layout.layout_load, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is inflated unattached and the caller adds it.
    return ViewDataBinding.<LayoutLoadBinding>inflateInternal(inflater, R.layout.layout_load, null, false, component);
  }

  public static LayoutLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from layout_load; the layout id selects which
    // binding class the library builds.
    return (LayoutLoadBinding)bind(component, view, R.layout.layout_load);
  }
}
