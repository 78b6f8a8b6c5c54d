/*
 * Wraps the item_vip_sub_list_benefits layout so its image view, RecyclerView and text view are
 * reached through typed final fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which looks each child up by id, throws on the first one missing and otherwise calls the
 * private constructor. Because bind is the only caller of that constructor, every instance holds
 * all three found views, and getRoot returns the ConstraintLayout at the top.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemVipSubListBenefitsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMembershipBenefits;

  @NonNull
  public final RecyclerView rvVipSubscriptionsList;

  @NonNull
  public final AppCompatTextView tvMembershipBenefits;

  private ItemVipSubListBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMembershipBenefits,
      @NonNull RecyclerView rvVipSubscriptionsList,
      @NonNull AppCompatTextView tvMembershipBenefits) {
    this.rootView = rootView;
    this.ivMembershipBenefits = ivMembershipBenefits;
    this.rvVipSubscriptionsList = rvVipSubscriptionsList;
    this.tvMembershipBenefits = tvMembershipBenefits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSubListBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSubListBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching is done by hand below; passing attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_sub_list_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSubListBenefitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_membership_benefits;
      // The lookup's result type is inferred from this variable, so a view that has this id but is
      // of another class fails here with a ClassCastException instead of yielding null.
      AppCompatImageView ivMembershipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBenefits == null) {
        break missingId;
      }

      id = R.id.rv_vip_subscriptions_list;
      RecyclerView rvVipSubscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvVipSubscriptionsList == null) {
        break missingId;
      }

      id = R.id.tv_membership_benefits;
      AppCompatTextView tvMembershipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipBenefits == null) {
        break missingId;
      }

      // The root is cast only after all three ids are found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ItemVipSubListBenefitsBinding((ConstraintLayout) rootView, ivMembershipBenefits,
          rvVipSubscriptionsList, tvMembershipBenefits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
