package com.syrolor.base_project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.view.TitleBar;

import java.lang.reflect.ParameterizedType;

/**
 * Screen base: the binding class is the type argument T, inflated and set as content before init().
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    protected T binding;
    protected Activity activity;
    protected Context context;

    protected abstract void init();

    // true: dark status bar text; false: white.
    protected abstract boolean black();

    // true: the TitleBar of the layout gets the status bar height as its top spacer.
    protected abstract boolean setStateBar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        binding = inflate(getLayoutInflater());
        // The content is set first, because the status bar and title bar steps below look up views
        // in it.
        setContentView(binding.getRoot());
        if (black()) {
            Tools.setBlackTextTransparentStatusBar(this);
        } else {
            Tools.setWhiteTextTransparentStatusBar(this);
        }
        if (setStateBar()) {
            // Only a TitleBar tagged "titleBar" in the layout is adjusted. Any other view with
            // that tag is skipped.
            View titleBar = binding.getRoot().findViewWithTag("titleBar");
            if (titleBar instanceof TitleBar) {
                ((TitleBar) titleBar).setStatesBarParams(this);
            }
        }
        // init runs last, once binding, content and status bar are ready.
        init();
    }

    @SuppressWarnings("unchecked")
    private T inflate(LayoutInflater inflater) {
        try {
            // This works only when the concrete class extends BaseActivity<SomeBinding> directly.
            // A further subclass has no type argument here, and the cast throws.
            Class<T> cls = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // Calls the binding class's static inflate(LayoutInflater); the receiver is null
            // because the method is static.
            return (T) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            // Rethrown unchecked, so a binding that cannot be made stops onCreate.
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts cls; the listener gets the Intent as objects[0] to add extras first.
     */
    public void startAct(Class<?> cls, OnCustomListener listener) {
        Intent intent = new Intent(this, cls);
        // A null listener starts cls without extras.
        if (listener != null) {
            listener.OnCustom(intent);
        }
        startActivity(intent);
    }

    public void say(String text) {
        Tools.say(this, text);
    }
}
