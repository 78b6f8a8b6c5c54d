/*
 * Holds direct references to the views of the queuing_dialog layout so callers read them as fields
 * instead of searching by id. Either inflate overload creates the layout and passes its root to
 * bind, and bind can also be called on a root that is already inflated. bind looks up nineteen
 * child views by id in a fixed order and builds the instance only when every one is found; the
 * first absent id ends the search with a NullPointerException naming it. All fields are final and
 * set once by the private constructor, so an instance always refers to one fixed view tree.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.common.widget.radius.RadiusImageView;
import com.quasaro.cloudgame.R;

public final class QueuingDialogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the bound root to ConstraintLayout, so a
   * layout whose top view is another type fails with ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which sets visibility for all the views it references at once; here
   * it is looked up like any other child view.
   */
  @NonNull
  public final Group gSubscriptions;

  @NonNull
  public final AppCompatImageView ivIn;

  @NonNull
  public final ImageView ivQueuingClose;

  @NonNull
  public final ImageView ivQueuingDown;

  @NonNull
  public final RadiusImageView ivQueuingIcon;

  @NonNull
  public final ImageView ivQueuingIconBg;

  @NonNull
  public final AppCompatImageView ivQueuingRotate;

  @NonNull
  public final ImageFilterView ivQueuingTop;

  @NonNull
  public final AppCompatTextView tvMeSubscriptionsContent;

  @NonNull
  public final AppCompatTextView tvMeSubscriptionsTitle;

  @NonNull
  public final TextView tvQueuingNum;

  @NonNull
  public final TextView tvQueuingRemaining;

  @NonNull
  public final TextView tvQueuingTime;

  @NonNull
  public final TextView tvQueuingTitle;

  @NonNull
  public final TextView tvQueuingUnit;

  @NonNull
  public final AppCompatTextView tvQueuingWaitingTime;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vQueuingTime;

  @NonNull
  public final AppCompatImageView vQueuingVip;

  /**
   * Private so that instances come only from bind, which supplies every argument after checking it
   * is non-null.
   */
  private QueuingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Group gSubscriptions,
      @NonNull AppCompatImageView ivIn, @NonNull ImageView ivQueuingClose,
      @NonNull ImageView ivQueuingDown, @NonNull RadiusImageView ivQueuingIcon,
      @NonNull ImageView ivQueuingIconBg, @NonNull AppCompatImageView ivQueuingRotate,
      @NonNull ImageFilterView ivQueuingTop, @NonNull AppCompatTextView tvMeSubscriptionsContent,
      @NonNull AppCompatTextView tvMeSubscriptionsTitle, @NonNull TextView tvQueuingNum,
      @NonNull TextView tvQueuingRemaining, @NonNull TextView tvQueuingTime,
      @NonNull TextView tvQueuingTitle, @NonNull TextView tvQueuingUnit,
      @NonNull AppCompatTextView tvQueuingWaitingTime, @NonNull View vLine,
      @NonNull View vQueuingTime, @NonNull AppCompatImageView vQueuingVip) {
    this.rootView = rootView;
    this.gSubscriptions = gSubscriptions;
    this.ivIn = ivIn;
    this.ivQueuingClose = ivQueuingClose;
    this.ivQueuingDown = ivQueuingDown;
    this.ivQueuingIcon = ivQueuingIcon;
    this.ivQueuingIconBg = ivQueuingIconBg;
    this.ivQueuingRotate = ivQueuingRotate;
    this.ivQueuingTop = ivQueuingTop;
    this.tvMeSubscriptionsContent = tvMeSubscriptionsContent;
    this.tvMeSubscriptionsTitle = tvMeSubscriptionsTitle;
    this.tvQueuingNum = tvQueuingNum;
    this.tvQueuingRemaining = tvQueuingRemaining;
    this.tvQueuingTime = tvQueuingTime;
    this.tvQueuingTitle = tvQueuingTitle;
    this.tvQueuingUnit = tvQueuingUnit;
    this.tvQueuingWaitingTime = tvQueuingWaitingTime;
    this.vLine = vLine;
    this.vQueuingTime = vQueuingTime;
    this.vQueuingVip = vQueuingVip;
  }

  /**
   * Returns the root passed to bind, the top of the tree that every public field points into.
   */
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
  public static QueuingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only so it can build matching layout params; attachToRoot stays
   * false so inflate returns the layout's own root rather than the parent, which is the view bind
   * needs. Attaching is done afterwards by addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static QueuingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.queuing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueuingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id set to the first view that was not found, and later ids are never searched.
    missingId: {
      id = R.id.g_subscriptions;
      Group gSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (gSubscriptions == null) {
        break missingId;
      }

      id = R.id.iv_in;
      AppCompatImageView ivIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIn == null) {
        break missingId;
      }

      id = R.id.iv_queuing_close;
      ImageView ivQueuingClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQueuingClose == null) {
        break missingId;
      }

      id = R.id.iv_queuing_down;
      ImageView ivQueuingDown = ViewBindings.findChildViewById(rootView, id);
      // For example, if iv_queuing_down is absent, this break skips the remaining fifteen lookups
      // and the thrown message names iv_queuing_down.
      if (ivQueuingDown == null) {
        break missingId;
      }

      id = R.id.iv_queuing_icon;
      RadiusImageView ivQueuingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQueuingIcon == null) {
        break missingId;
      }

      id = R.id.iv_queuing_icon_bg;
      ImageView ivQueuingIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQueuingIconBg == null) {
        break missingId;
      }

      id = R.id.iv_queuing_rotate;
      AppCompatImageView ivQueuingRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivQueuingRotate == null) {
        break missingId;
      }

      id = R.id.iv_queuing_top;
      ImageFilterView ivQueuingTop = ViewBindings.findChildViewById(rootView, id);
      if (ivQueuingTop == null) {
        break missingId;
      }

      id = R.id.tv_me_subscriptions_content;
      AppCompatTextView tvMeSubscriptionsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMeSubscriptionsContent == null) {
        break missingId;
      }

      id = R.id.tv_me_subscriptions_title;
      AppCompatTextView tvMeSubscriptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeSubscriptionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_queuing_num;
      TextView tvQueuingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQueuingNum == null) {
        break missingId;
      }

      id = R.id.tv_queuing_remaining;
      TextView tvQueuingRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvQueuingRemaining == null) {
        break missingId;
      }

      id = R.id.tv_queuing_time;
      TextView tvQueuingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQueuingTime == null) {
        break missingId;
      }

      id = R.id.tv_queuing_title;
      TextView tvQueuingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQueuingTitle == null) {
        break missingId;
      }

      id = R.id.tv_queuing_unit;
      TextView tvQueuingUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvQueuingUnit == null) {
        break missingId;
      }

      id = R.id.tv_queuing_waiting_time;
      AppCompatTextView tvQueuingWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQueuingWaitingTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_queuing_time;
      View vQueuingTime = ViewBindings.findChildViewById(rootView, id);
      if (vQueuingTime == null) {
        break missingId;
      }

      id = R.id.v_queuing_vip;
      AppCompatImageView vQueuingVip = ViewBindings.findChildViewById(rootView, id);
      if (vQueuingVip == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the argument order must match the
      // constructor's parameter order, because several neighbours share a type and a swap would
      // still compile while pointing fields at the wrong views.
      return new QueuingDialogBinding((ConstraintLayout) rootView, gSubscriptions, ivIn,
          ivQueuingClose, ivQueuingDown, ivQueuingIcon, ivQueuingIconBg, ivQueuingRotate,
          ivQueuingTop, tvMeSubscriptionsContent, tvMeSubscriptionsTitle, tvQueuingNum,
          tvQueuingRemaining, tvQueuingTime, tvQueuingTitle, tvQueuingUnit, tvQueuingWaitingTime,
          vLine, vQueuingTime, vQueuingVip);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/name, so the message names the missing view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
