/*
 * Holds typed references to the views of the activity_image_pre_view layout: a RelativeLayout root
 * with an ImageView and a TitleBar inside it. Both inflate overloads inflate the layout unattached
 * and hand the root to bind. bind looks up each child by id and throws if any is absent, so every
 * field of a returned binding is non-null.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.TitleBar;

public final class ActivityImagePreViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TitleBar tbTitle;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivityImagePreViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
            @NonNull RelativeLayout main, @NonNull TitleBar tbTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.main = main;
        this.tbTitle = tbTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImagePreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImagePreViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the parent only supplies layout params. When
        // attachToParent is true, the view is added by hand below, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_image_pre_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImagePreViewBinding bind(@NonNull View rootView) {
        // Each missing required view jumps out of the labeled block with its id.
        int id;
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // main is the root itself, cast rather than looked up, so it needs no null check. A
            // root of any other type throws ClassCastException here.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.tb_title;
            TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
            if (tbTitle == null) {
                break missingId;
            }

            return new ActivityImagePreViewBinding((RelativeLayout) rootView, ivImage, main,
                    tbTitle);
        }
        // Reached only by a break. id then holds the first id that was not found: R.id.tb_title if
        // the image view exists but the title bar does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
