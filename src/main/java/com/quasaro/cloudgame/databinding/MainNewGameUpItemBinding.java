/*
 * Wraps the main_new_game_up_item layout, whose ConstraintLayout root holds two TextViews, an
 * AppCompatImageView and a RecyclerView, each exposed as a public final field. inflate creates the
 * tree and passes it to bind. bind resolves the four children in a fixed order and throws on the
 * first one absent, so a returned holder never has a null field.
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

public final class MainNewGameUpItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSeeAllIn;

  @NonNull
  public final RecyclerView rvVerticalScroll;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  private MainNewGameUpItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSeeAllIn, @NonNull RecyclerView rvVerticalScroll,
      @NonNull TextView tvSeeAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSeeAllIn = ivSeeAllIn;
    this.rvVerticalScroll = rvVerticalScroll;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNewGameUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNewGameUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so that the root view, not the parent,
    // is what reaches bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_new_game_up_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNewGameUpItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so on a break the variable names the first child that
    // was not found.
    missingId: {
      id = R.id.iv_see_all_in;
      AppCompatImageView ivSeeAllIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAllIn == null) {
        break missingId;
      }

      id = R.id.rv_vertical_scroll;
      RecyclerView rvVerticalScroll = ViewBindings.findChildViewById(rootView, id);
      if (rvVerticalScroll == null) {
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

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException here
      // even though all four children were found.
      return new MainNewGameUpItemBinding((ConstraintLayout) rootView, ivSeeAllIn,
          rvVerticalScroll, tvSeeAll, tvTitle);
    }
    // For example, if only rv_vertical_scroll is absent, id still holds R.id.rv_vertical_scroll
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
