/*
 * Binds the main_recommend_game_banner layout to a holder exposing an UltraViewPager, a
 * LinearLayout, two TextViews and an AppCompatImageView under a ConstraintLayout root. Both
 * inflate overloads hand the new tree to bind. bind resolves the five children in a fixed order
 * and throws on the first one missing, so every public field of a returned holder is non-null and
 * final.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;
import com.tmall.ultraviewpager.UltraViewPager;

public final class MainRecommendGameBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSeeAllIn;

  @NonNull
  public final LinearLayout llBannerIndicator;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UltraViewPager uvpRecommendBanner;

  /**
   * Private, so the only path to an instance is bind, after all five children have been found.
   */
  private MainRecommendGameBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSeeAllIn, @NonNull LinearLayout llBannerIndicator,
      @NonNull TextView tvSeeAll, @NonNull TextView tvTitle,
      @NonNull UltraViewPager uvpRecommendBanner) {
    this.rootView = rootView;
    this.ivSeeAllIn = ivSeeAllIn;
    this.llBannerIndicator = llBannerIndicator;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
    this.uvpRecommendBanner = uvpRecommendBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecommendGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not converted into
    // LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecommendGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind receives the layout's own root. A non-null parent only
    // provides LayoutParams, and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_recommend_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecommendGameBannerBinding bind(@NonNull View rootView) {
    int id;
    // The id of each child is stored before its lookup, so a break leaves id pointing at the one
    // that was absent.
    missingId: {
      id = R.id.iv_see_all_in;
      AppCompatImageView ivSeeAllIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAllIn == null) {
        break missingId;
      }

      id = R.id.ll_banner_indicator;
      LinearLayout llBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llBannerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.uvp_recommend_banner;
      // UltraViewPager comes from a third-party library. The found view is cast to it on
      // assignment, so a different class under this id throws ClassCastException.
      UltraViewPager uvpRecommendBanner = ViewBindings.findChildViewById(rootView, id);
      if (uvpRecommendBanner == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws.
      return new MainRecommendGameBannerBinding((ConstraintLayout) rootView, ivSeeAllIn,
          llBannerIndicator, tvSeeAll, tvTitle, uvpRecommendBanner);
    }
    // If, say, only uvp_recommend_banner is missing, id still holds R.id.uvp_recommend_banner, and
    // the thrown message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
