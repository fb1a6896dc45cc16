/*
 * Gives typed access to a layout holding a flow area, a RecyclerView, step and timer texts,
 * restart and next-level buttons, and an included title bar. inflate inflates the layout and
 * passes the root to bind. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root is a RelativeLayout, returned
 * from getRoot.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;

public final class ActivityDileiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final LayoutMyTitleBinding layoutMyTitle;

  @NonNull
  public final TextView nextLevelButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView restartButton;

  @NonNull
  public final TextView stepsTextView;

  @NonNull
  public final TextView timerTextView;

  private ActivityDileiBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clFlow,
      @NonNull LayoutMyTitleBinding layoutMyTitle, @NonNull TextView nextLevelButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView restartButton,
      @NonNull TextView stepsTextView, @NonNull TextView timerTextView) {
    this.rootView = rootView;
    this.clFlow = clFlow;
    this.layoutMyTitle = layoutMyTitle;
    this.nextLevelButton = nextLevelButton;
    this.recyclerView = recyclerView;
    this.restartButton = restartButton;
    this.stepsTextView = stepsTextView;
    this.timerTextView = timerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDileiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDileiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from parent without
    // attaching it. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dilei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDileiBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so the value left after a break identifies the
    // missing view. For example, a missing recyclerView leaves R.id.recyclerView for the message.
    int id;
    missingId: {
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
      // The included title is found as a plain View and wrapped in its own binding, so callers
      // reach its children through layoutMyTitle rather than through fields here.
      LayoutMyTitleBinding binding_layoutMyTitle = LayoutMyTitleBinding.bind(layoutMyTitle);

      id = R.id.nextLevelButton;
      TextView nextLevelButton = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.restartButton;
      TextView restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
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

      // Cast to RelativeLayout only after all lookups succeed; any other root type throws
      // ClassCastException.
      return new ActivityDileiBinding((RelativeLayout) rootView, clFlow, binding_layoutMyTitle,
          nextLevelButton, recyclerView, restartButton, stepsTextView, timerTextView);
    }
    // Only the break path reaches here; the resource name makes the failure point to the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
