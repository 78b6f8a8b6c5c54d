/*
 * Binds one recharge_item layout, a ConstraintLayout root with an AppCompatImageView, four
 * AppCompatTextViews and one plain View, to final fields. inflate creates the tree and calls bind,
 * which can also be used directly on an already inflated root. bind looks up the six children in
 * field order and builds the instance only when all are present; the first absent id stops the
 * lookups and is reported in a NullPointerException.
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

public final class RechargeItemBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot; every other field is a view inside this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvRechargeItemPrice;

  @NonNull
  public final AppCompatTextView tvSubscriptionsItemSave;

  @NonNull
  public final AppCompatTextView tvSubscriptionsTime;

  @NonNull
  public final AppCompatTextView tvSubscriptionsTimePrice;

  @NonNull
  public final View vRechargeItem;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private RechargeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvRechargeItemPrice,
      @NonNull AppCompatTextView tvSubscriptionsItemSave,
      @NonNull AppCompatTextView tvSubscriptionsTime,
      @NonNull AppCompatTextView tvSubscriptionsTimePrice, @NonNull View vRechargeItem) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvRechargeItemPrice = tvRechargeItemPrice;
    this.tvSubscriptionsItemSave = tvSubscriptionsItemSave;
    this.tvSubscriptionsTime = tvSubscriptionsTime;
    this.tvSubscriptionsTimePrice = tvSubscriptionsTimePrice;
    this.vRechargeItem = vRechargeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so inflate has no parent to build layout params from and the root comes
   * back detached.
   */
  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets inflate create layout params suited to parent
    // while still returning this layout's own root, the view bind expects; attaching, if
    // requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup returns null, the break jumps past the constructor call with id still holding
    // that lookup's id; for example, a layout without tv_subscriptions_time reports that name and
    // never searches for tv_subscriptions_time_price or v_recharge_item.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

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

      id = R.id.v_recharge_item;
      View vRechargeItem = ViewBindings.findChildViewById(rootView, id);
      if (vRechargeItem == null) {
        break missingId;
      }

      // Only reached once all six views are found; the four AppCompatTextView arguments share a
      // type, so their order must match the constructor's, or fields would point at the wrong
      // views with no compile error.
      return new RechargeItemBinding((ConstraintLayout) rootView, ivSelect, tvRechargeItemPrice,
          tvSubscriptionsItemSave, tvSubscriptionsTime, tvSubscriptionsTimePrice, vRechargeItem);
    }
    // getResourceName converts the id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
