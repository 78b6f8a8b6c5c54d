/*
 * Wraps the cato_comment_top layout in a holder of typed references. The layout is a
 * ConstraintLayout header with back and right-hand icons, a title text and two plain views.
 * inflate always inflates unattached, optionally adds the result to parent, and hands it to bind.
 * bind checks the five child IDs in order and throws a NullPointerException naming the first one
 * not found.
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

import com.quasaro.cloudgame.R;

public final class CatoCommentTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; the root itself fills this field rather than a child
   * found by ID.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivSubscriptionsBack;

  @NonNull
  public final AppCompatImageView ivTopRightIcon;

  @NonNull
  public final AppCompatTextView tvSubscriptionTitle;

  @NonNull
  public final View vCommentTop;

  @NonNull
  public final View vRedDot;

  private CatoCommentTopBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull AppCompatImageView ivSubscriptionsBack, @NonNull AppCompatImageView ivTopRightIcon,
      @NonNull AppCompatTextView tvSubscriptionTitle, @NonNull View vCommentTop,
      @NonNull View vRedDot) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivSubscriptionsBack = ivSubscriptionsBack;
    this.ivTopRightIcon = ivTopRightIcon;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
    this.vCommentTop = vCommentTop;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatoCommentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatoCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by addView afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cato_comment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatoCommentTopBinding bind(@NonNull View rootView) {
    // Kept outside the block so the exception message can name whichever ID broke the chain. For
    // example, it names R.id.v_red_dot when the other four are present.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any ID is checked.
      ConstraintLayout clTop = (ConstraintLayout) rootView;

      id = R.id.iv_subscriptions_back;
      AppCompatImageView ivSubscriptionsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionsBack == null) {
        break missingId;
      }

      id = R.id.iv_top_right_icon;
      AppCompatImageView ivTopRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_subscription_title;
      AppCompatTextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.v_comment_top;
      View vCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (vCommentTop == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      return new CatoCommentTopBinding((ConstraintLayout) rootView, clTop, ivSubscriptionsBack,
          ivTopRightIcon, tvSubscriptionTitle, vCommentTop, vRedDot);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
