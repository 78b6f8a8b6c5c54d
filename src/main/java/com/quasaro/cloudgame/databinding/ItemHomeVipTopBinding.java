/*
 * Binds the item_home_vip_top layout, a ConstraintLayout root holding images, text views, a
 * RecyclerView and a plain View, and exposes each of these as a public final field. The inflate
 * overloads inflate the layout and hand the root to bind, which looks up every required child by
 * ID in a fixed order. If all ten are found, the private constructor stores them. The first lookup
 * that returns null aborts the chain and raises a NullPointerException naming that ID, so a
 * binding never exists with a null field.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemHomeVipTopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGoodsLogo;

  @NonNull
  public final AppCompatImageView ivMembershipBenefits;

  @NonNull
  public final ImageFilterView ivSubscriptionsIcon;

  /**
   * Only the list view itself is bound; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvTopSubscriptionsList;

  @NonNull
  public final AppCompatTextView tvBeVip;

  @NonNull
  public final AppCompatTextView tvMembershipBenefits;

  @NonNull
  public final AppCompatTextView tvSubscriptionsDuration;

  @NonNull
  public final AppCompatTextView tvSubscriptionsDurationNum;

  @NonNull
  public final AppCompatTextView tvSubscriptionsNickname;

  /**
   * Typed as a plain View, so callers get no widget-specific API on it.
   */
  @NonNull
  public final View vSubscriptionsMsg;

  private ItemHomeVipTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGoodsLogo, @NonNull AppCompatImageView ivMembershipBenefits,
      @NonNull ImageFilterView ivSubscriptionsIcon, @NonNull RecyclerView rvTopSubscriptionsList,
      @NonNull AppCompatTextView tvBeVip, @NonNull AppCompatTextView tvMembershipBenefits,
      @NonNull AppCompatTextView tvSubscriptionsDuration,
      @NonNull AppCompatTextView tvSubscriptionsDurationNum,
      @NonNull AppCompatTextView tvSubscriptionsNickname, @NonNull View vSubscriptionsMsg) {
    this.rootView = rootView;
    this.ivGoodsLogo = ivGoodsLogo;
    this.ivMembershipBenefits = ivMembershipBenefits;
    this.ivSubscriptionsIcon = ivSubscriptionsIcon;
    this.rvTopSubscriptionsList = rvTopSubscriptionsList;
    this.tvBeVip = tvBeVip;
    this.tvMembershipBenefits = tvMembershipBenefits;
    this.tvSubscriptionsDuration = tvSubscriptionsDuration;
    this.tvSubscriptionsDurationNum = tvSubscriptionsDurationNum;
    this.tvSubscriptionsNickname = tvSubscriptionsNickname;
    this.vSubscriptionsMsg = vSubscriptionsMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVipTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_vip_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVipTopBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path after the block can report exactly
    // which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception. Lookups run in field order, so only the first missing view is reported,
    // even when several are absent.
    missingId: {
      id = R.id.iv_goods_logo;
      // findChildViewById searches the children of rootView, so an ID placed on the root itself
      // would not be found.
      AppCompatImageView ivGoodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLogo == null) {
        break missingId;
      }

      id = R.id.iv_membership_benefits;
      AppCompatImageView ivMembershipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBenefits == null) {
        break missingId;
      }

      id = R.id.iv_subscriptions_icon;
      ImageFilterView ivSubscriptionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionsIcon == null) {
        break missingId;
      }

      id = R.id.rv_top_subscriptions_list;
      RecyclerView rvTopSubscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopSubscriptionsList == null) {
        break missingId;
      }

      id = R.id.tv_be_vip;
      AppCompatTextView tvBeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBeVip == null) {
        break missingId;
      }

      id = R.id.tv_membership_benefits;
      AppCompatTextView tvMembershipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipBenefits == null) {
        break missingId;
      }

      id = R.id.tv_subscriptions_duration;
      AppCompatTextView tvSubscriptionsDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsDuration == null) {
        break missingId;
      }

      id = R.id.tv_subscriptions_duration_num;
      AppCompatTextView tvSubscriptionsDurationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsDurationNum == null) {
        break missingId;
      }

      id = R.id.tv_subscriptions_nickname;
      AppCompatTextView tvSubscriptionsNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsNickname == null) {
        break missingId;
      }

      id = R.id.v_subscriptions_msg;
      View vSubscriptionsMsg = ViewBindings.findChildViewById(rootView, id);
      if (vSubscriptionsMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemHomeVipTopBinding((ConstraintLayout) rootView, ivGoodsLogo,
          ivMembershipBenefits, ivSubscriptionsIcon, rvTopSubscriptionsList, tvBeVip,
          tvMembershipBenefits, tvSubscriptionsDuration, tvSubscriptionsDurationNum,
          tvSubscriptionsNickname, vSubscriptionsMsg);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name. For example, if
    // tv_be_vip is absent, id still holds R.id.tv_be_vip and the message ends with id/tv_be_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
