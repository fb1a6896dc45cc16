/*
 * Wraps a layout into one object of typed references: a flow area, a central image, top, bottom,
 * left and right texts, a timer, a step counter, and restart and next-level buttons. inflate
 * creates the view tree and delegates to bind. bind resolves each child by id in a fixed order; on
 * the first one not found, it jumps out of the labeled block and throws a NullPointerException
 * naming that resource. The included title layout is found as a plain View and wrapped in its own
 * LayoutMyTitleBinding, so its inner views are reached through layoutMyTitle.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;

public final class ActivityConggouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView centralImage;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final LayoutMyTitleBinding layoutMyTitle;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView nextLevelButton;

  @NonNull
  public final TextView restartButton;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView stepsTextView;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView topText;

  private ActivityConggouBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomText,
      @NonNull ImageView centralImage, @NonNull ConstraintLayout clFlow,
      @NonNull LayoutMyTitleBinding layoutMyTitle, @NonNull TextView leftText,
      @NonNull TextView nextLevelButton, @NonNull TextView restartButton,
      @NonNull TextView rightText, @NonNull TextView stepsTextView, @NonNull TextView timerTextView,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.centralImage = centralImage;
    this.clFlow = clFlow;
    this.layoutMyTitle = layoutMyTitle;
    this.leftText = leftText;
    this.nextLevelButton = nextLevelButton;
    this.restartButton = restartButton;
    this.rightText = rightText;
    this.stepsTextView = stepsTextView;
    this.timerTextView = timerTextView;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConggouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConggouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The root is added to parent only when
    // attachToParent is true, and that case then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_conggou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConggouBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup attempted, so after a break it names exactly the
    // view that was missing. For example, if centralImage is absent, bottomText has already
    // succeeded and the exception names centralImage.
    int id;
    missingId: {
      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.centralImage;
      ImageView centralImage = ViewBindings.findChildViewById(rootView, id);
      if (centralImage == null) {
        break missingId;
      }

      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      id = R.id.layout_my_title;
      View layoutMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyTitle == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so any failure inside
      // LayoutMyTitleBinding.bind surfaces before leftText is checked.
      LayoutMyTitleBinding binding_layoutMyTitle = LayoutMyTitleBinding.bind(layoutMyTitle);

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.nextLevelButton;
      TextView nextLevelButton = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelButton == null) {
        break missingId;
      }

      id = R.id.restartButton;
      TextView restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.stepsTextView;
      TextView stepsTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepsTextView == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found; a layout with
      // a different root type throws ClassCastException here.
      return new ActivityConggouBinding((ConstraintLayout) rootView, bottomText, centralImage,
          clFlow, binding_layoutMyTitle, leftText, nextLevelButton, restartButton, rightText,
          stepsTextView, timerTextView, topText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
