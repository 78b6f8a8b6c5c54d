/*
 * Gives typed access to the views of R.layout.login_forgot_pwd_activity. inflate builds the view
 * tree and hands its root to bind, which looks up 27 child views by id in a fixed order and passes
 * them to the private constructor. An instance exists only once every lookup has returned a view,
 * so each public field is non-null for the binding's lifetime. Callers either inflate a fresh tree
 * or call bind on a tree already inflated from this layout, then use getRoot() as the screen's
 * content or add it to a container.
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

public final class LoginForgotPwdActivityBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot(). It is the same object given to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four edit fields are typed AppCompatEditText. A view under that id of another class
     * makes the assignment in bind throw ClassCastException rather than return null.
     */
    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final AppCompatEditText etEmailCode;

    @NonNull
    public final AppCompatEditText etEmailPwd;

    @NonNull
    public final AppCompatEditText etEmailRePwd;

    /**
     * The four Group fields are ConstraintLayout helpers, not drawn content. They are still
     * required, so a layout without any one of them fails bind like any other missing view.
     */
    @NonNull
    public final Group gCodeTip;

    @NonNull
    public final Group gEmailTip;

    @NonNull
    public final Group gPwdTip;

    @NonNull
    public final Group gRePwdTip;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEmailPwdView;

    @NonNull
    public final ImageView ivEmailRePwdView;

    @NonNull
    public final ImageView ivTipCode;

    @NonNull
    public final ImageView ivTipEmail;

    @NonNull
    public final ImageView ivTipPwd;

    @NonNull
    public final ImageView ivTipRePwd;

    @NonNull
    public final TextView tvCodeTitle;

    @NonNull
    public final TextView tvEmailReset;

    @NonNull
    public final TextView tvEmailTitle;

    @NonNull
    public final TextView tvNewPasswordTitle;

    @NonNull
    public final TextView tvRePasswordTitle;

    @NonNull
    public final TextView tvSendEmailCode;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTipCode;

    @NonNull
    public final TextView tvTipEmail;

    @NonNull
    public final TextView tvTipPwd;

    @NonNull
    public final TextView tvTipRePwd;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, and called only from bind after every lookup has succeeded. The argument order must
     * match the order of the return statement in bind, because many arguments share a type and a
     * swap would still compile.
     */
    private LoginForgotPwdActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etEmailCode,
            @NonNull AppCompatEditText etEmailPwd, @NonNull AppCompatEditText etEmailRePwd,
            @NonNull Group gCodeTip, @NonNull Group gEmailTip, @NonNull Group gPwdTip,
            @NonNull Group gRePwdTip, @NonNull ImageView ivBack,
            @NonNull ImageView ivEmailPwdView, @NonNull ImageView ivEmailRePwdView,
            @NonNull ImageView ivTipCode, @NonNull ImageView ivTipEmail,
            @NonNull ImageView ivTipPwd, @NonNull ImageView ivTipRePwd,
            @NonNull TextView tvCodeTitle, @NonNull TextView tvEmailReset,
            @NonNull TextView tvEmailTitle, @NonNull TextView tvNewPasswordTitle,
            @NonNull TextView tvRePasswordTitle, @NonNull TextView tvSendEmailCode,
            @NonNull TextView tvTip, @NonNull TextView tvTipCode, @NonNull TextView tvTipEmail,
            @NonNull TextView tvTipPwd, @NonNull TextView tvTipRePwd, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etEmail = etEmail;
        this.etEmailCode = etEmailCode;
        this.etEmailPwd = etEmailPwd;
        this.etEmailRePwd = etEmailRePwd;
        this.gCodeTip = gCodeTip;
        this.gEmailTip = gEmailTip;
        this.gPwdTip = gPwdTip;
        this.gRePwdTip = gRePwdTip;
        this.ivBack = ivBack;
        this.ivEmailPwdView = ivEmailPwdView;
        this.ivEmailRePwdView = ivEmailRePwdView;
        this.ivTipCode = ivTipCode;
        this.ivTipEmail = ivTipEmail;
        this.ivTipPwd = ivTipPwd;
        this.ivTipRePwd = ivTipRePwd;
        this.tvCodeTitle = tvCodeTitle;
        this.tvEmailReset = tvEmailReset;
        this.tvEmailTitle = tvEmailTitle;
        this.tvNewPasswordTitle = tvNewPasswordTitle;
        this.tvRePasswordTitle = tvRePasswordTitle;
        this.tvSendEmailCode = tvSendEmailCode;
        this.tvTip = tvTip;
        this.tvTipCode = tvTipCode;
        this.tvTipEmail = tvTipEmail;
        this.tvTipPwd = tvTipPwd;
        this.tvTipRePwd = tvTipRePwd;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the ConstraintLayout the binding was built from, not a copy or a new view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginForgotPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginForgotPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the parent supplies only layout params.
        // Attaching happens in the next step, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.login_forgot_pwd_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation does not check views itself. A layout variant missing an id still inflates and
        // fails in bind.
        return bind(root);
    }

    /**
     * Works on a tree inflated elsewhere as well as on one from inflate. It returns a binding only
     * if all 27 ids resolve under rootView, and throws NullPointerException on the first that does
     * not.
     */
    @NonNull
    public static LoginForgotPwdActivityBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id, which is then reported.
        int id;
        missingId: {
            // Each step first stores the id and then looks it up. That way id always holds the id
            // of the lookup that failed when the block is left early.
            id = R.id.et_email;
            // findChildViewById is generic, so the result is cast to the local's type at
            // assignment. Null means no view with that id was found.
            AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_email_code;
            AppCompatEditText etEmailCode = ViewBindings.findChildViewById(rootView, id);
            if (etEmailCode == null) {
                break missingId;
            }

            id = R.id.et_email_pwd;
            AppCompatEditText etEmailPwd = ViewBindings.findChildViewById(rootView, id);
            if (etEmailPwd == null) {
                break missingId;
            }

            id = R.id.et_email_re_pwd;
            AppCompatEditText etEmailRePwd = ViewBindings.findChildViewById(rootView, id);
            if (etEmailRePwd == null) {
                break missingId;
            }

            // The ids are checked in declaration order. If several views are missing, only the
            // first in this sequence is reported.
            id = R.id.g_code_tip;
            Group gCodeTip = ViewBindings.findChildViewById(rootView, id);
            if (gCodeTip == null) {
                break missingId;
            }

            id = R.id.g_email_tip;
            Group gEmailTip = ViewBindings.findChildViewById(rootView, id);
            if (gEmailTip == null) {
                break missingId;
            }

            id = R.id.g_pwd_tip;
            Group gPwdTip = ViewBindings.findChildViewById(rootView, id);
            if (gPwdTip == null) {
                break missingId;
            }

            id = R.id.g_re_pwd_tip;
            Group gRePwdTip = ViewBindings.findChildViewById(rootView, id);
            if (gRePwdTip == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_email_pwd_view;
            ImageView ivEmailPwdView = ViewBindings.findChildViewById(rootView, id);
            if (ivEmailPwdView == null) {
                break missingId;
            }

            id = R.id.iv_email_re_pwd_view;
            ImageView ivEmailRePwdView = ViewBindings.findChildViewById(rootView, id);
            if (ivEmailRePwdView == null) {
                break missingId;
            }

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

            id = R.id.iv_tip_pwd;
            ImageView ivTipPwd = ViewBindings.findChildViewById(rootView, id);
            if (ivTipPwd == null) {
                break missingId;
            }

            id = R.id.iv_tip_re_pwd;
            ImageView ivTipRePwd = ViewBindings.findChildViewById(rootView, id);
            if (ivTipRePwd == null) {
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

            id = R.id.tv_new_password_title;
            TextView tvNewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPasswordTitle == null) {
                break missingId;
            }

            id = R.id.tv_re_password_title;
            TextView tvRePasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRePasswordTitle == null) {
                break missingId;
            }

            id = R.id.tv_send_email_code;
            TextView tvSendEmailCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendEmailCode == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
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

            id = R.id.tv_tip_pwd;
            TextView tvTipPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvTipPwd == null) {
                break missingId;
            }

            id = R.id.tv_tip_re_pwd;
            TextView tvTipRePwd = ViewBindings.findChildViewById(rootView, id);
            if (tvTipRePwd == null) {
                break missingId;
            }

            // This is the last required lookup. Passing it means every local below is non-null and
            // the return can run.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast only here, after all lookups. A root that is not a ConstraintLayout
            // therefore throws ClassCastException even when every child was found.
            return new LoginForgotPwdActivityBinding((ConstraintLayout) rootView, etEmail,
                    etEmailCode, etEmailPwd, etEmailRePwd, gCodeTip, gEmailTip, gPwdTip, gRePwdTip,
                    ivBack, ivEmailPwdView, ivEmailRePwdView, ivTipCode, ivTipEmail, ivTipPwd,
                    ivTipRePwd, tvCodeTitle, tvEmailReset, tvEmailTitle, tvNewPasswordTitle,
                    tvRePasswordTitle, tvSendEmailCode, tvTip, tvTipCode, tvTipEmail, tvTipPwd,
                    tvTipRePwd, tvTitle);
        }
        // This is reached only through a break, since the block otherwise returns. getResourceName
        // turns the stored id into its package:type/entry name, and throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as a NullPointerException so that callers see the same exception
        // type as a null rootView. The message names the resource, for example ending in
        // id/tv_title when only the last lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
