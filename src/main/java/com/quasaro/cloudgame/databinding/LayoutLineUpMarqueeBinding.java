/*
 * Wraps a layout whose root is a ConstraintLayout and has no child views exposed as fields. bind
 * only checks for null and casts the root, and the inflate overloads create that root and
 * optionally attach it to a parent.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutLineUpMarqueeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private LayoutLineUpMarqueeBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to add the returned root
     * somewhere.
     */
    public static LayoutLineUpMarqueeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLineUpMarqueeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater use the parent for layout parameters
        // while still returning the new root, which is then added manually when requested. parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(com.quasaro.cloudgame.R.layout.layout_line_up_marquee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLineUpMarqueeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
        return new LayoutLineUpMarqueeBinding((ConstraintLayout) rootView);
    }
}
