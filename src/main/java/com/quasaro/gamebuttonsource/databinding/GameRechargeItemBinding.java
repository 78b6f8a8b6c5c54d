/*
 * Binds one game_recharge_item layout, a ConstraintLayout with four AppCompatTextViews and three
 * plain views. Each inflate call produces a fresh view tree and a fresh binding for it. bind
 * checks all seven ids in declaration order and throws a NullPointerException naming the first id
 * not found, so a binding is either complete or not created at all.
 */
package com.quasaro.gamebuttonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.gamebuttonsource.R;

/**
 * 充值item
 */
public final class GameRechargeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the passed view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvRechargeItemPrice;

  @NonNull
  public final AppCompatTextView tvSubscriptionsItemSave;

  @NonNull
  public final AppCompatTextView tvSubscriptionsTime;

  @NonNull
  public final AppCompatTextView tvSubscriptionsTimePrice;

  /**
   * vContent, vLeft and vRight are typed as plain View, so callers get only View methods on them
   * without a cast.
   */
  @NonNull
  public final View vContent;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private GameRechargeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvRechargeItemPrice,
      @NonNull AppCompatTextView tvSubscriptionsItemSave,
      @NonNull AppCompatTextView tvSubscriptionsTime,
      @NonNull AppCompatTextView tvSubscriptionsTimePrice, @NonNull View vContent,
      @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.tvRechargeItemPrice = tvRechargeItemPrice;
    this.tvSubscriptionsItemSave = tvSubscriptionsItemSave;
    this.tvSubscriptionsTime = tvSubscriptionsTime;
    this.tvSubscriptionsTimePrice = tvSubscriptionsTimePrice;
    this.vContent = vContent;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root with no parent-derived LayoutParams.
   */
  @NonNull
  public static GameRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives a detached root whose LayoutParams come from
   * that parent. That is the form a RecyclerView item view needs, since RecyclerView attaches its
   * children itself.
   */
  @NonNull
  public static GameRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, so a root missing both v_left and v_right reports only v_left,
   * the sixth id checked.
   */
  @NonNull
  public static GameRechargeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.tv_recharge_item_price;
      AppCompatTextView tvRechargeItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_subscriptions_item_save;
      AppCompatTextView tvSubscriptionsItemSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsItemSave == null) {
        break missingId;
      }

      id = R.id.tv_subscriptions_time;
      AppCompatTextView tvSubscriptionsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsTime == null) {
        break missingId;
      }

      id = R.id.tv_subscriptions_time_price;
      AppCompatTextView tvSubscriptionsTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsTimePrice == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // All seven lookups passed. Four arguments share the AppCompatTextView type, so swapping two
      // of them would still compile but bind the wrong views.
      return new GameRechargeItemBinding((ConstraintLayout) rootView, tvRechargeItemPrice,
          tvSubscriptionsItemSave, tvSubscriptionsTime, tvSubscriptionsTimePrice, vContent, vLeft,
          vRight);
    }
    // id still holds the failed lookup's id here, because each lookup assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
