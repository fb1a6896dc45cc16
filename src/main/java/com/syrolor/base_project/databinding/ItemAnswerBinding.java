/*
 * Gives typed access to the single text view of the item_answer layout through the data binding
 * library. Each inflate overload narrows down to one that calls ViewDataBinding.inflateInternal
 * with R.layout.item_answer. Each bind overload narrows down to ViewDataBinding.bind with the same
 * layout ID. Callers therefore get the binding without looking up views themselves.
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

public abstract class ItemAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAnswer;

  protected ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswer = btnAnswer;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component, so callers that pass none still take the
    // same four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach set to false, so the root gets no layout parameters from
    // a container and stays detached.
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, null, false, component);
  }

  public static ItemAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnswerBinding)bind(component, view, R.layout.item_answer);
  }
}
