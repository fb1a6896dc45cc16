/*
 * Binds the activity_privacy layout to final fields: a LinearLayout root, a TitleBar and a
 * WebView. The inflate overloads inflate the layout unattached and pass the root to bind. bind
 * looks up the two children by id and throws on the first one missing.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.TitleBar;

public final class ActivityPrivacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as the root: bind fills it by casting rootView, not by a lookup.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TitleBar tbTitle;

    @NonNull
    public final WebView web;

    private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
            @NonNull TitleBar tbTitle, @NonNull WebView web) {
        this.rootView = rootView;
        this.main = main;
        this.tbTitle = tbTitle;
        this.web = web;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the root is added by hand only when attachToParent is true, which
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View rootView) {
        // Each missing required view jumps out of the labeled block with its id.
        int id;
        missingId: {
            // Runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before either child is searched.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.tb_title;
            TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
            if (tbTitle == null) {
                break missingId;
            }

            id = R.id.web;
            WebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            return new ActivityPrivacyBinding((LinearLayout) rootView, main, tbTitle, web);
        }
        // id holds R.id.tb_title or R.id.web, whichever lookup broke out first, and is converted
        // to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
