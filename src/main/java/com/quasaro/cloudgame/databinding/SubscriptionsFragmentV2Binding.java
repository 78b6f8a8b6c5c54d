/*
 * Binds the subscriptions_fragment_v2 layout. Its root is a NestedScrollView holding a banner
 * pager with its indicator, a constraint Group, an image and text pair, a RecyclerView and an
 * included loading page. bind walks the ids in field order and turns the include into a
 * LoadTypePageBinding. It reuses the root itself as the scroll container instead of searching for
 * it. If any searched id is missing, the first missing one is named in a NullPointerException and
 * no binding is built.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.banner.BannerViewPager;
import com.quasaro.cato.view.banner.IndicatorView;
import com.quasaro.cloudgame.R;

/**
 * ViewBinding for {@code R.layout.subscriptions_fragment_v2}.
 */
public final class SubscriptionsFragmentV2Binding implements ViewBinding {
  /**
   * Same object as sContent; getRoot returns it typed as NestedScrollView, so callers can scroll
   * the page without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BannerViewPager bvpSubscriptionsList;

  /**
   * A ConstraintLayout Group holds no views of its own, but one visibility change on it applies to
   * every view it references.
   */
  @NonNull
  public final Group gMembershipBenefits;

  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final AppCompatImageView ivMembershipBenefits;

  @NonNull
  public final RecyclerView rvSubscriptionsList;

  @NonNull
  public final NestedScrollView sContent;

  @NonNull
  public final AppCompatTextView tvMembershipBenefits;

  @NonNull
  public final IndicatorView vIndicator;

  private SubscriptionsFragmentV2Binding(@NonNull NestedScrollView rootView,
      @NonNull BannerViewPager bvpSubscriptionsList, @NonNull Group gMembershipBenefits,
      @NonNull LoadTypePageBinding icLoad, @NonNull AppCompatImageView ivMembershipBenefits,
      @NonNull RecyclerView rvSubscriptionsList, @NonNull NestedScrollView sContent,
      @NonNull AppCompatTextView tvMembershipBenefits, @NonNull IndicatorView vIndicator) {
    this.rootView = rootView;
    this.bvpSubscriptionsList = bvpSubscriptionsList;
    this.gMembershipBenefits = gMembershipBenefits;
    this.icLoad = icLoad;
    this.ivMembershipBenefits = ivMembershipBenefits;
    this.rvSubscriptionsList = rvSubscriptionsList;
    this.sContent = sContent;
    this.tvMembershipBenefits = tvMembershipBenefits;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscriptions_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven ids are searched below the root; sContent needs no search, so it can never be the reason
   * a bind fails.
   */
  @NonNull
  public static SubscriptionsFragmentV2Binding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // The field keeps this wrapper, not the raw include view, so the included layout's contents
      // are reached through LoadTypePageBinding.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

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

      // The scroll container is the layout root itself.
      NestedScrollView sContent = (NestedScrollView) rootView;

      // The scroll container step above assigns no id, so id keeps rv_subscriptions_list until
      // this line overwrites it. That step cannot reach the error path, because casting the
      // non-null root never yields null.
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

      // rootView is passed twice, once as the root and once as sContent, so both fields refer to
      // the same NestedScrollView.
      return new SubscriptionsFragmentV2Binding((NestedScrollView) rootView, bvpSubscriptionsList,
          gMembershipBenefits, binding_icLoad, ivMembershipBenefits, rvSubscriptionsList, sContent,
          tvMembershipBenefits, vIndicator);
    }
    // Example: a layout missing only v_indicator passes the first six searches and ends here with
    // id set to R.id.v_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
