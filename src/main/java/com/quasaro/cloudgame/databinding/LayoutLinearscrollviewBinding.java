/*
 * Binds a RecyclerView together with two FrameLayout indicator views, keeping typed non-null
 * references to each. inflate places the layout's views into a required parent and binds that
 * parent as root. bind finds the container, then the indicator, then the indicator container, and
 * throws a NullPointerException naming the first ID it cannot resolve.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All public fields are final and set only after bind has found every one, so callers can use them
 * without null checks.
 */
public final class LayoutLinearscrollviewBinding implements ViewBinding {
    private final View rootView;

    /**
     * Found under rootView by ID, so it may sit at any depth in the inflated tree.
     */
    public final RecyclerView linearscrollviewContainer;

    public final FrameLayout linearscrollviewIndicator;

    public final FrameLayout linearscrollviewIndicatorContainer;

    private LayoutLinearscrollviewBinding(View rootView, RecyclerView linearscrollviewContainer, FrameLayout linearscrollviewIndicator, FrameLayout linearscrollviewIndicatorContainer) {
        this.rootView = rootView;
        this.linearscrollviewContainer = linearscrollviewContainer;
        this.linearscrollviewIndicator = linearscrollviewIndicator;
        this.linearscrollviewIndicatorContainer = linearscrollviewIndicatorContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent cannot be null, because the views are attached to it and it is returned as the
     * root that bind searches.
     */
    public static LayoutLinearscrollviewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(com.quasaro.cloudgame.R.layout.layout_linearscrollview, parent);
        return bind(parent);
    }

    /**
     * Three sequential lookups. Each runs only if the previous view was found, so at most one
     * missing ID is ever reported.
     */
    public static LayoutLinearscrollviewBinding bind(View rootView) {
        int id;
        // id is updated before every lookup, which lets the shared error path name the view that
        // failed.
        missingId: {
            id = com.quasaro.cloudgame.R.id.linearscrollview_container;
            RecyclerView linearscrollviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearscrollviewContainer != null) {
                id = com.quasaro.cloudgame.R.id.linearscrollview_indicator;
                FrameLayout linearscrollviewIndicator = ViewBindings.findChildViewById(rootView, id);
                if (linearscrollviewIndicator != null) {
                    id = com.quasaro.cloudgame.R.id.linearscrollview_indicator_container;
                    FrameLayout linearscrollviewIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
                    if (linearscrollviewIndicatorContainer != null) {
                        return new LayoutLinearscrollviewBinding(rootView, linearscrollviewContainer, linearscrollviewIndicator, linearscrollviewIndicatorContainer);
                    }
                }
            }
            // Reached when any lookup returns null. For example, a missing indicator container
            // leaves id at linearscrollview_indicator_container.
            break missingId;
        }
        // Turns the numeric ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
