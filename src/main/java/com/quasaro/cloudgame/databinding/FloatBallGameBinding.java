/*
 * Holds direct references to the views of the float_ball_game layout so callers need no repeated
 * lookups by ID. Both inflate overloads inflate that layout and pass the root to bind, which finds
 * each required child and builds the holder through the private constructor. bind can also be
 * called on a view inflated elsewhere. Every field is final and set once, so a holder keeps
 * pointing at the views found when it was built.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class FloatBallGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, because bind passes the root view for
   * both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageView ivCloseQueue;

  @NonNull
  public final ImageFilterView ivGameQueueIcon;

  @NonNull
  public final AppCompatImageView ivNoImg;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final View vGameClose;

  private FloatBallGameBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ImageFilterView ivBg, @NonNull ImageView ivCloseQueue,
      @NonNull ImageFilterView ivGameQueueIcon, @NonNull AppCompatImageView ivNoImg,
      @NonNull ProgressBar pbLoading, @NonNull View vGameClose) {
    this.rootView = rootView;
    this.content = content;
    this.ivBg = ivBg;
    this.ivCloseQueue = ivCloseQueue;
    this.ivGameQueueIcon = ivGameQueueIcon;
    this.ivNoImg = ivNoImg;
    this.pbLoading = pbLoading;
    this.vGameClose = vGameClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatBallGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatBallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so a parent only supplies layout
    // parameters and the returned view is the layout's own root; attaching happens separately
    // through addView.
    View root = inflater.inflate(R.layout.float_ball_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatBallGameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order; if iv_bg is found but iv_close_queue is not, the message names
    // iv_close_queue.
    missingId: {
      // The root is used as content without a lookup; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageFilterView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close_queue;
      ImageView ivCloseQueue = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseQueue == null) {
        break missingId;
      }

      id = R.id.iv_game_queue_icon;
      ImageFilterView ivGameQueueIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameQueueIcon == null) {
        break missingId;
      }

      id = R.id.iv_no_img;
      AppCompatImageView ivNoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoImg == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.v_game_close;
      View vGameClose = ViewBindings.findChildViewById(rootView, id);
      if (vGameClose == null) {
        break missingId;
      }

      return new FloatBallGameBinding((ConstraintLayout) rootView, content, ivBg, ivCloseQueue,
          ivGameQueueIcon, ivNoImg, pbLoading, vGameClose);
    }
    // Reached only through a break, so id holds the missing view's ID, and its resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
