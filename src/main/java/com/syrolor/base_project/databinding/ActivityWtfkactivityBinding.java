/*
 * Inflates or wraps activity_wtfkactivity and exposes the feedback form as typed fields: four edit
 * texts, the title bar and the result text view. bind stops at the first view it cannot find and
 * throws, so a binding never holds a null field.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.TitleBar;

/**
 * Binding for activity_wtfkactivity: the title bar, the four feedback fields and the submit text.
 */
public final class ActivityWtfkactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields and lookups follow the alphabetical order of the names, which is also the constructor's
   * parameter order.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvResult;

  private ActivityWtfkactivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull EditText etTel, @NonNull EditText etText,
      @NonNull TitleBar titleBar, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etTel = etTel;
    this.etText = etText;
    this.titleBar = titleBar;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWtfkactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWtfkactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params at inflation; the root is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wtfkactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWtfkactivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_email, et_name, et_tel, et_text, titleBar, tv_result, and id is
    // set before each one. A break therefore leaves id naming the first missing view: if et_tel is
    // absent, for example, the exception names et_tel even when later views are also absent.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // All six views were found; the root is cast to LinearLayout, which throws if the layout
      // root has another type.
      return new ActivityWtfkactivityBinding((LinearLayout) rootView, etEmail, etName, etTel,
          etText, titleBar, tvResult);
    }
    // The NullPointerException message is the fixed prefix plus the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
