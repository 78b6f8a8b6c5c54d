/*
 * Wraps the pop_membership_benefits layout so callers get its root ConstraintLayout, an image view
 * and a RecyclerView as typed fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which is the only place the fields are found and checked.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class PopMembershipBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMembershipBenefitsList;

  @NonNull
  public final RecyclerView rvMembershipBenefitsList;

  private PopMembershipBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMembershipBenefitsList,
      @NonNull RecyclerView rvMembershipBenefitsList) {
    this.rootView = rootView;
    this.ivMembershipBenefitsList = ivMembershipBenefitsList;
    this.rvMembershipBenefitsList = rvMembershipBenefitsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMembershipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it still uses parent to build layout params; attaching
    // is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_membership_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMembershipBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id naming the first view not found;
    // if the image view is missing, the RecyclerView is never searched for.
    missingId: {
      id = R.id.iv_membership_benefits_list;
      AppCompatImageView ivMembershipBenefitsList = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBenefitsList == null) {
        break missingId;
      }

      id = R.id.rv_membership_benefits_list;
      RecyclerView rvMembershipBenefitsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMembershipBenefitsList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new PopMembershipBenefitsBinding((ConstraintLayout) rootView, ivMembershipBenefitsList,
          rvMembershipBenefitsList);
    }
    // The numeric id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
