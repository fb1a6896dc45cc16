/*
 * Inflates or wraps activity_main and exposes the fragment container and the bottom navigation
 * view as typed fields. The root must be a LinearLayout and both children must exist, or bind
 * throws.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.NavigationView;

/**
 * Binding for activity_main: the fragment container and the bottom navigation bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final NavigationView nvNavigation;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFragment,
      @NonNull NavigationView nvNavigation) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.nvNavigation = nvNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a missing fl_fragment or nv_navigation leaves the block
    // with id pointing at the first absent view, checked in that order.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.nv_navigation;
      NavigationView nvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (nvNavigation == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, flFragment, nvNavigation);
    }
    // The resource name of the absent id goes into the NullPointerException message, so the
    // failure names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
