/*
 * Binds the include_iti layout: a LinearLayout root containing a back image, two right-side
 * images, a title and a tv_to_right text. bind resolves each child by id in field order and stops
 * at the first missing one with a NullPointerException naming it. On success all views go to the
 * private constructor. llytTop is not a separate child but the root itself, so llytTop and
 * getRoot() return the same object.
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

public final class IncludeItiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightTwo;

  /**
   * Same instance as rootView; changes made through either reference affect the one view.
   */
  @NonNull
  public final LinearLayout llytTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToRight;

  private IncludeItiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull ImageView ivRightTwo, @NonNull LinearLayout llytTop,
      @NonNull TextView tvTitle, @NonNull TextView tvToRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivRightTwo = ivRightTwo;
    this.llytTop = llytTop;
    this.tvTitle = tvTitle;
    this.tvToRight = tvToRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for LayoutParams only; attaching happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_iti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      ImageView ivRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTwo == null) {
        break missingId;
      }

      // llytTop is the root view itself, so it needs no lookup or null check; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout llytTop = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_right;
      TextView tvToRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToRight == null) {
        break missingId;
      }

      return new IncludeItiBinding((LinearLayout) rootView, ivBack, ivRight, ivRightTwo, llytTop,
          tvTitle, tvToRight);
    }
    // Example: a layout lacking tv_to_right passes the first four lookups and lands here with id
    // set to tv_to_right, yielding "Missing required view with ID: ...:id/tv_to_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
