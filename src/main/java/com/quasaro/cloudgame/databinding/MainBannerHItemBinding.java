/*
 * Binds the main_banner_h_item layout, whose ConstraintLayout root must hold one required child:
 * an UltraViewPager with ID uvp_ad_banner. inflate builds the layout and passes it to bind, which
 * finds that child and either returns a binding or throws.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;
import com.tmall.ultraviewpager.UltraViewPager;

public final class MainBannerHItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final UltraViewPager uvpAdBanner;

    private MainBannerHItemBinding(@NonNull ConstraintLayout rootView, @NonNull UltraViewPager uvpAdBanner) {
        this.rootView = rootView;
        this.uvpAdBanner = uvpAdBanner;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MainBannerHItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MainBannerHItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.main_banner_h_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MainBannerHItemBinding bind(@NonNull View view) {
        // There is only one lookup, so no id variable is needed, and the throw below names
        // uvp_ad_banner directly.
        UltraViewPager ultraViewPager = ViewBindings.findChildViewById(view, R.id.uvp_ad_banner);
        if (ultraViewPager != null) {
            // The root is cast only after the child is found. A root that is not a
            // ConstraintLayout and also lacks the child throws NullPointerException, not
            // ClassCastException.
            return new MainBannerHItemBinding((ConstraintLayout) view, ultraViewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.uvp_ad_banner)));
    }
}
