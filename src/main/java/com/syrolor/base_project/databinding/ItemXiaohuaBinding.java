/*
 * Wraps the item_xiaohua layout, whose one image view is exposed as ivImg. The overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those overloads give R.layout.item_xiaohua to ViewDataBinding, either to inflate a new tree or
 * to bind an existing one.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

public abstract class ItemXiaohuaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  protected ItemXiaohuaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemXiaohuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that inflation with a parent and inflation without
    // one share a single implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXiaohuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXiaohuaBinding>inflateInternal(inflater, R.layout.item_xiaohua, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXiaohuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXiaohuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXiaohuaBinding>inflateInternal(inflater, R.layout.item_xiaohua, null, false, component);
  }

  public static ItemXiaohuaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXiaohuaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under R.layout.item_xiaohua; the view should be the root
    // of a tree built from that layout.
    return (ItemXiaohuaBinding)bind(component, view, R.layout.item_xiaohua);
  }
}
