/*
 * Binds the activity_jianfengchazhen layout, a RelativeLayout root holding a flow
 * ConstraintLayout, two TextViews, a Button, a LipstickGameView and an included title layout, to
 * final fields. The inflate overloads inflate the layout unattached and pass the root to bind.
 * bind resolves the children one by one in a fixed order. The included title is wrapped in its own
 * LayoutMyTitleBinding, so callers reach its views through layoutMyTitle. The first missing id
 * ends the lookups with a NullPointerException naming that id.
 */
package com.syrolor.base_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrolor.base_project.R;
import com.syrolor.base_project.view.LipstickGameView;

public final class ActivityJianfengchazhenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clFlow;

    @NonNull
    public final TextView launch;

    /**
     * The included title layout exposed as a nested binding rather than a raw View, so its
     * children are reachable with their types.
     */
    @NonNull
    public final LayoutMyTitleBinding layoutMyTitle;

    @NonNull
    public final LipstickGameView lipstickGameView;

    @NonNull
    public final Button start;

    @NonNull
    public final TextView sumTv;

    /**
     * Private. bind is the only caller, and it passes only views it has already checked for null.
     */
    private ActivityJianfengchazhenBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clFlow, @NonNull TextView launch,
            @NonNull LayoutMyTitleBinding layoutMyTitle,
            @NonNull LipstickGameView lipstickGameView, @NonNull Button start,
            @NonNull TextView sumTv) {
        this.rootView = rootView;
        this.clFlow = clFlow;
        this.launch = launch;
        this.layoutMyTitle = layoutMyTitle;
        this.lipstickGameView = lipstickGameView;
        this.start = start;
        this.sumTv = sumTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJianfengchazhenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJianfengchazhenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards only if attachToParent is set. With
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_jianfengchazhen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJianfengchazhenBinding bind(@NonNull View rootView) {
        // Each missing required view jumps out of the labeled block with its id.
        int id;
        // The lookups run in declaration order, and each assigns id before searching, so a break
        // carries exactly the id that failed. If both launch and start were missing, the message
        // would name launch, since it is checked first.
        missingId: {
            id = R.id.cl_flow;
            ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
            if (clFlow == null) {
                break missingId;
            }

            id = R.id.launch;
            TextView launch = ViewBindings.findChildViewById(rootView, id);
            if (launch == null) {
                break missingId;
            }

            id = R.id.layout_my_title;
            View layoutMyTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyTitle == null) {
                break missingId;
            }
            // Runs only after the include root is known to be present. The nested bind checks the
            // title's own children and may throw its own missing-view error.
            LayoutMyTitleBinding binding_layoutMyTitle = LayoutMyTitleBinding.bind(layoutMyTitle);

            id = R.id.lipstickGameView;
            LipstickGameView lipstickGameView = ViewBindings.findChildViewById(rootView, id);
            if (lipstickGameView == null) {
                break missingId;
            }

            id = R.id.start;
            Button start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.sumTv;
            TextView sumTv = ViewBindings.findChildViewById(rootView, id);
            if (sumTv == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout here, so a root of another type fails with
            // ClassCastException even when all children were found.
            return new ActivityJianfengchazhenBinding((RelativeLayout) rootView, clFlow, launch,
                    binding_layoutMyTitle, lipstickGameView, start, sumTv);
        }
        // getResourceName turns the numeric id back into its package:type/name form for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
