/*
 * Inflates item_ad_game_list, or wraps an existing instance of it. It exposes the ConstraintLayout
 * root twice, as the root and as clContainer, plus two ImageFilterView children found by id. Both
 * inflate methods feed into bind, which checks the two children in order and throws on the first
 * one missing.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ItemAdGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageFilterView ivGameBack;

  @NonNull
  public final ImageFilterView ivGameFront;

  private ItemAdGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageFilterView ivGameBack,
      @NonNull ImageFilterView ivGameFront) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGameBack = ivGameBack;
    this.ivGameFront = ivGameFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ad_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdGameListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // clContainer is the root itself, so it comes from a cast, not a lookup, because
      // findChildViewById searches only below the root.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // If iv_game_back is missing, the iv_game_front lookup never runs and the error names
      // iv_game_back.
      id = R.id.iv_game_back;
      ImageFilterView ivGameBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBack == null) {
        break missingId;
      }

      id = R.id.iv_game_front;
      ImageFilterView ivGameFront = ViewBindings.findChildViewById(rootView, id);
      if (ivGameFront == null) {
        break missingId;
      }

      return new ItemAdGameListBinding((ConstraintLayout) rootView, clContainer, ivGameBack,
          ivGameFront);
    }
    // getResourceName throws its own Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
