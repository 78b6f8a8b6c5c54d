/*
 * Wraps the add_account_item layout, giving typed access to its platform image and its content
 * view. inflate creates the layout and passes its root to bind. bind looks up both children and
 * throws naming the first missing ID; the resulting object only holds references.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class AddAccountItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPlatform;

    @NonNull
    public final View vContent;

    private AddAccountItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivPlatform, @NonNull View vContent) {
        this.rootView = rootView;
        this.ivPlatform = ivPlatform;
        this.vContent = vContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent's layout parameters apply to
        // root. When attachToParent is true, parent must not be null because addView is called on
        // it.
        View root = inflater.inflate(R.layout.add_account_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddAccountItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // If iv_platform is missing, v_content is never checked, so the error names only
        // iv_platform even when both are absent.
        missingId: {
            id = R.id.iv_platform;
            AppCompatImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
            if (ivPlatform == null) {
                break missingId;
            }

            id = R.id.v_content;
            View vContent = ViewBindings.findChildViewById(rootView, id);
            if (vContent == null) {
                break missingId;
            }

            // Only reached when both lookups succeed; the root must itself be a ConstraintLayout
            // or the cast throws ClassCastException.
            return new AddAccountItemBinding((ConstraintLayout) rootView, ivPlatform, vContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
