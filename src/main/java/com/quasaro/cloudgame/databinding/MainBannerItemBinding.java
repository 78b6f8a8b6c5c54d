/*
 * Binds the main_banner_item layout: a ConstraintLayout root holding an UltraViewPager with ID
 * banner_top and a LinearLayout with ID ll_indicator, both required. inflate produces the view,
 * optionally adds it to a parent and passes it to bind. bind returns a binding only when both
 * children are found and otherwise throws.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * The fields list the root last, while the constructor takes it first. Only the constructor's
 * parameter order matters for wiring.
 */
public final class MainBannerItemBinding implements ViewBinding {
    @NonNull
    public final UltraViewPager bannerTop;
    @NonNull
    public final LinearLayout llIndicator;
    @NonNull
    private final ConstraintLayout rootView;

    private MainBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull UltraViewPager bannerTop, @NonNull LinearLayout llIndicator) {
        this.rootView = rootView;
        this.bannerTop = bannerTop;
        this.llIndicator = llIndicator;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MainBannerItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MainBannerItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.main_banner_item, viewGroup, false);
        // If attachToParent is true, viewGroup must be non-null. The view is added before bind, so
        // it stays attached even if bind throws.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MainBannerItemBinding bind(@NonNull View view) {
        // id records the ID under lookup, so the exception names whichever child is missing first.
        // If both are absent, only banner_top is reported.
        int id = R.id.banner_top;
        UltraViewPager bannerTop = ViewBindings.findChildViewById(view, R.id.banner_top);
        if (bannerTop != null) {
            id = R.id.ll_indicator;
            LinearLayout llIndicator = ViewBindings.findChildViewById(view, R.id.ll_indicator);
            if (llIndicator != null) {
                // The ConstraintLayout cast runs only after both lookups succeed. So a missing
                // child is reported before a wrong root class is.
                return new MainBannerItemBinding((ConstraintLayout) view, bannerTop, llIndicator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
