/*
 * Binds the activity_one_stroke_game layout to final fields. The RelativeLayout root holds a
 * CardView, a flow ConstraintLayout, an included title layout, a RecyclerView, a bottom
 * RelativeLayout and three TextViews for status, next and reset. The inflate overloads inflate the
 * layout unattached and pass the root to bind. bind finds the children in a fixed order, wraps the
 * include in LayoutMyTitleBinding and throws on the first id it cannot find. Every field of a
 * returned binding is therefore non-null.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;

public final class ActivityOneStrokeGameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout clFlow;

    @NonNull
    public final LayoutMyTitleBinding layoutMyTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A child RelativeLayout found by id, unlike the root. It is held separately from getRoot().
     */
    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvReset;

    /**
     * Private, so the only instances are those bind builds after confirming every view exists.
     */
    private ActivityOneStrokeGameBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardView, @NonNull ConstraintLayout clFlow,
            @NonNull LayoutMyTitleBinding layoutMyTitle, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlBottom, @NonNull TextView statusText,
            @NonNull TextView tvNext, @NonNull TextView tvReset) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.clFlow = clFlow;
        this.layoutMyTitle = layoutMyTitle;
        this.recyclerView = recyclerView;
        this.rlBottom = rlBottom;
        this.statusText = statusText;
        this.tvNext = tvNext;
        this.tvReset = tvReset;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOneStrokeGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOneStrokeGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so layout params come from parent. With attachToParent true, the
        // view is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.activity_one_stroke_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOneStrokeGameBinding bind(@NonNull View rootView) {
        // Each missing required view jumps out of the labeled block with its id.
        int id;
        // Eight lookups run in declaration order, from cardView to tv_reset. Each first sets id,
        // so a break reports the earliest missing view; with cardView absent, nothing after it is
        // searched.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cl_flow;
            ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
            if (clFlow == null) {
                break missingId;
            }

            id = R.id.layout_my_title;
            View layoutMyTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyTitle == null) {
                break missingId;
            }
            // Runs only once the include root exists. The nested bind may still throw if a view
            // inside the title layout is missing.
            LayoutMyTitleBinding binding_layoutMyTitle = LayoutMyTitleBinding.bind(layoutMyTitle);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Looked up as a descendant, so a missing bottom bar fails here even though the root
            // is also a RelativeLayout.
            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            // The cast of rootView to RelativeLayout happens here, so a root of another type
            // throws ClassCastException even when every child was found.
            return new ActivityOneStrokeGameBinding((RelativeLayout) rootView, cardView, clFlow,
                    binding_layoutMyTitle, recyclerView, rlBottom, statusText, tvNext, tvReset);
        }
        // Only reached via break. The numeric id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
