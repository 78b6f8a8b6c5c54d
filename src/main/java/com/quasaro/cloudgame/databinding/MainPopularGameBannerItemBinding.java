/*
 * Turns the main_popular_game_banner_item layout into a holder of seven child views plus its
 * ConstraintLayout root. These are an ImageFilterView, two AppCompatImageViews, two TextViews and
 * two plain Views. inflate builds the tree, and bind walks the ids in a fixed order, stopping at
 * the first absent child to throw an exception naming it. Instances are created only through bind,
 * and their fields never change afterwards.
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

public final class MainPopularGameBannerItemBinding implements ViewBinding {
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
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Private, so every instance comes from bind, where each argument has been checked against null.
   */
  private MainPopularGameBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivGameBannerIcon,
      @NonNull AppCompatImageView ivGameBannerNameLocal, @NonNull AppCompatImageView ivVipTip,
      @NonNull TextView tvGameBannerDec, @NonNull TextView tvGameBannerName, @NonNull View vLeft,
      @NonNull View vRight) {
    this.rootView = rootView;
    this.ivGameBannerIcon = ivGameBannerIcon;
    this.ivGameBannerNameLocal = ivGameBannerNameLocal;
    this.ivVipTip = ivVipTip;
    this.tvGameBannerDec = tvGameBannerDec;
    this.tvGameBannerName = tvGameBannerName;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored, and it is the view a caller
    // adds to a container.
    return rootView;
  }

  @NonNull
  public static MainPopularGameBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes stay unapplied until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopularGameBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the item root itself. Attachment
    // happens below only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.main_popular_game_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopularGameBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so whichever break fires, id names the view that was not
    // found.
    missingId: {
      id = R.id.iv_game_banner_icon;
      // Assigning to ImageFilterView casts the found view, so a view of another class under this
      // id throws ClassCastException.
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

      id = R.id.v_left;
      // The plain View lookups accept any view class, so only a missing id, not a wrong type, can
      // stop them.
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // Reached only with all seven children found. rootView must be a ConstraintLayout for this
      // cast to succeed.
      return new MainPopularGameBannerItemBinding((ConstraintLayout) rootView, ivGameBannerIcon,
          ivGameBannerNameLocal, ivVipTip, tvGameBannerDec, tvGameBannerName, vLeft, vRight);
    }
    // For example, if every lookup up to v_left succeeds and v_right is absent, id still holds
    // R.id.v_right. The message then gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
