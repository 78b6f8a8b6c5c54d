/*
 * Binds the activity_subscribed_tip layout, a ConstraintLayout holding two image views and two
 * text views, to typed public fields. The inflate overloads create the view tree and pass its root
 * to bind, which finds the four children by id in declaration order. The instance is built only
 * when every lookup succeeds, and the first missing id is reported by name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class ActivitySubscribedTipBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSubscribedTip;

  @NonNull
  public final AppCompatImageView ivSubscribedTipClose;

  @NonNull
  public final AppCompatTextView tvSubscribedTip;

  @NonNull
  public final AppCompatTextView tvSubscribedTipContent;

  private ActivitySubscribedTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSubscribedTip,
      @NonNull AppCompatImageView ivSubscribedTipClose,
      @NonNull AppCompatTextView tvSubscribedTip,
      @NonNull AppCompatTextView tvSubscribedTipContent) {
    this.rootView = rootView;
    this.ivSubscribedTip = ivSubscribedTip;
    this.ivSubscribedTipClose = ivSubscribedTipClose;
    this.tvSubscribedTip = tvSubscribedTip;
    this.tvSubscribedTipContent = tvSubscribedTipContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribedTipBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form never attaches and gives the inflater no parent, so the root is left without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribedTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when the caller wants attaching, so that the inflater returns the
    // new root itself. addView below then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_subscribed_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribedTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Breaking out of this labelled block is the single failure path, and id then identifies the
    // view that was absent.
    missingId: {
      id = R.id.iv_subscribed_tip;
      AppCompatImageView ivSubscribedTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribedTip == null) {
        break missingId;
      }

      id = R.id.iv_subscribed_tip_close;
      AppCompatImageView ivSubscribedTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribedTipClose == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_tip;
      AppCompatTextView tvSubscribedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedTip == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_tip_content;
      AppCompatTextView tvSubscribedTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedTipContent == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The root must really be a
      // ConstraintLayout or the cast fails.
      return new ActivitySubscribedTipBinding((ConstraintLayout) rootView, ivSubscribedTip,
          ivSubscribedTipClose, tvSubscribedTip, tvSubscribedTipContent);
    }
    // Resolves the failed id to a name such as package:id/iv_subscribed_tip_close for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
