/*
 * Inflates a fragment's view through the static inflate method of its binding class T, found by
 * reflection, then calls init once the view is attached. start lets a listener add extras to an
 * Intent before it is launched.
 */
package com.syrolor.base_project;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.syrolor.base_project.listener.OnCustomListener;

import java.lang.reflect.ParameterizedType;

/**
 * Tab base: the binding class is the type argument T; init() runs once the view exists.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    protected T binding;

    protected abstract void init();

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Reads T from the direct superclass's type argument, so a subclass must extend
            // BaseFragment with a concrete binding type directly.
            Class<T> cls = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // false leaves attaching the root to container to the fragment manager.
            binding = (T) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // A missing or failing inflate method fails fast with an unchecked exception.
            throw new RuntimeException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set binding, so init can use its views.
        init();
    }

    public Context context() {
        // Null while the fragment is not attached.
        return getContext();
    }

    /**
     * Starts cls; the listener gets the Intent as objects[0] to add extras first.
     */
    public void start(Class<?> cls, OnCustomListener listener) {
        Intent intent = new Intent(getContext(), cls);
        if (listener != null) {
            // The listener receives the Intent before it is started, so any extras it adds go with
            // it.
            listener.OnCustom(intent);
        }
        startActivity(intent);
    }
}
