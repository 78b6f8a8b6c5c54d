/*
 * Binds the home_fragment layout: a ConstraintLayout root whose descendants include an
 * AppBarLayout, a CoordinatorLayout, another ConstraintLayout, two RecyclerViews, a ViewPager, two
 * TextViews and a plain View. inflate inflates the layout and hands it to bind, which looks up
 * each of the nine children by app id in declaration order and constructs the binding only when
 * all are present. The resulting object holds only final view references set once in the private
 * constructor, with getRoot returning the root layout.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quasaro.cloudgame.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 首页
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout abMain;

  /**
   * Distinct from rootView: found under cl_content among the root's descendants, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CoordinatorLayout clGameContent;

  @NonNull
  public final RecyclerView rvMainList;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget under v_top satisfies the lookup.
   */
  @NonNull
  public final View vTop;

  /**
   * Last lookup in bind, so it is reported only when every other child was found.
   */
  @NonNull
  public final ViewPager vpMainGameDiscovery;

  private HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout abMain,
      @NonNull ConstraintLayout clContent, @NonNull CoordinatorLayout clGameContent,
      @NonNull RecyclerView rvMainList, @NonNull RecyclerView rvTab, @NonNull TextView tvSearch,
      @NonNull TextView tvTitle, @NonNull View vTop, @NonNull ViewPager vpMainGameDiscovery) {
    this.rootView = rootView;
    this.abMain = abMain;
    this.clContent = clContent;
    this.clGameContent = clGameContent;
    this.rvMainList = rvMainList;
    this.rvTab = rvTab;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
    this.vpMainGameDiscovery = vpMainGameDiscovery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params for that parent; addView
    // then attaches the root, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup writes id before searching, so at a break id names exactly the view that was
    // absent.
    missingId: {
      AppBarLayout abMain;
      id = R.id.ab_main;
      // findChildViewById is generic, so a view of another type under this id surfaces as
      // ClassCastException at the assignment rather than as a missing-id error; the same holds for
      // every lookup below.
      abMain = ViewBindings.findChildViewById(rootView, id);
      if (abMain == null) {
        break missingId;
      }

      ConstraintLayout clContent;
      id = R.id.cl_content;
      clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      CoordinatorLayout clGameContent;
      id = R.id.cl_game_content;
      clGameContent = ViewBindings.findChildViewById(rootView, id);
      if (clGameContent == null) {
        break missingId;
      }

      RecyclerView rvMainList;
      id = R.id.rv_main_list;
      rvMainList = ViewBindings.findChildViewById(rootView, id);
      if (rvMainList == null) {
        break missingId;
      }

      RecyclerView rvTab;
      id = R.id.rv_tab;
      rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      TextView tvSearch;
      id = R.id.tv_search;
      tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      TextView tvTitle;
      id = R.id.tv_title;
      tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      View vTop;
      id = R.id.v_top;
      vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      ViewPager vpMainGameDiscovery;
      id = R.id.vp_main_game_discovery;
      vpMainGameDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (vpMainGameDiscovery == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new HomeFragmentBinding((ConstraintLayout) rootView, abMain, clContent, clGameContent,
          rvMainList, rvTab, tvSearch, tvTitle, vTop, vpMainGameDiscovery);
    }
    // For example, a layout that has ab_main through tv_search but no tv_title breaks at that
    // lookup, so the message carries the resource name of R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
