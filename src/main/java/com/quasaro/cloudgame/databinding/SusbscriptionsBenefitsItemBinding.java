/*
 * Binds the susbscriptions_benefits_item layout by looking up four child views by ID and exposing
 * them, with the root, as final fields. The inflate overloads inflate the layout and pass its root
 * to bind; bind returns a binding only when every lookup succeeds and otherwise throws naming the
 * missing ID.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class SusbscriptionsBenefitsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivFastQueue;

    @NonNull
    public final AppCompatTextView tvFastQueue;

    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vFastQueue;

    @NonNull
    public final View vLeft;

    private SusbscriptionsBenefitsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivFastQueue, @NonNull AppCompatTextView tvFastQueue,
            @NonNull View vFastQueue, @NonNull View vLeft) {
        this.rootView = rootView;
        this.ivFastQueue = ivFastQueue;
        this.tvFastQueue = tvFastQueue;
        this.vFastQueue = vFastQueue;
        this.vLeft = vLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SusbscriptionsBenefitsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SusbscriptionsBenefitsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it returns the layout's own root for bind; with true it would
        // return parent. Attaching is done by hand on the next lines instead.
        View root = inflater.inflate(R.layout.susbscriptions_benefits_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SusbscriptionsBenefitsItemBinding bind(@NonNull View rootView) {
        int id;
        // Reaching the code after this block means a break fired, and id still holds that lookup's
        // ID. Example: ivFastQueue found, tvFastQueue null, so id is R.id.tv_fast_queue and
        // vFastQueue and vLeft are never searched.
        missingId: {
            id = R.id.iv_fast_queue;
            AppCompatImageView ivFastQueue = ViewBindings.findChildViewById(rootView, id);
            if (ivFastQueue == null) {
                break missingId;
            }

            id = R.id.tv_fast_queue;
            AppCompatTextView tvFastQueue = ViewBindings.findChildViewById(rootView, id);
            if (tvFastQueue == null) {
                break missingId;
            }

            id = R.id.v_fast_queue;
            View vFastQueue = ViewBindings.findChildViewById(rootView, id);
            if (vFastQueue == null) {
                break missingId;
            }

            id = R.id.v_left;
            View vLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLeft == null) {
                break missingId;
            }

            return new SusbscriptionsBenefitsItemBinding((ConstraintLayout) rootView, ivFastQueue,
                    tvFastQueue, vFastQueue, vLeft);
        }
        // getResourceName converts the numeric ID to its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
