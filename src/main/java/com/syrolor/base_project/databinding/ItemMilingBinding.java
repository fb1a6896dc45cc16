/*
 * Holds the card view and text view of the item_miling layout as final fields for the data binding
 * library. Both inflate paths and both bind paths lead to ViewDataBinding with
 * R.layout.item_miling. The overloads without a component first supply
 * DataBindingUtil.getDefaultComponent(), so every caller ends on the deprecated form that carries
 * the component.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrolor.base_project.R;

public abstract class ItemMilingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cellTextView;

  protected ItemMilingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView cellTextView) {
    // Hands binding state to ViewDataBinding before the two view references are stored; both
    // references are final and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cellTextView = cellTextView;
  }

  @NonNull
  public static ItemMilingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_miling into root as attachToRoot directs, and returns
    // the binding typed as ItemMilingBinding.
    return ViewDataBinding.<ItemMilingBinding>inflateInternal(inflater, R.layout.item_miling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMilingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMilingBinding>inflateInternal(inflater, R.layout.item_miling, null, false, component);
  }

  public static ItemMilingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMilingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMilingBinding)bind(component, view, R.layout.item_miling);
  }
}
