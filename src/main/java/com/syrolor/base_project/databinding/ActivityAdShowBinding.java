/*
 * Wraps the activity_ad_show layout, whose root is a FrameLayout with no looked-up children, so
 * binding is only a cast of the inflated root.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrolor.base_project.R;

/**
 * Binding for activity_ad_show: an empty FrameLayout that the splash ad view replaces.
 */
public final class ActivityAdShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityAdShowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply the root's
    // layout params; the root is then attached only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_ad_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdShowBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new ActivityAdShowBinding((FrameLayout) rootView);
  }
}
