/*
 * Gives typed access to the seven child views of the main_recommend_game_banner_v2 layout,
 * including the project's BannerHomeViewPager and IndicatorView types. inflate builds the tree and
 * passes its root to bind. bind looks up each child by ID and constructs the instance only when
 * all are found, otherwise throwing with the name of the first missing ID. The references never
 * change after construction and all belong to the tree returned by getRoot.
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

import com.quasaro.cato.view.banner.BannerHomeViewPager;
import com.quasaro.cato.view.banner.IndicatorView;
import com.quasaro.cloudgame.R;

public final class MainRecommendGameBannerV2Binding implements ViewBinding {
  /**
   * Layout root, cast from the view given to bind; distinct from clBanner, which is a nested
   * ConstraintLayout found by ID below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind's typed assignments require the views at bvp_recommend_banner and v_indicator to be these
   * project classes, or it throws ClassCastException.
   */
  @NonNull
  public final BannerHomeViewPager bvpRecommendBanner;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final AppCompatImageView ivSeeAllIn;

  @NonNull
  public final LinearLayout llBannerIndicator;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final IndicatorView vIndicator;

  private MainRecommendGameBannerV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BannerHomeViewPager bvpRecommendBanner, @NonNull ConstraintLayout clBanner,
      @NonNull AppCompatImageView ivSeeAllIn, @NonNull LinearLayout llBannerIndicator,
      @NonNull TextView tvSeeAll, @NonNull TextView tvTitle, @NonNull IndicatorView vIndicator) {
    this.rootView = rootView;
    this.bvpRecommendBanner = bvpRecommendBanner;
    this.clBanner = clBanner;
    this.ivSeeAllIn = ivSeeAllIn;
    this.llBannerIndicator = llBannerIndicator;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecommendGameBannerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecommendGameBannerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root so bind searches the right
    // tree; attaching is a separate step.
    View root = inflater.inflate(R.layout.main_recommend_game_banner_v2, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecommendGameBannerV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn and leaves the block at the first missing one.
    int id;
    // id tracks the ID being searched, so a break reports exactly that view. Example: if
    // ll_banner_indicator is absent, the banner pager, cl_banner and iv_see_all_in pass, id stays
    // R.id.ll_banner_indicator, and the last three lookups are skipped.
    missingId: {
      id = R.id.bvp_recommend_banner;
      BannerHomeViewPager bvpRecommendBanner = ViewBindings.findChildViewById(rootView, id);
      if (bvpRecommendBanner == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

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

      id = R.id.v_indicator;
      IndicatorView vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      return new MainRecommendGameBannerV2Binding((ConstraintLayout) rootView, bvpRecommendBanner,
          clBanner, ivSeeAllIn, llBannerIndicator, tvSeeAll, tvTitle, vIndicator);
    }
    // Reached only by break; converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
