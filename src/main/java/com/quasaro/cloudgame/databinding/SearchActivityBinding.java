/*
 * Holds typed references to the views of the search_activity layout so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and hands the
 * new root to bind, or from bind directly on a view that is already inflated. bind looks up each
 * required child by id in a fixed order. It stops at the first absent one and throws a
 * NullPointerException naming it; otherwise it builds the binding through the private constructor.
 * The ic_load child is kept as its own LoadTypePageBinding instead of a raw view.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quasaro.cloudgame.R;
import com.quasaro.cloudgame.module.community.FlexBoxMaxLinesLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Only bind calls the private constructor, and only after every lookup succeeded, so no view field
 * of an existing instance is null.
 */
public final class SearchActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to ConstraintLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CoordinatorLayout clGameDetail;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FlexBoxMaxLinesLayout flHistoryLabel;

  @NonNull
  public final FlexBoxMaxLinesLayout flPopularLabel;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references, so
   * those views can be shown or hidden together.
   */
  @NonNull
  public final Group gHistory;

  @NonNull
  public final Group gPopular;

  /**
   * Holds the binding built for the included layout at ic_load, not the included root view itself;
   * its children are reached through this object.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHistoryDelete;

  @NonNull
  public final ImageView ivSearchClean;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvPopular;

  @NonNull
  public final View vTop;

  @NonNull
  public final ViewPager vpList;

  private SearchActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout clContent, @NonNull CoordinatorLayout clGameDetail,
      @NonNull AppCompatEditText etSearch, @NonNull FlexBoxMaxLinesLayout flHistoryLabel,
      @NonNull FlexBoxMaxLinesLayout flPopularLabel, @NonNull Group gHistory,
      @NonNull Group gPopular, @NonNull LoadTypePageBinding icLoad, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHistoryDelete, @NonNull ImageView ivSearchClean,
      @NonNull RecyclerView rvGameList, @NonNull RecyclerView rvType,
      @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvPopular, @NonNull View vTop,
      @NonNull ViewPager vpList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContent = clContent;
    this.clGameDetail = clGameDetail;
    this.etSearch = etSearch;
    this.flHistoryLabel = flHistoryLabel;
    this.flPopularLabel = flPopularLabel;
    this.gHistory = gHistory;
    this.gPopular = gPopular;
    this.icLoad = icLoad;
    this.ivBack = ivBack;
    this.ivHistoryDelete = ivHistoryDelete;
    this.ivSearchClean = ivSearchClean;
    this.rvGameList = rvGameList;
    this.rvType = rvType;
    this.tvHistory = tvHistory;
    this.tvPopular = tvPopular;
    this.vTop = vTop;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed to the inflater here, so no parent supplies layout params for the new
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // params and the call returns the new root instead of parent; the explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, for the message below. A full run returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id. The result goes straight into the declared type, so a view of another class with this
      // id fails with ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_game_detail;
      CoordinatorLayout clGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (clGameDetail == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_history_label;
      FlexBoxMaxLinesLayout flHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (flHistoryLabel == null) {
        break missingId;
      }

      id = R.id.fl_popular_label;
      FlexBoxMaxLinesLayout flPopularLabel = ViewBindings.findChildViewById(rootView, id);
      if (flPopularLabel == null) {
        break missingId;
      }

      id = R.id.g_history;
      Group gHistory = ViewBindings.findChildViewById(rootView, id);
      if (gHistory == null) {
        break missingId;
      }

      id = R.id.g_popular;
      Group gPopular = ViewBindings.findChildViewById(rootView, id);
      if (gPopular == null) {
        break missingId;
      }

      id = R.id.ic_load;
      // Looked up as a plain View because it is passed to LoadTypePageBinding.bind and only that
      // binding is stored.
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_history_delete;
      AppCompatImageView ivHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDelete == null) {
        break missingId;
      }

      id = R.id.iv_search_clean;
      ImageView ivSearchClean = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClean == null) {
        break missingId;
      }

      id = R.id.rv_game_list;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      AppCompatTextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // Every looked-up view has passed its null check by this point.
      return new SearchActivityBinding((ConstraintLayout) rootView, appbar, clContent, clGameDetail,
          etSearch, flHistoryLabel, flPopularLabel, gHistory, gPopular, binding_icLoad, ivBack,
          ivHistoryDelete, ivSearchClean, rvGameList, rvType, tvHistory, tvPopular, vTop, vpList);
    }
    // getResourceName turns the numeric id into its full package:type/name form. Lookups run in
    // the order above, so when several views are absent only the first is named; if both et_search
    // and vp_list are missing, the message names et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
