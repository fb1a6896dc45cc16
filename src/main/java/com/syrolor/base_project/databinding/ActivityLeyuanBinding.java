/*
 * Binds the activity_leyuan layout to final fields: a RelativeLayout root, a flow
 * ConstraintLayout, an included title layout, a TextView, a RecyclerView and an EditText. The
 * inflate overloads inflate the layout unattached and delegate to bind. bind looks up each child
 * by id in order, wraps the include in LayoutMyTitleBinding and throws on the first id not found,
 * so a returned binding has no null fields.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;

public final class ActivityLeyuanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clFlow;

    @NonNull
    public final LayoutMyTitleBinding layoutMyTitle;

    /**
     * llBg is not a separate child: bind fills it with the root view itself, so it and getRoot()
     * return the same object.
     */
    @NonNull
    public final RelativeLayout llBg;

    @NonNull
    public final TextView next;

    @NonNull
    public final RecyclerView rcyAnswer;

    @NonNull
    public final EditText tvContent;

    /**
     * Private. Instances exist only through bind, once all required views are found.
     */
    private ActivityLeyuanBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clFlow, @NonNull LayoutMyTitleBinding layoutMyTitle,
            @NonNull RelativeLayout llBg, @NonNull TextView next,
            @NonNull RecyclerView rcyAnswer, @NonNull EditText tvContent) {
        this.rootView = rootView;
        this.clFlow = clFlow;
        this.layoutMyTitle = layoutMyTitle;
        this.llBg = llBg;
        this.next = next;
        this.rcyAnswer = rcyAnswer;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLeyuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeyuanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. With attachToParent true, the root is added to parent manually,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_leyuan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLeyuanBinding bind(@NonNull View rootView) {
        // Each missing required view jumps out of the labeled block with its id.
        int id;
        // Each step sets id before its lookup, so after a break id names the failing view; a break
        // at rcy_answer means cl_flow, layout_my_title and next were all found.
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
            // The include's root was already found, so the nested bind only checks the title's
            // inner views, and it can throw on those.
            LayoutMyTitleBinding binding_layoutMyTitle = LayoutMyTitleBinding.bind(layoutMyTitle);

            // Cast, not a lookup: the root needs no null check, but a root that is not a
            // RelativeLayout throws ClassCastException here.
            RelativeLayout llBg = (RelativeLayout) rootView;

            id = R.id.next;
            TextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.rcy_answer;
            RecyclerView rcyAnswer = ViewBindings.findChildViewById(rootView, id);
            if (rcyAnswer == null) {
                break missingId;
            }

            id = R.id.tv_content;
            EditText tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ActivityLeyuanBinding((RelativeLayout) rootView, clFlow,
                    binding_layoutMyTitle, llBg, next, rcyAnswer, tvContent);
        }
        // Converts the failing id to its resource name so the exception message shows a readable
        // identifier rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
