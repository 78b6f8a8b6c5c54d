/*
 * Inflates or wraps the cato_launch_activity layout and exposes its ConstraintLayout root together
 * with the single FrameLayout fl_content. Every path ends in bind, which requires that one child
 * to exist.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class CatoLaunchActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    private CatoLaunchActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flContent) {
        this.rootView = rootView;
        this.flContent = flContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CatoLaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatoLaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cato_launch_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatoLaunchActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_content;
            // If fl_content is absent, the break leaves id set to R.id.fl_content, and the code
            // after the block reports it by resource name in a NullPointerException.
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            // Casting requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new CatoLaunchActivityBinding((ConstraintLayout) rootView, flContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
