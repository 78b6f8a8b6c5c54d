/*
 * Binds the cato_bvp_layout children, a RelativeLayout indicator and a ViewPager2, into a holder
 * whose root is the caller's own parent view. inflate adds the layout's views straight into parent
 * and then runs bind on parent, so the child lookups search the container that now holds them.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quasaro.cloudgame.R;

public final class CatoBvpLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout bvpLayoutIndicator;

    @NonNull
    public final ViewPager2 vpMain;

    private CatoBvpLayoutBinding(@NonNull View rootView,
            @NonNull RelativeLayout bvpLayoutIndicator, @NonNull ViewPager2 vpMain) {
        this.rootView = rootView;
        this.bvpLayoutIndicator = bvpLayoutIndicator;
        this.vpMain = vpMain;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CatoBvpLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Guards the parent before inflating, since the views must be added into a real container;
        // a null parent throws with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cato_bvp_layout, parent);
        // Binding the parent rather than a separate inflated root means getRoot returns the
        // caller's container.
        return bind(parent);
    }

    @NonNull
    public static CatoBvpLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bvp_layout_indicator;
            RelativeLayout bvpLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bvpLayoutIndicator == null) {
                break missingId;
            }

            id = R.id.vp_main;
            ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
            if (vpMain == null) {
                break missingId;
            }

            // No cast is made, so any View may serve as the root as long as both IDs are found
            // beneath it.
            return new CatoBvpLayoutBinding(rootView, bvpLayoutIndicator, vpMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
