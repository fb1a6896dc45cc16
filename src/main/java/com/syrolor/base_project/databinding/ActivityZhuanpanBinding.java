/*
 * Inflates or wraps activity_zhuanpan and exposes three parts: the included title as its own
 * nested binding, the start text and the wheel view. The RelativeLayout root must contain all
 * three, or bind throws.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.WheelSurfView;

/**
 * Binding for activity_zhuanpan: the included title, the wheel and its start button.
 */
public final class ActivityZhuanpanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutMyTitleBinding layoutMyTitle;

  @NonNull
  public final TextView next;

  @NonNull
  public final WheelSurfView wheelSurfView;

  private ActivityZhuanpanBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutMyTitleBinding layoutMyTitle, @NonNull TextView next,
      @NonNull WheelSurfView wheelSurfView) {
    this.rootView = rootView;
    this.layoutMyTitle = layoutMyTitle;
    this.next = next;
    this.wheelSurfView = wheelSurfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuanpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params at inflation; the root is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zhuanpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanpanBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id naming the first absent view, in the
    // order layout_my_title, next, wheelSurfView.
    missingId: {
      id = R.id.layout_my_title;
      // The include is found as a plain View by its include id, and LayoutMyTitleBinding.bind then
      // wraps it, so its inner views are reached through layoutMyTitle rather than directly.
      View layoutMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyTitle == null) {
        break missingId;
      }
      LayoutMyTitleBinding binding_layoutMyTitle = LayoutMyTitleBinding.bind(layoutMyTitle);

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.wheelSurfView;
      WheelSurfView wheelSurfView = ViewBindings.findChildViewById(rootView, id);
      if (wheelSurfView == null) {
        break missingId;
      }

      // Reached only when all three were found; the cast to RelativeLayout throws if the root has
      // another type.
      return new ActivityZhuanpanBinding((RelativeLayout) rootView, binding_layoutMyTitle, next,
          wheelSurfView);
    }
    // The message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
