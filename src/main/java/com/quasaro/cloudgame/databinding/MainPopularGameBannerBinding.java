/*
 * Binds the main_popular_game_banner layout: a ConstraintLayout root with two TextViews, an
 * AppCompatImageView and a RecyclerView under it, each reachable through a public final field.
 * Both inflate overloads end in bind. bind checks the four children in order and throws naming the
 * first one missing, so the holder is only built once all of them exist.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class MainPopularGameBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSeeAllIn;

  @NonNull
  public final RecyclerView rvVerticalScrollBanner;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  private MainPopularGameBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSeeAllIn, @NonNull RecyclerView rvVerticalScrollBanner,
      @NonNull TextView tvSeeAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSeeAllIn = ivSeeAllIn;
    this.rvVerticalScrollBanner = rvVerticalScrollBanner;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopularGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no LayoutParams from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopularGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Adding the root to it happens
    // separately, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.main_popular_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopularGameBannerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id left at the lookup that failed.
    missingId: {
      id = R.id.iv_see_all_in;
      AppCompatImageView ivSeeAllIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAllIn == null) {
        break missingId;
      }

      id = R.id.rv_vertical_scroll_banner;
      // The found view is cast to RecyclerView on assignment, so a different view class under this
      // id throws ClassCastException rather than reaching the null check.
      RecyclerView rvVerticalScrollBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvVerticalScrollBanner == null) {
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

      // Runs only after all four lookups return non-null. A root that is not a ConstraintLayout
      // throws at this cast.
      return new MainPopularGameBannerBinding((ConstraintLayout) rootView, ivSeeAllIn,
          rvVerticalScrollBanner, tvSeeAll, tvTitle);
    }
    // getResourceName converts the int id into a name of the form package:id/entry, for instance
    // one ending in rv_vertical_scroll_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
