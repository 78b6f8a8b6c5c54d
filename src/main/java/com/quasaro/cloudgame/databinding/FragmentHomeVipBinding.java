/*
 * Binds the fragment_home_vip layout into fields: an included load page, a pull-to-refresh
 * container with its header, a RecyclerView and a plain view. Inflation and binding both funnel
 * into bind. bind resolves the five ids in a fixed order and stops at the first one that is
 * absent. The instance is only created once every lookup has succeeded, so callers never see a
 * partly filled binding.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.quasaro.cloudgame.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included view under ic_vip_load in its own binding, giving access to that page's
   * children.
   */
  @NonNull
  public final LoadTypePageBinding icVipLoad;

  @NonNull
  public final MaterialHeader mhVipTop;

  @NonNull
  public final RecyclerView rvVipList;

  /**
   * SmartRefreshLayout container that the MaterialHeader above works with.
   */
  @NonNull
  public final SmartRefreshLayout srlVipRefresh;

  @NonNull
  public final View vVipTop;

  private FragmentHomeVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadTypePageBinding icVipLoad, @NonNull MaterialHeader mhVipTop,
      @NonNull RecyclerView rvVipList, @NonNull SmartRefreshLayout srlVipRefresh,
      @NonNull View vVipTop) {
    this.rootView = rootView;
    this.icVipLoad = icVipLoad;
    this.mhVipTop = mhVipTop;
    this.rvVipList = rvVipList;
    this.srlVipRefresh = srlVipRefresh;
    this.vVipTop = vVipTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the result is detached and has no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it.
    // The explicit addView then attaches only on request, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_home_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVipBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.ic_vip_load;
      View icVipLoad = ViewBindings.findChildViewById(rootView, id);
      if (icVipLoad == null) {
        break missingId;
      }
      // The included view is bound right after it is found, before the remaining lookups, so it is
      // bound even when a later id turns out to be missing.
      LoadTypePageBinding binding_icVipLoad = LoadTypePageBinding.bind(icVipLoad);

      id = R.id.mh_vip_top;
      MaterialHeader mhVipTop = ViewBindings.findChildViewById(rootView, id);
      if (mhVipTop == null) {
        break missingId;
      }

      id = R.id.rv_vip_list;
      RecyclerView rvVipList = ViewBindings.findChildViewById(rootView, id);
      if (rvVipList == null) {
        break missingId;
      }

      id = R.id.srl_vip_refresh;
      SmartRefreshLayout srlVipRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlVipRefresh == null) {
        break missingId;
      }

      id = R.id.v_vip_top;
      View vVipTop = ViewBindings.findChildViewById(rootView, id);
      if (vVipTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentHomeVipBinding((ConstraintLayout) rootView, binding_icVipLoad, mhVipTop,
          rvVipList, srlVipRefresh, vVipTop);
    }
    // Example: with ic_vip_load, mh_vip_top and rv_vip_list present but srl_vip_refresh absent,
    // the block breaks with id = R.id.srl_vip_refresh, and the message names that resource.
    // v_vip_top is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
