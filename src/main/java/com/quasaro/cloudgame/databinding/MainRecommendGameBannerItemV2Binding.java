/*
 * Gives typed access to the nine child views of the main_recommend_game_banner_item_v2 layout. It
 * uses the same child IDs and lookup order as the banner item binding in this package, minus
 * iv_game_banner_name_local. Both inflate overloads build the tree and call bind. bind either
 * finds every child and calls the private constructor, or throws naming the first ID it missed.
 * Instances hold nothing but these fixed references into the tree that getRoot returns.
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

public final class MainRecommendGameBannerItemV2Binding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so this layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null for the life of the instance; bind never constructs with a
   * missing child.
   */
  @NonNull
  public final ImageFilterView ivGameBannerIcon;

  @NonNull
  public final ImageView ivGameBannerStar;

  @NonNull
  public final AppCompatImageView ivVipTip;

  /**
   * bind's assignment checks that the view at rv_label is a NonClickableRecyclerView, throwing
   * ClassCastException if not.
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

  private MainRecommendGameBannerItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivGameBannerIcon, @NonNull ImageView ivGameBannerStar,
      @NonNull AppCompatImageView ivVipTip, @NonNull NonClickableRecyclerView rvLabel,
      @NonNull TextView tvGameBannerDes, @NonNull TextView tvGameBannerName,
      @NonNull TextView tvGameBannerPlay, @NonNull TextView tvGameBannerStar,
      @NonNull View vGameBannerContent) {
    this.rootView = rootView;
    this.ivGameBannerIcon = ivGameBannerIcon;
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
  public static MainRecommendGameBannerItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecommendGameBannerItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, so bind
    // receives the right view; a given parent still provides layout params.
    View root = inflater.inflate(R.layout.main_recommend_game_banner_item_v2, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecommendGameBannerItemV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn and leaves the block at the first missing one.
    int id;
    // A break leaves id at the ID that failed. Example: if tv_game_banner_des is absent, icon,
    // star, vip tip and label pass, id stays R.id.tv_game_banner_des, and the remaining four
    // lookups are skipped.
    missingId: {
      id = R.id.iv_game_banner_icon;
      ImageFilterView ivGameBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBannerIcon == null) {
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

      // Runs only when all nine lookups succeeded, so no constructor argument is null.
      return new MainRecommendGameBannerItemV2Binding((ConstraintLayout) rootView, ivGameBannerIcon,
          ivGameBannerStar, ivVipTip, rvLabel, tvGameBannerDes, tvGameBannerName, tvGameBannerPlay,
          tvGameBannerStar, vGameBannerContent);
    }
    // Only reachable via break; the numeric ID becomes its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
