/*
 * Binds the views of the item_main_grid_v2_child layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id in a fixed order and hands all of them, with the
 * root, to the private constructor. The first child that cannot be found stops the lookups and
 * becomes a NullPointerException naming that id, so a returned binding always has all twenty child
 * fields set.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.quasaro.cloudgame.R;

/**
 * Holds one root and twenty child views in final fields set only in the constructor, so pointing
 * at a different view tree means calling bind or inflate again.
 */
public final class ItemMainGridV2ChildBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four fields typed Group are ConstraintLayout Groups: setting a Group's visibility applies
   * it to every view that Group references in the layout.
   */
  @NonNull
  public final Group gBottomLeft;

  @NonNull
  public final Group gBottomRight;

  @NonNull
  public final Group gLeft;

  @NonNull
  public final Group gRight;

  @NonNull
  public final ImageFilterView ivHotGameIconBottomLeft;

  @NonNull
  public final ImageFilterView ivHotGameIconBottomRight;

  @NonNull
  public final ImageFilterView ivHotGameIconLeft;

  @NonNull
  public final ImageFilterView ivHotGameIconRight;

  @NonNull
  public final AppCompatImageView ivHotGameLocalBottomLeft;

  @NonNull
  public final AppCompatImageView ivHotGameLocalBottomRight;

  @NonNull
  public final AppCompatImageView ivHotGameLocalLeft;

  @NonNull
  public final AppCompatImageView ivHotGameLocalRight;

  @NonNull
  public final AppCompatImageView ivVipTip;

  @NonNull
  public final AppCompatImageView ivVipTipBottomLeft;

  @NonNull
  public final AppCompatImageView ivVipTipRight;

  @NonNull
  public final AppCompatImageView ivVipTipRightBottomRight;

  /**
   * tvHotGameName is typed AppCompatTextView while the other three name fields are plain TextView,
   * so only this one exposes AppCompat-specific methods without a cast.
   */
  @NonNull
  public final AppCompatTextView tvHotGameName;

  @NonNull
  public final TextView tvHotGameNameBottomLeft;

  @NonNull
  public final TextView tvHotGameNameRight;

  @NonNull
  public final TextView tvHotGameNameRightBottomRight;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate, which has
   * already checked that every argument was found.
   */
  private ItemMainGridV2ChildBinding(@NonNull ConstraintLayout rootView, @NonNull Group gBottomLeft,
      @NonNull Group gBottomRight, @NonNull Group gLeft, @NonNull Group gRight,
      @NonNull ImageFilterView ivHotGameIconBottomLeft,
      @NonNull ImageFilterView ivHotGameIconBottomRight, @NonNull ImageFilterView ivHotGameIconLeft,
      @NonNull ImageFilterView ivHotGameIconRight,
      @NonNull AppCompatImageView ivHotGameLocalBottomLeft,
      @NonNull AppCompatImageView ivHotGameLocalBottomRight,
      @NonNull AppCompatImageView ivHotGameLocalLeft,
      @NonNull AppCompatImageView ivHotGameLocalRight, @NonNull AppCompatImageView ivVipTip,
      @NonNull AppCompatImageView ivVipTipBottomLeft,
      @NonNull AppCompatImageView ivVipTipRight,
      @NonNull AppCompatImageView ivVipTipRightBottomRight,
      @NonNull AppCompatTextView tvHotGameName, @NonNull TextView tvHotGameNameBottomLeft,
      @NonNull TextView tvHotGameNameRight, @NonNull TextView tvHotGameNameRightBottomRight) {
    this.rootView = rootView;
    this.gBottomLeft = gBottomLeft;
    this.gBottomRight = gBottomRight;
    this.gLeft = gLeft;
    this.gRight = gRight;
    this.ivHotGameIconBottomLeft = ivHotGameIconBottomLeft;
    this.ivHotGameIconBottomRight = ivHotGameIconBottomRight;
    this.ivHotGameIconLeft = ivHotGameIconLeft;
    this.ivHotGameIconRight = ivHotGameIconRight;
    this.ivHotGameLocalBottomLeft = ivHotGameLocalBottomLeft;
    this.ivHotGameLocalBottomRight = ivHotGameLocalBottomRight;
    this.ivHotGameLocalLeft = ivHotGameLocalLeft;
    this.ivHotGameLocalRight = ivHotGameLocalRight;
    this.ivVipTip = ivVipTip;
    this.ivVipTipBottomLeft = ivVipTipBottomLeft;
    this.ivVipTipRight = ivVipTipRight;
    this.ivVipTipRightBottomRight = ivVipTipRightBottomRight;
    this.tvHotGameName = tvHotGameName;
    this.tvHotGameNameBottomLeft = tvHotGameNameBottomLeft;
    this.tvHotGameNameRight = tvHotGameNameRight;
    this.tvHotGameNameRightBottomRight = tvHotGameNameRightBottomRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainGridV2ChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no LayoutParams from a container; use the
    // three-argument form when the view will sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainGridV2ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned View is the layout root itself; the
    // parent, when given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_main_grid_v2_child, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainGridV2ChildBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the id that failed.
    int id;
    // Labeled block: a missing child jumps past the return to the exception code below; the block
    // never falls through normally because it ends in return.
    missingId: {
      id = R.id.g_bottom_left;
      // findChildViewById searches the root's children and their descendants, returns the first
      // match or null, and does not test the root itself.
      Group gBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (gBottomLeft == null) {
        break missingId;
      }

      id = R.id.g_bottom_right;
      Group gBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (gBottomRight == null) {
        break missingId;
      }

      id = R.id.g_left;
      Group gLeft = ViewBindings.findChildViewById(rootView, id);
      if (gLeft == null) {
        break missingId;
      }

      id = R.id.g_right;
      Group gRight = ViewBindings.findChildViewById(rootView, id);
      if (gRight == null) {
        break missingId;
      }

      id = R.id.iv_hot_game_icon_bottom_left;
      ImageFilterView ivHotGameIconBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHotGameIconBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_hot_game_icon_bottom_right;
      ImageFilterView ivHotGameIconBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHotGameIconBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_hot_game_icon_left;
      ImageFilterView ivHotGameIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHotGameIconLeft == null) {
        break missingId;
      }

      id = R.id.iv_hot_game_icon_right;
      ImageFilterView ivHotGameIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHotGameIconRight == null) {
        break missingId;
      }

      id = R.id.iv_hot_game_local_bottom_left;
      AppCompatImageView ivHotGameLocalBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHotGameLocalBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_hot_game_local_bottom_right;
      AppCompatImageView ivHotGameLocalBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHotGameLocalBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_hot_game_local_left;
      AppCompatImageView ivHotGameLocalLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHotGameLocalLeft == null) {
        break missingId;
      }

      id = R.id.iv_hot_game_local_right;
      AppCompatImageView ivHotGameLocalRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHotGameLocalRight == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip;
      AppCompatImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip_bottom_left;
      AppCompatImageView ivVipTipBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTipBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip_right;
      AppCompatImageView ivVipTipRight = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTipRight == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip_right_bottom_right;
      AppCompatImageView ivVipTipRightBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTipRightBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_hot_game_name;
      AppCompatTextView tvHotGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotGameName == null) {
        break missingId;
      }

      id = R.id.tv_hot_game_name_bottom_left;
      TextView tvHotGameNameBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHotGameNameBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_hot_game_name_right;
      TextView tvHotGameNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHotGameNameRight == null) {
        break missingId;
      }

      id = R.id.tv_hot_game_name_right_bottom_right;
      TextView tvHotGameNameRightBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHotGameNameRightBottomRight == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping two of the same type would
      // still compile but bind the wrong views.
      return new ItemMainGridV2ChildBinding((ConstraintLayout) rootView, gBottomLeft, gBottomRight,
          gLeft, gRight, ivHotGameIconBottomLeft, ivHotGameIconBottomRight, ivHotGameIconLeft,
          ivHotGameIconRight, ivHotGameLocalBottomLeft, ivHotGameLocalBottomRight,
          ivHotGameLocalLeft, ivHotGameLocalRight, ivVipTip, ivVipTipBottomLeft, ivVipTipRight,
          ivVipTipRightBottomRight, tvHotGameName, tvHotGameNameBottomLeft, tvHotGameNameRight,
          tvHotGameNameRightBottomRight);
    }
    // Example: if the four Group lookups succeed and iv_hot_game_icon_bottom_left is absent, id
    // still holds R.id.iv_hot_game_icon_bottom_left, and getResourceName returns its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
