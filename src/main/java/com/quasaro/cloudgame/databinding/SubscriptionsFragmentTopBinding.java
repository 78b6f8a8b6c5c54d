/*
 * Binds the top section of the subscriptions fragment: a BannerViewPager, an IndicatorView, and an
 * image and text pair, all under a ConstraintLayout root. Both inflate overloads lead to bind,
 * which looks up the four views in declaration order and builds the binding only when all of them
 * are present. Otherwise it throws a NullPointerException naming the first missing id. The banner
 * and indicator types come from the com.quasaro.cato view package rather than from AndroidX.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.banner.BannerViewPager;
import com.quasaro.cato.view.banner.IndicatorView;
import com.quasaro.cloudgame.R;

/**
 * ViewBinding for {@code R.layout.subscriptions_fragment_top}.
 */
public final class SubscriptionsFragmentTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bvpSubscriptionsList;

  @NonNull
  public final AppCompatImageView ivMembershipBenefits;

  @NonNull
  public final AppCompatTextView tvMembershipBenefits;

  @NonNull
  public final IndicatorView vIndicator;

  private SubscriptionsFragmentTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvpSubscriptionsList,
      @NonNull AppCompatImageView ivMembershipBenefits,
      @NonNull AppCompatTextView tvMembershipBenefits, @NonNull IndicatorView vIndicator) {
    this.rootView = rootView;
    this.bvpSubscriptionsList = bvpSubscriptionsList;
    this.ivMembershipBenefits = ivMembershipBenefits;
    this.tvMembershipBenefits = tvMembershipBenefits;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root without container layout parameters until the caller
   * attaches it.
   */
  @NonNull
  public static SubscriptionsFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand, so setting attachToParent to
   * true needs a non-null parent.
   */
  @NonNull
  public static SubscriptionsFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscriptions_fragment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsFragmentTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic findChildViewById call takes its type, BannerViewPager, from the assignment. A
      // view with this id but another type therefore fails with ClassCastException rather than
      // with the missing-id exception.
      id = R.id.bvp_subscriptions_list;
      BannerViewPager bvpSubscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (bvpSubscriptionsList == null) {
        break missingId;
      }

      id = R.id.iv_membership_benefits;
      AppCompatImageView ivMembershipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBenefits == null) {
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

      return new SubscriptionsFragmentTopBinding((ConstraintLayout) rootView, bvpSubscriptionsList,
          ivMembershipBenefits, tvMembershipBenefits, vIndicator);
    }
    // id here is one of the four ids above, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
