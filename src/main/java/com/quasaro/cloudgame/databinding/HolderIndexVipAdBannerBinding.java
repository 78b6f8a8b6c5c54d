/*
 * Holds the holder_index_vip_ad_banner layout, which is a single UltraViewPager root, so getRoot
 * and indexVipAdBannerVp both yield that one view. inflate inflates the layout and calls bind,
 * which performs a null check and a cast but no id lookups.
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

public final class HolderIndexVipAdBannerBinding implements ViewBinding {
  @NonNull
  private final UltraViewPager rootView;

  @NonNull
  public final UltraViewPager indexVipAdBannerVp;

  private HolderIndexVipAdBannerBinding(@NonNull UltraViewPager rootView,
      @NonNull UltraViewPager indexVipAdBannerVp) {
    this.rootView = rootView;
    this.indexVipAdBannerVp = indexVipAdBannerVp;
  }

  @Override
  @NonNull
  public UltraViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderIndexVipAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderIndexVipAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; a true attachToParent requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.holder_index_vip_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderIndexVipAdBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast of the root itself; any root other than an UltraViewPager makes bind throw
    // ClassCastException.
    UltraViewPager ultraViewPager = (UltraViewPager) rootView;

    return new HolderIndexVipAdBannerBinding((UltraViewPager) rootView, ultraViewPager);
  }
}
