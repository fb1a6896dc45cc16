/*
 * Holds the back image, right-hand text and title text of the layout_my_title layout, exposed as
 * ivBack, right and title. Instances come from the static inflate and bind methods. Each of these
 * reaches ViewDataBinding with R.layout.layout_my_title and a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent() when the caller gives none.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

public abstract class LayoutMyTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  protected LayoutMyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView right, TextView title) {
    // ViewDataBinding receives the component, root and field count first; the three view
    // references are then stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.right = right;
    this.title = title;
  }

  @NonNull
  public static LayoutMyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyTitleBinding>inflateInternal(inflater, R.layout.layout_my_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMyTitleBinding>inflateInternal(inflater, R.layout.layout_my_title, null, false, component);
  }

  /**
   * Wraps a title view that was inflated elsewhere, such as one included in a larger layout, using
   * the default component.
   */
  public static LayoutMyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyTitleBinding)bind(component, view, R.layout.layout_my_title);
  }
}
