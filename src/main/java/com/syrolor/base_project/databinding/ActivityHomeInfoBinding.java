/*
 * Exposes typed fields for a layout containing a flow area, an image, an editable text field and
 * an included title bar. inflate creates the views and passes the root to bind. bind finds each
 * child by id in a fixed order, wraps the included title in its own binding, and throws a
 * NullPointerException naming the first id not found.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;

public final class ActivityHomeInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final ImageView ivResh;

  @NonNull
  public final LayoutMyTitleBinding layoutMyTitle;

  @NonNull
  public final EditText tvContent;

  private ActivityHomeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFlow, @NonNull ImageView ivResh,
      @NonNull LayoutMyTitleBinding layoutMyTitle, @NonNull EditText tvContent) {
    this.rootView = rootView;
    this.clFlow = clFlow;
    this.ivResh = ivResh;
    this.layoutMyTitle = layoutMyTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. An attachToParent of true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeInfoBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the missing view. If iv_resh is
    // absent, the message names iv_resh, not tv_content.
    int id;
    missingId: {
      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      id = R.id.iv_resh;
      ImageView ivResh = ViewBindings.findChildViewById(rootView, id);
      if (ivResh == null) {
        break missingId;
      }

      id = R.id.layout_my_title;
      View layoutMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyTitle == null) {
        break missingId;
      }
      // Wrapped before tv_content is checked, so a failure inside LayoutMyTitleBinding.bind comes
      // first.
      LayoutMyTitleBinding binding_layoutMyTitle = LayoutMyTitleBinding.bind(layoutMyTitle);

      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four views are found; any other root
      // type throws ClassCastException.
      return new ActivityHomeInfoBinding((RelativeLayout) rootView, clFlow, ivResh,
          binding_layoutMyTitle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
