/*
 * Looks up the required child views of the subscriptions_fragment_v3_top layout and holds them as
 * typed final fields for callers. Both inflate overloads inflate that layout and pass its root to
 * bind, which callers can also use directly on a view inflated elsewhere. bind searches for six
 * IDs in a fixed order and throws on the first one it cannot find, so a returned binding never
 * holds a null view. The object keeps no state besides these references.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.banner.BannerViewPager;
import com.quasaro.cato.view.banner.IndicatorView;
import com.quasaro.cloudgame.R;

public final class SubscriptionsFragmentV3TopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BannerViewPager bvpSubscriptionsList;

    @NonNull
    public final Group gMembershipBenefits;

    @NonNull
    public final AppCompatImageView ivMembershipBenefits;

    @NonNull
    public final RecyclerView rvSubscriptionsList;

    @NonNull
    public final AppCompatTextView tvMembershipBenefits;

    @NonNull
    public final IndicatorView vIndicator;

    private SubscriptionsFragmentV3TopBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerViewPager bvpSubscriptionsList, @NonNull Group gMembershipBenefits,
            @NonNull AppCompatImageView ivMembershipBenefits,
            @NonNull RecyclerView rvSubscriptionsList, @NonNull AppCompatTextView tvMembershipBenefits,
            @NonNull IndicatorView vIndicator) {
        this.rootView = rootView;
        this.bvpSubscriptionsList = bvpSubscriptionsList;
        this.gMembershipBenefits = gMembershipBenefits;
        this.ivMembershipBenefits = ivMembershipBenefits;
        this.rvSubscriptionsList = rvSubscriptionsList;
        this.tvMembershipBenefits = tvMembershipBenefits;
        this.vIndicator = vIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionsFragmentV3TopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes from the XML are not turned into
        // LayoutParams until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionsFragmentV3TopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attaching matters: with attachToRoot true, LayoutInflater
        // returns the parent rather than the new root, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.subscriptions_fragment_v3_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionsFragmentV3TopBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its ID into id, so a break leaves id holding the first ID that
        // was not found. Example: if bvp_subscriptions_list is found but g_membership_benefits is
        // not, the remaining four lookups are skipped and the message names g_membership_benefits.
        missingId: {
            id = R.id.bvp_subscriptions_list;
            BannerViewPager bvpSubscriptionsList = ViewBindings.findChildViewById(rootView, id);
            if (bvpSubscriptionsList == null) {
                break missingId;
            }

            id = R.id.g_membership_benefits;
            Group gMembershipBenefits = ViewBindings.findChildViewById(rootView, id);
            if (gMembershipBenefits == null) {
                break missingId;
            }

            id = R.id.iv_membership_benefits;
            AppCompatImageView ivMembershipBenefits = ViewBindings.findChildViewById(rootView, id);
            if (ivMembershipBenefits == null) {
                break missingId;
            }

            id = R.id.rv_subscriptions_list;
            RecyclerView rvSubscriptionsList = ViewBindings.findChildViewById(rootView, id);
            if (rvSubscriptionsList == null) {
                break missingId;
            }

            id = R.id.tv_membership_benefits;
            AppCompatTextView tvMembershipBenefits = ViewBindings.findChildViewById(rootView, id);
            if (tvMembershipBenefits == null) {
                break missingId;
            }

            id = R.id.v_indicator;
            IndicatorView vIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; another root type
            // would throw ClassCastException here after all six lookups pass.
            return new SubscriptionsFragmentV3TopBinding((ConstraintLayout) rootView,
                    bvpSubscriptionsList, gMembershipBenefits, ivMembershipBenefits,
                    rvSubscriptionsList, tvMembershipBenefits, vIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
