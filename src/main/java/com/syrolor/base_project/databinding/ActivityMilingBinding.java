/*
 * Binds the activity_miling layout to final fields. The RelativeLayout root holds a flow
 * ConstraintLayout, an included title layout, a RecyclerView and four TextViews: next level,
 * restart, steps and timer. Both inflate overloads inflate the layout unattached and delegate to
 * bind. bind resolves every child by id in declaration order, wraps the include in
 * LayoutMyTitleBinding and throws a NullPointerException naming the first id that is absent. A
 * binding that is returned therefore has all eight references non-null.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;

public final class ActivityMilingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clFlow;

    /**
     * The included title layout exposed as a nested binding, so its inner views keep their types
     * for callers.
     */
    @NonNull
    public final LayoutMyTitleBinding layoutMyTitle;

    @NonNull
    public final TextView nextLevelButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView restartButton;

    @NonNull
    public final TextView stepsTextView;

    @NonNull
    public final TextView timerTextView;

    /**
     * Private. bind is the only caller, after all seven lookups and the nested title bind have
     * succeeded.
     */
    private ActivityMilingBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clFlow, @NonNull LayoutMyTitleBinding layoutMyTitle,
            @NonNull TextView nextLevelButton, @NonNull RecyclerView recyclerView,
            @NonNull TextView restartButton, @NonNull TextView stepsTextView,
            @NonNull TextView timerTextView) {
        this.rootView = rootView;
        this.clFlow = clFlow;
        this.layoutMyTitle = layoutMyTitle;
        this.nextLevelButton = nextLevelButton;
        this.recyclerView = recyclerView;
        this.restartButton = restartButton;
        this.stepsTextView = stepsTextView;
        this.timerTextView = timerTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMilingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMilingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the parent's layout params without adding the view yet. When
        // attachToParent is true, the view is added by hand and parent must not be null.
        View root = inflater.inflate(R.layout.activity_miling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMilingBinding bind(@NonNull View rootView) {
        // Each missing required view jumps out of the labeled block with its id.
        int id;
        // The block has a single normal exit, the return. Any break falls through to the throw
        // with id still holding the view that was not found.
        missingId: {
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
            // The title's root View was just found. The nested bind then checks that include's own
            // children and may throw before the lookups below run.
            LayoutMyTitleBinding binding_layoutMyTitle = LayoutMyTitleBinding.bind(layoutMyTitle);

            id = R.id.nextLevelButton;
            TextView nextLevelButton = ViewBindings.findChildViewById(rootView, id);
            if (nextLevelButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.restartButton;
            TextView restartButton = ViewBindings.findChildViewById(rootView, id);
            if (restartButton == null) {
                break missingId;
            }

            // Steps and timer are looked up last. If only timerTextView were missing, all earlier
            // lookups would succeed and the error would name R.id.timerTextView.
            id = R.id.stepsTextView;
            TextView stepsTextView = ViewBindings.findChildViewById(rootView, id);
            if (stepsTextView == null) {
                break missingId;
            }

            id = R.id.timerTextView;
            TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
            if (timerTextView == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only at this point, so a wrong root type surfaces
            // as ClassCastException after the lookups, not as a missing-view error.
            return new ActivityMilingBinding((RelativeLayout) rootView, clFlow,
                    binding_layoutMyTitle, nextLevelButton, recyclerView, restartButton,
                    stepsTextView, timerTextView);
        }
        // getResourceName maps the numeric id to its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
