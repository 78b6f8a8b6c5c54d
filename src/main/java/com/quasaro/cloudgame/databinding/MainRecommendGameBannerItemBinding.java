/*
 * Gives typed access to the ten child views of the main_recommend_game_banner_item layout, so
 * callers do not look each one up themselves. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds every child by ID and calls the private constructor only when all
 * ten are present. Otherwise it throws with the resource name of the first one it could not find.
 * Each field is fixed at construction and points into the single tree returned by getRoot.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cato.view.NonClickableRecyclerView;
import com.quasaro.cloudgame.R;

public final class MainRecommendGameBannerItemBinding implements ViewBinding {
  /**
   * Layout root; bind casts the view it receives to ConstraintLayout, so a root of any other class
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are never null once an instance exists, because bind returns only
   * after every lookup has found its view.
   */
  @NonNull
  public final ImageFilterView ivGameBannerIcon;

  @NonNull
  public final AppCompatImageView ivGameBannerNameLocal;

  @NonNull
  public final ImageView ivGameBannerStar;

  @NonNull
  public final AppCompatImageView ivVipTip;

  /**
   * The assignment in bind casts to NonClickableRecyclerView, so the view at rv_label must be that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final NonClickableRecyclerView rvLabel;

  @NonNull
  public final TextView tvGameBannerDes;

  @NonNull
  public final TextView tvGameBannerName;

  @NonNull
  public final TextView tvGameBannerPlay;

  @NonNull
  public final TextView tvGameBannerStar;

  @NonNull
  public final View vGameBannerContent;

  /**
   * Private, so bind is the only path in and every argument has already been checked.
   */
  private MainRecommendGameBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivGameBannerIcon, @NonNull AppCompatImageView ivGameBannerNameLocal,
      @NonNull ImageView ivGameBannerStar, @NonNull AppCompatImageView ivVipTip,
      @NonNull NonClickableRecyclerView rvLabel, @NonNull TextView tvGameBannerDes,
      @NonNull TextView tvGameBannerName, @NonNull TextView tvGameBannerPlay,
      @NonNull TextView tvGameBannerStar, @NonNull View vGameBannerContent) {
    this.rootView = rootView;
    this.ivGameBannerIcon = ivGameBannerIcon;
    this.ivGameBannerNameLocal = ivGameBannerNameLocal;
    this.ivGameBannerStar = ivGameBannerStar;
    this.ivVipTip = ivVipTip;
    this.rvLabel = rvLabel;
    this.tvGameBannerDes = tvGameBannerDes;
    this.tvGameBannerName = tvGameBannerName;
    this.tvGameBannerPlay = tvGameBannerPlay;
    this.tvGameBannerStar = tvGameBannerStar;
    this.vGameBannerContent = vGameBannerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecommendGameBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's XML layout attributes into layout
    // params; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecommendGameBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root itself, while a
    // non-null parent still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.main_recommend_game_banner_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child still throws even though the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static MainRecommendGameBannerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and leaves the block at the first missing one.
    int id;
    // id always holds the ID being searched, so after a break it names the absent view. Example:
    // if iv_vip_tip is absent, the first three lookups pass, id stays R.id.iv_vip_tip, and the
    // last six are never tried.
    missingId: {
      id = R.id.iv_game_banner_icon;
      ImageFilterView ivGameBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBannerIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_banner_name_local;
      AppCompatImageView ivGameBannerNameLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBannerNameLocal == null) {
        break missingId;
      }

      id = R.id.iv_game_banner_star;
      ImageView ivGameBannerStar = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBannerStar == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip;
      AppCompatImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.rv_label;
      NonClickableRecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_game_banner_des;
      TextView tvGameBannerDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGameBannerDes == null) {
        break missingId;
      }

      id = R.id.tv_game_banner_name;
      TextView tvGameBannerName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameBannerName == null) {
        break missingId;
      }

      id = R.id.tv_game_banner_play;
      TextView tvGameBannerPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvGameBannerPlay == null) {
        break missingId;
      }

      id = R.id.tv_game_banner_star;
      TextView tvGameBannerStar = ViewBindings.findChildViewById(rootView, id);
      if (tvGameBannerStar == null) {
        break missingId;
      }

      id = R.id.v_game_banner_content;
      View vGameBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (vGameBannerContent == null) {
        break missingId;
      }

      return new MainRecommendGameBannerItemBinding((ConstraintLayout) rootView, ivGameBannerIcon,
          ivGameBannerNameLocal, ivGameBannerStar, ivVipTip, rvLabel, tvGameBannerDes,
          tvGameBannerName, tvGameBannerPlay, tvGameBannerStar, vGameBannerContent);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
