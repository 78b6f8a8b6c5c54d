/*
 * Wraps one inflated subscriptions bottom item layout and exposes fourteen of its views as typed
 * final fields next to the ConstraintLayout root. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks each required view up by id in a fixed order and builds the instance only when
 * every lookup succeeds. The first missing id aborts the whole binding with a NullPointerException
 * naming that id. No field changes after construction, so one binding stays tied to one view tree.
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

/**
 * ViewBinding for {@code R.layout.subscriptions_bottom_item}.
 */
public final class SubscriptionsBottomItemBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot, so callers attach or
   * detach the whole tree through that one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDaily;

  @NonNull
  public final AppCompatImageView ivFastQueue;

  @NonNull
  public final AppCompatImageView ivGetTime;

  @NonNull
  public final AppCompatImageView ivMaxiNum;

  @NonNull
  public final AppCompatImageView ivMembershipBenefits;

  @NonNull
  public final AppCompatTextView tvDaily;

  @NonNull
  public final AppCompatTextView tvFastQueue;

  @NonNull
  public final AppCompatTextView tvGetTime;

  @NonNull
  public final AppCompatTextView tvMaxiNum;

  @NonNull
  public final AppCompatTextView tvMembershipBenefits;

  @NonNull
  public final View vDaily;

  @NonNull
  public final View vFastQueue;

  @NonNull
  public final View vGetTime;

  @NonNull
  public final View vMaxiNum;

  /**
   * Private so that bind is the only way to get an instance, which means every argument was found
   * in the same view tree and is non-null.
   */
  private SubscriptionsBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDaily, @NonNull AppCompatImageView ivFastQueue,
      @NonNull AppCompatImageView ivGetTime, @NonNull AppCompatImageView ivMaxiNum,
      @NonNull AppCompatImageView ivMembershipBenefits, @NonNull AppCompatTextView tvDaily,
      @NonNull AppCompatTextView tvFastQueue, @NonNull AppCompatTextView tvGetTime,
      @NonNull AppCompatTextView tvMaxiNum, @NonNull AppCompatTextView tvMembershipBenefits,
      @NonNull View vDaily, @NonNull View vFastQueue, @NonNull View vGetTime,
      @NonNull View vMaxiNum) {
    this.rootView = rootView;
    this.ivDaily = ivDaily;
    this.ivFastQueue = ivFastQueue;
    this.ivGetTime = ivGetTime;
    this.ivMaxiNum = ivMaxiNum;
    this.ivMembershipBenefits = ivMembershipBenefits;
    this.tvDaily = tvDaily;
    this.tvFastQueue = tvFastQueue;
    this.tvGetTime = tvGetTime;
    this.tvMaxiNum = tvMaxiNum;
    this.tvMembershipBenefits = tvMembershipBenefits;
    this.vDaily = vDaily;
    this.vFastQueue = vFastQueue;
    this.vGetTime = vGetTime;
    this.vMaxiNum = vMaxiNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * from a container until the caller adds it somewhere.
   */
  @NonNull
  public static SubscriptionsBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so that the parent still supplies layout
   * parameters for the root, then adds the root by hand when asked. Passing true with a null
   * parent falls outside this method's contract, because parent.addView is then called on null.
   */
  @NonNull
  public static SubscriptionsBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscriptions_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its id into id before searching, so when a search returns null the labeled
   * break leaves the block with id still naming the view that failed. For example, if iv_daily is
   * found but iv_fast_queue is not, execution leaves at the second check and the later views are
   * never searched.
   */
  @NonNull
  public static SubscriptionsBottomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_daily;
      AppCompatImageView ivDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivDaily == null) {
        break missingId;
      }

      id = R.id.iv_fast_queue;
      AppCompatImageView ivFastQueue = ViewBindings.findChildViewById(rootView, id);
      if (ivFastQueue == null) {
        break missingId;
      }

      id = R.id.iv_get_time;
      AppCompatImageView ivGetTime = ViewBindings.findChildViewById(rootView, id);
      if (ivGetTime == null) {
        break missingId;
      }

      id = R.id.iv_maxi_num;
      AppCompatImageView ivMaxiNum = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxiNum == null) {
        break missingId;
      }

      id = R.id.iv_membership_benefits;
      AppCompatImageView ivMembershipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBenefits == null) {
        break missingId;
      }

      id = R.id.tv_daily;
      AppCompatTextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tv_fast_queue;
      AppCompatTextView tvFastQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvFastQueue == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      AppCompatTextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_maxi_num;
      AppCompatTextView tvMaxiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxiNum == null) {
        break missingId;
      }

      id = R.id.tv_membership_benefits;
      AppCompatTextView tvMembershipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipBenefits == null) {
        break missingId;
      }

      id = R.id.v_daily;
      View vDaily = ViewBindings.findChildViewById(rootView, id);
      if (vDaily == null) {
        break missingId;
      }

      id = R.id.v_fast_queue;
      View vFastQueue = ViewBindings.findChildViewById(rootView, id);
      if (vFastQueue == null) {
        break missingId;
      }

      id = R.id.v_get_time;
      View vGetTime = ViewBindings.findChildViewById(rootView, id);
      if (vGetTime == null) {
        break missingId;
      }

      id = R.id.v_maxi_num;
      View vMaxiNum = ViewBindings.findChildViewById(rootView, id);
      if (vMaxiNum == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the view passed in is not a ConstraintLayout.
      return new SubscriptionsBottomItemBinding((ConstraintLayout) rootView, ivDaily, ivFastQueue,
          ivGetTime, ivMaxiNum, ivMembershipBenefits, tvDaily, tvFastQueue, tvGetTime, tvMaxiNum,
          tvMembershipBenefits, vDaily, vFastQueue, vGetTime, vMaxiNum);
    }
    // getResourceName turns the numeric id back into its full name in the package:id/entry form,
    // so in the example above the message ends in id/iv_fast_queue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
