/*
 * Binds a RelativeLayout title bar with a single ImageView child. The inflate overloads build the
 * root and optionally attach it, and bind finds the child or throws a NullPointerException naming
 * its ID.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOneKeyLoginTitleBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView returnId;

    private LayoutOneKeyLoginTitleBinding(RelativeLayout rootView, ImageView returnId) {
        this.rootView = rootView;
        this.returnId = returnId;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutOneKeyLoginTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot true needs a non-null parent, since the new root is added with addView after
     * inflating.
     */
    public static LayoutOneKeyLoginTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        View root = inflater.inflate(com.quasaro.cloudgame.R.layout.layout_one_key_login_title, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutOneKeyLoginTitleBinding bind(View rootView) {
        // With only one required child, a plain null check replaces the labelled block used when
        // there are several lookups.
        int id = com.quasaro.cloudgame.R.id.returnId;
        ImageView returnId = ViewBindings.findChildViewById(rootView, id);
        if (returnId == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to RelativeLayout only after the child has been found, so a wrong root
        // type raises a ClassCastException here.
        return new LayoutOneKeyLoginTitleBinding((RelativeLayout) rootView, returnId);
    }
}
