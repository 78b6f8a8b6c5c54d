/*
 * Wraps the holder_index_recommend_ad_banner layout, whose root is itself an UltraViewPager, so
 * the single public field and getRoot return the same view. inflate reads the layout and delegates
 * to bind, which only checks for null and casts; no child lookup by id happens.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasaro.cloudgame.R;
import com.tmall.ultraviewpager.UltraViewPager;

public final class HolderIndexRecommendAdBannerBinding implements ViewBinding {
  @NonNull
  private final UltraViewPager rootView;

  @NonNull
  public final UltraViewPager indexRecommendAdBannerVp;

  private HolderIndexRecommendAdBannerBinding(@NonNull UltraViewPager rootView,
      @NonNull UltraViewPager indexRecommendAdBannerVp) {
    this.rootView = rootView;
    this.indexRecommendAdBannerVp = indexRecommendAdBannerVp;
  }

  @Override
  @NonNull
  public UltraViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderIndexRecommendAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderIndexRecommendAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_index_recommend_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderIndexRecommendAdBannerBinding bind(@NonNull View rootView) {
    // Guards callers that pass null despite the annotation; the exception message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The banner pager is the root itself, so it is cast rather than searched for; a root of any
    // other type throws ClassCastException.
    UltraViewPager ultraViewPager = (UltraViewPager) rootView;

    // Both constructor arguments are the same object.
    return new HolderIndexRecommendAdBannerBinding((UltraViewPager) rootView, ultraViewPager);
  }
}
