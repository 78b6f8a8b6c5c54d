/*
 * Holds typed references to the views of the bind_email_activity layout: two input fields, two
 * ConstraintLayout Groups, image and text views, and the included top bar wrapped as a
 * CatoCommentTopBinding. inflate produces the layout and passes the root to bind. bind resolves
 * each ID in order, turns the included ic_top view into its nested binding, and builds this object
 * only after every lookup succeeds. Any missing view aborts with an exception naming the first ID
 * that failed.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class BindEmailActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final AppCompatEditText etEmailCode;

    /**
     * Changing this Group's visibility applies to every view it references in the layout, so a
     * whole tip set can be shown or hidden through it; the same holds for gEmailTip.
     */
    @NonNull
    public final Group gCodeTip;

    @NonNull
    public final Group gEmailTip;

    /**
     * Nested binding for the included top bar rather than the raw view; bind creates it from the
     * view found under ic_top.
     */
    @NonNull
    public final CatoCommentTopBinding icTop;

    @NonNull
    public final ImageView ivTipCode;

    @NonNull
    public final ImageView ivTipEmail;

    @NonNull
    public final TextView tvCodeTitle;

    @NonNull
    public final TextView tvEmailReset;

    @NonNull
    public final TextView tvEmailTitle;

    @NonNull
    public final TextView tvSendEmailCode;

    @NonNull
    public final TextView tvTipCode;

    @NonNull
    public final TextView tvTipEmail;

    /**
     * Only stores references; bind has already checked every argument as non-null before calling
     * it.
     */
    private BindEmailActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etEmailCode,
            @NonNull Group gCodeTip, @NonNull Group gEmailTip, @NonNull CatoCommentTopBinding icTop,
            @NonNull ImageView ivTipCode, @NonNull ImageView ivTipEmail,
            @NonNull TextView tvCodeTitle, @NonNull TextView tvEmailReset,
            @NonNull TextView tvEmailTitle, @NonNull TextView tvSendEmailCode,
            @NonNull TextView tvTipCode, @NonNull TextView tvTipEmail) {
        this.rootView = rootView;
        this.etEmail = etEmail;
        this.etEmailCode = etEmailCode;
        this.gCodeTip = gCodeTip;
        this.gEmailTip = gEmailTip;
        this.icTop = icTop;
        this.ivTipCode = ivTipCode;
        this.ivTipEmail = ivTipEmail;
        this.tvCodeTitle = tvCodeTitle;
        this.tvEmailReset = tvEmailReset;
        this.tvEmailTitle = tvEmailTitle;
        this.tvSendEmailCode = tvSendEmailCode;
        this.tvTipCode = tvTipCode;
        this.tvTipEmail = tvTipEmail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BindEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout parameters. Attaching happens through addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bind_email_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BindEmailActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.et_email;
            AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_email_code;
            AppCompatEditText etEmailCode = ViewBindings.findChildViewById(rootView, id);
            if (etEmailCode == null) {
                break missingId;
            }

            id = R.id.g_code_tip;
            // A Group is declared in the layout and found like any view. A different class under
            // g_code_tip would throw ClassCastException at this assignment.
            Group gCodeTip = ViewBindings.findChildViewById(rootView, id);
            if (gCodeTip == null) {
                break missingId;
            }

            id = R.id.g_email_tip;
            Group gEmailTip = ViewBindings.findChildViewById(rootView, id);
            if (gEmailTip == null) {
                break missingId;
            }

            id = R.id.ic_top;
            View icTop = ViewBindings.findChildViewById(rootView, id);
            if (icTop == null) {
                break missingId;
            }
            // CatoCommentTopBinding.bind runs before the remaining eight lookups. A fault inside
            // the included bar is therefore raised before a missing iv_tip_code or later view is
            // reported.
            CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

            id = R.id.iv_tip_code;
            ImageView ivTipCode = ViewBindings.findChildViewById(rootView, id);
            if (ivTipCode == null) {
                break missingId;
            }

            id = R.id.iv_tip_email;
            ImageView ivTipEmail = ViewBindings.findChildViewById(rootView, id);
            if (ivTipEmail == null) {
                break missingId;
            }

            id = R.id.tv_code_title;
            TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_email_reset;
            TextView tvEmailReset = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailReset == null) {
                break missingId;
            }

            id = R.id.tv_email_title;
            TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailTitle == null) {
                break missingId;
            }

            id = R.id.tv_send_email_code;
            TextView tvSendEmailCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendEmailCode == null) {
                break missingId;
            }

            id = R.id.tv_tip_code;
            TextView tvTipCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTipCode == null) {
                break missingId;
            }

            id = R.id.tv_tip_email;
            TextView tvTipEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvTipEmail == null) {
                break missingId;
            }

            // Passes binding_icTop, not the icTop view, so the public icTop field holds the nested
            // binding. The root must be a ConstraintLayout or the cast throws.
            return new BindEmailActivityBinding((ConstraintLayout) rootView, etEmail, etEmailCode,
                    gCodeTip, gEmailTip, binding_icTop, ivTipCode, ivTipEmail, tvCodeTitle,
                    tvEmailReset, tvEmailTitle, tvSendEmailCode, tvTipCode, tvTipEmail);
        }
        // For example, a layout lacking tv_tip_email but having every earlier view fails only at
        // the last lookup, and the message ends in id/tv_tip_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
