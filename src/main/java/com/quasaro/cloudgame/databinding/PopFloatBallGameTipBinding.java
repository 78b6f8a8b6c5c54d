/*
 * Inflates the pop_float_ball_game_tip layout, or wraps an existing copy, and holds typed
 * references to six views under its ConstraintLayout root: a Group, two image views, two text
 * views and a plain View. The inflate overloads hand the new root to bind, which looks up each
 * child and is the only caller of the private constructor. A binding is therefore built only when
 * all six lookups succeed, and its final fields do not change afterwards.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class PopFloatBallGameTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * As a ConstraintLayout Group, a visibility change on this view is applied to the views it
   * references, so one call shows or hides them together.
   */
  @NonNull
  public final Group gRefreshTip;

  @NonNull
  public final AppCompatImageView ivRefreshTipArrow;

  @NonNull
  public final AppCompatImageView ivRefreshTipCat;

  @NonNull
  public final AppCompatTextView tvRefreshKnow;

  @NonNull
  public final AppCompatTextView tvRefreshTip;

  @NonNull
  public final View vTop;

  private PopFloatBallGameTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gRefreshTip, @NonNull AppCompatImageView ivRefreshTipArrow,
      @NonNull AppCompatImageView ivRefreshTipCat, @NonNull AppCompatTextView tvRefreshKnow,
      @NonNull AppCompatTextView tvRefreshTip, @NonNull View vTop) {
    this.rootView = rootView;
    this.gRefreshTip = gRefreshTip;
    this.ivRefreshTipArrow = ivRefreshTipArrow;
    this.ivRefreshTipCat = ivRefreshTipCat;
    this.tvRefreshKnow = tvRefreshKnow;
    this.tvRefreshTip = tvRefreshTip;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFloatBallGameTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not turned into LayoutParams, so
    // whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFloatBallGameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_float_ball_game_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFloatBallGameTipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the ID that failed, and checking
    // stops at the first missing view; if both tv_refresh_know and v_top were absent, only
    // tv_refresh_know is reported.
    missingId: {
      id = R.id.g_refresh_tip;
      Group gRefreshTip = ViewBindings.findChildViewById(rootView, id);
      if (gRefreshTip == null) {
        break missingId;
      }

      id = R.id.iv_refresh_tip_arrow;
      AppCompatImageView ivRefreshTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshTipArrow == null) {
        break missingId;
      }

      id = R.id.iv_refresh_tip_cat;
      AppCompatImageView ivRefreshTipCat = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshTipCat == null) {
        break missingId;
      }

      id = R.id.tv_refresh_know;
      AppCompatTextView tvRefreshKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshKnow == null) {
        break missingId;
      }

      id = R.id.tv_refresh_tip;
      AppCompatTextView tvRefreshTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTip == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new PopFloatBallGameTipBinding((ConstraintLayout) rootView, gRefreshTip,
          ivRefreshTipArrow, ivRefreshTipCat, tvRefreshKnow, tvRefreshTip, vTop);
    }
    // getResourceName turns the numeric ID back into its resource name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
