/*
 * Binds a ConstraintLayout root that holds a FrameLayout container and a LinearLayout, exposing
 * both as non-null fields. The inflate overloads build the root, optionally add it to a parent,
 * and pass it to bind. bind finds the two children and otherwise throws a NullPointerException
 * naming the missing ID.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root type is fixed to ConstraintLayout, so getRoot returns it without any cast at the call
 * site.
 */
public final class LayoutLoginSignAwardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout loginSignAwardContainer;

    public final LinearLayout loginSignAwardLayout;

    private LayoutLoginSignAwardBinding(ConstraintLayout rootView, FrameLayout loginSignAwardContainer, LinearLayout loginSignAwardLayout) {
        this.rootView = rootView;
        this.loginSignAwardContainer = loginSignAwardContainer;
        this.loginSignAwardLayout = loginSignAwardLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and does not attach, so the caller owns placing the returned root.
     */
    public static LayoutLoginSignAwardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLoginSignAwardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Inflating with attach false and then calling addView returns the new root rather than
        // the parent. parent must be non-null when attachToRoot is true.
        View root = inflater.inflate(com.quasaro.cloudgame.R.layout.layout_login_sign_award, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks for the container first and then the layout. If the first is missing, the second is
     * never searched.
     */
    public static LayoutLoginSignAwardBinding bind(View rootView) {
        int id;
        missingId: {
            id = com.quasaro.cloudgame.R.id.login_sign_award_container;
            FrameLayout loginSignAwardContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginSignAwardContainer != null) {
                id = com.quasaro.cloudgame.R.id.login_sign_award_layout;
                LinearLayout loginSignAwardLayout = ViewBindings.findChildViewById(rootView, id);
                if (loginSignAwardLayout != null) {
                    // The root is cast only after both children are found, so a wrongly typed root
                    // surfaces as a ClassCastException, not as a missing-ID error.
                    return new LayoutLoginSignAwardBinding((ConstraintLayout) rootView, loginSignAwardContainer, loginSignAwardLayout);
                }
            }
            // Any failed lookup ends here with id holding the ID that returned null.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
