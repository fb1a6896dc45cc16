/*
 * Wraps the item_logic_maze layout and exposes its text view as btnAnswer. Callers use the inflate
 * overloads to build a new tree, or the bind overloads to attach to a view that already exists. In
 * both cases the request reaches ViewDataBinding with R.layout.item_logic_maze, together with
 * either the default component or one the caller supplies.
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

public abstract class ItemLogicMazeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAnswer;

  protected ItemLogicMazeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAnswer) {
    // The superclass receives the component, root and field count; the text view is stored here so
    // callers can reach it without a lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswer = btnAnswer;
  }

  @NonNull
  public static ItemLogicMazeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogicMazeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogicMazeBinding>inflateInternal(inflater, R.layout.item_logic_maze, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogicMazeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogicMazeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLogicMazeBinding>inflateInternal(inflater, R.layout.item_logic_maze, null, false, component);
  }

  public static ItemLogicMazeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogicMazeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in should be the root of an
    // item_logic_maze tree.
    return (ItemLogicMazeBinding)bind(component, view, R.layout.item_logic_maze);
  }
}
