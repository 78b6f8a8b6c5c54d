/*
 * Gives typed access to the three children of the main_title_item layout: a title, a see-all label
 * and its icon. inflate builds the tree and hands the root to bind. bind finds each child by ID
 * and constructs the instance only when all three are present, otherwise throwing with the name of
 * the first ID missed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class MainTitleItemBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSeeAllIn;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  private MainTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSeeAllIn, @NonNull TextView tvSeeAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSeeAllIn = ivSeeAllIn;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.main_title_item, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTitleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and leaves the block at the first missing one.
    int id;
    // On a break, id is the ID that was not found. Example: if tv_title is absent, both see-all
    // lookups pass, and the message names tv_title.
    missingId: {
      id = R.id.iv_see_all_in;
      AppCompatImageView ivSeeAllIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAllIn == null) {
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

      return new MainTitleItemBinding((ConstraintLayout) rootView, ivSeeAllIn, tvSeeAll, tvTitle);
    }
    // Only reachable through break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
