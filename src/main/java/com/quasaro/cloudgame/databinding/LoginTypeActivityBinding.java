/*
 * Gives typed access to the views of R.layout.login_type_activity. Both inflate overloads build
 * the tree and pass its root to bind, which resolves 19 required children by id and hands them to
 * the private constructor. A binding is returned only when every lookup succeeds, so the public
 * fields are never null once built. getRoot() exposes the ConstraintLayout to attach or set as
 * content.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class LoginTypeActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Guideline is a layout helper. Holding it here makes it a required id, so
     * bind fails if the layout drops it.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final ImageView ivAgreement;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEmail;

    @NonNull
    public final ImageView ivFacebook;

    @NonNull
    public final ImageView ivGoogle;

    @NonNull
    public final ImageView ivLoginLogo;

    @NonNull
    public final ImageView ivTiktok;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvFacebook;

    @NonNull
    public final TextView tvGoogle;

    @NonNull
    public final TextView tvLoginTip;

    @NonNull
    public final TextView tvLoginTitle;

    @NonNull
    public final TextView tvTiktok;

    /**
     * These four fields, vLoginEmail to vLoginTiktok, are typed as plain View. Any view class
     * under those ids binds without a cast failure, unlike the ImageView and TextView fields.
     */
    @NonNull
    public final View vLoginEmail;

    @NonNull
    public final View vLoginFacebook;

    @NonNull
    public final View vLoginGoogle;

    @NonNull
    public final View vLoginTiktok;

    /**
     * Called only from bind once all 19 children are found. The parameters line up with the fields
     * one for one, and the argument order in bind must keep to that order.
     */
    private LoginTypeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
            @NonNull ImageView ivAgreement, @NonNull ImageView ivBack, @NonNull ImageView ivEmail,
            @NonNull ImageView ivFacebook, @NonNull ImageView ivGoogle, @NonNull ImageView ivLoginLogo,
            @NonNull ImageView ivTiktok, @NonNull TextView tvAgreement, @NonNull TextView tvEmail,
            @NonNull TextView tvFacebook, @NonNull TextView tvGoogle, @NonNull TextView tvLoginTip,
            @NonNull TextView tvLoginTitle, @NonNull TextView tvTiktok, @NonNull View vLoginEmail,
            @NonNull View vLoginFacebook, @NonNull View vLoginGoogle, @NonNull View vLoginTiktok) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.ivAgreement = ivAgreement;
        this.ivBack = ivBack;
        this.ivEmail = ivEmail;
        this.ivFacebook = ivFacebook;
        this.ivGoogle = ivGoogle;
        this.ivLoginLogo = ivLoginLogo;
        this.ivTiktok = ivTiktok;
        this.tvAgreement = tvAgreement;
        this.tvEmail = tvEmail;
        this.tvFacebook = tvFacebook;
        this.tvGoogle = tvGoogle;
        this.tvLoginTip = tvLoginTip;
        this.tvLoginTitle = tvLoginTitle;
        this.tvTiktok = tvTiktok;
        this.vLoginEmail = vLoginEmail;
        this.vLoginFacebook = vLoginFacebook;
        this.vLoginGoogle = vLoginGoogle;
        this.vLoginTiktok = vLoginTiktok;
    }

    /**
     * Returns the ConstraintLayout passed to bind, the one the children were looked up under.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload leaves the root detached with no parent, so layout params from the
        // layout's root attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. parent only supplies layout params, and attaching
        // is left to the branch below.
        View root = inflater.inflate(R.layout.login_type_activity, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * On success it returns a binding that holds the given rootView. Otherwise it throws
     * NullPointerException naming the first id, in lookup order, that found no view.
     */
    @NonNull
    public static LoginTypeActivityBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id, which is then reported.
        int id;
        missingId: {
            // The id is set before the lookup, so a break leaves it holding the id that was not
            // found.
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.iv_agreement;
            ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreement == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_email;
            ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
            if (ivEmail == null) {
                break missingId;
            }

            id = R.id.iv_facebook;
            ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
            if (ivFacebook == null) {
                break missingId;
            }

            id = R.id.iv_google;
            ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
            if (ivGoogle == null) {
                break missingId;
            }

            id = R.id.iv_login_logo;
            ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginLogo == null) {
                break missingId;
            }

            id = R.id.iv_tiktok;
            ImageView ivTiktok = ViewBindings.findChildViewById(rootView, id);
            if (ivTiktok == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_facebook;
            TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
            if (tvFacebook == null) {
                break missingId;
            }

            id = R.id.tv_google;
            TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoogle == null) {
                break missingId;
            }

            id = R.id.tv_login_tip;
            TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTip == null) {
                break missingId;
            }

            id = R.id.tv_login_title;
            TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTitle == null) {
                break missingId;
            }

            id = R.id.tv_tiktok;
            TextView tvTiktok = ViewBindings.findChildViewById(rootView, id);
            if (tvTiktok == null) {
                break missingId;
            }

            id = R.id.v_login_email;
            // Typed as View, so only a missing id, never a type mismatch, can fail this step.
            View vLoginEmail = ViewBindings.findChildViewById(rootView, id);
            if (vLoginEmail == null) {
                break missingId;
            }

            id = R.id.v_login_facebook;
            View vLoginFacebook = ViewBindings.findChildViewById(rootView, id);
            if (vLoginFacebook == null) {
                break missingId;
            }

            id = R.id.v_login_google;
            View vLoginGoogle = ViewBindings.findChildViewById(rootView, id);
            if (vLoginGoogle == null) {
                break missingId;
            }

            // This is the final check. After it all 19 locals are non-null.
            id = R.id.v_login_tiktok;
            View vLoginTiktok = ViewBindings.findChildViewById(rootView, id);
            if (vLoginTiktok == null) {
                break missingId;
            }

            // The root cast happens after all children resolve, so a non-ConstraintLayout root
            // still fails with ClassCastException at this point.
            return new LoginTypeActivityBinding((ConstraintLayout) rootView, guideline1, ivAgreement,
                    ivBack, ivEmail, ivFacebook, ivGoogle, ivLoginLogo, ivTiktok, tvAgreement,
                    tvEmail, tvFacebook, tvGoogle, tvLoginTip, tvLoginTitle, tvTiktok, vLoginEmail,
                    vLoginFacebook, vLoginGoogle, vLoginTiktok);
        }
        // This is reached only by break. For example, if iv_back is the first absent id, id holds
        // R.id.iv_back here and its resource name is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name, such as a name
        // ending in id/iv_back in the case above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
