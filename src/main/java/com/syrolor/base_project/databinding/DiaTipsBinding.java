/*
 * Holds the five views of the dia_tips layout as final fields, set once by a subclass constructor,
 * and offers static ways to get an instance. Every inflate overload ends in inflateInternal with
 * R.layout.dia_tips. The overloads without a component fill in DataBindingUtil's default one. bind
 * wraps a view already inflated from that layout and casts the result to this type.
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

/**
 * Data-binding class for dia_tips: title, message, the left and right buttons and the line between them.
 */
public abstract class DiaTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine2;

  /**
   * _localFieldCount goes to the parent as the number of observable fields it tracks.
   */
  protected DiaTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft, TextView tvRight, TextView tvText, TextView tvTitle, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static DiaTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new view; with true
    // the view is also added to root.
    return ViewDataBinding.<DiaTipsBinding>inflateInternal(inflater, R.layout.dia_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DiaTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view gets no layout parameters from any container.
    return ViewDataBinding.<DiaTipsBinding>inflateInternal(inflater, R.layout.dia_tips, null, false, component);
  }

  public static DiaTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiaTipsBinding)bind(component, view, R.layout.dia_tips);
  }
}
