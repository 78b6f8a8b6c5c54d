/*
 * Turns the main_new_game_up_game_item layout into a typed holder with a direct reference to each
 * of its eleven named child views and to its ConstraintLayout root. Either inflate overload builds
 * the view tree and hands it to bind, which looks up every child once and stops at the first one
 * that is absent. After that, callers read the public fields instead of searching the tree again.
 * The holder keeps no other state, and every field is fixed at construction.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class MainNewGameUpGameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivGameBannerIcon;

  @NonNull
  public final AppCompatImageView ivGameBannerNameLocal;

  @NonNull
  public final AppCompatImageView ivVipTip;

  @NonNull
  public final TextView tvGameBannerDec;

  @NonNull
  public final TextView tvGameBannerName;

  @NonNull
  public final TextView tvNewGameTime;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  @NonNull
  public final View vRight;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MainNewGameUpGameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivGameBannerIcon,
      @NonNull AppCompatImageView ivGameBannerNameLocal, @NonNull AppCompatImageView ivVipTip,
      @NonNull TextView tvGameBannerDec, @NonNull TextView tvGameBannerName,
      @NonNull TextView tvNewGameTime, @NonNull View vLeft, @NonNull View vLine,
      @NonNull View vLineLeft, @NonNull View vLineRight, @NonNull View vRight) {
    this.rootView = rootView;
    this.ivGameBannerIcon = ivGameBannerIcon;
    this.ivGameBannerNameLocal = ivGameBannerNameLocal;
    this.ivVipTip = ivVipTip;
    this.tvGameBannerDec = tvGameBannerDec;
    this.tvGameBannerName = tvGameBannerName;
    this.tvNewGameTime = tvNewGameTime;
    this.vLeft = vLeft;
    this.vLine = vLine;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNewGameUpGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the item root get no LayoutParams until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNewGameUpGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the item root rather than the parent, while a
    // non-null parent still supplies the root's LayoutParams. Attaching is done by hand below, and
    // when attachToParent is true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.main_new_game_up_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNewGameUpGameItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set just before each lookup, so after any break it
    // still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_game_banner_icon;
      // The generic result is cast to the field type on assignment, so a view of another class
      // with this id throws ClassCastException rather than counting as missing.
      ImageFilterView ivGameBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBannerIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_banner_name_local;
      AppCompatImageView ivGameBannerNameLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBannerNameLocal == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip;
      AppCompatImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.tv_game_banner_dec;
      TextView tvGameBannerDec = ViewBindings.findChildViewById(rootView, id);
      if (tvGameBannerDec == null) {
        break missingId;
      }

      id = R.id.tv_game_banner_name;
      TextView tvGameBannerName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameBannerName == null) {
        break missingId;
      }

      id = R.id.tv_new_game_time;
      TextView tvNewGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewGameTime == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View vLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLineRight == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. rootView must itself be a ConstraintLayout
      // or this cast throws.
      return new MainNewGameUpGameItemBinding((ConstraintLayout) rootView, ivGameBannerIcon,
          ivGameBannerNameLocal, ivVipTip, tvGameBannerDec, tvGameBannerName, tvNewGameTime, vLeft,
          vLine, vLineLeft, vLineRight, vRight);
    }
    // If the first two lookups succeed and iv_vip_tip is absent, id still holds R.id.iv_vip_tip
    // here. The message then names it in the package:id/iv_vip_tip form rather than as a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
