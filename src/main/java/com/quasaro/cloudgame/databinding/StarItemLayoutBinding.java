/*
 * Wraps the star_item_layout hierarchy, whose root is a LinearLayout, and exposes two ImageViews
 * (cover and star item) and two TextViews (index and star total) as final fields. Either inflate
 * overload inflates the layout and hands the root to bind. bind is also the entry point when the
 * view already exists. It checks the children in field order and stops at the first one missing,
 * throwing NullPointerException with its resource name instead of returning a binding with null
 * fields.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class StarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivStarItem;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvStarTotal;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these four
   * views is null.
   */
  private StarItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivStarItem, @NonNull TextView tvIndex, @NonNull TextView tvStarTotal) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivStarItem = ivStarItem;
    this.tvIndex = tvIndex;
    this.tvStarTotal = tvStarTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.star_item_layout, parent, false);
    // With true, addView is called on parent directly, so a null parent throws. With false, the
    // caller stays responsible for adding getRoot() to a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // Labelled block: a normal run leaves it through the return at its end, so the lines after it
    // run only after a break.
    missingId: {
      ImageView ivCover;
      id = R.id.iv_cover;
      ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      ImageView ivStarItem;
      id = R.id.iv_star_item;
      ivStarItem = ViewBindings.findChildViewById(rootView, id);
      if (ivStarItem == null) {
        break missingId;
      }

      TextView tvIndex;
      id = R.id.tv_index;
      tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      TextView tvStarTotal;
      id = R.id.tv_star_total;
      tvStarTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTotal == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type, even when all four children are present.
      return new StarItemLayoutBinding((LinearLayout) rootView, ivCover, ivStarItem, tvIndex,
          tvStarTotal);
    }
    // Example: with iv_cover and iv_star_item present but tv_index absent, id holds R.id.tv_index,
    // and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
