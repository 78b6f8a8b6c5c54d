/*
 * Binds the activity_test_scroll layout, whose root is a CatoConstraintLayout holding an app bar,
 * a top data container, a refresh header, a refresh layout, a recycler list and a view pager. The
 * inflate overloads produce the root and call bind, which fills the fields in a fixed order. All
 * but one of the fields are found by searching beneath the root. cclMain is the root itself, so
 * cclMain and getRoot return the same object. The first child id that is not found aborts binding
 * with a NullPointerException naming it.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.quasaro.cato.view.CatoConstraintLayout;
import com.quasaro.cato.view.MyRecyclerView;
import com.quasaro.cloudgame.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTestScrollBinding implements ViewBinding {
  @NonNull
  private final CatoConstraintLayout rootView;

  @NonNull
  public final AppBarLayout abMain;

  /**
   * Refers to the same view as rootView rather than to a child, because bind assigns it from the
   * root by cast.
   */
  @NonNull
  public final CatoConstraintLayout cclMain;

  @NonNull
  public final ConstraintLayout clTopData;

  @NonNull
  public final MaterialHeader mhTop;

  @NonNull
  public final MyRecyclerView rvMainList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final ViewPager vpMainGameDiscovery;

  private ActivityTestScrollBinding(@NonNull CatoConstraintLayout rootView,
      @NonNull AppBarLayout abMain, @NonNull CatoConstraintLayout cclMain,
      @NonNull ConstraintLayout clTopData, @NonNull MaterialHeader mhTop,
      @NonNull MyRecyclerView rvMainList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull ViewPager vpMainGameDiscovery) {
    this.rootView = rootView;
    this.abMain = abMain;
    this.cclMain = cclMain;
    this.clTopData = clTopData;
    this.mhTop = mhTop;
    this.rvMainList = rvMainList;
    this.srlRefresh = srlRefresh;
    this.vpMainGameDiscovery = vpMainGameDiscovery;
  }

  @Override
  @NonNull
  public CatoConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return this layout's root rather than the
    // parent, which bind requires. Attaching is done manually afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_test_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestScrollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break here skips construction, and id holds the id of the view that was not found.
    missingId: {
      id = R.id.ab_main;
      AppBarLayout abMain = ViewBindings.findChildViewById(rootView, id);
      if (abMain == null) {
        break missingId;
      }

      // The layout's root carries this field's view, so it is taken by a cast instead of a child
      // lookup. id is not updated, and a non-CatoConstraintLayout root throws ClassCastException
      // here rather than the missing-view error.
      CatoConstraintLayout cclMain = (CatoConstraintLayout) rootView;

      id = R.id.cl_top_data;
      ConstraintLayout clTopData = ViewBindings.findChildViewById(rootView, id);
      if (clTopData == null) {
        break missingId;
      }

      id = R.id.mh_top;
      MaterialHeader mhTop = ViewBindings.findChildViewById(rootView, id);
      if (mhTop == null) {
        break missingId;
      }

      id = R.id.rv_main_list;
      MyRecyclerView rvMainList = ViewBindings.findChildViewById(rootView, id);
      if (rvMainList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.vp_main_game_discovery;
      ViewPager vpMainGameDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (vpMainGameDiscovery == null) {
        break missingId;
      }

      // All six child lookups succeeded. The root is passed twice, once as rootView and once as
      // cclMain.
      return new ActivityTestScrollBinding((CatoConstraintLayout) rootView, abMain, cclMain, clTopData, mhTop, rvMainList, srlRefresh, vpMainGameDiscovery);
    }
    // The message holds the resource name of the first failing lookup, for example
    // package:id/rv_main_list if the recycler view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
