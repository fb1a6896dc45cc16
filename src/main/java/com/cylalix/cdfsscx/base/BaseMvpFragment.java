package com.cylalix.cdfsscx.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Inflates the subclass's layout into rootView, then lets it look up its views in initView.
 */
public abstract class BaseMvpFragment<P extends BasePresent> extends Fragment {

    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attach false, because the fragment manager adds the returned view to
        // container itself.
        rootView = inflater.inflate(getLayoutResource(), container, false);
        // rootView is assigned first, since initView finds its views through it.
        initView();
        return rootView;
    }

    protected abstract int getLayoutResource();

    protected abstract void initView();
}
